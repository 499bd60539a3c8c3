/*
 * Serializable promo code that keeps its code, creation date and redeem date as strings and
 * extends LAModel. On reading, Jackson ignores unknown keys; on writing, it leaves out null
 * fields, so a code with no redeemDate produces no such key.
 */
package es.selvonex.selvonex.model.promocode;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class PromoCode extends LAModel implements Serializable {
    private String code;
    private String creationDate;
    private String redeemDate;

    public PromoCode(){

    }

    /**
     * Sets all three fields directly; a null date here means that key is left out when the object
     * is serialized.
     */
    public PromoCode(String localCode, String localCreationDate, String localRedeemDate){
        code = localCode;
        creationDate = localCreationDate;
        redeemDate = localRedeemDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(String creationDate) {
        this.creationDate = creationDate;
    }

    public String getRedeemDate() {
        return redeemDate;
    }

    public void setRedeemDate(String redeemDate) {
        this.redeemDate = redeemDate;
    }

    @Override
    public String toString() {
        // Prints only the three fields declared in this class, not any inherited from LAModel.
        return "PromoCode{" +
                "code='" + code + '\'' +
                ", creationDate='" + creationDate + '\'' +
                ", redeemDate='" + redeemDate + '\'' +
                '}';
    }

}
