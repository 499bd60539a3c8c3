/*
 * Runs sign-up from the access deep link into onboarding, then checks what the server holds for
 * the new user. onBoardingScreen walks from access to sign-up to onboarding. The main test sets
 * the number of children with a wheel picker, driven by the synthetic touches in scrollRows. It
 * fills each baby row through fillBaby and pick, taps two interests and expects MainActivity to
 * start. Helpers call AppRunner.settle after each tap, so dialogs and list rows exist before they
 * are looked up. forget clears preferences after every test so saved state does not carry over.
 */
package es.selvonex.med;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.time.Duration;
import java.net.URL;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.activities.login.AccessActivity;
import es.selvonex.selvonex.activities.login.SignUpActivity;
import es.selvonex.selvonex.activities.login.onboarding.OnBoardingActivity;
import es.selvonex.selvonex.custom.picker.LoopView;
import es.selvonex.selvonex.model.user.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A mother opens the `access` link, signs up, and onboards two babies and two interests. */
public class MothersSignUpTest extends AppTest {
    @After
    public void forget() throws Exception {
        // Runs after each test so preferences written during one test are not seen by the next.
        AppRunner.forgetPreferences();
    }

    /** The view of an adapter position, scrolled into sight. */
    private static View item(RecyclerView list, int position) {
        // A RecyclerView binds holders only for rows it has laid out. Scrolling and then settling
        // makes the holder exist; otherwise findViewHolderForAdapterPosition returns null and
        // reading itemView throws.
        list.scrollToPosition(position);
        AppRunner.settle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger drags a picker column up by some rows and lets it settle on the row then centred. */
    private static void scrollRows(LoopView column, int rows) {
        // Pixel height taken as one row of the wheel. For example, with scaledDensity 2.0 it is 18
        // × 2.2 × 2.0 = 79.2 px.
        float row = 18 * 2.2f * column.getResources().getDisplayMetrics().scaledDensity;
        float x = column.getWidth() / 2f;
        float y = column.getHeight() / 2f;
        // Every event shares this down time t; only the event time moves forward.
        long t = SystemClock.uptimeMillis();
        column.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves of a tenth each; negative y is up. With a row of 39.6 px and rows = 2,
            // each step adds 7.92 px and ends 79.2 px above the centre.
            column.onTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - rows * row * i / 10, 0));
        }
        for (int i = 1; i <= 5; i++) { // held still before lifting: no fling
            column.onTouchEvent(MotionEvent.obtain(t, t + 100 + i * 100, MotionEvent.ACTION_MOVE, x, y - rows * row, 0));
        }
        // The lift comes 500 ms after the last held move at the same spot, so the release carries
        // no speed.
        column.onTouchEvent(MotionEvent.obtain(t, t + 700, MotionEvent.ACTION_UP, x, y - rows * row, 0));
        // Twenty steps of 50 ms move the shadow clock one second in all, and computeScroll runs
        // after each step. This lets the wheel finish its time-based settling inside the test,
        // with no real waiting.
        for (int i = 0; i < 20; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(50));
            column.computeScroll();
        }
    }

    /** Name typed; birth date, born weight and sex each taken as their picker offers them (accept pressed). */
    private static void fillBaby(View baby, String name) {
        ((EditText) baby.findViewById(R.id.baby_item_et_name)).setText(name);
        // The birth date has its own date picker accept button; weight and sex share the generic
        // dialog picker's accept.
        pick(baby, R.id.baby_item_tv_birth, R.id.date_picker_btn_accept);
        pick(baby, R.id.baby_item_tv_weight, R.id.dialog_picker_btn_accept);
        pick(baby, R.id.baby_item_tv_sex, R.id.dialog_picker_btn_accept);
    }

    private static void pick(View baby, int field, int accept) {
        baby.findViewById(field).performClick();
        AppRunner.settle();
        // topWindow is read right after settling, so it is the window the tap just opened.
        View units = AppRunner.topWindow().findViewById(R.id.settings_unit_picker_btn);
        if (units != null) { // the first measure asks for the units before its picker
            units.performClick();
            AppRunner.settle();
            // Once units are chosen the same field is tapped again, this time to open its actual
            // picker.
            baby.findViewById(field).performClick();
            AppRunner.settle();
        }
        // The accept button is looked up in the newest window, because after the units step that
        // window is the field's picker and not the units dialog.
        AppRunner.topWindow().findViewById(accept).performClick();
        AppRunner.settle();
    }

    /** The access link -> sign-up (name, email, password, conditions) -> the onboarding. */
    private static Activity onBoardingScreen(String email) {
        String link = "selvonex://access";
        Activity access = AppRunner.openLink(link);
        assertEquals(AccessActivity.class, access.getClass());
        access.findViewById(R.id.access_btn_signup).performClick();
        Activity signUp = AppRunner.start(AppRunner.nextStarted());
        assertEquals(SignUpActivity.class, signUp.getClass());
        // fillSignUp is expected to submit the form, so the next started intent must be the
        // onboarding.
        AppRunner.fillSignUp(signUp, "Marta", email);

        Activity onBoarding = AppRunner.start(AppRunner.nextStarted());
        assertEquals(OnBoardingActivity.class, onBoarding.getClass());
        return onBoarding;
    }

    @Test
    public void motherSignsUpFromTheAccessLinkAndOnboardsTwoBabiesAndTwoInterests() throws Exception {
        Activity onBoarding = onBoardingScreen("marta@casa.es");
        onBoarding.findViewById(R.id.onboardingProfileTvNumChildren).performClick();
        AppRunner.settle();
        View picker = AppRunner.topWindow();
        // A two-row drag must leave the picker on 2, as checked after accepting.
        scrollRows((LoopView) picker.findViewById(R.id.loop_view), 2);
        picker.findViewById(R.id.dialog_picker_btn_accept).performClick();
        AppRunner.settle();
        assertEquals("2", ((TextView) onBoarding.findViewById(R.id.onboardingProfileTvNumChildren)).getText().toString());
        // With two children chosen, the list is expected to hold one baby row for each child, at
        // positions 0 and 1.
        RecyclerView babies = onBoarding.findViewById(R.id.onboardingProfileRvBabies);
        fillBaby(item(babies, 0), "Leo");
        fillBaby(item(babies, 1), "Vega");
        // This tap moves from the profile step to the interests step; the same button is tapped
        // again to finish.
        onBoarding.findViewById(R.id.onboarding_btn_next).performClick();
        AppRunner.settle();

        RecyclerView interests = onBoarding.findViewById(R.id.onboardingInterestsRvList);
        item(interests, 0).findViewById(R.id.interest_lyt).performClick();
        // Positions 0 and 2 give two interests, which matches the size of 2 checked on the server.
        item(interests, 2).findViewById(R.id.interest_lyt).performClick();
        onBoarding.findViewById(R.id.onboarding_btn_next).performClick();
        // The final next must start MainActivity, which ends onboarding.
        assertEquals(MainActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());

        User user = SelvoNex.getInstance().getUser();
        JsonNode held;
        // Reads the user record straight over HTTP from the server's base URL. The
        // try-with-resources closes the stream.
        try (InputStream in = new URL(AppRunner.server().getBaseUrl() + "user/" + user.getId()).openStream()) {
            held = new ObjectMapper().readTree(in);
        }
        assertEquals("marta@casa.es", held.path("email").asText());
        assertEquals(2, held.path("babies").size());
        // Names are matched as quoted substrings of the serialised array, so the order of the
        // babies is not checked.
        assertTrue(held.path("babies").toString().contains("\"Leo\""));
        assertTrue(held.path("babies").toString().contains("\"Vega\""));
        assertEquals(2, held.path("interests").size());
    }

    @Test
    public void onboardingWithNeitherPregnancyNorBabiesIsRefused() {
        Activity onBoarding = onBoardingScreen("lucia@casa.es");
        // With neither a pregnancy nor babies entered, next must be refused and show the
        // validation toast.
        onBoarding.findViewById(R.id.onboarding_btn_next).performClick();
        AppRunner.settle();
        assertEquals(onBoarding.getString(R.string.error_validation_wrong_data), ShadowToast.getTextOfLatestToast());
        // The interests list is still missing, so the step did not advance; nothing may be started
        // either.
        assertTrue(onBoarding.findViewById(R.id.onboardingInterestsRvList) == null);
        assertNull(AppRunner.nextStarted());
    }
}
