/*
 * Tracks one run through a medical case: which question is shown, which choices are selected and
 * the resulting score. The state is held in a static instance that setInstance replaces.
 * currentQuestionNum starts at -1. goToNextQuestion raises it and opens one question activity per
 * question, and once past the last question it opens the resolution activity instead;
 * goToPrevQuestion lowers it and pops the screen. The constructor collects the selected,
 * non-deleted choices and marks the case as resolved when their count matches the number of
 * questions.
 */
package es.selvonex.med.model.room.superviewmodel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import es.selvonex.med.R;
import es.selvonex.med.activities.mcase.LAMCaseQuestionActivity;
import es.selvonex.med.activities.mcase.LAMCaseResolutionActivity;
import es.selvonex.med.model.room.entities.mcase.LACase;
import es.selvonex.med.model.room.entities.mcase.LACaseChoice;
import es.selvonex.med.model.room.entities.mcase.LACaseQuestion;
import es.selvonex.med.model.room.entities.mcase.LACaseUserChoice;
import es.selvonex.med.model.room.entities.mcase.LACaseUserReview;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class LAMCaseSVM {

    /**
     * Stays null until setInstance is called, so getInstance returns null before that.
     */
    private static LAMCaseSVM instance;

    private List<LACaseUserChoice> selectedUserChoices;
    private LACase medicalCase;

    private Set<LACaseChoice> selectedChoices;
    private int currentQuestionNum;
    private LACaseUserReview review;
    private boolean hadResolution;

    public static LAMCaseSVM getInstance() {
        return instance;
    }

    public LAMCaseSVM(LACase medicalCase) {
        this.medicalCase = medicalCase;
        // -1 means no question is shown yet; the first goToNextQuestion moves it to 0.
        currentQuestionNum = -1;
        selectedUserChoices = new ArrayList<>();
        getSelectedChoices(medicalCase);
        setHasResolution();
    }

    private void setHasResolution() {
        // With 3 questions and 3 selected choices this sets hadResolution to true. With 2 selected
        // it stays false. Zero questions with zero selections also counts as resolved.
        if (selectedChoices.size() == medicalCase.getQuestions().size())
            hadResolution = true;
    }

    private void getSelectedChoices(LACase medicalCase) {
        // TreeSet keeps choices in their natural ordering. Choices that compare equal are stored
        // only once, and LACaseChoice must be Comparable or add fails.
        selectedChoices = new TreeSet<>();
        for (LACaseQuestion question: medicalCase.getQuestions()) {
            for (LACaseChoice choice: question.getChoices()) {
                // Choices that have a delete date are skipped, even when they are marked as
                // selected.
                if (choice.isSelected() && choice.getDeleteDate() == null) {
                    selectedChoices.add(choice);
                }
            }
        }
    }

    public static void setInstance(LACase medicalCase) {
        instance = new LAMCaseSVM(medicalCase);
    }

    public void goToNextQuestion(Context context) {
        // With 3 questions the index goes 0, 1, 2. The fourth call opens the resolution and leaves
        // the index at 2.
        if (currentQuestionNum < medicalCase.getQuestions().size() - 1) {
            currentQuestionNum++;
            context.startActivity(new Intent(context, LAMCaseQuestionActivity.class));
        } else {
            goToResolution(context);
        }
        // Only entering the first question slides in; the others switch with no animation. context
        // must be an Activity for this cast to work. With zero questions the index stays -1, so no
        // slide is used.
        if (currentQuestionNum == 0) // first question
            ((Activity) context).overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        else
            ((Activity) context).overridePendingTransition(0, 0);
    }


    private void goToResolution(Context context) {
        context.startActivity(new Intent(context, LAMCaseResolutionActivity.class));
    }

    public void goToPrevQuestion(Activity activity) {
        // The index is lowered before the pop, so -1 here means the first question's screen is the
        // one being left.
        --currentQuestionNum;
        activity.onBackPressed();
        if (currentQuestionNum == -1) // Popping last activity
            activity.overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        else
            activity.overridePendingTransition(0, 0);
    }

    public int getCurrentQuestionNum() {
        return currentQuestionNum;
    }

    public int getCurrentQuestionNumProgress() {
        return currentQuestionNum + 1;
    }

    public int getNumOfQuestions() {
        return medicalCase.getQuestions().size();
    }

    public LACase getMedicalCase() {
        return medicalCase;
    }

    public LACaseQuestion getCurrentQuestion() {
        // Valid only after goToNextQuestion has moved the index to 0 or above; at -1 get fails.
        return medicalCase.getQuestions().get(currentQuestionNum);
    }

    public List<LACaseChoice> getCurrentChoices() {
        return medicalCase.getQuestions().get(currentQuestionNum).getChoices();
    }

    /**
     * Returns the first choice flagged as selected in the current question, or null if none is.
     * Deleted choices are not filtered out here.
     */
    public LACaseChoice getCurrentSelectedChoice() {
        for (LACaseChoice choice: getCurrentQuestion().getChoices())
            if (choice.isSelected())
                return choice;
        return null;
    }

    /**
     * Looks only among the current question's choices; a null id gives null.
     */
    private LACaseChoice getChoiceFromID(Integer id) {
        if (id != null)
            for (LACaseChoice choice : getCurrentChoices()) {
                if (choice.getId() == id)
                    return choice;
            }
        return null;
    }

    /**
     * Returns the choice id of the first user choice whose question id matches. Gives null when
     * the list is null or nothing matches.
     */
    private Integer getChoiceIDForQuestionID(List<LACaseUserChoice> selectedUserChoices, int questionID) {
        if (selectedUserChoices != null)
            for (LACaseUserChoice userChoice: selectedUserChoices) {
                if (userChoice.getQuestionID() == questionID)
                    return userChoice.getChoiceID();
            }
        return null;
    }

    public void addSelectedUserChoice(LACaseUserChoice userChoice) {
        selectedUserChoices.add(userChoice);
    }

    public void addSelectedChoice(LACaseChoice choice) {
        // A null choice is ignored, and a choice equal to one already held is not added again.
        if (choice != null)
            selectedChoices.add(choice);
    }

    public int getTotalScore() {
        float score = 0;
        for (LACaseChoice choice: selectedChoices) {
            if (choice.isCorrect())
                score += 1;
        }
        // score is a float so the division keeps its fraction. With 2 correct out of 3 questions:
        // 2/3*100 = 66.67, which is cut to 66. With zero questions 0/0 is NaN, and casting NaN to
        // int gives 0.
        return (int) (score / medicalCase.getQuestions().size() * 100);
    }

    public LACaseUserReview getReview() {
        return review;
    }

    public void setReview(LACaseUserReview review) {
        this.review = review;
    }

    public boolean hadResolution() {
        return hadResolution;
    }

    public void setHadResolution(boolean hadResolution) {
        this.hadResolution = hadResolution;
    }

}
