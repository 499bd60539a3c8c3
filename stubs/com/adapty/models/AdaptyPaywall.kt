// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty.models

class AdaptyPaywall(
    val id: String,
    val locale: String?,
    val remoteConfig: Map<String, Any>?,
    val vendorProductIds: List<String>,
)
