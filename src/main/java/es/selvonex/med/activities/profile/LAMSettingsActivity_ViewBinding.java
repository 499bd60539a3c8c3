/*
 * Connects LAMSettingsActivity's annotated fields and click methods to views found under a source
 * view, on top of the parent binding. The constructor looks up required views, which throw if
 * absent, assigns the fields and attaches debouncing listeners that call onClickEditProfile and
 * onClickChangeLang. unbind clears those fields and listeners and can run only once.
 */
package es.selvonex.med.activities.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import es.selvonex.selvonex.activities.profile.settings.SettingsActivity_ViewBinding;
import es.selvonex.med.R;

public class LAMSettingsActivity_ViewBinding extends SettingsActivity_ViewBinding {
    private LAMSettingsActivity target;

    private View lytEditProfileView;
    private View lytChangeLangView;

    public LAMSettingsActivity_ViewBinding(LAMSettingsActivity target) {
        // The window's decor view is used as the source, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public LAMSettingsActivity_ViewBinding(final LAMSettingsActivity target, View source) {
        super(target, source);
        this.target = target;

        View view;

        target.imgBtnBack = Utils.findRequiredViewAsType(source, R.id.edit_profile_btn_back, "field 'imgBtnBack'", ImageButton.class);
        // The description string names the field and method and appears in the error raised if the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.settings_lyt_edit_profile, "field 'lytEditProfile' and method 'onClickEditProfile'");
        target.lytEditProfile = Utils.castView(view, R.id.settings_lyt_edit_profile, "field 'lytEditProfile'", View.class);
        // Kept so that unbind can remove the listener from the same view.
        lytEditProfileView = view;
        // The debouncing wrapper makes a burst of rapid taps call onClickEditProfile once rather
        // than repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickEditProfile();
            }
            });
        target.lytGetMedical = Utils.findRequiredViewAsType(source, R.id.settings_lyt_medical, "field 'lytGetMedical'", View.class);
        view = Utils.findRequiredView(source, R.id.settings_lyt_change_lang, "method 'onClickChangeLang'");
        lytChangeLangView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickChangeLang();
            }
            });
    }

    @Override
    public void unbind() {
        LAMSettingsActivity target = this.target;
        // A second unbind throws, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBtnBack = null;
        target.lytEditProfile = null;
        target.lytGetMedical = null;

        lytEditProfileView.setOnClickListener(null);
        lytEditProfileView = null;
        lytChangeLangView.setOnClickListener(null);
        lytChangeLangView = null;

        // The parent's unbind runs last, after this class has cleared its own fields and
        // listeners.
        super.unbind();
    }
}
