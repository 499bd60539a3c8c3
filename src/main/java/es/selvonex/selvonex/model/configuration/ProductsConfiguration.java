/*
 * Jackson DTO of two string lists, read from JSON with unknown properties ignored. A list missing
 * from the JSON stays null rather than empty, so its getter then returns null.
 */
package es.selvonex.selvonex.model.configuration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/** Countries and languages where the products tab is shown ("showProductsTab" of the configuration). */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ProductsConfiguration implements Serializable {

    private List<String> country;
    private List<String> lang;

    public ProductsConfiguration() {

    }

    public List<String> getCountry() {
        return country;
    }

    public void setCountry(List<String> country) {
        this.country = country;
    }

    public List<String> getLang() {
        return lang;
    }

    public void setLang(List<String> lang) {
        this.lang = lang;
    }
}
