/*
 * Fetches chat info from ChatRepository through a callback. Successful data passes through
 * unchanged, and any repository error is swapped for a fixed message.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.use_case

import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatInfo
import es.selvonex.selvonex.repository.ChatRepository

class GetChatUseCase(
    private val repository: ChatRepository
) {

    suspend operator fun invoke(
        callback: (Result<ChatInfo>) -> Unit
    ) {
        // The repository's own error detail is dropped here, so callers only ever see the fixed
        // text.
        repository.getChatInfo { result ->
            when (result) {
                is Result.Success -> callback(Result.Success(result.data))
                is Result.Error -> callback(Result.Error("Error loading chat info data"))
            }
        }
    }


}
