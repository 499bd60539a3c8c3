package es.selvonex.selvonex.adapters.symptoms;

import android.app.Activity;

import es.selvonex.selvonex.adapters.commons.LinkAdapter;
import es.selvonex.selvonex.model.room.entities.symptoms.LABibliography;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for {@link LABibliography}.
 */
public class SymptomBibliographyAdapter extends LinkAdapter {


    /**
     * Constructor of the class.
     *
     * @param context Activity.
     * @param items   List of {@link LABibliography} to show.
     */
    public SymptomBibliographyAdapter(Activity context, List<LABibliography> items) {
        super(context);
        List<String[]> urls = new ArrayList<>();
        // Entries without a name are skipped. Each remaining entry becomes {name, link}, with a
        // null link when there is none.
        for (LABibliography b : items) {
            if(b.getNameString()!=null){
                urls.add(b.getLinkString() != null ? new String[]{b.getNameString().getLocalizedString(), b.getLinkString().getLocalizedString()} : new String[]{b.getNameString().getLocalizedString(), null});
            }
        }
        setLinks(urls);
    }
}
