/*
 * Static navigation helpers that build intents to the medical app's screens. Models are passed as
 * extras under string keys that the target activities must read back. goToWelcome, goToLAMHome and
 * goToLAHome start their screen with CLEAR_TOP and NEW_TASK, then finish the caller. goToLink
 * sends one link prefix to a dialog and every other link to the splash screen.
 * isMedicalUserRegistered and isPremiumAvailable are guards that return false after redirecting
 * the user or showing a dialog.
 */
package es.selvonex.med.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.R;
import es.selvonex.med.activities.babies.chart.LAMChartsActivity;
import es.selvonex.med.activities.common.GetMedicalPremiumActivity;
import es.selvonex.med.activities.home.LAMHomeActivity;
import es.selvonex.med.activities.home.SplashActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.med.activities.mothersApp.LAMQuestionActivity;
import es.selvonex.med.activities.profile.LMHistoricDetailActivity;

public class LAMNavigationUtils extends NavigationUtils {

    /**
     * The toast uses the application context, so it still shows after the calling activity
     * finishes.
     */
    protected static void goToWelcome(Activity context) {
        //Go to login
        Toast.makeText(context.getApplicationContext(), context.getString(R.string.welcome_need_user), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, LMAccessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * When this returns false, the caller has already been finished and sent to LMAccessActivity,
     * so callers should stop on false.
     */
    public static boolean isMedicalUserRegistered(Activity context) {
        boolean isRegistered = User.isRegisteredUser();
        if (!isRegistered) {
            goToWelcome(context);
        }

        return isRegistered;
    }

    public static void goToHistoricItem(Context c, LAHistoricItem item) {
        Intent historicHistoricItemIntent = new Intent(c, LMHistoricDetailActivity.class);
        // The key "HISTORIC_ITEM" must match the one LMHistoricDetailActivity reads.
        historicHistoricItemIntent.putExtra("HISTORIC_ITEM", item);
        c.startActivity(historicHistoricItemIntent);
    }

    public static void goToQuestion(Activity c, LAQuestion question, boolean showValidatorForm) {
        // Sets the parent's openingActivity flag before starting the question screen.
        openingActivity = true;
        Intent questionIntent = new Intent(c, LAMQuestionActivity.class);
        // The question screen reads "QUESTION" and "SHOW_VALIDATOR_FORM" under these exact keys.
        questionIntent.putExtra("QUESTION", question);
        questionIntent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
        c.startActivity(questionIntent);
    }

    public static void goToLAMHome(Activity context) {
        Intent intent = new Intent(context, LAMHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        context.finish();
    }

    public static void goToLink(Context context, String link) {
        // A null context does nothing. The link itself must be non-null, because startsWith is
        // called on it.
        if (context != null) {
            //Open savia dialog
            if (link.startsWith("https://savia.page.link/selvonex")) {
                DialogService.openSaviaDialog(context, Metrics.CHAT_disclaimer_accepted, Metrics.CHAT_disclaimer_closed, "chat", null);
            } else {
                //Go to splash with the deep link action
                Intent intent = new Intent(context, SplashActivity.class);
                // The splash screen receives the full link as the intent data URI.
                intent.setData(Uri.parse(link));
                context.startActivity(intent);
            }
        }
    }

    public static void goToGetLAMPremium(Context context) {
        Intent intent = new Intent(context, GetMedicalPremiumActivity.class);
        context.startActivity(intent);
    }

    public static void goToChart(Activity context, Baby baby, ChartUtils.CHART_TYPES charType) {
        Intent intent = new Intent(context, LAMChartsActivity.class);
        // The chart type and baby travel under "CHART_TYPE" and "BABY".
        intent.putExtra("CHART_TYPE", charType);
        intent.putExtra("BABY", baby);
        context.startActivity(intent);
    }

    public static void goToLAHome(Activity context) {
        Intent intent = new Intent(context, LMMothersMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
        // Clears the stack down to the mothers' main screen, then finishes the caller, as
        // goToLAMHome does.
        context.startActivity(intent);
        context.finish();
    }

    //Check if premium options are available
    public static boolean isPremiumAvailable(Context context) {
        // Reads the static flag on LAMHomeActivity. When it is false, an info dialog with only an
        // accept button and a null callback is shown, and the method returns false.
        if (!LAMHomeActivity.isPremiumAvailable) {
            DialogService.customCallbackLayoutDialogBasicInfoNoTitleNoCloseBtn(context, context.getString(R.string.lam_premium_not_available), context.getString(R.string.action_accept),
                    R.layout.dialog_modern_info, null);
            return false;
        }

        return true;
    }


}
