/*
 * Binds the section_profile_baby_detail_tab_poo layout: an ImageButton and a RecyclerView are
 * found by id, and the ConstraintLayout root doubles as the scrollView3 field. bind throws naming
 * the first of the two ids it cannot find; otherwise every field is set.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionProfileBabyDetailTabPooBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton floatingActionButton;

  @NonNull
  public final RecyclerView rcyvPootracks;

  /**
   * Holds the root view itself, so getRoot and this field return the same object.
   */
  @NonNull
  public final ConstraintLayout scrollView3;

  private SectionProfileBabyDetailTabPooBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton floatingActionButton, @NonNull RecyclerView rcyvPootracks,
      @NonNull ConstraintLayout scrollView3) {
    this.rootView = rootView;
    this.floatingActionButton = floatingActionButton;
    this.rcyvPootracks = rcyvPootracks;
    this.scrollView3 = scrollView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionProfileBabyDetailTabPooBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionProfileBabyDetailTabPooBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the new root is what gets bound; when attachToParent is true, parent
    // must be non-null for the addView call.
    View root = inflater.inflate(R.layout.section_profile_baby_detail_tab_poo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionProfileBabyDetailTabPooBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the two lookups updates id before searching, so the exception below names whichever
    // one was absent.
    missingId: {
      id = R.id.floatingActionButton;
      ImageButton floatingActionButton = ViewBindings.findChildViewById(rootView, id);
      if (floatingActionButton == null) {
        break missingId;
      }

      id = R.id.rcyv_pootracks;
      RecyclerView rcyvPootracks = ViewBindings.findChildViewById(rootView, id);
      if (rcyvPootracks == null) {
        break missingId;
      }

      // The root is used directly; a root that is not a ConstraintLayout fails this cast with
      // ClassCastException.
      ConstraintLayout scrollView3 = (ConstraintLayout) rootView;

      return new SectionProfileBabyDetailTabPooBinding((ConstraintLayout) rootView,
          floatingActionButton, rcyvPootracks, scrollView3);
    }
    // Only floatingActionButton or rcyv_pootracks can be named here, since the root needs no
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
