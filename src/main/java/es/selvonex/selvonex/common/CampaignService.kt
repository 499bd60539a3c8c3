/*
 * Applies a named campaign's free days for the current user through two chained asynchronous
 * requests: a status check, then the grant. setCampaignPromo starts the chain. setPromoToServer
 * runs only when the status call answers false, and appliedPromoSuccess records a metric and shows
 * a dialog before reporting success. Results reach the caller only through the supplied
 * ApiCallback, as fail with a message or success with the grant response. sentCampaignMetric is a
 * separate helper that sends a metric tagged with a campaign's name.
 */
package es.selvonex.selvonex.common

import android.app.Activity
import android.util.Log
import com.google.gson.JsonObject
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.R
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.NavigationUtils
import es.selvonex.selvonex.utils.Utils
import kotlin.jvm.JvmStatic
import okhttp3.ResponseBody
import org.json.JSONException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class CampaignService {

    companion object {

        @JvmStatic
        fun setCampaignPromo(activity: Activity, campaignName: String, promoDays: Int, goToPlus: Boolean, callback: Utils.ApiCallback) {
            val selvoNexApi = RetrofitSingleton.getInstance().selvoNexApi
            val id = SelvoNex.getInstance().user.id

            val campaignStatus: Call<Boolean> = selvoNexApi.getCampaignStatus(campaignName, id)
            if(campaignStatus != null) {
                campaignStatus.enqueue(object: Callback<Boolean> {
                    override fun onFailure(call: Call<Boolean?>, t: Throwable) {
                        Log.e("err", t.toString())
                        // Kotlin's nullable string concatenation turns a missing message into the
                        // text "null" instead of throwing.
                        callback.fail(t.message +"")
                    }

                    override fun onResponse(call: Call<Boolean?>, response: Response<Boolean?>) {
                        // The branches are checked in order. An error body wins, and only an
                        // explicit false body goes on to the grant. A true body and a null body
                        // both reach the last branch, since null == false is false.
                        if (response.errorBody() != null) {
                            val errorMessage = response.errorBody().toString()
                            Log.e("err", errorMessage)
                            callback.fail(errorMessage)
                        } else if (response.body() == false) {
                            setPromoToServer(campaignName, promoDays, goToPlus, callback, activity)
                        } else {
                            Log.e("err", response.errorBody().toString())
                            // An already-applied campaign ends the chain: the metric is sent, the
                            // pending campaign in preferences is cleared, and the caller gets the
                            // localized failure text.
                            MetricUploader.sendMetricWithOrigin("CAMPAIGN_ALREADY_APPLIED_seen", campaignName)
                            PreferencesManager.getInstance().campaignToApply = null
                            callback.fail(activity.getString(R.string.campaign_already_applied))
                        }
                    }
                })
            }
        }

        @JvmStatic
        fun sentCampaignMetric(metric: String, campaign: JsonObject) {
            try {
                MetricUploader.sendMetricWithOrigin(metric, campaign.get("campaignName").asString)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }

        /**
         * Grants promoDays free days of the campaign to the current user. Any response without an
         * error body counts as success and is passed on whole to appliedPromoSuccess.
         */
        internal fun setPromoToServer(
            campaignName: String,
            promoDays: Int,
            goToPlus: Boolean,
            callback: Utils.ApiCallback,
            activity: Activity
        ) {
            val selvoNexApi = RetrofitSingleton.getInstance().selvoNexApi
            val id = SelvoNex.getInstance().user.id
            val call: Call<ResponseBody> = selvoNexApi.setCampaignPlusFreeDays(campaignName, promoDays, id)

            if(call != null) {
                call.enqueue(object: Callback<ResponseBody> {
                    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                        if (response.errorBody() == null) {
                            appliedPromoSuccess(campaignName, promoDays, activity, callback, goToPlus, response)
                        } else {
                            val errorMessage = response.errorBody().toString()
                            Log.e("err", errorMessage)
                            callback.fail(errorMessage)
                        }
                    }

                    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                        Log.e("err", t.toString())
                        callback.fail(t.message +"")
                    }
                })
            }
        }

        /**
         * Success is reported only once the user closes the campaign dialog. Accept, decline and
         * cancel each pass the same grant response to callback.success. Only accept then opens the
         * plus screen, and only when goToPlus is set.
         */
        internal fun appliedPromoSuccess(
            campaignName: String,
            promoDays: Int,
            activity: Activity,
            callback: Utils.ApiCallback,
            goToPlus: Boolean,
            response: Response<ResponseBody>
        ) {
            MetricUploader.sendMetricWithOrigin("CAMPAIGN_APPLIED_seen", campaignName)

            DialogUtils.campaignDialog(activity, promoDays, object:DialogCustomListener {
                override fun accept() {
                    callback.success(response)
                    if (goToPlus) {
                        NavigationUtils.goToPlus(activity, null, null, null, null)
                    }
                }
                override fun decline() { callback.success(response) }
                override fun cancel() { callback.success(response) }
            })
        }
    }
}
