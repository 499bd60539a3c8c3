/*
 * Result of deserializing the same three JSON keys as NativePromocodeDeeplink, but it is not a
 * data class, not Serializable, and its strings default to null.
 */
package es.selvonex.selvonex.model.campaign

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty

class CampaignRedeemResponse
@JsonCreator constructor(
    @JsonProperty("iOS")
    val iOS: String? = null,

    @JsonProperty("expirationDate")
    val expirationDate: Long = 0L,

    @JsonProperty("Android")
    val android: String? = null
)
