/*
 * Shows a referral campaign's offer to a user who is not Plus and lets them redeem it. The
 * campaign origin comes from preferences. The screen shows benefits passed in the intent, or else
 * asks the view model for campaign details. The view model reports results through LiveData
 * observers that switch a loading indicator and show errors or content. Redeeming either opens a
 * promocode deep link or calls redeemCode, whose success opens the returned link in the browser.
 * It also sets hasToUpdate, so the next onResume refreshes user data, and a premium result sends
 * the user to the Plus confirmation.
 */
package es.selvonex.selvonex.activities.campaigns

import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.databinding.ReferralRedeemBinding
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.model.campaign.ReferralBenefits
import es.selvonex.selvonex.server.responses.LAErrorType
import es.selvonex.selvonex.utils.CampaignCustomView
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.ReferralUtils
import es.selvonex.selvonex.utils.Utils
import es.selvonex.selvonex.viewmodel.campaigns.CampaignViewModel
import es.selvonex.selvonex.viewmodel.campaigns.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Acts as its own AnimationListener, so a single onAnimationEnd chains the two card animations.
 */
class ReferralRedeemActivity : BaseActivity(), Animation.AnimationListener {

    private lateinit var binding: ReferralRedeemBinding
    private lateinit var viewModel: CampaignViewModel
    private lateinit var customView: CampaignCustomView
    private lateinit var campaign: String
    private lateinit var userType: String

    //**ANIMATION
    private lateinit var animMoveToTop: Animation
    private lateinit var animMoveToBottom: Animation

    /**
     * Set when the user leaves for the external browser to redeem. onResume reads it, so coming
     * back triggers updateUserData.
     */
    private var hasToUpdate = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ReferralRedeemBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProvider(this)[CampaignViewModel::class.java]
        customView = binding.referralDetailsView
        // The cast is non-nullable, so the intent must carry USER_TYPE as a ReferralUtils.UserType
        // or onCreate throws.
        userType = (intent.extras?.get("USER_TYPE") as ReferralUtils.UserType).type

        // Animations load before content is set because setBenefitData starts animMoveToTop
        // straight away. initListeners runs before handleReferralDeepLink so that any CTA listener
        // set there replaces the default redeemCode one.
        setCustomViewAnimation()
        initListeners()
        handleReferralDeepLink()
        initObservers()
        observeRedeemResult()
        observeUserStatus()
    }

    //Shows the referral benefits passed in the intent, or fetches the campaign details if there are none.
    private fun handleReferralDeepLink() {
        campaign = PreferencesManager.getInstance().campaignOrigin

        // An empty origin is saved back as "referral", so later reads and the details request both
        // use that value.
        if (campaign.isEmpty()) {
            PreferencesManager.getInstance().setCampaignOrigin("referral")
            campaign = "referral"
        }

        // Plus users cannot redeem. They see the PLUS_USER error, and the referral is cleared and
        // the screen closed at once.
        if (SelvoNex.getInstance().user_2.isPlus) {
            dismissLoading()
            DialogUtils.showGenericErrorAlert(this, LAErrorType.PLUS_USER, null, errorCallback(LAErrorType.PLUS_USER))
            clearReferralAndFinish()
        } else {
            // Benefits carried in the intent take priority and need no network request.
            val referralBenefits = intent.extras?.getSerializable("REFERRAL_BENEFITS") as ReferralBenefits?
            if (referralBenefits != null) {
                setBenefitData(referralBenefits)

            } else {
                viewModel.getCampaignDetails(campaign, this)
            }
        }
    }

    private fun showExpiredDateErr() {
        dismissLoading()
        DialogUtils.showGenericErrorAlert(
            this,
            LAErrorType.EXPIRED_DATE,
            null,
            errorCallback(LAErrorType.EXPIRED_DATE)
        )
    }

    private fun initObservers() {
        viewModel.campaignDetails.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    dismissLoading()
                    // The details are saved first because setContent reads them back from
                    // preferences, not from the result.
                    PreferencesManager.getInstance().setCampaignDetails(result.data)
                    setContent()
                }

                is Result.Error -> {
                    dismissLoading()
                    DialogUtils.showGenericErrorAlert(
                        this, result.errCode, result.errMessage, errorCallback(LAErrorType.UNKNOWN)
                    )
                }

                is Result.Loading -> {
                    initLoading(false)
                }
            }
        }
    }

    private fun setBenefitData(data: ReferralBenefits) {
        dismissLoading()

        binding.referralRedeemTvTitle.text = data.title.localizedString
        binding.referralRedeemTvSubtitle.text = data.body.localizedString
        binding.referralRedeemTvCta.text = data.ctaTitle.localizedString
        binding.referralRedeemTvSecCta.text = data.secondaryCtaTitle?.localizedString
        binding.referralDetailsView.visibility = View.VISIBLE

        // Replaces the redeemCode listener from initListeners, so with intent benefits the CTA
        // opens the Android deep link directly.
        binding.referralRedeemTvCta.setOnClickListener {
            redeemBenefit(data.nativePromocodeDeeplink?.android)
        }

        customView.startAnimation(animMoveToTop)
    }

    private fun redeemBenefit(nativePromocodeDeeplink: String?) {
        MetricUploader.sendMetricWithOrigin("REFERRAL_INVITATION_cta_tapped", userType)
        // Both flags are set before leaving the app, so onResume checks the user's status when
        // they return.
        hasToUpdate = true
        PreferencesManager.getInstance().setRedeemedCampaign(true)
        NavigationUtils.openLinkInExternalBrowser(this, nativePromocodeDeeplink)
    }

    private fun setContent() {
        val details = PreferencesManager.getInstance().campaignDetails

        // A campaign with no confirmation title is treated as expired. Its dialog callback clears
        // the referral before finishing.
        if (details.confirmationTitle == null) {
            showExpiredDateErr()
        } else {
            details?.apply {

                // The default listener is replaced only when links exist. Without them the CTA
                // still calls redeemCode.
                nativePromocodeDeeplink?.let { links ->
                    binding.referralRedeemTvCta.setOnClickListener {
                        redeemBenefit(links.android)
                    }
                }

                binding.referralRedeemTvTitle.text = confirmationTitle?.localizedString
                binding.referralRedeemTvSubtitle.text = confirmationSubtitle?.localizedString
                binding.referralRedeemTvCta.text = confirmationCTAText?.localizedString
                binding.referralRedeemTvSecCta.text = confirmationSecondaryCTAText?.localizedString
                binding.referralDetailsView.visibility = View.VISIBLE

                customView.startAnimation(animMoveToTop)
            }
        }
    }

    private fun initListeners() {
        binding.referralRedeemImgClose.setOnClickListener {
            finish()
        }

        binding.referralRedeemTvCta.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("REFERRAL_INVITATION_cta_tapped", userType)
            // Redeems through the server using the referral user saved in preferences, and the
            // result arrives in observeRedeemResult.
            viewModel.redeemCode(this, user.id, PreferencesManager.getInstance().referralUser)
        }

        binding.referralRedeemTvSecCta.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("REFERRAL_INVITATION_later_tapped", userType)
            finish()
        }
    }

    private fun setCustomViewAnimation() {
        animMoveToTop = AnimationUtils.loadAnimation(applicationContext, R.anim.referral_move_up)
        animMoveToTop.setAnimationListener(this)
        animMoveToBottom = AnimationUtils.loadAnimation(applicationContext, R.anim.referral_move_down)
        animMoveToBottom.setAnimationListener(this)
    }

    private fun observeRedeemResult() {
        viewModel.redeemResult.observe(this) { result ->
            when (result) {
                is Result.Success -> {
                    hasToUpdate = true
                    PreferencesManager.getInstance().setRedeemedCampaign(true)
                    val redeemResult = result.data
                    dismissLoading()
                    NavigationUtils.openLinkInExternalBrowser(this, "${redeemResult?.android}")
                }

                is Result.Error -> {
                    dismissLoading()
                    DialogUtils.showGenericErrorAlert(
                        this, result.errCode, result.errMessage, errorCallback(result.errCode)
                    )
                }

                is Result.Loading -> {
                    initLoading(false)
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        //Not needed
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Only the end of the upward move does anything. It puts the letter in front of the
        // envelope and then plays the downward move. The end of animMoveToBottom is ignored.
        if (animation == animMoveToTop) {
            binding.referralRedeemImgEnvelope.elevation = INSIDE
            binding.referralRedeemLetter.elevation = OUTSIDE
            customView.startAnimation(animMoveToBottom)
        }
    }

    override fun onAnimationRepeat(animation: Animation?) {
        //Not needed
    }

    /**
     * Accept, decline and cancel all run the same handler, so how the dialog is dismissed does not
     * change the outcome.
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
        if (errorCode == LAErrorType.NO_CONNECTION) {
            // Still offline: the same NO_CONNECTION dialog is shown again, and this repeats on
            // every dismissal until a connection exists. Online: callOnClick runs whichever CTA
            // listener is set now, either the deep link or redeemCode.
            val isConnected = Utils.isNetworkConnected(this)
            if (!isConnected) {
                CoroutineScope(Dispatchers.Main).launch {
                    DialogUtils.showGenericErrorAlert(
                        this@ReferralRedeemActivity,
                        LAErrorType.NO_CONNECTION, null,
                        errorCallback(errorCode)
                    )
                }

            } else {
                binding.referralRedeemTvCta.callOnClick()
            }
        } else if (errorCode == LAErrorType.EXPIRED_DATE) {
            // Only an expired campaign clears the saved referral. Every other code closes the
            // screen and keeps it.
            clearReferralAndFinish()
        } else {
            finish()
        }
    }

    private fun observeUserStatus() {
        viewModel.userDataResult.observe(this) { success ->
            when (success) {
                is Result.Success -> {
                    dismissLoading()
                    // A result of true goes to Plus confirmation. With false or null the screen
                    // stays open and only the loading indicator is removed.
                    success.data?.let { isPremium ->
                        if (isPremium) {
                            finishWithPlus()
                        }
                    }
                }

                is Result.Error -> {
                    // If the status refresh fails, the screen closes without clearing the
                    // referral.
                    dismissLoading()
                    finish()
                }

                is Result.Loading -> {
                    initLoading(false)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Does nothing on the first resume after onCreate, because hasToUpdate is still false
        // until a redeem happens.
        if (hasToUpdate) {
            viewModel.updateUserData(this)
        }
    }

    private fun finishWithPlus() {
        // The referral is cleared after the navigation starts, so the confirmation opens with
        // origin "referral" as this screen closes.
        NavigationUtils.goToPlusConfirmation(this, "referral", true)
        clearReferralAndFinish()
    }

    private fun clearReferralAndFinish() {
        PreferencesManager.getInstance().clearReferral()
        finish()
    }

    companion object {
        /**
         * Elevation values swapped in onAnimationEnd: the letter at 10 sits above the envelope at
         * -10, so the letter is drawn on top.
         */
        private const val INSIDE = -10f
        private const val OUTSIDE = 10f
    }
}
