// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import java.util.UUID

/**
 * Adapty without its servers or Google Play: no paywall has remote config or products, nothing can be bought,
 * and the profile has no access level unless a test grants one with [grantAccessLevelForTest].
 */
object Adapty {

    private val profileId = UUID.randomUUID().toString()
    private var customerUserId: String? = null
    private var profileParameters: AdaptyProfileParameters? = null
    private val grantedAccessLevels = LinkedHashSet<String>()

    @JvmStatic
    @JvmOverloads
    fun activate(context: Context, appKey: String, observerMode: Boolean = false, customerUserId: String? = null) {
        this.customerUserId = customerUserId
    }

    @JvmStatic
    @JvmOverloads
    fun getPaywall(id: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        callback.onResult(AdaptyResult.Success(AdaptyPaywall(id, locale, emptyMap(), emptyList())))
    }

    /** Products come from Google Play, which is not here: a paywall listing none gets an empty list. */
    @JvmStatic
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        if (paywall.vendorProductIds.isEmpty()) {
            callback.onResult(AdaptyResult.Success(emptyList()))
        } else {
            callback.onResult(AdaptyResult.Error(billingUnavailable()))
        }
    }

    @JvmStatic
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyProfile>) {
        callback.onResult(AdaptyResult.Error(billingUnavailable()))
    }

    @JvmStatic
    fun getProfile(callback: ResultCallback<AdaptyProfile>) {
        val accessLevels = synchronized(grantedAccessLevels) {
            grantedAccessLevels.associateWith { AdaptyProfile.AccessLevel(it, true) }
        }
        callback.onResult(AdaptyResult.Success(AdaptyProfile(profileId, customerUserId, accessLevels)))
    }

    @JvmStatic
    @JvmOverloads
    fun logShowPaywall(paywall: AdaptyPaywall, callback: ErrorCallback? = null) {
        callback?.onResult(null)
    }

    @JvmStatic
    fun updateProfile(params: AdaptyProfileParameters, callback: ErrorCallback) {
        profileParameters = params
        callback.onResult(null)
    }

    /** For tests only: gives the profile an active access level (e.g. "plus"). */
    @JvmStatic
    fun grantAccessLevelForTest(name: String) {
        synchronized(grantedAccessLevels) { grantedAccessLevels.add(name) }
    }

    private fun billingUnavailable() =
        AdaptyError("Google Play's billing service is not available", AdaptyErrorCode.BILLING_SERVICE_UNAVAILABLE)
}
