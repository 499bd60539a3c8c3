/*
 * Adds medical-filter handling to the consultation flow. It creates an LAFilterVM and acts as its
 * listener. When choice or question filters arrive and some are selected, it requests medical
 * filters for the question's theme, but only the first time per consultation; otherwise it applies
 * the filters or goes on. Medical filters reach lamListener at most once per consultation, with
 * code 400.
 */
package es.selvonex.med.model.room.superviewmodel;

import android.app.Application;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.superviewmodel.ConsultationSVM;
import es.selvonex.selvonex.model.room.viewmodel.LAFilterVM;

import java.util.Collections;
import java.util.List;

public class LAMConsultationSVM extends ConsultationSVM implements LAFilterVM.FilterListener {

    protected LAFilterVM filterVM;
    protected LAMConsultationListener lamListener;

    public LAMConsultationSVM(Application application, LifecycleOwner owner, ConsultationListener listener, LAMConsultationListener lamListener) {
        super(application, owner, listener);
        filterVM = new LAFilterVM(application, owner, this);
        this.lamListener = lamListener;
    }

    @Override
    public void onGetAllChoicesFilters(List<LAFilter> filters) {
        if (filters.size() > 0) {
            // The asked flag is set at the end of this method, so only the first response can
            // start a medical-filter request. Later responses apply the filters instead.
            if (!currentConsultation.isAskedChoiceFilters() && hasSelectedFilters(filters).size() > 0) {
                getMedicalFilters(hasSelectedFilters(filters));
            } else {
                applyFiltersForChoices();
            }
        } else {
            // With no filters, the choices are sorted in place by ascending ordering before being
            // shown.
            Collections.sort(currentConsultation.getChoices(), (c, t1) -> c.getOrdering() - t1.getOrdering());
            listener.showQuestionWithChoices(currentConsultation.getQuestion(), currentConsultation.getChoices());

        }
        currentConsultation.setAskedChoiceFilters(true);
    }

    protected void getMedicalFilters(List<LAFilter> filters) {
        filterVM.getMedicalFilters(currentConsultation.getQuestion().getTheme().getBackID(), getFiltersType(filters));
    }

    @Override
    public void onGetMedicalFilters(List<LAFilter> filters) {
        // The flag is set before showing, so a repeated response does not show the medical filters
        // twice.
        if (!getCurrentConsultation().isAskedMedicalFilters()) {
            currentConsultation.setAskedMedicalFilters(true);
            lamListener.showMedicalFilters(filters, 400);
        }
    }

    @Override
    public void onGetFiltersForQuestion(List<LAFilter> filters) {
        // The filters are stored on the question before branching, even when the list is empty.
        currentConsultation.getQuestion().setQuestionFilters(filters);
        if (filters.size() > 0) {
            if (!currentConsultation.isAskedQuestionFilters() && hasSelectedFilters(filters).size() > 0) {
                getMedicalFilters(hasSelectedFilters(filters));
            } else {
                applyFiltersForQuestion();
            }
        } else {
            getQuestionInfo();
        }
        currentConsultation.setAskedQuestionFilters(true);
    }

    public interface LAMConsultationListener {
        void showMedicalFilters(List<LAFilter> filters, int code);
    }
}
