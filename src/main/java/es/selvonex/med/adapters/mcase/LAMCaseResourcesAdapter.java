/*
 * Lists the resources attached to a case as cards with a title, a type icon and a thumbnail, each
 * chosen by the resource type string. A tap records a metric with the resource id, then opens the
 * resource by its type. Images zoom in a dialog, videos play in a web dialog, blog and link items
 * open through the in-app link navigation, and pdf goes to an external link. Types that no case
 * matches get the value 0 for their icon and placeholder and do nothing on tap. "blog" is matched
 * only on tap.
 */
package es.selvonex.med.adapters.mcase;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.med.R;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.model.room.entities.mcase.LACaseResource;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.List;

public class LAMCaseResourcesAdapter extends RecyclerView.Adapter<LAMCaseResourcesAdapter.LAMCaseResourceViewHolder> {
    private List<LACaseResource> items;
    private Context context;

    public LAMCaseResourcesAdapter(Context l_context, List<LACaseResource> l_items) {
        items = l_items;
        context = l_context;
    }

    @Override
    public int getItemCount() {return items.size(); }

    @Override
    public @NonNull
    LAMCaseResourceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_lam_case_detail_resource_listitem, parent, false);
        return new LAMCaseResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LAMCaseResourceViewHolder holder, int position) {
        // Skips binding when the holder already reports this position as its item id.
        if (holder.getItemId() == position) return;

        LACaseResource l_item = items.get(position);
        setClickListener(holder, l_item);
        holder.text.setText(l_item.getTitle());
        setType(holder, l_item);
        setImage(holder, l_item);
    }

    private void setImage(LAMCaseResourceViewHolder holder, LACaseResource resource) {
        // The thumbnail comes from the image field. Image resources with no image field fall back
        // to their URL, so an image that has only a URL loads that URL as its own thumbnail.
        String image = resource.getImage();

        if(image == null && resource.getResourceType().getType().equals("image")) {
            image = resource.getUrl();
        }

        // An empty string counts as missing, the same as null, and gets a placeholder by type;
        // unmatched types keep 0.
        if (image == null || image.isEmpty()) {
            int image_placeholder = 0;
            switch (resource.getResourceType().getType()) {
                case "image":
                    image_placeholder = R.drawable.ic_lam_case_resource_placeholder_picture;
                    break;
                case "video":
                    image_placeholder = R.drawable.ic_lam_case_resource_placeholder_video;
                    break;
                case "link":
                case "pdf":
                    image_placeholder = R.drawable.ic_lam_case_resource_placeholder_link;
                    break;
            }
            holder.image.setImageResource(image_placeholder);
        } else {
            // Downsamples to fit inside the target, caches the transformed result on disk, crops
            // to fill, and sizes the load to the view's current measured width and height.
            RequestBuilder<Drawable> imageRequest = Glide.with(this.context).load(image)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .override(holder.image.getMeasuredWidth(), holder.image.getMeasuredHeight());

            imageRequest.into(holder.image);
        }
    }

    private void setType(LAMCaseResourceViewHolder holder, LACaseResource resource) {
        int image = 0;
        switch (resource.getResourceType().getType()) {
            case "image":
                image = R.drawable.ic_lam_case_resources_picture;
                break;
            case "video":
                image = R.drawable.ic_lam_case_resources_video;
                break;
            case "link":
            case "pdf":
                image = R.drawable.ic_lam_case_resources_link;
                break;
        }
        // Puts the type icon to the left of the title; 0 in a slot means no drawable there.
        holder.text.setCompoundDrawablesWithIntrinsicBounds(image, 0,0,0);
    }

    private void setClickListener(LAMCaseResourceViewHolder holder, LACaseResource resource) {
        holder.card.setOnClickListener(view -> {
            // The metric is sent before the type switch, so every tap is counted, including taps
            // on types with no action.
            MetricUploader.sendMetricWithOrigin(Metrics.LM_CASE_resource_selected, String.valueOf(resource.getId()));
            switch (resource.getResourceType().getType()) {
                case "image":
                    // Prefers the URL here, the reverse of the thumbnail lookup, which prefers the
                    // image field.
                    if (resource.getUrl() == null) {
                        DialogService.zoomImageInDialog(this.context, resource.getImage());
                    } else {
                        DialogService.zoomImageInDialog(this.context, resource.getUrl());
                    }
                    break;
                case "video":
                    DialogService.showWebVideoInDialog(this.context, resource.getUrl());
                    break;
                case "blog":
                case "link":
                    LAMNavigationUtils.goToLink(this.context, resource.getUrl());
                    break;
                case "pdf":
                    LAMNavigationUtils.goToExternalLink(this.context, resource.getUrl());
                    break;
            }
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

    /**
     * Child views are found once per inflated card and reused on every bind.
     */
    public static class LAMCaseResourceViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView text;
        ImageView image;

        LAMCaseResourceViewHolder(View view) {
            super(view);
            card = view.findViewById(R.id.case_resource_section_item_card);
            text = view.findViewById(R.id.case_resource_section_item_label);
            image = view.findViewById(R.id.case_resource_section_item_image);
        }
    }
}
