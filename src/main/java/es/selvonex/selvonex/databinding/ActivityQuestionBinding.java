/*
 * Wraps the inflated activity_question layout in an object with a typed reference to each required
 * view: a header block, back and home controls, a RecyclerView of choices, a validation icon and a
 * floating action button. inflate delegates to bind, which resolves twelve child ids under the
 * root in order and throws on the first that is absent. The root RelativeLayout is stored twice,
 * as the private root and as relativeLayoutForBackground, so both names refer to one object.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.R;

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout container2;

  @NonNull
  public final RelativeLayout header;

  @NonNull
  public final ImageView headerImage;

  @NonNull
  public final TextView headerSubtitle;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView questionIcValidation;

  @NonNull
  public final ImageView questionImgLogoAdeslas;

  @NonNull
  public final RecyclerView questionListChoices;

  /**
   * Same object as getRoot returns, not a separate child, so changes to its background or padding
   * apply to the root of the whole layout.
   */
  @NonNull
  public final RelativeLayout relativeLayoutForBackground;

  @NonNull
  public final TextView toolbarTvTitle;

  @NonNull
  public final FloatingActionButton validatorFabButton;

  /**
   * Arguments arrive positionally from bind; neighbouring parameters share types such as ImageView
   * and TextView, so a swap would still compile.
   */
  private ActivityQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout container2, @NonNull RelativeLayout header,
      @NonNull ImageView headerImage, @NonNull TextView headerSubtitle,
      @NonNull TextView headerTitle, @NonNull Button ivBack, @NonNull ImageView ivHome,
      @NonNull ImageView questionIcValidation, @NonNull ImageView questionImgLogoAdeslas,
      @NonNull RecyclerView questionListChoices,
      @NonNull RelativeLayout relativeLayoutForBackground, @NonNull TextView toolbarTvTitle,
      @NonNull FloatingActionButton validatorFabButton) {
    this.rootView = rootView;
    this.container2 = container2;
    this.header = header;
    this.headerImage = headerImage;
    this.headerSubtitle = headerSubtitle;
    this.headerTitle = headerTitle;
    this.ivBack = ivBack;
    this.ivHome = ivHome;
    this.questionIcValidation = questionIcValidation;
    this.questionImgLogoAdeslas = questionImgLogoAdeslas;
    this.questionListChoices = questionListChoices;
    this.relativeLayoutForBackground = relativeLayoutForBackground;
    this.toolbarTvTitle = toolbarTvTitle;
    this.validatorFabButton = validatorFabButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root rather than parent, which bind
    // needs for its lookups and RelativeLayout cast.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a RelativeLayout root containing all twelve ids; on failure it throws instead of
   * returning a partially filled binding.
   */
  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Example: if ivHome were missing, the six lookups from container2 to ivBack pass, id then
    // holds R.id.ivHome, the break skips the rest, and the message names ivHome even if later ids
    // are also absent.
    missingId: {
      id = R.id.container2;
      FrameLayout container2 = ViewBindings.findChildViewById(rootView, id);
      if (container2 == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerImage;
      ImageView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.headerSubtitle;
      TextView headerSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (headerSubtitle == null) {
        break missingId;
      }

      id = R.id.headerTitle;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHome;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.question_ic_validation;
      ImageView questionIcValidation = ViewBindings.findChildViewById(rootView, id);
      if (questionIcValidation == null) {
        break missingId;
      }

      id = R.id.question_img_logo_adeslas;
      ImageView questionImgLogoAdeslas = ViewBindings.findChildViewById(rootView, id);
      if (questionImgLogoAdeslas == null) {
        break missingId;
      }

      id = R.id.question_list_choices;
      RecyclerView questionListChoices = ViewBindings.findChildViewById(rootView, id);
      if (questionListChoices == null) {
        break missingId;
      }

      // Taken from rootView without a lookup, so id is not updated and this step can never break
      // out; a root that is not a RelativeLayout throws ClassCastException here, before the last
      // two lookups run.
      RelativeLayout relativeLayoutForBackground = (RelativeLayout) rootView;

      id = R.id.toolbar_tv_title;
      TextView toolbarTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTvTitle == null) {
        break missingId;
      }

      id = R.id.validator_fab_button;
      FloatingActionButton validatorFabButton = ViewBindings.findChildViewById(rootView, id);
      if (validatorFabButton == null) {
        break missingId;
      }

      // This second cast of rootView cannot fail once the one above has succeeded.
      return new ActivityQuestionBinding((RelativeLayout) rootView, container2, header, headerImage,
          headerSubtitle, headerTitle, ivBack, ivHome, questionIcValidation, questionImgLogoAdeslas,
          questionListChoices, relativeLayoutForBackground, toolbarTvTitle, validatorFabButton);
    }
    // getResourceName returns the package:type/entry form, so a missing ivHome is reported as the
    // app package's id/ivHome.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
