/*
 * Connects HistoricDetailActivity's header layout and back button from a view tree, by default the
 * window decor view. The back button gets a debouncing listener that calls onClickBack, and the
 * button is kept in a field so unbind can remove that listener. unbind clears the header field and
 * the listener, and it throws if called twice.
 */
package es.selvonex.selvonex.activities.profile;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class HistoricDetailActivity_ViewBinding implements Unbinder {
  private HistoricDetailActivity target;

  private View viewBtnBack;

  public HistoricDetailActivity_ViewBinding(HistoricDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HistoricDetailActivity_ViewBinding(final HistoricDetailActivity target, View source) {
    this.target = target;

    View view;
    target.lytHeader = Utils.findRequiredViewAsType(source, R.id.historic_detail_lyt_header, "field 'lytHeader'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.historic_detail_btn_back, "method 'onClickBack'");
    viewBtnBack = view;
    // The debouncing listener drops taps that arrive right after a previous one, so a double tap
    // triggers onClickBack only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  public void unbind() {
    HistoricDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lytHeader = null;

    // Detaching the listener releases its reference to the activity held by the anonymous class.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
  }
}
