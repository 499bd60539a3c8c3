/*
 * Binds the fragment_sign_up_email layout's two email inputs to typed final fields under a
 * LinearLayout root. inflate builds the tree and passes its root to bind. bind looks up the email
 * field first, then its confirmation field. It throws on the first one missing, so a returned
 * holder always has both inputs.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentSignUpEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the EditText view itself; any comparison of the two inputs is left to callers.
   */
  @NonNull
  public final EditText signupEtEmail;

  @NonNull
  public final EditText signupEtEmailConfirm;

  private FragmentSignUpEmailBinding(@NonNull LinearLayout rootView,
      @NonNull EditText signupEtEmail, @NonNull EditText signupEtEmailConfirm) {
    this.rootView = rootView;
    this.signupEtEmail = signupEtEmail;
    this.signupEtEmailConfirm = signupEtEmailConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout handed to bind, which is the view to attach or return.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. With attachToRoot true, inflate would return
    // parent and bind would cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_sign_up_email, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpEmailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    // signup_et_email is checked before signup_et_email_confirm, so if both are absent the message
    // names signup_et_email.
    missingId: {
      id = R.id.signup_et_email;
      EditText signupEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (signupEtEmail == null) {
        break missingId;
      }

      id = R.id.signup_et_email_confirm;
      EditText signupEtEmailConfirm = ViewBindings.findChildViewById(rootView, id);
      if (signupEtEmailConfirm == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new FragmentSignUpEmailBinding((LinearLayout) rootView, signupEtEmail,
          signupEtEmailConfirm);
    }
    // id holds the last id assigned before the break, turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
