/*
 * Holds typed references to every view the edit-profile layout requires, so callers read fields
 * instead of repeating id lookups. An instance comes only from bind, which both inflate overloads
 * also reach after inflating R.layout.activity_edit_profile. bind resolves twenty-six child views
 * in a fixed order and hands them to the private constructor. If any lookup comes back null, no
 * object is built and a NullPointerException naming that id's resource is thrown. The root must be
 * a ConstraintLayout, and getRoot returns that same object.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Every field is final and set once from bind's lookups, so a binding only ever refers to views
 * found under the root it was built from.
 */
public final class ActivityEditProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as ConstraintLayout because bind casts
   * the root to that type before construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerName;

  @NonNull
  public final Button editProfileBtnBack;

  @NonNull
  public final EditText editProfileEtEmail;

  @NonNull
  public final EditText editProfileEtName;

  @NonNull
  public final EditText editProfileEtTown;

  @NonNull
  public final ImageView editProfileImgPregnantNo;

  @NonNull
  public final ImageView editProfileImgPregnantYes;

  @NonNull
  public final LinearLayout editProfileLytBirthday;

  @NonNull
  public final LinearLayout editProfileLytDue;

  @NonNull
  public final LinearLayout editProfileLytEmail;

  @NonNull
  public final LinearLayout editProfileLytMother;

  @NonNull
  public final LinearLayout editProfileLytName;

  @NonNull
  public final RelativeLayout editProfileLytPregnant;

  @NonNull
  public final LinearLayout editProfileLytTown;

  @NonNull
  public final ScrollView editProfileScrollview;

  @NonNull
  public final TextView editProfileTvBirthdayDate;

  @NonNull
  public final TextView editProfileTvBirthdayLabel;

  @NonNull
  public final TextView editProfileTvDueDate;

  @NonNull
  public final TextView editProfileTvDueDateLabel;

  @NonNull
  public final TextView editProfileTvEmail;

  @NonNull
  public final TextView editProfileTvName;

  @NonNull
  public final TextView editProfileTvPregnantLabel;

  @NonNull
  public final TextView editProfileTvPregnantNo;

  @NonNull
  public final TextView editProfileTvPregnantYes;

  @NonNull
  public final TextView editProfileTvTown;

  /**
   * Prefixed user_ rather than edit_profile_ because the field name mirrors its id, user_btn_send,
   * as every other field here mirrors its own id.
   */
  @NonNull
  public final Button userBtnSend;

  /**
   * Private so that an instance exists only after bind has confirmed all twenty-six views are
   * present; arguments arrive in the same order bind looks them up.
   */
  private ActivityEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerName, @NonNull Button editProfileBtnBack,
      @NonNull EditText editProfileEtEmail, @NonNull EditText editProfileEtName,
      @NonNull EditText editProfileEtTown, @NonNull ImageView editProfileImgPregnantNo,
      @NonNull ImageView editProfileImgPregnantYes, @NonNull LinearLayout editProfileLytBirthday,
      @NonNull LinearLayout editProfileLytDue, @NonNull LinearLayout editProfileLytEmail,
      @NonNull LinearLayout editProfileLytMother, @NonNull LinearLayout editProfileLytName,
      @NonNull RelativeLayout editProfileLytPregnant, @NonNull LinearLayout editProfileLytTown,
      @NonNull ScrollView editProfileScrollview, @NonNull TextView editProfileTvBirthdayDate,
      @NonNull TextView editProfileTvBirthdayLabel, @NonNull TextView editProfileTvDueDate,
      @NonNull TextView editProfileTvDueDateLabel, @NonNull TextView editProfileTvEmail,
      @NonNull TextView editProfileTvName, @NonNull TextView editProfileTvPregnantLabel,
      @NonNull TextView editProfileTvPregnantNo, @NonNull TextView editProfileTvPregnantYes,
      @NonNull TextView editProfileTvTown, @NonNull Button userBtnSend) {
    this.rootView = rootView;
    this.dividerName = dividerName;
    this.editProfileBtnBack = editProfileBtnBack;
    this.editProfileEtEmail = editProfileEtEmail;
    this.editProfileEtName = editProfileEtName;
    this.editProfileEtTown = editProfileEtTown;
    this.editProfileImgPregnantNo = editProfileImgPregnantNo;
    this.editProfileImgPregnantYes = editProfileImgPregnantYes;
    this.editProfileLytBirthday = editProfileLytBirthday;
    this.editProfileLytDue = editProfileLytDue;
    this.editProfileLytEmail = editProfileLytEmail;
    this.editProfileLytMother = editProfileLytMother;
    this.editProfileLytName = editProfileLytName;
    this.editProfileLytPregnant = editProfileLytPregnant;
    this.editProfileLytTown = editProfileLytTown;
    this.editProfileScrollview = editProfileScrollview;
    this.editProfileTvBirthdayDate = editProfileTvBirthdayDate;
    this.editProfileTvBirthdayLabel = editProfileTvBirthdayLabel;
    this.editProfileTvDueDate = editProfileTvDueDate;
    this.editProfileTvDueDateLabel = editProfileTvDueDateLabel;
    this.editProfileTvEmail = editProfileTvEmail;
    this.editProfileTvName = editProfileTvName;
    this.editProfileTvPregnantLabel = editProfileTvPregnantLabel;
    this.editProfileTvPregnantNo = editProfileTvPregnantNo;
    this.editProfileTvPregnantYes = editProfileTvPregnantYes;
    this.editProfileTvTown = editProfileTvTown;
    this.userBtnSend = userBtnSend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_edit_profile, parent, false);
    // Adding here instead of letting the inflater attach keeps root as the inflated layout itself;
    // with attachment inside inflate, the returned view would be parent, and bind would then cast
    // the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditProfileBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Leaving the block by break skips the return, so reaching the code after it means a lookup
    // failed; a fully successful pass returns from inside.
    missingId: {
      // id is assigned before each lookup so that, on break, it still names the view that failed.
      // For example, if only edit_profile_tv_town is absent, all earlier lookups succeed, id holds
      // R.id.edit_profile_tv_town, and the message ends with id/edit_profile_tv_town.
      id = R.id.dividerName;
      // findChildViewById searches under rootView and returns null when nothing carries this id,
      // which the check below turns into a break.
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.edit_profile_btn_back;
      // The generic result is cast to Button at this assignment, so a view that has this id but
      // another class fails with ClassCastException instead of a break.
      Button editProfileBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtnBack == null) {
        break missingId;
      }

      id = R.id.edit_profile_et_email;
      EditText editProfileEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEtEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_et_name;
      EditText editProfileEtName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEtName == null) {
        break missingId;
      }

      id = R.id.edit_profile_et_town;
      EditText editProfileEtTown = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEtTown == null) {
        break missingId;
      }

      id = R.id.edit_profile_img_pregnant_no;
      ImageView editProfileImgPregnantNo = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImgPregnantNo == null) {
        break missingId;
      }

      id = R.id.edit_profile_img_pregnant_yes;
      ImageView editProfileImgPregnantYes = ViewBindings.findChildViewById(rootView, id);
      if (editProfileImgPregnantYes == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_birthday;
      LinearLayout editProfileLytBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytBirthday == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_due;
      LinearLayout editProfileLytDue = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytDue == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_email;
      LinearLayout editProfileLytEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_mother;
      LinearLayout editProfileLytMother = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytMother == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_name;
      LinearLayout editProfileLytName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytName == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_pregnant;
      RelativeLayout editProfileLytPregnant = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytPregnant == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_town;
      LinearLayout editProfileLytTown = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytTown == null) {
        break missingId;
      }

      id = R.id.edit_profile_scrollview;
      ScrollView editProfileScrollview = ViewBindings.findChildViewById(rootView, id);
      if (editProfileScrollview == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_birthday_date;
      TextView editProfileTvBirthdayDate = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvBirthdayDate == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_birthday_label;
      TextView editProfileTvBirthdayLabel = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_due_date;
      TextView editProfileTvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvDueDate == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_due_date_label;
      TextView editProfileTvDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvDueDateLabel == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_email;
      TextView editProfileTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_name;
      TextView editProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvName == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_pregnant_label;
      TextView editProfileTvPregnantLabel = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvPregnantLabel == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_pregnant_no;
      TextView editProfileTvPregnantNo = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvPregnantNo == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_pregnant_yes;
      TextView editProfileTvPregnantYes = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvPregnantYes == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_town;
      TextView editProfileTvTown = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvTown == null) {
        break missingId;
      }

      // When several ids are absent only the earliest in this order is reported, so correcting one
      // may reveal the next on the following run.
      id = R.id.user_btn_send;
      Button userBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (userBtnSend == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a layout that both lacks a view
      // and has the wrong root type reports the missing id first.
      return new ActivityEditProfileBinding((ConstraintLayout) rootView, dividerName,
          editProfileBtnBack, editProfileEtEmail, editProfileEtName, editProfileEtTown,
          editProfileImgPregnantNo, editProfileImgPregnantYes, editProfileLytBirthday,
          editProfileLytDue, editProfileLytEmail, editProfileLytMother, editProfileLytName,
          editProfileLytPregnant, editProfileLytTown, editProfileScrollview,
          editProfileTvBirthdayDate, editProfileTvBirthdayLabel, editProfileTvDueDate,
          editProfileTvDueDateLabel, editProfileTvEmail, editProfileTvName,
          editProfileTvPregnantLabel, editProfileTvPregnantNo, editProfileTvPregnantYes,
          editProfileTvTown, userBtnSend);
    }
    // getResourceName turns the int id into its package:type/entry name for a readable message;
    // execution reaches here only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
