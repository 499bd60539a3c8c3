/*
 * Builds a display model of a Play Billing product, either from ProductDetails through build() or
 * as a fixed euro contribution from an integer price. build() stores the id, name and type,
 * derives a category from the id, then fills price fields from the one-time offer or from a chosen
 * subscription offer. For subscriptions, getCurrentSubs must run first, because every later price
 * step reads currentSubsOffer and its pricing phases. All fields are mutable and filled in place,
 * and equality and hashing use only the id.
 */
package es.selvonex.selvonex.common

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetails.PricingPhase
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails
import com.android.billingclient.api.Purchase
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse
import es.selvonex.selvonex.utils.RemoteConfigUtils
import java.text.DecimalFormat
import java.util.Currency
import java.util.Objects
import kotlin.math.roundToInt
import kotlin.properties.Delegates

open class BillingProduct() {
    companion object {
        /**
         * Id prefixes that getPurchasedCategoryConst matches against the product id to pick a
         * category.
         */
        const val SKU_ID_DP = "es.selvonex.selvonex.dynamic.payment."
        const val SKU_ID_PLUS = "es.selvonex.selvonex.plus."
        const val SKU_ID_PLUS_MEDELA = "es.selvonex.selvonex.medela.plus.weekly"
        const val SKU_ID_PLUS_SAVIA = "es.selvonex.selvonex.savia.plus."
        const val SKU_ID_MEDICAL = "es.selvonex.medical.premium"
        const val SKU_ID_CHAT = "es.selvonex.selvonex.premium.chat"
        const val SKU_ID_PLUS_COURSE = "es.selvonex.selvonex.course.plus.v."

        //Categories
        const val CONTRIBUTION = "contribution"
        const val PREMIUM_CHAT = "premium-chat"
        const val PLUS_SUBSCRIPTION = "plus-subscription"
        const val PLUS_COURSE = "plus-course"
        const val MEDICAL_SUBSCRIPTION = "medical-subscription"

        //Period const
        const val P1M = "P1M"
        const val P6M = "P6M"
        const val P1W = "P1W"
        const val P1Y = "P1Y"
        //Productplan period CONST
        const val MONTHLY = "MONTHLY"
        const val SEMIANNUAL = "SEMIANNUAL"
        const val ANNUAL = "ANNUAL"
        const val WEEKLY = "WEEKLY"

        /**
         * The two values productType can take, set in build from the isSubs flag.
         */
        const val SUBSCRIPTION = "subscription"
        const val ONE_TIME_PAYMENT = "one-time-payment"

        /**
         * Maps a billing period code such as "P1M" to its plan name; any other code, for example
         * "P3M", gives null.
         */
        fun getProductPlanPeriod(period : String) : String?{
            return when(period){
                P1M -> MONTHLY
                P6M -> SEMIANNUAL
                P1Y -> ANNUAL
                P1W -> WEEKLY
                else -> null
            }
        }
    }


    var name : String? = ""
    var localPriceText: String? = "0.00"
    /**
     * Delegates.notNull makes reading this throw IllegalStateException until the Int constructor,
     * getSubsProps or getPurchaseProps assigns it.
     */
    var localPrice : Float by Delegates.notNull()
    var baseLocalPriceText: String = "0.00"
    /**
     * Assigned only in setOfferParams(), which runs only on the subscription path, so it stays
     * unset for one-time products and contribution products.
     */
    var baseLocalPrice: Float by Delegates.notNull()
    var currencySymbol: String? = null
    var currency: String? = null
    var dayPrice: Float? = null
    var productPlan: String? = null
    var id: String? = null
    var purchasedCategory: String? = null
    var isActive: Boolean =false
    var forTimeCode: String? = null
    var forTimeText: String? = null
    var forTimePrice: String? = null
    var offerToken: String? = null
    var currentSubsOffer: SubscriptionOfferDetails? = null
    var localPriceWtDiscount: Float? = null
    var discount: Float? = null
    var priceWithoutDiscountText: String? = null
    var productDetails : ProductDetails? = null
    var lpCourse: LPCourse? = null
    var purchaseInfo: Purchase? = null
    var productType: String? = null

    /**
     * Builds a euro contribution with no ProductDetails; for price 5 the id ends in ".5" and the
     * text is "5.00 €". String.format uses the default locale, so the decimal separator may be a
     * comma.
     */
    constructor(price: Int) : this() {
        id = SKU_ID_DP + price
        currency = "EUR"
        currencySymbol = "€"
        localPrice = price.toFloat()
        localPriceText = String.format("%.2f", localPrice) + " " + currencySymbol
    }

    /**
     * The id is assigned before getPurchasedCategoryConst runs because the category is derived
     * from it. Returns this so the call can be chained.
     */
    open fun build(productDetails : ProductDetails, isSubs: Boolean): BillingProduct{
        this.productDetails = productDetails
        this.id = productDetails.productId
        this.name = productDetails.description
        this.productType = if( isSubs ) SUBSCRIPTION else ONE_TIME_PAYMENT

        purchasedCategory = getPurchasedCategoryConst()

        //get the currency symbol and price from details
        if(productType == SUBSCRIPTION){
            getSubsProps(productDetails)
        }
        else{
            getPurchaseProps(productDetails)
        }

        return this
    }

    private fun getSubsProps(productDetails: ProductDetails){
        getCurrentSubs(productDetails)
        // Starts at phase 0 and lets getPriceInfoToShow skip ahead to the first phase whose
        // formatted price has a digit.
        val priceInfo = getPriceInfoToShow(currentSubsOffer?.pricingPhases?.pricingPhaseList?.get(0),0)

        currency = priceInfo?.priceCurrencyCode

        // Currency.getInstance throws if the code is null or not a known ISO 4217 code.
        currencySymbol = Currency.getInstance(currency).symbol

        // Strips all whitespace, so "4,99 €" becomes "4,99€".
        localPriceText = priceInfo?.formattedPrice?.replace("\\s".toRegex(), "")


        // The !! throws when no pricing phase was found.
        localPrice = priceInfo?.let { getPrice(it.priceAmountMicros) }!!
        forTimeCode = priceInfo?.billingPeriod
        if(!forTimeCode.isNullOrEmpty())
            productPlan = getProductPlanPeriod(forTimeCode as String)


        // Both texts depend on forTimeCode, localPrice and currencySymbol, so they must be set
        // after those fields.
        forTimeText = getTimeInText()
        forTimePrice = getPriceInPeriod()

        setOfferParams()
    }

    private fun getPurchaseProps(productDetails: ProductDetails){
        val priceInfo = productDetails.oneTimePurchaseOfferDetails

        currency = priceInfo?.priceCurrencyCode

        currencySymbol = Currency.getInstance(currency).symbol

        localPriceText = priceInfo?.formattedPrice?.replace("\\s".toRegex(), "")

        localPrice = priceInfo?.let { getPrice(it.priceAmountMicros) }!!
    }


    /**
     * With several phases, the last phase is taken as the base price. The discount is rounded to
     * two places, for example an intro price of 2.99 against 9.99 gives 0.2993, which rounds to
     * 0.30, so the discount is 0.70. With a single phase, the base price equals the local price
     * and discount stays null.
     */
    private fun setOfferParams(){
        val pricingPhases = currentSubsOffer?.pricingPhases?.pricingPhaseList

        if(pricingPhases != null && pricingPhases.size > 1){
            baseLocalPrice = pricingPhases[pricingPhases.size-1]?.let { getPrice(it.priceAmountMicros) }!!
            baseLocalPriceText = pricingPhases[pricingPhases.size-1]?.formattedPrice.toString().replace("\\s".toRegex(), "")
            discount = 1 - ((localPrice / baseLocalPrice * 100).roundToInt() /100.0f)
        }else{
            baseLocalPrice = localPrice
            baseLocalPriceText = localPriceText.toString()
        }
    }

    // Skips pricing phases whose formatted price contains no digits
    private fun getPriceInfoToShow(pricingPhase: PricingPhase?, pos: Int): PricingPhase? {
        val localText = pricingPhase?.formattedPrice.toString()
        val index = pos + 1
        if(!localText.contains("[0-9]".toRegex())) {
            return if(currentSubsOffer?.pricingPhases?.pricingPhaseList?.size != index )
                getPriceInfoToShow(currentSubsOffer?.pricingPhases?.pricingPhaseList?.get(index), index)
            else
                pricingPhase
        }else
            return pricingPhase
    }

    /**
     * An empty or missing remote-config tag selects the base plan. Otherwise the offer carrying
     * that tag is searched for.
     */
    open fun getCurrentSubs(productDetails: ProductDetails){
        val currentPriceTag = RemoteConfigUtils.getRemoteString("lp_current_offer_key_suffix_android")
        if( currentPriceTag.isNullOrEmpty()){
            setBasePlanParams(productDetails)
        }else{
            setOfferParams(productDetails, currentPriceTag)
        }
    }

    /**
     * Uses the last entry of subscriptionOfferDetails as the base plan offer.
     */
    protected fun setBasePlanParams(productDetails: ProductDetails){
        val subsInfo = productDetails.subscriptionOfferDetails
        if (subsInfo != null) {
            setCurrentSubsParams(subsInfo[subsInfo.size-1])
        }
    }

    private fun setCurrentSubsParams( subsInfo : SubscriptionOfferDetails){
        currentSubsOffer = subsInfo
        offerToken = subsInfo.offerToken
    }

    /**
     * The first offer whose tags include the exact tag wins. If none matched and no offer was set
     * before, it falls back to the base plan.
     */
    fun setOfferParams(productDetails: ProductDetails, currentOfferTags : String ) {
        productDetails.subscriptionOfferDetails?.let { details->
            for(offer in details){
                if(offer.offerTags.contains(currentOfferTags)){
                    setCurrentSubsParams(offer)
                    break
                }
            }
        }
        if(currentSubsOffer == null)
            setBasePlanParams(productDetails)
    }

    /**
     * The contribution and chat ids are tested as prefixes and the others as substrings, and the
     * first match wins. An unmatched or null id gives null.
     */
    private fun getPurchasedCategoryConst() : String?{
         return when {
             this.id?.startsWith(SKU_ID_DP) == true ->{ CONTRIBUTION }
             this.id?.startsWith(SKU_ID_CHAT) == true ->{ PREMIUM_CHAT }
             this.id?.contains(SKU_ID_PLUS_COURSE) == true ->{ PLUS_COURSE }
             this.id?.contains(SKU_ID_PLUS) == true || this.id?.contains(SKU_ID_PLUS_MEDELA) == true || this.id?.contains(SKU_ID_PLUS_SAVIA) == true ->{ PLUS_SUBSCRIPTION }
             this.id?.contains(SKU_ID_MEDICAL) == true ->{ MEDICAL_SUBSCRIPTION }
             else ->{ null }
        }
    }

    /**
     * Only the four known period codes produce text. Any other code gives an empty string.
     */
    private fun getTimeInText(): String {
        val applicationContext = SelvoNex.getInstance().applicationContext
        return when(forTimeCode){
            P1M -> "1 "+applicationContext.getString(R.string.time_month)
            P1W -> "1 "+applicationContext.getString(R.string.time_week)
            P1Y -> "1 "+applicationContext.getString(R.string.time_year)
            P6M -> "6 "+applicationContext.getString(R.string.time_months)
            else -> ""
        }
    }

    /**
     * Unknown codes are returned unchanged, and null stays null.
     */
    private fun getPeriodInString(forTime: String?): String? {
        val applicationContext = SelvoNex.getInstance().applicationContext
        return when(forTime){
            P1M -> applicationContext.getString(R.string.period_month)
            P6M -> applicationContext.getString(R.string.period_6month)
            P1Y -> applicationContext.getString(R.string.period_year)
            P1W -> applicationContext.getString(R.string.period_week)
            else -> forTime
        }
    }

    /**
     * The P6M, P1Y and P1W prices are converted to a monthly figure, for example 59.99 per year
     * becomes 4.999, which formats as "5 " followed by the symbol and the month text. A weekly
     * 2.99 becomes 11.96. Any other code keeps localPriceText followed by that period's own text.
     */
    fun getPriceInPeriod(): String {
        val priceStr = DecimalFormat("##.## ")
        var price = localPriceText + getPeriodInString(forTimeCode)
        when(forTimeCode){
            P6M -> {
                price = priceStr.format(localPrice / 6) + currencySymbol + getPeriodInString(P1M)
            }
            P1Y -> {
                price = priceStr.format(localPrice / 12) + currencySymbol + getPeriodInString(P1M)
            }
            P1W -> {
                price = priceStr.format(localPrice * 4) + currencySymbol + getPeriodInString(P1M)
            }
        }
        return price
    }

    /**
     * Two products with the same id are equal even if their prices differ. The javaClass check
     * keeps a subclass instance from ever equalling a base instance.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false
        val product = other as BillingProduct
        return id == product.id
    }

    override fun hashCode(): Int {
        return Objects.hash(id)
    }

    /**
     * Takes the last dot-separated part of the id as an integer, so "...dynamic.payment.5" gives
     * 5. A part that is not a number throws NumberFormatException.
     */
    private fun getPaymentSkuNum(skuName: String): Int {
        val skuArray = skuName.split("\\.".toRegex()).toTypedArray()
        return skuArray[skuArray.size - 1].toInt()
    }

    private fun getDayPrice_2  (): Float {
        return 1f
    }

    /**
     * Play Billing amounts are in micros, so 4990000 gives 4.99.
     */
    private fun getPrice(skuDetail: Long): Float {
        return skuDetail/1000000f
    }
}
