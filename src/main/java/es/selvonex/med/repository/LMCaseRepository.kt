/*
 * Sends a user's actions on a case to the server through the Retrofit API: recording a chosen
 * answer, fetching the user's review of a case, and saving a review. Each call is asynchronous
 * through enqueue, and its callback runs only when the response has a body. A non-2xx reply, for
 * which Retrofit gives a null body, therefore produces no callback and no log. A network failure
 * is only logged, so the caller is never told of it.
 */
package es.selvonex.med.repository

import android.util.Log

import es.selvonex.med.SelvoNexMedical
import es.selvonex.med.model.lm_case.LMCaseReviewDTO
import es.selvonex.med.model.lm_case.UserReview
import es.selvonex.med.server.LMSelvoNexApi
import es.selvonex.med.singletons.commons.LMRetrofitSingleton
import es.selvonex.selvonex.model.questionnaire.QuestionnaireChoiceDTO
import es.selvonex.selvonex.model.questionnaire.QuestionnaireUserChoiceDTO

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class LMCaseRepository {
    /**
     * The API client is taken once from the shared Retrofit singleton when the repository is
     * created.
     */
    private val apiService: LMSelvoNexApi = LMRetrofitSingleton.getInstance().lmSelvoNexApi

    /**
     * Read on every call, so each request carries the id of the user logged in at that moment.
     */
    private fun userId(): Int = SelvoNexMedical.getInstance().user_2.id

    fun onChoiceSelected(choice: QuestionnaireChoiceDTO, callback: (QuestionnaireUserChoiceDTO) -> Unit) {
        apiService.selectChoiceForUser(userId(), choice.id).enqueue(object : Callback<QuestionnaireUserChoiceDTO> {
            override fun onResponse(call: Call<QuestionnaireUserChoiceDTO>, response: Response<QuestionnaireUserChoiceDTO>) {
                // body() is null for an unsuccessful or empty response; the let then skips the
                // callback and the caller keeps waiting.
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<QuestionnaireUserChoiceDTO>, t: Throwable) {
                // t.message can be null, so a fixed fallback text is logged instead.
                Log.e("err", t.message ?: "case choice call error")
            }
        })
    }

    fun getCaseReviewInfo(caseId: Int, callback: (UserReview) -> Unit) {
        apiService.getCaseUserReview(userId(), caseId).enqueue(object : Callback<UserReview> {
            override fun onResponse(call: Call<UserReview>, response: Response<UserReview>) {
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<UserReview>, t: Throwable) {
                Log.e("err", t.message ?: "case review call error")
            }
        })
    }

    fun saveData(review: LMCaseReviewDTO, callback: (UserReview) -> Unit) {
        // No user id is added here; the review object sent is whatever the caller built.
        apiService.saveCaseUserReview(review).enqueue(object : Callback<UserReview> {
            override fun onResponse(call: Call<UserReview>, response: Response<UserReview>) {
                response.body()?.let { callback(it) }
            }

            override fun onFailure(call: Call<UserReview>, t: Throwable) {
                Log.e("err", t.message ?: "case review save error")
            }
        })
    }
}
