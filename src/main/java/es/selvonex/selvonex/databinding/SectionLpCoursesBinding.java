/*
 * Binds the section_lp_courses layout to typed fields: a LinearLayout root with a see-all
 * TextView, a ProgressBar and a RecyclerView. The inflate overloads inflate the layout and
 * delegate to bind, which resolves every child by ID before building the binding. A missing child
 * stops bind with an exception that names its resource. All fields are final and set once, so a
 * binding always refers to the views found at bind time.
 */
package es.selvonex.selvonex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.selvonex.selvonex.R;

/**
 * Seccion CURSOS de la app
 */
public final class SectionLpCoursesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView lpBtnCoursesSeeAll;

    @NonNull
    public final ProgressBar lpCourseProgress;

    @NonNull
    public final RecyclerView lpListCourses;

    /**
     * Private, so only bind constructs a binding, and only after every lookup has succeeded.
     */
    private SectionLpCoursesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView lpBtnCoursesSeeAll, @NonNull ProgressBar lpCourseProgress,
            @NonNull RecyclerView lpListCourses) {
        this.rootView = rootView;
        this.lpBtnCoursesSeeAll = lpBtnCoursesSeeAll;
        this.lpCourseProgress = lpCourseProgress;
        this.lpListCourses = lpListCourses;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SectionLpCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SectionLpCoursesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the root is always returned as-is; when attachToParent is
        // true it is added to parent manually, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.section_lp_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SectionLpCoursesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in field order: see-all text, progress bar, then list. A layout missing
        // several of them reports only the first one, because the first break exits the whole
        // block.
        missingId: {
            id = R.id.lp_btn_courses_see_all;
            TextView lpBtnCoursesSeeAll = ViewBindings.findChildViewById(rootView, id);
            if (lpBtnCoursesSeeAll == null) {
                break missingId;
            }

            id = R.id.lp_course_progress;
            ProgressBar lpCourseProgress = ViewBindings.findChildViewById(rootView, id);
            if (lpCourseProgress == null) {
                break missingId;
            }

            id = R.id.lp_list_courses;
            RecyclerView lpListCourses = ViewBindings.findChildViewById(rootView, id);
            if (lpListCourses == null) {
                break missingId;
            }

            // The root is cast to LinearLayout unchecked, so a layout whose root has another type
            // throws ClassCastException here rather than the missing-view error.
            return new SectionLpCoursesBinding((LinearLayout) rootView, lpBtnCoursesSeeAll,
                    lpCourseProgress, lpListCourses);
        }
        // Reached only through a break, when id still holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
