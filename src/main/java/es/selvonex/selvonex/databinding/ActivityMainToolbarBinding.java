/*
 * Binds the activity_main_toolbar layout, rooted in a LinearLayout, to typed fields for its
 * toolbar, logos, icons, animation view and two included search sections. The inflate overloads
 * inflate the layout detached and pass the root to bind. bind finds each child by id in a fixed
 * order and builds the binding only if all are present, throwing a NullPointerException that names
 * the first missing id. The two included sections are not stored as views: bind hands each found
 * view to that section's own binding class and keeps the resulting nested binding.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;

import es.selvonex.selvonex.R;

public final class ActivityMainToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adeslasHeaderSection;

  /**
   * Typed as plain View, so callers get only View methods on it.
   */
  @NonNull
  public final View extraPaddingView;

  @NonNull
  public final LottieAnimationView giftAnimationView;

  @NonNull
  public final RelativeLayout homeLytToolbar;

  @NonNull
  public final FrameLayout homeReferralIcon;

  /**
   * Nested binding for the included search section; its root view is reached through
   * homeSearch.getRoot(), not through a View field.
   */
  @NonNull
  public final SectionRealSearchWidgetViewBinding homeSearch;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayoutCompat logoSelvonex;

  @NonNull
  public final ImageView logoText;

  /**
   * Also a nested binding, built from the view found under R.id.lyt_search.
   */
  @NonNull
  public final SectionFakeSearchWidgetViewBinding lytSearch;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarIcValidation;

  @NonNull
  public final ImageView toolbarImgMedis;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityMainToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adeslasHeaderSection, @NonNull View extraPaddingView,
      @NonNull LottieAnimationView giftAnimationView, @NonNull RelativeLayout homeLytToolbar,
      @NonNull FrameLayout homeReferralIcon, @NonNull SectionRealSearchWidgetViewBinding homeSearch,
      @NonNull ImageView logo, @NonNull LinearLayoutCompat logoSelvonex, @NonNull ImageView logoText,
      @NonNull SectionFakeSearchWidgetViewBinding lytSearch, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarIcValidation, @NonNull ImageView toolbarImgMedis) {
    this.rootView = rootView;
    this.adeslasHeaderSection = adeslasHeaderSection;
    this.extraPaddingView = extraPaddingView;
    this.giftAnimationView = giftAnimationView;
    this.homeLytToolbar = homeLytToolbar;
    this.homeReferralIcon = homeReferralIcon;
    this.homeSearch = homeSearch;
    this.logo = logo;
    this.logoSelvonex = logoSelvonex;
    this.logoText = logoText;
    this.lytSearch = lytSearch;
    this.toolbar = toolbar;
    this.toolbarIcValidation = toolbarIcValidation;
    this.toolbarImgMedis = toolbarImgMedis;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root, not the parent; a given
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main_toolbar, parent, false);
    // A true flag with a null parent fails with a NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported after the block.
    int id;
    // Lookups run in declaration order, and the first null breaks out with id set to that view's
    // resource id.
    missingId: {
      id = R.id.adeslas_header_section;
      LinearLayout adeslasHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (adeslasHeaderSection == null) {
        break missingId;
      }

      id = R.id.extra_padding_view;
      View extraPaddingView = ViewBindings.findChildViewById(rootView, id);
      if (extraPaddingView == null) {
        break missingId;
      }

      id = R.id.gift_animation_view;
      LottieAnimationView giftAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (giftAnimationView == null) {
        break missingId;
      }

      id = R.id.home_lyt_toolbar;
      RelativeLayout homeLytToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeLytToolbar == null) {
        break missingId;
      }

      id = R.id.home_referral_icon;
      FrameLayout homeReferralIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeReferralIcon == null) {
        break missingId;
      }

      id = R.id.home_search;
      // Looked up as a plain View because the next step builds the typed section binding from it.
      View homeSearch = ViewBindings.findChildViewById(rootView, id);
      if (homeSearch == null) {
        break missingId;
      }
      // Called only after the null check, so the nested binding is never built from null.
      SectionRealSearchWidgetViewBinding binding_homeSearch = SectionRealSearchWidgetViewBinding.bind(homeSearch);

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.logo_selvonex;
      LinearLayoutCompat logoSelvonex = ViewBindings.findChildViewById(rootView, id);
      if (logoSelvonex == null) {
        break missingId;
      }

      id = R.id.logo_text;
      ImageView logoText = ViewBindings.findChildViewById(rootView, id);
      if (logoText == null) {
        break missingId;
      }

      id = R.id.lyt_search;
      View lytSearch = ViewBindings.findChildViewById(rootView, id);
      if (lytSearch == null) {
        break missingId;
      }
      // Same pattern as homeSearch: the found view is wrapped in its section binding before the
      // remaining lookups continue.
      SectionFakeSearchWidgetViewBinding binding_lytSearch = SectionFakeSearchWidgetViewBinding.bind(lytSearch);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_ic_validation;
      ImageView toolbarIcValidation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarIcValidation == null) {
        break missingId;
      }

      id = R.id.toolbar_img_medis;
      ImageView toolbarImgMedis = ViewBindings.findChildViewById(rootView, id);
      if (toolbarImgMedis == null) {
        break missingId;
      }

      // Passes the nested bindings, not the raw views, in the homeSearch and lytSearch positions;
      // the cast requires the root to be a LinearLayout.
      return new ActivityMainToolbarBinding((LinearLayout) rootView, adeslasHeaderSection,
          extraPaddingView, giftAnimationView, homeLytToolbar, homeReferralIcon, binding_homeSearch,
          logo, logoSelvonex, logoText, binding_lytSearch, toolbar, toolbarIcValidation,
          toolbarImgMedis);
    }
    // If, say, the toolbar is absent, id still equals R.id.toolbar, so the message ends with
    // id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
