/*
 * Perks-screen settings for dynamic payment: a localized title, body and settings text, a perk
 * card and a call to action. The image helpers look into the perk card's image set to report
 * whether a left or right picture is configured. Jackson fills it from JSON and skips unknown
 * keys.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DPPerksConfig implements Serializable {
    private LALocalizedString title;
    private LALocalizedString body;
    private DPPerkCardConfig perkCard;
    private DPPerkCTA cta;
    private LALocalizedString settings;

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public LALocalizedString getBody() {
        return body;
    }

    public void setBody(LALocalizedString body) {
        this.body = body;
    }

    public DPPerkCardConfig getPerkCard() {
        return perkCard;
    }

    public void setPerkCard(DPPerkCardConfig perkCard) {
        this.perkCard = perkCard;
    }

    public DPPerkCTA getCta() {
        return cta;
    }

    public void setCta(DPPerkCTA cta) {
        this.cta = cta;
    }

    public LALocalizedString getSettings() {
        return settings;
    }

    public void setSettings(LALocalizedString settings) {
        this.settings = settings;
    }

    public boolean hasLeftImg() {
        // Only the images step is checked for null, so the perk card must be set before calling;
        // returns true when a left image exists.
        return getPerkCard().getImages() != null
                && getPerkCard().getImages().getLeft() != null;
    }

    public boolean hasRightImg() {
        // Follows the same rule as hasLeftImg, but checks the right image.
        return getPerkCard().getImages() != null
                && getPerkCard().getImages().getRight() != null;

    }
}
