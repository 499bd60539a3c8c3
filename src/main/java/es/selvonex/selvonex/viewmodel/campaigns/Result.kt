/*
 * Models one request's state as Loading, Success carrying data, or Error with an LAErrorType and
 * optional message. The factories return the base type, so Error and Loading fit any T.
 */
package es.selvonex.selvonex.viewmodel.campaigns

import es.selvonex.selvonex.server.responses.LAErrorType

sealed class Result<out T> {
    class Success<out T>(val data: T) : Result<T>()
    class Error(val errCode: LAErrorType, val errMessage: String?) : Result<Nothing>()
    object Loading : Result<Nothing>()

    companion object {
        fun <T> success(data: T): Result<T> = Success(data)
        fun <T> error(errCode: LAErrorType, errMessage: String?): Result<T> = Error(errCode, errMessage)
        fun <T> loading(): Result<T> = Loading
    }
}
