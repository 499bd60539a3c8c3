/*
 * Robolectric tests that follow the dynamic_payment link to the screen where a mother picks how
 * much to pay, and check how CurrencyUtils turns product prices into euros. paymentScreen signs up
 * a fresh user, starts the link's intent, then reads activities off AppRunner's started queue
 * until the payment activity appears. Each test settles the looper before reading views, because
 * the screen fills its labels and slider after start. The third test calls CurrencyUtils directly
 * and collects each callback's value in call order.
 */
package es.selvonex.med;

import android.app.Activity;
import android.content.Intent;
import android.widget.SeekBar;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import es.selvonex.selvonex.activities.contact.payment.DynamicPaymentProductActivity;
import es.selvonex.selvonex.common.BillingProduct;
import es.selvonex.selvonex.utils.CurrencyUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** From the link `dynamic_payment` a mother picks how much to pay for her consultation. */
public class DynamicPaymentTest extends AppTest {
    /** Follows what the link starts up to the payment screen (the mothers' home it opens beneath is not shown). */
    private static Activity paymentScreen() throws Exception {
        // System.nanoTime() gives each call its own address, so several tests in one run each sign
        // up a separate user.
        AppRunner.signedUp("mum.pay" + System.nanoTime() + "@example.com");
        String link = "selvonex://dynamic_payment";
        Intent intent = AppRunner.tappedLink(link);
        AppRunner.start(intent);
        // The link can open intermediate screens before the payment one, so up to four started
        // intents are checked in order; if none names DynamicPaymentProductActivity, the test
        // fails with the error below.
        for (int i = 0; i < 4; i++) {
            intent = AppRunner.nextStarted();
            if (intent.getComponent().getClassName().equals(DynamicPaymentProductActivity.class.getName())) {
                // Only the matching intent is started, so callers get the payment screen itself
                // rather than one of the screens opened on the way.
                return AppRunner.start(intent);
            }
        }
        throw new AssertionError("the payment screen was not started");
    }

    @Test
    public void motherChoosesAnAmountAndPlayCannotTakeThePayment() throws Exception {
        Activity pay = paymentScreen();
        AppRunner.settle();
        // the amounts run in her currency (euros, the products' currency here) from 0 to 50; the default 5 € of the
        // configuration is placed through {currency}/euros
        assertEquals("0.00", ((TextView) pay.findViewById(R.id.dp_tv_min)).getText().toString());
        // The minimum label has no currency sign while the maximum and the progress label carry
        // "€".
        assertEquals("50.00 €", ((TextView) pay.findViewById(R.id.dp_tv_max)).getText().toString());
        // With the range running from 0 to 50, one slider step is one euro here, so progress 5
        // shows as "5.00 €" in the next check.
        assertEquals(5, ((SeekBar) pay.findViewById(R.id.dp_sb_real)).getProgress());
        assertEquals("5.00 €", ((TextView) pay.findViewById(R.id.tvProgress)).getText().toString());

        pay.findViewById(R.id.dpproduct_btn_pay).performClick();
        AppRunner.settle();
        // In the test environment the pay button does not complete a purchase; it ends in the
        // error_server toast.
        assertEquals(pay.getString(R.string.error_server), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void choosingNothingThanksAndCloses() throws Exception {
        Activity pay = paymentScreen();
        AppRunner.settle();
        ((SeekBar) pay.findViewById(R.id.dp_sb_real)).setProgress(0);
        TextView button = pay.findViewById(R.id.dpproduct_btn_pay);
        assertEquals("Not now", button.getText().toString());
        button.performClick();
        assertEquals("Thanks anyway!", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The neutral button of the thanks dialog closes the screen, which the settle lets run
        // before isFinishing is checked.
        ShadowAlertDialog.getLatestAlertDialog().getButton(android.content.DialogInterface.BUTTON_NEUTRAL).performClick();
        AppRunner.settle();
        assertTrue(pay.isFinishing());
    }

    /**
     * Builds a product holding only the two fields this test passes to getAmountInEuros: currency
     * and local price.
     */
    private static BillingProduct product(String currency, float price) {
        BillingProduct product = new BillingProduct();
        product.setCurrency(currency);
        product.setLocalPrice(price);
        return product;
    }

    @Test
    public void aPaidAmountIsCountedInEurosThroughTheServerUnlessItIsInEuros() throws Exception {
        // Launches the app first, so the currency calls below run inside a started app.
        AppRunner.run(AppRunner.launcherIntent(null));
        List<Float> euros = new ArrayList<>();
        // EUR comes back as the same amount, 7. MXN 93 is converted through the server and arrives
        // after the settle as 5. The settle between calls keeps the callbacks in call order.
        CurrencyUtils.getAmountInEuros(product("EUR", 7f), euros::add);
        CurrencyUtils.getAmountInEuros(product("MXN", 93f), euros::add);
        AppRunner.settle();
        CurrencyUtils.getAmountInEuros(product("XYZ", 10f), euros::add);
        AppRunner.settle();
        // Worked result: 7 EUR gives 7, 93 MXN gives 5 and 10 of the unknown code XYZ gives 0.
        assertEquals(List.of(7f, 5f, 0f), euros);
    }
}
