/*
 * Binds the views of a symptom list screen into the activity's fields and wires its click
 * handlers, then undoes all of it on unbind. The constructor looks up each view by id in a source
 * view, casts it to the field's type and, for the two filter toggles, the search button and the
 * back button, installs debouncing listeners that call back into the activity. Those four
 * clickable views are kept in fields so that unbind can detach their listeners. Unbind can run
 * only once, because it clears the target and a second call throws.
 */
package es.selvonex.selvonex.activities.symptoms;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class SymptomListActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value marks the bindings as already
   * cleared.
   */
  private SymptomListActivity target;

  private View filterMomView;

  private View filterBabyView;

  private View btnSearchView;

  private View btnBackView;

  /**
   * Searches the whole window's decor view, so the activity's content view must already be set, or
   * the required lookups fail.
   */
  public SymptomListActivity_ViewBinding(SymptomListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SymptomListActivity_ViewBinding(final SymptomListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.symptom_list_title, "field 'tvTitle'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.symptom_list_loading, "field 'loading'", ProgressBar.class);
    target.tvNoResults = Utils.findRequiredViewAsType(source, R.id.symptom_text_no_results, "field 'tvNoResults'", TextView.class);
    // The quoted description is used in the error raised when a required view is missing or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.symptom_btn_filter_mom, "field 'filterMom' and method 'onClickFilter'");
    target.filterMom = Utils.castView(view, R.id.symptom_btn_filter_mom, "field 'filterMom'", CheckedTextView.class);
    filterMomView = view;
    // Both filter toggles call the same onClickFilter and pass the clicked view as a
    // CheckedTextView, so the activity tells them apart by that argument; the debouncing listener
    // drops a repeat click that arrives before the previous one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(Utils.castParam(p0, "doClick", 0, "onClickFilter", 0, CheckedTextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.symptom_btn_filter_baby, "field 'filterBaby' and method 'onClickFilter'");
    target.filterBaby = Utils.castView(view, R.id.symptom_btn_filter_baby, "field 'filterBaby'", CheckedTextView.class);
    filterBabyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFilter(Utils.castParam(p0, "doClick", 0, "onClickFilter", 0, CheckedTextView.class));
      }
    });
    target.symptomsList = Utils.findRequiredViewAsType(source, R.id.symptom_list, "field 'symptomsList'", RecyclerView.class);
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.symptom_list_nestedscroll, "field 'nestedScroll'", NestedScrollView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.symptom_search, "field 'searchView'", SearchView.class);
    // The search and back buttons have no field in the activity; only their listeners are bound,
    // and the views are kept here so unbind can reach them.
    view = Utils.findRequiredView(source, R.id.symptom_btn_search, "method 'onClickSearch'");
    btnSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.symptom_btn_back, "method 'onClickBack'");
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    SymptomListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.loading = null;
    target.tvNoResults = null;
    target.filterMom = null;
    target.filterBaby = null;
    target.symptomsList = null;
    target.nestedScroll = null;
    target.searchView = null;

    // Listeners are removed before the references are dropped so that the views no longer hold
    // handlers that call into the unbound activity.
    filterMomView.setOnClickListener(null);
    filterMomView = null;
    filterBabyView.setOnClickListener(null);
    filterBabyView = null;
    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
  }
}
