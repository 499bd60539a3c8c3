/*
 * Binds the fragment_paywall layout: a RelativeLayout root and twelve children, among them a
 * CardView, a NestedScrollView, a RecyclerView, a ProgressBar, two ImageViews and six TextViews.
 * inflate builds the tree and passes it to bind. bind looks each child up in a fixed order and
 * either throws for the first missing id or hands every view to the private constructor. Fields
 * are final and set once, so the binding must be recreated if the view tree is re-inflated.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentPaywallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as CardView, so callers get CardView methods such as click listeners, not Button
   * ones.
   */
  @NonNull
  public final CardView lpPaywallBtnCta;

  /**
   * A TextView, not a Button, whatever the name suggests; click handling goes on this TextView.
   */
  @NonNull
  public final TextView lpPaywallBtnSecondary;

  @NonNull
  public final ImageView lpPaywallImgContent;

  @NonNull
  public final ImageView lpPaywallLogoSelvonex;

  @NonNull
  public final ProgressBar lpPaywallProgress;

  /**
   * A RecyclerView, not a TextView; it needs an adapter and layout manager set by the caller
   * before it shows items.
   */
  @NonNull
  public final RecyclerView lpPaywallTvBenefitsList;

  @NonNull
  public final TextView lpPaywallTvBenefitsTitle;

  @NonNull
  public final TextView lpPaywallTvCta;

  @NonNull
  public final TextView lpPaywallTvDesc;

  @NonNull
  public final TextView lpPaywallTvFinePrint;

  @NonNull
  public final TextView lpPaywallTvTitle;

  /**
   * The only field whose name does not carry the lpPaywall prefix, matching its id
   * R.id.scrollView.
   */
  @NonNull
  public final NestedScrollView scrollView;

  private FragmentPaywallBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView lpPaywallBtnCta, @NonNull TextView lpPaywallBtnSecondary,
      @NonNull ImageView lpPaywallImgContent, @NonNull ImageView lpPaywallLogoSelvonex,
      @NonNull ProgressBar lpPaywallProgress, @NonNull RecyclerView lpPaywallTvBenefitsList,
      @NonNull TextView lpPaywallTvBenefitsTitle, @NonNull TextView lpPaywallTvCta,
      @NonNull TextView lpPaywallTvDesc, @NonNull TextView lpPaywallTvFinePrint,
      @NonNull TextView lpPaywallTvTitle, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.lpPaywallBtnCta = lpPaywallBtnCta;
    this.lpPaywallBtnSecondary = lpPaywallBtnSecondary;
    this.lpPaywallImgContent = lpPaywallImgContent;
    this.lpPaywallLogoSelvonex = lpPaywallLogoSelvonex;
    this.lpPaywallProgress = lpPaywallProgress;
    this.lpPaywallTvBenefitsList = lpPaywallTvBenefitsList;
    this.lpPaywallTvBenefitsTitle = lpPaywallTvBenefitsTitle;
    this.lpPaywallTvCta = lpPaywallTvCta;
    this.lpPaywallTvDesc = lpPaywallTvDesc;
    this.lpPaywallTvFinePrint = lpPaywallTvFinePrint;
    this.lpPaywallTvTitle = lpPaywallTvTitle;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params from the layout file are not applied and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaywallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the RelativeLayout root, not parent. Attaching
    // is done by addView only when asked, and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_paywall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaywallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block sets id, looks the view up among the root's descendants and breaks on null. The
    // order of blocks decides which id is reported when several are missing.
    missingId: {
      id = R.id.lp_paywall_btn_cta;
      CardView lpPaywallBtnCta = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallBtnCta == null) {
        break missingId;
      }

      id = R.id.lp_paywall_btn_secondary;
      TextView lpPaywallBtnSecondary = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallBtnSecondary == null) {
        break missingId;
      }

      id = R.id.lp_paywall_img_content;
      ImageView lpPaywallImgContent = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallImgContent == null) {
        break missingId;
      }

      id = R.id.lp_paywall_logo_selvonex;
      ImageView lpPaywallLogoSelvonex = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallLogoSelvonex == null) {
        break missingId;
      }

      id = R.id.lp_paywall_progress;
      ProgressBar lpPaywallProgress = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallProgress == null) {
        break missingId;
      }

      id = R.id.lp_paywall_tv_benefits_list;
      RecyclerView lpPaywallTvBenefitsList = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallTvBenefitsList == null) {
        break missingId;
      }

      id = R.id.lp_paywall_tv_benefits_title;
      TextView lpPaywallTvBenefitsTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallTvBenefitsTitle == null) {
        break missingId;
      }

      id = R.id.lp_paywall_tv_cta;
      TextView lpPaywallTvCta = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallTvCta == null) {
        break missingId;
      }

      id = R.id.lp_paywall_tv_desc;
      TextView lpPaywallTvDesc = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallTvDesc == null) {
        break missingId;
      }

      id = R.id.lp_paywall_tv_fine_print;
      TextView lpPaywallTvFinePrint = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallTvFinePrint == null) {
        break missingId;
      }

      id = R.id.lp_paywall_tv_title;
      TextView lpPaywallTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (lpPaywallTvTitle == null) {
        break missingId;
      }

      // Last lookup: if every earlier view exists but this one does not, the exception names
      // ":id/scrollView".
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The cast throws ClassCastException when the
      // root is not a RelativeLayout.
      return new FragmentPaywallBinding((RelativeLayout) rootView, lpPaywallBtnCta,
          lpPaywallBtnSecondary, lpPaywallImgContent, lpPaywallLogoSelvonex, lpPaywallProgress,
          lpPaywallTvBenefitsList, lpPaywallTvBenefitsTitle, lpPaywallTvCta, lpPaywallTvDesc,
          lpPaywallTvFinePrint, lpPaywallTvTitle, scrollView);
    }
    // getResourceName converts the failing id into its "package:type/entry" form for the message,
    // e.g. "<package>:id/lp_paywall_tv_cta".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
