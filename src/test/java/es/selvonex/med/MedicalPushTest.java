/*
 * Drives the Medical push flows end to end under Robolectric through the AppRunner helpers and the
 * stub SelvoNexServer. The two NPS tests share scoreSent: it launches the app, turns a tapped
 * showScreen=nps push into the survey, picks and sends a score, and returns the screen started
 * next. lastScore then reads the newest body posted to medical-nps. The floating-button test
 * drains the started-service queue to find the overlay service, builds it itself and taps the
 * newest view in the window manager. The plain-message test checks only the intent a tapped push
 * produces.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.Map;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.med.activities.nps.LMNpsFeedbackActivity;
import es.selvonex.med.activities.nps.LMNpsStoreReviewActivity;
import es.selvonex.med.activities.nps.LMNpsSurveyActivity;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;
import es.selvonex.selvonex.activities.common.SplashActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Medical pushes (the NPS survey, a plain message notification) as the Medical messaging service gets them. */
public class MedicalPushTest extends AppTest {
    /** The professional is on the Medical home when the NPS push arrives; she picks a score and sends it. */
    private static Intent scoreSent(int score) {
        // The app is launched first so the push arrives while the Medical home is running.
        AppRunner.run(AppRunner.launcherIntent(null));
        Intent survey = AppRunner.tappedPush(Map.of("showScreen", "nps"));
        assertEquals(LMNpsSurveyActivity.class.getName(), survey.getComponent().getClassName());
        Activity activity = AppRunner.start(survey);
        RecyclerView numbers = activity.findViewById(R.id.lmNpsSurveyListNums);
        // findViewHolderForAdapterPosition returns null for rows that are not laid out, so the
        // list scrolls to the score and settles before the lookup; for score 9 this brings the
        // tenth number on screen.
        numbers.scrollToPosition(score);
        AppRunner.settle();
        numbers.findViewHolderForAdapterPosition(score).itemView.performClick();
        AppRunner.settle();
        activity.findViewById(R.id.lmNpsSurveyBtnSend).performClick();
        // The score decides which screen starts: in these tests 9 leads to the store review and 5
        // to the feedback screen.
        return AppRunner.nextStarted();
    }

    /** The intent that started the given service, among those the app started. */
    private static Intent startedService(Class<?> type) {
        // Each getNextStartedService call removes one intent from the queue, so services skipped
        // here are gone for any later lookup; intents with no component are passed over.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null; ) {
            if (i.getComponent() != null && i.getComponent().getClassName().equals(type.getName())) {
                return i;
            }
        }
        // Reached only when the queue runs out without a match.
        throw new AssertionError(type.getSimpleName() + " was not started");
    }

    private static JsonNode lastScore() {
        List<JsonNode> posted = SelvoNexServer.posted("medical-nps");
        // The newest post is the last element; an empty list throws, and two calls read the same
        // post unless something is posted between them.
        return posted.get(posted.size() - 1);
    }

    @Test
    public void highScoreGoesToTheStoreReview() throws Exception {
        User user = AppRunner.signedUp("nps9@example.com");
        Intent next = scoreSent(9);
        assertEquals(LMNpsStoreReviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, lastScore().get("score").asInt());
        // The stored id is cast to int so it compares with the JSON field read through asInt.
        assertEquals((int) user.getId(), lastScore().get("userID").asInt());
    }

    @Test
    public void lowScoreAsksForFeedbackAndSendsIt() throws Exception {
        AppRunner.signedUp("nps5@example.com");
        Intent next = scoreSent(5);
        assertEquals(LMNpsFeedbackActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(5, lastScore().get("score").asInt());

        Activity feedback = AppRunner.start(next);
        ((EditText) feedback.findViewById(R.id.lmNpsFeedbackEtMsg)).setText("More cases, please");
        feedback.findViewById(R.id.lmNpsFeedbackBtnSend).performClick();
        AppRunner.settle();
        // The feedback post carries the comment and repeats the score, so both are read from this
        // same last post.
        assertEquals("More cases, please", lastScore().get("comment").asText());
        assertEquals(5, lastScore().get("score").asInt());
    }

    @Test
    public void floatingButtonFromTheMothersAppReturnsToTheMedicalHome() throws Exception {
        AppRunner.signedUp("float@example.com");
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        home.findViewById(R.id.lm_home_mb_see_mothersapp).performClick();
        Intent mothers = AppRunner.nextStarted();
        assertEquals(LMMothersMainActivity.class.getName(), mothers.getComponent().getClassName());

        // Overlay permission is granted before the mothers' screen starts, because the test
        // expects that start to launch the floating service.
        ShadowSettings.setCanDrawOverlays(true);
        AppRunner.start(mothers);
        Intent started = startedService(FloatingReturnToMedicalService.class);

        // The service is built from the captured intent and given one start command with flags 0
        // and start id 1, as the system would send it.
        FloatingReturnToMedicalService service = Robolectric.buildService(FloatingReturnToMedicalService.class, started).create().startCommand(0, 1).get();
        WindowManager windows = (WindowManager) service.getSystemService(Context.WINDOW_SERVICE);
        List<View> overlays = ((ShadowWindowManagerImpl) Shadow.extract(windows)).getViews();
        // The newest view in the window manager is taken as the floating button the service just
        // added.
        View button = overlays.get(overlays.size() - 1);
        // A press at (10,10) at time 0 and a release at the same point at time 10 make a tap
        // without movement.
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        button.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 10, 0));
        Intent back = AppRunner.nextStarted();
        assertEquals(LMHomeActivity.class.getName(), back.getComponent().getClassName());
        // The FROM extra tells the Medical home that the return came from the mothers' app.
        assertEquals("MOTHERS_APP", back.getStringExtra("FROM"));
        assertEquals(LMHomeActivity.class, AppRunner.start(back).getClass());
    }

    @Test
    public void plainMessageTapOpensTheMothersSplashWithItsLink() throws Exception {
        AppRunner.signedUp("push@example.com");
        String link = "selvonex://reply/12";
        // A push with mp_message and mp_cta opens the mothers' splash and carries the mp_cta link
        // as the intent's data.
        Intent tapped = AppRunner.tappedPush(Map.of("mp_message", "A new reply for you", "mp_cta", link));
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals(link, tapped.getDataString());
    }
}
