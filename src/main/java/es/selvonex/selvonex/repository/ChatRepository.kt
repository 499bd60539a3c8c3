/*
 * Fetches the current chat info and chat status from the API asynchronously, maps each DTO to its
 * domain model and reports through a callback. Both methods enqueue a Retrofit call. Each turns a
 * missing body or a network failure into Result.Error with a fixed message, so callers never see
 * the underlying cause.
 */
package es.selvonex.selvonex.repository

import android.util.Log

import es.selvonex.selvonex.common.domain.Result
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatInfo
import es.selvonex.selvonex.fragments.expertsInfo.domain.model.ChatStatus
import es.selvonex.selvonex.model.chat.ChatInfoDTO
import es.selvonex.selvonex.model.chat.ChatStatusDTO
import es.selvonex.selvonex.server.SelvoNexApi
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ChatRepository {
    private val apiService: SelvoNexApi = RetrofitSingleton.getInstance().selvoNexApi

    fun getChatInfo(callback: (Result<ChatInfo>) -> Unit) {
        val chatInfoRequest: Call<ChatInfoDTO> = apiService.chatCurrentInfo

        chatInfoRequest.enqueue(object : Callback<ChatInfoDTO> {
            override fun onResponse(call: Call<ChatInfoDTO>, response: Response<ChatInfoDTO>) {
                // Retrofit gives a null body for non-2xx replies, so that case reaches the error
                // branch without a separate status check.
                response.body()?.let { callback.invoke(Result.Success(it.toChatInfo())) }
                    ?: callback(Result.Error("ChatInfo call error - API"))
            }

            override fun onFailure(call: Call<ChatInfoDTO>, t: Throwable) {
                // Only this failure path logs, using a fixed text when the throwable has no
                // message.
                Log.d("error", t.message ?: "chat info error")
                callback(Result.Error("ChatInfo call error - API"))
            }
        })
    }

    fun getChatStatus(callback: (Result<ChatStatus>) -> Unit) {
        val chatStatusRequest: Call<ChatStatusDTO> = apiService.chatCurrentStatus

        chatStatusRequest.enqueue(object : Callback<ChatStatusDTO> {
            override fun onResponse(call: Call<ChatStatusDTO>, response: Response<ChatStatusDTO>) {
                response.body()?.let { callback.invoke(Result.Success(it.toChatStatus())) }
                    ?: callback(Result.Error("Chat Status call error - API"))
            }

            override fun onFailure(call: Call<ChatStatusDTO>, t: Throwable) {
                // The throwable is dropped here and not logged.
                callback(Result.Error("Chat Status call error - API"))
            }
        })
    }
}
