/*
 * Shows a referral campaign's details from two CampaignViewModel LiveData streams: one carries the
 * campaign response and one carries the user status. A successful response fills the invitation
 * counters and, if an Android deeplink exists, shows a benefit link. The invite button and the FAQ
 * handlers read the stored response again, so they do nothing until a Success has arrived. Tapping
 * the benefit link sets a redeemed-campaign preference, and onResume then refreshes user data. A
 * true user result opens the plus confirmation screen, while a failed campaign request shows an
 * error dialog that leads to handleError.
 */
package es.selvonex.selvonex.activities.campaigns

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.databinding.ActivityReferralDetailBinding
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.model.campaign.RedeemCampaignResponse
import es.selvonex.selvonex.server.responses.LAErrorType
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.Utils
import es.selvonex.selvonex.viewmodel.campaigns.CampaignViewModel
import es.selvonex.selvonex.viewmodel.campaigns.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReferralDetailActivity : BaseActivity() {
    private lateinit var viewModel: CampaignViewModel

    private lateinit var binding: ActivityReferralDetailBinding

    /**
     * Origin tags sent with the info-tapped metric: "1" when the toolbar info icon is tapped, "2"
     * when the accepted-invitations text is tapped.
     */
    enum class FROM(val num: String) {
        TOOLBAR("1"),
        CONTENT("2"),
    }

    /**
     * The ViewModel is created before the listeners and observers that use it, and the details
     * request is sent after the campaign observer is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReferralDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        initListeners()
        observeReferralDetails()
        queryReferralApi()
        observeUserStatus()
    }

    private fun initListeners() {
        binding.inviteButton.setOnClickListener{
            // The metric is sent for any non-null state, including Loading or Error, but sharing
            // happens only for a Success whose referral link is non-empty.
            val resource = viewModel.redeemCampaignResponseData.value
            if (resource != null) {
                MetricUploader.sendMetric("REFERRAL_DETAIL_cta_tapped")
                if (resource is Result.Success && resource.data?.referralLink?.isNotEmpty() == true) {
                    NavigationUtils.shareText(this, resource.data?.referralLink ?: "", null)
                }
            }
        }
        binding.referralToolbar.toolbarReferralIvBack.setOnClickListener { finish() }
        binding.referralToolbar.toolbarIvInfo.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("REFERRAL_DETAIL_info_tapped", FROM.TOOLBAR.num)
            getFaq()
        }
        binding.referralTvAcceptedInvitations.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("REFERRAL_DETAIL_info_tapped", FROM.CONTENT.num)
            DialogUtils.customCallbackTwoButtonsDialogInfo(
                this,
                getString(R.string.referral_detail_accepted_invites),
                getString(R.string.referral_detail_accepted_invites_desc),
                getString(R.string.action_read_more),
                getString(R.string.action_ok),
                object : DialogCustomListener {
                    override fun accept() {
                        this@ReferralDetailActivity.getFaq()
                    }

                    override fun decline() {}
                    override fun cancel() {}
                }
            )
        }
    }

    /**
     * Reads the latest stored campaign response instead of fetching one. It opens the localized
     * description as web content only for a Success with a non-empty localized string and does
     * nothing otherwise.
     */
    fun getFaq(){
        val resource = viewModel.redeemCampaignResponseData.value
        if (resource != null) {
            if (resource is Result.Success && resource.data?.descriptionString?.localizedString?.isNotEmpty() == true){
                NavigationUtils.goToWebContent(this, resource.data?.descriptionString?.localizedString ?: "")
            }
        }
    }

    private fun observeReferralDetails() {
        viewModel.redeemCampaignResponseData.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    setViewData(result.data)
                    dismissLoading()
                }

                is Result.Error -> {
                    dismissLoading()
                    // The error is always reported as UNKNOWN here, so every dialog button reaches
                    // handleError's else branch and closes the activity.
                    DialogUtils.showGenericErrorAlert(
                        this,
                        LAErrorType.UNKNOWN,
                        null,
                        errorCallback(LAErrorType.UNKNOWN)
                    )
                }
                is Result.Loading -> {
                    initLoading(false)
                }
            }
        }
    }

    /**
     * Accept, decline and cancel all get the same handling, so dismissing the dialog in any way
     * has the same effect.
     */
    private fun errorCallback(errorCode: LAErrorType): DialogCustomListener {
        return object : DialogCustomListener {
            override fun accept() {
                handleError(errorCode)
            }

            override fun decline() {
                handleError(errorCode)
            }

            override fun cancel() {
                handleError(errorCode)
            }
        }
    }

    private fun handleError(errorCode: LAErrorType) {
        // For NO_CONNECTION while still offline, it shows the same dialog again with a new
        // callback, so the dialog repeats until connectivity returns. Once connected, it requests
        // referral benefits through the view model instead.
        if (errorCode == LAErrorType.NO_CONNECTION) {
            if (!Utils.isNetworkConnected(this)) {
                CoroutineScope(Dispatchers.Main).launch {
                    DialogUtils.showGenericErrorAlert(this@ReferralDetailActivity, errorCode, null, errorCallback(errorCode))
                }
            } else {
                viewModel.getReferralCampaignBenefits(SelvoNex.getInstance().user_2)
            }
        } else {
            finish()
        }
    }

    private fun queryReferralApi() {
        viewModel.requestCampaignDetails(
            user.id, LocaleManager.getLanguage()
        )
    }

    private fun setViewData(data: RedeemCampaignResponse?) {
        data?.let {
            binding.tvReferralCount.text = data.acceptedInvitations.toString()
            // Example: acceptedInvitations = 3 sets the count text to "3" and picks the quantity-3
            // form of time_months_plural, with 3 as its format argument.
            binding.tvReferralMonths.text = resources.getQuantityString(R.plurals.time_months_plural, data.acceptedInvitations, data.acceptedInvitations)
            // The benefit link stays hidden unless an Android deeplink is present, and its
            // listener captures this response's data.
            if (data.nativePromocodeDeeplink?.android != null) {
                binding.referralDetailTvBenefit.visibility = View.VISIBLE
                binding.referralDetailTvBenefit.setOnClickListener {
                    // These preferences are written before the app opens the external browser. On
                    // return, onResume sees hasRedeemedCampaign and refreshes user data.
                    PreferencesManager.getInstance().setCampaignOrigin("referral")
                    PreferencesManager.getInstance().setRedeemedCampaign(true)
                    MetricUploader.sendMetric("REFERRAL_DETAIL_invitation_tapped")
                    NavigationUtils.openLinkInExternalBrowser(this, data.nativePromocodeDeeplink?.android)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Refreshes only after the benefit link has set the redeemed flag, and the result arrives
        // through observeUserStatus.
        if (PreferencesManager.getInstance().hasRedeemedCampaign()) {
            viewModel.updateUserData(this)
        }
    }

    private fun observeUserStatus() {
        viewModel.userDataResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    dismissLoading()
                    // Only an explicit true opens the confirmation; false or null only dismisses
                    // the loading state.
                    if (result.data == true) {
                        showPlusConfirmation()
                    }
                }
                is Result.Error -> {
                    dismissLoading()
                }
                is Result.Loading -> {
                    initLoading(false)
                }
            }
        }
    }

    private fun showPlusConfirmation() {
        NavigationUtils.goToPlusConfirmation(this, "referral", true)
        // Hides the benefit link so it cannot be tapped again after the confirmation opens.
        binding.referralDetailTvBenefit.visibility = View.GONE
    }

    override fun onPause() {
        // Runs before the superclass onPause.
        SelvoNex.getInstance().checkIsMainSet(this)
        super.onPause()
    }
}
