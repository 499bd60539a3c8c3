/*
 * Binds the section_lp_course_block layout to typed fields: a RelativeLayout root holding a
 * RecyclerView and a title TextView. Both inflate overloads inflate the layout and pass the root
 * to bind, which finds each child by ID and throws if one is absent. bind can also be called
 * directly on a view that is already inflated. Instances are immutable, and bind is the only way
 * to create them.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Tarjeta para mostrar una lista de videos relacionadas a un curso.
 */
public final class SectionLpCourseBlockBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView lpCourseBlockListVideos;

    @NonNull
    public final TextView lpCourseBlockTvTitle;

    /**
     * Same object as rootView; bind takes it by casting the root rather than by an ID lookup, so
     * it can never be missing.
     */
    @NonNull
    public final RelativeLayout relativeLayoutParallaxHomeItem;

    private SectionLpCourseBlockBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView lpCourseBlockListVideos, @NonNull TextView lpCourseBlockTvTitle,
            @NonNull RelativeLayout relativeLayoutParallaxHomeItem) {
        this.rootView = rootView;
        this.lpCourseBlockListVideos = lpCourseBlockListVideos;
        this.lpCourseBlockTvTitle = lpCourseBlockTvTitle;
        this.relativeLayoutParallaxHomeItem = relativeLayoutParallaxHomeItem;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionLpCourseBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionLpCourseBlockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent only supplies layout params because attachToParent is forced to false here;
        // attaching happens below, so passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.section_lp_course_block, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionLpCourseBlockBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup stores its ID in id before searching, so when a break leaves the block, id
        // holds the first required view that was not found, in this order.
        missingId: {
            id = R.id.lp_course_block_list_videos;
            RecyclerView lpCourseBlockListVideos = ViewBindings.findChildViewById(rootView, id);
            if (lpCourseBlockListVideos == null) {
                break missingId;
            }

            id = R.id.lp_course_block_tv_title;
            TextView lpCourseBlockTvTitle = ViewBindings.findChildViewById(rootView, id);
            if (lpCourseBlockTvTitle == null) {
                break missingId;
            }

            // No id is assigned here, so this step cannot change which ID an error reports.
            RelativeLayout relativeLayoutParallaxHomeItem = (RelativeLayout) rootView;

            return new SectionLpCourseBlockBinding((RelativeLayout) rootView,
                    lpCourseBlockListVideos, lpCourseBlockTvTitle, relativeLayoutParallaxHomeItem);
        }
        // getResourceName turns the int ID into its package:type/entry name for the message, so a
        // layout mismatch fails loudly instead of yielding a binding with null fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
