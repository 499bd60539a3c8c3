/*
 * Walks a logged-in professional through the mothers' content reached from the Medical home:
 * themes, question trees, patient filters, custom plans and search. The static helpers are shared
 * with ContactTest. mothersHome opens the content and waits for it to sync; tap finds a visible
 * text, scrolling lists if needed, and clicks its row. answer and tapThroughNotice follow whatever
 * screen opens next, passing through the filter screen or a notice dialog on the way. Replies are
 * checked by the html their web views last loaded, and reading one is checked through the history
 * rows read from Room.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;

import java.util.List;

import es.selvonex.med.activities.mothersApp.LMConsultationFiltersActivity;
import es.selvonex.med.activities.mothersApp.LMQuestionActivity;
import es.selvonex.med.activities.mothersApp.LMReplyActivity;
import es.selvonex.med.activities.mothersApp.LMReplyCustomPlanActivity;
import es.selvonex.med.activities.mothersApp.LMSearchResultActivity;
import es.selvonex.med.activities.mothersApp.LMThemeListActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A logged-in professional consults the mothers' content from the Medical home. */
public class ConsultationTest extends AppTest {
    /** The Medical home's "see mothers' app", once its content is synced. */
    static Activity mothersHome() throws Exception {
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        home.findViewById(R.id.lm_home_mb_see_mothersapp).performClick();
        Activity main = AppRunner.start(AppRunner.nextStarted());
        // The content syncs in the background; waiting for a known question's text makes sure the
        // lists are filled before any tap.
        AppRunner.settleUntilShown(main, "Pain while feeding");
        return main;
    }

    static View withText(View v, String text) {
        // A hidden view and everything under it is skipped, so only what a user could see can
        // match.
        if (v.getVisibility() != View.VISIBLE) return null;
        // The whole trimmed text must equal the target, not just contain it, so "Yes" does not
        // match "Yes, a few times".
        if (v instanceof TextView && text.equals(String.valueOf(((TextView) v).getText()).trim())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = withText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static void scrollLists(View v) {
        if (v instanceof androidx.recyclerview.widget.RecyclerView) {
            // A RecyclerView is scrolled down by its own height, one page, and its children are
            // not searched for further lists.
            v.scrollBy(0, v.getHeight());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                scrollLists(((ViewGroup) v).getChildAt(i));
            }
        }
    }

    /** Taps the row showing the text (its nearest view that listens to taps, or the row's view of the given id). */
    static void tap(Activity activity, String text, int rowViewId) {
        View v = withText(activity.getWindow().getDecorView(), text);
        for (int i = 0; v == null && i < 4; i++) {  // a row below the screen is scrolled to, as a finger would
            scrollLists(activity.getWindow().getDecorView());
            v = withText(activity.getWindow().getDecorView(), text);
        }
        // If the row is still missing after the scrolls, the test fails with the visible texts
        // listed.
        assertTrue(text + " not in " + AppRunner.visibleTexts(activity), v != null);
        // Climbs from the text towards the root until a view has a click listener or holds the
        // given id; with id 0 only a listener ends the climb. The view with the listener is then
        // clicked, or otherwise its child with rowViewId.
        while (!v.hasOnClickListeners() && (rowViewId == 0 || v.findViewById(rowViewId) == null)) {
            v = (View) v.getParent();
        }
        (v.hasOnClickListeners() ? v : v.findViewById(rowViewId)).performClick();
    }

    /** Taps the text and starts the screen that opens. */
    static Activity tapAndFollow(Activity activity, String text) {
        tap(activity, text, 0);
        // nextStarted can return null, so a missing screen is reported with the tapped text.
        Intent next = AppRunner.nextStarted();
        assertTrue("nothing opened from " + text, next != null);
        return AppRunner.start(next);
    }

    /** Answers the question; when the professional is asked for the patient's filters, picks the given one. */
    static Activity answer(Activity question, String choice, String patientFilter) {
        tap(question, choice, 0);
        Intent next = AppRunner.nextStarted();
        // With a filter given, the answer must lead to the filter screen first; its result is
        // handed back to the question, which then starts the next screen.
        if (patientFilter != null) {
            assertEquals(LMConsultationFiltersActivity.class.getName(), next.getComponent().getClassName());
            pickFilter(question, next, patientFilter);
            next = AppRunner.nextStarted();
        }
        assertTrue("nothing opened from " + choice, next != null);
        return AppRunner.start(next);
    }

    /** The html the screen's web view shows. */
    static String shownHtml(Activity activity) {
        List<android.webkit.WebView> views = new java.util.ArrayList<>();
        webViews(activity.getWindow().getDecorView(), views);
        StringBuilder html = new StringBuilder();
        for (android.webkit.WebView view : views) {
            // Robolectric records each web view's last loadDataWithBaseURL call; a view that never
            // loaded data adds nothing.
            org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL data = shadowOf(view).getLastLoadDataWithBaseURL();
            if (data != null) html.append(data.data);
        }
        return html.toString();
    }

    private static void webViews(View v, List<android.webkit.WebView> out) {
        if (v instanceof android.webkit.WebView) out.add((android.webkit.WebView) v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webViews(((ViewGroup) v).getChildAt(i), out);
    }

    /** The history of replies read ("replyID title"), as Room keeps it. */
    static List<String> history() throws Exception {
        es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase db = es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase.getInstance();
        // Room refuses queries on the main thread, so the query runs on the database executor and
        // the test blocks on get for its rows.
        return es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.submit(() -> {
            List<String> titles = new java.util.ArrayList<>();
            try (android.database.Cursor c = db.query(new androidx.sqlite.db.SimpleSQLiteQuery("SELECT * FROM LAHistoricItem"))) {
                while (c.moveToNext()) {
                    // Each row becomes "replyID title", e.g. "51 Pain while feeding".
                    titles.add(c.getString(c.getColumnIndexOrThrow("replyID")) + " " + c.getString(c.getColumnIndexOrThrow("title")));
                }
            }
            return titles;
        }).get();
    }

    /** Taps the text; a notice the content shows first is accepted. Returns the screen that opens. */
    static Activity tapThroughNotice(Activity activity, String text) {
        tap(activity, text, 0);
        Intent next = AppRunner.nextStarted();
        // When no screen was started, the content showed a dialog first; its positive button
        // accepts it, and the screen is started then.
        if (next == null) {
            android.app.Dialog notice = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            assertTrue("no notice nor screen after " + text, notice instanceof android.app.AlertDialog);
            ((android.app.AlertDialog) notice).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
            next = AppRunner.nextStarted();
        }
        return AppRunner.start(next);
    }

    @Test
    public void professionalPicksAScopeAndAThemeAndReadsTheReply() throws Exception {
        AppRunner.signedUp("consult@example.com");
        Activity main = mothersHome();
        tap(main, "Breastfeeding", R.id.theme_btn_see_all);
        // The row's see-all button, found by the given id, is what opens the theme list.
        Activity themes = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMThemeListActivity.class, themes.getClass());

        // History is read before the reply is opened, so exactly one new row can be checked for.
        List<String> read = history();
        Activity question = tapAndFollow(themes, "Pain while feeding");
        assertEquals(LMQuestionActivity.class, question.getClass());
        assertTrue(AppRunner.visibleTexts(question).contains("Where does it hurt?"));
        Activity reply = answer(question, "In the nipple", null);
        assertEquals(LMReplyActivity.class, reply.getClass());
        assertTrue(shownHtml(reply), shownHtml(reply).contains("Check the latch"));
        List<String> nowRead = history();  // the reply read joins the history, under its theme
        assertEquals(read.size() + 1, nowRead.size());
        // The newest row is the last one, and it carries the theme's title.
        assertEquals("51 Pain while feeding", nowRead.get(nowRead.size() - 1));
    }

    @Test
    public void customPlanReplyShowsThePlanForThePatientsAge() throws Exception {
        AppRunner.signedUp("plan@example.com");
        Activity main = mothersHome();
        tap(main, "Breastfeeding", R.id.theme_btn_see_all);
        Activity question = tapAndFollow(AppRunner.start(AppRunner.nextStarted()), "Milk supply");
        Activity next = answer(question, "Yes", null);
        assertTrue(AppRunner.visibleTexts(next).contains("Do you pump milk?"));
        // This second answer leads to the filter screen, where 3-12 months is picked before the
        // plan opens.
        Activity plan = answer(next, "No", "3-12 months");
        assertEquals(LMReplyCustomPlanActivity.class, plan.getClass());
        assertTrue(shownHtml(plan), shownHtml(plan).contains("Pump for ten minutes after the morning feed."));
    }

    /** The patient's age the professional picks decides which answers the question offers, and so the reply. */
    @Test
    public void thePatientsAgePicksTheAnswerAndSoTheReply() throws Exception {
        AppRunner.signedUp("age@example.com");
        Activity question = tapThroughNotice(mothersHome(), "Baby sleep");
        assertEquals(LMQuestionActivity.class, question.getClass());
        Intent filtersIntent = AppRunner.nextStarted();
        assertEquals(LMConsultationFiltersActivity.class.getName(), filtersIntent.getComponent().getClassName());
        // Here the filter screen opens as the question starts, before any answer, so it is handled
        // directly.
        pickFilter(question, filtersIntent, "0-3 months");
        AppRunner.settle();
        List<String> texts = AppRunner.visibleTexts(question);
        // Only the answer offered for 0-3 months is on screen, not the one for the other age.
        assertTrue(texts.toString(), texts.contains("Yes, every hour or two") && !texts.contains("Yes, a few times"));
        tap(question, "Yes, every hour or two", 0);
        Activity reply = AppRunner.start(AppRunner.nextStarted());
        assertTrue(shownHtml(reply), shownHtml(reply).contains("Newborns sleep 16 to 18 hours"));
    }

    @Test
    public void searchFindsAReplyAndOpensIt() throws Exception {
        AppRunner.signedUp("search@example.com");
        Activity main = mothersHome();
        ((androidx.appcompat.widget.SearchView) main.findViewById(R.id.home_search)).setQuery("latch", true);
        Activity results = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMSearchResultActivity.class, results.getClass());
        assertTrue(AppRunner.visibleTexts(results).contains("Check the latch: the baby's mouth should cover most of the areola."));
        android.widget.ListView list = results.findViewById(R.id.search_results_list);
        // A click on the first child of the list opens the first result.
        list.performItemClick(list.getChildAt(0), 0, 0);
        Activity reply = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMReplyActivity.class, reply.getClass());
        assertTrue(shownHtml(reply), shownHtml(reply).contains("Check the latch"));

        // back from the results, a question is found by its name
        results.onBackPressed();
        ((androidx.appcompat.widget.SearchView) main.findViewById(R.id.home_search)).setQuery("hurt", true);
        // After backing out of the results, a search for a word in a question's text opens that
        // question.
        Activity byName = AppRunner.start(AppRunner.nextStarted());
        AppRunner.settleUntilShown(byName, "Where does it hurt?");
        assertTrue(AppRunner.visibleTexts(byName).toString(), AppRunner.visibleTexts(byName).contains("Where does it hurt?"));
    }

    private static void pickFilter(Activity question, Intent filtersIntent, String patientFilter) {
        Activity filters = AppRunner.start(filtersIntent);
        tap(filters, patientFilter, R.id.item_filter_view);
        filters.findViewById(R.id.button_accept_filter).performClick();
        // The filter screen's result code and intent are handed to the question with
        // receiveResult, as if the system had returned them.
        shadowOf(question).receiveResult(filtersIntent, shadowOf(filters).getResultCode(), shadowOf(filters).getResultIntent());
    }
}
