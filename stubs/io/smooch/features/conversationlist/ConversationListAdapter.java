// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.features.conversationlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.smooch.core.Config;
import io.smooch.core.Conversation;
import io.smooch.features.common.ConversationUtils;

import java.util.ArrayList;
import java.util.List;

/** One row per conversation: its title and its last message. */
class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {

    interface ConversationSelectListener {
        void onConversationSelected(Conversation conversation);
    }

    private final ConversationSelectListener listener;
    private final List<Conversation> conversations = new ArrayList<>();
    private Config config;

    ConversationListAdapter(ConversationSelectListener listener) {
        this.listener = listener;
    }

    void setConfig(Config config) {
        this.config = config;
        notifyDataSetChanged();
    }

    /** Puts the conversation first, replacing its older copy. */
    void addConversation(Conversation conversation) {
        int index = indexOf(conversation.getId());
        if (index >= 0) {
            conversations.remove(index);
        }
        conversations.add(0, conversation);
        notifyDataSetChanged();
    }

    void addConversations(List<Conversation> newConversations) {
        for (Conversation conversation : newConversations) {
            if (indexOf(conversation.getId()) < 0) {
                conversations.add(conversation);
            }
        }
        notifyDataSetChanged();
    }

    void setConversations(List<Conversation> newConversations) {
        conversations.clear();
        conversations.addAll(newConversations);
        notifyDataSetChanged();
    }

    void clear() {
        conversations.clear();
        notifyDataSetChanged();
    }

    void reload() {
        notifyDataSetChanged();
    }

    private int indexOf(String conversationId) {
        for (int i = 0; i < conversations.size(); i++) {
            String id = conversations.get(i).getId();
            if (id != null && id.equals(conversationId)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final Conversation conversation = conversations.get(position);
        holder.title.setText(ConversationUtils.getTitle(conversation, config));
        holder.lastMessage.setText(ConversationUtils.getLastMessage(conversation, holder.itemView.getResources()));
        holder.itemView.setOnClickListener(v -> listener.onConversationSelected(conversation));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView lastMessage;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(android.R.id.text1);
            lastMessage = itemView.findViewById(android.R.id.text2);
        }
    }
}
