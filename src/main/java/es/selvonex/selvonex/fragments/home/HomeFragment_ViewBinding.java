/*
 * Binds the home screen's views to the matching fields of a HomeFragment, and clears them again
 * later. The constructor looks up each view by id under the given root view and writes it into the
 * fragment. unbind sets the same fields back to null and can run only once per binding object.
 */
package es.selvonex.selvonex.fragments.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind. It is both the fragment to clear and the flag showing that this binding is
   * still live.
   */
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, when the id is not in the
    // layout or the view has another type. A layout edit that drops one of these ids therefore
    // fails as soon as the fragment is bound.
    target.rvCarousel = Utils.findRequiredViewAsType(source, R.id.home_list_carousel, "field 'rvCarousel'", RecyclerView.class);
    target.rvFeaturedCards = Utils.findRequiredViewAsType(source, R.id.home_list_featured_cards, "field 'rvFeaturedCards'", RecyclerView.class);
    target.lytForYou = Utils.findRequiredViewAsType(source, R.id.home_list_for_you, "field 'lytForYou'", LinearLayout.class);
    target.rvForYou = Utils.findRequiredViewAsType(source, R.id.for_you_list, "field 'rvForYou'", RecyclerView.class);
    target.loadingForYou = Utils.findRequiredViewAsType(source, R.id.for_you_progress, "field 'loadingForYou'", ProgressBar.class);
    target.tvEditInterests = Utils.findRequiredViewAsType(source, R.id.for_you_tv_interests, "field 'tvEditInterests'", TextView.class);
    target.cardsLyt = Utils.findRequiredViewAsType(source, R.id.home_cards_lyt, "field 'cardsLyt'", View.class);
    target.cardReferralCampaign = Utils.findRequiredViewAsType(source, R.id.lyt_invite_card, "field 'cardReferralCampaign'", LinearLayoutCompat.class);
    target.skipReferralCampaign = Utils.findRequiredViewAsType(source, R.id.referral_no_interest, "field 'skipReferralCampaign'", ImageView.class);
    target.extraPadding = Utils.findRequiredViewAsType(source, R.id.extra_padding_view, "field 'extraPadding'", View.class);
    target.adeslasHeaderSection = Utils.findRequiredViewAsType(source, R.id.adeslas_header_section, "field 'adeslasHeaderSection'", LinearLayout.class);
    target.lytSelvoNexLogo = Utils.findRequiredViewAsType(source, R.id.logo_selvonex, "field 'lytSelvoNexLogo'", View.class);
    target.ageas = Utils.findRequiredViewAsType(source, R.id.toolbar_img_medis, "field 'ageas'", ImageView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.logo_text, "field 'logo'", ImageView.class);
    target.floatingButton = Utils.findRequiredViewAsType(source, R.id.floating_challenge_button, "field 'floatingButton'", FloatingActionButton.class);
    target.lytReferralIcon = Utils.findRequiredViewAsType(source, R.id.home_referral_icon, "field 'lytReferralIcon'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind finds target null and throws, so each binding object can be cleared once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled; that is what makes the check above
    // fail on any later call.
    this.target = null;

    // Only the fragment's fields are cleared. This binding set no listeners, so none need
    // removing.
    target.rvCarousel = null;
    target.rvFeaturedCards = null;
    target.lytForYou = null;
    target.rvForYou = null;
    target.loadingForYou = null;
    target.tvEditInterests = null;
    target.cardsLyt = null;
    target.cardReferralCampaign = null;
    target.skipReferralCampaign = null;
    target.extraPadding = null;
    target.adeslasHeaderSection = null;
    target.lytSelvoNexLogo = null;
    target.ageas = null;
    target.logo = null;
    target.floatingButton = null;
    target.lytReferralIcon = null;
  }
}
