/*
 * Connects SymptomDetailFragment's view fields by id and routes clicks on three views to its
 * handlers. unbind nulls those fields and detaches the listeners. Each required lookup throws when
 * the id is missing or the view has the wrong type. The listeners are DebouncingOnClickListener
 * instances, which suppress rapid repeated clicks before calling the fragment.
 */
package es.selvonex.selvonex.fragments.symptoms;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class SymptomDetailFragment_ViewBinding implements Unbinder {
  private SymptomDetailFragment target;

  /**
   * The click views are kept so unbind can remove their listeners.
   */
  private View compatibilityTypeClickView;

  private View textSourcesClickView;

  private View closeClickView;

  public SymptomDetailFragment_ViewBinding(final SymptomDetailFragment target, View source) {
    this.target = target;

    View view;
    target.nestedScroll = Utils.findRequiredViewAsType(source, R.id.symptom_detail_nestedscroll, "field 'nestedScroll'", NestedScrollView.class);
    target.symptomTitle = Utils.findRequiredViewAsType(source, R.id.symptom_detail_title, "field 'symptomTitle'", TextView.class);
    target.symptomDescription = Utils.findRequiredViewAsType(source, R.id.symptom_detail_description, "field 'symptomDescription'", TextView.class);
    target.symptomCompatibilityDescription = Utils.findRequiredViewAsType(source, R.id.symptom_detail_compatibility_description, "field 'symptomCompatibilityDescription'", TextView.class);
    // This view is both a field and a click target. It is found as a plain View, cast for the
    // field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.symptom_detail_compatibility_type, "field 'symptomCompatibilityType' and method 'onClickCompatibility'");
    target.symptomCompatibilityType = Utils.castView(view, R.id.symptom_detail_compatibility_type, "field 'symptomCompatibilityType'", TextView.class);
    compatibilityTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCompatibility();
      }
    });
    // The sources header is handled the same way and routes to onClickFonts.
    view = Utils.findRequiredView(source, R.id.symptom_detail_text_sources, "field 'textSources' and method 'onClickFonts'");
    target.textSources = Utils.castView(view, R.id.symptom_detail_text_sources, "field 'textSources'", TextView.class);
    textSourcesClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFonts();
      }
    });
    target.sourcesList = Utils.findRequiredViewAsType(source, R.id.symptom_detail_list_sources, "field 'sourcesList'", RecyclerView.class);
    target.relatedList = Utils.findRequiredViewAsType(source, R.id.symptom_detail_list_related, "field 'relatedList'", RecyclerView.class);
    target.tvRelated = Utils.findRequiredViewAsType(source, R.id.symptom_detail_text_related, "field 'tvRelated'", TextView.class);
    // The close button has no field, only a click handler.
    view = Utils.findRequiredView(source, R.id.symptom_detail_close, "method 'onClickClose'");
    closeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickClose();
      }
    });
  }

  @Override
  public void unbind() {
    SymptomDetailFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nestedScroll = null;
    target.symptomTitle = null;
    target.symptomDescription = null;
    target.symptomCompatibilityDescription = null;
    target.symptomCompatibilityType = null;
    target.textSources = null;
    target.sourcesList = null;
    target.relatedList = null;
    target.tvRelated = null;

    // Removing the listeners stops the views from holding this binding and, through it, the
    // fragment.
    compatibilityTypeClickView.setOnClickListener(null);
    compatibilityTypeClickView = null;
    textSourcesClickView.setOnClickListener(null);
    textSourcesClickView = null;
    closeClickView.setOnClickListener(null);
    closeClickView = null;
  }
}
