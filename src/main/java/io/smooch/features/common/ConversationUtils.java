/*
 * Builds the display pieces for a conversation entry: a Glide request for its avatar, a one-line
 * preview of its latest message, and a title and subtitle. The avatar request tries the
 * conversation image first, then the brand image, then a fallback resource. The title falls back
 * to the app name from Config. The methods keep no state, and only getTitle calls another of them,
 * through getAppName.
 */
package io.smooch.features.common;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

import io.smooch.core.Config;
import io.smooch.core.Conversation;
import io.smooch.core.Message;
import io.smooch.core.MessageType;
import io.smooch.core.utils.StringUtils;
import io.smooch.ui.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ConversationUtils {

    private ConversationUtils() {
    }

    /**
     * Picks the image source in priority order: conversationUrl if set, else brandUrl, else
     * fallbackResource itself. The fallback is the placeholder in every branch and the error image
     * whenever a URL is loaded. avatarData must be non-null.
     */
    public static RequestBuilder<Drawable> addAvatarDataToGlide(AvatarData avatarData, RequestManager requestManager) {
        RequestBuilder<Drawable> builder;
        if (avatarData.conversationUrl != null) {
            builder = requestManager.asDrawable()
                    .load(avatarData.conversationUrl)
                    .placeholder(avatarData.fallbackResource)
                    .error(avatarData.fallbackResource);
        } else {
            builder = (avatarData.brandUrl == null)
                    ? requestManager.asDrawable().load(avatarData.fallbackResource).placeholder(avatarData.fallbackResource)
                    : requestManager.asDrawable()
                    .load(avatarData.brandUrl)
                    .placeholder(avatarData.fallbackResource)
                    .error(avatarData.fallbackResource);
        }

        // Every branch gets the same circle crop and cross-fade, so avatars look alike whatever
        // their source.
        return builder.circleCrop()
                .transition(DrawableTransitionOptions.withCrossFade());
    }

    private static String getAppName(Config config) {
        // Without a Config, the result is whatever StringUtils.emptyIfNull returns for null.
        return config != null ? config.getAppName() : StringUtils.emptyIfNull(null);
    }

    /**
     * Sorts a copy of the messages, so the conversation's own list is not reordered. Negating
     * compareTo reverses Message's natural order, so index 0 is the message that compareTo ranks
     * highest.
     */
    public static String getLastMessage(Conversation conversation, Resources res) {
        List<Message> messages = new ArrayList<>(conversation.getMessages());
        Collections.sort(messages, new Comparator<Message>() {
            @Override
            public int compare(Message message1, Message message2) {
                // A null first argument sorts first; a null second argument is passed to compareTo
                // unchanged.
                if (message1 == null) {
                    return -1;
                }
                return message1.compareTo(message2) * -1;
            }
        });
        if (messages.isEmpty()) {
            return res.getString(R.string.Smooch_conversationListLastNoMessages);
        }
        Message message = messages.get(0);
        // The author is the localized current-user label for the user's own messages, else the
        // sender name when it is non-empty, else an empty string.
        String author = message.isFromCurrentUser() ? res.getString(R.string.Smooch_conversationListLastSentByCurrentUser) : (message.getName() != null && !StringUtils.isEmpty(message.getName())) ? message.getName() : "";

        // Types that findByValue does not recognize get the same default template as types the
        // switch does not list.
        MessageType messageType = MessageType.findByValue(message.getType());
        if (messageType == null) {
            return res.getString(R.string.Smooch_conversationListLastMessageDefault, author);
        }
        switch (messageType) {
            case TEXT:
                // The separator is added only when there is an author. For example, author "Ann"
                // and text "hi" give "Ann: hi"; with no author the result is just "hi".
                if (!StringUtils.isEmpty(author)) {
                    author += ": ";
                }
                return author + message.getText();
            case IMAGE:
                return res.getString(R.string.Smooch_conversationListLastMessageImage, author);
            case FILE:
                return res.getString(R.string.Smooch_conversationListLastMessageFile, author);
            case FORM:
                return res.getString(R.string.Smooch_conversationListLastMessageForm, author);
            default:
                return res.getString(R.string.Smooch_conversationListLastMessageDefault, author);
        }
    }

    public static String getSubTitle(Conversation conversation) {
        // The description may be null, so callers must handle a missing subtitle.
        return conversation.getDescription() != null ? conversation.getDescription() : null;
    }

    /**
     * A null conversation or a null display name both yield the app name from getAppName.
     */
    public static String getTitle(Conversation conversation, Config config) {
        String appName = getAppName(config);

        if (conversation == null) {
            return appName;
        }

        return conversation.getDisplayName() != null ? conversation.getDisplayName() : appName;
    }

}
