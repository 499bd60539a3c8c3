/*
 * Holds one consultation scope read from JSON by Jackson, with a localized name, an image, a
 * display order and the "onlyspanish" flag. Its themes list starts out empty and is replaced
 * through setThemes. Only the name accessor adds logic, returning null when no name is set.
 */
package es.selvonex.selvonex.model.room.entities.consultation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Scope model class
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LAScope extends LAModel {

    //Table Fields
    @JsonProperty(value = "nameString")
    private LALocalizedString name;
    private String image;
    @JsonProperty(value = "orden")
    private int ordering;
    @JsonProperty(value = "onlyspanish")
    private Boolean onlySpanish;
    private String deleteDate;

    //Relations and transients fields
    private List<LATheme> themes = new ArrayList<>();

    //Empty Constructor
    public LAScope() { }

    public LAScope(Integer backid){
        this.backID =backid;
    }

    //Constructor
    public LAScope(Integer backid, LALocalizedString name, String image, int ordering, Boolean onlySpanish, String deleteDate) {
        // Sets every table field; themes keeps its initial empty list.
        this.backID = backid;
        this.name = name;
        this.image = image;
        this.ordering = ordering;
        this.onlySpanish = onlySpanish;
        this.deleteDate = deleteDate;
    }

    /**
     * Returns null when no name is attached instead of throwing.
     */
    public String getLocalizedName(){ return name == null ? null : name.getLocalizedString();}

    public LALocalizedString getName() {
        return this.name;
    }

    public void setName(LALocalizedString name) {
        this.name = name;
    }

    public void setDeleteDate(String deleteDate){
        this.deleteDate = deleteDate;
    }

    public String getDeleteDate(){
        return this.deleteDate;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public int getOrdering() {
        return ordering;
    }

    public void setOrdering(int ordering) {
        this.ordering = ordering;
    }

    public Boolean getOnlySpanish() {
        return onlySpanish;
    }

    public void setOnlySpanish(Boolean onlySpanish) {
        this.onlySpanish = onlySpanish;
    }

    /**
     * Returns the live list, so a caller that adds to it changes this scope's themes directly.
     */
    public List<LATheme> getThemes() {
        return themes;
    }

    /**
     * Replaces the list outright; passing null makes getThemes return null afterwards.
     */
    public void setThemes(List<LATheme> themes) {
        this.themes = themes;
    }

    @Override
    public String toString() {
        // The text omits deleteDate and themes.
        return "LAScope{" +
                "backid=" + backID +
                ", name='" + name + '\'' +
                ", image='" + image + '\'' +
                ", ordering=" + ordering +
                ", onlySpanish=" + onlySpanish +
                '}';
    }

}
