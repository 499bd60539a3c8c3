/*
 * Covers the Plus area from both sides. A mother with Plus granted on the server opens the Plus
 * hall, a course, its video and the daily video. A mother without it meets the Plus offers and
 * paywalls, which start nothing and leave her without Plus until purchases are approved. Each test
 * starts through AppRunner.openLink and checks screens, toasts and what the server recorded. The
 * @After method turns purchase approval off and clears preferences, so no test inherits another's
 * state.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.adapty.Adapty;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Date;
import java.util.List;

import es.selvonex.selvonex.activities.plus.LpConfirmationActivity;
import es.selvonex.selvonex.activities.plus.DailyVideoActivity;
import es.selvonex.selvonex.activities.plus.LPAdaptySubscriptionActivity;
import es.selvonex.selvonex.activities.plus.LPCourseVideoActivity;
import es.selvonex.selvonex.activities.services.LPPaywallActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A Plus mother's content; the Plus gate and paywalls on the Adapty stand-in. */
public class PlusTest extends AppTest {
    @After
    public void forgetPreferences() throws Exception {
        Adapty.approvePurchasesForTest(false);
        AppRunner.forgetPreferences();
    }

    /**
     * Reads the Plus flag from the server itself, not from the app's copy of the user.
     */
    private static boolean isPlusOnServer(User user) throws Exception {
        return RetrofitSingleton.getInstance().getSelvoNexApi().isPlusUser(user.getId()).execute().body();
    }

    @Test
    public void plusMotherFollowsTheTimelineACourseAndTheDailyVideo() throws Exception {
        User user = AppRunner.signedUp("plus.mum@example.com");
        // The L suffixes keep the product in long: 30 days is 2,592,000,000 ms, more than an int
        // can hold.
        SelvoNexServer.grantPlus(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));

        Activity main = AppRunner.openLink("selvonex://plus");
        List<String> texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.contains("Your first week"));
        assertTrue(texts.toString(), texts.contains("Breastfeeding from day one"));
        // A Plus mother sees one card in the timeline here. The free mother in
        // subscriptionGoesThroughOnlyWhenThePurchaseDoes sees two.
        assertEquals(1, ((RecyclerView) main.findViewById(R.id.lp_plus_push_list)).getChildCount());  // the card hidden for Plus is dropped

        ((RecyclerView) main.findViewById(R.id.lp_list_courses)).getChildAt(0).performClick();
        AppRunner.settle();
        assertTrue(AppRunner.visibleTexts(main).contains("Getting started"));
        main.findViewById(R.id.lp_course_img_like).performClick();
        AppRunner.settle();
        // The like on the opened course is checked on the server under course 401.
        assertTrue(RetrofitSingleton.getInstance().getSelvoNexApi().getCourseFeedback(user.getId(), 401).execute().body().getLike());

        RecyclerView blocks = main.findViewById(R.id.lp_course_list_blocks);
        RecyclerView videos = blocks.getChildAt(0).findViewById(R.id.lp_course_block_list_videos);
        videos.getChildAt(0).findViewById(R.id.lp_course_video_card).performClick();
        Intent toVideo = AppRunner.nextStarted();
        assertEquals(LPCourseVideoActivity.class.getName(), toVideo.getComponent().getClassName());
        // Leaving the video with back is what posts it as watched. Its id, 4111, is read from the
        // first such post.
        AppRunner.start(toVideo).onBackPressed();
        AppRunner.settle();
        assertEquals(4111, SelvoNexServer.posted("video/watched").get(0).path("lpCourseVideo").asInt());

        main.findViewById(R.id.daily_video_widget).performClick();
        Intent toDailyVideo = AppRunner.nextStarted();
        assertEquals(DailyVideoActivity.class.getName(), toDailyVideo.getComponent().getClassName());
        Activity dailyVideo = AppRunner.start(toDailyVideo);
        ((TextView) dailyVideo.findViewById(R.id.daily_video_et_proposal)).setText("Sleep at night");
        dailyVideo.findViewById(R.id.daily_video_img_send).performClick();
        AppRunner.settle();
        assertEquals(dailyVideo.getString(R.string.generic_msg_thanks), ShadowToast.getTextOfLatestToast());
        assertEquals("Sleep at night", SelvoNexServer.posted("proposal").get(0).path("proposal").asText());

        // made anew by the system (a turned screen) over the timeline or the course list, the Plus hall shows again
        for (int seeAll : new int[]{R.id.lp_plus_view_all_pushes_btn, R.id.lp_btn_courses_see_all}) {
            // Each pass builds a fresh copy of the main screen from its intent, opens one see-all
            // list, then recreates the activity. The recreated screen must show the hall, not that
            // list.
            ActivityController<? extends Activity> turned = Robolectric.buildActivity(main.getClass(), main.getIntent()).setup();
            AppRunner.settle();
            turned.get().findViewById(seeAll).performClick();
            AppRunner.settle();
            turned.recreate();
            AppRunner.settle();
            assertTrue(AppRunner.visibleTexts(turned.get()).contains("Your first week"));
        }
    }

    @Test
    public void aCourseLinkWithoutItsIdLeavesThePlusHallShowing() throws Exception {
        User user = AppRunner.signedUp("nocourse.mum@example.com");
        SelvoNexServer.grantPlus(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));

        Activity main = AppRunner.openLink("selvonex://plus/course");
        assertTrue(AppRunner.visibleTexts(main).contains("Your first week"));
    }

    @Test
    public void subscriptionGoesThroughOnlyWhenThePurchaseDoes() throws Exception {
        User user = AppRunner.signedUp("free.mum@example.com");

        Activity main = AppRunner.openLink("selvonex://plus");
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.lp_plus_push_list)).getChildCount());
        // a course offers her Plus; its paywall takes no payment
        ((RecyclerView) main.findViewById(R.id.lp_list_courses)).getChildAt(0).performClick();
        AppRunner.settle();
        TextView buy = main.findViewById(R.id.lp_course_tv_buy);
        assertEquals("Try Plus free for 7 days", buy.getText().toString());
        buy.performClick();
        AppRunner.settle();
        // The paywall here is a dialog fragment found by its tag, not a new activity.
        View paywall = ((FragmentActivity) main).getSupportFragmentManager().findFragmentByTag("LPPaywallDialog").requireView();
        assertEquals("Every course, free for 7 days", ((TextView) paywall.findViewById(R.id.lp_paywall_tv_title)).getText().toString());
        paywall.findViewById(R.id.lp_paywall_btn_cta).performClick();
        AppRunner.settle();
        // The button's effect is checked two ways: no screen is started, and the server still
        // reports no Plus.
        assertNull(AppRunner.nextStarted());
        assertFalse(isPlusOnServer(user));

        main.findViewById(R.id.daily_video_widget).performClick();
        Intent toSubscription = AppRunner.nextStarted();
        assertEquals(LPAdaptySubscriptionActivity.class.getName(), toSubscription.getComponent().getClassName());

        Activity subscription = AppRunner.start(toSubscription);
        List<String> texts = AppRunner.visibleTexts(subscription);
        assertTrue(texts.toString(), texts.contains("Try Plus free for 7 days"));
        assertTrue(texts.toString(), texts.contains("Yearly"));
        // With purchases not approved, the purchase fails with the billing toast and no
        // confirmation screen starts.
        subscription.findViewById(R.id.adapty_lp_subs_tv_cta).performClick();
        AppRunner.settle();
        assertEquals("Google Play's billing service is not available", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.nextStarted());
        assertFalse(isPlusOnServer(user));

        // Once purchases are approved, the same button leads straight to the confirmation screen.
        Adapty.approvePurchasesForTest(true);
        subscription.findViewById(R.id.adapty_lp_subs_tv_cta).performClick();
        assertEquals(LpConfirmationActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    @Test
    public void paywallOfTheDeepLinkLeavesAnUnpaidMotherWithoutPlus() throws Exception {
        User user = AppRunner.signedUp("paywall.mum@example.com");

        // The paywall link opens a full activity rather than the dialog that a course shows.
        Activity paywall = AppRunner.openLink("selvonex://plus/paywall");
        assertEquals(LPPaywallActivity.class, paywall.getClass());
        assertTrue(AppRunner.visibleTexts(paywall).contains("Try Plus free for 7 days"));
        paywall.findViewById(R.id.lp_paywall_btn_cta).performClick();
        // As with the dialog, its button starts nothing and grants no Plus.
        assertNull(AppRunner.nextStarted());
        assertFalse(isPlusOnServer(user));
    }
}
