/*
 * Wraps activity_lm_profile with typed references to a back button, a settings ImageButton, a
 * RecyclerView, an info LinearLayout and three TextViews. Both inflate overloads build the tree
 * from that layout and delegate to bind. bind looks up the seven ids in order and calls the
 * private constructor only once all of them are found. The first missing id aborts binding with a
 * NullPointerException naming that resource, so any returned instance has every field non-null.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmProfileBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot hands back this object as the top of
   * the bound tree.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lmProfileBtnBack;

  @NonNull
  public final ImageButton lmProfileImgBtnSettings;

  /**
   * Only the view is bound here; no adapter or layout manager is attached by this class.
   */
  @NonNull
  public final RecyclerView lmProfileListHistoric;

  @NonNull
  public final LinearLayout lmProfileLytInfo;

  @NonNull
  public final TextView lmProfileTvHistoric;

  @NonNull
  public final TextView lmProfileTvJob;

  @NonNull
  public final TextView lmProfileTvName;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivityLmProfileBinding(@NonNull LinearLayout rootView,
      @NonNull Button lmProfileBtnBack, @NonNull ImageButton lmProfileImgBtnSettings,
      @NonNull RecyclerView lmProfileListHistoric, @NonNull LinearLayout lmProfileLytInfo,
      @NonNull TextView lmProfileTvHistoric, @NonNull TextView lmProfileTvJob,
      @NonNull TextView lmProfileTvName) {
    this.rootView = rootView;
    this.lmProfileBtnBack = lmProfileBtnBack;
    this.lmProfileImgBtnSettings = lmProfileImgBtnSettings;
    this.lmProfileListHistoric = lmProfileListHistoric;
    this.lmProfileLytInfo = lmProfileLytInfo;
    this.lmProfileTvHistoric = lmProfileTvHistoric;
    this.lmProfileTvJob = lmProfileTvJob;
    this.lmProfileTvName = lmProfileTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params during inflation but the root is not attached there; addView
   * attaches it only when attachToParent is true, and a null parent in that case throws a
   * NullPointerException.
   */
  @NonNull
  public static ActivityLmProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lm_profile_btn_back;
      Button lmProfileBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (lmProfileBtnBack == null) {
        break missingId;
      }

      // Note the mixed-case id lm_profile_imgBtn_settings; the field name is still written
      // lmProfileImgBtnSettings.
      id = R.id.lm_profile_imgBtn_settings;
      ImageButton lmProfileImgBtnSettings = ViewBindings.findChildViewById(rootView, id);
      if (lmProfileImgBtnSettings == null) {
        break missingId;
      }

      id = R.id.lm_profile_list_historic;
      RecyclerView lmProfileListHistoric = ViewBindings.findChildViewById(rootView, id);
      if (lmProfileListHistoric == null) {
        break missingId;
      }

      id = R.id.lm_profile_lyt_info;
      LinearLayout lmProfileLytInfo = ViewBindings.findChildViewById(rootView, id);
      if (lmProfileLytInfo == null) {
        break missingId;
      }

      id = R.id.lm_profile_tv_historic;
      TextView lmProfileTvHistoric = ViewBindings.findChildViewById(rootView, id);
      if (lmProfileTvHistoric == null) {
        break missingId;
      }

      id = R.id.lm_profile_tv_job;
      TextView lmProfileTvJob = ViewBindings.findChildViewById(rootView, id);
      if (lmProfileTvJob == null) {
        break missingId;
      }

      id = R.id.lm_profile_tv_name;
      TextView lmProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (lmProfileTvName == null) {
        break missingId;
      }

      // Lookup order fixes which id is reported: if lm_profile_tv_job and lm_profile_tv_name are
      // both missing, only lm_profile_tv_job is named. The cast throws a ClassCastException for a
      // root that is not a LinearLayout.
      return new ActivityLmProfileBinding((LinearLayout) rootView, lmProfileBtnBack,
          lmProfileImgBtnSettings, lmProfileListHistoric, lmProfileLytInfo, lmProfileTvHistoric,
          lmProfileTvJob, lmProfileTvName);
    }
    // id holds the failed lookup at this point, and getResourceName gives its readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
