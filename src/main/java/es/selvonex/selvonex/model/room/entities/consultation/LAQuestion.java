/*
 * Holds one consultation question read from JSON by Jackson, with its theme id, localized name,
 * display order and optional notice and image. The theme and filters fields are relations attached
 * through their setters, not by any constructor here. A static comparator sorts questions by
 * ordering, and the nested converter turns a JSON array string back into a list through Gson,
 * which matches Java field names rather than Jackson's renamed keys.
 */
package es.selvonex.selvonex.model.room.entities.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;

/**
 * Question model class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LAQuestion extends LAModel {

    //Table Fields
    private String code;
    @JsonProperty(value = "themeid")
    private Integer themeID;
    @JsonProperty(value = "nameString")
    private LALocalizedString name;
    @JsonProperty(value = "orden")
    private Integer ordering;
    private String image;
    @JsonProperty(value = "noticeid")
    private Integer noticeID;
    private String keywords;
    private String deleteDate;

    //Relations and transients fields
    private LATheme theme;
    private ArrayList<LAFilter> filters;

    //Empty Constructor
    public LAQuestion() { }

    /**
     * Sets only backID, leaving every other field null.
     */
    public LAQuestion(Integer backid){
        this.backID =backid;
    }

    /**
     * Takes the JSON-style "orden" value as the ordering; theme and filters stay null.
     */
    public LAQuestion(Integer backid, String code, Integer themeid, LALocalizedString name, Integer orden,
                      String image, Integer noticeid, String keywords, String deleteDate) {
        this.backID = backid;
        this.code = code;
        this.themeID = themeid;
        this.name = name;
        this.ordering = orden;
        this.image = image;
        this.noticeID = noticeid;
        this.keywords = keywords;
        this.deleteDate = deleteDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public Integer getThemeID() {
        return themeID;
    }

    public void setThemeID(Integer themeID) {
        this.themeID = themeID;
    }

    /**
     * Requires name to be set: a null name makes this throw NullPointerException, whereas LAChoice
     * and LAScope return null in that case.
     */
    public String getLocalizedName() {
        return name.getLocalizedString();
    }

    public LALocalizedString getName() {
        return name;
    }

    public void setName(LALocalizedString name) {
        this.name = name;
    }

    public Integer getOrdering() {
        return ordering;
    }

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

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getDeleteDate() {
        return deleteDate;
    }

    public void setDeleteDate(String deleteDate) {
        this.deleteDate = deleteDate;
    }

    public LATheme getTheme() {
        return theme;
    }

    public void setTheme(LATheme theme) {
        this.theme = theme;
    }

    public ArrayList<LAFilter> getFilters() {
        return filters;
    }

    public void setFilters(ArrayList<LAFilter> filters) {
        this.filters = filters;
    }

    @Override
    public String toString() {
        // The text leaves out backID, deleteDate, theme and filters.
        return
                "LAQuestion { " +
                        "code='" + code + '\'' +
                        ", themeID=" + themeID +
                        ", name='" + name + '\'' +
                        ", ordering=" + ordering +
                        ", image='" + image + '\'' +
                        ", noticeID=" + noticeID +
                        ", keywords='" + keywords + '\'' +
                        '}';
    }

    /**
     * Sorts ascending by ordering, e.g. questions with ordering 5 and 2 come out 2 then 5; a
     * question with a null ordering makes compare throw NullPointerException.
     */
    public static Comparator<LAQuestion> comparator() {
        Comparator<LAQuestion> comparator = (o1, o2) -> o1.ordering.compareTo(o2.ordering);
        return comparator;
    }

    public static class LAQuestionConverter extends BaseConverter<LAQuestion> {
        @Override
        public ArrayList<LAQuestion> fromStringToArrayList(String value) {
            // The anonymous TypeToken subclass keeps the ArrayList<LAQuestion> element type that
            // erasure would otherwise lose, so Gson builds LAQuestion objects rather than maps.
            Type listType = new TypeToken<ArrayList<LAQuestion>>() {}.getType();
            // A fresh Gson is made on each call, and a null value comes back as null rather than
            // as a list.
            return new Gson().fromJson(value, listType);
        }
    }
}
