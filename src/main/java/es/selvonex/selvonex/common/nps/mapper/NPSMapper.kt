/*
 * Copies a score between its transfer form and its domain form field by field, in the same order,
 * with no checks.
 */
package es.selvonex.selvonex.common.nps.mapper

import es.selvonex.selvonex.common.nps.domain.model.NPSScore
import es.selvonex.selvonex.model.common.NpsScoreDTO

    fun NpsScoreDTO.toNPS() = NPSScore(id, userID, score, comment, creationDate)
    fun NPSScore.toNPSDTO() = NpsScoreDTO(id, userID, score, comment, creationDate)
