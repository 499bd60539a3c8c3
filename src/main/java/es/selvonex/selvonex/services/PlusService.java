/*
 * Decides whether the current user has the paid tier and reports the answer through callbacks. It
 * also asks the server whether the user bought a given course. isPlusUser first requires a set
 * user, then checkExpirationDate queries the server asynchronously. A clean reply is saved on the
 * locally stored user, while an error or network failure falls back to the flag saved earlier.
 * checkPlus makes the final decision and also accepts an active billing state, so either source
 * alone is enough. checkPlusUser builds on this and sends non-paying users to the subscription
 * screen.
 */
package es.selvonex.selvonex.services;

import android.app.Activity;
import android.util.Log;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusService {

    /**
     * When continueIfUserIsSet returns false, no request is made and neither callback ever runs,
     * so callers must not wait for a result in that case.
     */
    public static void isPlusUser(Activity activity, final IsPlusCallback callback) {
        if (NavigationUtils.continueIfUserIsSet(activity)) {
            checkExpirationDate(callback);
        }
    }

    protected static void checkExpirationDate(final IsPlusCallback callback) {
        // The user id comes from the app singleton's user. The request is enqueued, so the
        // callback fires later and never inside this call.
        Call<Boolean> requestCall = RetrofitSingleton.getInstance().getSelvoNexApi().isPlusUser(SelvoNex.getInstance().getUser_2().getId());
        requestCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                // A null errorBody marks a successful response. The server value is then written
                // to the saved user so that later offline checks through checkLocalPlus see the
                // same answer.
                if (response.errorBody() == null) {
                    User user = SelvoNex.getInstance().getUser_2();
                    user.setPlus(response.body());
                    // The user is persisted before the callback runs, so code reacting to isPlus
                    // already reads the updated local copy.
                    SelvoNex.getInstance().saveUserLocally(user);

                    checkPlus(callback, response.body());
                } else {
                    if (response.errorBody() != null) {
                        Log.e("err", response.errorBody().toString());
                    }

                    // An HTTP error does not count as "not plus". It falls back to the last
                    // locally saved flag, which is the same path as a network failure.
                    checkLocalPlus(callback);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("err", String.valueOf(t.getMessage()));
                checkLocalPlus(callback);
            }
        });
    }

    /**
     * Uses only local state: whatever flag was last saved on the user, combined with the billing
     * check in checkPlus.
     */
    protected static void checkLocalPlus(final IsPlusCallback callback) {
        checkPlus(callback, SelvoNex.getInstance().getUser_2().isPlus());
    }

    /**
     * Exactly one of the two callbacks runs. For example, isPlus false with
     * BillingUtils.isPlusActive() true still calls isPlus(); only false from both sources gives
     * isNotPlus().
     */
    protected static void checkPlus(final IsPlusCallback callback, boolean isPlus) {
        if (isPlus || BillingUtils.isPlusActive()) {
            callback.isPlus();
        } else {
            callback.isNotPlus();
        }
    }

    public interface IsPlusCallback {
        void isPlus();

        void isNotPlus();
    }
    /**
     * Only the plus branch reaches the caller. A non-plus user is sent to the subscription screen,
     * and userIsPlus is never called for them.
     */
    public static void checkPlusUser(final Activity activity, final UserIsPlusCallback callback) {
        isPlusUser(activity, new IsPlusCallback() {
            @Override
            public void isPlus() {
                callback.userIsPlus();
            }

            @Override
            public void isNotPlus() {
                NavigationUtils.goToLPSubscription(activity, null, null);
            }
        });
    }

    public interface UserIsPlusCallback {
        void userIsPlus();
    }

    /**
     * Yields true only when the response has no error body and its body is true. Error responses
     * and network failures both report false, and Retrofit runs only one of the two handlers, so
     * the callback fires once per request.
     */
    public static void userPurchasedCourse(Integer courseId, final UserPurchasedCourseCallback callback) {
        Call<Boolean> requestCall = RetrofitSingleton.getInstance().getSelvoNexApi().hasPurchasedCourse(SelvoNex.getInstance().getUser_2().getId(), courseId);
        requestCall.enqueue(new Callback<Boolean>() {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                if (response.errorBody() == null) {
                    if (response.body()){
                        callback.userPurchasedCourse(response.body());
                    }
                    else{
                        callback.userPurchasedCourse(false);

                    }
                } else {
                    if (response.errorBody() != null) {
                        Log.e("err", response.errorBody().toString());
                    }

                    callback.userPurchasedCourse(false);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t) {
                Log.e("err", String.valueOf(t.getMessage()));
                callback.userPurchasedCourse(false);

            }
        });
    }

    public interface UserPurchasedCourseCallback {
        void userPurchasedCourse(boolean result);
    }

}
