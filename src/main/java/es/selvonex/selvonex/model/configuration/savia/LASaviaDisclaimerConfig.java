/*
 * Carries the localized texts of the disclaimer: a title, a description and an action text. With
 * no explicit names, Jackson maps the JSON keys "title", "description" and "action" through the
 * matching getters and setters, and it ignores unknown keys. A key absent from the JSON leaves its
 * field null.
 */
package es.selvonex.selvonex.model.configuration.savia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LASaviaDisclaimerConfig implements Serializable {

    private LALocalizedString title;

    private LALocalizedString description;

    private LALocalizedString action;

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public LALocalizedString getDescription() {
        return description;
    }

    public void setDescription(LALocalizedString description) {
        this.description = description;
    }

    public LALocalizedString getAction() {
        return action;
    }

    public void setAction(LALocalizedString action) {
        this.action = action;
    }
}
