/*
 * Billing product that chooses its subscription pricing from a remote config string.
 * getCurrentSubs reads the current-offer key and hands off to either the base-plan setter or the
 * offer setter.
 */
package es.selvonex.med.common

import com.android.billingclient.api.ProductDetails

import es.selvonex.selvonex.common.BillingProduct
import es.selvonex.selvonex.utils.RemoteConfigUtils
import es.selvonex.med.constants.LMRemoteConfigVars

class LMBillingProduct : BillingProduct {
    constructor()

    constructor(id: String) {
        this.id = id
    }

    override fun build(productDetails: ProductDetails, isSubs: Boolean): LMBillingProduct {
        super.build(productDetails, isSubs)
        // Returns this so callers keep the LMBillingProduct type after the base build runs.
        return this
    }

    override fun getCurrentSubs(productDetails: ProductDetails) {
        val currentOffer =
            RemoteConfigUtils.getRemoteString(LMRemoteConfigVars.LM_SUBS_CURRENT_OFFER_TAG)

        // A null or empty remote value (an unset key, for example) falls back to the base plan;
        // any other string is passed unchanged as the offer identifier.
        if (currentOffer.isNullOrEmpty()) setBasePlanParams(productDetails) else setOfferParams(
            productDetails,
            currentOffer
        )
    }
}
