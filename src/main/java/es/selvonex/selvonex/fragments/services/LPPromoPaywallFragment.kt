/*
 * Shows a promotional subscription paywall whose texts, plans and header image come from an Adapty
 * paywall's remote config. Loading is a chain of callbacks: the paywall fetch fills
 * paywallStrings, a server check of whether the user is an ex-subscriber picks the "noTrial" or
 * "freeTrial" text set into currentJson, and only then are products, the CTA and the header image
 * set up. Once the image loads, the title fades in, then the benefits list fades in, and a
 * listener in another class takes over from there. Plan selection updates selectedProduct and, for
 * users who never subscribed, swaps the text set; the CTA buys selectedProduct and purchaseSucceed
 * closes the host activity with RESULT_OK.
 */
package es.selvonex.selvonex.fragments.services

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LayoutAnimationController
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.android.billingclient.api.ProductDetails
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.gson.internal.LinkedTreeMap
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.plus.LpConfirmationActivity
import es.selvonex.selvonex.activities.services.LPPaywallActivity
import es.selvonex.selvonex.adapters.commons.AdaptyProductsAdapter
import es.selvonex.selvonex.adapters.commons.AdaptyProductsListener
import es.selvonex.selvonex.adapters.services.BenefitAdapter
import es.selvonex.selvonex.common.BillingProduct
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.controllers.common.billing.AdaptyController
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.AdaptyPaywallCallback
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.AdaptyProductCallback
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.AdaptyProductsCallback
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.Companion.buyAdaptyProduct
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.Companion.fromJsonToProductsList
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.Companion.getJsonArray
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.Companion.getJsonObject
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.Companion.getLocalizedString
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.Companion.getPaywall
import es.selvonex.selvonex.controllers.common.billing.AdaptyController.Companion.getPaywallProducts
import es.selvonex.selvonex.databinding.FragmentPromoPaywallBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.common.LAAdaptyProduct
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ThemeUtils
import java.io.IOException
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The three AdaptyProductCallback outcomes (success, not found and failure) all end up calling
 * initViews, so each one reloads the header image and restarts the title and benefit animations.
 */
class LPPromoPaywallFragment(val from: String?, private val placementId: String?, internal val parentActivity: LPPaywallActivity, val clickListener: () -> Unit) : BaseFragment(), AdaptyProductCallback {

    /**
     * Set in onCreateView before any other method runs, so every callback can rely on it.
     */
    internal lateinit var binding: FragmentPromoPaywallBinding
    /**
     * The localized text set chosen for this user, either "noTrial" or "freeTrial" taken from
     * paywallStrings. It is first assigned in checkUserLPSubsStatus, so any method that reads it
     * must run after that response arrives.
     */
    private lateinit var currentJson: LinkedTreeMap<String, Any>
    private var productsAdapter: AdaptyProductsAdapter? = null
    private var product: AdaptyPaywallProduct? = null
    /**
     * Assigned only by clickPlan. The CTA handler and purchaseSucceed read it, so a plan must be
     * chosen before either of them runs.
     */
    private lateinit var selectedProduct: AdaptyPaywallProduct
    /**
     * The "android" map from the paywall's remote config. It holds both text sets plus shared keys
     * such as "headerImg" and "benefits".
     */
    private lateinit var paywallStrings: LinkedTreeMap<String, Any>
    private var adapter: BenefitAdapter? = null
    /**
     * Set only when the server reports the user as an ex-subscriber. Once true, clickPlan no
     * longer swaps the text set.
     */
    private var isExSubscriber = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPromoPaywallBinding.inflate(inflater, container, false)
        ThemeUtils.getPrimaryColorStatusBar(activity)
        // Starts the asynchronous load chain. The view is returned right away and fills in as the
        // callbacks arrive.
        setAdapty()
        initLoading()
        initNestedScrollbarListener()
        return binding.root
    }

    fun initNestedScrollbarListener(){
        // scrollY is measured in pixels, so it is compared against dimen_45 converted to pixels.
        // At or past that offset the host toolbar is hidden; above it the toolbar gets the theme's
        // primary color.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            if (scrollY >= resources.getDimensionPixelSize(R.dimen.dimen_45))
                parentActivity.hideToolbar()
            else parentActivity.setToolbarColor(
                ThemeUtils.getPrimaryColor(parentActivity.theme)
            )
        })
    }

    /**
     * A null or empty placementId falls back to "lp_subscription". The paywall fetch and the
     * products fetch both use this, so they always ask for the same paywall.
     */
    private fun getPaywallId(): String =
        if (placementId.isNullOrEmpty()) "lp_subscription"
        else placementId

    fun setAdapty(){

        val ppId = getPaywallId()
        getPaywall(ppId,object:AdaptyPaywallCallback{

            override fun adaptyGetPaywallSuccess(paywall: AdaptyPaywall) {
                Adapty.logShowPaywall(paywall)
                // This must be set before the status check, because both branches of that response
                // read paywallStrings.
                paywallStrings = paywall.remoteConfig!!["android"] as LinkedTreeMap<String,Any>
                checkUserLPSubsStatus()
            }

            override fun adaptyGetPaywallFailure(error: String) {
                Toast.makeText(parentActivity, error, Toast.LENGTH_LONG).show()
            }

        })
    }

    fun paywallClosed(){
        MetricUploader.sendMetricWithOrigin("PLUS_SUBSCRIPTION_closed", from)
    }

    /**
     * This server response decides which text set is used. If the request fails, or the body is an
     * error, loading is never dismissed and products, CTA and views are never set up; only a log
     * entry is written.
     */
    fun checkUserLPSubsStatus(){
        RetrofitSingleton.getInstance().selvoNexApi.isExsubscriber(
            SelvoNex.getInstance().user.id
        ).enqueue(object : Callback<Boolean> {

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {

                if (response.errorBody() == null) {

                    dismissLoading()

                    if(response.body() == true){
                        isExSubscriber = true
                        currentJson = getJsonObject(paywallStrings, "noTrial")
                        MetricUploader.sendMetricWithOriginAndContent("PLUS_SUBSCRIPTION_opened", from, "trial-expired")
                    }
                    else {
                        currentJson = getJsonObject(paywallStrings, "freeTrial")
                        MetricUploader.sendMetricWithOriginAndContent("PLUS_SUBSCRIPTION_opened", from, "trial")
                    }
                    // The order matters: initProducts and initViews both read currentJson, which
                    // was assigned just above.
                    initProducts()
                    initCTA()
                    initViews()

                } else {
                    try {
                        Log.e("isExsubs status request", response.errorBody()!!.string())
                    } catch (e: IOException) {
                        e.printStackTrace()
                        Log.e("isExsubs status request", e.message!!)
                    }
                }
            }

            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                Log.e("isExsubs status request", t.message!!)
            }
        })
    }

    /**
     * The header image URL comes from paywallStrings, so it is the same for both text sets. The
     * title and benefit animations start only from onResourceReady. With an empty URL, or a failed
     * load, they never start.
     */
    private fun initViews(){
        val imgUrl = AdaptyController.getString(paywallStrings,"headerImg")
        if(!imgUrl.isNullOrEmpty()){
            Glide.with(binding.promoPaywallImg.context)
                .load(imgUrl)
                .fitCenter()
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Returning false lets Glide carry on with its normal handling, which
                        // includes setting any error placeholder.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: Target<Drawable?>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        initTitleInfo()
                        return false
                    }
                })
                .into(binding.promoPaywallImg)
        }
    }

    /**
     * The title fades in over 550 ms after a 190 ms delay, so it appears about 740 ms after the
     * image is ready. The benefits start only when this fade ends.
     */
    fun initTitleInfo(){
        binding.promoPaywallTitle.text = getLocalizedString(currentJson,"title")

        val fadeInAnimation = AlphaAnimation(0f, 1f)
        fadeInAnimation.duration = 550L
        fadeInAnimation.startOffset = 190L
        fadeInAnimation.setAnimationListener(object : Animation.AnimationListener {

            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                startAnimations()
            }

            override fun onAnimationRepeat(animation: Animation?) {}
        })

        binding.promoPaywallTitle.startAnimation(fadeInAnimation)
    }

    fun startAnimations(){
        // Benefits are read from paywallStrings, not currentJson, so both text sets show the same
        // list. Entries with no localized "text" are skipped, not shown as blanks.
        val benefits = getJsonArray(paywallStrings, "benefits")

        val benefitList = ArrayList<String>()
        if (benefits != null) {
            for (obj in benefits) {
                val jsonObj = obj as LinkedTreeMap<String, Any>
                val buttonText: String? = getLocalizedString(jsonObj, "text")
                buttonText?.let { benefitList.add(it) }
            }
        }

        adapter = BenefitAdapter(benefitList)
        binding.paywallBenefitsMarkerRecycler.adapter = adapter

        val beneFadeInAnimation = AlphaAnimation(0f, 1f)
        beneFadeInAnimation.duration = 1200L

        // The layout animation applies the 1200 ms fade to each benefit row in adapter order.
        val animation = LayoutAnimationController(beneFadeInAnimation)
        animation.order = LayoutAnimationController.ORDER_NORMAL
        binding.paywallBenefitsMarkerRecycler.layoutAnimation = animation

        // This shared counter is handed to the benefit animation listener together with the list
        // and binding.
        val isFinished = AtomicReference<Int?>(0)
        initPaymentContainer()

        beneFadeInAnimation.setAnimationListener(
            LPPromoPaywallBenefitAnimationListener(isFinished, benefitList, binding, this)
        )
    }

    /**
     * Reads the CTA, fine print and terms texts from the current text set. clickPlan calls it
     * again so these texts follow any switch between "noTrial" and "freeTrial".
     */
    private fun initPaymentContainer(){
        binding.promoPaywallCta.text = getLocalizedString(currentJson, "cta")
        binding.promoPaywallFinePrint.text = getLocalizedString(currentJson, "finePrint")
        initTOU()
    }

    private fun initCTA(){
        binding.promoPaywallCta.setOnClickListener {
            val product = BillingProduct()
            // The plan name sent with the metric is worked out from the selected product's billing
            // details.
            MetricUploader.sendMetricWithOrigin("PLUS_SUBSCRIPTION_cta_tapped", product.build(this.selectedProduct.productDetails, true).productPlan)
            // The purchase outcome goes to a separate callback object that holds this fragment.
            buyAdaptyProduct(
                parentActivity,
                selectedProduct,
                LPPromoPaywallFragmentInitCTAClosure1x1(this))
        }
    }

    fun purchaseSucceed() {
        dismissLoading()

        val product = BillingProduct()
        MetricUploader.sendMetricWithOriginAndContent(
            "PLUS_SUBSCRIPTION_plan_subscribed",
            product.build(selectedProduct.productDetails, true).productPlan,
            from
        )

        // RESULT_OK tells the caller of the paywall activity that a subscription was bought.
        parentActivity.setResult(Activity.RESULT_OK)
        parentActivity.finish()
    }

    internal fun onPlusConfirmation(){
        val intent = Intent(parentActivity,
            LpConfirmationActivity::class.java)
        // CLEAR_TOP together with NEW_TASK puts the confirmation screen on top of a cleared stack.
        // The paywall activity is then finished, so the back button does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        parentActivity.overridePendingTransition(
            R.anim.pull_in_right,
            R.anim.push_out_left
        )
        parentActivity.finish()
    }

    private fun initProducts() {
        val ppId = getPaywallId()

        getPaywallProducts(ppId, object: AdaptyProductsCallback {

            override fun adaptyGetPaywallProductsSuccess(products: List<AdaptyPaywallProduct>) {
                setProducts(products)
            }

            override fun adaptyGetPaywallProductsFailure(error: String) {
                Toast.makeText(parentActivity, getString(R.string.error_server), Toast.LENGTH_SHORT).show()
            }
        })
    }


    /**
     * The JSON "plans" array is matched against the store products to build the rows. If several
     * plans are flagged as base, the last one wins as the default. Each plan flagged as selected
     * goes through clickPlan.
     */
    private fun setProducts(products: List<AdaptyPaywallProduct>){
        val jA = getJsonArray(currentJson, "plans")
        val productList = jA?.let { fromJsonToProductsList(it, products) }
        var defaultProduct: LAAdaptyProduct? = null
        productList?.forEach {
            if(it.baseProduct == true) defaultProduct = it
            // At this point productsAdapter has not been assigned yet. On the first load its
            // selected product is therefore null, and a user who never subscribed gets the
            // "freeTrial" texts.
            if(it.isSelected == true) clickPlan(it.product)
        }
        productsAdapter = productList?.let { AdaptyProductsAdapter(it ,object : AdaptyProductsListener{

            override fun productSelected(product: AdaptyPaywallProduct) {
                clickPlan(product)
            }
        }, defaultProduct)
        }

        // The list sits inside the NestedScrollView, so its own nested scrolling is turned off and
        // the outer view does all the scrolling.
        binding.promoPaywallProductsRecycler.setHasFixedSize(true)
        binding.promoPaywallProductsRecycler.setNestedScrollingEnabled(false)
        binding.promoPaywallProductsRecycler.adapter = productsAdapter
    }

    private fun clickPlan(product: AdaptyPaywallProduct){
        selectedProduct = product
        MetricUploader.sendMetricWithOriginAndContent("PLUS_SUBSCRIPTION_plan_selected", getProductPlan(product.productDetails), from)
        // The text set is read from the adapter's selected product, not from the product argument.
        if(!isExSubscriber){
            // A selected plan with neither an extra info nor a featured label shows the no-trial texts
            currentJson = if(productsAdapter?.getSelectedProduct() != null &&
                productsAdapter?.getSelectedProduct()?.extraInfoLabel.isNullOrEmpty() &&
                        productsAdapter?.getSelectedProduct()?.featuredLabel.isNullOrEmpty()){
                getJsonObject(paywallStrings, "noTrial")
            } else getJsonObject(paywallStrings, "freeTrial")
            initPaymentContainer()
        }
    }

    private fun getProductPlan(productDetails: ProductDetails): String?{
        val product = BillingProduct()
        val bP = product.build(productDetails, true)
        return bP.productPlan
    }

    /**
     * The container starts one full height below its place and slides up over 1000 ms. It uses the
     * height measured when this is called.
     */
    fun initSlideUpAnimation() {
        binding.paymentPlansContainer.visibility = View.VISIBLE
        val animate: TranslateAnimation = TranslateAnimation(
            0.0f,  // fromXDelta
            0.0f,  // toXDelta
            binding.paymentPlansContainer.height.toFloat(),  // fromYDelta
            0.0f
        ) // toYDelta
        animate.duration = 1000
        binding.paymentPlansContainer.startAnimation(animate)
    }

    /**
     * The terms link text and URL come from the current text set.
     */
    private fun initTOU(){
        val touJs = getJsonObject(currentJson, "tou")
        val touUrl = getLocalizedString(touJs, "url")
        val touText = getLocalizedString(touJs, "text")

        binding.promoPaywallBtnTou.text = touText
        // Assigning the flag outright replaces any paint flags the view already had.
        binding.promoPaywallBtnTou.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.promoPaywallBtnTou.setOnClickListener { NavigationUtils.goToLink(requireActivity(), touUrl) }
    }

    /**
     * The product is stored here, and initViews is run again.
     */
    override fun adaptyGetPaywallProductSuccess(products: AdaptyPaywallProduct) {
        product = products
        initViews()
    }

    override fun adaptyGetPaywallProductNotFound(paywallId: String, productId: String) {
        initViews()
        Toast.makeText(activity,
                                "Couldn't find paywall '$paywallId' product '$productId'",
                                Toast.LENGTH_LONG).show()
    }

    override fun adaptyGetPaywallProductFailure(error: String) {
        initViews()
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }

}
