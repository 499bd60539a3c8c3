/*
 * Decides whether the current user acts as a validator and supports the validation UI. A user
 * counts as a validator when registered and when their validation round is above zero. Theme
 * checks test a code against SelvoNexConstants.THEMES_TO_VALIDATE. isPathValidated asks the API
 * whether a path is validated for the user's id and round, then tints and shows an icon.
 * validatePath opens the validator form for an item code.
 */
package es.selvonex.selvonex.controllers.common;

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
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.Arrays;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserValidatorController {

    /**
     * true tints the icon black and false tints it with the accent colour; in both cases the icon
     * is made visible.
     */
    private static void setValidationIconColor(Context context, boolean response, ImageView validationIcon) {
        if (response) {
            validationIcon.setImageTintList(ContextCompat.getColorStateList(context, R.color.colorBlack));
        } else {
            validationIcon.setImageTintList(ContextCompat.getColorStateList(context, R.color.colorAccent));
        }
        validationIcon.setVisibility(View.VISIBLE);
    }

    public static void isPathValidated(final Context context, String path, final ImageView validationIcon) {
        User user = SelvoNex.getInstance().getUser_2();
        RetrofitSingleton.getInstance().getSelvoNexApi().isPathValidated(user.getId(), user.getValidationRound(), path).enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // On an error body only a log line is written, so the icon keeps whatever tint and
                // visibility it had.
                if (response.errorBody() == null)
                    setValidationIconColor(context, response.body(), validationIcon);
                else
                    Log.e(getClass().getSimpleName(), "Error calling isPathValidated");
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e(getClass().getSimpleName(), "Error onFailure calling isPathValidated");
            }
        });
    }

    public static boolean isValidator() {
        return UserController.isRegisteredUser() && SelvoNex.getInstance().getUser_2().getValidationRound() > 0;
    }

    public static boolean isValidationShownInTheme(LAQuestion question) {
        // Unlike hasThemeToValidate, this also requires the user to be a validator.
        return isValidator() && Arrays.asList(SelvoNexConstants.THEMES_TO_VALIDATE).contains(question.getTheme().getCode());
    }

    public static boolean hasThemeToValidate(String themeCode) {
        return Arrays.asList(SelvoNexConstants.THEMES_TO_VALIDATE).contains(themeCode);
    }

    public static void validatePath(Context context, String itemCode) {
        // For non-validators this does nothing; the item code reaches the form as the ITEM_CODE
        // extra.
        if (isValidator()) {
            Intent intent = new Intent(context, ValidatorFormActivity.class);
            intent.putExtra("ITEM_CODE", itemCode);
            context.startActivity(intent);
        }
    }
}
