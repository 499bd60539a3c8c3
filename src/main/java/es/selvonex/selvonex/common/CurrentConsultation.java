package es.selvonex.selvonex.common;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * State of the consultation the user is going through: the current question and its choices, and the
 * user and baby the filters of the questions and choices are checked against.
 *
 * The user is a copy of the session user, so that the data a professional sets for her patient through the
 * filters never reach her own profile.
 */
public class CurrentConsultation implements Serializable {

    private LAQuestion question;
    private List<LAChoice> choices;
    /**
     * Never null. changeQuestion gives a new list instead of clearing this one, so a list handed
     * out earlier keeps its items.
     */
    private List<LAChoice> choicesToShow = new ArrayList<>();
    private int checkedChoices;

    private User user;
    private Baby baby;
    /**
     * Unlike the question state, user, baby and selected filters carry over to the next question.
     */
    private List<LAFilter> selectedFilters;

    /**
     * Whether each kind of filter was already asked for the current question. changeQuestion
     * clears all three.
     */
    private boolean askedQuestionFilters;
    private boolean askedChoiceFilters;
    private boolean askedMedicalFilters;

    public CurrentConsultation(LAQuestion question) {
        this.question = question;
        User sessionUser = SelvoNex.getInstance().getUser_2();
        // The JSON round trip gives an independent copy. Without a session user, a blank user is
        // used.
        this.user = sessionUser == null ? new User() : User.fromJson(sessionUser.toJson());
    }

    /**
     * Moves the consultation to the next question: what was found for the previous one is dropped.
     */
    public void changeQuestion(LAQuestion question) {
        this.question = question;
        // Null, unlike choicesToShow: the new question's choices are still to be set.
        this.choices = null;
        this.choicesToShow = new ArrayList<>();
        this.checkedChoices = 0;
        this.askedQuestionFilters = false;
        this.askedChoiceFilters = false;
        this.askedMedicalFilters = false;
    }

    public LAQuestion getQuestion() {
        return question;
    }

    public List<LAChoice> getChoices() {
        return choices;
    }

    public void setChoices(List<LAChoice> choices) {
        this.choices = choices;
    }

    public List<LAChoice> getChoicesToShow() {
        return choicesToShow;
    }

    public int getCheckedChoices() {
        return checkedChoices;
    }

    public void setCheckedChoices(int checkedChoices) {
        this.checkedChoices = checkedChoices;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }

    public Baby getBaby() {
        return baby;
    }

    public void setBaby(Baby baby) {
        this.baby = baby;
    }

    public List<LAFilter> getSelectedFilters() {
        return selectedFilters;
    }

    public void setSelectedFilters(List<LAFilter> selectedFilters) {
        this.selectedFilters = selectedFilters;
    }

    public boolean isAskedQuestionFilters() {
        return askedQuestionFilters;
    }

    /**
     * The is... and has... getters return the same flag.
     */
    public boolean hasAskedQuestionFilters() {
        return askedQuestionFilters;
    }

    public void setAskedQuestionFilters(boolean askedQuestionFilters) {
        this.askedQuestionFilters = askedQuestionFilters;
    }

    public boolean isAskedChoiceFilters() {
        return askedChoiceFilters;
    }

    public boolean hasAskedChoiceFilters() {
        return askedChoiceFilters;
    }

    public void setAskedChoiceFilters(boolean askedChoiceFilters) {
        this.askedChoiceFilters = askedChoiceFilters;
    }

    public boolean isAskedMedicalFilters() {
        return askedMedicalFilters;
    }

    public boolean hasAskedMedicalFilters() {
        return askedMedicalFilters;
    }

    public void setAskedMedicalFilters(boolean askedMedicalFilters) {
        this.askedMedicalFilters = askedMedicalFilters;
    }
}
