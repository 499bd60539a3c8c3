/*
 * Wraps an inflated validator-form layout with a RelativeLayout root. It exposes a question label,
 * a CustomToolbar, an accept button, a comment EditText with its label, a ScrollView, a
 * LinearLayout named viewAlreadyFilled, and five agreement options, each made of a LinearLayout
 * row, a CheckBox and a TextView. inflate hands the new root to bind, which resolves all
 * twenty-two ids in a fixed order and calls the private constructor only if each one is found. The
 * first absent id ends the lookups and is reported by name in a NullPointerException, so no caller
 * sees a binding with null fields.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.components.CustomToolbar;

/**
 * Nothing in this class links the five CheckBoxes to one another, so making the options exclusive
 * or reading the chosen one is up to the code that uses these fields.
 */
public final class ActivityValidatorFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView agreementLevelQuestion;

  @NonNull
  public final CustomToolbar babyEditToolbar;

  @NonNull
  public final Button buttonAcceptForm;

  /**
   * The five options are kept as three parallel groups of fields (checkboxes, rows and labels),
   * matched by the suffixes Agree, Disagree, FullAgree, FullDisagree and Neutral.
   */
  @NonNull
  public final CheckBox checkboxItemAgree;

  @NonNull
  public final CheckBox checkboxItemDisagree;

  @NonNull
  public final CheckBox checkboxItemFullAgree;

  @NonNull
  public final CheckBox checkboxItemFullDisagree;

  @NonNull
  public final CheckBox checkboxItemNeutral;

  @NonNull
  public final LinearLayout itemAgree;

  @NonNull
  public final LinearLayout itemDisagree;

  @NonNull
  public final LinearLayout itemFullAgree;

  @NonNull
  public final LinearLayout itemFullDisagree;

  @NonNull
  public final LinearLayout itemNeutral;

  @NonNull
  public final TextView textviewItemAgree;

  @NonNull
  public final TextView textviewItemDisagree;

  @NonNull
  public final TextView textviewItemFullAgree;

  @NonNull
  public final TextView textviewItemFullDisagree;

  @NonNull
  public final TextView textviewItemNeutral;

  @NonNull
  public final EditText validationCommentEt;

  @NonNull
  public final TextView validationCommentTv;

  @NonNull
  public final ScrollView validatorFormScrollview;

  @NonNull
  public final LinearLayout viewAlreadyFilled;

  /**
   * Private so that instances exist only after bind has found all twenty-two views; this long
   * parameter list must stay in the same order as the arguments in bind's return.
   */
  private ActivityValidatorFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView agreementLevelQuestion, @NonNull CustomToolbar babyEditToolbar,
      @NonNull Button buttonAcceptForm, @NonNull CheckBox checkboxItemAgree,
      @NonNull CheckBox checkboxItemDisagree, @NonNull CheckBox checkboxItemFullAgree,
      @NonNull CheckBox checkboxItemFullDisagree, @NonNull CheckBox checkboxItemNeutral,
      @NonNull LinearLayout itemAgree, @NonNull LinearLayout itemDisagree,
      @NonNull LinearLayout itemFullAgree, @NonNull LinearLayout itemFullDisagree,
      @NonNull LinearLayout itemNeutral, @NonNull TextView textviewItemAgree,
      @NonNull TextView textviewItemDisagree, @NonNull TextView textviewItemFullAgree,
      @NonNull TextView textviewItemFullDisagree, @NonNull TextView textviewItemNeutral,
      @NonNull EditText validationCommentEt, @NonNull TextView validationCommentTv,
      @NonNull ScrollView validatorFormScrollview, @NonNull LinearLayout viewAlreadyFilled) {
    this.rootView = rootView;
    this.agreementLevelQuestion = agreementLevelQuestion;
    this.babyEditToolbar = babyEditToolbar;
    this.buttonAcceptForm = buttonAcceptForm;
    this.checkboxItemAgree = checkboxItemAgree;
    this.checkboxItemDisagree = checkboxItemDisagree;
    this.checkboxItemFullAgree = checkboxItemFullAgree;
    this.checkboxItemFullDisagree = checkboxItemFullDisagree;
    this.checkboxItemNeutral = checkboxItemNeutral;
    this.itemAgree = itemAgree;
    this.itemDisagree = itemDisagree;
    this.itemFullAgree = itemFullAgree;
    this.itemFullDisagree = itemFullDisagree;
    this.itemNeutral = itemNeutral;
    this.textviewItemAgree = textviewItemAgree;
    this.textviewItemDisagree = textviewItemDisagree;
    this.textviewItemFullAgree = textviewItemFullAgree;
    this.textviewItemFullDisagree = textviewItemFullDisagree;
    this.textviewItemNeutral = textviewItemNeutral;
    this.validationCommentEt = validationCommentEt;
    this.validationCommentTv = validationCommentTv;
    this.validatorFormScrollview = validatorFormScrollview;
    this.viewAlreadyFilled = viewAlreadyFilled;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityValidatorFormBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to derive layout params from, and the view
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityValidatorFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root itself, which bind
    // needs; attaching, when requested, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_validator_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout; a root that is not a RelativeLayout fails the
   * final cast with ClassCastException even when every child is found.
   */
  @NonNull
  public static ActivityValidatorFormBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name, which decides which id is named when several
      // are missing: with both item_agree and view_already_filled absent, the message names
      // item_agree.
      id = R.id.agreement_level_question;
      TextView agreementLevelQuestion = ViewBindings.findChildViewById(rootView, id);
      if (agreementLevelQuestion == null) {
        break missingId;
      }

      id = R.id.baby_edit_toolbar;
      // The generic lookup is cast to CustomToolbar on assignment, so a view of another type under
      // this id throws ClassCastException instead of taking the missing-view path.
      CustomToolbar babyEditToolbar = ViewBindings.findChildViewById(rootView, id);
      if (babyEditToolbar == null) {
        break missingId;
      }

      id = R.id.button_accept_form;
      Button buttonAcceptForm = ViewBindings.findChildViewById(rootView, id);
      if (buttonAcceptForm == null) {
        break missingId;
      }

      // Each option's CheckBox is looked up before its row and label, so a layout lacking the
      // whole agree option reports checkbox_item_agree first.
      id = R.id.checkbox_item_agree;
      CheckBox checkboxItemAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemAgree == null) {
        break missingId;
      }

      id = R.id.checkbox_item_disagree;
      CheckBox checkboxItemDisagree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemDisagree == null) {
        break missingId;
      }

      id = R.id.checkbox_item_full_agree;
      CheckBox checkboxItemFullAgree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemFullAgree == null) {
        break missingId;
      }

      id = R.id.checkbox_item_full_disagree;
      CheckBox checkboxItemFullDisagree = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemFullDisagree == null) {
        break missingId;
      }

      id = R.id.checkbox_item_neutral;
      CheckBox checkboxItemNeutral = ViewBindings.findChildViewById(rootView, id);
      if (checkboxItemNeutral == null) {
        break missingId;
      }

      id = R.id.item_agree;
      LinearLayout itemAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemAgree == null) {
        break missingId;
      }

      id = R.id.item_disagree;
      LinearLayout itemDisagree = ViewBindings.findChildViewById(rootView, id);
      if (itemDisagree == null) {
        break missingId;
      }

      id = R.id.item_full_agree;
      LinearLayout itemFullAgree = ViewBindings.findChildViewById(rootView, id);
      if (itemFullAgree == null) {
        break missingId;
      }

      id = R.id.item_full_disagree;
      LinearLayout itemFullDisagree = ViewBindings.findChildViewById(rootView, id);
      if (itemFullDisagree == null) {
        break missingId;
      }

      id = R.id.item_neutral;
      LinearLayout itemNeutral = ViewBindings.findChildViewById(rootView, id);
      if (itemNeutral == null) {
        break missingId;
      }

      id = R.id.textview_item_agree;
      TextView textviewItemAgree = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemAgree == null) {
        break missingId;
      }

      id = R.id.textview_item_disagree;
      TextView textviewItemDisagree = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemDisagree == null) {
        break missingId;
      }

      id = R.id.textview_item_full_agree;
      TextView textviewItemFullAgree = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemFullAgree == null) {
        break missingId;
      }

      id = R.id.textview_item_full_disagree;
      TextView textviewItemFullDisagree = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemFullDisagree == null) {
        break missingId;
      }

      id = R.id.textview_item_neutral;
      TextView textviewItemNeutral = ViewBindings.findChildViewById(rootView, id);
      if (textviewItemNeutral == null) {
        break missingId;
      }

      id = R.id.validation_comment_et;
      EditText validationCommentEt = ViewBindings.findChildViewById(rootView, id);
      if (validationCommentEt == null) {
        break missingId;
      }

      id = R.id.validation_comment_tv;
      TextView validationCommentTv = ViewBindings.findChildViewById(rootView, id);
      if (validationCommentTv == null) {
        break missingId;
      }

      id = R.id.validator_form_scrollview;
      ScrollView validatorFormScrollview = ViewBindings.findChildViewById(rootView, id);
      if (validatorFormScrollview == null) {
        break missingId;
      }

      // Last lookup: when only view_already_filled is missing, all twenty-one earlier views have
      // been found and are dropped as the block exits.
      id = R.id.view_already_filled;
      LinearLayout viewAlreadyFilled = ViewBindings.findChildViewById(rootView, id);
      if (viewAlreadyFilled == null) {
        break missingId;
      }

      // Reached only when every check has passed; the arguments follow the constructor's parameter
      // order, which is the declaration order of the fields.
      return new ActivityValidatorFormBinding((RelativeLayout) rootView, agreementLevelQuestion,
          babyEditToolbar, buttonAcceptForm, checkboxItemAgree, checkboxItemDisagree,
          checkboxItemFullAgree, checkboxItemFullDisagree, checkboxItemNeutral, itemAgree,
          itemDisagree, itemFullAgree, itemFullDisagree, itemNeutral, textviewItemAgree,
          textviewItemDisagree, textviewItemFullAgree, textviewItemFullDisagree, textviewItemNeutral,
          validationCommentEt, validationCommentTv, validatorFormScrollview, viewAlreadyFilled);
    }
    // Converts the int id left by the failed step into a name such as
    // es.selvonex.selvonex:id/item_neutral, so the message names the id instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins the fixed prefix and that name with String.concat, giving for example
    // Missing required view with ID: es.selvonex.selvonex:id/item_neutral.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
