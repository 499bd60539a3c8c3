/*
 * Domain model of an expert with localized profile texts, availability bounds, services and
 * timestamps; toExpertDTO converts it into the ExpertDTO type.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.model

import es.selvonex.selvonex.model.chat.ExpertDTO
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

data class Expert (
        val id: Int,
        val name: String,
        val jobRole: LALocalizedString,
        val about: LALocalizedString,
        val langs: String,
        val image: LALocalizedString,
        val availableFrom: Long,
        val availableTo: Long,
        val services: List<Service>,
        val creationDate: Long,
        val modificationDate: Long,
        val deleteDate: Long?
) {

        /**
         * Passes every field positionally in declaration order and maps each Service through its
         * own toServiceDTO. Several arguments share a type (the Long pairs and the localized
         * strings), so reordering either constructor would swap values without a compile error.
         */
        fun toExpertDTO() : ExpertDTO {
                return ExpertDTO(
                        id,
                        name,
                        jobRole,
                        about,
                        langs,
                        image,
                        availableFrom,
                        availableTo,
                        services.map { it.toServiceDTO() },
                        creationDate,
                        modificationDate,
                        deleteDate
                )

        }
}
