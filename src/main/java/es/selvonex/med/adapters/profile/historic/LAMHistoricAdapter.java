/*
 * Feeds a RecyclerView with history entries, one card per entry showing a title, a type label and
 * a date-time text. onCreateViewHolder inflates the card layout and the holder caches its four
 * views; onBindViewHolder fills them from the entry at that position and wires the card tap to
 * open that entry through the navigation utility. The list is held by reference, so its current
 * size and contents drive the row count directly.
 */
package es.selvonex.med.adapters.profile.historic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.med.R;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.List;

public class LAMHistoricAdapter extends RecyclerView.Adapter<LAMHistoricAdapter.HistoricViewHolder> {

    /**
     * The list passed in is kept as the same object, so later changes to it show up once the
     * adapter is notified.
     */
    private List<LAHistoricItem> items;
    private Context context;

    public static class HistoricViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView title;
        TextView type;
        TextView time;
        HistoricViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.item_lam_historic_card);
            title = view.findViewById(R.id.item_lam_historic_title);
            type = view.findViewById(R.id.item_lam_historic_type);
            time = view.findViewById(R.id.item_lam_historic_time);
        }
    }

    public LAMHistoricAdapter (Context context, List<LAHistoricItem> list) {
        this.items = list;
        this.context = context;
    }

    @Override
    public int getItemCount() { return items.size(); }

    @NonNull
    @Override
    public HistoricViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.listitem_lam_profile_historic, viewGroup, false);
        return new HistoricViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LAMHistoricAdapter.HistoricViewHolder holder, int position) {
        // Rows are filled only when the holder's item id differs from this position.
        if (holder.getItemId() != position) {
            LAHistoricItem historicItem = items.get(position);
            // The listener is set again on every bind, so a tap always opens the entry shown now.
            setClickListener(holder, historicItem);
            holder.type.setText(getTypeString(historicItem));
            // The " / " separator is closed up, so a value such as "x / y" shows as "x/y".
            holder.time.setText(historicItem.getDateTime().replace(" / ", "/"));
            holder.title.setText(historicItem.getTitle());
        }
    }

    private String getTypeString(LAHistoricItem historicItem) {

        // Type 2 is a test; everything else counts as a consultation
        if (historicItem.getType() != 2) {
            return context.getString(R.string.profile_tab_history_type_consultation);
        } else {
            return context.getString(R.string.profile_tab_history_type_test);
        }

    }

    private void setClickListener(@NonNull LAMHistoricAdapter.HistoricViewHolder holder, LAHistoricItem historicItem){
        holder.card.setOnClickListener( v -> {
            LAMNavigationUtils.goToHistoricItem(context, historicItem);
        });
    }

    /**
     * Ids equal positions, so an id names a row only while the list order stays the same.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position makes each row its own view type, so RecyclerView never reuses a
     * holder for a different position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
