/*
 * Shows a splash layout that depends on whether the medical mode is active, loads the remote
 * configuration, and then sends the user onward. onCreate enqueues the configuration request,
 * splits the launching link into sectionFromLink, idFromLink and id2FromLink, and clears stale AI
 * feedback links. When the request ends, either way, a stored user leads to closeWithLogin. That
 * method opens the home screen or passes the parsed link to initActivity. With no stored user, a
 * short timer logs out and opens home. Some link targets finish their navigation later, through
 * the listener callbacks goToQuestion and includeCase.
 */
package es.selvonex.med.activities.home;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.facebook.login.LoginManager;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.activities.login.BaseLoginActivity;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.constants.DeepLinkConstants;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.common.DeepLinkTheme;
import es.selvonex.selvonex.model.configuration.LAConfiguration;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.server.SelvoNexAIApi;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.LMTracingActivity;
import es.selvonex.med.activities.blog.LMBlogPostActivity;
import es.selvonex.med.activities.common.LMBaseActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.med.activities.mothersApp.LMQuestionsTestActivity;
import es.selvonex.med.activities.mothersApp.LMReplyActivity;
import es.selvonex.med.activities.mothersApp.LMReplyTestActivity;
import es.selvonex.med.activities.mothersApp.LMThemeListActivity;
import es.selvonex.med.constants.LMConstants;
import es.selvonex.med.model.room.entities.lmcase.LMCase;
import es.selvonex.med.model.room.superviewmodel.LMHomeSVM;
import es.selvonex.med.services.LMPremiumService;
import es.selvonex.med.utils.LMNavigationUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Gestiona la carga de la configuración de la app y muestra el Splash.
 */

public class SplashActivity extends BaseLoginActivity implements ThemeToQuestionListener, LMHomeSVM.MedicalSplashVMListener {

    /**
     * Delay in milliseconds before closeWithoutLogin runs when no user is stored.
     */
    private static final long SPLASH_SCREEN_DELAY = 500L;

    /**
     * Link that launched the activity, taken from the intent data or else from the mp_cta extra;
     * it stays null if neither gives one.
     */
    protected Uri appLinkData;
    /**
     * Segments of the link path: the section is the first segment, or "blog" for blog prefixes, or
     * "other" when no prefix matched, followed by up to two ids. All of them stay null when there
     * is no link, and closeWithLogin relies on that to skip deep-link routing.
     */
    protected String idFromLink, id2FromLink, sectionFromLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(!SelvoNexMedical.isShowingLM()){
            setContentView(R.layout.activity_splashscreen);
            setTheme(R.style.AppTheme);
        } else {
            setContentView(R.layout.activity_lm_splash);
            LMBaseActivity.changeStatusBarColor(this);
        }

        //Descicmos qué deberiamos mostrar
        getConfiguration();

        //Obtenemos el DeepLink
        getDeepLink();

        // Runs on every launch, independent of the configuration result.
        checkAIDeepLinkTimers();
    }

    /**
     * Reports and removes AI feedback links that were never used. Each stored value is JSON for a
     * DeepLinkTheme. A qualifying link sends an unused-link metric, registers negative feedback,
     * and is dropped by storing null under its message id.
     */
    protected void checkAIDeepLinkTimers(){
        //compruebaos si tenemis los inkis de las notis
        HashMap<String,String> aiLinks = PreferencesManager.getInstance().getAIDeepLinks();
        if(aiLinks != null && aiLinks.size() > 0) {
            Collection<String> aiLinkCollection = aiLinks.values();
            for (String aiLink : aiLinkCollection) {
                DeepLinkTheme deepLinkTheme = DeepLinkTheme.fromJson(aiLink);
                // Links sin usar recibidos hace más de 2 días
                if (!deepLinkTheme.isUsedOrExpired() && (int) TimeUnit.MILLISECONDS.toDays(DateTime.now().getMillis() - deepLinkTheme.getReceivedTime()) > 2) {
                    // toDays truncates, so a link received 2 days and 23 hours ago gives 2 and is
                    // kept; only links three or more whole days old get here.
                    MetricUploader.sendMetricWithOrigin(Metrics.AI_feedback_link_unused, deepLinkTheme.getLink());
                    SelvoNexAIApi.getInstance().registerFeedback(false);
                    PreferencesManager.getInstance().setAIDeepLink(deepLinkTheme.getMessageID(), null);

                }
            }
        }
    }

    /**
     * Fills appLinkData and the three link fields; when there is no link it returns early and
     * leaves them null.
     */
    protected void getDeepLink(){
        Intent intent = getIntent();
        appLinkData = intent.getData();

        //Revisamos si es de notificación, y de notificación de chat que nos envíe una deeplink
        if(appLinkData == null && intent.hasExtra("mp_cta")) {
            // The mp_cta extra is read only when the intent carries no data. Any exception, such
            // as a value that is not a string, is logged and leaves the link null.
            try {
                appLinkData = Uri.parse((String) intent.getExtras().get("mp_cta"));
            } catch (Exception e) {
                Log.e(this.getClass().getSimpleName(), "Error parsing mp_cta");
            }
        }

        //Obtengo la URI de la notificación
        if (appLinkData == null || appLinkData.toString().isEmpty()) {
            return;
        }

        //Juntamos los prefijos de deep link y los del blog
        List<String> linkPrefixes = new ArrayList<>(DeepLinkConstants.INSTANCE.getDlSelvoNexMedicalPrefixes());
        linkPrefixes.addAll(DeepLinkConstants.INSTANCE.getDlLABlogPrefixes());
        for (String linkPrefix : linkPrefixes) {
            if (appLinkData.toString().startsWith(linkPrefix)) {
                String appLinkString = appLinkData.toString();
                //selvonex://....
                if(linkPrefix.startsWith(DeepLinkConstants.DEEP_LINK_GENERIC_MEDICAL_PREFIX)){
                    appLinkString = appLinkString.split("//")[1];
                }
                // Strips the prefix and one leading slash, then splits on "/". For theme/12-3/abc
                // this gives the segments theme, 12-3 and abc.
                List<String> partsPath = Arrays.asList(appLinkString.replace(linkPrefix, "").replaceFirst("^/", "").split("/"));
                if (partsPath.size() > 0) {
                    // For blog prefixes the first segment is the post id, not a section.
                    if (DeepLinkConstants.INSTANCE.getDlLABlogPrefixes().contains(linkPrefix)) {
                        sectionFromLink = "blog";
                        idFromLink = partsPath.get(0);
                    } else {
                        sectionFromLink = partsPath.get(0);
                        if (partsPath.size() > 1)
                            idFromLink = partsPath.get(1);
                        if (partsPath.size() > 2)
                            id2FromLink = partsPath.get(2);
                    }
                }
                break;
            }
        }

        // Reached only with a non-empty link; a link matching no prefix falls to the default
        // branch of initActivity and opens as a plain link.
        if(sectionFromLink == null)
            sectionFromLink = "other";
    }

    /**
     * A stored user with an id counts as logged in. Anything else, including a user without an id,
     * takes the no-login path.
     */
    private void showInitOrLogin() {
        User user = PreferencesManager.getInstance().getUserInPrefs();
        if (user != null && user.getId() != null) {
            // Si hay preferencia con el usuario registrado, se toma ese
            user.setVersionApp(String.format(getResources().getString(R.string.version), SelvoNex.getInstance().getCurrentVersion()));
            SelvoNex.getInstance().setUser(user);
            closeWithLogin();
        } else {
            // Si no hay usuario en las preferencias, cerramos todo
            configureTimer();
        }
    }

    /**
     * Whether the response carries an error body, a configuration, or the call fails outright,
     * showInitOrLogin always runs afterwards, so the splash moves on without a saved
     * configuration.
     */
    protected void getConfiguration() {
        RetrofitSingleton.getInstance().getSelvoNexApi().configuration().enqueue(new Callback<LAConfiguration>() {
            @Override
            public void onResponse(Call<LAConfiguration> call, Response<LAConfiguration> response) {
                if (response.errorBody() != null) {
                    ResponseBody errorBody = response.errorBody();
                    try {
                        Logger.log("error --> " + errorBody.string());
                    } catch (IOException e) {
                        Logger.log(e.getMessage());
                    }
                } else {
                    LAConfiguration configuration = response.body();
                    configuration.saveConfiguration(configuration);
                }
                showInitOrLogin();
            }

            @Override
            public void onFailure(Call<LAConfiguration> call, Throwable t) {
                Logger.log(t.getMessage());
                showInitOrLogin();
            }
        });
    }

    /**
     * closeWithoutLogin runs on the Timer's own thread once SPLASH_SCREEN_DELAY has passed.
     */
    private void configureTimer() {
        TimerTask task = new TimerTask() {
            @Override
            public void run() {
                closeWithoutLogin();
            }
        };
        new Timer().schedule(task, SPLASH_SCREEN_DELAY);
    }

    /**
     * The pending AI feedback is loaded before routing, so that the later resolveFeedback calls
     * can find it.
     */
    private void closeWithLogin() {
        NavigationUtils.setOpeningActivity(true);
        MetricUploader.sendMetricWithOrigin(Metrics.App_INI, "Usuario : YES");

        //Mostrar las respuestas pendientes de mensajes de la IA
        showFeedbackOptions();

        //Venimos de un DEEPLINK
        if (sectionFromLink != null) {
            //inicializamos todo y luego cerramos
            initActivity();
            // In the deep-link branch initActivity may already have started a screen and finished
            // the activity through goToDeepLink.
            AIMessageSingleton.resolveFeedback(this);
        } else {
            Intent goToMain = new Intent(this, LMHomeActivity.class);
            startActivity(goToMain);
        }

        finish();
    }

    /**
     * A dropped feedback message takes precedence over a finished one. When neither is stored, the
     * singleton is left unchanged.
     */
    private void showFeedbackOptions(){
        String dropped = PreferencesManager.getInstance().getNeedsToShowAIFeedbackDropped();
        //primero mirar drop
        if(dropped != null){
            AIMessageSingleton.setInstance(AIMessageSingleton.fromJson(dropped));
        } else {
            //si no, mirar finish
            String finished = PreferencesManager.getInstance().getNeedsToShowAIFeedbackFinished();
            if(finished != null){
                AIMessageSingleton.setInstance(AIMessageSingleton.fromJson(finished));
            }
        }
    }

    protected void initActivity(){
        MetricUploader.sendMetricWithOrigin(Metrics.Deeplink, appLinkData.toString());
        Intent goTo = null;
        // theme, track and test all need an id. Without one they go home, so a bare "test" link
        // opens LMHomeActivity.
        if (idFromLink == null && Arrays.asList("theme", "track", "test").contains(sectionFromLink))
            sectionFromLink = LMConstants.DL_HOME;
        switch (sectionFromLink) {
            case LMConstants.DL_HOME:
                goTo = new Intent(this, LMHomeActivity.class);
                break;
            case LMConstants.DL_SUBSCRIPTIONS:
                LMNavigationUtils.goToGetLMPremium(this);
                break;
            // Returns early without finishing; the navigation continues once includeCase receives
            // the case.
            case LMConstants.DL_CASE:
                //Cargamos el caso clínico actual; la navegación sigue en includeCase
                new LMHomeSVM(getApplicationContext(), this, this).initCase();
                return;
            case "blog":
            case "blog.selvonex.es":
                goTo = new Intent(this, LMBlogPostActivity.class);
                // Forwards the original intent data when present, otherwise the link parsed from
                // mp_cta.
                if (getIntent().getData() != null)
                    goTo.setData(getIntent().getData());
                else if (getIntent().hasExtra("mp_cta"))
                    goTo.setData(appLinkData);
                break;
            // An id like "12-3" calls onClickTheme with the integer 12; any other id is passed on
            // as a string. The method returns because goToQuestion does the navigation.
            case "theme":
                //Obtenemos el tema asociado a un ID
                if (idFromLink.matches("\\d+-\\d+")) {
                    // ID con formato X-X
                    String[] partsId = idFromLink.split("-");
                    ThemeToQuestionSVM themeToQuestionSVM = new ThemeToQuestionSVM(this, this);
                    themeToQuestionSVM.onClickTheme(Integer.valueOf(partsId[0]));
                } else {
                    ThemeToQuestionSVM themeToQuestionSVM = new ThemeToQuestionSVM(this, this);
                    themeToQuestionSVM.onClickTheme(idFromLink);
                }
                // La navegación sigue desde el listener
                return;
            case "track":
                // Only "size" maps to a screen. Any other id leaves goTo null, so goToDeepLink
                // only resolves feedback and finishes.
                switch (idFromLink) {
                    case "size":
                        goTo = new Intent(this, LMTracingActivity.class);
                        break;
                }
                break;
            case "scope": // scope/XX/example_1
                goTo = new Intent(this, LMThemeListActivity.class);
                goTo.setData(appLinkData);
                break;
            case "reply": // reply/XXXXX
                goTo = new Intent(this, LMReplyActivity.class);
                goTo.putExtra("REPLY_CODE", idFromLink);
                break;
            case "test": // test/XXXXX
                // An id with an underscore opens the reply test with that code. An all-digit id
                // such as "45" opens the questions test with TEST_ID 45. Anything else opens home.
                if(idFromLink.contains("_")){
                    goTo = new Intent(this, LMReplyTestActivity.class);
                    goTo.putExtra("REPLY_CODE", idFromLink);
                } else if (idFromLink.matches("\\d+")) {
                    goTo = new Intent(this, LMQuestionsTestActivity.class);
                    goTo.putExtra("TEST_ID", Integer.valueOf(idFromLink));
                } else {
                    goTo = new Intent(this, LMHomeActivity.class);
                }
                break;
            case "dynamic_payment":
                // Only when there is no id or the id is "detail" does this open the main screen
                // and then the payment flow. In every case it returns without calling finish.
                if (idFromLink == null || idFromLink.equals("detail")){
                    startActivity(new Intent(this, LMMothersMainActivity.class));
                    NavigationUtils.goToPayment(this);
                }
                return;
            default:
                // Sections that are not listed, "other" included, are handed to goToLink with the
                // full link text.
                NavigationUtils.goToLink(this, appLinkData.toString());
                return;
        }

        goToDeepLink(goTo);
    }

    /**
     * Accepts a null intent; feedback is still resolved and the activity finishes.
     */
    protected void goToDeepLink(Intent intent){
        if(intent != null)
            startActivity(intent);

        //FINAL DE LA APP, resolvemos si toca mostrar un feedback
        AIMessageSingleton.resolveFeedback(this);
        finish();
    }

    /**
     * Signs out of any Facebook login session and opens home with NEW_TASK and CLEAR_TOP.
     */
    private void closeWithoutLogin() {
        MetricUploader.sendMetricWithOrigin(Metrics.App_INI, "Usuario : NO");
        LoginManager.getInstance().logOut();
        Intent homeIntent = new Intent(this, LMHomeActivity.class);
        homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(homeIntent);
        finish();
    }

    @Override
    public void showMsgNoInfo() {
        DialogUtils.showMsgNoInfo(this);
    }

    /**
     * Theme lists are not shown on this screen.
     */
    @Override
    public void showThemes(List<LATheme> data) {
        //NO have
    }

    /**
     * When the link had a third segment and an AI message is in progress, that segment is stored
     * as the AI user id. The message is then saved as dropped feedback, which showFeedbackOptions
     * reads first on a later launch.
     */
    @Override
    public void goToQuestion(LAQuestion question, boolean fromHistory) {
        //Si hay feedback pendiente lo guardamos por si lo ha que eliminar
        if(id2FromLink != null && AIMessageSingleton.getInstance().isAIMessagePerforming()){
            AIMessageSingleton.getInstance().setAiUserID(id2FromLink);
            PreferencesManager.getInstance().setNeedsToShowAIFeedbackDropped(AIMessageSingleton.getInstance().toJson());
        }

        LMNavigationUtils.goToQuestion(this, question, fromHistory);
    }

    @Override
    public void showNotice(LANotice notice, DialogUtils.ShowMessageCallback listener) {

    }

    /**
     * Opens the case only if the premium check says the user is premium; otherwise it sends them
     * to the premium purchase screen.
     */
    @Override
    public void includeCase(LMCase lmCase) {
        LMPremiumService.Companion.checkExpirationDate(this, new LMPremiumService.Companion.IsPremiumCallback() {
            @Override
            public void isPremium() {
                LMNavigationUtils.goToCase(SplashActivity.this, lmCase);
            }

            @Override
            public void isNotPremium() {
                LMNavigationUtils.goToGetLMPremium(SplashActivity.this);
            }
        });
    }
}
