/*
 * Holds the two parts of the Savia configuration that Jackson reads from JSON. The "disclaimer"
 * object fills the disclaimer config and the "redeem" object fills the redeem config. Any other
 * key is skipped instead of failing the parse.
 */
package es.selvonex.selvonex.model.configuration.savia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LASaviaConfiguration implements Serializable {

    @JsonProperty("disclaimer")
    private LASaviaDisclaimerConfig disclaimerConfig;

    @JsonProperty("redeem")
    private LASaviaRedeemConfig redeemConfig;

    public LASaviaDisclaimerConfig getDisclaimerConfig() {
        return disclaimerConfig;
    }

    public void setDisclaimerConfig(LASaviaDisclaimerConfig disclaimerConfig) {
        this.disclaimerConfig = disclaimerConfig;
    }

    public LASaviaRedeemConfig getRedeemConfig() {
        return redeemConfig;
    }

    public void setRedeemConfig(LASaviaRedeemConfig redeemConfig) {
        this.redeemConfig = redeemConfig;
    }
}
