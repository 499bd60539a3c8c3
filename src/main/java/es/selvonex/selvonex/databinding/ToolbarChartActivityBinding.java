/*
 * Binds a chart toolbar layout: a Toolbar root holding two TextViews, an ImageView, a
 * RelativeLayout and an ImageButton, each found by id and stored in a final field. The root is
 * also kept as toolbarChartActivity. inflate creates the tree from the layout resource and calls
 * bind, which runs the five lookups in declaration order. The first lookup that returns null ends
 * the block and produces a NullPointerException carrying that view's resource name. Otherwise the
 * holder is constructed from the root and the found views.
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

public final class ToolbarChartActivityBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView babyName;

  @NonNull
  public final TextView chartType;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  /**
   * Same object as rootView; filled by a cast, not a lookup.
   */
  @NonNull
  public final Toolbar toolbarChartActivity;

  @NonNull
  public final ImageButton toolbarInfo;

  private ToolbarChartActivityBinding(@NonNull Toolbar rootView, @NonNull TextView babyName,
      @NonNull TextView chartType, @NonNull ImageView closeButton,
      @NonNull RelativeLayout relativeLayoutForBackground, @NonNull Toolbar toolbarChartActivity,
      @NonNull ImageButton toolbarInfo) {
    this.rootView = rootView;
    this.babyName = babyName;
    this.chartType = chartType;
    this.closeButton = closeButton;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.toolbarChartActivity = toolbarChartActivity;
    this.toolbarInfo = toolbarInfo;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null, but with attachToParent set to true it must not be, since addView is
    // then called on it.
    View root = inflater.inflate(R.layout.toolbar_chart_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChartActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.baby_name;
      TextView babyName = ViewBindings.findChildViewById(rootView, id);
      if (babyName == null) {
        break missingId;
      }

      id = R.id.chartType;
      TextView chartType = ViewBindings.findChildViewById(rootView, id);
      if (chartType == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.relativeLayoutForBackground;
      // Found as a descendant by id, so a RelativeLayout with this id must sit inside the toolbar;
      // the root itself is a Toolbar.
      RelativeLayout relativeLayoutForBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutForBackground == null) {
        break missingId;
      }

      // The root must be a Toolbar; otherwise this throws ClassCastException, not the missing-view
      // exception.
      Toolbar toolbarChartActivity = (Toolbar) rootView;

      id = R.id.toolbar_info;
      ImageButton toolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInfo == null) {
        break missingId;
      }

      return new ToolbarChartActivityBinding((Toolbar) rootView, babyName, chartType, closeButton,
          relativeLayoutForBackground, toolbarChartActivity, toolbarInfo);
    }
    // id holds the id of the check that broke out. For example, it is R.id.closeButton when both
    // TextViews were found but the close ImageView was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
