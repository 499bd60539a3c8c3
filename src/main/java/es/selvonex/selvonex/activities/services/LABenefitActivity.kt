/*
 * Shows the detail screen for one service benefit. onCreate reads the benefit id from the intent,
 * records a view metric and requests the detail. The network callback passes the body to
 * setBenefitDetail, which shows or hides each section depending on whether its localized text is
 * blank, fills in texts and click handlers, and then looks up the product's price. That price is
 * kept in productPrice, which the CTA click and the footer subtitle both read. The info,
 * conditions, FAQ and CTA taps each send a metric tagged with benefitId before navigating.
 */
package es.selvonex.selvonex.activities.services

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.activities.gifting.GiftCheckoutActivity
import es.selvonex.selvonex.common.LAEmbeddedBrowser
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.ActivityBenefitBinding
import es.selvonex.selvonex.model.room.entities.services.LABenefitDetail
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.BillingInstance
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ThemeUtils
import es.selvonex.selvonex.utils.Utils
import es.selvonex.selvonex.utils.ValidatorUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * onClickUrl implements Utils.ClickUrlCallback, and the activity passes itself as that callback to
 * LAEmbeddedBrowser in setBenefitDetail.
 */
class LABenefitActivity : BaseActivity(), Utils.ClickUrlCallback {

    private lateinit var binding: ActivityBenefitBinding
    private var benefitId: Int? = null
    /**
     * Stays null until getPricingDetails finds a billing price, so a CTA tap before then, or
     * without a product, sends a null PRODUCT_PRICING extra.
     */
    private var productPrice: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityBenefitBinding.inflate(LayoutInflater.from(this@LABenefitActivity))
        setContentView(binding.root)
        ThemeUtils.getPrimaryColorStatusBar(this@LABenefitActivity)

        initViews()

        // Bundle.getInt returns 0 for a missing key, so the elvis fallback only applies when the
        // intent has no extras at all; id 0 is still requested.
        benefitId = intent.extras?.getInt("BENEFIT_ID") ?: 0

        // The non-null assertion holds because benefitId was given a non-null value on the line
        // above.
        getBenefitDetail(benefitId!!)

        MetricUploader.sendMetricsWithDictionary("BENEFIT_seen", mapOf( "param1" to this.benefitId ))
    }

    private fun getBenefitDetail(benefitId: Int) {
        // Every callback path calls dismissLoading, so the loader is cleared on success, on HTTP
        // error and on network failure.
        initLoading(false)
        RetrofitSingleton.getInstance().selvoNexApi.getServiceBenefit(benefitId).enqueue(object : Callback<LABenefitDetail> {
            override fun onResponse(call: Call<LABenefitDetail>, response: Response<LABenefitDetail>) {
                dismissLoading()

                // A null error body counts as success, but the body may still be null. Then every
                // isNullOrBlank check is true, so all sections hide and pricing is skipped.
                if (response.errorBody() == null) {
                    Log.d("Benefit detail request", "FOUND!!!")
                    setBenefitDetail(response.body())
                } else {
                    Log.e("Benefit detail request", response.errorBody()?.string() ?: "")
                }
            }

            override fun onFailure(call: Call<LABenefitDetail>, t: Throwable) {
                dismissLoading()
                Log.e("Benefit detail request", t.message ?: "")
            }
        })
    }

    private fun initViews() {
        binding.ivBack.setOnClickListener { onBackPressed() }
    }

    private fun setBenefitDetail(benefitDetail: LABenefitDetail?) {
        // A section is GONE when its localized string is null or blank, and VISIBLE otherwise.
        binding.webview.visibility = if (benefitDetail?.body?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.btnBenefitConditions.visibility = if (benefitDetail?.termsTitle?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.btnFAQ.visibility = if (benefitDetail?.faqTitle?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.btnCTA.visibility = if (benefitDetail?.ctaTitle?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.textTitle.visibility = if (benefitDetail?.ctaExtraTitle?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.textSubtitle.visibility = if (benefitDetail?.ctaExtraDescription?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
        // These two lines read visibilities set just above, so they must stay after them. Example:
        // a blank ctaTitle and a non-blank ctaExtraTitle give btnCTA GONE, textTitle and
        // wrapperFooterInfo VISIBLE, and so cardFooter VISIBLE.
        binding.wrapperFooterInfo.visibility = if ((binding.textTitle.visibility == View.GONE) && (binding.textSubtitle.visibility == View.GONE)) View.GONE else View.VISIBLE
        binding.cardFooter.visibility = if ((binding.btnCTA.visibility == View.GONE) && (binding.wrapperFooterInfo.visibility == View.GONE)) View.GONE else View.VISIBLE
        binding.ivInfo.visibility = if (benefitDetail?.moreInfo?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.ivInfo.setOnClickListener {
            MetricUploader.sendMetricsWithDictionary("BENEFIT_info_tapped", mapOf( "param1" to this.benefitId ))
            NavigationUtils.goToWebContent(this@LABenefitActivity, benefitDetail?.moreInfo?.localizedString)
        }

        // Wide viewport with overview mode makes the WebView zoom out so the page fits the screen
        // width.
        binding.webview.settings.useWideViewPort = true
        binding.webview.settings.loadWithOverviewMode = true


        binding.webview.setData(this, benefitDetail?.body?.localizedString , LAEmbeddedBrowser(this, true, this))

        binding.btnBenefitConditions.setText(benefitDetail?.termsTitle?.localizedString)
        binding.btnFAQ.setText(benefitDetail?.faqTitle?.localizedString)

        // The conditions and FAQ buttons both open moreInfo, not their own content. When moreInfo
        // is blank, they get no click handler here.
        if (!benefitDetail?.moreInfo?.localizedString.isNullOrBlank()) {
            binding.btnBenefitConditions.setOnClickListener {
                MetricUploader.sendMetricsWithDictionary("BENEFIT_conditions_tapped", mapOf( "param1" to this.benefitId ))
                NavigationUtils.goToWebContent(this@LABenefitActivity, benefitDetail?.moreInfo?.localizedString)
            }
            binding.btnFAQ.setOnClickListener {
                MetricUploader.sendMetricsWithDictionary("BENEFIT_faq_tapped", mapOf( "param1" to this.benefitId ))
                NavigationUtils.goToWebContent(this@LABenefitActivity, benefitDetail?.moreInfo?.localizedString)
            }
        }

        binding.textTitle.setText(benefitDetail?.ctaExtraTitle?.localizedString)
        binding.textSubtitle.setText(benefitDetail?.ctaExtraDescription?.localizedString)
        binding.btnCTA.setText(benefitDetail?.ctaTitle?.localizedString)
        // The handler is set only when ctaAction is non-blank, even for the product route. A
        // non-empty productID opens checkout and closes this screen; otherwise the ctaAction link
        // opens.
        if (!benefitDetail?.ctaAction?.localizedString.isNullOrBlank()) {
            binding.btnCTA.setOnClickListener {
                MetricUploader.sendMetricsWithDictionary("BENEFIT_cta_tapped", mapOf( "param1" to this.benefitId ))

                if(!ValidatorUtils.isEmpty(benefitDetail?.productID)){
                    val intent = Intent(this, GiftCheckoutActivity::class.java)
                    intent.putExtra("PRODUCT_ID", benefitDetail?.productID)
                    intent.putExtra("PRODUCT_PRICING", productPrice)
                    startActivity(intent)
                    finish()
                }else {
                    NavigationUtils.goToLink(this@LABenefitActivity, benefitDetail?.ctaAction?.localizedString)
                }
            }
        }

        getPricingDetails(benefitDetail?.productID ?: return)

    }

    /**
     * Only records the tapped URL; navigation is left to the browser component.
     */
    override fun onClickUrl(url: String) {

        MetricUploader.sendMetricsWithDictionary("BENEFIT_url_tapped", mapOf( "param1" to url ))
    }

    // Appends the product's local price to the footer subtitle
    private fun getPricingDetails(selectedProduct: String){
        // Returns early when no billing product or price is found, leaving productPrice null and
        // the subtitle unchanged.
        productPrice = BillingInstance.getBillingProduct(selectedProduct)?.localPriceText ?: return
        // Joins without a separator: "From " plus "4,99 €" gives "From 4,99 €". If the subtitle
        // was hidden, the price stays hidden too.
        binding.textSubtitle.text = binding.textSubtitle.text.toString() + productPrice
    }
}
