/*
 * Binds fragment_profile, a LinearLayout root holding a profile header (a settings button, a
 * picture, name and mastitis texts), a trackers section bound through
 * ProfileSectionTrackersBinding, a custom LATabLayout strip and a ViewPager. inflate builds the
 * views and forwards them to bind, which resolves ten ids in declaration order and stops at the
 * first that is absent. Fragments read the public fields and getRoot. Linking profileTabs to
 * profileViewPager is not done here and is left to callers.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.custom.LATabLayout;

public final class FragmentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton profileImgBtnSettings;

  @NonNull
  public final ImageView profileImgPic;

  @NonNull
  public final ConstraintLayout profileLyt;

  @NonNull
  public final LinearLayout profileLytHeaderContent;

  /**
   * Typed as plain View, so a widget of any class under profile_lyt_margin satisfies the lookup.
   */
  @NonNull
  public final View profileLytMargin;

  /**
   * Held as a binding object; the raw view found under profile_lyt_trackers is used only as the
   * argument to its bind method.
   */
  @NonNull
  public final ProfileSectionTrackersBinding profileLytTrackers;

  @NonNull
  public final LATabLayout profileTabs;

  @NonNull
  public final TextView profileTvMastitis;

  @NonNull
  public final TextView profileTvName;

  @NonNull
  public final ViewPager profileViewPager;

  private FragmentProfileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton profileImgBtnSettings, @NonNull ImageView profileImgPic,
      @NonNull ConstraintLayout profileLyt, @NonNull LinearLayout profileLytHeaderContent,
      @NonNull View profileLytMargin, @NonNull ProfileSectionTrackersBinding profileLytTrackers,
      @NonNull LATabLayout profileTabs, @NonNull TextView profileTvMastitis,
      @NonNull TextView profileTvName, @NonNull ViewPager profileViewPager) {
    this.rootView = rootView;
    this.profileImgBtnSettings = profileImgBtnSettings;
    this.profileImgPic = profileImgPic;
    this.profileLyt = profileLyt;
    this.profileLytHeaderContent = profileLytHeaderContent;
    this.profileLytMargin = profileLytMargin;
    this.profileLytTrackers = profileLytTrackers;
    this.profileTabs = profileTabs;
    this.profileTvMastitis = profileTvMastitis;
    this.profileTvName = profileTvName;
    this.profileViewPager = profileViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without attachment; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    int id;
    // Suppose profile_tv_name is missing. The seven earlier lookups succeed, id equals
    // R.id.profile_tv_name at the break, and the exception text ends in id/profile_tv_name.
    // profile_view_pager is never checked.
    missingId: {
      id = R.id.profile_img_btn_settings;
      ImageButton profileImgBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (profileImgBtnSettings == null) {
        break missingId;
      }

      id = R.id.profile_img_pic;
      ImageView profileImgPic = ViewBindings.findChildViewById(rootView, id);
      if (profileImgPic == null) {
        break missingId;
      }

      id = R.id.profile_lyt;
      ConstraintLayout profileLyt = ViewBindings.findChildViewById(rootView, id);
      if (profileLyt == null) {
        break missingId;
      }

      id = R.id.profile_lyt_header_content;
      LinearLayout profileLytHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (profileLytHeaderContent == null) {
        break missingId;
      }

      id = R.id.profile_lyt_margin;
      View profileLytMargin = ViewBindings.findChildViewById(rootView, id);
      if (profileLytMargin == null) {
        break missingId;
      }

      id = R.id.profile_lyt_trackers;
      View profileLytTrackers = ViewBindings.findChildViewById(rootView, id);
      if (profileLytTrackers == null) {
        break missingId;
      }
      // The included trackers view is bound as soon as it is found, before the remaining ids are
      // checked.
      ProfileSectionTrackersBinding binding_profileLytTrackers = ProfileSectionTrackersBinding.bind(profileLytTrackers);

      id = R.id.profile_tabs;
      // findChildViewById returns a generic view type that is cast at this assignment. A view
      // under profile_tabs that is not an LATabLayout raises ClassCastException rather than the
      // missing-view error.
      LATabLayout profileTabs = ViewBindings.findChildViewById(rootView, id);
      if (profileTabs == null) {
        break missingId;
      }

      id = R.id.profile_tv_mastitis;
      TextView profileTvMastitis = ViewBindings.findChildViewById(rootView, id);
      if (profileTvMastitis == null) {
        break missingId;
      }

      id = R.id.profile_tv_name;
      TextView profileTvName = ViewBindings.findChildViewById(rootView, id);
      if (profileTvName == null) {
        break missingId;
      }

      id = R.id.profile_view_pager;
      ViewPager profileViewPager = ViewBindings.findChildViewById(rootView, id);
      if (profileViewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. Every child argument here has already passed its null
      // check.
      return new FragmentProfileBinding((LinearLayout) rootView, profileImgBtnSettings,
          profileImgPic, profileLyt, profileLytHeaderContent, profileLytMargin,
          binding_profileLytTrackers, profileTabs, profileTvMastitis, profileTvName,
          profileViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
