/*
 * Binds the fragment_on_boarding_profile layout: a LinearLayout root plus ten child views,
 * including a RecyclerView, a SwitchMaterial, four TextViews and four layouts. Either inflate
 * overload builds the tree and hands it to bind. bind resolves the children in a fixed order and
 * stops at the first absent one, reporting its resource name. Otherwise bind passes every view to
 * the private constructor. All fields are final, so an instance reflects one view tree for its
 * whole life.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;

import es.selvonex.selvonex.R;

public final class FragmentOnBoardingProfileBinding implements ViewBinding {
  /**
   * Private, and returned only through getRoot; the other views are public final fields with no
   * setters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout onboardingLytChildrenInfo;

  @NonNull
  public final RelativeLayout onboardingMotherLytPregnant;

  @NonNull
  public final TextView onboardingMotherTvQuestionChildren;

  @NonNull
  public final RelativeLayout onboardingProfileLytChildren;

  @NonNull
  public final LinearLayout onboardingProfileLytDue;

  @NonNull
  public final RecyclerView onboardingProfileRvBabies;

  @NonNull
  public final SwitchMaterial onboardingProfileSwitchPregnant;

  @NonNull
  public final TextView onboardingProfileTvDueDate;

  @NonNull
  public final TextView onboardingProfileTvNumChildren;

  @NonNull
  public final TextView onboardingProfileTvPregnant;

  /**
   * Private so that bind is the only way to build an instance, which guarantees every field was
   * checked non-null first.
   */
  private FragmentOnBoardingProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout onboardingLytChildrenInfo,
      @NonNull RelativeLayout onboardingMotherLytPregnant,
      @NonNull TextView onboardingMotherTvQuestionChildren,
      @NonNull RelativeLayout onboardingProfileLytChildren,
      @NonNull LinearLayout onboardingProfileLytDue,
      @NonNull RecyclerView onboardingProfileRvBabies,
      @NonNull SwitchMaterial onboardingProfileSwitchPregnant,
      @NonNull TextView onboardingProfileTvDueDate, @NonNull TextView onboardingProfileTvNumChildren,
      @NonNull TextView onboardingProfileTvPregnant) {
    this.rootView = rootView;
    this.onboardingLytChildrenInfo = onboardingLytChildrenInfo;
    this.onboardingMotherLytPregnant = onboardingMotherLytPregnant;
    this.onboardingMotherTvQuestionChildren = onboardingMotherTvQuestionChildren;
    this.onboardingProfileLytChildren = onboardingProfileLytChildren;
    this.onboardingProfileLytDue = onboardingProfileLytDue;
    this.onboardingProfileRvBabies = onboardingProfileRvBabies;
    this.onboardingProfileSwitchPregnant = onboardingProfileSwitchPregnant;
    this.onboardingProfileTvDueDate = onboardingProfileTvDueDate;
    this.onboardingProfileTvNumChildren = onboardingProfileTvNumChildren;
    this.onboardingProfileTvPregnant = onboardingProfileTvPregnant;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned View is the layout root itself, then attaches by hand
    // when asked. A true flag with a null parent fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_on_boarding_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps past the return to the throw below. The label and the later String local share
    // a spelling but live in separate namespaces, so they do not clash.
    missingId: {
      id = R.id.onboardingLytChildrenInfo;
      LinearLayout onboardingLytChildrenInfo = ViewBindings.findChildViewById(rootView, id);
      if (onboardingLytChildrenInfo == null) {
        break missingId;
      }

      // This id and the next are snake_case while the others are camelCase. The lookup must use
      // the id exactly as declared in the layout, whatever the field is called.
      id = R.id.onboarding_mother_lyt_pregnant;
      RelativeLayout onboardingMotherLytPregnant = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMotherLytPregnant == null) {
        break missingId;
      }

      id = R.id.onboarding_mother_tv_question_children;
      TextView onboardingMotherTvQuestionChildren = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMotherTvQuestionChildren == null) {
        break missingId;
      }

      id = R.id.onboardingProfileLytChildren;
      RelativeLayout onboardingProfileLytChildren = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileLytChildren == null) {
        break missingId;
      }

      id = R.id.onboardingProfileLytDue;
      LinearLayout onboardingProfileLytDue = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileLytDue == null) {
        break missingId;
      }

      id = R.id.onboardingProfileRvBabies;
      RecyclerView onboardingProfileRvBabies = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileRvBabies == null) {
        break missingId;
      }

      id = R.id.onboardingProfileSwitchPregnant;
      // findChildViewById is generic and its result is cast to the variable's type. If a view with
      // this id exists but is not a SwitchMaterial, the call throws ClassCastException instead of
      // returning null.
      SwitchMaterial onboardingProfileSwitchPregnant = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileSwitchPregnant == null) {
        break missingId;
      }

      id = R.id.onboardingProfileTvDueDate;
      TextView onboardingProfileTvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileTvDueDate == null) {
        break missingId;
      }

      id = R.id.onboardingProfileTvNumChildren;
      TextView onboardingProfileTvNumChildren = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileTvNumChildren == null) {
        break missingId;
      }

      id = R.id.onboardingProfileTvPregnant;
      TextView onboardingProfileTvPregnant = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProfileTvPregnant == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Several parameters share the
      // TextView or layout types, so swapping two of them compiles silently and binds the wrong
      // view to a field.
      return new FragmentOnBoardingProfileBinding((LinearLayout) rootView,
          onboardingLytChildrenInfo, onboardingMotherLytPregnant,
          onboardingMotherTvQuestionChildren, onboardingProfileLytChildren, onboardingProfileLytDue,
          onboardingProfileRvBabies, onboardingProfileSwitchPregnant, onboardingProfileTvDueDate,
          onboardingProfileTvNumChildren, onboardingProfileTvPregnant);
    }
    // id still holds the first id whose lookup failed. If only the due-date TextView is missing,
    // the message ends with ":id/onboardingProfileTvDueDate".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
