/*
 * Plays the challenge questionnaire from the home screen under Spanish resource qualifiers, then
 * checks the answers the server keeps. mothersHome opens the home screen by link. openChallenge
 * taps the floating button and then the modal's call to action, and starts the questionnaire. held
 * fetches the user's current questionnaire synchronously through the app's Retrofit API. Tests
 * move through questions by calling AppRunner.nextQuestion, then choose a choice by index with
 * answerQuestion. The last test switches the remote flag off and restores it in finally, so later
 * tests still see the button.
 */
package es.selvonex.med;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.questionnaire.presentation.QuestionnaireActivity;
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A mother (Spanish locale, challenge flag on) plays the challenge questionnaire from the mothers' home. */
@Config(qualifiers = "es")
public class QuestionnaireTest extends AppTest {
    /** The mothers' home reached by the `home` link; Remote Config publishes the flag that shows the challenge button. */
    private static Activity mothersHome() {
        Activity main = AppRunner.openLink("selvonex://home");
        assertEquals(MainActivity.class, main.getClass());
        return main;
    }

    /** Taps the floating challenge button and the modal's call to action; returns the questionnaire screen. */
    private static Activity openChallenge(Activity main) {
        main.findViewById(R.id.floating_challenge_button).performClick();
        AppRunner.settle();
        // The latest dialog is the modal the button just opened, since settle ran after the tap.
        Dialog modal = ShadowDialog.getLatestDialog();
        modal.findViewById(R.id.modal_button).performClick();
        Intent next = AppRunner.nextStarted();
        // The modal's button must lead to the questionnaire; the started intent is then built into
        // the screen returned.
        assertEquals(QuestionnaireActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.start(next);
    }

    private static QuestionnaireDTO held(User user) throws Exception {
        return RetrofitSingleton.getInstance().getSelvoNexApi().getCurrentQuestionnaire(user.getId()).execute().body();
    }

    @Test
    public void motherPlaysTheChallengeToItsResolution() throws Exception {
        User user = AppRunner.signedUp("mother@example.com");
        Activity screen = openChallenge(mothersHome());

        assertTrue(AppRunner.visibleTexts(screen).contains("Reto"));
        // Choice 0 of the first question and choice 1 of the second are the selections checked
        // later as saved on the server.
        AppRunner.nextQuestion(screen);
        AppRunner.answerQuestion(screen, 0);
        AppRunner.nextQuestion(screen);
        AppRunner.answerQuestion(screen, 1);
        List<String> texts = AppRunner.visibleTexts(screen);
        // Feedback for the second answer appears right after answering, before moving on.
        assertTrue(texts.toString(), texts.contains("No exactamente: Sí"));
        AppRunner.nextQuestion(screen);
        texts = AppRunner.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Las tomas frecuentes aumentan la producción."));
        // The screen after the last question shows the explanation and a 50% figure.
        assertTrue(texts.toString(), texts.contains("50%"));
        AppRunner.nextQuestion(screen);
        // One more next closes the questionnaire.
        assertTrue(screen.isFinishing());

        QuestionnaireDTO held = held(user);
        assertTrue(held.getQuestions().get(0).getChoices().get(0).getSelected());
        assertTrue(held.getQuestions().get(1).getChoices().get(1).getSelected());
    }

    @Test
    public void abandoningKeepsTheAnswersAndTheChallengeResumesAtTheNextQuestion() throws Exception {
        User user = AppRunner.signedUp("leaves@example.com");
        Activity screen = openChallenge(mothersHome());
        AppRunner.nextQuestion(screen);
        AppRunner.answerQuestion(screen, 0);

        screen.findViewById(R.id.close_button).performClick();
        // Closing asks for confirmation; the abandon button confirms leaving.
        ShadowDialog.getLatestDialog().findViewById(R.id.abandon_button).performClick();
        AppRunner.settle();
        assertTrue(screen.isFinishing());
        // An abandoned challenge still keeps the answer already given to the first question.
        assertTrue(held(user).getQuestions().get(0).getChoices().get(0).getSelected());

        Activity again = openChallenge(mothersHome());
        List<String> texts = AppRunner.visibleTexts(again);
        // Reopening resumes at the second question of two, not at the start.
        assertTrue(texts.toString(), texts.contains("Pregunta 2"));
        assertTrue(texts.toString(), texts.contains("2/2"));
    }

    @Test
    public void withoutTheRemoteFlagTheHomeShowsNoChallengeButton() throws Exception {
        AppRunner.signedUp("noflag@example.com");
        // The flag is switched off before home opens, because the button's visibility is read from
        // it when the screen builds.
        FirebaseRemoteConfig.publishForTest("SMLM_CHALLENGE_shown", "false");
        try {
            Activity main = mothersHome();
            assertEquals(View.GONE, main.findViewById(R.id.floating_challenge_button).getVisibility());
        } finally {
            // Restored in finally so a failed assertion cannot leave the button hidden for other
            // tests.
            FirebaseRemoteConfig.publishForTest("SMLM_CHALLENGE_shown", "true");
        }
    }
}
