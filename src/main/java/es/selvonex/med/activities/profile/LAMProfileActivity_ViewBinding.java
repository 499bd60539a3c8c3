package es.selvonex.med.activities.profile;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.med.R;

public class LAMProfileActivity_ViewBinding implements Unbinder {
    private LAMProfileActivity target;

    private View btnBackView;
    private View settingsBtnView;
    private View premiumView;

    public LAMProfileActivity_ViewBinding(LAMProfileActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public LAMProfileActivity_ViewBinding(final LAMProfileActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.lam_profile_tv_name, "field 'tvName'", TextView.class);
        target.tvJob = Utils.findRequiredViewAsType(source, R.id.lam_profile_tv_job, "field 'tvJob'", TextView.class);
        target.tvPremiumText = Utils.findRequiredViewAsType(source, R.id.section_profile_medical_premium_tv_text, "field 'tvPremiumText'", TextView.class);
        target.rvHistoric = Utils.findRequiredViewAsType(source, R.id.lam_profile_list_historic, "field 'rvHistoric'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.lam_profile_btn_back, "method 'onClickBack'");
        btnBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.lam_profile_imgBtn_settings, "method 'onClickSettings'");
        settingsBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSettings();
            }
        });
        view = Utils.findRequiredView(source, R.id.section_profile_lyt_medical_premium, "method 'onClickPremium'");
        premiumView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickPremium();
            }
        });
    }

    @Override
    public void unbind() {
        LAMProfileActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvJob = null;
        target.tvPremiumText = null;
        target.rvHistoric = null;

        btnBackView.setOnClickListener(null);
        btnBackView = null;
        settingsBtnView.setOnClickListener(null);
        settingsBtnView = null;
        premiumView.setOnClickListener(null);
        premiumView = null;
    }
}
