/*
 * Holds typed references to the views of the activity_lp_subsctription_campaign layout, so callers
 * reach them without repeated lookups. Either inflate overload inflates the layout and hands the
 * root to bind. bind finds each required child by id, checks that it is non-null and passes all of
 * them to the private constructor. A binding exists only when every required view was found;
 * otherwise bind throws a NullPointerException naming the first missing id. The root must be a
 * ConstraintLayout, because bind casts it to that type.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLpSubsctriptionCampaignBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, whose return type
   * is narrowed to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once in the constructor, and because bind rejects nulls, none is
   * null in a constructed binding.
   */
  @NonNull
  public final Button lpSubsBtnTou;

  @NonNull
  public final TextView lpSubsContentTitle;

  @NonNull
  public final ImageButton lpSubsImgBtnTOU;

  @NonNull
  public final ImageView lpSubsImgClose;

  @NonNull
  public final ImageView lpSubsImgTitle;

  @NonNull
  public final RecyclerView lpSubsListFuncs;

  @NonNull
  public final RecyclerView lpSubsListTypes;

  @NonNull
  public final LinearLayout lpSubsLytSubtitle;

  @NonNull
  public final ScrollView lpSubsScroll;

  @NonNull
  public final TextView lpSubsTvCTA;

  @NonNull
  public final TextView lpSubsTvMsg;

  @NonNull
  public final TextView lpSubsTvSubtitle;

  @NonNull
  public final TextView lpSubsTvTitle;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityLpSubsctriptionCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button lpSubsBtnTou, @NonNull TextView lpSubsContentTitle,
      @NonNull ImageButton lpSubsImgBtnTOU, @NonNull ImageView lpSubsImgClose,
      @NonNull ImageView lpSubsImgTitle, @NonNull RecyclerView lpSubsListFuncs,
      @NonNull RecyclerView lpSubsListTypes, @NonNull LinearLayout lpSubsLytSubtitle,
      @NonNull ScrollView lpSubsScroll, @NonNull TextView lpSubsTvCTA, @NonNull TextView lpSubsTvMsg,
      @NonNull TextView lpSubsTvSubtitle, @NonNull TextView lpSubsTvTitle) {
    this.rootView = rootView;
    this.lpSubsBtnTou = lpSubsBtnTou;
    this.lpSubsContentTitle = lpSubsContentTitle;
    this.lpSubsImgBtnTOU = lpSubsImgBtnTOU;
    this.lpSubsImgClose = lpSubsImgClose;
    this.lpSubsImgTitle = lpSubsImgTitle;
    this.lpSubsListFuncs = lpSubsListFuncs;
    this.lpSubsListTypes = lpSubsListTypes;
    this.lpSubsLytSubtitle = lpSubsLytSubtitle;
    this.lpSubsScroll = lpSubsScroll;
    this.lpSubsTvCTA = lpSubsTvCTA;
    this.lpSubsTvMsg = lpSubsTvMsg;
    this.lpSubsTvSubtitle = lpSubsTvSubtitle;
    this.lpSubsTvTitle = lpSubsTvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLpSubsctriptionCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the caller must place getRoot() into a
    // hierarchy itself, for instance with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLpSubsctriptionCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the inflated root and not the
    // parent; a non-null parent only supplies layout params, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_lp_subsctription_campaign, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLpSubsctriptionCampaignBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported after the block.
    int id;
    // break missingId leaves the block and skips the return, with id still holding the resource id
    // of the lookup that failed.
    missingId: {
      id = R.id.lp_subs_btn_tou;
      // The generic result takes the declared local type, so a view of a different class carrying
      // this id fails with ClassCastException at this assignment.
      Button lpSubsBtnTou = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsBtnTou == null) {
        break missingId;
      }

      id = R.id.lpSubsContentTitle;
      TextView lpSubsContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsContentTitle == null) {
        break missingId;
      }

      id = R.id.lpSubsImgBtnTOU;
      ImageButton lpSubsImgBtnTOU = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsImgBtnTOU == null) {
        break missingId;
      }

      id = R.id.lp_subs_img_close;
      ImageView lpSubsImgClose = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsImgClose == null) {
        break missingId;
      }

      id = R.id.lp_subs_img_title;
      ImageView lpSubsImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsImgTitle == null) {
        break missingId;
      }

      id = R.id.lp_subs_list_funcs;
      RecyclerView lpSubsListFuncs = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsListFuncs == null) {
        break missingId;
      }

      id = R.id.lp_subs_list_types;
      RecyclerView lpSubsListTypes = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsListTypes == null) {
        break missingId;
      }

      id = R.id.lpSubsLytSubtitle;
      LinearLayout lpSubsLytSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsLytSubtitle == null) {
        break missingId;
      }

      id = R.id.lp_subs_scroll;
      ScrollView lpSubsScroll = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsScroll == null) {
        break missingId;
      }

      id = R.id.lpSubsTvCTA;
      TextView lpSubsTvCTA = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsTvCTA == null) {
        break missingId;
      }

      id = R.id.lp_subs_tv_msg;
      TextView lpSubsTvMsg = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsTvMsg == null) {
        break missingId;
      }

      id = R.id.lpSubsTvSubtitle;
      TextView lpSubsTvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsTvSubtitle == null) {
        break missingId;
      }

      id = R.id.lpSubsTvTitle;
      TextView lpSubsTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpSubsTvTitle == null) {
        break missingId;
      }

      // Reached only when all thirteen child lookups succeeded; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ActivityLpSubsctriptionCampaignBinding((ConstraintLayout) rootView, lpSubsBtnTou,
          lpSubsContentTitle, lpSubsImgBtnTOU, lpSubsImgClose, lpSubsImgTitle, lpSubsListFuncs,
          lpSubsListTypes, lpSubsLytSubtitle, lpSubsScroll, lpSubsTvCTA, lpSubsTvMsg,
          lpSubsTvSubtitle, lpSubsTvTitle);
    }
    // getResourceName turns the numeric id into its full name, so if the scroll view is absent the
    // message ends with id/lp_subs_scroll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
