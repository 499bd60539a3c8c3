/*
 * Handles the outcome of a promo paywall purchase made through AdaptyController. A failure
 * dismisses loading, shows a generic error toast and closes the host activity. A completed
 * purchase checks the profile's "plus" access level and either confirms the upgrade in the
 * fragment or closes the activity.
 */
package es.selvonex.selvonex.fragments.services

import android.widget.Toast

import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.controllers.common.billing.AdaptyController

class LPPromoPaywallFragmentInitCTAClosure1x1(private val fragment: LPPromoPaywallFragment): AdaptyController.AdaptyPurchaseCallback {
    override fun adaptyPurchaseFailure(localizedMessage: String) {
        fragment.dismissLoading()
        Toast.makeText(fragment.parentActivity, fragment.getString(R.string.error_unspecified), Toast.LENGTH_LONG).show()
        fragment.parentActivity.finish()
    }

    override fun adaptyPlusPurchaseSuccess(subscription: AdaptyProfile) {
        // Marks the stored user as plus without touching the fragment's UI.
        SelvoNex.getInstance().getUser().setUserPlus(true)
    }

    override fun adaptyPurchaseSuccess(product: AdaptyPaywallProduct, profile: AdaptyProfile) {
        val isPlus: Boolean = profile?.accessLevels?.get("plus")?.isActive ?: false
        if (isPlus) {
            fragment.purchaseSucceed()
            fragment.onPlusConfirmation()
        } else {
            fragment.parentActivity.finish()
        }
    }
}
