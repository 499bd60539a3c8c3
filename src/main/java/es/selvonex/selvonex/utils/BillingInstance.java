/*
 * Loads the product list from the app's server, connects one static Play Billing client, fills the
 * products with store details and runs each purchase through acknowledge, server save, price
 * metric and consume. All state is static, so every instance shares the product list, client,
 * chosen product and listener, and a new instance refetches the list and restarts the existing
 * client's connection. Callers choose a product with setCurrentProduct, then call
 * showInAppPurchase or changePlusSubscription. Results reach OnEndedPurchase from the purchases
 * listener, the acknowledge callback or the server save. Each connection re-queries owned
 * purchases to flag active plus subscriptions and to finish unacknowledged ones.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.adapty.models.AdaptyProfile;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.google.common.collect.ImmutableList;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.contact.PremiumChatController;
import es.selvonex.selvonex.model.common.LAPurchasedProduct;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import io.smooch.core.Smooch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillingInstance {

    /**
     * Built once in setBillingClient and reused for every connection attempt, query and billing
     * flow. It stays null until the server product list has arrived.
     */
    static protected BillingClient billingClient;
    /**
     * Replaced as a whole by the server response, then patched entry by entry as store details
     * arrive. Every lookup scans it linearly by id.
     */
    static protected List<BillingProduct> billingProducts = new ArrayList<>();
    /**
     * Product chosen by setCurrentProduct for the next flow. setPurchaseSuccess sets it back to
     * null after a server save.
     */
    static protected BillingProduct currentProduct;
    /**
     * Listener for the flow in progress. It is not cleared after a result, so later callbacks,
     * including those for restored purchases, reach the last listener set.
     */
    static protected OnEndedPurchase currentListener;
    /**
     * retryConnection uses it as 40 * 1000L = 40000 ms of delay.
     */
    protected static final int SECONDS_TO_WAIT_BEFORE_RECONNECTION = 40;

    public BillingInstance(Context mContext) {
        setInAppConfig(mContext);
    }

    public void setInAppConfig(Context mContext) {
        getProductsFromServer(mContext);
    }

    /**
     * Billing setup waits for this response. Only a non-null body replaces the product list and
     * starts the connection; a failed call or a null body leaves the previous list in place and
     * starts no connection.
     */
    protected void getProductsFromServer(final Context mContext) {
        RetrofitSingleton.getInstance().getSelvoNexApi().getProducts().enqueue(new Callback<List<BillingProduct>>() {
            @Override
            public void onResponse(Call<List<BillingProduct>> call, Response<List<BillingProduct>> response) {
                try {
                    if (response.body() != null) {
                        billingProducts = response.body();

                        // The application context is handed over so the static client does not
                        // keep the caller's context. It is ignored when a client already exists.
                        setBillingClient(mContext.getApplicationContext());

                        billingClient.startConnection(connectionListener(mContext));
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

    protected static void setBillingClient(Context mContext) {
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(mContext).enablePendingPurchases().setListener(getPurchaseUpdateListener()).build();
        }
    }

    private static PurchasesUpdatedListener getPurchaseUpdateListener() {
        // An OK result with a list sends each purchase through handlePurchase, and an OK result
        // without a list reports success with a null purchase. Cancel and other codes go straight
        // to the current listener, if one is set.
        return (billingResult, purchases) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (purchases != null) {
                    for (Purchase purchase : purchases) {
                        handlePurchase(purchase);
                    }
                } else {
                    setPurchaseSuccess(null);
                }

            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                // Handle an error caused by a user cancelling the purchase flow.
                Log.d("Purchase result", "Purchase cancelled by user");
                if (currentListener != null) {
                    currentListener.purchaseCancelled();
                }
            } else {
                // Handle any other error codes.
                if (currentListener != null) {
                    if (purchases != null) {
                        // The purchases are copied into a new list before they are handed to the
                        // listener.
                        currentListener.purchaseFailed(billingResult.getDebugMessage(),billingResult.getResponseCode(), new ArrayList<>(purchases));
                    } else {
                        currentListener.purchaseFailed(billingResult.getDebugMessage(),billingResult.getResponseCode(), null);
                    }
                }
                Log.d("Purchase result", "Purchase failed with code: " + billingResult.getResponseCode());
            }
        };
    }

    /**
     * Only PURCHASED purchases go on; pending ones are ignored here. A later queryPurchases call
     * picks them up if they are still unacknowledged by then.
     */
    private static void handlePurchase(Purchase purchase) {
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
            acknowledgePurchase(purchase);
        }
    }

    protected static void acknowledgePurchase(Purchase purchase) {
        // Already-acknowledged purchases stop here, so they are not saved, counted or consumed,
        // and no success callback fires for them.
        if (!purchase.isAcknowledged()) {
            AcknowledgePurchaseParams acknowledgePurchaseParams =
                    AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();

            billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("Acknowledge purchase", "Successfully acknowledged purchase with information: " + purchase.getOriginalJson());
                    // The campaign metric is sent only when a campaign origin is stored, labelled
                    // as campaign- followed by that origin.
                    if (!PreferencesManager.getInstance().getCampaignOrigin().isEmpty()) {
                        MetricUploader.sendMetricWithOriginAndContent("PLUS_SUBSCRIPTION_plan_subscribed", getBillingProduct(purchase.getSkus().get(0)).getProductPlan(), "campaign-" + PreferencesManager.getInstance().getCampaignOrigin());
                    }

                    // Saving, metrics and consume all run only after a successful acknowledge.
                    saveLAPurchase(purchase);
                } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                    // Handle an error caused by a user cancelling the purchase flow.
                    Log.d("Acknowledge purchase", "Successfully cancelled purchase with information: " + purchase.getOriginalJson());
                    if (currentListener != null) {
                        currentListener.purchaseCancelled();
                    }
                } else {
                    // Handle any other error codes
                    if (currentListener != null) {
                        currentListener.purchaseFailed(billingResult.getDebugMessage(),billingResult.getResponseCode(), new ArrayList<>(Collections.singleton(purchase)));
                    }
                    Log.d("Acknowledge purchase", "Failed acknowledging purchase with information: " + purchase.getOriginalJson());
                    Toast.makeText(SelvoNex.getInstance(), billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Starts the server save, then the price metric, then consume. The save and consume are
     * asynchronous, so neither waits for the other to finish.
     */
    private static void saveLAPurchase(Purchase purchase) {
        savePurchaseToLADb(purchase);
        sendPriceMetric(purchase);
        consumePurchase(purchase.getPurchaseToken());
    }

    /**
     * Uses the purchase's first product id. A product missing from the list sends no metric.
     */
    private static void sendPriceMetric(Purchase purchase) {
        BillingProduct product = BillingInstance.getBillingProduct(purchase.getProducts().get(0));
        if (product != null) {
            float productPrice = product.getLocalPrice();
            if (CurrencyUtils.isPriceInEuros(product.getCurrency())) {
                MetricUploader.sendMetricWithOriginAndValue("IAP_completed", purchase.getProducts().get(0), productPrice);
                MetricUploader.sendIAPMetricToAnalytics(productPrice, product);
            } else {
                // Non-euro prices are converted asynchronously, and a converted value of 0
                // suppresses both metrics.
                CurrencyUtils.getAmountInEuros(product, value -> {
                    if (value != 0) {
                        MetricUploader.sendMetricWithOriginAndValue("IAP_completed", purchase.getProducts().get(0), value);
                        MetricUploader.sendIAPMetricToAnalytics(value, product);
                    }
                });
            }
        }
    }

    /**
     * Returns the first product whose id equals skuName, or null when nothing matches or the list
     * is empty.
     */
    public static BillingProduct getBillingProduct(String skuName) {
        for (BillingProduct product : billingProducts) {
            if (product.getId().equals(skuName)) {
                return product;
            }
        }
        return null;
    }

    /**
     * The consume result is only logged, and the listener is not told about it.
     */
    protected static void consumePurchase(String purchaseToken) {
        ConsumeParams consumeParams =
                ConsumeParams.newBuilder()
                        .setPurchaseToken(purchaseToken)
                        .build();

        billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                Log.d("Consumed purchase", "Successfully consumed purchase");
            } else {
                Log.d("Consumed purchase", "Failed consume purchase");
            }
        });
    }

    protected BillingClientStateListener connectionListener(Context mContext) {

        return new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // After a good setup it asks for store details of every product twice, once as
                // subscription and once as in-app, then restores purchases. One listener patches
                // the list from both detail replies.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    Log.d("In-app config result", "In-app Billing is set up OK");

                    QueryProductDetailsParams subsParams = getSubsSkusParams();
                    billingClient.queryProductDetailsAsync(subsParams, getSkuDetailListener());

                    QueryProductDetailsParams inAppParams = getInAppSkusParams();
                    billingClient.queryProductDetailsAsync(inAppParams, getSkuDetailListener());

                    queryPurchases();
                } else {
                    Log.d("In-app config result", "In-app Billing setup failed with code: " + billingResult.getResponseCode());
                    // A failed setup and a disconnection both schedule a reconnect 40 s later with
                    // a fresh listener for the same context.
                    retryConnection(mContext);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("In-app config result", "In-app Billing disconnection");
                // Reconnect after a delay
                retryConnection(mContext);
            }
        };
    }

    /**
     * Starts three independent asynchronous requests: the server purchase list, which is only
     * logged, then the subscription and in-app queries on the store.
     */
    protected static void queryPurchases() {

        //getting purchased items from database
        getDBPurchases();

        //getting active subscriptions (planPlus)
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (billingResult, purchases) -> {
                    if (billingClient != null && billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                        // Process the result.
                        for (Purchase purchase : purchases) {
                            String sku = purchase.getProducts().get(0);
                            // Owned subscriptions under the plus prefix, or with the one exact
                            // weekly id, get their product flagged active.
                            // getCurrentPlusSubscription and isPlusActive read that flag.
                            if (sku.startsWith("es.selvonex.selvonex.plus.") || sku.equals("es.selvonex.selvonex.medela.plus.weekly")) {
                                BillingProduct bp = getBillingProduct(sku);
                                if (bp != null) {
                                    bp.setActive(true);
                                }
                            }

                            // Unacknowledged purchases re-enter the normal pipeline, so a purchase
                            // whose acknowledge failed earlier is tried again on each connection.
                            if (!purchase.isAcknowledged()) {
                                handlePurchase(purchase);
                            }
                        }

                    } else {
                        Log.w("billing utils", "Billing client was null or result code (" + billingResult.getResponseCode() + ") was bad – quitting");
                    }
                });

        //getting active In App Purchases (not yet consumed)
        billingClient.queryPurchasesAsync(
                QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(),
                (billingResult, purchases) -> {
                    // The in-app reply is used whatever its result code, as long as the list is
                    // not null.
                    if (purchases != null) {
                        for (Purchase purchase : purchases) {
                            if (!purchase.isAcknowledged()) {
                                handlePurchase(purchase);
                            }
                        }
                    }
                });
    }

    private static void getDBPurchases() {
        RetrofitSingleton.getInstance().getSelvoNexApi().getPurchasedProducts(getUserId()).enqueue(new Callback<List<LAPurchasedProduct>>() {
            @Override
            public void onResponse(Call<List<LAPurchasedProduct>> call, Response<List<LAPurchasedProduct>> response) {
                // The response body is only logged and changes no product state.
                Log.d("Get purchased products","Get purchased product result succeed with purchased products: " + response.body());

            }

            @Override
            public void onFailure(Call<List<LAPurchasedProduct>> call, Throwable t) {
                Log.e("Get purchased products","Get purchased product result failed with message: " + t.getMessage());
            }
        });
    }

    /**
     * Returns -1 when there is no user or the user has no id.
     */
    protected static int getUserId() {
        return SelvoNex.getInstance().getUser_2() != null && SelvoNex.getInstance().getUser_2().getId() != null ? SelvoNex.getInstance().getUser_2().getId().intValue() : -1;
    }

    protected ProductDetailsResponseListener getSkuDetailListener() {
        // Each returned detail replaces the first list entry with the same id with the result of
        // buildProduct. Details with no matching id are dropped, and a failed reply leaves the
        // list unchanged.
        return (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && skuDetailsList != null) {
                Log.d("Get sku detail result", "Get sku detail result OK");
                for (ProductDetails productDetails : skuDetailsList) {
                    for (int i = 0; i < billingProducts.size(); i++) {
                        BillingProduct product = billingProducts.get(i);
                        if (productDetails.getProductId().equals(product.getId())) {
                            billingProducts.set(i, buildProduct(productDetails, product));
                            break;
                        }
                    }
                }
            } else {
                Log.d("Get sku detail result", "Get sku detail result failed with code: " + billingResult.getResponseCode());
            }
        };
    }

    protected BillingProduct buildProduct(ProductDetails productDetails, BillingProduct product) {
        // The second argument is true only for details whose product type is SUBS.
        return product.build(productDetails, productDetails.getProductType().equals(BillingClient.ProductType.SUBS));
    }

    protected void retryConnection(Context mContext) {
        // Each call creates a new Timer, so repeated failures each schedule their own reconnect,
        // and every task reuses the static client.
        Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                billingClient.startConnection(connectionListener(mContext));
            }
        }, SECONDS_TO_WAIT_BEFORE_RECONNECTION * 1000L);
    }

    /**
     * Lists every known product id with type SUBS. getInAppSkusParams builds the same list with
     * type INAPP, so each product is asked for under both types.
     */
    private static QueryProductDetailsParams getSubsSkusParams() {
        List<QueryProductDetailsParams.Product> skusList = new ArrayList<>();

        for (BillingProduct product : billingProducts) {
            skusList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.getId())
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }

        return QueryProductDetailsParams.newBuilder().setProductList(skusList).build();
    }

    protected static QueryProductDetailsParams getInAppSkusParams() {
        List<QueryProductDetailsParams.Product> skusList = new ArrayList<>();

        for (BillingProduct product : billingProducts) {
            skusList.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.getId())
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }

        return QueryProductDetailsParams.newBuilder().setProductList(skusList).build();
    }

    public static boolean isSubscriptionSupported() {
        // Needs the client created by setBillingClient, and returns true only for an OK response.
        BillingResult billingResult = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        return billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
    }

    /**
     * Both feature checks must return OK. showInAppPurchase uses this as its gate before launching
     * a flow.
     */
    public static boolean arePurchasesSupported() {
        BillingResult billingResult1 = billingClient.isFeatureSupported("fff");
        BillingResult billingResult2 = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS);
        return (billingResult1.getResponseCode() == BillingClient.BillingResponseCode.OK && billingResult2.getResponseCode() == BillingClient.BillingResponseCode.OK);
    }

    /**
     * Launches the store flow for currentProduct, so a product must be chosen first. A non-OK
     * launch only shows a toast; otherwise the outcome arrives later in the purchases listener.
     */
    public static void purchaseProduct(Activity mContext) {

        ImmutableList productDetailsParamsList = getProductDetailsParams();

        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();

        BillingResult billingResult = billingClient.launchBillingFlow(mContext, billingFlowParams);

        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Toast.makeText(SelvoNex.getInstance(), billingResult.getDebugMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static ImmutableList<BillingFlowParams.ProductDetailsParams> getProductDetailsParams() {
        ImmutableList productDetailsParamsList;
        // Subscriptions carry an offer token that the flow must receive. Products without one are
        // launched from their details alone.
        if (currentProduct.getOfferToken() != null) {
            productDetailsParamsList =
                    ImmutableList.of(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(currentProduct.getProductDetails())
                                    .setOfferToken(currentProduct.getOfferToken())
                                    .build()
                    );
        } else {
            productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(currentProduct.getProductDetails())
                            .build()
            );
        }
        return productDetailsParamsList;
    }

    public void showInAppPurchase(Activity mContext, OnEndedPurchase listener) {
        // The listener is stored before the checks, so it receives later callbacks. With no
        // current product, or when purchases are unsupported, only the server error toast is
        // shown; the unsupported case also schedules a reconnect.
        currentListener = listener;
        if (currentProduct != null) {
            if (arePurchasesSupported()) {
                purchaseProduct(mContext);
            } else {
                retryConnection(mContext);
                Toast.makeText(mContext, mContext.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, mContext.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the product by id and attaches the course, which sendPurchaseToDB later sends as
     * lpCourseId. An unknown id leaves currentProduct null, so showInAppPurchase shows an error.
     */
    public static void setCurrentProduct(String sku, LPCourse lpCourse) {
        currentProduct = getBillingProduct(sku);
        if(currentProduct != null) {
            currentProduct.setLpCourse(lpCourse);
        }
    }

    public static String getStringPrice() {
        // Returns an empty string when no product is chosen.
        return (currentProduct != null) ? currentProduct.getLocalPriceText() : "";
    }

    /**
     * purchaseSucceed can receive null, from an OK update without purchases or from saves not tied
     * to a store Purchase. purchaseFailed can receive a null list.
     */
    public interface OnEndedPurchase {
        void purchaseSucceed(Purchase purchase);
        void purchaseCancelled();
        void purchaseFailed(String debugMessage, int code, List<Purchase> purchases);
    }

    public static String getPremiumChatSku(Context activityContext) {
        // While the premium chat offer is shown, the id comes from remote config; otherwise the
        // default premium chat id is returned.
        if (PremiumChatController.isOfferShown(activityContext)) {
            return RemoteConfigUtils.getRemoteString("pc_offer_active_sku_android");
        }
        return "es.selvonex.selvonex.premium.chat";
    }

    public static void savePurchaseToLADb(Purchase purchase) {
        //For premium chat purchases without a conversation, one is created first.
        if ( purchase.getProducts().get(0).startsWith("es.selvonex.selvonex.premium.chat") && (Smooch.getConversation() == null || Smooch.getConversation().getId() == null || Smooch.getConversation().getId().isEmpty())) {
            Smooch.createConversation(null, null, null, null, null, null, response -> sendPurchaseToDB(purchase.getPurchaseToken(),purchase.getOrderId(),purchase.getProducts().get(0), Smooch.getConversation().getId(), purchase));
        } else {
            sendPurchaseToDB(purchase.getPurchaseToken(),purchase.getOrderId(),purchase.getProducts().get(0), Smooch.getConversation().getId(),purchase);
        }
    }

    //Adapty
    public static void savePurchaseToLADb(String profileID, AdaptyProfile.Subscription subscription) {
        // The profile id goes in the purchase-token slot and the vendor transaction id in the
        // order id slot. A null Purchase means setPurchaseSuccess leaves the plus preference
        // unchanged.
        sendPurchaseToDB(profileID,subscription.getVendorTransactionId(), subscription.getVendorProductId(), Smooch.getConversation().getId(), null);
    }

    /**
     * Records a free product under currentProduct, so setCurrentProduct must have been called
     * first. The listener hears of it once the server save responds.
     */
    public static void saveFreeProductToDB(OnEndedPurchase listener, String purchaseToken, String orderID) {
        currentListener = listener;
        sendPurchaseToDB(purchaseToken, orderID, currentProduct.getId(), Smooch.getConversation().getId(), null);
    }

    /**
     * The course id comes from the product's stored course, or null when there is none. Retrofit
     * calls onResponse for any HTTP reply, so success is reported whatever the status. A network
     * failure is only logged, and the listener never hears of it.
     */
    protected static void sendPurchaseToDB(String purchaseToken, String orderId, String productSku, String smoochId, Purchase purchase) {
        BillingProduct product = getBillingProduct(productSku);
        Integer lpCourseId = (product != null && product.getLpCourse() != null) ? product.getLpCourse().getId() : null;
        RetrofitSingleton.getInstance().getSelvoNexApi().savePurchasedProduct(SelvoNex.getInstance().getUser_2().getId(), productSku, true, purchaseToken, smoochId, orderId, lpCourseId, PreferencesManager.getInstance().getCampaignOrigin()).enqueue(new Callback<LAPurchasedProduct>() {
            @Override
            public void onResponse(Call<LAPurchasedProduct> call, Response<LAPurchasedProduct> response) {
                Log.d("post purchased product","post purchased product result succeed: " + response.body());

                setPurchaseSuccess(purchase);
            }

            @Override
            public void onFailure(Call<LAPurchasedProduct> call, Throwable t) {
                Log.e("post purchased products","post purchased product result failed with message: " + t.getMessage());
            }
        });
    }

    /**
     * Notifies the listener, then clears currentProduct, so the next flow needs a new
     * setCurrentProduct. For plus purchases it also sets the plan-changing preference to false.
     */
    private static void setPurchaseSuccess(Purchase purchase) {
        if (currentListener != null) {
            currentListener.purchaseSucceed(purchase);
        }
        currentProduct = null;
        if (purchase != null && (purchase.getProducts().get(0).startsWith("es.selvonex.selvonex.plus.") || purchase.getProducts().get(0).startsWith("es.selvonex.selvonex.medela.plus.weekly"))) {
            PreferencesManager.getInstance().isPlanPlusChanging(false);
        }
    }

    public static List<BillingProduct> getPlusProducts() {
        ArrayList<BillingProduct> planPlusList = new ArrayList<>();
        if (billingProducts != null) {
            for (BillingProduct product : billingProducts) {
                if (product.getId().startsWith("es.selvonex.selvonex.plus.")) {
                    planPlusList.add(product);
                }
            }
        }


        //Sort by price
        Collections.sort(planPlusList, (o1, o2) -> (int) (o2.getLocalPrice() - o1.getLocalPrice()));
        // The o2 - o1 comparator sorts by descending price, and reversing makes the order
        // ascending; for example, 9.99 and 4.99 sort as 9.99, 4.99 and then become 4.99, 9.99. The
        // difference is cast to int, so prices less than 1 apart compare equal: 4.99 against 5.49
        // gives (int)0.5 = 0.
        Collections.reverse(planPlusList);
        return planPlusList;
    }

    public static BillingProduct getCurrentProduct() {
        // Returns currentProduct unchanged, which is null when nothing is chosen or after a
        // successful save.
        if (currentProduct == null) {
            return null;
        } else return currentProduct;
    }

    public static boolean isPlusActive() {
        // True once any plus-type product has been flagged active by queryPurchases or
        // setPlusActive.
        return getCurrentPlusSubscription() != null;
    }

    /**
     * Returns the first active product under any of the three plus prefixes, in list order, or
     * null.
     */
    public static BillingProduct getCurrentPlusSubscription() {
        for (BillingProduct product : billingProducts) {
            if ((product.getId().startsWith("es.selvonex.selvonex.plus.") || product.getId().startsWith("es.selvonex.selvonex.medela.plus.weekly") || product.getId().startsWith("es.selvonex.selvonex.savia.plus.")) && product.isActive()) {
                return product;
            }
        }
        return null;
    }

    public static void setPlusActive(Purchase purchase) {
        // The purchase's first product id must be in the list, because the result is used without
        // a null check.
        BillingProduct product = getBillingProduct(purchase.getProducts().get(0));
        product.setActive(true);
    }

    /**
     * Switches plans only when an active plus subscription with purchase info exists; otherwise it
     * reports cancelled at once. With DEFERRED proration the new plan starts when the old one
     * renews, and the result arrives through the purchases listener like any other purchase.
     */
    public static void changePlusSubscription(Activity mContext, OnEndedPurchase listener, String newSku) {
        BillingProduct oldProduct = getCurrentPlusSubscription();
        currentListener = listener;
        if (oldProduct != null && oldProduct.getPurchaseInfo() != null) {
            String oldToken = getCurrentPlusSubscription().getPurchaseInfo().getPurchaseToken();

            // Clears the course and makes the new product current, so setPurchaseSuccess later
            // clears it as usual.
            setCurrentProduct(newSku, null);

            ImmutableList productDetailsParamsList =  ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(getBillingProduct(newSku).getProductDetails())
                            .setOfferToken(getBillingProduct(newSku).getOfferToken())
                            .build()
            );

            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                    .setOldPurchaseToken(oldToken)
                                    .setReplaceProrationMode(BillingFlowParams.ProrationMode.DEFERRED)
                                    .build())
                    .setProductDetailsParamsList(productDetailsParamsList)
                    .build();

            BillingResult responseCode = billingClient.launchBillingFlow(
                    mContext,
                    billingFlowParams);

            if(responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK){
                Toast.makeText(SelvoNex.getInstance(), responseCode.getDebugMessage(),Toast.LENGTH_LONG).show();
            }
        } else {
            listener.purchaseCancelled();
        }
    }

    public static ArrayList<BillingProduct> getDPProducts() {
        ArrayList<BillingProduct> DPProducts = new ArrayList<>();
        for (BillingProduct product : billingProducts) {
            if (product.getId().startsWith("es.selvonex.selvonex.dynamic.payment.")) {
                DPProducts.add(product);
            }
        }
        // Sorts the dynamic payment products by ascending price. The int cast makes prices less
        // than 1 apart equal, and the stable sort keeps those in list order.
        Collections.sort(DPProducts, (a,b) -> (int)(a.getLocalPrice() - b.getLocalPrice()));
        return DPProducts;
    }

    /**
     * Uses the same filter and ordering as getPlusProducts, applied to the savia plus prefix.
     */
    public static List<BillingProduct> getSaviaPlusProducts() {
        ArrayList<BillingProduct> planPlusList = new ArrayList<>();
        if (billingProducts != null) {
            for (BillingProduct product : billingProducts) {
                if (product.getId().startsWith("es.selvonex.selvonex.savia.plus.")) {
                    planPlusList.add(product);
                }
            }
        }


        //Sort by price
        Collections.sort(planPlusList, (o1, o2) -> (int) (o2.getLocalPrice() - o1.getLocalPrice()));
        Collections.reverse(planPlusList);
        return planPlusList;
    }

    public static String getPCPriceWithoutOffer() {
        // Always reads the default premium chat product, never the offer id from
        // getPremiumChatSku. That product must be in the list.
        return getBillingProduct("es.selvonex.selvonex.premium.chat").getLocalPriceText();
    }
}
