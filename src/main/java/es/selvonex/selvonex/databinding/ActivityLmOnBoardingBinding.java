/*
 * Wraps activity_lm_on_boarding, giving typed access to a next button, three EditText fields with
 * company, country and job ids, and a skip TextView under a ConstraintLayout root. The inflate
 * overloads create the tree and pass it to bind. bind checks each id in a fixed order and builds
 * the instance only when all five are present. A missing id stops binding with a
 * NullPointerException that carries its resource name.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

public final class ActivityLmOnBoardingBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the supplied view to that class; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button onboardingMedicalBtnNext;

  @NonNull
  public final EditText onboardingMedicalEtCompany;

  @NonNull
  public final EditText onboardingMedicalEtCountry;

  @NonNull
  public final EditText onboardingMedicalEtJob;

  @NonNull
  public final TextView onboardingMedicalTvSkip;

  /**
   * Private; the only caller is bind, after all five lookups returned non-null views.
   */
  private ActivityLmOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button onboardingMedicalBtnNext,
      @NonNull EditText onboardingMedicalEtCompany,
      @NonNull EditText onboardingMedicalEtCountry, @NonNull EditText onboardingMedicalEtJob,
      @NonNull TextView onboardingMedicalTvSkip) {
    this.rootView = rootView;
    this.onboardingMedicalBtnNext = onboardingMedicalBtnNext;
    this.onboardingMedicalEtCompany = onboardingMedicalEtCompany;
    this.onboardingMedicalEtCountry = onboardingMedicalEtCountry;
    this.onboardingMedicalEtJob = onboardingMedicalEtJob;
    this.onboardingMedicalTvSkip = onboardingMedicalTvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLmOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params for the root during inflation; addView attaches it
   * afterwards if asked, and a null parent with attachToParent true throws a NullPointerException
   * there.
   */
  @NonNull
  public static ActivityLmOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lm_on_boarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLmOnBoardingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step sets id before its lookup, so a break leaves id pointing at exactly the view
      // that was not found.
      id = R.id.onboarding_medical_btn_next;
      Button onboardingMedicalBtnNext = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMedicalBtnNext == null) {
        break missingId;
      }

      id = R.id.onboarding_medical_et_company;
      EditText onboardingMedicalEtCompany = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMedicalEtCompany == null) {
        break missingId;
      }

      id = R.id.onboarding_medical_et_country;
      EditText onboardingMedicalEtCountry = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMedicalEtCountry == null) {
        break missingId;
      }

      id = R.id.onboarding_medical_et_job;
      EditText onboardingMedicalEtJob = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMedicalEtJob == null) {
        break missingId;
      }

      id = R.id.onboarding_medical_tv_skip;
      TextView onboardingMedicalTvSkip = ViewBindings.findChildViewById(rootView, id);
      if (onboardingMedicalTvSkip == null) {
        break missingId;
      }

      // Throws a ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityLmOnBoardingBinding((ConstraintLayout) rootView, onboardingMedicalBtnNext,
          onboardingMedicalEtCompany, onboardingMedicalEtCountry, onboardingMedicalEtJob,
          onboardingMedicalTvSkip);
    }
    // Converts the failed id into its resource name; with both onboarding_medical_et_job and
    // onboarding_medical_tv_skip missing, only the job field is named, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
