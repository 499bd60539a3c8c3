/*
 * Serializable brand record that Jackson reads from JSON. The keys id, name, img and description
 * are bound to differently named fields, and unknown keys are ignored.
 */
package es.selvonex.selvonex.model.products;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Brand implements Serializable{

    /**
     * The id is kept as a string, exactly as received, with no numeric parsing.
     */
    @JsonProperty("id")
    private String brandID;

    @JsonProperty("name")
    private String brandName;

    @JsonProperty("img")
    private String brandImg;

    @JsonProperty("description")
    private String brandDesciption;

    /**
     * Leaving this constructor empty means the fields stay null until Jackson sets the properties
     * found in the JSON.
     */
    public Brand(){
        //Requerido por Jackson para la deserialización de la clase
    }

    /**
     * Builds a brand by hand, taking the arguments in the same order as the JSON keys; a null
     * argument is stored as it is.
     */
    public Brand(String localBrandID, String localBrandName, String localBrandImg, String localBrandDesciption){
        this.brandID=localBrandID;
        this.brandName=localBrandName;
        this.brandImg=localBrandImg;
        this.brandDesciption=localBrandDesciption;

    }

    public String getBrandID() {
        return brandID;
    }

    public void setBrandID(String localBrandID) {
        this.brandID = localBrandID;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String localBrandName) {
        this.brandName = localBrandName;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public void setBrandImg(String localBrandImg) {
        this.brandImg = localBrandImg;
    }

    public String getBrandDesciption() {
        return brandDesciption;
    }

    public void setBrandDesciption(String localBrandDesciption) {
        this.brandDesciption = localBrandDesciption;
    }

    @Override
    public String toString() {
        // Lists all four fields, and a null value prints as the word null.
        return  "Brand{" +
                "brandID='" + brandID + '\'' +
                ", brandName='" + brandName + '\'' +
                ", brandImg='" + brandImg + '\'' +
                ", brandDesciption='" + brandDesciption + '\'' +
                '}';
    }

}
