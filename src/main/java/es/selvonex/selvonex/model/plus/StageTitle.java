/*
 * Serializable holder for a title in three language variants, es, en and pt. Each variant has its
 * own modification-date string, and the title has a numeric id.
 */
package es.selvonex.selvonex.model.plus;

import java.io.Serializable;

public class StageTitle implements Serializable {

    /**
     * Package-access fields: id is 0 and each string is null until its setter runs.
     */
    int id;
    String es;
    String en;
    String pt;
    /**
     * Dates are stored as raw strings, one per language, so no format is parsed or checked here.
     * Each date can change without the other two.
     */
    String modificationDate_es;
    String modificationDate_en;
    String modificationDate_pt;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEs() {
        return es;
    }

    public void setEs(String es) {
        this.es = es;
    }

    public String getModificationDate_es() {
        return modificationDate_es;
    }

    public void setModificationDate_es(String modificationDate_es) {
        this.modificationDate_es = modificationDate_es;
    }

    public String getEn() {
        return en;
    }

    public void setEn(String en) {
        this.en = en;
    }

    public String getModificationDate_en() {
        return modificationDate_en;
    }

    public void setModificationDate_en(String modificationDate_en) {
        this.modificationDate_en = modificationDate_en;
    }

    public String getPt() {
        return pt;
    }

    public void setPt(String pt) {
        this.pt = pt;
    }

    public String getModificationDate_pt() {
        return modificationDate_pt;
    }

    public void setModificationDate_pt(String modificationDate_pt) {
        this.modificationDate_pt = modificationDate_pt;
    }
}
