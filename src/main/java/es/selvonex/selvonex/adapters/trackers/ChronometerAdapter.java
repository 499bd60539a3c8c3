/*
 * Lets the user pick which babies a breastfeeding chronometer applies to by tapping rows of a
 * recycler view. The selection lives in one list shared by binding, tapping and the accessors:
 * binding reads it to mark rows, and a tap toggles the tapped baby in it and restyles that row at
 * once.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.user.Baby;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the breastfeeding chronometer, to select the babies being fed.
 */
public class ChronometerAdapter extends RecyclerView.Adapter<ChronometerAdapter.ViewHolder> {

    private List<Baby> mBabies;
    /**
     * Starts empty; setCheckedBabies replaces it with the caller's own list, and getCheckedBaby
     * returns this same list, so later taps change the list the caller holds.
     */
    private List<Baby> checkedBabies = new ArrayList<>();

    public ChronometerAdapter(List<Baby> myBabies) {
        mBabies = myBabies;
    }

    public List<Baby> getCheckedBaby() {
        return checkedBabies;
    }

    public void setCheckedBabies(List<Baby> checkedBabies) {
        this.checkedBabies = checkedBabies;
        // Every row is rebound so its marks match the new selection.
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private View view;
        private TextView mTextView;
        private Baby baby;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            mTextView = itemView.findViewById(R.id.trackerBabySelectorTvName);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_tracker_listitem_baby, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.baby = mBabies.get(position);
        holder.mTextView.setText(holder.baby.getName());
        // Membership uses the baby's equality, so a different Baby instance that compares equal
        // counts as checked.
        setChecked(holder, checkedBabies.contains(holder.baby));
        holder.view.setOnClickListener(view -> {
            // A tap toggles the baby: a checked baby is removed and an unchecked one is added.
            if (checkedBabies.contains(holder.baby)) {
                checkedBabies.remove(holder.baby);
            } else {
                checkedBabies.add(holder.baby);
            }
            // Only this row is restyled directly, without notifying the adapter, because no other
            // row's state changed.
            setChecked(holder, checkedBabies.contains(holder.baby));
        });
    }

    private void setChecked(ViewHolder holder, boolean checked) {
        holder.view.setActivated(checked);
        // A checked row is shown activated at full opacity, and an unchecked row at half opacity.
        holder.view.setAlpha(checked ? 1f : 0.5f);
    }

    @Override
    public int getItemCount() {
        // The baby list must not be null, because the count reads its size directly.
        return mBabies.size();
    }
}
