/*
 * A case read from JSON, with localized description and resolution, a list of LACaseQuestion, a
 * list of LACaseResource and a deletion date. The text getters resolve the localized value and
 * return null when it is absent, while the setters take the LALocalizedString objects that Jackson
 * builds. The lists are returned as stored, so a caller's changes to them show up in the case.
 */
package es.selvonex.med.model.room.entities.mcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACase implements Serializable {

    private int id;
    private LALocalizedString description;
    private LALocalizedString resolution;
    private List<LACaseQuestion> questions;
    private List<LACaseResource> resources;

    /**
     * Kept under the JSON key delete_date as an unparsed String; it is null when the key is
     * missing.
     */
    @JsonProperty("delete_date")
    private String deleteDate;

    /**
     * A no-argument constructor so Jackson can create the object and then fill it through the
     * setters.
     */
    public LACase() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * If the JSON has no description, this returns null rather than throwing; the same holds for
     * getResolution.
     */
    public String getDescription() {
        return description == null ? null : description.getLocalizedString();
    }

    public void setDescription(LALocalizedString description) {
        this.description = description;
    }

    public String getResolution() {
        return resolution == null ? null : resolution.getLocalizedString();
    }

    public void setResolution(LALocalizedString resolution) {
        this.resolution = resolution;
    }

    public List<LACaseQuestion> getQuestions() {
        return questions;
    }

    public void setQuestions(List<LACaseQuestion> questions) {
        this.questions = questions;
    }

    public List<LACaseResource> getResources() {
        return resources;
    }

    public void setResources(List<LACaseResource> resources) {
        this.resources = resources;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }
}
