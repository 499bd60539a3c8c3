/*
 * Runs the weekly clinical case end to end. A signed-up user is granted premium on the server for
 * thirty days, opens the case from the Medical home card, follows a resource link, answers both
 * questions and leaves a review. The test then reads back through the app's own Retrofit API what
 * the server stored. Last, it opens the case a second time to check that it reopens on the
 * resolution with the saved review.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.mcase.LMCaseDetailActivity;
import es.selvonex.med.model.lm_case.UserReview;
import es.selvonex.med.model.room.entities.lmcase.LMCase;
import es.selvonex.med.server.LMSelvoNexApi;
import es.selvonex.med.singletons.commons.LMRetrofitSingleton;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A premium professional solves the weekly clinical case from the Medical home card and rates it. */
public class ClinicalCaseTest extends AppTest {
    /**
     * Starts from the launcher so that the home's routing is exercised; the case card exists only
     * on LMHomeActivity, hence the class check.
     */
    private static Activity openCase() {
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, home.getClass());
        home.findViewById(R.id.case_section_item_card).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(LMCaseDetailActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.start(next);
    }

    @Test
    public void premiumProfessionalSolvesAndRatesTheWeeklyCase() throws Exception {
        User user = AppRunner.signedUp("case@example.com");
        // Premium ends 30 days from now: 30 × 86,400,000 ms is 2,592,000,000, which needs the long
        // literal because it exceeds the int range.
        SelvoNexServer.grantPremium(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));

        Activity screen = openCase();
        RecyclerView resources = screen.findViewById(R.id.detail_list_resources);
        // The first resource row's card opens its blog link in the app's web view screen, which
        // receives the link as NEW_URL.
        resources.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.resource_section_item_card).performClick();
        Intent link = AppRunner.nextStarted();
        assertEquals("es.selvonex.selvonex.activities.common.LAWebViewActivity", link.getComponent().getClassName());
        assertEquals("https://blog.example/anquiloglosia/", link.getStringExtra("NEW_URL"));
        // Each nextQuestion advances and each answerQuestion picks a choice by index: choice 0 of
        // the first question, choice 1 of the second, then a last advance to the resolution.
        AppRunner.nextQuestion(screen);
        AppRunner.answerQuestion(screen, 0);
        AppRunner.nextQuestion(screen);
        AppRunner.answerQuestion(screen, 1);
        AppRunner.nextQuestion(screen);
        List<String> texts = AppRunner.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Ankyloglossia: refer for assessment of the frenulum."));
        assertTrue(texts.toString(), texts.contains("50%"));

        screen.findViewById(R.id.resolution_img_positive).performClick();
        ((EditText) screen.findViewById(R.id.resolution_et_comment)).setText("Useful case");
        AppRunner.nextQuestion(screen);
        // Advancing past the review closes the screen.
        assertTrue(screen.isFinishing());

        LMSelvoNexApi api = LMRetrofitSingleton.getInstance().getLMSelvoNexApi();
        // execute runs the call synchronously, so what the server stored can be checked straight
        // away.
        LMCase held = api.getCurrentCase(user.getId()).execute().body();
        assertTrue(held.getQuestions().get(0).getChoices().get(0).getSelected());
        assertTrue(held.getQuestions().get(1).getChoices().get(1).getSelected());
        UserReview review = api.getCaseUserReview(user.getId(), held.getId()).execute().body();
        assertTrue(review.getPositiveReview());
        assertEquals("Useful case", review.getComment());

        // the case already answered opens straight on its resolution, with the saved review
        Activity again = openCase();
        // The saved review loads asynchronously, so the test waits until its text is on screen.
        AppRunner.settleUntilShown(again, "Useful case");
        texts = AppRunner.visibleTexts(again);
        assertTrue(texts.toString(), texts.contains("Ankyloglossia: refer for assessment of the frenulum."));
        assertTrue(texts.toString(), texts.contains("50%"));
        assertTrue(texts.toString(), texts.contains("Useful case"));
    }
}
