/*
 * Walks the screens reached from the launcher on a 360 by 740 dp phone with native graphics, and
 * checks each with assertUsable. touchAndFollow taps a control through touch, which uses reach to
 * scroll it into sight and find its point, then starts the next recorded intent and checks its
 * class and usability. assertUsable gathers views with collect and checks each one's size and
 * reach. reach asks taker which tappable view a touch at that point hits, and within accepts only
 * the control itself, an ancestor or a descendant. The test signs up and reruns home between
 * stages, then grants premium before the later entries.
 */
package es.selvonex.med;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import es.selvonex.med.activities.babies.LMEditBabyActivity;
import es.selvonex.med.activities.blog.LMBlogListActivity;
import es.selvonex.med.activities.blog.LMBlogPostActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.login.LMLoginActivity;
import es.selvonex.med.activities.mcase.LMCaseDetailActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.med.activities.mothersApp.LMThemeListActivity;
import es.selvonex.med.activities.symptoms.LMSymptomListActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * On a phone of 360 by 740 dp, the screens that the first touches from the start open show every control and text the
 * code fills with a size, in sight once scrolled to, and a touch on a control reaches it.
 */
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneScreenTest extends AppTest {
    @Test
    public void theWaysInFromTheStartShowTheirControlsAndTakeTouches() throws Exception {
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertUsable(home.getWindow().getDecorView());
        Activity blog = touchAndFollow(home, home.findViewById(R.id.lm_home_mb_blog), LMBlogListActivity.class);
        RecyclerView posts = blog.findViewById(R.id.list);
        // The first row of the post list stands for every post; touching it must open a post.
        touchAndFollow(blog, posts.getChildAt(0), LMBlogPostActivity.class);
        Activity access = touchAndFollow(home, home.findViewById(R.id.lm_toolbar_ic_profile), LMAccessActivity.class);
        touchAndFollow(access, access.findViewById(R.id.access_btn_login), LMLoginActivity.class);

        User user = AppRunner.signedUp("phone@example.com");
        home = AppRunner.run(AppRunner.launcherIntent(null));
        Activity mothers = touchAndFollow(home, home.findViewById(R.id.lm_home_mb_see_mothersapp), LMMothersMainActivity.class);
        // Waiting for this text makes the check run on the filled-in screen rather than on an
        // empty one.
        AppRunner.settleUntilShown(mothers, "Pain while feeding");
        assertUsable(mothers.getWindow().getDecorView());
        touchAndFollow(mothers, mothers.findViewById(R.id.theme_btn_see_all), LMThemeListActivity.class);

        // Premium lasts 30 days from now: 30 × 86,400,000 ms = 2,592,000,000 ms, above the int
        // maximum of 2,147,483,647, so the long literal keeps the product from overflowing.
        SelvoNexServer.grantPremium(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));
        touchAndFollow(home, home.findViewById(R.id.case_section_item_card), LMCaseDetailActivity.class);
        touchAndFollow(home, home.findViewById(R.id.lm_home_mb_see_symptoms), LMSymptomListActivity.class);
        Activity baby = touchAndFollow(home, home.findViewById(R.id.lm_home_mb_see_babies), LMEditBabyActivity.class);
        touch(baby.getWindow().getDecorView(), baby.findViewById(R.id.baby_edit_tv_bornweight));
        // The born-weight touch is expected to have opened a dialog, whose window is checked like
        // a screen.
        assertUsable(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Touches the control and checks the screen it opens. */
    private static Activity touchAndFollow(Activity screen, View control, Class<? extends Activity> opens) {
        touch(screen.getWindow().getDecorView(), control);
        // The touch must have started an activity; its intent is taken and the activity is built
        // from it.
        Activity next = AppRunner.start(AppRunner.nextStarted());
        assertEquals(opens, next.getClass());
        assertUsable(next.getWindow().getDecorView());
        return next;
    }

    /** A finger's tap on the middle of the view, scrolled into sight first; fails when another view would take it. */
    private static void touch(View window, View control) {
        int[] at = reach(window, control, true);
        long now = SystemClock.uptimeMillis();
        // Down and up land on the same point 50 ms apart, a tap well short of a long press.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        AppRunner.settle();
    }

    /**
     * Scrolls the view into sight; the point a finger would touch, or a failure when the view is off the screen or, when
     * it is to be touched, another view would take that touch.
     */
    private static int[] reach(View window, View view, boolean touched) {
        // The whole view is asked onto the screen at once, without animation; settling lets the
        // scroll and layout follow.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        AppRunner.settle();
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        at[0] += view.getWidth() / 2;
        // Half the height is capped at 200 px, so a tall view is touched near its top: a 1000 px
        // view at y 300 is touched at 500, not 800.
        at[1] += Math.min(view.getHeight() / 2, 200);
        assertTrue(name(view) + " is off the screen at " + at[0] + "," + at[1],
                at[0] >= 0 && at[1] >= 0 && at[0] < window.getWidth() && at[1] < window.getHeight());
        View taker = taker(window, at[0], at[1]);
        // Only a view to be touched needs a taker, and only one that is the view, contains it or
        // lies inside it; a point that no tappable view takes fails.
        assertTrue(name(view) + " is covered by " + name(taker), !touched || taker != null && (within(taker, view) || within(view, taker)));
        return at;
    }

    /** Every shown control and text of the screen has a size and can be brought into sight; a control takes its touch. */
    private static void assertUsable(View window) {
        List<View> shown = new ArrayList<>();
        collect(window, shown);
        for (View view : shown) {
            assertTrue(name(view) + " is 0 px on " + view.getContext().getClass().getSimpleName(), view.getWidth() > 0 && view.getHeight() > 0);
            // Texts need only be reachable; only clickable views must also take the touch.
            reach(window, view, view.isClickable());
        }
    }

    /** The shown views with an id that listen to taps, and the shown texts (the first rows of a list). */
    private static void collect(View view, List<View> shown) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        boolean text = view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0;
        // && binds before ||, so a clickable view with a real id (NO_ID is -1) or any non-blank
        // text is kept.
        if (view.isClickable() && view.getId() > 0 || text) {
            shown.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A RecyclerView contributes only its first three rows; other groups contribute every
            // child.
            for (int i = 0; i < group.getChildCount() && (i < 3 || !(group instanceof RecyclerView)); i++) {
                collect(group.getChildAt(i), shown);
            }
        }
    }

    /** The view a touch at the point reaches: the topmost one there that listens to taps. */
    private static View taker(View view, int x, int y) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        // A hidden view, or one whose screen bounds miss the point (right and bottom edges
        // excluded), takes nothing, nor do its children.
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Later children are drawn over earlier ones, so they are tried first and the first
            // hit wins.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View taker = taker(group.getChildAt(i), x, y);
                if (taker != null) {
                    return taker;
                }
            }
        }
        // With no child taking the point, the view takes it only if it is clickable or
        // long-clickable; otherwise its parent is considered.
        return view.isClickable() || view.isLongClickable() ? view : null;
    }

    private static boolean within(View inner, View outer) {
        // Climbs the parent chain until a parent is no longer a View, which ends the walk with
        // false.
        for (Object v = inner; v instanceof View; v = ((View) v).getParent()) {
            if (v == outer) {
                return true;
            }
        }
        return false;
    }

    private static String name(View view) {
        if (view == null) {
            return "nothing";
        }
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        // The resource entry name is used when the id is positive, otherwise the class name,
        // followed by the quoted text for a TextView; it only labels failure messages.
        return (view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.getClass().getSimpleName()) + text;
    }
}
