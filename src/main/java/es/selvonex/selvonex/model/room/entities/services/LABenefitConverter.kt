/*
 * Room type converter that parses a JSON string into a list of benefits with Gson; this class
 * defines only the string-to-list direction.
 */
package es.selvonex.selvonex.model.room.entities.services

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import es.selvonex.selvonex.model.room.entities.BaseConverter
import java.lang.reflect.Type

class LABenefitConverter : BaseConverter<LABenefit>() {
    @TypeConverter
    override fun fromStringToArrayList(value: String): ArrayList<LABenefit> {
        // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
        // builds LABenefit objects instead of maps.
        val objects: Type = object : TypeToken<ArrayList<LABenefit?>?>() {}.type
        return Gson().fromJson(value, objects)
    }
}
