package es.selvonex.med;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** What the tests of the app share: the backend stand-in started once, and each test's logged user forgotten after it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /**
     * Runs before any test of the class, so the server is up before the app starts.
     */
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    /**
     * Clears the preferences singleton after each test, so the next test does not start logged in.
     */
    @After
    public void forgetPreferences() throws Exception {
        AppRunner.forgetPreferences();
    }
}
