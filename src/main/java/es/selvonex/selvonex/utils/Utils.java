/*
 * Gathers stateless static helpers that query the Android framework (connectivity, telephony,
 * notification settings, application flags), reflect over objects, parse push links and build a
 * button text with a tappable link, plus two callback interfaces for callers. Nothing is stored
 * here. showChat and isDevEnvironment read process-wide singletons, so they return false until
 * those exist and hold data. Most helpers that take a context or input accept null and return a
 * neutral value instead of throwing.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.model.configuration.LAConfiguration;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Response;

public class Utils {

    /**
     * Implementers may override either success variant: the one-argument default forwards to the
     * no-argument one, so overriding only success() still runs, and fail is the only method that
     * must be written.
     */
    public interface ApiCallback {
        /** Called with the server response; by default hands over to {@link #success()}. */
        default void success(Response response) {
            success();
        }

        default void success() {
        }

        void fail(String error);
    }

    public interface ClickUrlCallback {
        void onClickUrl(String url);
    }

    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        // With no default network getActiveNetworkInfo gives null, which is reported as not
        // connected.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /** ISO country (upper case) of the SIM, else of the network, else of the device locale. */
    public static String getCountryCode(Context context) {
        String country = null;
        if (context != null) {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) {
                country = tm.getSimCountryIso();
                // A SIM value is kept only when it has exactly two characters, so an empty string
                // (no SIM) falls through to the network country.
                if (country == null || country.length() != 2) {
                    country = tm.getNetworkCountryIso();
                }
            }
        }
        // Locale.getCountry can return "" for a language-only locale, and that empty string is
        // what gets returned then.
        if (country == null || country.length() != 2) {
            country = Locale.getDefault().getCountry();
        }
        // Upper-casing with Locale.US keeps the result independent of the device's case rules,
        // e.g. "es" always becomes "ES".
        return country == null ? "" : country.toUpperCase(Locale.US);
    }

    /** Fields of the object (own and inherited, not static or transient) by name, for metrics. */
    public static Map<String, Object> convertObjectToMap(Object object) {
        Map<String, Object> map = new HashMap<>();
        if (object == null) {
            return map;
        }
        // Walks from the runtime class up through its superclasses, stopping before Object, so
        // subclass fields are visited first.
        for (Class<?> c = object.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName())) {
                    continue;
                }
                // If setAccessible or get throws, only that field is skipped and the map still
                // holds the others.
                try {
                    field.setAccessible(true);
                    map.put(field.getName(), field.get(object));
                } catch (Exception e) {
                    // field not readable: left out
                }
            }
        }
        return map;
    }

    public static boolean isNotificationsEnabled(Context context) {
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** The reply id is the last path segment of a push link (e.g. selvonex://reply/1234). */
    public static String getPushReplyId(String url) {
        if (url == null) {
            return null;
        }
        String path = url;
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        // A loop, not a single check, so several trailing slashes are all removed; "///" ends as
        // "".
        while (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    /** Whether the experts' chat is offered (configuration from the server). */
    public static boolean showChat() {
        LAConfiguration configuration = PreferencesManager.getInstance().getConfiguration();
        return configuration != null && configuration.isShowPremiumChat();
    }

    /** Sets the text of the button; the part linkText is a link (coloured) that opens the url. */
    public static void setTouLinkInBtn(Activity activity, Button button, String text, String linkText,
                                       String url, int color) {
        SpannableString spannable = new SpannableString(text);
        // Only the first occurrence of linkText becomes the link. When it is null or absent, the
        // button still gets the plain text.
        int start = linkText == null ? -1 : text.indexOf(linkText);
        if (start >= 0) {
            spannable.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    NavigationUtils.openLinkInLAWebBrowser(activity, url);
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                    // Runs after super, so this colour replaces the default link colour while the
                    // underline set by super stays.
                    ds.setColor(color);
                }
            }, start, start + linkText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        button.setText(spannable);
        // Without LinkMovementMethod, taps on the ClickableSpan are never delivered to onClick.
        button.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /** True for a debuggable build, whose events are not sent to the analytics services. */
    public static boolean isDevEnvironment() {
        SelvoNex app = SelvoNex.getInstance();
        // Bit test on the application flags: any flag set besides FLAG_DEBUGGABLE does not matter.
        return app != null && (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public static void openPlayStoreForReview(Activity activity) {
        String packageName = activity.getPackageName();
        try {
            // The market scheme needs a store app. When none can handle it, the catch opens the
            // https page instead, and that second start is not guarded.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
