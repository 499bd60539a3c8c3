/*
 * Static helpers that decide whether the current user may validate content, and that show or start
 * that validation. A user counts as a validator when registered with a validation round above
 * zero. The theme checks add membership in a fixed list of theme codes. isPathValidated asks the
 * server, keyed by user id, round and path, whether a path is validated, and tints an icon with
 * the answer.
 */
package es.selvonex.selvonex.services;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.ValidatorFormActivity;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserValidatorService {

    private static void setValidationIconColor(Context context, boolean isValidated, ImageView imgvValidation) {
        // Black marks a validated path and the accent colour an unvalidated one. Either way the
        // icon is then made visible, and this is the only place in the class that shows it.
        if (isValidated) {
            imgvValidation.setImageTintList(ContextCompat.getColorStateList(context,R.color.colorBlack));
        } else {
            imgvValidation.setImageTintList(ContextCompat.getColorStateList(context,R.color.colorAccent));
        }
        imgvValidation.setVisibility(View.VISIBLE);
    }

    public static void isPathValidated(final Context context, String path, final ImageView imgvValidation) {
        User user = SelvoNex.getInstance().getUser_2();
        RetrofitSingleton.getInstance().getSelvoNexApi()
                .isPathValidated(user.getId(), user.getValidationRound(), path).
                enqueue(new Callback<Boolean>() {
                    @Override
                    public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                        // Only a response without an error body updates the icon; errors and
                        // network failures are just logged, leaving the icon as it was.
                        if (response.errorBody() == null) {
                            setValidationIconColor(context, response.body(), imgvValidation);
                        } else {
                            Log.e(getClass().getSimpleName(), "Error calling isPathValidated");
                        }
                    }

                    @Override
                    public void onFailure(Call<Boolean> call, Throwable t) {
                        Log.e(getClass().getSimpleName(), "Error onFailure calling isPathValidated");
                    }
                });
    }

    public static boolean isValidator(){
        // For example, a registered user with round 0 is not a validator, while round 1 or higher
        // is.
        return UserController.isRegisteredUser() &&
                SelvoNex.getInstance().getUser_2().getValidationRound() > 0;
    }

    public static boolean isValidationShownInTheme(LAQuestion question) {
        return isValidator() &&
                Arrays.asList(SelvoNexConstants.THEMES_TO_VALIDATE).contains(question.getTheme().getCode());
    }

    /**
     * For non-validators the call does nothing: no screen opens and no message appears.
     */
    public static void validatePath(Context context, String code){
        if (isValidator()) {
            Intent intent = new Intent(context, ValidatorFormActivity.class);
            intent.putExtra("ITEM_CODE", code);
            context.startActivity(intent);
        }
    }

    /**
     * Unlike isValidationShownInTheme, this ignores the user and checks only the code.
     */
    public static boolean hasThemeToValidate(String code){
        return Arrays.asList(SelvoNexConstants.THEMES_TO_VALIDATE).contains(code);
    }
}
