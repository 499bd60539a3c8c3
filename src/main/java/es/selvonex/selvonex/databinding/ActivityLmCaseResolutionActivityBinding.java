/*
 * Holds typed references to the views of the case resolution layout, so an activity can reach them
 * without doing its own lookups. Both inflate methods inflate the layout and pass its root to
 * bind, and bind can also be called on a root that is already inflated. bind looks up twelve child
 * views by id in a fixed order. It throws naming the first id that is absent; otherwise it hands
 * every view and the root to the private constructor. The resulting object only stores these
 * references and returns the root from getRoot.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * The class is final and its constructor private, so instances come only from bind, which leaves
 * every public field non-null.
 */
public final class ActivityLmCaseResolutionActivityBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout whose top element is another type fails
   * there with ClassCastException, after all lookups have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is set once in the constructor and never replaced, so it stays tied to
   * the root that was bound; a new inflate or bind produces a separate object.
   */
  @NonNull
  public final Button lmCaseResolutionBtnAccept;

  @NonNull
  public final ImageButton lmCaseResolutionBtnClose;

  @NonNull
  public final EditText lmCaseResolutionEtComment;

  @NonNull
  public final ImageView lmCaseResolutionImgNegative;

  @NonNull
  public final ImageView lmCaseResolutionImgPositive;

  @NonNull
  public final ImageView lmCaseResolutionImgShare;

  @NonNull
  public final LinearLayout lmCaseResolutionLytHeader;

  @NonNull
  public final LinearLayout lmCaseResolutionLytResources;

  @NonNull
  public final RelativeLayout lmCaseResolutionLytScore;

  @NonNull
  public final TextView lmCaseResolutionTvDesc;

  @NonNull
  public final TextView lmCaseResolutionTvScore;

  @NonNull
  public final TextView lmCaseResolutionTvSend;

  private ActivityLmCaseResolutionActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lmCaseResolutionBtnAccept, @NonNull ImageButton lmCaseResolutionBtnClose,
      @NonNull EditText lmCaseResolutionEtComment, @NonNull ImageView lmCaseResolutionImgNegative,
      @NonNull ImageView lmCaseResolutionImgPositive, @NonNull ImageView lmCaseResolutionImgShare,
      @NonNull LinearLayout lmCaseResolutionLytHeader,
      @NonNull LinearLayout lmCaseResolutionLytResources,
      @NonNull RelativeLayout lmCaseResolutionLytScore, @NonNull TextView lmCaseResolutionTvDesc,
      @NonNull TextView lmCaseResolutionTvScore, @NonNull TextView lmCaseResolutionTvSend) {
    this.rootView = rootView;
    this.lmCaseResolutionBtnAccept = lmCaseResolutionBtnAccept;
    this.lmCaseResolutionBtnClose = lmCaseResolutionBtnClose;
    this.lmCaseResolutionEtComment = lmCaseResolutionEtComment;
    this.lmCaseResolutionImgNegative = lmCaseResolutionImgNegative;
    this.lmCaseResolutionImgPositive = lmCaseResolutionImgPositive;
    this.lmCaseResolutionImgShare = lmCaseResolutionImgShare;
    this.lmCaseResolutionLytHeader = lmCaseResolutionLytHeader;
    this.lmCaseResolutionLytResources = lmCaseResolutionLytResources;
    this.lmCaseResolutionLytScore = lmCaseResolutionLytScore;
    this.lmCaseResolutionTvDesc = lmCaseResolutionTvDesc;
    this.lmCaseResolutionTvScore = lmCaseResolutionTvScore;
    this.lmCaseResolutionTvSend = lmCaseResolutionTvSend;
  }

  /**
   * Returns the root passed to bind, narrowed from the interface's View type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the inflated tree takes no layout params from a parent and
   * is added nowhere.
   */
  @NonNull
  public static ActivityLmCaseResolutionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false, and the root is added by hand afterwards, so bind receives
   * the layout's own root rather than the parent that inflating with attach true would return.
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityLmCaseResolutionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_case_resolution_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and stops at the first absent one, so the order of
   * the lookups below decides which id is reported when several are missing.
   */
  @NonNull
  public static ActivityLmCaseResolutionActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Example: if the accept button is found but lm_case_resolution_btn_close is not, id still
      // holds the close-button id at the break, so the message names it even if later views are
      // also missing.
      id = R.id.lm_case_resolution_btn_accept;
      Button lmCaseResolutionBtnAccept = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionBtnAccept == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_btn_close;
      ImageButton lmCaseResolutionBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionBtnClose == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_et_comment;
      EditText lmCaseResolutionEtComment = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionEtComment == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_img_negative;
      ImageView lmCaseResolutionImgNegative = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionImgNegative == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_img_positive;
      ImageView lmCaseResolutionImgPositive = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionImgPositive == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_img_share;
      ImageView lmCaseResolutionImgShare = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionImgShare == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_lyt_header;
      LinearLayout lmCaseResolutionLytHeader = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionLytHeader == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_lyt_resources;
      LinearLayout lmCaseResolutionLytResources = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionLytResources == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_lyt_score;
      RelativeLayout lmCaseResolutionLytScore = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionLytScore == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_tv_desc;
      TextView lmCaseResolutionTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionTvDesc == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_tv_score;
      TextView lmCaseResolutionTvScore = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionTvScore == null) {
        break missingId;
      }

      id = R.id.lm_case_resolution_tv_send;
      TextView lmCaseResolutionTvSend = ViewBindings.findChildViewById(rootView, id);
      if (lmCaseResolutionTvSend == null) {
        break missingId;
      }

      // The cast is the last step, so a root of the wrong type is caught only once all twelve
      // children have been found.
      return new ActivityLmCaseResolutionActivityBinding((ConstraintLayout) rootView,
          lmCaseResolutionBtnAccept, lmCaseResolutionBtnClose, lmCaseResolutionEtComment,
          lmCaseResolutionImgNegative, lmCaseResolutionImgPositive, lmCaseResolutionImgShare,
          lmCaseResolutionLytHeader, lmCaseResolutionLytResources, lmCaseResolutionLytScore,
          lmCaseResolutionTvDesc, lmCaseResolutionTvScore, lmCaseResolutionTvSend);
    }
    // getResourceName turns the int id back into package:type/entry form, e.g.
    // es.selvonex.selvonex:id/lm_case_resolution_tv_send, so the error names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This also escapes from both inflate methods, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
