/*
 * Drives the medical home screen. LMHomeSVM gathers babies, symptoms, blog posts and a featured
 * case, and calls back into the include* methods to fill the cards and horizontal lists. Most
 * buttons first ask LMPremiumService whether the subscription is valid. If it is not, they reuse
 * the premium banner's click listener, which initViews points either to the registration flow or
 * to the premium offer. onCreate can jump straight into the chat when launched from a chat push or
 * when messages are unread. onResume refreshes the user from the server, and that refresh rebuilds
 * the views.
 */
package es.selvonex.med.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.moengage.pushbase.MoEPushHelper;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.adapters.blog.SmallBlogAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.LMBabyListActivity;
import es.selvonex.med.activities.babies.LMEditBabyActivity;
import es.selvonex.med.activities.blog.LMBlogListActivity;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.med.activities.profile.LMProfileActivity;
import es.selvonex.med.activities.symptoms.LMSymptomListActivity;
import es.selvonex.med.adapters.home.LMTrackingBabyAdapter;
import es.selvonex.med.adapters.symptoms.SmallSymptomAdapter;
import es.selvonex.med.constants.LMMetrics;
import es.selvonex.med.model.room.entities.lmcase.LMCase;
import es.selvonex.med.model.room.superviewmodel.LMHomeSVM;
import es.selvonex.med.server.LMSelvoNexFirebaseMessagingService;
import es.selvonex.med.services.LMCarouselService;
import es.selvonex.med.services.LMPremiumService;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;
import es.selvonex.med.utils.LMNavigationUtils;

import io.smooch.core.Smooch;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LMHomeActivity extends LMBaseActivity implements LMHomeSVM.MedicalHomeVMListener {
    /**
     * Static flag, set to true at the end of setup in onCreate and set back to false in onDestroy.
     */
    public static boolean isRunning = false;

    @BindView(R.id.lm_home_blog_list)
    RecyclerView listBlog;
    @BindView(R.id.lm_home_symptoms_list)
    RecyclerView listSymptoms;
    @BindView(R.id.lm_home_baby_tracking_list)
    RecyclerView listBabies;
    @BindView(R.id.lm_home_baby_tracking_tv_default_info)
    TextView tvDefaultInfo;
    @BindView(R.id.lm_home_symptoms_lyt)
    LinearLayout lytSymptoms;
    @BindView(R.id.lm_toolbar_ic_profile)
    ImageView imgProfile;
    @BindView(R.id.lm_home_lyt_premium)
    LinearLayout lytPremium;
    @BindView(R.id.swipe_container)
    SwipeRefreshLayout swipeContainer;
    @BindView(R.id.case_section_item_card)
    CardView cardCase;
    @BindView(R.id.case_section_item_tv_desc)
    TextView tvCaseDescription;

    @BindView(R.id.home_list_carousel)
    RecyclerView rvCarousel;

    @BindView(R.id.featured_section_conversation_badge)
    TextView tvConversationBadge;


    /**
     * Replaced on every pull-to-refresh, so callbacks from the previous instance and the new one
     * can both reach this activity.
     */
    private LMHomeSVM LMHomeSVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setInBackground and initSmooch run before the layout is set, so a chat push or unread
        // messages open the chat on top of this screen during creation.
        SelvoNexMedical.setIsShowingLM(true);
        setInBackground();
        initSmooch();

        setContentView(R.layout.activity_lm_home);
        ButterKnife.bind(this);
        LMHomeSVM = new LMHomeSVM(this, this, this);
        isRunning = true;
        setSmoochConfig();
        // Unregistered users get their views built right away. Registered users get them later,
        // from updateUser in onResume. Analytics attributes are refreshed here only when the
        // intent carries no "FROM" extra.
        if (!UserController.isRegisteredUser()) {
            initViews();
        } else if (getIntent() == null || getIntent().getExtras() == null || getIntent().getExtras().get("FROM") == null) {
            MetricUploader.updateAnalyticsAttrs(SelvoNex.getInstance().getUser(), new Date());
        }
        SelvoNexFirebaseMessagingService.getToken();
        MoEPushHelper.getInstance().requestPushPermission(this);
    }

    protected void setUnreadMessages() {
        // Delays the read by 2000 ms. The badge is left unchanged if there is still no
        // conversation by then. For example, an unread count of 0 hides the badge, and a count of
        // 3 shows "3".
        new Handler().postDelayed(() -> {
            if (Smooch.getConversation() == null) {
                return;
            }
            int unreadCount = Smooch.getConversation().getUnreadCount();
            if (unreadCount == 0) {
                tvConversationBadge.setVisibility(View.GONE);
            } else {
                tvConversationBadge.setVisibility(View.VISIBLE);
                tvConversationBadge.setText(String.valueOf(unreadCount));
            }

        }, 2000);
    }

    private void initNewsCard() {
        // The carousel is built only when LMCarouselService reports that the home carousel is to
        // be shown; otherwise rvCarousel keeps whatever it had.
        if (LMCarouselService.isLMHomeCarouselShown()) {
            LMCarouselService.initCarousel(this, rvCarousel, "lm_carousel_info_home", LMMetrics.LM_NEWS_CARD_tapped, ContextCompat.getColor(this, R.color.colorPrimary));
        }
    }

    private void setSmoochConfig() {
        // Smooch is set up here only when the launching intent has COME_FROM_LOGIN set to true.
        if (getIntent().getBooleanExtra("COME_FROM_LOGIN", false)) {
            SelvoNexMedical.getInstance().setUpSmooch();
        }
    }

    private void updateUser() {
        User user = SelvoNex.getInstance().getUser();
        // A registered user with no id cannot be fetched, so a connection error is shown and the
        // user is logged out. For an unregistered user, neither branch runs.
        if (UserController.isRegisteredUser() && user.getId() == null) {
            Toast.makeText(getApplicationContext(), getString(R.string.error_connection_server), Toast.LENGTH_SHORT).show();
            SelvoNexMedical.getInstance().logOut(LMHomeActivity.this);
        } else if (UserController.isRegisteredUser() && user.getId() != null) {
            // The fetched user is saved locally and pushed to analytics only if the body is
            // non-null. Both callbacks rebuild the views and reload the view model's data, so a
            // failed request still stops and redraws the screen with cached data.
            RetrofitSingleton.getInstance().getSelvoNexApi().getUser(user.getId(), true).enqueue(new Callback<User>() {
                @Override
                public void onResponse(Call<User> call, Response<User> response) {
                    User user = response.body();
                    if (user != null) {
                        SelvoNexMedical.getInstance().saveUserLocally(user);
                        MetricUploader.updateAnalyticsAttrs(user);
                    }
                    initViews();
                    LMHomeSVM.initViews();
                }

                @Override
                public void onFailure(Call<User> call, Throwable t) {
                    initViews();
                    LMHomeSVM.initViews();
                }
            });
        }
    }

    private void initViews() {
        // With no stored user, the premium banner leads to the registration flow and closes this
        // screen. Otherwise its listener depends on the premium check, and a premium user's banner
        // gets no listener at all.
        if (SelvoNexMedical.getInstance().getUser() == null) {
            imgProfile.setImageDrawable(getDrawable(R.drawable.ic_lm_home_profile_new));
            lytPremium.setOnClickListener(view -> {
                LMNavigationUtils.isMedicalUserRegistered(LMHomeActivity.this);
                finish();
            });
        } else {

            LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
                @Override
                public void isPremium() {
                    lytPremium.setOnClickListener(null);
                }

                @Override
                public void isNotPremium() {
                    lytPremium.setOnClickListener(view -> LMNavigationUtils.goToGetLMPremium(LMHomeActivity.this));
                }
            });
        }

        // Pull-to-refresh builds a new view model and refetches the user. The spinner stops when
        // the view model calls endRefresh.
        swipeContainer.setOnRefreshListener(() -> {
            LMHomeSVM = new LMHomeSVM(this, LMHomeActivity.this, this);
            updateUser();
        });
        initNewsCard();
    }

    @Override
    public void includeSymptoms(List<LASymptom> list) {
        lytSymptoms.setVisibility(View.VISIBLE);

        // Sorts the caller's list in place using LASymptom's natural order, so the caller's list
        // is reordered too.
        Collections.sort(list);
        SmallSymptomAdapter symptomAdapter = new SmallSymptomAdapter(this, list);

        listSymptoms.setAdapter(symptomAdapter);
        LinearLayoutManager linearLayoutManagerSymptoms = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listSymptoms.setLayoutManager(linearLayoutManagerSymptoms);
    }

    @Override
    public void includeBabies(List<Baby> babies, boolean listEmpty) {
        // The default info text is shown only when the view model reports no babies. The adapter
        // also receives the flag and can render its own empty state.
        if (listEmpty) {
            tvDefaultInfo.setVisibility(View.VISIBLE);
        } else {
            tvDefaultInfo.setVisibility(View.GONE);
        }
        LMTrackingBabyAdapter babyAdapter = new LMTrackingBabyAdapter(this, babies, listEmpty);
        listBabies.setAdapter(babyAdapter);
        LinearLayoutManager linearLayoutManagerBabies = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listBabies.setLayoutManager(linearLayoutManagerBabies);
    }

    @Override
    public void includeBlog(List<LABlogPost> list) {
        SmallBlogAdapter blogAdapter = new SmallBlogAdapter(this, list);
        listBlog.setAdapter(blogAdapter);
        LinearLayoutManager linearLayoutManagerBlog = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        listBlog.setLayoutManager(linearLayoutManagerBlog);
    }


    @Override
    public void includeCase(LMCase lmCase) {
        // The card stays hidden until a case is delivered. The metric carries the case id as its
        // origin, and opening the case also requires a valid premium subscription.
        cardCase.setVisibility(View.VISIBLE);

        tvCaseDescription.setText(lmCase.getDescription().getLocalizedString());

        cardCase.setOnClickListener(view -> {
            MetricUploader.sendMetricWithOrigin(LMMetrics.LM_HOME_case, String.valueOf(lmCase.getId()));
            LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
                @Override
                public void isPremium() {
                    LMNavigationUtils.goToCase(LMHomeActivity.this, lmCase);
                }

                @Override
                public void isNotPremium() {
                    // Reuses the premium banner's listener from initViews, so the outcome depends
                    // on which branch initViews last took.
                    lytPremium.performClick();
                }
            });
        });
    }

    @Override
    public void getSymptomsFailed() {
    }

    @Override
    public void endRefresh() {
        // Called by the view model to stop the pull-to-refresh spinner that was started in
        // initViews.
        swipeContainer.setRefreshing(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-marks the medical home as showing, since clickGoToSelvoNex clears that flag before
        // opening the mothers app.
        SelvoNexMedical.setIsShowingLM(true);
        MetricUploader.sendMetric(LMMetrics.LM_HOME_view);
        ChartUtils.setIsLMHome(true);
        // Babies are reloaded on every resume so edits made on other screens appear.
        LMHomeSVM.initBabies();
        FloatingReturnToMedicalService.stopService();
        LMSelvoNexFirebaseMessagingService.showSilentScreen(this);
        // Only registered users trigger the server refresh and the unread badge, which is why
        // their views are built there and not in onCreate.
        if (UserController.isRegisteredUser()) {
            updateUser();
            setUnreadMessages();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the flag that onResume set on ChartUtils, so it stays true only while this screen
        // is visible.
        ChartUtils.setIsLMHome(false);
    }

    @OnClick(R.id.lm_home_mb_blog)
    public void clickBlog() {
        Intent intent = new Intent(this, LMBlogListActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.featured_section_conversation)
    public void clickMessages() {
        MetricUploader.sendMetric(LMMetrics.LM_HOME_chat);
        LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
            @Override
            public void isPremium() {
                // The chat opens without extras, so LMCustomConversationActivity builds its
                // default push/locale bundle.
                startActivity(new Intent(LMHomeActivity.this, LMCustomConversationActivity.class));
            }

            @Override
            public void isNotPremium() {
                lytPremium.performClick();
            }
        });
    }

    @OnClick(R.id.lm_home_mb_see_mothersapp)
    public void clickGoToSelvoNex() {
        MetricUploader.sendMetric(LMMetrics.LM_HOME_mothers_app);
        // Cleared before leaving, so the medical home is no longer marked as showing while the
        // mothers app is open.
        SelvoNexMedical.setIsShowingLM(false);
        startActivity(new Intent(LMHomeActivity.this, LMMothersMainActivity.class));
    }

    @OnClick(R.id.lm_home_mb_see_symptoms)
    public void goToSymptoms() {
        LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
            @Override
            public void isPremium() {
                startActivity(new Intent(LMHomeActivity.this, LMSymptomListActivity.class));
            }

            @Override
            public void isNotPremium() {
                lytPremium.performClick();
            }
        });
    }

    @OnClick(R.id.lm_toolbar_ic_profile)
    public void clickProfile() {
        MetricUploader.sendMetric(LMMetrics.LM_HOME_profile);

        // Without a stored user, the access screen starts with CLEAR_TOP and NEW_TASK and this
        // screen finishes, so back does not return to the home screen.
        if (SelvoNexMedical.getInstance().getUser() == null) {
            Intent intent = new Intent(this, LMAccessActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            startActivity(new Intent(this, LMProfileActivity.class));
        }
    }

    @OnClick(R.id.lm_home_mb_see_babies)
    public void clickBabyList() {
        // The user is read before the premium check. A user with at least one medical baby opens
        // the list; with none, the editor opens to create the first baby.
        User user = SelvoNexMedical.getInstance().getUser();
        LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
            @Override
            public void isPremium() {
                if (user.getMedicalBabies().size() > 0) {
                    startActivity(new Intent(LMHomeActivity.this, LMBabyListActivity.class));
                } else {
                    startActivity(new Intent(LMHomeActivity.this, LMEditBabyActivity.class));
                }
            }

            @Override
            public void isNotPremium() {
                lytPremium.performClick();
            }
        });
    }

    @OnClick(R.id.lm_toolbar_bt_add)
    public void clickAddBaby() {
        MetricUploader.sendMetric(LMMetrics.LM_HOME_add_baby);
        LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
            @Override
            public void isPremium() {
                startActivity(new Intent(LMHomeActivity.this, LMEditBabyActivity.class));
            }

            @Override
            public void isNotPremium() {
                lytPremium.performClick();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 300 with RESULT_OK is handled. The BABY extra is cast to Baby and
        // passed to updateBaby.
        if (requestCode == 300 && resultCode == RESULT_OK) {
            updateBaby((Baby) data.getSerializableExtra("BABY"));
        }
    }

    @Override
    public void onDestroy() {
        // Cleared before the superclass teardown so the flag turns false as soon as destruction
        // starts.
        isRunning = false;
        super.onDestroy();
    }

    protected void setInBackground() {
        // Opens the chat only when the intent has a true pushConversation extra and premium is
        // available. The chat is then told it came from a push.
        if (getIntent().getExtras() != null && getIntent().getExtras().getBoolean("pushConversation") && LMNavigationUtils.isPremiumAvailable(this)) {
            Intent intent = new Intent(this, LMCustomConversationActivity.class);
            intent.putExtra("pushConversation", "push");
            startActivity(intent);
        }
    }

    protected void initSmooch() {
        // Opens the chat when an existing conversation has at least one unread message and premium
        // is available. With no conversation, nothing happens.
        if (Smooch.getConversation() != null) {
            if (Smooch.getConversation().getUnreadCount() > 0 && LMNavigationUtils.isPremiumAvailable(this)) {
                startActivity(new Intent(this, LMCustomConversationActivity.class));
            }
        }
    }


}
