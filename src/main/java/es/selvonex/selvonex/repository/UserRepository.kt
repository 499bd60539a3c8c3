/*
 * Updates and deletes users through the API and reports each outcome to a caller-supplied callback
 * as a Result. Both methods enqueue a Retrofit call. Non-2xx replies map to "Server error" and
 * transport failures to "Network error". Only editUser returns data.
 */
package es.selvonex.selvonex.repository

import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.server.SelvoNexApi
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class UserRepository {
    private val apiService: SelvoNexApi = RetrofitSingleton.getInstance().selvoNexApi

    fun editUser(lang: String, user: User, callback: (Result<User>) -> Unit) {
        apiService.editUser(lang,user)
            .enqueue(object : Callback<User> {
                override fun onResponse(
                    call: Call<User>,
                    response: Response<User>
                ) {
                    // A 2xx reply without a body still counts as an error, so a Success always
                    // holds a User.
                    if (response.isSuccessful) {
                        response.body()?.let { callback(Result.Success(it)) }
                            ?: callback(Result.Error("Empty response body"))
                    } else {
                        callback(Result.Error("Server error"))
                    }
                }

                override fun onFailure(call: Call<User>, t: Throwable) {
                    // The throwable is dropped, so callers can't tell a timeout from any other
                    // transport failure.
                    callback(Result.Error("Network error"))
                }
            })
    }

    fun deleteUser(userID: Int, callback: (Result<Unit>) -> Unit) {
        apiService.deleteUser(userID)
            .enqueue(object : Callback<User> {
                override fun onResponse(
                    call: Call<User>,
                    response: Response<User>
                ) {
                    // Any body the server sends is ignored, and success carries only Unit.
                    if (response.isSuccessful) { callback(Result.Success(Unit)) }
                    else { callback(Result.Error("Server error")) }
                }

                override fun onFailure(call: Call<User>, t: Throwable) {
                    callback(Result.Error("Network error"))
                }
            })
    }
}
