/*
 * Groups specialist consultations by the localized name of their user type. Each row shows one
 * type as its main label and every specialist of that type, joined by commas, below it.
 * getItemCount does more than count: it walks the consultations and appends to watchedItems the
 * first one met for each new type. setSpecialists reads watchedItems by position, so a count must
 * run before any binding, and each bound row scans the full list again to collect the names.
 */
package es.selvonex.selvonex.adapters.symptoms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.symptoms.LASpecialistConsultation;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Adapter for {@link LASpecialistConsultation}s.
 */
public class SymptomListSectionAdapter extends RecyclerView.Adapter<SymptomListSectionAdapter.ViewHolder> {
    /**
     * The list of {@link LASpecialistConsultation}s.
     */
    protected List<LASpecialistConsultation> items;

    private Set<String> userTypeSet;
    /**
     * Holds the first consultation of each user type, in the order the types first appear in
     * items, and is indexed by row position.
     */
    protected List<LASpecialistConsultation> watchedItems;


    public SymptomListSectionAdapter(List<LASpecialistConsultation> items) {
        super();
        this.items = items;
        this.userTypeSet = new TreeSet<>();
        this.watchedItems=new ArrayList<>();

    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.symptom_section_listitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        setSpecialists(holder, position);
    }

    /**
     * Sets the specialist associated to the consultation. Set the userType in the first TextView and all the specialists for that userType in the
     * second one.
     *
     * @param holder   Holder of the item.
     * @param position Position of the item.
     */
    protected void setSpecialists(ViewHolder holder, int position) {
        // The row position picks a representative consultation from watchedItems, not from items.
        holder.item = watchedItems.get(position);
            holder.tvMainLabel.setText(holder.item.getUserType().getNameString().getLocalizedString());
            List<String> names = new ArrayList<>();
            for (LASpecialistConsultation c : items) {
                // Matching uses equals on the user types' name-string objects, while the row count
                // compares their localized strings.
                if (c.getUserType().getNameString().equals(holder.item.getUserType().getNameString())) {
                    names.add(c.getSpecialist().getNameString().getLocalizedString());
                }
            }
            // The collected names go to StringUtils.joinString with a comma-space separator, in
            // the order they appear in items.
            holder.tvSublabel.setText(StringUtils.joinString(", ", names.toArray(new String[names.size()])));
            userTypeSet.add(holder.item.getUserType().getNameString().getLocalizedString());
    }

    @Override
    public int getItemCount() {
        // x tracks how many distinct types have been recorded. It rises only when adding a name
        // grows the TreeSet, which marks c as the first consultation of a new type. For example,
        // types Doctor, Nurse, Doctor give x=2, record the first and second consultations, and
        // return 2.
        int x=0;
        Set<String> userType = new TreeSet<>();
        for (LASpecialistConsultation c : items){
            userType.add(c.getUserType().getNameString().getLocalizedString());
            if(x<userType.size()){
                x++;
                watchedItems.add(c);
            }
        }
        // The row count is the number of distinct localized type names.
        return (items != null) ? userType.size() : 0;
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Viewholder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LASymptom symptom;
        public LASpecialistConsultation item;
        public RelativeLayout lytItem;
        public TextView tvMainLabel;
        public TextView tvSublabel;
        public ImageView imgSublabel;

        public ViewHolder(View v) {
            super(v);
            this.lytItem = v.findViewById(R.id.symptom_section_list_lyt);
            this.tvMainLabel = v.findViewById(R.id.symptom_section_list_tv_main_label);
            this.tvSublabel = v.findViewById(R.id.symptom_section_list_tv_sublabel);
            this.imgSublabel = v.findViewById(R.id.symptom_section_list_img_sublabel);
        }
    }
}
