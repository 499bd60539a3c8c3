/*
 * A user's review of one questionnaire, with positive and negative flags and an optional comment.
 */
package es.selvonex.selvonex.common.questionnaire.domain.model

data class UserReview(
    var userID: String? = "",
    var questionnaireID: Int = 0,
    var positiveReview: Boolean = false,
    var negativeReview: Boolean = false,
    var comment: String? = null
)
