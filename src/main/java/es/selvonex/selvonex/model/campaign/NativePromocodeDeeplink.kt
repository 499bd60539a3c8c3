/*
 * Serializable deep link value nested in CampaignDetails. Its Jackson creator reads the iOS,
 * Android and expirationDate keys, and its strings default to empty rather than null.
 */
package es.selvonex.selvonex.model.campaign

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

import java.io.Serializable

data class NativePromocodeDeeplink
@JsonCreator constructor(
    @JsonProperty("iOS")
    val iOS: String? = "",

    @JsonProperty("Android")
    val android: String? = "",

    @JsonProperty("expirationDate")
    val expirationDate: Long = 0L
) : Serializable
