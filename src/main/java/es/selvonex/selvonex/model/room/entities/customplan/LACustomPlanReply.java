/*
 * Holds a custom plan reply that Jackson reads from JSON, with an id kept in the inherited LAModel
 * field backID. Three JSON keys map onto fields of other names, and unknown keys are skipped. The
 * constructors fill different subsets of fields, so getters can return null depending on how the
 * object was built. theme and filters are set only through their setters or by JSON.
 */
package es.selvonex.selvonex.model.room.entities.customplan;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACustomPlanReply extends LAModel {

    private String code;
    private String name;
    /**
     * These three annotations map the JSON keys "descriptionString", "customplanid" and "filterId"
     * onto fields whose Java names differ. Every other field uses its own name as the key.
     */
    @JsonProperty("descriptionString")
    private LALocalizedString description;
    @JsonProperty("customplanid")
    private Integer customPlanID;
    @JsonProperty("filterId")
    private Integer filterID;
    private LATheme theme;
    private ArrayList<LAFilter> filters;

    public LACustomPlanReply(){

    }

    /**
     * backID is the id field inherited from LAModel and is assigned directly here. theme and
     * filters stay null.
     */
    public LACustomPlanReply(Integer backid, String code, String name, LALocalizedString description, Integer customPlanID, Integer filterID) {
        this.backID = backid;
        this.code = code;
        this.name = name;
        this.description = description;
        this.customPlanID = customPlanID;
        this.filterID = filterID;
    }

    /**
     * Only backID is set, from customPlanReplyID. Every field of this class stays null, including
     * description, so getLocalDescription fails on an object built this way.
     */
    public LACustomPlanReply(Integer customPlanReplyID) {
        this.backID = customPlanReplyID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Delegates to LALocalizedString.getLocalizedString(). It throws NullPointerException when
     * description is null, as after the no-argument or one-argument constructor unless a
     * description was set or read from JSON.
     */
    public String getLocalDescription(){
        return description.getLocalizedString();
    }

    public LALocalizedString getDescription() {
        return description;
    }

    public void setDescription(LALocalizedString description) {
        this.description = description;
    }

    public Integer getCustomPlanID() {
        return customPlanID;
    }

    public void setCustomPlanID(Integer customPlanID) {
        this.customPlanID = customPlanID;
    }

    public Integer getFilterID() {
        return filterID;
    }

    public void setFilterID(Integer filterID) {
        this.filterID = filterID;
    }

    public LATheme getTheme() {
        return theme;
    }

    public void setTheme(LATheme theme) {
        this.theme = theme;
    }

    public ArrayList<LAFilter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<LAFilter> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // description is printed through its own toString. filterID, theme and filters are left
        // out of the text.
        return "LACustomPlanReply{" +
                "backid=" + backID +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", customplanid=" + customPlanID +
                '}';
    }
}
