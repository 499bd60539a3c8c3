/*
 * Models one symptom with a localized name, description and compatibility text, specialist
 * consultations, related symptoms, a bibliography, keywords, an ordering value, numeric filters
 * and Joda dates. Symptoms sort by localized name, hash by id, and count as visible only when they
 * have a non-empty localized name. Jackson maps the JSON key order to ordering and skips unknown
 * keys. The nested converter restores a list from a JSON array string with Gson, and returns an
 * empty list for null or "[]".
 */
package es.selvonex.selvonex.model.room.entities.symptoms;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.joda.time.DateTime;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LASymptom implements Serializable, Comparable<LASymptom>{

    /**
     * This value is held as text while filters stores ints, so checking for it in filters needs a
     * conversion.
     */
    public final static String MEDICAL_FILTER = "3";

    private int id;
    private String code;
    private LALocalizedString nameString;
    private LALocalizedString descriptionString;
    private int compatibility;
    private LALocalizedString compatibilityTextString;
    private ArrayList<LASpecialistConsultation> consultations;
    /**
     * This list holds the same type, so each related symptom may carry its own lists in turn.
     */
    private ArrayList<LASymptom> relatedSymptoms;
    private ArrayList<LABibliography> bibliography;
    private String keywords;
    /**
     * Gson ignores Jackson annotations, so strings read by LASymptomConverter use the key
     * ordering, not order.
     */
    @JsonProperty("order")
    private int ordering;
    private int[] filters;
    private DateTime creationDate;
    private DateTime deleteDate;

    public LASymptom() { }

    public LASymptom(int id) {
        this.id = id;
    }

    /**
     * id is unboxed into an int field, so passing null throws NullPointerException.
     */
    public LASymptom(Integer id, String code, LALocalizedString nameString,
                     LALocalizedString descriptionString, int compatibility,
                     LALocalizedString compatibilityTextString,
                     ArrayList<LASpecialistConsultation> consultationArrayList,
                     ArrayList<LASymptom> relatedSymptoms,ArrayList<LABibliography> bibliographyArrayList,
                     String keywords, int ordering, int[] filters, DateTime creationDate, DateTime deleteDate) {
        this.id = id;
        this.code = code;
        this.nameString = nameString;
        this.descriptionString = descriptionString;
        this.compatibility = compatibility;
        this.compatibilityTextString = compatibilityTextString;
        this.consultations = consultationArrayList;
        this.relatedSymptoms = relatedSymptoms;
        this.bibliography = bibliographyArrayList;
        this.keywords = keywords;
        this.ordering = ordering;
        this.filters = filters;
        this.creationDate = creationDate;
        this.deleteDate = deleteDate;
    }

    public int getId() {
        return id;
    }

    public void setId(int id){ this.id = id; }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public LALocalizedString getNameString() {
        return nameString;
    }

    public void setNameString(LALocalizedString nameString) {
        this.nameString = nameString;
    }

    public LALocalizedString getDescriptionString() {
        return descriptionString;
    }

    public void setDescriptionString(LALocalizedString descriptionString) {
        this.descriptionString = descriptionString;
    }

    public int getCompatibility() {
        return compatibility;
    }

    public void setCompatibility(int compatibility) {
        this.compatibility = compatibility;
    }

    public LALocalizedString getCompatibilityTextString() {
        return compatibilityTextString;
    }

    public void setCompatibilityTextString(LALocalizedString compatibilityTextString) {
        this.compatibilityTextString = compatibilityTextString;
    }

    public ArrayList<LASpecialistConsultation> getConsultations() {
        return consultations;
    }

    public void setConsultations(ArrayList<LASpecialistConsultation> specialistConsultations) {
        this.consultations = specialistConsultations;
    }

    public ArrayList<LABibliography> getBibliography() {
        return bibliography;
    }

    public void setBibliography(ArrayList<LABibliography> bibliography) {
        this.bibliography = bibliography;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public int[] getFilters() {
        return filters;
    }
    /**
     * Splits on commas and parses only the parts made purely of digits; other parts stay 0. For
     * "1,x,3" the result is [1, 0, 3], and "" gives [0]. A null argument throws
     * NullPointerException, and a digit run past Integer.MAX_VALUE, such as "9999999999", throws
     * NumberFormatException.
     */
    public void setFilters(String filters) {
        String[] filtersArray = filters.split(",");
        this.filters = new int[filtersArray.length];
        for (int i = 0; i < filtersArray.length; i++) {
            // A part containing a space fails the match, so in "1, 2" the part " 2" becomes 0.
            if (filtersArray[i].matches("\\d+"))
                this.filters[i] = Integer.parseInt(filtersArray[i]);
        }
    }

    public ArrayList<LASymptom> getRelatedSymptoms() {
        return relatedSymptoms;
    }

    public void setRelatedSymptoms(ArrayList<LASymptom> relatedSymptoms) {
        this.relatedSymptoms = relatedSymptoms;
    }

    public DateTime getCreationDate() {
        return creationDate;
    }

    public void setCreationDate(DateTime creationDate) {
        this.creationDate = creationDate;
    }

    public DateTime getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(DateTime deleteDate) {
        this.deleteDate = deleteDate;
    }

    public void setFilters(int[] filters) {
        this.filters = filters;
    }

    @Override
    public int hashCode() {
        // Only id feeds the hash: every symptom with id 7 hashes like the string LASymptom_7.
        return ("LASymptom_" + id).hashCode();
    }

    @Override
    public int compareTo(LASymptom o) {
        // Compares localized names with String.compareTo, which is case-sensitive, so "Zinc" sorts
        // before "apple"; a missing name counts as "" and comes first.
        return sortName(this).compareTo(sortName(o));
    }

    private static String sortName(LASymptom s) {
        // A null name object and a null localized value both map to "", which keeps compareTo free
        // of NullPointerException.
        if (s.nameString == null || s.nameString.getLocalizedString() == null)
            return "";
        return s.nameString.getLocalizedString();
    }

    public boolean isVisible(){
        // TextUtils.isEmpty is true for null and for length 0, so a name made only of spaces still
        // counts as visible.
        return nameString != null && !TextUtils.isEmpty(nameString.getLocalizedString());
    }

    public static class LASymptomConverter extends BaseConverter<LASymptom>{

        @Override
        public ArrayList<LASymptom> fromStringToArrayList(String objects) {
            // Returns a new empty list early for null and for the exact text "[]". Other empty
            // forms such as "[ ]" go through Gson, and an empty string makes Gson return null.
            if (objects == null || objects.equals("[]"))
                return new ArrayList<>();
            Type listType = new TypeToken<ArrayList<LASymptom>>(){}.getType();
            return new Gson().fromJson(objects, listType);
        }
    }
}
