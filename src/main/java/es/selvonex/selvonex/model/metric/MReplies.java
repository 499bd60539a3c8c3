/*
 * Write-only Jackson payload. The constructor fixes the five values, and Jackson serializes them
 * through the @JsonProperty names; the class has no getters or setters.
 */
package es.selvonex.selvonex.model.metric;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/** Metric of a reply reached at the end of a consultation (POST metric/respuestas). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class MReplies implements Serializable {

    @JsonProperty("code")
    private String code;

    @JsonProperty("userID")
    private Integer userID;

    /**
     * jumps is a primitive, so it is always written, 0 included. NON_NULL leaves null code,
     * userID, path or lang out of the JSON.
     */
    @JsonProperty("jumps")
    private int jumps;

    @JsonProperty("path")
    private String path;

    @JsonProperty("lang")
    private String lang;

    public MReplies(String code, Integer userID, int jumps, String path, String lang) {
        this.code = code;
        this.userID = userID;
        this.jumps = jumps;
        this.path = path;
        this.lang = lang;
    }
}
