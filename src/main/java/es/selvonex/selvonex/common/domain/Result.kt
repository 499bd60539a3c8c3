/*
 * Wraps an outcome as either carried data or an error message.
 */
package es.selvonex.selvonex.common.domain

sealed class Result<out T> {
    data class Success<out T : Any>(val data : T) : Result<T>()
    data class Error(val message : String ) : Result<Nothing>()
}
