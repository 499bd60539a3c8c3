/*
 * Holds one service provider as read from JSON and kept by the repo below, along with its current
 * services and benefits. Providers sort by itemOrder, and isVisible decides whether a provider is
 * worth showing.
 */
package es.selvonex.selvonex.model.room.entities.services

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import com.fasterxml.jackson.annotation.JsonProperty
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LAServiceProvider : Serializable, Comparable<LAServiceProvider>{
    var id: Int? = null
    var name: LALocalizedString? = null
    var description: LALocalizedString? = null
    var logo: LALocalizedString? = null

    /**
     * The JSON key item_order is bound to this property.
     */
    @JsonProperty("item_order")
    var itemOrder: Int? = null

    var benefitsTitle: LALocalizedString? = null

    /**
     * Starts empty rather than null, so isVisible can check the size without a null test.
     */
    var currentServices: java.util.ArrayList<LAService> = arrayListOf()
    var currentBenefits: java.util.ArrayList<LABenefit> = arrayListOf()

    /**
     * A null itemOrder on this side compares as equal to any provider, while a null on the other
     * side counts as 0. For example, 3 against null gives 3.compareTo(0), which is positive.
     */
    override fun compareTo(other: LAServiceProvider): Int {
        return if (itemOrder != null) itemOrder!!.compareTo(other.itemOrder ?: 0) else 0
    }

    fun isVisible(): Boolean {
        // A SP is only visible if it has a logo (or, without a logo, a name)
        // and at least one service or benefit
        val logoOrName = if (logo != null) !logo?.localizedString.isNullOrBlank()
                else !name?.localizedString.isNullOrBlank()
        val hasBenefitsOrServices = currentServices.isNotEmpty() || currentBenefits.isNotEmpty()

        return logoOrName && hasBenefitsOrServices
    }
}
