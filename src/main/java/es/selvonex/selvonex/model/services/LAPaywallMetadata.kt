/*
 * Carries a paywall's optional header image, localized texts and two buttons, mapped by Jackson
 * with every field defaulting to null.
 */
package es.selvonex.selvonex.model.services

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

/**
 * Unknown JSON keys are skipped when reading, and null fields are left out when writing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LAPaywallMetadata(
    var headerImg: String? = null,
    var title: LALocalizedString? = null,
    var subtitle: LALocalizedString? = null,
    var description: LALocalizedString? = null,
    var finePrint: LALocalizedString? = null,
    var cta: LAPaywallButton? = null,
    var secondaryBtn: LAPaywallButton? = null,
)
