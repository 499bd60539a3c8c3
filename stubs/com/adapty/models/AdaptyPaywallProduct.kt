// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty.models

import com.android.billingclient.api.ProductDetails

class AdaptyPaywallProduct(
    val vendorProductId: String,
    val subscriptionDetails: AdaptyProductSubscriptionDetails?,
    val productDetails: ProductDetails,
)
