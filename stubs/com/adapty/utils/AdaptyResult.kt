// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty.utils

import com.adapty.errors.AdaptyError

sealed class AdaptyResult<out T> {
    class Success<T>(val value: T) : AdaptyResult<T>()
    class Error(val error: AdaptyError) : AdaptyResult<Nothing>()
}
