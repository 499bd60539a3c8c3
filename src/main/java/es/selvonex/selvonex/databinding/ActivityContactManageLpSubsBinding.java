/*
 * Binds the views of the activity_contact_manage_lp_subs layout into one holder of typed, final
 * references. Both inflate overloads build the view tree and hand its root to bind, which looks up
 * each required child by id in a fixed order. bind either returns a filled instance or throws,
 * naming the first id it could not find. The constructor is private, so an instance exists only
 * after bind has checked every view.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityContactManageLpSubsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button manageLPSubsBtnBack;

  /**
   * Same object as rootView. bind takes it from the root instead of looking it up, so it is
   * non-null whenever bind returns.
   */
  @NonNull
  public final RelativeLayout manageLPSubsLyt;

  @NonNull
  public final RecyclerView manageLpSubsList;

  @NonNull
  public final TextView manageLpSubsLoading;

  @NonNull
  public final TextView manageLpSubsTvCTA;

  @NonNull
  public final TextView manageLpSubsTvCancel;

  private ActivityContactManageLpSubsBinding(@NonNull RelativeLayout rootView,
      @NonNull Button manageLPSubsBtnBack, @NonNull RelativeLayout manageLPSubsLyt,
      @NonNull RecyclerView manageLpSubsList, @NonNull TextView manageLpSubsLoading,
      @NonNull TextView manageLpSubsTvCTA, @NonNull TextView manageLpSubsTvCancel) {
    this.rootView = rootView;
    this.manageLPSubsBtnBack = manageLPSubsBtnBack;
    this.manageLPSubsLyt = manageLPSubsLyt;
    this.manageLpSubsList = manageLpSubsList;
    this.manageLpSubsLoading = manageLpSubsLoading;
    this.manageLpSubsTvCTA = manageLpSubsTvCTA;
    this.manageLpSubsTvCancel = manageLpSubsTvCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactManageLpSubsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build layout params from, and the result is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactManageLpSubsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can size the root's layout params, and attaches by hand
    // below. attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_contact_manage_lp_subs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactManageLpSubsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks run in declaration order. If both the list and the loading text are absent, the
      // exception names only the list id.
      id = R.id.manageLPSubsBtnBack;
      Button manageLPSubsBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (manageLPSubsBtnBack == null) {
        break missingId;
      }

      // The root itself serves as this layout, so there is no lookup or null check. A root that is
      // not a RelativeLayout fails here with ClassCastException, but only after the back button
      // was found.
      RelativeLayout manageLPSubsLyt = (RelativeLayout) rootView;

      id = R.id.manageLpSubsList;
      RecyclerView manageLpSubsList = ViewBindings.findChildViewById(rootView, id);
      if (manageLpSubsList == null) {
        break missingId;
      }

      id = R.id.manageLpSubsLoading;
      TextView manageLpSubsLoading = ViewBindings.findChildViewById(rootView, id);
      if (manageLpSubsLoading == null) {
        break missingId;
      }

      id = R.id.manageLpSubsTvCTA;
      TextView manageLpSubsTvCTA = ViewBindings.findChildViewById(rootView, id);
      if (manageLpSubsTvCTA == null) {
        break missingId;
      }

      id = R.id.manageLpSubsTvCancel;
      TextView manageLpSubsTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (manageLpSubsTvCancel == null) {
        break missingId;
      }

      return new ActivityContactManageLpSubsBinding((RelativeLayout) rootView,
          manageLPSubsBtnBack, manageLPSubsLyt, manageLpSubsList, manageLpSubsLoading,
          manageLpSubsTvCTA, manageLpSubsTvCancel);
    }
    // Reached only through a break, so id still holds the failing value. getResourceName gives the
    // package:type/entry form, e.g. package:id/manageLpSubsTvCTA.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
