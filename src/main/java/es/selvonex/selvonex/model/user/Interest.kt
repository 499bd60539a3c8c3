/*
 * Describes a selectable interest with an id, a localized name and a checked flag, for Jackson and
 * Java serialization.
 */
package es.selvonex.selvonex.model.user

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

import java.io.Serializable

import kotlin.properties.Delegates

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class Interest : Serializable {

    var id: Int = 0
    /**
     * Reading this before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var name: LALocalizedString
    /**
     * Keeps the JSON key as "isChecked" rather than the "checked" Jackson would derive from the
     * getter.
     */
    @JsonProperty(value = "isChecked") var isChecked = false
}
