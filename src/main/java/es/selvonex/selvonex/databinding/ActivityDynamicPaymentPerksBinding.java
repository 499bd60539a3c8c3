/*
 * Binds the activity_dynamic_payment_perks layout, whose root is a ScrollView, to typed references
 * for ten required children: one Button, four ImageViews and five TextViews. inflate produces the
 * tree and passes its root to bind. bind looks up each child by id in field order and builds the
 * holder only when none is missing. There are no nested bindings, so the outcome depends only on
 * this layout's own ids and the root's type.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityDynamicPaymentPerksBinding implements ViewBinding {
  /**
   * Typed as ScrollView because bind casts the layout root to it; getRoot returns this same
   * object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button dpPerksBtnForm;

  @NonNull
  public final ImageView dpPerksImgBkg;

  @NonNull
  public final ImageView dpPerksImgClose;

  @NonNull
  public final ImageView dpPerksImgLeft;

  @NonNull
  public final ImageView dpPerksImgRight;

  @NonNull
  public final TextView dpPerksTvBody;

  @NonNull
  public final TextView dpPerksTvCardText;

  @NonNull
  public final TextView dpPerksTvHint;

  @NonNull
  public final TextView dpPerksTvMoreInfo;

  @NonNull
  public final TextView dpPerksTvTitle;

  /**
   * Private: instances come only from bind, after each argument has been checked non-null.
   */
  private ActivityDynamicPaymentPerksBinding(@NonNull ScrollView rootView,
      @NonNull Button dpPerksBtnForm, @NonNull ImageView dpPerksImgBkg,
      @NonNull ImageView dpPerksImgClose, @NonNull ImageView dpPerksImgLeft,
      @NonNull ImageView dpPerksImgRight, @NonNull TextView dpPerksTvBody,
      @NonNull TextView dpPerksTvCardText, @NonNull TextView dpPerksTvHint,
      @NonNull TextView dpPerksTvMoreInfo, @NonNull TextView dpPerksTvTitle) {
    this.rootView = rootView;
    this.dpPerksBtnForm = dpPerksBtnForm;
    this.dpPerksImgBkg = dpPerksImgBkg;
    this.dpPerksImgClose = dpPerksImgClose;
    this.dpPerksImgLeft = dpPerksImgLeft;
    this.dpPerksImgRight = dpPerksImgRight;
    this.dpPerksTvBody = dpPerksTvBody;
    this.dpPerksTvCardText = dpPerksTvCardText;
    this.dpPerksTvHint = dpPerksTvHint;
    this.dpPerksTvMoreInfo = dpPerksTvMoreInfo;
    this.dpPerksTvTitle = dpPerksTvTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPaymentPerksBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPaymentPerksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_payment_perks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPaymentPerksBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ten lookups in a row, each breaking out on null. If dp_perks_img_left and
      // dp_perks_tv_title are both missing, only dp_perks_img_left is reported, since it comes
      // first.
      id = R.id.dp_perks_btn_form;
      Button dpPerksBtnForm = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksBtnForm == null) {
        break missingId;
      }

      id = R.id.dp_perks_img_bkg;
      ImageView dpPerksImgBkg = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksImgBkg == null) {
        break missingId;
      }

      id = R.id.dp_perks_img_close;
      ImageView dpPerksImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksImgClose == null) {
        break missingId;
      }

      id = R.id.dp_perks_img_left;
      ImageView dpPerksImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksImgLeft == null) {
        break missingId;
      }

      id = R.id.dp_perks_img_right;
      ImageView dpPerksImgRight = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksImgRight == null) {
        break missingId;
      }

      id = R.id.dp_perks_tv_body;
      TextView dpPerksTvBody = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksTvBody == null) {
        break missingId;
      }

      id = R.id.dp_perks_tv_card_text;
      TextView dpPerksTvCardText = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksTvCardText == null) {
        break missingId;
      }

      id = R.id.dp_perks_tv_hint;
      TextView dpPerksTvHint = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksTvHint == null) {
        break missingId;
      }

      id = R.id.dp_perks_tv_more_info;
      TextView dpPerksTvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksTvMoreInfo == null) {
        break missingId;
      }

      id = R.id.dp_perks_tv_title;
      TextView dpPerksTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dpPerksTvTitle == null) {
        break missingId;
      }

      // All ten views are known non-null at this point; only the ScrollView cast of the root can
      // still fail, with ClassCastException.
      return new ActivityDynamicPaymentPerksBinding((ScrollView) rootView, dpPerksBtnForm,
          dpPerksImgBkg, dpPerksImgClose, dpPerksImgLeft, dpPerksImgRight, dpPerksTvBody,
          dpPerksTvCardText, dpPerksTvHint, dpPerksTvMoreInfo, dpPerksTvTitle);
    }
    // The id of the view that caused the break is turned into its package:id/name string for the
    // message, e.g. package:id/dp_perks_tv_hint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
