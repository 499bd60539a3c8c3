/*
 * Inflates activity_contact_language and binds thirteen views into final fields, with a
 * LinearLayout root that is also exposed as constraintLayout6. bind takes that field straight from
 * the root and then looks up the remaining twelve ids in order. A layout missing any of those
 * twelve views fails with a NullPointerException naming the first absent one. The image, layout
 * and text fields for en, es and pt are checked in that same order within each group.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityContactLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: it is the root cast to LinearLayout, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout constraintLayout6;

  @NonNull
  public final ImageView languageImgEn;

  @NonNull
  public final ImageView languageImgEs;

  @NonNull
  public final ImageView languageImgPt;

  @NonNull
  public final RelativeLayout languageLytEn;

  @NonNull
  public final RelativeLayout languageLytEs;

  @NonNull
  public final RelativeLayout languageLytPt;

  @NonNull
  public final TextView languageTvEn;

  @NonNull
  public final TextView languageTvEs;

  @NonNull
  public final TextView languageTvPt;

  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarBack;

  private ActivityContactLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout constraintLayout6, @NonNull ImageView languageImgEn,
      @NonNull ImageView languageImgEs, @NonNull ImageView languageImgPt,
      @NonNull RelativeLayout languageLytEn, @NonNull RelativeLayout languageLytEs,
      @NonNull RelativeLayout languageLytPt, @NonNull TextView languageTvEn,
      @NonNull TextView languageTvEs, @NonNull TextView languageTvPt,
      @NonNull RelativeLayout relativeLayoutForBackground, @NonNull Toolbar toolbar,
      @NonNull ImageButton toolbarBack) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.languageImgEn = languageImgEn;
    this.languageImgEs = languageImgEs;
    this.languageImgPt = languageImgPt;
    this.languageLytEn = languageLytEn;
    this.languageLytEs = languageLytEs;
    this.languageLytPt = languageLytPt;
    this.languageTvEn = languageTvEn;
    this.languageTvEs = languageTvEs;
    this.languageTvPt = languageTvPt;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater build layout params for the root; attaching happens only through
    // the addView below.
    View root = inflater.inflate(R.layout.activity_contact_language, parent, false);
    // attachToParent true requires a non-null parent; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed check breaks out of this block with id still holding the id being checked. For
    // example, if language_lyt_es is absent, five lookups pass and the message names
    // language_lyt_es.
    missingId: {
      // Runs before any lookup, so a root that is not a LinearLayout throws ClassCastException at
      // once instead of producing the missing-view message.
      LinearLayout constraintLayout6 = (LinearLayout) rootView;

      // The lookups search only the views below the root, so none of them can return the root that
      // was taken as constraintLayout6.
      id = R.id.language_img_en;
      ImageView languageImgEn = ViewBindings.findChildViewById(rootView, id);
      if (languageImgEn == null) {
        break missingId;
      }

      id = R.id.language_img_es;
      ImageView languageImgEs = ViewBindings.findChildViewById(rootView, id);
      if (languageImgEs == null) {
        break missingId;
      }

      id = R.id.language_img_pt;
      ImageView languageImgPt = ViewBindings.findChildViewById(rootView, id);
      if (languageImgPt == null) {
        break missingId;
      }

      id = R.id.language_lyt_en;
      RelativeLayout languageLytEn = ViewBindings.findChildViewById(rootView, id);
      if (languageLytEn == null) {
        break missingId;
      }

      id = R.id.language_lyt_es;
      RelativeLayout languageLytEs = ViewBindings.findChildViewById(rootView, id);
      if (languageLytEs == null) {
        break missingId;
      }

      id = R.id.language_lyt_pt;
      RelativeLayout languageLytPt = ViewBindings.findChildViewById(rootView, id);
      if (languageLytPt == null) {
        break missingId;
      }

      id = R.id.language_tv_en;
      TextView languageTvEn = ViewBindings.findChildViewById(rootView, id);
      if (languageTvEn == null) {
        break missingId;
      }

      id = R.id.language_tv_es;
      TextView languageTvEs = ViewBindings.findChildViewById(rootView, id);
      if (languageTvEs == null) {
        break missingId;
      }

      id = R.id.language_tv_pt;
      TextView languageTvPt = ViewBindings.findChildViewById(rootView, id);
      if (languageTvPt == null) {
        break missingId;
      }

      id = R.id.relativeLayoutForBackground;
      RelativeLayout relativeLayoutForBackground = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayoutForBackground == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_back;
      ImageButton toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as constraintLayout6, so both refer to one view.
      return new ActivityContactLanguageBinding((LinearLayout) rootView, constraintLayout6,
          languageImgEn, languageImgEs, languageImgPt, languageLytEn, languageLytEs, languageLytPt,
          languageTvEn, languageTvEs, languageTvPt, relativeLayoutForBackground, toolbar,
          toolbarBack);
    }
    // Reached only through a break, which turns the failing id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
