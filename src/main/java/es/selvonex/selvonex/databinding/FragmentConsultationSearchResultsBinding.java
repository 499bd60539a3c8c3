/*
 * Wraps the fragment_consultation_search_results layout, a CoordinatorLayout root with a result
 * list, a count text, a title, a no-results text and a Toolbar. inflate passes the new tree to
 * bind. bind requires all five children, looks them up in that order, and throws
 * NullPointerException naming the first absent one.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentConsultationSearchResultsBinding implements ViewBinding {
    public final ListView searchResultsList;
    public final TextView searchResultsNumber;
    public final TextView searchResultsTitle;
    public final TextView searchTvNoresults;
    /**
     * Returned by getRoot; it is the view bind received, cast to CoordinatorLayout.
     */
    private final CoordinatorLayout rootView;
    public final Toolbar toolbar;

    private FragmentConsultationSearchResultsBinding(CoordinatorLayout rootView, ListView searchResultsList, TextView searchResultsNumber, TextView searchResultsTitle, TextView searchTvNoresults, Toolbar toolbar) {
        this.rootView = rootView;
        this.searchResultsList = searchResultsList;
        this.searchResultsNumber = searchResultsNumber;
        this.searchResultsTitle = searchResultsTitle;
        this.searchTvNoresults = searchTvNoresults;
        this.toolbar = toolbar;
    }

    @Override // androidx.viewbinding.ViewBinding
    public CoordinatorLayout getRoot() {
        return this.rootView;
    }

    public static FragmentConsultationSearchResultsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, since addView is called on it after
     * inflation.
     */
    public static FragmentConsultationSearchResultsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching keeps the inflated root, not parent, as the
        // view handed to bind.
        View root = inflater.inflate(R.layout.fragment_consultation_search_results, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentConsultationSearchResultsBinding bind(View rootView) {
        // id follows each lookup. If the list, number and title exist but search_tv_noresults does
        // not, the message names search_tv_noresults.
        int id = R.id.search_results_list;
        ListView searchResultsList = (ListView) ViewBindings.findChildViewById(rootView, R.id.search_results_list);
        if (searchResultsList != null) {
            id = R.id.search_results_number;
            TextView searchResultsNumber = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_results_number);
            if (searchResultsNumber != null) {
                id = R.id.search_results_title;
                TextView searchResultsTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_results_title);
                if (searchResultsTitle != null) {
                    id = R.id.search_tv_noresults;
                    TextView searchTvNoresults = (TextView) ViewBindings.findChildViewById(rootView, R.id.search_tv_noresults);
                    if (searchTvNoresults != null) {
                        id = R.id.toolbar;
                        // The field is the androidx.appcompat Toolbar, so this cast fails if the
                        // layout declares a platform android.widget.Toolbar instead.
                        Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                        if (toolbar != null) {
                            // The root cast throws ClassCastException if the top element is not a
                            // CoordinatorLayout.
                            return new FragmentConsultationSearchResultsBinding((CoordinatorLayout) rootView, searchResultsList, searchResultsNumber, searchResultsTitle, searchTvNoresults, toolbar);
                        }
                    }
                }
            }
        }
        // Only a failed lookup reaches here; the resource name identifies which required view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
