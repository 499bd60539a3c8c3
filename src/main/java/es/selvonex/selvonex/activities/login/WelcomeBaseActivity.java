package es.selvonex.selvonex.activities.login;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.MainActivity;

/**
 * Access screen that also lets a guest skip the sign in and explore the app.
 */
public class WelcomeBaseActivity extends AccessBaseActivity {

    @Override
    protected Intent getHome() {
        return new Intent(this, MainActivity.class);
    }

    /**
     * Empty by default. Subclasses override it to record the explore action before home opens.
     */
    protected void sendMetricExplore() {
    }

    /**
     * Back counts as exploring as a guest: it opens home and removes this screen.
     */
    @Override
    public void onBackPressed() {
        sendMetricExplore();
        startActivity(getHome());
        finish();
    }
}
