/*
 * Shows the tracker menu and opens a tracker activity when one of its four cards is clicked. While
 * the fragment is resumed, the app bar uses the accent color; on pause it goes back to the theme's
 * primary color. After the views are built, the favorite tracker name stored in PreferencesManager
 * is passed to chooseTracker. chooseTracker resolves that name to one of the sleep, pump or
 * pump-calculator views through getSelectedView, marks it selected with setSelectedTracker and
 * saves the name back only if it changed.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.singletons.trackers.FeedTrackSingleton;
import es.selvonex.selvonex.utils.ThemeUtils;

public class LATrackerFragment extends BaseFragment implements View.OnClickListener {

    /**
     * The four card views below are looked up in initViews and use this fragment as their click
     * listener, so onClick tells them apart by view id.
     */
    View trackerFastFeed;

    View trackerFeed;

    View trackerSize;

    View trackerPoo;


    TextView toolbarTitle;

    /**
     * setSelectedTracker and getSelectedView compare against these three views to show which of
     * sleep, pump and pump calculator is selected.
     */
    View trackerSleep;

    View trackerPump;

    View trackerPumpCalc;

    /**
     * These names are the values stored as the favorite tracker. Matching uses equals, so it is
     * case-sensitive, and a null or unknown name matches none of them.
     */
    private static final String TRACKER_SLEEP = "Sleep";
    private static final String TRACKER_PUMP = "Pump";
    private static final String TRACKER_PUMP_CALC = "PumpCalc";

    /**
     * Creates the fragment with an empty arguments Bundle attached.
     */
    public static LATrackerFragment newInstance(String param1, String param2) {
        LATrackerFragment fragment = new LATrackerFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view metric is sent on every resume, including returns from a launched tracker
        // activity, not only on first display.
        MetricUploader.sendMetric("TRACKER_view");
        changeAppBarColor(R.color.colorAccent);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tracker, container, false);
        initViews(view);
        return view;
    }

    /**
     * Must run on the inflated layout because every lookup reads from it; the favorite tracker is
     * applied last, after the views exist.
     */
    private void initViews(View view){
        // 1 - FastFeed
        trackerFastFeed = view.findViewById(R.id.tracker_fast_feed);
        trackerFastFeed.setOnClickListener(this);

        // 2 - Feed
        trackerFeed = view.findViewById(R.id.tracker_feed);
        trackerFeed.setOnClickListener(this);

        // 3 - Size
        trackerSize = view.findViewById(R.id.tracker_size);
        trackerSize.setOnClickListener(this);

        // 4 - Poo
        trackerPoo = view.findViewById(R.id.tracker_poo);
        trackerPoo.setOnClickListener(this);

        // Top bar title
        toolbarTitle = (TextView) view.findViewById(R.id.topbar_text);
        // OR-ing the flag adds the underline and keeps the paint flags the title already has.
        toolbarTitle.setPaintFlags(toolbarTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        String favTracker = PreferencesManager.getPreferences(getContext().getApplicationContext()).getFavTracker();
        // Passing a null view makes chooseTracker resolve the view from the stored name.
        chooseTracker(favTracker, null);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Restores the current theme's primary color so screens shown after this one do not keep
        // the accent color set in onResume.
        changeAppBarColor(ThemeUtils.fetchCurrentPrimaryColor(getActivity()));
    }

    @Override
    public void onClick(View v) {
        // Stays null for any id outside the switch, so such a click starts nothing.
        Class classOfNextActivity = null;
        switch (v.getId()){
            case R.id.tracker_fast_feed:
                classOfNextActivity = FastFeedTrackerActivity.class;
                break;
            case R.id.tracker_feed:
                // Clear the current feed track
                FeedTrackSingleton.getInstance().setFeedTrack(null);
                classOfNextActivity = FeedDetailActivity.class;
                break;
            case R.id.tracker_size:
                classOfNextActivity = TracingActivity.class;
                break;
            case R.id.tracker_poo:
                classOfNextActivity = PooDetailActivity.class;
                break;
        }

        if(classOfNextActivity != null){
            Intent intent = new Intent(getActivity(), classOfNextActivity);
            startActivity(intent);
        }
    }

    /**
     * A view passed in is used as given; otherwise it is found from the name. If no view is found,
     * neither the selection nor the stored favorite changes. A null name with a null view is
     * harmless, because getSelectedView returns null for it.
     */
    private void chooseTracker(String trackerType, View view) {
        if (view == null) {
            view = getSelectedView(trackerType);
        }
        if (view != null) {
            setSelectedTracker(view);

            String favTracker = PreferencesManager.getPreferences(getContext().getApplicationContext())
                    .getFavTracker();
            // Writes to preferences only when the stored value differs, so re-applying the current
            // favorite changes nothing.
            if (!trackerType.equals(favTracker)) {
                PreferencesManager.getPreferences(getContext().getApplicationContext())
                        .setFavTracker(trackerType);
            }
        }
    }

    /**
     * Views are compared by reference. A matching view becomes the only selected one of the three,
     * and any other view leaves all three states as they were.
     */
    private void setSelectedTracker(View view) {
        if (view == trackerSleep) {
            trackerSleep.setSelected(true);
            trackerPump.setSelected(false);
            trackerPumpCalc.setSelected(false);
        } else if (view == trackerPump) {
            trackerSleep.setSelected(false);
            trackerPump.setSelected(true);
            trackerPumpCalc.setSelected(false);
        } else if (view == trackerPumpCalc) {
            trackerSleep.setSelected(false);
            trackerPump.setSelected(false);
            trackerPumpCalc.setSelected(true);
        }
    }

    /**
     * Returns null for a name that matches none of the three constants, including null.
     */
    private View getSelectedView(String trackerType) {
        View view = null;
        if (TRACKER_SLEEP.equals(trackerType)) {
            view = trackerSleep;
        } else if (TRACKER_PUMP.equals(trackerType)) {
            view = trackerPump;
        } else if (TRACKER_PUMP_CALC.equals(trackerType)) {
            view = trackerPumpCalc;
        }
        return view;
    }
}
