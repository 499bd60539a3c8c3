/*
 * Binds the fragment_plus layout, a LinearLayout root holding plain views and four included
 * sections, each wrapped in its own binding class. bind looks up each child by id in a fixed
 * order. For an included section it finds the section's root View and passes it to that section's
 * bind, storing the returned binding rather than the view. The root is stored twice, as rootView
 * and as lpPlusRoot, both the same object. A missing id ends the lookups with a
 * NullPointerException naming it.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentPlusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout adeslasHeaderSection;

  @NonNull
  public final ImageView bubbleChatBtn;

  /**
   * A nested binding rather than a View: views inside the section are reached through its fields,
   * and its getRoot returns the included section's root.
   */
  @NonNull
  public final SectionAdeslasCardBinding lpPlusCardAdeslas;

  @NonNull
  public final ScrollView lpPlusLytContent;

  @NonNull
  public final SectionListCarouselBinding lpPlusPushList;

  /**
   * Same object as rootView; bind takes it by casting the root, not by a lookup.
   */
  @NonNull
  public final LinearLayout lpPlusRoot;

  @NonNull
  public final WbwVideosBinding lpPlusWbwVideos;

  @NonNull
  public final ImageView lytLogoHeader;

  @NonNull
  public final ImageView notificationUnread;

  @NonNull
  public final SectionLpConsultationChannelBinding sectionLpConsultation;

  @NonNull
  public final RelativeLayout topHeader;

  @NonNull
  public final ImageView topPlusLogoHeader;

  /**
   * Private so only bind constructs it; rootView and lpPlusRoot receive the same argument.
   */
  private FragmentPlusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout adeslasHeaderSection, @NonNull ImageView bubbleChatBtn,
      @NonNull SectionAdeslasCardBinding lpPlusCardAdeslas, @NonNull ScrollView lpPlusLytContent,
      @NonNull SectionListCarouselBinding lpPlusPushList, @NonNull LinearLayout lpPlusRoot,
      @NonNull WbwVideosBinding lpPlusWbwVideos, @NonNull ImageView lytLogoHeader,
      @NonNull ImageView notificationUnread,
      @NonNull SectionLpConsultationChannelBinding sectionLpConsultation,
      @NonNull RelativeLayout topHeader, @NonNull ImageView topPlusLogoHeader) {
    this.rootView = rootView;
    this.adeslasHeaderSection = adeslasHeaderSection;
    this.bubbleChatBtn = bubbleChatBtn;
    this.lpPlusCardAdeslas = lpPlusCardAdeslas;
    this.lpPlusLytContent = lpPlusLytContent;
    this.lpPlusPushList = lpPlusPushList;
    this.lpPlusRoot = lpPlusRoot;
    this.lpPlusWbwVideos = lpPlusWbwVideos;
    this.lytLogoHeader = lytLogoHeader;
    this.notificationUnread = notificationUnread;
    this.sectionLpConsultation = sectionLpConsultation;
    this.topHeader = topHeader;
    this.topPlusLogoHeader = topPlusLogoHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_plus, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlusBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adeslas_header_section;
      LinearLayout adeslasHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (adeslasHeaderSection == null) {
        break missingId;
      }

      id = R.id.bubble_chat_btn;
      ImageView bubbleChatBtn = ViewBindings.findChildViewById(rootView, id);
      if (bubbleChatBtn == null) {
        break missingId;
      }

      id = R.id.lp_plus_card_adeslas;
      // Fetched as a plain View, because only the nested binding's bind needs it and it interprets
      // the view itself.
      View lpPlusCardAdeslas = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusCardAdeslas == null) {
        break missingId;
      }
      // The nested bind runs immediately, so any exception it throws propagates out of this method
      // before the remaining ids below are checked.
      SectionAdeslasCardBinding binding_lpPlusCardAdeslas = SectionAdeslasCardBinding.bind(lpPlusCardAdeslas);

      id = R.id.lp_plus_lyt_content;
      ScrollView lpPlusLytContent = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusLytContent == null) {
        break missingId;
      }

      id = R.id.lp_plus_push_list;
      View lpPlusPushList = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusPushList == null) {
        break missingId;
      }
      SectionListCarouselBinding binding_lpPlusPushList = SectionListCarouselBinding.bind(lpPlusPushList);

      // No lookup here: findChildViewById searches only below rootView and never matches the root
      // itself, so the root is taken by casting. A root that is not a LinearLayout throws
      // ClassCastException at this point.
      LinearLayout lpPlusRoot = (LinearLayout) rootView;

      id = R.id.lp_plus_wbw_videos;
      View lpPlusWbwVideos = ViewBindings.findChildViewById(rootView, id);
      if (lpPlusWbwVideos == null) {
        break missingId;
      }
      // Same pattern as the other sections: the included view is found first, then converted into
      // its binding before the next id is checked.
      WbwVideosBinding binding_lpPlusWbwVideos = WbwVideosBinding.bind(lpPlusWbwVideos);

      id = R.id.lyt_logo_header;
      ImageView lytLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (lytLogoHeader == null) {
        break missingId;
      }

      id = R.id.notification_unread;
      ImageView notificationUnread = ViewBindings.findChildViewById(rootView, id);
      if (notificationUnread == null) {
        break missingId;
      }

      id = R.id.section_lp_consultation;
      View sectionLpConsultation = ViewBindings.findChildViewById(rootView, id);
      if (sectionLpConsultation == null) {
        break missingId;
      }
      // Last of the four nested bindings; its failure modes are those of its own bind method,
      // which runs before the header lookups that follow.
      SectionLpConsultationChannelBinding binding_sectionLpConsultation = SectionLpConsultationChannelBinding.bind(sectionLpConsultation);

      id = R.id.top_header;
      RelativeLayout topHeader = ViewBindings.findChildViewById(rootView, id);
      if (topHeader == null) {
        break missingId;
      }

      id = R.id.top_plus_logo_header;
      ImageView topPlusLogoHeader = ViewBindings.findChildViewById(rootView, id);
      if (topPlusLogoHeader == null) {
        break missingId;
      }

      // lpPlusRoot is passed both as the root and as its own field. Nested bindings are passed in
      // place of the raw section views found above.
      return new FragmentPlusBinding(lpPlusRoot, adeslasHeaderSection, bubbleChatBtn,
          binding_lpPlusCardAdeslas, lpPlusLytContent, binding_lpPlusPushList, lpPlusRoot,
          binding_lpPlusWbwVideos, lytLogoHeader, notificationUnread, binding_sectionLpConsultation,
          topHeader, topPlusLogoHeader);
    }
    // id holds the last id assigned before the break, e.g. R.id.top_header when only that view is
    // absent. It is reported as "<package>:id/top_header".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
