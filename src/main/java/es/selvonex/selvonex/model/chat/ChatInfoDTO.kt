/*
 * Holds chat configuration as received from JSON and converts it into the domain ChatInfo,
 * dropping soft-deleted experts and opening times. It also implements Parcelable by hand:
 * writeToParcel emits six localized strings as Serializable values followed by two count-prefixed
 * lists, and the parcel constructor reads them back in the same order, so the two must change
 * together.
 */
package es.selvonex.selvonex.model.chat

import android.os.Parcel
import android.os.Parcelable

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatInfo
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import kotlinx.parcelize.parcelableCreator

@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatInfoDTO(
    val title: LALocalizedString,
    val subtitle: LALocalizedString,
    val closedMessage: LALocalizedString?,
    val faq: LALocalizedString?,
    val termsOfUse: LALocalizedString?,
    val privacyPolicy: LALocalizedString?,
    val experts: List<ExpertDTO>,
    val openingTimes: List<OpeningTimeDTO>
) : Parcelable {

    /**
     * Entries whose deleteDate is set are excluded before mapping; for example, three experts with
     * one deleted yield a ChatInfo with two.
     */
    fun toChatInfo(): ChatInfo {
        return ChatInfo(
            title = title,
            subtitle = subtitle,
            closedMessage = closedMessage,
            faq = faq,
            termsOfUse = termsOfUse,
            privacyPolicy = privacyPolicy,
            openingTimes = openingTimes.filter { it.deleteDate == null }.map { it.toOpeningTime() },
            experts = experts.filter { it.deleteDate == null }.map { it.toExpert() }
        )
    }

    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as LALocalizedString,
        parcel.readSerializable() as LALocalizedString,
        parcel.readSerializable() as LALocalizedString?,
        parcel.readSerializable() as LALocalizedString?,
        parcel.readSerializable() as LALocalizedString?,
        parcel.readSerializable() as LALocalizedString?,
        mutableListOf<ExpertDTO>().apply {
            // The count written by writeToParcel tells how many expert records follow; a count of
            // zero yields an empty list.
            repeat(parcel.readInt()) {
                add(parcelableCreator<ExpertDTO>().createFromParcel(parcel))
            }
        },
        mutableListOf<OpeningTimeDTO>().apply {
            repeat(parcel.readInt()) {
                add(OpeningTimeDTO.CREATOR.createFromParcel(parcel))
            }
        }
    )

    /**
     * All four optional strings become empty LALocalizedString instances rather than null, and
     * both lists start empty.
     */
    constructor() : this(
        LALocalizedString(),
        LALocalizedString(),
        LALocalizedString(),
        LALocalizedString(),
        LALocalizedString(),
        LALocalizedString(),
        emptyList(),
        emptyList()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(title)
        parcel.writeSerializable(subtitle)
        // A null value is written as a null marker and read back as null, which the nullable cast
        // accepts.
        parcel.writeSerializable(closedMessage)
        parcel.writeSerializable(faq)
        parcel.writeSerializable(termsOfUse)
        parcel.writeSerializable(privacyPolicy)
        parcel.writeInt(experts.size)
        experts.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(openingTimes.size)
        openingTimes.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static field named CREATOR, which the companion's name
     * provides.
     */
    companion object CREATOR : Parcelable.Creator<ChatInfoDTO> {
        override fun createFromParcel(parcel: Parcel): ChatInfoDTO {
            return ChatInfoDTO(parcel)
        }

        override fun newArray(size: Int): Array<ChatInfoDTO?> {
            return arrayOfNulls(size)
        }
    }
}
