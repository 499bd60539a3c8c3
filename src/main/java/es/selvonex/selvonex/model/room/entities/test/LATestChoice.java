/*
 * Models one answer option of a test question: its localized text, display order, the points and
 * letter it scores, an optional final reply and reply block, and timestamps. The owning
 * LATestQuestion is held both as an object and as testQuestionID. The constructor and setQuestion
 * copy the id from the question at that moment. setTestQuestionID changes only the id, so
 * afterwards the id and the held question can disagree.
 */
package es.selvonex.selvonex.model.room.entities.test;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

/**
 * Unknown JSON keys are ignored on read instead of raising an error.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LATestChoice extends LAModel {
    private Integer id;
    private LALocalizedString choice;
    @JsonProperty("order")
    private Integer ordering;
    /**
     * Primitive, so a choice whose JSON lacks points gets 0 instead of null.
     */
    private int points;
    private String letter;
    @JsonProperty("final_reply")
    private LATestReply finalReply;
    @JsonProperty("modification_date")
    private Long modificationDate;
    @JsonProperty("reply_block")
    private LALocalizedString replyBlock;
    @JsonProperty("deletion_date")
    private Long deleteDate;
    private LATestQuestion question;
    /**
     * Copy of the question's id, taken when the question is set; it is not refreshed if that
     * question's id changes later.
     */
    private Integer testQuestionID;

    public LATestChoice(Integer id, LALocalizedString choice, Integer orden, int points, String letter, LATestReply finalReply, LALocalizedString replyBlock, Long modificationDate, Long deleteDate, LATestQuestion question) {
        this.id = id;
        this.backID = id;
        this.choice = choice;
        this.ordering = orden;
        this.points = points;
        this.letter = letter;
        this.finalReply = finalReply;
        this.modificationDate = modificationDate;
        this.replyBlock = replyBlock;
        this.deleteDate = deleteDate;
        this.question = question;
        // question must be non-null here, or the constructor throws NullPointerException.
        this.testQuestionID = question.getId();
    }

    public void setTestQuestionID(Integer testQuestionID) {
        this.testQuestionID = testQuestionID;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
        this.backID = id;
    }

    public LALocalizedString getChoice() {
        return choice;
    }

    public void setChoice(LALocalizedString choice) {
        this.choice = choice;
    }

    public LATestReply getFinalReply() {
        return finalReply;
    }

    public void setFinalReply(LATestReply finalReply) {
        this.finalReply = finalReply;
    }

    public LALocalizedString getReplyBlock() {
        return replyBlock;
    }

    public void setReplyBlock(LALocalizedString replyBlock) {
        this.replyBlock = replyBlock;
    }

    public Long getModificationDate() {
        return modificationDate;
    }

    public void setModificationDate(Long modificationDate) {
        this.modificationDate = modificationDate;
    }

    public Long getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(Long deleteDate) {
        this.deleteDate = deleteDate;
    }

    public LATestQuestion getQuestion() {
        return question;
    }

    public void setQuestion(LATestQuestion question) {
        this.question = question;
        // Passing null throws NullPointerException after question has already been set to null,
        // which leaves the old testQuestionID in place.
        this.testQuestionID = question.getId();
    }

    public LATestChoice() {
    }

    public Integer getTestQuestionID() {
        return testQuestionID;
    }

    public Integer getOrdering() {
        return ordering;
    }

    public void setOrdering(Integer ordering) {
        this.ordering = ordering;
    }

    public int getPoints() {
        return points;
    }

    public void setPoints(int points) {
        this.points = points;
    }

    public String getLetter() {
        return letter;
    }

    public void setLetter(String letter) {
        this.letter = letter;
    }

    @Override
    public String toString() {
        return "LATestchoice{" +
                "backID=" + backID +
                ", testQuestionID=" + this.question.getId() +
                ", ordering=" + ordering +
                ", points=" + points +
                ", letter='" + letter + '\'' +
                '}';
    }
}
