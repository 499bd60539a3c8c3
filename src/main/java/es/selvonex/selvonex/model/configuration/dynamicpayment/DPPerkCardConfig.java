/*
 * Localized text and an image set for the perk card; the hasLeftImg and hasRightImg helpers in
 * DPPerksConfig read its images to report whether left or right pictures are present.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

public class DPPerkCardConfig implements Serializable {
    private LALocalizedString text;
    private DPCardImagesConfig images;

    public LALocalizedString getText() {
        return text;
    }

    public void setText(LALocalizedString text) {
        this.text = text;
    }

    public DPCardImagesConfig getImages() {
        return images;
    }

    public void setImages(DPCardImagesConfig images) {
        this.images = images;
    }
}
