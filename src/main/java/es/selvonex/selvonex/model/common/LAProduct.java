/*
 * Jackson DTO holding only a product id. Unknown JSON properties are ignored, and Jackson builds
 * it through the empty constructor.
 */
package es.selvonex.selvonex.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LAProduct implements Serializable {

    private String id;

    public LAProduct() {

    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
