/*
 * Shows the detail screen of one course: title and watch status, sorted blocks, learning goals
 * split from one text, linked blog resources, and a horizontal list of related themes, tests,
 * symptoms and replies. The course arrives in one of two ways. newInstance passes an already
 * loaded course. The id constructor loads it through LPCourseVM, whose success callback stores it
 * and builds the views. The bottom area shows either a paywall button or like, dislike, share and
 * message buttons, chosen by Plus status, by a purchase of this course and, for other users, by a
 * server check for former subscribers. mFeedback is filled by a server request and then changed
 * and sent by the thumb buttons.
 */
package es.selvonex.selvonex.fragments.plus;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.activities.home.QuestionsTestActivity;
import es.selvonex.selvonex.activities.home.ReplyActivity;
import es.selvonex.selvonex.adapters.plus.LPCourseBlockAdapter;
import es.selvonex.selvonex.adapters.plus.LPCourseGoalAdapter;
import es.selvonex.selvonex.adapters.plus.LPCourseRelatedAdapter;
import es.selvonex.selvonex.adapters.plus.LPCourseResourceAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.plus.PlusController;
import es.selvonex.selvonex.databinding.FragmentLpCourseBinding;
import es.selvonex.selvonex.fragments.BaseFragment;
import es.selvonex.selvonex.fragments.symptoms.SymptomDetailFragment;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseFeedback;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseResource;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.room.viewmodel.LABlogPostVM;
import es.selvonex.selvonex.model.room.viewmodel.LPCourseVM;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.BillingInstance;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.JsonUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.RemoteConfigUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LPCourseFragment extends BaseFragment implements ThemeToQuestionListener, LABlogPostVM.BlogPostListener, BillingInstance.OnEndedPurchase {

    /**
     * View binding for the inflated layout; null before onCreateView and after onDestroyView,
     * which is why onBlogPostSuccess checks it before building the list.
     */
    private FragmentLpCourseBinding binding;
    private LPCourse mCourse;
    /**
     * The user's feedback for this course, either the server's record or a fresh one for the
     * course id; the like and dislike buttons change it and send it.
     */
    private LPCourseFeedback mFeedback;
    /**
     * Blog posts gathered from the resource lookups, appended in the order the answers arrive.
     */
    private ArrayList<LABlogPost> relatedPosts = new ArrayList<>();
    /**
     * Counts resources already handled: answered lookups plus resources skipped for lacking a
     * slug. With 3 resources, one without a URL, the skip counts 1 and two answers bring it to 3,
     * which builds the list.
     */
    private int loadedPosts = 0;

    /**
     * Starts loading the course by id. On success it stores the course, sends the opening metric
     * and builds every view, so the view must exist by then. On failure it pops this screen off
     * the back stack, but only while attached to an activity.
     */
    public LPCourseFragment(int courseID) {
        new LPCourseVM(this, courseID, new LPCourseVM.LPCourseVMDetailListener() {
            @Override
            public void onGetCourseSuccess(LPCourse course) {
                setCourse(course);
                initViews();
            }

            @Override
            public void onGetCourseFail() {
                if (getActivity() != null) {
                    getActivity().getSupportFragmentManager().popBackStack();
                }
            }
        });
    }

    /**
     * Stores the course and sends the opened metric with the course id as origin; both the id
     * constructor and newInstance go through here.
     */
    private void setCourse(LPCourse item) {
        mCourse = item;
        MetricUploader.sendMetricWithOrigin("PLUS_COURSE_DETAIL_opened", String.valueOf(item.getId()));
    }

    /**
     * Builds the fragment from an already loaded course, so onViewCreated can build the views at
     * once.
     */
    public static LPCourseFragment newInstance(LPCourse item) {
        LPCourseFragment fragment = new LPCourseFragment();
        fragment.setCourse(item);
        return fragment;
    }

    /**
     * No-argument constructor used by newInstance; mCourse stays null until setCourse runs.
     */
    public LPCourseFragment() {

    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        binding = FragmentLpCourseBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are built here only when a user is set and the course is already present; with the
        // id constructor the course may arrive later, and the LPCourseVM callback builds them
        // instead.
        if (NavigationUtils.continueIfUserIsSet(getActivity()) && mCourse != null) {
            initViews();
        }
    }

    /**
     * Builds every section from mCourse, so mCourse and binding must both be non-null; the goals,
     * resources and related sections hide themselves when they have no data.
     */
    private void initViews() {
        initToolbar();
        initBasicInfo();
        initBlocks();
        initLearningGoals();
        initResources();
        initBottomView();
        getRelated();
    }


    private void initToolbar() {
        binding.lpCourseBtnBack.setOnClickListener(v -> onClickBack());
    }

    private void initBasicInfo() {
        binding.lpCourseTvTitle.setText(mCourse.getTitle().getLocalizedString());

        // Watched takes precedence over watching; with neither, the status label keeps the
        // visibility set by the layout.
        if (mCourse.isWatched()){
            binding.lpCourseTvStatus.setVisibility(View.VISIBLE);
            // The icon is placed at the start of the status text, matching the status shown.
            Drawable imgIdx = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_lp_completed_xs);
            binding.lpCourseTvStatus.setCompoundDrawablesWithIntrinsicBounds(imgIdx, null, null, null);
            binding.lpCourseTvStatus.setText(getActivity().getString(R.string.plus_course_watched));
        }else if(mCourse.isWatching()) {
            binding.lpCourseTvStatus.setVisibility(View.VISIBLE);
            Drawable imgIdx = AppCompatResources.getDrawable(getActivity(), R.drawable.ic_lp_watching_xs);
            binding.lpCourseTvStatus.setCompoundDrawablesWithIntrinsicBounds(imgIdx, null, null, null);
            binding.lpCourseTvStatus.setText(getActivity().getString(R.string.plus_course_watching));
        }
        binding.lpCourseTvDesc.setText(mCourse.getDescription().getLocalizedString());
    }

    /**
     * Chooses between the buy button and the feedback bar. Plus users and users who bought this
     * course get the feedback bar. Others keep the buy button, whose text comes from the remote
     * config object course_detail_cta_paywall: its noTrial text for former subscribers, its
     * freeTrial text otherwise.
     */
    private void initBottomView() {
        binding.lpCourseTvBuy.setOnClickListener(v -> NavigationUtils.showPaywall((BaseActivity) getActivity(), "course", null));

        PlusController.isPlusUser(getActivity(), new PlusController.IsPlusCallback() {
            @Override
            public void isPlus() {
                setVisibleFeedback();
            }

            @Override
            public void isNotPlus() {
                // Both texts are read up front; if the chosen one is null,
                // updateBottomViewVisibility is not called and the button keeps its current text
                // and visibility.
                JsonObject courseCTAs = RemoteConfigUtils.getJsonObjectFromRemote("course_detail_cta_paywall");
                String noTrialUserCTA = JsonUtils.getLocalizedStringFromJson(courseCTAs, "noTrial");
                String freeTrialUserCTA = JsonUtils.getLocalizedStringFromJson(courseCTAs, "freeTrial");

                PlusController.userPurchasedCourse(mCourse.getId(), purchased -> {
                    if (purchased) {
                        setVisibleFeedback();
                    } else {
                        // Asks the server whether the user subscribed before. The answer is
                        // applied only while the fragment is attached, and a network failure
                        // leaves the bottom area unchanged.
                        RetrofitSingleton.getInstance().getSelvoNexApi().isExsubscriber(SelvoNex.getInstance().getUser().getId()).enqueue(new Callback<Boolean>() {
                            @Override
                            public void onResponse(Call<Boolean> call, Response<Boolean> response) {
                                if(getActivity() != null){
                                    // True marks a former subscriber, who gets the noTrial text;
                                    // false gets the freeTrial text.
                                    if (response.body()) {
                                        if (noTrialUserCTA != null) {
                                            updateBottomViewVisibility(false, noTrialUserCTA);
                                        }
                                    } else if (freeTrialUserCTA != null) {
                                        updateBottomViewVisibility(false, freeTrialUserCTA);
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Call<Boolean> call, Throwable t) {}
                        });
                    }
                });
            }
        });
    }

    /**
     * Shows the feedback bar, wires its buttons and loads saved feedback. It can run several
     * times, from initBottomView and from onResume, and each run repeats the request.
     */
    private void setVisibleFeedback() {
        updateBottomViewVisibility(true, null);
        initBottomButtonsListeners();
        getFeedback();
    }

    private void initBottomButtonsListeners() {
        binding.lpCourseImgDislike.setOnClickListener(v -> onClickDislikeBtn());
        binding.lpCourseImgLike.setOnClickListener(v -> onClickLikeBtn());
        binding.lpCourseImgShare.setOnClickListener(v -> onClickShareBtn());
        binding.lpCourseImgMessage.setOnClickListener(v -> onClickMessageBtn());
    }

    /**
     * Shows exactly one of the buy button and the feedback bar; textCTA is null when feedback is
     * shown, which clears the hidden button's text.
     */
    private void updateBottomViewVisibility(Boolean showFeedback, String textCTA){
        binding.lpCourseTvBuy.setVisibility(showFeedback ? View.GONE : View.VISIBLE);
        binding.lpCourseTvBuy.setText(textCTA);
        binding.lpCourseLytBottom.setVisibility(showFeedback ? View.VISIBLE : View.GONE);
    }

    /**
     * Loads this user's feedback for the course. An error response, an empty body or a network
     * failure all lead to setFeedback(null), so mFeedback is set after any outcome.
     */
    private void getFeedback() {
        RetrofitSingleton.getInstance().getSelvoNexApi().getCourseFeedback(SelvoNex.getInstance().getUser().getId(), mCourse.getId()).enqueue(new Callback<LPCourseFeedback>() {
            @Override
            public void onResponse(Call<LPCourseFeedback> call, Response<LPCourseFeedback> response) {
                LPCourseFeedback feedback = response.body();
                if (response.errorBody() == null && feedback != null) {
                    setFeedback(feedback);
                } else {
                    setFeedback(null);
                }
            }

            @Override
            public void onFailure(Call<LPCourseFeedback> call, Throwable t) {
                Log.e("err", String.valueOf(t.getMessage()));
                setFeedback(null);
            }
        });
    }

    /**
     * The parameter shadows the field. Only a stored like value changes a thumb: true lights thumb
     * up, false lights thumb down, and null leaves both images as they are.
     */
    private void setFeedback(LPCourseFeedback mFeedback) {
        if (mFeedback != null) {
            this.mFeedback = mFeedback;
            if (mFeedback.getLike() != null) {
                if (mFeedback.getLike()) {
                    binding.lpCourseImgLike.setImageResource(R.drawable.ic_lp_course_thumb_up_on);
                } else {
                    binding.lpCourseImgDislike.setImageResource(R.drawable.ic_lp_course_thumb_down_on);
                }
            }
        } else {
            // A fresh record for this course id, so like or dislike taps have an object to update
            // and send.
            this.mFeedback = new LPCourseFeedback(mCourse.getId());
        }
    }

    /**
     * Sorts the course's own block list in place by the blocks' natural ordering before giving it
     * to the adapter; the raw ArrayList type means the element type is not checked here.
     */
    private void initBlocks() {
        ArrayList blocks = mCourse.getBlocks();
        Collections.sort(blocks);
        LPCourseBlockAdapter adapter = new LPCourseBlockAdapter(getContext(), blocks, mCourse);
        binding.lpCourseListBlocks.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.lpCourseListBlocks.setAdapter(adapter);
        binding.lpCourseListBlocks.setNestedScrollingEnabled(false); //Update scroll performance
        // Declares that adapter changes do not alter the list's own size, so the list need not
        // remeasure itself when items change.
        binding.lpCourseListBlocks.setHasFixedSize(true);
    }

    private void initLearningGoals() {
        // TextUtils.isEmpty treats a null or empty localized text alike, and either hides the
        // goals section.
        if (TextUtils.isEmpty(mCourse.getLearningGoals().getLocalizedString())) {
            binding.lpWrapperLearningGoals.setVisibility(View.GONE);
        } else {
            // Goals come as a single text separated by +.
            String[] splitGoals = mCourse.getLearningGoals().getLocalizedString().split("\\+");

            binding.lpWrapperLearningGoals.setVisibility(View.VISIBLE);
            // Each piece becomes one row: "Sleep better+Relax" yields two rows, and a text with no
            // + yields one. A trailing + adds no empty row, because split drops trailing empty
            // strings.
            LPCourseGoalAdapter adapter = new LPCourseGoalAdapter(splitGoals);
            binding.lpCourseListLearningGoals.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.lpCourseListLearningGoals.setAdapter(adapter);
        }
    }

    /**
     * Turns each resource's localized post URL into a slug and asks LABlogPostVM for the post with
     * that slug; answers arrive in onBlogPostSuccess. Resources with no URL or no slug count as
     * loaded at once, and the list is built when the count reaches the number of resources.
     */
    private void initResources() {
        // Without an activity nothing is requested, and the resources section keeps its layout
        // visibility.
        if (getActivity() == null)
            return;

        if (mCourse.getResources() != null && mCourse.getResources().size() > 0) {
            // One view model serves every lookup; this fragment is passed as both arguments and
            // receives results through BlogPostListener.
            LABlogPostVM blogVM = new LABlogPostVM(this, this);
            binding.lpCourseLytResources.setVisibility(View.VISIBLE);
            for (LPCourseResource item : mCourse.getResources()) {
                String url = item.getPostUrl().getLocalizedString();
                String slug;
                if (url != null) {
                    // Only the last path segment is used, so a URL ending in /blog/sleep-tips
                    // gives sleep-tips; a URL with no path segments gives null.
                    slug = Uri.parse(url).getLastPathSegment();
                } else {
                    slug = null;
                }

                if (slug != null) {
                    blogVM.postWithSlug(slug);
                } else {
                    loadedPosts++;
                    // If every resource lacks a slug, this branch reaches the total by itself and
                    // builds an empty list.
                    if (loadedPosts == mCourse.getResources().size()) {
                        initResourcesList();
                    }
                }
            }
        } else {
            binding.lpCourseLytResources.setVisibility(View.GONE);
        }
    }

    /**
     * Merges related themes, tests, symptoms and replies into one untyped list, in that order,
     * skipping null groups. Taps on the adapter's items come back to relatedClickListener, which
     * dispatches on the item's runtime type.
     */
    private void getRelated() {
        List<Object> relatedList = new ArrayList<>();

        if (mCourse.getRelatedThemes() != null) {
            relatedList.addAll(mCourse.getRelatedThemes());
        }

        if (mCourse.getRelatedTests() != null) {
            relatedList.addAll(mCourse.getRelatedTests());
        }

        if (mCourse.getRelatedSymptoms() != null) {
            relatedList.addAll(mCourse.getRelatedSymptoms());
        }

        if (mCourse.getRelatedReplies() != null) {
            relatedList.addAll(mCourse.getRelatedReplies());
        }

        if (relatedList.size() != 0) {
            binding.lpCourseLytRelated.setVisibility(View.VISIBLE);
            LPCourseRelatedAdapter adapter = new LPCourseRelatedAdapter(getContext(), mCourse, relatedList, (view, item) -> relatedClickListener(item));
            // Related items scroll horizontally, unlike the other lists on this screen.
            binding.lpCourseListRelated.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            binding.lpCourseListRelated.setAdapter(adapter);
        } else {
            binding.lpCourseLytRelated.setVisibility(View.GONE);
        }
    }

    /**
     * Opens the tapped item according to its runtime type, then sends a metric naming the type and
     * id; a test with backID 12 sends TEST-12. An item of none of the four types opens nothing and
     * sends a null origin.
     */
    private void relatedClickListener(Object item) {
        if (NavigationUtils.continueIfUserIsSet(getActivity())) {
            String trackedInfo = null;
            if (item instanceof LATheme) {
                LATheme theme = (LATheme) item;
                trackedInfo = "THEME-" + theme.backID;
                goToTheme(theme);
            } else if (item instanceof LATest) {
                LATest test = (LATest) item;
                trackedInfo = "TEST-" + test.backID;
                goToTest(test);
            } else if (item instanceof LASymptom) {
                LASymptom symptom = (LASymptom) item;
                trackedInfo = "SYMPTOM-" + symptom.getId();
                showSymptom(symptom);
            } else if (item instanceof LAReply) {
                LAReply reply = (LAReply) item;
                trackedInfo = "REPLY-" + reply.backID;
                goToReply(reply);
            }

            MetricUploader.sendMetricWithOrigin("PLUS_COURSE_DETAIL_related_tapped", trackedInfo);
        }
    }

    /**
     * Passes the reply to ReplyActivity under the key REPLY.
     */
    private void goToReply(LAReply item) {
        Intent answerIntent = new Intent(getActivity(), ReplyActivity.class);
        answerIntent.putExtra("REPLY", item);
        startActivity(answerIntent);
    }

    /**
     * Adds the symptom detail to the view with id symptom_container in the host activity's
     * hierarchy and puts it on the back stack, so Back removes it with the slide animation.
     */
    private void showSymptom(LASymptom item) {
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .setCustomAnimations(R.anim.slide_up, R.anim.slide_down, R.anim.slide_up, R.anim.slide_down)
                .add(R.id.symptom_container, SymptomDetailFragment.newInstance(item, false))
                .addToBackStack(null)
                .commit();
    }

    /**
     * Sends Menu_Test before the user check. It then records the test in PathTrackerSingleton
     * under its id, when it has one, and opens QuestionsTestActivity with the test. Tests whose
     * scoring type is letras also get an empty map under the key MAP.
     */
    private void goToTest(LATest item) {
        MetricUploader.sendMetric("Menu_Test");
        if (NavigationUtils.continueIfUserIsSet(getActivity())) {
            if (item.getId() != null)
                PathTrackerSingleton.getInstance().setPath(item.getId().toString(), item);

            Intent intent = new Intent(getActivity(), QuestionsTestActivity.class);
            intent.putExtra("TEST", item);

            if (item.getTypePunctuation() != null && item.getTypePunctuation().equals("letras"))
                intent.putExtra("MAP", new HashMap<Integer, String>());

            MetricUploader.sendMetricWithOrigin("Test_INI", item.getLocalizedName());
            startActivity(intent);
        }
    }

    /**
     * Hands the theme's backID to a new ThemeToQuestionSVM; its results come back through this
     * fragment's ThemeToQuestionListener methods, such as goToQuestion and showMsgNoInfo.
     */
    private void goToTheme(LATheme item) {
        ThemeToQuestionSVM mThemeQVM = new ThemeToQuestionSVM(this, this);
        mThemeQVM.onClickTheme(item.backID);
    }

    @OnClick(R.id.lp_course_btn_back)
    public void onClickBack() {
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean showValidatorForm) {
        NavigationUtils.goToQuestion(getActivity(), question, showValidatorForm);
    }

    @Override
    public void showMsgNoInfo() {
        DialogUtils.showMsgNoInfo(getActivity());
    }

    /**
     * Theme lists are not shown on this screen, so this callback does nothing.
     */
    @Override
    public void showThemes(List<LATheme> themes) {}

    /**
     * Shows the notice text in an info dialog and forwards Ok or No to the caller's callback when
     * one is given.
     */
    @Override
    public void showNotice(LANotice notice, DialogUtils.ShowMessageCallback callback) {
        DialogUtils.showInfoMsg(getContext(), notice.getText().getLocalizedString(), new DialogUtils.ShowMessageCallback() {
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

    /**
     * Appends each lookup's posts and counts one more resource as loaded. With 2 resources, the
     * second answer builds the list, provided the view still exists.
     */
    @Override
    public void onBlogPostSuccess(List<LABlogPost> posts) {
        relatedPosts.addAll(posts);
        loadedPosts++;

        if (loadedPosts == mCourse.getResources().size() && binding != null) {
            initResourcesList();
        }
    }

    /**
     * Sets a new adapter over every post collected so far, in arrival order.
     */
    private void initResourcesList(){
        LPCourseResourceAdapter adapter = new LPCourseResourceAdapter(getActivity(), relatedPosts);
        binding.lpCourseListResources.setAdapter(adapter);
    }

    /**
     * Marks the feedback as liked, lights thumb up and dims thumb down, then sends the whole
     * feedback record.
     */
    @OnClick(R.id.lp_course_img_like)
    public void onClickLikeBtn() {
        mFeedback.setLike(true);
        setThumbs(R.drawable.ic_lp_course_thumb_up_on, R.drawable.ic_lp_course_thumb_down_off);
        saveFeedback();
    }

    /**
     * Mirror of onClickLikeBtn: marks the feedback as disliked and lights only thumb down before
     * sending.
     */
    @OnClick(R.id.lp_course_img_dislike)
    public void onClickDislikeBtn() {
        mFeedback.setLike(false);
        setThumbs(R.drawable.ic_lp_course_thumb_up_off, R.drawable.ic_lp_course_thumb_down_on);
        saveFeedback();
    }

    /**
     * Sets both images together, so only one thumb ever looks active after a tap.
     */
    private void setThumbs(int likeRes, int dislikeRes) {
        binding.lpCourseImgLike.setImageResource(likeRes);
        binding.lpCourseImgDislike.setImageResource(dislikeRes);
    }

    /**
     * Sends mFeedback and reports the result by toast: success when there is no error body, a
     * generic error otherwise, and a connection error on failure. The thumbs keep the tapped state
     * in every case.
     */
    private void saveFeedback() {
        RetrofitSingleton.getInstance().getSelvoNexApi().saveCourseFeedback(mFeedback).enqueue(new Callback<LPCourseFeedback>() {
            @Override
            public void onResponse(Call<LPCourseFeedback> call, Response<LPCourseFeedback> response) {
                if (response.errorBody() == null) {
                    Toast.makeText(getContext(), R.string.generic_msg_data_sent_success, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(getContext(), R.string.error_unspecified, Toast.LENGTH_SHORT).show();
                    Log.e("err", response.errorBody().toString());
                }
            }

            @Override
            public void onFailure(Call<LPCourseFeedback> call, Throwable t) {
                Log.e("err", String.valueOf(t.getMessage()));
                Toast.makeText(getContext(), R.string.error_connection_server, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the contact screen through NavigationUtils, passing this course's id along with the
     * fixed arguments shown.
     */
    @OnClick(R.id.lp_course_img_message)
    public void onClickMessageBtn() {
        NavigationUtils.goToContactUs((BaseActivity) getActivity(), 3, null, mCourse.getId(), false);
    }

    @OnClick(R.id.lp_course_img_share)
    public void onClickShareBtn() {
        // Course 42 gives the path plus/course/42, which is appended to the fixed base address and
        // formatted into the plus_course_feedback_share text.
        String body = "plus/course/" + mCourse.getId();
        String fullUrl = String.format("https://courses.example/%1$s", body);
        String shareText = String.format(getString(R.string.plus_course_feedback_share), fullUrl);
        NavigationUtils.shareText(getActivity(), shareText, null);
    }

    /**
     * Reads Plus status from the stored user rather than asking PlusController; a null user or a
     * course not yet loaded skips this.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SelvoNex.getInstance().getUser() != null && SelvoNex.getInstance().getUser().isPlus() && mCourse != null) {
            setVisibleFeedback();
        }
    }

    /**
     * Logs the purchase with the course id, then swaps the buy button for the feedback bar.
     */
    @Override
    public void purchaseSucceed(Purchase purchase) {
        MetricUploader.sendMetricWithOrigin("PLUS_PPC_purchased", String.valueOf(mCourse.getId()));
        updateBottomViewVisibility(true, null);
    }

    /**
     * Cancelled and failed purchases leave the screen unchanged.
     */
    @Override
    public void purchaseCancelled() {}

    @Override
    public void purchaseFailed(String debugMessage, int responseCode, List<Purchase> purchases) {}

    /**
     * Clears the binding once the view is gone, so callbacks arriving later must check it before
     * touching views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
