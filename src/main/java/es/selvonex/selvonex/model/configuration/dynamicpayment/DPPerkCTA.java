/*
 * Localized call-to-action content for the perks screen: a hint, a title, a URL and a more-info
 * text. Every field, the URL included, is an LALocalizedString. DPPerksConfig holds one instance
 * as its cta. The class has no logic, only getters and setters, and any field missing from the
 * input stays null.
 */
package es.selvonex.selvonex.model.configuration.dynamicpayment;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.io.Serializable;

public class DPPerkCTA implements Serializable {
    private LALocalizedString hint;
    private LALocalizedString title;
    private LALocalizedString url;
    private LALocalizedString moreInfo;
    public LALocalizedString getHint() {
        return hint;
    }

    public void setHint(LALocalizedString hint) {
        this.hint = hint;
    }

    public LALocalizedString getTitle() {
        return title;
    }

    public void setTitle(LALocalizedString title) {
        this.title = title;
    }

    public LALocalizedString getUrl() {
        return url;
    }

    public void setUrl(LALocalizedString url) {
        this.url = url;
    }

    public LALocalizedString getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(LALocalizedString moreInfo) {
        this.moreInfo = moreInfo;
    }
}
