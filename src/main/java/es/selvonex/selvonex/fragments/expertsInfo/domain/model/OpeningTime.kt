/*
 * One entry of the opening schedule: a day number, opened and available ranges as Long values, and
 * an optional closed text and holiday date.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.model

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

data class OpeningTime (
        val id: Int,
        val day: Int,
        val openedFrom: Long,
        val openedTo: Long,
        val closedText: LALocalizedString?,
        val availableFrom: Long,
        val availableTo: Long,
        val holidayDate: Long?
)
