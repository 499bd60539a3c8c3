/*
 * Tests the mothers' experts chat: opening it from the chat link or the home card, sending
 * messages, receiving expert messages with buttons, the premium chat offer with the office open or
 * closed, and the experts' screen. The chat's views are found by walking the window's view tree
 * with collect, since the tests look them up by type rather than by id. Expert messages are fed as
 * data pushes through the mothers' messaging service in receive. After each test the stub's office
 * state, the preferences and the chat delegate singleton are reset, so no test sees another's chat
 * screen.
 */
package es.selvonex.med;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import com.google.firebase.messaging.RemoteMessage;

import java.util.ArrayList;
import java.util.List;

import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.activities.contact.payment.DynamicPaymentProductActivity;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.fragments.expertsInfo.presentation.ConsultationChannelActivity;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.stub.server.SelvoNexServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A mother opens the experts' chat from the link `chat`, writes, is offered the premium chat, sees the experts. */
public class MothersChatTest extends AppTest {
    @After
    public void forgetPreferences() throws Exception {
        // Clears the office open or closed state that offeredThePremiumChat sets on the stub
        // server.
        SelvoNexServer.setChatOpen(null);
        AppRunner.forgetPreferences();
        // the chat's delegate is a static singleton holding the first chat screen as its listener: forget it too
        java.lang.reflect.Field instance = LASmoochDelegateSingleton.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The field is static, so it is set with a null target.
        instance.set(null, null);
    }

    private static Activity openChat() throws Exception {
        // nanoTime makes each sign-up address unique across the tests of this class.
        AppRunner.signedUp("mum.chat" + System.nanoTime() + "@example.com");
        Activity chat = AppRunner.openLink("selvonex://chat");
        assertEquals(CustomConversationActivity.class, chat.getClass());
        return chat;
    }

    @Test
    public void theHomeChatCardOpensTheChat() throws Exception {
        AppRunner.signedUp("mum.home@example.com");
        Activity home = AppRunner.openLink("selvonex://home");
        // The home must show a single carousel item, and its first featured card, the chat card,
        // must already be laid out with a height.
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.home_list_carousel)).getChildCount());
        View chatCard = ((RecyclerView) home.findViewById(R.id.home_list_featured_cards)).getChildAt(0);
        assertTrue(chatCard.getHeight() > 0);
        chatCard.performClick();
        assertEquals(CustomConversationActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    /**
     * Scans the tree in depth-first order: the input is the last EditText found and the send
     * button is the last ImageButton found after any EditText, so buttons earlier in the tree are
     * ignored; if either is missing the call throws.
     */
    private static void send(Activity chat, String text) {
        List<View> views = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), views);
        EditText input = null;
        ImageButton send = null;
        for (View v : views) {
            if (v instanceof EditText) input = (EditText) v;
            if (v instanceof ImageButton && input != null) send = (ImageButton) v;
        }
        input.setText(text);
        send.performClick();
        AppRunner.settle();
    }

    /**
     * Adds the view itself, then its children recursively in pre-order, so parents always come
     * before their descendants.
     */
    private static void collect(View view, List<View> out) {
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** What the chat lists: each message's text and, under it, its buttons. */
    private static List<String> shown(Activity chat) {
        List<View> views = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), views);
        List<String> texts = new ArrayList<>();
        for (View v : views) {
            if (v instanceof ListView) {
                ListView list = (ListView) v;
                for (int i = 0; i < list.getAdapter().getCount(); i++) {
                    List<View> row = new ArrayList<>();
                    collect(list.getAdapter().getView(i, null, list), row);
                    for (View r : row) {
                        if (r instanceof android.widget.TextView && ((android.widget.TextView) r).getText().length() > 0) {
                            texts.add(((android.widget.TextView) r).getText().toString());
                        }
                    }
                }
            }
        }
        return texts;
    }

    @Test
    public void motherSendsTwoMessagesThatTheChatShows() throws Exception {
        Activity chat = openChat();
        send(chat, "My baby does not latch");
        send(chat, "She is two weeks old");
        List<String> texts = shown(chat);
        // containsAll checks that both messages appear, not their order.
        assertTrue(texts.toString(), texts.containsAll(List.of("My baby does not latch", "She is two weeks old")));
    }

    /** Her chat, where the experts' side answers her first message with the premium chat offer, the office open or closed. */
    private static Activity offeredThePremiumChat(boolean officeOpen) throws Exception {
        // The stub server reports the office as open or closed, which decides how the offer's
        // button behaves.
        SelvoNexServer.setChatOpen(officeOpen);
        Activity chat = openChat();
        send(chat, "Hello?");
        // delivered as Smooch delivers it (a data push)
        receive("{\"_id\":\"offer-" + officeOpen + "\",\"name\":\"Ana\",\"text\":\"Get an answer now\","
                + "\"actions\":[{\"type\":\"postback\",\"text\":\"Buy\",\"payload\":\"PC_IAP_BUY\"}]}");
        return chat;
    }

    @Test
    public void withTheOfficeClosedThePremiumChatOfferSaysSo() throws Exception {
        Activity chat = offeredThePremiumChat(false);
        List<String> texts = shown(chat);
        assertTrue(texts.toString(), texts.contains("Get an answer now"));
        // The button is listed with the app's pc_iap_buy text, not the Buy label sent in the
        // message.
        assertTrue(texts.toString(), texts.contains(chat.getString(R.string.pc_iap_buy)));

        tapLastMessageButton(chat);
        AppRunner.settle();
        // With the office closed, tapping the offer shows a plain AlertDialog whose message is the
        // out-of-office text.
        Dialog closed = ShadowDialog.getLatestDialog();
        assertEquals(chat.getString(R.string.pc_iap_buy_out_of_office),
                shadowOf((android.app.AlertDialog) closed).getMessage().toString());
    }

    @Test
    public void theExpertsScreenListsTheExpertsAndTheirHours() throws Exception {
        Activity chat = openChat();
        NavigationUtils.goToConsultationChannel(chat, true);
        Activity experts = AppRunner.start(AppRunner.nextStarted());
        assertEquals(ConsultationChannelActivity.class, experts.getClass());
        assertTrue(AppRunner.visibleTexts(experts).contains("Chat with an expert"));
        assertTrue(rowTexts(experts.findViewById(R.id.expert_info_recycler)).containsAll(List.of("Ana Ruiz", "Marta Gil")));
        List<String> hours = rowTexts(experts.findViewById(R.id.opening_time_recycler));
        // At least one row must look like an opening time range such as 09:00 - 14:00.
        assertTrue(hours.toString(), hours.stream().anyMatch(t -> t.matches("\\d\\d:\\d\\d - \\d\\d:\\d\\d")));
    }

    /** The texts each row of a list shows, as its adapter binds them. */
    private static List<String> rowTexts(RecyclerView list) {
        // Unlike shown, every TextView is kept, empty ones included, and each row is created and
        // bound from the adapter directly.
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // rows are made in a plain parent: the generated lists have no layout manager
            RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(new android.widget.FrameLayout(list.getContext()), adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            List<View> views = new ArrayList<>();
            collect(holder.itemView, views);
            for (View v : views) {
                if (v instanceof android.widget.TextView) texts.add(((android.widget.TextView) v).getText().toString());
            }
        }
        return texts;
    }

    /** A message of the experts' side, delivered as Smooch delivers it: a data push to the mothers' messaging service. */
    private static void receive(String message) {
        android.os.Bundle push = new android.os.Bundle();
        // The smoochNotification flag routes the data push to the chat, and message holds the
        // expert message as JSON.
        push.putString("smoochNotification", "true");
        push.putString("message", message);
        // A new service instance handles each push.
        Robolectric.buildService(SelvoNexFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(push));
        AppRunner.settle();
    }

    /** Taps the last message of the chat and its first button. */
    private static void tapLastMessageButton(Activity chat) {
        ListView list = findList(chat);
        // The newest message is last; an empty list gives -1 and fails the click.
        int last = list.getAdapter().getCount() - 1;
        // Clicking a message opens an appcompat dialog listing its buttons, and item 0 is its
        // first button.
        list.performItemClick(list.getAdapter().getView(last, null, list), last, last);
        androidx.appcompat.app.AlertDialog buttons = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        buttons.getListView().performItemClick(null, 0, 0);
    }

    @Test
    public void withTheOfficeOpenThePremiumChatIsBoughtThroughPlayWhichCannotSellHere() throws Exception {
        Activity chat = offeredThePremiumChat(true);
        tapLastMessageButton(chat);
        AppRunner.settle();
        // With the office open the purchase goes through Play, and here the test expects the
        // generic server error toast.
        assertEquals(chat.getString(R.string.error_server), org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theExpertsPaymentButtonOpensThePaymentScreen() throws Exception {
        Activity chat = openChat();
        send(chat, "Thank you!");
        receive("{\"_id\":\"m2\",\"name\":\"Ana\",\"text\":\"Would you like to support us?\","
                + "\"actions\":[{\"type\":\"postback\",\"text\":\"Pay\",\"payload\":\"COLABORA\"}]}");
        tapLastMessageButton(chat);
        assertEquals(DynamicPaymentProductActivity.class.getName(), AppRunner.nextStarted().getComponent().getClassName());
    }

    private static ListView findList(Activity chat) {
        List<View> views = new ArrayList<>();
        collect(chat.getWindow().getDecorView(), views);
        // The first ListView in depth-first order is taken as the message list.
        for (View v : views) if (v instanceof ListView) return (ListView) v;
        throw new AssertionError("no message list");
    }
}
