/*
 * Lists the videos of a course as cards, using a layout resource chosen by the caller. Each card
 * shows the title, a thumbnail loaded through Glide, and a progress bar with the watched and
 * remaining times. A tap goes to the listener when one was given; otherwise NavigationUtils opens
 * the video player for the tapped video.
 */
package es.selvonex.selvonex.adapters.plus;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.util.List;

public class LPCourseVideoAdapter extends RecyclerView.Adapter<LPCourseVideoAdapter.ViewHolder> {

    private List<LPCourseVideo> items;
    private Fragment fragment;
    private LPCourseVideoAdapter.LPCourseListener listener;
    private LPCourse course;
    /**
     * A layout resource id. It must contain every id that the ViewHolder binds, or creating the
     * holder throws.
     */
    private int layout;

    /**
     * The callback receives no item, so every tap looks the same to the listener.
     */
    public interface LPCourseListener {
        void click();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.lp_course_video_card) View view;
        @BindView(R.id.lp_course_video_tv_title) TextView title;
        @BindView(R.id.lp_course_video_img) ImageView image;
        @BindView(R.id.lp_course_video_tv_watched_time) TextView tvWatchedTime;
        @BindView(R.id.lp_course_video_tv_remaining_time) TextView tvRemainingTime;
        @BindView(R.id.lp_course_video_progress) ProgressBar progress;

        private LPCourseVideo item;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public LPCourseVideoAdapter(Fragment fragment, List<LPCourseVideo> videoList, LPCourseVideoAdapter.LPCourseListener listener, int layout, LPCourse course) {
        this.items = videoList;
        this.fragment = fragment;
        this.listener = listener;
        this.layout = layout;
        this.course = course;
    }

    @NonNull
    @Override
    public LPCourseVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        return new LPCourseVideoAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LPCourseVideoAdapter.ViewHolder holder, int position) {
            // The tap uses holder.item as read at click time, which is the item from the latest
            // bind.
            holder.view.setOnClickListener(view -> {
                if (listener == null) {
                    NavigationUtils.goToLPCourseVideo(fragment.getActivity(), holder.item);
                } else {
                    listener.click();
                }
            });

            holder.item = items.get(position);
            holder.title.setText(holder.item.getTitle().getLocalizedString());

            Glide.with(fragment.getContext())
                    .load(holder.item.getImage())
                    .centerCrop()
                    .into(holder.image);

            setVideoProgress(holder);
    }

    /**
     * The bar's maximum is the video's length in seconds. For example, with a duration of 300 and
     * 120 seconds watched, the bar shows 120 and the remaining label is built from 180 seconds.
     * When the watched seconds reach or pass the duration, the bar is set to full and the
     * remaining time to 0:00, so the remaining time never goes negative. Without a watched record,
     * the bar shows 0 and the remaining label shows the full duration.
     */
    protected void setVideoProgress(ViewHolder holder) {
        if (holder.item.getWatched() != null) {
            int watchedSeconds = holder.item.getWatched().getSecondsWatched();
            int durationSeconds = holder.item.getSecDuration();

            holder.progress.setMax(durationSeconds);
            holder.tvWatchedTime.setText(TimeUtils.getHumanMinSecTime(watchedSeconds));

            if (watchedSeconds >= holder.item.getSecDuration()) {
                holder.progress.setProgress(durationSeconds);
                holder.tvRemainingTime.setText("0:00");
            } else {
                holder.progress.setProgress(watchedSeconds);
                holder.tvRemainingTime.setText(TimeUtils.getHumanMinSecTime(durationSeconds - watchedSeconds));
            }
        } else {
            holder.progress.setProgress(0);
            holder.tvWatchedTime.setText("0:00");
            holder.tvRemainingTime.setText(TimeUtils.getHumanMinSecTime(holder.item.getSecDuration()));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // The item id is the position.
        return position;
    }
}
