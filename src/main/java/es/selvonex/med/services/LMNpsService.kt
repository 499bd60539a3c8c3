/*
 * Sends a score to the server through the shared Retrofit API and reports the outcome to a
 * Utils.ApiCallback. A companion-level isSaving flag drops further calls while a request is in
 * flight, and both the response handler and the failure handler clear it.
 */
package es.selvonex.med.services

import android.util.Log

import es.selvonex.selvonex.utils.Utils
import es.selvonex.med.model.room.entities.nps.LMNpsScore
import es.selvonex.med.singletons.commons.LMRetrofitSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LMNpsService {
    companion object {

        /**
         * Shared by all callers. A call made while it is true is ignored, and its callback never
         * runs.
         */
        private var isSaving = false

        fun saveData(lmNpsScore: LMNpsScore, callback: Utils.ApiCallback) {
            if (!isSaving) {
                isSaving = true
                LMRetrofitSingleton.getInstance().lmSelvoNexApi.saveNpsScore(lmNpsScore)
                    .enqueue(object : Callback<LMNpsScore> {
                        override fun onResponse(
                            call: Call<LMNpsScore>,
                            response: Response<LMNpsScore>
                        ) {
                            // Any response without an error body counts as success, and the
                            // callback receives the whole Response.
                            if (response.errorBody() == null)
                                callback.success(response)
                            else {
                                val errorReport = response.errorBody().toString()
                                Log.e("err", errorReport)
                                callback.fail(errorReport)
                            }
                            // Cleared only after the callback returns, so a new save started from
                            // inside the callback is still dropped.
                            isSaving = false
                        }

                        override fun onFailure(call: Call<LMNpsScore>, t: Throwable) {
                            Log.e("err", t.message ?: t.toString())
                            callback.fail(t.localizedMessage ?: t.toString())
                            isSaving = false
                        }
                    })
            }
        }
    }
}
