/*
 * Holds typed references to the root LinearLayoutCompat and four child views of the
 * fragment_on_boarding_interests layout, so callers avoid repeated lookups. Either inflate
 * overload builds the view tree and passes it to bind. A caller with an existing tree calls bind
 * directly. bind finds each child by id and only then calls the private constructor, so a binding
 * is never created with a view absent. Every field is final and set once, so one instance always
 * refers to the same view tree.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class FragmentOnBoardingInterestsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns the narrower LinearLayoutCompat type
   * instead of View.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton onboardingInterestsChBxSelectAll;

  @NonNull
  public final LinearLayout onboardingInterestsLytSelectAll;

  @NonNull
  public final ProgressBar onboardingInterestsProgress;

  @NonNull
  public final RecyclerView onboardingInterestsRvList;

  private FragmentOnBoardingInterestsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton onboardingInterestsChBxSelectAll,
      @NonNull LinearLayout onboardingInterestsLytSelectAll,
      @NonNull ProgressBar onboardingInterestsProgress,
      @NonNull RecyclerView onboardingInterestsRvList) {
    this.rootView = rootView;
    this.onboardingInterestsChBxSelectAll = onboardingInterestsChBxSelectAll;
    this.onboardingInterestsLytSelectAll = onboardingInterestsLytSelectAll;
    this.onboardingInterestsProgress = onboardingInterestsProgress;
    this.onboardingInterestsRvList = onboardingInterestsRvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingInterestsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingInterestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params and inflate returns
    // the layout's own root rather than parent. Attaching happens separately through addView.
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_interests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingInterestsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so when a break leaves the block it still holds the id
      // that was not found. For example, if the progress bar is absent, id equals
      // R.id.onboardingInterestsProgress when control reaches the throw.
      id = R.id.onboardingInterestsChBxSelectAll;
      ImageButton onboardingInterestsChBxSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInterestsChBxSelectAll == null) {
        break missingId;
      }

      id = R.id.onboardingInterestsLytSelectAll;
      LinearLayout onboardingInterestsLytSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInterestsLytSelectAll == null) {
        break missingId;
      }

      id = R.id.onboardingInterestsProgress;
      ProgressBar onboardingInterestsProgress = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInterestsProgress == null) {
        break missingId;
      }

      id = R.id.onboardingInterestsRvList;
      RecyclerView onboardingInterestsRvList = ViewBindings.findChildViewById(rootView, id);
      if (onboardingInterestsRvList == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null. The cast throws ClassCastException
      // if the given root is not a LinearLayoutCompat.
      return new FragmentOnBoardingInterestsBinding((LinearLayoutCompat) rootView,
          onboardingInterestsChBxSelectAll, onboardingInterestsLytSelectAll,
          onboardingInterestsProgress, onboardingInterestsRvList);
    }
    // getResourceName turns the int id into a "package:type/entry" string, so the message reads
    // like "Missing required view with ID: <package>:id/onboardingInterestsProgress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
