/*
 * Shows a course catalogue in three lists: every course passed in, featured courses, and videos
 * the user is watching. The all-courses list is filled at once from the list held by the fragment.
 * Featured and watching data come back through the LPCourseVM callbacks, which this fragment
 * implements, and fill views bound in onCreateView. The watching list is requested again on every
 * resume.
 */
package es.selvonex.selvonex.fragments.plus;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.adapters.plus.LPCourseAdapter;
import es.selvonex.selvonex.adapters.plus.LPCourseSmallAdapter;
import es.selvonex.selvonex.adapters.plus.LPCourseVideoAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.viewmodel.LPCourseVM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class LPCoursesListFragment extends BaseFragment implements LPCourseVM.LPCourseVMListener, LPCourseVM.LPCourseVMWatchingListener {

    /**
     * Null when the system rebuilds the fragment through the no-arg constructor; onCreateView then
     * reads it back from the "COURSES" argument.
     */
    private ArrayList<LPCourse> courses;

    @BindView(R.id.lp_courses_list_watching)
    RecyclerView rvWatching;
    @BindView(R.id.lp_courses_list_featured)
    RecyclerView rvFeatured;
    @BindView(R.id.lp_courses_list_all_courses)
    RecyclerView rvAllCourses;
    @BindView(R.id.lp_courses_tv_featured_no_results)
    TextView tvNoFeatured;
    @BindView(R.id.lp_courses_tv_watching_no_results)
    TextView tvNoWatching;
    @BindView(R.id.lp_courses_featured_progress)
    ProgressBar progressFeatured;
    @BindView(R.id.courses_background)
    LinearLayout background;

    private LPCourseVideoAdapter adapter;
    private LPCourseVM contentVM;


    public LPCoursesListFragment() {
        // When the system re-creates the fragment, it restores the saved arguments over the bundle
        // set here, so the original list stays readable.
        this(null);
    }

    public LPCoursesListFragment(ArrayList<LPCourse> courses) {
        this.courses = courses;
        // The fragment fills each constructor argument, including both listener roles it
        // implements.
        contentVM = new LPCourseVM(this, this, this);
        Bundle arguments = new Bundle();
        arguments.putSerializable("COURSES", courses);
        setArguments(arguments);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (courses == null) courses = (ArrayList<LPCourse>) getArguments().getSerializable("COURSES");  // made anew by the system
        View view = inflater.inflate(R.layout.fragment_lp_courses, container, false);
        ButterKnife.bind(this, view);

        changeBackgroundDependingOnTheUser();

        MetricUploader.sendMetric("PLUS_COURSE_LIST_opened");

        // The all-courses list is built synchronously, while the featured list arrives later
        // through onGetCoursesSuccess or onGetCoursesFail.
        initAllCourses();
        contentVM.getFeatured();

        return view;
    }

    private void changeBackgroundDependingOnTheUser() {
        // The accent background is applied only when the campaign check is false; otherwise the
        // layout's own background stays.
        if(!AdeslasController.Companion.isAdeslas()){
            int color = getResources().getColor(R.color.colorAccent);
            background.setBackgroundColor(color);
        }
    }

    private void initFeatured(ArrayList<LPCourse> courses) {
        // Hides the spinner whether the result is empty or not; an empty list shows the no-results
        // text instead of rows.
        if (progressFeatured!=null)
            progressFeatured.setVisibility(View.GONE);

        if (courses.size() == 0) {
            if (tvNoFeatured != null) tvNoFeatured.setVisibility(View.VISIBLE);
        }
        else {
            if (tvNoFeatured != null) tvNoFeatured.setVisibility(View.GONE);
        }

        // This local adapter is separate from the adapter field, which holds only the watching
        // list's adapter.
        LPCourseAdapter adapter = new LPCourseAdapter(this, courses, "FEATURED");
        rvFeatured.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvFeatured.setAdapter(adapter);
    }

    private void initAllCourses() {
        LPCourseSmallAdapter adapter = new LPCourseSmallAdapter(this, courses);
        rvAllCourses.setLayoutManager(new LinearLayoutManager(getContext()));
        rvAllCourses.setAdapter(adapter);
        // Tells the RecyclerView that adapter changes never alter its own size, so it can skip
        // re-measuring.
        rvAllCourses.setHasFixedSize(true);
    }

    private void initWatching() {
        contentVM.getWatchingCourses();
    }

    @Override
    public void onGetWatchingSuccess(List<LPCourseVideo> courseVideos) {

        // An empty result shows the message but keeps any adapter set on an earlier resume.
        if (courseVideos.size() == 0) tvNoWatching.setVisibility(View.VISIBLE);
        else {
            // Comparing c2 to c1 sorts by last view in descending order, so a video last viewed at
            // 9 comes before one viewed at 5.
            Collections.sort(courseVideos, (c1, c2) -> c2.getWatched().getLastView().compareTo(c1.getWatched().getLastView()));
            tvNoWatching.setVisibility(View.GONE);
            adapter = new LPCourseVideoAdapter(this, courseVideos, null, R.layout.card_lp_course_video_watching, null);
            rvWatching.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            rvWatching.setAdapter(adapter);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initWatching();
    }

    @OnClick(R.id.lp_courses_lyt_back)
    public void onClickBack() {
        // Back removes the top entry from the activity's fragment back stack.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onGetCoursesSuccess(List<LPCourse> courses) {
        // The cast requires the view model to deliver an ArrayList; any other List type throws
        // ClassCastException here.
        initFeatured((ArrayList<LPCourse>) courses);
    }

    @Override
    public void onGetCoursesFail() {
        // Failure looks the same as an empty result: the spinner is gone and the no-featured text
        // shows.
        progressFeatured.setVisibility(View.GONE);
        tvNoFeatured.setVisibility(View.VISIBLE);
    }
}
