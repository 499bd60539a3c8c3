/*
 * Wraps the item_onboarding_interests layout so callers reach its image button, text view and root
 * layout through typed fields instead of repeated lookups. Either inflate overload builds the view
 * tree and passes it to bind, which resolves each child once and throws if one is absent. bind can
 * also be called on a tree inflated elsewhere. The root LinearLayout is reachable both through
 * getRoot and through interestLyt.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ItemOnboardingInterestsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton interestChBx;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout interestLyt;

  @NonNull
  public final TextView interestTv;

  private ItemOnboardingInterestsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton interestChBx, @NonNull LinearLayout interestLyt,
      @NonNull TextView interestTv) {
    this.rootView = rootView;
    this.interestChBx = interestChBx;
    this.interestLyt = interestLyt;
    this.interestTv = interestTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOnboardingInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the parent only supplies layout params; adding the view is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_onboarding_interests, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOnboardingInterestsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the id that failed; a tree with
    // interestChBx but no interestTv ends with a message naming interestTv.
    missingId: {
      id = R.id.interestChBx;
      ImageButton interestChBx = ViewBindings.findChildViewById(rootView, id);
      if (interestChBx == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout interestLyt = (LinearLayout) rootView;

      id = R.id.interestTv;
      TextView interestTv = ViewBindings.findChildViewById(rootView, id);
      if (interestTv == null) {
        break missingId;
      }

      return new ItemOnboardingInterestsBinding((LinearLayout) rootView, interestChBx, interestLyt,
          interestTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
