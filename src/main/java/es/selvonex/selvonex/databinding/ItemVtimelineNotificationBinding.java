/*
 * Wraps the item_vtimeline_notification layout, giving typed access to its description, title, two
 * other text views, a plain divider view and the RelativeLayout root. The inflate overloads create
 * the tree and call bind, which resolves each view once in a fixed order. A missing id aborts with
 * a NullPointerException that names it. lpPushVCardRLayoutNotify and getRoot both return the root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ItemVtimelineNotificationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * Held as a plain View, so the layout may use any widget type for this id.
   */
  @NonNull
  public final View lastLine;

  /**
   * Same object as rootView; bind casts the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout lpPushVCardRLayoutNotify;

  @NonNull
  public final TextView lpPushVCardTvEnableAlerts;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView title;

  private ItemVtimelineNotificationBinding(@NonNull RelativeLayout rootView, @NonNull TextView desc,
      @NonNull View lastLine, @NonNull RelativeLayout lpPushVCardRLayoutNotify,
      @NonNull TextView lpPushVCardTvEnableAlerts, @NonNull TextView textView1,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.desc = desc;
    this.lastLine = lastLine;
    this.lpPushVCardRLayoutNotify = lpPushVCardRLayoutNotify;
    this.lpPushVCardTvEnableAlerts = lpPushVCardTvEnableAlerts;
    this.textView1 = textView1;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVtimelineNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVtimelineNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below.
    View root = inflater.inflate(R.layout.item_vtimeline_notification, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVtimelineNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go desc, last_line, lp_push_v_card_tv_enable_alerts, text_view1, title, and stop at
    // the first miss. id is updated before each lookup, so with everything present except
    // text_view1 the message names text_view1.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.last_line;
      View lastLine = ViewBindings.findChildViewById(rootView, id);
      if (lastLine == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout;
      // it runs after the first two lookups succeed.
      RelativeLayout lpPushVCardRLayoutNotify = (RelativeLayout) rootView;

      id = R.id.lp_push_v_card_tv_enable_alerts;
      TextView lpPushVCardTvEnableAlerts = ViewBindings.findChildViewById(rootView, id);
      if (lpPushVCardTvEnableAlerts == null) {
        break missingId;
      }

      id = R.id.text_view1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemVtimelineNotificationBinding((RelativeLayout) rootView, desc, lastLine,
          lpPushVCardRLayoutNotify, lpPushVCardTvEnableAlerts, textView1, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
