/*
 * Checks the mothers' deep links as tapped pushes open them: a question link leads to its reply, a
 * test link leads through its answers to the result, and links without an id or with a non-numeric
 * one open nothing. openAfterHome always opens the home first and waits for its synced content, so
 * the linked question or test exists before the link is followed.
 */
package es.selvonex.med;

import android.app.Activity;

import org.junit.Test;

import android.content.Intent;

import es.selvonex.selvonex.activities.common.SplashActivity;
import es.selvonex.selvonex.activities.home.QuestionActivity;
import es.selvonex.selvonex.activities.home.QuestionsTestActivity;
import es.selvonex.selvonex.activities.home.ReplyActivity;
import es.selvonex.selvonex.activities.home.ReplyTestActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A mother's consultations and tests, from the mothers' deep links delivered as tapped pushes. */
public class MothersConsultationTest extends AppTest {
    /** The mothers' home from its link (its content synced, as the bundled database would hold it), then the link. */
    static Activity openAfterHome(String link) {
        Activity home = AppRunner.openLink("selvonex://home");
        // Waits until the home shows a known card, which means the content the links refer to has
        // been synced.
        AppRunner.settleUntilShown(home, "Pain while feeding");
        return AppRunner.openLink(link);
    }

    @Test
    public void aMotherAnswersTheQuestionOfALinkAndReadsTheReply() throws Exception {
        AppRunner.signedUp("mother@example.com");
        Activity question = openAfterHome("selvonex://question/21");
        assertEquals(QuestionActivity.class, question.getClass());
        // The question is answered with the option In the nipple and no free text, which leads to
        // the reply screen.
        Activity reply = ConsultationTest.answer(question, "In the nipple", null);
        assertEquals(ReplyActivity.class, reply.getClass());
        assertTrue(ConsultationTest.shownHtml(reply).contains("Check the latch"));
    }

    @Test
    public void aLinkWithoutItsIdOrWithAWrongOneOpensNothing() throws Exception {
        AppRunner.signedUp("nolink@example.com");
        openAfterHome("selvonex://home");
        // A link missing its id, or with a non-numeric one, leaves only a finishing splash on top
        // and starts nothing.
        for (String link : new String[]{"selvonex://theme", "selvonex://track", "selvonex://test/abc"}) {
            Activity top = AppRunner.openLink(link);
            assertTrue(link, top instanceof SplashActivity && top.isFinishing());
        }
    }

    @Test
    public void aMotherTakesTheTestOfALinkToItsResult() throws Exception {
        AppRunner.signedUp("tester@example.com");
        Activity quiz = openAfterHome("selvonex://test/101");
        assertEquals(QuestionsTestActivity.class, quiz.getClass());
        // Each answer is tapped by its text, at index 0.
        ConsultationTest.tap(quiz, "6 or more", 0);
        AppRunner.settle();
        ConsultationTest.tap(quiz, "Yes", 0);
        Intent next = AppRunner.nextStarted();
        while (next != null && next.getComponent() == null) next = AppRunner.nextStarted();
        Activity result = AppRunner.start(next);
        assertEquals(ReplyTestActivity.class, result.getClass());
        String shown = AppRunner.visibleTexts(result) + ConsultationTest.shownHtml(result);
        assertTrue(shown, shown.contains("Your baby is getting enough milk."));  // 2 + 2 points: the 3-4 result
    }
}
