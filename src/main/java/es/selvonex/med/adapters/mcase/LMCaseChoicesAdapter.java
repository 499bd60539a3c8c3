/*
 * Shows a case question's choices as checkbox rows, accepts a single answer, and then reveals
 * correctness marks. selectedChoice is null until the first tap. That tap records the choice,
 * marks the item selected, rebinds every row so the marks appear, and tells the listener. Every
 * tap, the first and any later one, asks the listener to show the explanation for the tapped
 * choice. Passing a non-null selectedChoice to the constructor starts the list already in the
 * answered state.
 */
package es.selvonex.med.adapters.mcase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.med.R;
import es.selvonex.med.model.room.entities.lmcase.LMCaseChoice;

import java.util.List;

public class LMCaseChoicesAdapter extends RecyclerView.Adapter<LMCaseChoicesAdapter.LAMCaseChoiceViewHolder> {

    private List<LMCaseChoice> items;
    private Context context;
    private ChoiceSelectedListener listener;
    /**
     * Null means unanswered; once set by a tap, nothing in this class clears it, so the answer
     * cannot be changed.
     */
    private LMCaseChoice selectedChoice;

    public LMCaseChoicesAdapter(Context context, List<LMCaseChoice> items, ChoiceSelectedListener listener, LMCaseChoice selectedChoice) {
        this.items = items;
        this.context = context;
        this.selectedChoice = selectedChoice;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public interface ChoiceSelectedListener {
        void onChoiceSelected(LMCaseChoice selectedChoice);

        void showExplanation(LMCaseChoice selectedChoice);
    }

    @Override
    public LMCaseChoicesAdapter.LAMCaseChoiceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_lm_case_question_listitem_choice, viewGroup, false);
        return new LMCaseChoicesAdapter.LAMCaseChoiceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LMCaseChoicesAdapter.LAMCaseChoiceViewHolder holder, int position) {
        //bind only if the holder's item id differs from this position
        if (holder.getItemId() != position) {
            // Each row's view type is its position, so a holder reaching this point was made for
            // this same slot.
            LMCaseChoice item = items.get(position);

            // The listener captures this row's item, so a tap always refers to the choice at this
            // position.
            setClickListener(holder, item);
            setSelectedIcon(holder, item);

            //set item text
            holder.text.setText(item.getChoice());

            // Runs last, after the text and checkbox, so the marks follow the current
            // selectedChoice on every rebind.
            setCorrectAnswer(holder, item);
        }
    }

    private void setSelectedIcon(LAMCaseChoiceViewHolder holder, LMCaseChoice item) {
        holder.selector.setImageResource(item.isSelected() ? R.drawable.ic_checkbox_on : R.drawable.ic_checkbox_off_primary);
    }

    /**
     * Unanswered: both marks hidden. Answered: the correct choice shows a tick whether or not it
     * was picked, a picked wrong choice shows a cross, and other rows show nothing. For example,
     * with A correct and B picked, A shows the tick, B the cross, and C stays blank.
     */
    private void setCorrectAnswer(LAMCaseChoiceViewHolder holder, LMCaseChoice item) {
        if (selectedChoice == null) {
            holder.correct.setVisibility(View.GONE);
            holder.incorrect.setVisibility(View.GONE);

        } else {
            if (item.isSelected() || item.isCorrect()) {
                if (item.isCorrect()) {
                    holder.correct.setVisibility(View.VISIBLE);
                    holder.incorrect.setVisibility(View.GONE);
                } else {
                    holder.correct.setVisibility(View.GONE);
                    holder.incorrect.setVisibility(View.VISIBLE);
                }
            } else {
                holder.correct.setVisibility(View.GONE);
                holder.incorrect.setVisibility(View.GONE);
            }
        }
    }

    private void setClickListener(LMCaseChoicesAdapter.LAMCaseChoiceViewHolder holder, LMCaseChoice item) {
        holder.card.setOnClickListener(view -> {
            // Only the first tap records an answer; later taps skip this block and just show
            // explanations.
            if(selectedChoice == null) {
                selectedChoice = item;
                item.setSelected(true);
                // A full rebind is needed because selecting one row also reveals the tick on the
                // correct row, which may be elsewhere in the list.
                notifyDataSetChanged();

                listener.onChoiceSelected(item);
            }

            // Called for every tap, so reviewing another choice after answering still opens its
            // explanation.
            listener.showExplanation(item);
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type stops RecyclerView from reusing a holder across
        // positions, which keeps listeners and marks tied to one choice.
        return position;
    }

    /**
     * Plain view lookups with no binding logic; all state comes from onBindViewHolder.
     */
    public static class LAMCaseChoiceViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        LinearLayout card;
        ImageView selector;
        ImageView correct;
        ImageView incorrect;

        LAMCaseChoiceViewHolder(View itemView) {
            super(itemView);
            this.card = (LinearLayout) itemView.findViewById(R.id.lm_case_choice_item_lyt);
            this.text = (TextView) itemView.findViewById(R.id.lm_case_choice_item_tv_text);
            this.selector = itemView.findViewById(R.id.lm_case_choice_item_img_selector);
            this.correct = itemView.findViewById(R.id.lm_case_choice_item_img_correct);
            this.incorrect = itemView.findViewById(R.id.lm_case_choice_item_img_incorrect);
        }
    }

}
