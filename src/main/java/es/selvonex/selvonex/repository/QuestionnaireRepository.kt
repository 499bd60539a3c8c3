/*
 * Uses the Retrofit API to fetch the current questionnaire, record a chosen answer, and read and
 * save the user's review. Each method enqueues its call asynchronously and passes the response
 * body to the caller's callback. The questionnaire and the review are first mapped to domain
 * models. A missing body or a network failure never reaches the callback: the first is dropped and
 * the second is only logged, so callers cannot tell that a request ended.
 */
package es.selvonex.selvonex.repository

import android.util.Log

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire
import es.selvonex.selvonex.common.questionnaire.domain.model.UserReview
import es.selvonex.selvonex.common.questionnaire.mapper.toChallenge
import es.selvonex.selvonex.common.questionnaire.mapper.toUserReview
import es.selvonex.selvonex.controllers.common.UserController
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserReviewDTO
import es.selvonex.selvonex.server.SelvoNexApi
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class QuestionnaireRepository {
    /**
     * Taken once when the repository is built, then reused by every call.
     */
    private val apiService: SelvoNexApi = RetrofitSingleton.getInstance().selvoNexApi

    /**
     * Read from the app's current user on every call. If there is no user, this throws
     * NullPointerException before any request is made.
     */
    private fun userId(): Int = SelvoNex.getInstance().user_2.id

    fun getQuestionnaire(callback: (Questionnaire) -> Unit) {
        // Registered users get the questionnaire for their id; everyone else gets the generic one,
        // which needs no user.
        val request: Call<QuestionnaireDTO> = if (UserController.isRegisteredUser())
            apiService.getCurrentQuestionnaire(userId())
        else
            apiService.getCurrentQuestionnaire()

        request.enqueue(object : Callback<QuestionnaireDTO> {
            override fun onResponse(call: Call<QuestionnaireDTO>, response: Response<QuestionnaireDTO>) {
                // Retrofit gives a null body for non-2xx responses, so an error status also skips
                // the callback.
                response.body()?.let { callback(it.toChallenge()) }
            }

            override fun onFailure(call: Call<QuestionnaireDTO>, t: Throwable) {
                Log.e("err", t.message ?: "questionnaire call error")
            }
        })
    }

    fun onChoiceSelected(choice: QuestionnaireChoiceDTO, callback: (QuestionnaireUserChoiceDTO) -> Unit) {
        apiService.selectChoiceForUser(userId(), choice.id).enqueue(object : Callback<QuestionnaireUserChoiceDTO> {
            override fun onResponse(call: Call<QuestionnaireUserChoiceDTO>, response: Response<QuestionnaireUserChoiceDTO>) {
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<QuestionnaireUserChoiceDTO>, t: Throwable) {
                Log.e("err", t.message ?: "questionnaire choice call error")
            }
        })
    }

    fun getInfo(questionnaireId: Int, callback: (UserReview) -> Unit) {
        apiService.getQuestionnaireUserReview(userId(), questionnaireId).enqueue(object : Callback<QuestionnaireUserReviewDTO> {
            override fun onResponse(call: Call<QuestionnaireUserReviewDTO>, response: Response<QuestionnaireUserReviewDTO>) {
                response.body()?.let { callback(it.toUserReview()) }
            }

            override fun onFailure(call: Call<QuestionnaireUserReviewDTO>, t: Throwable) {
                Log.e("err", t.message ?: "questionnaire review call error")
            }
        })
    }

    /**
     * Sends the review and passes back the body the server returns, not the object that was sent.
     */
    fun saveData(review: QuestionnaireUserReviewDTO, callback: (QuestionnaireUserReviewDTO) -> Unit) {
        apiService.saveQuestionnaireUserReview(review).enqueue(object : Callback<QuestionnaireUserReviewDTO> {
            override fun onResponse(call: Call<QuestionnaireUserReviewDTO>, response: Response<QuestionnaireUserReviewDTO>) {
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<QuestionnaireUserReviewDTO>, t: Throwable) {
                Log.e("err", t.message ?: "questionnaire review save error")
            }
        })
    }
}
