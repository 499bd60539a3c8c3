/*
 * Describes a paywall's text, images and benefits, and picks the trial or no-trial metadata for a
 * user.
 */
package es.selvonex.selvonex.model.services

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LAPaywall(
    var image: LALocalizedString? = null,
    var title: LALocalizedString? = null,
    var subtitle: LALocalizedString? = null,
    var headerImg: String? = null,
    var noTrial: LAPaywallMetadata? = null,
    var freeTrial: LAPaywallMetadata? = null,
    var benefits: List<LAPaywallBenefit>? = mutableListOf(),
    var paywallID: String? = null
){
    /**
     * An ex-subscriber gets noTrial, and anyone else gets freeTrial. For example, false returns
     * freeTrial.
     */
    fun getMetadata(isExSubscriber: Boolean): LAPaywallMetadata? {
        return if(isExSubscriber) noTrial else freeTrial
    }
}
