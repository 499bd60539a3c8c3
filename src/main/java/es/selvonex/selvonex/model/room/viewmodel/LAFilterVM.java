/*
 * Gathers distinct filters from the repository, either across all choices of a question or across
 * all questions of a theme, and passes the set to a FilterListener. Duplicates collapse in the
 * HashSet, so LAFilter's equals and hashCode decide what counts as the same filter.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.common.LAFilterRepo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LAFilterVM extends LABaseVM<LAFilter> {

    private LAFilterRepo mRepository;
    private FilterListener listener;

    public LAFilterVM(LifecycleOwner lifecycleOwner,  FilterListener listener) {
        super(lifecycleOwner);
        this.listener = listener;
    }

    @Override
    public LABaseRepo<LAFilter> getRepository() {
        if (mRepository == null) {
            mRepository = new LAFilterRepo();
        }
        return mRepository;
    }

    public void getMedicalChoiceFilters(Integer questionID) {
        mRepository.getAllChoicesForQuestionId(questionID).observe(lifecycleOwner, choiceList -> {
            // Union of every choice's filters; an empty choice list reports an empty set.
            Set<LAFilter> filterList = new HashSet<>();
            for (LAChoice choice : choiceList) {
                filterList.addAll(choice.getFilters());
            }
            listener.onGetMedicalFilters(filterList);
        });
    }

    public void getMedicalQuestionFilters(Integer themeID, ArrayList<LAFilter> currentFilters) {
        mRepository.getAllQuestionsForThemeID(themeID).observe(lifecycleOwner, questionList -> {
            Set<LAFilter> filterList = new HashSet<>();
            for (LAQuestion question : questionList) {
                List<LAFilter> questionFilters = question.getFilters();
                for (LAFilter filter : questionFilters) {
                    for (LAFilter currentFilter : currentFilters) {
                        // Keeps a question filter only if its type filter ID matches that of some
                        // current filter, e.g. current types 2 and 5 keep question filters of type
                        // 2 or 5; an empty currentFilters yields an empty set.
                        if (currentFilter.getTypeFilterID().equals(filter.getTypeFilterID())) {
                            filterList.add(filter);
                        }
                    }
                }
            }
            listener.onGetMedicalFilters(filterList);
        });
    }

    public interface FilterListener {
        void onGetMedicalFilters(Set<LAFilter> list);
    }
}
