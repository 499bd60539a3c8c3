/*
 * Adds one binding to the inherited tracing bindings. The tracing_edit_btn_back view in the given
 * root calls LAMTracingActivity.onBackPressed through a debouncing listener. unbind removes that
 * listener before the parent's unbind runs.
 */
package es.selvonex.med.activities.babies;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.fragments.trackers.TracingActivity_ViewBinding;
import es.selvonex.med.R;

public class LAMTracingActivity_ViewBinding extends TracingActivity_ViewBinding {
    private LAMTracingActivity target;

    private View view2131363307;

    @UiThread
    public LAMTracingActivity_ViewBinding(LAMTracingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LAMTracingActivity_ViewBinding(final LAMTracingActivity target, View source) {
        // The parent first binds the inherited fields, searching the same source view.
        super(target, source);

        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tracing_edit_btn_back, "method 'onBackPressed'");
        view2131363307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackPressed();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target makes any second unbind throw. The parent's unbind runs last, after this
        // class's listener has been removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view2131363307.setOnClickListener(null);
        view2131363307 = null;

        super.unbind();
    }
}
