/*
 * Campaign content that Jackson builds from JSON through the annotated constructor. It holds the
 * campaign identifier, localized HTML and texts, colors, confirmation-screen fields and an
 * optional nested deep link.
 */
package es.selvonex.selvonex.model.campaign

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class CampaignDetails
/**
 * Only campaign and welcomeHtml are non-null, so a missing or null value for either fails
 * construction. Every other property accepts null.
 */
@JsonCreator constructor(
    @JsonProperty("campaign")
    var campaign: String,

    @JsonProperty("welcomeHtml")
    val welcomeHtml: LALocalizedString,

    @JsonProperty("detailedInfoHtml")
    val detailedInfoHtml: LALocalizedString?,

    @JsonProperty("ctaText")
    val ctaText: LALocalizedString?,

    @JsonProperty("primaryColor")
    val primaryColor: String?,

    @JsonProperty("secondaryColor")
    val secondaryColor: String?,

    @JsonProperty("confirmationImage")
    val confirmationImage: LALocalizedString?,

    @JsonProperty("confirmationTitle")
    val confirmationTitle: LALocalizedString?,

    @JsonProperty("confirmationSubtitle")
    val confirmationSubtitle: LALocalizedString?,

    @JsonProperty("confirmationCTAText")
    val confirmationCTAText: LALocalizedString?,

    @JsonProperty("confirmationSecondaryCTAText")
    val confirmationSecondaryCTAText: LALocalizedString?,
    @JsonProperty("nativePromocodeDeeplink")
    val nativePromocodeDeeplink: NativePromocodeDeeplink?,
)
