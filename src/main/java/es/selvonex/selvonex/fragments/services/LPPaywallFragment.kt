/*
 * Shows a paywall built from a remote-config JSON entry, choosing its texts by whether the backend
 * reports the user as an ex-subscriber. onCreateView starts checkUserLPSubsStatus, which asks the
 * backend for that status, parses the paywall and then either builds the views at once or first
 * asks AdaptyController for the store product. Each Adapty callback ends in initViews, so the
 * views are always built after the product lookup, whether it succeeds or fails. Metrics are sent
 * when the screen resumes, when the host reports it closed, and when either button is tapped.
 */
package es.selvonex.selvonex.fragments.services

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.widget.NestedScrollView
import com.adapty.models.AdaptyPaywallProduct
import com.bumptech.glide.Glide
import com.google.gson.Gson
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.adapters.services.LAPaywallBenefitAdapter
import es.selvonex.selvonex.common.BillingProduct
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.controllers.common.billing.AdaptyController
import es.selvonex.selvonex.databinding.FragmentPaywallBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.model.services.LAPaywall
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.RemoteConfigUtils
import es.selvonex.selvonex.utils.ThemeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * scrollListener is attached to the scroll view and also fired once after the views are built;
 * clickListener runs after either button has opened its deep link.
 */
class LPPaywallFragment(
    val from: String?, private val placementId: String?, private val hasTopBar: Boolean,
    private val scrollListener: NestedScrollView.OnScrollChangeListener? = null, val clickListener: () -> Unit
    ): BaseFragment(), AdaptyController.AdaptyProductCallback {

    private var adapter: LAPaywallBenefitAdapter? = null
    private var binding: FragmentPaywallBinding? = null
    /**
     * Set only by the Adapty success callback; while it is null the fine print gets an empty
     * price.
     */
    private var product: AdaptyPaywallProduct? = null
    private var billingProduct: BillingProduct? = null
    /**
     * Stays false unless the backend answers true; it selects which metadata variant getMetadata
     * returns.
     */
    private var isExSubscriber: Boolean = false
    var paywall: LAPaywall? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPaywallBinding.inflate(inflater, container, false)
        ThemeUtils.getPrimaryColorStatusBar(activity)
        checkUserLPSubsStatus()
        binding?.scrollView?.setOnScrollChangeListener(scrollListener)
        return binding?.root
    }

    /**
     * Runs on every resume, so coming back to this screen sends "PAYWALL_seen" again.
     */
    override fun onResume() {
        super.onResume()
        MetricUploader.sendMetricWithOrigin("PAYWALL_seen", from)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the benefits adapter so the list no longer holds it once the view is gone.
        binding?.lpPaywallTvBenefitsList?.adapter = null
    }

    /**
     * Not called inside this class; the host calls it when the paywall is dismissed.
     */
    fun paywallClosed() {
        MetricUploader.sendMetric("PAYWALL_closed")
    }

    /**
     * The result is used as the remote-config key; a null or empty placementId falls back to
     * "lp_paywall".
     */
    private fun getPaywallId(): String {
        if (placementId.isNullOrEmpty()) {
            return "lp_paywall"
        }
        return placementId
    }

    private fun checkUserLPSubsStatus() {
        val paywallId = getPaywallId()

        // Posts to the looper of the calling thread, so loading starts 10 ms after the view is
        // created rather than during inflation.
        Handler().postDelayed({
            initLoading()
        }, 10)

        RetrofitSingleton.getInstance().selvoNexApi.isExsubscriber(SelvoNex.getInstance().user.getId())
            .enqueue(object : Callback<Boolean?> {
                override fun onResponse(
                    call: Call<Boolean?>,
                    response: Response<Boolean?>,
                ) {
                    // A null error body means a successful response; a null or false body counts
                    // as not an ex-subscriber.
                    if (response.errorBody() == null) {
                        isExSubscriber = response.body() == true
                        val paywallJson = RemoteConfigUtils.getJsonObjectFromRemote(paywallId)

                        paywall = Gson().fromJson(paywallJson, LAPaywall::class.java)

                        val metadata = paywall?.getMetadata(isExSubscriber)
                        // Takes the last path segment of the CTA action without its query, e.g.
                        // "shop/premium_year?src=a" gives "premium_year".
                        val paywallProductID = metadata?.cta?.action?.substringAfterLast("/")?.substringBefore("?")
                        // The product is looked up only when the paywall ID, product ID and fine
                        // print all exist, because the price is used only in the fine print.
                        if (paywall?.paywallID.isNullOrBlank() || paywallProductID.isNullOrBlank() || metadata?.finePrint?.localizedString.isNullOrBlank()) {
                            //Init views without the paywall product.
                            initViews()
                        } else {
                            AdaptyController.getPaywallProduct(paywall?.paywallID ?: "", paywallProductID, this@LPPaywallFragment)
                        }
                    } else {
                        // On an error response no views are built; only the loading state is
                        // cleared.
                        dismissLoading()
                        Log.e("isExsubs status request", response.errorBody()?.string() ?: "")
                    }
                }

                override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                    dismissLoading()
                    Log.e("isExsubs status request", t.message ?: "")
                }
            })
    }

    private fun initViews() {
        // A local snapshot keeps every read below on the same object.
        val paywall = paywall
        val metadata = paywall?.getMetadata(isExSubscriber)
        binding?.run {
            if (!paywall?.headerImg.isNullOrEmpty()) {
                Glide.with(this@LPPaywallFragment)
                    .load(paywall?.headerImg)
                    .fitCenter()
                    .listener(LPPaywallImageLoadListener(this, this@LPPaywallFragment))
                    .into(lpPaywallImgContent)
            } else {
                dismissLoading()
            }

            //Top padding for the top bar when there is no header image
            root.setPadding(
                0, if(hasTopBar) {
                    if(paywall?.headerImg.isNullOrBlank()) {
                        resources.getDimensionPixelOffset(R.dimen.dimen_45)
                    } else {
                        0
                    }
                } else {
                    0
                }, 0, 0
            )
            lpPaywallLogoSelvonex.visibility = View.VISIBLE
            lpPaywallTvTitle.visibility = if(metadata?.title?.localizedString.isNullOrBlank()) View.GONE else View. VISIBLE
            lpPaywallTvDesc.visibility = if(metadata?.description?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
            lpPaywallTvCta.visibility = if(metadata?.cta?.text?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
            lpPaywallTvFinePrint.visibility = if(metadata?.finePrint?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
            lpPaywallBtnSecondary.visibility = if(metadata?.secondaryBtn?.text?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE

            lpPaywallTvTitle.text = metadata?.title?.localizedString
            lpPaywallTvDesc.text = metadata?.description?.localizedString
            // The CTA button is always shown; only its separate caption text is hidden when empty.
            lpPaywallBtnCta.visibility = View.VISIBLE
            lpPaywallBtnCta.setOnClickListener {
                MetricUploader.sendMetric("PAYWALL_cta_tapped")
                NavigationUtils.getDeepLink(activity, addFromToUrl(metadata?.cta?.action ?: ""), null)
                clickListener()
            }
            lpPaywallTvCta.text = metadata?.cta?.text?.localizedString
            // The fine print is a format string whose placeholder gets the product's base local
            // price, e.g. "Then %s per year" gives "Then 9,99 € per year"; a product type of
            // "subs" builds it as a subscription.
            lpPaywallTvFinePrint.text = metadata?.finePrint?.localizedString?.format(product?.productDetails?.let {
                BillingProduct().build(it, product?.productDetails?.productType ==
                        "subs").baseLocalPriceText
            } ?: "")
            lpPaywallBtnSecondary.text = metadata?.secondaryBtn?.text?.localizedString
            lpPaywallBtnSecondary.setOnClickListener {
                MetricUploader.sendMetric("PAYWALL_see_more_tapped")
                NavigationUtils.getDeepLink(activity, addFromToUrl(metadata?.secondaryBtn?.action ?: ""), null)
                clickListener()
            }
        }
        // Without benefits the list title keeps its layout visibility and no adapter is set.
        if (!paywall?.benefits.isNullOrEmpty()) {
            binding?.lpPaywallTvBenefitsTitle?.visibility = View.VISIBLE
            adapter = LAPaywallBenefitAdapter(paywall?.benefits ?: arrayListOf())
            binding?.lpPaywallTvBenefitsList?.adapter = adapter
        }
        binding?.apply {
            // Fires the listener with zero offsets so the host sees the starting scroll position
            // before any real scroll.
            scrollListener?.onScrollChange(scrollView, 0, 0, 0, 0)
        }
    }

    /**
     * Appends from as an extra path segment before the query, e.g. "shop/buy?x=1" with from "home"
     * gives "shop/buy/home?x=1"; a null from adds "/null", and with more than one "?" only the
     * part before the first is kept.
     */
    private fun addFromToUrl(url: String): Uri {
        val split = url.split("?")
        val urlWithFrom = split[0] + "/" + from
        return Uri.parse(if(split.size == 2) "${urlWithFrom}?${split[1]}" else urlWithFrom)
    }

    /**
     * Stores the product before building the views so the fine print can show its price.
     */
    override fun adaptyGetPaywallProductSuccess(products: AdaptyPaywallProduct) {
        product = products
        initViews()
    }

    /**
     * The views are still built, with no price, before the toast reports the missing product.
     */
    override fun adaptyGetPaywallProductNotFound(paywallId: String, productId: String) {
        initViews()
        Toast.makeText(activity, "Couldn't find paywall '$paywallId' product '$productId'", Toast.LENGTH_LONG).show()
    }

    override fun adaptyGetPaywallProductFailure(error: String) {
        initViews()
        Toast.makeText(activity, error, Toast.LENGTH_SHORT).show()
    }
}
