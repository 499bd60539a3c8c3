/*
 * Shows a Plus subscription paywall, built from Adapty remote config, to signed-in users who are
 * not Plus yet. The activity reads its intent extras, fetches the paywall, stores the config's
 * "android" map, and then asks the backend whether the user subscribed before. That answer picks
 * the "noTrial" or "freeTrial" text block as currentJson. Only after that does initViews load the
 * products, texts, purchase button, terms link and close button. The order matters because the
 * views read currentJson and the purchase button reads selectedProduct, which clickPlan sets.
 */
package es.selvonex.selvonex.activities.plus

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.adapty.Adapty
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.android.billingclient.api.ProductDetails
import com.google.gson.internal.LinkedTreeMap

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.adapters.commons.AdaptyProductsAdapter
import es.selvonex.selvonex.adapters.commons.AdaptyProductsListener
import es.selvonex.selvonex.common.BillingProduct
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.controllers.common.billing.AdaptyController
import es.selvonex.selvonex.databinding.ActivityAdaptyLpSubscriptionBinding
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.model.common.LAAdaptyProduct
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import java.io.IOException

class LPAdaptySubscriptionActivity : BaseActivity() {

    /**
     * Read from the "PLACEMENT_ID" extra; getPaywallId falls back to a fixed id when this is null
     * or empty.
     */
    private var placementId: String? = null
    private lateinit var binding: ActivityAdaptyLpSubscriptionBinding
    /**
     * Origin label sent with every metric; it becomes the text "null" when the "FROM" extra is
     * missing.
     */
    private lateinit var from: String
    /**
     * Assigned only by clickPlan, which must run before the purchase button or purchaseSucceed
     * reads it.
     */
    private lateinit var selectedProduct: AdaptyPaywallProduct
    private var productsAdapter: AdaptyProductsAdapter? = null
    /**
     * Once true, clickPlan stops swapping between the trial and no-trial text blocks.
     */
    private var isExsubscriber = false

    /**
     * The "android" map of the paywall's remote config, holding both the "noTrial" and "freeTrial"
     * blocks.
     */
    private lateinit var paywallStrings: LinkedTreeMap<String, Any>
    /**
     * The text block currently on screen, taken from paywallStrings and replaced by clickPlan.
     */
    private lateinit var currentJson: LinkedTreeMap<String, Any>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdaptyLpSubscriptionBinding.inflate(layoutInflater)
        // Nothing else here runs unless this check passes; Plus users get only the dialog and
        // never see the paywall layout.
        if (NavigationUtils.continueIfUserIsSet(this)) {
            if (SelvoNex.getInstance().user.isPlus) {
                showPlusDialog()
            } else {
                setContentView(binding.root)
                initInfo()
            }
        }
    }

    /**
     * Both extras must be read before setAdapty, because getPaywallId and the metrics use them.
     */
    private fun initInfo() {
        setPlacementID()
        setFrom()
        setAdapty()
    }

    private fun setAdapty() {
        val paywallId = getPaywallId()
        AdaptyController.getPaywall(paywallId, object : AdaptyController.AdaptyPaywallCallback {
            override fun adaptyGetPaywallSuccess(paywall: AdaptyPaywall) {
                Adapty.logShowPaywall(paywall)
                // The paywall must carry a remote config with an "android" key holding a map; a
                // missing config fails at the !! and a different value type fails the cast.
                paywallStrings = paywall.remoteConfig!!["android"] as LinkedTreeMap<String, Any>
                // Runs only after paywallStrings is set, since the status handler reads it.
                checkUserLPSubsStatus()
            }

            override fun adaptyGetPaywallFailure(error: String) {
                Toast.makeText(this@LPAdaptySubscriptionActivity, error, Toast.LENGTH_LONG).show()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Clears the loading shown by the purchase button when the user comes back from the
        // purchase flow.
        dismissLoading()
    }

    private fun checkUserLPSubsStatus() {
        RetrofitSingleton.getInstance().selvoNexApi.isExsubscriber(
            SelvoNex.getInstance().user.id
        ).enqueue(object : Callback<Boolean?> {
            override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                // A response counts as successful when it has no error body; a true body marks an
                // ex-subscriber, and false or an empty body means the free-trial texts.
                if (response.errorBody() == null) {
                    if (response.body() == true) {
                        isExsubscriber = true
                        currentJson = AdaptyController.getJsonObject(paywallStrings, "noTrial")
                        MetricUploader.sendMetricWithOriginAndContent(
                            "PLUS_SUBSCRIPTION_opened",
                            from,
                            "trial-expired"
                        )
                    } else {
                        currentJson = AdaptyController.getJsonObject(paywallStrings, "freeTrial")
                        MetricUploader.sendMetricWithOriginAndContent(
                            "PLUS_SUBSCRIPTION_opened",
                            from,
                            "trial"
                        )
                    }
                    // Reached only on a successful status response; on an error body or a network
                    // failure the screen gets no products or texts.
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

            override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                Log.e("isExsubs status request", t.message!!)
            }
        })
    }

    private fun showPlusDialog() {
        // All three dialog outcomes close the activity, so a Plus user cannot stay on this screen.
        DialogUtils.customCallbackDialogInfoNoTitle(
            this,
            getString(R.string.lp_subs_err_plus_user),
            getString(R.string.action_accept),
            object : DialogCustomListener {
                override fun accept() {
                    finish()
                }

                override fun decline() {
                    finish()
                }

                override fun cancel() {
                    finish()
                }
            })
    }

    /**
     * initProducts starts an async fetch, while the calls after it work right away with the
     * current currentJson.
     */
    private fun initViews() {
        initProducts()
        setTexts()
        initCTA()
        initTOU()
        initCloseBtn()
    }

    private fun initCloseBtn() {
        binding.adaptyLpSubsImgClose.setOnClickListener { onBackPressed() }
    }

    private fun initTOU() {
        val jsonTou = AdaptyController.getJsonObject(currentJson, "tou")
        val touLink = AdaptyController.getLocalizedString(
            jsonTou,
            "url"
        )
        val textTou = AdaptyController.getLocalizedString(
            jsonTou,
            "text"
        )
        // The link styling is applied only when both the text and the url exist, but the click
        // listener below is attached in every case with whatever url was found.
        if (textTou != null && touLink != null) {
            setLinkToTOU(textTou, touLink)
        }
        binding.adaptyLpSubsBtnTou.setOnClickListener {
            NavigationUtils.goToLink(
                this,
                touLink
            )
        }
    }

    private fun setFrom() {
        from = intent.getStringExtra("FROM").toString()
    }

    private fun setPlacementID() {
        placementId = intent.getStringExtra("PLACEMENT_ID")
    }

    private fun setTexts() {
        binding.adaptyLpSubsTvTitle.text = AdaptyController.getLocalizedString(
            currentJson,
            "title"
        )
        binding.adaptyLpSubsTvFinePrint.text = AdaptyController.getLocalizedString(
            currentJson,
            "finePrint"
        )
        binding.adaptyLpSubsTvCta.text = AdaptyController.getLocalizedString(
            currentJson,
            "cta"
        )
        binding.adaptyLpSubsTvConditions.text = AdaptyController.getLocalizedString(
            currentJson,
            "conditions"
        )
    }

    private fun setLinkToTOU(textTou: String, touLink: String) {
        Utils.setTouLinkInBtn(
            this,
            binding.adaptyLpSubsBtnTou,
            textTou,
            textTou,
            touLink,
            ContextCompat.getColor(this, R.color.colorAccent)
        )
    }

    /**
     * On tap, the purchase button logs the selected plan, shows loading and starts the purchase.
     * Success opens the confirmation screen; failure hides the loading and shows Adapty's error
     * text.
     */
    private fun initCTA() {
        binding.adaptyLpSubsTvCta.setOnClickListener {
            MetricUploader.sendMetricWithOrigin(
                "PLUS_SUBSCRIPTION_cta_tapped",
                BillingProduct().build(
                    selectedProduct.productDetails,
                    true
                ).productPlan
            )
            initLoading(false)
            AdaptyController.buyAdaptyProduct(
                this,
                selectedProduct,
                object : AdaptyController.AdaptyPurchaseCallback {
                    override fun adaptyPurchaseSuccess(product: AdaptyPaywallProduct, subscription: AdaptyProfile) {
                        onPlusConfirmation()
                    }

                    override fun adaptyPurchaseFailure(error: String) {
                        dismissLoading()
                        Toast.makeText(
                            this@LPAdaptySubscriptionActivity,
                            error,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                })
        }
    }

    private fun onPlusConfirmation() {
        // Opens the confirmation screen, sets the slide transition, then finishes this activity so
        // it leaves the back stack.
        NavigationUtils.goToPlusConfirmation(this, null, true)
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left)
        finish()
    }

    private fun getPaywallId(): String {
        // For example, a null or "" placement gives "lp_subscription", while "promo" stays
        // "promo".
        return placementId.takeUnless { it.isNullOrEmpty() } ?: "lp_subscription"
    }

    private fun initProducts() {
        // The progress bar stays visible until setProducts, or the failure branch, shows the
        // scroll view and hides it.
        binding.adaptyLpSubsProgress.visibility = View.VISIBLE
        val paywallId = getPaywallId()
        AdaptyController.getPaywallProducts(paywallId, object : AdaptyController.AdaptyProductsCallback {
            override fun adaptyGetPaywallProductsSuccess(products: List<AdaptyPaywallProduct>) {
                setProducts(products)
            }

            override fun adaptyGetPaywallProductsFailure(error: String) {
                binding.adaptyLpSubsScroll.visibility = View.VISIBLE
                binding.adaptyLpSubsProgress.visibility = View.GONE
                Toast.makeText(
                    this@LPAdaptySubscriptionActivity,
                    getString(R.string.error_server),
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        })
    }

    private fun setProducts(products: List<AdaptyPaywallProduct>) {
        // The "plans" array of the current block is matched against the store products; with no
        // plans, productsList and the adapter stay null and the list stays empty.
        val plans = AdaptyController.getJsonArray(currentJson, "plans")
        val productsList = plans?.let { AdaptyController.fromJsonToProductsList(it, products) }
        var productToSelect: LAAdaptyProduct? = null

        if (productsList != null) {
            // When several products have baseProduct set, the last one becomes productToSelect.
            // Every product flagged isSelected goes through clickPlan, and on the first load that
            // happens before productsAdapter is assigned.
            for (product in productsList) {
                if (product.baseProduct == true) {
                    productToSelect = product
                }
                if (product.isSelected == true) {
                    clickPlan(product.product)
                }
            }
        }
        // productToSelect is passed in so the adapter can show that product as the starting
        // choice.
        productsAdapter = if (productsList != null) {
            AdaptyProductsAdapter(productsList, object : AdaptyProductsListener {
                override fun productSelected(product: AdaptyPaywallProduct) {
                    clickPlan(product)
                }
            }, productToSelect)
        } else null

        binding.adaptyLpSubsRvProducts.layoutManager = LinearLayoutManager(applicationContext)
        binding.adaptyLpSubsRvProducts.setHasFixedSize(true)
        binding.adaptyLpSubsRvProducts.isNestedScrollingEnabled = false
        binding.adaptyLpSubsRvProducts.adapter = productsAdapter
        binding.adaptyLpSubsScroll.visibility = View.VISIBLE
        binding.adaptyLpSubsProgress.visibility = View.GONE
    }

    /**
     * Called for products flagged isSelected and for user taps; each call logs the plan with the
     * origin.
     */
    private fun clickPlan(product: AdaptyPaywallProduct) {
        selectedProduct = product
        MetricUploader.sendMetricWithOriginAndContent(
            "PLUS_SUBSCRIPTION_plan_selected",
            getProductPlan(selectedProduct.productDetails),
            from
        )
        // Ex-subscribers keep the no-trial texts whatever plan they pick. Other users get noTrial
        // only when the adapter holds a selected product. With no adapter, such as during the
        // first setProducts pass, they get freeTrial.
        if (!isExsubscriber) {
            // A selected plan without extra info or featured label shows the no-trial texts
            currentJson =
                if (productsAdapter?.getSelectedProduct() != null && (productsAdapter?.getSelectedProduct()?.extraInfoLabel.isNullOrEmpty()
                            && productsAdapter?.getSelectedProduct()?.featuredLabel.isNullOrEmpty())
                ) AdaptyController.getJsonObject(paywallStrings, "noTrial") else {
                    AdaptyController.getJsonObject(paywallStrings, "freeTrial")
                }
            // Re-applies title, fine print, button text and conditions from the newly chosen
            // block.
            setTexts()
        }
    }

    override fun onBackPressed() {
        // Logged before closing, so every back press or close-button tap records a closed event
        // with the origin.
        MetricUploader.sendMetricWithOrigin("PLUS_SUBSCRIPTION_closed", from)
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    private fun getProductPlan(productDetails: ProductDetails): String? {
        // The plan name comes from a BillingProduct built from the store details with the flag
        // true, the same way the purchase button does it.
        return BillingProduct().build(productDetails, true).productPlan
    }

    /**
     * Hides loading, logs the subscribed plan, returns RESULT_OK to the caller and closes;
     * selectedProduct must already be set.
     */
    fun purchaseSucceed() {
        dismissLoading()
        MetricUploader.sendMetricWithOriginAndContent(
            "PLUS_SUBSCRIPTION_plan_subscribed",
            getProductPlan(selectedProduct.productDetails),
            from
        )
        setResult(Activity.RESULT_OK)
        finish()
    }
}
