/*
 * Shows a language picker with Spanish, English and Portuguese rows and marks the current language
 * with a check image. Tapping a row asks for confirmation. On Yes it records a metric, applies the
 * language through LocaleManager, writes it to the user and saves the user remotely. The app
 * restarts only when that save succeeds. Back, from the toolbar arrow or the hardware key,
 * finishes the screen with the mirrored slide animation.
 */
package es.selvonex.selvonex.activities.profile.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.Utils;

import retrofit2.Response;

public class LanguageActivity extends BaseActivity {

    @BindView(R.id.language_img_es)
    ImageView imgEs;
    @BindView(R.id.language_img_en)
    ImageView imgEn;
    @BindView(R.id.language_img_pt)
    ImageView imgPt;

    @BindView(R.id.language_lyt_es)
    RelativeLayout lytEs;
    @BindView(R.id.language_lyt_en)
    RelativeLayout lytEn;
    @BindView(R.id.language_lyt_pt)
    public RelativeLayout lytPt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_language);
        // The enter slide animation; onKeyDown plays the mirrored pair when leaving.
        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);
        MetricUploader.sendMetric("Menu_Lang");
        // Binding has to come after setContentView so the rows and check images exist; initViews
        // reads these fields straight away.
        ButterKnife.bind(this);

        Logger.log("mithril LanguageActivity:onCreate() activity_contact_language: " + LocaleManager.getLanguage());
        initToolbar();
        initViews();
    }

    private void initToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
        ((ImageView)findViewById(R.id.toolbar_back)).setOnClickListener(v -> onKeyDown(KeyEvent.KEYCODE_BACK, null));
    }

    protected void initViews() {
        setCheck();
    }

    /**
     * Exactly one check image is left visible. Any language code other than "pt" or "es", for
     * example "fr", falls into the English case.
     */
    private void setCheck() {
        String locale = LocaleManager.getLanguage();
        switch (locale) {
            case "en":
            default:
                setCheckVisibility(imgEn, imgPt, imgEs);
                break;
            case "pt":
                setCheckVisibility(imgPt, imgEs, imgEn);
                break;
            case "es":
                setCheckVisibility(imgEs, imgEn, imgPt);
                break;
        }
    }

    /**
     * The first image is shown. The other two are set to GONE, so they take no layout space.
     */
    private void setCheckVisibility(ImageView imgOn, ImageView imgOff1, ImageView imgOff2) {
        imgOn.setVisibility(View.VISIBLE);
        imgOff1.setVisibility(View.GONE);
        imgOff2.setVisibility(View.GONE);
    }

    @OnClick(R.id.language_lyt_es)
    public void langSpanish() {
        showChangeDialog("es");
    }

    @OnClick(R.id.language_lyt_en)
    public void langEnglish() {
        showChangeDialog("en");
    }

    @OnClick(R.id.language_lyt_pt)
    public void langPortuguese() {
        showChangeDialog("pt");
    }

    /**
     * Nothing changes until the user confirms. No is a no-op, so the current language stays.
     */
    private void showChangeDialog(final String newLocale) {

        DialogUtils.showYesNoMsg(LanguageActivity.this, getResources().getString(R.string.language_message), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                // The order is metric, then local locale change, then remote save. The locale is
                // applied before the save's outcome is known.
                MetricUploader.sendMetricWithOrigin("Menu_Lang_Change", newLocale);
                LocaleManager.applyLang(getApplicationContext(), newLocale);
                saveUserLang(newLocale);
            }

            @Override
            public void No() {
            }
        }, true);
    }

    /**
     * Sets the new language on the user returned by getUser_2 and passes it to saveUser. success
     * restarts the app; fail only shows a toast and leaves the screen open.
     */
    private void saveUserLang(String newLocale) {
        User u = SelvoNex.getInstance().getUser_2();
        u.setLang(newLocale);

        SelvoNex.getInstance().saveUser(u, new Utils.ApiCallback() {
            @Override
            public void success(Response response) {
                restartApp();
            }

            @Override
            public void fail(String msg) {
                // On a failed save the activity stays, and no restart happens.
                Toast.makeText(LanguageActivity.this, getString(R.string.error_unspecified), Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void restartApp() {
        SelvoNex.getInstance().restartApp();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Back finishes with the reverse slide and returns true to consume the key. Every other key
     * goes to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
