/*
 * Binds a list of Coupon objects to card rows in a RecyclerView. For each card it loads the coupon
 * image through Glide, shows the info text, and shows the closed badge, the coming badge or the
 * day counter according to the coupon's status. Each card view gets the click listener stored when
 * that card is inflated, so setOnClickListener must be called before the list first lays out its
 * rows. Tapping the share icon only records a metric.
 */
package es.selvonex.selvonex.adapters.products;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.products.Coupon;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import java.util.List;

public class ProductsAdapter extends RecyclerView.Adapter<ProductsAdapter.ViewHolder> implements View.OnClickListener {
    private Context context;
    private List<Coupon> items;
    /**
     * Null until setOnClickListener is called. Both the inflated cards and onClick read it.
     */
    private View.OnClickListener listener;

    public ProductsAdapter(Context context, List<Coupon> items) {
        this.context = context;
        this.items   = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view   = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_products_carditem, parent, false);
        // Each card keeps the listener stored at inflation time. A listener set later reaches only
        // cards inflated after that.
        view.setOnClickListener(listener);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Coupon coupon   = items.get(position);

        String imageUrl = coupon.getImage();

        // relative image paths are served from the API host
        if(!coupon.getImage().startsWith("http"))
            imageUrl    = RetrofitSingleton.SELVONEX_BASEURL + coupon.getImage();

        // FitCenter scales the image into the view first, then RoundedCorners rounds it by the
        // small_radius dimension in pixels. RESOURCE caches the transformed result on disk rather
        // than the source.
        Glide.with(context).load(imageUrl)
                .apply(new RequestOptions()
                        .transforms(new FitCenter(), new RoundedCorners(context.getResources().getDimensionPixelSize(R.dimen.small_radius))))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .into(holder.imagen);

        holder.info.setText(coupon.getInfo());

        // The listener is set again on every bind, replacing the one left on a recycled holder. A
        // tap only uploads the "Coupon_SHARE" metric.
        holder.share.setOnClickListener(v -> MetricUploader.sendMetric("Coupon_SHARE"));

        // Every branch sets all four views, so a recycled holder keeps no visibility from its
        // previous coupon. A null status, or one that is neither CLOSE nor COMING, takes the last
        // branch and shows only the day counter.
        if(coupon.getStatus() != null && coupon.getStatus().equals(Coupon.CLOSE)){
            holder.close.setVisibility(View.VISIBLE);
            holder.coming.setVisibility(View.GONE);
            holder.days.setVisibility(View.GONE);
            holder.days_clock.setVisibility(View.GONE);
        } else if(coupon.getStatus() != null && coupon.getStatus().equals(Coupon.COMING)){
            holder.close.setVisibility(View.GONE);
            holder.coming.setVisibility(View.VISIBLE);
            holder.days.setVisibility(View.VISIBLE);
            holder.days_clock.setVisibility(View.VISIBLE);
        } else {
            holder.close.setVisibility(View.GONE);
            holder.coming.setVisibility(View.GONE);
            holder.days.setVisibility(View.VISIBLE);
            holder.days_clock.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public final ImageView imagen;
        public final TextView title;
        public final TextView info;
        public final TextView days;
        public final ImageView days_clock;
        public final TextView comingdays;
        public final RelativeLayout close;
        public final RelativeLayout coming;
        public final ImageView share;

        public ViewHolder(View v) {
            super(v);

            imagen          = (ImageView) v.findViewById(R.id.item_background);
            title           = (TextView) v.findViewById(R.id.item_title);
            info            = (TextView) v.findViewById(R.id.item_info);
            days            = (TextView) v.findViewById(R.id.item_day);
            days_clock      = (ImageView) v.findViewById(R.id.item_day_clock_image);
            comingdays      = (TextView) v.findViewById(R.id.item_coming_text);
            close           = (RelativeLayout) v.findViewById(R.id.item_close);
            coming          = (RelativeLayout) v.findViewById(R.id.item_coming);
            share           = (ImageView) v.findViewById(R.id.item_share);
        }
    }

    public void setOnClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards the click to the stored listener and does nothing while none is set.
     */
    @Override
    public void onClick(View v) {
        if (listener != null)
            listener.onClick(v);
    }
}
