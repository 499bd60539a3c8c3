/*
 * Binds the activity_main_content layout, whose root is a RelativeLayout, to typed fields for its
 * bottom navigation bar, frame containers and floating text view. The inflate overloads inflate
 * that layout and pass the root to bind. bind looks up each child by id and builds the binding
 * only when all of them are present; otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import es.selvonex.selvonex.R;

public final class ActivityMainContentBinding implements ViewBinding {
  /**
   * Same object as contentMenu, because bind passes the cast root for both arguments, so getRoot()
   * and contentMenu refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final RelativeLayout contentMenu;

  @NonNull
  public final FrameLayout floatingLayout;

  @NonNull
  public final TextView floatingReturnMedicalTv;

  @NonNull
  public final FrameLayout symptomContainer;

  private ActivityMainContentBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout container,
      @NonNull FrameLayout container2, @NonNull RelativeLayout contentMenu,
      @NonNull FrameLayout floatingLayout, @NonNull TextView floatingReturnMedicalTv,
      @NonNull FrameLayout symptomContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.container = container;
    this.container2 = container2;
    this.contentMenu = contentMenu;
    this.floatingLayout = floatingLayout;
    this.floatingReturnMedicalTv = floatingReturnMedicalTv;
    this.symptomContainer = symptomContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true the root is added to parent afterward, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainContentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported after the block.
    int id;
    // id is updated before every lookup, so the message after the block names the view that was
    // not found.
    missingId: {
      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.container2;
      FrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      // The root itself serves as the content menu, so it is taken by a cast instead of a search.
      // This step has no null check and leaves id unchanged, but it throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout contentMenu = (RelativeLayout) rootView;

      id = R.id.floating_layout;
      FrameLayout floatingLayout = ViewBindings.findChildViewById(rootView, id);
      if (floatingLayout == null) {
        break missingId;
      }

      id = R.id.floating_return_medical_tv;
      TextView floatingReturnMedicalTv = ViewBindings.findChildViewById(rootView, id);
      if (floatingReturnMedicalTv == null) {
        break missingId;
      }

      id = R.id.symptom_container;
      FrameLayout symptomContainer = ViewBindings.findChildViewById(rootView, id);
      if (symptomContainer == null) {
        break missingId;
      }

      // Reached only after all six child lookups succeeded.
      return new ActivityMainContentBinding((RelativeLayout) rootView, bottomNavigation, container,
          container2, contentMenu, floatingLayout, floatingReturnMedicalTv, symptomContainer);
    }
    // If, for example, symptom_container is absent, id still equals R.id.symptom_container and the
    // exception text ends with id/symptom_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
