/*
 * Holds the chat's descriptive data: localized title and subtitle, optional texts such as the
 * closed message and legal pages, plus its opening schedule and experts.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.model

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

data class ChatInfo(
        val title: LALocalizedString,
        val subtitle: LALocalizedString,
        val closedMessage: LALocalizedString?,
        val faq: LALocalizedString?,
        val termsOfUse: LALocalizedString?,
        val privacyPolicy: LALocalizedString?,
        val openingTimes: List<OpeningTime>,
        val experts: List<Expert>
)
