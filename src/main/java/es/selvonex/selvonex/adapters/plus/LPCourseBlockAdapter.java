/*
 * Lists the blocks of a course, each with a localized title and a horizontal list of its sorted
 * videos shown by LPCourseVideoDescAdapter, which also receives the course. Holders are never
 * recycled, and each position has its own view type, so every row is built fresh.
 */
package es.selvonex.selvonex.adapters.plus;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LPCourseBlockAdapter extends RecyclerView.Adapter<LPCourseBlockAdapter.ViewHolder> {

    private ArrayList<LPCourseBlock> objects;
    private LPCourse course;
    private Context context;

    public LPCourseBlockAdapter(Context context, ArrayList<LPCourseBlock> objects, LPCourse course) {
        this.context = context;
        this.objects = objects;
        this.course = course;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.section_lp_course_block, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // A non-recyclable holder is not returned to the pool when it leaves the screen, so each
        // bind works on a newly created holder.
        holder.setIsRecyclable(false);
        holder.item = objects.get(position);
        holder.title.setText(holder.item.getTitle().getLocalizedString());
        ArrayList videos = holder.item.getVideos();
        // Raw-typed list sorted in place, which changes the order stored in the block itself.
        Collections.sort(videos);
        LPCourseVideoDescAdapter adapter = new LPCourseVideoDescAdapter(context, videos, course);
        holder.rvVideos.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvVideos.setAdapter(adapter);
        // Lets the parent intercept touches on the nested list again; returning false means the
        // inner RecyclerView still handles the event itself.
        holder.rvVideos.setOnTouchListener((view, event) -> {
            Log.v( "PARENT", "PARENT TOUCH");
            holder.rvVideos.requestDisallowInterceptTouchEvent(false);
            return false;
        });

    }

    @Override
    public int getItemCount() {
        return objects.size();
    }

    /**
     * Returns the adapter's own list, not a copy, so changes to it affect what the adapter shows.
     */
    public List<LPCourseBlock> getObjects() {
        return objects;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private LPCourseBlock item;
        private TextView title;
        private RecyclerView rvVideos;

        public ViewHolder(View convertView) {
            super(convertView);
            title = convertView.findViewById(R.id.lp_course_block_tv_title);
            rvVideos = convertView.findViewById(R.id.lp_course_block_list_videos);
        }
    }
}
