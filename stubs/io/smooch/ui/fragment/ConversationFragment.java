// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import io.smooch.core.Conversation;
import io.smooch.core.ConversationDelegate;
import io.smooch.core.ConversationDetails;
import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.core.MessageModifierDelegate;
import io.smooch.core.Smooch;
import io.smooch.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The conversation's messages in a plain list (each passed through the app's beforeDisplay), with a text box,
 * a send button and the attachment button (R.id.Smooch_btnMenu). Tapping a message with buttons offers them.
 */
public class ConversationFragment extends Fragment {

    private static final int REQUEST_PICK_IMAGE = 1;

    private final List<Message> shownMessages = new ArrayList<>();
    private ArrayAdapter<Message> adapter;
    private final Runnable onConversationChanged = this::refresh;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);

        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<Message>(inflater.getContext(), android.R.layout.simple_list_item_2, android.R.id.text1, shownMessages) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                Message message = getItem(position);
                ((TextView) row.findViewById(android.R.id.text1)).setText(message.getText() != null ? message.getText() : message.getMediaUrl());
                ((TextView) row.findViewById(android.R.id.text2)).setText(subtitle(message));
                return row;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> offerActions(shownMessages.get(position)));
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));

        LinearLayout inputBar = new LinearLayout(inflater.getContext());
        ImageButton menuButton = new ImageButton(inflater.getContext());
        menuButton.setId(R.id.Smooch_btnMenu);
        menuButton.setImageResource(android.R.drawable.ic_input_add);
        menuButton.setOnClickListener(v -> promptMenu());
        final EditText input = new EditText(inflater.getContext());
        ImageButton sendButton = new ImageButton(inflater.getContext());
        sendButton.setImageResource(android.R.drawable.ic_menu_send);
        sendButton.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            Conversation conversation = Smooch.getConversation();
            if (!text.isEmpty() && conversation != null) {
                conversation.sendMessage(new Message(text));
                input.setText("");
                refresh();
            }
        });
        inputBar.addView(menuButton);
        inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        inputBar.addView(sendButton);
        root.addView(inputBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /** As the SDK does, the messages shown are marked as read. */
    @Override
    public void onResume() {
        super.onResume();
        Smooch.addConversationObserver(onConversationChanged);
        refresh();
        if (Smooch.getConversation() != null) {
            Smooch.getConversation().markAllAsRead();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        Smooch.removeConversationObserver(onConversationChanged);
    }

    private void refresh() {
        shownMessages.clear();
        Conversation conversation = Smooch.getConversation();
        if (conversation != null) {
            MessageModifierDelegate modifier = Smooch.getMessageModifierDelegate();
            ConversationDetails details = new ConversationDetails(conversation.getId(), conversation.getDisplayName(), conversation.getDescription());
            for (Message message : conversation.getMessages()) {
                Message shown = modifier != null ? modifier.beforeDisplay(details, message) : message;
                if (shown != null) {
                    shownMessages.add(shown);
                }
            }
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private static String subtitle(Message message) {
        if (!message.getMessageActions().isEmpty()) {
            StringBuilder buttons = new StringBuilder();
            for (MessageAction action : message.getMessageActions()) {
                buttons.append(buttons.length() > 0 ? " | " : "").append(action.getText());
            }
            return buttons.toString();
        }
        return message.isFromCurrentUser() || message.getName() == null ? "" : message.getName();
    }

    private void offerActions(Message message) {
        final List<MessageAction> actions = message.getMessageActions();
        if (actions.isEmpty()) {
            return;
        }
        String[] texts = new String[actions.size()];
        for (int i = 0; i < texts.length; i++) {
            texts[i] = actions.get(i).getText();
        }
        new AlertDialog.Builder(requireContext())
                .setItems(texts, (dialog, which) -> triggerAction(actions.get(which)))
                .show();
    }

    /** As the SDK does: the app may take the action over; otherwise a link is opened. */
    private void triggerAction(MessageAction action) {
        ConversationDelegate delegate = Smooch.getConversationDelegate();
        // Only an action with a non-empty URI does anything in this stub, which opens it as a link
        // and drops the rest; the SDK also sends postback and reply actions to the conversation.
        if ((delegate == null || delegate.shouldTriggerAction(action)) && action.getUri() != null && !action.getUri().isEmpty()) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(action.getUri())));
        }
    }

    /** The attachment menu: picks an image to send. The app calls this through reflection. */
    private void promptMenu() {
        // This stub's menu only picks an image from the device; the SDK's attachment menu also
        // offers taking a photo and sending a file.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
        startActivityForResult(Intent.createChooser(pick, null), REQUEST_PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Conversation conversation = Smooch.getConversation();
        if (requestCode == REQUEST_PICK_IMAGE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null && conversation != null) {
            conversation.uploadImage(data.getData(), null);
            refresh();
        }
    }
}
