/*
 * Connects LAMBabyListActivity to its layout. It finds the RecyclerView and the back button in the
 * given root view and sends button clicks to clickBackButton through a debouncing listener. unbind
 * undoes both.
 */
package es.selvonex.med.activities.babies;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMBabyListActivity_ViewBinding implements Unbinder {
    private LAMBabyListActivity target;

    private View view2131362508;

    @UiThread
    public LAMBabyListActivity_ViewBinding(LAMBabyListActivity target) {
        // With no root given, the activity's window decor view is searched, so the content view
        // must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LAMBabyListActivity_ViewBinding(final LAMBabyListActivity target, View source) {
        this.target = target;

        target.rvBabyList = Utils.findRequiredViewAsType(source, R.id.lam_baby_rv_babies, "field 'rvBabyList'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.lam_baby_list_btn_back, "method 'clickBackButton'");
        view2131362508 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBackButton();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LAMBabyListActivity target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvBabyList = null;

        // Removing the listener stops the button from keeping a reference to the activity after
        // unbinding.
        view2131362508.setOnClickListener(null);
        view2131362508 = null;
    }
}
