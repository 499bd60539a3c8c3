/*
 * An answer option of an LACaseQuestion, with an id, localized choice text and explanation,
 * correct and selected flags, and a deletion date. Implementing Comparable by id means that
 * sorting a question's choices puts them in ascending id order. The text getters resolve the
 * localized value and return null when it is absent.
 */
package es.selvonex.med.model.room.entities.mcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACaseChoice implements Serializable, Comparable<LACaseChoice> {

    private int id;
    private LALocalizedString choice;
    private LALocalizedString explanation;
    private boolean correct;
    /**
     * Not mapped to any special key, so it is read from a JSON key named selected when present and
     * stays false otherwise.
     */
    private boolean selected;

    /**
     * Maps to the JSON key delete_date as a raw String; it is null when the key is missing.
     */
    @JsonProperty("delete_date")
    private String deleteDate;

    public LACaseChoice() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getChoice() {
        return choice == null ? null : choice.getLocalizedString();
    }

    public void setChoice(LALocalizedString choice) {
        this.choice = choice;
    }

    public String getExplanation() {
        return explanation == null ? null : explanation.getLocalizedString();
    }

    public void setExplanation(LALocalizedString explanation) {
        this.explanation = explanation;
    }

    public boolean isCorrect() {
        return correct;
    }

    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    @Override
    public int compareTo(LACaseChoice o) {
        // Integer.compare avoids the overflow that subtracting ids could cause. For example, ids 3
        // and 7 give a negative result, so 3 sorts first. Only the id is compared, so two choices
        // with equal ids give 0 whatever their text or flags.
        return Integer.compare(id, o.id);
    }
}
