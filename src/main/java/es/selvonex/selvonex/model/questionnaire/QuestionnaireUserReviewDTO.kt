/*
 * Holds a user's review of a questionnaire (a positive flag, a negative flag and an optional
 * comment), mapped from JSON and passed across parcels. Fields are written and read in declaration
 * order, with strings as parcel strings and each Boolean as an Int.
 */
package es.selvonex.selvonex.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionnaireUserReviewDTO(
    var id: String?,
    var userID: String,
    var questionnaireID: Int = 0,
    var positiveReview: Boolean = false,
    var negativeReview: Boolean = false,
    var comment: String? = null
) : QuestionnaireBaseModel() {
    /**
     * userID is a non-null property, so writeToParcel never writes null there and the !! holds for
     * parcels made by this class. id and comment may come back null.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        userID = parcel.readString()!!,
        questionnaireID = parcel.readInt(),
        positiveReview = parcel.readInt() != 0,
        negativeReview = parcel.readInt() != 0,
        comment = parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userID)
        parcel.writeInt(questionnaireID)
        // true is written as 1 and false as 0. The reader treats any non-zero value as true.
        parcel.writeInt(if (positiveReview) 1 else 0)
        parcel.writeInt(if (negativeReview) 1 else 0)
        parcel.writeString(comment)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionnaireUserReviewDTO> = object : Parcelable.Creator<QuestionnaireUserReviewDTO> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireUserReviewDTO {
                return QuestionnaireUserReviewDTO(parcel)
            }

            override fun newArray(size: Int): Array<QuestionnaireUserReviewDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
