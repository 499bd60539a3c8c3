/*
 * Holds a question's position, the question count, the done-button flag and the NPS step.
 */
package es.selvonex.selvonex.common.nps.presentation

data class SurveyScreenData(
    val questionIndex: Int,
    val questionCount: Int,
    val shouldShowDoneButton: Boolean,
    val surveyQuestion: NpsScreen
)
