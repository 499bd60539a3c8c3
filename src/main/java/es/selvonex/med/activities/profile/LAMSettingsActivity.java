/*
 * Settings screen that binds extra views through ButterKnife, hides the FAQ and medical rows, and
 * sends edit profile, language and welcome navigation to this app's own screens. The edit profile
 * row gets a click handler twice, once in initViews and once through the @OnClick binding.
 */
package es.selvonex.med.activities.profile;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.activities.profile.settings.SettingsActivity;
import es.selvonex.med.R;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.profile.settings.EditProfileActivity;

public class LAMSettingsActivity extends SettingsActivity {

    @BindView(R.id.edit_profile_btn_back)
    ImageButton imgBtnBack;
    @BindView(R.id.settings_lyt_edit_profile)
    View lytEditProfile;
    @BindView(R.id.settings_lyt_medical)
    View lytGetMedical;

    private boolean boolDidUserApplyPro;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills imgBtnBack, lytEditProfile and lytGetMedical. They are null until this call, so
        // the visibility change on lytGetMedical must come after it.
        ButterKnife.bind(this);

        binding.settingsLytFaq.setVisibility(View.GONE);
        lytGetMedical.setVisibility(View.GONE);
    }

    @Override
    protected void initViews() {
        super.initViews();

        binding.settingsLytEditProfile.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), EditProfileActivity.class)));
    }

    @OnClick(R.id.settings_lyt_edit_profile)
    public void onClickEditProfile(){
        startActivity(new Intent(getApplicationContext(), EditProfileActivity.class));
    }

    /**
     * Opens the access screen with NEW_TASK and CLEAR_TOP. If an instance is already in the task,
     * the activities above it are closed. A slide transition then plays and this screen finishes.
     */
    protected void goToWelcome() {
        Intent intent = new Intent(this, LMAccessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        finish();
    }

    @OnClick(R.id.settings_lyt_change_lang)
    public void onClickChangeLang() {
        startActivity(new Intent(getApplicationContext(), LAMLanguageActivity.class));
    }
}
