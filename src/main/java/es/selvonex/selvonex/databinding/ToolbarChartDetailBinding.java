/*
 * Binds the chart-detail toolbar layout: a Toolbar root, also stored as toolbarChartDetail, plus
 * six child views (two TextViews, an ImageView, a RelativeLayout and two ImageButtons). The
 * inflate overloads turn the layout resource into a tree and pass it to bind. bind checks the
 * children one by one in a fixed order and treats every one as required. The first absent id is
 * reported in a NullPointerException instead of producing a partly filled holder.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ToolbarChartDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView babyName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView chartType;

  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  /**
   * Same object as rootView, set by casting the root in bind.
   */
  @NonNull
  public final Toolbar toolbarChartDetail;

  @NonNull
  public final ImageButton toolbarInfo;

  @NonNull
  public final ImageButton toolbarShare;

  private ToolbarChartDetailBinding(@NonNull Toolbar rootView, @NonNull TextView babyName,
      @NonNull ImageView back, @NonNull TextView chartType,
      @NonNull RelativeLayout relativeLayoutForBackground, @NonNull Toolbar toolbarChartDetail,
      @NonNull ImageButton toolbarInfo, @NonNull ImageButton toolbarShare) {
    this.rootView = rootView;
    this.babyName = babyName;
    this.back = back;
    this.chartType = chartType;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.toolbarChartDetail = toolbarChartDetail;
    this.toolbarInfo = toolbarInfo;
    this.toolbarShare = toolbarShare;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChartDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChartDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree; addView below does when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.toolbar_chart_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChartDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.baby_name;
      TextView babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.chartType;
      TextView chartType = ViewBindings.findChildViewById(rootView, id);
      if (chartType == null) {
        break missingId;
      }

      id = R.id.relativeLayoutForBackground;
      RelativeLayout relativeLayoutForBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutForBackground == null) {
        break missingId;
      }

      // Cast, not looked up, so a root of any other type throws ClassCastException here.
      Toolbar toolbarChartDetail = (Toolbar) rootView;

      id = R.id.toolbar_info;
      ImageButton toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      // Checked last, so this ImageButton is named in the error only when every other child was
      // found.
      id = R.id.toolbar_share;
      ImageButton toolbarShare = ViewBindings.findChildViewById(rootView, id);
      if (toolbarShare == null) {
        break missingId;
      }

      return new ToolbarChartDetailBinding((Toolbar) rootView, babyName, back, chartType,
          relativeLayoutForBackground, toolbarChartDetail, toolbarInfo, toolbarShare);
    }
    // The message uses the full resource name that getResourceName returns for the id kept in id.
    // For example, that is the name for R.id.back when baby_name was found and back was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
