/*
 * Shows a list of text links, where each item is a String array holding the label first and the
 * link second. Labels that have a link are underlined and pass that link to NavigationUtils when
 * tapped. setLinks replaces the list and redraws it.
 */
package es.selvonex.selvonex.adapters.commons;

import android.app.Activity;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.List;

public class LinkAdapter extends RecyclerView.Adapter<LinkAdapter.ViewHolder> {

    private Activity context;
    /**
     * Unset until setLinks runs, so setLinks must be called before the RecyclerView asks for the
     * item count.
     */
    private List<String[]> items;

    public LinkAdapter(Activity context) {
        this.context = context;
    }

    @Override
    public LinkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.link_adapter, parent, false);
        return new ViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.item = items.get(position);
        // Text and underline are reset first because holders are reused. A row with a null label
        // stays blank.
        holder.name.setText(null);
        holder.name.setPaintFlags(holder.name.getPaintFlags() & ~Paint.UNDERLINE_TEXT_FLAG);

        if (holder.item[0] != null) {
            holder.name.setText(holder.item[0]);

            if (holder.item[1] != null) {
                holder.name.setPaintFlags(holder.name.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }

            // The handler checks the link again on tap, so a label without a link can be clicked
            // but does nothing.
            holder.name.setOnClickListener((view) -> {
                if (holder.item[1] != null) {
                    NavigationUtils.openLinkInLAWebBrowser(context,  holder.item[1]);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public String link;
        public String[] item;
        public TextView name;

        public ViewHolder(View v) {
            super(v);
            name = (TextView) v.findViewById(R.id.link_adapter_name);
        }
    }

    public void setLinks(List<String[]> links) {
        this.items = links;
        this.notifyDataSetChanged();
    }

}
