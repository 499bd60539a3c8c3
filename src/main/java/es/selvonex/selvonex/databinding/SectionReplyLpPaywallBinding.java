/*
 * Binds the reply paywall layout: a RelativeLayout holding a scroll view, a title and subtitle, a
 * benefits list, a call-to-action card with its text, a secondary button, a progress bar and two
 * plain views. inflate builds the tree and delegates to bind, which finds the ten children in a
 * fixed order and fails on the first one absent, so a returned binding always has every field set.
 * The fields are final, so each keeps pointing at the same view for the binding's lifetime.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class SectionReplyLpPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCTAText;

  @NonNull
  public final Button btnSecondary;

  /**
   * Typed as plain View, so callers get only View methods, such as visibility or size, from it;
   * the same goes for whiteGradientView.
   */
  @NonNull
  public final View extraSpace;

  @NonNull
  public final RecyclerView lpReplyBenefits;

  @NonNull
  public final CardView lpReplyPaywallBtnCta;

  @NonNull
  public final ProgressBar lpReplyPaywallProgress;

  @NonNull
  public final NestedScrollView lpReplyPaywallScrollview;

  @NonNull
  public final TextView lpReplyPaywallSubtitle;

  @NonNull
  public final TextView lpReplyPaywallTitle;

  @NonNull
  public final View whiteGradientView;

  private SectionReplyLpPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCTAText, @NonNull Button btnSecondary, @NonNull View extraSpace,
      @NonNull RecyclerView lpReplyBenefits, @NonNull CardView lpReplyPaywallBtnCta,
      @NonNull ProgressBar lpReplyPaywallProgress, @NonNull NestedScrollView lpReplyPaywallScrollview,
      @NonNull TextView lpReplyPaywallSubtitle, @NonNull TextView lpReplyPaywallTitle,
      @NonNull View whiteGradientView) {
    this.rootView = rootView;
    this.btnCTAText = btnCTAText;
    this.btnSecondary = btnSecondary;
    this.extraSpace = extraSpace;
    this.lpReplyBenefits = lpReplyBenefits;
    this.lpReplyPaywallBtnCta = lpReplyPaywallBtnCta;
    this.lpReplyPaywallProgress = lpReplyPaywallProgress;
    this.lpReplyPaywallScrollview = lpReplyPaywallScrollview;
    this.lpReplyPaywallSubtitle = lpReplyPaywallSubtitle;
    this.lpReplyPaywallTitle = lpReplyPaywallTitle;
    this.whiteGradientView = whiteGradientView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SectionReplyLpPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SectionReplyLpPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root take layout parameters suited to that parent,
    // while the inflater still returns the paywall root itself.
    View root = inflater.inflate(R.layout.section_reply_lp_paywall, parent, false);
    // attachToParent requires a non-null parent; with null, the next line throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionReplyLpPaywallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      // The order of these checks fixes which id gets reported when several are missing: the first
      // in this sequence wins, starting with btnCTAText.
      id = R.id.btnCTAText;
      TextView btnCTAText = ViewBindings.findChildViewById(rootView, id);
      if (btnCTAText == null) {
        break missingId;
      }

      id = R.id.btnSecondary;
      Button btnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (btnSecondary == null) {
        break missingId;
      }

      id = R.id.extra_space;
      View extraSpace = ViewBindings.findChildViewById(rootView, id);
      if (extraSpace == null) {
        break missingId;
      }

      id = R.id.lp_reply_benefits;
      RecyclerView lpReplyBenefits = ViewBindings.findChildViewById(rootView, id);
      if (lpReplyBenefits == null) {
        break missingId;
      }

      id = R.id.lp_reply_paywall_btn_cta;
      CardView lpReplyPaywallBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (lpReplyPaywallBtnCta == null) {
        break missingId;
      }

      id = R.id.lp_reply_paywall_progress;
      ProgressBar lpReplyPaywallProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpReplyPaywallProgress == null) {
        break missingId;
      }

      id = R.id.lp_reply_paywall_scrollview;
      // A typed lookup like this one only matches the id. A view with this id but another class
      // fails at the assignment with ClassCastException, not with the missing-view message.
      NestedScrollView lpReplyPaywallScrollview = ViewBindings.findChildViewById(rootView, id);
      if (lpReplyPaywallScrollview == null) {
        break missingId;
      }

      id = R.id.lp_reply_paywall_subtitle;
      TextView lpReplyPaywallSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (lpReplyPaywallSubtitle == null) {
        break missingId;
      }

      id = R.id.lp_reply_paywall_title;
      TextView lpReplyPaywallTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpReplyPaywallTitle == null) {
        break missingId;
      }

      id = R.id.white_gradient_view;
      View whiteGradientView = ViewBindings.findChildViewById(rootView, id);
      if (whiteGradientView == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. Casting rootView to RelativeLayout assumes the
      // layout's top element is one.
      return new SectionReplyLpPaywallBinding((RelativeLayout) rootView, btnCTAText, btnSecondary,
          extraSpace, lpReplyBenefits, lpReplyPaywallBtnCta, lpReplyPaywallProgress,
          lpReplyPaywallScrollview, lpReplyPaywallSubtitle, lpReplyPaywallTitle, whiteGradientView);
    }
    // For example, with every view present except lp_reply_paywall_progress, id was last set to
    // R.id.lp_reply_paywall_progress before the break, so the message names that id with its
    // package and type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
