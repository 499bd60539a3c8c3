/*
 * Sends an NPS score to the API and hands the saved score back as a domain model through a
 * callback. The score is mapped to its DTO before sending. The reply is mapped back only when the
 * status is successful and a body is present.
 */
package es.selvonex.selvonex.repository

import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.common.nps.domain.model.NPSScore
import es.selvonex.selvonex.common.nps.mapper.toNPS
import es.selvonex.selvonex.common.nps.mapper.toNPSDTO
import es.selvonex.selvonex.model.common.NpsScoreDTO
import es.selvonex.selvonex.server.SelvoNexApi
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class NPSRepository {
    private val apiService: SelvoNexApi = RetrofitSingleton.getInstance().selvoNexApi

    fun saveNPSScore(nps: NPSScore, callback: (Result<NPSScore>) -> Unit) {
        val npsScore = apiService.saveNpsScore(nps.toNPSDTO())
        npsScore.enqueue(object : Callback<NpsScoreDTO> {
            override fun onResponse(call: Call<NpsScoreDTO>, response: Response<NpsScoreDTO>) {
                val score = response.body()
                // Both checks are needed, because a 2xx reply may still carry no body.
                if (response.isSuccessful && score != null) {
                    callback(Result.Success(score.toNPS()))
                } else {
                    callback(Result.Error("Failed to save NPS score"))
                }
            }

            override fun onFailure(call: Call<NpsScoreDTO>, t: Throwable) {
                // A network failure reports a message that differs from the one for a failed
                // status.
                callback(Result.Error("Failed to fetch NPS score"))
            }
        })
    }
}
