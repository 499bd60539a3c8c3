/*
 * Callback interface with one method, next, which takes no arguments and returns nothing.
 */
package es.selvonex.selvonex.listener

interface SignUpFragmentCallback {
    fun next()
}
