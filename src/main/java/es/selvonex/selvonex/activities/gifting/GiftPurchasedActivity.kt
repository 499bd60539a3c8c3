/*
 * Shows the confirmation screen after a gift purchase and lets the buyer share the gift code.
 * onCreate inflates the view binding first, because initViews and initActions both write through
 * it. The recipient email and the gift code are read from the launching intent's extras. Each user
 * action, and the screen being seen, sends its own metric event before acting.
 */
package es.selvonex.selvonex.activities.gifting

import android.os.Bundle
import android.text.Html
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.ActivityGiftPurchasedBinding
import es.selvonex.selvonex.utils.NavigationUtils

class GiftPurchasedActivity : BaseActivity() {

    private lateinit var binding: ActivityGiftPurchasedBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityGiftPurchasedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
        initActions()
    }

    private fun initViews() {
        // Wraps the recipient email in bold tags so that Html.fromHtml renders it bold after the
        // plain subtitle.
        val emailFormat = "<b> ${intent.getStringExtra("USER_EMAIL")}</b>"
        val text = "${resources.getString(R.string.gift_purchased_subtitle)}$emailFormat"

        binding.giftTvConfirmation.text = Html.fromHtml(text)

        MetricUploader.sendMetric("GIFT_PURCHASED_seen")
    }

    private fun initActions() {
        // The back arrow is made visible and simply finishes the screen, while the close icon also
        // logs a metric before finishing.
        binding.giftingToolbar.ivBack.visibility = android.view.View.VISIBLE
        binding.giftingToolbar.ivBack.setOnClickListener { finish() }

        binding.giftingToolbar.ivClose.setOnClickListener {
            MetricUploader.sendMetric("GIFT_PURCHASED_closed")
            finish()
        }

        binding.giftShareButton.setOnClickListener {
            MetricUploader.sendMetric("GIFT_PURCHASED_share_tapped")
            // The shared message is the intro string, a blank line, then the gift code from the
            // intent extras.
            val text = resources.getString(R.string.gift_purchased_share_text_intro) + "\n\n" + intent.getStringExtra("GIFT_CODE")
            NavigationUtils.shareText(this, text, null)
        }
    }
}
