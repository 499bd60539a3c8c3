/*
 * Shows a paged, filterable and searchable list of symptoms, and opens one symptom's detail over
 * it when an ENTITY_ID extra is given. Each load goes through SymptomController with the current
 * offset, the mom and baby filter string and the query; results are appended to the adapter and
 * the offset grows by their count. Searching or toggling a filter resets the offset to 0 and
 * clears the list before reloading, while scrolling to the bottom loads the next page with the
 * same query. The loading bar's visibility serves as the in-flight flag that keeps scrolling from
 * starting a second request.
 */
package es.selvonex.selvonex.activities.symptoms;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.symptoms.SymptomAdapter;
import es.selvonex.selvonex.controllers.home.SymptomController;
import es.selvonex.selvonex.fragments.symptoms.SymptomDetailFragment;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.viewmodel.LASymptomVM;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class SymptomListActivity extends BaseActivity implements LASymptomVM.SymptomListener {

    @BindView(R.id.symptom_list_title) protected TextView tvTitle;
    @BindView(R.id.symptom_list_loading) protected ProgressBar loading;
    @BindView(R.id.symptom_text_no_results) protected TextView tvNoResults;
    @BindView(R.id.symptom_btn_filter_mom) protected CheckedTextView filterMom;
    @BindView(R.id.symptom_btn_filter_baby) protected CheckedTextView filterBaby;
    @BindView(R.id.symptom_list) protected RecyclerView symptomsList;
    @BindView(R.id.symptom_list_nestedscroll) protected NestedScrollView nestedScroll;
    @BindView(R.id.symptom_search) protected SearchView searchView;

    protected SymptomAdapter symptomsAdapter;
    /**
     * Count of symptoms loaded so far, used as the offset of the next page; set back to 0 by a new
     * search or filter change.
     */
    protected int CURRENT_OFFSET = 0;
    /**
     * Trimmed search text, or null when no search is active; paging and filter changes reuse it.
     */
    protected String currentQuery;

    private LASymptomVM symptomVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_symptom_list);
        ButterKnife.bind(this);

        symptomVM = new LASymptomVM(this, this);
        symptomsList.setLayoutManager(new LinearLayoutManager(this));
        symptomsList.setNestedScrollingEnabled(false);
        setAdapter();
        initSearch();
        initPagination();

        // The first page loads with no query and the filters as they start.
        getSymptoms(null);

        if (getIntent().getExtras() != null && getIntent().getExtras().containsKey("ENTITY_ID")) {
            // The symptom is fetched by id and shown by onGetSymptomWithID; a non-int extra falls
            // back to 0.
            SymptomController.getSymptom(getIntent().getIntExtra("ENTITY_ID", 0), symptomVM);
        }
    }

    private void initSearch() {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchSymptoms(query);
                searchView.clearFocus();
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the full list only if a search was active, so an empty
                // box with no search does nothing; returning false leaves the default handling to
                // SearchView.
                if (newText.isEmpty() && currentQuery != null) {
                    searchSymptoms(null);
                }
                return false;
            }
        });
    }

    private void searchSymptoms(String query) {
        // Blank text counts as no search: "  " becomes null and " rash " becomes "rash".
        currentQuery = (query == null || query.trim().isEmpty()) ? null : query.trim();
        CURRENT_OFFSET = 0;
        // Clearing first keeps the new first page from being appended to the old results.
        symptomsAdapter.clearItems();
        getSymptoms(currentQuery);
    }

    private void initPagination() {
        nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The bottom is reached when scrollY covers the last child's height minus the
            // viewport: content of 3000 px in a 1200 px view triggers at scrollY 1800. It loads
            // only while scrolling down and when no load is showing.
            View child = v.getChildAt(v.getChildCount() - 1);
            if (child != null && scrollY > oldScrollY && scrollY >= child.getMeasuredHeight() - v.getMeasuredHeight()
                    && loading.getVisibility() != View.VISIBLE) {
                getSymptoms(currentQuery);
            }
        });
    }

    public void getSymptoms(String query) {
        loading.setVisibility(View.VISIBLE);
        // The loading bar is hidden on both success and failure, which lets paging start again.
        SymptomController.getSymptoms(this, CURRENT_OFFSET, getFilters(), query, symptomVM, new SymptomController.GetSymptomsCallback() {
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

    protected String getFilters() {
        List<String> types = new ArrayList<>();
        // Mom maps to type 1 and baby to type 2, so both checked send "1,2"; if the joined text is
        // empty, null is passed and no type filter applies.
        if (filterMom.isChecked()) {
            types.add("1");
        }
        if (filterBaby.isChecked()) {
            types.add("2");
        }
        String filters = StringUtils.joinString(",", types.toArray(new String[types.size()]));
        return filters.equals("") ? null : filters;
    }

    protected void reloadData(List<LASymptom> symptoms) {
        symptomsAdapter.updateItems(symptoms);
        // The offset grows by the page size: after pages of 20 and 20 the next request starts at
        // 40.
        CURRENT_OFFSET += symptoms.size();
        // The empty message depends on the adapter's total, not on this page, so an empty final
        // page does not show it.
        tvNoResults.setVisibility(symptomsAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    protected void setAdapter() {
        symptomsAdapter = new SymptomAdapter(this);
        symptomsList.setAdapter(symptomsAdapter);
    }

    @OnClick({R.id.symptom_btn_filter_mom, R.id.symptom_btn_filter_baby})
    public void onClickFilter(CheckedTextView filter) {
        // The offset is reset and the list cleared so the reload with the new filter starts from
        // the first page.
        CURRENT_OFFSET = 0;
        // A filter's style and checked state flip together, and getFilters reads the checked
        // state.
        if (!filter.isChecked()) {
            filter.setBackground(getDrawable(R.drawable.square_rounded_view_primary_dark));
            filter.setTextColor(getResources().getColor(R.color.colorWhite));
            filter.setChecked(true);
        } else {
            filter.setBackground(getDrawable(R.drawable.square_rounded_view));
            filter.setTextColor(getResources().getColor(R.color.colorPrimary));
            filter.setChecked(false);
        }
        symptomsAdapter.clearItems();
        getSymptoms(currentQuery);
    }

    @OnClick(R.id.symptom_btn_search)
    public void onClickSearch() {
        searchView.setVisibility(View.VISIBLE);
        searchView.setIconified(false);
        searchView.requestFocus();
    }

    @OnClick(R.id.symptom_btn_back)
    public void onClickBack() {
        onBackPressed();
    }

    @Override
    public void onGetSymptomsSuccess(ArrayList<LASymptom> symptoms) {
        // Applied only while the offset is still 0, replacing whatever the list holds; once a page
        // has moved the offset these results are dropped.
        if (CURRENT_OFFSET == 0) {
            symptomsAdapter.clearItems();
            reloadData(symptoms);
        }
        loading.setVisibility(View.GONE);
    }

    @Override
    public void onGetSymptomWithID(LASymptom symptom) {
        // The detail is added over the list in symptom_container and put on the back stack, so
        // back removes it before leaving the activity.
        getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container, SymptomDetailFragment.newInstance(symptom, true))
                .addToBackStack(null)
                .commit();
    }
}
