/*
 * Hosts the Smooch chat screen on top of the library's ConversationActivity. onCreate starts the
 * chat through SmoochChat using the launch extras. It then keeps the screen open only for users
 * with an active premium plan and sends everyone else to the premium screen. The menu button opens
 * an image consent dialog. The dialog's result comes back through closeImageConsentDialog, is kept
 * in a static map that getMetadata exposes, and the chat menu is shown again. attachBaseContext
 * applies the stored language before the activity's resources load.
 */
package es.selvonex.med.activities.home;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.listener.LASmoochDelegateSingleton;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.services.SelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.SmoochChat;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.services.LAMDialogService;
import es.selvonex.med.singletons.FloatingReturnToMedicalService;
import es.selvonex.med.utils.LAMNavigationUtils;

import io.smooch.ui.ConversationActivity;
import io.smooch.ui.fragment.ConversationFragment;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class LAMCustomConversationActivity extends ConversationActivity implements LASmoochDelegateSingleton.SmoochListenerInterface {
    /**
     * Shared by every instance and read through getMetadata. It stays null until the consent
     * dialog has returned at least once.
     */
    static Map<String, Object> metadata;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The chat is started before the premium check below, so it also runs for users who are
        // then sent away.
        initChat();

        this.setTitle(this.getString(R.string.Smooch_activityConversation));
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // A null user, or a user without an active premium plan, is sent to the premium screen and
        // this activity finishes.
        if (SelvoNexMedical.getInstance().getUser() != null && User.isPremiumAndActive(SelvoNexMedical.getInstance().getUser())) {
            LMBaseActivity.changeStatusBarColor(this);
        } else {
            LAMNavigationUtils.goToGetLAMPremium(this);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // The pending screen marker is cleared only when it names this conversation screen; any
        // other value is left as it is.
        if (SelvoNexFirebaseMessagingService.showScreen != null && SelvoNexFirebaseMessagingService.showScreen.equals("conversation")) {
            SelvoNexFirebaseMessagingService.showScreen = null;
        }

        // The activity finishes only when checkIsMainSet returns true. super is not called, so the
        // default back handling never runs here.
        if (SelvoNexMedical.checkIsMainSet(this)) this.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        ButterKnife.bind(this);
        AIMessageSingleton.getInstance().checkFeedback(this);

        // FloatingReturnToMedicalService is stopped each time this screen comes to the front.
        FloatingReturnToMedicalService.stopService();
    }

    private void initChat() {
        SmoochChat smoochChat = new SmoochChat();
        Bundle bundle = getIntent().getExtras();

        // Without extras, a bundle is built with a "push" entry and the current language, so
        // SmoochChat still receives both keys. When extras exist, the launch bundle is passed on
        // unchanged.
        if (bundle == null) {
            bundle = new Bundle();
            bundle.putString("push", "push");
            bundle.putString("locale", LocaleManager.getLanguage());
        }

        smoochChat.initSmoochChat(this, bundle, this);
    }

    @OnClick(R.id.Smooch_btnMenu)
    public void onClickMenu() {
        LAMDialogService.openDialogImageConsent(this);
    }

    /**
     * Method that gather information from the dialog box. Once is gathered we show the menu again
     *
     * @param data Metadata that we setted up in dialog
     */
    public void closeImageConsentDialog(Map<String, Object> data) {
        metadata = data;

        try {
            // Finds the library's conversation fragment by its tag "ConversationFragment".
            ConversationFragment fragment = (ConversationFragment) getSupportFragmentManager().findFragmentByTag("ConversationFragment");

            // promptMenu is looked up with getDeclaredMethod and made accessible, so it can be
            // called even if it is not public. Any reflection failure is only printed, and the
            // menu is then not shown.
            Method method = fragment.getClass().getDeclaredMethod("promptMenu");
            method.setAccessible(true);
            method.invoke(fragment);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the metadata gathered from the image consent dialog
     *
     * @return metadata
     */
    public static Map<String, Object> getMetadata() {
        return metadata;
    }

    @Override
    public void setPremiumParams() {

    }

    @Override
    public void onSkFinCommand() {
        Log.d("onSKFinCommand", "FIN");
        // When the chat sends its fin command, the user is taken to the payment screen.
        NavigationUtils.goToPayment(this);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // The context is rewrapped with the saved language before super, so this screen's strings
        // and resources load in that language.
        newBase = LocaleManager.applyLang(newBase, LocaleManager.getLanguage());
        super.attachBaseContext(newBase);
    }
}
