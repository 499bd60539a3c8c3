/*
 * Lets the user pick babies for a fast feed by tapping their names. Picked babies are shown fully
 * opaque and the rest at half opacity. The picked babies live in a static list shared by every
 * instance of the adapter, so a selection survives re-creating the adapter and is read back
 * through getCheckedBaby. Binding derives each holder's checked flag from that list, and a tap
 * toggles the baby in the list and the flag together.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.user.Baby;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for fast feed, to select a baby to feed.
 */
public class FastFeedAdapter extends RecyclerView.Adapter<FastFeedAdapter.ViewHolder> {

    private List<Baby> mBabies;
    /**
     * Static, so there is one selection for the whole process; membership tests and removal rely
     * on Baby's equals.
     */
    private static List<Baby> checkedBabies = new ArrayList<Baby>();

    public List<Baby> getCheckedBaby() {
        // Returns the live shared list, so later taps change what the caller holds.
        return checkedBabies;
    }


    public void setCheckedBabies(List<Baby> checkedBabies) {
        // Replaces the shared list for every adapter instance; later taps edit the list passed in.
        FastFeedAdapter.checkedBabies = checkedBabies;
    }


    /**
     * ViewHolder for this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout view;
        private TextView mTextView;
        private Baby baby;
        private boolean isChecked;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.item_fast_feed_baby);
            mTextView =  itemView.findViewById(R.id.item_fast_feed_baby_tv_name);
        }


    }

    public FastFeedAdapter(List<Baby> myBabies) {
        mBabies = myBabies;
    }

    @Override
    public FastFeedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                         int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_tracker_fast_feed_listitem_baby, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.baby = mBabies.get(position);
        holder.mTextView.setText(holder.baby.getName());
        // Recomputed on each bind because a recycled holder may still carry another baby's flag.
        holder.isChecked=checkedBabies.contains(holder.baby);

        setBackgroundColor(holder);
        holder.view.setOnClickListener(view -> {
                // The flag and the list change together, so tapping twice returns the baby to
                // unchecked and out of the list.
                if (!holder.isChecked) {
                    checkedBabies.add(holder.baby);
                    holder.isChecked = true;
                } else {
                    checkedBabies.remove(holder.baby);
                    holder.isChecked = false;
                }
                setBackgroundColor(holder);
        });

    }

    /**
     * Selection is shown through alpha rather than colour: 1 for picked and 0.5 for not picked.
     */
    private void setBackgroundColor(ViewHolder holder) {
        if (holder.isChecked) {
            holder.view.setAlpha(1f);
        } else {
            holder.view.setAlpha(0.5f);
        }
    }

    @Override
    public int getItemCount() {
        return mBabies.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it follows the row rather than the baby.
        return position;
    }
}
