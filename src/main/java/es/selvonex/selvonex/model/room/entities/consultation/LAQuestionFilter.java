/*
 * Links one question to a comma-separated string of filter ids and keeps that string split into an
 * array. The two-argument constructor and setFiltersIDs set string and array together; questionID
 * has no renamed key, so Jackson reads it under its own name.
 */
package es.selvonex.selvonex.model.room.entities.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LAModel;

/**
 * Question Filter model class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LAQuestionFilter extends LAModel {

    //Table Fields
    private String filtersIDs;
    private String[] filterIDList;
    private Integer questionID;

    //Empty Constructor
    public LAQuestionFilter() {

    }

    public LAQuestionFilter(String filterIDs, Integer questionID) {
        this.filtersIDs = filterIDs;
        // A null string gives a null array; "4,9" gives {"4","9"}.
        this.filterIDList = filterIDs != null ? filterIDs.split(",") : null;
        this.questionID = questionID;
    }

    public String getFiltersIDs() {
        return filtersIDs;
    }

    public String[] getFilterIDList() {
        return filterIDList;
    }

    public void setFiltersIDs(String filterIDs) {
        this.filtersIDs = filterIDs;
        // Re-splits so filterIDList mirrors the string just set; a null argument throws
        // NullPointerException here.
        this.filterIDList = filterIDs.split(",");
    }

    public Integer getQuestionID() {
        return questionID;
    }

    public void setQuestionID(Integer questionID) {
        this.questionID = questionID;
    }
}
