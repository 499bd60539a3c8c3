/*
 * Wraps activity_lm_home, giving typed access to two FrameLayout containers, a button, a
 * LinearLayout, a SwipeRefreshLayout and two included sub-layouts that are held as their own
 * binding objects. inflate builds the tree and delegates to bind. bind looks up each id in order,
 * wraps the carousel and toolbar views through SectionListCarouselBinding.bind and
 * ToolbarLmBinding.bind, and then constructs the instance. A missing id aborts with a
 * NullPointerException that names it, so a returned object has all seven fields set.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container;

  /**
   * Held as a binding for the included carousel section rather than as a raw view, so its own
   * children are reached through this object.
   */
  @NonNull
  public final SectionListCarouselBinding homeListCarousel;

  @NonNull
  public final Button lmHomeGoToSelvonex;

  @NonNull
  public final LinearLayout lmHomeLytPremium;

  /**
   * Same pattern as homeListCarousel, here for the included toolbar.
   */
  @NonNull
  public final ToolbarLmBinding lmToolbar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final FrameLayout symptomContainer;

  private ActivityLmHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container, @NonNull SectionListCarouselBinding homeListCarousel,
      @NonNull Button lmHomeGoToSelvonex, @NonNull LinearLayout lmHomeLytPremium,
      @NonNull ToolbarLmBinding lmToolbar, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull FrameLayout symptomContainer) {
    this.rootView = rootView;
    this.container = container;
    this.homeListCarousel = homeListCarousel;
    this.lmHomeGoToSelvonex = lmHomeGoToSelvonex;
    this.lmHomeLytPremium = lmHomeLytPremium;
    this.lmToolbar = lmToolbar;
    this.swipeContainer = swipeContainer;
    this.symptomContainer = symptomContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only lets the inflater build layout params for the root; attachment is done by addView
   * and only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivityLmHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.home_list_carousel;
      // Fetched as a plain View because its concrete type is left to the nested binding's bind
      // call below.
      View homeListCarousel = ViewBindings.findChildViewById(rootView, id);
      if (homeListCarousel == null) {
        break missingId;
      }
      // Runs right after the null check, so the remaining lookups below happen only once this call
      // has returned.
      SectionListCarouselBinding binding_homeListCarousel = SectionListCarouselBinding.bind(homeListCarousel);

      id = R.id.lm_home_go_to_selvonex;
      Button lmHomeGoToSelvonex = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeGoToSelvonex == null) {
        break missingId;
      }

      id = R.id.lm_home_lyt_premium;
      LinearLayout lmHomeLytPremium = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeLytPremium == null) {
        break missingId;
      }

      id = R.id.lm_toolbar;
      View lmToolbar = ViewBindings.findChildViewById(rootView, id);
      if (lmToolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped the same way as the carousel, before swipe_container and
      // symptom_container are checked.
      ToolbarLmBinding binding_lmToolbar = ToolbarLmBinding.bind(lmToolbar);

      id = R.id.swipe_container;
      SwipeRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.symptom_container;
      FrameLayout symptomContainer = ViewBindings.findChildViewById(rootView, id);
      if (symptomContainer == null) {
        break missingId;
      }

      // The lookup order decides which id is reported when several are missing: container is
      // checked first and symptom_container last. The cast throws a ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityLmHomeBinding((RelativeLayout) rootView, container,
          binding_homeListCarousel, lmHomeGoToSelvonex, lmHomeLytPremium, binding_lmToolbar,
          swipeContainer, symptomContainer);
    }
    // Reached only through a break, with id naming the failed lookup; getResourceName turns it
    // into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
