/*
 * Interface for implementers to receive a change notification and to start or stop loading.
 */
package es.selvonex.selvonex.listener

interface ChangedToPlusListener {

    fun changedToPlus()

    fun stopLoading()
    fun startLoading()
}
