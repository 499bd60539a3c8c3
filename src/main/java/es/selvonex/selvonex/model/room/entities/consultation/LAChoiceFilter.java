/*
 * Links one choice, read from the JSON key "optionID", to a comma-separated string of filter ids,
 * and keeps that string split into an array. The two-argument constructor and setFiltersIDs both
 * refresh the array from the string, so the two stay in step when set through them.
 */
package es.selvonex.selvonex.model.room.entities.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LAModel;

/**
 * Choice Filter model class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LAChoiceFilter extends LAModel {

    //Table Fields
    @JsonProperty(value = "optionID")
    private Integer choiceID;

    //Relations and transients fields
    private String filtersIDs;
    private String[] filterIDList;

    //Empty Constructor
    public LAChoiceFilter() {
    }

    public LAChoiceFilter(String filterIDs, Integer choiceID) {
        filtersIDs = filterIDs;
        // Splits on commas, e.g. "3,7,12" gives {"3","7","12"}; a null string leaves the array
        // null.
        filterIDList = filterIDs != null ? filterIDs.split(",") : null;
        this.choiceID = choiceID;
    }

    public String getFiltersIDs() {
        return filtersIDs;
    }

    public String[] getFilterIDList() {
        return filterIDList;
    }

    public void setFiltersIDs(String filterIDs) {
        this.filtersIDs = filterIDs;
        this.filterIDList = filterIDs.split(",");
    }

    public Integer getChoiceID() {
        return choiceID;
    }

    public void setChoiceID(Integer choiceID) {
        this.choiceID = choiceID;
    }
}
