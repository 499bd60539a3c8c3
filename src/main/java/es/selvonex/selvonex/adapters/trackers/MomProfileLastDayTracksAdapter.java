/*
 * Shows one row per baby summary, with the latest feeding track (breast icon and label, time,
 * date, baby) and a 24-hour block (track count, average pain, baby). onBindViewHolder takes the
 * summary at the bound position and passes it to the holder's setupFeedTrack and setup24H, which
 * write into views looked up once in the holder's constructor. Both methods treat the first
 * element of the summary's tracks as the latest one, so every summary needs at least one track. A
 * null summary list gives zero rows.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.baby.BabySummary;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.CalendarUtils;

import java.util.Date;
import java.util.List;

public class MomProfileLastDayTracksAdapter extends RecyclerView.Adapter<MomProfileLastDayTracksAdapter.ViewHolder> {

    private List<BabySummary> mSummaries;
    private Context mContext;
    private User mUser;

    public MomProfileLastDayTracksAdapter(Context context, List<BabySummary> summaries) {
        mContext = context;
        mSummaries = summaries;
    }

    private Context getmContext() {
        return mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_profile_listitem_trackers, parent, false);

        return new MomProfileLastDayTracksAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The first entry of summary.tracks is taken as the latest track. An empty list throws
        // here through get(0), and again in setup24H.
        BabySummary summary = mSummaries.get(position);

        //Last track
        holder.setupFeedTrack(summary.tracks.get(0), summary.baby);

        //24H track
        holder.setup24H(summary);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no row is ever bound from it.
        return mSummaries != null ? mSummaries.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView ivLastTrackBreast;
        public TextView tvLastTrackBreast;
        public TextView tvLastTrackTime;
        public TextView tvLastTrackDate;
        public TextView tvLastTrackBaby;

        public TextView tv24HTrackCount;
        public TextView tv24HTrackPain;
        public TextView tv24HTrackBaby;


        public ViewHolder(View itemView) {
            super(itemView);
            ivLastTrackBreast = itemView.findViewById(R.id.ivLastTrackBreast);
            tvLastTrackBreast = itemView.findViewById(R.id.tvLastTrackBreast);
            tvLastTrackTime = itemView.findViewById(R.id.tvLastTrackTime);
            tvLastTrackDate = itemView.findViewById(R.id.tvLastTrackDate);
            tvLastTrackBaby = itemView.findViewById(R.id.tvLastTrackBaby);

            tv24HTrackCount = itemView.findViewById(R.id.tv24HTrackCount);
            tv24HTrackPain = itemView.findViewById(R.id.tv24HTrackPain);
            tv24HTrackBaby = itemView.findViewById(R.id.tv24HTrackBaby);
        }

        /**
         * Set the last feed track information
         * @param feedTrack
         * @param baby
         */
        public void setupFeedTrack(FeedingTracker feedTrack, Baby baby) {

            // The date uses a two-digit day, a dot, the month abbreviation and a four-digit year,
            // then is upper-cased so the month abbreviation shows in capitals.
            setupBreast(feedTrack.getBreast());
            tvLastTrackTime.setText(CalendarUtils.stringFromDate(feedTrack.getStartDate(), "HH:mm"));
            tvLastTrackDate.setText(CalendarUtils.stringFromDate(feedTrack.getStartDate(), "dd.MMMyyyy").toUpperCase());
            tvLastTrackBaby.setText(baby.getName());
        }

        /**
         * Set the 24H track information
         * @param summary
         */
        public void setup24H(BabySummary summary) {

            // Return if this babySummary is older than 24 hours
            if (CalendarUtils.hoursBetweenDates(summary.tracks.get(0).getStartDate(), new Date()) > 24) {
                // Only the first track's age is tested. Exactly 24 hours still counts as inside
                // the window. Count and pain become "-" and the method stops.
                tv24HTrackCount.setText("-");
                tv24HTrackPain.setText("-");
                return;
            }

            // The count is every track in the summary. No single track is checked against the
            // 24-hour window here.
            tv24HTrackCount.setText(String.valueOf(summary.tracks.size()));
            setupPainLevel(summary.tracks);
            tv24HTrackBaby.setText(summary.baby.getName());
        }

        // 1 left, 2 right, 3 both
        private void setupBreast(Integer breast) {
            // Recycled holders may have hidden views from a previous item
            ivLastTrackBreast.setVisibility(View.VISIBLE);
            tvLastTrackBreast.setVisibility(View.VISIBLE);
            // The switch unboxes the Integer, so a null breast code throws a NullPointerException.
            // Codes other than 1 to 3 hide both the icon and the label.
            switch (breast) {
                case 1:
                    ivLastTrackBreast.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_breast_left));
                    tvLastTrackBreast.setText(mContext.getResources().getString(R.string.trackers_left));
                    break;
                case 2:
                    ivLastTrackBreast.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_breast_right));
                    tvLastTrackBreast.setText(mContext.getResources().getString(R.string.trackers_right));
                    break;
                case 3:
                    ivLastTrackBreast.setImageDrawable(AppCompatResources.getDrawable(mContext, R.drawable.ic_breast_both));
                    tvLastTrackBreast.setText(mContext.getResources().getString(R.string.trackers_both));
                    break;
                default:
                    ivLastTrackBreast.setVisibility(View.GONE);
                    tvLastTrackBreast.setVisibility(View.GONE);
            }
        }

        // Average of the non-negative pain levels
        private void setupPainLevel(List<FeedingTracker> tracks) {
            // The variable named median counts the tracks whose pain is zero or more, and the
            // result is their mean. Pains 2, -1 and 4 give a sum of 6 over 2 tracks, shown as
            // "3.0". The decimal separator follows the default locale. With no such tracks the
            // text is "-".
            double sum = 0;
            double median = 0;
            for (FeedingTracker track : tracks) {
                if (track.getPainLevel() >= 0) {
                    median++;
                    sum += track.getPainLevel();
                }
            }
            tv24HTrackPain.setText(median == 0 ? "-" : String.format("%.1f", sum / median));
        }
    }
}
