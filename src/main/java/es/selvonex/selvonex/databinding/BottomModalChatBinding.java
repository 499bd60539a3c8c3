/*
 * Binds the bottom_modal_chat layout. bind requires one TextView, closed_message_textview, under a
 * LinearLayout root and stores both in final fields. If the text view is absent, binding fails
 * with a NullPointerException naming the resource. No holder with a null field is ever returned.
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

public final class BottomModalChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView closedMessageTextview;

  private BottomModalChatBinding(@NonNull LinearLayout rootView,
      @NonNull TextView closedMessageTextview) {
    this.rootView = rootView;
    this.closedMessageTextview = closedMessageTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomModalChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomModalChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_modal_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomModalChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With one lookup, the break path can only report closed_message_textview.
      id = R.id.closed_message_textview;
      TextView closedMessageTextview = ViewBindings.findChildViewById(rootView, id);
      if (closedMessageTextview == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new BottomModalChatBinding((LinearLayout) rootView, closedMessageTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
