/*
 * Pairs an Int id with a type string and parcels them as an Int followed by a string. Both have
 * defaults, giving ResourceTypeDTO(0, "") when built with no arguments.
 */
package es.selvonex.selvonex.model.questionnaire

import android.os.Parcel
import android.os.Parcelable

data class ResourceTypeDTO(
    val id: Int = 0,
    val type: String = ""
) : Parcelable {
    /**
     * Reads id then type, matching writeToParcel. type is a non-null String, so it is never
     * written as null.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ResourceTypeDTO> = object : Parcelable.Creator<ResourceTypeDTO> {
            override fun createFromParcel(parcel: Parcel): ResourceTypeDTO {
                return ResourceTypeDTO(parcel)
            }

            override fun newArray(size: Int): Array<ResourceTypeDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type)
    }
}
