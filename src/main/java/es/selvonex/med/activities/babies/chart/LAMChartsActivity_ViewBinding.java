/*
 * Adds one binding to the inherited charts bindings: a debounced click on the toolbar_info view
 * that calls LAMChartsActivity.onClickInfo. unbind removes that listener before the parent's
 * unbind runs.
 */
package es.selvonex.med.activities.babies.chart;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.activities.profile.ChartsActivity_ViewBinding;
import es.selvonex.med.R;

public class LAMChartsActivity_ViewBinding extends ChartsActivity_ViewBinding {
    private LAMChartsActivity target;

    private View view2131363297;

    @UiThread
    public LAMChartsActivity_ViewBinding(LAMChartsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LAMChartsActivity_ViewBinding(final LAMChartsActivity target, View source) {
        // The parent binding searches the same source view for the inherited fields before this
        // class adds its listener.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.toolbar_info, "method 'onClickInfo'");
        view2131363297 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickInfo();
            }
        });
    }

    @Override
    public void unbind() {
        // target also marks whether the bindings are live: once it is null, any later unbind
        // throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131363297.setOnClickListener(null);
        view2131363297 = null;

        super.unbind();
    }
}
