/*
 * Reports the user's acceptance of the data-protection terms to the backend. acceptRGPD gets the
 * API from RetrofitSingleton, enqueues setDidAcceptGDPR and, on success, hands the returned User
 * to the RGPDListener; server error replies are only logged.
 */
package es.selvonex.selvonex.server;

import android.app.Activity;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.listener.RGPDListener;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelvoNexRGPDCalls {
    private static SelvoNexRGPDCalls instance;
    private SelvoNex selvonex;

    // This will be the implementation of the singleton
    public static SelvoNexRGPDCalls getInstance(SelvoNex app) {
        // Only the first call stores app; later calls return the existing instance and ignore
        // their argument.
        if (instance == null) {
            instance = new SelvoNexRGPDCalls();
            instance.selvonex = app;
        }
        return instance;
    }

    // We don't allow objects to be created
    // in the usual "new" way.
    protected SelvoNexRGPDCalls() {
    }

    /*
     * All the implemented method required
     * to access the API goes here!
     */

    public static void acceptRGPD(int idUser, final Activity activity, final RGPDListener mListener){
        // enqueue returns at once, and the outcome arrives later in one of the two callbacks
        // below.
        RetrofitSingleton.getInstance().getSelvoNexApi().setDidAcceptGDPR(idUser).enqueue(new Callback<User>() {
            @Override
            public void onResponse(Call<User> call, Response<User> response) {
                // Non-2xx replies carry an errorBody that string() reads once; on this path the
                // listener is not called and no dialog is shown. A 2xx reply with no body reaches
                // neither branch.
                if (response.errorBody() != null) {
                    ResponseBody errorBody = response.errorBody();
                    try {
                        Logger.log("error --> " + errorBody.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                }else if (response.body() != null) {
                    mListener.didSetRGPD(response.body());
                }
            }
            @Override
            public void onFailure(Call<User> call, Throwable t) {
                // Reached on transport or conversion failure; this is the only path that tells the
                // user.
                Logger.log(t.getMessage());
                DialogUtils.showMsgInMainThread(activity, activity.getString(R.string.error_server));
            }
        });
    }
}
