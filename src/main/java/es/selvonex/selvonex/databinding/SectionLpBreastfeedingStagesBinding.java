/*
 * Binds the section_lp_breastfeeding_stages layout, a LinearLayout root, to ten typed final
 * fields: a CardView, a ProgressBar, several TextViews, a TextSwitcher, a RecyclerView and a
 * nested LinearLayout. inflate builds the tree and calls bind, which looks up each of the ten
 * children below the root in a fixed order. bind throws a NullPointerException naming the first id
 * it cannot find. None of these fields is the root itself, so every one comes from a lookup.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionLpBreastfeedingStagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView lpPlusEmptyPushes;

  @NonNull
  public final ProgressBar lpPlusProgress;

  @NonNull
  public final TextView lpPlusTimelineDiv;

  @NonNull
  public final TextView lpPlusTimelineEmptyActionLbl;

  @NonNull
  public final TextView lpPlusTimelineEmptyLbl;

  @NonNull
  public final TextSwitcher lpPlusTimelineTitle;

  @NonNull
  public final TextView lpPlusViewAllPushesBtn;

  @NonNull
  public final RecyclerView lpPushList;

  @NonNull
  public final TextView lpTimeline;

  @NonNull
  public final LinearLayout timelineContainer;

  private SectionLpBreastfeedingStagesBinding(@NonNull LinearLayout rootView,
      @NonNull CardView lpPlusEmptyPushes, @NonNull ProgressBar lpPlusProgress,
      @NonNull TextView lpPlusTimelineDiv, @NonNull TextView lpPlusTimelineEmptyActionLbl,
      @NonNull TextView lpPlusTimelineEmptyLbl, @NonNull TextSwitcher lpPlusTimelineTitle,
      @NonNull TextView lpPlusViewAllPushesBtn, @NonNull RecyclerView lpPushList,
      @NonNull TextView lpTimeline, @NonNull LinearLayout timelineContainer) {
    this.rootView = rootView;
    this.lpPlusEmptyPushes = lpPlusEmptyPushes;
    this.lpPlusProgress = lpPlusProgress;
    this.lpPlusTimelineDiv = lpPlusTimelineDiv;
    this.lpPlusTimelineEmptyActionLbl = lpPlusTimelineEmptyActionLbl;
    this.lpPlusTimelineEmptyLbl = lpPlusTimelineEmptyLbl;
    this.lpPlusTimelineTitle = lpPlusTimelineTitle;
    this.lpPlusViewAllPushesBtn = lpPlusViewAllPushesBtn;
    this.lpPushList = lpPushList;
    this.lpTimeline = lpTimeline;
    this.timelineContainer = timelineContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionLpBreastfeedingStagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionLpBreastfeedingStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent, while the attach itself is done below; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.section_lp_breastfeeding_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionLpBreastfeedingStagesBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, for the error message below.
    int id;
    // The ten lookups run in field order from lp_plus_empty_pushes to timeline_container. Any null
    // breaks out at once, so later ids are not searched and the error reports only the first gap.
    missingId: {
      id = R.id.lp_plus_empty_pushes;
      CardView lpPlusEmptyPushes = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusEmptyPushes == null) {
        break missingId;
      }

      id = R.id.lp_plus_progress;
      ProgressBar lpPlusProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusProgress == null) {
        break missingId;
      }

      id = R.id.lp_plus_timeline_div;
      TextView lpPlusTimelineDiv = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusTimelineDiv == null) {
        break missingId;
      }

      id = R.id.lp_plus_timeline_empty_action_lbl;
      TextView lpPlusTimelineEmptyActionLbl = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusTimelineEmptyActionLbl == null) {
        break missingId;
      }

      id = R.id.lp_plus_timeline_empty_lbl;
      TextView lpPlusTimelineEmptyLbl = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusTimelineEmptyLbl == null) {
        break missingId;
      }

      // findChildViewById is generic, so the cast to TextSwitcher happens at this assignment; a
      // view with this id of another class throws ClassCastException here rather than yielding
      // null.
      id = R.id.lp_plus_timeline_title;
      TextSwitcher lpPlusTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusTimelineTitle == null) {
        break missingId;
      }

      id = R.id.lp_plus_view_all_pushes_btn;
      TextView lpPlusViewAllPushesBtn = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusViewAllPushesBtn == null) {
        break missingId;
      }

      id = R.id.lp_push_list;
      RecyclerView lpPushList = ViewBindings.findChildViewById(rootView, id);
      if (lpPushList == null) {
        break missingId;
      }

      id = R.id.lp_timeline;
      TextView lpTimeline = ViewBindings.findChildViewById(rootView, id);
      if (lpTimeline == null) {
        break missingId;
      }

      id = R.id.timeline_container;
      LinearLayout timelineContainer = ViewBindings.findChildViewById(rootView, id);
      if (timelineContainer == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all ten children are found, so a wrong root
      // type surfaces as ClassCastException here.
      return new SectionLpBreastfeedingStagesBinding((LinearLayout) rootView, lpPlusEmptyPushes,
          lpPlusProgress, lpPlusTimelineDiv, lpPlusTimelineEmptyActionLbl, lpPlusTimelineEmptyLbl,
          lpPlusTimelineTitle, lpPlusViewAllPushesBtn, lpPushList, lpTimeline, timelineContainer);
    }
    // For example, if lp_push_list is absent but the seven views before it exist, id is
    // R.id.lp_push_list here and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
