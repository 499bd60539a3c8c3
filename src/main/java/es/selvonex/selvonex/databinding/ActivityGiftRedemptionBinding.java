/*
 * Gives typed, non-null references to six child views of R.layout.activity_gift_redemption and to
 * its ConstraintLayout root. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each child by id before calling the private constructor, so an instance exists only once
 * every view has been found. A tree inflated elsewhere can also go straight to bind.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityGiftRedemptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView giftCard;

  @NonNull
  public final Button giftRedeemBtnAction;

  @NonNull
  public final ImageView giftRedeemTvClose;

  @NonNull
  public final TextView giftRedeemTvLater;

  @NonNull
  public final TextView giftTvAccount;

  @NonNull
  public final TextView title;

  private ActivityGiftRedemptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView giftCard, @NonNull Button giftRedeemBtnAction,
      @NonNull ImageView giftRedeemTvClose, @NonNull TextView giftRedeemTvLater,
      @NonNull TextView giftTvAccount, @NonNull TextView title) {
    this.rootView = rootView;
    this.giftCard = giftCard;
    this.giftRedeemBtnAction = giftRedeemBtnAction;
    this.giftRedeemTvClose = giftRedeemTvClose;
    this.giftRedeemTvLater = giftRedeemTvLater;
    this.giftTvAccount = giftTvAccount;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGiftRedemptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so parent only supplies layout parameters and the
    // attaching happens below; parent must be non-null whenever attachToParent is true, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_gift_redemption, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGiftRedemptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup assigns id before searching, so a break leaves id holding the first view that
    // was not found. If gift_card is present but gift_redeem_btn_action is not, the break fires
    // with id set to gift_redeem_btn_action, and the four later ids are never checked.
    missingId: {
      id = R.id.gift_card;
      ImageView giftCard = ViewBindings.findChildViewById(rootView, id);
      if (giftCard == null) {
        break missingId;
      }

      id = R.id.gift_redeem_btn_action;
      Button giftRedeemBtnAction = ViewBindings.findChildViewById(rootView, id);
      if (giftRedeemBtnAction == null) {
        break missingId;
      }

      id = R.id.gift_redeem_tv_close;
      ImageView giftRedeemTvClose = ViewBindings.findChildViewById(rootView, id);
      if (giftRedeemTvClose == null) {
        break missingId;
      }

      id = R.id.gift_redeem_tv_later;
      TextView giftRedeemTvLater = ViewBindings.findChildViewById(rootView, id);
      if (giftRedeemTvLater == null) {
        break missingId;
      }

      id = R.id.gift_tv_account;
      TextView giftTvAccount = ViewBindings.findChildViewById(rootView, id);
      if (giftTvAccount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout root; any other view type fails
      // here with ClassCastException even though all six lookups passed.
      return new ActivityGiftRedemptionBinding((ConstraintLayout) rootView, giftCard,
          giftRedeemBtnAction, giftRedeemTvClose, giftRedeemTvLater, giftTvAccount, title);
    }
    // Reached only by a break; getResourceName turns the numeric id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
