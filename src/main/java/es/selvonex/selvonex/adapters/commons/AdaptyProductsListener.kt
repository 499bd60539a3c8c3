/*
 * The products adapter calls this with the paywall product of a tapped row.
 */
package es.selvonex.selvonex.adapters.commons

import com.adapty.models.AdaptyPaywallProduct

interface AdaptyProductsListener {
    fun productSelected(product: AdaptyPaywallProduct)

}
