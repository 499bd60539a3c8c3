/*
 * Push card model that Jackson parses from JSON, with an id, a current-card flag, a localized
 * title, text and link, and a Stage. Unknown keys are skipped, and null fields are left out when
 * it is written. Every field has only a plain getter and setter.
 */
package es.selvonex.selvonex.model.room.entities.plus.push;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import es.selvonex.selvonex.model.plus.Stage;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LPPush implements Serializable {

    private Integer id;
    /**
     * This is a boxed Boolean, so it can be null as well as true or false when the key is absent.
     * Callers that unbox it must allow for null.
     */
    private Boolean currentCard;
    private LALocalizedString title;
    private LALocalizedString text;
    private LALocalizedString link;
    private Stage stage;

    public LPPush() {
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Boolean getCurrentCard() {
        return currentCard;
    }

    public void setCurrentCard(Boolean currentCard) {
        this.currentCard = currentCard;
    }

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public LALocalizedString getText() {
        return text;
    }

    public void setText(LALocalizedString text) {
        this.text = text;
    }

    public LALocalizedString getLink() {
        return link;
    }

    public void setLink(LALocalizedString link) {
        this.link = link;
    }

    public Stage getStage() {
        return stage;
    }

    public void setStage(Stage stage) {
        this.stage = stage;
    }
}
