/*
 * Turns the result of the Google sign-in screen into a server login. The constructor extracts the
 * account and, if that fails, reports a generic error to the listener. Otherwise loginWithGoogle
 * sends the account data to the server while the activity shows its loading indicator. A
 * successful response saves the user locally and updates the referral and unregistered-user
 * preferences, then notifies the listener and the activity. Any failure reaches the listener as
 * success false, together with an error text.
 */
package es.selvonex.selvonex.controllers.login;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.login.AccessBaseActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Signs the user in with the Google account chosen in the Google Sign-In screen
 * (POST user/googleSignIn) and continues like the Facebook sign in.
 */
public class GoogleSignInController {

    public interface GoogleSignInListener {
        void endGoogleSignIn(boolean success, String errorCode);
    }

    private final AccessBaseActivity activity;
    private final GoogleSignInListener listener;

    public GoogleSignInController(AccessBaseActivity activity, GoogleSignInListener listener, Task<GoogleSignInAccount> task) {
        this.activity = activity;
        this.listener = listener;
        try {
            // getResult throws ApiException when the sign-in produced no account; the status code
            // is only logged, and the listener gets the unspecified-error text.
            GoogleSignInAccount account = task.getResult(ApiException.class);
            loginWithGoogle(account);
        } catch (ApiException e) {
            Logger.log("Google sign in failed: " + e.getStatusCode());
            listener.endGoogleSignIn(false, activity.getString(R.string.sign_up_error_unspecified));
        }
    }

    private void loginWithGoogle(GoogleSignInAccount account) {
        // The server receives the account's email and id, plus the display name and the app
        // version.
        User googleUser = new User(account.getEmail(), account.getId());
        googleUser.setName(account.getDisplayName());
        googleUser.setVersionApp(activity.getString(R.string.version, SelvoNex.getInstance().getCurrentVersion()));

        activity.initLoading(false);
        RetrofitSingleton.getInstance().getSelvoNexApi().loginGoogle(LocaleManager.getLanguage(), googleUser).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // The loading indicator is closed first in both callbacks, so it closes whatever
                // the outcome.
                activity.dismissLoading();
                User user = response.body();
                if (response.errorBody() == null && user != null) {
                    // A missing last-login date marks a first login; only then is the origin set,
                    // and the referral flag stores the opposite value.
                    boolean firstLogin = user.getLastLoginLA() == null;
                    if (firstLogin) {
                        UserController.setOrigin(user);
                    }
                    PreferencesManager.getInstance().setOldUserForReferral(!firstLogin);
                    SelvoNex.getInstance().saveUserLocally(user);
                    PreferencesManager.getInstance().saveUnregisteredUser(false);
                    // The listener is told before the activity's endFbSignIn, which also receives
                    // the first-login flag.
                    listener.endGoogleSignIn(true, null);
                    activity.endFbSignIn(true, firstLogin);
                } else {
                    listener.endGoogleSignIn(false, readError(response));
                }
            }

            @Override
            public void onFailure(Call<User> call, Throwable t) {
                activity.dismissLoading();
                Logger.log(t.getMessage());
                listener.endGoogleSignIn(false, activity.getString(R.string.error_server));
            }
        });
    }

    private String readError(Response<User> response) {
        try {
            // The raw server error text becomes the error code passed to the listener; if there is
            // none or it cannot be read, the generic unspecified message is used instead.
            if (response.errorBody() != null) return response.errorBody().string();
        } catch (IOException e) {
            Logger.log(e.getMessage());
        }
        return activity.getString(R.string.sign_up_error_unspecified);
    }
}
