/*
 * Holds one answer choice of a consultation question, read from JSON by Jackson with renamed keys
 * and unknown keys skipped, and records where picking it leads. The goTo field holds one of the
 * four class-level target codes, and the matching goToQuestionID, goToReplyID, goToPlanID or
 * goToThemeID holds the target's id. Identity comes from the inherited backID: hashCode and equals
 * both key on it, so choices group correctly in hash-based collections once backID is set. The
 * filters list is a relation filled in through its setter, never by the constructors.
 */
package es.selvonex.selvonex.model.room.entities.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.util.ArrayList;

/**
 * Choice model class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LAChoice extends LAModel {

    //Constants
    public static Integer GoToQuestion = 1;
    /**
     * These codes are mutable statics, not final, so the static setters further down change them
     * for every LAChoice at once, while goTo values already stored keep their old numbers.
     */
    public static Integer GoToReply = 2;
    public static Integer GoToPlan = 3;
    public static Integer GoToTheme = 4;

    //Table Fields
    @JsonProperty(value = "nameString")
    private LALocalizedString name;
    /**
     * Jackson reads each annotated field from the quoted JSON key, so "questionid" lands here; the
     * other annotated fields follow the same mapping.
     */
    @JsonProperty(value = "questionid")
    private Integer questionID;
    /**
     * The JSON key is "orden", and the full constructor also takes it under that name.
     */
    @JsonProperty(value = "orden")
    private Integer ordering;
    private String code;
    private Integer goTo;
    private String image;
    @JsonProperty(value = "noticeid")
    private Integer noticeID;
    @JsonProperty(value = "gotoquestionid")
    private Integer goToQuestionID;
    @JsonProperty(value = "gotoreplyid")
    private Integer goToReplyID;
    @JsonProperty(value = "gotoplanid")
    private Integer goToPlanID;
    @JsonProperty(value = "gotothemeid")
    private Integer goToThemeID;
    private String keywords;
    /**
     * Public, unlike the other fields, so it can be written directly as well as through
     * setDeleteDate.
     */
    public String deleteDate;

    //Relations and transients fields
    private ArrayList<LAFilter> filters;

    //Empty Constructor
    public LAChoice() {}

    //Constructor
    public LAChoice(LALocalizedString name, Integer questionID, Integer orden, String code, Integer goTo,
                    String image, Integer noticeID, Integer goToQuestionID, Integer goToReplyID, Integer goToPlanID,
                    Integer goToThemeID, String keywords, String deleteDate) {
        // The full constructor leaves backID and filters unset, so a choice built this way has no
        // identity for equals until backID is assigned.
        this.name = name;
        this.questionID = questionID;
        this.ordering = orden;
        this.code = code;
        this.goTo = goTo;
        this.image = image;
        this.noticeID = noticeID;
        this.goToQuestionID = goToQuestionID;
        this.goToReplyID = goToReplyID;
        this.goToPlanID = goToPlanID;
        this.goToThemeID = goToThemeID;
        this.keywords = keywords;
        this.deleteDate = deleteDate;
    }

    /**
     * Builds an identity-only choice with every other field null, which is enough for equals and
     * hashCode since both read only backID.
     */
    public LAChoice(Integer choiceID){this.backID = choiceID;}

    public void setName(LALocalizedString name) {
        this.name = name;
    }

    public LALocalizedString getName() {
        return name;
    }

    /**
     * Returns null rather than throwing when no localized name is attached; otherwise delegates to
     * LALocalizedString.getLocalizedString.
     */
    public String getLocalizedName() {
        return name == null ? null : name.getLocalizedString();
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public Integer getQuestionID() {
        return questionID;
    }

    public void setQuestionID(Integer questionID) {
        this.questionID = questionID;
    }

    public Integer getOrdering() {
        return ordering;
    }

    public void setOrdering(Integer ordering) {
        this.ordering = ordering;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getGoTo() {
        return goTo;
    }

    public void setGoTo(Integer goTo) {
        this.goTo = goTo;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getGoToQuestionID() {
        return goToQuestionID;
    }

    public void setGoToQuestionID(Integer goToQuestionID) {
        this.goToQuestionID = goToQuestionID;
    }

    public Integer getGoToReplyID() {
        return goToReplyID;
    }

    public void setGoToReplyID(Integer goToReplyID) {
        this.goToReplyID = goToReplyID;
    }

    public Integer getNoticeID() {
        return noticeID;
    }

    public void setNoticeID(Integer noticeID) {
        this.noticeID = noticeID;
    }

    public Integer getGoToPlanID() {
        return goToPlanID;
    }

    public void setGoToPlanID(Integer goToPlanID) {
        this.goToPlanID = goToPlanID;
    }

    public Integer getGoToThemeID() {
        return goToThemeID;
    }

    public void setGoToThemeID(Integer goToThemeID) {
        this.goToThemeID = goToThemeID;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public static Integer getGoToQuestion() {
        return GoToQuestion;
    }

    /**
     * Reassigns the shared question-target code for the whole class, so any later comparison of a
     * goTo value against it uses the new number.
     */
    public static void setGoToQuestion(Integer goToQuestion) {
        GoToQuestion = goToQuestion;
    }

    public static Integer getGoToReply() {
        return GoToReply;
    }

    public static void setGoToReply(Integer goToReply) {
        GoToReply = goToReply;
    }

    public static Integer getGoToPlan() {
        return GoToPlan;
    }

    public static void setGoToPlan(Integer goToPlan) {
        GoToPlan = goToPlan;
    }

    public static Integer getGoToTheme() {
        return GoToTheme;
    }

    public static void setGoToTheme(Integer goToTheme) {
        GoToTheme = goToTheme;
    }

    public ArrayList<LAFilter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<LAFilter> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // The text covers backID and the navigation fields but leaves out keywords, deleteDate and
        // filters.
        return "LAChoice{" +
                "backid=" + backID +
                ", name='" + name + '\'' +
                ", questionID=" + questionID +
                ", ordering=" + ordering +
                ", code='" + code + '\'' +
                ", goTo=" + goTo +
                ", image='" + image + '\'' +
                ", noticeID=" + noticeID +
                ", goToQuestionID=" + goToQuestionID +
                ", goToReplyID=" + goToReplyID +
                ", goToPlanID=" + goToPlanID +
                ", gotToThemeID=" + goToThemeID +
                '}';
    }

    @Override
    public int hashCode() {
        // Hashes the string "LAChoice_" plus backID, e.g. backID 42 hashes "LAChoice_42"; equal
        // backIDs always give equal hashes, matching equals, and a null backID hashes
        // "LAChoice_null".
        return ("LAChoice_" + this.backID).hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // A null backID makes this choice unequal to any object; otherwise two choices are equal
        // exactly when their backIDs are equal by Integer.equals, whatever their other fields
        // hold.
        if (backID == null || o == null || !(o instanceof LAChoice))
            return false;
        LAChoice choice = (LAChoice) o;
        return backID.equals(choice.backID);
    }
}
