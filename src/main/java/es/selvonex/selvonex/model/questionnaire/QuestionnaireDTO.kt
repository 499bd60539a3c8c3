/*
 * Holds one questionnaire (id, localized texts, a date range, questions and resources) that
 * Jackson can build from JSON while skipping unknown fields, and that can travel through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order, so the two must always change together. Each list is stored
 * as a 0/1 presence flag, then a count, then each element's own parcel record, which is read back
 * through that element type's CREATOR.
 */
package es.selvonex.selvonex.model.questionnaire

import android.os.Parcel
import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import java.util.Date

@JsonIgnoreProperties(ignoreUnknown = true)
data class QuestionnaireDTO(
    var id: Int = -1,
    var title: LALocalizedString? = null,
    var resolution: LALocalizedString? = null,
    var iniDate: Date? = null,
    var endDate: Date? = null,
    var questions: List<QuestionnaireQuestion>? = null,
    var resources: List<QuestionnaireResource>? = null,
    var info: LALocalizedString? = null,
    var sectionTitle: LALocalizedString? = null) : QuestionnaireBaseModel(), Parcelable {

    // this constructor is used to read from a parcel within the CREATOR object
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readSerializable() as LALocalizedString?,
        parcel.readSerializable() as LALocalizedString?,
        parcel.readSerializable() as Date?,
        parcel.readSerializable() as Date?,
        parcel.readInt().let { if (it == 0) null else mutableListOf<QuestionnaireQuestion>().apply { for (i in 0 until parcel.readInt()) add(QuestionnaireQuestion.CREATOR.createFromParcel(parcel)) } },
        parcel.readInt().let { if (it == 0) null else mutableListOf<QuestionnaireResource>().apply { for (i in 0 until parcel.readInt()) add(QuestionnaireResource.CREATOR.createFromParcel(parcel)) } },
        parcel.readSerializable() as LALocalizedString?,
        parcel.readSerializable() as LALocalizedString?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeSerializable(title)
        parcel.writeSerializable(resolution)
        parcel.writeSerializable(iniDate)
        parcel.writeSerializable(endDate)
        // A null list writes only the 0 flag, while an empty list writes 1 and then a count of 0,
        // so null and empty stay distinct after a round trip; two questions write 1, 2, and then
        // two question records.
        if (questions == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questions!!.size)
            // Each question writes its record inline, so the reader depends on
            // QuestionnaireQuestion.CREATOR consuming exactly these bytes before the next field.
            for (index in questions!!.indices) questions!![index].writeToParcel(parcel, flags)
        }
        if (resources == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(resources!!.size)
            for (index in resources!!.indices) resources!![index].writeToParcel(parcel, flags)
        }
        // info and sectionTitle come after both lists, so a reader can reach them only by fully
        // consuming every list record first.
        parcel.writeSerializable(info)
        parcel.writeSerializable(sectionTitle)
    }

    /**
     * The companion is named CREATOR so that it appears as the static CREATOR field that
     * Parcelable lookup needs.
     */
    companion object CREATOR : Parcelable.Creator<QuestionnaireDTO> {
        override fun createFromParcel(parcel: Parcel) = QuestionnaireDTO(parcel)

        override fun newArray(size: Int) = arrayOfNulls<QuestionnaireDTO>(size)
    }
}
