/*
 * Request body for voting on a reply, filled through setters. Jackson writes it through the
 * @JsonProperty fields, since there are no getters.
 */
package es.selvonex.selvonex.model.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/** Body of the opinion about a reply (POST vote). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Vote implements Serializable {

    @JsonProperty("user")
    private User user;

    @JsonProperty("type")
    private String type;

    @JsonProperty("code")
    private String code;

    /**
     * This is a primitive, so it is always written, as false when never set. A null user, type or
     * code is left out.
     */
    @JsonProperty("positive")
    private boolean positive;

    public Vote() {

    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setPositive(boolean positive) {
        this.positive = positive;
    }
}
