/*
 * Wraps the inflated activity_profile_settings layout in an object that holds a typed, non-null
 * reference to each required view, so callers reach views through fields instead of repeated id
 * lookups. Both inflate overloads funnel into bind, which looks up every id under the root in a
 * fixed order and either passes all results to the private constructor or throws on the first one
 * that is absent. The referral card is kept as a nested SectionReferralComponentBinding built from
 * its own view. The constructor is private, so inflate and bind are the only ways to obtain an
 * instance.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.components.CustomToolbar;
import es.selvonex.selvonex.common.components.SettingsItemView;

public final class ActivityProfileSettingsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot; bind casts the passed view to LinearLayout before it
   * lands here.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final ImageView profileImage;

  /**
   * Holds the nested binding that SectionReferralComponentBinding.bind built from the view found
   * under R.id.referral_card, not that view itself.
   */
  @NonNull
  public final SectionReferralComponentBinding referralCard;

  @NonNull
  public final RelativeLayout rlNotifications;

  @NonNull
  public final LinearLayout settings;

  @NonNull
  public final SettingsItemView settingsLytAppFailure;

  @NonNull
  public final SettingsItemView settingsLytChangeLang;

  @NonNull
  public final SettingsItemView settingsLytDeleteUser;

  @NonNull
  public final SettingsItemView settingsLytEditProfile;

  @NonNull
  public final SettingsItemView settingsLytFaq;

  @NonNull
  public final SettingsItemView settingsLytGift;

  @NonNull
  public final SettingsItemView settingsLytImprovements;

  /**
   * Unlike the other thirteen settingsLyt fields, which are SettingsItemView, this one is a plain
   * TextView and settingsLytPhoto is a RelativeLayout, so code treating the entries uniformly must
   * handle these two separately.
   */
  @NonNull
  public final TextView settingsLytLogout;

  @NonNull
  public final SettingsItemView settingsLytManagePlus;

  @NonNull
  public final SettingsItemView settingsLytMedical;

  @NonNull
  public final RelativeLayout settingsLytPhoto;

  @NonNull
  public final SettingsItemView settingsLytPrivacyPolicy;

  @NonNull
  public final SettingsItemView settingsLytRedeemCode;

  @NonNull
  public final SettingsItemView settingsLytTouV2;

  @NonNull
  public final SettingsItemView settingsLytUnits;

  @NonNull
  public final TextView settingsTvShareTitle;

  @NonNull
  public final TextView settingsTvVersion;

  @NonNull
  public final CustomToolbar toolbar;

  /**
   * Parameters are passed positionally from the single new-expression in bind; many share a type,
   * so a swapped pair would still compile and bind views to the wrong fields.
   */
  private ActivityProfileSettingsBinding(@NonNull LinearLayout rootView, @NonNull CardView card,
      @NonNull TextView notificationText, @NonNull ImageView profileImage,
      @NonNull SectionReferralComponentBinding referralCard,
      @NonNull RelativeLayout rlNotifications, @NonNull LinearLayout settings,
      @NonNull SettingsItemView settingsLytAppFailure,
      @NonNull SettingsItemView settingsLytChangeLang,
      @NonNull SettingsItemView settingsLytDeleteUser,
      @NonNull SettingsItemView settingsLytEditProfile, @NonNull SettingsItemView settingsLytFaq,
      @NonNull SettingsItemView settingsLytGift, @NonNull SettingsItemView settingsLytImprovements,
      @NonNull TextView settingsLytLogout, @NonNull SettingsItemView settingsLytManagePlus,
      @NonNull SettingsItemView settingsLytMedical, @NonNull RelativeLayout settingsLytPhoto,
      @NonNull SettingsItemView settingsLytPrivacyPolicy,
      @NonNull SettingsItemView settingsLytRedeemCode, @NonNull SettingsItemView settingsLytTouV2,
      @NonNull SettingsItemView settingsLytUnits, @NonNull TextView settingsTvShareTitle,
      @NonNull TextView settingsTvVersion, @NonNull CustomToolbar toolbar) {
    this.rootView = rootView;
    this.card = card;
    this.notificationText = notificationText;
    this.profileImage = profileImage;
    this.referralCard = referralCard;
    this.rlNotifications = rlNotifications;
    this.settings = settings;
    this.settingsLytAppFailure = settingsLytAppFailure;
    this.settingsLytChangeLang = settingsLytChangeLang;
    this.settingsLytDeleteUser = settingsLytDeleteUser;
    this.settingsLytEditProfile = settingsLytEditProfile;
    this.settingsLytFaq = settingsLytFaq;
    this.settingsLytGift = settingsLytGift;
    this.settingsLytImprovements = settingsLytImprovements;
    this.settingsLytLogout = settingsLytLogout;
    this.settingsLytManagePlus = settingsLytManagePlus;
    this.settingsLytMedical = settingsLytMedical;
    this.settingsLytPhoto = settingsLytPhoto;
    this.settingsLytPrivacyPolicy = settingsLytPrivacyPolicy;
    this.settingsLytRedeemCode = settingsLytRedeemCode;
    this.settingsLytTouV2 = settingsLytTouV2;
    this.settingsLytUnits = settingsLytUnits;
    this.settingsTvShareTitle = settingsTvShareTitle;
    this.settingsTvVersion = settingsTvVersion;
    this.toolbar = toolbar;
  }

  /**
   * Returns the view given to bind, already cast; every other field is a view found beneath it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the inflated root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root rather than parent, which bind needs for its
    // lookups and its LinearLayout cast.
    View root = inflater.inflate(R.layout.activity_profile_settings, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since parent.addView would
    // otherwise throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated root; it must be a LinearLayout holding every required id, or the
   * call throws rather than return a partial binding.
   */
  @NonNull
  public static ActivityProfileSettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Breaking out of this block is the only route to the throw below; reaching its end means
    // every lookup passed and the method has returned.
    missingId: {
      // Example: if settings_lyt_faq were absent, the ten lookups from card to
      // settings_lyt_edit_profile pass, id then holds R.id.settings_lyt_faq, the break skips every
      // later lookup, and only that first missing id is reported even if others are absent too.
      id = R.id.card;
      // findChildViewById is generic, so the cast happens at this assignment; a view with this id
      // but another type throws ClassCastException here instead of producing the missing-view
      // error.
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.profile_image;
      ImageView profileImage = ViewBindings.findChildViewById(rootView, id);
      if (profileImage == null) {
        break missingId;
      }

      id = R.id.referral_card;
      View referralCard = ViewBindings.findChildViewById(rootView, id);
      if (referralCard == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind never receives null; any
      // exception it throws leaves this method unchanged.
      SectionReferralComponentBinding binding_referralCard = SectionReferralComponentBinding.bind(referralCard);

      id = R.id.rl_notifications;
      RelativeLayout rlNotifications = ViewBindings.findChildViewById(rootView, id);
      if (rlNotifications == null) {
        break missingId;
      }

      id = R.id.settings;
      LinearLayout settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.settings_lyt_app_failure;
      SettingsItemView settingsLytAppFailure = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytAppFailure == null) {
        break missingId;
      }

      id = R.id.settings_lyt_change_lang;
      SettingsItemView settingsLytChangeLang = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytChangeLang == null) {
        break missingId;
      }

      id = R.id.settings_lyt_delete_user;
      SettingsItemView settingsLytDeleteUser = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytDeleteUser == null) {
        break missingId;
      }

      id = R.id.settings_lyt_edit_profile;
      SettingsItemView settingsLytEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytEditProfile == null) {
        break missingId;
      }

      id = R.id.settings_lyt_faq;
      SettingsItemView settingsLytFaq = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytFaq == null) {
        break missingId;
      }

      id = R.id.settings_lyt_gift;
      SettingsItemView settingsLytGift = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytGift == null) {
        break missingId;
      }

      id = R.id.settings_lyt_improvements;
      SettingsItemView settingsLytImprovements = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytImprovements == null) {
        break missingId;
      }

      id = R.id.settings_lyt_logout;
      TextView settingsLytLogout = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytLogout == null) {
        break missingId;
      }

      id = R.id.settings_lyt_manage_plus;
      SettingsItemView settingsLytManagePlus = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytManagePlus == null) {
        break missingId;
      }

      id = R.id.settings_lyt_medical;
      SettingsItemView settingsLytMedical = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytMedical == null) {
        break missingId;
      }

      id = R.id.settings_lyt_photo;
      RelativeLayout settingsLytPhoto = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytPhoto == null) {
        break missingId;
      }

      id = R.id.settings_lyt_privacy_policy;
      SettingsItemView settingsLytPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.settings_lyt_redeem_code;
      SettingsItemView settingsLytRedeemCode = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytRedeemCode == null) {
        break missingId;
      }

      id = R.id.settings_lyt_tou_v2;
      SettingsItemView settingsLytTouV2 = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytTouV2 == null) {
        break missingId;
      }

      id = R.id.settings_lyt_units;
      SettingsItemView settingsLytUnits = ViewBindings.findChildViewById(rootView, id);
      if (settingsLytUnits == null) {
        break missingId;
      }

      id = R.id.settings_tv_share_title;
      TextView settingsTvShareTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvShareTitle == null) {
        break missingId;
      }

      id = R.id.settings_tv_version;
      TextView settingsTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (settingsTvVersion == null) {
        break missingId;
      }

      id = R.id.toolbar;
      CustomToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException here, after all child
      // lookups have already passed.
      return new ActivityProfileSettingsBinding((LinearLayout) rootView, card, notificationText,
          profileImage, binding_referralCard, rlNotifications, settings, settingsLytAppFailure,
          settingsLytChangeLang, settingsLytDeleteUser, settingsLytEditProfile, settingsLytFaq,
          settingsLytGift, settingsLytImprovements, settingsLytLogout, settingsLytManagePlus,
          settingsLytMedical, settingsLytPhoto, settingsLytPrivacyPolicy, settingsLytRedeemCode,
          settingsLytTouV2, settingsLytUnits, settingsTvShareTitle, settingsTvVersion, toolbar);
    }
    // getResourceName gives the full package:type/entry form, so a missing settings_lyt_faq
    // appears as the app package's id/settings_lyt_faq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
