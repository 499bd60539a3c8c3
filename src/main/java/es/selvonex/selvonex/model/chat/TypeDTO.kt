/*
 * Holds a chat type as an id with a localized title and subtitle. It is read from JSON with
 * unknown keys ignored, can be converted to the domain Type, and is passed between Android
 * components as a Parcel. writeToParcel and CREATOR must stay in step, since both handle id, title
 * and subtitle in that order.
 */
package es.selvonex.selvonex.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Type
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class TypeDTO(
    val id: Int,
    val title: LALocalizedString,
    val subtitle: LALocalizedString
) : Parcelable {

    /**
     * Defaults to id 0 and fresh LALocalizedString values.
     */
    constructor() : this(0, LALocalizedString(), LALocalizedString())

    fun toType(): Type {
        return Type(
            id,
            title,
            subtitle
        )
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // The cast throws if LALocalizedString is not Serializable.
        parcel.writeSerializable(title as Serializable)
        parcel.writeSerializable(subtitle as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TypeDTO> {
        override fun createFromParcel(parcel: Parcel): TypeDTO {
            return TypeDTO(
                parcel.readInt(),
                parcel.readSerializable() as LALocalizedString,
                parcel.readSerializable() as LALocalizedString
            )
        }

        override fun newArray(size: Int): Array<TypeDTO?> {
            return arrayOfNulls(size)
        }

    }
}
