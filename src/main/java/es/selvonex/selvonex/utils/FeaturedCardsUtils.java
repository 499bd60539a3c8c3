package es.selvonex.selvonex.utils;

import android.content.Context;
import android.graphics.BitmapFactory;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.model.common.FeaturedItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Cards of the featured carousels (home, reply). The map gives, per card type, the metric sent when
 * the card is tapped; the card types are those of FeaturedController.getFeaturedCards.
 */
public class FeaturedCardsUtils {

    /** Card type: chat with the experts. */
    private static final int CARD_CHAT = 0;
    /** FeaturedAdapter's accent theme. */
    private static final int ACCENT_THEME = 1;

    /**
     * A null map gives an empty list. Only the chat card type makes an item; other keys are
     * ignored.
     */
    public static List<FeaturedItem> getFeaturedItemsList(HashMap<Integer, String> metricsByCard, Context context) {
        List<FeaturedItem> items = new ArrayList<>();
        if (metricsByCard == null) {
            return items;
        }
        for (Map.Entry<Integer, String> card : metricsByCard.entrySet()) {
            // The map may hold a null key, so it is checked before unboxing.
            if (card.getKey() != null && card.getKey() == CARD_CHAT) {
                // The icon is decoded again on every call.
                items.add(new FeaturedItem(
                        context.getString(R.string.chat_book_appointment_text),
                        null,
                        BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_expert),
                        CustomConversationActivity.class.getName(),
                        null,
                        null,
                        ACCENT_THEME,
                        null,
                        card.getValue()));
            }
        }
        return items;
    }
}
