/*
 * Builds the user's profile screen: name and photo, a three-tab pager (babies, trackers, history),
 * tracker shortcut buttons, a settings button and a mastitis link. ButterKnife binds the annotated
 * views in onCreateView, before any of them are used. The mastitis link is then shown or hidden
 * from a server call, and the tabs and user info are set up. onViewCreated handles an optional
 * section string given to the constructor, and "add-info" shows a dialog that leads to editing a
 * baby or the due date. onResume re-reads the user from SelvoNex and refreshes the name, photo and
 * tracker layout. Tab changes and dialog outcomes are reported through MetricUploader.
 */
package es.selvonex.selvonex.fragments.profile;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.login.AccessActivity;
import es.selvonex.selvonex.activities.profile.baby.EditBabyActivity;
import es.selvonex.selvonex.activities.profile.settings.EditProfileActivity;
import es.selvonex.selvonex.activities.profile.settings.SettingsActivity;
import es.selvonex.selvonex.adapters.ViewPagerAdapter;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.fragments.trackers.FastFeedTrackerActivity;
import es.selvonex.selvonex.fragments.trackers.FeedDetailActivity;
import es.selvonex.selvonex.fragments.trackers.PooDetailActivity;
import es.selvonex.selvonex.fragments.trackers.TracingActivity;
import es.selvonex.selvonex.listener.DialogCustomListener;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FeedTrackSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.MastitisUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LAProfileFragment extends BaseFragment {

    @BindView(R.id.profile_tabs)
    TabLayout tabLayout;
    @BindView(R.id.profile_view_pager)
    ViewPager viewPager;
    @BindView(R.id.profile_tv_name)
    TextView tvName;
    @BindView(R.id.profile_tv_mastitis)
    TextView tvGoToMastitisForm;
    @BindView(R.id.profile_lyt_trackers)
    View lytTrackers;
    @BindView(R.id.profile_lyt_margin)
    View lytMargin;
    @BindView(R.id.profile_img_pic)
    ImageView profileImage;

    private ProfileTabBabiesFragment fragmentBabies;
    private ProfileTabTrackerFragment fragmentTracker;
    private ProfileTabHistoricFragment fragmentHistoric;

    private FloatingActionButton fab;

    /**
     * Set only by the constructor. getDeepLink reads it once and then clears it.
     */
    private String section;

    public LAProfileFragment() {
    }

    public LAProfileFragment(String extra) {
        this.section = extra;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        // Must come before any use of the @BindView fields below, which stay null until bound.
        ButterKnife.bind(this, rootView);

        // The mastitis request is only made when continueIfUserIsSet returns true. Otherwise the
        // link keeps the visibility set in the layout.
        if (NavigationUtils.continueIfUserIsSet(getActivity())) {
            getMastitisVisibility();
        }

        // Being offline only triggers a toast. Setup carries on, and later requests report their
        // own failures.
        if (!Utils.isNetworkConnected(getContext())){
            Toast.makeText(getContext(), R.string.error_internet_connection, Toast.LENGTH_SHORT).show();
        }
        MetricUploader.sendMetric("Perfil_INI");

        // With no user, the access screen is started with CLEAR_TOP and the activity is finished.
        // The method does not return here, so the tabs below are still built.
        if (user == null) {
            Intent i = new Intent(getActivity(), AccessActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            getActivity().finish();
        }


        // New tab fragments are created every time the view is created, and they are handed to the
        // pager adapter below.
        fragmentBabies = new ProfileTabBabiesFragment().newInstance();
        fragmentTracker = new ProfileTabTrackerFragment().newInstance();
        fragmentHistoric = new ProfileTabHistoricFragment().newInstance();

        setupViewPager(viewPager);

        putMomInfoInView();

        return rootView;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden view takes no room in the layout.
     */
    private void setVisibilityForTextView(boolean visibility, TextView textView) {
        if (visibility) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDeepLink();
    }

    private void getDeepLink() {
        if (section != null) {
            // Only "add-info" has a case. Any other value is ignored but still cleared below.
            switch (section) {
                case "add-info":
                    MetricUploader.sendMetric("PROFILE_POPUP_add_info_seen");
                    // accept opens baby editing and decline opens profile editing at the "dueDate"
                    // section. Each sends the closed metric with its own origin, while cancel
                    // sends it with no origin.
                    DialogUtils.customCallbackTwoButtonsDialogInfo(getActivity(),
                                    getString(R.string.dialog_profile_add_info_title),
                                    getString(R.string.dialog_profile_add_info_message),
                                    getString(R.string.dialog_profile_add_info_baby),
                                    getString(R.string.dialog_profile_add_info_due_date),
                                    new DialogCustomListener() {
                                        @Override
                                        public void accept() {
                                            MetricUploader.sendMetricWithOrigin("PROFILE_POPUP_add_info_closed", "baby");
                                            Intent i = new Intent(getActivity(), EditBabyActivity.class);
                                            startActivity(i);
                                        }

                                        @Override
                                        public void decline() {
                                            MetricUploader.sendMetricWithOrigin("PROFILE_POPUP_add_info_closed", "dueDate");
                                            Intent i = new Intent(getActivity(), EditProfileActivity.class);
                                            i.putExtra("SECTION", "dueDate");
                                            startActivity(i);
                                        }

                                        @Override
                                        public void cancel() {
                                            MetricUploader.sendMetric("PROFILE_POPUP_add_info_closed");
                                        }
                                    }
                            );
            }
            // Clearing the section means a later onViewCreated on this same instance won't show
            // the dialog again.
            section = null;
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        // The child fragment manager is used because the tab fragments live inside this fragment.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());

        // The order of addFragment sets tab positions 0, 1 and 2, which the switch in
        // onTabSelected relies on.
        adapter.addFragment(fragmentBabies, getString(R.string.profile_tab_babies));
        adapter.addFragment(fragmentTracker, getString(R.string.profile_tab_trackers));
        adapter.addFragment(fragmentHistoric, getString(R.string.profile_tab_history));
        viewPager.setAdapter(adapter);

        // The tab titles come from the strings given to addFragment above.
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setVisibility(View.VISIBLE);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions follow the order the fragments were added. Selecting the second tab
                // (position 1) sends "Perfil_ACT_TRACKERS", and any other position sends nothing.
                switch (tab.getPosition()) {
                    case 0:
                        MetricUploader.sendMetric("Perfil_ACT_BABYS");
                        break;
                    case 1:
                        MetricUploader.sendMetric("Perfil_ACT_TRACKERS");
                        break;
                    case 2:
                        MetricUploader.sendMetric("Perfil_ACT_HISTORIAL");
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) { }

            @Override
            public void onTabReselected(TabLayout.Tab tab) { }
        });
    }

    @OnClick(R.id.profile_img_btn_settings)
    public void onClickSettings() {
        Intent i = new Intent(getContext(), SettingsActivity.class);
        startActivity(i);
    }
    /**
     * One handler serves all four tracker buttons and picks the activity from the clicked view's
     * id.
     */
    @OnClick({R.id.profile_tracker_fast_feed, R.id.profile_tracker_feed, R.id.profile_tracker_size, R.id.profile_tracker_poo})
    public void onClickTracker(View v) {
        Class<?> destiny = null;

        switch (v.getId()) {
            case R.id.profile_tracker_fast_feed:
                destiny = FastFeedTrackerActivity.class;
                break;
            case R.id.profile_tracker_feed:
                // Before the feed screen opens, any feed track held by the singleton is set to
                // null.
                FeedTrackSingleton.getInstance().setFeedTrack(null);
                destiny = FeedDetailActivity.class;
                break;
            case R.id.profile_tracker_size:
                destiny = TracingActivity.class;
                break;
            case R.id.profile_tracker_poo:
                destiny = PooDetailActivity.class;
                break;
        }
        // destiny stays null for an id with no case, and then nothing is started.
        if (destiny != null) {
            Intent i = new Intent(getActivity(), destiny);
            startActivity(i);
        }
    }

    private void putMomInfoInView() {
        // The user is re-read on every call, so changes saved elsewhere show up when onResume
        // calls this.
        user = SelvoNex.getInstance().getUser_2();

        if (NavigationUtils.continueIfUserIsSet(getActivity())) {
            if (user.getName() != null) {
                tvName.setText(user.getName());
            }
        }
        // There is no else branch, so once the trackers layout is shown it stays visible for the
        // life of this view.
        if (LAConfiguration.isPlusShowing()){
            lytTrackers.setVisibility(View.VISIBLE);
            lytMargin.setVisibility(View.GONE);
        }


        if (user != null) {
            if (user.getImage() != null) {
                // The image is downsampled to fit inside the view's current size. The transformed
                // result is kept in the disk cache, and the placeholder shows while loading.
                Glide
                        .with(this)
                        .load(user.getImage())
                        .downsample(DownsampleStrategy.CENTER_INSIDE)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .override(profileImage.getWidth(), profileImage.getHeight())
                        .placeholder(R.drawable.access_breastfeeding)
                        .into(profileImage);
            }

        }
    }

    @OnClick(R.id.profile_tv_mastitis)
    public void goToMastitisForm() {
        MetricUploader.sendMetric("MT_PROFILE");
        MastitisUtils.showMastitisFlow(getActivity());
    }

    @Override
    public void onResume() {
        super.onResume();
        Logger.log("mithril MomProfileFragment::onResume()");
        if (fab != null) fab.setVisibility(View.INVISIBLE);
        putMomInfoInView();
    }

    private void getMastitisVisibility() {
        // The server is only asked for the languages "en" and "es". For any other language the
        // link keeps its layout visibility.
        if (LocaleManager.getLanguage().equals("en") || LocaleManager.getLanguage().equals("es")) {
            Call<Boolean> showMastitisInProfileCall = RetrofitSingleton.getInstance().getSelvoNexApi().showMastitisInProfile();
            showMastitisInProfileCall.enqueue(new Callback<Boolean>() {
                @Override
                public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                    if (response.errorBody() == null) {  // OK
                        // The Boolean body decides between VISIBLE and GONE for the mastitis link.
                        setVisibilityForTextView(response.body(), tvGoToMastitisForm);
                    } else {
                        try {
                            Log.e("isMastitisShown request", response.errorBody().string());
                        } catch (IOException e) {
                            e.printStackTrace();
                            Log.e("isMastitisShown request", e.getMessage());
                        }
                    }
                }

                @Override
                public void onFailure(Call<Boolean> call, Throwable t) {
                    // String.valueOf turns a missing message into the text "null", so the log call
                    // still gets a string.
                    Log.e("isMastitisShown request", String.valueOf(t.getMessage()));
                }
            });
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (fab != null) fab.setVisibility(View.VISIBLE);
    }
}
