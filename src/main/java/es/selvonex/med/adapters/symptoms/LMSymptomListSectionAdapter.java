/*
 * Serves one section list in two modes chosen by SelvoNexMedical.isShowingLM() at each call. When
 * the flag is false it shows specialist consultations from the inherited items through the base
 * setSpecialists. When it is true it shows the related symptoms given to the constructor.
 * getItemCount and onBindViewHolder each check the flag on their own, so it must not change
 * between counting and binding.
 */
package es.selvonex.med.adapters.symptoms;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.selvonex.selvonex.adapters.symptoms.SymptomListSectionAdapter;
import es.selvonex.selvonex.controllers.home.SymptomController;
import es.selvonex.selvonex.model.room.entities.symptoms.LASpecialistConsultation;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class LMSymptomListSectionAdapter extends SymptomListSectionAdapter {

    private Context context;
    private List<LASymptom> relatedSymptoms;
    private SymptomSectionAdapterListener listener;

    public interface SymptomSectionAdapterListener {
        void onClickRelatedSymptom(LASymptom symptom);
    }

    public LMSymptomListSectionAdapter(List<LASymptom> symptoms, Context context, SymptomSectionAdapterListener listener) {
        // The base gets null; LM rows read relatedSymptoms instead, and specialist rows read the
        // inherited items, which getItemCount checks for null.
        super(null);
        this.relatedSymptoms = symptoms;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        if (!SelvoNexMedical.isShowingLM()) {
            setSpecialists(viewHolder, position);
        } else {
            setRelatedSymptoms(viewHolder, position);
        }
    }

    private void setRelatedSymptoms(ViewHolder viewHolder, int position) {
        // The symptom is stored on the holder because the click lambda reads viewHolder.symptom at
        // tap time, so a rebound holder reports its current symptom.
        viewHolder.symptom = relatedSymptoms.get(position);
        viewHolder.tvMainLabel.setText(viewHolder.symptom.getNameString().getLocalizedString());
        viewHolder.tvMainLabel.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
        // Related-symptom rows show a compatibility icon from SymptomController in place of the
        // sublabel text.
        viewHolder.tvSublabel.setVisibility(View.GONE);
        viewHolder.imgSublabel.setVisibility(View.VISIBLE);
        viewHolder.imgSublabel.setImageDrawable(SymptomController.setCompatibility(context, viewHolder.symptom));
        viewHolder.lytItem.setOnClickListener(v -> listener.onClickRelatedSymptom(viewHolder.symptom));
    }

    /**
     * Returns one item per distinct specialist type name, adding the first consultation
     * of each new name to the watched items.
     */
    @Override
    public int getItemCount() {
        if (!SelvoNexMedical.isShowingLM()) {
            Set<String> names = new TreeSet<>();
            int added = 0;
            if (items == null) {
                return 0;
            }
            for (LASpecialistConsultation consultation : items) {
                names.add(consultation.getUserType().getNameString().getLocalizedString());
                // The set grows only on a new name, and the counter follows it: names A, B, A, C
                // give set sizes 1, 2, 2, 3, so the first, second and fourth consultations go to
                // watchedItems and 3 is returned.
                if (added < names.size()) {
                    added++;
                    watchedItems.add(consultation);
                }
            }
            return items != null ? names.size() : 0;
        } else {
            return relatedSymptoms.size();
        }
    }
}
