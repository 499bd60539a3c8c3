package es.selvonex.selvonex.services;

import android.app.AlertDialog;
import android.content.Context;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.listener.DialogCustomListener;
import es.selvonex.selvonex.model.configuration.savia.LASaviaConfiguration;
import es.selvonex.selvonex.model.configuration.savia.LASaviaDisclaimerConfig;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.selvonex.utils.Utils;
import es.selvonex.selvonex.utils.ValidatorUtils;

/**
 * The app's dialogs as the older screens call them. The dialogs themselves, and the
 * ShowMessageCallback, are those of {@link DialogUtils}; this class adds the few forms that only
 * these callers use. The medical app extends it (LAMDialogService).
 */
public class DialogService extends DialogUtils {

    /** Yes/no question; the dialog can be dismissed without answering. */
    public static void showYesNoMsg(Context context, String msg, final ShowMessageCallback cb) {
        showYesNoMsg(context, msg, cb, true);
    }

    /**
     * Asks for a new email in the edit text; a valid one is saved as the user's email (on the server
     * too) and the callback hears the result.
     */
    public static void showEmailCorrection(Context context, String msg, EditText editText, Utils.ApiCallback callback) {
        // The caller's EditText is reused, and its input type, hint and layout params are
        // overwritten. It must not already have a parent, because setView adds it to the dialog.
        editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        editText.setHint(R.string.sign_up_hint_email);
        editText.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        new AlertDialog.Builder(context, ThemeUtils.getDialogTheme())
                .setTitle(R.string.contact_form_validate_email_title)
                .setMessage(msg)
                .setView(editText)
                .setPositiveButton(R.string.action_accept, (dialog, which) -> {
                    // Trimmed before validation, so surrounding spaces do not fail the check.
                    String email = editText.getText().toString().trim();
                    // AlertDialog buttons dismiss the dialog either way. An invalid email only
                    // shows a toast and never calls the callback.
                    if (ValidatorUtils.isMailValid(email)) {
                        User user = SelvoNex.getInstance().getUser_2();
                        user.setEmail(email);
                        SelvoNex.getInstance().saveUser(user, callback);
                    } else {
                        Toast.makeText(context, R.string.contact_form_feedback_validation_failure, Toast.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }

    /**
     * Disclaimer before leaving for Savia (the text comes from the configuration): accepting opens
     * Savia's link for the place the user comes from (leadFrom); each answer is measured.
     */
    public static void openSaviaDialog(Context context, String metricAccepted, String metricClosed,
                                       String leadFrom, DialogCustomListener listener) {
        LASaviaConfiguration configuration = SaviaService.getSaviaConfiguration();
        // Any missing piece of configuration leaves title, description or action null. A null
        // action falls back to the accept string.
        LASaviaDisclaimerConfig disclaimer = configuration == null ? null : configuration.getDisclaimerConfig();
        String title = disclaimer == null ? null : localized(disclaimer.getTitle());
        String description = disclaimer == null ? null : localized(disclaimer.getDescription());
        String action = disclaimer == null ? null : localized(disclaimer.getAction());

        customCallbackDialogInfo(context, title, description,
                action != null ? action : context.getString(R.string.action_accept),
                new DialogCustomListener() {
                    @Override
                    public void accept() {
                        // The metric is sent before the browser is opened.
                        MetricUploader.sendMetricWithOrigin(metricAccepted, leadFrom);
                        NavigationUtils.openLinkInExternalBrowser(context, SaviaService.getSaviaDeepLink(leadFrom));
                        if (listener != null) listener.accept();
                    }

                    @Override
                    public void decline() {
                        // Declining sends no metric. Only accept and cancel are measured.
                        if (listener != null) listener.decline();
                    }

                    @Override
                    public void cancel() {
                        MetricUploader.sendMetricWithOrigin(metricClosed, leadFrom);
                        if (listener != null) listener.cancel();
                    }
                });
    }

    private static String localized(LALocalizedString text) {
        return text == null ? null : text.getLocalizedString();
    }
}
