package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** S12, S13: Plus content behind its gate, and the Plus paywall. */
@RunWith(RobolectricTestRunner.class)
public class PlusTest {
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @After
    public void forgetPreferences() throws Exception {
        AppRunner.forgetPreferences();
    }

    private static Activity open(String link) {
        Intent intent = AppRunner.tappedPush(Map.of("mp_message", link, "mp_cta", link));
        Activity top = null;
        for (int i = 0; intent != null && i < 12; i++) {
            System.out.println("== started " + intent.getComponent().getClassName() + " " + intent.getExtras());
            top = AppRunner.start(intent);
            intent = AppRunner.nextStarted();
        }
        System.out.println("== top " + top.getClass().getName() + " " + AppRunner.visibleTexts(top));
        return top;
    }

    @Test
    public void explore() throws Exception {
        AppRunner.signedUp("mum@example.com");
        Activity paywall = open("selvonex://plus/paywall");
        paywall.findViewById(R.id.lp_paywall_btn_cta).performClick();
        Intent next = AppRunner.nextStarted();
        System.out.println("== after cta " + next);
        if (next != null) { Activity a = AppRunner.start(next); System.out.println("== " + a.getClass().getName() + AppRunner.visibleTexts(a)); Intent n2 = AppRunner.nextStarted(); System.out.println("== then " + n2); }
        System.out.println("== toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void explorePlus() throws Exception {
        es.selvonex.selvonex.model.user.User u = AppRunner.signedUp("plusmum@example.com");
        es.selvonex.stub.server.SelvoNexServer.grantPlus(u.getId(), new java.util.Date(System.currentTimeMillis() + 30L * 86_400_000L));
        Activity main = open("selvonex://plus");
        androidx.recyclerview.widget.RecyclerView courses = main.findViewById(R.id.lp_list_courses);
        System.out.println("== courses " + courses.getAdapter().getItemCount() + " children " + courses.getChildCount());
        courses.getChildAt(0).performClick();
        AppRunner.settle();
        System.out.println("== course " + AppRunner.visibleTexts(main));
        main.findViewById(R.id.lp_course_img_like).performClick();
        AppRunner.settle();
        System.out.println("== posted " + es.selvonex.stub.server.SelvoNexServer.posted("course-feedback"));
        main.findViewById(R.id.daily_video_widget).performClick();
        System.out.println("== daily " + AppRunner.nextStarted());
    }
}
