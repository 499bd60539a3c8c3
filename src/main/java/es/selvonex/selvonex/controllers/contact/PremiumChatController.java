/*
 * Handles the premium chat flow driven by Smooch message actions. triggerPremiumActionMessage
 * dispatches the payload of a tapped action. Purchase payloads first ask the API whether the
 * office is closed, then start the in-app purchase, save a free product, or show an out-of-office
 * message. Survey and feedback payloads upload a metric or open a page.
 * changePremiumFlowChatMessages rewrites the button text of incoming messages. It fills the
 * premium chat price into a remote-config or resource template, or into an offer text when
 * isOfferShown holds for the user's country and language.
 */
package es.selvonex.selvonex.controllers.contact;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.RemoteConfigUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.Utils;

import io.smooch.core.Message;
import io.smooch.core.MessageAction;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumChatController {

    /**
     * Token passed to saveFreeProductToDB on the free purchase path.
     */
    private static final String PC_IAP_FREE_TOKEN = "free_purchase";
    public static final String PC_IAP_WAIT = "PC_IAP_WAIT";
    public static final String PC_IAP_BUY = "PC_IAP_BUY";
    public static final String PC_PAYING_USER_SATISFIED = "PC_PAYING_USER_SATISFIED";
    public static final String PC_PAYING_USER_NOT_SATISFIED = "PC_PAYING_USER_NOT_SATISFIED";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_0 = "PC_NON_PAYING_USER_SURVEY_OPTION_0";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_1 = "PC_NON_PAYING_USER_SURVEY_OPTION_1";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_2 = "PC_NON_PAYING_USER_SURVEY_OPTION_2";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_3 = "PC_NON_PAYING_USER_SURVEY_OPTION_3";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_4 = "PC_NON_PAYING_USER_SURVEY_OPTION_4";
    public static final String FEEDBACK_WRITE_REVIEW = "FEEDBACK_WRITE_REVIEW";
    public static final String FEEDBACK_TYPEFORM = "FEEDBACK_TYPEFORM";
    /**
     * The payload matched is the value PC_IAP_BUY_FREE, not the constant's name.
     */
    public static final String PC_BUTTON_IAP_FREE = "PC_IAP_BUY_FREE";

    public static void setPremiumChatAsCurrentSku(Context context) {
        try {
            BillingInstance.setCurrentProduct(BillingInstance.getPremiumChatSku(context), null);
        } catch (Exception e) {
            setPremiumChatAsCurrentSku(context);
        }
    }

    /**
     * The API reports whether the office is closed, so a false body means open. On an error body
     * or a failed call the user sees a toast and neither listener method is called.
     */
    public static void isOfficeOpen(Activity activity, PremiumChatOpenListener listener) {
        RetrofitSingleton.getInstance().getSelvoNexApi().isOfficeClosed().enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.errorBody() == null) {
                    if (!response.body())
                        listener.officeIsOpen();
                    else
                        listener.officeIsClosed();
                } else {
                    Toast.makeText(activity, R.string.error_unspecified, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("isOfficeOpen", "call failure");
                Toast.makeText(activity, R.string.error_connection_server, Toast.LENGTH_SHORT).show();
            }
        });
    }

    public static void showOfficeIsClosed(Activity activity) {
        MetricUploader.sendMetric("PC_BUTTON_IAP_selected_out_of_office");
        // A null or empty remote string falls back to the bundled pc_iap_buy_out_of_office
        // resource.
        String iapOutOfOffice = RemoteConfigUtils.getRemoteString("pc_iap_buy_out_of_office");
        DialogUtils.showInfoMsg(activity,
                (iapOutOfOffice == null || iapOutOfOffice.isEmpty()) ?
                        activity.getString(R.string.pc_iap_buy_out_of_office) :
                        iapOutOfOffice, null);
    }

    protected static void allowPremiumChatPurchase(Activity activity, LASmoochDelegateSingleton.SmoochListenerInterface listener) {
        MetricUploader.sendMetric("PC_BUTTON_IAP_selected");
        // The purchase uses whatever product is current in BillingInstance; from
        // triggerPremiumActionMessage, the PC_IAP_BUY branch sets the premium chat product first.
        SelvoNex.getInstance().getBillingInstance().showInAppPurchase(activity, getPurchasedListener(listener));
    }

    public static void triggerPremiumActionMessage(Activity activity, String payload,
                                                   LASmoochDelegateSingleton.SmoochListenerInterface listener) {

        // Null or empty payloads are ignored, as are payloads matching no case below.
        if (payload == null || payload.isEmpty())
            return;

        switch (payload) {
            case PC_IAP_WAIT:
                MetricUploader.sendMetric("PC_BUTTON_WAIT_selected");
                break;
            case PC_IAP_BUY:
                // Set before the asynchronous office check, so the product is already current when
                // allowPremiumChatPurchase runs for an open office.
                setPremiumChatAsCurrentSku(activity);
                isOfficeOpen(activity, new PremiumChatOpenListener() {
                    @Override
                    public void officeIsOpen() {
                        allowPremiumChatPurchase(activity, listener);
                    }

                    @Override
                    public void officeIsClosed() {
                        showOfficeIsClosed(activity);
                    }
                });
                break;
            // The free path skips setting the SKU and, when the office is open, records the
            // product under PC_IAP_FREE_TOKEN instead of showing a purchase.
            case PC_BUTTON_IAP_FREE:
                isOfficeOpen(activity, new PremiumChatOpenListener() {
                    @Override
                    public void officeIsOpen() {
                        MetricUploader.sendMetric("PC_BUTTON_IAP_FREE_selected");
                        BillingInstance.saveFreeProductToDB(getSuccessPurchasedListener(listener), PC_IAP_FREE_TOKEN, null);
                    }

                    @Override
                    public void officeIsClosed() {
                        showOfficeIsClosed(activity);
                    }
                });
                break;
            case PC_PAYING_USER_SATISFIED:
            case PC_PAYING_USER_NOT_SATISFIED:
                // Both answers share one metric name; the payload itself is sent as the origin to
                // tell them apart.
                MetricUploader.sendMetricWithOrigin("PC_PAYING_USER_SURVEY_option_selected", payload);
                break;
            // Five survey options map to a single metric, told apart by the payload sent as
            // origin.
            case PC_NON_PAYING_USER_SURVEY_OPTION_0:
            case PC_NON_PAYING_USER_SURVEY_OPTION_1:
            case PC_NON_PAYING_USER_SURVEY_OPTION_2:
            case PC_NON_PAYING_USER_SURVEY_OPTION_3:
            case PC_NON_PAYING_USER_SURVEY_OPTION_4:
                MetricUploader.sendMetricWithOrigin("PC_NON_PAYING_USER_SURVEY_replied",
                        payload);
                break;
            // Feedback payloads leave the chat to open a web survey or the store review page; no
            // metric is sent for them.
            case FEEDBACK_TYPEFORM:
                NavigationUtils.openLinkInLAWebBrowser(activity, "https://feedback.example/to/survey");
                break;
            case FEEDBACK_WRITE_REVIEW:
                Utils.openPlayStoreForReview(activity);
                break;
        }
    }

    /**
     * Callback for isOfficeOpen: exactly one method runs on a successful response, and none on
     * errors.
     */
    public interface PremiumChatOpenListener {
        void officeIsOpen();

        void officeIsClosed();
    }

    protected static BillingInstance.OnEndedPurchase getSuccessPurchasedListener(LASmoochDelegateSingleton.SmoochListenerInterface listener) {
        return new BillingInstance.OnEndedPurchase() {
            @Override
            public void purchaseSucceed(Purchase purchase) {
            }

            @Override
            public void purchaseFailed(String errorMsg, int codeError, List<Purchase> p) {
            }

            @Override
            public void purchaseCancelled() {
            }
        };
    }

    protected static BillingInstance.OnEndedPurchase getPurchasedListener(LASmoochDelegateSingleton.SmoochListenerInterface listener) {
        return new BillingInstance.OnEndedPurchase() {
            @Override
            public void purchaseSucceed(Purchase purchase) {
            }

            @Override
            public void purchaseFailed(String errorMsg, int codeError, List<Purchase> p) {
            }

            @Override
            public void purchaseCancelled() {
            }
        };
    }

    public static void changePremiumFlowChatMessages(Context context, Message message) {
        // Each action is rewritten in place on the message object.
        if (message.getMessageActions().size() > 0) {
            for (MessageAction messageAction : message.getMessageActions()) {
                changePremiumChatAction(context, messageAction);
            }
        }
    }

    private static void changePremiumChatAction(Context context, MessageAction messageAction) {
        if (messageAction.getPayload() == null || messageAction.getPayload().isEmpty())
            return;

        // Only PC_IAP_WAIT and PC_IAP_BUY change text; other payloads keep theirs.
        switch (messageAction.getPayload()) {
            case PC_IAP_WAIT:
                messageAction.setText(context.getString(R.string.pc_iap_wait));
                break;
            case PC_IAP_BUY:
                setPremiumChatAsCurrentSku(context);
                String price_text = RemoteConfigUtils.getRemoteString("pc_iap_buy");

                // An empty remote template falls back to the pc_iap_buy resource, and either
                // template receives the price via String.format. For example, a template "Buy for
                // %s" with price "2,99 €" gives "Buy for 2,99 €".
                price_text = price_text.isEmpty() ?
                        String.format(context.getString(R.string.pc_iap_buy), BillingInstance.getStringPrice())
                        : String.format(price_text, BillingInstance.getStringPrice());

                // When the offer applies, the localized offer template replaces the price text and
                // is also filled with the price.
                messageAction.setText(isOfferShown(context) ?
                        String.format(RemoteConfigUtils.getRemoteLocalizable("pc_offer_msg_text_android"),
                                BillingInstance.getStringPrice()) : price_text);
                break;
        }
    }

    public static boolean isOfferShown(Context context) {
        List<String> showedCountries = StringUtils.getListFromString("pc_offer_show_countries");
        List<String> showedLanguages = StringUtils.getListFromString("pc_offer_show_lang");

        // All three must hold: the remote flag pc_offer_show_android is true, the device country
        // code is in the country list, and the current language is in the language list.
        return RemoteConfigUtils.getRemoteBoolean("pc_offer_show_android")
                && showedCountries.contains(Utils.getCountryCode(context))
                && showedLanguages.contains(LocaleManager.getLanguage());
    }
}
