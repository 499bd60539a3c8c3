/*
 * Opens LMSubscriptionActivity from the home's premium banner for a signed-up user and checks two
 * refusals when a plan is tapped: one without accepted terms, and one with the terms accepted but
 * no Play billing support. Remote Config defaults are set before the home opens, and @After resets
 * them along with preferences.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import es.selvonex.med.activities.common.LMSubscriptionActivity;
import es.selvonex.med.singletons.commons.LMRetrofitSingleton;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.model.user.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** A free professional opens the Medical Premium subscription from the home banner; Play billing is absent here. */
public class SubscriptionTest extends AppTest {
    @After
    public void forgetPreferences() throws Exception {
        AppRunner.forgetPreferences();
        // Empty defaults, so the offer labels set for this test do not reach the next one.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of());
    }

    private static Activity subscription() {
        // An empty JSON object as the offer labels, set before the home launches so that the
        // screens read it.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(Map.of("lm_subs_offer_labels", "{}"));
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        home.findViewById(R.id.lm_home_lyt_premium).performClick();
        Intent next = AppRunner.nextStarted();
        // Only the intent's target class is checked before the activity is started.
        assertEquals(LMSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        return AppRunner.start(next);
    }

    private static void tapFirstPlan(Activity subscription) {
        RecyclerView plans = subscription.findViewById(R.id.lm_premium_subs_rv_subs);
        // The server offers exactly two plans; getChildAt(0) needs the first row laid out.
        assertEquals(2, plans.getAdapter().getItemCount());
        plans.getChildAt(0).performClick();
        AppRunner.settle();
    }

    @Test
    public void plansFromTheServerCannotBeBoughtWithoutPlayBilling() throws Exception {
        User user = AppRunner.signedUp("subs@example.com");
        Activity subscription = subscription();
        ((CheckBox) subscription.findViewById(R.id.lm_premium_subs_imgbtn_tou)).setChecked(true);
        tapFirstPlan(subscription);
        assertEquals(subscription.getString(R.string.error_billing_support), ShadowToast.getTextOfLatestToast());
        // The server still has no premium expiration for this user (null body), so nothing was
        // bought.
        assertNull(LMRetrofitSingleton.getInstance().getLMSelvoNexApi().checkPremiumExpirationDate(user.getId()).execute().body());
        // The local user is not premium either.
        assertFalse(User.isPremiumAndActive(SelvoNex.getInstance().getUser()));
    }

    @Test
    public void termsMustBeAcceptedBeforeChoosingAPlan() throws Exception {
        AppRunner.signedUp("subs-terms@example.com");
        Activity subscription = subscription();
        // Without ticking the terms box, the legal error comes before any billing check.
        tapFirstPlan(subscription);
        assertEquals(subscription.getString(R.string.error_validation_legal), ShadowToast.getTextOfLatestToast());
    }
}
