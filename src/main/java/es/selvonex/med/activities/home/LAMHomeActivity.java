/*
 * Home screen that shows symptoms, blog posts, tracked babies and a featured case, and routes the
 * user to each section. LAMHomeSVM loads the data and reports back through includeSymptoms,
 * includeBabies, includeBlog, includeCase and endRefresh. For registered users, onResume refetches
 * the user from the API, and only after that call finishes are initViews run on both this class
 * and the view model. Unregistered users get initViews straight from onCreate. Gated sections open
 * only for active premium users while isPremiumAvailable is true; otherwise they trigger a click
 * on lytPremium, whose action initViews picks from the user's state.
 */
package es.selvonex.med.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.adapters.blog.SmallBlogAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.LAMBabyListActivity;
import es.selvonex.med.activities.babies.LAMEditBabyActivity;
import es.selvonex.med.activities.blog.LAMBlogListActivity;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.mcase.LAMCaseDetailActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.med.activities.profile.LMProfileActivity;
import es.selvonex.med.activities.symptoms.LAMSymptomListActivity;
import es.selvonex.med.adapters.home.LAMTrackingBabyAdapter;
import es.selvonex.med.adapters.symptoms.SmallSymptomAdapter;
import es.selvonex.med.constants.Metrics;
import es.selvonex.med.model.room.entities.mcase.LACase;
import es.selvonex.med.model.room.superviewmodel.LAMCaseSVM;
import es.selvonex.med.model.room.superviewmodel.LAMHomeSVM;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;
import es.selvonex.med.utils.LAMNavigationUtils;

import io.smooch.core.Smooch;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LAMHomeActivity extends LMBaseActivity implements LAMHomeSVM.MedicalHomeVMListener {
    /**
     * Checked together with User.isPremiumAndActive in every gated click. When it is false, those
     * clicks fall through to lytPremium.
     */
    public static boolean isPremiumAvailable = true;
    /**
     * True from onCreate until onDestroy. Because it is static, other code can read whether an
     * instance is alive.
     */
    static public boolean isRunning = false;

    @BindView(R.id.lam_toolbar_ic_profile)
    ImageView imgProfile;
    @BindView(R.id.lam_home_lyt_premium)
    LinearLayout lytPremium;
    @BindView(R.id.lam_home_symptoms_list)
    RecyclerView listSymptoms;
    @BindView(R.id.lam_home_blog_list)
    RecyclerView listBlog;
    @BindView(R.id.lam_home_baby_tracking_list)
    RecyclerView listBabies;
    @BindView(R.id.lam_home_baby_tracking_tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.case_section_item_card)
    CardView cardCase;
    @BindView(R.id.case_section_item_tv_desc)
    TextView tvCaseDescription;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.lam_home_symptoms_lyt)
    LinearLayout lytSymptoms;

    private LAMHomeSVM lamHomeSVM;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SelvoNexMedical.setIsShowingLAM(true);

        // Smooch is set up before setInBackground and initSmooch, and either of them may open the
        // conversation screen right away. setInBackground does so when launched with a true
        // "pushConversation" extra, and initSmooch does so when there are unread messages. Both
        // act only if premium is available.
        SelvoNexMedical.getInstance().setUpSmooch();
        setInBackground();
        initSmooch();

        setContentView(R.layout.activity_lam_home);
        ButterKnife.bind(this);

        lamHomeSVM = new LAMHomeSVM(getApplication(), this, this);
        isRunning = true;
        // The Smooch setup is repeated only when the screen is opened with COME_FROM_LOGIN set to
        // true.
        setSmoochConfig();

        // Registered users skip this step; their views are set up once updateUser completes in
        // onResume.
        if (!User.isRegisteredUser()) {
            initViews();
        }
    }

    private void setSmoochConfig() {
        if (getIntent().getBooleanExtra("COME_FROM_LOGIN", false)) {
            SelvoNexMedical.getInstance().setUpSmooch();
        }
    }

    private void updateUser() {
        User user = SelvoNex.getInstance().getUser();

        // A registered user with no id cannot be fetched, so a connection error is shown and the
        // session is logged out. Unregistered users fall through both branches and nothing is
        // fetched.
        if (User.isRegisteredUser() && user.getId() == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_connection_server), Toast.LENGTH_SHORT).show();
            SelvoNexMedical.getInstance().logOut();
        } else if (User.isRegisteredUser() && user.getId() != null) {
            // Asynchronous fetch. Both success and failure end by calling initViews and
            // lamHomeSVM.initViews, so the screen is still set up when the request fails.
            RetrofitSingleton.getInstance().getSelvoNexApi().getUser(user.getId()).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    User user = response.body();

                    // An empty body leaves the locally stored user unchanged.
                    if (user != null) {
                        SelvoNexMedical.getInstance().saveUserLocally(user);
                        MetricUploader.updateAnalyticsProperties(user);
                    }
                    initViews();
                    lamHomeSVM.initViews();
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    initViews();
                    lamHomeSVM.initViews();
                }
            });
        }
    }

    private void initViews() {

        // The lytPremium action has three cases. No user opens the registration check and closes
        // this screen. A user without active premium goes to the premium screen. A premium user
        // gets no action.
        if (SelvoNexMedical.getInstance().getUser() == null) {
            imgProfile.setImageDrawable(getDrawable(R.drawable.ic_lam_home_profile_new));

            lytPremium.setOnClickListener(v -> {
                LAMNavigationUtils.isMedicalUserRegistered(this);
                finish();
            });
        } else if (!User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser())) {
            lytPremium.setOnClickListener(v -> LAMNavigationUtils.goToGetLAMPremium(this));
        } else {
            lytPremium.setOnClickListener(null);
        }

        // Pulling to refresh replaces the view model with a new one and refetches the user;
        // endRefresh later stops the spinner.
        swipeContainer.setOnRefreshListener(() -> {
            lamHomeSVM = new LAMHomeSVM(getApplication(), this, this);
            updateUser();
        });
    }

    @Override
    public void includeSymptoms(List<LASymptom> symptoms) {
        // The symptoms section becomes visible only once this callback delivers a list.
        lytSymptoms.setVisibility(View.VISIBLE);

        SmallSymptomAdapter adapter = new SmallSymptomAdapter(this, symptoms);
        listSymptoms.setAdapter(adapter);

        LinearLayoutManager llmSymptoms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listSymptoms.setLayoutManager(llmSymptoms);
    }

    @Override
    public void getSymptomsFailed() {
    }

    @Override
    public void includeBabies(List<Baby> babies, boolean isMotherProfile) {
        // A mother profile shows the default info text above the baby list; any other profile
        // hides it.
        if (isMotherProfile) {
            tvDefaultInfo.setVisibility(View.VISIBLE);
        } else {
            tvDefaultInfo.setVisibility(View.GONE);
        }

        LAMTrackingBabyAdapter tbAdapter = new LAMTrackingBabyAdapter(this, babies, isMotherProfile);
        listBabies.setAdapter(tbAdapter);

        LinearLayoutManager llmBabies = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listBabies.setLayoutManager(llmBabies);
    }

    @Override
    public void includeBlog(List<LABlogPost> posts) {
        SmallBlogAdapter sbAdapter = new SmallBlogAdapter(this, posts);
        listBlog.setAdapter(sbAdapter);

        LinearLayoutManager llmBlog = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listBlog.setLayoutManager(llmBlog);
    }

    @Override
    public void includeCase(LACase laCase) {
        // The case card stays hidden until a case is delivered.
        cardCase.setVisibility(View.VISIBLE);
        tvCaseDescription.setText(laCase.getDescription());

        cardCase.setOnClickListener(view -> {
            // The metric carries the case id as its origin.
            MetricUploader.sendMetricWithOrigin(Metrics.LM_HOME_case, String.valueOf(laCase.getId()));

            if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser()) && isPremiumAvailable) {
                // The case is stored in LAMCaseSVM before the detail screen starts, so that screen
                // can read it.
                LAMCaseSVM.setInstance(laCase);
                startActivity(new Intent(this, LAMCaseDetailActivity.class));
            } else {
                // Taps without premium reuse whatever click action lytPremium currently has.
                lytPremium.performClick();
            }
        });

    }

    @Override
    public void endRefresh() {
        swipeContainer.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        SelvoNexMedical.setIsShowingLAM(true);
        MetricUploader.sendMetric(Metrics.LM_HOME_view);
        // Reset to false in onStop, so the flag holds only while this screen is visible.
        ChartUtils.setIsLAMHome(true);

        // Babies are reloaded on every resume.
        lamHomeSVM.initBabies();
        FloatingReturnToMedicalService.stopService();

        // For registered users, this refetch is what first sets up the views.
        if (User.isRegisteredUser()) {
            updateUser();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        ChartUtils.setIsLAMHome(false);
    }

    ////////////////////////////////
    /////////// CLICKS /////////////
    ////////////////////////////////

    @OnClick(R.id.lam_home_blog_tv_title)
    public void clickBlog() {
        startActivity(new Intent(this, LAMBlogListActivity.class));
    }

    @OnClick(R.id.featured_section_item_card)
    public void clickMessages() {
        MetricUploader.sendMetric(Metrics.LM_HOME_chat);

        if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser()) && isPremiumAvailable) {
            startActivity(new Intent(this, LAMCustomConversationActivity.class));
        } else {
            lytPremium.performClick();
        }
    }

    @OnClick(R.id.lam_home_go_to_selvonex)
    public void clickGoToSelvoNex() {
        MetricUploader.sendMetric(Metrics.LM_HOME_mothers_app);
        SelvoNexMedical.setIsShowingLAM(false);
        startActivity(new Intent(this, LMMothersMainActivity.class));
    }


    @OnClick(R.id.lam_home_symptoms_tv_title)
    public void goToSymptoms() {
        if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser()) && isPremiumAvailable) {
            startActivity(new Intent(this, LAMSymptomListActivity.class));
        } else {
            lytPremium.performClick();
        }
    }

    @OnClick(R.id.lam_toolbar_ic_profile)
    public void clickProfile() {
        MetricUploader.sendMetric(Metrics.LM_HOME_profile);

        if (SelvoNexMedical.getInstance().getUser() == null) {
            Intent intent = new Intent(this, LMAccessActivity.class);
            // With no user, the access screen opens with NEW_TASK and CLEAR_TOP, and this screen
            // finishes.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, LMProfileActivity.class));
        }
    }

    @OnClick(R.id.lam_home_tracking_tv_title)
    public void clickBabyList() {
        User user = SelvoNexMedical.getInstance().getUser();
        if (User.isPremiumAndActive(user) && isPremiumAvailable) {
            // With at least one medical baby the list opens; with none, the edit screen opens so
            // the first baby can be added.
            if (user.getMedicalBabies().size() > 0) {
                startActivity(new Intent(this, LAMBabyListActivity.class));
            } else {
                startActivity(new Intent(this, LAMEditBabyActivity.class));
            }
        } else {
            lytPremium.performClick();
        }
    }

    @OnClick(R.id.lam_home_baby_tracking_add)
    public void clickAddBaby() {
        MetricUploader.sendMetric(Metrics.LM_HOME_add_baby);

        if (User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser()) && isPremiumAvailable) {
            startActivity(new Intent(this, LAMEditBabyActivity.class));
        } else {
            lytPremium.performClick();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 300 with RESULT_OK is handled. The Baby serialized under "BABY" is
        // passed to updateBaby.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            updateBaby((Baby) data.getSerializableExtra("BABY"));
        }
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        super.onDestroy();
    }

    protected void setInBackground() {
        // getBoolean returns false when the key is absent, so only launches with a true
        // "pushConversation" extra open the chat. The chat intent carries "pushConversation" as a
        // string extra, so that screen receives non-null extras and passes them on unchanged.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("pushConversation")) {
            if (LAMNavigationUtils.isPremiumAvailable(this)) {
                Intent intent = new Intent(this, LAMCustomConversationActivity.class);
                intent.putExtra("pushConversation", "push");
                startActivity(intent);
            }
        }
    }

    protected void initSmooch() {
        // A null conversation skips this. Otherwise the chat opens automatically when it has at
        // least one unread message.
        if (Smooch.getConversation() != null && Smooch.getConversation().getUnreadCount() > 0) {
            if (LAMNavigationUtils.isPremiumAvailable(this)) {
                startActivity(new Intent(this, LAMCustomConversationActivity.class));
            }
        }
    }
}
