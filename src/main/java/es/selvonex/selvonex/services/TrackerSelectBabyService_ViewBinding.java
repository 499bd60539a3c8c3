/*
 * Connects the info-icon view inside a source view to TrackerSelectBabyService, passing its clicks
 * through a debouncing listener to onClickInfoBaby.
 */
package es.selvonex.selvonex.services;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.R;

public class TrackerSelectBabyService_ViewBinding implements Unbinder {
    private TrackerSelectBabyService target;

    private View view7f0a04cd;

    public TrackerSelectBabyService_ViewBinding(final TrackerSelectBabyService target, View source) {
        this.target = target;

        View view;
        // Throws if the source has no view with this id, so the layout must contain it.
        view = Utils.findRequiredView(source, R.id.select_baby_img_info, "method 'onClickInfoBaby'");
        view7f0a04cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClickInfoBaby();
            }
        });
    }

    @Override
    public void unbind() {
        // Unbinding works once: a second call throws, and the listener is removed so the view no
        // longer reaches the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0a04cd.setOnClickListener(null);
        view7f0a04cd = null;
    }
}
