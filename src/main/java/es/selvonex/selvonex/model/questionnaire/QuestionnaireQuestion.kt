/*
 * Holds one question with its id, sort position, localized title and text, and an optional list of
 * choices, and moves it through a Parcel. Fields are written and read in the order id, sorting,
 * title, question, choices. Choices are stored as a presence flag, a count, and then each
 * QuestionnaireChoiceDTO record.
 */
package es.selvonex.selvonex.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionnaireQuestion(
    var id: Int = -1,
    var sorting: Int = 0,
    var title: LALocalizedString? = null,
    var question: LALocalizedString? = null,
    var choices: List<QuestionnaireChoiceDTO>? = null) : QuestionnaireBaseModel(), Parcelable {

    // this constructor is used to read from a parcel within the CREATOR object
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readSerializable() as LALocalizedString?,
        parcel.readSerializable() as LALocalizedString?,
        if (parcel.readInt() != 0) { mutableListOf<QuestionnaireChoiceDTO>().apply { for (i in 0 until parcel.readInt()) add(QuestionnaireChoiceDTO.CREATOR.createFromParcel(parcel)) } } else null
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(sorting)
        parcel.writeSerializable(title)
        parcel.writeSerializable(question)
        // Null writes only 0, and empty writes 1 and then 0, so the constructor's flag check
        // rebuilds null and an empty list separately.
        if (choices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(choices!!.size)
            // Reading relies on QuestionnaireChoiceDTO.CREATOR consuming exactly what each choice
            // writes here.
            for (index in choices!!.indices) choices!![index].writeToParcel(parcel, flags)
        }
    }

    /**
     * Named CREATOR so that QuestionnaireDTO and Parcelable lookup can reach it statically.
     */
    companion object CREATOR : Parcelable.Creator<QuestionnaireQuestion> {
        override fun createFromParcel(parcel: Parcel) = QuestionnaireQuestion(parcel)

        override fun newArray(size: Int) = arrayOfNulls<QuestionnaireQuestion>(size)
    }
}
