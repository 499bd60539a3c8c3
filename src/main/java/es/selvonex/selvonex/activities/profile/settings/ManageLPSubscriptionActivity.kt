package es.selvonex.selvonex.activities.profile.settings

import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.billingclient.api.Purchase
import es.selvonex.selvonex.R
import es.selvonex.selvonex.activities.common.BaseActivity
import es.selvonex.selvonex.adapters.commons.SubscriptionAdapter
import es.selvonex.selvonex.common.BillingProduct
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.databinding.ActivityContactManageLpSubsBinding
import es.selvonex.selvonex.utils.BillingInstance
import es.selvonex.selvonex.utils.NavigationUtils

class ManageLPSubscriptionActivity: BaseActivity(), SubscriptionAdapter.SubscriptionListener, BillingInstance.OnEndedPurchase {

    private lateinit var binding: ActivityContactManageLpSubsBinding
    private var SubscriptionAdapter: SubscriptionAdapter? = null

    private var plusProducts: List<BillingProduct>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactManageLpSubsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initViews()
    }

    /**
     * Initialize the views
     * If the user has a Plus subscription, initialize the list of subscriptions and the CTA
     * If the user doesn't have a Plus subscription, return to the previous screen
     */
    private fun initViews() {
        // initSubscriptions must run before initCTA, because initCTA reads plusProducts and
        // changeCTA asks the adapter which plan is selected.
        if (BillingInstance.getCurrentPlusSubscription() != null) {
            initBack()
            initSubscriptions()
            initCTA()
            initCancelSubscription()
            // The overlay stays up while an earlier plan change is still pending. That flag is set
            // in purchaseSucceed when no Purchase comes back.
            if (PreferencesManager.getInstance().isChangingPlusPlan) {
                binding.manageLpSubsLoading.visibility = View.VISIBLE
            } else {
                binding.manageLpSubsLoading.visibility = View.GONE
            }
        } else {
            // RESULT_CANCELED tells the caller nothing changed. The cancel link and a completed
            // change both return RESULT_OK.
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
    }

    /**
     * Initialize the back button
     */
    private fun initBack() {
        binding.manageLPSubsBtnBack.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * Initialize the cancellation button
     * If the user clicks on it, send a metric and open the cancel subscription page in the external browser
     * Finish the activity to update the Settings screen
     */
    private fun initCancelSubscription() {
        binding.manageLpSubsTvCancel.setOnClickListener {
            MetricUploader.sendMetricWithOrigin("PLUS_SUBSCRIPTION_cancel_selected",
                BillingInstance.getCurrentPlusSubscription()?.productPlan
            )

            NavigationUtils.openLinkInExternalBrowser(this, getString(R.string.settings_cancel_plus_link))
            // The cancellation itself happens in the browser. RESULT_OK still makes the caller
            // refresh its view of the subscription.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Initialize the list of subscriptions
     * Initialize the adapter and the recyclerView
     */
    private fun initSubscriptions() {
        BillingInstance.getCurrentPlusSubscription()
        plusProducts = BillingInstance.getPlusProducts()

        if (plusProducts != null && plusProducts!!.isNotEmpty()) {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)

            // The adapter receives the screen width in pixels.
            SubscriptionAdapter = SubscriptionAdapter(
                this,
                ArrayList(plusProducts!!),
                this,
                metrics.widthPixels,
                0
            )
            binding.manageLpSubsList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
            binding.manageLpSubsList.setHasFixedSize(true)
            binding.manageLpSubsList.isNestedScrollingEnabled = false
            binding.manageLpSubsList.adapter = SubscriptionAdapter
        }
    }

    /**
     * When the user clicks on a plan, update the CTA and the list of plans
     */
    override fun onClickSubsPlan(billingProduct: BillingProduct?) {
        BillingInstance.setCurrentProduct(billingProduct!!.id, null)
        billingProduct.name?.let { changeCTA(it) }
        // The adapter gets a fresh copy of the product list, not plusProducts itself.
        SubscriptionAdapter!!.update(ArrayList(plusProducts!!))
    }

    /**
     * Initialize the CTA
     * Initialize the OnClickListener of the CTA
     * If the user clicks on it, initialize the loading view
     * Send a metric to know which is the plan the user wants to change to
     * Finally, initialize the subscription change purchase flow
     */
    private fun initCTA() {
        // This relies on initSubscriptions having already filled plusProducts. The CTA starts with
        // the first product's name.
        plusProducts!![0].name?.let { changeCTA(it) }

        binding.manageLpSubsTvCTA.setOnClickListener {
            // The overlay stays until purchaseSucceed, purchaseFailed or purchaseCancelled calls
            // dismissLoading.
            initLoading(true)

            // Records both the current plan and the plan the user chose.
            MetricUploader.sendMetricWithOriginAndContent("PLUS_SUBSCRIPTION_change_selected",
                BillingInstance.getCurrentPlusSubscription()?.productPlan,
                SubscriptionAdapter?.getSelectedPlan()?.productPlan
            )

            BillingInstance.changePlusSubscription(
                this, this,
                SubscriptionAdapter?.getSelectedPlan()?.id
            )
        }
    }

    /**
     * Change the CTA text and the views properties
     * If the active plan is selected, show the current subscription text, change the colors and
     * disable the CTA
     * If not, show the change subscription text, change the colors and enable the CTA
     */
    private fun changeCTA(name: String) {
        if (plusProducts != null && plusProducts!!.isNotEmpty()) {
            // A null adapter counts as "not the active plan", so the CTA stays enabled.
            if (SubscriptionAdapter?.isActiveSelected() == true) {
                binding.manageLpSubsTvCTA.text = String.format(getString(R.string.settings_manage_lp_current_subs), name)
                changeCTAColors(R.color.colorAccent, R.color.colorWhite)
                // The active plan is already selected, so there is nothing to change to.
                binding.manageLpSubsTvCTA.isEnabled = false
            } else {
                binding.manageLpSubsTvCTA.text = String.format(getString(R.string.settings_manage_lp_change_cta), name)
                changeCTAColors(R.color.colorWhite, R.color.colorAccent)
                binding.manageLpSubsTvCTA.isEnabled = true
            }
        }
    }

    /**
     * Change the colors of the views related to the CTA
     */
    private fun changeCTAColors(colorId: Int, tintId: Int) {
        binding.manageLpSubsTvCTA.setTextColor(resources.getColor(colorId))
        for (drawable in binding.manageLpSubsTvCTA.compoundDrawables) {
            // Entries for unset sides are null. SRC_IN keeps each icon's shape but paints it in
            // the text colour.
            drawable?.colorFilter = (PorterDuffColorFilter(
                resources.getColor(colorId),
                PorterDuff.Mode.SRC_IN
            ))
        }
        // Text and background swap colours between the two states: accent text on white, or white
        // text on accent.
        binding.manageLpSubsTvCTA.backgroundTintList =
            resources.getColorStateList(tintId)
    }

    /**
     * If the purchase succeeded, send a metric to know information about the plan change
     * Mark the Plus subscription as active, or the plan as changing if there is no purchase
     * Set the result of the activity to Activity.RESULT_OK, so the activity that started this one
     * can update its UI if necessary
     * Finish the activity
     */
    override fun purchaseSucceed(purchase: Purchase?) {
        MetricUploader.sendMetricWithOriginAndContent("PLUS_SUBSCRIPTION_change_completed",
            BillingInstance.getCurrentPlusSubscription()?.productPlan,
            SubscriptionAdapter?.getSelectedPlan()?.productPlan
        )

        if (purchase != null) {
            BillingInstance.setPlusActive(purchase)
        } else {
            // A success with no Purchase object records the change as pending, so reopening this
            // screen shows the loading overlay.
            PreferencesManager.getInstance().isPlanPlusChanging(true)
        }

        setResult(Activity.RESULT_OK)
        dismissLoading()
        finish()
    }

    /**
     * In case of purchase failed, dismiss the loading view
     */
    override fun purchaseFailed(
        debugMessage: String?,
        responseCode: Int,
        purchases: MutableList<Purchase>?
    ) {
        dismissLoading()
    }

    /**
     * In case of purchase cancelled, dismiss the loading view
     */
    override fun purchaseCancelled() {
        dismissLoading()
    }
}
