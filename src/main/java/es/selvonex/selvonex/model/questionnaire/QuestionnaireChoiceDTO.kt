/*
 * Models one answer choice of a questionnaire, with its localized texts, whether it is correct and
 * whether the user selected it. It is loaded from JSON and parcelled. Every property has a
 * default, so Kotlin also generates a no-argument constructor.
 */
package es.selvonex.selvonex.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionnaireChoiceDTO (
    var id : Int = -1,
    var title: LALocalizedString? = null,
    var choice: LALocalizedString? = null,
    var explanation: LALocalizedString? = null,
    var correct: Boolean = false,
    var selected: Boolean = false
) : QuestionnaireBaseModel() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // Null localized strings pass through writeSerializable as null.
        parcel.writeSerializable(title as Serializable?)
        parcel.writeSerializable(choice as Serializable?)
        parcel.writeSerializable(explanation as Serializable?)
        // Booleans travel as ints: 1 for true, 0 for false.
        parcel.writeInt(if(correct) 1 else 0)
        parcel.writeInt(if(selected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<QuestionnaireChoiceDTO> {
        override fun createFromParcel(parcel: Parcel): QuestionnaireChoiceDTO {
            // Reads the fields in the order they were written, and any nonzero int becomes true,
            // so 1 yields true and 0 yields false.
            return QuestionnaireChoiceDTO(
                parcel.readInt(),
                parcel.readSerializable() as LALocalizedString?,
                parcel.readSerializable() as LALocalizedString?,
                parcel.readSerializable() as LALocalizedString?,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<QuestionnaireChoiceDTO?> {
            return arrayOfNulls(size)
        }
    }
}
