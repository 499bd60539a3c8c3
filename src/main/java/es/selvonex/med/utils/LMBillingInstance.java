/*
 * Wraps Play Billing for the medical products, with all of its state kept static.
 * getProductsFromServer loads the product list from LMSelvoNexApi into billingProducts, then
 * creates and connects the billing client. On a successful setup, the connection listener queries
 * details for every product as a subscription and also queries purchases. The details listener
 * then replaces matching list entries with products built from their ProductDetails. To buy, a
 * caller first picks a product with setCurrentProduct, then calls showInAppPurchase, which
 * launches the flow for currentProduct.
 */
package es.selvonex.med.utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.google.common.collect.ImmutableList;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.med.R;
import es.selvonex.med.common.LMBillingProduct;
import es.selvonex.med.singletons.commons.LMRetrofitSingleton;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LMBillingInstance extends BillingInstance {

    /**
     * This field stays null until setCurrentProduct finds a product, and an unknown id sets it
     * back to null.
     */
    protected static LMBillingProduct currentProduct;
    /**
     * getLMPremiumSubs uses this id prefix to pick out the premium subscriptions.
     */
    public static final String SKU_LM_PREMIUM_SUBS = "es.selvonex.medical.premium.";
    public static List<LMBillingProduct> billingProducts = new ArrayList<>();

    public LMBillingInstance(Context mContext) {
        super(mContext);
    }

    /**
     * This overload checks only that SKU is non-null and never looks SKU up. purchaseProduct uses
     * whatever currentProduct holds, so setCurrentProduct must have found a product beforehand.
     */
    public static void showInAppPurchase(final BaseActivity context, BillingInstance.OnEndedPurchase listener, String SKU) {
        currentListener = listener;
        if(SKU!=null){
            if(BillingInstance.isSubscriptionSupported()) {
                purchaseProduct(context);
            } else {
                Toast.makeText(context, context.getString(R.string.error_billing_support), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInAppPurchase(final Activity context, BillingInstance.OnEndedPurchase listener) {
        currentListener = listener;
        if(currentProduct!=null){
            // When purchases are not supported, the method starts a reconnection and shows an
            // error, and the user has to try again.
            if(BillingInstance.arePurchasesSupported()) {
                purchaseProduct(context);
            } else {
                retryConnection(context);
                Toast.makeText(context, context.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(context, context.getString(R.string.error_server), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The flow always holds exactly one product, currentProduct. A non-OK launch result is shown
     * as a toast with its debug message, using the application instance as the context.
     */
    public static void purchaseProduct(final Activity mContext) {
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList = getProductDetailsParams();
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        BillingResult responseCode = billingClient.launchBillingFlow(mContext, billingFlowParams);
        if (responseCode.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Toast.makeText(SelvoNex.getInstance(), responseCode.getDebugMessage(), Toast.LENGTH_LONG).show();
        }
    }

    private static ImmutableList<BillingFlowParams.ProductDetailsParams> getProductDetailsParams() {
        // An offer token is attached only when the product has one. Otherwise the parameters carry
        // just the product details.
        return currentProduct.getOfferToken() != null ?
                ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(currentProduct.getProductDetails())
                        .setOfferToken(currentProduct.getOfferToken())
                        .build()) :
                ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(currentProduct.getProductDetails())
                        .build());
    }

    protected LMBillingProduct buildProduct(ProductDetails productDetails, LMBillingProduct billingProduct){
        // The product is marked as a subscription exactly when Play reports its type as SUBS.
        return billingProduct.build(productDetails, productDetails.getProductType().equals(BillingClient.ProductType.SUBS));
    }

    public static void setCurrentProduct(String skuName) {
        currentProduct = getBillingProduct(skuName);
    }

    /**
     * This is a linear search that returns the first product with an equal id, or null if there is
     * none. Each product must have a non-null id.
     */
    public static LMBillingProduct getBillingProduct(String productId) {
        for(LMBillingProduct product: billingProducts){
            if(product.getId().equals(productId)){
                return product;
            }
        }
        return null;
    }

    public static List<LMBillingProduct> getLMPremiumSubs() {
        List<LMBillingProduct> list = new ArrayList<>();
        if(billingProducts != null){
            for(LMBillingProduct product : billingProducts){
                if(product.getId().startsWith(SKU_LM_PREMIUM_SUBS))
                    list.add(product);
            }
        }
        return list;
    }

    @Override
    protected void getProductsFromServer(final Context context) {
        Call<List<LMBillingProduct>> responseCall = LMRetrofitSingleton.getInstance()
                .getLMSelvoNexApi().getProducts();
        responseCall.enqueue(new Callback<List<LMBillingProduct>>() {

            @Override
            public void onResponse(Call<List<LMBillingProduct>> call, Response<List<LMBillingProduct>> response) {
                try {
                    // A null body keeps the previous list and skips connecting the billing client.
                    if(response.body()!=null){
                        billingProducts = response.body();
                        // The list is replaced before the connection starts, so the details query
                        // made on setup covers the products just fetched.
                        setBillingClient(context.getApplicationContext());
                        billingClient.startConnection(connectionListener(context));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<List<LMBillingProduct>> call, Throwable t) {
                t.printStackTrace();
            }
        });
    }

    /**
     * Every fetched id is requested with the SUBS product type, whatever the product actually is.
     */
    private static QueryProductDetailsParams getSubsSkusParams(){
        List<QueryProductDetailsParams.Product> list = new ArrayList<>();
        for (LMBillingProduct product : billingProducts) {
            list.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(product.getId())
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build());
        }
        return QueryProductDetailsParams.newBuilder()
                .setProductList(list)
                .build();
    }

    protected BillingClientStateListener connectionListener(final Context mContext) {
        return new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The billing client is ready. You can query purchases here.
                    Log.d("In-app config result", "In-app Billing is set up OK");
                    QueryProductDetailsParams subsSkuParams = getSubsSkusParams();
                    billingClient.queryProductDetailsAsync(subsSkuParams, getSkuDetailListener());
                    // queryPurchases runs right away, without waiting for the details query to
                    // finish.
                    queryPurchases();
                } else {
                    Log.d("In-app config result", "In-app Billing setup failed with code: " + billingResult.getResponseCode());
                    // Both a failed setup and a later disconnect lead to retryConnection with the
                    // same context.
                    retryConnection(mContext);
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Log.d("In-app config result", "In-app Billing disconnection");
                retryConnection(mContext);
            }
        };
    }

    protected ProductDetailsResponseListener getSkuDetailListener() {
        // For each returned detail, this finds the first list entry with the same id and replaces
        // it in place. Details with no matching id are ignored. For example, with the list [A, B]
        // and details only for B, index 1 is rebuilt and A is left as fetched.
        return (billingResult, productDetailsList) -> {
            if(billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsList != null) {
                Log.d("Get sku detail result", "Get sku detail result OK");
                for(ProductDetails pd : productDetailsList){
                    int i = 0;
                    while(i < billingProducts.size()){
                        LMBillingProduct billingProduct = billingProducts.get(i);
                        if(pd.getProductId().equals(billingProduct.getId())){
                            billingProducts.set(i, buildProduct(pd, billingProduct));
                            break;
                        }
                        i++;
                    }
                }
            } else {
                Log.d("Get sku detail result", "Get sku detail result failed with code: " + billingResult.getResponseCode());
            }
        };
    }
}
