/*
 * Binds each video of a list to a card that shows its title, author and image, and opens the
 * video's screen when the card is tapped. The list is held as passed, so its contents at the time
 * of a notify call decide what is shown.
 */
package es.selvonex.selvonex.adapters.wbw;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import es.selvonex.selvonex.databinding.CardWbwVideoBinding;
import es.selvonex.selvonex.model.room.entities.common.WBWVideo;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.List;

/**
 * Horizontal list of the WBW videos; a tap plays the video.
 */
public class WBWVideoAdapter extends RecyclerView.Adapter<WBWVideoAdapter.ViewHolder> {

    private final Activity activity;
    private final List<WBWVideo> videos;

    public WBWVideoAdapter(Activity activity, List<WBWVideo> videos) {
        this.activity = activity;
        this.videos = videos;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final CardWbwVideoBinding binding;

        ViewHolder(CardWbwVideoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CardWbwVideoBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        WBWVideo video = videos.get(position);
        holder.binding.wbwVideoTvTitle.setText(video.getTitle());
        holder.binding.wbwVideoTvAuthor.setText(video.getAuthor());
        // Glide ties the load to the activity and crops the image to fill the view.
        Glide.with(activity).load(video.getImage()).centerCrop().into(holder.binding.wbwVideoImg);
        // The listener captures the video of this bind; a recycled holder gets a new listener when
        // it is bound again.
        holder.binding.wbwVideoCard.setOnClickListener(v -> NavigationUtils.goToWBWVideo(activity, video));
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty.
        return videos != null ? videos.size() : 0;
    }
}
