/*
 * Opens the mothers' app from the Medical home, polls Room until the synced content is stored,
 * then looks up one known row per table by backID. Every read is submitted to the database's write
 * executor, and the test blocks on the future because Room rejects main-thread queries. Test
 * choices are only counted, while the other tables are read back through their DAOs.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;

import androidx.sqlite.db.SimpleSQLiteQuery;

import org.junit.Test;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The mothers' app, opened from the Medical home, syncs its content (home/* and test/v2/*) into Room. */
public class ContentSyncTest extends AppTest {
    @Test
    public void openingTheMothersAppFillsRoomFromTheServer() throws Exception {
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, home.getClass());

        home.findViewById(R.id.lm_home_mb_see_mothersapp).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(LMMothersMainActivity.class.getName(), next.getComponent().getClassName());
        AppRunner.start(next);

        SelvoNexDatabase db = SelvoNexDatabase.getInstance();
        // Polls for up to 20 seconds, settling each round, until six test choices are stored; if
        // the deadline passes first, the final count assertion fails.
        long end = System.currentTimeMillis() + 20000;
        while (count(db, "LATestChoice") < 6 && System.currentTimeMillis() < end) {
            AppRunner.settle();
        }

        // Each table is checked by one backID from the server's content.
        assertNotNull(find(db.scopeDao(), "LAScope", 2));
        assertNotNull(find(db.themeDao(), "LATheme", 13));
        assertNotNull(find(db.questionDao(), "LAQuestion", 23));
        assertNotNull(find(db.replyDao(), "LAReply", 53));
        assertNotNull(find(db.testDao(), "LATest", 102));
        assertNotNull(find(db.testQuestionDao(), "LATestQuestion", 113));
        assertNotNull(find(db.testReplyDao(), "LATestReply", 134));
        assertEquals(6, count(db, "LATestChoice"));
    }

    /** Test choices read back with a null embedded test (LATestQuestion.setTest(null) throws), so they are counted. */
    private static long count(SelvoNexDatabase db, String table) throws Exception {
        return SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.submit(() -> {
            try (Cursor c = db.query(new SimpleSQLiteQuery("SELECT COUNT(*) FROM " + table))) {
                // A COUNT query returns one row, so moving to the first row and reading column 0
                // gives the count.
                c.moveToFirst();
                return c.getLong(0);
            }
        }).get();
    }

    /** Reads a row through the DAO on Room's own executor (Room refuses the main thread), after pending writes. */
    private static Object find(LABaseDao<?> dao, String table, int backID) throws Exception {
        // The backID goes into the WHERE clause, so each call asks for the row with that server
        // id.
        return SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.submit(() ->
                dao.getFromID(new SimpleSQLiteQuery("SELECT * FROM " + table + " WHERE backID=" + backID))).get();
    }
}
