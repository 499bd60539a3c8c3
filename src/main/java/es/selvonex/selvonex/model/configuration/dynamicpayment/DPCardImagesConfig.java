/*
 * Localized image references for a card's left, right and background slots, filled from JSON with
 * unknown keys ignored. Any slot may be null; the hasLeftImg and hasRightImg helpers in the detail
 * and perks configs test the left and right slots before they are used.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DPCardImagesConfig implements Serializable {
    private LALocalizedString left;
    private LALocalizedString right;
    private LALocalizedString background;

    public LALocalizedString getLeft() {
        return left;
    }

    public void setLeft(LALocalizedString left) {
        this.left = left;
    }

    public LALocalizedString getRight() {
        return right;
    }

    public void setRight(LALocalizedString right) {
        this.right = right;
    }

    public LALocalizedString getBackground() {
        return background;
    }

    public void setBackground(LALocalizedString background) {
        this.background = background;
    }
}
