/*
 * Holds typed references to the edit profile layout's views, so an activity can read and fill the
 * form without its own lookups. Both inflate methods inflate the layout and pass its root to bind,
 * and bind can also be called on an existing root. bind searches for twenty-six child views by id
 * in a fixed order and throws naming the first id that is absent. Otherwise it passes the views
 * and the root to the private constructor. The object then only stores the references and returns
 * the root from getRoot.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * The class is final and its constructor private, so an instance exists only after bind's
 * twenty-six lookups have all succeeded.
 */
public final class ActivityLmEditProfileBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so a layout with another top element type fails with
   * ClassCastException after the lookups.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class under this id, and callers get no
   * type-specific methods from it.
   */
  @NonNull
  public final View dividerName;

  /**
   * This is one of two Button fields; userBtnSend is looked up under a separate id with a
   * different prefix, and both must be present in the layout.
   */
  @NonNull
  public final Button editProfileBtnBack;

  /**
   * Writing to these EditText fields changes only the views under the root that was bound; binding
   * a new root gives a separate object with its own fields.
   */
  @NonNull
  public final EditText editProfileEtCompany;

  @NonNull
  public final EditText editProfileEtCountry;

  @NonNull
  public final EditText editProfileEtEmail;

  @NonNull
  public final EditText editProfileEtJob;

  @NonNull
  public final EditText editProfileEtName;

  @NonNull
  public final EditText editProfileEtTown;

  /**
   * The birthday and medical entries get a container field but no EditText field; the birthday
   * entry instead has the two TextView fields that carry its name.
   */
  @NonNull
  public final LinearLayout editProfileLytBirthday;

  @NonNull
  public final LinearLayout editProfileLytCompany;

  @NonNull
  public final LinearLayout editProfileLytCountry;

  @NonNull
  public final LinearLayout editProfileLytEmail;

  @NonNull
  public final LinearLayout editProfileLytJob;

  @NonNull
  public final LinearLayout editProfileLytMedical;

  @NonNull
  public final LinearLayout editProfileLytName;

  @NonNull
  public final LinearLayout editProfileLytTown;

  /**
   * Views nested inside this scroll view are still found from rootView, because each lookup
   * searches the whole subtree under rootView's children.
   */
  @NonNull
  public final ScrollView editProfileScrollview;

  /**
   * Eight TextView fields follow, two of them for birthday and one for each entry that also has an
   * EditText.
   */
  @NonNull
  public final TextView editProfileTvBirthdayDate;

  @NonNull
  public final TextView editProfileTvBirthdayLabel;

  @NonNull
  public final TextView editProfileTvCompany;

  @NonNull
  public final TextView editProfileTvCountry;

  @NonNull
  public final TextView editProfileTvEmail;

  @NonNull
  public final TextView editProfileTvJob;

  @NonNull
  public final TextView editProfileTvName;

  @NonNull
  public final TextView editProfileTvTown;

  @NonNull
  public final Button userBtnSend;

  /**
   * Only bind calls this, with arguments in lookup order. Several parameters share a type, so
   * swapping two EditText or TextView arguments would still compile and bind the wrong view to a
   * field.
   */
  private ActivityLmEditProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerName, @NonNull Button editProfileBtnBack,
      @NonNull EditText editProfileEtCompany, @NonNull EditText editProfileEtCountry,
      @NonNull EditText editProfileEtEmail, @NonNull EditText editProfileEtJob,
      @NonNull EditText editProfileEtName, @NonNull EditText editProfileEtTown,
      @NonNull LinearLayout editProfileLytBirthday, @NonNull LinearLayout editProfileLytCompany,
      @NonNull LinearLayout editProfileLytCountry, @NonNull LinearLayout editProfileLytEmail,
      @NonNull LinearLayout editProfileLytJob, @NonNull LinearLayout editProfileLytMedical,
      @NonNull LinearLayout editProfileLytName, @NonNull LinearLayout editProfileLytTown,
      @NonNull ScrollView editProfileScrollview, @NonNull TextView editProfileTvBirthdayDate,
      @NonNull TextView editProfileTvBirthdayLabel, @NonNull TextView editProfileTvCompany,
      @NonNull TextView editProfileTvCountry, @NonNull TextView editProfileTvEmail,
      @NonNull TextView editProfileTvJob, @NonNull TextView editProfileTvName,
      @NonNull TextView editProfileTvTown, @NonNull Button userBtnSend) {
    this.rootView = rootView;
    this.dividerName = dividerName;
    this.editProfileBtnBack = editProfileBtnBack;
    this.editProfileEtCompany = editProfileEtCompany;
    this.editProfileEtCountry = editProfileEtCountry;
    this.editProfileEtEmail = editProfileEtEmail;
    this.editProfileEtJob = editProfileEtJob;
    this.editProfileEtName = editProfileEtName;
    this.editProfileEtTown = editProfileEtTown;
    this.editProfileLytBirthday = editProfileLytBirthday;
    this.editProfileLytCompany = editProfileLytCompany;
    this.editProfileLytCountry = editProfileLytCountry;
    this.editProfileLytEmail = editProfileLytEmail;
    this.editProfileLytJob = editProfileLytJob;
    this.editProfileLytMedical = editProfileLytMedical;
    this.editProfileLytName = editProfileLytName;
    this.editProfileLytTown = editProfileLytTown;
    this.editProfileScrollview = editProfileScrollview;
    this.editProfileTvBirthdayDate = editProfileTvBirthdayDate;
    this.editProfileTvBirthdayLabel = editProfileTvBirthdayLabel;
    this.editProfileTvCompany = editProfileTvCompany;
    this.editProfileTvCountry = editProfileTvCountry;
    this.editProfileTvEmail = editProfileTvEmail;
    this.editProfileTvJob = editProfileTvJob;
    this.editProfileTvName = editProfileTvName;
    this.editProfileTvTown = editProfileTvTown;
    this.userBtnSend = userBtnSend;
  }

  /**
   * Returns the root given to bind, typed as ConstraintLayout rather than View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no layout params come from a parent and the view is
   * attached nowhere.
   */
  @NonNull
  public static ActivityLmEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attach false, and the root is added by hand only when attachToParent is
   * true, so parent must then be non-null. This keeps bind working on the layout's own root rather
   * than on the parent that inflating with attach true would return.
   */
  @NonNull
  public static ActivityLmEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_edit_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing child and skips the later lookups, so a layout missing several
   * views reports only the earliest one in this order.
   */
  @NonNull
  public static ActivityLmEditProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out and is reported by name.
    int id;
    missingId: {
      // This id is camel case, unlike the snake-case ids after it, so the layout must use exactly
      // dividerName for the lookup to succeed.
      id = R.id.dividerName;
      View dividerName = ViewBindings.findChildViewById(rootView, id);
      if (dividerName == null) {
        break missingId;
      }

      id = R.id.edit_profile_btn_back;
      Button editProfileBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (editProfileBtnBack == null) {
        break missingId;
      }

      id = R.id.edit_profile_et_company;
      EditText editProfileEtCompany = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEtCompany == null) {
        break missingId;
      }

      id = R.id.edit_profile_et_country;
      EditText editProfileEtCountry = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEtCountry == null) {
        break missingId;
      }

      id = R.id.edit_profile_et_email;
      EditText editProfileEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEtEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_et_job;
      EditText editProfileEtJob = ViewBindings.findChildViewById(rootView, id);
      if (editProfileEtJob == null) {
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

      id = R.id.edit_profile_lyt_birthday;
      LinearLayout editProfileLytBirthday = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytBirthday == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_company;
      LinearLayout editProfileLytCompany = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytCompany == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_country;
      LinearLayout editProfileLytCountry = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytCountry == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_email;
      LinearLayout editProfileLytEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_job;
      LinearLayout editProfileLytJob = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytJob == null) {
        break missingId;
      }

      // Example: if every view up to the job container exists but edit_profile_lyt_medical is
      // absent, id holds the medical id at the break, and the twelve lookups that follow never
      // run.
      id = R.id.edit_profile_lyt_medical;
      LinearLayout editProfileLytMedical = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytMedical == null) {
        break missingId;
      }

      id = R.id.edit_profile_lyt_name;
      LinearLayout editProfileLytName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileLytName == null) {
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

      id = R.id.edit_profile_tv_company;
      TextView editProfileTvCompany = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvCompany == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_country;
      TextView editProfileTvCountry = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvCountry == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_email;
      TextView editProfileTvEmail = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvEmail == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_job;
      TextView editProfileTvJob = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvJob == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_name;
      TextView editProfileTvName = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvName == null) {
        break missingId;
      }

      id = R.id.edit_profile_tv_town;
      TextView editProfileTvTown = ViewBindings.findChildViewById(rootView, id);
      if (editProfileTvTown == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means all twenty-six ids were
      // found.
      id = R.id.user_btn_send;
      Button userBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (userBtnSend == null) {
        break missingId;
      }

      // The cast runs only here, after every lookup, so a wrong root type shows up as
      // ClassCastException rather than as a missing-view error.
      return new ActivityLmEditProfileBinding((ConstraintLayout) rootView, dividerName,
          editProfileBtnBack, editProfileEtCompany, editProfileEtCountry, editProfileEtEmail,
          editProfileEtJob, editProfileEtName, editProfileEtTown, editProfileLytBirthday,
          editProfileLytCompany, editProfileLytCountry, editProfileLytEmail, editProfileLytJob,
          editProfileLytMedical, editProfileLytName, editProfileLytTown, editProfileScrollview,
          editProfileTvBirthdayDate, editProfileTvBirthdayLabel, editProfileTvCompany,
          editProfileTvCountry, editProfileTvEmail, editProfileTvJob, editProfileTvName,
          editProfileTvTown, userBtnSend);
    }
    // Converts the id left by the failed step into package:id/name form, e.g.
    // es.selvonex.selvonex:id/edit_profile_lyt_medical. An id unknown to the resources would make
    // getResourceName throw its own exception instead.
    String missingId = rootView.getResources().getResourceName(id);
    // This propagates out of both inflate methods, since they return bind's result directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
