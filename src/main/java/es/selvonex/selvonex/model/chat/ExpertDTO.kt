/*
 * Holds an expert as read from JSON, with unknown properties ignored, and turns it into the domain
 * Expert. Parcelize lets it travel in Android bundles. toExpert copies every field unchanged
 * except the service list.
 */
package es.selvonex.selvonex.model.chat

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Expert
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class ExpertDTO(
    val id: Int,
    val name: String,
    val jobRole: LALocalizedString,
    val about: LALocalizedString,
    val langs: String,
    val image: LALocalizedString,
    val availableFrom: Long,
    val availableTo: Long,
    val services: List<ServiceDTO>,
    val creationDate: Long,
    val modificationDate: Long,
    val deleteDate: Long?) : Parcelable {

    /**
     * A no-argument constructor that fills in empty strings, empty localized strings, zero
     * timestamps and no services; deleteDate is set to 0 here, not null.
     */
    constructor() : this(0, "", LALocalizedString(), LALocalizedString(), "", LALocalizedString(), 0, 0, listOf(), 0, 0, 0)

    /**
     * Given three services with one carrying a deleteDate, the result holds the other two, each
     * converted with toService.
     */
    fun toExpert(): Expert {
        return Expert(
            id = id,
            name = name,
            jobRole = jobRole,
            about = about,
            langs = langs,
            image = image,
            availableFrom = availableFrom,
            availableTo = availableTo,
            // Only services that have not been deleted
            services = services.filter { it.deleteDate == null }.map { it.toService() },
            creationDate = creationDate,
            modificationDate = modificationDate,
            deleteDate = deleteDate

        )
    }
}
