/*
 * Tests the chat with the experts behind the premium gate. A premium professional sends a message
 * and consents to photos. An expert's postback button leads to the dynamic payment screen. A chat
 * opened from a push sends a non-premium user to the subscription. chat() signs up a premium user,
 * launches home and runs a hook before tapping the conversation card. The hook lets a notification
 * arrive before the chat screen is built. find is a depth-first search for the first view of a
 * given class.
 */
package es.selvonex.med;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;
import java.util.List;
import java.util.Map;

import es.selvonex.med.activities.home.LMCustomConversationActivity;
import es.selvonex.selvonex.activities.contact.payment.DynamicPaymentProductActivity;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.stub.server.SelvoNexServer;
import io.smooch.core.FcmService;
import io.smooch.core.Message;
import io.smooch.core.Smooch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The chat with the experts, behind the premium gate. */
public class MedicalChatTest extends AppTest {
    /** A premium professional opens the chat from the card of her Medical home. */
    private static Activity chat(Runnable beforeOpening) throws Exception {
        User user = AppRunner.signedUp("chat" + System.nanoTime() + "@example.com");
        // 30L * 86_400_000L is 2,592,000,000 ms, which is above int's maximum of 2,147,483,647, so
        // the operands are long.
        SelvoNexServer.grantPremium(user.getId(), new Date(System.currentTimeMillis() + 30L * 86_400_000L));
        Activity home = AppRunner.run(AppRunner.launcherIntent(null));
        // The hook runs after home is up and before the chat opens, so anything it injects is
        // already in the conversation when the screen is built.
        beforeOpening.run();
        home.findViewById(R.id.featured_section_conversation).performClick();
        Intent next = AppRunner.nextStarted();
        assertEquals(LMCustomConversationActivity.class.getName(), next.getComponent().getClassName());
        Activity chat = AppRunner.start(next);
        // A premium user is not sent away, so the chat does not finish; the last test shows the
        // non-premium case.
        assertTrue(!chat.isFinishing());
        return chat;
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void premiumProfessionalSendsAMessageAndAllowsPhotos() throws Exception {
        Activity chat = chat(() -> { });
        View menu = chat.findViewById(io.smooch.ui.R.id.Smooch_btnMenu);
        // The input bar is taken as the menu button's parent: child 1 is the text field and child
        // 2 the send button. This depends on that layout order.
        ViewGroup inputBar = (ViewGroup) menu.getParent();
        ((EditText) inputBar.getChildAt(1)).setText("Is this weight gain normal?");
        inputBar.getChildAt(2).performClick();
        List<Message> messages = Smooch.getConversation().getMessages();
        // The sent text becomes the conversation's last message.
        assertEquals("Is this weight gain normal?", messages.get(messages.size() - 1).getText());

        // The menu button first asks for photo consent in an alert dialog.
        menu.performClick();
        AlertDialog consent = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(chat.getString(R.string.conversation_consent_text), ((org.robolectric.shadows.ShadowAlertDialog) org.robolectric.shadow.api.Shadow.extract(consent)).getMessage().toString());
        consent.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppRunner.settle();
        // Accepting records the photo-permission flag in the chat metadata and then opens a
        // chooser to pick a photo.
        assertEquals(Map.of("LAUserPhotoPermission", true), LMCustomConversationActivity.getMetadata());
        Intent picker = org.robolectric.Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, picker.getAction());
    }

    @Test
    public void expertsPaymentButtonOpensTheDynamicPayment() throws Exception {
        Activity chat = chat(() -> {
            // The push carries the smoochNotification flag and a message whose JSON holds a
            // postback action with payload COLABORA; the settle delivers it before the chat opens.
            FcmService.triggerSmoochNotification(Map.of("smoochNotification", "true", "message",
                    "{\"text\":\"Glad to help. SK FIN\",\"name\":\"Expert\",\"actions\":[{\"type\":\"postback\",\"text\":\"Support us\",\"payload\":\"COLABORA\"}]}"),
                    RuntimeEnvironment.getApplication());
            AppRunner.settle();
        });
        ListView list = find(chat.getWindow().getDecorView(), ListView.class);
        // The last list item is the injected expert message; clicking it opens a dialog of its
        // actions, and item 0 is the "Support us" action.
        int last = list.getAdapter().getCount() - 1;
        list.performItemClick(null, last, last);
        androidx.appcompat.app.AlertDialog buttons = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        buttons.getListView().performItemClick(null, 0, 0);
        Intent next = AppRunner.nextStarted();
        assertEquals(DynamicPaymentProductActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void conversationPushOpensTheChatWhichSendsANonPremiumUserToTheSubscription() throws Exception {
        AppRunner.signedUp("chat-free@example.com");
        AppRunner.run(AppRunner.launcherIntent(null));
        // A push with showScreen set to conversation leads to the chat screen.
        Intent chat = AppRunner.tappedPush(Map.of("showScreen", "conversation"));
        assertEquals(LMCustomConversationActivity.class.getName(), chat.getComponent().getClassName());
        Activity shown = AppRunner.start(chat);
        Intent next = AppRunner.nextStarted();
        assertEquals("es.selvonex.med.activities.common.LMSubscriptionActivity", next.getComponent().getClassName());
        // For a non-premium user the chat starts the subscription screen and finishes itself.
        assertTrue(shown.isFinishing());
    }
}
