// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty.models

enum class AdaptyPeriodUnit { DAY, WEEK, MONTH, YEAR, UNKNOWN }
