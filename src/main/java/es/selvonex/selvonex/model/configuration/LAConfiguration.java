/*
 * Remote configuration model that Jackson reads from JSON, ignoring unknown keys, and that is
 * stored through PreferencesManager. Static helpers fetch the stored configuration from
 * PreferencesManager and answer feature questions, returning null or false when nothing is stored.
 * Several instance getters combine the raw flag with runtime context, such as the current language
 * from LocaleManager, the device country from Utils or the current user, so a getter can return
 * false even when the stored field is true. toJson and fromJson convert to and from a JSON string
 * and return null when conversion fails.
 */
package es.selvonex.selvonex.model.configuration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.configuration.dynamicpayment.DPDetailConfig;
import es.selvonex.selvonex.model.configuration.dynamicpayment.DPPerksConfig;
import es.selvonex.selvonex.model.configuration.dynamicpayment.DynamicPaymentConfig;
import es.selvonex.selvonex.model.configuration.savia.LASaviaConfiguration;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LAConfiguration {

    @JsonProperty("dynamicPayment")
    private DynamicPaymentConfig dynamicPayment;
    private boolean showOnce;
    @JsonProperty("webviewURL")
    private LALocalizedString initWebView;
    private boolean showWebviewAtLaunch;
    @JsonProperty("showProductsTab")
    private ProductsConfiguration productsConfig;

    private static final String DYNAMIC_PAYMENT = "dynamicPayment";
    private static final String LA_INIT_WEBVIEW = "webviewURL";
    private static final String PRODUCTS = "showProductsTab";
    private boolean showPremiumChat;
    private boolean showPremiumChatPopupWall;
    private boolean showChatHome;
    private boolean tSecret;

    /**
     * Returns the detail part of the stored dynamic-payment config, or null when no configuration
     * is stored or it has no dynamicPayment section.
     */
    public static DPDetailConfig getDynamicPaymentDetailConfig() {
        LAConfiguration configuration = PreferencesManager.getInstance().getConfiguration();
        if (configuration != null
                && configuration.getDynamicPayment() != null) {
            return configuration.getDynamicPayment().getDetailConfig();
        } else {
            return null;
        }
    }

    /**
     * Uses the same null handling as the detail helper but returns the perks section.
     */
    public static DPPerksConfig getDynamicPaymentPerksConfig() {
        LAConfiguration configuration = PreferencesManager.getInstance().getConfiguration();
        if (configuration != null
                && configuration.getDynamicPayment() != null) {
            return configuration.getDynamicPayment().getPerksConfig();
        } else {
            return null;
        }
    }

    /**
     * True only when the stored config has a products section whose country value contains the
     * device country code and whose language value contains the current language. Any missing part
     * gives false; for example, a country list without the device's code gives false even if the
     * language matches.
     */
    public static boolean isProductsVisible() {
        LAConfiguration configuration = PreferencesManager.getInstance().getConfiguration();
        if (configuration != null) {
            ProductsConfiguration config = configuration.getProductsConfig();
            if (config != null
                    && config.getCountry() != null
                    && config.getCountry().contains(Utils.getCountryCode(SelvoNex.getInstance()))
                    && config.getLang() != null
                    && config.getLang().contains(LocaleManager.getLanguage())
                    ) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns true when a configuration is stored and its tSecret flag is false; with no stored
     * configuration it returns false.
     */
    public static boolean showTopSecret() {
        return PreferencesManager.getInstance().getConfiguration() != null
                && !PreferencesManager.getInstance().getConfiguration().istSecret();
    }

    private boolean showAgeas;

    private LASaviaConfiguration saviaConfig;

    public LASaviaConfiguration getSaviaConfig() {
        return saviaConfig;
    }

    public boolean isShowAgeas() {
        // The stored flag counts only when the device country code is exactly "PT".
        return showAgeas && Utils.getCountryCode(SelvoNex.getInstance()).equals("PT");
    }

    public void setShowAgeas(boolean showAgeas) {
        this.showAgeas = showAgeas;
    }

    /**
     * Gets a language list from StringUtils using the given key and checks it for the current
     * language in lower case; a null list gives false.
     */
    public static boolean isPlusShowing() {
        ArrayList<String> langs = (ArrayList<String>) StringUtils.getListFromString("lp_langs_shown");
        return langs != null && langs.contains(LocaleManager.getLanguage().toLowerCase());
    }

    public LALocalizedString getInitWebView() {
        return initWebView;
    }

    public void setInitWebView(LALocalizedString initWebView) {
        this.initWebView = initWebView;
    }

    public DynamicPaymentConfig getDynamicPayment() {
        return dynamicPayment;
    }

    public void setDynamicPayment(DynamicPaymentConfig dynamicPayment) {
        this.dynamicPayment = dynamicPayment;
    }

    /**
     * Ignores this instance and stores the argument through PreferencesManager.
     */
    public void saveConfiguration(LAConfiguration configuration) {
        PreferencesManager.getInstance().setConfiguration(configuration);
    }

    /**
     * Serializes with a new ObjectMapper; on failure it prints the stack trace and returns null.
     */
    public String toJson() {
        ObjectMapper mapper = new ObjectMapper();
        String json = null;
        try {
            json = mapper.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Null input returns null without parsing; malformed JSON also returns null after printing the
     * error.
     */
    public static LAConfiguration fromJson(String json) {
        if (json != null) {
            ObjectMapper mapper = new ObjectMapper();
            LAConfiguration configuration = null;
            try {
                configuration = mapper.readValue(json, LAConfiguration.class);
            } catch (IOException e) {
                e.printStackTrace();
            }

            return configuration;
        }

        return null;
    }

    public boolean isShowPremiumChatPopupWall() {
        // Also needs isShowPremiumChat to pass its language check, so this is false whenever the
        // language is not "es".
        return isShowPremiumChat() && showPremiumChatPopupWall;
    }

    public void setShowPremiumChatPopupWall(boolean showPremiumChatPopupWall) {
        this.showPremiumChatPopupWall = showPremiumChatPopupWall;
    }

    public boolean isShowPremiumChat() {
        // Compares the current language to "es" exactly.
        return showPremiumChat && LocaleManager.getLanguage().equals("es");
    }

    public void setShowPremiumChat(boolean showPremiumChat) {
        this.showPremiumChat = showPremiumChat;
    }

    public boolean isShowChatHome() {
        // True only if the flag is set, a current user exists, that user has no PRO license, and
        // the language is not "pt".
        return showChatHome && SelvoNex.getInstance().getUser_2() != null && !SelvoNex.getInstance().getUser_2().isPROLicense() && !LocaleManager.getLanguage().equals("pt");
    }

    public void setShowChatHome(boolean showChatHome) {
        this.showChatHome = showChatHome;
    }


    public boolean istSecret() {
        return tSecret;
    }

    public void settSecret(boolean tSecret) {
        this.tSecret = tSecret;
    }

    public ProductsConfiguration getProductsConfig() {
        return productsConfig;
    }

    public void setProductsConfig(ProductsConfiguration productsConfig) {
        this.productsConfig = productsConfig;
    }
}
