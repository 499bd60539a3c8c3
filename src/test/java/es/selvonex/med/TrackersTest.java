package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Chronometer;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadows.ShadowSystemClock;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.Date;
import java.util.List;
import java.util.Map;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.fragments.trackers.ChronometerActivity;
import es.selvonex.selvonex.fragments.trackers.FastFeedTrackerActivity;
import es.selvonex.selvonex.fragments.trackers.PooDetailActivity;
import es.selvonex.selvonex.fragments.trackers.TrackerFeedbackActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.singletons.trackers.FloatingChronometerService;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** S8: a mother with a baby records feedings (fast and timed with the chronometer) and poops from the track/... links. */
@RunWith(RobolectricTestRunner.class)
public class TrackersTest {
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @After
    public void forgetPreferences() throws Exception {
        AppRunner.forgetPreferences();
    }

    /** A signed-up mother whose baby Leo the server holds, kept as the app keeps her. */
    private static User motherWithBaby(String email) throws Exception {
        User user = AppRunner.signedUp(email);
        Baby baby = new Baby();
        baby.setName("Leo");
        baby.setIdUser(user.getId());
        baby.setSex("M");
        baby.setBornDate(new Date(System.currentTimeMillis() - 40L * 86_400_000L));
        RetrofitSingleton.getInstance().getSelvoNexApi().newBaby("en", baby).execute();
        User held = RetrofitSingleton.getInstance().getSelvoNexApi().getUser(user.getId(), false).execute().body();
        SelvoNex.getInstance().saveUserLocally(held);
        return held;
    }

    private static Activity open(String link) {
        return AppRunner.run(AppRunner.tappedPush(Map.of("mp_message", link, "mp_cta", link)));
    }

    private static JsonNode get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppRunner.server().getBaseUrl() + path).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new ObjectMapper().readTree(in);
        }
    }

    /** Taps the floating chronometer the service shows over other apps. */
    private static void tap(View floating) {
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
        floating.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 5, 5, 0));
    }

    @Test
    public void motherRecordsAFastFeedAndATimedFeedWithTheChronometer() throws Exception {
        User mother = motherWithBaby("feeds@example.com");
        int leo = mother.getMotherBabies().get(0).getId();

        // fast feed: left breast, start, stop
        FastFeedTrackerActivity fast = (FastFeedTrackerActivity) open("selvonex://track/feed-fast");
        fast.findViewById(R.id.fast_feed_breast_left).performClick();
        Button startStop = fast.findViewById(R.id.start_fast_feed);
        fast.startChronometer(startStop); // the layout's android:onClick
        assertEquals(fast.getString(R.string.fast_feed_stop), startStop.getText().toString());
        ShadowSystemClock.advanceBy(Duration.ofMinutes(7));
        fast.startChronometer(startStop);
        AppRunner.settle();
        assertEquals(TrackerFeedbackActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());

        // timed feed: start, put the chronometer away (it floats over other apps), come back through it, stop
        ShadowSettings.setCanDrawOverlays(true);
        fast = (FastFeedTrackerActivity) open("selvonex://track/feed-fast");
        fast.findViewById(R.id.fast_feed_breast_right).performClick();
        startStop = fast.findViewById(R.id.start_fast_feed);
        fast.startChronometer(startStop);
        long startedAt = SystemClock.elapsedRealtime();
        fast.minimizeChronometer(fast.findViewById(R.id.minimize));
        assertTrue(fast.isFinishing());
        Intent floatIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatingChronometerService.class.getName(), floatIntent.getComponent().getClassName());
        ServiceController<FloatingChronometerService> floating =
                Robolectric.buildService(FloatingChronometerService.class, floatIntent).create().startCommand(0, 1);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(15));
        WindowManager windows = (WindowManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.WINDOW_SERVICE);
        List<View> shown = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        View bubble = shown.get(shown.size() - 1);
        tap(bubble);
        Intent back = AppRunner.nextStarted();
        while (back != null && !back.getComponent().getClassName().equals(ChronometerActivity.class.getName())) {
            back = AppRunner.nextStarted();
        }
        ChronometerActivity timed = (ChronometerActivity) AppRunner.start(back);
        Chronometer chronometer = timed.findViewById(R.id.chronometer);
        assertEquals(startedAt, chronometer.getBase());
        timed.startChronometer(timed.findViewById(R.id.start_chronometer));
        AppRunner.settle();
        floating.destroy();

        JsonNode feedings = get(mother.getId() + "/feedings");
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
            PooDetailActivity poo = (PooDetailActivity) open("selvonex://track/poo");
            poo.findViewById(i == 0 ? R.id.size_card_coin : R.id.size_card_bigger).performClick();
            poo.findViewById(R.id.color_card_mustard).performClick();
            poo.findViewById(R.id.texture_card_pasty).performClick();
            poo.findViewById(R.id.btn_send).performClick();
            AppRunner.settle();
            assertTrue(poo.isFinishing());
        }
        JsonNode poos = get(mother.getId() + "/pootracks?babyID=" + leo);
        assertEquals(poos.toString(), 2, poos.size());
    }
}
