/*
 * Localized title, text and card images for a home-screen dynamic-payment card. The class is
 * package-private, so only classes in this package can refer to it by type. Jackson fills it from
 * JSON and skips unknown keys.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
class DPHomeConfig implements Serializable {
    private LALocalizedString title;
    private LALocalizedString text;
    private DPCardImagesConfig images;

    /**
     * Explicit no-arg constructor that Jackson can use to create instances.
     */
    public DPHomeConfig() {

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

    public DPCardImagesConfig getImages() {
        return images;
    }

    public void setImages(DPCardImagesConfig images) {
        this.images = images;
    }
}
