/*
 * Wraps the views of the section_consultation_listitem_linkable layout. inflate() builds the view
 * tree and hands it to bind(), which looks up the single required TextView and keeps it with the
 * LinearLayout root. Callers either inflate a fresh tree or bind one that already exists.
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

public final class SectionConsultationListitemLinkableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView replyWebview;

  private SectionConsultationListitemLinkableBinding(@NonNull LinearLayout rootView,
      @NonNull TextView replyWebview) {
    this.rootView = rootView;
    this.replyWebview = replyWebview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionConsultationListitemLinkableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionConsultationListitemLinkableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from the
    // parent's layout params without adding it. The addView below does the attaching, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.section_consultation_listitem_linkable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionConsultationListitemLinkableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      TextView replyWebview = ViewBindings.findChildViewById(rootView, R.id.reply_webview);
      if (replyWebview == null) {
        id = R.id.reply_webview;
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SectionConsultationListitemLinkableBinding((LinearLayout) rootView, replyWebview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
