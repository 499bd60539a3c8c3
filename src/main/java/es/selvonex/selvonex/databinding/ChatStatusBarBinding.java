/*
 * Wraps an inflated chat_status_bar layout whose LinearLayout root is exposed twice, through
 * getRoot and as backgroundContainerStatusBar, alongside one TextView. bind casts the root, looks
 * up status_banner beneath it and, if that view is absent, throws with the ID's resource name.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layouts
 */
public final class ChatStatusBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it by casting the root, with no child lookup.
   */
  @NonNull
  public final LinearLayout backgroundContainerStatusBar;

  @NonNull
  public final TextView statusBanner;

  private ChatStatusBarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout backgroundContainerStatusBar, @NonNull TextView statusBanner) {
    this.rootView = rootView;
    this.backgroundContainerStatusBar = backgroundContainerStatusBar;
    this.statusBanner = statusBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatStatusBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatStatusBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_status_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatStatusBarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before status_banner is
      // even checked.
      LinearLayout backgroundContainerStatusBar = (LinearLayout) rootView;

      TextView statusBanner = ViewBindings.findChildViewById(rootView, R.id.status_banner);
      if (statusBanner == null) {
        id = R.id.status_banner;
        break missingId;
      }

      return new ChatStatusBarBinding((LinearLayout) rootView, backgroundContainerStatusBar,
          statusBanner);
    }
    // For a missing banner the message reads "Missing required view with ID: " followed by a name
    // of the form package:id/status_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
