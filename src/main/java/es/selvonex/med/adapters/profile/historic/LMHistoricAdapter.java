/*
 * Shows a list of history entries as cards with a title, a type label and a date-time text, and
 * opens the entry through LMNavigationUtils when its card is tapped. onCreateViewHolder inflates
 * one layout and caches its views in HistoricViewHolder, and onBindViewHolder fills them from the
 * item at that position. getItemId and getItemViewType both return the position, so every row has
 * its own id and its own view type.
 */
package es.selvonex.med.adapters.profile.historic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.med.R;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.List;

public class LMHistoricAdapter extends RecyclerView.Adapter<LMHistoricAdapter.HistoricViewHolder> {

    /**
     * Kept by reference from the constructor, so binding reads whatever the caller's list holds at
     * that moment; getItemCount throws on a null list.
     */
    private List<LAHistoricItem> items;
    private Context context;

    public static class HistoricViewHolder extends RecyclerView.ViewHolder {

        CardView card;
        TextView title, type, time;

        HistoricViewHolder(View v) {
            super(v);
            card = v.findViewById(R.id.item_lm_historic_card);
            title = v.findViewById(R.id.item_lm_historic_title);
            type = v.findViewById(R.id.item_lm_historic_type);
            time = v.findViewById(R.id.item_lm_historic_time);
        }
    }

    public LMHistoricAdapter(Context context, List<LAHistoricItem> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public HistoricViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.listitem_lm_profile_historic,
                        parent, false);
        return new HistoricViewHolder(v);
    }
    @Override
    public void onBindViewHolder(final HistoricViewHolder viewHolder, int position) {
        // Binding is skipped when the holder already reports an item id equal to this position;
        // getItemId below makes ids equal positions.
        if(viewHolder.getItemId() != position) {
            LAHistoricItem historicItem = items.get(position);
            setClickListener(viewHolder, historicItem);
            viewHolder.type.setText(getTypeString(historicItem));
            // Collapses each " / " separator to a bare "/", so "a / b" is shown as "a/b".
            viewHolder.time.setText(historicItem.getDateTime().replace(" / ", "/"));
            viewHolder.title.setText(historicItem.getTitle());
        }
    }

    private String getTypeString(LAHistoricItem historicItem) {
        // Type 2 is a test; every other type is shown as a consultation
        if (historicItem.getType() != 2) {
            return context.getString(R.string.profile_tab_history_type_consultation);
        } else {
            return context.getString(R.string.profile_tab_history_type_test);
        }
    }

    private void setClickListener(HistoricViewHolder historicItemViewHolder, LAHistoricItem historicItem) {
        historicItemViewHolder.card.setOnClickListener(v ->
                LMNavigationUtils.goToHistoricItem(context, historicItem));
    }

    @Override
    public long getItemId(int position) { return position; }

    /**
     * With the position as view type, a holder made for one row is recycled only for that same
     * row; onCreateViewHolder ignores the type and inflates the same layout for each.
     */
    @Override
    public int getItemViewType(int position) { return position; }
}
