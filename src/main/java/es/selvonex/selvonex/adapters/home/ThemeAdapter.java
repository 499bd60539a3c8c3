/*
 * Shows a mixed list of themes, tests, blog posts and featured items as square cards in a
 * RecyclerView. Each holder is filled only once. It gets a random background color and a card
 * sized to half the screen width. Then setItemInfo takes a name and an image source from the
 * item's type and widens some cards by 1.7, and setTitle and setImage render the result. For a
 * validator user, themes still to validate also get a validation icon, checked against a path
 * built from PathTrackerSingleton. Taps go to OnClickScopeListener together with the parent object
 * passed at construction.
 */
package es.selvonex.selvonex.adapters.home;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Constraints;
import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.model.common.FeaturedItem;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.ImageUtils;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.List;

public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {

    private Context context;
    private List<Object> items;
    private OnClickScopeListener listener;
    /**
     * Opaque object handed back unchanged to the listener on every tap, so the receiver knows
     * which section the item came from.
     */
    private Object parent;
    /**
     * When false, the first bound row gets 20dp of extra start padding, and the flag then turns
     * true so this happens at most once per adapter.
     */
    private boolean setStartPadding;
    /**
     * Same as setStartPadding, but for end padding on the last row; because of the else-if in
     * setPadding, a one-item list only ever gets the start padding.
     */
    private boolean setEndPadding;
    /**
     * When true, themes with scope ID 15 keep the plain square card instead of the widened one.
     */
    private boolean isThemeFragment;

    public ThemeAdapter(Context context, Object parent, List<Object> items, OnClickScopeListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.parent = parent;
    }

    /**
     * The section argument is not read; this overload turns off both edge paddings and marks the
     * adapter as used for the theme screen.
     */
    public ThemeAdapter(Context context, Object parent, List<Object> items, OnClickScopeListener listener, boolean section) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.parent = parent;
        this.setStartPadding = true;
        this.setEndPadding = true;
        this.isThemeFragment = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.theme_section_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A non-null item means this holder is already filled, so rebinding is skipped; since
        // getItemViewType returns the position, a recycled holder is only reused for its own
        // position.
        if (holder.item == null) {
            holder.item = items.get(position);
            holder.card.setCardBackgroundColor(getRandomBlueColor());
            View v = holder.itemView;
            // Must run before setItemInfo: it makes the card a half-screen square, and
            // getLayoutParams then multiplies that width by 1.7.
            setPadding(position, v, holder);
            // Both fields are reset to empty, so setImage falls back to the bitmap for a
            // FeaturedItem, which sets no image string.
            holder.name = "";
            holder.imageStr = "";
            setItemInfo(holder, v);
            setTitle(holder);
            setImage(holder);
            // Passes the adapter's parent field, not the ViewGroup given to onCreateViewHolder.
            holder.itemView.setOnClickListener(v1 -> listener.onClickScopeItem(parent, holder.item));
        }
    }

    private void setItemInfo(ViewHolder holder, View v) {
        if (holder.item instanceof LATheme) {
            // The name is lowercased here and then recapitalised in setTitle.
            holder.name = ((LATheme) holder.item).getLocalizedName().toLowerCase();
            holder.imageStr = ((LATheme) holder.item).getImage();
            // Scope 15 outside the theme screen gets a wide card with a square-edged gradient
            // drawn as the image; every other theme keeps the rounded gradient as the background.
            if (((LATheme) holder.item).getScopeID() == 15 && !isThemeFragment) {
                holder.card.setLayoutParams(getLayoutParams(holder));
                holder.alpha.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gradient_black, null));
            } else {
                holder.alpha.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gradient_radius_black, null));
            }
            setValidation(holder, v);
        } else if (holder.item instanceof LATest) {
            holder.name = ((LATest) holder.item).getLocalizedName();
            holder.imageStr = ((LATest) holder.item).getImage();
            holder.card.setLayoutParams(getLayoutParams(holder));
            holder.alpha.setImageDrawable(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gradient_black, null));
        } else if (holder.item instanceof LABlogPost) {
            holder.name = ((LABlogPost) holder.item).getTitle();
            holder.imageStr = ((LABlogPost) holder.item).getImageURL();
            holder.card.setLayoutParams(getLayoutParams(holder));
            holder.alpha.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gradient_radius_black, null));
        } else if (holder.item instanceof FeaturedItem) {
            holder.name = ((FeaturedItem) holder.item).getTitle();
            holder.bitmap = ((FeaturedItem) holder.item).getImageDrawable();
            holder.card.setLayoutParams(getLayoutParams(holder));
            holder.alpha.setBackground(ResourcesCompat.getDrawable(context.getResources(), R.drawable.gradient_radius_black, null));
        }
    }

    /**
     * Widens the current card size, e.g. a 500x500 px card becomes 850x500; the new params start
     * with none of the card's existing margins.
     */
    private ConstraintLayout.LayoutParams getLayoutParams(ViewHolder holder) {
        int width = (int) (1.7 * holder.card.getLayoutParams().width);
        int height = holder.card.getLayoutParams().height;
        return new Constraints.LayoutParams(width, height);
    }

    private void setTitle(ViewHolder holder) {
        holder.name = StringUtils.setTitleWithCapitalLetter(holder.name);
        holder.title.setText(holder.name);
    }

    private void setImage(ViewHolder holder) {
        // An image URL wins over a bitmap; with neither one set, the image view is left as it is.
        if (holder.imageStr != null && !holder.imageStr.isEmpty()) {
            Glide.with(context)
                    .load(holder.imageStr)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .override(holder.image.getMeasuredWidth(), holder.image.getMeasuredHeight())
                    .into(holder.image);
        } else if (holder.bitmap != null) {
            Glide.with(context)
                    .load(holder.bitmap)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .override(holder.image.getMeasuredWidth(), holder.image.getMeasuredHeight())
                    .into(holder.image);

        }
    }

    private void setValidation(ViewHolder holder, View v) {
        // Only for validator users, and only for themes whose code still has validation pending;
        // the icon state is resolved by isPathValidated.
        if (UserValidatorController.isValidator() && UserValidatorController.hasThemeToValidate(((LATheme) holder.item).getCode())) {
            ImageView imageView = v.findViewById(R.id.theme_ic_validation);
            UserValidatorController.isPathValidated(context, createPathToValidate((LATheme) holder.item), imageView);
        }
    }

    private void setPadding(int position, View v, ViewHolder holder) {
        if (!setStartPadding && position == 0) {
            v.setPadding(v.getPaddingLeft() + ImageUtils.dpToPx(20),
                    v.getPaddingTop(),
                    v.getPaddingRight(),
                    v.getPaddingBottom());
            setStartPadding = true;
        } else if (!setEndPadding && position == getItemCount() - 1) {
            v.setPadding(v.getPaddingLeft(),
                    v.getPaddingTop(),
                    v.getPaddingRight() + ImageUtils.dpToPx(20),
                    v.getPaddingBottom());
            setEndPadding = true;
        }
        // The context is cast to Activity to read the display size, so this adapter needs an
        // Activity context or the cast throws ClassCastException.
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        ViewGroup.MarginLayoutParams cardParams = (ViewGroup.MarginLayoutParams) holder.card.getLayoutParams();
        ViewGroup.MarginLayoutParams itemParams = (ViewGroup.MarginLayoutParams) v.getLayoutParams();
        // Width is (screen − 2×activity margin − 2×card left margin − 2×item left margin) / 2; for
        // example 1080 px, a 48 px margin, 8 and 0 give (1080 − 96 − 16) / 2 = 484 px, and the
        // height is then set to match.
        holder.card.getLayoutParams().width = (int) ((metrics.widthPixels - 2 * context.getResources().getDimension(R.dimen.activity_horizontal_margin) -
                2 * cardParams.leftMargin - 2 * itemParams.leftMargin) / 2.0F);
        holder.card.getLayoutParams().height = holder.card.getLayoutParams().width;
        holder.card.requestLayout();
    }

    /**
     * If the current path splits into exactly two parts, only the theme code is appended;
     * otherwise the scope ID goes first, e.g. "a" becomes "a" + separator + scope + separator +
     * code. The separator is read as a regex by split.
     */
    private String createPathToValidate(LATheme theme) {
        String path = PathTrackerSingleton.getInstance().getPath();
        String[] parts = path.split(SelvoNexConstants.SEPARATOR_NAVIGATION_PATH);
        if (parts.length != 2) {
            path += SelvoNexConstants.SEPARATOR_NAVIGATION_PATH + theme.getScopeID();
        }
        path += SelvoNexConstants.SEPARATOR_NAVIGATION_PATH + theme.getCode();

        return path;
    }

    /**
     * Picks one of three colors, each with about a one-in-three chance, so the same item can get a
     * different color if a new holder is created for it.
     */
    private int getRandomBlueColor() {
        double random = Math.random();
        int color;
        if (random < 0.33) {
            color = R.color.colorPrimary;
        } else if (random < 0.66) {
            color = R.color.colorBlueDarker;
        } else {
            color = R.color.colorBackgroundBabyChronometer;
        }

        return context.getResources().getColor(color);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Position serves as both the item ID and the view type, giving each position its own holder
     * pool.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * The adapter writes item, imageStr, bitmap and name during binding; a non-null item marks the
     * holder as already filled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public final TextView title;
        public final ImageView image;
        public final CardView card;
        public Object item;
        public String imageStr;
        public Bitmap bitmap;
        public String name;
        public final ImageView alpha;

        public ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.theme_section_item_title);
            image = itemView.findViewById(R.id.theme_section_item_image);
            card = itemView.findViewById(R.id.theme_section_item_card);
            alpha = itemView.findViewById(R.id.theme_section_alpha);
        }
    }

    public interface OnClickScopeListener {
        void onClickAll(Object parent, List<Object> sections);

        /**
         * Called on each card tap with the adapter's parent object and the tapped list element.
         */
        void onClickScopeItem(Object parent, Object object);
    }
}
