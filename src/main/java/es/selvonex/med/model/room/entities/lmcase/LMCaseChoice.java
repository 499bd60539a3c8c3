/*
 * One answer option for a case question, holding its localized text and flags for whether it is
 * correct and whether it was selected. getChoice resolves the text through getLocalizedString and
 * returns null when no text was set.
 */
package es.selvonex.med.model.room.entities.lmcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LMCaseChoice implements Serializable {

    private LALocalizedString choice;
    private boolean correct;
    private boolean selected;

    public LMCaseChoice() {
    }

    /**
     * The getter returns a String while the setter takes LALocalizedString, so Jackson reads the
     * localized object from JSON and callers get plain text.
     */
    public String getChoice() { return choice == null ? null : choice.getLocalizedString(); }

    public void setChoice(LALocalizedString choice) { this.choice = choice; }

    public boolean isCorrect() { return correct; }

    public void setCorrect(boolean correct) { this.correct = correct; }

    public boolean isSelected() { return selected; }

    public void setSelected(boolean selected) { this.selected = selected; }
}
