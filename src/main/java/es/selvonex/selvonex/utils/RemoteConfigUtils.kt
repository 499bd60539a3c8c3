/*
 * Thin readers over Firebase Remote Config that return values as strings, localized strings, JSON
 * arrays, JSON objects or booleans, or write them into a TextView. Each method fetches the config
 * instance itself and forces the key with !!, so a null key throws. Plain-string readers turn a
 * literal backslash-n into a line break; the localizable ones hand the raw value to
 * LALocalizedString. Empty values and parse failures are handled differently per method.
 */
package es.selvonex.selvonex.utils

import android.widget.TextView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import es.selvonex.selvonex.SelvoNex
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString
import org.json.JSONArray
import org.json.JSONException

class RemoteConfigUtils {
    companion object {

        @JvmStatic
        fun getRemoteString(key: String?): String {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            var textToShow = firebaseRemoteConfig.getString(key!!)
            // The two characters backslash and n become a real newline, so a value written as
            // "a\nb" shows as two lines.
            textToShow = textToShow.replace("\\n", "\n")
            return textToShow
        }

        @JvmStatic
        fun getRemoteLocalizable(key: String?): String? {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            var localized = firebaseRemoteConfig.getString(key!!)
            // An empty value returns null instead of being parsed.
            if (localized.isNotEmpty()) {
                return LALocalizedString(localized).getLocalizedString()
            }
            return null
        }


        @JvmStatic
        fun setRemoteStringToTv(key: String?, tv: TextView) {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            var textToShow = firebaseRemoteConfig.getString(key!!)
            textToShow = textToShow.replace("\\n", "\n")
            // An empty value leaves the TextView's current text in place.
            if (textToShow.isNotEmpty()) tv.setText(textToShow)
        }

        @JvmStatic
        fun setRemoteLocalizableToTv(key: String?, tv: TextView) {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            var localized = firebaseRemoteConfig.getString(key!!)
            if (localized.isNotEmpty()) {
                tv.setText(LALocalizedString(localized).getLocalizedString())
            } else {
                // Unlike setRemoteStringToTv, an empty value here clears the TextView.
                tv.setText(localized)
            }
        }

        @JvmStatic
        fun getJsonArrayFromRemote(key: String?): JSONArray? {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            try {
                val items = firebaseRemoteConfig.getString(key!!)
                return JSONArray(items)
            } catch (e: JSONException) {
                // Only JSONException is caught; it is printed and null returned.
                e.printStackTrace()
            }
            return null
        }

        @JvmStatic
        fun getGsonArrayFromRemote(key: String?): JsonArray? {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            var gson = try {
                var parser = JsonParser()
                var array: JsonArray? = parser.parse(firebaseRemoteConfig.getString(key!!)).getAsJsonArray()
                array
            } catch (e: Exception) {
                // Any failure, whether malformed text or a value that is not an array, returns
                // null without logging.
                null
            }
            return gson
        }

        @JvmStatic
        fun getJsonObjectFromRemote(key: String?): JsonObject? {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            val gson = Gson()
            val jsonString = firebaseRemoteConfig.getString(key!!)
            // No exception is caught here, so malformed JSON propagates to the caller.
            return gson.fromJson(jsonString, object : TypeToken<JsonObject?>() {}.type)
        }

        @JvmStatic
        fun getRemoteBoolean(key: String?): Boolean {
            var firebaseRemoteConfig = SelvoNex.getFirebaseRemoteConfig()
            // Conversion of the stored value to a boolean is left entirely to Remote Config.
            return firebaseRemoteConfig.getBoolean(key!!)
        }

    }
}
