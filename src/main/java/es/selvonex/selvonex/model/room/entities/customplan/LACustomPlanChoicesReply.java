/*
 * Holds one reply to a custom plan: the reply's id and a single string of choice ids. Jackson
 * fills it from JSON and skips unknown properties; the string is stored as received and never
 * split or checked here.
 */
package es.selvonex.selvonex.model.room.entities.customplan;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LAModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACustomPlanChoicesReply extends LAModel {

    /**
     * Jackson reads the JSON key "idReplyPlan" into this field, and the two-argument constructor
     * sets it from the parameter of that name.
     */
    @JsonProperty("idReplyPlan")
    private Integer customPlanReplyID;
    private String choicesIDs;

    public LACustomPlanChoicesReply() {
    }

    public LACustomPlanChoicesReply(Integer idReplyPlan, String choicesIDs) {
        this.customPlanReplyID = idReplyPlan;
        this.choicesIDs = choicesIDs;
    }

    public Integer getCustomPlanReplyID() {
        return customPlanReplyID;
    }

    public void setCustomPlanReplyID(Integer customPlanReplyID) {
        this.customPlanReplyID = customPlanReplyID;
    }

    public String getChoicesIDs() {
        return choicesIDs;
    }

    public void setChoicesIDs(String choicesIDs) {
        this.choicesIDs = choicesIDs;
    }
}
