/*
 * Perk settings for the detail screen: a minimum amount in euros, the country codes and profile
 * names it targets, a localized image URL and hint, and a card with its own texts and images.
 * DPDetailConfig.isTargetUser reads the two lists, and if either list is null that check gives
 * false.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DPDetailPerksConfig implements Serializable {
    /**
     * Primitive float, so it is 0 when missing from the JSON; nothing in this class compares
     * amounts against it.
     */
    private float minImportInEuros;
    private List<String> countries;
    /**
     * Checked against a lowercased profile name, so an entry must be lowercase to match.
     */
    private List<String> profiles;
    private LALocalizedString productImageURL;
    private LALocalizedString achievedHint;
    private DPDetailCardConfig card;

    public float getMinImportInEuros() {
        return minImportInEuros;
    }

    public void setMinImportInEuros(float minImportInEuros) {
        this.minImportInEuros = minImportInEuros;
    }

    public List<String> getCountries() {
        return countries;
    }

    public void setCountries(List<String> countries) {
        this.countries = countries;
    }

    public List<String> getProfiles() {
        return profiles;
    }

    public void setProfiles(List<String> profiles) {
        this.profiles = profiles;
    }

    public LALocalizedString getProductImageURL() {
        return productImageURL;
    }

    public void setProductImageURL(LALocalizedString productImageURL) {
        this.productImageURL = productImageURL;
    }

    public LALocalizedString getAchievedHint() {
        return achievedHint;
    }

    public void setAchievedHint(LALocalizedString achievedHint) {
        this.achievedHint = achievedHint;
    }

    public DPDetailCardConfig getCard() {
        return card;
    }

    public void setCard(DPDetailCardConfig card) {
        this.card = card;
    }
}
