/*
 * Extends the consultation flow so that filters on a question or its choices can trigger a remote
 * fetch of medical filters. This happens when choice filters have not been asked yet and some of
 * those filters are selected; the result is shown through LMConsultationListener instead of being
 * applied locally. setCurrentConsultation handles a new question and getAllChoicesFilters handles
 * its choices. Flags on CurrentConsultation for question, choice and medical filters decide which
 * branch runs. LAFilterVM answers through onGetMedicalFilters, because this instance registers
 * itself as its listener.
 */
package es.selvonex.med.model.room.superviewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.common.CurrentConsultation;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.superviewmodel.ConsultationSVM;
import es.selvonex.selvonex.model.room.viewmodel.LAFilterVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LMConsultationSVM extends ConsultationSVM implements LAFilterVM.FilterListener {

    protected LAFilterVM filterVM;

    protected LMConsultationListener lamListener;

    public LMConsultationSVM(LifecycleOwner owner, ConsultationListener listener, LMConsultationListener lamListener) {
        super(owner, listener);
        // Passing this registers the instance as the filter listener, so fetched filters arrive in
        // onGetMedicalFilters.
        this.filterVM = new LAFilterVM(owner, this);

        this.lamListener = lamListener;
    }

    @Override
    public void setCurrentConsultation(CurrentConsultation currentConsultation, LAQuestion question){
        // With no consultation a fresh one is built from the question. Otherwise the same object
        // is moved to the new question, so its asked flags carry over.
        if(currentConsultation == null){
            this.currentConsultation = new CurrentConsultation(question);
        }else{
            this.currentConsultation = currentConsultation;
            this.currentConsultation.changeQuestion(question);
        }

        ArrayList<LAFilter> filters = question.getFilters();

        if (filters.size() > 0) {

            // Medical filters are fetched only before choice filters were asked and when at least
            // one of the question's filters is selected; otherwise filters are applied locally.
            if (!this.currentConsultation.hasAskedChoiceFilters() && hasSelectedFilters(filters).size() > 0) {
                // Get Medical Filters
                getMedicalFilters();
            } else {
                // We use Local Filters
                applyFiltersForQuestion();
            }
        } else {
            getQuestionInfo();
        }

        // Set after the branch, so a getMedicalFilters call above still sees question filters as
        // unasked on a fresh consultation and queries by theme.
        this.currentConsultation.setAskedQuestionFilters(true);
    }
    @Override
    protected void getAllChoicesFilters(List<LAChoice> choices){
        // The set merges filters shared by several choices, relying on LAFilter equality, so
        // allFilters has no fixed order.
        Set<LAFilter> filters = new HashSet<>();
        // Generate AllFilters List
        for (LAChoice choice : choices) {
            filters.addAll(choice.getFilters());
        }

        ArrayList<LAFilter> allFilters = new ArrayList<>(filters);

        if (allFilters.size() > 0) {

            if (!currentConsultation.hasAskedChoiceFilters()
                    && hasSelectedFilters(allFilters).size() > 0) {

                getMedicalFilters();
            } else {
                //Show  choices from filters

                applyFiltersForChoices();
            }
        } else {
            // Without filters, choices are sorted ascending by ordering; orderings 3, 1, 2 become
            // 1, 2, 3.
            Collections.sort(currentConsultation.getChoices(), (o1, o2) ->  o1.getOrdering().intValue() - o2.getOrdering().intValue());
            listener.showQuestionWithChoices(currentConsultation.getQuestion(), currentConsultation.getChoices());
        }

        // Marks choice filters as asked, so a later pass applies them locally instead of fetching
        // medical filters again.
        currentConsultation.setAskedChoiceFilters(true);
    }

    protected void getMedicalFilters(){
        // Before question filters are marked asked, the query uses the question's theme and
        // filters; after that it uses the question's backID for choice filters.
        if (!currentConsultation.hasAskedQuestionFilters()) {
            filterVM.getMedicalQuestionFilters(currentConsultation.getQuestion().getThemeID(),
                    currentConsultation.getQuestion().getFilters());
        } else {
            filterVM.getMedicalChoiceFilters(currentConsultation.getQuestion().backID);
        }
    }

    @Override
    public void onGetMedicalFilters(Set<LAFilter> filters) {

        // The flag lets the medical filter screen open only while it is unset on this
        // consultation; later results are ignored.
        if (!getCurrentConsultation().hasAskedMedicalFilters()) {
            currentConsultation.setAskedMedicalFilters(true);
            // Request code 400 tags this screen for the listener, apart from the 401 used by the
            // custom plan flow.
            lamListener.showMedicalFilters(filters, 400);
        }
    }

    public interface LMConsultationListener {
        void showMedicalFilters(Set<LAFilter> filters, int requestCode);
    }
}
