/*
 * Binds the section_profile_baby_detail_tab_size layout to typed fields: a RecyclerView, an
 * ImageButton and a Button found by id, plus the RelativeLayout root, which also fills
 * cntlyBabylist. Both inflate overloads end in bind, which fails with a NullPointerException
 * naming the first view id it cannot find.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionProfileBabyDetailTabSizeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView babydetailListsListado;

  /**
   * Same object as the root returned by getRoot.
   */
  @NonNull
  public final RelativeLayout cntlyBabylist;

  @NonNull
  public final ImageButton floatingActionButton;

  @NonNull
  public final Button showChartsPercentileButton;

  private SectionProfileBabyDetailTabSizeBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView babydetailListsListado, @NonNull RelativeLayout cntlyBabylist,
      @NonNull ImageButton floatingActionButton, @NonNull Button showChartsPercentileButton) {
    this.rootView = rootView;
    this.babydetailListsListado = babydetailListsListado;
    this.cntlyBabylist = cntlyBabylist;
    this.floatingActionButton = floatingActionButton;
    this.showChartsPercentileButton = showChartsPercentileButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProfileBabyDetailTabSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent; the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileBabyDetailTabSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that the new root, not parent, is returned and bound; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.section_profile_baby_detail_tab_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProfileBabyDetailTabSizeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups set id first, so breaking out leaves the id of the first absent view for the message
    // below.
    missingId: {
      id = R.id.babydetail_lists_listado;
      RecyclerView babydetailListsListado = ViewBindings.findChildViewById(rootView, id);
      if (babydetailListsListado == null) {
        break missingId;
      }

      // Assigned by cast between two lookups; it searches nothing, so id stays at
      // R.id.babydetail_lists_listado until the next lookup changes it.
      RelativeLayout cntlyBabylist = (RelativeLayout) rootView;

      id = R.id.floatingActionButton;
      ImageButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.show_charts_percentile_button;
      Button showChartsPercentileButton = ViewBindings.findChildViewById(rootView, id);
      if (showChartsPercentileButton == null) {
        break missingId;
      }

      return new SectionProfileBabyDetailTabSizeBinding((RelativeLayout) rootView,
          babydetailListsListado, cntlyBabylist, floatingActionButton, showChartsPercentileButton);
    }
    // For instance, if the RecyclerView and floatingActionButton are found but
    // show_charts_percentile_button is not, id holds that last id and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
