/*
 * Holds one consultation reply read from JSON by Jackson: a plain name, a localized description,
 * media and link fields, and a flag from the "traduccionGoogle" key. The theme, related themes,
 * related questions and related tests are relations attached through setters after loading. Beyond
 * the accessors, it derives a theme code from the reply code and decides visibility from the name.
 * Its nested converter turns a JSON array string into a list with Gson, returning an empty list
 * for null or "[]".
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
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Reply model class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LAReply extends LAModel {

    //Table Fields
    private String code;
    /**
     * Unlike the localized description, the name is a plain String, and isVisible depends only on
     * it.
     */
    private String name;
    @JsonProperty(value = "descriptionString")
    private LALocalizedString description;
    /**
     * Filled from the JSON key "traduccionGoogle".
     */
    @JsonProperty(value = "traduccionGoogle")
    private Boolean googleTranslation;
    private String image;
    private String link;
    private String attachment;
    private String keywords;
    private String deleteDate;

    //Relations and transients fields
    private LATheme theme;
    private ArrayList<LATheme> relatedThemes;
    private ArrayList<LAQuestion> relatedQuestions;
    private ArrayList<LATest> relatedTests;

    //Empty Constructor
    public LAReply() {    }

    /**
     * Sets backID and every table field; the four relation fields stay null until their setters
     * run.
     */
    public LAReply(Integer backid, String code, String name, LALocalizedString description, Boolean traduccionGoogle,
                   String image, String link, String attachment, String keywords, String deleteDate) {
        this.backID = backid;
        this.code = code;
        this.name = name;
        this.description = description;
        this.googleTranslation = traduccionGoogle;
        this.image = image;
        this.link = link;
        this.attachment = attachment;
        this.keywords = keywords;
        this.deleteDate = deleteDate;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Needs description to be set; a null description makes this throw NullPointerException.
     */
    public String getLocalizedDescription() {
        return description.getLocalizedString();
    }

    public LALocalizedString getDescription() {
        return description;
    }

    public void setDescription(LALocalizedString description) {
        this.description = description;
    }

    public Boolean getGoogleTranslation() {
        return googleTranslation;
    }

    public void setGoogleTranslation(Boolean googleTranslation) {
        this.googleTranslation = googleTranslation;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getAttachment() {
        return attachment;
    }

    public void setAttachment(String attachment) {
        this.attachment = attachment;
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

    public ArrayList<LATheme> getRelatedThemes() {
        return relatedThemes;
    }

    public void setRelatedThemes(ArrayList<LATheme> relatedThemes) {
        this.relatedThemes = relatedThemes;
    }

    public ArrayList<LAQuestion> getRelatedQuestions() {
        return relatedQuestions;
    }

    public void setRelatedQuestions(ArrayList<LAQuestion> relatedQuestions) {
        this.relatedQuestions = relatedQuestions;
    }

    public ArrayList<LATest> getRelatedTests() {
        return relatedTests;
    }

    public void setRelatedTests(ArrayList<LATest> relatedTests) {
        this.relatedTests = relatedTests;
    }

    @Override
    public String toString() {
        // The text omits deleteDate and the relation fields.
        return "LAReply{" +
                "backid=" + backID +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                ", description='" + description + '\'' +
                ", googleTranslation=" + googleTranslation +
                ", image='" + image + '\'' +
                ", link='" + link + '\'' +
                ", attachment='" + attachment + '\'' +
                ", keywords='" + keywords + '\'' +
                '}';
    }

    /**
     * Removes every ASCII digit from the code, e.g. "TR105" becomes "TR" and "A1B2" becomes "AB";
     * when ValidatorUtils.isEmpty reports the code empty, the result is null.
     */
    public String getReplyCodeTheme(){
        if (!ValidatorUtils.isEmpty(getCode())){
            return getCode().replaceAll("[0-9]","");
        }
        return null;
    }

    /*
     *  Validates if the reply is visible in the replies list
     *  Reply must have a name to be visible
     *  @return true if the reply is visible, false otherwise
     */
    public boolean isVisible() {
        // TextUtils.isEmpty is true only for null or zero-length text, so only those names hide
        // the reply; a name made of spaces still counts as visible.
        return !TextUtils.isEmpty(name);
    }

    public static class LAReplyConverter extends BaseConverter<LAReply> {
        @Override
        public ArrayList<LAReply> fromStringToArrayList(String value) {
            // Null and the exact text "[]" skip Gson and yield a new mutable empty list; any other
            // spelling of an empty array, such as "[ ]", still goes through Gson.
            if (value == null || value.equals("[]")){
                return new ArrayList<>();
            }
            // Gson maps by Java field names, so the string is expected to use keys like
            // "googleTranslation" rather than Jackson's "traduccionGoogle".
            Type listType = new TypeToken<ArrayList<LAReply>>() {}.getType();
            return new Gson().fromJson(value, listType);
        }
    }
}
