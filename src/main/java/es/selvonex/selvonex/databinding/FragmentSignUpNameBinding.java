/*
 * Binds the fragment_sign_up_name layout, a RelativeLayout root with one name input, to a typed
 * field. inflate creates the tree and hands it to bind. bind returns a holder only if
 * signup_et_name is found below the root, and otherwise throws naming that id.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentSignUpNameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText signupEtName;

  private FragmentSignUpNameBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText signupEtName) {
    this.rootView = rootView;
    this.signupEtName = signupEtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout given to bind, which is the top of the inflated layout.
    return rootView;
  }

  @NonNull
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout rather than parent; the parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_sign_up_name, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpNameBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first missing required view.
    int id;
    // Only one lookup runs, so signup_et_name is the only id this block can report.
    missingId: {
      id = R.id.signup_et_name;
      EditText signupEtName = ViewBindings.findChildViewById(rootView, id);
      if (signupEtName == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, or this cast fails after the input was found.
      return new FragmentSignUpNameBinding((RelativeLayout) rootView, signupEtName);
    }
    // Turns the id into a readable "package:id/signup_et_name" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
