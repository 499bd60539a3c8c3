/*
 * Binds the activity_dynamic_payment layout: eight widgets and one included thumb layout, wrapped
 * in its own nested binding. inflate creates the tree and passes the root to bind. bind checks
 * each id in order, then delegates the thumb view to SeekbarThumbDynamicPaymentBinding.bind before
 * constructing. A missing id aborts with a NullPointerException that names it. The root is cast to
 * ConstraintLayout only at construction, after all lookups succeed.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityDynamicPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final LinearLayout dpSbBack;

  @NonNull
  public final SeekBar dpSbReal;

  @NonNull
  public final TextView dynamicPaymentText;

  @NonNull
  public final TextView dynamicPaymentTextBold;

  @NonNull
  public final TextView dynamicPaymentTitle;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RelativeLayout seekContainer;

  /**
   * Nested binding, not a widget; its view is found by id here and then passed to
   * SeekbarThumbDynamicPaymentBinding.bind.
   */
  @NonNull
  public final SeekbarThumbDynamicPaymentBinding thumbView;

  private ActivityDynamicPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeButton, @NonNull LinearLayout dpSbBack, @NonNull SeekBar dpSbReal,
      @NonNull TextView dynamicPaymentText, @NonNull TextView dynamicPaymentTextBold,
      @NonNull TextView dynamicPaymentTitle, @NonNull Button payButton,
      @NonNull RelativeLayout seekContainer, @NonNull SeekbarThumbDynamicPaymentBinding thumbView) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dpSbBack = dpSbBack;
    this.dpSbReal = dpSbReal;
    this.dynamicPaymentText = dynamicPaymentText;
    this.dynamicPaymentTextBold = dynamicPaymentTextBold;
    this.dynamicPaymentTitle = dynamicPaymentTitle;
    this.payButton = payButton;
    this.seekContainer = seekContainer;
    this.thumbView = thumbView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching; the manual addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dynamic_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked in field order, so the first absent id wins. With both payButton and seekContainer
      // missing, the message names payButton.
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.dp_sb_back;
      LinearLayout dpSbBack = ViewBindings.findChildViewById(rootView, id);
      if (dpSbBack == null) {
        break missingId;
      }

      id = R.id.dp_sb_real;
      SeekBar dpSbReal = ViewBindings.findChildViewById(rootView, id);
      if (dpSbReal == null) {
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

      id = R.id.payButton;
      Button payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      id = R.id.seekContainer;
      RelativeLayout seekContainer = ViewBindings.findChildViewById(rootView, id);
      if (seekContainer == null) {
        break missingId;
      }

      id = R.id.thumbView;
      // Fetched as a plain View, because only presence matters here; the nested binding does its
      // own typing.
      View thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }
      // Runs only after all outer checks have passed. Whatever this call checks on the thumb's own
      // children happens last.
      SeekbarThumbDynamicPaymentBinding binding_thumbView = SeekbarThumbDynamicPaymentBinding.bind(thumbView);

      // Cast to ConstraintLayout here; a root of another type throws ClassCastException even
      // though every id was found.
      return new ActivityDynamicPaymentBinding((ConstraintLayout) rootView, closeButton, dpSbBack,
          dpSbReal, dynamicPaymentText, dynamicPaymentTextBold, dynamicPaymentTitle, payButton,
          seekContainer, binding_thumbView);
    }
    // id keeps the value assigned just before the break that ended the labelled block, so it names
    // the failing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
