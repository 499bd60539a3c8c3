/*
 * Shows a circular avatar image inside a frame. Each constructor inflates the avatar layout and
 * keeps a reference to its image view, and show passes the avatar data to ConversationUtils, which
 * builds the Glide request that loads into that view.
 */
package io.smooch.features.common;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import io.smooch.ui.R;

public class ConversationAvatar extends FrameLayout {
    public ConversationAvatar(Context context) {
        super(context);
        this.init();
    }

    public ConversationAvatar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init();
    }

    public ConversationAvatar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.init();
    }

    private ImageView avatarView;

    /**
     * Inflating with this frame as root attaches the layout to it, so findViewById can find the
     * image view straight afterwards.
     */
    private void init() {
        FrameLayout.inflate(this.getContext(), R.layout.smooch_conversation_avatar, this);

        this.avatarView = this.findViewById(R.id.conversation_avatar);
    }

    /**
     * Relies on init having set avatarView, which every constructor does first.
     */
    public void show(AvatarData avatarData) {
        RequestBuilder<Drawable> glide = ConversationUtils.addAvatarDataToGlide(avatarData, Glide.with(this));
        glide.into(this.avatarView);
    }
}
