/*
 * Carries the localized texts used for redeeming, read from JSON by Jackson. Plain fields map to
 * keys of the same name. The info, error and success texts sit under dotted keys, which Jackson
 * matches as literal flat names, not as nested objects. Unknown keys are ignored, and any absent
 * key leaves its field null, so a caller of each getter must be ready for null.
 */
package es.selvonex.selvonex.model.configuration.savia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LASaviaRedeemConfig implements Serializable {

    /**
     * cta, hint, placeholder and action carry no annotation, so their JSON keys come from the
     * getter and setter names; for example, setPlaceholder matches "placeholder".
     */
    private LALocalizedString cta;

    private LALocalizedString hint;

    private LALocalizedString placeholder;

    private LALocalizedString action;

    /**
     * The key is the literal string "info.text" at the same level as "cta". A JSON shaped like
     * {"info": {"text": ...}} would not fill this field, and its "info" key would be skipped as
     * unknown.
     */
    @JsonProperty("info.text")
    private LALocalizedString infoText;

    @JsonProperty("info.button")
    private LALocalizedString infoBtn;

    @JsonProperty("error.title")
    private LALocalizedString errorTitle;

    @JsonProperty("error.info")
    private LALocalizedString errorInfo;

    @JsonProperty("error.button")
    private LALocalizedString errorBtn;

    @JsonProperty("error.feedback")
    private LALocalizedString errorFeedback;

    /**
     * The success texts have only title and info keys, with no "success.button" property, so such
     * a key in the JSON is dropped by ignoreUnknown.
     */
    @JsonProperty("success.title")
    private LALocalizedString successTitle;

    @JsonProperty("success.info")
    private LALocalizedString successInfo;

    public LALocalizedString getCta() {
        return cta;
    }

    public void setCta(LALocalizedString cta) {
        this.cta = cta;
    }

    public LALocalizedString getHint() {
        return hint;
    }

    public void setHint(LALocalizedString hint) {
        this.hint = hint;
    }

    public LALocalizedString getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(LALocalizedString placeholder) {
        this.placeholder = placeholder;
    }

    public LALocalizedString getAction() {
        return action;
    }

    public void setAction(LALocalizedString action) {
        this.action = action;
    }

    public LALocalizedString getInfoText() {
        return infoText;
    }

    public void setInfoText(LALocalizedString infoText) {
        this.infoText = infoText;
    }

    public LALocalizedString getInfoBtn() {
        return infoBtn;
    }

    public void setInfoBtn(LALocalizedString infoBtn) {
        this.infoBtn = infoBtn;
    }

    public LALocalizedString getErrorTitle() {
        return errorTitle;
    }

    public void setErrorTitle(LALocalizedString errorTitle) {
        this.errorTitle = errorTitle;
    }

    public LALocalizedString getErrorInfo() {
        return errorInfo;
    }

    public void setErrorInfo(LALocalizedString errorInfo) {
        this.errorInfo = errorInfo;
    }

    public LALocalizedString getErrorBtn() {
        return errorBtn;
    }

    public void setErrorBtn(LALocalizedString errorBtn) {
        this.errorBtn = errorBtn;
    }

    public LALocalizedString getErrorFeedback() {
        return errorFeedback;
    }

    public void setErrorFeedback(LALocalizedString errorFeedback) {
        this.errorFeedback = errorFeedback;
    }

    public LALocalizedString getSuccessTitle() {
        return successTitle;
    }

    public void setSuccessTitle(LALocalizedString successTitle) {
        this.successTitle = successTitle;
    }

    public LALocalizedString getSuccessInfo() {
        return successInfo;
    }

    public void setSuccessInfo(LALocalizedString successInfo) {
        this.successInfo = successInfo;
    }
}
