/*
 * Callback an adapter uses to report the tapped score.
 */
package es.selvonex.med.adapters.nps

interface LMNpsSurveyNumbersListener {

    fun npsSurveyNumberSelected(number: Int)
}
