/*
 * Holds a case as Jackson reads it from JSON: its id, localized description and resolution, start
 * and end dates, questions, resources and a deletion date. ignoreUnknown drops extra server keys
 * instead of failing the whole parse. Unlike LACase, the getters return the LALocalizedString
 * objects themselves rather than resolved text, so the caller picks the language.
 */
package es.selvonex.med.model.room.entities.lmcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.questionnaire.QuestionnaireQuestion;
import es.selvonex.selvonex.model.questionnaire.QuestionnaireResource;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LMCase implements Serializable {

    private int id;
    private LALocalizedString description;
    private LALocalizedString resolution;
    /**
     * Typed as Date, so Jackson parses these values; the accepted text format comes from the
     * mapper's settings.
     */
    private Date iniDate;
    private Date endDate;
    private List<QuestionnaireQuestion> questions;
    private List<QuestionnaireResource> resources;

    /**
     * The JSON key delete_date maps to this field. It stays a raw String and is not parsed like
     * iniDate and endDate; it is null when the key is absent.
     */
    @JsonProperty("delete_date")
    private String deleteDate;

    /**
     * Jackson needs this no-argument constructor to create the object before it fills the fields
     * through the setters.
     */
    public LMCase() {
    }

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public LALocalizedString getDescription() { return description; }

    public void setDescription(LALocalizedString description) { this.description = description; }

    public LALocalizedString getResolution() { return resolution; }

    public void setResolution(LALocalizedString resolution) { this.resolution = resolution; }

    public Date getIniDate() { return iniDate; }

    public void setIniDate(Date iniDate) { this.iniDate = iniDate; }

    public Date getEndDate() { return endDate; }

    public void setEndDate(Date endDate) { this.endDate = endDate; }

    public List<QuestionnaireQuestion> getQuestions() { return questions; }

    public void setQuestions(List<QuestionnaireQuestion> questions) { this.questions = questions; }

    public List<QuestionnaireResource> getResources() { return resources; }

    public void setResources(List<QuestionnaireResource> resources) { this.resources = resources; }

    public String getDeleteDate() { return deleteDate; }

    public void setDeleteDate(String deleteDate) { this.deleteDate = deleteDate; }
}
