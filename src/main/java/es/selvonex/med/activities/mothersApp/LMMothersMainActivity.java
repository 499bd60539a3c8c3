/*
 * Main screen of the mothers' section inside the medical app. It hides the bottom navigation and
 * clears the showing-LM flag on creation. On every resume it decides whether to start the floating
 * return-to-medical service, asking for overlay permission where needed. On stop it stops that
 * service once the app leaves the foreground. It also picks the home tab fragment, shows the
 * validator button to validator users, and routes "plus" deep links.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.services.UserValidatorService;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.fragments.LMMothersHomeFragment;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;

public class LMMothersMainActivity extends MainActivity implements LASmoochDelegateSingleton.SmoochListenerInterface {

    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Clearing this flag lets setMedicalIcon's !isShowingLM() condition pass on resume.
        SelvoNexMedical.setIsShowingLM(false);
        bottomNavigationView.setVisibility(View.GONE);
    }

    @Override
    protected void initWhenLoading() {
        super.initWhenLoading();

        // The update check runs after the base loading setup.
        checkForUpdate();
    }

    /**
     * Left empty so the base class's background step does nothing on this screen.
     */
    @Override
    protected void setInBackground() {}

    private void setMedicalIcon ()
    {
        // The else binds to the inner if. So the service starts before API 23 or when overlay
        // permission is already granted. Nothing happens while the service instance exists or LM
        // is showing.
        if (FloatingReturnToMedicalService.getInstance() == null && !SelvoNexMedical.isShowingLM())
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
                // Permission is requested only while the asked flag is unset, and the flag is set
                // right after asking.
                if (!FloatingReturnToMedicalService.getAskedPermission()) {
                    askPermission();
                    FloatingReturnToMedicalService.setAskedPermission();
                }
            } else
                startService(new Intent(LMMothersMainActivity.this, FloatingReturnToMedicalService.class));
    }

    private void askPermission ()
    {
        // Opens the system overlay-permission settings for this package under request code 700.
        Intent i = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()));
        startActivityForResult(i, 700);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so after the user grants overlay permission in settings and
        // returns, the service starts here.
        setMedicalIcon();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The service is stopped only when the whole app is in the background, so moving between
        // the app's own screens keeps it running.
        if (!SelvoNexMedical.getInstance().isAppOnForeground(this))
            FloatingReturnToMedicalService.stopService();
    }

    @Override
    public void setHomeFragment(FragmentTransaction ft) {
        MetricUploader.sendMetric(Metrics.Menu_Consultas);
        // An existing "Themes" fragment that is not visible is shown again; otherwise the "Home"
        // fragment is used. The metric is sent on each call.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("Themes");
        if (fragment != null && !fragment.isVisible())
            changeTabFragment(ft, fragment, "Themes");
        else changeTabFragment(ft, getFragment("Home", new LMMothersHomeFragment()), "Home");

        fabValidator = findViewById(R.id.validator_fab_button);
        // The validator button is shown only to validator users, and its click validates the
        // "HOME" path.
        if (UserValidatorService.isValidator()) {
            fabValidator.setVisibility(View.VISIBLE);
            fabValidator.setOnClickListener(v -> UserValidatorService.validatePath(this,"HOME"));
        } else fabValidator.setVisibility(View.GONE);
    }

    @Override
    public void getDeepLink()
    {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Home is always shown first, whether or not a deep link follows.
        changeTabFragment(ft, getFragment("Home", new LMMothersHomeFragment()), "Home");

        // A deep link is handled only when the intent has both a data URI and extras.
        if (getIntent().getData() != null && getIntent().getExtras() != null) {
            String section = getIntent().getExtras().getString("SECTION");
            String subsection = getIntent().getExtras().getString("SUBSECTION");
            // getInt returns 0 for a missing key, so an absent ENTITY_ID reaches goToPlus as 0.
            Integer entityId = getIntent().getExtras().getInt("ENTITY_ID");

            // Only the "plus" section with a subsection is routed; other sections stay on Home.
            if (section != null && section.equals("plus") && subsection != null && entityId != null)
                goToPlus(getIntent().getExtras().getString("NEW_URL"), subsection, entityId, getIntent().getExtras().getString("FROM"));
        }
    }

}
