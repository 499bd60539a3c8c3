/*
 * Describes one bibliography entry as a localized name and a localized link, built on LAModel.
 * Jackson skips unknown keys when reading and leaves null fields out when writing. The nested
 * converter rebuilds a list of entries from a JSON array string with Gson.
 */
package es.selvonex.selvonex.model.room.entities.symptoms;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import es.selvonex.selvonex.model.room.entities.BaseConverter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;

import java.lang.reflect.Type;
import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class LABibliography extends LAModel {

    private LALocalizedString nameString;
    private LALocalizedString linkString;

    public LABibliography() { }

    public LABibliography(LALocalizedString nameString, LALocalizedString link) {
        this.nameString = nameString;
        this.linkString = link;
    }

    public LALocalizedString getNameString() {
        return nameString;
    }

    public void setNameString(LALocalizedString nameString) {
        this.nameString = nameString;
    }

    public LALocalizedString getLinkString() {
        // Returns the stored link, or null when none was set.
        return (linkString == null) ? null : linkString;
    }

    public void setLinkString(LALocalizedString linkString) {
        this.linkString = linkString;
    }

    public static class LABibliographyConverter extends BaseConverter<LABibliography> {

        @Override
        public ArrayList<LABibliography> fromStringToArrayList(String objects) {
            Type listType = new TypeToken<ArrayList<LABibliography>>(){}.getType();
            return new Gson().fromJson(objects, listType);
        }
    }
}
