/*
 * Builds the plus home screen. On view creation it fills a series of sections (consultation entry,
 * a branded card and header, carousel, videos, courses, daily video and push timeline) and wires
 * the chat and empty-state taps. Push and course data arrive asynchronously through the view-model
 * listener callbacks this class implements. Each push result, success or failure, also runs any
 * pending deep link, so a timeline link can pass the loaded pushes on. The push carousel shares
 * the pushes list, layoutManager and activePos with its scroll listener and the centring code,
 * which waits for a layout pass before measuring cards. Sub-screens are added on top of this
 * fragment with a back stack entry, so going back shows it again and re-centres the active card,
 * and a static flag makes the next resume reload everything.
 */
package es.selvonex.selvonex.fragments.plus;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.adapters.plus.LPCourseAdapter;
import es.selvonex.selvonex.adapters.plus.LpPushCarouselAdapter;
import es.selvonex.selvonex.adapters.wbw.WBWVideoAdapter;
import es.selvonex.selvonex.common.AdeslasCard;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.common.components.DailyVideoComponent;
import es.selvonex.selvonex.controllers.common.DeeplinkManager;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.controllers.home.CarouselController;
import es.selvonex.selvonex.controllers.plus.PlusController;
import es.selvonex.selvonex.controllers.plus.WBWController;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.model.room.entities.common.WBWVideo;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPush;
import es.selvonex.selvonex.model.room.viewmodel.LPCourseVM;
import es.selvonex.selvonex.model.room.viewmodel.LPPushUserVM;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.CarouselLayoutManager;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.TimeUtils;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.selvonex.utils.ValidatorUtils;

import io.smooch.core.Conversation;
import io.smooch.core.Smooch;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LAPlusFragment extends BaseFragment implements LPPushUserVM.LPPushUserListener, LPCourseVM.LPCourseVMListener, WBWController.WBWVideoCallback {

    @BindView(R.id.lp_plus_push_list)
    RecyclerView rvCarousel;
    @BindView(R.id.lp_push_list)
    RecyclerView listPushes;
    @BindView(R.id.lp_list_courses)
    RecyclerView listCourses;
    @BindView(R.id.wbw_list_videos)
    RecyclerView listWBWVideos;
    @BindView(R.id.lp_plus_lyt_content)
    View lytContent;
    @BindView(R.id.lp_plus_card_adeslas)
    View lytAdeslas;
    @BindView(R.id.lp_plus_wbw_videos)
    View lytWBW;
    @BindView(R.id.daily_video_widget)
    View lytDailyVideo;
    @BindView(R.id.lp_plus_empty_pushes)
    CardView noPushData;
    @BindView(R.id.lp_plus_timeline_div)
    TextView pushTitleDiv;
    @BindView(R.id.lp_course_progress)
    ProgressBar loadingCourses;
    @BindView(R.id.lp_plus_progress)
    ProgressBar loadingPushes;
    @BindView(R.id.lp_plus_timeline_title)
    TextSwitcher stagingStatuslbl;
    @BindView(R.id.lp_plus_timeline_empty_lbl)
    TextView timelineEmptyLbl;
    @BindView(R.id.lp_plus_timeline_empty_action_lbl)
    TextView timelineEmptyActionLbl;
    @BindView(R.id.adeslas_header_section)
    LinearLayout adeslasHeaderSection;
    @BindView(R.id.top_header)
    RelativeLayout topHeader;
    @BindView(R.id.lp_plus_root)
    LinearLayout containerBackground;
    @BindView(R.id.lp_plus_view_all_pushes_btn)
    TextView viewMorePushes;
    @BindView(R.id.section_lp_consultation)
    View consultationChannel;

    @BindView(R.id.notification_unread)
    ImageView notificationIcon;
    @BindView(R.id.bubble_chat_btn)
    ImageView bubbleChatButton;

    @BindView(R.id.lyt_logo_header)
    ImageView logoHeader;

    //Daily video
    private DailyVideoComponent dailyVideo;

    /**
     * Push list shared by reference with the carousel adapter and the timeline screen.
     * initPushesList refills this same instance when it already holds items, and keeps it
     * unchanged when a load returns nothing.
     */
    private ArrayList<LPPush> pushes;
    /**
     * Only assigned when a courses load returns at least one item, so it stays null until then.
     */
    private ArrayList<LPCourse> courses;

    /**
     * Index of the card flagged as current, set by the centring code after layout; 0 when no push
     * is flagged.
     */
    private int activePos = 0;
    /**
     * Static, so a refresh requested through any instance is picked up by the next onResume of
     * whichever instance resumes, which then clears it.
     */
    private static boolean plusRefresh = false;
    private boolean deeplinkOpened;
    /**
     * Deep-link target fields are set only by the four-argument constructor. section is cleared
     * once handled, so later push results don't navigate again. When the system recreates a
     * fragment it uses the no-argument constructor, leaving these null and skipping deep-link
     * handling.
     */
    private String section;
    private Integer objID;
    private String url;
    /**
     * Replaced each time the push carousel is rebuilt, and checked by onHiddenChanged before
     * re-centring.
     */
    private LinearLayoutManager layoutManager;
    private String from;

    public LAPlusFragment(){}

    public LAPlusFragment(String url, String section, Integer objID, String from){
        this.section = section;
        this.url = url;
        this.objID = objID;
        this.from = from;
    }

    /**
     * Runs after every push load result and needs both section and objID; the query parameters are
     * read from url. The local from comes from the link and is used for the paywall, while the
     * subscription case passes the constructor's this.from.
     */
    protected void getPlusDeepLink() {
        if (section != null && objID != null) {
            initLoading();
            String placementId = Uri.parse(url).getQueryParameter("placement-id");
            String layoutCompact = Uri.parse(url).getQueryParameter("layout-compact");
            String from = Uri.parse(url).getQueryParameter("from");
            switch (section) {
                case "timeline":
                    // Passes the loaded pushes, which is why this method runs from the push
                    // callbacks rather than from onCreateView.
                    showFragment(new TimelineFragment(pushes), "timeline");
                    dismissLoading();
                    break;
                case "referral":
                    NavigationUtils.dlGoToReferralDetail(getActivity());
                    dismissLoading();
                    break;
                case "subscription":
                    dismissLoading();
                    NavigationUtils.goToLPSubscription(getActivity(), this.from, placementId);
                    break;
                case "push":
                    // goToReply dismisses the loader itself.
                    goToReply(String.valueOf(objID));
                    break;
                case "course":
                    // Keeps the url from the last occurrence of "course" onward. For example, a
                    // link ending in /plus/course/42 yields "course/42", which is handed to the
                    // deep-link handler.
                    String courseUrl = url.substring(url.lastIndexOf("course"));
                    DeeplinkManager.INSTANCE.handleUrl((BaseActivity) requireActivity(), courseUrl);
                    dismissLoading();
                    break;
                case "paywall":
                    NavigationUtils.goToPaywall(getActivity(), Boolean.parseBoolean(layoutCompact), placementId, from);
                    dismissLoading();
                    break;
                default:
                    dismissLoading();
                    break;
            }
            // Cleared so a later onGetPushesSuccess, for example after a refresh, does not repeat
            // the navigation.
            this.section = null;
        }
    }

    private void goToReply(String objID) {
        dismissLoading();
        NavigationUtils.dlGoToReply(getActivity(), objID, true);
    }

    /**
     * Carousel click handler: the reply id is extracted from the push's localized link, and a push
     * without a link string opens nothing.
     */
    private void goToPush(LPPush item) {
        if (item != null) {
            String url = item.getLink().getLocalizedString();
            if (url != null) {
                String replyID = Utils.getPushReplyId(url);
                goToReply(replyID);
            }
        }
    }

    /**
     * Unlike showFragment, this replaces the container content, so this fragment's view is torn
     * down instead of hidden.
     */
    protected void goToCourse(LPCourse course) {
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.container, LPCourseFragment.newInstance(course), "course");
        fragmentTransaction.setCustomAnimations(R.anim.pull_in_left, R.anim.pull_in_right);
        fragmentTransaction.addToBackStack(null).commit();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_plus, container, false);
        // Views are bound before the user check, so the returned view is always bound. Without a
        // user, no section is loaded and the timeline header is not set up.
        ButterKnife.bind(this, rootView);
        if (!NavigationUtils.continueIfUserIsSet(getActivity()))
            return rootView;
        getData();
        initTimelineHeader();
        return rootView;
    }

    /**
     * Also called from onResume on refresh, so each step rebuilds its section and re-registers its
     * listeners. getPushesList is where the deep link eventually runs, through the push callbacks.
     */
    protected void getData() {
        hideConsultationCard();
        initAdeslasCard();
        initCarousel();
        getWBWVideos();
        getCoursesList();
        getDailyVideo();
        setAdeslas();
        getPushesList();
        completeProfile();
        initChatIconListener();
        setUnreadMessages();
    }

    /**
     * Plus users don't get the consultation entry; other users see it with a tap handler that logs
     * the metric and opens chat.
     */
    private void hideConsultationCard() {
        if (SelvoNex.getInstance().getUser_2().isPlus()) {
            consultationChannel.setVisibility(View.GONE);
        } else {
            setupConsultationChannel();
        }
    }

    protected void setUnreadMessages() {
        int unreadCount;
        // A null conversation counts as zero unread, which hides the badge.
        Conversation conversation = Smooch.getConversation();
        if (conversation != null) {
            unreadCount = conversation.getUnreadCount();
        } else {
            unreadCount = 0;
        }
        notificationIcon.setVisibility(unreadCount == 0 ? View.GONE : View.VISIBLE);
    }

    private void setupConsultationChannel() {
        consultationChannel.setVisibility(View.VISIBLE);
        // The param1 value tells this widget tap apart from the header icon tap, which logs the
        // same event with "icon".
        consultationChannel.setOnClickListener(v -> {
            HashMap<String, Object> dictionary = new HashMap<>();
            dictionary.put("param1", "widget");
            MetricUploader.sendMetricsWithDictionary("PLUS_chat_tapped", dictionary);
            navigateToChatScreen();
        });
    }

    /**
     * Both chat entry points open the same activity with fixed origin and placement extras.
     */
    private void navigateToChatScreen() {
        Intent intent = new Intent(getActivity(), CustomConversationActivity.class);
        intent.putExtra("FROM", "plus_home");
        intent.putExtra("PLACEMENT_ID", "chat_paywall");
        startActivity(intent);
    }

    public void initChatIconListener() {
        User user = SelvoNex.getInstance().getUser_2();
        Conversation activeConversation = Smooch.getConversation();

        bubbleChatButton.setOnClickListener(v -> {
            HashMap<String, Object> dictionary = new HashMap<>();
            dictionary.put("param1", "icon");
            MetricUploader.sendMetricsWithDictionary("PLUS_chat_tapped", dictionary);

            navigateToChatScreen();
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        setUnreadMessages();

        // Static flag on MainActivity; when it is set, the daily video animations are stopped on
        // return. dailyVideo is assigned in getData, so this expects data to have been loaded.
        if (MainActivity.hasNavigatedToDailyVideo) {
            dailyVideo.stopAllAnimations();
        }

        // initLpPushCarouselView first redraws the carousel from the pushes already held, then
        // getData reloads every section and the flag is reset.
        if (plusRefresh) {
            initLpPushCarouselView();
            getData();
            plusRefresh = false;
        }
    }

    private void scrollToCurrentCard() {
        if(activePos > 0){
            if(layoutManager != null)
                layoutManager.scrollToPosition(activePos);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Log.d("onPause","onpause Triggered");
    }

    private void initCarousel(){
        // Without a user, the carousel is built as non-plus right away. With one, PlusController
        // decides asynchronously and the last argument carries the result.
        if(CarouselController.isPlusCarouselShown()){
            if(SelvoNex.getInstance().getUser_2() == null){
                CarouselController.initCarousel(requireActivity(),
                        rvCarousel,
                        "carousel_info_plus",
                        "PLUS_HOME_carousel_card_tapped",
                        ThemeUtils.fetchCurrentPrimaryColor(requireActivity()),
                        false);
            }else{
                PlusController.isPlusUser(getActivity(), new PlusController.IsPlusCallback() {
                    @Override
                    public void isPlus() {
                        CarouselController.initCarousel(requireActivity(),
                                rvCarousel,
                                "carousel_info_plus",
                                "PLUS_HOME_carousel_card_tapped",
                                ThemeUtils.fetchCurrentPrimaryColor(requireActivity()),
                                true);
                    }

                    @Override
                    public void isNotPlus() {
                        CarouselController.initCarousel(requireActivity(),
                                rvCarousel,
                                "carousel_info_plus",
                                "PLUS_HOME_carousel_card_tapped",
                                ThemeUtils.fetchCurrentPrimaryColor(requireActivity()),
                                false);
                    }
                });
            }
        }
    }

    /**
     * Only restyles the background and header. The card itself is handled by initAdeslasCard,
     * which checks the same condition.
     */
    private void setAdeslas() {
        AdeslasController.Companion adeslasController = AdeslasController.Companion;

        if (adeslasController.isAdeslas()) {
            containerBackground.setBackgroundColor(getResources().getColor(R.color.colorAdeslasBackground));
            topHeader.setBackgroundResource(R.drawable.background_adeslas_gradient);
            adeslasHeaderSection.setVisibility(View.VISIBLE);
        }
    }

    private void initAdeslasCard() {
        AdeslasController.Companion adeslasController = AdeslasController.Companion;

        if (adeslasController.isAdeslas()) {
            lytAdeslas.setVisibility(View.VISIBLE);

            AdeslasCard adeslasCard = new AdeslasCard();
            // The card's source value is read from preferences each time the card is built.
            adeslasCard.setInfo(requireActivity(), lytAdeslas, "PLUS_HOME_ADESLAS_card_tapped", PreferencesManager.getInstance().getAdeslasSource());
        } else {
            lytAdeslas.setVisibility(View.GONE);
        }
    }

    private void getWBWVideos() {
        // Results arrive in onGetWBWVideosSuccess.
        WBWController.getAllWBWVideos(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        MetricUploader.sendMetric("PLUS_HALL_seen");
        initNotificationListener();
    }

    private void initNotificationListener() {
        // Observed with the view lifecycle owner, so the observer stops when the view is
        // destroyed. It only shows the badge; hiding happens in setUnreadMessages.
        LASmoochDelegateSingleton.
                getInstance(requireActivity(), null).
                getNewMessageNotification().
                observe(getViewLifecycleOwner(), hasNewMessage -> {
                    if (hasNewMessage) notificationIcon.setVisibility(View.VISIBLE);
                });
    }

    private void getDailyVideo(){
        dailyVideo = new DailyVideoComponent(getActivity(), lytDailyVideo, "PLUS");
    }

    private void getPushesList() {
        // The spinner is shown and the empty card hidden until a callback arrives. Without a user,
        // the success path runs directly with an empty list, which leads to the empty state and
        // still runs any deep link.
        loadingPushes.setVisibility(View.VISIBLE);
        noPushData.setVisibility(View.GONE);

        if (SelvoNex.getInstance().getUser_2() != null) {
            new LPPushUserVM(getActivity(), this).getAll();
        } else
            onGetPushesSuccess(new ArrayList<LPPush>());
    }

    private void initTimelineHeader(){
        // TextSwitcher needs its factory to create the two child TextViews that alternate when the
        // text changes; setTextSize here is in sp.
        stagingStatuslbl.setFactory(() -> {
            TextView textView = new TextView(getContext());
            textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.colorBlack));
            textView.setTextSize(16);
            textView.setGravity(Gravity.LEFT);
            return textView;
        });
        Animation animIn = AnimationUtils.loadAnimation(getContext(), android.R.anim.slide_in_left);
        stagingStatuslbl.setInAnimation(animIn);
    }

    private void getCoursesList() {
        new LPCourseVM(getActivity(), this,null).getAll();
    }

    /**
     * Merges a load result into pushes. With both non-empty, the existing list is cleared and
     * refilled so holders of the reference see the new items. With only the result non-empty, a
     * new list is made. An empty or null result keeps pushes as it was, e.g. 3 held and 0 returned
     * still shows the 3.
     */
    private void initPushesList(List<LPPush> pushesList) {
        loadingPushes.setVisibility(View.GONE);

        if (!ValidatorUtils.isEmpty(pushes) && !ValidatorUtils.isEmpty(pushesList)) {
            pushes.clear();
            pushes.addAll(pushesList);
        } else {
            if (!ValidatorUtils.isEmpty(pushesList)) {
                pushes = new ArrayList<>(pushesList);
            }
        }

        // The empty state appears only when nothing is held at all.
        if (ValidatorUtils.isEmpty(pushes)) {
            onShowNoPushData();
        } else {
            listPushes.setVisibility(View.VISIBLE);
            noPushData.setVisibility(View.GONE);
            viewMorePushes.setVisibility(View.VISIBLE);
            initLpPushCarouselView();
        }
    }

    /**
     * Clears the stage label and divider and hides the list and see-all button before filling the
     * empty-state texts.
     */
    private void onShowNoPushData() {
        listPushes.setVisibility(View.GONE);
        noPushData.setVisibility(View.VISIBLE);
        stagingStatuslbl.setText("");
        pushTitleDiv.setText("");
        viewMorePushes.setVisibility(View.GONE);

        generateEmptyStateData();
    }

    private void completeProfile(){
        // Empty state tap: retry loading on error, otherwise open the complete-profile link
        noPushData.setOnClickListener((v) -> {
            String actionLabel = getContext().getResources().getString(R.string.action_retry);
            // The retry case is recognised by comparing the shown action text with the retry
            // string set by generateEmptyStateData. A retry tap while offline does nothing.
            if(timelineEmptyActionLbl.getText().toString().equals(actionLabel)){
                if(Utils.isNetworkConnected(getActivity())){
                    getPushesList();
                }
            }else{
                pushMetrics("PLUS_TIMELINE_default_tapped");
                String completeProfileUrl = getContext().getString(R.string.plus_complete_profile_url);
                NavigationUtils.goToLink(getActivity(), completeProfileUrl);
            }

        });
    }

    private void initLpPushCarouselView() {
        // Skips when the fragment isn't attached or no pushes are held, since requireActivity
        // throws when detached and the adapter needs a list.
        if (!isAdded() || isDetached() || isRemoving() || pushes == null) {
            return;
        }
        LpPushCarouselAdapter adapter = new LpPushCarouselAdapter(
                (BaseActivity) requireActivity(),
                pushes,
                user.isPlus(),
                this::goToPush
        );

        // The same instance is stored in the field for onHiddenChanged and used locally; the cast
        // holds because a CarouselLayoutManager was just assigned.
        CarouselLayoutManager layoutManager = (CarouselLayoutManager) (this.layoutManager = new CarouselLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        listPushes.setLayoutManager(layoutManager);
        listPushes.setAdapter(adapter);

        new PagerSnapHelper().attachToRecyclerView(listPushes);
        // SnapHelper.attachToRecyclerView throws IllegalStateException if an OnFlingListener is
        // already set. Clearing the one just installed lets a later rebuild attach a new helper,
        // and snapping when scrolling stops still runs through the helper's scroll listener.
        listPushes.setOnFlingListener(null);
        listPushes.addOnScrollListener(new OnPushesScrollListener());

        // Manually update for first snapped item
        updateStagingStatus(pushes, 0);

        setToActiveCardPosition(pushes, layoutManager);
    }

    /**
     * Updates the stage label when the first fully visible card changes. previousPosition avoids
     * relabelling on every scroll step, and NO_POSITION, returned while no card is fully visible,
     * is ignored.
     */
    private class OnPushesScrollListener extends RecyclerView.OnScrollListener {
        private int previousPosition = RecyclerView.NO_POSITION;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

            // The cast relies on the carousel using a LinearLayoutManager subtype.
            LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

            int position = layoutManager.findFirstCompletelyVisibleItemPosition();

            if (position != RecyclerView.NO_POSITION && position != previousPosition) {
                // Detected position change, update the stage label
                previousPosition = position;
                updateStagingStatus(pushes, position);
            }
        }
    }

    /**
     * Expects position to be inside pushes. The label is looked up from the card's stage and only
     * set when it differs ignoring case, since each setText on the TextSwitcher plays the slide-in
     * animation.
     */
    private void updateStagingStatus(ArrayList<LPPush> pushes, int position) {
        if (pushes.size() > 0) {
            String staging = TimeUtils.getTimelineStatus(getContext(), pushes.get(position).getStage());

            if (!staging.equalsIgnoreCase(((TextView) stagingStatuslbl.getCurrentView()).getText().toString())) {
                stagingStatuslbl.setText(staging);
            }

            Log.d("Scrolled Position", "Position is - " + position);
        }
    }

    /**
     * Lets other code request a full reload on the next resume.
     */
    public void setPlusRefresh() {
        plusRefresh = true;
    }

    /**
     * An empty result leaves the courses spinner visible and courses unchanged, though the adapter
     * is still set with the empty list.
     */
    private void initCoursesList(ArrayList<LPCourse> coursesList){
        if(coursesList.size()!= 0){
            loadingCourses.setVisibility(View.GONE);
            this.courses = coursesList;
        }
        LPCourseAdapter adapter = new LPCourseAdapter(this, coursesList, "HALL");
        listCourses.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        listCourses.setAdapter(adapter);
    }

    @OnClick(R.id.section_courses_lbl)
    public void onClickSeeAllCourses(){
        pushMetrics("PLUS_HALL_courses_list_tapped");
        // courses stays null until a non-empty load arrives.
        showFragment(new LPCoursesListFragment(courses),"courses_list");
    }

    @OnClick(R.id.lp_plus_view_all_pushes_btn)
    public void onClickSeeAllTimeline(){
        if (pushes != null) {
            pushMetrics("PLUS_TIMELINE_see_all_tapped");
            showFragment(new TimelineFragment(pushes), "timeline");
        }
    }

    /**
     * Adds the new fragment over this one and hides whatever is in the container, keeping it
     * alive. The back stack entry lets back show it again, which triggers onHiddenChanged. Nothing
     * happens when no user is set.
     */
    private void showFragment(Fragment fragment, String tag){
        if(NavigationUtils.continueIfUserIsSet(getActivity()) && fragment != null){
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            Fragment mainFragment = fragmentManager.findFragmentById(R.id.container);
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (mainFragment != null) {
                ft.hide(mainFragment);
            }
            ft.add(R.id.container, fragment, tag);
            ft.addToBackStack(null);
            ft.setCustomAnimations(R.anim.pull_in_left, R.anim.pull_in_right);
            ft.commit();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When shown again after a sub-screen, the carousel is re-centred on the active card.
        if (!hidden && !ValidatorUtils.isEmpty(pushes) && !ValidatorUtils.isEmpty(layoutManager)) {
            setToActiveCardPosition(pushes, layoutManager);
        }
    }

    @Override
    public void onGetPushesSuccess(List<LPPush> pushesData) {
        // Carousel first, then the deep link, so a timeline link opens with the fresh pushes.
        initPushesList(pushesData);
        getPlusDeepLink();
    }

    @Override
    public void onGetPushesFailure() {
        loadingPushes.setVisibility(View.GONE);
        // The push section is rebuilt from the pushes already held, and a pending deep link still
        // runs.
        initPushesList(pushes);
        getPlusDeepLink();
    }

    @Override
    public void onGetCoursesSuccess(List<LPCourse> coursesData) {
        // Assumes the view model hands over an ArrayList; any other List type fails this cast.
        initCoursesList((ArrayList<LPCourse>) coursesData);
    }

    @Override
    public void onGetCoursesFail() {
        loadingCourses.setVisibility(View.GONE);
    }

    @Override
    public void onGetWBWVideosSuccess(List<WBWVideo> videosData) {
        // The video section is only made visible for a non-empty result; otherwise its visibility
        // is left as laid out.
        if(videosData.size()>0){
            lytWBW.setVisibility(View.VISIBLE);
            WBWVideoAdapter adapter = new WBWVideoAdapter(getActivity(), videosData);
            listWBWVideos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            listWBWVideos.setAdapter(adapter);
        }
    }

    private void pushMetrics(String metric) {
        MetricUploader.sendMetric(metric);
    }

//    Auto-scroll to active card

    private void setToActiveCardPosition(ArrayList<LPPush> pushes, LinearLayoutManager layoutManager) {
        // Card widths are only known after layout. The work waits for the next global layout,
        // unregisters itself so it runs once, and posts the scroll so it runs after the current
        // layout pass.
        listPushes.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        listPushes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int itemCount = listPushes.getAdapter() != null ? listPushes.getAdapter().getItemCount() : 0;
                        if (itemCount > 0) {
                            listPushes.post(() -> {
                                activePos = findActiveCardPosition(pushes);
                                // findActiveCardPosition returns 0 when no card is flagged, so the
                                // first card is centred in that case.
                                if (activePos >= 0 && activePos < itemCount) {
                                    scrollToCurrentCard(layoutManager);
                                }
                            });
                        }
                    }
                });
    }

    /**
     * The offset centres the card: a 1080 px wide list and an 864 px card give (1080 - 864) / 2 =
     * 108 px from the left edge.
     */
    private void scrollToCurrentCard(LinearLayoutManager layoutManager) {
        int itemWidth = getItemWidth(activePos, layoutManager);
        int offset = getOffset(itemWidth);
        scrollToActivePosition(activePos, offset, layoutManager);
    }

    /**
     * Picks the first push whose current-card flag is non-null and true; later flagged pushes are
     * ignored.
     */
    private int findActiveCardPosition(ArrayList<LPPush> pushes) {
        int pos = 0;
        for (int i = 0; i < pushes.size(); i++) {
            if (!ValidatorUtils.isEmpty(pushes.get(i).getCurrentCard()) && pushes.get(i).getCurrentCard()) {
                pos = i;
                break;
            }
        }
        return pos;
    }

    private int getItemWidth(int activePos, LinearLayoutManager layoutManager) {
        View view = layoutManager.findViewByPosition(activePos);
        // findViewByPosition returns null when the card isn't laid out, e.g. off screen, and 864
        // px is then used as the width.
        return view != null ? view.getWidth() : 864;
    }

    private int getOffset(int itemWidth) {
        int rcvWidth = listPushes.getWidth();
        // Negative when the card is wider than the list, which places the card's start before the
        // left edge.
        return (rcvWidth - itemWidth) / 2;
    }

    private void scrollToActivePosition(int position, int offset, LinearLayoutManager layoutManager) {
        layoutManager.scrollToPositionWithOffset(position, offset);
    }

    // Empty state
    private void generateEmptyStateData() {
        // Context is null once detached, in which case the labels are left as they are.
        Context mContext = getContext();
        if (mContext != null) {
            Resources res = mContext.getResources();
            int contentMsg;
            int actionText = R.string.action_retry;
            // Three cases. Offline gives the no-connection text, and a pregnant user or one with
            // at least one baby gives the server error text, both with the retry action that
            // completeProfile recognises. Otherwise the empty text gets a profile call to action,
            // whose tap opens the complete-profile link.
            if(!Utils.isNetworkConnected(getActivity())){
                contentMsg = R.string.error_no_connection;
            } else if (user.getStatus().equals(User.STATUS_PREGNANT) || SelvoNex.getInstance().getUser_2().getMotherBabies().size() != 0){
                contentMsg = R.string.lp_timeline_error_server;
            } else {
                contentMsg = R.string.lp_home_timeline_empty_text;
                actionText = R.string.lp_home_timeline_empty_cta;
            }
            timelineEmptyLbl.setText(res.getString(contentMsg));
            timelineEmptyActionLbl.setText(res.getString(actionText));
        }
    }
}
