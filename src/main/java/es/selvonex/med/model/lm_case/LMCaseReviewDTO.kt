/*
 * Holds a case review as a parcelable data class with the same six fields as UserReview.
 * writeToParcel and createFromParcel must read and write the fields in exactly the same order.
 */
package es.selvonex.med.model.lm_case

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips unknown JSON properties instead of failing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class LMCaseReviewDTO(
    var id: Int?,
    var userID: String,
    var mCase: Int,
    var positiveReview : Boolean = false,
    var negativeReview : Boolean = false,
    var comment: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LMCaseReviewDTO> = object : Parcelable.Creator<LMCaseReviewDTO> {
            override fun createFromParcel(parcel: Parcel): LMCaseReviewDTO {
                // Reads the fields in the order writeToParcel wrote them. A leading 0 means the id
                // was null and no id value follows; any other value means the next int is the id.
                return LMCaseReviewDTO(
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<LMCaseReviewDTO?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The nullable id is written as a presence flag, followed by the value only when one
        // exists. For example, id 7 is written as 1 then 7, and a null id is written as a single
        // 0.
        if (id == null) {
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(id!!)
        }
        out.writeString(userID)
        out.writeInt(mCase)
        out.writeInt(if (positiveReview) 1 else 0)
        out.writeInt(if (negativeReview) 1 else 0)
        out.writeString(comment)
    }
}
