/*
 * Lists the steps of the NPS flow: score, then feedback, then store review.
 */
package es.selvonex.selvonex.common.nps.presentation

enum class NpsScreen {
    SCORE,
    FEEDBACK,
    STORE_REVIEW
}
