/*
 * One schedule entry: day and hour text, with holiday optional and null by default.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.model

data class ScheduleItem(
    val day: String,
    val hour: String,
    val holiday: String? = null
)
