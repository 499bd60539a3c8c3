/*
 * Shows a campaign redemption screen and drives it from three view-model results: campaign
 * details, the redeem call and a user-data refresh. On creation it reads the stored campaign
 * origin. Plus users are sent on or shown an error, and other users trigger a details request
 * whose result is saved to preferences and read back to fill the ticket. Tapping the CTA starts
 * the redeem call, which on success sets hasToUpdate and opens the returned link outside the app.
 * The next onResume then refreshes user data, and a true result sends the user to the plus
 * confirmation.
 */
package es.selvonex.selvonex.activities.campaigns

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.databinding.ActivityCampaignRedeemBinding
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.model.campaign.CampaignDetails
import es.selvonex.selvonex.model.campaign.CampaignRedeemResponse
import es.selvonex.selvonex.server.responses.LAErrorType
import es.selvonex.selvonex.utils.CampaignCustomView
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.Utils
import es.selvonex.selvonex.viewmodel.campaigns.CampaignViewModel
import es.selvonex.selvonex.viewmodel.campaigns.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CampaignRedeemActivity : BaseActivity() {

    private lateinit var binding: ActivityCampaignRedeemBinding
    private lateinit var customView: CampaignCustomView
    /**
     * Campaign origin read from preferences in handleCampaign; every metric and request in this
     * class sends it.
     */
    private lateinit var campaign: String
    private lateinit var viewModel: CampaignViewModel

    /**
     * Set only after a successful redeem and never reset in this class, so every later onResume
     * refreshes user data.
     */
    private var hasToUpdate= false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCampaignRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        customView = binding.campaignDetailsView
        // Must run before the metric on the next line, because that line reads the lateinit
        // campaign field this call assigns.
        handleCampaign()
        MetricUploader.sendMetricWithOrigin("COUPON_REDEEM_seen", campaign)
        initListeners()
        initObservers()
        observeRedeemResult()
        observeUserStatus()
    }


    private fun handleCampaign() {
        campaign = PreferencesManager.getInstance().getCampaignOrigin()
        // Plus users skip the details request. The redeemed flag is cleared before finishing, so a
        // plus user who arrives again without a new redeem gets the PLUS_USER error.
        if (SelvoNex.getInstance().user_2.isPlus()) {
            dismissLoading()
            if (PreferencesManager.getInstance().hasRedeemedCampaign()) {
                PreferencesManager.getInstance().setRedeemedCampaign(false)
                finishWithPlus()
            } else {
                DialogUtils.showGenericErrorAlert(this, LAErrorType.PLUS_USER, null, errorCallback(LAErrorType.PLUS_USER))
            }
        } else {
            // An empty origin leaves nothing to load, so an UNKNOWN error is shown and any dialog
            // action ends the screen through handleError.
            if (campaign.isNotEmpty()) {
                viewModel.getCampaignDetails(campaign, this)
            } else {
                dismissLoading()
                DialogUtils.showGenericErrorAlert(this, LAErrorType.UNKNOWN, null, errorCallback(LAErrorType.UNKNOWN))
            }
        }

    }

    private fun initObservers() {
        viewModel.campaignDetails.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    dismissLoading()
                    // Details are stored in preferences, and setContent reads them back from there
                    // rather than from this result.
                    PreferencesManager.getInstance().setCampaignDetails(result.data as CampaignDetails?)
                    setContent()
                }
                is Result.Error -> {
                    dismissLoading()
                    DialogUtils.showGenericErrorAlert(this, result.errCode, result.errMessage, errorCallback(result.errCode))
                }
                is Result.Loading -> {
                    initLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * All three dialog actions lead to the same handling, so the button the user picks does not
     * change the outcome.
     */
    private fun errorCallback(errorCode: LAErrorType) : DialogCustomListener {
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

    /**
     * Only NO_CONNECTION retries. With no network the same dialog is shown again. If details have
     * not loaded, the details request is repeated. Otherwise the CTA click is replayed to retry
     * the redeem. Any other error code clears the campaign and closes the screen.
     */
    private fun handleError(errorCode: LAErrorType) {
        if (errorCode == LAErrorType.NO_CONNECTION) {
            if (!Utils.isNetworkConnected(this)) {
                CoroutineScope(Dispatchers.Main).launch { DialogUtils.showGenericErrorAlert(this@CampaignRedeemActivity, LAErrorType.NO_CONNECTION, null, errorCallback(errorCode)) }
            } else if (viewModel.campaignDetails.value !is Result.Success) {
                viewModel.getCampaignDetails(campaign, this)
            } else {
                binding.campaignRedeemTvCta.callOnClick()
            }
        } else {
            clearCampaignAndFinish()
        }
    }


    private fun setContent() {
        val campaignDetails = PreferencesManager.getInstance().getCampaignDetails()
        // If details are missing but the network is up, neither branch runs and the screen is left
        // as it is.
        if (campaignDetails != null) {
            binding.campaignRedeemTicket.visibility = View.VISIBLE
            binding.campaignRedeemTvTitle.text = campaignDetails.confirmationTitle?.localizedString
            binding.campaignRedeemTvSubtitle.text = campaignDetails.confirmationSubtitle?.localizedString
            binding.campaignRedeemTvCta.text = campaignDetails.confirmationCTAText?.localizedString
            Glide.with(this)
                .load(campaignDetails.confirmationImage?.localizedString)
                .into(binding.campaignRedeemImg)

        } else if (!Utils.isNetworkConnected(this)){
            DialogUtils.showNoConnectionErrorAlert(this, object : DialogCustomListener{
                override fun accept() {
                    clearCampaignAndFinish()
                }

                override fun decline() {
                    clearCampaignAndFinish()
                }

                override fun cancel() {
                    clearCampaignAndFinish()
                }

            })
        }
    }

    private fun initListeners() {
        binding.campaignRedeemImgClose.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("COUPON_REDEEM_closed", campaign)
            clearCampaignAndFinish()
        }

        binding.campaignRedeemTvCta.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("COUPON_REDEEM_cta_tapped", campaign)
            // Sends the current user's id with a null third argument. The outcome arrives through
            // redeemResult in observeRedeemResult.
            viewModel.redeemCode(this, user.id, null)
        }
    }

    private fun observeRedeemResult() {
        viewModel.redeemResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    hasToUpdate = true
                    // Marks the redeem so that, if this screen is opened again as a plus user,
                    // handleCampaign goes to the plus confirmation instead of the error.
                    PreferencesManager.getInstance().setRedeemedCampaign(true)
                    val data = result.data as CampaignRedeemResponse?
                    dismissLoading()
                    // Opening the browser takes the user away from this screen. Because
                    // hasToUpdate is set, the refresh runs when the screen resumes.
                    NavigationUtils.openLinkInExternalBrowser(this, data?.android.toString())
                }
                is Result.Error -> {
                    dismissLoading()
                    DialogUtils.showGenericErrorAlert(this, result.errCode, result.errMessage, errorCallback(result.errCode))
                }
                is Result.Loading -> {
                    initLoading(false)
                }
                else -> {}
            }
        }
    }

    private fun observeUserStatus() {
        viewModel.userDataResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    // Short pause before closing the loading view
                    Thread.sleep(1000)
                    dismissLoading()
                    // The data is read as a nullable Boolean. Only true finishes with plus; false
                    // or null just closes the loading view and leaves the screen open.
                    if (result.data as Boolean? == true) {
                        finishWithPlus()
                    }
                }
                is Result.Error -> {
                    dismissLoading()
                }
                is Result.Loading -> {
                    initLoading(false)
                }
                else -> {}
            }
        }
    }

    /**
     * Each finish in this class goes through here, so the stored campaign is always cleared with a
     * true argument before the activity closes.
     */
    private fun clearCampaignAndFinish() {
        PreferencesManager.getInstance().clearCampaign(true)
        finish()
    }

    override fun onResume() {
        super.onResume()
        if (hasToUpdate) {
            // Refreshes user data, and the result arrives in observeUserStatus. Any resume after a
            // redeem triggers this, not only the first one.
            viewModel.updateUserData(this)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The stored campaign is also cleared when the user goes back, after the default back
        // handling runs.
        clearCampaignAndFinish()
    }

    private fun finishWithPlus() {
        // Opens the plus confirmation with the "referral" origin and true, then clears the
        // campaign and closes this screen.
        NavigationUtils.goToPlusConfirmation(this, "referral", true)
        clearCampaignAndFinish()
    }


}
