/*
 * Checks the Medical home of a professional for three kinds of user. A premium user sees topics,
 * her baby, a post and a case, and each tile opens its screen; a registered non-premium user is
 * sent to the subscription, and a guest to sign-in. home() launches the app and checks that the
 * home screen is on top. tapped() clicks a view and returns the class name of the activity that
 * click started.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.Date;
import java.util.List;

import es.selvonex.med.activities.babies.LMBabyDetailActivity;
import es.selvonex.med.activities.home.LMCustomConversationActivity;
import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.mcase.LMCaseDetailActivity;
import es.selvonex.selvonex.activities.home.BlogPostActivity;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The Medical home of a professional: what it shows and where each tile leads for guest, free and premium users. */
public class MedicalHomeTest extends AppTest {
    /**
     * The subscription activity is referred to by its class name as a string and compared against
     * started intents.
     */
    private static final String SUBSCRIPTION = "es.selvonex.med.activities.common.LMSubscriptionActivity";

    private static Activity home() {
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, home.getClass());
        return home;
    }

    private static String tapped(Activity home, int id) {
        home.findViewById(id).performClick();
        Intent next = AppRunner.nextStarted();
        // Returns null when the click starts no activity, which is what the premium tile gives a
        // premium user.
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void premiumProfessionalSeesHerDashboardAndOpensItsTiles() throws Exception {
        User user = AppRunner.signedUp("home@example.com");
        SelvoNexServer.grantPremium(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));
        Baby baby = new Baby();
        baby.setIdUser(user.getId());
        baby.setName("Lucas");
        baby.setMedical(true);
        baby.setSex("M");
        baby.setBornWeight("3.4");
        baby.setBornHeight("50");
        baby.setBornDate(new Date(System.currentTimeMillis() - 60L * 86_400_000L));
        // The baby is created through the API before the home is launched, so the home lists it.
        RetrofitSingleton.getInstance().getSelvoNexApi().newBaby("en", baby).execute();

        Activity home = home();
        // Each assertion message prints the whole text list, so a failure shows what the home did
        // display.
        List<String> texts = AppRunner.visibleTexts(home);
        assertTrue(texts.toString(), texts.contains("Fever"));
        assertTrue(texts.toString(), texts.contains("Lucas"));
        assertTrue(texts.toString(), texts.contains("Extraer y conservar la leche"));
        assertTrue(texts.toString(), texts.contains("A 3-week-old baby feeds for an hour and cries after."));
        View card = ((RecyclerView) home.findViewById(R.id.home_list_carousel)).getChildAt(0);
        // 48 dp in pixels is 48 × density; at density 2.0 the first carousel card must be at least
        // 96 px high.
        assertTrue(card.getHeight() >= 48 * home.getResources().getDisplayMetrics().density);  // a finger reaches it unloaded
        card.performClick();
        // The carousel card opens the blog post screen.
        assertEquals(BlogPostActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());

        assertEquals(LMCustomConversationActivity.class.getName(), tapped(home, R.id.featured_section_conversation));
        assertEquals(LMCaseDetailActivity.class.getName(), tapped(home, R.id.case_section_item_card));
        RecyclerView babies = home.findViewById(R.id.lm_home_baby_tracking_list);
        // The baby's card in the tracking list opens its detail.
        babies.getChildAt(0).findViewById(R.id.baby_tracking_item_card).performClick();
        assertEquals(LMBabyDetailActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        // For a premium user the premium tile starts nothing.
        assertEquals(null, tapped(home, R.id.lm_home_lyt_premium));
    }

    @Test
    public void registeredNonPremiumIsSentToTheSubscription() throws Exception {
        AppRunner.signedUp("free-home@example.com");
        Activity home = home();
        assertEquals(SUBSCRIPTION, tapped(home, R.id.featured_section_conversation));
        assertEquals(SUBSCRIPTION, tapped(home, R.id.case_section_item_card));
        // Every gated tile sends a registered non-premium user to the subscription.
        assertEquals(SUBSCRIPTION, tapped(home, R.id.lm_home_lyt_premium));
    }

    @Test
    public void guestIsSentToSignIn() {
        // No signUp call runs here, so the app starts with no user.
        Activity home = home();
        assertEquals(LMAccessActivity.class.getName(), tapped(home, R.id.featured_section_conversation));
    }
}
