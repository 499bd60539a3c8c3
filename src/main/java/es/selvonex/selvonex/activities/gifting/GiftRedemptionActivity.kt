/*
 * Runs the gift redemption screen by passing the incoming gift code to a GiftController and
 * reacting to its listener callbacks. onCreate stores the code before any redeem tap can reach the
 * controller. Registered users on a network trigger an asynchronous redeem behind a loading
 * indicator; the controller then calls giftSuccess, closeGiftFlow or stopLoading. Unregistered
 * users are flagged as having a pending gift and sent to the access screen. The close and later
 * buttons clear the stored code before sending the user to the same access screen.
 */
package es.selvonex.selvonex.activities.gifting

import android.content.Intent
import android.os.Bundle
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.activities.plus.LpConfirmationActivity
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.controllers.common.UserController
import es.selvonex.selvonex.controllers.plus.GiftController
import es.selvonex.selvonex.controllers.plus.GiftControllerListener
import es.selvonex.selvonex.databinding.ActivityGiftRedemptionBinding
import es.selvonex.selvonex.server.responses.LAErrorType
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.Utils
import java.util.Locale

class GiftRedemptionActivity : BaseActivity(), GiftControllerListener {

    private lateinit var binding: ActivityGiftRedemptionBinding

    private lateinit var controller: GiftController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGiftRedemptionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both arguments are this activity, which implements GiftControllerListener and receives
        // the controller's callbacks.
        controller = GiftController(this, this)

        initActions()

        // A missing extra is stored as an empty string, not null.
        controller.saveRedemptionCode(intent.getStringExtra("GIFT_CODE") ?: "")

        MetricUploader.sendMetric("GIFT_REDEEM_seen")
        setTitle(controller.name)
    }

    private fun initActions() {
        binding.giftRedeemBtnAction.setOnClickListener {
            MetricUploader.sendMetric("GIFT_REDEEM_cta_tapped")
            handleRedemption()
        }
        binding.giftRedeemTvClose.setOnClickListener {
            MetricUploader.sendMetric("GIFT_REDEEM_closed")
            controller.clearGiftCode()
            NavigationUtils.goToAccess(this, false)
        }
        binding.giftRedeemTvLater.setOnClickListener {
            MetricUploader.sendMetric("GIFT_REDEEM_decline_tapped")
            controller.clearGiftCode()
            NavigationUtils.goToAccess(this, false)
        }

        // The account hint stays at its layout default unless the user is not registered.
        if (!UserController.isRegisteredUser()) {
            binding.giftTvAccount.visibility = android.view.View.VISIBLE
        }
    }

    /**
     * There are three outcomes: registered and online starts the redeem, registered and offline
     * shows a no-connection alert, and unregistered defers the gift.
     */
    private fun handleRedemption() {
        if (UserController.isRegisteredUser()) {
            if (Utils.isNetworkConnected(this)) {
                initLoading(false)
                controller.redeemGift()
            } else {
                DialogUtils.showGenericErrorAlert(this, LAErrorType.NO_CONNECTION, null, controller.errorCallback(
                    LAErrorType.NO_CONNECTION))
            }
        } else {
            // Sets the pending-gift preference, then leaves through the same exit the controller
            // uses in closeGiftFlow.
            PreferencesManager.getInstance().setPendingGift(true)
            closeGiftFlow()
        }
    }

    private fun setTitle(name: String) {
        // An empty name leaves the layout's own title text in place.
        if (name.isNotEmpty()) {
            val titleGift = resources.getString(R.string.gift_redeem_title)
            // Only the first character is upper-cased in the default locale, so a name like
            // "annual" produces "Annual" followed by a space and the gift title.
            binding.title.text = name.capitalize(Locale.getDefault()) + " " + titleGift
        }
    }

    private fun finishActivity(validity: String) {
        val intent = Intent(this, LpConfirmationActivity::class.java)
        intent.putExtra("FROM", "gift")
        intent.putExtra("GIFT_VALIDITY", validity)
        // NEW_TASK with CLEAR_TOP lets the confirmation screen replace existing task history, and
        // finish() removes this screen so that back does not return to it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

    override fun giftSuccess(validity: String) {
        // The loading indicator is dismissed before navigating away, so no dialog is left attached
        // to the finishing activity.
        dismissLoading()
        finishActivity(validity)
    }

    override fun giftFailure(errorCode: LAErrorType) {
    }

    override fun closeGiftFlow() {
        NavigationUtils.goToAccess(this, false)
    }

    override fun stopLoading() {
        dismissLoading()
    }
}
