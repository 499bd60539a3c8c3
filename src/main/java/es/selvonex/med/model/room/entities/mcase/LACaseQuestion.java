/*
 * A question within a case: its id, its localized text, which getQuestion resolves and returns as
 * null when absent, and its list of LACaseChoice. The choices list is returned as stored, so a
 * caller that sorts or edits it changes this question's list.
 */
package es.selvonex.med.model.room.entities.mcase;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LACaseQuestion implements Serializable {

    private int id;
    private LALocalizedString question;
    private List<LACaseChoice> choices;

    public LACaseQuestion() {

    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestion() {
        return question == null ? null : question.getLocalizedString();
    }

    public void setQuestion(LALocalizedString question) {
        this.question = question;
    }

    public List<LACaseChoice> getChoices() {
        return choices;
    }

    public void setChoices(List<LACaseChoice> choices) {
        this.choices = choices;
    }
}
