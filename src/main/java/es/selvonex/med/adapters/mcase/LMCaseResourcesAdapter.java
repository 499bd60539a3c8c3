/*
 * Lists a case's resources as cards with a title, a type icon and a preview image, and opens a
 * resource according to its type when tapped. The type string from getResourceType().getType()
 * drives three switches: preview placeholder, title icon and tap action. Images open zoomed in a
 * dialog, videos in a web video dialog, links and blog entries through goToLink, and PDFs in the
 * external browser. Every tap sends a metric carrying the resource id. A type that matches no case
 * gets no icon and no placeholder, and a tap on it sends only the metric.
 */
package es.selvonex.med.adapters.mcase;

import android.content.Context;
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

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.med.R;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.model.room.entities.lmcase.LMCaseResource;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.List;

public class LMCaseResourcesAdapter extends RecyclerView.Adapter<LMCaseResourcesAdapter.LAMCaseResourceViewHolder> {

    private List<LMCaseResource> items;
    private Context context;

    public LMCaseResourcesAdapter(Context context, List<LMCaseResource> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public LMCaseResourcesAdapter.LAMCaseResourceViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.section_lam_case_detail_resource_listitem, viewGroup, false);
        return new LMCaseResourcesAdapter.LAMCaseResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final LMCaseResourcesAdapter.LAMCaseResourceViewHolder holder, int position) {
        //bind only if the holder's item id differs from this position
        if (holder.getItemId() != position) {
            // Listener, title, icon and preview are all set from the same item, so a row never
            // mixes two resources.
            LMCaseResource item = items.get(position);

            setClickListener(holder, item);
            holder.text.setText(item.getTitle());
            setType(holder, item);
            setImage(holder, item);
        }
    }

    /**
     * The preview is the explicit image. An image resource without one falls back to its own URL,
     * so a picture with only a url still shows a thumbnail; any other missing or empty preview
     * shows a type placeholder.
     */
    private void setImage(LAMCaseResourceViewHolder holder, LMCaseResource item) {
        String imageUrl = item.getImage();
        if (imageUrl == null && item.getResourceType().getType().equals("image")) {
            imageUrl = item.getUrl();
        }

        // Empty strings count as missing, so they reach the placeholder branch instead of Glide.
        if (imageUrl != null && !imageUrl.isEmpty()) {
            // Downsamples with CENTER_INSIDE, crops to fill, caches the transformed result on
            // disk, and sizes the request to the view's current measured width and height.
            Glide.with(context)
                    .load(imageUrl)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .override(holder.image.getMeasuredWidth(), holder.image.getMeasuredHeight())
                    .into(holder.image);
        } else {
            // Stays 0 for types without a placeholder, such as blog; setImageResource(0) leaves
            // the view with no image.
            int placeholderRsrc = 0;
            switch (item.getResourceType().getType()) {
                case "image":
                    placeholderRsrc = R.drawable.ic_lam_case_resource_placeholder_picture;
                    break;
                case "video":
                    placeholderRsrc = R.drawable.ic_lam_case_resource_placeholder_video;
                    break;
                case "link":
                    placeholderRsrc = R.drawable.ic_lam_case_resource_placeholder_link;
                    break;
                case "pdf":
                    // PDFs reuse the link placeholder, as they do the link icon below.
                    placeholderRsrc = R.drawable.ic_lam_case_resource_placeholder_link;
                    break;
            }
            holder.image.setImageResource(placeholderRsrc);
        }

    }

    private void setType(LMCaseResourcesAdapter.LAMCaseResourceViewHolder holder, LMCaseResource item) {
        // 0 means no icon, which covers blog and any unknown type.
        int iconRsrc = 0;
        switch (item.getResourceType().getType()) {
            case "image":
                iconRsrc = R.drawable.ic_lm_case_resources_picture;
                break;
            case "video":
                iconRsrc = R.drawable.ic_lm_case_resources_video;
                break;
            case "link":
                iconRsrc = R.drawable.ic_lam_case_resources_link;
                break;
            case "pdf":
                iconRsrc = R.drawable.ic_lam_case_resources_link;
                break;
        }

        // Only the left slot is used; passing 0 for the others clears any icons from earlier
        // binds.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(iconRsrc, 0, 0, 0);

    }

    private void setClickListener(LMCaseResourcesAdapter.LAMCaseResourceViewHolder holder, LMCaseResource item) {

        holder.card.setOnClickListener(view -> {
            // Sent before the switch, so every tap is counted, including types the switch ignores.
            MetricUploader.sendMetricWithOrigin(LMMetrics.LM_CASE_resource_selected, String.valueOf(item.getId()));

            switch (item.getResourceType().getType()) {
                case "image":
                    // The tap prefers url and falls back to image, the reverse of the preview
                    // choice in setImage; for example, an item with both opens url here but
                    // previews image.
                    if (item.getUrl() == null) {
                        DialogUtils.zoomImageInDialog(context, item.getImage());
                    } else {
                        DialogUtils.zoomImageInDialog(context, item.getUrl());
                    }
                    break;
                case "video":
                    DialogUtils.showWebVideoInDialog(context, item.getUrl());
                    break;
                case "link":
                // Blog entries open like links even though they get no icon or placeholder.
                case "blog":
                    LMNavigationUtils.goToLink(context, item.getUrl());
                    break;
                case "pdf":
                    LMNavigationUtils.openLinkInExternalBrowser(context, item.getUrl());
                    break;
            }

        });
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they identify slots, not resources.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder bound to a single resource.
        return position;
    }

    public static class LAMCaseResourceViewHolder extends RecyclerView.ViewHolder {
        TextView text;
        ImageView image;
        CardView card;

        LAMCaseResourceViewHolder(View itemView) {
            super(itemView);
            this.card = (CardView) itemView.findViewById(R.id.case_resource_section_item_card);
            this.text = (TextView) itemView.findViewById(R.id.case_resource_section_item_label);
            this.image = (ImageView) itemView.findViewById(R.id.case_resource_section_item_image);
        }
    }

}
