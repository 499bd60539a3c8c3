/*
 * Shows courses as small cards with a title, a state icon and the counts of blocks, videos and
 * minutes. ButterKnife fills the holder's views when the holder is created. A tap adds an
 * LPCourseFragment for the tapped course onto R.id.container through the fragment's manager and
 * puts the transaction on the back stack, so Back returns to this list.
 */
package es.selvonex.selvonex.adapters.plus;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.fragments.plus.LPCourseFragment;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;

import java.util.ArrayList;

public class LPCourseSmallAdapter extends RecyclerView.Adapter<LPCourseSmallAdapter.ViewHolder> {

    /**
     * Kept by reference and not copied.
     */
    private ArrayList<LPCourse> items;
    private Fragment fragment;

    public LPCourseSmallAdapter(Fragment fragment, ArrayList<LPCourse> items) {
        this.items = items;
        this.fragment = fragment;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.lp_course_card_small_tv_title) TextView title;
        @BindView(R.id.lp_course_card_small_tv_num_blocks) TextView numBlocks;
        @BindView(R.id.lp_course_card_small_tv_num_videos) TextView numVideos;
        @BindView(R.id.lp_course_card_small_tv_num_min) TextView numMin;

        /**
         * The card root, used as the tap target.
         */
        private View view;

        private LPCourse item;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.card_lp_course_small, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The listener is attached before holder.item is assigned. This works because the lambda
        // reads holder.item only when the tap happens.
        holder.view.setOnClickListener(view -> {
            fragment.getFragmentManager().beginTransaction()
                    .addToBackStack(null)
                    .add(R.id.container,
                            LPCourseFragment.newInstance(holder.item))
                    .commit();
        });
        holder.item = items.get(position);
        holder.title.setText(holder.item.getTitle().getLocalizedString());
        // A watched course takes precedence over one being watched. The final branch clears the
        // end drawable so that a reused holder does not keep another course's icon.
        if(holder.item.isWatched()) {
            Drawable img = AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.ic_lp_completed_xs);
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else if(holder.item.isWatching()) {
            Drawable img = AppCompatResources.getDrawable(fragment.getActivity(), R.drawable.ic_lp_watching_xs);
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, img, null);
        } else {
            holder.title.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The size is passed twice: once to choose the plural form and once to fill the
        // placeholder, giving for example the singular form for 1 block and the plural form for 3.
        holder.numBlocks.setText(fragment.getResources().getQuantityString(R.plurals.plus_course_nblocks, holder.item.getBlocks().size(), holder.item.getBlocks().size()));
        holder.numVideos.setText(fragment.getResources().getQuantityString(R.plurals.plus_course_nvideos, holder.item.getVideos().size(), holder.item.getVideos().size()));
        // The course minutes are formatted into the plus_course_duration string pattern.
        holder.numMin.setText(String.format(fragment.getString(R.string.plus_course_duration), holder.item.getMinutes()));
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
