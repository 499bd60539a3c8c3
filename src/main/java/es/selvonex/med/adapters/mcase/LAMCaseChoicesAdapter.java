/*
 * Shows the answer choices of a case question as a single-pick list. Until a choice is held, the
 * first tap on any row records it, marks it selected, redraws every row so the correct and wrong
 * marks appear, and reports it to the listener. Every tap, that first one included, also asks the
 * listener to show the tapped choice's explanation. Passing a choice to the constructor starts the
 * list already answered.
 */
package es.selvonex.med.adapters.mcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.med.R;
import es.selvonex.med.model.room.entities.mcase.LACaseChoice;

import java.util.List;

public class LAMCaseChoicesAdapter extends RecyclerView.Adapter<LAMCaseChoicesAdapter.LAMCaseChoiceViewHolder> {
    private List<LACaseChoice> items;
    private Context context;
    private ChoiceSelectedListener listener;
    /**
     * Stays null until an answer is given; once it is set, further taps never change the
     * selection.
     */
    private LACaseChoice selectedChoice;

    public LAMCaseChoicesAdapter(Context l_context, List<LACaseChoice> l_items, ChoiceSelectedListener listener, LACaseChoice choice) {
        items = l_items;
        context = l_context;
        selectedChoice = choice;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public @NonNull
    LAMCaseChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_lam_case_question_listitem_choice, parent, false);
        return new LAMCaseChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LAMCaseChoiceViewHolder holder, int position) {
        // Skips binding when the holder already reports this position as its item id.
        if (holder.getItemId() == position) return;

        LACaseChoice l_item = items.get(position);
        setClickListener(holder, l_item);
        setSelectedIcon(holder, l_item);
        holder.text.setText(l_item.getChoice());
        setCorrectAnswer(holder, l_item);
    }

    private void setSelectedIcon(LAMCaseChoiceViewHolder holder, LACaseChoice item) {
        int icon = (item.isSelected()) ? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off;
        holder.selector.setImageResource(icon);
    }

    /**
     * Before an answer, nothing is marked. After it, correct choices show a tick whether picked or
     * not, the picked wrong choice shows a cross, and the rest stay blank. For example, if A is
     * correct and B is picked, A gets a tick and B gets a cross.
     */
    private void setCorrectAnswer(LAMCaseChoiceViewHolder holder, LACaseChoice item) {
        if (selectedChoice == null || (!item.isSelected() && !item.isCorrect())) {
            holder.correct.setVisibility(View.GONE);
            holder.incorrect.setVisibility(View.GONE);
            return;
        }

        if (item.isCorrect()) {
            holder.correct.setVisibility(View.VISIBLE);
            holder.incorrect.setVisibility(View.GONE);
        } else {
            holder.correct.setVisibility(View.GONE);
            holder.incorrect.setVisibility(View.VISIBLE);
        }
    }

    private void setClickListener(LAMCaseChoiceViewHolder holder, LACaseChoice item) {
        holder.card.setOnClickListener(view -> {
            if (selectedChoice == null) {
                selectedChoice = item;
                item.setSelected(true);
                // Redraws all rows rather than one, because a tick can appear on a row other than
                // the tapped one.
                notifyDataSetChanged();
                listener.onChoiceSelected(item);
            }

            // Runs on every tap, so any row can be tapped again for its explanation after the
            // answer is given.
            listener.showExplanation(item);
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the same position.
        return position;
    }

    public static class LAMCaseChoiceViewHolder extends RecyclerView.ViewHolder {
        LinearLayout card;
        TextView text;
        ImageView selector;
        ImageView correct;
        ImageView incorrect;

        LAMCaseChoiceViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.lam_case_choice_item_lyt);
            text = view.findViewById(R.id.lam_case_choice_item_tv_text);
            selector = view.findViewById(R.id.lam_case_choice_item_img_selector);
            correct = view.findViewById(R.id.lam_case_choice_item_img_correct);
            incorrect = view.findViewById(R.id.lam_case_choice_item_img_incorrect);
        }
    }

    /**
     * Receives the first selection once and an explanation request on every tap.
     */
    public interface ChoiceSelectedListener {
        public void onChoiceSelected(LACaseChoice choice);
        public void showExplanation(LACaseChoice choice);
    }
}
