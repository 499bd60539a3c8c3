/*
 * Shows the symptom list with its own title, metric, filter set and adapter. Loading goes through
 * SymptomService using the inherited CURRENT_OFFSET, the filter string from getFilters and a
 * search query, and results are passed to reloadData. Toggling a filter resets the offset, clears
 * the adapter and reloads from the start.
 */
package es.selvonex.med.activities.symptoms;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.OnClick;

import es.selvonex.selvonex.activities.symptoms.SymptomListActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.services.SaviaService;
import es.selvonex.selvonex.services.SymptomService;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.med.R;
import es.selvonex.med.adapters.symptoms.LAMSymptomAdapter;
import es.selvonex.med.constants.Metrics;

import java.util.ArrayList;
import java.util.List;

public class LAMSymptomListActivity extends SymptomListActivity {

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        changeTitle();
        MetricUploader.sendMetric(Metrics.LM_SYMPTOMS_LIST_view);
    }

    private void changeTitle() {
        tvTitle.setText(getString(R.string.lam_symptoms_detail_header));
    }

    @Override public void getSymptoms(String query) {
        loading.setVisibility(View.VISIBLE);

        // The spinner is hidden on both outcomes; on failure the current items stay as they were.
        SymptomService.getSymptoms(CURRENT_OFFSET, getFilters(), query, new SymptomService.GetSymptomsCallback() {
            @Override public void success(List<LASymptom> symptoms) {
                reloadData(symptoms);
                loading.setVisibility(View.GONE);
            }

            @Override public void failure() {
                loading.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Filter "3" is always included, and "1" and "2" follow the mom and baby toggles in that
     * order: with both checked the result is "3,1,2", and with only baby checked it is "3,2".
     */
    @Override protected String getFilters() {
        List<String> filterId = new ArrayList<>();
        filterId.add("3");
        if (filterMom.isChecked()) filterId.add("1");
        if (filterBaby.isChecked()) filterId.add("2");

        String filterString = StringUtils.joinString(",", filterId.toArray(new String[filterId.size()]));
        return filterString.equals("")?null:filterString;
    }

    @Override @OnClick({R.id.symptom_btn_filter_mom, R.id.symptom_btn_filter_baby}) public void onClickFilter(CheckedTextView filter) {
        // The offset goes back to 0 and the adapter is emptied, so the reload starts from the
        // first result under the new filters.
        CURRENT_OFFSET = 0;
        // The checked flag is flipped here and the styles follow it, so the getSymptoms call below
        // sees the new state through getFilters.
        if (!filter.isChecked()) {
            filter.setBackground(getDrawable(R.drawable.square_rounded_view_lam_primary_dark));
            filter.setTextColor(getResources().getColor(R.color.colorWhite));
            filter.setChecked(true);

        } else {
            filter.setBackground(getDrawable(R.drawable.square_rounded_view));
            filter.setTextColor(getResources().getColor(R.color.LAMColorPrimary));
            filter.setChecked(false);
        }
        symptomsAdapter.clearItems();
        getSymptoms(null);
    }

    @Override public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void setAdapter() {
        // When SaviaService reports it should be shown, tvNoResults shows the disclaimer's action
        // text and is handed to the adapter; otherwise it is hidden and the adapter gets none.
        if (SaviaService.isSaviaShown(user, this)) {
            tvNoResults.setText(SaviaService.getSaviaConfiguration().getDisclaimerConfig().getAction().getLocalizedString());
            symptomsAdapter = new LAMSymptomAdapter(this, tvNoResults);
        } else {
            tvNoResults.setVisibility(View.GONE);
            symptomsAdapter = new LAMSymptomAdapter(this);
        }
        symptomsList.setAdapter(symptomsAdapter);
    }

}
