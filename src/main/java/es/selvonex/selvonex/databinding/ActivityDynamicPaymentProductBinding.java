/*
 * Binds the activity_dynamic_payment_product layout: sixteen directly found views plus one
 * included seek bar layout wrapped in DynamicPaymentSeekbarBinding. inflate creates the tree and
 * hands its root to bind. bind resolves each id in field order, stops at the first null, and
 * reports that id in a NullPointerException. If every id resolves, the seek bar view goes to the
 * nested binding's bind, and the root is cast to ConstraintLayout for the private constructor.
 * Several ids, such as closeButton and the dynamic_payment_* texts, are the same R.id constants
 * that ActivityDynamicPaymentBinding looks up in its own layout.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityDynamicPaymentProductBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind sets it by casting, so a root
   * of another type never gets this far.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found through R.id.closeButton, the same constant used by ActivityDynamicPaymentBinding. The
   * lookup stays within this root's tree.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CardView ddproductCard;

  @NonNull
  public final ImageView ddproductImgBkg;

  @NonNull
  public final ImageView ddproductImgBkgOverlay;

  @NonNull
  public final ImageView ddproductImgLeft;

  @NonNull
  public final ImageView ddproductImgRight;

  @NonNull
  public final TextView ddproductTvNote;

  @NonNull
  public final TextView ddproductTvText;

  @NonNull
  public final TextView ddproductTvTitle;

  @NonNull
  public final Button dpproductBtnPay;

  @NonNull
  public final RelativeLayout dpproductLytProductInfo;

  @NonNull
  public final TextView dpproductTvProductReached;

  @NonNull
  public final TextView dynamicPaymentText;

  @NonNull
  public final TextView dynamicPaymentTextBold;

  @NonNull
  public final TextView dynamicPaymentTitle;

  /**
   * Here R.id.seekContainer names an included layout held as DynamicPaymentSeekbarBinding. In
   * ActivityDynamicPaymentBinding the same id is a RelativeLayout field.
   */
  @NonNull
  public final DynamicPaymentSeekbarBinding seekContainer;

  /**
   * Private: bind is the only caller, and it passes sixteen non-null views and one nested binding
   * in this parameter order.
   */
  private ActivityDynamicPaymentProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull CardView ddproductCard,
      @NonNull ImageView ddproductImgBkg, @NonNull ImageView ddproductImgBkgOverlay,
      @NonNull ImageView ddproductImgLeft, @NonNull ImageView ddproductImgRight,
      @NonNull TextView ddproductTvNote, @NonNull TextView ddproductTvText,
      @NonNull TextView ddproductTvTitle, @NonNull Button dpproductBtnPay,
      @NonNull RelativeLayout dpproductLytProductInfo, @NonNull TextView dpproductTvProductReached,
      @NonNull TextView dynamicPaymentText, @NonNull TextView dynamicPaymentTextBold,
      @NonNull TextView dynamicPaymentTitle, @NonNull DynamicPaymentSeekbarBinding seekContainer) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ddproductCard = ddproductCard;
    this.ddproductImgBkg = ddproductImgBkg;
    this.ddproductImgBkgOverlay = ddproductImgBkgOverlay;
    this.ddproductImgLeft = ddproductImgLeft;
    this.ddproductImgRight = ddproductImgRight;
    this.ddproductTvNote = ddproductTvNote;
    this.ddproductTvText = ddproductTvText;
    this.ddproductTvTitle = ddproductTvTitle;
    this.dpproductBtnPay = dpproductBtnPay;
    this.dpproductLytProductInfo = dpproductLytProductInfo;
    this.dpproductTvProductReached = dpproductTvProductReached;
    this.dynamicPaymentText = dynamicPaymentText;
    this.dynamicPaymentTextBold = dynamicPaymentTextBold;
    this.dynamicPaymentTitle = dynamicPaymentTitle;
    this.seekContainer = seekContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPaymentProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPaymentProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand when asked. attachToParent true needs a non-null
    // parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_dynamic_payment_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPaymentProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Sixteen direct checks precede the nested one, in field order. With ddproduct_tv_note and
      // dpproduct_btn_pay both absent, the exception names ddproduct_tv_note.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ddproduct_card;
      // CardView comes from androidx.cardview; a view with this id of another class fails with
      // ClassCastException at this assignment.
      CardView ddproductCard = ViewBindings.findChildViewById(rootView, id);
      if (ddproductCard == null) {
        break missingId;
      }

      id = R.id.ddproduct_img_bkg;
      ImageView ddproductImgBkg = ViewBindings.findChildViewById(rootView, id);
      if (ddproductImgBkg == null) {
        break missingId;
      }

      id = R.id.ddproduct_img_bkg_overlay;
      ImageView ddproductImgBkgOverlay = ViewBindings.findChildViewById(rootView, id);
      if (ddproductImgBkgOverlay == null) {
        break missingId;
      }

      id = R.id.ddproduct_img_left;
      ImageView ddproductImgLeft = ViewBindings.findChildViewById(rootView, id);
      if (ddproductImgLeft == null) {
        break missingId;
      }

      id = R.id.ddproduct_img_right;
      ImageView ddproductImgRight = ViewBindings.findChildViewById(rootView, id);
      if (ddproductImgRight == null) {
        break missingId;
      }

      id = R.id.ddproduct_tv_note;
      TextView ddproductTvNote = ViewBindings.findChildViewById(rootView, id);
      if (ddproductTvNote == null) {
        break missingId;
      }

      id = R.id.ddproduct_tv_text;
      TextView ddproductTvText = ViewBindings.findChildViewById(rootView, id);
      if (ddproductTvText == null) {
        break missingId;
      }

      id = R.id.ddproduct_tv_title;
      TextView ddproductTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (ddproductTvTitle == null) {
        break missingId;
      }

      id = R.id.dpproduct_btn_pay;
      Button dpproductBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (dpproductBtnPay == null) {
        break missingId;
      }

      id = R.id.dpproduct_lyt_product_info;
      // Typed RelativeLayout by this declaration, so the id must belong to a RelativeLayout or a
      // subclass.
      RelativeLayout dpproductLytProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (dpproductLytProductInfo == null) {
        break missingId;
      }

      id = R.id.dpproduct_tv_product_reached;
      TextView dpproductTvProductReached = ViewBindings.findChildViewById(rootView, id);
      if (dpproductTvProductReached == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_text;
      TextView dynamicPaymentText = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentText == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_text_bold;
      TextView dynamicPaymentTextBold = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentTextBold == null) {
        break missingId;
      }

      id = R.id.dynamic_payment_title;
      TextView dynamicPaymentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dynamicPaymentTitle == null) {
        break missingId;
      }

      id = R.id.seekContainer;
      // Fetched as a plain View because the field is a binding; this step checks presence only.
      View seekContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekContainer == null) {
        break missingId;
      }

      // Called only after all sixteen earlier lookups succeed. The seek bar's own children are
      // checked by DynamicPaymentSeekbarBinding.bind, not here.
      DynamicPaymentSeekbarBinding binding_seekContainer = DynamicPaymentSeekbarBinding.bind(seekContainer);

      // The ConstraintLayout cast happens here, after all lookups. A wrong root type therefore
      // throws ClassCastException only when no id is missing.
      return new ActivityDynamicPaymentProductBinding((ConstraintLayout) rootView, closeButton,
          ddproductCard, ddproductImgBkg, ddproductImgBkgOverlay, ddproductImgLeft,
          ddproductImgRight, ddproductTvNote, ddproductTvText, ddproductTvTitle, dpproductBtnPay,
          dpproductLytProductInfo, dpproductTvProductReached, dynamicPaymentText,
          dynamicPaymentTextBold, dynamicPaymentTitle, binding_seekContainer);
    }
    // Reached only via a break, with id holding the first missing view's id. The message ends with
    // its package:id/name form, e.g. package:id/ddproduct_card.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
