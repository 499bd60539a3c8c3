/*
 * Lists LAChoice answers as single-select rows and passes the tapped choice to a ChoiceListener.
 * The selection is only a row index: binding shows the check mark, hides the arrow and tints the
 * background for that index. A tap moves the index and asks for both the old and new rows to be
 * rebound. When the user is a validator and showValidation is set, each bind also has
 * UserValidatorController mark the row's validation icon for a path built from
 * PathTrackerSingleton and the choice code.
 */
package es.selvonex.selvonex.adapters.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.listener.ChoiceListener;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.ValidatorUtils;

import java.util.List;

public class ChoiceAdapter extends RecyclerView.Adapter<ChoiceAdapter.ViewHolder> {

    private Context context;
    private boolean showValidation;
    /**
     * Raised by a tap and lowered by the next validation pass, so the first row rebound after a
     * tap checks the tracked path without appending its own code.
     */
    private boolean hasBeenClicked;
    private List<LAChoice> choices;
    /**
     * Index of the checked row; a value outside the list, such as -1, leaves every row unchecked
     * until a tap.
     */
    private int selectedRow;
    private ChoiceListener choiceListener;

    public ChoiceAdapter(Context context, List<LAChoice> choices, int selectedRow, boolean showValidation, ChoiceListener choiceListener) {
        this.context = context;
        this.choices = choices;
        this.selectedRow = selectedRow;
        this.showValidation = showValidation;
        this.choiceListener = choiceListener;
    }

    /**
     * Create ViewHolders as they are needed to fill the list.
     */
    @Override
    public ChoiceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_question_listitem_choice, parent, false);
        return new ChoiceAdapter.ViewHolder(view);
    }

    /**
     * Bind the choice at the given position to a ViewHolder.
     */
    @Override
    public void onBindViewHolder(final ChoiceAdapter.ViewHolder holder, final int position) {
        initViews(holder, position);
        setImage(holder);
        setValidationLyt(holder);
        // initViews must run first because it sets holder.item, which the image and validation
        // steps read.
        setClickListener(holder, position);
    }

    private void setClickListener(final ViewHolder holder, int position) {
        // The listener uses the position captured at this bind, not the holder's current adapter
        // position.
        holder.view.setOnClickListener(v -> {
            hasBeenClicked = true;
            int previousSelectedRow = selectedRow;
            selectedRow = position;
            // Rebinding both rows moves the check mark from the old row to the new one.
            notifyItemChanged(previousSelectedRow);
            notifyItemChanged(position);
            this.choiceListener.onChoiceSelected(choices.get(position));
        });
    }

    private void setValidationLyt(ViewHolder holder) {
        if(UserValidatorController.isValidator() && showValidation) {
            String path = PathTrackerSingleton.getInstance().getPath();
            if(!hasBeenClicked) {
                // Without a preceding tap, the path is the tracked path, then the separator, then
                // this choice's code.
                path +=  SelvoNexConstants.SEPARATOR_NAVIGATION_PATH + holder.item.getCode();
            } else {
                hasBeenClicked = false;
            }
            UserValidatorController.isPathValidated(context, path, holder.validationIcon);
        }
    }

    private void initViews(ViewHolder holder, int position) {
        holder.item = choices.get(position);
        holder.text.setText(holder.item.getLocalizedName().trim());
        holder.check.setVisibility(position == selectedRow ? View.VISIBLE : View.INVISIBLE);
        holder.arrow.setVisibility(position == selectedRow ? View.GONE : View.VISIBLE);
        holder.view.setBackgroundColor(position == selectedRow ?
                context.getResources().getColor(R.color.colorDivider) :
                context.getResources().getColor(android.R.color.transparent));
    }

    private void setImage(ViewHolder holder) {
        // A null or empty image string hides the image view instead of loading anything.
        if (holder.item.getImage() != null && !holder.item.getImage().equals("")) {
            holder.image.setVisibility(View.VISIBLE);
            String image = ValidatorUtils.getValidUrlImageString(holder.item.getImage());
            Glide.with(context)
                    .load(image)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .override(holder.image.getMeasuredWidth(), holder.image.getMeasuredHeight())
                    .into(holder.image);
        } else
            holder.image.setVisibility(View.GONE);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returning the position as view type gives every row its own type, so a holder is only reused
     * for the row it was made for.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return choices.size();
    }

    /**
     * A ViewHolder holds view for one specific element.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public View view;
        public LAChoice item;
        public TextView text;
        public ImageView image;
        private ImageView arrow;
        private ImageView validationIcon;
        public ImageView check;

        /**
         * Create a new ViewHolder with a specific view.
         */
        public ViewHolder(View v) {
            // Views are found once per holder; an id missing from the layout leaves that field
            // null.
            super(v);
            view = v;
            text = v.findViewById(R.id.choice_text);
            image = v.findViewById(R.id.test_choice_img);
            arrow = v.findViewById(R.id.choice_img_arrow);
            validationIcon = v.findViewById(R.id.choice_ic_validation);
            check = v.findViewById(R.id.choice_img_check);
        }
    }
}
