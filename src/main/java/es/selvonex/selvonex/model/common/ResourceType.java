/*
 * Jackson DTO with a single type string. Other JSON properties are skipped, and the no-argument
 * constructor is used when deserializing.
 */
package es.selvonex.selvonex.model.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ResourceType implements Serializable {

    private String type;

    public ResourceType() {

    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
