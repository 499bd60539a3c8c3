/*
 * Pairs a question id with the id of the choice the user picked, plus a deletion date read from
 * delete_date. The ids are Integer rather than int, so a key missing from the JSON leaves them
 * null instead of 0, and a caller must check for null before unboxing.
 */
package es.selvonex.med.model.room.entities.mcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACaseUserChoice implements Serializable {

    private Integer questionID;
    private Integer choiceID;

    @JsonProperty("delete_date")
    private String deleteDate;

    public LACaseUserChoice() {

    }

    public Integer getQuestionID() {
        return questionID;
    }

    public void setQuestionID(Integer questionID) {
        this.questionID = questionID;
    }

    public Integer getChoiceID() {
        return choiceID;
    }

    public void setChoiceID(Integer choiceID) {
        this.choiceID = choiceID;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }
}
