/*
 * Names a type of user for symptom data with one localized string, built on LAModel;
 * LASpecialistConsultation pairs it with a specialist. Jackson skips unknown keys and leaves nulls
 * out, and the converter reads a JSON array string into a list with Gson.
 */
package es.selvonex.selvonex.model.room.entities.symptoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LASymptomUserType extends LAModel {

    private LALocalizedString nameString;

    public LASymptomUserType() { }

    public LASymptomUserType(LALocalizedString nameString) {
        this.nameString = nameString;
    }

    public LALocalizedString getNameString() {
        return nameString;
    }

    public void setNameString(LALocalizedString nameString) {
        this.nameString = nameString;
    }

    public static class LASymptomUserTypeConverter extends BaseConverter<LASymptomUserType>{

        @Override
        public ArrayList<LASymptomUserType> fromStringToArrayList(String objects) {
            Type listType = new TypeToken<ArrayList<LASymptomUserType>>(){}.getType();
            return new Gson().fromJson(objects, listType);
        }
    }
}
