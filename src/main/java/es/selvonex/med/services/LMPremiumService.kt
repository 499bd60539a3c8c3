/*
 * Works out whether the current user is premium and answers through an IsPremiumCallback. For a
 * registered user, it asks the server for the license expiration date, stores a returned date on
 * the local user and compares that date with now. On an error body, a null user or body, or a
 * network failure, it falls back to the locally stored premium check. Unregistered users are sent
 * to the welcome screen, and the callback is not called.
 */
package es.selvonex.med.services

import android.app.Activity
import android.util.Log

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.controllers.common.UserController
import es.selvonex.selvonex.model.user.User
import es.selvonex.med.singletons.commons.LMRetrofitSingleton
import es.selvonex.med.utils.LMNavigationUtils

import java.util.Date

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LMPremiumService {
    companion object {
        fun checkExpirationDate(activity: Activity, callback: IsPremiumCallback?) {
            if(UserController.isRegisteredUser()) {
                LMRetrofitSingleton.getInstance().lmSelvoNexApi.checkPremiumExpirationDate(
                    SelvoNex.getInstance().user.id
                ).enqueue(object : Callback<Date> {
                    override fun onResponse(call: Call<Date>, response: Response<Date>) {
                        if (response.errorBody() == null) {
                            val user = SelvoNex.getInstance().user
                            if (user != null && response.body() != null) {
                                user.paidMedicalLicenseExpirationDate = response.body()
                                // Saved before the comparison, so later local checks use the
                                // server's date.
                                SelvoNex.getInstance().saveUserLocally(user)
                                checkPremium(callback, response.body()!!)
                            } else {
                                checkLocalPremium(callback)
                            }
                        } else {
                            if (response.errorBody() != null) {
                                Log.e("err", response.errorBody().toString())
                            }
                            checkLocalPremium(callback)
                        }
                    }

                    override fun onFailure(call: Call<Date>, t: Throwable) {
                        Log.e("err", t.message!!)
                        checkLocalPremium(callback)
                    }
                })
            } else {
                LMNavigationUtils.goToWelcome(activity)
            }
        }

        private fun checkLocalPremium(callback: IsPremiumCallback?) {
            if (User.isPremiumAndActive(SelvoNex.getInstance().user))
                // The callback must be non-null whenever this runs, because !! throws on null.
                callback!!.isPremium()
            else
                callback!!.isNotPremium()
        }

        private fun checkPremium(callback: IsPremiumCallback?, expirationDate: Date) {
            // Only a date strictly after now counts as premium. A date equal to the current
            // instant gives isNotPremium.
            if (expirationDate.after(Date())) {
                callback!!.isPremium()
            } else {
                callback!!.isNotPremium()
            }
        }

        /**
         * For a registered user, each path above calls exactly one of these two methods.
         */
        interface IsPremiumCallback {
            fun isPremium()
            fun isNotPremium()
        }
    }
}
