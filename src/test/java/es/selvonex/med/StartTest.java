/*
 * Checks where the launcher sends a user: a plain launch by a guest lands on LMHomeActivity,
 * filled with text from the server. Medical links that lack an id or carry an unusable one fall
 * back to the same home.
 */
package es.selvonex.med;

import android.app.Activity;

import org.junit.Test;

import es.selvonex.med.activities.home.LMHomeActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The launcher routes a guest to the Medical home, which reads its strips from the backend. */
public class StartTest extends AppTest {
    @Test
    public void guestLandsOnTheMedicalHomeFilledFromTheServer() {
        Activity top = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, top.getClass());
        // "Fever" is a symptom title the server serves; finding it among the visible texts shows
        // the home read the server.
        assertTrue(AppRunner.visibleTexts(top).contains("Fever"));
    }

    @Test
    public void aLinkWithoutItsIdOrWithAWrongOneLandsOnTheMedicalHome() throws Exception {
        // The links are tried by a signed-in user.
        AppRunner.signedUp("links@example.com");
        for (String link : new String[]{"selvonex.medical://theme", "selvonex.medical://track", "selvonex.medical://test/abc"}) {
            // The link is the assertion message, so a failure names the link that broke.
            assertEquals(link, LMHomeActivity.class, AppRunner.run(AppRunner.launcherIntent(link)).getClass());
        }
    }
}
