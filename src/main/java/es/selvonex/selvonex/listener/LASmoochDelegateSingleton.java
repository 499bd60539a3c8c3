/*
 * Connects the app to the Smooch chat SDK. A single shared instance registers one inner delegate
 * as both the conversation delegate and the message modifier. That delegate rewrites messages
 * before they are sent, displayed or notified, handles taps on message actions, updates the chat
 * tab badge and sends usage metrics. Each getInstance call replaces the Activity and listener that
 * later callbacks use for resources, dialogs and navigation, so it must run before those callbacks
 * need them. AI deep-link messages are recognised by their first action, stored per message id in
 * PreferencesManager as DeepLinkTheme entries, and redrawn from that stored entry every time they
 * are displayed.
 */
package es.selvonex.selvonex.listener;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.activities.home.MainActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.controllers.contact.PremiumChatController;
import es.selvonex.selvonex.model.common.DeepLinkTheme;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.viewmodel.LAQuestionVM;
import es.selvonex.selvonex.model.room.viewmodel.LAThemeVM;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import io.smooch.core.CardSummary;
import io.smooch.core.Conversation;
import io.smooch.core.ConversationDelegate;
import io.smooch.core.ConversationDetails;
import io.smooch.core.ConversationEvent;
import io.smooch.core.InitializationStatus;
import io.smooch.core.LoginResult;
import io.smooch.core.LogoutResult;
import io.smooch.core.Message;
import io.smooch.core.MessageAction;
import io.smooch.core.MessageModifierDelegate;
import io.smooch.core.MessageUploadStatus;
import io.smooch.core.PaymentStatus;
import io.smooch.core.Smooch;
import io.smooch.core.SmoochConnectionStatus;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class LASmoochDelegateSingleton {

    /**
     * Created only inside the synchronized getInstance, so only one delegate is ever registered
     * with Smooch.
     */
    private static volatile LASmoochDelegateSingleton instance; //Instancia del singleton
    private LASmoochDelegate smoochDelegate;
    /**
     * This is the last Activity passed to getInstance. The AI lookups cast it to LifecycleOwner,
     * so it must implement that interface whenever those lookups run.
     */
    private Activity context;
    private SmoochListenerInterface smoochListenerInterface;
    /**
     * Holds the AI message that is currently being stored. The asynchronous theme and question
     * callbacks write their label into whatever message this field holds when they fire.
     */
    private Message aiMessage;
    /**
     * sendPremiumMetrics stops its backward search at the first message whose text contains this
     * marker.
     */
    public static final String ACTIVATED_PREMIUM_TEXT = "Premium ACTIVADO";
    /**
     * The action payload that isSkfin compares against to recognise the skfin action.
     */
    public static final String CONSULTATION_PAYMENT = "COLABORA";
    /**
     * Size of the pool of random texts; saveAIMessageContent picks an index from 0 to 3.
     */
    public static final int NUM_RANDOM_TEXTS_FOR_DEEP_LINK_THEME = 4;
    /**
     * Static, so every observer sees the same flag. It starts false and this class only ever sets
     * it to true.
     */
    private static final MutableLiveData<Boolean> newMessageNotification = new MutableLiveData<>(false);

    public LiveData<Boolean> getNewMessageNotification() {
        return newMessageNotification;
    }

    private void notifyNewMessageReceived() {
        // LiveData.setValue must run on the main thread, so this relies on onUnreadCountChanged
        // being delivered there.
        newMessageNotification.setValue(true);
    }

    /**
     * Callbacks to the screen that hosts the chat. Only the listener from the most recent
     * getInstance call receives them.
     */
    public interface SmoochListenerInterface {
        void onSkFinCommand();

        /** Called after a premium chat purchase; the chat screens refresh their premium state. */
        default void setPremiumParams() {
        }
    }

    private LASmoochDelegateSingleton(SmoochListenerInterface smoochListenerInterface) {
        this.smoochListenerInterface = smoochListenerInterface;
    }

    /**
     * The first call creates the instance and registers its delegate with Smooch. Every call,
     * including the first, rebinds the context and listener and clears checkedPremiumMessages, so
     * the premium answer check runs again on each chat entry.
     */
    public static synchronized LASmoochDelegateSingleton getInstance(Activity context, SmoochListenerInterface smoochListenerInterface) {
        if (instance == null) {
            instance = new LASmoochDelegateSingleton(smoochListenerInterface);
            // The same delegate object fills both roles, so both sets of callbacks share
            // checkedPremiumMessages and aiMessage.
            Smooch.setConversationDelegate(instance.getSmoochDelegate());
            Smooch.setMessageModifierDelegate(instance.getSmoochDelegate());
        }
        instance.context = context;
        instance.smoochListenerInterface = smoochListenerInterface;
        //Con cada entrada al chat (también desde la notificación) se vuelve a comprobar si se ha mandado la métrica de respuesta o no.
        instance.getSmoochDelegate().checkedPremiumMessages = false;
        return instance;
    }

    private LASmoochDelegate getSmoochDelegate() {
        if (smoochDelegate == null) {
            smoochDelegate = new LASmoochDelegate();
        }
        return smoochDelegate;
    }

    /**
     * A non-static inner class, so it reads and writes the outer fields context, aiMessage and
     * smoochListenerInterface directly.
     */
    public class LASmoochDelegate implements ConversationDelegate, MessageModifierDelegate {

        private ConversationDetails details;
        /**
         * Becomes true the first time an expert message is displayed, so sendPremiumMetrics runs
         * at most once between two getInstance calls.
         */
        public boolean checkedPremiumMessages;

        @Override
        public Message beforeSend(ConversationDetails conversationDetails, Message message) {
            // Every outgoing message carries the metadata supplied by CustomConversationActivity.
            message.setMetadata(CustomConversationActivity.getMetadata());
            return message;
        }

        @Override
        public Message beforeDisplay(ConversationDetails conversationDetails, Message message) {

            // Only AI messages without a stored entry are processed here. Displaying them again
            // therefore neither re-sends AI_link_received nor picks a new random text.
            if (isAIMessage(message) && PreferencesManager.getInstance().getAIDeepLink(message.getId()) == null) {
                setAIMessage(message);
            }

            if(!checkedPremiumMessages && isExpertMessage(message)) {
                checkedPremiumMessages = true; //sencilla manera de que no se vuelva ejecutar este código en beforeDisplay mil millones de veces por sesión de chat.
                sendPremiumMetrics(Smooch.getConversation());
            }

            // The premium flow rewrite runs on every displayed message, whatever its kind.
            PremiumChatController.changePremiumFlowChatMessages(context, message);

            // A stored entry replaces the message text and the first action's label on every
            // display. While the stored button text is still the raw "deeplink-theme" marker,
            // before a lookup has named it, the generic action_show_me label is shown instead.
            if(PreferencesManager.getInstance().getAIDeepLink(message.getId()) != null){
                DeepLinkTheme deepLinkTheme = PreferencesManager.getInstance().getAIDeepLink(message.getId());
                message.setText(deepLinkTheme.getMessageText());

                if(deepLinkTheme.getMessageTextButton().equals("deeplink-theme")) {
                    message.getMessageActions().get(0).setText(context.getString(R.string.action_show_me));
                } else {
                    message.getMessageActions().get(0).setText(deepLinkTheme.getMessageTextButton());
                }

                // The message id is attached to the action so that clickDeepLinkTheme can find
                // this message's stored entry when the user taps it.
                HashMap<String, Object> metaData = new HashMap<String, Object>();
                metaData.put("messageID", message.getId());

                message.getMessageActions().get(0).setMetadata(metaData);

            }

            return message;
        }

        @Override
        public Message beforeNotification(String conversationID, Message message) {


            // Returns null instead of the message when notifications are turned off in settings.
            // Unlike beforeDisplay, this stores an AI message even if an entry already exists,
            // which picks a new random text.
            if(PreferencesManager.init(context).getNotificationsSettings()){
                if(isAIMessage(message)){
                    setAIMessage(message);
                }
                return message;
            } else {
                return null;
            }
        }

        @Override
        public void onMessagesReceived(Conversation conversation, List<Message> list) {
            // An empty or null batch still records the first reply.
            if(list == null || list.size() == 0){
                firstSelvoNexReply();
                return;
            }

            // Only the first message of the batch is inspected, and only through its first action.
            Message message = list.get(0);

            if(list.get(0).getMessageActions().size() > 0) {
                if(isSkfin(message.getMessageActions().get(0))) {
                    MetricUploader.sendMetric("SC_skfin_recieved");
                } else if (isAIMessage(message)) {
                    if(PreferencesManager.getInstance().getAIDeepLink(message.getId()) == null) {
                        setAIMessage(message);
                    }
                }
            }

            firstSelvoNexReply();
        }

        ///Enviar métrica de que ha habido respuesta Premium.
        private void sendPremiumMetrics(Conversation conversation) {
            // Walks back from the newest message, sends the answer-time metric for the first
            // expert-after-user pair not yet recorded, then stops. Example with five messages,
            // indices 0 to 4: at i=4, message 4 is from the expert and message 3 from the user,
            // and if that pair is unrecorded the metric is sent and the method returns. The loop
            // stops at i=2, so messages 0 and 1 are never taken as the expert side.
            long premiumExpirationDate = PreferencesManager.getInstance().getPremiumChatExpirationDate();
            int conversationSize = conversation.getMessages().size();
            if(premiumExpirationDate == 0 || conversationSize <= 0) return; //No es un chat premium.


            //Buscamos hacia atrás una respuesta de experta a un mensaje de la usuaria, hasta llegar al mensaje de Premium activado.
            for (int i = conversationSize - 1; i > 1; i--) {
                Message message = conversation.getMessages().get(i);

                //Al llegar al mensaje de Premium activado se deja de buscar
                if(message.getText().contains(ACTIVATED_PREMIUM_TEXT)) return;


                // The user message is chosen before the non-compliance swap, so a swapped-in
                // message i+1 is paired with message i-1.
                Message replyTo = conversation.getMessages().get(i - 1);

                //si el mensaje es de no Cumplimiento se usa el siguiente.
                if(isNonComplianceMsg(message)) {
                    //Esto igual no es necesario pero, por sí acaso, protejo si el mensaje de no Cumplimiento es el último
                    if(i + 1 < conversationSize) {
                        message = conversation.getMessages().get(i + 1);
                    }
                }

                //si el mensaje es de la experta y el anterior es de la usuaria, es una respuesta de experta.
                if(isExpertMessage(message) && isMotherMessage(replyTo)) {
                    // Pairs that were already reported are skipped, so entering the chat again
                    // does not report the same answer twice.
                    if(!PreferencesManager.getInstance().isMetricForReceivedAnswerSent(message.getId(), replyTo.getId())) {
                        sendMetric(message, replyTo);
                        return;
                    }
                }

            }
        }


        private void sendMetric(Message expertMessage, Message motherMessage){
            // The interval is measured in whole seconds; see getTimeInterval.
            double interval = getTimeInterval(expertMessage, motherMessage);
            sendChatAnswerReceivedMetric(expertMessage, motherMessage,interval);
        }

        private void sendChatAnswerReceivedMetric(Message expertMessage, Message motherMessage, double interval) {
            // The metric value is the response time in seconds. The pair is then marked as
            // reported.
            MetricUploader.sendMetricWithValue("PC_SUBSCRIPTIONS_chat_answer_received", interval);
            PreferencesManager.getInstance().setAnswerSent(expertMessage.getId(), motherMessage.getId());
        }

        public boolean isAIMessage(Message message) {
            // Only the first action decides whether a message is an AI message.
            return message.getMessageActions().size() > 0 && isAIMessage(message.getMessageActions().get(0));
        }

        private void setAIMessage(Message message) {
            // First sends the metric, then stores the message with a random text, then starts a
            // lookup that replaces the button label with a theme or question name.
            MetricUploader.sendMetricWithOrigin("AI_link_received", message.getMessageActions().get(0).getUri());

            aiMessage = message;
            saveAIMessageContent();

            try {
                // The action URI is split on "/". For ".../question/Q7" the second-to-last segment
                // is "question", so the last segment "Q7" is URL-decoded and looked up as a
                // question code. For ".../T3/open" the second-to-last segment "T3" is used as the
                // theme code.
                MessageAction messageAction = aiMessage.getMessageActions().get(0);
                //Split the URL into its segments
                String[] themeCode = messageAction.getUri().split("/");

                //The second-to-last segment is the theme code or "question"
                String themeText = themeCode[themeCode.length-2];

                if(themeText.equals("question")) {
                    String questionCode = URLDecoder.decode(themeCode[themeCode.length-1], StandardCharsets.UTF_8.name());
                    getAIFeedbackQuestion(questionCode);
                } else {
                    getAIFeedbackTheme(themeText);
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }

        private void getAIFeedbackTheme(String themeText) {
            // When the theme arrives, its localized name becomes the label of aiMessage's first
            // action.
            LAThemeVM themeVM = new LAThemeVM((LifecycleOwner) context, (LATheme theme) -> {
                saveAIMessage(theme.getLocalizedName());
            });

            // The lookup is posted to the main looper so it runs on the main thread whichever
            // thread delivered the Smooch callback.
            new Handler(Looper.getMainLooper()).post(() -> themeVM.getThemeByCode(themeText));
        }

        private void getAIFeedbackQuestion(String questionCode) {
            // Both question callbacks do the same thing: they write the localized name into
            // aiMessage.
            LAQuestionVM questionVM = new LAQuestionVM((LifecycleOwner) context, null, new LAQuestionVM.QuestionListenerWithParam() {
                @Override
                public void onGetQuestionByCode(LAQuestion question) {
                    saveAIMessage(question.getLocalizedName());
                }

                @Override
                public void onGetQuestionByID(LAQuestion question) {
                    saveAIMessage(question.getLocalizedName());
                }
            });

            // The question is fetched through NavigationUtils.dlGoToQuestion with this view model,
            // again on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> NavigationUtils.dlGoToQuestion(questionCode, questionVM));
        }

        private void saveAIMessage(String text) {
            // The label is upper-cased and the entry is stored again, which overwrites the earlier
            // entry for the same message id.
            aiMessage.getMessageActions().get(0).setText(text.toUpperCase());
            saveAIMessage(aiMessage);
        }

        private void saveAIMessageContent() {
            int min = 0;
            int max = LASmoochDelegateSingleton.NUM_RANDOM_TEXTS_FOR_DEEP_LINK_THEME;
            // Math.random() returns a value in [0,1). Multiplied by 4 this gives 0.0 up to just
            // under 4.0, and the int cast yields an index from 0 to 3, so the string array needs
            // at least four entries.
            int randomText = min + (int) (Math.random() * Math.floor(max));
            String[] aiRecivedTextsArray = context.getResources().getStringArray(R.array.ai_received_message_text);

            String messageText = aiRecivedTextsArray[randomText];

            aiMessage.setText(messageText);
            saveAIMessage(aiMessage);
        }

        private void saveAIMessage(Message message) {
            // The entry records when it was stored, and each save replaces the previous entry for
            // that message id.
            long millis = DateTime.now().getMillis();
            PreferencesManager.getInstance().setAIDeepLink(message.getId(),new DeepLinkTheme(
                    message, message.getMessageActions().get(0).getUri(), millis));
        }

        private boolean isSkfin(MessageAction action){
            // A null payload counts as not skfin.
            return action.getPayload() != null && action.getPayload().equals(CONSULTATION_PAYMENT);
        }

        @Override
        public void onUnreadCountChanged(Conversation conversation, int unreadCount) {

            // Uses the static navigation view from MainActivity, and does nothing while that view
            // is null.
            if(MainActivity.bottomNavigationView == null) {
                return;
            }

            BottomNavigationMenuView menuView = (BottomNavigationMenuView) MainActivity.bottomNavigationView.getChildAt(0);
            // The chat item is the tab at index 2. Child index 2 of that item is treated as the
            // badge and is removed before a fresh badge is added, so repeated calls do not stack
            // badges.
            BottomNavigationItemView itemView = (BottomNavigationItemView) menuView.getChildAt(2);

            if (itemView != null) {
                View badge = LayoutInflater.from(context).inflate(R.layout.layout_notification_badge, menuView, false);

                TextView text = badge.findViewById(R.id.notification_badge);
                text.setText(String.valueOf(unreadCount));

                if (unreadCount == 0) {
                    itemView.removeView(itemView.getChildAt(2));
                } else {
                    itemView.removeView(itemView.getChildAt(2));
                    itemView.addView(badge);
                    // The new-message flag is raised only when the unread count is nonzero.
                    notifyNewMessageReceived();
                }

            }
        }

        @Override
        public void onMessageSent(Message message, MessageUploadStatus messageUploadStatus) {
            ///Comprobamos que se manda el primer mensaje
            Conversation conversation = Smooch.getConversation();
            if(conversation != null)
            {
                // A conversation size of 1 after sending means this was the user's first message.
                if(conversation.getMessages().size() == 1) { // si es el primero
                    MetricUploader.sendMetric("SC_start_user");
                    NavigationUtils.goToNotificationsPermissions(context);// request notifications permission
                }
            }
        }

        @Override
        public void onSmoochShown() {
        }

        @Override
        public void onSmoochHidden() {

            Conversation conversation = Smooch.getConversation();
            if(conversation != null)
            {
                int size = conversation.getMessages().size();
                if(size != 0) {
                    // Example: if the stored size is 10 and the conversation now has 14 messages,
                    // diff is 4 and the last four messages are counted.
                    int lastConversationSize = PreferencesManager.getInstance().getConversationSize();
                    int diff = size - lastConversationSize;

                    if(diff > 0) {
                        sendMetrics(conversation, size, diff);
                    }

                    // Messages are marked read only after the counts are taken.
                    conversation.markAllAsRead();
                }
            }

            firstSelvoNexReply();
        }

        private void sendMetrics(Conversation conversation, int size, int diff) {
            // The new size is saved before counting, so the next diff starts from here. The size
            // is saved only when diff is positive.
            PreferencesManager.getInstance().setConversationSize(size);
            int numInteractionUsuaria = 0;
            int numTotalMensajeSelvonex = 0;
            // Visits indices size-1 down to size-diff, sorting each message into a user count or
            // an expert count by sender.
            for (int i = 1; i <= diff; i++) {
                Message m = conversation.getMessages().get(size - i);
                if(m.isFromCurrentUser()) {
                    numInteractionUsuaria++;
                } else {
                    numTotalMensajeSelvonex++;
                }
            }

            MetricUploader.sendMetricWithValue("SC_interaction_count_user", numInteractionUsuaria);
            MetricUploader.sendMetricWithValue("SC_interaction_count_expert", numTotalMensajeSelvonex);
        }

        private void firstSelvoNexReply() {
            // Called after every received batch and every time the chat is hidden.
            // saveFirstSelvonexChat runs only while the flag is still true.
            if(PreferencesManager.getInstance().getFirstSelvonexChat()) {
                PreferencesManager.getInstance().saveFirstSelvonexChat();
            }
        }

        @Override
        public void onConversationsListUpdated(List<Conversation> list) {
        }

        @Override
        public void onPaymentProcessed(MessageAction messageAction, PaymentStatus paymentStatus) {
        }

        @Override
        public void onCardSummaryLoaded(CardSummary cardSummary) {
        }

        @Override
        public void onConversationEventReceived(ConversationEvent conversationEvent) {
            Log.d("smooch", "onConversationEventReceived");

        }

        @Override
        public boolean shouldTriggerAction(MessageAction messageAction) {

            Log.d("smooch", "shouldTriggerAction");

            // Skfin and AI actions are handled here and return false. Any other action falls
            // through to checkPremiumChatTriggers, and its result is returned.
            if(isSkfin(messageAction)) {
                smoochListenerInterface.onSkFinCommand();
                MetricUploader.sendMetric("SC_skfin_accept");
                return false;

            }else if(isAIMessage(messageAction)) {
                clickDeepLinkTheme(messageAction);
                return false;
            }

            //Si no es ninguno de esos dos comandos, se trata como un comando Premium
            return checkPremiumChatTriggers(messageAction);
        }

        protected boolean checkPremiumChatTriggers(MessageAction messageAction){
            // A wait or buy payload while an expiration date exists shows an already-bought dialog
            // and returns false.
            if(CustomConversationActivity.expirationDate != null &&
                    (messageAction.getPayload().equals("PC_IAP_WAIT") || messageAction.getPayload().equals("PC_IAP_BUY"))) {
                DialogUtils.showInfoMsg(context, context.getString(R.string.pc_iap_already_bought), null);
                return false;
            }
            // Every other payload goes to PremiumChatController, and the method returns true.
            PremiumChatController.triggerPremiumActionMessage(context, messageAction.getPayload(), smoochListenerInterface);
            return true;
        }

        public boolean isAIMessage(MessageAction action) {
            // An AI action needs a label containing the "deeplink-theme" marker, the "link" type
            // and a non-empty URI.
            return action.getText() != null
                    && action.getText().contains("deeplink-theme")
                    && action.getType().equals(ACTION_TYPE())
                    && action.getUri() != null
                    && !action.getUri().isEmpty();
        }

        public String ACTION_TYPE() {
            return "link";
        }

        /**
         * Reads the messageID metadata that beforeDisplay attached to the action. It then marks
         * that an AI use is in progress in AIMessageSingleton and opens the action's URI.
         */
        private void clickDeepLinkTheme(MessageAction action) {
            //get info and clean sharepreferences
            String messageID = (String)action.getMetadata().get("messageID");
            PreferencesManager.getInstance().setAIDeepLink(messageID, null);

            //Metrics
            MetricUploader.sendMetricWithOrigin("AI_link_opened", action.getUri());

            //Register that a use of the AI is being performed
            AIMessageSingleton.getInstance().setAIMessagePerforming(true);

            //set the link in the singleton
            DeepLinkTheme deepLinkTheme = PreferencesManager.getInstance().getAIDeepLink(messageID);
            AIMessageSingleton.getInstance().setLink(deepLinkTheme.getLink());

            //Open the link
            NavigationUtils.goToLink(context, action.getUri());
        }

        @Override
        public void onSmoochConnectionStatusChanged(SmoochConnectionStatus smoochConnectionStatus) {
        }

        @Override
        public void onInitializationStatusChanged(InitializationStatus initializationStatus) {
        }

        @Override
        public void onLoginComplete(LoginResult loginResult) {
        }

        @Override
        public void onLogoutComplete(LogoutResult logoutResult) {
        }

        @Override
        public void onMessagesReset(Conversation conversation, List<Message> list) {
        }
    }

    private double getTimeInterval(Message selvonexMsg, Message motherMsg) {
        // The absolute difference makes argument order irrelevant. TimeUnit.convert truncates, so
        // 90500 ms becomes 90 seconds.
        long timeInMliliseconds = Math.abs(motherMsg.getDate().getTime() - selvonexMsg.getDate().getTime());
        return TimeUnit.SECONDS.convert(timeInMliliseconds, TimeUnit.MILLISECONDS);
    }

    private boolean isExpertMessage(Message message) {
        // Any message not sent by the current user counts as an expert message.
        return !message.isFromCurrentUser();
    }

    private boolean isMotherMessage(Message message) {
        return message.isFromCurrentUser();
    }

    private boolean isNonComplianceMsg(Message message) {
        // Non-compliance is recognised only by the "la_type" metadata value.
        return message.getMetadata() != null && message.getMetadata().containsKey("la_type") && message.getMetadata().get("la_type").equals("premiumChatNonCompliance");
    }
}
