/*
 * Holds one text in English, Spanish and Portuguese plus an id. It can be built field by field,
 * from a string map or from a JSON string. getLocalizedString picks the version for the language
 * LocaleManager reports, and null fields are left out when Jackson writes the object.
 */
package es.selvonex.selvonex.model.room.entities.common;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.Gson;

import es.selvonex.selvonex.common.LocaleManager;

import java.io.Serializable;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LALocalizedString implements Serializable {

    private int id;
    private String en;
    private String es;
    private String pt;

    public LALocalizedString() {
    }

    public LALocalizedString(int id, String en, String es, String pt) {
        this.id = id;
        this.en = en;
        this.es = es;
        this.pt = pt;
    }

    /**
     * A missing "id" becomes -1, while a non-numeric one throws NumberFormatException.
     */
    public LALocalizedString(Map<String, String> localized) {
        this.id = localized.get("id") == null ? -1 : Integer.parseInt(localized.get("id"));
        this.en = localized.get("en");
        this.es = localized.get("es");
        this.pt = localized.get("pt");
    }

    /**
     * org.json parses the text first, so malformed JSON is caught and printed and leaves all three
     * texts null. Gson then copies only the three languages, so id stays 0 on either path.
     */
    public LALocalizedString(String subtitleMsg) {
        JSONObject jsonData = null;
        try {
            jsonData = new JSONObject(subtitleMsg);
            LALocalizedString localize = new Gson().fromJson(jsonData.toString(), LALocalizedString.class);
            this.es = localize.getEs();
            this.en = localize.getEn();
            this.pt = localize.getPt();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    /**
     * Kept out of Jackson output. Any language other than "es" or "pt" falls back to English, and
     * a missing translation comes back as null without trying another language.
     */
    @JsonIgnore
    public String getLocalizedString() {
        if (LocaleManager.getLanguage().equals("es")) return es;
        else if(LocaleManager.getLanguage().equals("pt")) return pt;
        else return en;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }
}
