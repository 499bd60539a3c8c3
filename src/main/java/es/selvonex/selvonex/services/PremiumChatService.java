/*
 * Runs the paid chat feature: whether its entry is shown, a cached expiration date, an
 * office-hours check, and the handling of chat button payloads. triggerPremiumActionMessage
 * dispatches a payload string to a metric, a paid purchase, or a free purchase. Each purchase path
 * first passes through isOfficeOpen. A successful purchase calls setPremiumParams on the chat
 * listener. changePremiumFlowChatMessages rewrites the button texts for the same payloads and
 * inserts the current price. The expiration date is cached in PreferencesManager, where 0 means
 * nothing is cached and forces a server lookup.
 */
package es.selvonex.selvonex.services;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.Purchase;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingUtils;

import io.smooch.core.Message;
import io.smooch.core.MessageAction;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PremiumChatService {

    /**
     * Returns false until a configuration has been stored, so the button stays hidden on a fresh
     * install before any configuration arrives.
     */
    public static boolean showPremiumChatButton() {
        LAConfiguration configuration = PreferencesManager.getInstance().getConfiguration();
        if (configuration == null) {
            return false;
        }
        return configuration.isShowPremiumChat();
    }

    /**
     * True only when the app language code is exactly "es". Any other language hides the chat,
     * whatever the configuration says.
     */
    public static boolean showPremiumChat() {
        return LocaleManager.getLanguage().equals("es");
    }

    // Premium Chat messageIDaction Constants
    public static final String PC_IAP_WAIT = "PC_IAP_WAIT";
    /**
     * These values are compared with message action payloads both in triggerPremiumActionMessage
     * and in changePremiumChatAction. A payload must match a value exactly to be handled.
     */
    public static final String PC_IAP_BUY = "PC_IAP_BUY";
    public static final String PC_BUTTON_IAP_FREE = "PC_IAP_BUY_FREE";
    /**
     * The survey payloads are not translated into separate metrics. The payload string itself is
     * sent as the metric origin.
     */
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_0 = "PC_NON_PAYING_USER_SURVEY_OPTION_0";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_1 = "PC_NON_PAYING_USER_SURVEY_OPTION_1";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_2 = "PC_NON_PAYING_USER_SURVEY_OPTION_2";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_3 = "PC_NON_PAYING_USER_SURVEY_OPTION_3";
    public static final String PC_NON_PAYING_USER_SURVEY_OPTION_4 = "PC_NON_PAYING_USER_SURVEY_OPTION_4";
    public static final String PC_PAYING_USER_SATISFIED = "PC_PAYING_USER_SATISFIED";
    public static final String PC_PAYING_USER_NOT_SATISFIED = "PC_PAYING_USER_NOT_SATISFIED";


    /**
     * Passed to saveFreeProductToDB as the purchase token for the free flow, where no store
     * purchase takes place.
     */
    private static final String PC_IAP_FREE_TOKEN = "free_purchase";

    public interface PremiumChatListener {
        void success(DateTime dateTime);
    }

    /**
     * A cached value of 0 triggers a server query. Any other value is rebuilt into a DateTime from
     * its millis and still goes through sendResponse, which clears it once it has passed. For
     * example, a cached date from yesterday is reset to null and the listener receives null.
     */
    public static void getActivePremiumChatExpirationDate(PremiumChatListener listener) {
        if (PreferencesManager.getInstance().getPremiumChatExpirationDate() == 0) {
            getExpirationDate(listener);
        }
        else {
            DateTime dateTime = new DateTime(PreferencesManager.getInstance().getPremiumChatExpirationDate());
            sendResponse(dateTime, listener);
        }
    }

    /**
     * On network failure the listener is never called. Exceptions thrown by sendResponse or by the
     * listener are caught and printed. A null body on an HTTP error reaches sendResponse and is
     * treated as no active chat.
     */
    public static void getExpirationDate(final PremiumChatListener listener) {
        Call<DateTime> requestCall = RetrofitSingleton.getInstance().getSelvoNexApi().getChatExpirationDate(SelvoNex.getInstance().getUser_2().getId());
        requestCall.enqueue(new Callback<DateTime>() {
            @Override
            public void onResponse(Call<DateTime> call, Response<DateTime> response) {
                try {
                    sendResponse(response.body(), listener);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<DateTime> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Only a date after now counts as active: it is cached and handed on. A null or past date
     * clears the cache and the listener gets null. The listener itself may be null.
     */
    protected static void sendResponse(DateTime dateTime, PremiumChatListener listener) {
        if (dateTime != null && dateTime.isAfterNow()) {
            PreferencesManager.getInstance().setPremiumChatExpirationDate(dateTime);
            if (listener != null) {
                listener.success(dateTime);
            }
        }
        else {
            PreferencesManager.getInstance().setPremiumChatExpirationDate(null);
            if (listener != null) {
                listener.success(null);
            }
        }
    }

    /**
     * Makes the premium chat product BillingUtils' current SKU. It must run before the price is
     * read or a purchase starts, so both use this product.
     */
    public static void setPremiumChatAsCurrentSku() {
        try{
            BillingUtils.setCurrentSku(BillingUtils.getPremiumChatSku(), null);
        }
        catch (Exception e) {
            setPremiumChatAsCurrentSku();
        }
    }

    public interface PremiumChatOpenListener {
        void isOfficeOpen();
    }

    /**
     * The endpoint reports whether the office is closed, so a false body means open and only that
     * case calls the listener. A closed office shows an info dialog. An error body or a network
     * failure shows a toast, and the listener is not called.
     */
    public static void isOfficeOpen(final Activity context, final PremiumChatOpenListener listener) {
        Call<Boolean> requestCall = RetrofitSingleton.getInstance().getSelvoNexApi().isOfficeClosed();
        requestCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.errorBody() == null ) {

                    if (!response.body().booleanValue()){
                        listener.isOfficeOpen();
                    }
                    else{
                        showOfficeIsClosed(context);
                    }
                } else {
                    Toast.makeText(context, R.string.error_unspecified, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("isOfficeOpen", "call failure");
                Toast.makeText(context, R.string.error_connection_server, Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Records the out-of-office metric before showing the dialog, so every closed-office attempt
     * is counted.
     */
    public static void showOfficeIsClosed(Activity context){
        MetricUploader.sendMetric(Metrics.PC_BUTTON_IAP_selected_out_of_office);
        DialogService.showInfoMsg(context, context.getString(R.string.pc_iap_buy_out_of_office), null);
    }

    /**
     * Starts the in-app purchase after logging the selection. On success the chat listener
     * receives the premium parameters; cancelling or failing changes nothing.
     */
    protected static void allowPremiumChatPurchase(Activity activity, LASmoochDelegateSingleton.SmoochListenerInterface smoochListener) {
        MetricUploader.sendMetric(Metrics.PC_BUTTON_IAP_selected);

        BillingUtils.showInAppPurchase(activity, getPurchasedListener(smoochListener));
    }

    /**
     * Null, empty or unknown payloads do nothing. For PC_IAP_BUY the SKU is set before the
     * asynchronous office check, so the purchase started later uses the chat product.
     */
    public static void triggerPremiumActionMessage(Activity activity, String mesagePostback, LASmoochDelegateSingleton.SmoochListenerInterface smoochListener) {

        if (mesagePostback != null && !mesagePostback.isEmpty()) {
            switch (mesagePostback) {
                case PC_IAP_WAIT:
                    MetricUploader.sendMetric(Metrics.PC_BUTTON_WAIT_selected);
                    break;
                case PC_IAP_BUY:
                    setPremiumChatAsCurrentSku();
                    isOfficeOpen(activity, () -> allowPremiumChatPurchase(activity, smoochListener));
                    break;

                case PC_BUTTON_IAP_FREE:
                    isOfficeOpen(activity, () -> {
                        MetricUploader.sendMetric(Metrics.PC_BUTTON_IAP_FREE_selected);
                        // The free path records the product with the fixed free token and no store
                        // purchase. Success then follows the same setPremiumParams route as a paid
                        // purchase.
                        BillingUtils.saveFreeProductToDB(getSuccessPurchasedListener(smoochListener), PC_IAP_FREE_TOKEN, null);
                    });
                    break;

                case PC_NON_PAYING_USER_SURVEY_OPTION_0:
                case PC_NON_PAYING_USER_SURVEY_OPTION_1:
                case PC_NON_PAYING_USER_SURVEY_OPTION_2:
                case PC_NON_PAYING_USER_SURVEY_OPTION_3:
                case PC_NON_PAYING_USER_SURVEY_OPTION_4:
                    // For example, a reply of PC_NON_PAYING_USER_SURVEY_OPTION_3 is sent with that
                    // exact string as its origin.
                    MetricUploader.sendMetricWithOrigin(Metrics.PC_NON_PAYING_USER_SURVEY_replied, mesagePostback);
                    break;

                case PC_PAYING_USER_SATISFIED:
                case PC_PAYING_USER_NOT_SATISFIED:
                    MetricUploader.sendMetricWithOrigin(Metrics.PC_PAYING_USER_SURVEY_option_selected, mesagePostback);
                    break;
            }
        }
    }

    /**
     * Only success has an effect. Cancellation and failure are ignored, so the chat stays without
     * premium parameters.
     */
    protected static BillingUtils.OnEndedPurchase getSuccessPurchasedListener(LASmoochDelegateSingleton.SmoochListenerInterface smoochListener) {
        return new BillingUtils.OnEndedPurchase() {
            @Override
            public void purchaseSucceed(Purchase purchase) {
                smoochListener.setPremiumParams();
            }

            @Override
            public void purchaseCancelled() {

            }

            @Override
            public void purchaseFailed(String message, int responseCode, Purchase[] purchases) {

            }
        };
    }

    /**
     * Behaves the same as getSuccessPurchasedListener. It is the listener handed to the paid store
     * purchase in allowPremiumChatPurchase.
     */
    protected static BillingUtils.OnEndedPurchase getPurchasedListener(LASmoochDelegateSingleton.SmoochListenerInterface smoochListener) {
        return new BillingUtils.OnEndedPurchase() {
            @Override
            public void purchaseSucceed(Purchase purchase) {
                smoochListener.setPremiumParams();
            }

            @Override
            public void purchaseCancelled() {

            }

            @Override
            public void purchaseFailed(String message, int responseCode, Purchase[] purchases) {

            }
        };
    }

    private String getPremiumChatSku() {
        return BillingUtils.getPremiumChatSku();
    }

    /**
     * Changes the message's actions in place. Actions with a known payload get new text; all
     * others keep their text.
     */
    public static void changePremiumFlowChatMessages(Context context, Message message) {
        //Prepare Strings for premium chat messages
        if (message.getMessageActions().size() > 0) {
            for (MessageAction messageAction : message.getMessageActions()) {
                changePremiumChatAction(context, messageAction);
            }
        }
    }

    private static void changePremiumChatAction(Context context, MessageAction messageAction) {
        if (messageAction.getPayload() != null && !messageAction.getPayload().isEmpty()) {
            switch (messageAction.getPayload()) {
                case PC_IAP_WAIT:
                    messageAction.setText(context.getString(R.string.pc_iap_wait));
                    break;
                case PC_IAP_BUY:
                    setPremiumChatAsCurrentSku();
                    // The SKU is set just before reading the price, so the localized template
                    // receives the chat product's price in its format slot.
                    messageAction.setText(String.format(context.getString(R.string.pc_iap_buy), BillingUtils.getStringPrice()));
                    break;
            }
        }
    }
}
