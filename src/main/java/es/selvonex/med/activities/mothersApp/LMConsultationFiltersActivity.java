/*
 * Filter selection screen that is started with a FILTERS extra. It sorts the filters, shows them
 * in a RecyclerView through FiltersAdapter and returns the adapter's checked filters as a FILTERS
 * result with RESULT_OK. The accept button starts disabled and follows checkedFilter callbacks
 * from the adapter. Even when it is enabled, a tap only returns if areAllFiltersSelected holds.
 * The intent must be read before setRecyclerView, because that method sorts the list it fills.
 */
package es.selvonex.med.activities.mothersApp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.commons.FiltersAdapter;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.med.R;
import es.selvonex.med.listeners.CheckedFilterListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class LMConsultationFiltersActivity extends BaseActivity implements CheckedFilterListener {

    //*****************************************************************************************************************************************
    //***                                                       Class attributes                                                            ***
    //*****************************************************************************************************************************************

    private RecyclerView mRecyclerView;
    /**
     * Set in setRecyclerView; the accept button listener dereferences it when tapped.
     */
    private FiltersAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;
    /**
     * Working copy of the FILTERS extra, sorted in place before it reaches the adapter.
     */
    private ArrayList<LAFilter> filters;

    //*****************************************************************************************************************************************
    //***                                                       Class methods                                                               ***
    //*****************************************************************************************************************************************

    //*****************************************************************************************************************************************
    //***** Activity lifecycle *****************************************************************************************************************

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lm_consultation_filters);

        initToolBar();
        initButton();
        getExtrasFromIntent();
        setRecyclerView();
    }

    //*****************************************************************************************************************************************
    //***** Initializers ***********************************************************************************************************************

    private void initToolBar() {
        // The delete icon is hidden. The back button finishes without setting a result, so the
        // caller receives RESULT_CANCELED.
        ImageView img = this.findViewById(R.id.toolbar_delete);
        img.setVisibility(View.GONE);

        ImageView button = this.findViewById(R.id.edit_profile_btn_back);
        button.setOnClickListener(v -> finish());
    }

    private void initButton() {
        Button button = this.findViewById(R.id.button_accept_filter);
        // Stays disabled until the adapter reports a checked filter through checkedFilter.
        button.setEnabled(false);
        button.setOnClickListener(v -> {
            // A tap while not every filter is selected is ignored and the screen stays open.
            if (mAdapter.areAllFiltersSelected()) {
                Intent returnIntent = new Intent();
                // The cast is needed because putExtra takes a Serializable. If the collection
                // returned is not serializable at runtime, the cast throws ClassCastException.
                returnIntent.putExtra("FILTERS", (Serializable) mAdapter.getCheckedFilters());
                setResult(Activity.RESULT_OK, returnIntent);
                finish();
            }
        });
    }

    private void getExtrasFromIntent() {
        Bundle extras = getIntent().getExtras();
        // Copies the extra into a new ArrayList so sorting does not reorder the caller's
        // collection. A missing extras bundle throws NullPointerException, and so does a missing
        // FILTERS key, through the ArrayList constructor.
        filters = new ArrayList<>((Collection<LAFilter>) extras.get("FILTERS"));
    }

    //*****************************************************************************************************************************************
    //***** Methods ****************************************************************************************************************************

    private void setRecyclerView() {
        mRecyclerView = this.findViewById(R.id.filters_recycler_view);
        mRecyclerView.setHasFixedSize(true); // performance optimization

        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);

        // Sorts by type filter ID, then initial value type, then initial filter value. For
        // example, two filters with equal type ID and value type are ordered by getIniFilterValue
        // alone. A null key on the first filter of a pair throws NullPointerException.
        Collections.sort(filters, (filter1, filter2) -> {
            int filtersComparison = filter1.getTypeFilterID().compareTo(filter2.getTypeFilterID());
            if (filtersComparison == 0) {
                int valuesComparison = filter1.getIniValueType().compareTo(filter2.getIniValueType());
                if (valuesComparison == 0) {
                    return filter1.getIniFilterValue().compareTo(filter2.getIniFilterValue());
                } else {
                    return valuesComparison;
                }
            } else {
                return filtersComparison;
            }
        });

        mAdapter = new FiltersAdapter(this, filters, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void checkedFilter(boolean checked) {
        // The button's state mirrors the last value the adapter reported; the accept listener
        // still checks areAllFiltersSelected.
        this.findViewById(R.id.button_accept_filter).setEnabled(checked);
    }
}
