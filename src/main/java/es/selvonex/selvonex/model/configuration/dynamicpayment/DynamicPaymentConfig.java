/*
 * Holds the texts for the Dynamic Payment screens, read from JSON by Jackson. The JSON sections
 * "perks", "home" and "detail" each map to their own config object, and "contact" maps to a
 * localized string. Unknown JSON keys are ignored, and any section missing from the input stays
 * null.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

/**
 * Información para mostrar los textos sobre Dynamic Payment
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicPaymentConfig implements Serializable {

    /**
     * Bound to the JSON key "perks", not to the field name; the other three fields are renamed the
     * same way by their annotations.
     */
    @JsonProperty("perks")
    private DPPerksConfig perksConfig;

    @JsonProperty("home")
    private DPHomeConfig homeConfig;

    @JsonProperty("detail")
    private DPDetailConfig detailConfig;

    @JsonProperty("contact")
    private LALocalizedString contact;

    /**
     * Empty no-argument constructor, so Jackson can create the object before filling the annotated
     * properties.
     */
    public DynamicPaymentConfig() {
    }

    public DPPerksConfig getPerksConfig() {
        return perksConfig;
    }

    public void setPerksConfig(DPPerksConfig perksConfig) {
        this.perksConfig = perksConfig;
    }

    public DPHomeConfig getHomeConfig() {
        return homeConfig;
    }


    public void setHomeConfig(DPHomeConfig homeConfig) {
        this.homeConfig = homeConfig;
    }

    public DPDetailConfig getDetailConfig() {
        return detailConfig;
    }

    public void setDetailConfig(DPDetailConfig detailConfig) {
        this.detailConfig = detailConfig;
    }

    public LALocalizedString getContact() {
        return this.contact;
    }

    public void setContact(LALocalizedString contact) {
        this.contact = contact;
    }
}
