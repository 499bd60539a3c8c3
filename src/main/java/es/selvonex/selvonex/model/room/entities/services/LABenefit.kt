/*
 * Jackson-mapped benefit entry whose fields are all nullable, with snake_case keys for the order
 * and label fields. Unknown JSON keys are ignored and null fields are left out when written.
 * Sorting uses itemOrder, and showing the entry needs both name and action text.
 */
package es.selvonex.selvonex.model.room.entities.services

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LABenefit : Serializable, Comparable<LABenefit> {

    var action: LALocalizedString? = null

    var backgroundColor: String? = null

    var description: LALocalizedString? = null

    var id: Int? = null

    var image: LALocalizedString? = null

    var name: LALocalizedString? = null

    var logo: LALocalizedString? = null

    @JsonProperty("item_order")
    var itemOrder: Int? = null

    @JsonProperty("label_string")
    var labelString: LALocalizedString? = null

    @JsonProperty("label_color")
    var labelColor: String? = null


    /**
     * With this order null the result is 0, meaning equal; a null order on the other side counts
     * as 0, so 3 against null gives a positive value.
     */
    override fun compareTo(other: LABenefit): Int {
        return itemOrder?.compareTo(other.itemOrder ?: 0) ?: 0
    }

    /**
     * Missing or blank localized text in either name or action hides the benefit.
     */
    fun isVisible(): Boolean {
        return !name?.localizedString.isNullOrBlank() && !action?.localizedString.isNullOrBlank()
    }
}
