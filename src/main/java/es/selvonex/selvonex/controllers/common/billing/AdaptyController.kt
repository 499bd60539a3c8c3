/*
 * Wraps the Adapty SDK to load a paywall, load its products and buy one, and reports each outcome
 * through the small callback interfaces declared at the bottom of the class. Every call is
 * asynchronous and chained. getPaywall fetches the paywall by ID. getPaywallProducts loads that
 * paywall's products on success. buyWithAdapty and getPaywallProduct then pick one product by its
 * vendor ID. A failure at any step reaches the caller's failure method as a message string.
 * Everything sits in the companion object and keeps no state. There are also helpers that read
 * typed values from Gson-parsed LinkedTreeMap JSON and turn a JSON array into a sorted list of
 * LAAdaptyProduct.
 */
package es.selvonex.selvonex.controllers.common.billing

import android.app.Activity

import com.adapty.Adapty
import com.adapty.errors.AdaptyErrorCode
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult
import com.adapty.utils.ResultCallback
import com.google.gson.internal.LinkedTreeMap

import es.selvonex.selvonex.model.common.LAAdaptyProduct
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

class AdaptyController {

    companion object {


        /**
         * Loads the paywall's products first, then buys the one whose vendorProductId equals
         * productID. A load failure is passed on as a purchase failure.
         */
        @JvmStatic
        fun buyWithAdapty(activity: Activity,
                          paywallID: String, productID: String,
                          callback: AdaptyPurchaseCallback) {
            getPaywallProducts(paywallID, object: AdaptyProductsCallback {
                override fun adaptyGetPaywallProductsSuccess(products: List<AdaptyPaywallProduct>) {
                    val product = getProductFromList(productID, products)
                    buyAdaptyProduct(activity, product, callback)
                }

                override fun adaptyGetPaywallProductsFailure(error: String) {
                    callback.adaptyPurchaseFailure(error)
                }

            })
        }

        /**
         * When product is null, no purchase is started and no callback method is called. On
         * success, a purchase that leaves the "plus" access level active triggers two calls:
         * adaptyPlusPurchaseSuccess first, then adaptyPurchaseSuccess.
         */
        fun buyAdaptyProduct(activity: Activity,
                             product: AdaptyPaywallProduct?,
                             callback: AdaptyPurchaseCallback) {
            if (product != null) {
                Adapty.makePurchase(activity, product, callback = object: ResultCallback<AdaptyProfile> {
                    override fun onResult(result: AdaptyResult<AdaptyProfile>) {
                        if (result is AdaptyResult.Success) {

                            val profile = result.value
                            val plusSubscription = profile?.accessLevels?.get("plus")

                            if (plusSubscription?.isActive == true) {
                                callback.adaptyPlusPurchaseSuccess(profile)
                            }

                            // Runs on every successful purchase, whether or not the "plus" branch
                            // above also ran.
                            callback.adaptyPurchaseSuccess(product,profile)

                        } else if (result is AdaptyResult.Error) {
                            val adaptyError = result.error
                            // A purchase cancelled by the user is not reported as a failure
                            if (adaptyError.adaptyErrorCode != AdaptyErrorCode.USER_CANCELED) {
                                callback.adaptyPurchaseFailure(adaptyError.localizedMessage)
                            }
                        }
                    }

                })
            }
        }

        /**
         * Linear search that returns the first product with a matching vendorProductId, or null if
         * none match. It behaves the same as getProductFromID.
         */
        private fun getProductFromList(productID: String, products: List<AdaptyPaywallProduct>): AdaptyPaywallProduct? {
            for(product in products) {
                if(product.vendorProductId == productID) {
                    return product
                }
            }

            return null
        }

        fun getPaywall(
            paywallID: String,
            callback: AdaptyPaywallCallback
        ) {
            // Requests the paywall with the locale fixed to "en". The result is either Success,
            // which carries the paywall, or Error, which carries a message.
            Adapty.getPaywall(
                paywallID,
                "en"
            ) { result ->
                if (result is AdaptyResult.Success) {

                    val paywall = result.value
                    callback.adaptyGetPaywallSuccess(paywall)

                } else if (result is AdaptyResult.Error) {
                    callback.adaptyGetPaywallFailure(result.error.localizedMessage)
                }
            }
        }

        fun getPaywallProducts(
            paywallID: String,
            callback: AdaptyProductsCallback
        ) {
            // A failure to load the paywall is sent to the products failure method, so callers
            // handle both steps through one error path.
            getPaywall(paywallID, object : AdaptyPaywallCallback {

                override fun adaptyGetPaywallSuccess (paywall: AdaptyPaywall) {
                    Adapty.getPaywallProducts(
                        paywall
                    ) { productsResult ->
                        if (productsResult is AdaptyResult.Success) {
                            callback.adaptyGetPaywallProductsSuccess(productsResult.value)
                        } else if (productsResult is AdaptyResult.Error) {
                            callback.adaptyGetPaywallProductsFailure(productsResult.error.localizedMessage)
                        }
                    }
                }

                override fun adaptyGetPaywallFailure(error: String) {
                    callback.adaptyGetPaywallProductsFailure(error)
                }

            })
        }

        /**
         * Unlike the other getters, this one does not check for the key first. The key must be
         * present and hold a JSON object, otherwise the cast throws.
         */
        fun getJsonObject(json: LinkedTreeMap<String, Any>, key: String): LinkedTreeMap<String,Any> {
            return json[key] as LinkedTreeMap<String, Any>
        }

        /**
         * Returns null when the key is absent. When the key is present, its value must be a JSON
         * array or the cast throws.
         */
        fun getJsonArray(json: LinkedTreeMap<String, Any>, key: String): ArrayList<Any>? {
            return if(json.containsKey(key)) json[key] as ArrayList<Any> else null
        }

        /**
         * The value is treated as a map of strings and passed to LALocalizedString, and its
         * localizedString is returned. An absent key gives null.
         */
        fun getLocalizedString(json: LinkedTreeMap<String, Any>, key: String): String? {
            return if(json.containsKey(key)) LALocalizedString(json[key] as LinkedTreeMap<String, String>?).localizedString else null
        }

        /**
         * Returns null both when the key is absent and when the value is not a String. For this
         * key, other value types therefore never cause a cast error.
         */
        fun getString(json: LinkedTreeMap<String, Any>, key: String): String? {
            return if(json.containsKey(key)) (if (json[key] is String) json[key] as String else null) else null
        }

        fun getInt(json: LinkedTreeMap<String, Any>, key: String): Int? {
            return if(json.containsKey(key)) json[key] as Int else null
        }

        fun getDouble(json: LinkedTreeMap<String, Any>, key: String): Double? {
            return if(json.containsKey(key)) json[key] as Double else null
        }

        /**
         * An absent key gives false rather than null, so callers always get a non-null value even
         * though the type is nullable.
         */
        fun getBoolean(json: LinkedTreeMap<String, Any>, key: String): Boolean? {
            return if(json.containsKey(key)) json[key] as Boolean else false
        }

        /**
         * Every element must be a JSON object with a string "productID". Elements whose ID matches
         * none of the loaded products are skipped. The remaining elements are wrapped together
         * with their matching product and sorted by order.
         */
        fun fromJsonToProductsList(json: ArrayList<Any>, products:List<AdaptyPaywallProduct>): ArrayList<LAAdaptyProduct> {

            val list: ArrayList<LAAdaptyProduct> = ArrayList()

            for (i in json.indices) {

                val aux = json[i] as LinkedTreeMap<String, Any>

                // The cast throws if "productID" is missing or is not a string.
                val productID = aux["productID"] as String
                val product = getProductFromID(productID, products)

                if(product != null) {
                    // Gson stores JSON numbers in untyped maps as Double, so the order is read as
                    // Double and truncated. For example, 2.0 becomes 2.
                    val order = getDouble(aux, "order")?.toInt()
                    val title = getLocalizedString(aux, "title")
                    val price = getLocalizedString(aux, "price")
                    val period = getLocalizedString(aux, "period")
                    val featureLabel = getLocalizedString(aux, "featureLabel")
                    val extraInfoLabel = getLocalizedString(aux, "extraInfoLabel")
                    val defaultSelected = getBoolean(aux, "defaultSelected")
                    val baseProduct = getBoolean(aux, "baseProduct")

                    val newProduct = LAAdaptyProduct(
                        order,
                        title,
                        price,
                        period,
                        featureLabel,
                        extraInfoLabel,
                        product,
                        defaultSelected,
                        baseProduct
                    )

                    list.add(newProduct)
                }
            }

            // The sort is stable, and entries with a null order come first. For example, orders 2,
            // null, 1 end up as null, 1, 2.
            list.sortBy { it.order }

            return list
        }

        /**
         * Ends in exactly one of three calls: success with the matching product, not found when
         * the list has no product with that vendor ID, or failure when loading the paywall or its
         * products fails.
         */
        fun getPaywallProduct(paywallID: String, productID: String, callback: AdaptyProductCallback) {
            getPaywallProducts(paywallID, object: AdaptyProductsCallback {
                override fun adaptyGetPaywallProductsSuccess(products: List<AdaptyPaywallProduct>) {
                    for (product in products) {
                        if (product.vendorProductId == productID) {
                            callback.adaptyGetPaywallProductSuccess(product)
                            // Leaves only the overriding method, so
                            // adaptyGetPaywallProductNotFound is not also called after a match.
                            return
                        }
                    }

                    callback.adaptyGetPaywallProductNotFound(paywallID, productID)
                }

                override fun adaptyGetPaywallProductsFailure(error: String) {
                    callback.adaptyGetPaywallProductFailure(error)
                }
            })
        }

        /**
         * Returns the first product whose vendorProductId equals productID, or null when none
         * matches.
         */
        fun getProductFromID(productID: String, products: List<AdaptyPaywallProduct>): AdaptyPaywallProduct? {
            for (product in products) {
                if (product.vendorProductId == productID) {
                    return product
                }
            }

            return null
        }

    }


    interface AdaptyPaywallCallback {
        fun adaptyGetPaywallSuccess(paywall: AdaptyPaywall)
        fun adaptyGetPaywallFailure(error: String)
    }

    interface AdaptyProductsCallback {
        fun adaptyGetPaywallProductsSuccess(products: List<AdaptyPaywallProduct>)
        fun adaptyGetPaywallProductsFailure(error: String)
    }

    interface AdaptyProductCallback {
        fun adaptyGetPaywallProductSuccess(products: AdaptyPaywallProduct)
        fun adaptyGetPaywallProductNotFound(paywallId: String, productId: String)
        fun adaptyGetPaywallProductFailure(error: String)
    }

    interface AdaptyPurchaseCallback {
        fun adaptyPurchaseSuccess(product: AdaptyPaywallProduct, subscription: AdaptyProfile)
        /**
         * Has an empty default body, so implementors override it only when they need to react to
         * the "plus" access level becoming active.
         */
        fun adaptyPlusPurchaseSuccess(subscription: AdaptyProfile) {}
        fun adaptyPurchaseFailure(error: String)
    }

}
