/*
 * Holds one survey answer; only the user ID is required, while id, score, comment and creation
 * date may each be null.
 */
package es.selvonex.selvonex.common.nps.domain.model

import java.util.Date

data class NPSScore(var id: Int?,
                     var userID: Int,
                     var score: Int?,
                     var comment: String?,
                     var creationDate: Date?)
