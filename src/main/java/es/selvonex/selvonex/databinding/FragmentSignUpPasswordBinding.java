/*
 * Gives typed access to the views of the fragment_sign_up_password layout: the password field and
 * its input wrapper, an info icon and row, and the conditions checkbox and text. inflate builds
 * the view tree and passes its root to bind. bind looks up each required child by id and stops at
 * the first one missing, throwing with that id's resource name. Only when all seven are found does
 * it call the private constructor, so every instance holds non-null references that never change.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;

import es.selvonex.selvonex.R;

public final class FragmentSignUpPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox signupCheckboxConditions;

  @NonNull
  public final EditText signupEtPwd;

  @NonNull
  public final ImageView signupImgPwdInfo;

  @NonNull
  public final TextInputLayout signupInputlytPwd;

  @NonNull
  public final LinearLayout signupLytInfo;

  @NonNull
  public final TextView signupTvConditions;

  @NonNull
  public final TextView signupTvPwdInfo;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has succeeded.
   */
  private FragmentSignUpPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox signupCheckboxConditions, @NonNull EditText signupEtPwd,
      @NonNull ImageView signupImgPwdInfo, @NonNull TextInputLayout signupInputlytPwd,
      @NonNull LinearLayout signupLytInfo, @NonNull TextView signupTvConditions,
      @NonNull TextView signupTvPwdInfo) {
    this.rootView = rootView;
    this.signupCheckboxConditions = signupCheckboxConditions;
    this.signupEtPwd = signupEtPwd;
    this.signupImgPwdInfo = signupImgPwdInfo;
    this.signupInputlytPwd = signupInputlytPwd;
    this.signupLytInfo = signupLytInfo;
    this.signupTvConditions = signupTvConditions;
    this.signupTvPwdInfo = signupTvPwdInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater creates no parent layout params for the root. This overload
    // always passes false for attaching, because attaching would call addView on the null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here. When LayoutInflater attaches, it returns the
    // parent rather than the new root, and bind needs the layout's own root.
    View root = inflater.inflate(R.layout.fragment_sign_up_password, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labeled block leaves it holding the id
    // that failed. The checks run in this order: if both the checkbox and the edit text are
    // missing, only the checkbox is reported.
    missingId: {
      id = R.id.signup_checkbox_conditions;
      CheckBox signupCheckboxConditions = ViewBindings.findChildViewById(rootView, id);
      if (signupCheckboxConditions == null) {
        break missingId;
      }

      id = R.id.signup_et_pwd;
      EditText signupEtPwd = ViewBindings.findChildViewById(rootView, id);
      if (signupEtPwd == null) {
        break missingId;
      }

      id = R.id.signup_img_pwd_info;
      ImageView signupImgPwdInfo = ViewBindings.findChildViewById(rootView, id);
      if (signupImgPwdInfo == null) {
        break missingId;
      }

      id = R.id.signup_inputlyt_pwd;
      TextInputLayout signupInputlytPwd = ViewBindings.findChildViewById(rootView, id);
      if (signupInputlytPwd == null) {
        break missingId;
      }

      id = R.id.signup_lyt_info;
      LinearLayout signupLytInfo = ViewBindings.findChildViewById(rootView, id);
      if (signupLytInfo == null) {
        break missingId;
      }

      id = R.id.signup_tv_conditions;
      TextView signupTvConditions = ViewBindings.findChildViewById(rootView, id);
      if (signupTvConditions == null) {
        break missingId;
      }

      id = R.id.signup_tv_pwd_info;
      TextView signupTvPwdInfo = ViewBindings.findChildViewById(rootView, id);
      if (signupTvPwdInfo == null) {
        break missingId;
      }

      // The cast comes after all lookups. A root that is not a RelativeLayout throws
      // ClassCastException only once every child has been found.
      return new FragmentSignUpPasswordBinding((RelativeLayout) rootView, signupCheckboxConditions,
          signupEtPwd, signupImgPwdInfo, signupInputlytPwd, signupLytInfo, signupTvConditions,
          signupTvPwdInfo);
    }
    // Reached only through a break. getResourceName turns the int id into a readable name for the
    // message, and throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
