/*
 * Checks the reply's thumbs-down path. A reply is read with ConsultationTest's helpers; the thumbs
 * down posts a vote and opens the contact screen, and sending from that screen posts the
 * professional's message. What the server received is read from SelvoNexServer.posted by endpoint
 * name. It is counted before and after each step, so only the new posts are checked.
 */
package es.selvonex.med;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import es.selvonex.med.activities.LMContactUsActivity;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The reply's opinion box sends a vote and opens the contact screen, which sends the professional's message. */
public class ContactTest extends AppTest {
    /** A reply read from the Medical home; a thumbs down on it votes and opens the contact screen. */
    private static Activity contactFromAReply() throws Exception {
        // Reaches the reply to "In the nipple" along the same path ConsultationTest takes.
        Activity question = ConsultationTest.tapAndFollow(ConsultationTest.mothersHome(), "Pain while feeding");
        Activity reply = ConsultationTest.answer(question, "In the nipple", null);
        reply.findViewById(R.id.reply_img_thumbs_down).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(LMContactUsActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.start(next);
    }

    /** Sends what is written, confirming the email the contact screen asks about. */
    private static void send(Activity contact, String subject, String message) {
        ((EditText) contact.findViewById(R.id.contact_us_et_subject)).setText(subject);
        ((EditText) contact.findViewById(R.id.contact_us_et_msg)).setText(message);
        // Sending asks in a dialog to confirm the email; its positive button confirms, and settle
        // lets the post finish.
        contact.findViewById(R.id.contact_us_tv_send).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
    }

    @Test
    public void opinionBoxVotesAndTheMessageReachesTheTeam() throws Exception {
        AppRunner.signedUp("opinion@example.com");
        // Counted before the vote, so the check concerns the single new one.
        int votes = SelvoNexServer.posted("vote").size();
        Activity contact = contactFromAReply();
        List<JsonNode> posted = SelvoNexServer.posted("vote");
        assertEquals(votes + 1, posted.size());
        assertEquals("R-LATCH", posted.get(posted.size() - 1).path("code").asText());
        // asBoolean(true) yields true for a missing field, so this passes only when the vote has
        // an explicit false.
        assertEquals(false, posted.get(posted.size() - 1).path("positive").asBoolean(true));

        int contacts = SelvoNexServer.posted("contact").size();
        send(contact, "Latch", "The picture would help.");
        List<JsonNode> sent = SelvoNexServer.posted("contact");
        assertEquals(contacts + 1, sent.size());
        JsonNode last = sent.get(sent.size() - 1);
        assertEquals("The picture would help.", last.path("message").asText());
        assertEquals("R-LATCH", last.path("code").asText());
        // The message carries a medical flag set to true along with the reply's code.
        assertTrue(last.toString(), last.path("medical").asBoolean());
        assertTrue(contact.isFinishing());
    }

    @Test
    public void anEmptyMessageIsNotSent() throws Exception {
        AppRunner.signedUp("empty@example.com");
        Activity contact = contactFromAReply();
        int contacts = SelvoNexServer.posted("contact").size();
        // With an empty subject and message nothing is posted, yet the screen still closes.
        send(contact, "", "");
        assertEquals(contacts, SelvoNexServer.posted("contact").size());
        assertTrue(contact.isFinishing());
    }
}
