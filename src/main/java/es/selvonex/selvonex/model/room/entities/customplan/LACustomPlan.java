/*
 * Data holder for a custom plan that Jackson reads from JSON: a code, a position, and a localized
 * name and description, each with a plain getter and setter. Keys the class does not declare are
 * skipped instead of failing the parse.
 */
package es.selvonex.selvonex.model.room.entities.customplan;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACustomPlan extends LAModel {

    private String code;
    /**
     * Filled from the JSON key "orden". Because it is a primitive, it stays 0 when the key is
     * absent.
     */
    @JsonProperty("orden")
    private int ordering;
    /**
     * The JSON keys "nameString" and "descriptionString" map to name and description.
     */
    @JsonProperty("nameString")
    private LALocalizedString name;
    @JsonProperty("descriptionString")
    private LALocalizedString description;

    public LACustomPlan() {

    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public LALocalizedString getName() {
        return name;
    }

    public void setName(LALocalizedString name) {
        this.name = name;
    }

    public LALocalizedString getDescription() {
        return description;
    }

    public void setDescription(LALocalizedString description) {
        this.description = description;
    }
}
