// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty.errors

enum class AdaptyErrorCode { UNKNOWN, USER_CANCELED, BILLING_SERVICE_UNAVAILABLE }
