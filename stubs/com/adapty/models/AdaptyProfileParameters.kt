// Stand-in for Adapty (io.adapty:android-sdk 2.x): not served by Maven Central; only the members this project calls.
package com.adapty.models

class AdaptyProfileParameters private constructor(val mixpanelUserId: String?) {

    class Builder {
        private var mixpanelUserId: String? = null

        fun withMixpanelUserId(mixpanelUserId: String?): Builder = apply { this.mixpanelUserId = mixpanelUserId }

        fun build() = AdaptyProfileParameters(mixpanelUserId)
    }
}
