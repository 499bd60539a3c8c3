/*
 * Shows a course's learning goals in a recycler view, one trimmed string per row.
 */
package es.selvonex.selvonex.adapters.plus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;

/**
 * Learning goals of a course, one per row.
 */
public class LPCourseGoalAdapter extends RecyclerView.Adapter<LPCourseGoalAdapter.ViewHolder> {

    /**
     * Must not be null, because the item count is read straight from its length.
     */
    private final String[] goals;

    public LPCourseGoalAdapter(String[] goals) {
        this.goals = goals;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView text;

        ViewHolder(View itemView) {
            super(itemView);
            // Reuses the generic link row layout and fills only its name text.
            text = itemView.findViewById(R.id.link_adapter_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.link_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each goal is trimmed so leading or trailing whitespace from the source text does not
        // show.
        holder.text.setText(goals[position].trim());
    }

    @Override
    public int getItemCount() {
        return goals.length;
    }
}
