/*
 * Drives the settings screen through four flows: editing the profile, redeeming a code, deleting
 * the account and logging out. Each test checks the result both in the app and in the server's
 * records. Each test first signs up a new user, then uses that user's id to read server records
 * under paths such as "user/{id}" and "plus/{id}". settings() opens the screen by deep link and
 * checks its class. redeem() taps the redeem row, starts the screen that tap launched, types the
 * code and submits it, so callers only need to assert on the screen it returns.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.login.AccessActivity;
import es.selvonex.selvonex.activities.profile.settings.DetailRedeemCodeActivity;
import es.selvonex.selvonex.activities.profile.settings.EditProfileActivity;
import es.selvonex.selvonex.activities.profile.settings.SettingsActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A mother's settings from the `settings` link: edit profile, redeem code, delete account, log out. */
public class MothersSettingsTest extends AppTest {
    /** The mothers' `settings` link delivered as a tapped push; Remote Config publishes the redeem code row on. */
    private static Activity settings() {
        String link = "selvonex://settings";
        Activity settings = AppRunner.openLink(link);
        // Failing here means the link landed somewhere other than settings, before any tap is
        // tried on the wrong screen.
        assertEquals(SettingsActivity.class, settings.getClass());
        return settings;
    }

    private static Activity redeem(Activity settings, String code) {
        settings.findViewById(R.id.settings_lyt_redeem_code).performClick();
        // Under Robolectric a click that starts an activity only records the intent. nextStarted
        // takes that intent and start() builds the screen, so the code field exists to be typed
        // into.
        Activity redeem = AppRunner.start(AppRunner.nextStarted());
        assertEquals(DetailRedeemCodeActivity.class, redeem.getClass());
        ((EditText) redeem.findViewById(R.id.redeem_code_et_code)).setText(code);
        redeem.findViewById(R.id.redeem_code_btn_redeem).performClick();
        // Lets the redeem request finish before returning, so callers can assert on the success or
        // error layout straight away.
        AppRunner.settle();
        return redeem;
    }

    @Test
    public void motherEditsHerProfileAndRedeemsAValidCode() throws Exception {
        User user = AppRunner.signedUp("mum@example.com");
        Activity settings = settings();

        settings.findViewById(R.id.settings_lyt_edit_profile).performClick();
        Activity edit = AppRunner.start(AppRunner.nextStarted());
        assertEquals(EditProfileActivity.class, edit.getClass());
        ((EditText) edit.findViewById(R.id.edit_profile_et_name)).setText("Marta Gil");
        ((EditText) edit.findViewById(R.id.edit_profile_et_town)).setText("Sevilla");
        // The town typed into the town field is expected back under the server key "city", not
        // "town", as checked below.
        edit.findViewById(R.id.user_btn_send).performClick();
        AppRunner.settle();
        // A finishing screen shows the edit was accepted; a refused edit would leave the screen
        // open.
        assertTrue(edit.isFinishing());
        JsonNode held = AppRunner.serverJson("user/" + user.getId());
        assertEquals("Marta Gil", held.path("name").asText());
        assertEquals("Sevilla", held.path("city").asText());

        // Plus is read as false before redeeming, so the later true proves the code granted it and
        // sign-up did not.
        assertEquals(false, AppRunner.serverJson("plus/" + user.getId()).asBoolean());
        Activity redeem = redeem(settings, "ADESLAS-0001");
        assertEquals(View.VISIBLE, redeem.findViewById(R.id.redeem_code_lyt_success).getVisibility());
        assertEquals(true, AppRunner.serverJson("plus/" + user.getId()).asBoolean());
        // The in-memory user returned by getUser_2 must agree with the server, so the change is
        // seen in both places.
        assertTrue(SelvoNex.getInstance().getUser_2().isPlus());
    }

    @Test
    public void anUnknownCodeShowsItsErrorAndSendsIt() throws Exception {
        User user = AppRunner.signedUp("wrong@example.com");
        Activity redeem = redeem(settings(), "NOPE-1234");

        // An unknown code must show the error layout and keep the success layout gone.
        assertEquals(View.VISIBLE, redeem.findViewById(R.id.redeem_code_lyt_error).getVisibility());
        assertEquals(View.GONE, redeem.findViewById(R.id.redeem_code_lyt_success).getVisibility());
        redeem.findViewById(R.id.redeem_code_btn_send_error).performClick();
        AppRunner.settle();
        List<JsonNode> sent = SelvoNexServer.posted("promo-error");
        // Only the last entry is checked, so posts already in the list from earlier requests
        // cannot affect the result.
        JsonNode last = sent.get(sent.size() - 1);
        assertEquals("NOPE-1234", last.path("code").asText());
        assertEquals("INVALID_CODE", last.path("errorMessage").asText());
        // intValue() unboxes the user id so it compares as an int with the posted "userID".
        assertEquals(user.getId().intValue(), last.path("userID").asInt());
        // A refused code must leave the user without Plus.
        assertEquals(false, AppRunner.serverJson("plus/" + user.getId()).asBoolean());
    }

    @Test
    public void motherDeletesHerAccountAndIsLoggedOut() throws Exception {
        User user = AppRunner.signedUp("leaving@example.com");
        Activity settings = settings();
        settings.findViewById(R.id.settings_lyt_delete_user).performClick();
        // Deleting asks for confirmation in a dialog; its dialog_button confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(AccessActivity.class.getName(), next.getComponent().getClassName());
        // After deletion the record is expected to read as null, and the local session user must
        // be cleared as well.
        assertNull(AppRunner.serverJson("user/" + user.getId()));
        assertNull(SelvoNex.getInstance().getUser());
    }

    @Test
    public void motherLogsOut() throws Exception {
        User user = AppRunner.signedUp("bye@example.com");
        settings().findViewById(R.id.settings_lyt_logout).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(AccessActivity.class.getName(), next.getComponent().getClassName());
        assertNull(SelvoNex.getInstance().getUser());
        // Unlike deletion, logging out keeps the server record: its id still reads back, while the
        // local user is cleared.
        assertEquals(user.getId().intValue(), AppRunner.serverJson("user/" + user.getId()).path("id").asInt());
    }
}
