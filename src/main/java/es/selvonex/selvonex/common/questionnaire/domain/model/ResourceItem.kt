/*
 * An immutable record of one resource linked to a questionnaire by questionnaireID, whose url and
 * deleteDate may be null.
 */
package es.selvonex.selvonex.common.questionnaire.domain.model

import es.selvonex.selvonex.model.questionnaire.ResourceTypeDTO
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

data class ResourceItem(
    val id: Int,
    val resourceType: ResourceTypeDTO,
    val title: LALocalizedString,
    val image: LALocalizedString,
    val url: LALocalizedString?,
    val deleteDate: String?,
    val questionnaireID: Int
)
