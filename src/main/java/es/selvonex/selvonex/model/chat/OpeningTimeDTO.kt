/*
 * Holds one opening-hours record read from JSON, where unknown fields are ignored. It can turn
 * that record into the domain OpeningTime and flatten it into an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. Each nullable long is
 * written after an int flag, so the reader knows whether a value follows.
 */
package es.selvonex.selvonex.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.OpeningTime
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

@JsonIgnoreProperties(ignoreUnknown = true)
data class OpeningTimeDTO(
    val id: Int,
    val day: Int,
    val openedFrom: Long,
    val openedTo: Long,
    val closedText: LALocalizedString?,
    val availableFrom: Long,
    val availableTo: Long,
    val holidayDate: Long?,
    val creationDate: Long,
    val modificationDate: Long,
    val deleteDate: Long?
) : Parcelable {

    /**
     * Builds an instance with zero or empty values. holidayDate and deleteDate are null, but
     * closedText is an empty LALocalizedString rather than null.
     */
    constructor() : this(
        0,
        0,
        0,
        0,
        LALocalizedString(),
        0,
        0,
        null,
        0,
        0,
        null
    )

    /**
     * Copies only the first eight fields. creationDate, modificationDate and deleteDate are
     * dropped.
     */
    fun toOpeningTime() = OpeningTime(
        id,
        day,
        openedFrom,
        openedTo,
        closedText,
        availableFrom,
        availableTo,
        holidayDate
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(day)
        parcel.writeLong(openedFrom)
        parcel.writeLong(openedTo)
        // closedText may be null and goes through Serializable. It is read back with a nullable
        // cast.
        parcel.writeSerializable(closedText)
        parcel.writeLong(availableFrom)
        parcel.writeLong(availableTo)

        // Writes 0 alone for null, or 1 and then the value. For example, holidayDate 5000 writes 1
        // and then 5000, and null writes just 0.
        if (holidayDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(holidayDate)
        }

        parcel.writeLong(creationDate)
        parcel.writeLong(modificationDate)

        if (deleteDate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(deleteDate)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. If one side changes without the
     * other, every later read is misaligned.
     */
    companion object CREATOR : Parcelable.Creator<OpeningTimeDTO?> {
        override fun createFromParcel(parcel: Parcel): OpeningTimeDTO {
            return OpeningTimeDTO(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readSerializable() as LALocalizedString?,
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        /**
         * Returns an array whose slots are all null.
         */
        override fun newArray(size: Int): Array<OpeningTimeDTO?> {
            return arrayOfNulls(size)
        }
    }

}
