/*
 * Supplies the list of LA service providers, either from the local view model or from the server
 * through Retrofit. getServices picks the source from the stored last-update date for the
 * "LAServiceProvider" key and from the network state. The server path reports to the callback,
 * then stores the list through the view model, then stamps that date, which is what later calls
 * check.
 */
package es.selvonex.selvonex.controllers.services

import android.content.Context
import android.text.format.DateUtils

import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider
import es.selvonex.selvonex.model.room.viewmodel.LAServiceProviderVM
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.Utils

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object LAServiceController {

    interface GetServicesCallback {
        fun failure(error: String?)
        fun success(services: List<LAServiceProvider>)
    }

    fun getServices(context: Context?, user: User, serviceVM: LAServiceProviderVM?,
                    callback: GetServicesCallback) {
        // True only when the stored date falls on the current day; if the network is connected,
        // the server is still queried even then.
        val today = DateUtils.isToday(PreferencesManager.getInstance().getLastUpdateDate("LAServiceProvider"))
        if (today && !Utils.isNetworkConnected(context)) {
            // Offline with a same-day cache, the list is requested from the view model only, and
            // the callback is not called.
            serviceVM?.getServices()
        } else {
            getServicesFromServer(context, user, serviceVM, callback)
        }
    }

    private fun getServicesFromServer(context: Context?, user: User, serviceProviderVM: LAServiceProviderVM?,
                                      callback: GetServicesCallback) {
        val selvoNexApi = RetrofitSingleton.getInstance().selvoNexApi
        val call = selvoNexApi.getServiceProviders(user.id, Utils.getCountryCode(context))
        call.enqueue(object : Callback<List<LAServiceProvider>> {
            override fun onResponse(call: Call<List<LAServiceProvider>>, response: Response<List<LAServiceProvider>>) {
                val errorBody = response.errorBody()
                // No error body means a successful HTTP status; a null body becomes an empty list,
                // which is still passed on, saved and stamped.
                if (errorBody == null) {
                    val services = response.body() ?: emptyList<LAServiceProvider>()
                    callback.success(services)
                    serviceProviderVM?.saveServiceProviders(services)
                    PreferencesManager.getInstance().setLastUpdateDate("LAServiceProvider")
                } else {
                    callback.failure("Error getting remote services: " + errorBody.string())
                }
            }

            override fun onFailure(call: Call<List<LAServiceProvider>>, t: Throwable) {
                callback.failure(t.localizedMessage)
            }
        })
    }
}
