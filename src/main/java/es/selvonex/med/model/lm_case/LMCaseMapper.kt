/*
 * Converts between the review model and its parcelable transfer class by copying all six fields in
 * the same order, in both directions.
 */
package es.selvonex.med.model.lm_case

fun UserReview.toUserReviewDTO() : LMCaseReviewDTO = LMCaseReviewDTO(
    id,
    userID,
    mCase,
    positiveReview,
    negativeReview,
    comment)

fun LMCaseReviewDTO.toUserReview() : UserReview = UserReview(
    id,
    userID,
    mCase,
    positiveReview,
    negativeReview,
    comment)
