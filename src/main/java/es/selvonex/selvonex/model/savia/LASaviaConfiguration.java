/*
 * Jackson-bound holder for the localized texts of a disclaimer and a code-redeem screen. Each of
 * the two top-level JSON objects arrives as an untyped value through its own @JsonProperty setter.
 * The setter checks that the value is a map and converts each known key in it into an
 * LALocalizedString field. Unknown top-level fields are ignored because of the class annotation.
 * The other getters and setters just expose those fields.
 */
package es.selvonex.selvonex.model.savia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.util.Map;

/**
 * {
 * "disclaimer": {
 * "title": {...},
 * "description": {...},
 * "action": {...}
 * },
 * "redeem": {
 * "action": {...},
 * "cta": {...},
 * "hint": {...},
 * "placeholder": {...},
 * "info.text": {...},
 * "info.button": {...},
 * "error.title": {...},
 * "error.info": {...},
 * "error.button": {...},
 * "error.feedback": {...},
 * "success.title": {...},
 * "success.info": {...}
 * }
 * }
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LASaviaConfiguration implements Serializable {
    /** OBJECTS */
    public static final String LA_CONFIG_SAVIA_OBJ_DISCLAIMER = "disclaimer";
    /**
     * These keys are looked up inside the disclaimer object, not at the top level.
     */
    private static final String LA_CONFIG_SAVIA_DISCLAIMER_TITLE = "title";
    private static final String LA_CONFIG_SAVIA_DISCLAIMER_DESC = "description";
    private static final String LA_CONFIG_SAVIA_DISCLAIMER_ACTION = "action";
    public static final String LA_CONFIG_SAVIA_OBJ_REDEEM = "redeem";
    /**
     * This key has the same text as the disclaimer action key. They do not clash because each is
     * read from its own nested map.
     */
    private static final String LA_CONFIG_SAVIA_REDEEM_ACTION = "action";
    private static final String LA_CONFIG_SAVIA_REDEEM_CTA = "cta";
    private static final String LA_CONFIG_SAVIA_REDEEM_HINT = "hint";
    private static final String LA_CONFIG_SAVIA_REDEEM_PLACEHOLDER = "placeholder";
    /**
     * Dotted keys are single literal map keys, not paths. "info.text" is found with
     * map.get("info.text"), never as an info object holding a text entry.
     */
    private static final String LA_CONFIG_SAVIA_REDEEM_INFO_TEXT = "info.text";
    private static final String LA_CONFIG_SAVIA_REDEEM_INFO_BTN = "info.button";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_TITLE = "error.title";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_INFO = "error.info";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_BTN = "error.button";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_FEEDBACK = "error.feedback";
    private static final String LA_CONFIG_SAVIA_REDEEM_SUCCESS_TITLE = "success.title";
    private static final String LA_CONFIG_SAVIA_REDEEM_SUCCESS_INFO = "success.info";
    /** END OBJECTS */
    private LALocalizedString disclaimerTitle;
    /**
     * Like every text field here, it stays null until its setter runs, and is null when its key is
     * absent from the JSON.
     */
    private LALocalizedString disclaimerDesc;
    private LALocalizedString disclaimerAction;
    private LALocalizedString redeemAction;
    private LALocalizedString redeemCTA;
    private LALocalizedString redeemHint;
    private LALocalizedString redeemPlaceholder;
    private LALocalizedString redeemInfoText;
    private LALocalizedString redeemInfoBtn;
    private LALocalizedString redeemErrTitle;
    private LALocalizedString redeemErrInfo;
    private LALocalizedString redeemErrBtn;
    private LALocalizedString redeemSuccessTitle;
    private LALocalizedString redeemSuccessInfo;
    private LALocalizedString redeemErrFeedback;

    public LALocalizedString getDisclaimerTitle() {
        return disclaimerTitle;
    }

    public void setDisclaimerTitle(LALocalizedString disclaimerTitle) {
        this.disclaimerTitle = disclaimerTitle;
    }

    public LALocalizedString getDisclaimerDesc() {
        return disclaimerDesc;
    }

    public void setDisclaimerDesc(LALocalizedString disclaimerDesc) {
        this.disclaimerDesc = disclaimerDesc;
    }

    public LALocalizedString getDisclaimerAction() {
        return disclaimerAction;
    }

    public void setDisclaimerAction(LALocalizedString disclaimerAction) {
        this.disclaimerAction = disclaimerAction;
    }

    public LALocalizedString getRedeemAction() {
        return redeemAction;
    }

    public void setRedeemAction(LALocalizedString redeemAction) {
        this.redeemAction = redeemAction;
    }

    public LALocalizedString getRedeemHint() {
        return redeemHint;
    }

    public void setRedeemHint(LALocalizedString redeemHint) {
        this.redeemHint = redeemHint;
    }

    public LALocalizedString getRedeemInfoText() {
        return redeemInfoText;
    }

    public void setRedeemInfoText(LALocalizedString redeemInfoText) {
        this.redeemInfoText = redeemInfoText;
    }

    public LALocalizedString getRedeemInfoBtn() {
        return redeemInfoBtn;
    }

    public void setRedeemInfoBtn(LALocalizedString redeemInfoBtn) {
        this.redeemInfoBtn = redeemInfoBtn;
    }

    public LALocalizedString getRedeemPlaceholder() {
        return redeemPlaceholder;
    }

    public void setRedeemPlaceholder(LALocalizedString redeemPlaceholder) {
        this.redeemPlaceholder = redeemPlaceholder;
    }

    public LALocalizedString getRedeemCTA() {
        return redeemCTA;
    }

    public void setRedeemCTA(LALocalizedString redeemCTA) {
        this.redeemCTA = redeemCTA;
    }

    public LALocalizedString getRedeemSuccessTitle() {
        return redeemSuccessTitle;
    }

    public void setRedeemSuccessTitle(LALocalizedString redeemSuccessTitle) {
        this.redeemSuccessTitle = redeemSuccessTitle;
    }

    public LALocalizedString getRedeemSuccessInfo() {
        return redeemSuccessInfo;
    }

    public void setRedeemSuccessInfo(LALocalizedString redeemSuccessInfo) {
        this.redeemSuccessInfo = redeemSuccessInfo;
    }

    public LALocalizedString getRedeemErrTitle() {
        return redeemErrTitle;
    }

    public void setRedeemErrTitle(LALocalizedString redeemErrTitle) {
        this.redeemErrTitle = redeemErrTitle;
    }

    public LALocalizedString getRedeemErrBtn() {
        return redeemErrBtn;
    }

    public void setRedeemErrBtn(LALocalizedString redeemErrBtn) {
        this.redeemErrBtn = redeemErrBtn;
    }

    public LALocalizedString getRedeemErrFeedback() {
        return redeemErrFeedback;
    }

    public void setRedeemErrFeedback(LALocalizedString redeemErrFeedback) {
        this.redeemErrFeedback = redeemErrFeedback;
    }

    public LALocalizedString getRedeemErrInfo() {
        return redeemErrInfo;
    }

    public void setRedeemErrInfo(LALocalizedString redeemErrInfo) {
        this.redeemErrInfo = redeemErrInfo;
    }

    /**
     * Receives the whole "redeem" value. A JSON object comes in as a Map. Any other value, such as
     * a string, array or null, is ignored, and the redeem fields keep what they held.
     */
    @JsonProperty(LA_CONFIG_SAVIA_OBJ_REDEEM)
    public void setRedeemObj(Object o) {
        if (o instanceof Map<?, ?>) {
            /** {
                "action": {...},
                "cta": {...},
                "hint": {...},
                "placeholder": {...},
                "info.text": {...},
                "info.button": {...},
                "error.title": {...},
                "error.info": {...},
                "error.button": {...},
                "error.feedback": {...},
                "success.title": {...},
                "success.info": {...}
            }*/
            Map<String, Object> map = (Map<String, Object>) o;
            // The cast is unchecked; the keys are JSON field names, so they are strings. All
            // twelve fields are reassigned on every call, so a key missing from this map clears a
            // value set earlier.
            redeemAction = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_ACTION);
            // For example, a redeem object holding only "cta" sets redeemCTA and leaves the other
            // eleven redeem fields null.
            redeemCTA = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_CTA);
            redeemHint = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_HINT);
            redeemPlaceholder = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_PLACEHOLDER);
            redeemInfoText = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_INFO_TEXT);
            redeemInfoBtn = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_INFO_BTN);
            redeemErrTitle = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_ERR_TITLE);
            redeemErrInfo = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_ERR_INFO);
            redeemErrBtn = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_ERR_BTN);
            redeemErrFeedback = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_ERR_FEEDBACK);
            redeemSuccessTitle = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_SUCCESS_TITLE);
            redeemSuccessInfo = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_SUCCESS_INFO);
        }
    }

    /**
     * Converts one entry of the nested map into an LALocalizedString, using a new ObjectMapper on
     * each call. An absent key gives null from map.get, and convertValue returns null for it. A
     * value that cannot be converted makes convertValue throw IllegalArgumentException, which ends
     * the deserialization.
     */
    private LALocalizedString getObjectFromMap(Map<String, Object> map, String key) {
        return new ObjectMapper().convertValue(map.get(key), LALocalizedString.class);
    }

    /**
     * Same pattern for the "disclaimer" object, filling its three fields. A non-map value leaves
     * them untouched.
     */
    @JsonProperty(LA_CONFIG_SAVIA_OBJ_DISCLAIMER)
    public void setDisclaimerObj(Object o) {
        if (o instanceof Map<?, ?>) {
            /** "disclaimer": {
                 "title": {...},
                 "description": {...},
                 "action": {...}
             }*/
            Map<String, Object> map = (Map<String, Object>) o;
            // All three are reassigned on each call, so a missing key clears an earlier value.
            disclaimerTitle = getObjectFromMap(map, LA_CONFIG_SAVIA_DISCLAIMER_TITLE);
            disclaimerDesc = getObjectFromMap(map, LA_CONFIG_SAVIA_DISCLAIMER_DESC);
            disclaimerAction = getObjectFromMap(map, LA_CONFIG_SAVIA_DISCLAIMER_ACTION);
        }
    }

}
