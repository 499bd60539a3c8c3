/*
 * Holds a service offering read from JSON: localized texts, label colors, an availability window
 * and audit timestamps. It converts to the domain Service and can be written to an Android Parcel.
 * The parcel layout is id, five localized strings, two color strings, image, four longs, then
 * deleteDate and type, each preceded by a flag. A nested TypeDTO is written inline through its own
 * writeToParcel and read back with TypeDTO.CREATOR, so both classes' layouts must stay in step.
 */
package es.selvonex.selvonex.model.chat

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Service
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.Type
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

@JsonIgnoreProperties(ignoreUnknown = true)
data class ServiceDTO(
  val id: Int,
  val name: LALocalizedString,
  val duration: LALocalizedString,
  val price: LALocalizedString,
  val action: LALocalizedString,
  val label: LALocalizedString,
  val labelBkgColor: String,
  val labelTextColor: String,
  val image: LALocalizedString? = null,
  val availableFrom: Long,
  val availableTo: Long,
  val creationDate: Long,
  val modificationDate: Long,
  val deleteDate: Long?,
  val type: TypeDTO? = null
) : Parcelable {

  /**
   * In this constructor deleteDate is 0 rather than null, so such an instance parcels as flag 1
   * followed by 0. image is an empty LALocalizedString rather than the parameter default of null.
   */
  constructor() : this(
    0,
    LALocalizedString(),
    LALocalizedString(),
    LALocalizedString(),
    LALocalizedString(),
    LALocalizedString(),
    "",
    "",
    LALocalizedString(),
    0,
    0,
    0,
    0,
    0,
    null
  )

  /**
   * Fills gaps so that Service always gets values here. A null image becomes an empty
   * LALocalizedString, and a null type becomes Type.defaultType().
   */
  fun toService() = Service(
    id,
    name,
    duration,
    price,
    action,
    label,
    labelBkgColor,
    labelTextColor,
    image ?: LALocalizedString(),
    availableFrom,
    availableTo,
    creationDate,
    modificationDate,
    deleteDate,
    type?.toType() ?: Type.defaultType()
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeSerializable(name)
    parcel.writeSerializable(duration)
    parcel.writeSerializable(price)
    parcel.writeSerializable(action)
    parcel.writeSerializable(label)
    // Both color strings are read back with a non-null assertion.
    parcel.writeString(labelBkgColor)
    parcel.writeString(labelTextColor)
    // image may be null and is read back with a nullable cast, unlike the five localized fields
    // before it.
    parcel.writeSerializable(image)
    parcel.writeLong(availableFrom)
    parcel.writeLong(availableTo)
    parcel.writeLong(creationDate)
    parcel.writeLong(modificationDate)

    if (deleteDate == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeLong(deleteDate)
    }

    // After flag 1, TypeDTO's own fields follow directly in the same parcel with no length or
    // header. The reader must consume them at exactly this position.
    if (type == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      type.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ServiceDTO?> {
    /**
     * Mirrors writeToParcel's order. The last two arguments each read a flag int before deciding
     * whether to read a long or a TypeDTO.
     */
    override fun createFromParcel(parcel: Parcel): ServiceDTO {
      return ServiceDTO(
        parcel.readInt(),
        parcel.readSerializable() as LALocalizedString,
        parcel.readSerializable() as LALocalizedString,
        parcel.readSerializable() as LALocalizedString,
        parcel.readSerializable() as LALocalizedString,
        parcel.readSerializable() as LALocalizedString,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as LALocalizedString?,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else TypeDTO.CREATOR.createFromParcel(parcel)
      )
    }

    /**
     * Returns an array whose slots are all null.
     */
    override fun newArray(size: Int): Array<ServiceDTO?> {
      return arrayOfNulls(size)
    }
  }
}
