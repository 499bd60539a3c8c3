/*
 * Hosts the Smooch conversation screen and adds app behavior to it. onCreate builds the chat from
 * the launch extras, sets the title and up arrow, and asynchronously loads the active premium chat
 * expiry into the static expirationDate; setPremiumParams reloads that date later through another
 * service call. The menu button opens the image consent dialog. Its answer comes back through
 * closeImageConsentDialog, is kept in the static metadata that getMetadata returns, and reopens
 * the fragment's attachment menu. Because both fields are static, their values outlive this
 * activity and are visible to any code that reads them.
 */
package es.selvonex.selvonex.activities.contact;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.services.PremiumChatService;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.SmoochChat;

import io.smooch.ui.ConversationActivity;
import io.smooch.ui.fragment.ConversationFragment;

import org.joda.time.DateTime;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class CustomConversationActivity extends ConversationActivity implements LASmoochDelegateSingleton.SmoochListenerInterface {

    /** Metadata gathered from the image consent dialog, sent with every message. */
    static Map<String, Object> metadata = null;

    /** Expiration of the active premium chat, or null when there is none. */
    public static DateTime expirationDate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initChat();
        setTitle(getString(R.string.Smooch_activityConversation));
        if (getSupportActionBar() != null) getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The callback only writes the static field, so the date stays available to later
        // instances even if it arrives after this one has closed.
        PremiumChatService.getActivePremiumChatExpirationDate(dateTime -> expirationDate = dateTime);
    }

    @Override
    public void onBackPressed() {
        // The flag is cleared only when it names this screen, so a pending request for another
        // screen is left untouched.
        if (SelvoNexFirebaseMessagingService.showScreen != null && SelvoNexFirebaseMessagingService.showScreen.equals("conversation")) {
            SelvoNexFirebaseMessagingService.showScreen = null;
        }
        // super.onBackPressed is not called, so the activity closes only when checkIsMainSet
        // returns true; otherwise the back press is consumed here.
        if (SelvoNex.getInstance().checkIsMainSet(this)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding on each resume attaches the @OnClick handler below to the Smooch_btnMenu view.
        ButterKnife.bind(this);
        AIMessageSingleton.getInstance().checkFeedback(this);
    }

    private void initChat() {
        SmoochChat chat = new SmoochChat();
        Bundle bundle = getIntent().getExtras();
        // Without launch extras, a bundle flagged "push" and carrying the current language is
        // built, so initSmoochChat always receives a bundle.
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString("push", "push");
            bundle.putString("locale", LocaleManager.getLanguage());
        }
        chat.initSmoochChat(this, bundle, this);
    }

    @OnClick(R.id.Smooch_btnMenu)
    public void onClickMenu() {
        DialogUtils.openDialogImageConsent(this);
    }

    /**
     * Keeps the answer of the image consent dialog and shows the chat's attachment menu again.
     */
    public void closeImageConsentDialog(Map<String, Object> data) {
        // Stored before the menu is reopened, so anything sent from that menu can already read it
        // through getMetadata.
        metadata = data;
        try {
            ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            // promptMenu is reached by reflection and made accessible; if the method is absent or
            // the call fails, the exception is only printed and the menu is not shown again.
            Method method = fragment.getClass().getDeclaredMethod("promptMenu");
            method.setAccessible(true);
            method.invoke(fragment);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static Map<String, Object> getMetadata() {
        return metadata;
    }

    /** Called after a premium chat purchase: refreshes the expiration date from the server. */
    public void setPremiumParams() {
        PremiumChatService.getExpirationDate(dateTime -> expirationDate = dateTime);
    }

    @Override
    public void onSkFinCommand() {
        Log.d("onSKFinCommand", "FIN");
        NavigationUtils.goToPayment(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context applies the saved language before any resources are read, so
        // strings such as the title follow it.
        super.attachBaseContext(LocaleManager.applyLang(newBase, LocaleManager.getLanguage()));
    }
}
