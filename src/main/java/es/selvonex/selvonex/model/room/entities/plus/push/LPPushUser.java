package es.selvonex.selvonex.model.room.entities.plus.push;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

/**
 * A push of the user's PLUS timeline as kept in the LPPushUser table: the same data as {@link LPPush}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LPPushUser extends LPPush {

    /**
     * Adds no fields or behaviour. Everything is inherited from LPPush.
     */
    public LPPushUser() {
    }
}
