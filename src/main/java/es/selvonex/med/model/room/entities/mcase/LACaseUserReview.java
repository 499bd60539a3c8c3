/*
 * One user's review of a case: its own id, the user id, the case id, positive and negative flags,
 * a comment, creation and modification dates, and a deletion date. With NON_NULL, Jackson leaves
 * null fields out when writing. For example, a new review with no id or dates is sent without
 * those keys, while unknown keys in a reply are ignored.
 */
package es.selvonex.med.model.room.entities.mcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LACaseUserReview implements Serializable {

    /**
     * id and userID are Integer, so they can be null and then left out on write. mCase and the two
     * flags are primitives, so they are always written, as 0 or false if never set.
     */
    private Integer id;
    private Integer userID;
    private int mCase;
    /**
     * These are two separate flags; nothing in this class prevents both from being true or both
     * false.
     */
    private boolean positiveReview;
    private boolean negativeReview;
    private String comment;

    private Date creationDate;
    private Date modificationDate;

    @JsonProperty("delete_date")
    private String deleteDate;

    public LACaseUserReview() {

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

    public int getmCase() {
        return mCase;
    }

    public void setmCase(int mCase) {
        this.mCase = mCase;
    }

    public boolean isPositiveReview() {
        return positiveReview;
    }

    public void setPositiveReview(boolean positiveReview) {
        this.positiveReview = positiveReview;
    }

    public boolean isNegativeReview() {
        return negativeReview;
    }

    public void setNegativeReview(boolean negativeReview) {
        this.negativeReview = negativeReview;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public Date getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public Date getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Date modificationDate) {
        this.modificationDate = modificationDate;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }
}
