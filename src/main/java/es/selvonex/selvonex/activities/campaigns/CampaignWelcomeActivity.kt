/*
 * Shows a welcome screen for the campaign origin saved in preferences. onCreate reads that origin,
 * asks CampaignViewModel for its details, logs a "seen" metric, wires the two buttons and observes
 * the view model's result. On success the details are saved and their welcome HTML and button text
 * are shown. On error a dialog appears, and any answer to it goes to handleError. That method
 * either retries after connectivity returns or clears the campaign and opens the access screen.
 */
package es.selvonex.selvonex.activities.campaigns

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.LAEmbeddedBrowser
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.databinding.ActivityCampaignWelcomeBinding
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.server.responses.LAErrorType
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.Utils
import es.selvonex.selvonex.viewmodel.campaigns.CampaignViewModel
import es.selvonex.selvonex.viewmodel.campaigns.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CampaignWelcomeActivity : BaseActivity() {

    private lateinit var viewModel: CampaignViewModel
    private lateinit var binding: ActivityCampaignWelcomeBinding
    private lateinit var campaign: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCampaignWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this).get(CampaignViewModel::class.java)

        handleCampaign()

        // campaign is a lateinit set inside handleCampaign, so that call must come first or
        // reading it here throws.
        MetricUploader.sendMetricWithOrigin("COUPON_WELCOME_seen", campaign)

        initActions()
        initObservers()
    }

    private fun handleCampaign() {
        campaign = PreferencesManager.getInstance().getCampaignOrigin()
        // An empty origin leaves nothing to fetch, so an UNKNOWN error is shown, and its callback
        // ends in clearCampaignAndFinish.
        if (campaign.isNotEmpty()) {
            // The result arrives through the campaignDetails observer, which initObservers
            // registers after this call.
            viewModel.getCampaignDetails(campaign, this)
        } else {
            dismissLoading()
            DialogUtils.showGenericErrorAlert(this, LAErrorType.UNKNOWN, null, errorCallback(LAErrorType.UNKNOWN))
        }
    }

    /**
     * Accept, decline and cancel behave the same: each passes the same code to handleError.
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

    /**
     * NO_CONNECTION keeps looping: while offline the same dialog is shown again, and once
     * connected the campaign fetch is retried. Every other code clears the campaign and leaves.
     */
    private fun handleError(errorCode: LAErrorType) {
        if (errorCode == LAErrorType.NO_CONNECTION) {
            if (!Utils.isNetworkConnected(this)) {
                CoroutineScope(Dispatchers.Main).launch {
                    DialogUtils.showGenericErrorAlert(this@CampaignWelcomeActivity, LAErrorType.NO_CONNECTION, null, errorCallback(errorCode))
                }
            } else {
                handleCampaign()
            }
        } else {
            clearCampaignAndFinish()
        }
    }

    private fun clearCampaignAndFinish() {
        PreferencesManager.getInstance().clearCampaign(true)
        NavigationUtils.goToAccess(this, false)
    }

    private fun initActions() {
        binding.closeButton.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("COUPON_WELCOME_closed", campaign)
            setBtnListener()
        }

        binding.btnCTA.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("COUPON_WELCOME_cta_tapped", campaign)
            setBtnListener()
        }
    }

    /**
     * Both buttons open the access screen without clearing the stored campaign, unlike the error
     * path.
     */
    private fun setBtnListener() {
        NavigationUtils.goToAccess(this, false)
    }

    private fun initObservers() {
        viewModel.campaignDetails.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    dismissLoading()
                    // The details are saved before rendering; data is nullable, so a null HTML or
                    // CTA text is passed on as is.
                    PreferencesManager.getInstance().setCampaignDetails(result.data)
                    binding.webview.setData(this,
                        result.data?.welcomeHtml?.localizedString,
                        LAEmbeddedBrowser(
                            this,
                            true,
                            null
                        )
                    )
                    binding.btnCTA.text = result.data?.ctaText?.localizedString
                }

                is Result.Error -> {
                    dismissLoading()
                    DialogUtils.showGenericErrorAlert(
                        this,
                        result.errCode,
                        result.errMessage,
                        errorCallback(result.errCode)
                    )
                }

                is Result.Loading -> initLoading(false)
            }
        }
    }

}
