package es.selvonex.selvonex.common.components

import android.app.Activity
import android.view.View
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.constants.Metrics
import es.selvonex.selvonex.databinding.SectionReferralComponentBinding
import es.selvonex.selvonex.utils.NavigationUtils

/**
 * The card that invites the user to the referral campaign. The view is the root of
 * section_referral_component; screenViewmodel names the screen that shows it, for the metrics.
 */
class ReferralComponent(activity: Activity, view: View, screenViewmodel: String) {

    /**
     * The view must be the root of section_referral_component, or bind fails.
     */
    private val binding: SectionReferralComponentBinding = SectionReferralComponentBinding.bind(view)

    init {
        binding.animationView.playAnimation()
        binding.root.setOnClickListener {
            MetricUploader.sendMetricWithOrigin(Metrics.REFERRAL_CARD_tapped, screenViewmodel)
            NavigationUtils.dlGoToReferralDetail(activity)
        }
        // Closing only hides this view. Nothing here stores the choice, so a newly built card
        // shows again.
        binding.referralNoInterest.setOnClickListener {
            MetricUploader.sendMetricWithOrigin(Metrics.REFERRAL_CARD_closed, screenViewmodel)
            // Cancelled so the animation does not keep running on a gone view.
            binding.animationView.cancelAnimation()
            view.visibility = View.GONE
        }
    }
}
