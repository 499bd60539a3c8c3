/*
 * Holds the JSON reply to a campaign redemption, which Jackson builds through the annotated
 * constructor; the promo-code deeplink may be absent and then decodes to null.
 */
package es.selvonex.selvonex.model.campaign

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

/**
 * Extra JSON fields are skipped rather than failing the parse.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class RedeemCampaignResponse @JsonCreator constructor(
    @JsonProperty("referralLink") val referralLink: String,
    @JsonProperty("acceptedInvitations") val acceptedInvitations: Int,
    @JsonProperty("descriptionString") val descriptionString: LALocalizedString,
    @JsonProperty("nativePromocodeDeeplink") val nativePromocodeDeeplink: NativePromocodeDeeplink?,
)
