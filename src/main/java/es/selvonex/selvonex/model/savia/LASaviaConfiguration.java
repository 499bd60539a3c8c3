package es.selvonex.selvonex.model.savia;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.ObjectMapper;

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
    private static final String LA_CONFIG_SAVIA_DISCLAIMER_TITLE = "title";
    private static final String LA_CONFIG_SAVIA_DISCLAIMER_DESC = "description";
    private static final String LA_CONFIG_SAVIA_DISCLAIMER_ACTION = "action";
    public static final String LA_CONFIG_SAVIA_OBJ_REDEEM = "redeem";
    private static final String LA_CONFIG_SAVIA_REDEEM_ACTION = "action";
    private static final String LA_CONFIG_SAVIA_REDEEM_CTA = "cta";
    private static final String LA_CONFIG_SAVIA_REDEEM_HINT = "hint";
    private static final String LA_CONFIG_SAVIA_REDEEM_PLACEHOLDER = "placeholder";
    private static final String LA_CONFIG_SAVIA_REDEEM_INFO_TEXT = "info.text";
    private static final String LA_CONFIG_SAVIA_REDEEM_INFO_BTN = "info.button";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_TITLE = "error.title";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_INFO = "error.info";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_BTN = "error.button";
    private static final String LA_CONFIG_SAVIA_REDEEM_ERR_FEEDBACK = "error.feedback";
    private static final String LA_CONFIG_SAVIA_REDEEM_SUCCESS_TITLE = "success.title";
    private static final String LA_CONFIG_SAVIA_REDEEM_SUCCESS_INFO = "success.info";
    /** END OBJECTS */
    private LALocalizedStrings disclaimerTitle;
    private LALocalizedStrings disclaimerDesc;
    private LALocalizedStrings disclaimerAction;
    private LALocalizedStrings redeemAction;
    private LALocalizedStrings redeemCTA;
    private LALocalizedStrings redeemHint;
    private LALocalizedStrings redeemPlaceholder;
    private LALocalizedStrings redeemInfoText;
    private LALocalizedStrings redeemInfoBtn;
    private LALocalizedStrings redeemErrTitle;
    private LALocalizedStrings redeemErrInfo;
    private LALocalizedStrings redeemErrBtn;
    private LALocalizedStrings redeemSuccessTitle;
    private LALocalizedStrings redeemSuccessInfo;
    private LALocalizedStrings redeemErrFeedback;

    public LALocalizedStrings getDisclaimerTitle() {
        return disclaimerTitle;
    }

    public void setDisclaimerTitle(LALocalizedStrings disclaimerTitle) {
        this.disclaimerTitle = disclaimerTitle;
    }

    public LALocalizedStrings getDisclaimerDesc() {
        return disclaimerDesc;
    }

    public void setDisclaimerDesc(LALocalizedStrings disclaimerDesc) {
        this.disclaimerDesc = disclaimerDesc;
    }

    public LALocalizedStrings getDisclaimerAction() {
        return disclaimerAction;
    }

    public void setDisclaimerAction(LALocalizedStrings disclaimerAction) {
        this.disclaimerAction = disclaimerAction;
    }

    public LALocalizedStrings getRedeemAction() {
        return redeemAction;
    }

    public void setRedeemAction(LALocalizedStrings redeemAction) {
        this.redeemAction = redeemAction;
    }

    public LALocalizedStrings getRedeemHint() {
        return redeemHint;
    }

    public void setRedeemHint(LALocalizedStrings redeemHint) {
        this.redeemHint = redeemHint;
    }

    public LALocalizedStrings getRedeemInfoText() {
        return redeemInfoText;
    }

    public void setRedeemInfoText(LALocalizedStrings redeemInfoText) {
        this.redeemInfoText = redeemInfoText;
    }

    public LALocalizedStrings getRedeemInfoBtn() {
        return redeemInfoBtn;
    }

    public void setRedeemInfoBtn(LALocalizedStrings redeemInfoBtn) {
        this.redeemInfoBtn = redeemInfoBtn;
    }

    public LALocalizedStrings getRedeemPlaceholder() {
        return redeemPlaceholder;
    }

    public void setRedeemPlaceholder(LALocalizedStrings redeemPlaceholder) {
        this.redeemPlaceholder = redeemPlaceholder;
    }

    public LALocalizedStrings getRedeemCTA() {
        return redeemCTA;
    }

    public void setRedeemCTA(LALocalizedStrings redeemCTA) {
        this.redeemCTA = redeemCTA;
    }

    public LALocalizedStrings getRedeemSuccessTitle() {
        return redeemSuccessTitle;
    }

    public void setRedeemSuccessTitle(LALocalizedStrings redeemSuccessTitle) {
        this.redeemSuccessTitle = redeemSuccessTitle;
    }

    public LALocalizedStrings getRedeemSuccessInfo() {
        return redeemSuccessInfo;
    }

    public void setRedeemSuccessInfo(LALocalizedStrings redeemSuccessInfo) {
        this.redeemSuccessInfo = redeemSuccessInfo;
    }

    public LALocalizedStrings getRedeemErrTitle() {
        return redeemErrTitle;
    }

    public void setRedeemErrTitle(LALocalizedStrings redeemErrTitle) {
        this.redeemErrTitle = redeemErrTitle;
    }

    public LALocalizedStrings getRedeemErrBtn() {
        return redeemErrBtn;
    }

    public void setRedeemErrBtn(LALocalizedStrings redeemErrBtn) {
        this.redeemErrBtn = redeemErrBtn;
    }

    public LALocalizedStrings getRedeemErrFeedback() {
        return redeemErrFeedback;
    }

    public void setRedeemErrFeedback(LALocalizedStrings redeemErrFeedback) {
        this.redeemErrFeedback = redeemErrFeedback;
    }

    public LALocalizedStrings getRedeemErrInfo() {
        return redeemErrInfo;
    }

    public void setRedeemErrInfo(LALocalizedStrings redeemErrInfo) {
        this.redeemErrInfo = redeemErrInfo;
    }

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
            redeemAction = getObjectFromMap(map, LA_CONFIG_SAVIA_REDEEM_ACTION);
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

    private LALocalizedStrings getObjectFromMap(Map<String, Object> map, String key) {
        return new ObjectMapper().convertValue(map.get(key), LALocalizedStrings.class);
    }

    @JsonProperty(LA_CONFIG_SAVIA_OBJ_DISCLAIMER)
    public void setDisclaimerObj(Object o) {
        if (o instanceof Map<?, ?>) {
            /** "disclaimer": {
                 "title": {...},
                 "description": {...},
                 "action": {...}
             }*/
            Map<String, Object> map = (Map<String, Object>) o;
            disclaimerTitle = getObjectFromMap(map, LA_CONFIG_SAVIA_DISCLAIMER_TITLE);
            disclaimerDesc = getObjectFromMap(map, LA_CONFIG_SAVIA_DISCLAIMER_DESC);
            disclaimerAction = getObjectFromMap(map, LA_CONFIG_SAVIA_DISCLAIMER_ACTION);
        }
    }

}
