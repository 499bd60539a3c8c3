/*
 * Connects FeedDetailActivity to its layout. It assigns lytBabies and attaches click listeners
 * that forward taps on four buttons to the activity's less and more methods for breast milk and
 * formula. Each button is kept in a field so unbind can detach its listener. unbind may run only
 * once per binding.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class FeedDetailActivity_ViewBinding implements Unbinder {
  private FeedDetailActivity target;

  /**
   * Kept only so unbind can remove this button's listener.
   */
  private View view7f0a07d6;

  private View view7f0a07d7;

  private View view7f0a07d9;

  private View view7f0a07da;

  /**
   * Uses the window's decor view as the root for looking up every view.
   */
  public FeedDetailActivity_ViewBinding(FeedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FeedDetailActivity_ViewBinding(final FeedDetailActivity target, View source) {
    this.target = target;

    // A missing view makes the lookup throw, and the quoted description names the field or method
    // in the error.
    target.lytBabies = Utils.findRequiredViewAsType(source, R.id.trackerBabySelectorLyt, "field 'lytBabies'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.sup_bm_img_less, "method 'onClickLessBm'");
    view7f0a07d6 = view;
    // The debouncing listener ignores further taps while one click is still being dispatched, so a
    // double tap does not change the amount twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLessBm();
      }
    });
    view = Utils.findRequiredView(source, R.id.sup_bm_img_more, "method 'onClickMoreBm'");
    view7f0a07d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreBm();
      }
    });
    view = Utils.findRequiredView(source, R.id.sup_formula_img_less, "method 'onClickLessFormula'");
    view7f0a07d9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLessFormula();
      }
    });
    view = Utils.findRequiredView(source, R.id.sup_formula_img_more, "method 'onClickMoreFormula'");
    view7f0a07da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoreFormula();
      }
    });
  }

  @Override
  public void unbind() {
    FeedDetailActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view and listener references lets the activity be released after unbinding.
    target.lytBabies = null;

    view7f0a07d6.setOnClickListener(null);
    view7f0a07d6 = null;
    view7f0a07d7.setOnClickListener(null);
    view7f0a07d7 = null;
    view7f0a07d9.setOnClickListener(null);
    view7f0a07d9 = null;
    view7f0a07da.setOnClickListener(null);
    view7f0a07da = null;
  }
}
