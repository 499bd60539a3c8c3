// Stand-in for Smooch / Sunshine Conversations 9.x (io.smooch:core, io.smooch:ui): not served by Maven Central; only the members this project calls.
package io.smooch.core;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.HashMap;

public class Message implements Comparable<Message> {

    private String id;
    private String text;
    private String name;
    private String type = MessageType.TEXT.getValue();
    private String mediaUrl;
    private Date date = new Date();
    private boolean fromCurrentUser;
    private Map<String, Object> metadata;
    private final List<MessageAction> messageActions = new ArrayList<>();

    public Message(String text) {
        this.text = text;
    }

    static Message image(String mediaUrl) {
        Message message = new Message(null);
        message.type = MessageType.IMAGE.getValue();
        message.mediaUrl = mediaUrl;
        return message;
    }

    /** A message from Smooch's push payload, as sent by the business side. */
    static Message fromJson(JSONObject json) {
        Message message = new Message(json.optString("text", null));
        message.id = json.optString("_id", null);
        message.name = json.optString("name", null);
        message.type = json.optString("type", MessageType.TEXT.getValue());
        message.mediaUrl = json.optString("mediaUrl", null);
        if (json.has("received")) {
            message.date = new Date((long) (json.optDouble("received") * 1000));
        }
        JSONObject metadata = json.optJSONObject("metadata");
        if (metadata != null) {
            message.metadata = new HashMap<>();
            for (Iterator<String> keys = metadata.keys(); keys.hasNext(); ) {
                String key = keys.next();
                message.metadata.put(key, metadata.opt(key));
            }
        }
        JSONArray actions = json.optJSONArray("actions");
        for (int i = 0; actions != null && i < actions.length(); i++) {
            JSONObject action = actions.optJSONObject(i);
            message.messageActions.add(new MessageAction(action.optString("type", null), action.optString("text", null),
                    action.optString("uri", null), action.optString("payload", null)));
        }
        return message;
    }

    void markSent(String id, String name) {
        this.id = id;
        this.name = name;
        this.date = new Date();
        this.fromCurrentUser = true;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getMediaUrl() {
        return mediaUrl;
    }

    public Date getDate() {
        return date;
    }

    public boolean isFromCurrentUser() {
        return fromCurrentUser;
    }

    public Map<String, Object> getMetadata() {
        return metadata;
    }

    public void setMetadata(Map<String, Object> metadata) {
        this.metadata = metadata;
    }

    public List<MessageAction> getMessageActions() {
        return messageActions;
    }

    @Override
    public int compareTo(Message other) {
        if (other == null || other.date == null) {
            return date == null ? 0 : 1;
        }
        return date == null ? -1 : date.compareTo(other.date);
    }
}
