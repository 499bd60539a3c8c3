/*
 * Connects OnBoardingMedicalActivity to its layout. It finds the three text fields, assigns them
 * to the activity's fields, and attaches debounced click listeners that call the activity's
 * country, next and skip handlers. The one-argument constructor binds against the window's decor
 * view. unbind clears the fields and listeners and can run only once.
 */
package es.selvonex.med.activities.login;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class OnBoardingMedicalActivity_ViewBinding implements Unbinder {
  /**
   * Cleared on unbind; a null value marks the bindings as already released.
   */
  private OnBoardingMedicalActivity target;

  private View viewCountry;

  private View viewNext;

  private View viewSkip;

  @UiThread
  public OnBoardingMedicalActivity_ViewBinding(OnBoardingMedicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OnBoardingMedicalActivity_ViewBinding(final OnBoardingMedicalActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.onboarding_medical_et_country, "field 'etCountryPicker' and method 'onClickCountry'");
    target.etCountryPicker = Utils.castView(view, R.id.onboarding_medical_et_country, "field 'etCountryPicker'", EditText.class);
    // The country field is both a bound field and a click target, so its view is kept here for
    // unbind.
    viewCountry = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not call the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCountry();
      }
    });
    target.etJob = Utils.findRequiredViewAsType(source, R.id.onboarding_medical_et_job, "field 'etJob'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.onboarding_medical_et_company, "field 'etCompany'", EditText.class);
    view = Utils.findRequiredView(source, R.id.onboarding_medical_btn_next, "method 'onClickNext'");
    viewNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
    view = Utils.findRequiredView(source, R.id.onboarding_medical_tv_skip, "method 'onClickSkip'");
    viewSkip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSkip();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OnBoardingMedicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before anything else is cleared, so a second call hits the check above and
    // throws.
    this.target = null;

    target.etCountryPicker = null;
    target.etJob = null;
    target.etCompany = null;

    // Removing each listener drops the views' reference to the activity through the anonymous
    // listener.
    viewCountry.setOnClickListener(null);
    viewCountry = null;
    viewNext.setOnClickListener(null);
    viewNext = null;
    viewSkip.setOnClickListener(null);
    viewSkip = null;
  }
}
