/*
 * Groups string constants inside a companion object, so callers read them as AdaptyRemoteVars.NAME
 * without creating an instance. Being const, each value is inlined into its callers at compile
 * time, so changing a value takes effect only where callers are rebuilt.
 */
package es.selvonex.selvonex.constants

class AdaptyRemoteVars {
    companion object {
        const val ANDROID = "android"
        const val EXTRA_INFO_LABEL = "extraInfoLabel"
        const val BASE_PRODUCT = "baseProduct"
        const val BENEFITS = "benefits"
        const val CONDITIONS = "conditions"
        const val DEFAULT_SELECTED = "defaultSelected"
        const val FINE_PRINT = "finePrint"
        const val FREE_TRIAL = "freeTrial"
        /**
         * Unlike the other entries this value starts with an upper-case letter.
         */
        const val GIFT = "Gift"
        const val HEADER_IMAGE = "headerImg"
        const val NO_TRIAL = "noTrial"
        const val ORDER = "order"
        const val PERIOD = "period"
        const val PLANS = "plans"
        const val PRICE = "price"
        const val PRODUCT_ID = "productID"
        const val FEATURE_LABEL = "featureLabel"
        const val TEXT = "text"
        const val TITLE = "title"
        const val TOU = "tou"
        const val URL = "url"

        const val PAYWALL_ID_LP_SUBS = "lp_subscription"

        const val CTA = "cta"
    }
}
