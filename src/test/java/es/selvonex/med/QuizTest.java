package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;

import es.selvonex.med.activities.mothersApp.LMQuestionsTestActivity;
import es.selvonex.med.activities.mothersApp.LMReplyTestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A test (quiz) from the mothers' home runs to its result, scored by the answers' points or letters. */
public class QuizTest extends AppTest {
    /** Answers each question of the quiz in turn; returns the result screen. */
    private static Activity answerAll(Activity quiz, String... answers) {
        // Needs at least one answer: with none, next stays null and the check below fails on a
        // null intent rather than with a message.
        Intent next = null;
        for (String answer : answers) {
            ConsultationTest.tap(quiz, answer, 0);
            // Only the intent started after the last answer is checked; those after earlier
            // answers are overwritten unchecked.
            next = AppRunner.nextStarted();
            while (next != null && next.getComponent() == null) {  // the overlay permission the mothers' home asked for
                next = AppRunner.nextStarted();
            }
        }
        assertEquals(LMReplyTestActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.start(next);
    }

    @Test
    public void aTestRunsToTheResultItsPointsScore() throws Exception {
        AppRunner.signedUp("quiz@example.com");
        Activity quiz = ConsultationTest.tapAndFollow(ConsultationTest.mothersHome(), "Is my baby getting enough milk?");
        assertEquals(LMQuestionsTestActivity.class, quiz.getClass());
        assertTrue(AppRunner.visibleTexts(quiz).contains("How many wet diapers a day?"));
        Activity result = answerAll(quiz, "6 or more", "No");  // 2 + 0 points: the 0-2 result
        assertTrue(resultText(result), resultText(result).contains("Talk to a lactation consultant."));
    }

    /** A test scored by letters gives the result of the letter most answered. */
    @Test
    public void aLettersTestGivesTheResultOfTheMajorityLetter() throws Exception {
        AppRunner.signedUp("letters@example.com");
        Activity main = ConsultationTest.mothersHome();
        // The letters test is reached through the section's see-all button; settling first lets
        // its list show before its title is tapped.
        ConsultationTest.tap(main, "Test section title", R.id.theme_btn_see_all);
        AppRunner.settle();
        Activity quiz = ConsultationTest.tapAndFollow(main, "What kind of sleeper is your baby?");
        Activity result = answerAll(quiz, "Alone in the cot");
        assertTrue(resultText(result), resultText(result).contains("Your baby is an independent sleeper."));
    }

    private static String resultText(Activity result) {
        // The result may be in a text view or in the shown HTML, so both are searched together.
        return AppRunner.visibleTexts(result) + ConsultationTest.shownHtml(result);
    }
}
