package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The program's start: `mvn test -Dtest=Start [-Dlink=...]`. Boots SelvoNexMedical on the backend stand-in, launches
 * the launcher as Android would (a Medical link as its data; a mothers' selvonex:// link as a tapped push whose
 * mp_cta is the link, as Mixpanel sends one) and prints the screen that is showing.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @BeforeClass
    public static void server() {
        // The backend is started once, before the test.
        AppRunner.server();
    }

    @Test
    public void start() {
        // With no -Dlink the link is null and the plain launcher intent is used.
        String link = System.getProperty("link");
        Intent intent = link != null && link.startsWith("selvonex://")
                ? AppRunner.tappedLink(link)
                : AppRunner.launcherIntent(link);
        Activity top = AppRunner.run(intent);
        System.out.println("== Showing: " + top.getClass().getName());
        for (String text : AppRunner.visibleTexts(top)) {
            System.out.println("   " + text);
        }
    }
}
