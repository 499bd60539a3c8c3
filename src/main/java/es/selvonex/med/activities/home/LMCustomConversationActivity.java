/*
 * Hosts the Smooch chat screen for premium users of the medical app. onCreate starts the chat from
 * the launching intent's extras, or from a default push/locale bundle if there are none. It then
 * titles the screen and asks LMPremiumService whether the subscription is still valid. Non-premium
 * users are sent to the premium offer and the chat closes. The menu button opens an image-consent
 * dialog whose result comes back through closeImageConsentDialog, which stores the metadata
 * statically and reopens the conversation fragment's menu by reflection.
 */
package es.selvonex.med.activities.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.SmoochChat;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.services.LMDialogService;
import es.selvonex.med.services.LMPremiumService;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;
import es.selvonex.med.utils.LMNavigationUtils;

import io.smooch.ui.ConversationActivity;
import io.smooch.ui.fragment.ConversationFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class LMCustomConversationActivity extends ConversationActivity implements LASmoochDelegateSingleton.SmoochListenerInterface {

    /**
     * Static, so it is shared by every instance. It stays null until closeImageConsentDialog runs,
     * and afterwards keeps the last value set, so getMetadata can return metadata stored while an
     * earlier instance of this screen was open.
     */
    static Map<String, Object> metadata = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the premium check, so the chat is set up even for a user who is about to be
        // redirected.
        initChat();
        setTitle(getString(R.string.Smooch_activityConversation));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
            @Override
            public void isPremium() {
                LMBaseActivity.changeStatusBarColor(LMCustomConversationActivity.this);
            }

            @Override
            public void isNotPremium() {
                LMNavigationUtils.goToGetLMPremium(LMCustomConversationActivity.this);
                // Closing here removes the chat from the back stack, so leaving the premium screen
                // does not land back in it.
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Clears only the 'conversation' target left in the push service's showScreen, so that
        // value is not left set once the user leaves the chat; any other target is left as it is.
        if (SelvoNexFirebaseMessagingService.showScreen != null && SelvoNexFirebaseMessagingService.showScreen.equals("conversation")) {
            SelvoNexFirebaseMessagingService.showScreen = null;
        }
        // The screen closes only when checkIsMainSet returns true; otherwise the back press does
        // nothing here, because the superclass handler is never called.
        if (SelvoNexMedical.getInstance().checkIsMainSet(LMCustomConversationActivity.this)) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binds the menu button to onClickMenu through LMCustomConversationActivity_ViewBinding;
        // this runs again on every resume.
        ButterKnife.bind(this);
        AIMessageSingleton.getInstance().checkFeedback(this);
        FloatingReturnToMedicalService.stopService();
    }

    private void initChat() {
        SmoochChat chat = new SmoochChat();
        Bundle bundle = this.getIntent().getExtras();
        // Without extras, a bundle marked as a push and carrying the current app language is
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
        LMDialogService.openDialogImageConsent(this);
    }

    public void closeImageConsentDialog(Map<String, Object> metadata) {
        this.metadata = metadata;
        try {

            // Finds the fragment by the tag "ConversationFragment" and calls its promptMenu method
            // through reflection. setAccessible lets the call go through even when that method is
            // not public.
            ConversationFragment conversationFragment = (ConversationFragment) getSupportFragmentManager().findFragmentByTag("ConversationFragment");
            Method method = conversationFragment.getClass().getDeclaredMethod("promptMenu");
            method.setAccessible(true);
            method.invoke(conversationFragment);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static Map<String, Object> getMetadata() {
        return metadata;
    }

    @Override
    public void onSkFinCommand() {
        Log.d("onSKFinCommand", "FIN");
        NavigationUtils.goToPayment(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the language from LocaleManager so this screen's resources
        // resolve in the app's chosen language rather than the device's.
        super.attachBaseContext(LocaleManager.applyLang(newBase, LocaleManager.getLanguage()));
    }
}
