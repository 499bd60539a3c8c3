/*
 * Shows the feedback layout with two actions. The close button finishes this activity. The
 * open-tracker text navigates home through NavigationUtils.goToHome with "profile" as its third
 * argument.
 */
package es.selvonex.selvonex.fragments.trackers;

import android.os.Bundle;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.databinding.ActivityTrackerFeedbackBinding;
import es.selvonex.selvonex.utils.NavigationUtils;

/**
 * Shown after a feeding was saved: closes, or opens the trackers of the profile.
 */
public class TrackerFeedbackActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityTrackerFeedbackBinding binding = ActivityTrackerFeedbackBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.trackerFeedbackBtnClose.setOnClickListener(v -> finish());
        // This activity is not finished here; goToHome alone decides what happens to it.
        binding.trackerFeedbackTvOpenTracker.setOnClickListener(v -> NavigationUtils.goToHome(this, null, "profile", null));
    }
}
