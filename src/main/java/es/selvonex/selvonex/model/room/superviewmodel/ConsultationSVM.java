/*
 * Runs one question-and-answer consultation. It checks the question's filters against the
 * consultation's user and baby, loads the question's notice and choices, filters the choices the
 * same way and hands the result to the ConsultationListener. Every step keeps its state in
 * currentConsultation. The asynchronous results come back from LAQuestionVM and LAChoiceVM through
 * the listener methods this class implements, so the flow advances callback by callback. When user
 * or baby data is missing, the flow pauses on a listener prompt. The prompt's callbacks either
 * re-run the checks or end the consultation. When a choice is clicked, its notice is fetched and
 * the consultation then routes to a question, reply, plan or theme according to the choice.
 */
package es.selvonex.selvonex.model.room.superviewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.CurrentConsultation;
import es.selvonex.selvonex.controllers.home.FilterController;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.viewmodel.LAChoiceVM;
import es.selvonex.selvonex.model.room.viewmodel.LAQuestionVM;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.DialogUtils.ShowMessageCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class ConsultationSVM extends AndroidViewModel implements
        LAQuestionVM.QuestionListener,
        LAChoiceVM.ChoiceListener {

    /**
     * Tells the prompt callbacks which stage asked for data: after a refusal, the question stage
     * finishes the consultation, while the choices stage does nothing.
     */
    public static final int CHECKING_QUESTION = 1;
    public static final int CHECKING_CHOICES = 2;

    protected LAQuestionVM questionVM;
    protected LAChoiceVM choiceVM;

    protected CurrentConsultation currentConsultation;
    protected ConsultationListener listener;

    /**
     * The application singleton is passed as the AndroidViewModel application, and both
     * sub-viewmodels report their results back to this object.
     */
    public ConsultationSVM(LifecycleOwner lifecycleOwner, ConsultationListener listener) {
        super(SelvoNex.getInstance());
        this.listener = listener;
        questionVM = new LAQuestionVM(lifecycleOwner, this, null);
        choiceVM = new LAChoiceVM(lifecycleOwner, this);
    }

    public interface ConsultationListener {
        void showNotice(LANotice notice, ShowMessageCallback callback);

        void showQuestionWithChoices(LAQuestion question, List<LAChoice> choices);

        void finish();

        void showNextQuestion(LAQuestion nextQuestion);

        void showAskBabyMsg(ShowMessageCallback callback);

        void showMsgGoToEditProfile(ShowMessageCallback callback);

        void showMsgGoToCreateBaby(ShowMessageCallback callback);

        void goToReplyPlan(Integer goToPlanID, LATheme goToTheme);

        void goToReply();

        void goToTheme(Integer goToThemeID);

        Baby getSelectedBaby();
    }

    // -------------------------------------------------------------------------------
    // -------------------------------------------------------------------------------
    // ------------------------------ QUESTION FLOW ----------------------------------

    public void setCurrentConsultation(CurrentConsultation currentConsultation, LAQuestion question) {
        //  Create the current consultation if doesn't exists or set the new current question
        if (currentConsultation == null) {
            // A new consultation starts from the question; an existing one keeps its user, baby
            // and selections and only swaps the question, so following questions share the same
            // state.
            this.currentConsultation = new CurrentConsultation(question);
        } else {
            this.currentConsultation = currentConsultation;
            this.currentConsultation.changeQuestion(question);
        }

        // Questions without filters skip straight to loading their notice and choices.
        if (question.getFilters().size() > 0) {
            applyFiltersForQuestion();
        } else {
            getQuestionInfo();
        }
        // Set as soon as the checks have been started, even when a prompt leaves them waiting for
        // the user.
        this.currentConsultation.setAskedQuestionFilters(true);
    }

    public void applyFiltersForQuestion() {
        // Copying into a HashSet drops duplicate filters. The && short-circuits, so the baby check
        // and its prompt run only when no user data is missing. If either check shows a prompt,
        // the flow stops here until the user answers.
        Set<LAFilter> questionFilters = new HashSet<LAFilter>(currentConsultation.getQuestion().getFilters());
        if (!needUserInfo(questionFilters, CHECKING_QUESTION) && !needBabyInfo(questionFilters, CHECKING_QUESTION)) {
            checkHasUserFiltersStep(questionFilters);
        }
    }

    // ------------------------------ Check filters for the question ----------------------------------

    private void checkHasUserFiltersStep(Set<LAFilter> questionFilters) {
        // CHECKING USER FILTERS
        // --------------------------
        if (FilterController.isShowAfterUserFilters(currentConsultation.getUser(), questionFilters)) {
            // When the user filters exclude the question, the null id makes goToNextQuestion take
            // the next question of the same theme.
            checkHasBabyFiltersStep(questionFilters);
        } else {
            goToNextQuestion(null);
        }
    }

    /**
     * Returns true when a prompt was shown, so the caller must not continue. Ok does nothing here;
     * No ends the consultation only while the question stage is being checked.
     */
    protected boolean needUserInfo(Set<LAFilter> filters, int checkingObj) {
        // Check if user info needed by any filter
        if (FilterController.isUserInfoMissingForFilters(currentConsultation.getUser(), filters)) {
            listener.showMsgGoToEditProfile(new ShowMessageCallback() {
                @Override
                public void Ok() {
                }

                @Override
                public void No() {
                    if (checkingObj == CHECKING_QUESTION) {
                        listener.finish();
                    }
                }
            });
            return true;
        }
        return false;
    }

    /**
     * Reached only after the user filters have passed. It is the last gate before the question's
     * notice and choices are loaded.
     */
    private void checkHasBabyFiltersStep(Set<LAFilter> questionFilters) {
        // CHECKING BABY FILTERS
        // --------------------------
        if (FilterController.isShowAfterBabyFilters(currentConsultation.getBaby(), questionFilters)) {
            getQuestionInfo();
        } else {
            goToNextQuestion(null);
        }
    }

    /**
     * Fills a missing baby from the listener's selection first. When data is still missing, the
     * number of the user's babies picks the case: with 0 it offers to create one and returns true;
     * with 1 it takes that baby and returns false so the checks go on; with 2 or more it asks for
     * a choice and returns true, and on Ok the checks are re-run.
     */
    protected boolean needBabyInfo(Set<LAFilter> filters, int checkingObj) {
        // Check if baby info is needed by any filter
        if (currentConsultation.getBaby() == null) {
            currentConsultation.setBaby(listener.getSelectedBaby());
        }
        if (FilterController.isBabyInfoMissingForFilters(currentConsultation.getBaby(), filters)) {
            int nBabies = currentConsultation.getUser().getMotherBabies().size();
            if (nBabies == 0) {
                // Need to create baby profile
                listener.showMsgGoToCreateBaby(new ShowMessageCallback() {
                    @Override
                    public void Ok() {
                    }

                    @Override
                    public void No() {
                        listener.finish();
                    }
                });
                return true;
            } else {
                if (nBabies == 1) {
                    //  Simply set the first baby!
                    currentConsultation.setBaby(currentConsultation.getUser().getMotherBabies().get(0));
                    return false;
                }else{
                    // Need to select a baby
                    listener.showAskBabyMsg(new ShowMessageCallback() {
                        @Override
                        public void Ok() {
                            checkFiltersAgain(checkingObj);
                        }

                        @Override
                        public void No() {
                            goBackIfQuestion(checkingObj);
                        }
                    });
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Resets the checked-choice counter to zero, because checkAllChoicesFiltered shows the choices
     * only when the counter equals the number of choices. Without the reset, a second pass would
     * overshoot the count and the choices would never be shown.
     */
    public void checkFiltersAgain(int checkingObj) {
        if (currentConsultation.getBaby() == null) {
            currentConsultation.setBaby(listener.getSelectedBaby());
        }
        currentConsultation.setCheckedChoices(0);
        switch (checkingObj) {
            case CHECKING_CHOICES:
                applyFiltersForChoices();
                break;
            case CHECKING_QUESTION:
                applyFiltersForQuestion();
                break;
        }
    }

    // ------------------------------ Get question's complete info (notice + choices) ----------------------------------

    protected void getQuestionInfo() {
        questionVM.getNoticeForQuestion(currentConsultation.getQuestion().getNoticeID());
    }

    @Override
    public void onGetQuestionNotice(LANotice notice) {
        // When a notice exists, the choices load only after the user accepts it with Ok; No leaves
        // the question without choices.
        if (notice != null) {
            listener.showNotice(notice, new ShowMessageCallback() {
                @Override
                public void Ok() {
                    getChoicesForQuestion(currentConsultation.getQuestion());
                }

                @Override
                public void No() {
                }
            });
        } else {
            getChoicesForQuestion(currentConsultation.getQuestion());
        }
    }

    /**
     * Choices are looked up by the question's backID; the result arrives in onGetChoices.
     */
    public void getChoicesForQuestion(LAQuestion question) {
        questionVM.getChoicesForQuestion(question.backID);
    }

    // ------------------------------ Check filters for the choices ----------------------------------

    @Override
    public void onGetChoices(List<LAChoice> choices) {
        // The choices are stored first because applyFiltersForChoices and checkAllChoicesFiltered
        // read them back from currentConsultation.
        currentConsultation.setChoices(choices);
        getAllChoicesFilters(choices);
    }

    /**
     * Collects the union of every choice's filters so that missing user or baby data is asked for
     * once for the whole set rather than once per choice.
     */
    protected void getAllChoicesFilters(List<LAChoice> choices) {
        Set<LAFilter> choicesFilters = new HashSet<LAFilter>();
        for (LAChoice choice : choices) {
            choicesFilters.addAll(choice.getFilters());
        }
        Set<LAFilter> filters = new HashSet<LAFilter>(choicesFilters);
        if (filters.size() > 0) {
            if (!needUserInfo(filters, CHECKING_CHOICES) && !needBabyInfo(choicesFilters, CHECKING_CHOICES)) {
                applyFiltersForChoices();
            }
        } else {
            //  No filters required! Show question + choices directly
            Collections.sort(currentConsultation.getChoices(), (o1, o2) -> o1.getOrdering() - o2.getOrdering());
            listener.showQuestionWithChoices(currentConsultation.getQuestion(), currentConsultation.getChoices());
        }
        currentConsultation.setAskedChoiceFilters(true);
    }

    /**
     * A choice is kept when it has no filters, or when it passes both the user and the baby
     * filters. checkAllChoicesFiltered runs once per choice, so with 3 choices the counter goes 1,
     * 2, 3 and the list is shown after the last one. With an empty choice list, nothing is shown
     * from here.
     */
    public void applyFiltersForChoices() {
        for (LAChoice choice : currentConsultation.getChoices()) {
            Set<LAFilter> choiceFilters = new HashSet<>(choice.getFilters());
            if (choiceFilters.size() > 0) {
                // CHECKING USER FILTERS
                // --------------------------
                if (FilterController.isShowAfterUserFilters(currentConsultation.getUser(), choiceFilters)) {
                    // CHECKING BABIES FILTERS
                    // --------------------------
                    if (FilterController.isShowAfterBabyFilters(currentConsultation.getBaby(), choiceFilters)) {
                        currentConsultation.getChoicesToShow().add(choice);
                    }
                }
            } else {
                currentConsultation.getChoicesToShow().add(choice);
            }
            checkAllChoicesFiltered();
        }
    }

    /**
     * The count check means the listener is called once, after the final choice, with the kept
     * choices sorted in LAChoice's natural order.
     */
    private void checkAllChoicesFiltered() {
        // Check if all choices have been checked by the filters
        // to show complete question with choices
        currentConsultation.setCheckedChoices(currentConsultation.getCheckedChoices() + 1);
        if (currentConsultation.getCheckedChoices() == currentConsultation.getChoices().size()) {
            Collections.sort(currentConsultation.getChoicesToShow());
            listener.showQuestionWithChoices(currentConsultation.getQuestion(), currentConsultation.getChoicesToShow());
        }
    }

    /**
     * The TreeSet drops repeated filter type IDs, so two selected filters of type 4 give the set
     * {4}.
     */
    protected Set<Integer> getFiltersType(List<LAFilter> selectedFilters) {
        Set<Integer> selectedFiltersType = new TreeSet<>();
        for (LAFilter filter : selectedFilters) {
            selectedFiltersType.add(filter.getTypeFilterID());
        }
        return selectedFiltersType;
    }

    /**
     * Keeps the filters that are neither selected already nor of a type that already has a
     * selection. If type 4 is selected, every filter of type 4 is left out. With no selection at
     * all (null), every filter is kept.
     */
    protected List<LAFilter> hasSelectedFilters(List<LAFilter> filters) {
        List<LAFilter> allowedFilters = new ArrayList<>();
        if (currentConsultation.getSelectedFilters() == null) {
            allowedFilters.addAll(filters);
        } else {
            for (LAFilter filter : filters) {
                if (!currentConsultation.getSelectedFilters().contains(filter) && !hasSelectedFilter(filter)) {
                    allowedFilters.add(filter);
                }
            }
        }
        return allowedFilters;
    }

    private boolean hasSelectedFilter(LAFilter filter) {
        List<LAFilter> selectedFilters = currentConsultation.getSelectedFilters();
        if (selectedFilters == null) {
            return false;
        } else {
            return getFiltersType(selectedFilters).contains(filter.getTypeFilterID());
        }
    }

    // ------------------------------ NEXT QUESTION FLOW ----------------------------------

    private void goToNextQuestion(Integer questionID) {
        if (questionID == null) {
            LAQuestion question = currentConsultation.getQuestion();
            questionVM.getNextQuestionFromTheme(question.getTheme(), question.getOrdering());
        } else {
            questionVM.getQuestionByID(questionID);
        }
    }

    @Override
    public void onGetNextQuestion(LAQuestion nextQuestion) {
        // Restarts the whole filter flow for the next question on the same consultation.
        setCurrentConsultation(currentConsultation, nextQuestion);
    }

    // ------------------------------- Choice clicked! -------------------------------

    public void onClickChoice(LAChoice choice) {
        /*
        Get choice details: notice + where to go
         */
        choiceVM.getNoticeForChoice(choice);
    }

    /**
     * As with the question notice, the choice is routed only after Ok; No leaves the user on the
     * current question.
     */
    @Override
    public void onGetNoticeForChoice(LAChoice choice, LANotice notice) {
        if (notice != null) {
            listener.showNotice(notice, new ShowMessageCallback() {
                @Override
                public void Ok() {
                    checkWhereToGo(choice);
                }

                @Override
                public void No() {
                }
            });
        } else {
            checkWhereToGo(choice);
        }
    }

    /**
     * A null choice or a null goTo does nothing, and so does a goTo that matches none of the four
     * LAChoice constants. The plan route also passes the current question's theme.
     */
    private void checkWhereToGo(LAChoice selectedChoice) {
        if (selectedChoice != null && selectedChoice.getGoTo() != null) {
            if (selectedChoice.getGoTo().equals(LAChoice.GoToQuestion)) {
                goToNextQuestion(selectedChoice.getGoToQuestionID());
            } else if (selectedChoice.getGoTo().equals(LAChoice.GoToReply)) {
                listener.goToReply();
            } else if (selectedChoice.getGoTo().equals(LAChoice.GoToPlan)) {
                listener.goToReplyPlan(selectedChoice.getGoToPlanID(), currentConsultation.getQuestion().getTheme());
            } else if (selectedChoice.getGoTo().equals(LAChoice.GoToTheme)) {
                listener.goToTheme(selectedChoice.getGoToThemeID());
            }
        }
    }

    @Override
    public void onGetQuestionByID(LAQuestion question) {
        // A question loaded by id is handed to the listener, instead of re-entering
        // setCurrentConsultation here.
        listener.showNextQuestion(question);
    }

    // ------------------------------------------------------------------------------------------

    private void goBackIfQuestion(int checkingObj) {
        if (checkingObj == CHECKING_QUESTION) {
            listener.finish();
        }
    }

    public CurrentConsultation getCurrentConsultation(){
        return currentConsultation;
    }

    /**
     * Replaces the user and baby with ones derived from the given filters and marks that user as
     * PRO. If no choices are loaded yet, the question filters are re-run. Otherwise the counter is
     * reset and choicesToShow is emptied before the choices are re-filtered, so no choice is added
     * twice.
     */
    public void applyMedicalFilters(List<LAFilter> filters) {
        this.currentConsultation.setSelectedFilters(filters);

        //  Set consultation user and baby with selected filters info
        this.currentConsultation.setUser(FilterController.getConsultationUser(filters, this.currentConsultation.getUser()));
        this.currentConsultation.getUser().setPROLicense(true); // Set user as PRO

        this.currentConsultation.setBaby(FilterController.getConsultationBaby(filters, this.currentConsultation.getBaby()));
        if (this.currentConsultation.getChoices() == null) {
            applyFiltersForQuestion();
        } else {
            this.currentConsultation.setCheckedChoices(0);
            this.currentConsultation.getChoicesToShow().clear();
            getAllChoicesFilters(this.currentConsultation.getChoices());
        }
        this.currentConsultation.setAskedMedicalFilters(false);
    }
}
