/*
 * Binds the profile screen's name, job and history list into activity fields, and sends taps on
 * the back and settings buttons to onClickBack and onClickSettings. The taps go through debouncing
 * listeners, so a quick second tap does not run a handler twice. unbind clears the three fields
 * and detaches both listeners; calling it a second time throws because the target is already null.
 */
package es.selvonex.med.activities.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LMProfileActivity_ViewBinding implements Unbinder {
    private LMProfileActivity target;

    /**
     * The two buttons have no field on the activity, so these references exist only so that unbind
     * can remove their listeners.
     */
    private View btnBackView;
    private View settingsBtnView;

    /**
     * Uses the window's decor view as the root, so the layout must already be set; each required
     * id that is missing throws IllegalStateException.
     */
    public LMProfileActivity_ViewBinding(LMProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LMProfileActivity_ViewBinding(final LMProfileActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.lm_profile_tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.lm_profile_tv_job, "field 'tvJob'", TextView.class);
        target.rvHistoric = Utils.findRequiredViewAsType(source, R.id.lm_profile_list_historic, "field 'rvHistoric'", RecyclerView.class);
        // Bound by method only; the back button's click goes straight to onClickBack.
        view = Utils.findRequiredView(source, R.id.lm_profile_btn_back, "method 'onClickBack'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.lm_profile_imgBtn_settings, "method 'onClickSettings'");
        settingsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettings();
            }
        });
    }

    @Override
    public void unbind() {
        LMProfileActivity target = this.target;
        // A null target means unbind already ran; clearing it first makes any later call throw
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvJob = null;
        target.rvHistoric = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        settingsBtnView.setOnClickListener(null);
        settingsBtnView = null;
    }
}
