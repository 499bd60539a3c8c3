/*
 * Domain model of a service, holding localized texts, label colours, availability and lifecycle
 * timestamps as Long values, and an optional Type. toServiceDTO passes each field unchanged to
 * ServiceDTO and converts the type through Type.toTypeDTO.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.model

import es.selvonex.selvonex.model.chat.ServiceDTO
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

data class Service(
    val id: Int,
    val name: LALocalizedString,
    val duration: LALocalizedString,
    val price: LALocalizedString,
    val action: LALocalizedString,
    val label: LALocalizedString,
    val labelBkgColor: String,
    val labelTextColor: String,
    val image: LALocalizedString,
    val availableFrom: Long,
    val availableTo: Long,
    val creationDate: Long,
    val modificationDate: Long,
    val deleteDate: Long?,
    val type: Type?
) {
    /**
     * A null type stays null in the DTO. A present Type is converted, with its own null fields
     * replaced by defaults.
     */
    fun toServiceDTO(): ServiceDTO {
        return ServiceDTO(
            id = this.id,
            name = this.name,
            duration = this.duration,
            price = this.price,
            action = this.action,
            label = this.label,
            labelBkgColor = this.labelBkgColor,
            labelTextColor = this.labelTextColor,
            image = this.image,
            availableFrom = this.availableFrom,
            availableTo = this.availableTo,
            creationDate = this.creationDate,
            modificationDate = this.modificationDate,
            deleteDate = this.deleteDate,
            type = this.type?.toTypeDTO()
        )
    }
}
