package es.selvonex.selvonex.model.common;

import com.google.gson.Gson;

import io.smooch.core.Message;

import java.io.Serializable;

/**
 * A deep link to a theme received in an AI chat message; kept (as JSON) in the preferences under the message id,
 * with the time it was received, so that unused links can be reported after some days.
 */
public class DeepLinkTheme implements Serializable {

    private String messageID;
    private String messageText;
    private String messageTextButton;
    private String link;
    private long receivedTime;
    /**
     * False until it is set; toJson saves it with the other fields.
     */
    private boolean usedOrExpired;

    public DeepLinkTheme(Message message, String link, long receivedTime) {
        this.messageID = message.getId();
        this.messageText = message.getText();
        // The message must have at least one action. The button text comes from the first action,
        // and an empty list throws.
        this.messageTextButton = message.getMessageActions().get(0).getText();
        this.link = link;
        this.receivedTime = receivedTime;
    }

    public static DeepLinkTheme fromJson(String json) {
        // Gson fills the fields directly, so a stored entry keeps its usedOrExpired flag.
        return new Gson().fromJson(json, DeepLinkTheme.class);
    }

    public String toJson() {
        return new Gson().toJson(this);
    }

    public String getMessageID() {
        return messageID;
    }

    public String getMessageText() {
        return messageText;
    }

    public String getMessageTextButton() {
        return messageTextButton;
    }

    public String getLink() {
        return link;
    }

    public long getReceivedTime() {
        return receivedTime;
    }

    public boolean isUsedOrExpired() {
        return usedOrExpired;
    }

    public void setUsedOrExpired(boolean usedOrExpired) {
        this.usedOrExpired = usedOrExpired;
    }
}
