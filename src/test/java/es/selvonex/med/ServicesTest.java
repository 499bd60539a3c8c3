package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import es.selvonex.selvonex.activities.gifting.GiftCheckoutActivity;
import es.selvonex.selvonex.activities.services.LABenefitActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** S15: a partner benefit opened from its link `services/benefit/{id}`; a gift benefit goes to the gift checkout. */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {
    @BeforeClass
    public static void server() {
        AppRunner.server();
    }

    @After
    public void forgetPreferences() throws Exception {
        AppRunner.forgetPreferences();
    }

    private static Activity benefit(int id) throws Exception {
        AppRunner.signedUp("mum.services" + System.nanoTime() + "@example.com");
        String link = "selvonex://services/benefit/" + id;
        Activity benefit = AppRunner.run(AppRunner.tappedPush(Map.of("mp_message", link, "mp_cta", link)));
        assertEquals(LABenefitActivity.class, benefit.getClass());
        return benefit;
    }

    @Test
    public void motherOpensAPartnerBenefitFromItsLink() throws Exception {
        List<String> texts = AppRunner.visibleTexts(benefit(721));
        assertTrue(texts.toString(), texts.containsAll(List.of("Get the discount", "Code", "SELVO10", "Terms", "FAQ")));
    }

    @Test
    public void aGiftBenefitIsBoughtAtTheCheckoutWherePlayCannotTakeThePayment() throws Exception {
        Activity benefit = benefit(723);
        benefit.findViewById(R.id.btnCTA).performClick();
        Intent toCheckout = AppRunner.nextStarted();
        assertEquals(GiftCheckoutActivity.class.getName(), toCheckout.getComponent().getClassName());
        assertEquals("gift-welcome", toCheckout.getStringExtra("PRODUCT_ID"));
        Activity checkout = AppRunner.start(toCheckout);
        ((EditText) checkout.findViewById(R.id.gift_et_email)).setText("friend@example.com");
        checkout.findViewById(R.id.payButtonClick).performClick();
        AppRunner.settle();
        assertEquals(checkout.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }
}
