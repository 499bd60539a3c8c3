/*
 * Drives campaign, referral and gift links through the app as tapped pushes and checks which
 * screen each one reaches and what that screen then does. Each test signs up an account through
 * AppRunner, opens a link with open, starts the screen the splash chose and clicks its action. It
 * calls AppRunner.settle before reading the outcome so that queued work has run. Outcomes are read
 * from the next started intent, or, for refusals, from the texts of the latest dialog that
 * dialogTexts gathers.
 */
package es.selvonex.med;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import es.selvonex.selvonex.activities.campaigns.CampaignRedeemActivity;
import es.selvonex.selvonex.activities.campaigns.CampaignWelcomeActivity;
import es.selvonex.selvonex.activities.campaigns.ReferralDetailActivity;
import es.selvonex.selvonex.activities.gifting.GiftRedemptionActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.activities.login.AccessActivity;
import es.selvonex.selvonex.model.user.User;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Campaign codes, referral and gifts reached by their links. */
public class CampaignTest extends AppTest {
    /**
     * The nanosecond clock is part of the address, so a test that signs up twice, as the gift test
     * does, asks for two different accounts.
     */
    private static String email() {
        return "mum.campaign" + System.nanoTime() + "@example.com";
    }

    /** Delivers the link as a tapped push and starts the splash; returns what the splash starts next. */
    private static Intent open(String link) {
        // Only the intent the splash starts next is returned, and it is not started here, so the
        // caller can check its target before starting it.
        AppRunner.start(AppRunner.tappedLink(link));
        return AppRunner.nextStarted();
    }

    /** The redeem screen, as the mothers' home opens it for a pending campaign (MainActivity.checkCampaignToApply). */
    private static Activity redeemScreenFor(String link) {
        // The link must first route home; the redeem screen is then started directly, as the home
        // would start it for a pending campaign.
        Intent home = open(link);
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        return AppRunner.start(new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CampaignRedeemActivity.class));
    }

    private static List<String> dialogTexts() {
        // Reads the most recent dialog Robolectric recorded, so this must run after the click that
        // shows it and after settle.
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), texts);
        return texts;
    }

    /**
     * Walks depth first: a TextView with non-empty text is added, then a ViewGroup's children are
     * visited in order, so the texts come out in layout order and empty labels are skipped.
     */
    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    @Test
    public void aGuestIsWelcomedToTheCampaignAndOnceSignedUpRedeemsItsCode() throws Exception {
        // Before any sign-up, the splash sends a link carrying a campaign code to the welcome
        // screen.
        Intent welcome = open("selvonex://campaign/summer?code=SUMMER25");
        assertEquals(CampaignWelcomeActivity.class.getName(), welcome.getComponent().getClassName());
        Activity screen = AppRunner.start(welcome);
        assertTrue(AppRunner.visibleTexts(screen).contains("Continue"));
        // For a guest, the welcome screen's CTA leads to the access screen instead of redeeming.
        screen.findViewById(R.id.btnCTA).performClick();
        assertEquals(AccessActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());

        // Signing up now takes the place of finishing the access flow, after which the redeem
        // screen is opened.
        AppRunner.signedUp(email());
        Activity redeem = AppRunner.start(new Intent(screen, CampaignRedeemActivity.class));
        assertTrue(AppRunner.visibleTexts(redeem).contains("Enjoy SelvoNex Plus."));
        redeem.findViewById(R.id.campaign_redeem_tv_cta).performClick();
        // The CTA's result arrives asynchronously, so the queue is drained before the started
        // intent is read.
        AppRunner.settle();
        // the stand-in gives her the Play Store's redeem link of the campaign's first code, opened in the store
        Intent store = AppRunner.nextStarted();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/redeem?code=GP-SUMMER-1", store.getDataString());
    }

    @Test
    public void anUnknownCodeIsNotEligible() throws Exception {
        // The account exists before the link is opened, so the splash routes home and not to the
        // welcome screen.
        AppRunner.signedUp(email());
        Activity redeem = redeemScreenFor("selvonex://campaign/summer?code=NOPE");
        redeem.findViewById(R.id.campaign_redeem_tv_cta).performClick();
        AppRunner.settle();
        List<String> texts = dialogTexts();
        // The collected texts are the assertion message, so a failure shows what the dialog did
        // contain.
        assertTrue(texts.toString(), texts.contains("Not eligible"));
        assertTrue(texts.toString(), texts.contains("This code cannot be used with your account"));
    }

    @Test
    public void herReferralDetailsShowHerInvitationsAndShareHerCode() throws Exception {
        User referrer = AppRunner.signedUp(email());
        Intent details = open("selvonex://plus/referral?standalone=true");
        assertEquals(ReferralDetailActivity.class.getName(), details.getComponent().getClassName());
        Activity detail = AppRunner.start(details);
        // A referrer who has just signed up has no invitations yet, so the count reads 0.
        assertEquals("0", ((TextView) detail.findViewById(R.id.tv_referral_count)).getText().toString());
        detail.findViewById(R.id.inviteButton).performClick();
        // The invite button starts a chooser; the share intent it wraps is read from EXTRA_INTENT.
        Intent share = AppRunner.nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text carries the referrer's code, built as REF followed by the user id, e.g.
        // REF42 for id 42.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("code=REF" + referrer.getId()));
    }

    @Test
    public void aGiftCodeGivesPlusOnce() throws Exception {
        AppRunner.signedUp(email());
        Intent gift = open("selvonex://campaign/gift?code=GIFT-30-AAAA");
        assertEquals(GiftRedemptionActivity.class.getName(), gift.getComponent().getClassName());
        Activity redeem = AppRunner.start(gift);
        redeem.findViewById(R.id.gift_redeem_btn_action).performClick();
        AppRunner.settle();
        Intent confirmation = AppRunner.nextStarted();
        // The FROM extra tells the confirmation screen that it was reached from a gift.
        assertEquals("gift", confirmation.getStringExtra("FROM"));

        // the same code, used again by another mother, is refused as the stand-in recorded it used
        AppRunner.signedUp(email());
        // The same link is opened under the second account, so the code it carries has been used
        // once already.
        Activity again = AppRunner.start(open("selvonex://campaign/gift?code=GIFT-30-AAAA"));
        again.findViewById(R.id.gift_redeem_btn_action).performClick();
        AppRunner.settle();
        assertTrue(dialogTexts().toString(), dialogTexts().contains("This gift code has already been redeemed"));
    }
}
