/*
 * Fetches the chat status from ChatRepository and hands it to the caller's callback. Successful
 * data passes through unchanged, and any repository error is replaced by a fixed message.
 */
package es.selvonex.selvonex.fragments.expertsInfo.domain.use_case

import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatStatus
import es.selvonex.selvonex.repository.ChatRepository

class GetChatStatusUseCase(
    private val repository: ChatRepository
) {

    suspend operator fun invoke(
        callback: (Result<ChatStatus>) -> Unit
    ) {
        repository.getChatStatus { result ->
            when (result) {
                is Result.Success -> callback(Result.Success(result.data))
                is Result.Error -> callback(Result.Error("chat status error"))
            }
        }
    }


}
