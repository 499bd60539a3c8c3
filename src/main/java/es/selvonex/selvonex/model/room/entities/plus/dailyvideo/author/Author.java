/*
 * Serializable Author with no fields: Jackson reads any JSON object into it and discards every
 * key.
 */
package es.selvonex.selvonex.model.room.entities.plus.dailyvideo.author;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Author implements Serializable {

    public Author() {
    }
}
