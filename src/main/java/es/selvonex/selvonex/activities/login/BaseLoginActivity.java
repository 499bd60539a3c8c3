/*
 * Gives login screens their shared helpers: hiding and showing the soft keyboard, a validation
 * error dialog and a Smooch login for the current user. setLoginSmooch sets the inherited user
 * field and then either logs in with the stored Smooch JWT or fetches one with Retrofit through
 * getSmoochJWT. In both cases it ends in smoochLogin. getSmoochJWT reads that same field, so it
 * needs setLoginSmooch, or a subclass, to have set user first.
 */
package es.selvonex.selvonex.activities.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;

import io.smooch.core.Smooch;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BaseLoginActivity extends BaseActivity {

    protected Dialog loadingDialog = null;

    protected void hideKeyboard(){
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // With nothing focused, a plain new View is used, so the hide call is still made.
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    protected void focusEditText(EditText et){
        et.requestFocus();
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        }
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
    }

    protected void openDialogValidator(String message){
        DialogUtils.openDialogNeutral(this, getString(R.string.error_validation_title), message);
    }

    public void setLoginSmooch(){
        user = SelvoNex.getInstance().getUser_2();
        // Nothing happens when there is no user or the user has no ID.
        if(user != null && user.getId() != null) {
            if (user.getSmoochJWT() == null) {
                getSmoochJWT();
            } else {
                smoochLogin(String.valueOf(user.getId()), user.getSmoochJWT());
            }
        }
    }

    protected void getSmoochJWT() {
        // The request runs asynchronously on Retrofit's enqueue. The callback reads the user field
        // again when the response arrives.
        Call<ResponseBody> call = RetrofitSingleton.getInstance().getSelvoNexApi().getJWT(user.getId());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(@NotNull Call<ResponseBody> call, @NotNull Response<ResponseBody> response) {
                try {
                    String userID = String.valueOf(user.getId());
                    if (response.body() != null) {
                        // The raw response body text is used as the JWT. A null body skips the
                        // Smooch login.
                        String jwt = response.body().string();
                        smoochLogin(userID, jwt);
                    }
                } catch (IOException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(@NotNull Call<ResponseBody> call, @NotNull Throwable t) {
                t.printStackTrace();
            }
        });
    }

    protected void smoochLogin(String userID, String jwt) {
        // A Smooch error is only logged, and the caller gets no signal of success or failure.
        Smooch.login(userID, jwt, response -> {
            if (response.getError() != null) {
                Log.e("Smooch login", response.getError());
            }
        });
    }

}
