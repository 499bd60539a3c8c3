/*
 * Customizes the shared symptom list screen: after the base setup it swaps in the LM header text,
 * sends a view metric, and overrides how symptoms are fetched, filtered and shown. getSymptoms
 * shows a spinner, asks SymptomController for one page starting at CURRENT_OFFSET with the
 * comma-joined type filter from getFilters, and hides the spinner on success or failure. Tapping
 * either filter toggle flips its state, resets the offset, empties the adapter and refetches, so
 * the list is rebuilt from the first page under the new filters.
 */
package es.selvonex.med.activities.symptoms;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.OnClick;

import es.selvonex.selvonex.activities.symptoms.SymptomListActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.home.SymptomController;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.viewmodel.LASymptomVM;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.med.R;
import es.selvonex.med.adapters.symptoms.LMSymptomAdapter;
import es.selvonex.med.constants.LMMetrics;

import java.util.ArrayList;
import java.util.List;

public class LMSymptomListActivity extends SymptomListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        changeTitle();
        MetricUploader.sendMetric(LMMetrics.LM_SYMPTOMS_LIST_view);


    }

    private void changeTitle() {
        // Called from onCreate after super.onCreate, so the header set up by the base screen is
        // replaced by the LM string.
        tvTitle.setText(getString(R.string.lm_symptoms_detail_header));
    }

    @Override
    public void getSymptoms(String query) {
        loading.setVisibility(View.VISIBLE);
        // The spinner is hidden in both callbacks; on failure the list keeps whatever it already
        // showed, and on success reloadData receives the fetched page.
        SymptomController.getSymptoms(this, CURRENT_OFFSET, getFilters(), query, new LASymptomVM(this, this), new SymptomController.GetSymptomsCallback() {
            @Override
            public void success(List<LASymptom> symptoms) {
                reloadData(symptoms);
                loading.setVisibility(View.GONE);
            }

            @Override
            public void failure() {
                loading.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected String getFilters() {
        List<String> types = new ArrayList<>();
        // Type "3" is always sent, and the toggles add "1" and "2" in that order; for example, mom
        // checked and baby unchecked joins to "3,1", and both checked gives "3,1,2".
        types.add("3");

        if (this.filterMom.isChecked()) {
            types.add("1");
        }

        if (this.filterBaby.isChecked()) {
            types.add("2");
        }

        String filters = StringUtils.joinString(",", types.toArray(new String[types.size()]));

        return filters.equals("") ? null : filters;
    }

    @Override
    @OnClick({R.id.symptom_btn_filter_mom, R.id.symptom_btn_filter_baby})
    public void onClickFilter(CheckedTextView view) {
        // The offset goes back to the first page because the next request uses a different filter
        // string.
        this.CURRENT_OFFSET = 0;
        // The toggle's checked state is flipped here, before getSymptoms runs, because getFilters
        // reads isChecked on both buttons when building the request.
        if (!view.isChecked()) {
            view.setBackground(getDrawable(R.drawable.lm_square_rounded_view_primary_dark));
            view.setTextColor(getResources().getColor(R.color.colorWhite));
            view.setChecked(true);
        } else {
            view.setBackground(getDrawable(R.drawable.square_rounded_view));
            view.setTextColor(getResources().getColor(R.color.colorPrimary));
            view.setChecked(false);
        }
        // Old rows are cleared first so results from the previous filter set are not mixed with
        // the new page.
        this.symptomsAdapter.clearItems();
        this.getSymptoms(null);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void setAdapter() {
        // Replaces the base adapter with the LM one; symptomsAdapter must be this instance because
        // onClickFilter calls clearItems on it.
        this.symptomsAdapter = new LMSymptomAdapter(this);
        this.symptomsList.setAdapter(this.symptomsAdapter);
    }

}
