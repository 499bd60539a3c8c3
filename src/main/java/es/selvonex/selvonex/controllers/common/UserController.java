/*
 * Static helpers around the current user: they rewrite the user's baby list, look up a baby,
 * decide whether the user is registered, and refresh the user from the server. A refresh goes
 * through updateUserData, which fetches the user by id over the API. On a response with a body it
 * stores the user locally, then sends pending metrics, sets up Adapty and checks the referral card
 * date. askForBaby shows a single-choice dialog of baby names and hands the picked baby to a
 * callback, and setOrigin copies a saved origin into a user.
 */
package es.selvonex.selvonex.controllers.common;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.ArrayAdapter;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserController {

    /**
     * Builds a new list in the same order, putting babyToUpdate wherever an existing baby has the
     * same id. If no id matches, the list is saved unchanged and babyToUpdate is not added. The
     * result is persisted through saveUserLocally.
     */
    public static void updateBaby(User currentUser, Baby babyToUpdate) {
        List<Baby> updatedBabies = new ArrayList<>();
        for (Baby baby: currentUser.getMotherBabies()) {
            if(baby.getId().equals(babyToUpdate.getId())) {
                updatedBabies.add(babyToUpdate);
            } else {
                updatedBabies.add(baby);
            }
        }
        currentUser.setBabies(updatedBabies);

        SelvoNex.getInstance().saveUserLocally(currentUser);
    }

    public static Baby getBabyByID(Integer bID) {

        // Reads the user stored in preferences, not the in-memory user that isRegisteredUser
        // checks.
        User currentUser = PreferencesManager.getInstance().getUserInPrefs();
        return currentUser.getBabyWithID(bID);
    }

    public static boolean isRegisteredUser() {
        User user = SelvoNex.getInstance().getUser_2();
        // Registered means a user object exists and its id is not empty according to
        // ValidatorUtils.
        return !ValidatorUtils.isEmpty(user) && !ValidatorUtils.isEmptyInt(user.getId());
    }

    public static void updateUserData(Context ctx, Utils.ApiCallback callback, LifecycleOwner lco) {
        User user = SelvoNex.getInstance().getUser_2();

        // When isRegisteredUser is false, neither branch runs and the callback is never called, so
        // callers must not wait on it in that case.
        if (isRegisteredUser() && user.getId() == null){
            callback.fail(ctx.getString(R.string.error_connection_server));
        }
        else if(isRegisteredUser() && user.getId() != null) {
            RetrofitSingleton.getInstance().getSelvoNexApi().getUser(user.getId(), false).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    User userReceived = response.body();
                    if (userReceived != null) {
                        SelvoNex.getInstance().saveUserLocally(userReceived);
                        sendMissingMetrics(userReceived);
                        setAdaptyMixpanelUserID();
                        checkReferralCardActivation(userReceived);
                    }
                    // success is called for every response, including error statuses where the
                    // body is null and nothing was saved.
                    callback.success(response);
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    // Network or conversion failures call fail with no message, unlike the branch
                    // above, which passes a localized server error.
                    callback.fail(null);
                }
            });
        }
    }

    private static void checkReferralCardActivation(User userReceived) {
        // The referral card is activated once four days have passed since the account was created
        Date activationDate = TimeUtils.sumDaysToDate(userReceived.getCreateDate(), 4);
        Date today = new Date();
        if(today.after(activationDate)) {
            PreferencesManager.getInstance().setReferralCardActivated(true);
        }
    }

    private static void setAdaptyMixpanelUserID() {
        SelvoNex.getInstance().setUpAdapty();
    }

    private static void sendMissingMetrics(User user) {
        if(PreferencesManager.getInstance().areMissingMetricsSent()) {
            // The same map is reused for each baby, so param1 and param2 are overwritten before
            // every BABY_AGE upload.
            HashMap<String, Object> params = new HashMap<>();
            for(Baby baby : user.getMotherBabies()) {
                params.put("param1", baby.getId());
                params.put("param2", baby.getBornDate());
                MetricUploader.sendMetricsWithDictionary("BABY_AGE", params);
            }
            if(user.getDueDate() != null) {
                params.put("param1", user.getDueDate());
                MetricUploader.sendMetricsWithDictionary("DUE_DATE", params);
            }
        }
        // The sent flag is set whether or not anything was uploaded.
        PreferencesManager.getInstance().setMissingMetricsSent();
    }

    public static void askForBaby(final Context context, final List<Baby> bbList, final SelectedBabyCallback cb) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        alertDialog.setTitle(context.getString(R.string.consultation_choose_baby));
        final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(context, android.R.layout.select_dialog_singlechoice);
        for(Baby baby:bbList) {
            arrayAdapter.add(baby.getName());
        }
        alertDialog.setAdapter(arrayAdapter, (dialog, which) -> {
            // which is the adapter position; it matches bbList order because the names were added
            // in that order.
            Baby selectedBaby = (Baby) bbList.toArray()[which];
            dialog.dismiss();
            cb.SelectedBaby(selectedBaby);
        });

        // Failures while showing the dialog are ignored
        try {
            alertDialog.show();
        } catch (Exception ignored) {
        }
    }

    public interface SelectedBabyCallback {
        void SelectedBaby(Baby baby);
    }

    public static void setOrigin(User user) {
        String preOrigin = PreferencesManager.getInstance().getUserOrigin();
        // An empty saved origin leaves the user's own origin untouched.
        if(!preOrigin.isEmpty()){
            user.setOrigin(preOrigin);
        }
    }
}
