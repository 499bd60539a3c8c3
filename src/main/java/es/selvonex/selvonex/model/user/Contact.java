/*
 * Request body for the contact form, filled through setters and written to JSON by Jackson. The
 * class has no getters, so the @JsonProperty annotations are what make the private fields visible
 * to serialization.
 */
package es.selvonex.selvonex.model.user;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/** Body of the contact form (POST contact). */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class Contact implements Serializable {

    @JsonProperty("subject")
    private String subject;

    @JsonProperty("message")
    private String message;

    @JsonProperty("user")
    private User user;

    @JsonProperty("code")
    private String code;

    /**
     * feedback and medical are primitives, so NON_NULL never drops them, and they are sent as
     * false unless set. courseID is left out while it is null.
     */
    @JsonProperty("feedback")
    private boolean feedback;

    @JsonProperty("medical")
    private boolean medical;

    @JsonProperty("courseID")
    private Integer courseID;

    public Contact() {

    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFeedback(boolean feedback) {
        this.feedback = feedback;
    }

    public void setMedical(boolean medical) {
        this.medical = medical;
    }

    public void setCourseID(Integer courseID) {
        this.courseID = courseID;
    }
}
