/*
 * Carries the localized texts and image reference that describe referral benefits, which Jackson
 * builds through the annotated constructor; it implements Serializable so the whole object can go
 * where Java serialization is used.
 */
package es.selvonex.selvonex.model.campaign

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

import java.io.Serializable

/**
 * No ignoreUnknown is set here, so unexpected JSON fields are handled however the mapper is
 * configured.
 */
data class ReferralBenefits @JsonCreator constructor(
    @JsonProperty("title") val title: LALocalizedString,
    @JsonProperty("body") val body: LALocalizedString,
    @JsonProperty("ctaTitle") val ctaTitle: LALocalizedString,
    @JsonProperty("secondaryCtaTitle") val secondaryCtaTitle: LALocalizedString?,
    @JsonProperty("image") val image: LALocalizedString,
    @JsonProperty("nativePromocodeDeeplink") val nativePromocodeDeeplink: NativePromocodeDeeplink?,
) : Serializable
