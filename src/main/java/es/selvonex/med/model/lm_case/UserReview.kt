/*
 * Holds a user's review of a case. Because every field has a default, the class gets a no-argument
 * constructor, and both review flags start as false.
 */
package es.selvonex.med.model.lm_case

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserReview(
    var id: Int? = null,
    var userID: String = "",
    var mCase: Int = 0,
    var positiveReview : Boolean = false,
    var negativeReview : Boolean = false,
    var comment: String? = null
)
