package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.profile.baby.BabyDetailActivity;
import es.selvonex.selvonex.fragments.profile.BabyTabPoosFragment;
import es.selvonex.selvonex.fragments.trackers.ChronometerActivity;
import es.selvonex.selvonex.fragments.trackers.FastFeedTrackerActivity;
import es.selvonex.selvonex.fragments.trackers.PooDetailActivity;
import es.selvonex.selvonex.fragments.trackers.TrackerFeedbackActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FloatingChronometerService;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mother with a baby records feedings (fast and timed with the chronometer) and poops from the track/... links. */
public class TrackersTest extends AppTest {
    /** A signed-up mother whose baby Leo the server holds, kept as the app keeps her. */
    private static User motherWithBaby(String email) throws Exception {
        User user = AppRunner.signedUp(email);
        Baby baby = new Baby();
        baby.setName("Leo");
        baby.setIdUser(user.getId());
        baby.setSex("M");
        baby.setBornWeight("3200");
        // The long suffix keeps the product in long: 40 × 86,400,000 = 3,456,000,000 ms, which
        // would overflow an int.
        baby.setBornDate(new Date(System.currentTimeMillis() - 40L * 86_400_000L));
        RetrofitSingleton.getInstance().getSelvoNexApi().newBaby("en", baby).execute();
        // The user is fetched again after newBaby so that the held copy includes the baby, which
        // callers read through getMotherBabies().get(0).
        User held = RetrofitSingleton.getInstance().getSelvoNexApi().getUser(user.getId(), false).execute().body();
        // Saving locally lets the screens opened later find the baby without signing in again.
        SelvoNex.getInstance().saveUserLocally(held);
        return held;
    }

    /** Taps the floating chronometer the service shows over other apps. */
    private static void tap(View floating) {
        // A press and a release at the same point (5,5), 10 ms apart and with no move events in
        // between.
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void motherRecordsAFastFeedAndATimedFeedWithTheChronometer() throws Exception {
        User mother = motherWithBaby("feeds@example.com");
        int leo = mother.getMotherBabies().get(0).getId();

        // fast feed: left breast, start, stop
        FastFeedTrackerActivity fast = (FastFeedTrackerActivity) AppRunner.openLink("selvonex://track/feed-fast");
        fast.findViewById(R.id.fast_feed_breast_left).performClick();
        Button startStop = fast.findViewById(R.id.start_fast_feed);
        // startChronometer toggles: this call starts the timer and relabels the button with the
        // stop text, and the call after the clock advance stops it.
        fast.startChronometer(startStop); // the layout's android:onClick
        assertEquals(fast.getString(R.string.fast_feed_stop), startStop.getText().toString());
        // Seven minutes pass so that the stored endDate is later than startDate.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(7));
        fast.startChronometer(startStop);
        // The save must finish before the next started intent is read, which has to be the
        // feedback screen.
        AppRunner.settle();
        assertEquals(TrackerFeedbackActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());

        // timed feed: start, put the chronometer away (it floats over other apps), come back through it, stop
        ShadowSettings.setCanDrawOverlays(true);
        fast = (FastFeedTrackerActivity) AppRunner.openLink("selvonex://track/feed-fast");
        fast.findViewById(R.id.fast_feed_breast_right).performClick();
        startStop = fast.findViewById(R.id.start_fast_feed);
        fast.startChronometer(startStop);
        long startedAt = SystemClock.elapsedRealtime();
        // Minimizing finishes this activity and starts the floating service, which is checked
        // next.
        fast.minimizeChronometer(fast.findViewById(R.id.minimize));
        assertTrue(fast.isFinishing());
        Intent floatIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingChronometerService.class.getName(), floatIntent.getComponent().getClassName());
        ServiceController<FloatingChronometerService> floating =
                Robolectric.buildService(FloatingChronometerService.class, floatIntent).create().startCommand(0, 1);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(15));
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE);
        List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        // The last view added to the window manager is taken as the floating chronometer.
        View bubble = shown.get(shown.size() - 1);
        tap(bubble);
        Intent back = AppRunner.nextStarted();
        // Other intents started by the tap are skipped until the chronometer screen's intent is
        // found. The loop also stops at null.
        while (back != null && !back.getComponent().getClassName().equals(ChronometerActivity.class.getName())) {
            back = AppRunner.nextStarted();
        }
        ChronometerActivity timed = (ChronometerActivity) AppRunner.start(back);
        Chronometer chronometer = timed.findViewById(R.id.chronometer);
        assertEquals(startedAt, chronometer.getBase());
        // On this screen the start button stops the running timer and saves the timed feed.
        timed.startChronometer(timed.findViewById(R.id.start_chronometer));
        AppRunner.settle();
        floating.destroy();

        JsonNode feedings = AppRunner.serverJson(mother.getId() + "/feedings");
        // One feeding from each flow is expected, and the JSON is printed if the count differs.
        assertEquals(feedings.toString(), 2, feedings.size());
        int left = 0, right = 0;
        for (JsonNode f : feedings) {
            assertEquals(leo, f.path("baby1ID").asInt());
            assertTrue(f.toString(), f.path("endDate").asLong() >= f.path("startDate").asLong());
            left += f.path("breast").asInt() == 1 ? 1 : 0;
            right += f.path("breast").asInt() == 2 ? 1 : 0;
        }
        assertEquals(1, left);
        assertEquals(1, right);
    }

    @Test
    public void motherRecordsTwoPoops() throws Exception {
        User mother = motherWithBaby("poos@example.com");
        int leo = mother.getMotherBabies().get(0).getId();
        for (int i = 0; i < 2; i++) {
            PooDetailActivity poo = (PooDetailActivity) AppRunner.openLink("selvonex://track/poo");
            // The first poo uses the coin size and the second the bigger size, with the same
            // colour and texture for both.
            poo.findViewById(i == 0 ? R.id.size_card_coin : R.id.size_card_bigger).performClick();
            poo.findViewById(R.id.color_card_mustard).performClick();
            poo.findViewById(R.id.texture_card_pasty).performClick();
            poo.findViewById(R.id.btn_send).performClick();
            AppRunner.settle();
            // After the send settles, the screen must have closed itself.
            assertTrue(poo.isFinishing());
        }
        // The query filters by Leo's id, so both records must be stored for him.
        JsonNode poos = AppRunner.serverJson(mother.getId() + "/pootracks?babyID=" + leo);
        assertEquals(poos.toString(), 2, poos.size());

        // the baby's poo tab lists both; a long press deletes one once confirmed
        BabyTabPoosFragment tab = pooTab(AppRunner.openLink("selvonex://profile"));
        RecyclerView list = tab.getView().findViewById(R.id.rcyv_pootracks);
        List<RecyclerView.ViewHolder> rows = rows(list);
        assertEquals(2, rows.size());
        // A long press on the first row opens a confirmation dialog. Confirming it drops the
        // server count from 2 to 1.
        rows.get(0).itemView.findViewById(R.id.rl_pootrack_item).performLongClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
        assertEquals(1, AppRunner.serverJson(mother.getId() + "/pootracks?babyID=" + leo).size());
    }

    /** Main (profile) -> the baby's card -> her detail's poo tab. */
    private static BabyTabPoosFragment pooTab(Activity main) {
        RecyclerView babies = main.findViewById(R.id.profile_babies_rv);
        RecyclerView.Adapter adapter = babies.getAdapter();
        // The first baby card is created and bound straight from the adapter, and its click starts
        // the detail screen from the next started intent.
        RecyclerView.ViewHolder leo = adapter.createViewHolder(babies, adapter.getItemViewType(0));
        adapter.bindViewHolder(leo, 0);
        leo.itemView.findViewById(R.id.baby_list_item_card).performClick();
        FragmentActivity detail = (FragmentActivity) AppRunner.start(AppRunner.nextStarted());
        ((ViewPager) detail.findViewById(R.id.viewpagerBabyDetail)).setCurrentItem(2);
        AppRunner.settle();
        for (Fragment f : detail.getSupportFragmentManager().getFragments()) {
            if (f instanceof BabyTabPoosFragment) {
                return (BabyTabPoosFragment) f;
            }
        }
        throw new AssertionError("no poo tab");
    }

    /** The list's rows (not its section titles), bound as the list binds them. */
    private static List<RecyclerView.ViewHolder> rows(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<RecyclerView.ViewHolder> rows = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // View type 0 marks section titles, which are skipped. Types [0,1,1] give two rows.
            // Each row gets a fresh holder bound at its own position.
            if (adapter.getItemViewType(i) != 0) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                rows.add(holder);
            }
        }
        return rows;
    }

    @Test
    public void theChronometerCountsHoursMinutesAndSecondsAndACancelledFeedIsNotSaved() throws Exception {
        User mother = motherWithBaby("clock@example.com");
        FastFeedTrackerActivity fast = (FastFeedTrackerActivity) AppRunner.openLink("selvonex://track/feed-fast");
        fast.startChronometer(fast.findViewById(R.id.start_fast_feed));
        Chronometer chronometer = fast.findViewById(R.id.fast_feed);
        // 3725 s is 1 h 2 min 5 s, so the display must read 01:02:05.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3725));
        // The tick listener is called by hand so the text refreshes after the clock jump.
        chronometer.getOnChronometerTickListener().onChronometerTick(chronometer); // the tick of the running chronometer
        assertEquals("01:02:05", chronometer.getText().toString());

        // cancel opens a confirmation. Confirming it closes the screen, and no feeding may reach
        // the server.
        fast.cancel(null);
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
        assertTrue(fast.isFinishing());
        assertEquals(0, AppRunner.serverJson(mother.getId() + "/feedings").size());
    }

    private static void feeding(User mother, int baby, long startedAgo, int painLevel) throws Exception {
        // Each posted feed starts startedAgo ms before now and lasts 600,000 ms (ten minutes),
        // always with breast 1.
        long start = System.currentTimeMillis() - startedAgo;
        String json = "{\"userID\":" + mother.getId() + ",\"baby1ID\":" + baby + ",\"breast\":1,\"painLevel\":" + painLevel
                + ",\"startDate\":" + start + ",\"endDate\":" + (start + 600_000) + "}";
        RetrofitSingleton.getInstance().getSelvoNexApi()
                .postJsonToTracker(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).execute();
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    public void theLastDaySummaryCountsTheFeedsAndAveragesTheirPain() throws Exception {
        User mother = motherWithBaby("summary@example.com");
        int leo = mother.getMotherBabies().get(0).getId();
        // Leo's feeds start 30, 5, 2 and 1 hours ago. The three within a day give a count of 3,
        // and the pains 2 and 5 give an average of 3.5.
        feeding(mother, leo, 30L * 3_600_000L, 9); // older than a day: out of the figures
        feeding(mother, leo, 5L * 3_600_000L, 2);
        feeding(mother, leo, 2L * 3_600_000L, 5);
        feeding(mother, leo, 1L * 3_600_000L, -1); // no pain recorded: counted, not averaged
        Baby mia = new Baby();
        mia.setName("Mia");
        mia.setIdUser(mother.getId());
        mia.setBornWeight("3100");
        mia.setBornDate(new Date(System.currentTimeMillis() - 400L * 86_400_000L));
        mia = RetrofitSingleton.getInstance().getSelvoNexApi().newBaby("en", mia).execute().body();
        // The user is refetched after Mia is added, so the local copy holds both babies and the
        // card list has two items.
        SelvoNex.getInstance().saveUserLocally(RetrofitSingleton.getInstance().getSelvoNexApi().getUser(mother.getId(), false).execute().body());
        // Mia's only feed started 26 hours ago, so her card shows "-" for both figures and her
        // name in the last-track field.
        feeding(mother, mia.getId(), 26L * 3_600_000L, 4); // her last feed is more than a day old: no figures

        Activity main = AppRunner.openLink("selvonex://profile");
        ViewPager tabs = main.findViewById(R.id.profile_view_pager);
        assertTrue(main.getClass().getName(), tabs != null);
        tabs.setCurrentItem(1); // the trackers tab
        AppRunner.settle();
        RecyclerView cards = main.findViewById(R.id.rcyv_baby_cards);
        RecyclerView.Adapter adapter = cards.getAdapter();
        assertEquals(2, adapter.getItemCount());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(cards, adapter.getItemViewType(0));
        adapter.bindViewHolder(holder, 0);
        View card = holder.itemView;
        assertEquals("3", ((TextView) card.findViewById(R.id.tv24HTrackCount)).getText().toString());
        // String.format uses the default locale, so the expected decimal separator follows the
        // test's locale.
        assertEquals(String.format("%.1f", 3.5), ((TextView) card.findViewById(R.id.tv24HTrackPain)).getText().toString());
        assertEquals("Leo", ((TextView) card.findViewById(R.id.tv24HTrackBaby)).getText().toString());
        // The same holder is rebound at position 1, so the same views now show Mia's values.
        adapter.bindViewHolder(holder, 1);
        assertEquals("-", ((TextView) card.findViewById(R.id.tv24HTrackCount)).getText().toString());
        assertEquals("-", ((TextView) card.findViewById(R.id.tv24HTrackPain)).getText().toString());
        assertEquals("Mia", ((TextView) card.findViewById(R.id.tvLastTrackBaby)).getText().toString());

        // one deleted from the baby's feedings tab, the screen left before the request fails: nothing breaks
        Intent toDetail = pooTab(main).requireActivity().getIntent();
        ActivityController<BabyDetailActivity> detail = Robolectric.buildActivity(BabyDetailActivity.class, toDetail).setup();
        ((ViewPager) detail.get().findViewById(R.id.viewpagerBabyDetail)).setCurrentItem(1);
        AppRunner.settle();
        ((RecyclerView) detail.get().findViewById(R.id.rcyv_tracks)).getChildAt(0).performLongClick();
        // While offline, the delete is confirmed and the screen is destroyed before pending work
        // runs, so the failing request finishes after the screen is gone. The test passes if
        // nothing throws.
        AppRunner.offline(() -> {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            detail.pause().stop().destroy();
            AppRunner.settle();
        });
    }
}
