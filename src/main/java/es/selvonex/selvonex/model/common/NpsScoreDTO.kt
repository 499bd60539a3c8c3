/*
 * Carries a user's NPS score record (id, score, comment and creation date) from JSON and across
 * Android Parcels. writeToParcel emits the fields in a fixed order that createFromParcel reads
 * back, so any change must be made on both sides.
 */
package es.selvonex.selvonex.model.common

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class NpsScoreDTO(
    @JsonProperty("id") var id: Int?,
    @JsonProperty("userID") var userID: Int,
    @JsonProperty("score") var score: Int?,
    @JsonProperty("comment") var comment: String?,
    @JsonProperty("creationDate") var creationDate: Date?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable Int is preceded by a presence flag (0 = null, 1 = value follows)
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        // userID is non-null, so it is written with no presence flag.
        parcel.writeInt(userID)
        score?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: run {
            parcel.writeInt(0)
        }
        parcel.writeString(comment)
        // Date is Serializable, and a null date is written as null and read back as null.
        parcel.writeSerializable(creationDate as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NpsScoreDTO> {
        override fun createFromParcel(parcel: Parcel): NpsScoreDTO {
            // For id null, userID 5 and score 9, the ints read are 0, 5, 1, 9, because each flag
            // decides whether a value int follows.
            return NpsScoreDTO (
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readInt(),
                if(parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readSerializable() as Date?
            )
        }

        override fun newArray(size: Int): Array<NpsScoreDTO?> {
            return arrayOfNulls(size)
        }
    }
}
