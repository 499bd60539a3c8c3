/*
 * Binds the section_lm_baby_tracking layout: a LinearLayout root holding an add Button, a
 * RecyclerView list, a default-info TextView and a title LinearLayout. Inflation goes through
 * either inflate overload into bind, and bind also accepts an existing view. bind checks the four
 * children in a fixed order. A missing child ends the call with a NullPointerException that
 * carries that child's resource name, so a returned binding always has all fields set.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLmBabyTrackingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button lmHomeBabyTrackingAdd;

  @NonNull
  public final RecyclerView lmHomeBabyTrackingList;

  @NonNull
  public final TextView lmHomeBabyTrackingTvDefaultInfo;

  @NonNull
  public final LinearLayout lmHomeTrackingLytTitle;

  /**
   * Private; the only caller is bind, after all lookups have succeeded.
   */
  private SectionLmBabyTrackingBinding(@NonNull LinearLayout rootView,
      @NonNull Button lmHomeBabyTrackingAdd, @NonNull RecyclerView lmHomeBabyTrackingList,
      @NonNull TextView lmHomeBabyTrackingTvDefaultInfo,
      @NonNull LinearLayout lmHomeTrackingLytTitle) {
    this.rootView = rootView;
    this.lmHomeBabyTrackingAdd = lmHomeBabyTrackingAdd;
    this.lmHomeBabyTrackingList = lmHomeBabyTrackingList;
    this.lmHomeBabyTrackingTvDefaultInfo = lmHomeBabyTrackingTvDefaultInfo;
    this.lmHomeTrackingLytTitle = lmHomeTrackingLytTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLmBabyTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so adding the root to a hierarchy is left to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLmBabyTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a given parent only provides layout params; any
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.section_lm_baby_tracking, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLmBabyTrackingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Before each lookup its ID is written to id, so a break out of this block leaves id on the
    // child that is missing.
    missingId: {
      id = R.id.lm_home_baby_tracking_add;
      Button lmHomeBabyTrackingAdd = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeBabyTrackingAdd == null) {
        break missingId;
      }

      id = R.id.lm_home_baby_tracking_list;
      RecyclerView lmHomeBabyTrackingList = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeBabyTrackingList == null) {
        break missingId;
      }

      id = R.id.lm_home_baby_tracking_tv_default_info;
      TextView lmHomeBabyTrackingTvDefaultInfo = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeBabyTrackingTvDefaultInfo == null) {
        break missingId;
      }

      id = R.id.lm_home_tracking_lyt_title;
      LinearLayout lmHomeTrackingLytTitle = ViewBindings.findChildViewById(rootView, id);
      if (lmHomeTrackingLytTitle == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a LinearLayout; otherwise
      // ClassCastException is thrown.
      return new SectionLmBabyTrackingBinding((LinearLayout) rootView, lmHomeBabyTrackingAdd,
          lmHomeBabyTrackingList, lmHomeBabyTrackingTvDefaultInfo, lmHomeTrackingLytTitle);
    }
    // Builds the message from the resource name, such as package:id/lm_home_baby_tracking_list,
    // not the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
