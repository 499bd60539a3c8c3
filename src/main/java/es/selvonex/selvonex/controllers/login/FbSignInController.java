/*
 * Runs a Facebook login from a LoginButton and turns it into a session on the app's own backend.
 * The constructor tells the listener that sign-in has started, asks for the profile and email
 * permissions, and registers a callback through the given CallbackManager. On a successful login,
 * a Graph "me" request reads the profile and builds a User with a freshly generated password, and
 * loginWithFb sends it to the server. callbackFbBtn stores the returned user and ends the sign-in
 * as successful. Every failure path goes through fbLogOut, which logs the app session out and ends
 * the sign-in as failed, so the listener always receives endFbSignIn(false, false) on those paths.
 */
package es.selvonex.selvonex.controllers.login;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.listener.FbSignInListener;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.Date;
import java.util.UUID;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FbSignInController
{
    /**
     * The context must be an Activity, because the server-failure and missing-user paths cast it
     * to one to show dialogs.
     */
    private Context mContext;
    /**
     * Receives the start and end notifications. On the failure paths, endFbSignIn is called
     * through fbLogOut.
     */
    private FbSignInListener mListener;
    private CallbackManager mCallbackManager;

    /**
     * The listener is notified before any field is set. The permissions are set before the
     * callback is registered, so the login that follows asks for the email that getFbData
     * requires.
     */
    public FbSignInController(final Context context, final CallbackManager callbackManager, final FbSignInListener listener, final LoginButton facebookLogin, final LifecycleOwner lifecycleOwner)
    {
        mListener = listener;
        listener.initFbSignIn();
        mCallbackManager = callbackManager;
        mContext = context;
        facebookLogin.setPermissions(Arrays.asList("public_profile", "email"));
        MetricUploader.sendMetric("ACT_LoginFacebook");
        // The same lifecycleOwner is passed down every async path, so that fbLogOut can hand it to
        // the app's logOut.
        registerCallback(facebookLogin, lifecycleOwner);
    }

    private void registerCallback(final LoginButton facebookLogin, final LifecycleOwner lifecycleOwner)
    {
        // Results reach this callback only through mCallbackManager, which the caller owns and
        // must feed.
        facebookLogin.registerCallback(mCallbackManager, new FacebookCallback<LoginResult>()
        {
            @Override
            public void onSuccess(final LoginResult loginResult)
            {
                // A successful login only yields an access token; the profile data comes from the
                // Graph request that follows.
                getFbData(loginResult, lifecycleOwner);
            }

            @Override
            public void onCancel()
            {
                // Cancel and error both end the sign-in as failed before the toast is shown, so
                // the UI is released even if the toast fails.
                fbLogOut(lifecycleOwner);
                Log.d("Login fb", "cancelled login");
                Toast.makeText(mContext, mContext.getString(R.string.login_fb_cancelled), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onError(final FacebookException e)
            {
                fbLogOut(lifecycleOwner);
                Log.e("Login fb", e.getMessage());
                MetricUploader.sendMetricWithOrigin("Error_Facebook", e.getMessage());
                Toast.makeText(mContext, e.getLocalizedMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getFbData(final LoginResult loginResult, final LifecycleOwner lifecycleOwner)
    {

        final Bundle parameters = new Bundle();
        // Only these fields are requested. org.json optString returns an empty string for any
        // missing field, so an absent birthday or hometown reaches the User as "".
        parameters.putString("fields", "id,name,email,birthday,hometown");
        final GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(), (object, response) ->
        {
            if (object != null)
            {
                final String email = object.optString("email");
                // Without an email the backend login cannot be built, so the user sees the
                // permission message and the sign-in ends as failed.
                if (email == null || email.equals(""))
                {
                    Toast.makeText(mContext, mContext.getString(R.string.login_fb_email_perm), Toast.LENGTH_LONG).show();
                    fbLogOut(lifecycleOwner);
                }
                else
                {
                    // A new random UUID password is made on each login. It goes both into the User
                    // and into the encrypted credential string.
                    final String newPass = UUID.randomUUID().toString();
                    final User user = new User(email, newPass, true);
                    user.setName(object.optString("name"));
                    user.setBornDate(TimeUtils.stringToDate(object.optString("birthday")));
                    user.setCity(object.optString("hometown"));
                    user.setVersionApp(mContext.getString(R.string.version, SelvoNex.getInstance().getCurrentVersion()));
                    loginWithFb(StringUtils.Encrypt(email + ":" + newPass + ":" + 1), user, lifecycleOwner);
                }
            }
            else
            {
                // A null Graph object means the profile could not be read. This is treated like
                // any other failure.
                Log.e("Login fb", "response object is null");
                fbLogOut(lifecycleOwner);
                Toast.makeText(mContext, mContext.getString(R.string.login_fb_error_data), Toast.LENGTH_LONG).show();
            }
        });
        request.setParameters(parameters);
        // The request runs asynchronously, so the callback above fires after registerCallback's
        // onSuccess has already returned.
        request.executeAsync();
    }


    /**
     * Sends the encrypted credential, the current language from LocaleManager and the built User.
     * The server's User reply decides the outcome.
     */
    private void loginWithFb(final String temp, final User user, final LifecycleOwner lifecycleOwner)
    {
        RetrofitSingleton.getInstance().getSelvoNexApi().loginFacebook(temp, LocaleManager.getLanguage(), user).enqueue(new Callback<User>()
        {
            @Override
            public void onResponse(final Call<User> call, final Response<User> response)
            {
                Logger.log("response.errorBody() --> " + response.errorBody());
                // In Retrofit, a non-null error body means a non-2xx reply. The app session is
                // logged out and the server's error text is shown.
                if (response.errorBody() != null)
                {
                    fbLogOut(lifecycleOwner);
                    try
                    {
                        Toast.makeText(mContext, response.errorBody().string(), Toast.LENGTH_LONG).show();
                        Logger.log(response.errorBody().string());
                    }
                    catch (IOException e)
                    {
                        Logger.log(e.getMessage());
                    }
                }
                else
                {
                    // A 2xx reply can still carry an empty body; callbackFbBtn handles that case.
                    callbackFbBtn(response, lifecycleOwner);
                }
            }

            @Override
            public void onFailure(final Call<User> call, final Throwable t)
            {
                Logger.log(t.getMessage());
                // Reached on network or conversion failure, when no HTTP reply is available.
                DialogUtils.showMsgInMainThread((Activity) mContext, mContext.getString(R.string.error_server));
                fbLogOut(lifecycleOwner);
            }
        });
    }

    private void callbackFbBtn(Response<User> response, LifecycleOwner lifecycleOwner)
    {
        final User user = response.body();
        if (user != null)
        {
            // The server sends a null last-login date for an account that has never logged in. For
            // example, a new account gives null, so firstLogin is true, the origin is set and the
            // referral flag becomes false.
            final boolean firstLogin = user.getLastLoginLA() == null;

            if (firstLogin)
            {
                UserController.setOrigin(user);
                PreferencesManager.getInstance().setOldUserForReferral(false);
            }
            else
            {
                PreferencesManager.getInstance().setOldUserForReferral(true);
            }

            // The user is saved before the unregistered flag is cleared and before analytics and
            // the listener run, so they all see the stored user.
            SelvoNex.getInstance().saveUserLocally(user);
            PreferencesManager.getInstance().saveUnregisteredUser(false);

            // alias runs before identify, so events already sent are linked to the server id.
            SelvoNex.mixpanel.alias(String.valueOf(user.getId()), null);
            SelvoNex.mixpanel.identify(user.getId().toString());

            MetricUploader.updateAnalyticsAttrs(user, new Date(), true);
            mListener.setFbMetric(user);

            // firstLogin lets the listener tell a new account from a returning one.
            mListener.endFbSignIn(true, firstLogin);
        }
        else
        {
            fbLogOut(lifecycleOwner);
            Logger.log("DONT EXIST USER");
            DialogUtils.showMsgInMainThread((Activity) mContext, mContext.getString(R.string.sign_up_error_unspecified));
        }
    }

    /**
     * The shared exit for every failure. It ends the app session and reports a failed sign-in that
     * is not a first login.
     */
    private void fbLogOut(final LifecycleOwner lifecycleOwner)
    {
        SelvoNex.getInstance().logOut(lifecycleOwner);
        mListener.endFbSignIn(false, false);
    }
}
