/*
 * Wraps the inflated sign-up layout, whose root is a ScrollView, and exposes a button and three
 * text views as final fields. inflate creates the tree and passes its root to bind. bind resolves
 * the four ids in order and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivitySignUpAdeslasBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button signUpAdeslasCTAAccept;

  @NonNull
  public final TextView signUpAdeslasDesc;

  @NonNull
  public final TextView signUpAdeslasTitle;

  @NonNull
  public final TextView signUpAdeslasTitleHint;

  private ActivitySignUpAdeslasBinding(@NonNull ScrollView rootView,
      @NonNull Button signUpAdeslasCTAAccept, @NonNull TextView signUpAdeslasDesc,
      @NonNull TextView signUpAdeslasTitle, @NonNull TextView signUpAdeslasTitleHint) {
    this.rootView = rootView;
    this.signUpAdeslasCTAAccept = signUpAdeslasCTAAccept;
    this.signUpAdeslasDesc = signUpAdeslasDesc;
    this.signUpAdeslasTitle = signUpAdeslasTitle;
    this.signUpAdeslasTitleHint = signUpAdeslasTitleHint;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpAdeslasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpAdeslasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root even when a parent is
    // given. addView then attaches it, which requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_sign_up_adeslas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpAdeslasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If the button id is missing, the three text views are never looked up, and the exception
    // names the button's id.
    missingId: {
      id = R.id.signUpAdeslasCTAAccept;
      Button signUpAdeslasCTAAccept = ViewBindings.findChildViewById(rootView, id);
      if (signUpAdeslasCTAAccept == null) {
        break missingId;
      }

      id = R.id.signUpAdeslasDesc;
      TextView signUpAdeslasDesc = ViewBindings.findChildViewById(rootView, id);
      if (signUpAdeslasDesc == null) {
        break missingId;
      }

      id = R.id.signUpAdeslasTitle;
      TextView signUpAdeslasTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpAdeslasTitle == null) {
        break missingId;
      }

      id = R.id.signUpAdeslasTitleHint;
      TextView signUpAdeslasTitleHint = ViewBindings.findChildViewById(rootView, id);
      if (signUpAdeslasTitleHint == null) {
        break missingId;
      }

      // The ScrollView cast is checked only here, after all four lookups, so a root of another
      // type throws ClassCastException instead of the missing-view exception.
      return new ActivitySignUpAdeslasBinding((ScrollView) rootView, signUpAdeslasCTAAccept,
          signUpAdeslasDesc, signUpAdeslasTitle, signUpAdeslasTitleHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
