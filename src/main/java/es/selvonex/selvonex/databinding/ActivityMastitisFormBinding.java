/*
 * Wraps one inflated layout in typed, final references to its views, so callers can reach each
 * widget without searching by id again. Callers either use one of the two inflate methods, which
 * hand the new root view to bind, or call bind directly on a root view they already hold. bind
 * looks up every required child in a fixed order and builds the instance through the private
 * constructor only when all of them are found, so no field is ever left null. getRoot hands back
 * the same root view that bind was given.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.custom.TextSwitch;

/**
 * Instances come only from bind, since the constructor is private; every field is final and set
 * once there, so a binding never changes which views it points at.
 */
public final class ActivityMastitisFormBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to that type; it stays private
   * and is read through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The alpha, img and lyt fields, and the frontal, side and under buttons, come in sets that
   * share those three suffixes; each one has its own id, and any single one missing from the
   * layout stops bind.
   */
  @NonNull
  public final ImageView mastitisFormAlphaFrontal;

  @NonNull
  public final ImageView mastitisFormAlphaSide;

  @NonNull
  public final ImageView mastitisFormAlphaUnder;

  @NonNull
  public final Button mastitisFormBtnBack;

  @NonNull
  public final Button mastitisFormBtnFrontal;

  @NonNull
  public final Button mastitisFormBtnSend;

  @NonNull
  public final Button mastitisFormBtnSide;

  @NonNull
  public final Button mastitisFormBtnUnder;

  @NonNull
  public final CheckBox mastitisFormCheckboxConditions;

  @NonNull
  public final ImageView mastitisFormImgFrontal;

  @NonNull
  public final ImageView mastitisFormImgSide;

  @NonNull
  public final ImageView mastitisFormImgUnder;

  @NonNull
  public final RelativeLayout mastitisFormLytBreast;

  @NonNull
  public final RelativeLayout mastitisFormLytFever;

  @NonNull
  public final RelativeLayout mastitisFormLytFeverSince;

  @NonNull
  public final LinearLayout mastitisFormLytFrontal;

  @NonNull
  public final RelativeLayout mastitisFormLytInduration;

  @NonNull
  public final RelativeLayout mastitisFormLytIndurationSince;

  @NonNull
  public final LinearLayout mastitisFormLytSide;

  @NonNull
  public final LinearLayout mastitisFormLytUnder;

  /**
   * Typed as plain View, so any kind of view with this id satisfies the lookup in bind.
   */
  @NonNull
  public final View mastitisFormSeparatorFever;

  @NonNull
  public final View mastitisFormSeparatorInduration;

  /**
   * These are the platform android.widget.Switch type, so code reading their state uses that
   * class's API.
   */
  @NonNull
  public final Switch mastitisFormSwitchHasFever;

  @NonNull
  public final Switch mastitisFormSwitchHasInduration;

  @NonNull
  public final TextView mastitisFormTitle;

  @NonNull
  public final TextView mastitisFormTvConditions;

  @NonNull
  public final TextView mastitisFormTvFeverFrom;

  @NonNull
  public final TextView mastitisFormTvFeverSince;

  @NonNull
  public final TextView mastitisFormTvHasFever;

  @NonNull
  public final TextView mastitisFormTvHasInduration;

  @NonNull
  public final TextView mastitisFormTvIndurationFrom;

  @NonNull
  public final TextView mastitisFormTvIndurationSince;

  @NonNull
  public final TextView mastitisFormTvInstructionsVideo;

  @NonNull
  public final TextView mastitisFormTvSelectBreast;

  /**
   * Typed as the app's own TextSwitch, so the layout must declare that class for this id, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextSwitch mastitisTextswitchBreast;

  /**
   * Despite its name, this is a RelativeLayout, so code using it is limited to RelativeLayout's
   * API.
   */
  @NonNull
  public final RelativeLayout toolbar;

  private ActivityMastitisFormBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mastitisFormAlphaFrontal, @NonNull ImageView mastitisFormAlphaSide,
      @NonNull ImageView mastitisFormAlphaUnder, @NonNull Button mastitisFormBtnBack,
      @NonNull Button mastitisFormBtnFrontal, @NonNull Button mastitisFormBtnSend,
      @NonNull Button mastitisFormBtnSide, @NonNull Button mastitisFormBtnUnder,
      @NonNull CheckBox mastitisFormCheckboxConditions, @NonNull ImageView mastitisFormImgFrontal,
      @NonNull ImageView mastitisFormImgSide, @NonNull ImageView mastitisFormImgUnder,
      @NonNull RelativeLayout mastitisFormLytBreast, @NonNull RelativeLayout mastitisFormLytFever,
      @NonNull RelativeLayout mastitisFormLytFeverSince, @NonNull LinearLayout mastitisFormLytFrontal,
      @NonNull RelativeLayout mastitisFormLytInduration,
      @NonNull RelativeLayout mastitisFormLytIndurationSince,
      @NonNull LinearLayout mastitisFormLytSide, @NonNull LinearLayout mastitisFormLytUnder,
      @NonNull View mastitisFormSeparatorFever, @NonNull View mastitisFormSeparatorInduration,
      @NonNull Switch mastitisFormSwitchHasFever, @NonNull Switch mastitisFormSwitchHasInduration,
      @NonNull TextView mastitisFormTitle, @NonNull TextView mastitisFormTvConditions,
      @NonNull TextView mastitisFormTvFeverFrom, @NonNull TextView mastitisFormTvFeverSince,
      @NonNull TextView mastitisFormTvHasFever, @NonNull TextView mastitisFormTvHasInduration,
      @NonNull TextView mastitisFormTvIndurationFrom,
      @NonNull TextView mastitisFormTvIndurationSince,
      @NonNull TextView mastitisFormTvInstructionsVideo,
      @NonNull TextView mastitisFormTvSelectBreast,
      @NonNull TextSwitch mastitisTextswitchBreast, @NonNull RelativeLayout toolbar) {
    // Parameters line up one-for-one with the call in bind. Adding a view means adding the field,
    // the parameter, this assignment and the argument together, keeping positions aligned, because
    // many neighbours share a type and a swap would still compile.
    this.rootView = rootView;
    this.mastitisFormAlphaFrontal = mastitisFormAlphaFrontal;
    this.mastitisFormAlphaSide = mastitisFormAlphaSide;
    this.mastitisFormAlphaUnder = mastitisFormAlphaUnder;
    this.mastitisFormBtnBack = mastitisFormBtnBack;
    this.mastitisFormBtnFrontal = mastitisFormBtnFrontal;
    this.mastitisFormBtnSend = mastitisFormBtnSend;
    this.mastitisFormBtnSide = mastitisFormBtnSide;
    this.mastitisFormBtnUnder = mastitisFormBtnUnder;
    this.mastitisFormCheckboxConditions = mastitisFormCheckboxConditions;
    this.mastitisFormImgFrontal = mastitisFormImgFrontal;
    this.mastitisFormImgSide = mastitisFormImgSide;
    this.mastitisFormImgUnder = mastitisFormImgUnder;
    this.mastitisFormLytBreast = mastitisFormLytBreast;
    this.mastitisFormLytFever = mastitisFormLytFever;
    this.mastitisFormLytFeverSince = mastitisFormLytFeverSince;
    this.mastitisFormLytFrontal = mastitisFormLytFrontal;
    this.mastitisFormLytInduration = mastitisFormLytInduration;
    this.mastitisFormLytIndurationSince = mastitisFormLytIndurationSince;
    this.mastitisFormLytSide = mastitisFormLytSide;
    this.mastitisFormLytUnder = mastitisFormLytUnder;
    this.mastitisFormSeparatorFever = mastitisFormSeparatorFever;
    this.mastitisFormSeparatorInduration = mastitisFormSeparatorInduration;
    this.mastitisFormSwitchHasFever = mastitisFormSwitchHasFever;
    this.mastitisFormSwitchHasInduration = mastitisFormSwitchHasInduration;
    this.mastitisFormTitle = mastitisFormTitle;
    this.mastitisFormTvConditions = mastitisFormTvConditions;
    this.mastitisFormTvFeverFrom = mastitisFormTvFeverFrom;
    this.mastitisFormTvFeverSince = mastitisFormTvFeverSince;
    this.mastitisFormTvHasFever = mastitisFormTvHasFever;
    this.mastitisFormTvHasInduration = mastitisFormTvHasInduration;
    this.mastitisFormTvIndurationFrom = mastitisFormTvIndurationFrom;
    this.mastitisFormTvIndurationSince = mastitisFormTvIndurationSince;
    this.mastitisFormTvInstructionsVideo = mastitisFormTvInstructionsVideo;
    this.mastitisFormTvSelectBreast = mastitisFormTvSelectBreast;
    this.mastitisTextswitchBreast = mastitisTextswitchBreast;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the inflater has no container to build
   * layout params from, so the root's own layout_width and layout_height attributes are not turned
   * into layout params.
   */
  @NonNull
  public static ActivityMastitisFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMastitisFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent's type, while adding the view is left to the step below.
    View root = inflater.inflate(R.layout.activity_mastitis_form, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. The view is added before bind runs, so if bind then throws, the view is still in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both paths end in the same bind, so an inflated layout gets exactly the same checks as a
    // root view passed in by a caller.
    return bind(root);
  }

  /**
   * Checks each required id in turn. The labeled block lets any null lookup break straight to the
   * error path after it, while id still holds the id that failed.
   */
  @NonNull
  public static ActivityMastitisFormBinding bind(@NonNull View rootView) {
    // Declared outside the block so that its last value survives a break and can name the missing
    // view in the exception message.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when several are missing. For
      // example, if both mastitis_form_btn_send and toolbar are absent, the block stops at
      // btn_send, which is checked first, and toolbar is never looked up.
      id = R.id.mastitis_form_alpha_frontal;
      // findChildViewById returns whatever type the assignment asks for. If a view with this id
      // exists but is not an ImageView, the cast at this assignment throws ClassCastException
      // instead of reaching the missing-id path.
      ImageView mastitisFormAlphaFrontal = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormAlphaFrontal == null) {
        break missingId;
      }

      id = R.id.mastitis_form_alpha_side;
      ImageView mastitisFormAlphaSide = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormAlphaSide == null) {
        break missingId;
      }

      id = R.id.mastitis_form_alpha_under;
      ImageView mastitisFormAlphaUnder = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormAlphaUnder == null) {
        break missingId;
      }

      id = R.id.mastitis_form_btn_back;
      Button mastitisFormBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormBtnBack == null) {
        break missingId;
      }

      id = R.id.mastitis_form_btn_frontal;
      Button mastitisFormBtnFrontal = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormBtnFrontal == null) {
        break missingId;
      }

      id = R.id.mastitis_form_btn_send;
      Button mastitisFormBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormBtnSend == null) {
        break missingId;
      }

      id = R.id.mastitis_form_btn_side;
      Button mastitisFormBtnSide = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormBtnSide == null) {
        break missingId;
      }

      id = R.id.mastitis_form_btn_under;
      Button mastitisFormBtnUnder = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormBtnUnder == null) {
        break missingId;
      }

      id = R.id.mastitis_form_checkbox_conditions;
      CheckBox mastitisFormCheckboxConditions = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormCheckboxConditions == null) {
        break missingId;
      }

      id = R.id.mastitis_form_img_frontal;
      ImageView mastitisFormImgFrontal = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormImgFrontal == null) {
        break missingId;
      }

      id = R.id.mastitis_form_img_side;
      ImageView mastitisFormImgSide = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormImgSide == null) {
        break missingId;
      }

      id = R.id.mastitis_form_img_under;
      ImageView mastitisFormImgUnder = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormImgUnder == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_breast;
      RelativeLayout mastitisFormLytBreast = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytBreast == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_fever;
      RelativeLayout mastitisFormLytFever = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytFever == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_fever_since;
      RelativeLayout mastitisFormLytFeverSince = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytFeverSince == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_frontal;
      LinearLayout mastitisFormLytFrontal = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytFrontal == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_induration;
      RelativeLayout mastitisFormLytInduration = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytInduration == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_induration_since;
      RelativeLayout mastitisFormLytIndurationSince = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytIndurationSince == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_side;
      LinearLayout mastitisFormLytSide = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytSide == null) {
        break missingId;
      }

      id = R.id.mastitis_form_lyt_under;
      LinearLayout mastitisFormLytUnder = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormLytUnder == null) {
        break missingId;
      }

      id = R.id.mastitis_form_separator_fever;
      View mastitisFormSeparatorFever = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormSeparatorFever == null) {
        break missingId;
      }

      id = R.id.mastitis_form_separator_induration;
      View mastitisFormSeparatorInduration = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormSeparatorInduration == null) {
        break missingId;
      }

      id = R.id.mastitis_form_switch_has_fever;
      Switch mastitisFormSwitchHasFever = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormSwitchHasFever == null) {
        break missingId;
      }

      id = R.id.mastitis_form_switch_has_induration;
      Switch mastitisFormSwitchHasInduration = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormSwitchHasInduration == null) {
        break missingId;
      }

      id = R.id.mastitis_form_title;
      TextView mastitisFormTitle = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTitle == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_conditions;
      TextView mastitisFormTvConditions = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvConditions == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_fever_from;
      TextView mastitisFormTvFeverFrom = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvFeverFrom == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_fever_since;
      TextView mastitisFormTvFeverSince = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvFeverSince == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_has_fever;
      TextView mastitisFormTvHasFever = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvHasFever == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_has_induration;
      TextView mastitisFormTvHasInduration = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvHasInduration == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_induration_from;
      TextView mastitisFormTvIndurationFrom = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvIndurationFrom == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_induration_since;
      TextView mastitisFormTvIndurationSince = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvIndurationSince == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_instructions_video;
      TextView mastitisFormTvInstructionsVideo = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvInstructionsVideo == null) {
        break missingId;
      }

      id = R.id.mastitis_form_tv_select_breast;
      TextView mastitisFormTvSelectBreast = ViewBindings.findChildViewById(rootView, id);
      if (mastitisFormTvSelectBreast == null) {
        break missingId;
      }

      id = R.id.mastitis_textswitch_breast;
      // The same cast rule applies to the custom type: a view with this id of any other class
      // throws here rather than being reported as missing.
      TextSwitch mastitisTextswitchBreast = ViewBindings.findChildViewById(rootView, id);
      if (mastitisTextswitchBreast == null) {
        break missingId;
      }

      // Checked last, so a missing toolbar is only reported when every earlier view was found.
      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast requires the root to be a
      // LinearLayout; any other root type throws ClassCastException here, after all the children
      // have been found.
      return new ActivityMastitisFormBinding((LinearLayout) rootView, mastitisFormAlphaFrontal,
          mastitisFormAlphaSide, mastitisFormAlphaUnder, mastitisFormBtnBack,
          mastitisFormBtnFrontal, mastitisFormBtnSend, mastitisFormBtnSide, mastitisFormBtnUnder,
          mastitisFormCheckboxConditions, mastitisFormImgFrontal, mastitisFormImgSide,
          mastitisFormImgUnder, mastitisFormLytBreast, mastitisFormLytFever,
          mastitisFormLytFeverSince, mastitisFormLytFrontal, mastitisFormLytInduration,
          mastitisFormLytIndurationSince, mastitisFormLytSide, mastitisFormLytUnder,
          mastitisFormSeparatorFever, mastitisFormSeparatorInduration, mastitisFormSwitchHasFever,
          mastitisFormSwitchHasInduration, mastitisFormTitle, mastitisFormTvConditions,
          mastitisFormTvFeverFrom, mastitisFormTvFeverSince, mastitisFormTvHasFever,
          mastitisFormTvHasInduration, mastitisFormTvIndurationFrom, mastitisFormTvIndurationSince,
          mastitisFormTvInstructionsVideo, mastitisFormTvSelectBreast, mastitisTextswitchBreast,
          toolbar);
    }
    // Reached only through a break. It turns the failed int id back into its resource name, in the
    // package:type/entry form, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is always raised as a NullPointerException and never returned as a null
    // field, so callers that want to handle a bad layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
