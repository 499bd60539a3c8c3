/*
 * Decides whether the partner promotion and its code-redeem entry are shown, and builds the
 * outbound links for them. Both visibility checks require the relevant configuration, a user who
 * is absent or has no PRO license, and the country code "ES". getSaviaConfiguration supplies that
 * configuration from a static field or from stored preferences. getSaviaDeepLink turns a
 * lead-origin key into its link, and getSaviaUrl appends tracking parameters to a base address.
 */
package es.selvonex.selvonex.services;

import android.app.Activity;

import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.configuration.savia.LASaviaConfiguration;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.Utils;

public class SaviaService {

    private static LASaviaConfiguration saviaConfiguration;

    static final String SAVIA_PACKAGE_NAME = "com.mapfredigitalhealth.savia";

    /**
     * The base already carries a query string, so getSaviaUrl appends every further parameter with
     * "&".
     */
    public static final String SAVIA_LEAD = "https://www.saludsavia.com/landings/selvonex/?utm_source=13LAC&utm_medium=acuerdos";

    /**
     * These origin keys are the inputs that getSaviaDeepLink recognizes.
     */
    public static final String SAVIA_LEAD_FROM_HOME = "home";
    public static final String SAVIA_LEAD_FROM_SYMPTOMS_LIST = "symptoms_list";
    public static final String SAVIA_LEAD_FROM_SYMPTOM_DETAIL = "symptom_detail";
    public static final String SAVIA_LEAD_FROM_REPLY = "reply";
    public static final String SAVIA_LEAD_FROM_REPLY_EXPERT = "reply_expert";
    public static final String SAVIA_LEAD_FROM_BLOG_EXPERT = "blog_expert";
    public static final String SAVIA_LEAD_FROM_CHAT = "chat";
    public static final String SAVIA_LEAD_FROM_CONTACT = "contact";
    public static final String SAVIA_LEAD_FROM_REDEEM_CODE = "redeem_code";

    /**
     * There is one link per origin key. The home link doubles as the fallback for unknown keys.
     */
    private static final String SAVIA_URL_HOME = "https://savia.page.link/selvonex1";
    private static final String SAVIA_URL_SYMPTOM_LIST = "https://savia.page.link/selvonex2";
    private static final String SAVIA_URL_SYMPTOM_DETAIL = "https://savia.page.link/selvonex3";
    private static final String SAVIA_URL_REPLY = "https://savia.page.link/selvonex4";
    private static final String SAVIA_URL_REPLY_EXPERT = "https://savia.page.link/selvonex5";
    private static final String SAVIA_URL_BLOG_EXPERT = "https://savia.page.link/selvonex6";
    private static final String SAVIA_URL_CHAT = "https://savia.page.link/selvonex7";
    private static final String SAVIA_URL_CONTACT = "https://savia.page.link/selvonex8";
    private static final String SAVIA_URL_REDEEM_CODE = "https://savia.page.link/selvonex9";

    /**
     * A null user passes the license test. Either a disclaimer title or a description is enough.
     * The country must equal "ES" exactly, so any other code or a lowercase variant hides the
     * promotion.
     */
    public static boolean isSaviaShown(User user, Activity activity) {
        return getSaviaConfiguration() != null &&
                getSaviaConfiguration().getDisclaimerConfig() != null &&
                (
                    getSaviaConfiguration().getDisclaimerConfig().getTitle() != null ||
                    getSaviaConfiguration().getDisclaimerConfig().getDescription() != null
                ) &&
                (
                    user == null || !user.isPROLicense()
                ) &&
                Utils.getCountryCode(activity).equals("ES");
    }

    /**
     * Shown only to users without a code: a null user, a null code and an empty code all qualify.
     * For example, a non-PRO user in "ES" with code "" and a configured call to action gets true,
     * while one with code "A1" gets false.
     */
    public static boolean isSaviaRedeemShown(User user, Activity activity) {
        return getSaviaConfiguration() != null &&
                getSaviaConfiguration().getRedeemConfig() != null &&
                getSaviaConfiguration().getRedeemConfig().getCta() != null &&
                    (
                            user == null || user.getSaviaCode() == null || user.getSaviaCode().length() == 0
                    ) &&
                    (
                            user == null || !user.isPROLicense()
                    ) &&
                    Utils.getCountryCode(activity).equals("ES");
    }

    /**
     * A non-null static field takes precedence. Otherwise the value is read again from stored
     * preferences on every call, and it is null while no configuration is stored.
     */
    public static LASaviaConfiguration getSaviaConfiguration() {
        if (saviaConfiguration != null) {
            return saviaConfiguration;
        }

        return PreferencesManager.getInstance().getConfiguration() == null ? null : PreferencesManager.getInstance().getConfiguration().getSaviaConfig();
    }

    /**
     * Any key not listed, including SAVIA_LEAD_FROM_HOME, returns the home link. A null key must
     * not be passed, because switching on a null String throws NullPointerException.
     */
    static String getSaviaDeepLink(String leadFrom) {
        switch (leadFrom) {
            case SAVIA_LEAD_FROM_SYMPTOMS_LIST: {
                return SAVIA_URL_SYMPTOM_LIST;
            }

            case SAVIA_LEAD_FROM_SYMPTOM_DETAIL: {
                return SAVIA_URL_SYMPTOM_DETAIL;
            }

            case SAVIA_LEAD_FROM_REPLY: {
                return SAVIA_URL_REPLY;
            }

            case SAVIA_LEAD_FROM_REPLY_EXPERT: {
                return SAVIA_URL_REPLY_EXPERT;
            }

            case SAVIA_LEAD_FROM_BLOG_EXPERT: {
                return SAVIA_URL_BLOG_EXPERT;
            }

            case SAVIA_LEAD_FROM_CHAT: {
                return SAVIA_URL_CHAT;
            }

            case SAVIA_LEAD_FROM_CONTACT: {
                return SAVIA_URL_CONTACT;
            }

            case SAVIA_LEAD_FROM_REDEEM_CODE: {
                return SAVIA_URL_REDEEM_CODE;
            }

            default: {
                return SAVIA_URL_HOME;
            }
        }
    }

    /**
     * For example, messageId "m1" with a null code gives base + "&utm_content=m1". With code "A1"
     * the result then gains "&utm_term=A1". A null code omits the term entirely.
     */
    static String getSaviaUrl(String messageId, String saviaCode) {
        String url = SAVIA_LEAD + "&utm_content=" + messageId;

        if (saviaCode != null) {
            url += "&utm_term=" + saviaCode;
        }

        return url;
    }
}
