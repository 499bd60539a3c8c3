/*
 * Carries one questionnaire resource (a localized title, image and url plus its type) for JSON
 * mapping and for Android parcels. writeToParcel and the private parcel constructor must keep the
 * same order: id, title, image, resource type, url, questionnaireID.
 */
package es.selvonex.selvonex.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionnaireResource(
    var id: Int?,
    var title: LALocalizedString? = null,
    var image: LALocalizedString? = null,
    var resourceType: ResourceTypeDTO,
    var url: LALocalizedString? = null,
    val questionnaireID: Int?
) : QuestionnaireBaseModel() {
    /**
     * Declared outside the primary constructor, so the data-class equals, copy and toString skip
     * it. It is also not parcelled, so a copy rebuilt from a parcel has it null.
     */
    var deleteDate: Date? = null

    constructor() : this(
        id = null,
        title = null,
        resourceType = ResourceTypeDTO(0, ""),
        url = null,
        questionnaireID = null
    )

    /**
     * Each nullable Int is read as a presence flag and then, only if the flag is non-zero, the
     * value. For example, 1 then 42 reads as 42, while a lone 0 reads as null.
     */
    private constructor(parcel: Parcel) : this(
        id = if (parcel.readInt() == 0) null else parcel.readInt(),
        title = parcel.readSerializable() as LALocalizedString?,
        image = parcel.readSerializable() as LALocalizedString?,
        resourceType = ResourceTypeDTO.CREATOR.createFromParcel(parcel),
        url = parcel.readSerializable() as LALocalizedString?,
        questionnaireID = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeSerializable(title)
        parcel.writeSerializable(image)

        // Written inline in the same parcel, so the reader calls ResourceTypeDTO.CREATOR at this
        // same position.
        resourceType.writeToParcel(parcel, flags)

        parcel.writeSerializable(url)

        questionnaireID?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionnaireResource> = object : Parcelable.Creator<QuestionnaireResource> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireResource {
                return QuestionnaireResource(parcel)
            }

            override fun newArray(size: Int): Array<QuestionnaireResource?> {
                return arrayOfNulls(size)
            }
        }
    }
}
