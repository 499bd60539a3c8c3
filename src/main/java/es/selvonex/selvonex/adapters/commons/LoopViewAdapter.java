/*
 * Lays out a row of LoopView pickers, one per LoopObj, each optionally followed by a text label.
 * Binding fills the picker from the object's item list or from its numeric range. A loop listener
 * writes each new selection back into the LoopObj, where getSelectedItem later reads it. Each
 * holder sizes itself by splitting the screen width across the item count.
 */
package es.selvonex.selvonex.adapters.commons;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.custom.picker.LoopObj;
import es.selvonex.selvonex.custom.picker.LoopView;
import es.selvonex.selvonex.utils.ImageUtils;

import java.util.ArrayList;

public class LoopViewAdapter extends RecyclerView.Adapter<LoopViewAdapter.ViewHolder> {


    private Activity activity;
    private ArrayList<LoopObj> items;

    public LoopViewAdapter(Activity activity, ArrayList<LoopObj> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public LoopViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.loop_view, parent, false);
        return new LoopViewAdapter.ViewHolder(listItemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        holder.loopObj = items.get(position);
        holder.loopView.setCanLoop(holder.loopObj.canLoop);

        // When both bounds are set, the list is rebuilt from minValue inclusive to maxValue
        // exclusive, so min 1 and max 5 give "1" to "4". A -1 on either side keeps the object's
        // own items.
        if (holder.loopObj.minValue != -1 && holder.loopObj.maxValue != -1) {
            holder.loopObj.items = new ArrayList<>();
            for (int i = holder.loopObj.minValue; i < holder.loopObj.maxValue; i++) {
                holder.loopObj.items.add(String.valueOf(i));
            }
        }

        holder.loopView.setDataList(holder.loopObj.items);
        holder.loopView.setInitPosition(holder.loopObj.currentPos);
        // Writing back into the shared LoopObj keeps the choice across rebinds, since
        // setInitPosition reads currentPos on the next bind.
        holder.loopView.setLoopListener(currentPos -> holder.loopObj.currentPos = currentPos);
        if (holder.loopObj.hasText()) {

            holder.tvLoop.setVisibility(View.VISIBLE);
            holder.tvLoop.setText(holder.loopObj.getText());
        } else {
            holder.tvLoop.setVisibility(View.GONE);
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
        LoopObj loopObj;
        LoopView loopView;
        TextView tvLoop;
        LinearLayout lytLoop;

        public ViewHolder(View v) {
            super(v);
            lytLoop = (LinearLayout) v.findViewById(R.id.loop_view_lyt);
            loopView = (LoopView) v.findViewById(R.id.loop_view);
            tvLoop = (TextView) v.findViewById(R.id.loop_view_text);

            setWidth();
        }

        /**
         * Splits the screen width, less dpToPx(80), evenly among the items. At 1080 pixels, with
         * dpToPx(80) giving 240 and three items, the layout gets 280 and the picker gets (int)(280
         * * 0.7) = 196. The integer division runs before the 0.7 factor.
         */
        private void setWidth() {
            DisplayMetrics displayMetrics = new DisplayMetrics();

            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            int width = displayMetrics.widthPixels - ImageUtils.dpToPx(80);
            lytLoop.setMinimumWidth(width/getItemCount());
            loopView.setMinimumWidth((int)(width/getItemCount() * 0.7));
        }

        /**
         * The label text goes after the value. Empty text adds nothing, "." is joined directly as
         * "5.", and any other text is wrapped in spaces, as in "5 kg ".
         */
        public String getSelectedItem(){
            return loopObj.items.get(loopObj.currentPos) +
                    (tvLoop.getText().toString().isEmpty() ? "" : (tvLoop.getText().toString().equals(".") ? tvLoop.getText().toString() : " " + tvLoop.getText().toString() + " "));
        }
    }
}
