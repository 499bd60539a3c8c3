package es.selvonex.selvonex.model.common

import com.adapty.models.AdaptyPaywallProduct

/** A product of an Adapty paywall together with the texts the paywall's remote config gives for it. */
class LAAdaptyProduct(
    var order: Int?,
    var title: String?,
    var price: String?,
    var period: String?,
    var featuredLabel: String?,
    var extraInfoLabel: String?,
    var product: AdaptyPaywallProduct,
    var isSelected: Boolean?,
    var baseProduct: Boolean?
)
