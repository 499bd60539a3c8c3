/*
 * Exercises the Medical app's account screens in Robolectric. Covered are reaching the access
 * screen from the home's profile icon, signing up through the step-by-step sign-up screen and the
 * professional onboarding, logging in and restoring a password, along with the local and server
 * refusals on each. The helpers chain into one another, so signUpScreen and loginScreen each begin
 * from a fresh launch of the home. Accounts a test needs beforehand are created directly through
 * the API with registered. Results are read from the app's user singleton, toasts, dialogs and the
 * JSON the server holds, and preferences are cleared after each test.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.login.LMLoginActivity;
import es.selvonex.med.activities.login.LMSignUpActivity;
import es.selvonex.med.activities.login.OnBoardingMedicalActivity;
import es.selvonex.selvonex.activities.login.RestorePasswordActivity;
import es.selvonex.selvonex.fragments.welcome.signup.SignUpFragmentEmail;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A guest goes from the Medical home through the access screen to sign-up and comes back home signed in. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the guest tests first: the signed-up user outlives its test in the app's singletons
public class SignUpTest extends AppTest {
    @After
    public void forget() throws Exception {
        AppRunner.forgetPreferences();
    }

    /** Home (launcher) -> profile icon -> access screen. */
    private static Activity accessScreen() {
        // Each call launches the home afresh, so helpers built on it never reuse a screen from an
        // earlier step.
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        assertEquals(LMHomeActivity.class, home.getClass());
        home.findViewById(R.id.lm_toolbar_ic_profile).performClick();
        Activity access = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMAccessActivity.class, access.getClass());
        return access;
    }

    private static Activity signUpScreen() {
        Activity access = accessScreen();
        access.findViewById(R.id.access_btn_signup).performClick();
        Activity signUp = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMSignUpActivity.class, signUp.getClass());
        return signUp;
    }

    /**
     * One button advances every sign-up step. The looper runs after each tap so the next fragment
     * or dialog is in place before the caller checks it.
     */
    private static void next(Activity activity) {
        activity.findViewById(R.id.btn_reg_next2).performClick();
        AppRunner.settle();
    }

    /** Sign-up screen: name, email twice, password and conditions -> the professional onboarding. */
    private static Activity onBoardingScreen(String name, String email) {
        Activity signUp = signUpScreen();
        AppRunner.fillSignUp(signUp, name, email);

        // fillSignUp leaves the onboarding as the next started intent; this assertion fails if the
        // sign-up did not go through.
        Activity onBoarding = AppRunner.start(AppRunner.nextStarted());
        assertEquals(OnBoardingMedicalActivity.class, onBoarding.getClass());
        return onBoarding;
    }

    @Test
    public void guestSignsUpFromTheHomeAndComesBackAsThatUser() throws Exception {
        Activity onBoarding = onBoardingScreen("Ana Medina", "ana@hospital.es");
        // Skipping the onboarding sends her home with COME_FROM_LOGIN set.
        onBoarding.findViewById(R.id.onboarding_medical_tv_skip).performClick();
        Intent home = AppRunner.nextStarted();
        assertTrue(home.getBooleanExtra("COME_FROM_LOGIN", false));
        Activity top = AppRunner.run(home);
        assertEquals(LMHomeActivity.class, top.getClass());

        // The signed-in user is read from the Medical app's singleton, which the sign-up filled.
        User user = SelvoNexMedical.getInstance().getUser();
        assertNotNull(user);
        assertEquals("ana@hospital.es", user.getEmail());
        // The server's stored copy of the user, read as JSON by id.
        JsonNode held = AppRunner.serverJson("user/" + user.getId());
        assertEquals("Ana Medina", held.path("name").asText());
        assertEquals("ana@hospital.es", held.path("email").asText());
        // a professional, not premium: the flag the app sends is kept, the licence stays unpaid
        assertTrue(held.path("prolicense").asBoolean());
        assertTrue(user.isPROLicense());
        assertFalse(User.isPremiumAndActive(user));
    }

    /** A professional who signed up earlier, as the sign-up screen sends her (SHA-256 of the password). */
    private static void registered(String email, String password) throws Exception {
        User user = new User();
        user.setEmail(email);
        user.setName("Eva Ruiz");
        user.setPassword(StringUtils.getSHA256(password));
        // The response is not read; the tests that call this rely on the account existing
        // afterwards.
        RetrofitSingleton.getInstance().getSelvoNexApi().newUser("en", user).execute();
    }

    private static Activity loginScreen() {
        Activity access = accessScreen();
        access.findViewById(R.id.access_btn_login).performClick();
        Activity login = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LMLoginActivity.class, login.getClass());
        return login;
    }

    /**
     * Types into the two fields and taps the login button. The looper then runs so the request and
     * its result are processed before the caller checks them.
     */
    private static void logIn(Activity login, String email, String password) {
        AppRunner.type(login, R.id.login_et_email, email);
        AppRunner.type(login, R.id.login_et_pwd, password);
        login.findViewById(R.id.btn_registro).performClick();
        AppRunner.settle();
    }

    @Test
    public void registeredProfessionalLogsInWithTheSameEmailAndPassword() throws Exception {
        // The plain password typed at login must match the SHA-256 value stored by registered, so
        // the login screen hashes it the same way before sending.
        registered("eva@clinica.es", "clave123");
        logIn(loginScreen(), "eva@clinica.es", "clave123");
        Intent home = AppRunner.nextStarted();
        assertEquals(LMHomeActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(home.getBooleanExtra("COME_FROM_LOGIN", false));
        assertEquals("eva@clinica.es", SelvoNexMedical.getInstance().getUser().getEmail());
        assertTrue(SelvoNexMedical.getInstance().getUser().isPROLicense());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndStays() throws Exception {
        registered("pablo@clinica.es", "clave123");
        Activity login = loginScreen();
        logIn(login, "pablo@clinica.es", "otra-clave");
        // A refused login keeps the user singleton null, as for a guest.
        assertEquals("Wrong email or password", ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.nextStarted());
        assertTrue(!login.isFinishing());
        assertNull(SelvoNexMedical.getInstance().getUser());
    }

    @Test
    public void restorePasswordAnswersForAKnownEmail() throws Exception {
        registered("rosa@clinica.es", "clave123");
        loginScreen().findViewById(R.id.txtvw_reset_password).performClick();
        Activity restore = AppRunner.start(AppRunner.nextStarted());
        assertEquals(RestorePasswordActivity.class, restore.getClass());
        AppRunner.type(restore, R.id.login_et_email, "rosa@clinica.es");
        restore.findViewById(R.id.restorepwd_btn_send).performClick();
        AppRunner.settle();
        // The confirmation toast names the email, and the request the server received carries the
        // same address.
        assertTrue(ShadowToast.getTextOfLatestToast().contains("rosa@clinica.es"));
        assertTrue(restore.isFinishing());
        assertEquals("rosa@clinica.es", SelvoNexServer.posted("restore").get(0).path("email").asText());
    }

    /**
     * Fails unless the latest dialog is still showing, then returns its text from the platform's
     * message view.
     */
    private static String dialogMessage() {
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    /**
     * Each refusal must show its own dialog, in this order: the email page with empty fields, a
     * mismatched confirmation, a short password with the conditions accepted, then a long password
     * with the conditions unchecked.
     */
    @Test
    public void signUpRulesRefuseAnEmptyEmailAMismatchedConfirmationAShortPasswordAndUnacceptedConditions() {
        Activity signUp = signUpScreen();
        AppRunner.type(signUp, R.id.signup_et_name, "Luis");
        // The first tap moves from the name to the email page. The second, with the email still
        // empty, must be refused there.
        next(signUp);
        next(signUp);
        Fragment shown = ((FragmentActivity) signUp).getSupportFragmentManager().findFragmentById(R.id.contentFragment);
        assertTrue(shown instanceof SignUpFragmentEmail);
        assertNotNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        AppRunner.type(signUp, R.id.signup_et_email, "luis@hospital.es");
        // The two addresses differ only in the ending of the domain.
        AppRunner.type(signUp, R.id.signup_et_email_confirm, "luis@hospital.com");
        next(signUp);
        assertEquals(signUp.getString(R.string.sign_up_error_validation_email), dialogMessage());
        AppRunner.type(signUp, R.id.signup_et_email_confirm, "luis@hospital.es");
        next(signUp);
        // A five-character password is refused here. The eight-character one in
        // signUpWithATakenEmailShowsTheServersAnswerAndStays passes this check and reaches the
        // server.
        AppRunner.type(signUp, R.id.signup_et_pwd, "corta");
        ((CheckBox) signUp.findViewById(R.id.signup_checkbox_conditions)).setChecked(true);
        next(signUp);
        assertEquals(signUp.getString(R.string.sign_up_error_validation_pwd), dialogMessage());
        // A valid password with the conditions then unchecked leaves only the legal check to fail.
        AppRunner.type(signUp, R.id.signup_et_pwd, "bastante-larga");
        ((CheckBox) signUp.findViewById(R.id.signup_checkbox_conditions)).setChecked(false);
        next(signUp);
        assertEquals(signUp.getString(R.string.error_validation_legal), dialogMessage());
        // None of the refusals starts a screen.
        assertNull(AppRunner.nextStarted());
    }

    @Test
    public void signUpWithATakenEmailShowsTheServersAnswerAndStays() throws Exception {
        registered("ines@clinica.es", "clave123");
        Activity signUp = signUpScreen();
        AppRunner.type(signUp, R.id.signup_et_name, "Ines");
        next(signUp);
        AppRunner.type(signUp, R.id.signup_et_email, "ines@clinica.es");
        AppRunner.type(signUp, R.id.signup_et_email_confirm, "ines@clinica.es");
        next(signUp);
        AppRunner.type(signUp, R.id.signup_et_pwd, "clave456");
        ((CheckBox) signUp.findViewById(R.id.signup_checkbox_conditions)).setChecked(true);
        next(signUp);
        // The email is already taken on the server, so the dialog shows the server's own answer.
        assertEquals("There is already an account with this email", dialogMessage());
        assertNull(AppRunner.nextStarted());
        // No user is kept after the refused sign-up.
        assertNull(SelvoNexMedical.getInstance().getUser());
    }

    @Test
    public void logInWithAMalformedEmailIsRefusedBeforeAskingTheServer() {
        Activity login = loginScreen();
        // An email with no @ sign gets the local validation toast, and nothing starts.
        logIn(login, "eva-at-clinica", "clave123");
        assertEquals(login.getString(R.string.log_in_error_validation), ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.nextStarted());
    }

    @Test
    public void restoreForAnUnknownEmailShowsTheServersAnswerAndStays() {
        loginScreen().findViewById(R.id.txtvw_reset_password).performClick();
        Activity restore = AppRunner.start(AppRunner.nextStarted());
        AppRunner.type(restore, R.id.login_et_email, "nadie@clinica.es");
        restore.findViewById(R.id.restorepwd_btn_send).performClick();
        AppRunner.settle();
        // The server's refusal comes in a dialog, and the restore screen stays open.
        assertEquals("There is no account with this email", dialogMessage());
        assertTrue(!restore.isFinishing());
    }

    @Test
    public void professionalOnboardingSavesJobWorkplaceAndCountry() throws Exception {
        Activity onBoarding = onBoardingScreen("Jorge Vidal", "jorge@hospital.es");
        // With job and company empty, the refusal comes as a toast, and the sign-up's earlier
        // dialog is no longer showing.
        onBoarding.findViewById(R.id.onboarding_medical_btn_next).performClick();
        assertEquals(onBoarding.getString(R.string.error_validation_wrong_data), ShadowToast.getTextOfLatestToast());
        assertNull(AppRunner.nextStarted());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        AppRunner.type(onBoarding, R.id.onboarding_medical_et_job, "Pediatra");
        AppRunner.type(onBoarding, R.id.onboarding_medical_et_company, "Hospital del Mar");
        onBoarding.findViewById(R.id.onboarding_medical_et_country).performClick();
        AppRunner.settle();
        Fragment picker = ((FragmentActivity) onBoarding).getSupportFragmentManager().findFragmentByTag("COUNTRY_PICKER");
        ListView countries = (ListView) picker.getView();
        // Finds Spain's position by a linear scan of the picker's list.
        int spain = 0;
        while (!"Spain".equals(countries.getItemAtPosition(spain))) {
            spain++;
        }
        // A click with a null view but the found position and id selects the country and fills the
        // field.
        countries.performItemClick(null, spain, spain);
        assertEquals("Spain", ((EditText) onBoarding.findViewById(R.id.onboarding_medical_et_country)).getText().toString());
        onBoarding.findViewById(R.id.onboarding_medical_btn_next).performClick();

        Intent home = AppRunner.nextStarted();
        assertEquals(LMHomeActivity.class.getName(), home.getComponent().getClassName());
        JsonNode held = AppRunner.serverJson("user/" + SelvoNexMedical.getInstance().getUser().getId());
        assertEquals("Pediatra", held.path("jobTitle").asText());
        assertEquals("Hospital del Mar", held.path("workPlace").asText());
        // The server keeps the country as the two-letter code ES, not the shown name.
        assertEquals("ES", held.path("countryCode").asText());
    }

    @Test
    public void professionalOnboardingKeepsTheCountryItShows() throws Exception {
        Activity onBoarding = onBoardingScreen("Rosa Gil", "rosa@hospital.es");
        // Without a pick, the field is prefilled with United States, and that shown country is
        // what gets saved, as US.
        assertEquals("United States", ((EditText) onBoarding.findViewById(R.id.onboarding_medical_et_country)).getText().toString());
        AppRunner.type(onBoarding, R.id.onboarding_medical_et_job, "Matrona");
        AppRunner.type(onBoarding, R.id.onboarding_medical_et_company, "Hospital Clinic");
        onBoarding.findViewById(R.id.onboarding_medical_btn_next).performClick();

        assertEquals(LMHomeActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
        assertEquals("US", AppRunner.serverJson("user/" + SelvoNexMedical.getInstance().getUser().getId()).path("countryCode").asText());
    }
}
