/*
 * Gives typed access to four views of the reply_dp_section layout, rooted in a ConstraintLayout: a
 * CardView, a LinearLayout and two TextViews. The inflate methods build the layout and hand its
 * root to bind. bind finds each view by id and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ReplyDpSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by R.id.reply_dp_card; the lookup's result type comes from this field, so the layout
   * must use a CardView for that id.
   */
  @NonNull
  public final CardView replyDpCard;

  @NonNull
  public final LinearLayout replyDpLytInfo;

  @NonNull
  public final TextView replyDpTvCta;

  @NonNull
  public final TextView replyDpTvMore;

  /**
   * Stores the views exactly as bind found them; nothing is checked again here.
   */
  private ReplyDpSectionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView replyDpCard,
      @NonNull LinearLayout replyDpLytInfo, @NonNull TextView replyDpTvCta,
      @NonNull TextView replyDpTvMore) {
    this.rootView = rootView;
    this.replyDpCard = replyDpCard;
    this.replyDpLytInfo = replyDpLytInfo;
    this.replyDpTvCta = replyDpTvCta;
    this.replyDpTvMore = replyDpTvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplyDpSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it.
   */
  @NonNull
  public static ReplyDpSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.reply_dp_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplyDpSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run reply_dp_card, reply_dp_lyt_info, reply_dp_tv_cta, reply_dp_tv_more. If
    // reply_dp_tv_cta is absent, for instance, the block ends with id set to R.id.reply_dp_tv_cta,
    // and reply_dp_tv_more is never tried.
    missingId: {
      id = R.id.reply_dp_card;
      CardView replyDpCard = ViewBindings.findChildViewById(rootView, id);
      if (replyDpCard == null) {
        break missingId;
      }

      id = R.id.reply_dp_lyt_info;
      LinearLayout replyDpLytInfo = ViewBindings.findChildViewById(rootView, id);
      if (replyDpLytInfo == null) {
        break missingId;
      }

      id = R.id.reply_dp_tv_cta;
      TextView replyDpTvCta = ViewBindings.findChildViewById(rootView, id);
      if (replyDpTvCta == null) {
        break missingId;
      }

      id = R.id.reply_dp_tv_more;
      TextView replyDpTvMore = ViewBindings.findChildViewById(rootView, id);
      if (replyDpTvMore == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, matching the return type of getRoot().
      return new ReplyDpSectionBinding((ConstraintLayout) rootView, replyDpCard, replyDpLytInfo,
          replyDpTvCta, replyDpTvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
