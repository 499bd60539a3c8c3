/*
 * Service type with nullable id, title and subtitle. It has a companion factory for a default
 * instance and a mapper to TypeDTO that fills in nulls.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.model

import es.selvonex.selvonex.model.chat.TypeDTO
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

data class Type(
    val id: Int?,
    val title: LALocalizedString?,
    val subtitle: LALocalizedString?
) {
    companion object {
        fun defaultType(): Type {
            return Type(
                id = 0,
                title = LALocalizedString(),
                subtitle = LALocalizedString()
            )
        }
    }

    /**
     * A null id becomes 0 and null texts become new LALocalizedString instances, so TypeDTO gets
     * no null values.
     */
    fun toTypeDTO(): TypeDTO {
        return TypeDTO(
            id = this.id ?: 0,
            title = this.title ?: LALocalizedString(),
            subtitle = this.subtitle ?: LALocalizedString()
        )
    }
}
