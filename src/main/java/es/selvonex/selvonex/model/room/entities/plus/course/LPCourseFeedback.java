/*
 * Holds one user's feedback on a course: a like value and a review text, tied to a course id and a
 * user id. Jackson leaves null fields out when writing, so a feedback object with no like or no
 * review omits those keys.
 */
package es.selvonex.selvonex.model.room.entities.plus.course;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import es.selvonex.selvonex.SelvoNex;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LPCourseFeedback {

    private Integer id;
    private Integer userID;
    private Integer plusCourse;
    /**
     * A Boolean, not a boolean, so it can stay null and then be left out of the JSON.
     */
    private Boolean isLike;
    private String review;

    public LPCourseFeedback() {
    }

    /**
     * Fills userID from the user returned by SelvoNex.getInstance().getUser_2(). That call has to
     * return a user already, or getId() throws NullPointerException. The id, like and review stay
     * null.
     */
    public LPCourseFeedback(Integer plusCourseID) {
        this.plusCourse = plusCourseID;
        this.userID = SelvoNex.getInstance().getUser_2().getId();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getUserID() {
        return userID;
    }

    public void setUserID(Integer userID) {
        this.userID = userID;
    }

    public Integer getPlusCourse() {
        return plusCourse;
    }

    public void setPlusCourse(Integer plusCourse) {
        this.plusCourse = plusCourse;
    }

    public Boolean getLike() {
        return isLike;
    }

    public void setLike(Boolean like) {
        isLike = like;
    }

    public String getReview() {
        return review;
    }

    public void setReview(String review) {
        this.review = review;
    }
}
