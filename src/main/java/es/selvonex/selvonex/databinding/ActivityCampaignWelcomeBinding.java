/*
 * Inflates activity_campaign_welcome, whose root must be a ConstraintLayout, and binds its four
 * required views into final fields. Both inflate overloads end in bind. bind returns an instance
 * only when every id is found; otherwise it throws a NullPointerException naming the first missing
 * one.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LAEmbeddedWebView;

public final class ActivityCampaignWelcomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCTA;

  @NonNull
  public final CardView cardFooter;

  @NonNull
  public final ImageView closeButton;

  /**
   * Typed as LAEmbeddedWebView; bind assigns the lookup result straight to this type, so a view of
   * another class under that id throws ClassCastException.
   */
  @NonNull
  public final LAEmbeddedWebView webview;

  private ActivityCampaignWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCTA, @NonNull CardView cardFooter, @NonNull ImageView closeButton,
      @NonNull LAEmbeddedWebView webview) {
    this.rootView = rootView;
    this.btnCTA = btnCTA;
    this.cardFooter = cardFooter;
    this.closeButton = closeButton;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attachToRoot false keeps the inflater from
    // attaching the root itself.
    View root = inflater.inflate(R.layout.activity_campaign_welcome, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignWelcomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each break jumps past the return with id left at the failed lookup. For example, if
    // closeButton is absent, btnCTA and cardFooter pass, and the message names closeButton.
    missingId: {
      id = R.id.btnCTA;
      TextView btnCTA = ViewBindings.findChildViewById(rootView, id);
      if (btnCTA == null) {
        break missingId;
      }

      id = R.id.cardFooter;
      CardView cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.webview;
      LAEmbeddedWebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The root is cast only after all four lookups pass, so a wrong root type surfaces as
      // ClassCastException, not as a missing view.
      return new ActivityCampaignWelcomeBinding((ConstraintLayout) rootView, btnCTA, cardFooter,
          closeButton, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
