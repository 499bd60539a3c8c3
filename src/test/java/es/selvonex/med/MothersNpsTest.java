/*
 * Checks the mothers' NPS flow: a silent showScreen=nps data push to the mothers' messaging
 * service starts NpsActivity, which first shows the survey fragment. score binds the tapped number
 * through the grid's adapter, sends it and settles, after which the stub server holds the post. A
 * low score swaps in the feedback fragment, whose send posts the comment and finishes the screen,
 * while a high score moves the view model to the store review screen.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import es.selvonex.selvonex.common.nps.presentation.NPSViewModel;
import es.selvonex.selvonex.common.nps.presentation.NpsActivity;
import es.selvonex.selvonex.common.nps.presentation.NpsFeedbackFragment;
import es.selvonex.selvonex.common.nps.presentation.NpsScreen;
import es.selvonex.selvonex.common.nps.presentation.NpsSurveyFragment;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A data push showScreen=nps to the mothers' messaging service opens the NPS survey; the score chooses the next screen. */
public class MothersNpsTest extends AppTest {
    /** The app open, then the silent push to the mothers' service; returns the survey it opens. */
    private static FragmentActivity survey() {
        // The app is launched first so the push arrives with it running.
        AppRunner.run(AppRunner.launcherIntent(null));
        Bundle data = new Bundle();
        data.putString("showScreen", "nps");
        // Delivered as a data push straight to a freshly built service, not as a tapped
        // notification.
        Robolectric.buildService(SelvoNexFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
        Intent next = AppRunner.nextStarted();
        assertEquals(NpsActivity.class.getName(), next.getComponent().getClassName());
        FragmentActivity nps = (FragmentActivity) AppRunner.start(next);
        assertTrue(shown(nps) instanceof NpsSurveyFragment);
        return nps;
    }

    private static Fragment shown(FragmentActivity activity) {
        // Every screen of the flow is a fragment in one container, so the fragment found there
        // tells which step is showing.
        return activity.getSupportFragmentManager().findFragmentById(R.id.nps_fragment_container);
    }

    /** Taps the number on the survey's grid and sends it. */
    private static void score(FragmentActivity nps, int number) {
        RecyclerView grid = nps.findViewById(R.id.npsSurveyListNums);
        RecyclerView.Adapter adapter = grid.getAdapter();
        // The holder is created and bound from the adapter itself, so rows need no layout; the
        // text check confirms that position equals score, for example position 6 showing 6.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(grid, adapter.getItemViewType(number));
        adapter.bindViewHolder(holder, number);
        assertEquals(String.valueOf(number), ((android.widget.TextView) holder.itemView.findViewById(R.id.item_nps_survey_number_tv)).getText().toString());
        holder.itemView.performClick();
        nps.findViewById(R.id.npsSurveyBtnSend).performClick();
        AppRunner.settle();
    }

    @Test
    public void aLowScoreIsPostedAndAsksForFeedback() throws Exception {
        User user = AppRunner.signedUp("nps@example.com");
        FragmentActivity nps = survey();
        // Counting earlier posts first means the new score is read at index before, whatever was
        // posted by then.
        int before = SelvoNexServer.posted("nps").size();

        score(nps, 6);
        List<JsonNode> posted = SelvoNexServer.posted("nps");
        assertEquals(before + 1, posted.size());
        assertEquals(6, posted.get(before).path("score").asInt());
        assertEquals(user.getId().intValue(), posted.get(before).path("userID").asInt());
        assertTrue(shown(nps) instanceof NpsFeedbackFragment);

        ((EditText) nps.findViewById(R.id.npsFeedbackEtMsg)).setText("More night content");
        nps.findViewById(R.id.npsFeedbackBtnSend).performClick();
        AppRunner.settle();
        posted = SelvoNexServer.posted("nps");
        assertEquals("More night content", posted.get(posted.size() - 1).path("comment").asText());
        // Sending the feedback ends the flow and finishes the screen.
        assertTrue(nps.isFinishing());
    }

    @Test
    public void aHighScoreGoesToTheStoreReview() throws Exception {
        AppRunner.signedUp("fan@example.com");
        FragmentActivity nps = survey();
        score(nps, 9);
        // A score of 9 is checked through the view model's current screen rather than through a
        // started intent.
        assertEquals(NpsScreen.STORE_REVIEW, new ViewModelProvider(nps).get(NPSViewModel.class).getCurrentScreen().getValue());
    }
}
