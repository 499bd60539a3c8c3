/*
 * Holds a video's url, title, author and image as a serializable value for Jackson; unknown JSON
 * properties are skipped and null fields are left out of output, and only the url has a setter.
 */
package es.selvonex.selvonex.model.room.entities.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class WBWVideo implements Serializable {

    private String url;
    private String title;
    private String author;
    private String image;

    /**
     * Jackson needs this no-argument constructor to create the object before filling its fields.
     */
    public WBWVideo() {
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getAuthor() {
        return author;
    }

    public String getImage() {
        return image;
    }
}
