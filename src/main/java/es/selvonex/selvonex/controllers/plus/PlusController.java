/*
 * Checks two things through the backend and reports them through small callback interfaces:
 * whether the current user has "plus" status, and whether they bought a given course. isPlusUser
 * runs only when NavigationUtils says a user is set. The server's answer is written onto the
 * stored user, so later server errors or network failures fall back to that stored flag through
 * checkLocalPlus. checkPlusUser adapts the two-method callback into a single boolean, and
 * userPurchasedCourse reports false on any error.
 */
package es.selvonex.selvonex.controllers.plus;

import android.app.Activity;
import android.util.Log;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlusController
{
    /**
     * checkPlus calls exactly one of these two methods.
     */
    public interface IsPlusCallback{
        void isPlus();
        void isNotPlus();
    }

    public interface UserIsPlusCallback{
        void userIsPlus(boolean value);
    }

    public interface UserPurchasedCourseCallback{
        void userPurchasedCourse(boolean value);
    }

    /**
     * If continueIfUserIsSet returns false, the check is never started and no callback fires.
     */
    public static void isPlusUser(Activity activity, IsPlusCallback listener)
    {
        if(NavigationUtils.continueIfUserIsSet(activity))
        {
            checkExpirationDate(listener);
        }
    }

    protected static void checkExpirationDate(IsPlusCallback listener)
    {
        // The user id is read when the request is sent. The user is read again when the reply
        // arrives.
        RetrofitSingleton.getInstance().getSelvoNexApi().isPlusUser(SelvoNex.getInstance().getUser_2().getId()).enqueue(new Callback<Boolean>()
        {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response)
            {
                if(response.errorBody() == null)
                {
                    User user = SelvoNex.getInstance().getUser_2();
                    // If the local user is gone when the reply arrives, nothing is saved and the
                    // listener is not called.
                    if (user != null)
                    {
                        // The flag is persisted so that checkLocalPlus can answer from it when the
                        // server is unreachable.
                        user.setPlus(response.body());
                        SelvoNex.getInstance().saveUserLocally(user);
                        checkPlus(listener, response.body());
                    }
                }
                else
                {
                    if(response.errorBody() != null)
                        Log.e("err", response.errorBody().toString());
                    // A server error falls back to the last stored flag instead of reporting "not
                    // plus".
                    checkLocalPlus(listener);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t)
            {
                Log.e("err", String.valueOf(t.getMessage()));
                // A network failure uses the same stored fallback as a server error.
                checkLocalPlus(listener);
            }
        });
    }

    protected static void checkLocalPlus(IsPlusCallback listener)
    {
        // Reads the flag saved by the last successful check, or whatever the stored user already
        // holds.
        checkPlus(listener, SelvoNex.getInstance().getUser_2().isPlus());
    }

    protected static void checkPlus(IsPlusCallback listener, boolean plus)
    {
        if (plus)
            listener.isPlus();
        else
            listener.isNotPlus();
    }

    /**
     * Each branch maps to a boolean. As with isPlusUser, nothing is reported when no user is set.
     */
    public static void checkPlusUser(BaseActivity activity, UserIsPlusCallback listener)
    {
        isPlusUser(activity, new IsPlusCallback()
        {
            @Override
            public void isPlus()
            {
                listener.userIsPlus(true);
            }

            @Override
            public void isNotPlus()
            {
                listener.userIsPlus(false);
            }
        });
    }

    /**
     * Reports true only when the reply has no error body and its body is true. For example, a body
     * of false takes the else branch and reports false.
     */
    public static void userPurchasedCourse(Integer courseID , UserPurchasedCourseCallback listener)
    {
        RetrofitSingleton.getInstance().getSelvoNexApi().hasPurchasedCourse(SelvoNex.getInstance().getUser_2().getId(), courseID).enqueue(new Callback<Boolean>()
        {
            @Override
            public void onResponse(Call<Boolean> call, Response<Boolean> response)
            {
                if(response.errorBody() == null && response.body())
                    listener.userPurchasedCourse(response.body());
                else
                {
                    if(response.errorBody() != null)
                        Log.e("err", response.errorBody().toString());
                    listener.userPurchasedCourse(false);
                }
            }

            @Override
            public void onFailure(Call<Boolean> call, Throwable t)
            {
                Log.e("err", String.valueOf(t.getMessage()));
                listener.userPurchasedCourse(false);
            }
        });
    }
}
