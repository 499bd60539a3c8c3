/*
 * Shows a paywall overlay in a reply or chat screen and tells a listener when the user's plus
 * status changes. On creation it shows loading and asks the API for a boolean that it stores as
 * isExSubscriber. On success it sends a "seen" metric, reads the paywall JSON from remote config
 * by placement key, parses it with Gson and fills the views from metadata chosen by that flag. The
 * CTA and secondary buttons open deep links. On resume it compares the plus status captured at
 * construction with the current one and calls either changedToPlus or, two seconds later,
 * stopLoading.
 */
package es.selvonex.selvonex.fragments.plus

import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.gson.Gson
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.activities.contact.CustomConversationActivity
import es.selvonex.selvonex.adapters.services.BenefitAdapter
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.databinding.SectionReplyLpPaywallBinding
import es.selvonex.selvonex.fragments.BaseFragment
import es.selvonex.selvonex.listener.ChangedToPlusListener
import es.selvonex.selvonex.model.services.LAPaywall
import es.selvonex.selvonex.model.services.LAPaywallMetadata
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.RemoteConfigUtils
import es.selvonex.selvonex.utils.ThemeUtils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LPPaywallReplyFragment(
    private val listener: ChangedToPlusListener,
    private val placementId: String? = null
) : BaseFragment() {

    /**
     * Nullable, so initViews, which runs from the network callback, reaches the views only through
     * a safe call.
     */
    private var binding: SectionReplyLpPaywallBinding? = null
    private var isExSubscriber = false
    var paywall: LAPaywall? = null
    private var adapter: BenefitAdapter? = null
    /**
     * Read once when the fragment is constructed. onResume compares it with the live value to
     * detect a switch to plus.
     */
    private var plusStatus: Boolean = SelvoNex.getInstance().user.isPlus

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SectionReplyLpPaywallBinding.inflate(inflater, container, false)

        ThemeUtils.getPrimaryColorStatusBar(activity)

        checkUserLPSubsStatus()

        return binding?.root
    }

    /**
     * A null placementId gives "push_reply_paywall". Any non-empty value is used as the remote
     * config key as it is.
     */
    private fun getPaywallId(): String {
        return if (placementId.isNullOrEmpty()) {
            "push_reply_paywall"
        } else {
            placementId
        }
    }

    private fun checkUserLPSubsStatus() {
        // Loading is shown before the request. initViews dismisses it on success, and onFailure
        // dismisses it when the call fails.
        initLoading()
        RetrofitSingleton.getInstance().selvoNexApi.isExsubscriber(SelvoNex.getInstance().user.id)
            .enqueue(object : Callback<Boolean> {
                override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                    // Only a response without an error body is handled as success. The body must
                    // be exactly true to set the flag, so a null body counts as false.
                    if (response.errorBody() == null) {
                        isExSubscriber = response.body() == true
                        val status = if (isExSubscriber) "trial-expired" else "trial"
                        // The metric prefix is CHAT when the host is CustomConversationActivity
                        // and REPLY otherwise. Both button handlers follow the same rule.
                        if (activity is CustomConversationActivity) {
                            MetricUploader.sendMetricsWithDictionary(
                                "CHAT_nonplus_overlay_seen",
                                mapOf("param1" to status)
                            )
                        } else {
                            MetricUploader.sendMetricsWithDictionary(
                                "REPLY_nonplus_overlay_seen",
                                mapOf("param1" to status)
                            )
                        }
                        // The paywall is parsed after isExSubscriber is set, because initViews
                        // picks its metadata by that flag.
                        val jsonObject = RemoteConfigUtils.getJsonObjectFromRemote(getPaywallId())
                        paywall = Gson().fromJson(jsonObject, LAPaywall::class.java)
                        initViews()
                    } else {
                        Log.e("isExsubs status request", response.errorBody()?.string() ?: "")
                    }
                }

                override fun onFailure(call: Call<Boolean>, t: Throwable) {
                    dismissLoading()
                    Log.e("isExsubs status request", t.message ?: "")
                }
            })
    }

    private fun initViews() {
        // If paywall is null, metadata is null too, so both button texts count as blank and both
        // buttons are hidden.
        val metadata: LAPaywallMetadata? = paywall?.getMetadata(isExSubscriber)
        binding?.let { binding ->
            binding.lpReplyPaywallProgress.visibility = View.GONE
            if (activity  is CustomConversationActivity) binding.whiteGradientView.visibility = View.GONE
            binding.lpReplyPaywallTitle.text = paywall?.title?.localizedString
            binding.lpReplyPaywallSubtitle.text = paywall?.subtitle?.localizedString
            paywall?.benefits?.let {
                // A benefit without text becomes an empty string, so the adapter gets one entry
                // per benefit.
                adapter = BenefitAdapter(it.map { it.text?.localizedString ?: "" })
                binding.lpReplyBenefits.adapter = adapter
            }
            // A null or blank CTA text hides the button. For example, a null cta gives GONE.
            binding.lpReplyPaywallBtnCta.visibility = if (metadata?.cta?.text?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
            binding.btnSecondary.visibility = if (metadata?.secondaryBtn?.text?.localizedString.isNullOrBlank()) View.GONE else View.VISIBLE
            // This is the inverse of the secondary button's visibility: the extra space is shown
            // exactly when that button is hidden.
            binding.extraSpace.visibility = if (metadata?.secondaryBtn?.text?.localizedString.isNullOrBlank()) View.VISIBLE else View.GONE

            binding.lpReplyPaywallBtnCta.setOnClickListener {
                // Loading starts before navigating away. When the fragment resumes, onResume ends
                // it with either changedToPlus or stopLoading.
                listener.startLoading()
                if (activity is CustomConversationActivity) MetricUploader.sendMetric("CHAT_nonplus_overlay_cta_tapped")
                else MetricUploader.sendMetric("REPLY_nonplus_overlay_cta_tapped")

                NavigationUtils.getDeepLink(activity, Uri.parse(metadata?.cta?.action), null)
            }
            binding.btnCTAText.setText(metadata?.cta?.text?.localizedString)

            binding.btnSecondary.setOnClickListener {
                if (activity is CustomConversationActivity) MetricUploader.sendMetric("CHAT_nonplus_overlay_see_more_tapped")
                else MetricUploader.sendMetric("REPLY_nonplus_overlay_see_more_tapped")

                NavigationUtils.getDeepLink(activity, Uri.parse(metadata?.secondaryBtn?.action), null)
            }
            binding.btnSecondary.setText(metadata?.secondaryBtn?.text?.localizedString)
        }
        // Runs after the views are filled, and also when binding is null.
        dismissLoading()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on the first resume. The status is unchanged then, so stopLoading fires
        // 2000 ms later.
        if (plusStatus != SelvoNex.getInstance().user.isPlus) {
            listener.changedToPlus()
        } else {
            //Keep loading for 2 seconds
            Handler().postDelayed({
                listener.stopLoading()
            }, 2000)
        }

    }
}
