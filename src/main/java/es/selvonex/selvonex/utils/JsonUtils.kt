/*
 * Static helpers that read string values out of Gson JsonObjects, either a plain string one level
 * deep or a localized string decoded into LALocalizedString. Each helper catches every exception,
 * prints its stack trace and returns null, so callers must handle null for missing keys, wrong
 * types and malformed content alike.
 */
package es.selvonex.selvonex.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString

class JsonUtils {
    companion object {
        /**
         * Reads json[jsonObjName][jsonObjStrName] as a string; a missing outer object fails inside
         * the try and yields null.
         */
        @JvmStatic
        fun getStringFromJsonObj(json: JsonObject, jsonObjName: String, jsonObjStrName: String): String? {
            var jsonValue: String? = null
            try {
                val jsonObject = json.getAsJsonObject(jsonObjName)
                val jsonObjectString = jsonObject.get(jsonObjStrName)
                // A non-primitive value makes asString throw, which is caught and leaves the
                // result null.
                if (jsonObjectString != null) jsonValue = jsonObjectString.asString
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return jsonValue
        }

        /**
         * Takes the nested object named jsonObjName and hands it to getLocalizedStringFromJson
         * with the inner key.
         */
        @JvmStatic
        fun getLocalizedStringFromJsonObj(json: JsonObject, jsonObjName: String, jsonObjStrName: String): String? {
            try {
                val jsonObject = json.getAsJsonObject(jsonObjName)
                return getLocalizedStringFromJson(jsonObject, jsonObjStrName)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Decodes the element under localizedStrName into LALocalizedString through Gson and
         * returns its localizedString field.
         */
        @JvmStatic
        fun getLocalizedStringFromJson(json: JsonObject, localizedStrName: String): String? {
            var jsonValue: String? = null
            try {
                val jsonLocalizedString = json.get(localizedStrName)
                val localizedString = Gson().fromJson(jsonLocalizedString, LALocalizedString::class.java)
                // A decode that produces null leaves the result null.
                if (localizedString != null) jsonValue = localizedString.localizedString
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return jsonValue
        }
    }

}
