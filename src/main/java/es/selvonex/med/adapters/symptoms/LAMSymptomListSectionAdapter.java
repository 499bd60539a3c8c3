/*
 * Fills symptom section rows in one of two modes chosen by the app-wide LAM flag: related symptoms
 * from the list given here, or one row per specialist from the inherited consultations.
 * getItemCount and onBindViewHolder both read the flag, so it must not change between counting and
 * binding, or rows are bound from the other list. Tapping a related symptom reports it through the
 * listener.
 */
package es.selvonex.med.adapters.symptoms;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.selvonex.selvonex.adapters.symptoms.SymptomListSectionAdapter;
import es.selvonex.selvonex.model.room.entities.symptoms.LASpecialistConsultation;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.services.SymptomService;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class LAMSymptomListSectionAdapter extends SymptomListSectionAdapter {

    private SymptomSectionAdapterListener listener;
    private Context context;
    private List<LASymptom> relatedSymptoms;

    public LAMSymptomListSectionAdapter(List<LASymptom> relatedSymptoms, Context context, SymptomSectionAdapterListener listener) {
        // The base adapter gets no data, and the related symptoms are kept here instead.
        super(null);
        this.relatedSymptoms = relatedSymptoms;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        if (!SelvoNexMedical.isIsShowingLAM()) {
            setSpecialists(holder, position);
        } else {
            setRelatedSymptoms(holder, position);
        }
    }

    private void setRelatedSymptoms(ViewHolder holder, int position) {
        // The symptom is stored on the holder so the click listener reads the one bound now.
        holder.symptom = relatedSymptoms.get(position);
        holder.tvMainLabel.setText(holder.symptom.getNameString().getLocalizedString());
        holder.tvMainLabel.setTextColor(ContextCompat.getColor(context, R.color.LAMColorPrimary));
        // The sublabel text is hidden and its image shows the compatibility drawable for this
        // symptom.
        holder.tvSublabel.setVisibility(View.GONE);
        holder.imgSublabel.setVisibility(View.VISIBLE);
        holder.imgSublabel.setImageDrawable(SymptomService.setCompatibility(context, holder.symptom));

        holder.lytItem.setOnClickListener(v -> {
            listener.onClickRelatedSymptom(holder.symptom);
        });
    }

    @Override
    public int getItemCount() {
        if (!SelvoNexMedical.isIsShowingLAM()) {
            int added = 0;
            int currentSpecialists = 0;
            // One row per distinct specialist type; the first consultation of each type is kept
            Set<String> specialists = new TreeSet<>();
            if (items != null) {
                // Trace with names A, B, A, C: the set grows 1, 2, 2, 3, so added rises on the
                // first, second and fourth consultations. Those three go to watchedItems, and the
                // method returns 3.
                for (LASpecialistConsultation consultation : items) {
                    specialists.add(consultation.getUserType().getNameString().getLocalizedString());
                    if (added < specialists.size()) {
                        added++;
                        watchedItems.add(consultation);
                    }
                }
            }
            // With no consultations the count stays 0.
            if (items != null) currentSpecialists = specialists.size();
            return currentSpecialists;
        } else {
            // In LAM mode the count is the size of the list given to the constructor.
            return relatedSymptoms.size();
        }
    }

    public interface SymptomSectionAdapterListener {
        void onClickRelatedSymptom(LASymptom symptom);
    }
}
