/*
 * Models one outcome of a test: localized reply text, numSatisfaction and numInsatisfaction
 * counts, a points range from pointsFrom to pointsTo, a majority-letters string, and timestamps.
 * Its test field holds an LALocalizedString rather than an LATest. The constructor and setTest
 * copy that object's getId() into testID. setId keeps the inherited backID equal to id, as in the
 * other test entities.
 */
package es.selvonex.selvonex.model.room.entities.test;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

/**
 * Unknown keys are skipped on read, and null fields are left out when Jackson writes the object.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LATestReply extends LAModel {

    private Integer id;

    private LALocalizedString reply;
    @JsonProperty("num_satisfaction")
    private Integer numSatisfaction;
    @JsonProperty("num_insatisfaction")
    private Integer numInsatisfaction;
    /**
     * No check ties the two bounds together, and either one may be null.
     */
    @JsonProperty("points_from")
    private Integer pointsFrom;
    @JsonProperty("points_to")
    private Integer pointsTo;
    @JsonProperty("majority_letters")
    private String lettersMajority;
    @JsonProperty("modification_date")
    private Long modificationDate;
    @JsonProperty("deletion_date")
    private Long deleteDate;
    private LALocalizedString test;

    /**
     * Copied from test.getId() whenever a test is set; setTestID overwrites it without touching
     * test.
     */
    private Integer testID;

    public LATestReply() {
    }

    /**
     * Argument order puts the two counts before the points bounds, and puntosFrom and puntosTo
     * fill pointsFrom and pointsTo.
     */
    public LATestReply(Integer id, LALocalizedString reply, Integer numSatisfaction, Integer numInsatisfaction, Integer puntosFrom, Integer puntosTo, String lettersMajority, Long modificationDate, Long deleteDate, LALocalizedString test) {
        this.id = id;
        this.backID = id;
        this.reply = reply;
        this.numSatisfaction = numSatisfaction;
        this.numInsatisfaction = numInsatisfaction;
        this.pointsFrom = puntosFrom;
        this.pointsTo = puntosTo;
        this.lettersMajority = lettersMajority;
        this.modificationDate = modificationDate;
        this.deleteDate = deleteDate;
        this.test = test;
        // test must be non-null here, or the constructor throws NullPointerException.
        this.testID = this.test.getId();
    }

    public Integer getTestID() {
        return this.testID;
    }

    public void setTestID(Integer testID) {
        this.testID = testID;
    }

    public Integer getPointsFrom() {
        return pointsFrom;
    }

    public void setPointsFrom(Integer pointsFrom) {
        this.pointsFrom = pointsFrom;
    }

    public Integer getPointsTo() {
        return pointsTo;
    }

    public void setPointsTo(Integer pointsTo) {
        this.pointsTo = pointsTo;
    }

    public String getLettersMajority() {
        return lettersMajority;
    }

    public void setLettersMajority(String lettersMajority) {
        this.lettersMajority = lettersMajority;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
        this.backID = id;
    }

    public LALocalizedString getReply() {
        return reply;
    }

    public void setReply(LALocalizedString reply) {
        this.reply = reply;
    }

    public Integer getNumSatisfaction() {
        return numSatisfaction;
    }

    public void setNumSatisfaction(Integer numSatisfaction) {
        this.numSatisfaction = numSatisfaction;
    }

    public Integer getNumInsatisfaction() {
        return numInsatisfaction;
    }

    public void setNumInsatisfaction(Integer numInsatisfaction) {
        this.numInsatisfaction = numInsatisfaction;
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

    public LALocalizedString getTest() {
        return test;
    }

    public void setTest(LALocalizedString test) {
        this.test = test;
        // Unlike the constructor, this accepts a null test: the field becomes null and testID
        // keeps its previous value.
        if (test != null) this.testID = test.getId();
    }

    @Override
    public String toString() {
        // Prints backID, the points bounds and the letters string only; null values appear as the
        // text null.
        return "LATestReply{" +
                "backid=" + backID +
                ", pointsFrom=" + pointsFrom +
                ", pointsTo=" + pointsTo +
                ", lettersMajority='" + lettersMajority + '\'' +
                '}';
    }

}
