/*
 * Binds the gift checkout layout: bind looks up ten required children of a ConstraintLayout root
 * and passes them to the private constructor. One of them is an included toolbar, which is wrapped
 * in its own ToolbarGiftingBinding before being stored. Both inflate overloads inflate
 * R.layout.activity_gift_checkout and end in bind, and the first absent id stops the lookups with
 * a NullPointerException that names it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityGiftCheckoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTvDescription;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final EditText giftEtEmail;

  @NonNull
  public final TextView giftProductTvPrice;

  @NonNull
  public final TextView giftPurchasedTitle;

  @NonNull
  public final LinearLayout giftReceiptLLayout;

  @NonNull
  public final TextView giftTvPrivacyPolicy;

  @NonNull
  public final TextView giftTvTitle;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar's View.
   */
  @NonNull
  public final ToolbarGiftingBinding giftingToolbar;

  @NonNull
  public final Button payButtonClick;

  private ActivityGiftCheckoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmTvDescription, @NonNull TextView errorTextView,
      @NonNull EditText giftEtEmail, @NonNull TextView giftProductTvPrice,
      @NonNull TextView giftPurchasedTitle, @NonNull LinearLayout giftReceiptLLayout,
      @NonNull TextView giftTvPrivacyPolicy, @NonNull TextView giftTvTitle,
      @NonNull ToolbarGiftingBinding giftingToolbar, @NonNull Button payButtonClick) {
    this.rootView = rootView;
    this.confirmTvDescription = confirmTvDescription;
    this.errorTextView = errorTextView;
    this.giftEtEmail = giftEtEmail;
    this.giftProductTvPrice = giftProductTvPrice;
    this.giftPurchasedTitle = giftPurchasedTitle;
    this.giftReceiptLLayout = giftReceiptLLayout;
    this.giftTvPrivacyPolicy = giftTvPrivacyPolicy;
    this.giftTvTitle = giftTvTitle;
    this.giftingToolbar = giftingToolbar;
    this.payButtonClick = payButtonClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_gift_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftCheckoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // Each id is stored in id before its lookup so the code after the block can name whichever
      // one failed.
      id = R.id.confirm_tv_description;
      TextView confirmTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (confirmTvDescription == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.gift_et_email;
      EditText giftEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (giftEtEmail == null) {
        break missingId;
      }

      id = R.id.giftProductTvPrice;
      TextView giftProductTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (giftProductTvPrice == null) {
        break missingId;
      }

      id = R.id.gift_purchased_title;
      TextView giftPurchasedTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftPurchasedTitle == null) {
        break missingId;
      }

      id = R.id.gift_receipt_l_layout;
      LinearLayout giftReceiptLLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftReceiptLLayout == null) {
        break missingId;
      }

      id = R.id.gift_tv_privacy_policy;
      TextView giftTvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (giftTvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.gift_tv_title;
      TextView giftTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (giftTvTitle == null) {
        break missingId;
      }

      // The include is first found as a plain View so its absence is reported by id like any other
      // child; only a view that was found is handed to ToolbarGiftingBinding.bind.
      id = R.id.gifting_toolbar;
      View giftingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (giftingToolbar == null) {
        break missingId;
      }
      // Runs before payButtonClick is looked up, so the toolbar is already bound even if that
      // later lookup fails and the whole result is discarded.
      ToolbarGiftingBinding binding_giftingToolbar = ToolbarGiftingBinding.bind(giftingToolbar);

      id = R.id.payButtonClick;
      Button payButtonClick = ViewBindings.findChildViewById(rootView, id);
      if (payButtonClick == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all ten lookups, and throws
      // ClassCastException if the layout's root is another type.
      return new ActivityGiftCheckoutBinding((ConstraintLayout) rootView, confirmTvDescription,
          errorTextView, giftEtEmail, giftProductTvPrice, giftPurchasedTitle, giftReceiptLLayout,
          giftTvPrivacyPolicy, giftTvTitle, binding_giftingToolbar, payButtonClick);
    }
    // For example, a layout without gift_et_email leaves id at R.id.gift_et_email, and the message
    // ends with id/gift_et_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
