/*
 * Runs the campaign and referral network calls and publishes each outcome through its own LiveData
 * stream as a Result. Each request first posts Loading, then posts Success with the response body
 * or Error with a category from getErrType. getCampaignDetails and redeemCode check connectivity
 * first and stop with NO_CONNECTION. redeemCode reads the campaign origin and code from
 * PreferencesManager, so these must be stored before it is called. updateUserData hands its result
 * to UpdateUserDataCallback, which writes back into _userDataResult.
 */
package es.selvonex.selvonex.viewmodel.campaigns

import android.app.Activity
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.common.LocaleManager
import es.selvonex.selvonex.common.Logger
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.controllers.common.UserController
import es.selvonex.selvonex.model.campaign.CampaignDetails
import es.selvonex.selvonex.model.campaign.CampaignRedeemResponse
import es.selvonex.selvonex.model.campaign.RedeemCampaignResponse
import es.selvonex.selvonex.model.campaign.ReferralBenefits
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.server.responses.LAErrorType
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.TimeUtils
import es.selvonex.selvonex.utils.Utils

import java.io.IOException
import java.net.HttpURLConnection

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampaignViewModel : ViewModel() {

    /**
     * Each mutable stream is written by exactly one request method, and the matching public getter
     * exposes it read-only to observers.
     */
    private val _redeemCampaignResponseData = MutableLiveData<Result<RedeemCampaignResponse?>>()
    private val _campaignDetails = MutableLiveData<Result<CampaignDetails?>>()
    private val _redeemResult = MutableLiveData<Result<CampaignRedeemResponse?>>()
    private val _referralBenefitsResult = MutableLiveData<Result<ReferralBenefits?>>()
    /**
     * This is internal rather than private because UpdateUserDataCallback sets its value from
     * outside the class.
     */
    internal val _userDataResult = MutableLiveData<Result<Boolean?>>()

    val redeemCampaignResponseData: LiveData<Result<RedeemCampaignResponse?>>
        get() = _redeemCampaignResponseData

    val campaignDetails: LiveData<Result<CampaignDetails?>>
        get() = _campaignDetails

    val redeemResult: LiveData<Result<CampaignRedeemResponse?>>
        get() = _redeemResult

    val referralBenefitsResult: LiveData<Result<ReferralBenefits?>>
        get() = _referralBenefitsResult

    val userDataResult: LiveData<Result<Boolean?>>
        get() = _userDataResult

    /**
     * Fetches referral data through getReferral into _redeemCampaignResponseData. There is no
     * connectivity check here, so an offline device ends up in onFailure and is reported as
     * SERVER_ERROR.
     */
    fun requestCampaignDetails(userId: Int, language: String) {
        _redeemCampaignResponseData.value = Result.loading()

        val call = RetrofitSingleton.getInstance().getSelvoNexApi().getReferral(userId, language)
        call.enqueue(object : Callback<RedeemCampaignResponse> {
            override fun onResponse(
                call: Call<RedeemCampaignResponse>,
                response: Response<RedeemCampaignResponse>
            ) {
                if (response.isSuccessful) {
                    _redeemCampaignResponseData.value = Result.success(response.body())
                } else {
                    // Handle unsuccessful response
                    val errCode = getErrType(response.code())
                    // An absent error body gives an empty message rather than null.
                    val errMessage = response.errorBody()?.string() ?: ""
                    _redeemCampaignResponseData.value = Result.error(errCode, errMessage)
                }
            }

            override fun onFailure(call: Call<RedeemCampaignResponse>, t: Throwable) {
                // Transport failures, where no HTTP response exists, are always reported as
                // SERVER_ERROR with the throwable's message, or an empty string if it has none.
                val errCode = LAErrorType.SERVER_ERROR
                _redeemCampaignResponseData.value = Result.error(errCode, t.message ?: "")
            }
        })
    }

    /**
     * Posts Loading, then returns early with NO_CONNECTION and a null message when offline. The
     * current user's id may be null and is passed to the request as is.
     */
    fun getCampaignDetails(promoCode: String, context: Context) {
        _campaignDetails.value = Result.loading()
        if (!Utils.isNetworkConnected(context)) {
            _campaignDetails.value = Result.error(LAErrorType.NO_CONNECTION, null)
            return
        }
        val call =
            RetrofitSingleton.getInstance().getSelvoNexApi().getCampaignDetails(
                promoCode,
                LocaleManager.getLanguage(),
                SelvoNex.getInstance().user?.id
            )

        call.enqueue(object : Callback<CampaignDetails> {
            override fun onResponse(
                call: Call<CampaignDetails>,
                response: Response<CampaignDetails>
            ) {
                if (response.isSuccessful) {
                    _campaignDetails.value = Result.success(response.body())
                } else {
                    val errCode = getErrType(response.code())
                    // This reads the error body as a character stream, which yields the same text
                    // as string().
                    val errMessage = response.errorBody()?.charStream()?.readText() ?: ""
                    _campaignDetails.value = Result.error(errCode, errMessage)
                }
            }

            override fun onFailure(call: Call<CampaignDetails>, t: Throwable) {
                // A fixed message is reported here instead of the throwable's message.
                val errMessage = "Failed to fetch campaign details."
                _campaignDetails.value = Result.error(LAErrorType.SERVER_ERROR, errMessage)
            }
        })
    }

    /**
     * Maps HTTP status codes to error categories. For example, 400 and 403 both give NOT_ELIGIBLE,
     * while 401, 404 and 500 fall to SERVER_ERROR.
     */
    private fun getErrType(responseCode: Int): LAErrorType {
        return when (responseCode) {
            HttpURLConnection.HTTP_BAD_REQUEST, HttpURLConnection.HTTP_FORBIDDEN -> LAErrorType.NOT_ELIGIBLE
            else -> LAErrorType.SERVER_ERROR
        }
    }


    /**
     * When the user or its id is null, nothing is posted at all, so observers keep whatever value
     * they saw last.
     */
    fun getReferralCampaignBenefits(user: User?) {
        if (user?.id == null) return
        _referralBenefitsResult.value = Result.loading()

        // The stored date under the "ReferralBenefits" key is converted by
        // TimeUtils.getModifiedAfter and sent with the request. A successful response refreshes
        // that stored date, so the next call sends the newer one.
        val lastUpdateDate = PreferencesManager.getInstance().getLastUpdateDate("ReferralBenefits")
        val call =
            RetrofitSingleton.getInstance().getSelvoNexApi().checkReferralCampaign(
                user.id!!,
                LocaleManager.getLanguage(),
                TimeUtils.getModifiedAfter(lastUpdateDate)
            )

        call.enqueue(object : Callback<ReferralBenefits?> {
            override fun onResponse(
                call: Call<ReferralBenefits?>,
                response: Response<ReferralBenefits?>
            ) {
                // The stored date is updated only on a successful response. Error and failure
                // paths leave it unchanged, so a retry sends the same date again.
                if (response.isSuccessful) {
                    PreferencesManager.getInstance()
                        .setLastUpdateDate("ReferralBenefits")
                    _referralBenefitsResult.value = Result.success(response.body())
                    PreferencesManager.getInstance()
                        .setLastUpdateDate("ReferralBenefits")
                } else {
                    // The error body is read once into a string. string() can throw IOException,
                    // and in that case the exception message becomes the error text.
                    if (response.errorBody() != null) {
                        try {
                            val error = response.errorBody()!!.string()
                            Logger.log("error --> $error")
                            _referralBenefitsResult.value =
                                Result.error(getErrType(response.code()), error)
                        } catch (e: IOException) {
                            Logger.log(e.message)
                            _referralBenefitsResult.value =
                                Result.error(getErrType(response.code()), e.message ?: "")
                        }
                    } else {
                        _referralBenefitsResult.value =
                            Result.error(getErrType(response.code()), response.errorBody().toString())
                    }
                }
            }

            // The failure is posted first and then logged; the category is always SERVER_ERROR.
            override fun onFailure(call: Call<ReferralBenefits?>, t: Throwable) {
                _referralBenefitsResult.value =
                    Result.error(LAErrorType.SERVER_ERROR, t.message ?: "")
                Logger.log(t.message)
            }
        })
    }

    /**
     * Posts Loading and checks connectivity like getCampaignDetails. The userId argument is sent
     * as given, while the campaign origin and code come from preferences.
     */
    fun redeemCode(context: Context, userId: Int, origin: String?) {
        _redeemResult.value = Result.loading()
        if (!Utils.isNetworkConnected(context)) {
            _redeemResult.value = Result.error(LAErrorType.NO_CONNECTION, null)
            return
        }
        // A null or empty origin becomes "app". For example, null or "" gives "app", while "email"
        // is kept unchanged.
        val finalOrigin = origin.takeIf { !it.isNullOrEmpty() } ?: "app"

        val call = RetrofitSingleton.getInstance().getSelvoNexApi().transformRedeemedCode(
            PreferencesManager.getInstance().campaignOrigin,
            userId,
            finalOrigin,
            PreferencesManager.getInstance().campaignCode,
            LocaleManager.getLanguage()
        )

        call.enqueue(object : Callback<CampaignRedeemResponse> {
            override fun onResponse(
                call: Call<CampaignRedeemResponse>,
                response: Response<CampaignRedeemResponse>
            ) {
                if (response.isSuccessful) {
                    _redeemResult.value = Result.success(response.body())
                } else {
                    val errCode = getErrType(response.code())
                    val errMessage = response.errorBody()?.string() ?: ""
                    _redeemResult.value = Result.error(errCode, errMessage)
                }
            }

            override fun onFailure(call: Call<CampaignRedeemResponse>, t: Throwable) {
                val errMessage = t.message ?: ""
                _redeemResult.value = Result.error(LAErrorType.SERVER_ERROR, errMessage)
            }
        })
    }

    /**
     * Posts Loading, then delegates to UserController. The final Success or Error is posted later
     * by UpdateUserDataCallback, not by this method.
     */
    fun updateUserData(activity: Activity) {
        _userDataResult.value = Result.loading()
        UserController.updateUserData(
            activity,
            UpdateUserDataCallback(activity, this),
            null
        )
    }

}
