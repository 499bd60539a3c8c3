/*
 * Shows symptoms as cards in a RecyclerView, each with a title, a description and a tinted icon
 * for its compatibility value. Items come in through updateItems, which appends to the list, and
 * clearItems removes them all at once. Binding hides any card whose localized name or description
 * is null or blank. A tap on a shown card adds a detail fragment over the screen. The activity
 * given at construction supplies resources and theme colours, and the click handler casts it to
 * FragmentActivity.
 */
package es.selvonex.selvonex.adapters.symptoms;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.fragments.symptoms.SymptomDetailFragment;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.utils.ThemeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for {@link LASymptom}s.
 */
public class SymptomAdapter extends RecyclerView.Adapter<SymptomAdapter.ViewHolder> {
    /**
     * The list of {@link LASymptom}s.
     */
    protected List<LASymptom> items;

    /**
     * Context (activity) which began the adapter.
     */
    protected Activity context;

    /**
     * Constructor of the class.
     *
     * @param context Context (activity) which began the adapter.
     */
    public SymptomAdapter(Activity context) {
        this.context = context;
        // The list starts empty, so getItemCount reports zero until updateItems adds symptoms.
        items = new ArrayList<>();
    }

    /**
     * This method draws the hint icon depending of if some {@link LASymptom} is or not compatible.
     *
     * @param holder Item that will draw the hint icon.
     */
    public void setCompatibility(ViewHolder holder) {
        // -1: warning icon, 0: help icon, 1: check icon
        switch (holder.item.getCompatibility()) {
            // A compatibility of -1 gets the warning icon tinted with the accent colour; any value
            // other than -1, 0 or 1 leaves the image view unchanged.
            case -1:
                setCompatibilityIcon(context, context.getResources().getColor(R.color.colorAccent), R.drawable.ic_warning_accent, holder.imgCompatibility);
                break;
            case 0:
                setCompatibilityIcon(context, context.getResources().getColor(R.color.orange), R.drawable.ic_help_orange, holder.imgCompatibility);
                break;
            case 1:
                // Compatible symptoms use the current theme's primary colour rather than a fixed
                // colour resource, so the check icon follows the active theme.
                setCompatibilityIcon(context, ThemeUtils.fetchCurrentPrimaryColor(context), R.drawable.ic_action_check_circle_white, holder.imgCompatibility);

        }
    }


    /**
     * Loads the drawable through AppCompatResources and tints it by painting the colour over its
     * opaque pixels (SRC_ATOP). With a null context the image view gets a null drawable, which
     * clears it.
     */
    private void setCompatibilityIcon(Context context, int color, int iconRes, ImageView target) {
        Drawable icon = null;
        if (context != null) {
            icon = AppCompatResources.getDrawable(context, iconRes);
            icon.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        }
        target.setImageDrawable(icon);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_symptom_listitem, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // The holder keeps its symptom so the click listener and setCompatibility read the item
        // bound most recently.
        holder.item = items.get(position);
        // A card is shown only when both the localized name and the localized description are
        // non-null and not blank after trimming. For example, a description of "  " hides the card
        // with GONE, yet the item still counts in getItemCount.
        if(holder.item.getNameString().getLocalizedString()!=null && holder.item.getDescriptionString().getLocalizedString()!=null &&
                !holder.item.getNameString().getLocalizedString().trim().isEmpty() && !holder.item.getDescriptionString().getLocalizedString().trim().isEmpty()){
            holder.title.setText(holder.item.getNameString().getLocalizedString());
            holder.description.setText(holder.item.getDescriptionString().getLocalizedString());
            // The listener is set again on every bind, so a recycled card opens the symptom it now
            // holds.
            holder.card.setOnClickListener(view -> onClickSymptom(holder));
            setCompatibility(holder);
            // Visibility is restored here because a recycled holder may have been hidden by an
            // earlier item.
            holder.card.setVisibility(View.VISIBLE);
        }else{
            holder.card.setVisibility(View.GONE);

        }

    }


    /**
     * Creates a new fragment which shows all the information about the clicked {@link LASymptom}.
     *
     * @param holder Holder with the clicked {@link LASymptom}.
     */
    public void onClickSymptom(ViewHolder holder) {
        // The context is cast to FragmentActivity, so an adapter built with a plain Activity
        // throws ClassCastException here when a card is clicked.
        FragmentManager fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
        // The detail fragment is added over the list in symptom_container rather than replacing
        // it. The back stack entry lets Back remove it with the slide-down animation.
        fragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container, SymptomDetailFragment.newInstance(holder.item, false))
                .addToBackStack(null)
                .commit();
    }

    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    /**
     * Adds the given items to the adapter.
     *
     * @param items New list of items
     */
    public void updateItems(List<LASymptom> items) {
        // Appends rather than replaces. For an existing list of 5 and 3 new items, startPosition
        // is 4 and the range call receives 4 and 7; for an empty list it receives 0 and the new
        // item count.
        int startPosition = 0;
        if (this.items.size() > 0) {
            startPosition = this.items.size() - 1;
        }
        this.items.addAll(items);
        notifyDataSetChanged();
        notifyItemRangeInserted(startPosition, startPosition + items.size());
    }

    /**
     * Clear all the items on adapter.
     */
    public void clearItems() {
        // The size is taken before clearing so the removal range covers every former position,
        // e.g. 0 and 6 for six items.
        int size = items.size();
        this.items.clear();
        notifyItemRangeRemoved(0, size);
    }

    /**
     * Viewholder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView description;
        public final CardView card;
        public final TextView readMore;
        public final ImageView imgCompatibility;
        /**
         * Not final because holders are reused for other symptoms and this is set again on each
         * bind.
         */
        public LASymptom item;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.symptom_item_title);
            description = v.findViewById(R.id.symptom_item_description);
            card = v.findViewById(R.id.symptom_item_card);
            readMore = v.findViewById(R.id.symptom_item_btn_more);
            imgCompatibility = v.findViewById(R.id.symptom_item_img_compatibility);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids follow positions rather than symptoms.
        return position;
    }
}
