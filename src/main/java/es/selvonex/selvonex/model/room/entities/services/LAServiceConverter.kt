/*
 * Room type converter that parses a JSON string into a list of services with Gson; this class
 * defines only the string-to-list direction.
 */
package es.selvonex.selvonex.model.room.entities.services

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.selvonex.selvonex.model.room.entities.BaseConverter
import java.lang.reflect.Type

class LAServiceConverter : BaseConverter<LAService>() {
    @TypeConverter
    override fun fromStringToArrayList(value: String): ArrayList<LAService> {
        // The anonymous TypeToken subclass keeps the list's element type at runtime, so Gson fills
        // LAService objects instead of generic maps.
        val objects: Type = object : TypeToken<ArrayList<LAService?>?>() {}.type
        return Gson().fromJson(value, objects)
    }
}
