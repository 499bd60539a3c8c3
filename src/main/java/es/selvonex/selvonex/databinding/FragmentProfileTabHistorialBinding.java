/*
 * Binds fragment_profile_tab_historial: a ConstraintLayout root and one RecyclerView found beneath
 * it. The second field, lnytMomprofile, is the root itself, so bind performs only one lookup that
 * can fail. inflate builds the tree, optionally attaches it, and delegates to bind.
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

public final class FragmentProfileTabHistorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView historicListRecycler;

  /**
   * Always the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout lnytMomprofile;

  private FragmentProfileTabHistorialBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historicListRecycler, @NonNull ConstraintLayout lnytMomprofile) {
    this.rootView = rootView;
    this.historicListRecycler = historicListRecycler;
    this.lnytMomprofile = lnytMomprofile;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileTabHistorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileTabHistorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from parent while attachment is left to the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile_tab_historial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileTabHistorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.historic_list_recycler;
      RecyclerView historicListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historicListRecycler == null) {
        break missingId;
      }

      // No lookup happens here: the field is simply the root, cast, so it has no null check and no
      // id to report.
      ConstraintLayout lnytMomprofile = (ConstraintLayout) rootView;

      return new FragmentProfileTabHistorialBinding((ConstraintLayout) rootView,
          historicListRecycler, lnytMomprofile);
    }
    // Only the historic_list_recycler lookup can reach this throw, so the message always names
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
