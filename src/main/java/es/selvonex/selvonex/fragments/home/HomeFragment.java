/*
 * Builds and refreshes the home screen. ButterKnife binds the views, and two view-model helpers,
 * HomeSVM and ThemeToQuestionSVM, report back through the listener methods below. Those methods
 * fill the shared `objects` section list, and includeThemes wraps that list in a ScopeAdapter.
 * onResume calls resetScreenViews, which either hands off to MainActivity or rebuilds, in order,
 * the toolbar and search, the promotional cards, the referral card, the "for you" list, the
 * referral icon and the challenge. A fragment-scoped QuestionnaireViewModel supplies the
 * questionnaire and next-challenge flag used by the floating button and its modal. The toolbar
 * search opens and closes through chained translation animations.
 */
package es.selvonex.selvonex.fragments.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.home.BlogListActivity;
import es.selvonex.selvonex.activities.home.BlogPostActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.activities.home.QuestionsTestActivity;
import es.selvonex.selvonex.activities.home.SearchResultActivity;
import es.selvonex.selvonex.activities.home.ThemeListActivity;
import es.selvonex.selvonex.adapters.home.FeaturedAdapter;
import es.selvonex.selvonex.adapters.home.ScopeAdapter;
import es.selvonex.selvonex.adapters.home.ThemeAdapter;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.common.components.ReferralComponent;
import es.selvonex.selvonex.common.questionnaire.components.CustomQuestionnaireModal;
import es.selvonex.selvonex.common.questionnaire.domain.model.Questionnaire;
import es.selvonex.selvonex.common.questionnaire.presentation.QuestionnaireViewModel;
import es.selvonex.selvonex.common.questionnaire.utils.QuestionnaireUtilsKt;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.controllers.home.CarouselController;
import es.selvonex.selvonex.controllers.home.FeaturedController;
import es.selvonex.selvonex.controllers.home.ForYouController;
import es.selvonex.selvonex.controllers.plus.PlusController;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.campaign.ReferralBenefits;
import es.selvonex.selvonex.model.common.FeaturedItem;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.foryou.ForYou;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.superviewmodel.HomeSVM;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.room.viewmodel.LAHistoricItemVM;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.FeaturedCardsUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ReferralUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeFragment extends BaseFragment implements ThemeAdapter.OnClickScopeListener, HomeSVM.HomeVMListener, ThemeToQuestionListener, LAHistoricItemVM.LastHistoricThemeListener {

    /**
     * Slot in `objects` where includeSymptoms inserts the symptoms featured list. It inserts only
     * when the list has more than this many entries and the entry already at this slot is exactly
     * an LAScope.
     */
    private static final int SYMPTOMS_INDEX = 4;

    @BindView(R.id.home_list_carousel)
    RecyclerView rvCarousel;
    @BindView(R.id.home_list_featured_cards)
    RecyclerView rvFeaturedCards;
    @BindView(R.id.home_list_for_you)
    public LinearLayout lytForYou;
    @BindView(R.id.for_you_list)
    RecyclerView rvForYou;
    @BindView(R.id.for_you_progress)
    ProgressBar loadingForYou;
    @BindView(R.id.for_you_tv_interests)
    TextView tvEditInterests;
    @BindView(R.id.home_cards_lyt)
    public View cardsLyt;
    @BindView(R.id.lyt_invite_card)
    LinearLayoutCompat cardReferralCampaign;
    @BindView(R.id.referral_no_interest)
    ImageView skipReferralCampaign;
    @BindView(R.id.extra_padding_view)
    View extraPadding;

    @BindView(R.id.adeslas_header_section)
    public LinearLayout  adeslasHeaderSection;
    @BindView(R.id.logo_selvonex)
    View lytSelvoNexLogo;

    //AGEAS
    @BindView(R.id.toolbar_img_medis)
    ImageView ageas;
    @BindView(R.id.logo_text)
    ImageView logo;

    /**
     * Looked up by id in initSwipeRefresh rather than bound, so refreshSections and stopRefresh
     * need onCreateView to have run first.
     */
    private SwipeRefreshLayout swipeLayout;
    private View rootView;
    /**
     * Created in onCreateView with this fragment as its listener. onClickTheme starts a lookup on
     * it, and the outcome comes back through listener methods such as goToQuestion.
     */
    protected ThemeToQuestionSVM themeToQuestionSVM;

    /**
     * SEARCH
     */
    public RelativeLayout lytSearch;
    /**
     * These three views are found inside the activity's toolbar by setToolbar, not bound by
     * ButterKnife. setSearchListeners, resetSearch and the animations all need setToolbar to have
     * run.
     */
    public SearchView search;
    public RelativeLayout lytToolbar;

    /**
     * Created in onCreateView. Its listener overrides, includeScopes, includeThemes, includeBlog
     * and includeTests, build the section list, and its challenge LiveData drives the floating
     * button.
     */
    protected HomeSVM homeSVM;
    /**
     * Mixed list of home sections: LAScope entries plus nested Lists for blog posts, symptoms and
     * tests. It is null until initInfo runs, which is why the listener methods check for null.
     * Example: scopes [A,B,C,D,E]; includeBlog gives [A,blog,B,C,D,E]; the entry at index 4 is D,
     * an LAScope, so symptoms go there, giving [A,blog,B,C,symptoms,D,E].
     */
    protected List<Object> objects;
    private ScopeAdapter adapter;
    /**
     * Only setUserValidator assigns this, and it only ever sets true, so once set it stays true
     * for the fragment instance.
     */
    private boolean showValidatorForm;

    /**
     * Cached across resumes so initForYouList can reuse it without another request. setForYou
     * replaces it with a filtered list, and onGetLastHistoricItemSuccess reorders it in place.
     */
    private List<ForYou> forYouList = new ArrayList<>();
    /**
     * Mirrors the view model's next-challenge LiveData through the observer in
     * setFloatingButtonListener. It stays false until that LiveData emits, and only
     * getRemainingTimeText reads it.
     */
    private Boolean hasNext = false;

    @BindView(R.id.floating_challenge_button)
    FloatingActionButton floatingButton;

    @BindView(R.id.home_referral_icon)
    FrameLayout lytReferralIcon;

    /**
     * Latest questionnaire delivered by observeQuestionnaireChanges. While it is null,
     * showQuestionnaireModal does nothing.
     */
    private Questionnaire questionnaireData;
    /**
     * History item that onGetLastHistoricItemSuccess first put at the head of forYouList. On later
     * calls that slot is overwritten in place instead of a new item being added.
     */
    private ForYou lastThemeSeen;

    private QuestionnaireViewModel questionnaireViewModel;
    /**
     * Remote-config image URL, read once per view creation. Both the floating button and the modal
     * header use it.
     */
    private String questionnaireImage= "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoping the view model to this fragment keeps the questionnaire state across
        // configuration changes. It is created here, before the view, so the observers registered
        // in onCreateView can use it.
        questionnaireViewModel = new ViewModelProvider(this).get(QuestionnaireViewModel.class);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        // Must run before anything touches the @BindView fields below.
        ButterKnife.bind(this, rootView);

        // Both helpers must exist before setFloatingButtonListener, which reads homeSVM's
        // challenge LiveData.
        homeSVM = new HomeSVM(this, this);
        themeToQuestionSVM = new ThemeToQuestionSVM(this, this);

        initSwipeRefresh();

        questionnaireImage = SelvoNex.getFirebaseRemoteConfig().getString("challenge_modal_image");

        // Both observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed.
        setFloatingButtonListener();
        observeQuestionnaireChanges();

        return rootView;
    }

    /**
     * Chooses the referral icon's state. A benefit counts as pending only if the user was referred
     * and the stored campaign origin is "referral", compared case-insensitively. If pending,
     * redeemed and Plus, the icon is hidden. Otherwise, if nothing is pending (neither flag nor
     * stored preference) or the user is Plus, a redeemed Plus user is sent to Plus confirmation
     * and anyone else triggers a server check. Every remaining case shows the icon. Example: a
     * Plus user who has not redeemed fails the first test, passes the second through isPlus, and
     * reaches getReferralCampaignBenefits.
     */
    private void setReferralListeners() {
        skipReferralCampaign.setVisibility(View.VISIBLE);
        User currentUser = SelvoNex.getInstance().getUser();
        String campaignOrigin = PreferencesManager.getInstance().getCampaignOrigin();
        // Locale.ROOT keeps the lowercase comparison independent of the device language.
        boolean isPendingReferralBenefit = ReferralUtils.Companion.isUserReferred() && campaignOrigin != null && campaignOrigin.toLowerCase(Locale.ROOT).equals("referral")  ;
        if (isPendingReferralBenefit && PreferencesManager.getInstance().hasRedeemedCampaign() && currentUser.isPlus()) {
            lytReferralIcon.setVisibility(View.GONE);
        }
        else if ((!isPendingReferralBenefit && !PreferencesManager.getInstance().hasPendingReferralBenefit()) || currentUser.isPlus()) {
            if (PreferencesManager.getInstance().hasRedeemedCampaign() && currentUser.isPlus()) {
                NavigationUtils.goToPlusConfirmation(getActivity(),
                        "referral",
                        true);
                lytReferralIcon.setVisibility(View.GONE);
            } else {
                getReferralCampaignBenefits(currentUser);
            }
        }
        else {
            lytReferralIcon.setVisibility(View.VISIBLE);
        }
        // Set on every call, whatever the icon's visibility; each call replaces the previous click
        // listener.
        lytReferralIcon.setOnClickListener(view -> {
            MetricUploader.sendMetric("REFERRAL_GIFT_tapped");
            NavigationUtils.goToReferralRedeem(getActivity(), ReferralUtils.Companion.getUserType(), null);
        });
    }
    /**
     * Does nothing without a user or user id. It asks the server for referral benefits changed
     * since the stored "ReferralBenefits" timestamp. Retrofit delivers the callback on the main
     * thread, so the views can be updated directly. A Plus user gets the icon hidden and a benefit
     * dialog. Anyone else is sent to the redeem screen as REFEREE, and the pending flag is stored.
     */
    private void getReferralCampaignBenefits(User user) {
        if(user != null) {
            if(user.getId() != null) {
                // hago llamada a api para comprobar si hay alguna camapaña activa y que no la haya aplicado
                long lastUpdate = PreferencesManager.getInstance().getLastUpdateDate("ReferralBenefits");
                RetrofitSingleton.getInstance().getSelvoNexApi().checkReferralCampaign(user.getId(), LocaleManager.getLanguage(), TimeUtils.getModifiedAfter(lastUpdate)).enqueue(new Callback<ReferralBenefits>() {
                    @Override
                    public void onResponse(Call<ReferralBenefits> call, Response<ReferralBenefits> response) {
                        if (response.isSuccessful()) {
                            // se aplica la camapaña para el referee
                            ReferralBenefits referralBenefits= response.body();
                            if(referralBenefits!=null){
                                if(user.isPlus()) {
                                    lytReferralIcon.setVisibility(View.GONE);
                                    DialogUtils.showReferralBenefitDialog(getActivity(), referralBenefits);
                                }
                                else {
                                    NavigationUtils.goToReferralRedeem(getActivity(), ReferralUtils.UserType.REFEREE, referralBenefits);
                                    // With this flag stored, the next setReferralListeners call
                                    // for a non-Plus user falls through to the final branch and
                                    // shows the icon.
                                    PreferencesManager.getInstance().setPendingReferralBenefit(true);
                                    lytReferralIcon.setVisibility(View.VISIBLE);
                                }
                            }
                            // Updated on any successful response, even an empty body, so the next
                            // request only asks for later changes. Failures leave the timestamp
                            // unchanged, so the same window is asked for again.
                            PreferencesManager.getInstance().setLastUpdateDate("ReferralBenefits");
                        } else {
                            Logger.log("error --> $error");
                        }
                    }
                    @Override
                    public void onFailure(Call<ReferralBenefits> call, Throwable t) {
                        t.printStackTrace();
                    }
                });
            }
        }
    }

    /**
     * Shows the floating button only while a challenge exists and the device language is Spanish.
     * Glide loads the remote image, circle-cropped, into the button, and a tap opens the
     * questionnaire modal. The second observer only copies the next-challenge flag into hasNext.
     */
    private void setFloatingButtonListener() {
        homeSVM.getIsThereAnyChallenge().observe(getViewLifecycleOwner(), isChallenge -> {
            if (isChallenge && isLocaleSpanish()) {
                Glide.with(this)
                        .load(questionnaireImage)
                        .apply(RequestOptions.circleCropTransform())
                        .into(floatingButton);
                floatingButton.setVisibility(View.VISIBLE);
                floatingButton.setOnClickListener(v -> {
                    showQuestionnaireModal();
                });
            } else {
                floatingButton.setVisibility(View.GONE);
            }
        });
        questionnaireViewModel.getHasNextChallenge().observe(getViewLifecycleOwner(), hasNextChallenge -> {
            hasNext = hasNextChallenge;
        });
    }

    /**
     * Compares only the language code from the resource configuration, so any Spanish region, such
     * as es-ES or es-MX, matches.
     */
    private boolean isLocaleSpanish() {
        Locale currentLocale = getResources().getConfiguration().locale;
        return currentLocale.getLanguage().equals("es");
    }
    /**
     * No-op until a questionnaire has arrived. nextQuestion gives the first unanswered index; an
     * index at or past the question count means all are answered, so the left icon is hidden.
     * Texts come from remote config, and the countdown runs to the questionnaire's end date.
     */
    private void showQuestionnaireModal() {
        if (questionnaireData != null) {
            CustomQuestionnaireModal modal = new CustomQuestionnaireModal(requireContext(), questionnaireData.getId());
            int index = QuestionnaireUtilsKt.nextQuestion(questionnaireData);
            if (index >= questionnaireData.getQuestions().size()) {
                modal.hideLeftIcon();
            }
            modal.setModalImage(questionnaireImage);
            modal.setModalTitleText(SelvoNex.getFirebaseRemoteConfig().getString("challenge_modal_title"));
            modal.setModalDescriptionText(SelvoNex.getFirebaseRemoteConfig().getString("challenge_modal_description"));
            modal.setButtonText(getQuestionnaireButtonText());
            modal.startCountdown(questionnaireData.getEndDate(), getRemainingTimeText());
            modal.showQuestionnaireModal();

            // The CTA logs a metric with the questionnaire id and opens the detail screen. The
            // lambda returns null because the callback type must return a value.
            modal.onClickButton(() -> {
                MetricUploader.sendMetricWithOriginAndContent("FLOATING_BTN_MODAL_cta_tapped",
                        "smlm23",
                        String.valueOf(questionnaireData.getId()));
                NavigationUtils.goToQuestionnaireDetailScreen(requireActivity(), questionnaireData);
                return null;
            });

        }
    }

    private void observeQuestionnaireChanges() {
        // The lambda parameter shadows the field, hence the explicit `this`.
        questionnaireViewModel.getQuestionnaire().observe(getViewLifecycleOwner(), questionnaireData -> {
            this.questionnaireData = questionnaireData;
        });
    }

    /**
     * Picks a remote-config CTA label by progress. Callers must ensure questionnaireData is not
     * null. Example with 5 questions: next index 0 gives "start"; 3 is below 5, giving "continue";
     * 5 gives "ended".
     */
    private String getQuestionnaireButtonText() {
        Integer nextQuestion = QuestionnaireUtilsKt.nextQuestion(questionnaireData);
        String[] ctaButtonsText = getResources().getStringArray(R.array.challenge_modal_cta);
        if (nextQuestion == 0) {
            return SelvoNex.getFirebaseRemoteConfig().getString("challenge_modal_cta_start");
        } else if (nextQuestion < questionnaireData.getQuestions().size()) {
            return SelvoNex.getFirebaseRemoteConfig().getString("challenge_modal_cta_continue");
        } else {
            return SelvoNex.getFirebaseRemoteConfig().getString("challenge_modal_cta_ended");
        }
    }


    /**
     * Returns countdown label 1 only when another challenge is flagged and every question is
     * answered; all other cases get label 0. Example: 4 questions, next index 4, hasNext true,
     * gives label 1. hasNext holds whatever the observer last delivered. The call just before it
     * asks the view model to re-check, and any change reaches hasNext only through that observer.
     */
    private String getRemainingTimeText() {
        String[] countdownTxt = getResources().getStringArray(R.array.challenge_modal_countdown);
        int nextQ = QuestionnaireUtilsKt.nextQuestion(questionnaireData);
        questionnaireViewModel.hasNextChallenge();
        if (hasNext) {
            if (nextQ < questionnaireData.getQuestions().size()) {
                return countdownTxt[0];
            } else {
                return countdownTxt[1];
            }
        }
        return countdownTxt[0];
    }

    /**
     * Changes the toolbar background and the header and padding views only when the campaign check
     * passes. Nothing is set back when it fails.
     */
    protected void setAdeslas(Toolbar toolbar) {
        //ADESLAS
        if (AdeslasController.Companion.isAdeslas()) {
            toolbar.setBackgroundResource(R.drawable.background_adeslas_gradient);
            adeslasHeaderSection.setVisibility(View.VISIBLE);
            extraPadding.setVisibility(View.GONE);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Shows the base fragment's loading state; refreshSections and onPause dismiss it.
        super.onViewCreated(view, savedInstanceState);
        initLoading();
        initAgeas();
    }

    /**
     * Acts only when a stored configuration exists and enables the badge. The badge is then shown,
     * and both it and the logo open the same disclaimer dialog. Otherwise nothing is changed.
     */
    public void initAgeas(){
        LAConfiguration laConfiguration = PreferencesManager.getInstance().getConfiguration();
        if(laConfiguration != null){
            if(laConfiguration.isShowAgeas()){
                ageas.setVisibility(View.VISIBLE);
                logo.setOnClickListener(view -> {
                    showAgeasDisclaimer();
                });
                ageas.setOnClickListener(view -> {
                    showAgeasDisclaimer();
                });

            }
        }
    }

    private void showAgeasDisclaimer() {
        MetricUploader.sendMetric("AGEAS_home_button_selected");
        DialogUtils.customDialogBasicInfoNoTitle(getActivity(),getString(R.string.ageas_disclaimer_body), getString(R.string.action_accept));
    }

    /**
     * Pull-to-refresh asks MainActivity to rebuild the home screen when online and stops the
     * spinner at once. Offline, it stops the spinner and shows a toast. The host activity is cast
     * to MainActivity. All four scheme colours are transparent, so the refresh indicator's colours
     * are invisible.
     */
    private void initSwipeRefresh() {
        swipeLayout = rootView.findViewById(R.id.swipe_container);
        swipeLayout.setOnRefreshListener(
                () -> {
                    if(Utils.isNetworkConnected(getContext())) {
                        ((MainActivity) getActivity()).refreshHomeFragment();
                        swipeLayout.setRefreshing(false);
                    }else{
                        swipeLayout.setRefreshing(false);
                        Toast.makeText(getContext(), getString(R.string.error_internet_connection), Toast.LENGTH_SHORT).show();
                    }
                }
        );
        swipeLayout.setEnabled(true);
        swipeLayout.setColorSchemeResources(R.color.transparent, R.color.transparent,
                R.color.transparent, R.color.transparent);
    }

    /**
     * Acts only once includeThemes has created the adapter. It redraws the sections and dismisses
     * loading. A pull-refresh spinner still showing is cleared 500 ms later, but only if the
     * fragment is still attached to an activity.
     */
    protected void refreshSections() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
            dismissLoading();
            if (swipeLayout.isRefreshing()) {
                new Handler().postDelayed(() -> {
                    if ((BaseActivity)getActivity() != null)
                        swipeLayout.setRefreshing(false);
                }, 500);
            }
        }
    }

    protected void onClickTests(LATest laTest) {
        // Logged before the user check, so it is recorded even when navigation is blocked.
        MetricUploader.sendMetric("Menu_Test");
        if (NavigationUtils.continueIfUserIsSet(getActivity())) {
            selectedTest(laTest);
        }
    }

    /**
     * Records the path under the test id and opens the test screen. Tests with punctuation type
     * "letras" also get an empty HashMap under "MAP". The start metric is sent before the activity
     * launches.
     */
    protected void selectedTest(LATest laTest) {
        PathTrackerSingleton.getInstance().setPath(laTest.getId().toString(), laTest);
        Intent i = new Intent(getActivity(), QuestionsTestActivity.class);
        i.putExtra("TEST", laTest);
        if (laTest.getTypePunctuation() != null && laTest.getTypePunctuation().equals("letras")) {
            i.putExtra("MAP", new HashMap<Integer, Integer>());
        }
        MetricUploader.sendMetricWithOrigin("Test_INI", laTest.getLocalizedName());
        startActivity(i);
    }

    /**
     * Gives each rebuild a new empty section list for the include callbacks to fill.
     */
    private void initInfo() {
        objects = new ArrayList<>();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, so all sections are rebuilt each time.
        resetScreenViews();
    }

    /**
     * Refreshes the inherited user first, because isPregnantOrHaveChildren reads it. When
     * MainActivity's static refreshHome flag is set, the activity does the rebuild and none of the
     * local setup runs.
     */
    public void resetScreenViews() {
        user = SelvoNex.getInstance().getUser();
        if(MainActivity.refreshHome) {
            ((MainActivity)getActivity()).refreshHomeFragment();
        } else {
            setGeneralItems();
            initForYou();
            setReferralListeners();
            questionnaireViewModel.loadChallenge();
        }
    }

    /**
     * The card is shown only if the user has not opted out, the card is activated and the language
     * is not "pt". The component wires itself into the card and is not kept. The card is not
     * hidden when these checks fail.
     */
    private void initReferral() {
        if (!PreferencesManager.getInstance().isReferralOptedOut() && PreferencesManager.getInstance().isReferralCardActivated() && !LocaleManager.getLanguage().equals("pt")) {
            cardReferralCampaign.setVisibility(View.VISIBLE);
            new ReferralComponent(getActivity(), cardReferralCampaign, "home");
        }
    }

    /**
     * setToolbar must come first: resetSearch uses the search views that setToolbar looks up.
     */
    protected void setGeneralItems() {
        setToolbar();
        resetSearch();
        setUserValidator();
        initInfo();
        initCards();
        initReferral();
    }

    /**
     * Only registered users get the section; for others it is hidden.
     */
    protected void initForYou() {
        boolean isRegisteredUser = UserController.isRegisteredUser();
        if (isRegisteredUser) {
            initForYouList();
            tvEditInterests.setOnClickListener(view -> NavigationUtils.goToOnBoarding(getActivity(), "home"));
        } else {
            lytForYou.setVisibility(View.GONE);
        }
    }

    /**
     * Reuses a non-empty cached list, attaching it only if rvForYou has no adapter yet. The
     * exception is a user with a due date or children whose cache holds exactly one item; that
     * user gets a fresh request. Examples: 3 cached items, reused; empty cache, fetched. A
     * successful non-empty response goes to setForYou; an empty body, error body or failure hides
     * the section.
     */
    protected void initForYouList() {
        if (!isPregnantOrHaveChildren() || forYouList.size() != 1) {
            if (forYouList != null && forYouList.size() != 0) {
                if (rvForYou.getAdapter() == null) {
                    setForYou((ArrayList<ForYou>) forYouList);
                }
                return;
            }
        }
        ForYouController.getList(new Utils.ApiCallback() {
            @Override
            public void success(Response response) {
                if ((response.errorBody() == null) && (response.body() != null) && ((ArrayList<ForYou>) response.body()).size() > 0) {
                    setForYou((ArrayList<ForYou>) response.body());
                } else {
                    lytForYou.setVisibility(View.GONE);
                }
            }
            @Override
            public void fail(String error) {
                lytForYou.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Needs an attached activity and a non-empty list. It removes, in place from the caller's
     * list, items whose localized title is null or empty, using the iterator so removal during the
     * walk is allowed. The list is then stored and the last history item requested, which arrives
     * in onGetLastHistoricItemSuccess and renders the list. The edit-interests link and spinner
     * are updated in every case.
     */
    protected void setForYou(ArrayList<ForYou> forYous) {
        if (getActivity() != null && forYous.size() != 0) {
            lytForYou.setVisibility(View.VISIBLE);
            ListIterator<ForYou> it = forYous.listIterator();
            while (it.hasNext()) {
                ForYou forYou = it.next();
                if (forYou.title.getLocalizedString() == null || forYou.title.getLocalizedString().isEmpty()) {
                    it.remove();
                }
            }
            this.forYouList = forYous;
            LAHistoricItemVM.getInstance(getActivity(), this).getLastHistoricItem();
        }
        if (isPregnantOrHaveChildren()) {
            tvEditInterests.setVisibility(View.VISIBLE);
        } else {
            tvEditInterests.setVisibility(View.GONE);
        }
        loadingForYou.setVisibility(View.GONE);
    }

    /**
     * True when a due date is set or at least one baby exists. Needs the user field that
     * resetScreenViews assigns.
     */
    private boolean isPregnantOrHaveChildren() {
        return (user.getDueDate() != null ||  user.getAllBabies().size() > 0);
    }

    public void setUserValidator() {
        if (UserValidatorController.isValidator()) {
            showValidatorForm = true;
        }
    }

    /**
     * Needs the host activity's layout to contain R.id.toolbar. The hint and text colours are set
     * on the SearchView's inner edit field, found by its search_src_text id.
     */
    private void setToolbar() {
        Toolbar toolbar = getActivity().findViewById(R.id.toolbar);

        lytSearch = toolbar.findViewById(R.id.lyt_search);
        lytToolbar = toolbar.findViewById(R.id.home_lyt_toolbar);
        search = toolbar.findViewById(R.id.home_search);

        final EditText txtSearch = search.findViewById(R.id.search_src_text);
        txtSearch.setTextColor(getResources().getColor(R.color.colorTextDark));
        txtSearch.setHintTextColor(getResources().getColor(R.color.colorTextLight));

        setSearchListeners();
        setAdeslas(toolbar);
    }

    protected void onClickTheme(LATheme laTheme) {
        if (NavigationUtils.continueIfUserIsSet(getActivity())) {
            // Navigation happens later, in the listener callbacks this lookup triggers.
            themeToQuestionSVM.getScopeForTheme(laTheme);
        }
    }

    /**
     * Blog posts open without the user check; every other item needs it. A section that is an
     * LAScope means its item is treated as a theme. Otherwise a test goes to onClickTests and a
     * featured item to its controller.
     */
    @Override
    public void onClickScopeItem(Object listItem, Object item) {
        if (!(item instanceof LABlogPost) && NavigationUtils.continueIfUserIsSet(getActivity())) {
            if (listItem instanceof LAScope) {
                onClickTheme((LATheme) item);
            } else if (item instanceof LATest) {
                onClickTests((LATest) item);
            } else if (item instanceof FeaturedItem) {
                FeaturedController.onClickFeaturedItem(getActivity(), (FeaturedItem) item);
            }
        } else if (item instanceof LABlogPost) {
            onClickBlogPost((LABlogPost) item);
        }
    }

    protected void onClickBlogPost(LABlogPost item) {
        // These extra keys must match the ones BlogPostActivity reads.
        Intent i = new Intent(getContext(), BlogPostActivity.class);
        i.putExtra("BLOG_WEBVIEW", item.getContent());
        i.putExtra("BLOG_TITLE", item.getTitle());
        i.putExtra("BLOG_AUTOR", item.getAuthorName());
        i.putExtra("BLOG_LINK", item.getLink());
        i.putExtra("BLOG_IMAGE", item.getImageURL());
        i.putExtra("BLOG_TAGS_ID", item.getPostTags());
        startActivity(i);
    }

    /**
     * The first element's type picks the destination; an empty list does nothing. Themes open
     * ThemeListActivity with the scope and items, and the Serializable cast requires a
     * serializable list. Tests add a TestListFragment over R.id.container on the back stack, so
     * Back returns here with home still underneath. Blog posts open BlogListActivity with no
     * extras.
     */
    @Override
    public void onClickAll(Object listItem, List<Object> items) {
        if (items.size() > 0) {
            if (items.get(0) instanceof LATheme) {
                Intent i = new Intent(getActivity(), ThemeListActivity.class);
                i.putExtra("SCOPE", (LAScope) listItem);
                i.putExtra("ITEMS", (Serializable) items);
                getActivity().startActivity(i);
            } else if (items.get(0) instanceof LATest) {
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                TestListFragment testListFragment = new TestListFragment(listItem, items, this);
                fragmentTransaction.add(R.id.container, testListFragment, "Tests");
                fragmentTransaction.addToBackStack(null);
                fragmentTransaction.commit();
            } else if (items.get(0) instanceof LABlogPost) {
                Intent i = new Intent(getActivity(), BlogListActivity.class);
                getActivity().startActivity(i);
            }
        }
    }

    /**
     * Registered users wait for the Plus check before setCards. Both outcomes do the same thing,
     * so the check only delays the cards until it answers.
     */
    protected void initCards() {
        boolean isRegisteredUser = UserController.isRegisteredUser();
        if (isRegisteredUser) {
            PlusController.isPlusUser(getActivity(), new PlusController.IsPlusCallback() {
                @Override
                public void isPlus() {
                    setCards();
                }
                @Override
                public void isNotPlus() {
                    setCards();
                }
            });
        } else {
            setCards();
        }
    }

    /**
     * Both initializers are assigned before the OR, so both always run; a short-circuit would skip
     * the carousel. The card container is shown if either loaded.
     */
    private void setCards() {
        boolean areFeaturedCardsLoaded = initFeaturedCards();
        boolean areCarouselCardsLoaded = initCarousel();
        boolean hasCardLoaded = areCarouselCardsLoaded || areFeaturedCardsLoaded;
        if(hasCardLoaded) { cardsLyt.setVisibility(View.VISIBLE); }
        else { cardsLyt.setVisibility(View.GONE); }
    }

    /**
     * Maps the controller's card ids to metric names, then to featured items, and shows them.
     * Returns whether the row is visible.
     */
    protected boolean initFeaturedCards() {
        ArrayList<Integer> featuredList = FeaturedController.getFeaturedCards(getActivity());
        if (featuredList != null && featuredList.size() > 0) {
            HashMap<Integer, String> featuredItemMap = FeaturedController.getMetricsForFeaturedCards(featuredList);
            FeaturedAdapter carouselAdapter = new FeaturedAdapter(getActivity(), FeaturedCardsUtils.getFeaturedItemsList(featuredItemMap, getContext()), false, null, null);
            rvFeaturedCards.setAdapter(carouselAdapter);
            rvFeaturedCards.setVisibility(View.VISIBLE);
            return true;
        } else {
            rvFeaturedCards.setVisibility(View.GONE);
            return false;
        }
    }

    /**
     * Returns false when detached or when the controller says the carousel is hidden. With no
     * user, the Plus flag passed on is false.
     */
    protected boolean initCarousel() {
        boolean cardsLoaded = false;
        if(getActivity() != null && CarouselController.isHomeCarouselShown()) {
            int primaryColor = ThemeUtils.fetchCurrentPrimaryColor(getActivity());
            boolean isUserPlus = SelvoNex.getInstance().getUser() != null && SelvoNex.getInstance().getUser().isPlus();
            cardsLoaded = CarouselController.initCarousel(getActivity(), rvCarousel, "carousel_info_home", "HOME_carrousel_card_tapped", primaryColor, isUserPlus);
        }
        return cardsLoaded;
    }

    /**
     * Clears the list before adding, so scopes always come first and any earlier content is
     * dropped.
     */
    @Override
    public void includeScopes(List<LAScope> laScope) {
        Logger.log("AREAS --> " + laScope);
        if (objects != null) {
            objects.clear();
        }
        if (objects != null) {
            objects.addAll(laScope);
        }
    }

    /**
     * Example: with [A,blog,B,C,D], the entry at index 4 is D, an LAScope, so the symptoms list
     * goes in at 4 and D shifts to 5. getClass().equals rejects subclasses of LAScope.
     */
    private void includeSymptoms() {
        if (objects != null && objects.size() > SYMPTOMS_INDEX && objects.get(SYMPTOMS_INDEX).getClass().equals(LAScope.class)) {
            HashMap<Integer, String> symptomMap = new HashMap<>();
            symptomMap.put(2, "HOME_er_selected");
            objects.add(SYMPTOMS_INDEX, FeaturedCardsUtils.getFeaturedItemsList(symptomMap, getContext()));
        }
    }

    /**
     * Each call builds a new adapter over objects. If objects is null, the adapter gets a separate
     * empty list, and later additions to objects will not reach it.
     */
    @Override
    public void includeThemes(List<LATheme> laThemes) {
        adapter = new ScopeAdapter(getActivity(), objects == null ? new ArrayList<>() : objects, laThemes, this);
        RecyclerView homeView = rootView.findViewById(R.id.homeListView);
        homeView.setAdapter(adapter);
    }

    /**
     * Needs at least two sections. The first call inserts the blog list at index 1 and then tries
     * to add symptoms. Later calls replace index 1 only when the new list differs element by
     * element. Both paths end with a redraw.
     */
    @Override
    public void includeBlog(List<LABlogPost> laBlogPost) {
        if ((objects != null) && (objects.size() > 1) && (laBlogPost != null)) {
            if (!(objects.get(1) instanceof List)) {
                objects.add(1, laBlogPost);
                includeSymptoms();
            } else if (!objects.get(1).equals(laBlogPost)) {
                objects.set(1, laBlogPost);
            }
            refreshSections();
        }

    }

    /**
     * Sorts the caller's list in place. If the last section is not yet a list, the tests are
     * appended as the last section. If it is, the new tests replace an existing section that
     * equals them element by element; with no such section, nothing changes. No redraw happens
     * here; changes show on the next refreshSections.
     */
    @Override
    public void includeTests(List<LATest> laTests) {
        if ((laTests != null) && (objects != null) && (laTests.size() > 0) && (objects.size() > 0)) {
            Collections.sort(laTests, LATest.comparator());
            if (objects.get(objects.size() - 1) instanceof List) {
                int index = objects.indexOf(laTests);
                if (index != -1) {
                    objects.set(index, laTests);
                }
            } else {
                objects.add(laTests);
            }
        }
    }

    /**
     * Does nothing on this screen.
     */
    @Override
    public void showThemes(List<LATheme> laThemes) {
    }

    @Override
    public void goToQuestion(LAQuestion laQuestion, boolean showValidatorForm) {
        // Forwards the flag it receives, not the showValidatorForm field.
        NavigationUtils.goToQuestion(getActivity(), laQuestion, showValidatorForm);
    }

    @Override
    public void showMsgNoInfo() {
        DialogUtils.showMsgNoInfo(getActivity());
    }

    @Override
    public void showNotice(LANotice notice, DialogUtils.ShowMessageCallback callback) {
        // Wrapping the callback lets callers pass null; either button is then simply ignored.
        DialogUtils.showInfoMsg(getContext(), notice.getLocalizedText(), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                if (callback != null) {
                    callback.Ok();
                }
            }

            @Override
            public void No() {
                if (callback != null) {
                    callback.No();
                }
            }
        });
    }

    protected void setSearchListeners() {
        // Submit opens search results only for a set user, and returns true either way so the
        // SearchView's default submit handling does not run.
        search.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (NavigationUtils.continueIfUserIsSet(getActivity())) {
                    Intent i = new Intent(getActivity(), SearchResultActivity.class);
                    i.putExtra("query", query);
                    getActivity().startActivity(i);
                }
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });

        // Clears the text and runs the collapse animation. Returning false keeps the SearchView's
        // default close handling.
        search.setOnCloseListener(() -> {
            ((EditText) search.findViewById(R.id.search_src_text)).setText("");
            setSearchVisibility(false);
            return false;
        });

        lytSearch.setOnClickListener(v -> setSearchVisibility(true));
    }

    protected void setSearchVisibility(boolean visible) {
        if (visible) {
            setAnimToAppear();
        } else {
            setAnimToDisappear();
        }
    }

    /**
     * A zero-duration animation moves the search view to the trigger's left offset. The slide
     * starts in its end listener, so it always begins from that offset.
     */
    private void setAnimToAppear() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(search, "translationX", lytSearch.getLeft());
        animation.setDuration(0);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                setAnimRightToLeft();
            }
        });
        animation.start();
    }

    private void setAnimToDisappear() {
        setAnimLeftToRight();
    }

    /**
     * 500 ms slide to x = 0. The trigger hides 200 ms into it; at the end the toolbar content
     * hides and the search field is expanded.
     */
    private void setAnimRightToLeft() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(search, "translationX", 0f);
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                search.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> lytSearch.setVisibility(View.INVISIBLE), 200);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                lytToolbar.setVisibility(View.INVISIBLE);
                search.setIconified(false);
            }
        });
        animation.setDuration(500);
        animation.start();
    }

    /**
     * Reverse slide. The toolbar reappears at the start, the trigger 200 ms later, and resetSearch
     * restores the collapsed state at the end.
     */
    private void setAnimLeftToRight() {
        ObjectAnimator animation = ObjectAnimator.ofFloat(search, "translationX", lytSearch.getLeft());
        animation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                lytToolbar.setVisibility(View.VISIBLE);
                new Handler().postDelayed(() -> lytSearch.setVisibility(View.VISIBLE), 200);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                resetSearch();
            }
        });
        animation.setDuration(500);
        animation.start();
    }

    /**
     * Collapsed state. The search trigger is shown only when LAConfiguration.showTopSecret() is
     * true.
     */
    private void resetSearch() {
        search.setVisibility(View.GONE);
        lytToolbar.setVisibility(View.VISIBLE);
        if (LAConfiguration.showTopSecret()) {
            lytSearch.setVisibility(View.VISIBLE);
        } else {
            lytSearch.setVisibility(View.GONE);
        }
    }

    /**
     * Needs onCreateView to have run, since swipeLayout is set there.
     */
    public void stopRefresh() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Prevents the loading state from staying on screen while the fragment is paused.
        dismissLoading();
    }

    /**
     * Shuffles the list on every call, then places the last viewed theme if it is not already
     * there (by ForYou.equals). The first time it goes in front and is remembered; later, it
     * overwrites the remembered item's slot. Example: [a,b,c] shuffles to [c,a,b], and history h
     * gives [h,c,a,b]. After another shuffle, [a,h,b,c] with new history h2 gives [a,h2,b,c]. The
     * list is rendered only while attached.
     */
    @Override
    public void onGetLastHistoricItemSuccess(LAHistoricItem laHistoricItem) {
        Collections.shuffle(forYouList);
        if (laHistoricItem != null) {
            ForYou lastHistoricItem = new ForYou(laHistoricItem);
            if (forYouList != null && forYouList.size() > 0 && !forYouList.contains(lastHistoricItem)) {
                if(lastThemeSeen == null) {
                    this.forYouList.add(0, lastHistoricItem);
                    this.lastThemeSeen = lastHistoricItem;
                } else if (this.forYouList.contains(lastThemeSeen)) {
                    this.forYouList.set(forYouList.indexOf(lastThemeSeen), lastHistoricItem);
                }
            }
        }
        if (getActivity() != null) {
            ForYouController.initItems((BaseActivity)getActivity(), rvForYou, forYouList);
        }
    }
}
