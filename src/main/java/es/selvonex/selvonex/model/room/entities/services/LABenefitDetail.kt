/*
 * Plain holder for a benefit's detail texts: body, FAQ and terms titles, more info and the
 * call-to-action texts, all localized and nullable, plus the id and a string product identifier.
 * Jackson skips unknown keys and leaves null fields out of its output.
 */
package es.selvonex.selvonex.model.room.entities.services

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonInclude
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
class LABenefitDetail : Serializable {

    var body: LALocalizedString? = null

    var ctaAction: LALocalizedString? = null

    var ctaExtraDescription: LALocalizedString? = null

    var ctaExtraTitle: LALocalizedString? = null

    var ctaTitle: LALocalizedString? = null

    var faqTitle: LALocalizedString? = null

    var id: Int? = null

    var moreInfo: LALocalizedString? = null

    var productID: String? = null

    var termsTitle: LALocalizedString? = null
}
