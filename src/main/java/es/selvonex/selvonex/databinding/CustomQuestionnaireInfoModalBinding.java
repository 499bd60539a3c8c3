/*
 * Binds the custom_questionnaire_info_modal layout: a CardView root with an ImageView, a
 * RelativeLayout and an LAEmbeddedWebView. Either inflate overload creates the tree and passes its
 * root to bind, which resolves the three children by id in that order. bind fails with a
 * NullPointerException naming the first absent id; otherwise it returns a binding whose fields all
 * refer to views inside that root.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LAEmbeddedWebView;

public final class CustomQuestionnaireInfoModalBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final RelativeLayout topbarModal;

  /**
   * Declared as LAEmbeddedWebView, so the view with this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LAEmbeddedWebView webViewModal;

  private CustomQuestionnaireInfoModalBinding(@NonNull CardView rootView,
      @NonNull ImageView closeButton, @NonNull RelativeLayout topbarModal,
      @NonNull LAEmbeddedWebView webViewModal) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.topbarModal = topbarModal;
    this.webViewModal = webViewModal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * The caller gets an unattached CardView root and must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static CustomQuestionnaireInfoModalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomQuestionnaireInfoModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_questionnaire_info_modal, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomQuestionnaireInfoModalBinding bind(@NonNull View rootView) {
    // On leaving the block early, id names the first child view that is missing.
    int id;
    missingId: {
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.topbar_modal;
      RelativeLayout topbarModal = ViewBindings.findChildViewById(rootView, id);
      if (topbarModal == null) {
        break missingId;
      }

      id = R.id.web_view_modal;
      LAEmbeddedWebView webViewModal = ViewBindings.findChildViewById(rootView, id);
      if (webViewModal == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast then requires the root to be a
      // CardView.
      return new CustomQuestionnaireInfoModalBinding((CardView) rootView, closeButton, topbarModal,
          webViewModal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
