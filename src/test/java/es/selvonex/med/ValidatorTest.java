/*
 * Drives the app end to end as a validator. The stub server first makes a signed-up user a
 * validator for 2. The test then opens the home link, follows the validator button to the form,
 * ticks agree, writes a comment and accepts. It reads the saved form back from the stub server,
 * then reopens the form to check that it shows as already filled and can no longer be changed.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.ValidatorFormActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A validator fills the validation form of a round from the mothers' home. */
public class ValidatorTest extends AppTest {
    @Test
    public void aValidatorFillsAndSavesTheFormOfTheHome() throws Exception {
        User user = AppRunner.signedUp("validator@example.com");
        SelvoNexServer.makeValidator(user.getId(), 2);
        Activity form = openForm();
        // Before the accept there is no saved form, so the non-null read later shows that the
        // accept created it.
        assertNull(SelvoNexServer.validatorForm(user.getId(), 2, "HOME"));

        form.findViewById(R.id.checkbox_item_agree).performClick();
        ((EditText) form.findViewById(R.id.validation_comment_et)).setText("Clear home");
        form.findViewById(R.id.button_accept_form).performClick();
        AppRunner.settle();

        JsonNode saved = SelvoNexServer.validatorForm(user.getId(), 2, "HOME");
        assertNotNull(saved);
        // Ticking the agree box is expected to be stored as value 4.
        assertEquals(4, saved.path("value").asInt());
        assertEquals("Clear home", saved.path("comments").asText());

        // The form is reopened through the same home link and button, so it has to load the entry
        // that was just saved.
        Activity again = openForm();
        assertEquals(View.VISIBLE, again.findViewById(R.id.view_already_filled).getVisibility());
        assertTrue(((CheckBox) again.findViewById(R.id.checkbox_item_agree)).isChecked());
        assertFalse(again.findViewById(R.id.checkbox_item_agree).isEnabled());
        assertEquals(View.GONE, again.findViewById(R.id.button_accept_form).getVisibility());
    }

    /** The validator button of the mothers' home, to the form it opens. */
    private static Activity openForm() {
        Activity home = AppRunner.openLink("selvonex://home");
        View fab = home.findViewById(R.id.validator_fab_button);
        assertEquals(View.VISIBLE, fab.getVisibility());
        fab.performClick();
        // If the click started nothing, the test fails here rather than inside start.
        Intent next = AppRunner.nextStarted();
        assertNotNull(next);
        Activity form = AppRunner.start(next);
        assertEquals(ValidatorFormActivity.class, form.getClass());
        return form;
    }
}
