/*
 * Snapshot of the chat's current state, the opening time in effect, and whether new messages are
 * accepted.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.model

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

data class ChatStatus(
        val isOpened: Boolean,
        val openingTime: OpeningTime,
        val acceptsNewMessages: Boolean,
        val newMessagesDisabledText: LALocalizedString?
)
