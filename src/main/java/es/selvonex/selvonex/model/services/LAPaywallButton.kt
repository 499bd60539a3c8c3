/*
 * Holds one paywall button, made of localized text and an action string. Unknown JSON keys are
 * ignored, and null fields are left out on output.
 */
package es.selvonex.selvonex.model.services

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
data class LAPaywallButton(
    var text: LALocalizedString? = null,
    var action: String? = null
)
