/*
 * Covers the services area: benefit screens opened by deep link, a gift benefit's checkout, and
 * the services tab, which varies with the SIM country. benefit(id) signs up a user, opens
 * services/benefit/{id} and checks the screen class. The tab tests set the SIM country through
 * Robolectric's TelephonyManager shadow before signing up and opening the tab. They then find a
 * view by its exact text with textView and climb to its list row with row.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.activities.gifting.GiftCheckoutActivity;
import es.selvonex.selvonex.activities.services.LABenefitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The services of her country on the services tab, a service of a provider tapped to the chat; a partner benefit opened from its link `services/benefit/{id}`; a gift benefit goes to the gift checkout. */
public class ServicesTest extends AppTest {
    private static Activity benefit(int id) throws Exception {
        // System.nanoTime makes each sign-up email different, so repeated sign-ups in one run do
        // not reuse an address.
        AppRunner.signedUp("mum.services" + System.nanoTime() + "@example.com");
        String link = "selvonex://services/benefit/" + id;
        Activity benefit = AppRunner.openLink(link);
        assertEquals(LABenefitActivity.class, benefit.getClass());
        return benefit;
    }

    @Test
    public void motherOpensAPartnerBenefitFromItsLink() throws Exception {
        List<String> texts = AppRunner.visibleTexts(benefit(721));
        // containsAll checks that every listed text is shown, in any order.
        assertTrue(texts.toString(), texts.containsAll(List.of("Get the discount", "Code", "SELVO10", "Terms", "FAQ")));
    }

    @Test
    public void aGiftBenefitIsBoughtAtTheCheckoutWherePlayCannotTakeThePayment() throws Exception {
        Activity benefit = benefit(723);
        benefit.findViewById(R.id.btnCTA).performClick();
        Intent toCheckout = AppRunner.nextStarted();
        assertEquals(GiftCheckoutActivity.class.getName(), toCheckout.getComponent().getClassName());
        // The gift benefit hands its product id to the checkout as the PRODUCT_ID extra.
        assertEquals("gift-welcome", toCheckout.getStringExtra("PRODUCT_ID"));
        Activity checkout = AppRunner.start(toCheckout);
        ((EditText) checkout.findViewById(R.id.gift_et_email)).setText("friend@example.com");
        checkout.findViewById(R.id.payButtonClick).performClick();
        AppRunner.settle();
        // Paying is expected to fail with the generic server error toast.
        assertEquals(checkout.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void motherInMexicoSeesHerCountrysServicesTabAndOpensABenefit() throws Exception {
        // The country is set before sign-up and before the tab opens, so the tab is built for
        // "mx".
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("mx");
        AppRunner.signedUp("mum.tab" + System.nanoTime() + "@example.com");
        Activity main = AppRunner.openLink("selvonex://services");
        List<String> texts = AppRunner.visibleTexts(main);
        assertTrue(texts.toString(), texts.containsAll(List.of("Everything for the first year.", "Benefits", "Free shipping.")));
        // The IBCLC consultations row appears for "es" in the next test but must be absent for
        // Mexico.
        assertFalse(texts.toString(), texts.contains("Consultations with IBCLCs."));

        // The click goes to the list row holding the text, because the row and not the text view
        // handles the tap.
        row(textView(main.getWindow().getDecorView(), "Free shipping.")).performClick();
        Activity benefit = AppRunner.start(AppRunner.nextStarted());
        assertEquals(LABenefitActivity.class, benefit.getClass());
        AppRunner.settle();
        assertTrue(AppRunner.visibleTexts(benefit).contains("Shop now"));
    }

    @Test
    public void motherTapsAServiceOfAProviderCardAndReachesTheChat() throws Exception {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setSimCountryIso("es");
        AppRunner.signedUp("mum.service" + System.nanoTime() + "@example.com");
        Activity main = AppRunner.openLink("selvonex://services");
        // For "es", the provider row holds a nested services list, which is expected to have two
        // children.
        RecyclerView services = row(textView(main.getWindow().getDecorView(), "Consultations with IBCLCs.")).findViewById(R.id.services);
        assertEquals(2, services.getChildCount());
        View service = services.getChildAt(0);
        // A height above zero shows the service was laid out, not just bound.
        assertTrue(service.getHeight() > 0 && textView(service, "Video consultation") != null);
        service.performClick();
        assertEquals(CustomConversationActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    /** The row of a list that holds the view. */
    private static View row(View v) {
        while (!(v.getParent() instanceof RecyclerView)) v = (View) v.getParent();
        // Climbs parents until reaching the view whose parent is a RecyclerView, which is the list
        // row.
        return v;
    }

    private static View textView(View root, String text) {
        // Depth-first search with an exact whole-text match. It returns the first match in child
        // order, or null if no view matches.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
