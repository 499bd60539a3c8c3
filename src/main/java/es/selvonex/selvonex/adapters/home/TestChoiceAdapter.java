/*
 * Lists the choices of a test question in a recycler view and keeps one row marked as selected.
 * Binding draws the selected row with a check mark and a divider-coloured background, and every
 * other row with an arrow. A tap moves the selection, rebinds the old and new rows, and reports
 * the chosen choice to the listener.
 */
package es.selvonex.selvonex.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.listener.ChoiceListener;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;

import java.util.List;

/**
 * Choices of a test question; the selected row is marked and reported to the listener.
 */
public class TestChoiceAdapter extends RecyclerView.Adapter<TestChoiceAdapter.ViewHolder> {

    private final Context context;
    private final List<LATestChoice> choices;
    /**
     * Index of the marked row; the initial value comes from the caller, and a value outside the
     * list, such as -1, marks no row.
     */
    private int selectedRow;
    private final ChoiceListener choiceListener;

    public TestChoiceAdapter(Context context, List<LATestChoice> choices, int selectedRow, ChoiceListener choiceListener) {
        this.context = context;
        this.choices = choices;
        this.selectedRow = selectedRow;
        this.choiceListener = choiceListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_question_listitem_choice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Kept on the holder so the click handler reports the choice that is currently bound to
        // this row.
        holder.item = choices.get(position);
        holder.text.setText(holder.item.getChoice().getLocalizedString().trim());
        // This layout's image is never used for test choices.
        holder.image.setVisibility(View.GONE);
        // The check is made invisible rather than gone so that it keeps its space and the text
        // does not shift when the selection moves; the arrow takes the opposite state.
        holder.check.setVisibility(position == selectedRow ? View.VISIBLE : View.INVISIBLE);
        holder.arrow.setVisibility(position == selectedRow ? View.GONE : View.VISIBLE);
        holder.view.setBackgroundColor(position == selectedRow ?
                context.getResources().getColor(R.color.colorDivider) :
                context.getResources().getColor(android.R.color.transparent));
        // The position is read from the holder when the tap happens, not taken from the bind-time
        // value, so it reflects the row's current place in the adapter.
        holder.view.setOnClickListener(v -> {
            int previousSelectedRow = selectedRow;
            selectedRow = holder.getAdapterPosition();
            // Both rows are rebound so the old one loses its mark and the new one gains it; moving
            // from row 1 to row 3 rebinds rows 1 and 3.
            notifyItemChanged(previousSelectedRow);
            notifyItemChanged(selectedRow);
            choiceListener.onTestChoiceSelected(holder.item);
        });
    }

    @Override
    public int getItemCount() {
        // A null choice list gives zero rows.
        return choices != null ? choices.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View view;
        public LATestChoice item;
        public TextView text;
        public ImageView image;
        public ImageView arrow;
        public ImageView check;

        public ViewHolder(View v) {
            super(v);
            view = v;
            text = v.findViewById(R.id.choice_text);
            image = v.findViewById(R.id.test_choice_img);
            arrow = v.findViewById(R.id.choice_img_arrow);
            check = v.findViewById(R.id.choice_img_check);
        }
    }
}
