package es.selvonex.med;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.messaging.RemoteMessage;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import es.selvonex.med.server.LMSelvoNexFirebaseMessagingService;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.RetrofitSingleton;
import es.selvonex.stub.server.SelvoNexServer;

import static org.robolectric.Shadows.shadowOf;

/** Runs the app as Android would: the stand-in server on a free local port, the launcher, and what it starts. */
public final class AppRunner {
    private static SelvoNexServer server;

    private AppRunner() {
    }

    /** Starts the backend stand-in once and points the app at it (call before the Application is created). */
    public static synchronized SelvoNexServer server() {
        // Synchronized and null-checked, so the server starts once per JVM. offline() replaces it
        // on the same port.
        if (server == null) {
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> e.printStackTrace());
            System.setProperty("java.vm.name", "Dalvik");
            // Port 0 lets the system pick a free port, which is read back below.
            server = SelvoNexServer.start(0);
            // The trailing slash ends the base url the app is pointed at.
            System.setProperty("selvonex.server", "http://127.0.0.1:" + server.getPort() + "/");
        }
        return server;
    }

    /** The launcher intent of the package, with an optional link as its data. */
    public static Intent launcherIntent(String link) {
        Context context = RuntimeEnvironment.getApplication();
        // A link turns the intent into ACTION_VIEW with the link as data. The launcher component
        // is kept.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (link != null) {
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(link));
        }
        return intent;
    }

    /** Delivers a data push to the Medical messaging service and taps the notification it posts. */
    public static Intent tappedPush(Map<String, String> data) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> e : data.entrySet()) {
            bundle.putString(e.getKey(), e.getValue());
        }
        // The service is created as Android would create it, then handed the message directly.
        LMSelvoNexFirebaseMessagingService service = Robolectric.buildService(LMSelvoNexFirebaseMessagingService.class).create().get();
        service.onMessageReceived(new RemoteMessage(bundle));
        settle();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // When no notification is posted, the activity the service started itself is returned, or
        // null.
        if (posted.isEmpty()) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started;
        }
        // Takes the last posted notification. Its content intent is what a tap would start.
        return shadowOf(posted.get(posted.size() - 1).contentIntent).getSavedIntent();
    }

    /** A link (selvonex://…) delivered as a push and tapped: the intent its notification opens. */
    public static Intent tappedLink(String link) {
        // The link goes in both the message key and the call-to-action key of the push data.
        return tappedPush(Map.of("mp_message", link, "mp_cta", link));
    }

    /** Runs what a tapped link opens; returns the screen left on top. */
    public static Activity openLink(String link) {
        return run(tappedLink(link));
    }

    /** The JSON the backend stand-in answers to a GET of the path, or null when it answers with an error. */
    public static JsonNode serverJson(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server().getBaseUrl() + path).openConnection();
        // Any status but 200 gives null. The body is read only on success.
        if (c.getResponseCode() != 200) {
            return null;
        }
        try (InputStream in = c.getInputStream()) {
            return new ObjectMapper().readTree(in);
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Starts the activity of the intent and every activity it starts in turn; returns the one left on top. */
    public static Activity run(Intent intent) {
        Activity top = null;
        // At most 12 hops, so a chain of screens that keep starting others cannot loop forever.
        // The loop stops as soon as nothing more is started.
        for (int i = 0; intent != null && i < 12; i++) {
            top = start(intent);
            intent = nextStarted();
        }
        return top;
    }

    @SuppressWarnings("unchecked")
    public static Activity start(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() runs create, start, post-create, resume and visible, in the order the system
            // would.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            settle();
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The next activity started (by anyone) while the looper runs for up to a few seconds, or null. */
    public static Intent nextStarted() {
        // Polls for up to 6 s through settle(), so activities started from background callbacks
        // are caught too.
        long end = System.currentTimeMillis() + 6000;
        while (System.currentTimeMillis() < end) {
            settle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                return next;
            }
        }
        return null;
    }

    /** Runs the main looper, letting background work (network, Room) post back, until nothing is left. */
    public static void settle() {
        // Stops after three idle rounds in a row, or after 3 s. The 40 ms sleeps give worker
        // threads time to post back. Example: idle, busy, idle, idle, idle ends after five rounds.
        long end = System.currentTimeMillis() + 3000;
        int quiet = 0;
        while (quiet < 3 && System.currentTimeMillis() < end) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(40);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Signs a new user up on the server and keeps it as the app keeps a logged-in user. */
    public static User signedUp(String email) throws Exception {
        User user = new User();
        user.setEmail(email);
        user.setPassword("secret1");
        user.setName("Dr Lopez");
        // A synchronous call against the local server. The returned user is stored as the
        // logged-in one.
        User created = RetrofitSingleton.getInstance().getSelvoNexApi().newUser("en", user).execute().body();
        SelvoNex.getInstance().saveUserLocally(created);
        return created;
    }

    /**
     * Robolectric keeps static fields between tests: forget a test's preferences (and its logged user), or the next
     * test's Application would start with them and refresh that user from the server. Call from an @After method.
     */
    public static void forgetPreferences() throws Exception {
        // The static field must be named "instance". Otherwise getDeclaredField throws
        // NoSuchFieldException.
        Field instance = PreferencesManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /** Questionnaire screens (the weekly case, the mothers' challenge): picks an answer and goes on. */
    public static void answerQuestion(Activity screen, int option) {
        RecyclerView answers = screen.findViewById(R.id.answers_recycler);
        // The row is scrolled into view first. Otherwise no view holder exists for it and the
        // lookup below returns null.
        answers.scrollToPosition(option);
        settle();
        answers.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.answer_tv).performClick();
        settle();
        nextQuestion(screen);
    }

    public static void nextQuestion(Activity screen) {
        screen.findViewById(R.id.custom_button).performClick();
        settle();
    }

    /** The sign-up steps shared by both apps: name, email twice, password and conditions. */
    public static void fillSignUp(Activity signUp, String name, String email) {
        type(signUp, R.id.signup_et_name, name);
        signUpNext(signUp);
        type(signUp, R.id.signup_et_email, email);
        type(signUp, R.id.signup_et_email_confirm, email);
        signUpNext(signUp);
        type(signUp, R.id.signup_et_pwd, "secreto1");
        ((CheckBox) signUp.findViewById(R.id.signup_checkbox_conditions)).setChecked(true);
        signUpNext(signUp);
    }

    private static void signUpNext(Activity signUp) {
        signUp.findViewById(R.id.btn_reg_next2).performClick();
        settle();
    }

    /** The texts of the visible text views of an activity, in layout order. */
    public static List<String> visibleTexts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not visible hides its whole subtree, so the subtree is skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView subclasses such as buttons count too. Texts are trimmed and blank ones are
        // dropped.
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** Runs the looper until the activity shows the text, for up to 20 seconds (content synced, searches answered). */
    public static void settleUntilShown(Activity activity, String text) {
        long end = System.currentTimeMillis() + 20000;
        // Returns at the deadline even if the text never shows. The caller's assertions then
        // decide.
        while (!visibleTexts(activity).contains(text) && System.currentTimeMillis() < end) {
            settle();
        }
    }

    /** The popup window shown last (the pickers are PopupWindows). */
    public static android.widget.PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Turns the wheels of the number picker shown last to the given rows and accepts it. */
    public static void pickWheels(int... rows) {
        es.selvonex.selvonex.custom.picker.ListPickerDialog picker = (es.selvonex.selvonex.custom.picker.ListPickerDialog) latestPopup();
        android.util.DisplayMetrics screen = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
        View content = picker.getContentView(); // laid out as the window shows it
        content.measure(View.MeasureSpec.makeMeasureSpec(screen.widthPixels, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.heightPixels, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, screen.widthPixels, screen.heightPixels);
        for (int i = 0; i < rows.length; i++) {
            // Rows pair with wheels by index. More rows than wheels throws.
            picker.loopObjs.get(i).currentPos = rows[i];
        }
        picker.confirmBtn.performClick();
        settle();
    }

    /** Chooses the date (dd/MM/yyyy) in the date picker shown last and accepts it. */
    public static void pickDate(String date) {
        es.selvonex.selvonex.custom.picker.DatePickerDialog picker = (es.selvonex.selvonex.custom.picker.DatePickerDialog) latestPopup();
        picker.setSelectedDate(date);
        picker.confirmBtn.performClick();
        settle();
    }

    /** Answers yes to the alert dialog shown last and lets its work run. */
    public static void confirmDialog() {
        android.app.AlertDialog dialog = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** The root view of the window shown last (a popup picker, a dialog), as the window manager holds it. */
    public static View topWindow() {
        try {
            // WindowManagerGlobal is reached by reflection. The last root name is taken as the
            // window shown last.
            Class<?> type = Class.forName("android.view.WindowManagerGlobal");
            Object global = type.getMethod("getInstance").invoke(null);
            String[] names = (String[]) type.getMethod("getViewRootNames").invoke(global);
            return (View) type.getMethod("getRootView", String.class).invoke(global, names[names.length - 1]);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the body with the device offline and the stand-in stopped, then starts the stand-in again on the same
     * port (a fresh one: what earlier tests created on it is gone; each test makes its own users).
     */
    public static void offline(Runnable body) {
        // The port is kept, so the restarted server answers at the address the app already uses.
        int port = server().getPort();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // The app's connectivity check then finds no active network.
        shadowOf(manager).setActiveNetworkInfo(null);
        SelvoNexServer.stop();
        try {
            body.run();
        } finally {
            server = SelvoNexServer.start(port);
            shadowOf(manager).setActiveNetworkInfo(online);
        }
    }
}
