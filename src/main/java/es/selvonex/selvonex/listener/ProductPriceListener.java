/*
 * Callback receiving a product's price, or the subscription type that failed.
 */
package es.selvonex.selvonex.listener;

public interface ProductPriceListener {

    void onProductDetailsReceived(String price);

    void onProductDetailsFailed(int subscriptionType);
}
