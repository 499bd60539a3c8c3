/*
 * Wires OnBoardingActivity's title and Next button fields to views found under a root view. Clicks
 * on the button go to onClickNext through a debouncing listener, and unbind undoes all of it.
 */
package es.selvonex.selvonex.activities.login.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  private View btnNextView;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target) {
    // Uses the window's decor view as root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public OnBoardingActivity_ViewBinding(final OnBoardingActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.onboarding_tv_title, "field 'tvTitle'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.onboarding_btn_next, "field 'btnNext' and method 'onClickNext'");
    target.btnNext = Utils.castView(view, R.id.onboarding_btn_next, "field 'btnNext'", Button.class);
    // Kept so unbind can detach the click listener later.
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickNext();
      }
    });
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // A second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.btnNext = null;

    // Detaches the listener so the button no longer holds the activity.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
