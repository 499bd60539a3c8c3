/*
 * Shows a mixed list of related items (themes, tests, symptoms and replies) as cards, each with a
 * title, an optional image and a card color from ImageUtils. onBindViewHolder stores the item on
 * its holder, then setItemInfo fills the holder's name and image string according to the item's
 * runtime type, setTitle capitalizes and shows that name, and setImage loads the image with Glide
 * when there is one. The holder fields pass state between these three steps, so they must run in
 * that order. A tap hands the adapter's parent object and the bound item to the listener.
 */
package es.selvonex.selvonex.adapters.plus;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.utils.ImageUtils;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.List;

public class LPCourseRelatedAdapter extends RecyclerView.Adapter<LPCourseRelatedAdapter.ViewHolder> {

    /**
     * May hold objects of any type; an item that is none of the four types checked in setItemInfo
     * gets no name or image from it.
     */
    private List<Object> items;
    private Context context;
    private LPCourseRelatedAdapter.OnClickListener listener;
    /**
     * Never read by the adapter itself; it is passed back unchanged with every click.
     */
    private Object parent;

    public interface OnClickListener {
        void onClickItem(Object parent, Object object);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        ImageView tvImage;
        CardView card;
        /**
         * Scratch state for one bind: setItemInfo writes item, name and imageStr, and setTitle and
         * setImage read them.
         */
        Object item;
        String name;
        String imageStr;

        public ViewHolder(View v) {
            super(v);
            tvTitle = v.findViewById(R.id.card_lp_course_related_tv_title);
            tvImage = v.findViewById(R.id.card_lp_course_related_img);
            card = v.findViewById(R.id.card_lp_course_related_card);
        }

    }

    public LPCourseRelatedAdapter(Context context, Object parent, List<Object> items, OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.parent = parent;
    }

    @Override
    public LPCourseRelatedAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lp_course_related, parent, false);
        LPCourseRelatedAdapter.ViewHolder viewHolder = new LPCourseRelatedAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LPCourseRelatedAdapter.ViewHolder holder, int position) {
            // Must be assigned before the helpers run, because each of them reads holder.item.
            holder.item = items.get(position);
            holder.card.setCardBackgroundColor(ImageUtils.getRandomBlueColor(context));
            setItemInfo(holder);
            setTitle(holder);
            setImage(holder);
            // The lambda reads holder.item when the tap happens, so it reports the item from the
            // latest bind.
            holder.itemView.setOnClickListener(view -> {
                listener.onClickItem(parent, holder.item);
            });
    }

    /**
     * Only LATheme and LATest supply an image; symptoms and replies set the name alone. Theme
     * names are lowercased so that setTitle's capitalization leaves one leading capital. A reply
     * description is HTML: Html.fromHtml parses it and String.valueOf keeps only the text, without
     * the markup.
     */
    private void setItemInfo(LPCourseRelatedAdapter.ViewHolder holder) {
        if(holder.item instanceof LATheme) {
            holder.name = ((LATheme) holder.item).getLocalizedName().toLowerCase();
            holder.imageStr = ((LATheme) holder.item).getImage();
        } else if(holder.item instanceof LATest) {
            holder.name = ((LATest) holder.item).getLocalizedName();
            holder.imageStr = ((LATest) holder.item).getImage();
        } else if(holder.item instanceof LASymptom) {
            holder.name = ((LASymptom) holder.item).getNameString().getLocalizedString();
        } else if(holder.item instanceof LAReply) {
            holder.name = String.valueOf(Html.fromHtml(((LAReply) holder.item).getDescription().getLocalizedString()));
        }
    }

    private void setTitle(LPCourseRelatedAdapter.ViewHolder holder) {
        holder.name = StringUtils.setTitleWithCapitalLetter(holder.name);
        holder.tvTitle.setText(holder.name);
    }

    /**
     * When the string is null or empty, Glide is not called and the ImageView keeps what it showed
     * before. The override uses the view's measured size as the decode target, and the RESOURCE
     * disk cache stores the transformed image.
     */
    private void setImage(ViewHolder holder) {
        if(holder.imageStr != null && !holder.imageStr.isEmpty()) {
                Glide.with(context)
                        .load(holder.imageStr)
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .centerCrop()
                        .override(holder.tvImage.getMeasuredWidth(), holder.tvImage.getMeasuredHeight())
                        .into(holder.tvImage);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is simply the position.
        return position;
    }

    /**
     * Each position gets its own view type, so RecyclerView reuses a holder only for that same
     * position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
