/*
 * Serializable pair of an integer id and a path string, both set only through the constructor.
 */
package es.selvonex.selvonex.model.room.entities.validation;

import java.io.Serializable;

public class LAValidationPath implements Serializable {

    private int id;
    private String path;

    public LAValidationPath(int id, String path) {
        this.id = id;
        this.path = path;
    }
}
