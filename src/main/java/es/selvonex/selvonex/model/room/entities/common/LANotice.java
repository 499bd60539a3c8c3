/*
 * Holds a notice with a code, a title, a localized text read from the JSON key "textString" and an
 * alertBaby flag. Its backID comes from LAModel, and Jackson ignores unknown JSON keys when
 * reading it.
 */
package es.selvonex.selvonex.model.room.entities.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LANotice extends LAModel {

    private String code;
    private String title;
    @JsonProperty("textString")
    private LALocalizedString text;
    private Boolean alertBaby;

    public LANotice() {
    }

    /**
     * Sets only the ID, leaving text null.
     */
    public LANotice(Integer noticeID) {
        this.backID = noticeID;
    }

    public LANotice(Integer backid, String code, String title, LALocalizedString text, Boolean alertBaby) {
        this.backID = backid;
        this.code = code;
        this.title = title;
        this.text = text;
        this.alertBaby = alertBaby;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Has no null check, so a notice without text, such as one from the ID-only constructor,
     * throws a NullPointerException here.
     */
    public String getLocalizedText() {
        return text.getLocalizedString();
    }

    public LALocalizedString getText() {
        return text;
    }

    public void setText(LALocalizedString text) {
        this.text = text;
    }

    public Boolean getAlertBaby() {
        return alertBaby;
    }

    public void setAlertBaby(Boolean alertBaby) {
        this.alertBaby = alertBaby;
    }
}
