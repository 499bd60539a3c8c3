/*
 * Hands a score to the repository's save call and passes whatever Result the repository reports to
 * the caller's callback unchanged. Despite the name, it saves and does not fetch.
 */
package es.selvonex.selvonex.common.nps.domain.use_case

import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.common.nps.domain.model.NPSScore
import es.selvonex.selvonex.repository.NPSRepository

class GetNPSUseCase(
    private val repository: NPSRepository
) {

    suspend operator fun invoke(npsScore: NPSScore, callback : (Result<NPSScore>) -> Unit ) {
        repository.saveNPSScore(npsScore) {
            callback(it)
        }
    }
}
