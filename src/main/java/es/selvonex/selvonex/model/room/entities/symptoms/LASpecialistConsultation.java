/*
 * Links a symptom user type to a specialist, both built on LAModel, so a symptom's consultations
 * list can say which specialist applies to which kind of user. Jackson skips unknown keys and
 * omits nulls. The converter reads a JSON array string into a list with Gson, building the nested
 * LASymptomUserType and LASpecialist objects from their own JSON objects.
 */
package es.selvonex.selvonex.model.room.entities.symptoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LASpecialistConsultation extends LAModel {

    private LASymptomUserType userType;
    private LASpecialist specialist;

    public LASpecialistConsultation() { }

    public LASpecialistConsultation(LASymptomUserType userType, LASpecialist specialist) {
        this.userType = userType;
        this.specialist = specialist;
    }

    public LASymptomUserType getUserType() {
        return userType;
    }

    public void setUserType(LASymptomUserType userType) {
        this.userType = userType;
    }

    public LASpecialist getSpecialist() {
        return specialist;
    }

    public void setSpecialist(LASpecialist specialist) {
        this.specialist = specialist;
    }

    public static class LASpecialistConsultationConverter extends BaseConverter<LASpecialistConsultation>{

        @Override
        public ArrayList<LASpecialistConsultation> fromStringToArrayList(String objects) {
            Type listType = new TypeToken<ArrayList<LASpecialistConsultation>>(){}.getType();
            return new Gson().fromJson(objects, listType);
        }
    }
}
