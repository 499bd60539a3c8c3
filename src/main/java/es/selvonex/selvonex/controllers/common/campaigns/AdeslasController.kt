/*
 * Keeps the state of a promo campaign in PreferencesManager: an on/off flag plus a stored source
 * and code. setAdeslas and setAdeslasConfig write that state, and isAdeslas reads it back. The
 * popups use the stored source as the metric origin. applyAdeslasPromo redeems the stored code
 * through the Retrofit API by way of setAdeslasPromo, then clears the pending campaign.
 * setAdeslasConfig keeps the local flag in step with the server user: an activation date turns it
 * on and tints the status bar, and a missing date turns it off.
 */
package es.selvonex.selvonex.controllers.common.campaigns

import android.app.Activity
import android.util.Log
import android.view.WindowManager

import androidx.core.content.ContextCompat

import es.selvonex.selvonex.R
import es.selvonex.selvonex.common.MetricUploader
import es.selvonex.selvonex.common.PreferencesManager
import es.selvonex.selvonex.listener.DialogCustomListener
import es.selvonex.selvonex.model.user.User
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton
import es.selvonex.selvonex.utils.DialogUtils
import es.selvonex.selvonex.utils.RemoteConfigUtils
import es.selvonex.selvonex.utils.ThemeUtils
import es.selvonex.selvonex.utils.Utils

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AdeslasController {

    companion object {

        /**
         * Two link values exposed to Java as plain static fields; because they are nullable var,
         * any caller can reassign or clear them.
         */
        @JvmField
        var ADESLAS_DYNAMIC_LINK: String? = "https://links.app.example/adeslas"
        @JvmField
        var ADESLAS_DYNAMIC_LINK_2: String? = "https://app.example/campaign/adeslas"

        /**
         * Flag, source and code are written in a single call, so the three values are always
         * stored as a set.
         */
        fun setAdeslas(isAdeslas: Boolean, source: String?, code: String?) {
            PreferencesManager.getInstance().setAdeslas(isAdeslas, source, code)
        }

        fun isAdeslas(): Boolean {
            return PreferencesManager.getInstance().isAdeslas
        }

        /**
         * The seen metric is sent before the dialog is built, with the stored source as origin.
         * The dialog content comes from the remote JSON at remoteConfigJsonKey, and the same
         * closed metric is passed for both close arguments.
         */
        fun getWelcomePopUp(
            activity: Activity,
            remoteConfigJsonKey: String,
            listener: DialogCustomListener
        ) {
            MetricUploader.sendMetricWithOrigin(
                "ADESLAS_WELCOME_POPUP_seen",
                PreferencesManager.getInstance().adeslasSource
            )
            DialogUtils.customRemoteInfoWithImage(activity,
                PreferencesManager.getInstance().adeslasSource,
                RemoteConfigUtils.getJsonObjectFromRemote(remoteConfigJsonKey),
                "ADESLAS_WELCOME_POPUP_cta_tapped",
                "ADESLAS_WELCOME_POPUP_closed",
                "ADESLAS_WELCOME_POPUP_closed",
                ContextCompat.getColorStateList(activity, R.color.colorAdeslas),
                listener
            )
        }

        @JvmStatic
        fun setAdeslasPromo(user: User, code: String?, origin: String?, callback: Utils.ApiCallback) {
            // A null code is sent as an empty string, so redeemCode never receives a null code.
            val code2 = code ?: ""
            val selvoNexApi = RetrofitSingleton.getInstance().selvoNexApi
            val call = selvoNexApi.redeemCode("adeslas", user.id, code2, origin)
            // If redeemCode returns null, no request is made and neither callback method runs.
            call?.enqueue(object : Callback<ResponseBody?> {
                override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                    Log.e("err", t.toString())
                    // When t.message is null, toString passes the text "null" to fail.
                    callback.fail(t.message.toString())
                }

                override fun onResponse(
                    call: Call<ResponseBody?>,
                    response: Response<ResponseBody?>
                ) {
                    // The error body is read into a string once, before the check. Any response
                    // without an error body counts as success, and the raw Response is forwarded
                    // unparsed.
                    val error = response.errorBody()?.string()
                    if (response.errorBody() == null) {
                        callback.success(response)
                    } else {
                        if (error != null) {
                            Log.e("err", error)
                        }
                        callback.fail(error)
                    }
                }
            })
        }

        /**
         * Redeems the stored code for the user kept in prefs. It fails without a request only when
         * both code and source are null; if just one is null, that one is sent, with the code
         * becoming an empty string. The pending campaign is cleared only after success, so after a
         * failure it is left as it was.
         */
        @JvmStatic
        fun applyAdeslasPromo(callback: Utils.ApiCallback) {
            val instance = PreferencesManager.getInstance()
            if (instance.adeslasCode == null && instance.adeslasSource == null) {
                callback.fail("Ha habido un error y no se ha podido aplicar la promoción")
            } else {
                setAdeslasPromo(
                    instance.userInPrefs,
                    instance.adeslasCode,
                    instance.adeslasSource,
                    object : Utils.ApiCallback {
                        override fun success(response: Response<*>?) {
                            instance.setCampaignToApply(null)
                            callback.success(response)
                        }

                        override fun fail(error: String) {
                            callback.fail(error)
                        }
                    })
            }
        }

        /**
         * Logs the seen metric with content "plus" or "nonplus", then shows one of two accept-only
         * dialogs in the campaign color. The two dialogs differ only in the body text.
         */
        fun getAdeslasDisclaimerPopUp(activity: Activity, isPlus: Boolean, callback: DialogCustomListener) {
            MetricUploader.sendMetricWithOriginAndContent("ADESLAS_DISCLAIMER_POPUP_seen", PreferencesManager.getInstance().adeslasSource, if (isPlus) "plus" else "nonplus")
            if (isPlus) {
                DialogUtils.customDialogBasicInfoColor(
                    activity,
                    activity.getString(R.string.adeslas_disclaimer_title),
                    activity.getString(R.string.adeslas_disclaimer_already_plus_body),
                    activity.getString(R.string.action_accept),
                    R.color.colorAdeslas,
                    callback
                )
            } else {
                DialogUtils.customDialogBasicInfoColor(
                    activity,
                    activity.getString(R.string.adeslas_disclaimer_title),
                    activity.getString(R.string.adeslas_disclaimer_body),
                    activity.getString(R.string.action_accept),
                    R.color.colorAdeslas,
                    callback
                )
            }
        }

        /**
         * Stays true until the welcome-shown preference is set elsewhere; calling this method does
         * not set it.
         */
        @JvmStatic
        fun showAdeslasWelcomePopUp(): Boolean {
            return !PreferencesManager.getInstance().isAdeslasWelcomeShown
        }

        /**
         * A null user changes nothing. The error argument matters only when deactivating.
         */
        @JvmStatic
        fun setAdeslasConfig(activity: Activity?, userReceived: User?, error: Boolean) {
            if (userReceived != null) {
                // Activation of a normal Adeslas user
                if (userReceived.adeslasActivationDate != null) {
                    // Activation runs only when the flag is currently off, keeping the stored
                    // source and code, so repeated server refreshes do not recolor the window
                    // again.
                    if (!isAdeslas()) {
                        PreferencesManager.getInstance()
                            .setAdeslas(
                                true,
                                PreferencesManager.getInstance().adeslasSource,
                                PreferencesManager.getInstance().adeslasCode
                            )
                        ThemeUtils.getPrimaryColorStatusBar(activity)
                        // The window changes need an activity, so they are skipped when it is
                        // null. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor
                        // to take effect.
                        if (activity != null) {
                            val window = activity.window
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                            window.statusBarColor =ContextCompat.getColor(activity,R.color.colorAdeslas)
                        }
                    }
                } else {
                    // No activation date: the user is no longer an Adeslas user
                    if (isAdeslas()) {
                        // on error keep the stored promo code and source, otherwise clear them
                        val code = if (error) PreferencesManager.getInstance().adeslasCode else null
                        val source = if (error) PreferencesManager.getInstance().adeslasSource else null
                        // Example: with error true and stored code X, the flag becomes false and X
                        // stays stored; with error false, the code and source are cleared to null.
                        PreferencesManager.getInstance().setAdeslas(false, source, code)
                    }
                }
            }
        }

    }
}
