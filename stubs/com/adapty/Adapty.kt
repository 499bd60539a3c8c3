// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty

import android.app.Activity
import android.content.Context
import com.adapty.errors.AdaptyError
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPeriodUnit
import com.adapty.models.AdaptyProductSubscriptionDetails
import com.adapty.models.AdaptyProductSubscriptionPeriod
import com.adapty.models.AdaptyProfile
import com.adapty.models.AdaptyProfileParameters
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ErrorCallback
import com.adapty.utils.ResultCallback
import com.android.billingclient.api.ProductDetails
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.internal.LinkedTreeMap
import java.io.File
import java.io.InputStreamReader
import java.util.UUID

/**
 * Adapty without its servers or Google Play. The paywalls its dashboard would hold (remote config and the Play
 * products they list, as Play describes them) are in paywalls.json beside this file; another paywall has neither.
 * Nothing can be bought: a purchase ends in Play's billing-unavailable error unless a test approves purchases with
 * [approvePurchasesForTest], and the profile has no access level unless a purchase or [grantAccessLevelForTest] gives it.
 */
object Adapty {

    private val profileId = UUID.randomUUID().toString()
    private var customerUserId: String? = null
    private var profileParameters: AdaptyProfileParameters? = null
    private val grantedAccessLevels = LinkedHashSet<String>()
    private var purchasesApproved = false
    private val paywalls: JsonObject by lazy {
        val file = File("stubs/com/adapty/paywalls.json")
        val reader = if (file.isFile) file.reader() else InputStreamReader(Adapty::class.java.getResourceAsStream("paywalls.json"))
        reader.use { Gson().fromJson(it, JsonObject::class.java) }
    }

    @JvmStatic
    @JvmOverloads
    fun activate(context: Context, appKey: String, observerMode: Boolean = false, customerUserId: String? = null) {
        this.customerUserId = customerUserId
    }

    @JvmStatic
    @JvmOverloads
    fun getPaywall(id: String, locale: String? = null, callback: ResultCallback<AdaptyPaywall>) {
        val paywall = paywalls.getAsJsonObject(id)
        val remoteConfig = paywall?.get("remoteConfig")?.let { Gson().fromJson(it, LinkedTreeMap::class.java) as Map<String, Any> }
        val productIds = paywall?.getAsJsonArray("products")?.map { it.asJsonObject.get("productId").asString }
        callback.onResult(AdaptyResult.Success(AdaptyPaywall(id, locale, remoteConfig ?: emptyMap(), productIds ?: emptyList())))
    }

    /** The paywall's products, with the details Google Play would give for them. */
    @JvmStatic
    fun getPaywallProducts(paywall: AdaptyPaywall, callback: ResultCallback<List<AdaptyPaywallProduct>>) {
        val products = paywalls.getAsJsonObject(paywall.id)?.getAsJsonArray("products") ?: return callback.onResult(AdaptyResult.Success(emptyList()))
        val constructor = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }
        callback.onResult(AdaptyResult.Success(products.map { json ->
            val details = constructor.newInstance(json.toString())
            val period = details.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()?.billingPeriod
            val unit = when (period?.last()) { 'D' -> AdaptyPeriodUnit.DAY; 'W' -> AdaptyPeriodUnit.WEEK; 'M' -> AdaptyPeriodUnit.MONTH; 'Y' -> AdaptyPeriodUnit.YEAR; else -> AdaptyPeriodUnit.UNKNOWN }
            val subscription = period?.let { AdaptyProductSubscriptionDetails(AdaptyProductSubscriptionPeriod(unit, it.substring(1, it.length - 1).toInt())) }
            AdaptyPaywallProduct(details.productId, subscription, details)
        }))
    }

    /** Play's billing is not here: no purchase goes through unless a test approved purchases; then it gives "plus". */
    @JvmStatic
    fun makePurchase(activity: Activity, product: AdaptyPaywallProduct, callback: ResultCallback<AdaptyProfile>) {
        if (!purchasesApproved) return callback.onResult(AdaptyResult.Error(billingUnavailable()))
        grantAccessLevelForTest("plus")
        getProfile(callback)
    }

    /** For tests only: lets the next purchases go through, as a paid Play purchase would. */
    @JvmStatic
    fun approvePurchasesForTest(approved: Boolean) {
        purchasesApproved = approved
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
        // Kept in memory only; the SDK sends the parameters to Adapty's servers.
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
