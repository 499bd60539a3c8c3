/*
 * Wraps an inflated chat_paywall layout with a LinearLayout root and one required child, a
 * FragmentContainerView found by ID. Callers inflate through either overload or call bind on an
 * existing view. bind throws if the container is absent, so a constructed binding always holds it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * A view binding for {@link android.widget.LinearLayout} layouts
 */
public final class ChatPaywallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found beneath the root by ID fragment_container_paywall_chat; this class only exposes it and
   * places nothing in it.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerPaywallChat;

  private ChatPaywallBinding(@NonNull LinearLayout rootView,
      @NonNull FragmentContainerView fragmentContainerPaywallChat) {
    this.rootView = rootView;
    this.fragmentContainerPaywallChat = fragmentContainerPaywallChat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the root itself reaches bind; with attachToParent true, the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.chat_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatPaywallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      FragmentContainerView fragmentContainerPaywallChat = ViewBindings.findChildViewById(rootView, R.id.fragment_container_paywall_chat);
      if (fragmentContainerPaywallChat == null) {
        id = R.id.fragment_container_paywall_chat;
        break missingId;
      }

      // The LinearLayout cast runs only after the lookup succeeded, so a root of the wrong type
      // throws ClassCastException rather than the missing-view error.
      return new ChatPaywallBinding((LinearLayout) rootView, fragmentContainerPaywallChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
