/*
 * Models one question of a test, with localized text, display order and a deletion timestamp,
 * linked to its LATest both as an object and as testID. The constructor and setTest copy the
 * test's id into testID, while setTestID sets the number alone. setId keeps backID equal to id.
 */
package es.selvonex.selvonex.model.room.entities.test;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LATestQuestion extends LAModel {

    private Integer id;
    private LALocalizedString question;
    @JsonProperty("order")
    private Integer ordering;
    private LATest test;
    @JsonProperty("deletion_date")
    private Long deleteDate;
    private Integer testID;

    public LATestQuestion() {
    }

    public LATestQuestion(Integer id, LALocalizedString question, LATest test, Integer orden, Long deleteDate) {
        this.id = id;
        this.backID = id;
        this.question = question;
        this.ordering = orden;
        this.test = test;
        this.deleteDate = deleteDate;
        // test must be non-null. The id is copied only once, so a later setId on that test does
        // not reach testID.
        this.testID = test.getId();
    }

    public Integer getTestID() {
        return testID;
    }

    public void setTestID(Integer testID) {
        this.testID = testID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
        this.backID = id;
    }

    public LALocalizedString getQuestion() {
        return question;
    }

    public void setQuestion(LALocalizedString question) {
        this.question = question;
    }

    public Long getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Long deleteDate) {
        this.deleteDate = deleteDate;
    }

    public LATest getTest() {
        return test;
    }

    public void setTest(LATest test) {
        this.test = test;
        // A null test throws NullPointerException after the test field has already been replaced.
        this.testID = test.getId();
    }

    public Integer getOrdering() {
        return ordering;
    }

    public void setOrdering(Integer ordering) {
        this.ordering = ordering;
    }

    @Override
    public String toString() {
        // Prints only backID and ordering, so it works even when no test is set.
        return "Testquestion{" +
                "backid=" + backID +
                ", ordering=" + ordering +
                '}';
    }

}
