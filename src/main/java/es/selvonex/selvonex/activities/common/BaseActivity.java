/*
 * Shared base for the app's screens. Before any view exists it may switch to the campaign theme,
 * and it wraps the base context in the stored language. It caches the current user from the
 * application singleton at creation and again on every resume, so subclasses read a fresh copy.
 * Subclasses call its helpers directly: hiding the keyboard, showing a validation error dialog,
 * replacing a baby in the user's list and persisting it, and showing or dismissing one loading
 * dialog, which onDestroy also tears down. Each start checks for a pending deeplink.
 */
package es.selvonex.selvonex.activities.common;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.controllers.common.DeeplinkManager;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends AppCompatActivity implements LASmoochDelegateSingleton.SmoochListenerInterface {

    /**
     * Static, so every instance shares it, and each onCreate reassigns it with the lookup of the
     * most recently created activity.
     */
    public static FloatingActionButton fabValidator;
    protected User user;
    protected Dialog loadingDialog = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so that it reaches the views the
        // subclass inflates afterwards.
        setTheme();

        super.onCreate(savedInstanceState);
        user = SelvoNex.getInstance().getUser();

        fabValidator = findViewById(R.id.validator_fab_button);

        // Clears the opening-activity flag that SplashActivity sets to true in closeWithLogin just
        // before it starts the next screen.
        NavigationUtils.setOpeningActivity(false);

    }

    /**
     * Overridable hook; when the campaign is off, the theme declared for the activity is kept.
     */
    protected void setTheme() {
        if (AdeslasController.Companion.isAdeslas()) {
            setTheme(R.style.AdeslasTheme);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on resume so that a user saved by another screen while this one was paused is
        // picked up.
        user = SelvoNex.getInstance().getUser();
    }

    protected void hideKeyboard() {
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        //Hide keyboard
        if (getCurrentFocus() != null)
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    protected void openDialogValidator(String errorMessage) {
        DialogUtils.openDialogNeutral(this, getString(R.string.error_validation_title), errorMessage);
    }

    /**
     * Builds a new list in the original order and swaps in newBaby wherever the ids match. If no
     * id matches, the list is copied unchanged; if several match, each one is replaced. The result
     * is saved locally so it outlives this activity. Needs a non-null user and a non-null baby id.
     */
    protected void updateBaby(Baby newBaby) {
        List<Baby> babies = new ArrayList<>();
        for (Baby b : user.getMotherBabies()) {
            if (b.getId().equals(newBaby.getId())) {
                babies.add(newBaby);
            } else {
                babies.add(b);
            }
        }

        user.setBabies(babies);

        SelvoNex.getInstance().saveUserLocally(user);
    }

    public void initLoading(boolean cancelable) {
        // A new dialog is created only when none is showing, so repeated calls during one load
        // keep a single dialog.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new ProgressDialog(this);
            loadingDialog.show();
            // Set after show() because the progress dialog installs its own layout when it is
            // first shown, which would replace a layout set earlier.
            loadingDialog.setContentView(R.layout.dialog_loading_small);
            // The transparent window background leaves only the small loading layout visible.
            loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            loadingDialog.setCancelable(cancelable);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here keeps a loading dialog from outliving the activity's window.
        dismissLoading();
    }

    public void dismissLoading() {
        // Exceptions from dismissing are swallowed, and the reference is cleared only after a
        // successful dismiss.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onSkFinCommand() {
        Log.d("onSKFinCommand", "FIN");
        // The chat finish command sends the user to the payment flow.
        NavigationUtils.goToPayment(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        final String lang = LocaleManager.getLanguage();
        // Wraps the context in the stored language before any resources are loaded, so getString
        // returns strings in that language.
        super.attachBaseContext(LocaleManager.applyLang(newBase, lang));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, including a return from another screen, so a pending deeplink is
        // checked each time the screen becomes visible.
        DeeplinkManager.INSTANCE.checkDeeplink();
    }
}
