/*
 * Wraps an inflated consultation_channel_activity layout with a RelativeLayout root and exposes
 * ten required children: two TextViews, two RecyclerViews, four SettingsItemView entries, a
 * CustomToolbar and a ScrollView. bind looks each one up by ID in field-name order, stops at the
 * first absent one and throws with its resource name. Only when all ten are found does it cast the
 * root and call the private constructor. The inflate overloads just produce the root view and
 * delegate to bind.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.components.CustomToolbar;
import es.selvonex.selvonex.common.components.SettingsItemView;

/**
 * A view binding for {@link android.widget.RelativeLayout} layouts
 */
public final class ConsultationChannelActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chatSubtitle;

  @NonNull
  public final TextView chatTitle;

  @NonNull
  public final RecyclerView expertInfoRecycler;

  @NonNull
  public final SettingsItemView faqBtn;

  /**
   * Typed as the project's CustomToolbar; this class finds it but does not configure it.
   */
  @NonNull
  public final CustomToolbar generalExpertInfoToolbar;

  @NonNull
  public final SettingsItemView openingHoursBtn;

  @NonNull
  public final RecyclerView openingTimeRecycler;

  @NonNull
  public final SettingsItemView policyBtn;

  @NonNull
  public final ScrollView scroll;

  @NonNull
  public final SettingsItemView termsBtn;

  /**
   * Private, so every instance comes from bind after all ten lookups succeeded.
   */
  private ConsultationChannelActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView chatSubtitle, @NonNull TextView chatTitle,
      @NonNull RecyclerView expertInfoRecycler, @NonNull SettingsItemView faqBtn,
      @NonNull CustomToolbar generalExpertInfoToolbar, @NonNull SettingsItemView openingHoursBtn,
      @NonNull RecyclerView openingTimeRecycler, @NonNull SettingsItemView policyBtn,
      @NonNull ScrollView scroll, @NonNull SettingsItemView termsBtn) {
    this.rootView = rootView;
    this.chatSubtitle = chatSubtitle;
    this.chatTitle = chatTitle;
    this.expertInfoRecycler = expertInfoRecycler;
    this.faqBtn = faqBtn;
    this.generalExpertInfoToolbar = generalExpertInfoToolbar;
    this.openingHoursBtn = openingHoursBtn;
    this.openingTimeRecycler = openingTimeRecycler;
    this.policyBtn = policyBtn;
    this.scroll = scroll;
    this.termsBtn = termsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConsultationChannelActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation; attaching happens afterwards by
   * hand, and a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static ConsultationChannelActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.consultation_channel_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsultationChannelActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The order only affects reporting: if chat_title and terms_btn are both absent, chat_title is
    // named, because its check comes first and breaks out of the block.
    missingId: {
      TextView chatSubtitle = ViewBindings.findChildViewById(rootView, R.id.chat_subtitle);
      if (chatSubtitle == null) {
        id = R.id.chat_subtitle;
        break missingId;
      }

      TextView chatTitle = ViewBindings.findChildViewById(rootView, R.id.chat_title);
      if (chatTitle == null) {
        id = R.id.chat_title;
        break missingId;
      }

      RecyclerView expertInfoRecycler = ViewBindings.findChildViewById(rootView, R.id.expert_info_recycler);
      if (expertInfoRecycler == null) {
        id = R.id.expert_info_recycler;
        break missingId;
      }

      SettingsItemView faqBtn = ViewBindings.findChildViewById(rootView, R.id.faq_btn);
      if (faqBtn == null) {
        id = R.id.faq_btn;
        break missingId;
      }

      // The generic lookup's result is cast to CustomToolbar at this assignment, so a view with
      // this ID but another class throws ClassCastException here instead of the missing-view
      // error.
      CustomToolbar generalExpertInfoToolbar = ViewBindings.findChildViewById(rootView, R.id.general_expert_info_toolbar);
      if (generalExpertInfoToolbar == null) {
        id = R.id.general_expert_info_toolbar;
        break missingId;
      }

      SettingsItemView openingHoursBtn = ViewBindings.findChildViewById(rootView, R.id.opening_hours_btn);
      if (openingHoursBtn == null) {
        id = R.id.opening_hours_btn;
        break missingId;
      }

      RecyclerView openingTimeRecycler = ViewBindings.findChildViewById(rootView, R.id.opening_time_recycler);
      if (openingTimeRecycler == null) {
        id = R.id.opening_time_recycler;
        break missingId;
      }

      SettingsItemView policyBtn = ViewBindings.findChildViewById(rootView, R.id.policy_btn);
      if (policyBtn == null) {
        id = R.id.policy_btn;
        break missingId;
      }

      ScrollView scroll = ViewBindings.findChildViewById(rootView, R.id.scroll);
      if (scroll == null) {
        id = R.id.scroll;
        break missingId;
      }

      SettingsItemView termsBtn = ViewBindings.findChildViewById(rootView, R.id.terms_btn);
      if (termsBtn == null) {
        id = R.id.terms_btn;
        break missingId;
      }

      // All ten lookups have passed at this point; the RelativeLayout cast is the last check, so a
      // wrong root type surfaces only when every child exists.
      return new ConsultationChannelActivityBinding((RelativeLayout) rootView, chatSubtitle,
          chatTitle, expertInfoRecycler, faqBtn, generalExpertInfoToolbar, openingHoursBtn,
          openingTimeRecycler, policyBtn, scroll, termsBtn);
    }
    // Converts the stored integer ID into a readable name, of the form package:id/terms_btn, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
