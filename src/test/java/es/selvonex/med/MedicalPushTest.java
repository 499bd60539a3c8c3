package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.nps.LMNpsFeedbackActivity;
import es.selvonex.med.activities.nps.LMNpsStoreReviewActivity;
import es.selvonex.med.activities.nps.LMNpsSurveyActivity;
import es.selvonex.selvonex.activities.common.SplashActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;

/** Medical pushes (M11 NPS survey, plain message notification) as the Medical messaging service gets them. */
@RunWith(RobolectricTestRunner.class)
public class MedicalPushTest {
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @After
    public void forgetPreferences() throws Exception {
        AppRunner.forgetPreferences();
    }

    /** The professional is on the Medical home when the NPS push arrives; she picks a score and sends it. */
    private static Intent scoreSent(int score) {
        AppRunner.run(AppRunner.launcherIntent(null));
        Intent survey = AppRunner.tappedPush(Map.of("showScreen", "nps"));
        assertEquals(LMNpsSurveyActivity.class.getName(), survey.getComponent().getClassName());
        Activity activity = AppRunner.start(survey);
        RecyclerView numbers = activity.findViewById(R.id.lmNpsSurveyListNums);
        numbers.scrollToPosition(score);
        AppRunner.settle();
        numbers.findViewHolderForAdapterPosition(score).itemView.performClick();
        AppRunner.settle();
        activity.findViewById(R.id.lmNpsSurveyBtnSend).performClick();
        return AppRunner.nextStarted();
    }

    private static JsonNode lastScore() {
        List<JsonNode> posted = SelvoNexServer.posted("medical-nps");
        return posted.get(posted.size() - 1);
    }

    @Test
    public void highScoreGoesToTheStoreReview() throws Exception {
        User user = AppRunner.signedUp("nps9@example.com");
        Intent next = scoreSent(9);
        assertEquals(LMNpsStoreReviewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(9, lastScore().get("score").asInt());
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
        assertEquals("More cases, please", lastScore().get("comment").asText());
        assertEquals(5, lastScore().get("score").asInt());
    }

    @Test
    public void plainMessageTapOpensTheMothersSplashWithItsLink() throws Exception {
        AppRunner.signedUp("push@example.com");
        String link = "selvonex://reply/12";
        Intent tapped = AppRunner.tappedPush(Map.of("mp_message", "A new reply for you", "mp_cta", link));
        assertEquals(SplashActivity.class.getName(), tapped.getComponent().getClassName());
        assertEquals(link, tapped.getDataString());
    }
}
