/*
 * Wraps Google Play Billing in static shared state for the whole app. It fetches the product list
 * from the app's backend, connects one BillingClient, queries SKU details for subscriptions and
 * one-time items, and re-handles owned purchases that are not yet acknowledged. Callers pick a
 * product with setCurrentSku, then call showInAppPurchase, which registers an OnEndedPurchase
 * listener and launches the purchase flow. A completed purchase goes from the purchases-updated
 * listener through acknowledgment, consumption and a backend save; the save's response notifies
 * the listener and clears the selection. Payment SKUs are kept in an array indexed by the number
 * at the end of their name.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.SubsType;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.model.common.LAPurchasedProduct;
import es.selvonex.selvonex.utils.CurrencyUtils;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import io.smooch.core.Smooch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingUtils {
    public static final String SKU_NAME_CHAT = "es.selvonex.selvonex.premium.chat";
    /**
     * Prefix matched with startsWith, so any SKU id beginning with it counts as a plus
     * subscription.
     */
    public static final String SKU_NAME_PLUS = "es.selvonex.selvonex.plus.";
    public static final String SKU_NAME_PLUS_MEDELA = "es.selvonex.selvonex.medela.plus.weekly";
    public static final String SKU_NAME_PLUS_COURSE = "es.selvonex.selvonex.course.plus.v.";
    /**
     * Prefix of the dynamic payment SKUs, whose last dot-separated segment is a number, e.g.
     * SKU_NAME_PAYMENT + "12" is stored in paymentSkus[12].
     */
    public static final String SKU_NAME_PAYMENT = "es.selvonex.selvonex.dynamic.payment.";
    /**
     * Built once in setBillingClient; methods that call it directly expect setInAppConfig to have
     * run and the backend to have answered first.
     */
    protected static BillingClient billingClient;
    /**
     * Length of paymentSkus, so valid payment numbers run from 0 to 50.
     */
    protected final static int MAX_PAYMENT_NUMBER = 51;
    /**
     * Null until the backend product request succeeds; the SKU query builders and
     * getPremiumChatSku iterate over it.
     */
    protected static ArrayList<BillingProduct> products;
    /**
     * Every successful details response is appended here and nothing clears it, so name lookups
     * return the first match.
     */
    protected static ArrayList<SkuDetails> skus = new ArrayList<>();
    protected static SkuDetails[] paymentSkus = new SkuDetails[MAX_PAYMENT_NUMBER];
    /**
     * Selected by setCurrentSku, used by launchBillingFlow(Activity), and reset to null after the
     * backend save answers.
     */
    protected static SkuDetails currentSku;
    /**
     * Sent with the saved purchase; set only when a non-payment SKU is selected.
     */
    protected static Integer currentParamID;
    /**
     * Read by the SKU details listener to decide whether a failed query sends the no-products
     * metric.
     */
    protected static boolean isSubs = true;
    /**
     * The most recently registered listener; it is not cleared after a purchase ends.
     */
    protected static OnEndedPurchase currentListener;
    protected static final int SECONDS_TO_WAIT_BEFORE_RECONNECTION = 60;
    /**
     * Only ever set to true, while scanning owned subscriptions in queryPurchases.
     */
    private static boolean isPlusActive;
    /**
     * Currency code of the first entry in the latest non-empty SKU details response.
     */
    public static String localCurrency = null;
    /**
     * Subscription period codes in ISO 8601 duration form, as returned by getSubscriptionPeriod.
     */
    public static final String P1W = "P1W";
    public static final String P1M = "P1M";
    public static final String P6M = "P6M";
    public static final String P1Y = "P1Y";

    /**
     * purchaseFailed receives the library's debug message and response code, plus the affected
     * purchase in a one-element array.
     */
    public interface OnEndedPurchase {
        void purchaseSucceed(Purchase purchase);

        void purchaseCancelled();

        void purchaseFailed(String errorMessage, int errorCode, Purchase[] purchaseInfo);
    }

    /**
     * Entry point of the setup chain; nothing connects unless the backend returns a non-null
     * product list.
     */
    public static void setInAppConfig(final Context context) {
        getSkus(context);
    }

    private static void getSkus(final Context context) {
        RetrofitSingleton.getInstance().getSelvoNexApi().getProducts().enqueue(new Callback<List<BillingProduct>>() {
            @Override
            public void onResponse(Call<List<BillingProduct>> call, Response<List<BillingProduct>> response) {
                try {
                    if (response.body() != null) {
                        products = new ArrayList<>(response.body());
                        // The application context keeps the long-lived static client from holding
                        // on to the caller's Activity.
                        setBillingClient(context.getApplicationContext());
                        // The connection listener queries SKU details and owned purchases once
                        // setup succeeds.
                        billingClient.startConnection(connectionListener(context));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call<List<BillingProduct>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * A second call keeps the first client and its listener.
     */
    private static void setBillingClient (Context context) {
        if (billingClient == null)
            billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(getPurchaseUpdateListener()).build();
    }

    private static PurchasesUpdatedListener getPurchaseUpdateListener () {
        // Receives the results of launchBillingFlow; response codes other than OK and
        // USER_CANCELED are only logged and do not reach currentListener.
        return (result, purchases) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK
                    && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);
                }
            } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                Log.d("Purchase result","Purchase cancelled by user");
                if (currentListener != null)
                    currentListener.purchaseCancelled();
            } else {
                Log.d("Purchase result","Purchase failed with code: " + result.getResponseCode());
            }
        };
    }

    private static void handlePurchase (Purchase purchase) {
        // Only PURCHASED goes on to acknowledgment. A pending purchase is only logged here, but
        // queryPurchases re-handles unacknowledged purchases on every successful connection.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            // The first product id serves as the log tag, so each purchase is expected to carry at
            // least one product.
            Log.d("Handle purchase " + purchase.getProducts().get(0),"Successfully purchased with information: " + purchase.getOriginalJson());
            acknowledgePurchase(purchase);
        } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
            Log.d("Handle purchase " + purchase.getProducts().get(0),"Pending purchase with information: " + purchase.getOriginalJson());
        }
    }

    protected static void acknowledgePurchase (Purchase purchase) {
        // An already acknowledged purchase is skipped entirely, so it is neither consumed nor
        // saved again.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
            // On OK, the metric, consumption and backend save run in that order, but consumption
            // and save are asynchronous and not sequenced with each other. Success is reported to
            // the listener only from the save's response.
            billingClient.acknowledgePurchase(acknowledgePurchaseParams, result -> {
                if (result.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("Acknowledge purchase","Successfully acknowledged purchase with information: " + purchase.getOriginalJson());
                    sendPriceMetric(purchase);
                    consumePurchase(purchase.getPurchaseToken());
                    savePurchaseToLADb(purchase);
                } else if (result.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    Log.d("Acknowledge purchase","Successfully cancelled purchase with information: " + purchase.getOriginalJson());
                    if (currentListener != null)
                        currentListener.purchaseCancelled();
                } else {
                    // On other codes, the listener gets the error, and the debug message is also
                    // shown as a long toast.
                    if (currentListener != null)
                        currentListener.purchaseFailed(result.getDebugMessage(), result.getResponseCode(), new Purchase[] {purchase});
                    Log.d("Acknowledge purchase","Failed acknowledging purchase with information: " + purchase.getOriginalJson());
                    Toast.makeText(SelvoNex.getInstance(), result.getDebugMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Looks up the cached SKU details by the purchased product id to get the price. Non-euro
     * prices are converted asynchronously, and a conversion result of zero sends no metric.
     */
    private static void sendPriceMetric(Purchase purchase) {
        SkuDetails sku = getSkuByName(purchase.getProducts().get(0));
        float price = getSkuVal(sku);
        if (!CurrencyUtils.isPriceInEuros(sku.getPriceCurrencyCode()))
            CurrencyUtils.getAmountInEuros(price, priceInEuros -> {
                if (priceInEuros != 0f)
                    MetricUploader.sendMetricWithOriginAndValue(Metrics.IAP_completed, purchase.getProducts().get(0), priceInEuros);
            });
        else
            MetricUploader.sendMetricWithOriginAndValue(Metrics.IAP_completed, purchase.getProducts().get(0), price);
    }

    /**
     * Adds the period's day count to now, e.g. "P1M" adds 30 days; an unknown code adds 0.
     */
    private static DateTime getExpirationDate(String period) {
        return new DateTime(new Date()).plusDays(getTimeInDays(period));
    }

    /**
     * The consume result is only logged, and nothing else waits on it.
     */
    protected static void consumePurchase (String purchaseToken) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();
        billingClient.consumeAsync(consumeParams, (result, outToken) -> {
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK)
                Log.d("Consumed purchase", "Successfully consumed purchase");
            else
                Log.d("Consumed purchase", "Failed consume purchase");
        });
    }

    /**
     * On successful setup, it queries subscription details, then in-app details, then owned
     * purchases. A failed setup or a disconnection schedules a reconnect after
     * SECONDS_TO_WAIT_BEFORE_RECONNECTION.
     */
    private static BillingClientStateListener connectionListener(final Context context) {
        return new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    Log.d("In-app config result","In-app Billing is set up OK");

                    // isSubs is set before each query for the shared details listener to read.
                    isSubs = true;
                    SkuDetailsParams.Builder params = getSubsSkusParams();
                    billingClient.querySkuDetailsAsync(params.build(), getSkuDetailListener());

                    isSubs = false;
                    SkuDetailsParams.Builder inAppParams = getInAppSkusParams();
                    billingClient.querySkuDetailsAsync(inAppParams.build(), getSkuDetailListener());

                    queryPurchases();
                } else {
                    Log.d("In-app config result","In-app Billing setup failed with code: " + billingResult.getResponseCode());
                    retryConnection(context);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("In-app config result","In-app Billing disconnection");
                retryConnection(context);
            }
        };
    }

    /**
     * Starts the backend fetch of saved purchases, whose result is only logged, then asks Play for
     * the owned subscriptions and one-time items.
     */
    private static void queryPurchases () {
        getDBPurchases();

        billingClient.queryPurchasesAsync(BillingClient.SkuType.SUBS, (queryAlreadyPurchasesResult, purchasesList) -> {
        // If the client is null or the response is not OK, nothing is scanned and isPlusActive
        // keeps its value.
        if (billingClient == null || queryAlreadyPurchasesResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.w("billing utils", "Billing client was null or result code (" + queryAlreadyPurchasesResult.getResponseCode()
                    + ") was bad – quitting");
        } else {
            for (Purchase purchase : purchasesList) {
                // Plus is active if a subscription's first product has the plus prefix or is the
                // weekly Medela SKU.
                if (purchase.getProducts().get(0).startsWith(SKU_NAME_PLUS) || purchase.getProducts().get(0).equals(SKU_NAME_PLUS_MEDELA))
                    isPlusActive = true;
                
                if (!purchase.isAcknowledged())
                    handlePurchase(purchase);
            }
        }
        });

        billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP, (queryProductsResult, purchasesList) -> {
        // Unlike the subscription query, this one checks only that the list is non-null, not the
        // response code.
        if (purchasesList != null) {
            for (Purchase purchase : purchasesList) {
                if (!purchase.isAcknowledged())
                    handlePurchase(purchase);
            }
        }
        });
    }

    private static void getDBPurchases() {
        RetrofitSingleton.getInstance().getSelvoNexApi().getPurchasedProducts(getUserId()).enqueue(new Callback<List<LAPurchasedProduct>>() {
            @Override
            public void onResponse(Call<List<LAPurchasedProduct>> call, Response<List<LAPurchasedProduct>> response) {
                // The response body is only logged; nothing is stored from it.
                Log.d("Get purchased products", "Get purchased product result succeed with purchased products: " + response.body());
            }

            @Override
            public void onFailure(Call<List<LAPurchasedProduct>> call, Throwable t) {
                Log.e("Get purchased products", "Get purchased product result failed with message: " + t.getMessage());
            }
        });
    }

    protected static int getUserId() {
        // Returns -1 when no user or no user id is available.
        return (SelvoNex.getInstance().getUser_2() != null && SelvoNex.getInstance().getUser_2().getId() != null ? SelvoNex.getInstance().getUser_2().getId() : -1);
    }

    private static SkuDetailsResponseListener getSkuDetailListener() {
        return (result, skuDetailsList) -> {
            // A successful response records the currency, files payment SKUs by number and appends
            // every entry, payment ones included, to skus.
            if (result.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                if (skuDetailsList.size() > 0)
                    localCurrency = skuDetailsList.get(0).getPriceCurrencyCode();

                Log.d("Get sku detail result","Get sku detail result OK");
                for (SkuDetails skuDetails : skuDetailsList) {
                    if (skuDetails.getSku().startsWith(SKU_NAME_PAYMENT))
                        setPaymentSku(skuDetails);
                    skus.add(skuDetails);
                }
            } else {
                // The no-products metric is sent only when isSubs is false at the moment the
                // callback runs.
                if (!isSubs)
                    MetricUploader.sendMetric("Pagament_Consulta_no_products");
                Log.d("Get sku detail result","Get sku detail result failed with code: " + result.getResponseCode());
            }
        };
    }

    protected static void setPaymentSku (SkuDetails skuDetails) {
        // Indexed by the SKU's trailing number, e.g. "….payment.7" goes to paymentSkus[7].
        paymentSkus[getPaymentSkuNum(skuDetails.getSku())] = skuDetails;
    }

    private static void retryConnection (final Context context) {
        // Each retry makes a new Timer and reuses the existing client; the delay is 60 * 1000 =
        // 60000 ms.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                billingClient.startConnection(connectionListener(context));
            }
        }, SECONDS_TO_WAIT_BEFORE_RECONNECTION * 1000);
    }

    /**
     * Sends every backend product id with the SUBS type; getInAppSkusParams sends the same full
     * list with the INAPP type.
     */
    private static SkuDetailsParams.Builder getSubsSkusParams () {
        List<String> skuList = new ArrayList<> ();
        for (BillingProduct product : products)
            skuList.add(product.getId());
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.SUBS);
        return params;
    }

    private static SkuDetailsParams.Builder getInAppSkusParams () {
        List<String> skuList = new ArrayList<> ();
        for (BillingProduct product : products)
            skuList.add(product.getId());
        SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
        params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);
        return params;
    }

    /**
     * Calls the client directly, so setup must already have built it.
     */
    public static boolean isSubscriptionSupported() {
        return (billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS).getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    /**
     * Checks support by the feature string as written, with the same dependence on an existing
     * client.
     */
    public static boolean arePurchasesSupported () {
        return (billingClient.isFeatureSupported("inAppItemsOnVr").getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    /**
     * Only the launch result is checked here; the purchase outcome arrives later through the
     * purchases-updated listener.
     */
    public static void launchBillingFlow (Activity activity, SkuDetails skuDetails) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);
        if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK)
            Toast.makeText(SelvoNex.getInstance(), responseCode.getDebugMessage(), Toast.LENGTH_LONG).show();
    }

    public static void launchBillingFlow (Activity activity) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(currentSku)
                .build();
        BillingResult responseCode = billingClient.launchBillingFlow(activity, flowParams);
        if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK)
            Toast.makeText(SelvoNex.getInstance(), responseCode.getDebugMessage(), Toast.LENGTH_LONG).show();
    }

    public static void showInAppPurchase(Activity activity, final OnEndedPurchase onEndedPurchase) {
        // The listener is stored before the checks, so it stays registered even when no flow is
        // launched.
        currentListener = onEndedPurchase;
        if (currentSku != null) {
            if (arePurchasesSupported()) {
                launchBillingFlow(activity);
            } else {
                Toast.makeText(activity, activity.getString(R.string.error_billing_support), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(activity, activity.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * For a regular SKU, the first match in skus is selected together with pID; with no match, the
     * previous selection stays. For a payment SKU, the array slot is taken as is, possibly null,
     * and currentParamID is left unchanged.
     */
    public static void setCurrentSku (String skuName, Integer pID) {
        if (!skuName.startsWith(SKU_NAME_PAYMENT)) {
            for (SkuDetails skuDetails : skus) {
                if (skuDetails.getSku().equals(skuName)) {
                    currentSku = skuDetails;
                    currentParamID = pID;
                    return;
                }
            }
        } else {
            currentSku = paymentSkus[getPaymentSkuNum(skuName)];
        }
    }

    /**
     * Payment SKUs come from the array, and others come from a linear search that returns null
     * when the SKU is not loaded.
     */
    public static SkuDetails getSkuByName (String skuName) {
        if (skuName.startsWith(SKU_NAME_PAYMENT)) {
            return paymentSkus[getPaymentSkuNum(skuName)];
        } else {
            for (SkuDetails skuDetails : skus) {
                if (skuDetails.getSku().equals(skuName))
                    return skuDetails;
            }
            return null;
        }
    }

    /**
     * Splits on a literal dot, escaped because split takes a regex, and parses the last segment,
     * e.g. "a.b.25" gives 25. A non-numeric last segment throws NumberFormatException.
     */
    protected static int getPaymentSkuNum (String skuName) {
        String [] skuNameSplit = skuName.split("\\.");
        return Integer.valueOf(skuNameSplit[skuNameSplit.length - 1]);
    }

    /**
     * Falls back when details are not loaded: 0 gives "0.00", and 5 gives "5 €".
     */
    public static String getPaymentPrice(int num) {
        if (paymentSkus[num] != null) {
            return paymentSkus[num].getPrice();
        } else {
            if (num == 0)
                return "0.00";
            else
                return num + " €";
        }
    }

    /**
     * Walks payment indices upward from 1, keeping the closest so far, and stops at the first
     * index whose difference grows, so it returns the first local minimum. A zero minDifference
     * means none yet, and missing SKUs count as price 0. With prices equal to their index and
     * quantity 3.4, the walk stops at 4 and returns 3. With toSuperior, price 3 is below 3.4, so
     * it steps to 4 and stops at 5, returning 4.
     */
    public static int getProgressForClosestPrice(Float pQuantity, boolean toSuperior) {
        int progress = 0;
        float minDifference = 0f;
        for (int i = 1; i < MAX_PAYMENT_NUMBER; i ++) {
            float difference = Math.abs(getSkuVal(paymentSkus[i]) - pQuantity);
            if (minDifference != 0f && !(difference <= minDifference)) {
                // When rounding up, allow a single step past the closest price if that price is below the quantity
                if (!toSuperior || !(getSkuVal(paymentSkus[progress]) < pQuantity))
                    break;
                toSuperior = false;
            }
            progress = i;
            minDifference = difference;
        }
        return progress;
    }

    /**
     * Converts micros to units, e.g. 4990000 gives 4.99; null gives 0.
     */
    private static float getSkuVal (SkuDetails skuDetails) {
        return (skuDetails != null ? ((float) skuDetails.getPriceAmountMicros() / 1000000f) : 0f);
    }

    public static String getStringPrice () {
        return (currentSku != null ? currentSku.getPrice() : "");
    }

    /**
     * Returns the first backend product id with the chat prefix, or null if none has it.
     */
    public static String getPremiumChatSku () {
        for (BillingProduct product : products) {
            if (product.getId().startsWith(SKU_NAME_CHAT))
                return product.getId();
        }
        return null;
    }

    public static void savePurchaseToLADb(Purchase purchase) {
        // For a chat purchase without a conversation id, it creates a conversation first and saves
        // with the new id from the callback. Every other purchase saves with the current
        // conversation's id.
        if (purchase.getProducts().get(0).startsWith(SKU_NAME_CHAT) && (Smooch.getConversation() == null || Smooch.getConversation().getId() == null || Smooch.getConversation().getId().isEmpty())) {
            Smooch.createConversation(null, null, null, null, null, null, response -> sendPurchaseToDB(purchase.getPurchaseToken(), purchase.getOrderId(), purchase.getProducts().get(0), Smooch.getConversation().getId(), purchase));
        } else {
            sendPurchaseToDB(purchase.getPurchaseToken(), purchase.getOrderId(), purchase.getProducts().get(0), Smooch.getConversation().getId(), purchase);
        }
    }

    /**
     * Saves the selected SKU without a Purchase, so the listener's purchaseSucceed receives null.
     */
    public static void saveFreeProductToDB(OnEndedPurchase pListener, String purchaseToken, String orderId) {
        currentListener = pListener;
        sendPurchaseToDB(purchaseToken, orderId, currentSku.getSku(), Smooch.getConversation().getId(), null);
    }

    protected static void sendPurchaseToDB(String purchaseToken, String orderId, String sku, String conversationId, final Purchase purchase) {
        RetrofitSingleton.getInstance()
                .getSelvoNexApi()
                .savePurchasedProduct(SelvoNex.getInstance().getUser_2().getId(), sku, true, purchaseToken, conversationId, orderId, currentParamID, null)
                .enqueue(new Callback<LAPurchasedProduct>() {
                    @Override
                    public void onResponse(Call<LAPurchasedProduct> call, Response<LAPurchasedProduct> response) {
                        Log.d("post purchased product", "post purchased product result succeed: " + response.body());

                        if (currentListener != null)
                            currentListener.purchaseSucceed(purchase);
                        currentSku = null;
                        currentParamID = null;
                    }

                    @Override
                    public void onFailure(Call<LAPurchasedProduct> call, Throwable t) {
                        Log.e("post purchased products", "post purchased product result failed with message: " + t.getMessage());
                    }
                });
    }

    public static float getCurrentSkuPrice () {
        return currentSku != null ? getSkuVal(currentSku) : 0f;
    }

    /**
     * Builds entries only for plus-prefixed products whose details are loaded; the result is empty
     * when products is still null.
     */
    public static List<SubsType> getPlusSkus () {
        List<SubsType> pSkus = new ArrayList<>();

        if (products != null) {
            for (BillingProduct product : products) {
                if (product.getId().startsWith(SKU_NAME_PLUS)) {
                    SkuDetails sku = getSkuByName(product.getId());
                    if (sku != null) {
                        SubsType subsType = getSubsType(sku);
                        subsType.setPriceNum(getSkuVal(sku));
                        subsType.setForTimeCode(sku.getSubscriptionPeriod());

                        pSkus.add(subsType);
                    }
                }
            }
        }

        // Sorts in descending price order, so the cheapest plan is last, which calculateDiscount
        // relies on.
        Collections.sort(pSkus, (first, second) -> second.getPriceNum().compareTo(first.getPriceNum()));
        calculateDiscount(pSkus);
        return pSkus;
    }

    /**
     * Takes the per-day rate of the last, cheapest plan and gives every other plan its saving
     * against paying that rate for its own period; the last entry gets no discount. With P1W at
     * 2.00 the rate is 2/7 ≈ 0.2857, P1Y at 50 gives priceToPay ≈ 104.29, and the discount is
     * round(100 − 47.94) = 52.
     */
    private static void calculateDiscount (List<SubsType> pSkus) {
        if (pSkus.size() > 0) {
            float priceOf1Year = pSkus.get(pSkus.size() - 1).getPriceNum() / getTimeInDays(pSkus.get(pSkus.size() - 1).getForTimeCode());

            for (int i = 0; i < pSkus.size() - 1; i ++) {
                SubsType skuDetails = pSkus.get(i);
                float priceToPay = priceOf1Year * getTimeInDays(skuDetails.getForTimeCode());
                int discount = Math.round(100 - ((skuDetails.getPriceNum() / priceToPay) * 100));
                skuDetails.setDiscount(discount);
            }
        }
    }

    /**
     * Months count as 30 days and a year as 365; an unknown code gives 0.
     */
    private static int getTimeInDays (String timeCode) {
        switch (timeCode) {
            case P1W:
                return 7;
            case P1M:
                return 30;
            case P6M:
                return 180;
            case P1Y:
                return 365;
        }
        return 0;
    }

    /**
     * An unknown code is returned unchanged as its own label.
     */
    public static String getPeriodInString (Context context, String timeCode) {
        switch (timeCode) {
            case P1W:
                return context.getString(R.string.period_week);
            case P1M:
                return context.getString(R.string.period_month);
            case P6M:
                return context.getString(R.string.period_6month);
            case P1Y:
                return context.getString(R.string.period_year);
        }
        return timeCode;
    }

    private static SubsType getSubsType (SkuDetails sku) {
        return new SubsType(sku.getSku(), sku.getDescription(), sku.getPrice(), sku.getSubscriptionPeriod());
    }

    public static String getCurrentSku () {
        return currentSku != null ? currentSku.getSku() : null;
    }

    public static boolean isPlusActive() {
        return isPlusActive;
    }

    protected static void sendPurchaseToDB(Purchase purchase, String purchaseToken) {
    }
}
