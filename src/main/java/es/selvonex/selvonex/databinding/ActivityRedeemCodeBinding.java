/*
 * Wraps the activity_redeem_code layout so callers reach its NestedScrollView root and eighteen
 * child views through typed, non-null fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which looks up every required id in a fixed order and calls the private
 * constructor only after all of them were found. Any instance that exists therefore has every
 * field filled. If an id is absent, bind throws a NullPointerException naming the first absent
 * one. If the root is not a NestedScrollView, the cast in bind fails. The fields never change
 * after construction.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * The constructor is private, so instances come only from bind. getRoot fulfils the ViewBinding
 * contract by handing back the root that bind received.
 */
public final class ActivityRedeemCodeBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Button redeemCodeBtnBack;

  @NonNull
  public final Button redeemCodeBtnMoreInfo;

  @NonNull
  public final Button redeemCodeBtnRedeem;

  @NonNull
  public final Button redeemCodeBtnSendError;

  @NonNull
  public final EditText redeemCodeEtCode;

  @NonNull
  public final ImageView redeemCodeImgError;

  @NonNull
  public final ImageView redeemCodeImgLogo;

  @NonNull
  public final ImageView redeemCodeImgSuccess;

  @NonNull
  public final ProgressBar redeemCodeLoading;

  @NonNull
  public final LinearLayout redeemCodeLytError;

  @NonNull
  public final LinearLayout redeemCodeLytMoreInfo;

  @NonNull
  public final LinearLayout redeemCodeLytSuccess;

  @NonNull
  public final TextView redeemCodeTvErrText;

  @NonNull
  public final TextView redeemCodeTvErrTitle;

  @NonNull
  public final TextView redeemCodeTvHint;

  @NonNull
  public final TextView redeemCodeTvInfo;

  @NonNull
  public final TextView redeemCodeTvSuccessInfo;

  @NonNull
  public final TextView redeemCodeTvSuccessTitle;

  /**
   * Only stores references; all checking happens in bind beforehand, so no argument can arrive
   * null.
   */
  private ActivityRedeemCodeBinding(@NonNull NestedScrollView rootView,
      @NonNull Button redeemCodeBtnBack, @NonNull Button redeemCodeBtnMoreInfo,
      @NonNull Button redeemCodeBtnRedeem, @NonNull Button redeemCodeBtnSendError,
      @NonNull EditText redeemCodeEtCode, @NonNull ImageView redeemCodeImgError,
      @NonNull ImageView redeemCodeImgLogo, @NonNull ImageView redeemCodeImgSuccess,
      @NonNull ProgressBar redeemCodeLoading, @NonNull LinearLayout redeemCodeLytError,
      @NonNull LinearLayout redeemCodeLytMoreInfo, @NonNull LinearLayout redeemCodeLytSuccess,
      @NonNull TextView redeemCodeTvErrText, @NonNull TextView redeemCodeTvErrTitle,
      @NonNull TextView redeemCodeTvHint, @NonNull TextView redeemCodeTvInfo,
      @NonNull TextView redeemCodeTvSuccessInfo, @NonNull TextView redeemCodeTvSuccessTitle) {
    this.rootView = rootView;
    this.redeemCodeBtnBack = redeemCodeBtnBack;
    this.redeemCodeBtnMoreInfo = redeemCodeBtnMoreInfo;
    this.redeemCodeBtnRedeem = redeemCodeBtnRedeem;
    this.redeemCodeBtnSendError = redeemCodeBtnSendError;
    this.redeemCodeEtCode = redeemCodeEtCode;
    this.redeemCodeImgError = redeemCodeImgError;
    this.redeemCodeImgLogo = redeemCodeImgLogo;
    this.redeemCodeImgSuccess = redeemCodeImgSuccess;
    this.redeemCodeLoading = redeemCodeLoading;
    this.redeemCodeLytError = redeemCodeLytError;
    this.redeemCodeLytMoreInfo = redeemCodeLytMoreInfo;
    this.redeemCodeLytSuccess = redeemCodeLytSuccess;
    this.redeemCodeTvErrText = redeemCodeTvErrText;
    this.redeemCodeTvErrTitle = redeemCodeTvErrTitle;
    this.redeemCodeTvHint = redeemCodeTvHint;
    this.redeemCodeTvInfo = redeemCodeTvInfo;
    this.redeemCodeTvSuccessInfo = redeemCodeTvSuccessInfo;
    this.redeemCodeTvSuccessTitle = redeemCodeTvSuccessTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that was passed to bind, not a copy and not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root detached and without layout params from any
    // container; the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedeemCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout root
    // rather than the parent, which is the view bind must search. Passing parent still lets it
    // shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_redeem_code, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly;
    // attaching happens before bind, so a failing bind leaves the root already added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedeemCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the return, so the code after the block runs only
    // when some lookup came back null.
    missingId: {
      id = R.id.redeem_code_btn_back;
      // findChildViewById searches below rootView and yields null when the id is not found there.
      Button redeemCodeBtnBack = ViewBindings.findChildViewById(rootView, id);
      // The first null stops the scan. For example, a layout lacking both redeem_code_btn_back and
      // redeem_code_tv_hint reports only redeem_code_btn_back, because that id is tried first.
      if (redeemCodeBtnBack == null) {
        break missingId;
      }

      id = R.id.redeem_code_btn_more_info;
      Button redeemCodeBtnMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeBtnMoreInfo == null) {
        break missingId;
      }

      id = R.id.redeem_code_btn_redeem;
      Button redeemCodeBtnRedeem = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeBtnRedeem == null) {
        break missingId;
      }

      id = R.id.redeem_code_btn_send_error;
      Button redeemCodeBtnSendError = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeBtnSendError == null) {
        break missingId;
      }

      id = R.id.redeem_code_et_code;
      EditText redeemCodeEtCode = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeEtCode == null) {
        break missingId;
      }

      id = R.id.redeem_code_img_error;
      ImageView redeemCodeImgError = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeImgError == null) {
        break missingId;
      }

      id = R.id.redeem_code_img_logo;
      ImageView redeemCodeImgLogo = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeImgLogo == null) {
        break missingId;
      }

      id = R.id.redeem_code_img_success;
      ImageView redeemCodeImgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeImgSuccess == null) {
        break missingId;
      }

      id = R.id.redeem_code_loading;
      ProgressBar redeemCodeLoading = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeLoading == null) {
        break missingId;
      }

      id = R.id.redeem_code_lyt_error;
      LinearLayout redeemCodeLytError = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeLytError == null) {
        break missingId;
      }

      id = R.id.redeem_code_lyt_more_info;
      LinearLayout redeemCodeLytMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeLytMoreInfo == null) {
        break missingId;
      }

      id = R.id.redeem_code_lyt_success;
      LinearLayout redeemCodeLytSuccess = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeLytSuccess == null) {
        break missingId;
      }

      id = R.id.redeem_code_tv_err_text;
      TextView redeemCodeTvErrText = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeTvErrText == null) {
        break missingId;
      }

      id = R.id.redeem_code_tv_err_title;
      TextView redeemCodeTvErrTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeTvErrTitle == null) {
        break missingId;
      }

      id = R.id.redeem_code_tv_hint;
      TextView redeemCodeTvHint = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeTvHint == null) {
        break missingId;
      }

      id = R.id.redeem_code_tv_info;
      TextView redeemCodeTvInfo = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeTvInfo == null) {
        break missingId;
      }

      id = R.id.redeem_code_tv_success_info;
      TextView redeemCodeTvSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeTvSuccessInfo == null) {
        break missingId;
      }

      id = R.id.redeem_code_tv_success_title;
      TextView redeemCodeTvSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (redeemCodeTvSuccessTitle == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups succeeded. The cast still throws
      // ClassCastException if the layout root is some other class.
      return new ActivityRedeemCodeBinding((NestedScrollView) rootView, redeemCodeBtnBack,
          redeemCodeBtnMoreInfo, redeemCodeBtnRedeem, redeemCodeBtnSendError, redeemCodeEtCode,
          redeemCodeImgError, redeemCodeImgLogo, redeemCodeImgSuccess, redeemCodeLoading,
          redeemCodeLytError, redeemCodeLytMoreInfo, redeemCodeLytSuccess, redeemCodeTvErrText,
          redeemCodeTvErrTitle, redeemCodeTvHint, redeemCodeTvInfo, redeemCodeTvSuccessInfo,
          redeemCodeTvSuccessTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a layout that lacks a required view at bind time, rather than at the
    // first later use of that field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
