/*
 * Reads the primary colour from a theme and paints activity status bars with it or with a given
 * colour resource. The colour lookup resolves colorPrimary through the theme, taking an inline
 * colour or the referenced resource, and otherwise falls back to the app's colorPrimary resource.
 * Both status-bar methods share one helper that turns off translucency before setting the colour.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import es.selvonex.selvonex.R;

public class ThemeUtils {

    /** Primary colour of the theme of the context. */
    public static int fetchCurrentPrimaryColor(Context context) {
        return getPrimaryColor(context.getTheme(), context);
    }

    /** Primary colour (colorPrimary) of the theme. */
    public static int getPrimaryColor(Resources.Theme theme) {
        return getPrimaryColor(theme, null);
    }

    private static int getPrimaryColor(Resources.Theme theme, Context context) {
        TypedValue value = new TypedValue();
        // With resolveRefs set to true, references are followed, so the result is either a literal
        // colour in data or a resource id such as a colour state list.
        if (theme != null && theme.resolveAttribute(R.attr.colorPrimary, value, true)) {
            if (value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
                return value.data;
            }
            if (value.resourceId != 0) {
                return theme.getResources().getColor(value.resourceId, theme);
            }
        }
        // When the attribute is missing, the fallback goes through the context if one is given,
        // otherwise through the theme's resources; with neither, it returns 0, which is
        // transparent.
        return context != null ? ContextCompat.getColor(context, R.color.colorPrimary)
                : (theme != null ? theme.getResources().getColor(R.color.colorPrimary, theme) : 0);
    }

    /** Style of the app's alert dialogs. */
    public static int getDialogTheme() {
        return R.style.AlertDialogTheme;
    }

    /** Paints the status bar with the primary colour of the activity's theme. */
    public static void getPrimaryColorStatusBar(Activity activity) {
        if (activity == null) {
            return;
        }
        setStatusBarColor(activity, fetchCurrentPrimaryColor(activity));
    }

    /** Paints the status bar with the colour resource. */
    public static void configureCustomStatusBar(Activity activity, int colorRes) {
        setStatusBarColor(activity, ContextCompat.getColor(activity, colorRes));
    }

    private static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The system ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window paint the bar itself.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
