/*
 * Lists filters with a checkbox each and lets at most one be checked at a time. The single choice
 * lives in checkedFilter. A row tap toggles it, tells the CheckedFilterListener whether anything
 * is now checked, and rebinds all rows, so only the chosen one shows bold and checked.
 * getCheckedFilters returns the choice as a list of zero or one element.
 */
package es.selvonex.selvonex.adapters.commons;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.med.listeners.CheckedFilterListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class FiltersAdapter extends RecyclerView.Adapter<FiltersAdapter.ViewHolder> {

    private Set<Integer> filterTypes = new TreeSet<>();
    private List<LAFilter> filters;
    private LAFilter checkedFilter;
    private Context context;
    private CheckedFilterListener listener;

    public FiltersAdapter(Context context, List<LAFilter> filters, CheckedFilterListener listener) {
        this.context = context;
        this.filters = filters;
        this.checkedFilter = null;
        this.listener = listener;
    }

    @Override
    public FiltersAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View filterItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listitem_filter, parent, false);
        return new FiltersAdapter.ViewHolder(filterItemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView text;
        public CheckBox checkBox;
        public View view;
        public LAFilter filter;

        public ViewHolder(View itemView) {
            super(itemView);
            text = (TextView) itemView.findViewById(R.id.item_filter_tv);
            checkBox = (CheckBox) itemView.findViewById(R.id.item_filter_checkbox);
            view = itemView.findViewById(R.id.item_filter_view);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.filter = filters.get(position);
        holder.text.setText(filters.get(position).getLocalizedName());
        // The checkbox ignores its own clicks, so every state change passes through the row
        // handler below.
        holder.checkBox.setClickable(false);

        // The match uses LAFilter.equals, so an equal filter also shows as checked, not only the
        // same instance.
        if (holder.filter.equals(this.checkedFilter)) {
            holder.text.setTypeface(holder.text.getTypeface(), Typeface.BOLD);
            holder.checkBox.setChecked(true);
        } else {
            // A NORMAL variant is derived from the current typeface to drop the bold left over
            // from when this holder last showed the checked filter.
            holder.text.setTypeface(Typeface.create(holder.text.getTypeface(), Typeface.NORMAL), Typeface.NORMAL);
            holder.checkBox.setChecked(false);
        }

        // Example: tapping A checks it, sets checkedFilter to A and reports true. Tapping B then
        // makes B the choice, and the refresh unchecks A. Tapping B again clears the choice and
        // reports false.
        holder.view.setOnClickListener((v) -> {
            holder.checkBox.setChecked(!holder.checkBox.isChecked());

            if (holder.checkBox.isChecked()) {
                checkedFilter = holder.filter;
            } else {
                checkedFilter = null;
            }

            listener.checkedFilter(checkedFilter != null);

            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return filters.size();
    }

    public List<LAFilter> getCheckedFilters() {
        // singletonList cannot be modified, while the empty case returns a new ArrayList.
        return checkedFilter != null ? Collections.singletonList(checkedFilter) : new ArrayList<>();
    }

    public boolean areAllFiltersSelected() {
        return true;
    }
}
