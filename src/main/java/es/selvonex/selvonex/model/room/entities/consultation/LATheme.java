/*
 * Holds one consultation theme read from JSON by Jackson, with a code, a localized name, a display
 * order, two normalized names, keywords and the id of its scope. The scope object and the question
 * list are attached separately through their setters. hashCode is keyed on the inherited backID,
 * and isVisible decides from the localized name whether the theme shows. The nested converter
 * rebuilds a list of themes from a JSON array string with Gson.
 */
package es.selvonex.selvonex.model.room.entities.consultation;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Consultation theme model class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LATheme extends LAModel {

    //Table fields
    private String code;
    @JsonProperty(value = "nameString")
    private LALocalizedString name;
    /**
     * Stored as a primitive int although the constructors and accessors use Integer, so every
     * Integer passed in is unboxed.
     */
    @JsonProperty(value = "orden")
    private int ordering;
    private String image;
    @JsonProperty(value = "noticeid")
    private Integer noticeID;
    /**
     * Filled from "normalizedname"; the next field takes "normalizednameen".
     */
    @JsonProperty(value = "normalizedname")
    private String normalizedName;
    @JsonProperty(value = "normalizednameen")
    private String normalizedNameEn;
    private String keywords;
    private String deleteDate;
    /**
     * Holds only the scope's id; the scope field holds the object, and nothing in this class keeps
     * the two in step.
     */
    @JsonProperty(value = "scopeid")
    private Integer scopeID;

    //transients
    private List<LAQuestion> questions;

    //Relations
    private LAScope scope;

    //Constructor.
    public LATheme() {}

    /**
     * Sets only backID, which is all hashCode reads.
     */
    public LATheme(Integer backid){
        this.backID = backid;
    }

    /**
     * Leaves backID and deleteDate unset; a null orden throws NullPointerException when it is
     * unboxed into the int field.
     */
    public LATheme(String code, LALocalizedString name, Integer orden, String image,
                   Integer noticeid, String normalizedname, String normalizednameen,
                   String keywords, Integer scopeID) {
        this.code = code;
        this.name = name;
        this.ordering = orden;
        this.image = image;
        this.noticeID = noticeid;
        this.normalizedName = normalizedname;
        this.normalizedNameEn = normalizednameen;
        this.keywords = keywords;
        this.scopeID = scopeID;
    }

    /**
     * Sets the same fields as the constructor above plus backID and deleteDate, with the same
     * unboxing of orden.
     */
    public LATheme(Integer backid, String code, LALocalizedString name, Integer orden, String image,
                   Integer noticeid, String normalizedname, String normalizednameen, String keywords,
                   String deleteDate, Integer scopeID) {
        this.backID = backid;
        this.code = code;
        this.name = name;
        this.ordering = orden;
        this.image = image;
        this.noticeID = noticeid;
        this.normalizedName = normalizedname;
        this.normalizedNameEn = normalizednameen;
        this.keywords = keywords;
        this.deleteDate = deleteDate;
        this.scopeID = scopeID;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public Integer getScopeID() {
        return scopeID;
    }

    public void setScopeID(Integer scopeID) {
        this.scopeID = scopeID;
    }

    /**
     * Throws NullPointerException when name is null; isVisible checks for that before it calls the
     * same method.
     */
    public String getLocalizedName(){
        return name.getLocalizedString();
    }

    public LALocalizedString getName() {
        return name;
    }

    public void setName(LALocalizedString name) {
        this.name = name;
    }

    /**
     * Boxes the int, so this never returns null; a theme whose order was never set reports 0.
     */
    public Integer getOrdering() {
        return ordering;
    }

    /**
     * Unboxes the argument, so passing null throws NullPointerException.
     */
    public void setOrdering(Integer ordering) {
        this.ordering = ordering;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Integer getNoticeID() {
        return noticeID;
    }

    public void setNoticeID(Integer noticeID) {
        this.noticeID = noticeID;
    }

    public String getNormalizedName() {
        return normalizedName;
    }

    public void setNormalizedName(String normalizedName) {
        this.normalizedName = normalizedName;
    }

    public String getNormalizedNameEn() {
        return normalizedNameEn;
    }

    public void setNormalizedNameEn(String normalizedNameEn) {
        this.normalizedNameEn = normalizedNameEn;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public LAScope getScope() {
        return scope;
    }

    public void setScope(LAScope scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        // The text omits deleteDate, scopeID, scope and questions.
        return "LATheme{" +
                "backid=" + backID +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", ordering=" + ordering +
                ", image='" + image + '\'' +
                ", noticeID=" + noticeID +
                ", normalizedName='" + normalizedName + '\'' +
                ", normalizedNameEn='" + normalizedNameEn + '\'' +
                ", keywords='" + keywords + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        // Hashes "LATheme_" plus backID, e.g. backID 7 hashes "LATheme_7", so themes with the same
        // backID share a hash; a null backID hashes "LATheme_null".
        return ("LATheme_" + this.backID).hashCode();
    }

    public void setQuestions(List<LAQuestion> questions) {
        this.questions = questions;
    }

    /*
     *  Validates if the theme is visible in the themes list
     *  Theme must have a name to be visible
     *  @return true if the theme is visible, false otherwise
     */
    public boolean isVisible() {
        // A theme is visible only when its name exists and its localized text is neither null nor
        // zero-length; the null check runs first, so getLocalizedString is never called on a null
        // name.
        return (name != null &&
                !TextUtils.isEmpty(name.getLocalizedString()));
    }

    public static class LAThemeConverter extends BaseConverter<LATheme> {
        @Override
        public ArrayList<LATheme> fromStringToArrayList(String value) {
            // Unlike the reply converter, there is no shortcut for null or "[]": Gson returns null
            // for a null value and matches keys by Java field names, not Jackson's.
            Type listType = new TypeToken<ArrayList<LATheme>>() {}.getType();
            return new Gson().fromJson(value, listType);
        }
    }
}
