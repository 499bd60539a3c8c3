/*
 * Detail-screen settings for dynamic payment: localized texts, a default amount, feedback messages
 * for amount bands, calls to action and a perk section. isTargetUser decides whether the perk
 * applies by matching the device country and the stored user's profile against the perk's lists.
 * hasLeftImg and hasRightImg look up the perk card's images and report whether a left or right
 * image is set.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.utils.Utils;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DPDetailConfig implements Serializable {
    private LALocalizedString valueHint;
    /**
     * Primitive float, so it reads as 0 when it is absent from the JSON.
     */
    private float defaultValue;
    private LALocalizedString title;
    private LALocalizedString text;
    private DPDetailPerksConfig perk;
    private LALocalizedString ctaZero;
    /**
     * Separate texts for a zero amount and for the bands named under 10, 20, 30 and 50; this class
     * only stores them.
     */
    private LALocalizedString feedbackZero;
    private LALocalizedString feedbackUnder10;
    private LALocalizedString feedbackUnder20;
    private LALocalizedString feedbackUnder30;
    private LALocalizedString feedbackUnder50;
    private LALocalizedString cta;

    public DPDetailPerksConfig getPerk() {
        return perk;
    }

    public void setPerk(DPDetailPerksConfig perk) {
        this.perk = perk;
    }

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public LALocalizedString getText() {
        return text;
    }

    public void setText(LALocalizedString text) {
        this.text = text;
    }

    public LALocalizedString getValueHint() {
        return valueHint;
    }

    public void setValueHint(LALocalizedString valueHint) {
        this.valueHint = valueHint;
    }

    public float getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(float defaultValue) {
        this.defaultValue = defaultValue;
    }

    public LALocalizedString getCtaZero() {
        return ctaZero;
    }

    public void setCtaZero(LALocalizedString ctaZero) {
        this.ctaZero = ctaZero;
    }

    public LALocalizedString getCta() {
        return cta;
    }

    public void setCta(LALocalizedString cta) {
        this.cta = cta;
    }

    public LALocalizedString getFeedbackZero() {
        return feedbackZero;
    }

    public void setFeedbackZero(LALocalizedString feedbackZero) {
        this.feedbackZero = feedbackZero;
    }

    public LALocalizedString getFeedbackUnder10() {
        return feedbackUnder10;
    }

    public void setFeedbackUnder10(LALocalizedString feedbackUnder10) {
        this.feedbackUnder10 = feedbackUnder10;
    }

    public LALocalizedString getFeedbackUnder20() {
        return feedbackUnder20;
    }

    public void setFeedbackUnder20(LALocalizedString feedbackUnder20) {
        this.feedbackUnder20 = feedbackUnder20;
    }

    public LALocalizedString getFeedbackUnder30() {
        return feedbackUnder30;
    }

    public void setFeedbackUnder30(LALocalizedString feedbackUnder30) {
        this.feedbackUnder30 = feedbackUnder30;
    }

    public LALocalizedString getFeedbackUnder50() {
        return feedbackUnder50;
    }

    public void setFeedbackUnder50(LALocalizedString feedbackUnder50) {
        this.feedbackUnder50 = feedbackUnder50;
    }

    public boolean isTargetUser(Context context) {
        // The perk must exist and have both lists. Then the device country code must be in the
        // countries list, and the stored user's profile, lowercased, must be in the profiles list.
        // Example: countries [ES], profiles [student], an ES device and the profile "Student" give
        // true. A stored user with a non-null profile is needed before the last check runs.
        return getPerk() != null
                && getPerk().getCountries() != null
                && getPerk().getProfiles() != null
                && getPerk().getCountries().contains(Utils.getCountryCode(context))
                && getPerk().getProfiles().contains(PreferencesManager.getInstance().getUserInPrefs().getProfile().toLowerCase());
    }

    /**
     * Only the images step is null-checked, so the perk and its card must already be set; returns
     * true when a left image is present.
     */
    public boolean hasLeftImg() {
        return getPerk().getCard().getImages() != null
                && getPerk().getCard().getImages().getLeft() != null;
    }

    /**
     * Does the same lookup as hasLeftImg, but for the right image.
     */
    public boolean hasRightImg() {
        return getPerk().getCard().getImages() != null
                && getPerk().getCard().getImages().getRight() != null;

    }
}
