/*
 * Binds the welcome_view layout: a LinearLayout root with two TextViews for the title and
 * subtitle. inflate produces the view tree, and bind resolves each child by ID in a fixed order.
 * The first missing view stops the lookup and is reported by name in a NullPointerException.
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

public final class WelcomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatSubtitle;

  @NonNull
  public final TextView chatTitle;

  private WelcomeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView chatSubtitle,
      @NonNull TextView chatTitle) {
    this.rootView = rootView;
    this.chatSubtitle = chatSubtitle;
    this.chatTitle = chatTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.welcome_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in order. If chat_subtitle is missing, chat_title is never searched, and the
      // error names chat_subtitle only.
      TextView chatSubtitle = ViewBindings.findChildViewById(rootView, R.id.chat_subtitle);
      if (chatSubtitle == null) {
        id = R.id.chat_subtitle;
        break missingId;
      }

      TextView chatTitle = ViewBindings.findChildViewById(rootView, R.id.chat_title);
      if (chatTitle == null) {
        id = R.id.chat_title;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A root of any other type would throw
      // ClassCastException here.
      return new WelcomeViewBinding((LinearLayout) rootView, chatSubtitle, chatTitle);
    }
    // getResourceName turns the integer ID into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
