/*
 * A singleton object of five compile-time string constants whose names mark them as event
 * parameter keys.
 */
package es.selvonex.selvonex.constants

object AppEventsConstants {
    const val EVENT_PARAM_ORIGIN = "origin"
    const val EVENT_PARAM_NUMBER_OF_ROOMS = "number_of_rooms"
    const val EVENT_PARAM_CONTENT = "content"
    const val EVENT_PARAM_ID = "id"
    const val EVENT_PARAM_VALUE = "value"
}
