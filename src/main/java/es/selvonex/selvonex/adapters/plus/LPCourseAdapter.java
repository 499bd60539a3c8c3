/*
 * Shows courses as cards with a title, a progress icon, counts of blocks, videos and minutes, a
 * learning description and a nested horizontal list of videos. Tapping a card, or one of its
 * videos through a callback that clicks the card, first checks the user with NavigationUtils. It
 * then sends a metric tagged with the origin string and course ID, and adds LPCourseFragment for
 * that course to the back stack.
 */
package es.selvonex.selvonex.adapters.plus;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.plus.LPCourseFragment;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.Collections;

public class LPCourseAdapter extends RecyclerView.Adapter<LPCourseAdapter.ViewHolder> {

    private ArrayList<LPCourse> items;
    private Fragment fragment;
    private String from;

    public LPCourseAdapter(Fragment fragment, ArrayList<LPCourse> items, String from) {
        this.items = items;
        this.fragment = fragment;
        this.from = from;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lp_course, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // The listener reads holder.item when the tap happens, not when the listener is set, so it
        // always opens the course most recently bound to this holder.
        holder.view.setOnClickListener(view -> {

            // Nothing happens unless continueIfUserIsSet returns true.
            if (NavigationUtils.continueIfUserIsSet(fragment.getActivity())) {
                MetricUploader.sendMetricWithOriginAndContent("PLUS_COURSE_CARD_tapped", from, String.valueOf(holder.item.getId()));
                fragment.getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .add(R.id.container, LPCourseFragment.newInstance(holder.item))
                        .addToBackStack(null)
                        .commit();
            }
        });

        holder.item = items.get(position);
        holder.title.setText(holder.item.getTitle().getLocalizedString());

        // Watched takes priority over watching; the else branch clears the icon so a recycled
        // holder does not keep the previous course's icon.
        if (holder.item.isWatched()) {
            Drawable drawable = AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.ic_lp_completed_xs);
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else if (holder.item.isWatching()) {
            Drawable drawable = AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.ic_lp_watching_xs);
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        } else {
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }

        // The count is passed twice: once to choose the plural form and once as the format
        // argument shown in the text.
        holder.numBlocks.setText(fragment.getResources().getQuantityString(R.plurals.plus_course_nblocks, holder.item.getBlocks().size(), holder.item.getBlocks().size()));
        holder.numVideos.setText(fragment.getResources().getQuantityString(R.plurals.plus_course_nvideos, holder.item.getVideos().size(), holder.item.getVideos().size()));
        holder.numMin.setText(String.format(fragment.getString(R.string.plus_course_duration), holder.item.getMinutes()));
        holder.tvLearningDesc.setText(holder.item.getLearningDesc().getLocalizedString());

        setVideos(holder);
    }

    protected void setVideos(ViewHolder holder) {
        // Sorts the course's own video list in place, so the new order stays on the LPCourse
        // object.
        Collections.sort(holder.item.getVideos());
        LPCourseVideoAdapter adapter =
                new LPCourseVideoAdapter(fragment,
                        holder.item.getVideos(),
                        () -> holder.view.performClick(),
                        R.layout.card_lp_course_video,
                        holder.item);
        holder.listVideos.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
        holder.listVideos.setAdapter(adapter);
        holder.listVideos.setNestedScrollingEnabled(false);

        // The right-hand arrow shows only when there are more than two videos; imgLeft is not
        // touched here.
        if (holder.item.getVideos().size() > 2) {
            holder.imgRight.setVisibility(View.VISIBLE);
        } else {
            holder.imgRight.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * Root view of the card, kept so the click listener and the video callback can reach it.
         */
        private View view;
        private LPCourse item;
        @BindView(R.id.lp_course_card_tv_title)
        TextView title;
        @BindView(R.id.lp_course_card_tv_num_blocks)
        TextView numBlocks;
        @BindView(R.id.lp_course_card_tv_num_videos)
        TextView numVideos;
        @BindView(R.id.lp_course_card_tv_num_min)
        TextView numMin;
        @BindView(R.id.lp_course_card_list_videos)
        RecyclerView listVideos;
        @BindView(R.id.lp_course_card_tv_learning_desc)
        TextView tvLearningDesc;
        @BindView(R.id.lp_course_card_img_videos_right)
        ImageView imgRight;
        @BindView(R.id.lp_course_card_img_videos_left)
        ImageView imgLeft;

        public ViewHolder(View convertView) {
            super(convertView);
            view = convertView;
            // Fills the @BindView fields from convertView; they stay null until this call.
            ButterKnife.bind(this, convertView);
        }
    }
}
