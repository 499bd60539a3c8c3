/*
 * Tests a logged-in professional's profile area. The profile shows her name and reading history,
 * and edit profile saves job, workplace and country. Validation refuses a blank name and a
 * malformed email. Changing the language restarts the app and stores the language locally and on
 * the server, and logging out or deleting the account returns to the access screen with no user.
 * profile(), settings() and editProfile() chain: each starts from a fresh launch, taps through and
 * checks the class of every screen it opens.
 */
package es.selvonex.med;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.profile.LAMLanguageActivity;
import es.selvonex.med.activities.profile.LAMSettingsActivity;
import es.selvonex.med.activities.profile.LMProfileActivity;
import es.selvonex.med.activities.profile.settings.EditProfileActivity;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.user.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A logged-in professional's profile, its settings, edit profile, language, log out and delete account. */
public class MedicalProfileTest extends AppTest {
    /** Home (launcher) -> profile icon -> profile. */
    private static Activity profile() {
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, home.getClass());
        // The profile icon in the home toolbar opens the profile.
        home.findViewById(R.id.lm_toolbar_ic_profile).performClick();
        Activity profile = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMProfileActivity.class, profile.getClass());
        return profile;
    }

    /** Profile -> settings. */
    private static Activity settings() {
        // Each call builds the whole path again from the launcher: home, profile, then settings.
        profile().findViewById(R.id.lm_profile_imgBtn_settings).performClick();
        Activity settings = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LAMSettingsActivity.class, settings.getClass());
        return settings;
    }

    private static Activity editProfile() {
        settings().findViewById(R.id.settings_lyt_edit_profile).performClick();
        Activity edit = AppRunner.start(AppRunner.nextStarted());
        assertEquals(EditProfileActivity.class, edit.getClass());
        return edit;
    }

    @Test
    public void professionalSeesHerProfileAndEditsJobWorkplaceAndCountry() throws Exception {
        User user = AppRunner.signedUp("pro@example.com");
        LAHistoricItem read = new LAHistoricItem(LAHistoricItem.THEME, "Breastfeeding and fever", "", "10/12/2026 / 10:00", "1");
        // The history item is written on the database's write executor, and get() waits for the
        // insert to finish, so the profile reads it when it opens.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.submit(() -> SelvoNexDatabase.getInstance().historicItemDao().insert(read)).get();

        Activity profile = profile();
        List<String> texts = AppRunner.visibleTexts(profile);
        // The profile shows the name of the signed-up account and the history item inserted above.
        assertTrue(texts.toString(), texts.contains("Dr Lopez"));
        assertTrue(texts.toString(), texts.contains("Breastfeeding and fever"));

        profile.findViewById(R.id.lm_profile_imgBtn_settings).performClick();
        Activity settings = AppRunner.start(AppRunner.nextStarted());
        settings.findViewById(R.id.settings_lyt_edit_profile).performClick();
        Activity edit = AppRunner.start(AppRunner.nextStarted());
        AppRunner.type(edit, R.id.edit_profile_et_job, "Midwife");
        AppRunner.type(edit, R.id.edit_profile_et_company, "Hospital La Paz");
        edit.findViewById(R.id.edit_profile_et_country).performClick();
        AppRunner.settle();
        // The country picker is a DialogFragment found by its COUNTRY_PICKER tag, and its root
        // view is the list of countries.
        DialogFragment picker = (DialogFragment) ((FragmentActivity) edit).getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        ListView countries = (ListView) picker.getView();
        // The position is found by scanning for the exact text "Spain", so the test does not
        // depend on where Spain sits in the list.
        int spain = 0;
        while (!"Spain".equals(countries.getItemAtPosition(spain))) {
            spain++;
        }
        countries.performItemClick(null, spain, spain);
        assertEquals("Spain", ((EditText) edit.findViewById(R.id.edit_profile_et_country)).getText().toString());
        edit.findViewById(R.id.user_btn_send).performClick();
        // Saving closes the editor once the server's reply has been handled, which the settle lets
        // run.
        AppRunner.settle();

        assertTrue(edit.isFinishing());
        JsonNode held = AppRunner.serverJson("user/" + user.getId());
        assertEquals("Midwife", held.path("jobTitle").asText());
        assertEquals("Hospital La Paz", held.path("workPlace").asText());
        // The picked country name "Spain" is stored as the code "ES".
        assertEquals("ES", held.path("countryCode").asText());
    }

    @Test
    public void editProfileRefusesAnEmptyNameAndAWrongEmail() throws Exception {
        User user = AppRunner.signedUp("valid@example.com");
        Activity edit = editProfile();

        // A name of one space is refused as required, so blank text counts as empty.
        AppRunner.type(edit, R.id.edit_profile_et_name, " ");
        edit.findViewById(R.id.user_btn_send).performClick();
        AppRunner.settle();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(edit.getString(R.string.error_validation_field_required, edit.getString(R.string.edit_profile_name_title)),
                shadowMessage());
        // Closes the first error before the second attempt, so the message read next comes from
        // the new dialog.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        AppRunner.type(edit, R.id.edit_profile_et_name, "Dr Ruiz");
        // "ruiz@" has no domain, so the email is refused as wrong rather than as required.
        AppRunner.type(edit, R.id.edit_profile_et_email, "ruiz@");
        edit.findViewById(R.id.user_btn_send).performClick();
        AppRunner.settle();
        assertEquals(edit.getString(R.string.error_validation_field_wrong, edit.getString(R.string.edit_profile_email_title)),
                shadowMessage());

        assertTrue(!edit.isFinishing());
        // Neither refused save reached the server: it still holds the name given at sign-up.
        assertEquals("Dr Lopez", AppRunner.serverJson("user/" + user.getId()).path("name").asText());
    }

    private static String shadowMessage() {
        // Reads the message of the latest alert dialog through its Robolectric shadow.
        return org.robolectric.Shadows.shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
    }

    @Test
    public void changingTheLanguageSavesItAndRestartsTheApp() throws Exception {
        User user = AppRunner.signedUp("lang@example.com");
        Activity settings = settings();
        settings.findViewById(R.id.settings_lyt_change_lang).performClick();
        Activity language = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LAMLanguageActivity.class, language.getClass());

        language.findViewById(R.id.language_lyt_es).performClick();
        // Picking Spanish first asks for confirmation; only the positive button applies it.
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent restart = AppRunner.nextStarted();

        assertEquals(SelvoNexMedical.getInstance().getInitActivity().getName(), restart.getComponent().getClassName());
        // The restart targets the app's init activity with FLAG_ACTIVITY_CLEAR_TASK, so the
        // screens behind it are dropped.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertEquals("es", LocaleManager.getLanguage());
        assertEquals("es", AppRunner.serverJson("user/" + user.getId()).path("lang").asText());
        // Running the restart intent gives a top screen whose configuration locale is Spanish.
        Activity top = AppRunner.run(restart);
        assertEquals("es", top.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void logOutReturnsToTheGuestAccess() throws Exception {
        AppRunner.signedUp("out@example.com");
        Activity settings = settings();
        settings.findViewById(R.id.settings_lyt_logout).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(LMAccessActivity.class.getName(), next.getComponent().getClassName());
        // Logging out also clears the user held by the app.
        assertNull(SelvoNexMedical.getInstance().getUser());
    }

    @Test
    public void deleteAccountRemovesTheUserFromTheServer() throws Exception {
        User user = AppRunner.signedUp("gone@example.com");
        Activity settings = settings();
        settings.findViewById(R.id.settings_lyt_delete_user).performClick();
        // The delete dialog's dialog_button confirms, and the account is removed before the access
        // screen starts.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_button).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(LMAccessActivity.class.getName(), next.getComponent().getClassName());
        // serverJson gives null for the deleted user, and the app no longer holds a user.
        assertNull(AppRunner.serverJson("user/" + user.getId()));
        assertNull(SelvoNexMedical.getInstance().getUser());
    }
}
