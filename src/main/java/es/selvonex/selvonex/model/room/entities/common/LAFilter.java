/*
 * Describes a filter with a localized name, start and end values with their value types, and a
 * numeric filter type, with backID inherited from LAModel. Jackson reads it using remapped JSON
 * names, and the filter type comes in as a nested object whose string "id" is parsed to an
 * integer. The type ID then sorts the filter into the baby or user group. The nested converter
 * rebuilds a list of filters from a JSON string with Gson, which reads Java field names rather
 * than the Jackson annotations.
 */
package es.selvonex.selvonex.model.room.entities.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Map;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LAFilter extends LAModel {

    /**
     * Read from the JSON key "nameString".
     */
    @JsonProperty("nameString")
    private LALocalizedString name;

    @JsonProperty("filterStartValue")
    private Integer iniFilterValue;
    @JsonProperty("filterEndValue")
    private Integer endFilterValue;
    @JsonProperty("startValueType")
    private Integer iniValueType;
    @JsonProperty("endValueType")
    private Integer endValueType;
    private Integer typeFilterID;

    public LAFilter() {
    }

    /**
     * Builds a filter carrying only its ID, with every other field null.
     */
    public LAFilter(Integer filterID) {
        this.backID = filterID;
    }

    public LAFilter(Integer backid, LALocalizedString name, Integer typeFilterID, Integer iniFilterValue, Integer endFilterValue, Integer iniValueType, Integer endValueType) {
        this.backID = backid;
        this.name = name;
        this.typeFilterID = typeFilterID;
        this.iniFilterValue = iniFilterValue;
        this.endFilterValue = endFilterValue;
        this.iniValueType = iniValueType;
        this.endValueType = endValueType;
    }

    /**
     * Unlike the other full constructor, this one leaves backID unset.
     */
    public LAFilter(LALocalizedString name, Integer iniFilterValue, Integer endFilterValue, Integer iniValueType, Integer endValueType, Integer typeFilterID) {
        this.name = name;
        this.iniFilterValue = iniFilterValue;
        this.endFilterValue = endFilterValue;
        this.iniValueType = iniValueType;
        this.endValueType = endValueType;
        this.typeFilterID = typeFilterID;
    }

    /**
     * Returns null when there is no name; otherwise LALocalizedString picks the text for the
     * current language.
     */
    public String getLocalizedName() {
        return name != null ? name.getLocalizedString() : null;
    }

    public LALocalizedString getName() {
        return name;
    }

    public void setName(LALocalizedString name) {
        this.name = name;
    }

    public Integer getTypeFilterID() {
        return typeFilterID;
    }

    /**
     * Jackson sends the JSON "filterType" object here and only its "id" string is kept. A null map
     * leaves the field unchanged, and a missing or non-numeric "id" throws NumberFormatException.
     */
    @JsonProperty("filterType")
    public void setTypeFilterID(Map<String, String> typeFilterID) {
        if(typeFilterID != null)
            this.typeFilterID = Integer.parseInt(typeFilterID.get("id"));
    }

    public void setTypeFilterID(Integer typeFilterID) {
        this.typeFilterID = typeFilterID;
    }

    public Integer getIniFilterValue() {
        return iniFilterValue;
    }

    public void setIniFilterValue(Integer iniFilterValue) {
        this.iniFilterValue = iniFilterValue;
    }

    public Integer getEndFilterValue() {
        return endFilterValue;
    }

    public void setEndFilterValue(Integer endFilterValue) {
        this.endFilterValue = endFilterValue;
    }

    public Integer getIniValueType() {
        return iniValueType;
    }

    public void setIniValueType(Integer iniValueType) {
        this.iniValueType = iniValueType;
    }

    public Integer getEndValueType() {
        return endValueType;
    }

    public void setEndValueType(Integer endValueType) {
        this.endValueType = endValueType;
    }

     /**
      * Type IDs 3, 4 and 5 count as baby filters and 1 and 2 as user filters; a null or any other
      * ID makes both checks false.
      */
     public boolean isBabyFilter(){ return typeFilterID != null && (typeFilterID.equals(3) || typeFilterID.equals(5) || typeFilterID.equals(4)); }

     public boolean isUserFilter(){ return typeFilterID != null && (typeFilterID.equals(1) || typeFilterID.equals(2)); }

    public static class LAFilterConverter extends BaseConverter<LAFilter>{
        @Override
        public ArrayList<LAFilter> fromStringToArrayList(String value) {
            // The TypeToken keeps the generic type so that Gson builds LAFilter objects instead of
            // maps. Because Gson matches field names, the JSON must use keys such as
            // iniFilterValue, not filterStartValue.
            Type listType = new TypeToken<ArrayList<LAFilter>>() {}.getType();
            return new Gson().fromJson(value, listType);
        }
    }
}
