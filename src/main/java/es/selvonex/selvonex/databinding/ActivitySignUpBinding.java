/*
 * Binds the sign-up screen layout, whose root is a ConstraintLayout, to final fields: two buttons,
 * two text views, a RelativeLayout and a FrameLayout. bind resolves the six ids in a fixed order
 * and returns the binding only when all of them exist. Otherwise it throws a NullPointerException
 * carrying the resource name of the first id not found. Both inflate overloads end in bind.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivitySignUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnRegNext2;

  @NonNull
  public final FrameLayout contentFragment;

  @NonNull
  public final Button ivBack;

  @NonNull
  public final TextView signupTvSteps;

  @NonNull
  public final TextView signupTvTitle;

  @NonNull
  public final RelativeLayout toolbar;

  /**
   * Private; bind is the only caller, and it calls this only after every lookup has returned
   * non-null.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnRegNext2,
      @NonNull FrameLayout contentFragment, @NonNull Button ivBack,
      @NonNull TextView signupTvSteps, @NonNull TextView signupTvTitle,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.btnRegNext2 = btnRegNext2;
    this.contentFragment = contentFragment;
    this.ivBack = ivBack;
    this.signupTvSteps = signupTvSteps;
    this.signupTvTitle = signupTvTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // btn_reg_next2 is resolved first, so if that id and toolbar are both absent, the exception
    // names btn_reg_next2.
    missingId: {
      id = R.id.btn_reg_next2;
      Button btnRegNext2 = ViewBindings.findChildViewById(rootView, id);
      if (btnRegNext2 == null) {
        break missingId;
      }

      id = R.id.contentFragment;
      FrameLayout contentFragment = ViewBindings.findChildViewById(rootView, id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.ivBack;
      Button ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.signup_tv_steps;
      TextView signupTvSteps = ViewBindings.findChildViewById(rootView, id);
      if (signupTvSteps == null) {
        break missingId;
      }

      id = R.id.signup_tv_title;
      TextView signupTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (signupTvTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySignUpBinding((ConstraintLayout) rootView, btnRegNext2, contentFragment,
          ivBack, signupTvSteps, signupTvTitle, toolbar);
    }
    // Runs only after a break, with id still set to the id that was not found; that id's full
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
