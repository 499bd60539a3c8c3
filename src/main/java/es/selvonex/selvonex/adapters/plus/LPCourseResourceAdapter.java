/*
 * Lists blog posts as tappable resource cards, each with a title and an image. onBindViewHolder
 * reads the post and sets the title, the image and a click listener on the card. A tap first sends
 * a metric that carries the post link, then opens that link through NavigationUtils.
 */
package es.selvonex.selvonex.adapters.plus;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.utils.ImageUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.List;

public class LPCourseResourceAdapter extends RecyclerView.Adapter<LPCourseResourceAdapter.LPCourseResourceViewHolder> {

    private List<LABlogPost> items;
    private Activity activity;

    public LPCourseResourceAdapter(final Activity activity, final List<LABlogPost> list) {
        // The caller's list is kept by reference, so changes made to it appear after the matching
        // notify call.
        items = list;
        this.activity = activity;
        // Because getItemId returns the position, these ids stay stable only while the order of
        // the posts does not change.
        setHasStableIds(true);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public LPCourseResourceViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.card_lp_course_resources, viewGroup, false);
        return new LPCourseResourceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LPCourseResourceViewHolder viewHolder, int i) {
        LABlogPost item = items.get(i);
        setTitle(viewHolder, item.getTitle());
        setImage(viewHolder, item.getImageURL());

        setClickListener(viewHolder, item.getLink());
    }

    /**
     * A null title leaves the TextView unchanged.
     */
    protected void setTitle(LPCourseResourceViewHolder holder, String title){
        if(title != null) {
            holder.text.setText(title);
        }
    }

    public class LPCourseResourceViewHolder extends RecyclerView.ViewHolder {
        CardView card;
        TextView text;
        ImageView image;

        LPCourseResourceViewHolder(View itemView) {
            super(itemView);
            card = itemView.findViewById(R.id.card_lp_course_resource_card);
            text = itemView.findViewById(R.id.card_lp_course_resource_tv_title);
            image = itemView.findViewById(R.id.card_lp_course_resource_img);
        }
    }

    /**
     * With a non-empty URL, Glide decodes the image at the view's measured size, crops it to the
     * center and caches the transformed result on disk. Otherwise the value from
     * ImageUtils.getRandomBlueColor is passed to setImageResource.
     */
    private void setImage(LPCourseResourceViewHolder holder, String imageUrl) {
        if(imageUrl != null && !imageUrl.isEmpty()) {
            Glide.with(activity)
                    .load(imageUrl)
                    .downsample(DownsampleStrategy.CENTER_INSIDE)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .centerCrop()
                    .override(holder.image.getMeasuredWidth(), holder.image.getMeasuredHeight())
                    .into(holder.image);

        } else {
            holder.image.setImageResource(ImageUtils.getRandomBlueColor(activity));
        }
    }

    private void setClickListener(LPCourseResourceViewHolder holder, String url) {
        // The metric is sent before navigation starts, with the link as its origin.
        holder.card.setOnClickListener(view -> {
            MetricUploader.sendMetricWithOrigin("PLUS_COURSE_DETAIL_resource_tapped", url);
            NavigationUtils.goToLink(activity, url);
        });
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never shared between two positions.
        return position;
    }
}
