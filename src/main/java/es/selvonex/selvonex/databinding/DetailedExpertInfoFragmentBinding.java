/*
 * Ties the views of the detailed_expert_info_fragment layout to typed fields: a ConstraintLayout
 * root holding a RecyclerView, a CustomHeaderInfo header and a CustomToolbar. Both inflate
 * overloads parse the layout and then hand the root to bind. bind looks up each child by id in a
 * fixed order and builds the holder only once all three are found. The fields are final, so
 * callers keep one holder per inflated view tree and read its fields directly.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.components.CustomToolbar;
import es.selvonex.selvonex.fragments.expertsInfo.components.CustomHeaderInfo;

public final class DetailedExpertInfoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allServicesRecycler;

  @NonNull
  public final CustomHeaderInfo dataExpertHeader;

  @NonNull
  public final CustomToolbar detailedExpertInfoToolbar;

  private DetailedExpertInfoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allServicesRecycler, @NonNull CustomHeaderInfo dataExpertHeader,
      @NonNull CustomToolbar detailedExpertInfoToolbar) {
    this.rootView = rootView;
    this.allServicesRecycler = allServicesRecycler;
    this.dataExpertHeader = dataExpertHeader;
    this.detailedExpertInfoToolbar = detailedExpertInfoToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailedExpertInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailedExpertInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false and added by hand only when asked. The parent
    // can still supply layout params, and the method returns the layout root rather than the
    // parent. Passing attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.detailed_expert_info_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailedExpertInfoFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump to the shared error path with id still
    // holding the id that was not found. The exception therefore names the first missing view in
    // lookup order: recycler, then header, then toolbar.
    missingId: {
      id = R.id.all_services_recycler;
      RecyclerView allServicesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (allServicesRecycler == null) {
        break missingId;
      }

      id = R.id.data_expert_header;
      CustomHeaderInfo dataExpertHeader = ViewBindings.findChildViewById(rootView, id);
      if (dataExpertHeader == null) {
        break missingId;
      }

      id = R.id.detailed_expert_info_toolbar;
      CustomToolbar detailedExpertInfoToolbar = ViewBindings.findChildViewById(rootView, id);
      if (detailedExpertInfoToolbar == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new DetailedExpertInfoFragmentBinding((ConstraintLayout) rootView, allServicesRecycler,
          dataExpertHeader, detailedExpertInfoToolbar);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
