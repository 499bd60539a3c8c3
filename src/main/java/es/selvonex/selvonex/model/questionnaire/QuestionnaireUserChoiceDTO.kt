/*
 * Carries five Int ids linking a user, questionnaire, question and choice. It is mapped from JSON
 * with unknown fields ignored and passed across parcels as five plain Ints.
 */
package es.selvonex.selvonex.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionnaireUserChoiceDTO(
    var id: Int = -1,
    var userID: Int = 0,
    var questionnaireID: Int = 0,
    var questionID: Int = 0,
    var choiceID: Int = 0
) : QuestionnaireBaseModel() {
    /**
     * Reads in exactly the order writeToParcel writes: id, userID, questionnaireID, questionID,
     * choiceID. All five are untagged Ints, so swapping two lines would silently swap their
     * values.
     */
    private constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        userID = parcel.readInt(),
        questionnaireID = parcel.readInt(),
        questionID = parcel.readInt(),
        choiceID = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(userID)
        parcel.writeInt(questionnaireID)
        parcel.writeInt(questionID)
        parcel.writeInt(choiceID)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<QuestionnaireUserChoiceDTO> = object : Parcelable.Creator<QuestionnaireUserChoiceDTO> {
            override fun createFromParcel(parcel: Parcel): QuestionnaireUserChoiceDTO {
                return QuestionnaireUserChoiceDTO(parcel)
            }

            override fun newArray(size: Int): Array<QuestionnaireUserChoiceDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
