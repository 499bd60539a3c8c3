/*
 * Turns a list of feeding tracker records into RecyclerView rows, each showing the start hour, a
 * relative or formatted date, the names of the matching babies, the pain level and up to five
 * status icons. RecyclerView calls onCreateViewHolder to inflate a row and make this adapter its
 * click and long-click handler, then onBindViewHolder to fill that row from the tracker at the
 * bound position. Clicks go on to an optional listener given through setListener. Without a
 * listener, taps do nothing and long presses report false. The user's baby list is read again on
 * each bind to resolve names.
 */
package es.selvonex.selvonex.adapters.trackers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.baby.FeedingTracker;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.TimeUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class FeedingTracksAdapter extends RecyclerView.Adapter<FeedingTracksAdapter.ViewHolder>
        implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Holds the caller's list as given, not a copy, so changes to it appear only after the
     * matching notify call on the adapter.
     */
    private List<FeedingTracker> mTrackers;
    private Context mContext;
    private LATracksClicksListener listener;
    /**
     * Supplies the babies whose ids are matched against each track's two baby ids; it is read on
     * every bind.
     */
    private User mUser;

    public FeedingTracksAdapter(Context context, List<FeedingTracker> fTrackers, User user) {
        mContext = context;
        mTrackers = fTrackers;
        mUser = user;
    }

    private Context getmContext() {
        return mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.section_profile_listitem_feeding, parent, false);

        // One adapter instance handles clicks for every row, and the listener gets only the row
        // view, not its position or tracker, so it has to find the item itself.
        view.setOnClickListener(this);
        view.setOnLongClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        FeedingTracker fTrack = mTrackers.get(position);

        String hour = TimeUtils.hourFormatter.format(fTrack.getStartDate());

        holder.trackHour.setText(hour);

        // Date
        String date = TimeUtils.dateFormatter.format(fTrack.getStartDate());

        String dateStr = "";

        // Any value below 1, including a negative one, shows the "today" string and 1 shows
        // "yesterday". For 5, any slashes in the formatted date are replaced by dots.
        int days = TimeUtils.daysBetweenDates(new Date(), fTrack.getStartDate());

        if (days < 1)
            dateStr = this.getmContext().getResources().getString(R.string.trackers_time_today);
        else if (days < 2)
            dateStr = this.getmContext().getResources().getString(R.string.trackers_time_yesterday);
        else
            dateStr = date.replace("/", ".");

        holder.trackDate.setText(dateStr);

        // Baby names
        List<Baby> babies = mUser.getMotherBabies();
        List<String> babiesNames = new ArrayList<>();

        if (babies != null) {
            for (Baby baby : babies) {
                // A baby is named if its id equals either baby id of the track, in the order of
                // the user's list. Two matches A and B give "A | B". No match, or a null list,
                // gives an empty label.
                if (fTrack.getBaby1ID() == baby.getId() || fTrack.getBaby2ID() == baby.getId())
                    babiesNames.add(baby.getName());
            }
        }

        holder.babyName.setText(TextUtils.join(" | ", babiesNames));

        holder.painLevel.setText(String.valueOf(fTrack.getPainLevel()));

        // Recycled holders may have hidden icons from a previous item
        holder.breast.setVisibility(View.VISIBLE);
        // Each branch below only hides or swaps an image, so without this reset a row that hid an
        // icon for one item would keep it hidden for the next.
        holder.nippleShape.setVisibility(View.VISIBLE);
        holder.nippleColor.setVisibility(View.VISIBLE);
        holder.milkPearl.setVisibility(View.VISIBLE);
        holder.cracks.setVisibility(View.VISIBLE);

        // Breast: 1 left, 2 right, 3 both
        int breastID = fTrack.getBreast();

        // Any other breast code, for example 0, hides the icon instead of showing a default.
        if (breastID == 2)
            holder.breast.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.ic_breast_right));
        else if (breastID == 1)
            holder.breast.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.ic_breast_left));
        else if (breastID == 3)
            holder.breast.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.ic_breast_both));
        else
            holder.breast.setVisibility(View.GONE);

        // Nipple shape
        int nipple_shape = fTrack.getNippleShape();
        // Only codes 1 and 2 have an icon. Other values, 0 included, hide the view.
        if (nipple_shape == 1)
            holder.nippleShape.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.tracker_breast_rounded));
        else if (nipple_shape == 2)
            holder.nippleShape.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.tracker_breast_lipstick));
        else
            holder.nippleShape.setVisibility(View.GONE);

        // Nipple color
        int nipple_color = fTrack.getNippleColor();
        if (nipple_color == 1)
            holder.nippleColor.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.tracker_color_regular));
        else if (nipple_color == 2)
            holder.nippleColor.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.tracker_color_white));
        else if (nipple_color == 3)
            holder.nippleColor.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.tracker_color_purple));
        else
            holder.nippleColor.setVisibility(View.GONE);

        // Milk pearl
        int milkPearl = fTrack.getMilkPearl();
        // Unlike breast, shape and colour, 0 is a valid value here and draws the "no" icon. Only
        // values other than 0 and 1 hide it.
        if (milkPearl == 0)
            holder.milkPearl.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.tracker_pearl_no));
        else if (milkPearl == 1)
            holder.milkPearl.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.tracker_pearl_yes));
        else
            holder.milkPearl.setVisibility(View.GONE);

        // Cracks
        int cracks = fTrack.getCracks();
        // Same scheme as the milk pearl: 0 and 1 pick an icon, and anything else hides the view.
        if (cracks == 0)
            holder.cracks.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.ic_no_cracks));
        else if (cracks == 1)
            holder.cracks.setImageDrawable(AppCompatResources.getDrawable(getmContext(), R.drawable.ic_cracks));
        else
            holder.cracks.setVisibility(View.GONE);
    }

    public void setListener(LATracksClicksListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        if (listener != null)
            listener.onClick(view);
    }

    @Override
    public boolean onLongClick(View view) {
        // Passing back the listener's result lets it decide whether the long press is consumed.
        // Without a listener, false tells the view it was not.
        if (listener != null)
            return listener.onLongClick(view);
        return false;
    }

    @Override
    public int getItemCount() {
        // Throws if the list passed to the constructor was null, because there is no null check
        // here.
        return mTrackers.size();
    }

    /**
     * Looks up the row's views once per inflated layout, so binding sets values without searching
     * the view tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView trackHour;
        public TextView trackDate;
        public TextView babyName;
        public TextView painLevel;

        public ImageView breast;
        public ImageView nippleShape;
        public ImageView milkPearl;
        public ImageView nippleColor;
        public ImageView cracks;

        public ViewHolder(View itemView) {
            super(itemView);
            trackHour = itemView.findViewById(R.id.track_hour);
            trackDate = itemView.findViewById(R.id.track_date);
            babyName = itemView.findViewById(R.id.track_baby_name);
            painLevel =  itemView.findViewById(R.id.track_pain_value);

            breast =  itemView.findViewById(R.id.breast);
            nippleShape = itemView.findViewById(R.id.nipple_shape);
            milkPearl = itemView.findViewById(R.id.milk_pearl);
            nippleColor = itemView.findViewById(R.id.nipple_color);
            cracks = itemView.findViewById(R.id.cracks);

        }

    }

    /**
     * Gets the tapped or long-pressed row view. The boolean from onLongClick is passed straight
     * back to the framework.
     */
    public interface LATracksClicksListener {
        void onClick(View v);

        boolean onLongClick(View v);
    }
}
