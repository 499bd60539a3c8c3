/*
 * Turns a chat status read from JSON into the domain ChatStatus. Jackson fills the fields from the
 * named JSON properties and skips unknown ones. Parcelize lets the object travel in Android
 * bundles.
 */
package es.selvonex.selvonex.model.chat

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatStatus
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import kotlinx.parcelize.Parcelize

@Parcelize
@JsonIgnoreProperties(ignoreUnknown = true)
data class ChatStatusDTO(
    @JsonProperty("isOpened") val isOpened: Boolean = false,
    @JsonProperty("openingTime") val openingTime: OpeningTimeDTO = OpeningTimeDTO(),
    @JsonProperty("acceptsNewMessages") val acceptsNewMessages: Boolean = false,
    @JsonProperty("newMessagesDisabledText") val newMessagesDisabledText: LALocalizedString?
) : Parcelable {

    /**
     * Copies the flags directly and converts the opening time through OpeningTimeDTO; the
     * disabled-messages text passes through as is, so it stays null when absent.
     */
    fun toChatStatus(): ChatStatus {
        return ChatStatus(
            isOpened = isOpened,
            openingTime = openingTime.toOpeningTime(),
            acceptsNewMessages = acceptsNewMessages,
            newMessagesDisabledText = newMessagesDisabledText
        )
    }

}
