/*
 * Shows the videos of one course block as cards with an image, a title and a watch-progress bar
 * with times. Binding reads each video's duration and watched seconds, clamps the watched time to
 * the duration, and derives the remaining time from the two. Tapping a card opens that video's
 * screen.
 */
package es.selvonex.selvonex.adapters.plus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.TimeUtils;

import java.util.List;

/**
 * Videos of one block of a course, each with its progress.
 */
public class LPCourseVideoDescAdapter extends RecyclerView.Adapter<LPCourseVideoDescAdapter.ViewHolder> {

    private final Context context;
    private final List<LPCourseVideo> items;
    private final LPCourse course;

    public LPCourseVideoDescAdapter(Context context, List<LPCourseVideo> videos, LPCourse course) {
        this.context = context;
        this.items = videos;
        // The course is kept alongside the videos.
        this.course = course;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        View view;
        TextView title;
        ImageView image;
        TextView tvWatchedTime;
        TextView tvRemainingTime;
        ProgressBar progress;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView.findViewById(R.id.lp_course_video_card);
            title = itemView.findViewById(R.id.lp_course_video_tv_title);
            image = itemView.findViewById(R.id.lp_course_video_img);
            tvWatchedTime = itemView.findViewById(R.id.lp_course_video_tv_watched_time);
            tvRemainingTime = itemView.findViewById(R.id.lp_course_video_tv_remaining_time);
            progress = itemView.findViewById(R.id.lp_course_video_progress);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lp_course_video, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        LPCourseVideo video = items.get(position);
        holder.title.setText(video.getTitle().getLocalizedString());
        // The image is scaled with center crop to fill the card's image view.
        Glide.with(context).load(video.getImage()).centerCrop().into(holder.image);
        // The video is captured per bind, so a recycled card always opens the video it currently
        // shows.
        holder.view.setOnClickListener(v -> NavigationUtils.goToLPCourseVideo(context, video));

        // A missing duration counts as 0, giving an empty bar and zero times.
        int duration = video.getSecDuration() != null ? video.getSecDuration() : 0;
        // Watched time is capped at the duration; with a duration of 300 s and 340 s watched, it
        // shows 300 s watched and 0 s remaining. A video with no watched record counts as 0.
        int watched = video.getWatched() != null ? Math.min(video.getWatched().getSecondsWatched(), duration) : 0;
        // The max is set before the progress because the bar clamps progress to its current max,
        // which may still be a recycled row's smaller value.
        holder.progress.setMax(duration);
        holder.progress.setProgress(watched);
        holder.tvWatchedTime.setText(TimeUtils.getHumanMinSecTime(watched));
        // Never negative, because the watched time was clamped to the duration above.
        holder.tvRemainingTime.setText(TimeUtils.getHumanMinSecTime(duration - watched));
    }

    @Override
    public int getItemCount() {
        // A null video list gives zero cards.
        return items != null ? items.size() : 0;
    }
}
