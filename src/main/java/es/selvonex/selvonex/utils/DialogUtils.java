/*
 * Builds and shows the app's dialogs: platform AlertDialogs with standard buttons, custom-layout
 * AlertDialogs assembled mostly through customDialogInfo, and plain Dialog objects for error and
 * referral screens. Callers pass either a ShowMessageCallback (Ok/No) or a DialogCustomListener
 * (accept/decline/cancel). Buttons map to accept or decline, while the close control, back key or
 * outside touch map to cancel. Flows chain into one another: validateEmail falls back to
 * showEmailCorrection, showGenericErrorAlert feeds showError, which feeds genericErrorDialog, and
 * the AI feedback dialogs send metrics and then reset shared feedback state in AIMessageSingleton
 * and PreferencesManager. Apart from showMsgInMainThread, which posts itself to the UI thread, the
 * helpers create views directly and must be called on the UI thread.
 */
package es.selvonex.selvonex.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.squareup.picasso.Picasso;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.activities.home.BlogPostActivity;
import es.selvonex.selvonex.adapters.home.FeaturedAdapter;
import es.selvonex.selvonex.common.LAUrlBrowser;
import es.selvonex.selvonex.common.Logger;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.common.PreferencesManager;
import es.selvonex.selvonex.custom.TextSwitch;
import es.selvonex.selvonex.listener.DialogCustomListener;
import es.selvonex.selvonex.listener.RGPDListener;
import es.selvonex.selvonex.model.campaign.ReferralBenefits;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.server.SelvoNexAIApi;
import es.selvonex.selvonex.server.SelvoNexRGPDCalls;
import es.selvonex.selvonex.server.responses.LAErrorResponse;
import es.selvonex.selvonex.server.responses.LAErrorType;
import es.selvonex.selvonex.singletons.AIMessageSingleton;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Response;

/**
 * Static helpers only, with no fields, so each dialog's state lives in its own views and in the
 * lambdas that capture them.
 */
public class DialogUtils {

    /**
     * Safe to call from a background thread: runOnUiThread runs the Runnable at once when already
     * on the UI thread, and posts it otherwise.
     */
    public static void showMsgInMainThread(final Activity activity, final String msg){
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                openDialogNeutral(activity, msg);
            }
        });
    }

    /**
     * Same hop to the UI thread, but it shows the HTML-capable info dialog and reports the
     * positive tap through cb.
     */
    public static void showMsgInMainThread(final Activity activity, final String msg, final ShowMessageCallback cb){
        activity.runOnUiThread(() ->
                showInfoMsg(activity, activity.getString(R.string.toolbar_title), msg, cb));
    }

    /**
     * Uses the app name string as the title.
     */
    public static void openDialogNeutral(Context context, String msg){
        openDialogNeutral(context, context.getString(R.string.app_name), msg);
    }

    /**
     * Produces a cancelable dialog with a single OK button that only dismisses it, and reports
     * nothing back to the caller.
     */
    public static void openDialogNeutral(Context context, String title, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        builder.setTitle(title);
        builder.setMessage(msg)
                .setCancelable(true)
                .setNeutralButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog alert = builder.create();

        // An exception from show(), for example when the window token is gone, is logged and
        // swallowed, so the caller never sees a failure.
        try{
            alert.show();
        }catch(Exception e){
            Logger.error(e.getMessage());
        }
    }

    /**
     * With a null message no dialog is shown, and cb.Ok() is called straight away, so the caller's
     * flow continues as if the user had confirmed.
     */
    public static void showInfoMsg(Context context, String msg, final ShowMessageCallback cb){
        if(msg != null){
            showInfoMsg(context, context.getString(R.string.important_notice_title), msg, cb);
        } else {
            if(cb != null) cb.Ok();
        }
    }

    /**
     * The message goes through Html.fromHtml, so it may carry markup. cb.No() is never called
     * here, and closing the dialog by back or outside touch reports nothing.
     */
    public static void showInfoMsg(Context context, String title, String msg, final ShowMessageCallback cb){
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme())
                .setTitle(title)
                .setMessage(Html.fromHtml(msg))
                .setPositiveButton(android.R.string.yes, (dialog, which) -> {
                    if(cb != null) cb.Ok();
                })
                .setIcon(R.drawable.ic_action_primary_info);

        // The context must be an Activity because of this cast. Showing a dialog on a finishing
        // Activity makes the window manager throw a BadTokenException, so the dialog is skipped in
        // that case.
        if(!((Activity) context).isFinishing()){
            builder.show();
        }
    }

    /**
     * The message is set as plain text; it is not parsed as HTML.
     */
    public static void showYesNoSpannedMsg (Context context,  String msg, final ShowMessageCallback cb) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme())
                .setTitle(context.getString(R.string.toolbar_title))
                .setMessage(msg)
                .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                    if (cb != null) cb.Ok();
                })
                .setNegativeButton(R.string.action_no, (dialog, which) -> {
                    if (cb != null) cb.No();
                    // cb.No() runs before the dialog is cancelled, so the callback sees the dialog
                    // still open.
                    dialog.cancel();
                })
                .setIcon(R.drawable.ic_action_primary_info);

        if(!((Activity) context).isFinishing()){
            builder.show();
        }
    }

    /**
     * Behaves like showYesNoSpannedMsg, but the caller chooses whether back or outside touch may
     * close the dialog; that path calls neither Ok nor No.
     */
    public static void showYesNoMsg(Context context,  String msg, final ShowMessageCallback cb, boolean isCancelable) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme())
                .setTitle(context.getString(R.string.toolbar_title))
                .setMessage(msg)
                .setPositiveButton(R.string.action_yes, (dialog, which) -> {
                    if (cb != null) cb.Ok();
                })
                .setNegativeButton(R.string.action_no, (dialog, which) -> {
                    if (cb != null) cb.No();
                    dialog.cancel();
                })
                .setIcon(R.drawable.ic_action_primary_info);
        builder.setCancelable(isCancelable);
        if(!((Activity) context).isFinishing()){
            builder.show();
        }

    }

    /**
     * Ok is tied to a positive button. No is called only by the yes/no dialogs, so implementations
     * used with the single-button dialogs can leave it empty.
     */
    public interface ShowMessageCallback {
        void Ok();
        void No();
    }

    /**
     * The metric is sent only when the user taps the positive button, not when the dialog is
     * merely shown.
     */
    public static void showMsgNoInfo(Context context){
        showInfoMsg(context,context.getString(R.string.consultation_profile_not_compatible), new ShowMessageCallback() {
            @Override
            public void Ok() {
                MetricUploader.sendMetric("Consulta_NOINFO");
            }
            @Override
            public void No() {
                //Not implemented
            }
        });
    }

    /**
     * Consent gate. Accept sends the acceptance through the RGPD server calls with the user's id.
     * Cancel or the back key finishes the Activity, so the screen cannot be used without
     * accepting.
     */
    public static void openDialogRGPD(final Context context, final User user, final Activity activity, final RGPDListener rgpdlistener) {
        CharSequence[] items = {"Leer los términos y condiciones"};
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View titleView = inflater.inflate(R.layout.title_rgpd, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());

            // A custom title view replaces the standard one, and the single list item below links
            // to the privacy policy.
            builder.setCustomTitle(titleView);

            builder.setPositiveButton("Aceptar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    SelvoNexRGPDCalls.acceptRGPD(user.getId(), activity, rgpdlistener);
                }
            });

            builder.setNegativeButton("Cancelar", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    activity.finish();
                }
            });

            // Tapping the item opens the link in the in-app browser. AlertDialog dismisses itself
            // after a list item is tapped.
            builder.setItems(items, (dialog, which) ->
                    NavigationUtils.openLinkInLAWebBrowser(activity, context.getString(R.string.settings_privacy_policy))
            );

            // Returning true consumes every key, so the default back handling, which would cancel
            // the dialog, never runs. The back key instead finishes the Activity, and it does so
            // on both the down and up events.
            builder.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if(keyCode == KeyEvent.KEYCODE_BACK) {
                        activity.finish();
                    }
                    return true;
                }
            });

        builder.show();
    }

    /**
     * The dialog_modern_info layout must provide dialog_button, dialog_et_1 and dialog_et_2. The
     * two hints make both edit texts visible.
     */
    public static void showEmailCorrection(final Context context, final Utils.ApiCallback callback) {
        final AlertDialog alertDialog = customCallbackLayoutDialogAdvancedInfo(context,
                context.getString(R.string.contact_form_validate_email_title),
                context.getString(R.string.contact_form_validate_email_change),
                context.getString(R.string.action_accept),
                context.getString(R.string.sign_up_hint_email),
                context.getString(R.string.sign_up_hint_email_repeat),
                R.layout.dialog_modern_info,
                null);

        // Replaces the accept listener that customDialogInfo put on this button, so the dialog
        // closes only after a valid address is saved. Invalid input leaves it open with a toast.
        alertDialog.findViewById(R.id.dialog_button).setOnClickListener(v -> {
            EditText emailEditText = alertDialog.findViewById(R.id.dialog_et_1);
            EditText emailRepeatEditText = alertDialog.findViewById(R.id.dialog_et_2);
            if(emailEditText.getText().toString().trim().isEmpty()){
                Toast.makeText(context, context.getString(R.string.error_validation_field_empty,
                        context.getString(R.string.edit_profile_email_title)), Toast.LENGTH_LONG).show();
            }else if(!emailEditText.getText().toString().equals(emailRepeatEditText.getText().toString())) {
                Toast.makeText(context, R.string.sign_up_error_validation_email, Toast.LENGTH_LONG).show();
            } else if (isEmail(emailEditText)) {
                // Only the email of the shared user object is changed. Saving, and reporting the
                // result, go through the callback given to saveUser.
                final User user = SelvoNex.getInstance().getUser_2();
                user.setEmail(emailEditText.getText().toString().trim());
                SelvoNex.getInstance().saveUser(user, callback);
                alertDialog.dismiss();
            } else {
                Toast.makeText(context, R.string.contact_form_feedback_validation_failure, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The caller supplies the adapter that fills the expert list, and gets back the shown dialog.
     */
    public static AlertDialog openExpertDialog(Activity activity, FeaturedAdapter adapter) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_reply_expert, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeUtils.getDialogTheme());
        RecyclerView recyclerView = dialogView.findViewById(R.id.dialog_expert_list_featured);
        recyclerView.setAdapter(adapter);
        builder.setView(dialogView);
        AlertDialog dialog = builder.create();

        dialog.show();
        dialogView.findViewById(R.id.dialog_close_button).setOnClickListener(v -> dialog.dismiss());
        // The window is adjusted after show(). It gets a transparent background, is anchored to
        // the bottom, fills the width, wraps its height, and has its dim flag cleared.
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        // The AND with the complement clears only FLAG_DIM_BEHIND and leaves the other window
        // flags as they were.
        lp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(lp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        return dialog;
    }

    /**
     * Sends three metrics with idToken and mid as origin and content: one when this runs, one
     * after the dialog is built, and one per button choice.
     */
    public static void showAIMessageDropped(Activity activity, String idToken, String mid) {
        MetricUploader.sendMetricWithOriginAndContent("AI_consultation_dropped", idToken, mid);
        AlertDialog aiFeedbackDialog = customCallbackTwoButtonsDialogInfo(activity,
                activity.getString(R.string.ai_feedback_dropped_dialog_title),
                activity.getString(R.string.ai_feedback_dropped_dialog_desc),
                activity.getString(R.string.ai_feedback_dropped_dialog_button_accept),
                activity.getString(R.string.ai_feedback_dropped_dialog_button_decline),
                new DialogCustomListener() {
                    @Override
                    public void accept() {
                        // Passing false means registerFeedback is asked not to use the delayed
                        // response path.
                        finishFeedback(idToken, mid, "AI_feedback_dropped_purpose",
                                false);
                    }

                    @Override
                    public void decline() {
                        MetricUploader.sendMetricWithOriginAndContent(
                                "AI_feedback_dropped_mistake",
                                idToken, mid);
                        // Order matters here. The feedback flags and the singleton instance are
                        // reset first, so the performing flag and the link are set on whatever
                        // getInstance returns after that reset. The idToken itself is used as the
                        // link to open.
                        setFeedbackPreferencesCompleted();
                        AIMessageSingleton.getInstance().setAIMessagePerforming(true);
                        AIMessageSingleton.getInstance().setLink(idToken);
                        NavigationUtils.goToLink(activity, idToken);
                    }

                    @Override
                    public void cancel() {
                        //This is never used
                    }
                });
        // With the close button hidden and cancel disabled, one of the two buttons is the only way
        // out, so accept or decline always runs.
        aiFeedbackDialog.findViewById(R.id.dialog_close_button).setVisibility(View.GONE);
        aiFeedbackDialog.setCancelable(false);
        MetricUploader.sendMetricWithOriginAndContent("AI_feedback_dropped_opened",
                idToken, mid);
    }

    /**
     * Follows the same pattern as showAIMessageDropped. Here both choices call sendMessageFinish,
     * with true for accept and false for decline, before the state is cleared.
     */
    public static void showAIMessageFinished(Context context, String idToken, String mid) {
        MetricUploader.sendMetricWithOriginAndContent("AI_consultation_finished", idToken, mid);
        AlertDialog aiFeedbackDialog = customCallbackTwoButtonsDialogInfo(context,
                context.getString(R.string.ai_feedback_finished_dialog_title),
                context.getString(R.string.ai_feedback_finished_dialog_desc),
                context.getString(R.string.ai_feedback_finished_dialog_button_accept),
                context.getString(R.string.ai_feedback_finished_dialog_button_decline),
                new DialogCustomListener() {
                    @Override
                    public void accept() {
                        MetricUploader.sendMetricWithOriginAndContent("AI_feedback_finished_OK",
                                idToken, mid);
                        SelvoNexAIApi.getInstance().sendMessageFinish(context, true);
                        setFeedbackPreferencesCompleted();
                    }

                    @Override
                    public void decline() {
                        SelvoNexAIApi.getInstance().sendMessageFinish(context, false);
                        // Decline also registers feedback, passing true for sendResponseIn500ms,
                        // whereas accept only clears the state.
                        finishFeedback(idToken, mid, "AI_feedback_finished_KO", true);
                    }

                    @Override
                    public void cancel() {
                        // This is never used
                    }
                });
        aiFeedbackDialog.findViewById(R.id.dialog_close_button).setVisibility(View.GONE);
        aiFeedbackDialog.setCancelable(false);
        MetricUploader.sendMetricWithOriginAndContent("AI_feedback_finished_opened", idToken, mid);
    }

    /**
     * The message type is stored on the singleton before registerFeedback runs, and before
     * setFeedbackPreferencesCompleted replaces the singleton instance with null.
     */
    private static void finishFeedback(String idToken, String mid, String messageType,
                                       boolean sendResponseIn500ms) {
        MetricUploader.sendMetricWithOriginAndContent(messageType, idToken, mid);
        AIMessageSingleton.getInstance().setMessageType(messageType);
        SelvoNexAIApi.getInstance().registerFeedback(sendResponseIn500ms);
        setFeedbackPreferencesCompleted();
    }

    /**
     * Setting both preferences to null and nulling the singleton ends the pending feedback, so
     * neither feedback dialog is flagged as needed any more.
     */
    private static void setFeedbackPreferencesCompleted() {
        PreferencesManager.getInstance().setNeedsToShowAIFeedbackDropped(null);
        PreferencesManager.getInstance().setNeedsToShowAIFeedbackFinished(null);
        AIMessageSingleton.setInstance(null);
    }

    /**
     * The dialog's title is the user's current email address. Yes calls accept straight away. No
     * opens showEmailCorrection and calls accept only after the corrected address saves; a failed
     * save shows the error as a toast.
     */
    public static void validateEmail(Context context, DialogCustomListener callback) {
        customCallbackLayoutDialogBasicInfoTwoBtn(context,
                SelvoNex.getInstance().getUser_2().getEmail(),
                context.getString(R.string.contact_form_validate_email),
                context.getString(R.string.action_yes),
                context.getString(R.string.action_no),
                R.layout.dialog_modern_info,
                new DialogCustomListener() {
                    @Override
                    public void accept() {
                        callback.accept();
                    }

                    @Override
                    public void decline() {
                        DialogUtils.showEmailCorrection(context, new Utils.ApiCallback() {
                            @Override
                            public void success(Response response) {
                                callback.accept();
                            }

                            @Override
                            public void fail(String errorMsg) {
                                Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }

                    @Override
                    public void cancel() { }
                });
    }

    /**
     * The layout may leave out dialog_btn_close or dialog_btn_accept; the helpers skip any view
     * that is missing. The dialog is shown before it is returned.
     */
    public static AlertDialog customLayoutDialog(Context context, int layout, DialogCustomListener callback) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);

        setDeniedCallback2btn(inflate.findViewById(R.id.dialog_btn_close), callback,
                alertDialog, null, null);
        setAcceptedCallback2btn(inflate.findViewById(R.id.dialog_btn_accept), callback, alertDialog);

        // Replaces the cancel listener that setDeniedCallback2btn installed. Both only call cancel
        // here, because no metric is passed.
        alertDialog.setOnCancelListener(view -> {
            if (callback != null) callback.cancel();
        });

        alertDialog.show();
        return alertDialog;
    }

    /**
     * dismiss() does not fire the OnCancelListener. A button tap therefore reports cancel once
     * through the click path, and back or outside touch reports it once through the listener, each
     * with the optional metric.
     */
    private static void setDeniedCallback2btn(View button, DialogCustomListener callback,
                                              AlertDialog alertDialog, String metricSubtype, String metricStrParam) {
        if (button != null) {
            button.setOnClickListener(view -> {
                if (metricSubtype != null) {
                    MetricUploader.sendMetricWithOrigin(metricSubtype, metricStrParam);
                }
                if (callback != null) {
                    callback.cancel();
                }
                alertDialog.dismiss();
            });
        }

        alertDialog.setOnCancelListener(view -> {
            if (metricSubtype != null) {
                MetricUploader.sendMetricWithOrigin(metricSubtype, metricStrParam);
            }
            if (callback != null){
                callback.cancel();
            }
        });
    }

    /**
     * If the accept view is missing, nothing is wired. Back or outside touch still reaches the
     * cancel listener set elsewhere.
     */
    private static void setAcceptedCallback2btn(View button, DialogCustomListener callback, AlertDialog alertDialog) {
        if (button != null){
            button.setOnClickListener(view -> {
                if (callback != null) {
                    callback.accept();
                }
                alertDialog.dismiss();
            });
        }
    }

    /**
     * The lookup through the dialog works because customLayoutDialog has already shown it.
     * plusDays fills the format argument in the title string.
     */
    public static void campaignDialog(Context context, int plusDays, DialogCustomListener dialogCustomListener) {
        AlertDialog alertDialog = customLayoutDialog(context, R.layout.dialog_campaign_applied, dialogCustomListener);
        TextView textView= alertDialog.findViewById(R.id.campaignPlusTvTitle);
        textView.setText(context.getString(R.string.campaign_success_title, plusDays));
    }

    /**
     * The denied and cancel metrics share a name. Tapping close sends that metric with the
     * campaign, and the callback's cancel then sends "CAMPAIGN_TRIAL_EXPIRED_dismissed" as well.
     */
    public static AlertDialog campaignFinishedDialog(Activity context, String campaign, JsonObject layoutInfo) {
        return customRemoteInfoWithImage(context, campaign,
                layoutInfo,"CAMPAIGN_TRIAL_EXPIRED_cta_tapped_ok",
                "CAMPAIGN_TRIAL_EXPIRED_cta_tapped_rejected",
                "CAMPAIGN_TRIAL_EXPIRED_cta_tapped_rejected",
                null, getFinishCampaignCancelCallback(campaign));
    }

    /**
     * Builds the dialog from server-sent JSON. "image", "btnCTA" and "btnSecondary" are each
     * optional; a missing key leaves its view as the layout defines it. The CTA button maps to
     * accept and the secondary button to decline. The callback must not be null when either button
     * is present.
     */
    public static AlertDialog customRemoteInfoWithImage(Activity context, String campaign,
                                                        JsonObject layoutInfo, String metricAccepted,
                                                        String metricDenied, String metricCancel,
                                                        ColorStateList colorButton, DialogCustomListener callback) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.dialog_remote_img_and_btns, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        builder.setView(inflate);
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);
        // The dialog is shown before the lookups below, because setRemoteImage finds its views
        // through the dialog rather than through the inflated view.
        alertDialog.show();

        if (layoutInfo.has("image")) {
            String image = JsonUtils.getLocalizedStringFromJson(layoutInfo, "image");
            setRemoteImage(context, alertDialog, image);
        }

        if (layoutInfo.has("btnCTA")) {
            String textCTA = JsonUtils.getLocalizedStringFromJsonObj(layoutInfo, "btnCTA", "text");
            String actionCTA = JsonUtils.getStringFromJsonObj(layoutInfo, "btnCTA", "action");
            setRemoteBtn(context, inflate.findViewById(R.id.dialog_btn_cta), textCTA, actionCTA,
                    alertDialog, metricAccepted, campaign, colorButton, callback, true);
        }

        if (layoutInfo.has("btnSecondary")) {
            String textCTA = JsonUtils.getLocalizedStringFromJsonObj(layoutInfo, "btnSecondary", "text");
            String actionCTA = JsonUtils.getStringFromJsonObj(layoutInfo, "btnSecondary", "action");
            setRemoteBtn(context, inflate.findViewById(R.id.dialog_btn_secondary), textCTA, actionCTA,
                    alertDialog, metricDenied, campaign, null, callback, false);
        }

        // The close control and back or outside touch both send metricCancel with the campaign and
        // then call cancel.
        setDeniedCallback2btn(inflate.findViewById(R.id.dialog_btn_close), callback,
                alertDialog, metricCancel, campaign);

        return alertDialog;
    }

    /**
     * Only cancel does anything: it sends the dismissed metric tagged with the campaign.
     */
    private static DialogCustomListener getFinishCampaignCancelCallback(String campaign) {
        return new DialogCustomListener() {
            @Override
            public void accept() { }
            @Override
            public void cancel() {
                MetricUploader.sendMetricWithOrigin("CAMPAIGN_TRIAL_EXPIRED_dismissed", campaign);
            }
            @Override
            public void decline() { }
        };
    }

    /**
     * DiskCacheStrategy.RESOURCE keeps the decoded, transformed image on disk for later loads.
     * Returning false from both callbacks lets Glide go on and set the drawable, or apply its own
     * failure handling. The progress bar is hidden only on success, so it stays visible after a
     * failed load.
     */
    private static void setRemoteImage(Activity context, AlertDialog alertDialog, String image) {
        ImageView imageView = alertDialog.findViewById(R.id.dialog_custom_image);
        Glide.with(context)
                .load(image)
                .fitCenter()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource, Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        ProgressBar progressBar = alertDialog.findViewById(R.id.dialog_custom_loading);
                        progressBar.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }
                }).into(imageView);
    }


    /**
     * Makes the button visible, labels it, and tints it when a color is given. On a tap it sends
     * the metric, follows action_ok as a deep link, or closes the dialog when there is none, and
     * then calls accept or decline.
     */
    private static void setRemoteBtn(Activity context, Button button, String text,
                                     String action_ok, AlertDialog alertDialog, String metricSubtype,
                                     String stringParam, ColorStateList colorButton,
                                     DialogCustomListener callback, Boolean myAction) {
        if (button != null) {
            button.setVisibility(View.VISIBLE);
            button.setText(text);
            if (colorButton != null) {
                button.setBackgroundTintList(colorButton);
            }
            button.setOnClickListener(view -> {
                if (metricSubtype != null) {
                    MetricUploader.sendMetricWithOrigin(metricSubtype, stringParam);
                }
                // When an action is present the dialog is not dismissed; handling the deep link is
                // left to NavigationUtils.
                if (action_ok != null) {
                    NavigationUtils.getDeepLink(context, Uri.parse(action_ok), null);
                } else {
                    alertDialog.dismiss();
                }
                // myAction is a Boolean, so null counts as false and leads to decline. callback is
                // used without a null check, so it must be set.
                if(myAction != null && myAction) {
                    callback.accept();
                }else{
                    callback.decline();
                }
            });
        }
    }

    /**
     * Acts only when a referral is pending. An old user has the campaign cleared and sees an
     * error. A user who is not plus sees the onboarding dialog. The pending flag is cleared in
     * every case, so each pending referral is acted on at most once.
     */
    public static void referralDialog(Activity context) {
        if(PreferencesManager.getInstance().hasPendingReferral() &&
                PreferencesManager.getInstance().isOldUserForReferral()) {
            PreferencesManager.getInstance().clearCampaign(true);
            genericErrorDialog(context,
                    context.getString(R.string.error_new_user_title),
                    context.getString(R.string.error_new_user_desc),
                    context.getString(R.string.action_ok),
                    null);
        } else if(PreferencesManager.getInstance().hasPendingReferral() &&
                !SelvoNex.getInstance().getUser_2().isPlus()) {
            showRedeemReferralOnBoardingDialog(context);
        }
        PreferencesManager.getInstance().setPendingReferral(false);
    }

    public static boolean isEmail(EditText pEditText){
        String a = pEditText.getText().toString().trim();
        if (TextUtils.isEmpty(a)){
            return false;
        }
        return Patterns.EMAIL_ADDRESS.matcher(a).matches();
    }

    /**
     * The context must be an Activity, both for the cast and because startActivity is called from
     * it. The body text is parsed as HTML.
     */
    public static void showInfoCharts(final Context context, final ShowMessageCallback cb){

        String title = context.getResources().getString(R.string.charts_info_dialog_title);
        String text = context.getResources().getString(R.string.charts_info_dialog_text);

        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme())
                .setTitle(title)
                .setMessage(Html.fromHtml(text))
                .setNeutralButton(R.string.action_more_info, (dialog, which) -> {
                    // The blog screen receives the deep-link URI as its Intent data. The dialog
                    // closes on its own after a neutral tap.
                    Intent in = new Intent(context, BlogPostActivity.class);
                    in.setData(Uri.parse("selvonex://blog/percentiles-un-arma-de-doble-filo/"));
                    context.startActivity(in);
                })
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    if(cb != null) cb.Ok();
                });

        if(!((Activity) context).isFinishing()){
            builder.show();
        }
    }

    /**
     * The map is created once and captured by the button lambdas. Yes stores the permission as
     * true and hands the map to the Activity. The neutral button opens the consent URL. Standard
     * AlertDialog buttons dismiss the dialog after their listener runs.
     */
    public static void openDialogImageConsent(final CustomConversationActivity activity) {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        String msgText = activity.getResources().getString(R.string.conversation_consent_text);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity, ThemeUtils.getDialogTheme());
        builder.setMessage(msgText);
        final Map<String, Object> map=new HashMap<>();
        builder.setPositiveButton(activity.getResources().getString(R.string.action_yes), (dialog, which) -> {
            map.put("LAUserPhotoPermission", true);
            activity.closeImageConsentDialog(map);
        });
        builder.setNegativeButton(activity.getResources().getString(R.string.action_no), (dialog, which) ->
                map.put("LAUserPhotoPermission", false));
        builder.setNeutralButton(activity.getResources().getString(R.string.conversation_contract_btn), (dialog, which) ->
                NavigationUtils.goToLink(activity, activity.getResources().getString(R.string.conversation_consent_url)));
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    /**
     * Shortcut wrappers: each one fixes a set of arguments for customDialogInfo. This one shows
     * both buttons and the close control on the dialog_info layout, with no tint and no edit
     * texts.
     */
    public static AlertDialog customCallbackTwoButtonsDialogInfo(Context context, String title, String msg,
                                                                 String buttonText1, String buttonText2,
                                                                 DialogCustomListener dialogCustomListener) {
        return customDialogInfo(context, title, msg, buttonText1, buttonText2, true,
                dialogCustomListener, R.layout.dialog_info, 0, null, null);
    }

    public static AlertDialog customCallbackDialogInfo(Context context, String title, String msg,
                                                       String buttonText, DialogCustomListener dialogCustomListener) {
        return customDialogInfo(context, title, msg, buttonText, null, true,
                dialogCustomListener, R.layout.dialog_info, 0, null, null);
    }

    public static AlertDialog customCallbackDialogInfoNoTitle(Context context, String msg,
                                                              String buttonText, DialogCustomListener dialogCustomListener) {
        return customDialogInfo(context, null, msg, buttonText, null, true,
                dialogCustomListener, R.layout.dialog_info, 0, null, null);
    }

    /**
     * With no button texts, both buttons are hidden and only the close control and cancel remain.
     * A null callback means nothing is reported.
     */
    public static AlertDialog customJustMessage(Context context, String msg) {
        return customDialogInfo(context, null, msg, null, null, true,
                null, R.layout.dialog_info, 0, null, null);
    }

    /**
     * Hides the close control. The dialog can still be cancelled by back or outside touch unless
     * the caller turns that off.
     */
    public static AlertDialog customCallbackLayoutDialogBasicInfoNoTitleNoCloseBtn(
            Context context, String msg, String buttonText, int layout, DialogCustomListener dialogCustomListener) {
        return customDialogInfo(context, null, msg, buttonText, null, false,
                dialogCustomListener, layout, 0, null, null);
    }

    public static AlertDialog customCallbackLayoutDialogBasicInfoTwoBtn(Context context, String title, String msg,
                                                                        String buttonText1, String buttonText2, int layout, DialogCustomListener dialogCustomListener) {
        return customDialogInfo(context, title, msg, buttonText1, buttonText2, true, dialogCustomListener,
                layout, 0, null, null);
    }

    /**
     * Non-empty hints make dialog_et_1 and dialog_et_2 visible, so the layout must contain both
     * views.
     */
    public static AlertDialog customCallbackLayoutDialogAdvancedInfo(Context context, String title, String msg,
                                                                     String buttonText, String etHint1, String etHint2, int layout, DialogCustomListener dialogCustomListener) {
        return customDialogInfo(context, title, msg, buttonText, null, true, dialogCustomListener,
                layout, 0, etHint1, etHint2);
    }

    public static AlertDialog customDialogBasicInfoNoTitle(Context context, String msg, String buttonText) {
        return customDialogInfo(context, null, msg, buttonText, null, true, null,
                R.layout.dialog_info, 0, null, null);
    }

    public static AlertDialog customDialogBasicInfo(Context context, String title, String msg, String buttonText) {
        return customDialogInfo(context, title, msg, buttonText, null, true, null,
                R.layout.dialog_info, 0, null, null);
    }

    /**
     * color is a color resource id. 0 means no tint, because 0 is never a valid resource id.
     */
    public static AlertDialog customDialogBasicInfoColor(Context context, String title, String msg, String buttonText, int color, DialogCustomListener callback) {
        return customDialogInfo(context, title, msg, buttonText, null, true,
                callback, R.layout.dialog_info, color, null, null);
    }

    public static AlertDialog customCallbackTwoButtonsDialogInfoWithColor(Context context, String title, String msg, String buttonText1, String buttonText2, DialogCustomListener dialogCustomListener, int color) {
        return customDialogInfo(context, title, msg, buttonText1, buttonText2, true,
                dialogCustomListener, R.layout.dialog_info, color, null, null);
    }


    /**
     * Core builder. The layout must contain dialog_title, dialog_message, dialog_button,
     * dialog_button2 and dialog_close_button, and the edit texts when hints are given. Close,
     * primary and secondary map to cancel, accept and decline, each followed by dismiss. Back or
     * outside touch maps to cancel. The dialog is shown and returned, so callers can still hide
     * views or change whether it can be cancelled.
     */
    private static AlertDialog customDialogInfo(Context context, String title, String msg,
        String buttonText, String button2Text, boolean shouldShowCloseButton, DialogCustomListener callback,
        int layout, int colorResId, String etHint1, String etHint2) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        builder.setView(inflate);

        // A null title or message hides its view. An empty string still shows an empty view.
        initTextView(title, inflate, R.id.dialog_title);

        initTextView(msg, inflate, R.id.dialog_message);

        // A null or empty text hides the primary button, as customJustMessage relies on.
        if (buttonText != null && !buttonText.isEmpty()) {
            ((TextView) inflate.findViewById(R.id.dialog_button)).setText(buttonText);
        } else {
            ((TextView) inflate.findViewById(R.id.dialog_button)).setVisibility(View.GONE);
        }

        if (colorResId != 0) {
            ((TextView) inflate.findViewById(R.id.dialog_button)).setBackgroundTintList(
                    ContextCompat.getColorStateList(context, colorResId));
        }

        if (button2Text != null && !button2Text.isEmpty()) {
            ((TextView) inflate.findViewById(R.id.dialog_button2)).setText(button2Text);
            inflate.findViewById(R.id.dialog_button2).setVisibility(View.VISIBLE);
        } else {
            inflate.findViewById(R.id.dialog_button2).setVisibility(View.GONE);
        }

        if (etHint1 != null && !etHint1.isEmpty()){
            ((EditText) inflate.findViewById(R.id.dialog_et_1)).setHint(etHint1);
            inflate.findViewById(R.id.dialog_et_1).setVisibility(View.VISIBLE);
        }

        if (etHint2 != null && !etHint2.isEmpty()){
            ((EditText) inflate.findViewById(R.id.dialog_et_2)).setHint(etHint2);
            inflate.findViewById(R.id.dialog_et_2).setVisibility(View.VISIBLE);
        }

        if(!shouldShowCloseButton){
            inflate.findViewById(R.id.dialog_close_button).setVisibility(View.GONE);
        }

        // The transparent window background lets the layout's own background and corners show
        // instead of the dialog frame.
        AlertDialog alertDialog = builder.create();
        alertDialog.getWindow()
                .setBackgroundDrawableResource(android.R.color.transparent);

        // dismiss() does not fire the OnCancelListener, so each tap produces exactly one callback.
        inflate.findViewById(R.id.dialog_close_button).setOnClickListener(view -> {
            if(callback != null) {
                callback.cancel();
            }
            alertDialog.dismiss();
        });

        inflate.findViewById(R.id.dialog_button).setOnClickListener(view -> {
            if(callback != null) {
                callback.accept();
            }
            alertDialog.dismiss();
        });

        inflate.findViewById(R.id.dialog_button2).setOnClickListener(view -> {
            if(callback != null) {
                callback.decline();
            }
            alertDialog.dismiss();
        });

        // Covers back and outside touch, which close the dialog through cancel() rather than
        // through the buttons.
        alertDialog.setOnCancelListener(view -> { if(callback != null) callback.cancel(); });

        alertDialog.show();
        return alertDialog;
    }

    /**
     * Text goes through Html.fromHtml, so markup in titles and messages renders, and a literal '<'
     * may be read as a tag.
     */
    private static void initTextView(String msg, View inflate, int textViewId) {
        TextView textView = inflate.findViewById(textViewId);
        if (msg == null) {
            textView.setVisibility(View.GONE);
        } else {
            textView.setText(Html.fromHtml(msg));
            textView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each switch starts on its first option when no unit has been chosen or when the SI type is
     * stored. The dialog cannot be cancelled, so the button is the only way out, and it stores all
     * three choices together.
     */
    public static AlertDialog openUnitPickerDialog(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflate = inflater.inflate(R.layout.dialog_unit_picker, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        builder.setView(inflate);

        TextSwitch settingsUnitWeightTextSwitch =
                inflate.findViewById(R.id.settings_unit_picker_textswitch_weight);
        settingsUnitWeightTextSwitch.setFirstChecked(
                MeasurementsUtils.getPreferredWeightUnitType() == MeasurementsUtils.NONE_SELECTED_TYPE
                || MeasurementsUtils.getPreferredWeightUnitType().intValue() == MeasurementsUtils.SI_TYPE);

        TextSwitch settingsUnitHeightTextSwitch =
                inflate.findViewById(R.id.settings_unit_picker_textswitch_height);
        settingsUnitHeightTextSwitch.setFirstChecked(
                MeasurementsUtils.getPreferredHeightUnitType() == MeasurementsUtils.NONE_SELECTED_TYPE
                        || MeasurementsUtils.getPreferredHeightUnitType().intValue() == MeasurementsUtils.SI_TYPE);

        TextSwitch settingsUnitVolumeTextSwitch =
                inflate.findViewById(R.id.settings_unit_picker_textswitch_volume);
        settingsUnitVolumeTextSwitch.setFirstChecked(
                MeasurementsUtils.getPreferredVolumeUnitType() == MeasurementsUtils.NONE_SELECTED_TYPE
                        || MeasurementsUtils.getPreferredVolumeUnitType().intValue() == MeasurementsUtils.SI_TYPE);

        AlertDialog alertDialog = builder.create();
        alertDialog.setCancelable(false);
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        inflate.findViewById(R.id.settings_unit_picker_btn).setOnClickListener(view -> {
            MeasurementsUtils.setPreferredUnits(
                    settingsUnitWeightTextSwitch.getCheckedButton(),
                    settingsUnitHeightTextSwitch.getCheckedButton(),
                    settingsUnitVolumeTextSwitch.getCheckedButton());
            alertDialog.dismiss();
        });

        alertDialog.show();
        return alertDialog;
    }

    public static AlertDialog showWebVideoInDialog(Context context, String url){
        final AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        WebView wv = new WebView(context);

        wv.getSettings().setJavaScriptEnabled(true);
        wv.loadUrl(url);

        // Every navigation is loaded back into the same WebView and reported as handled, so links
        // open inside the dialog rather than in an external app. JavaScript is on for the page.
        wv.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                view.loadUrl(url);
                return true;
            }
        });

        builder.setView(wv);
        AlertDialog alert = builder.create();
        alert.show();

        return alert;
    }

    /**
     * Derives the subtitle file name by swapping the last extension for ".srt", so "/v/clip.mp4"
     * becomes "/v/clip.srt". The path must contain a '.'; otherwise substring gets -1 and throws.
     * A missing or unreadable file returns null.
     */
    private static InputStream getSubtitleSource(String path) {
        String subtittlePath = path.substring(0, path.lastIndexOf('.')) + ".srt";
        File file = new File(subtittlePath);
        if(!file.exists()) {
            return null;
        }
        try {
            return new FileInputStream(file);
        } catch(Exception e) {
            return null;
        }
    }

    /**
     * imagePath is placed into the img src attribute as it is. The page centres the image and
     * stretches it to the full WebView width.
     */
    public static AlertDialog zoomImageInDialog(Context context, String imagePath) {
        WebView wv = new WebView(context);
        String data = "<html>" +
                            "<head>" +
                                "<style type='text/css'>" +
                                    "body{margin:auto auto;text-align:center;} " +
                                    "img{width:100%25;} " +
                                "</style>" +
                            "</head>" +
                            "<body>" +
                                "<img src='" + imagePath + "'/>" +
                            "</body>" +
                        "</html>";
        // loadData treats non-base64 data as URL-encoded, which is why the CSS writes 100% as
        // "100%25".
        wv.loadData(data, "text/html", "UTF-8");

        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        builder.setView(wv);
        AlertDialog alert = builder.create();
        // The window attributes and background are set after create() and before show(). The
        // background drawable comes from a different R class than the rest of the file.
        WindowManager.LayoutParams layoutParams = alert.getWindow().getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        alert.getWindow().setBackgroundDrawable(context.getDrawable(es.selvonex.med.R.drawable.background_transparent));
        alert.getWindow().setAttributes(layoutParams);
        alert.show();
        return alert;
    }

    /**
     * Yes lets the WebView load the page despite the certificate error and then notifies the
     * listener through onReceivedError. No cancels the load. The dialog's context must be an
     * Activity, as showYesNoMsg casts it.
     */
    public static void sslErrorDialog(Context context, SslErrorHandler handle, final LAUrlBrowser.WebViewListener listener) {
        showYesNoMsg(context, context.getString(R.string.error_SSL), new ShowMessageCallback() {
            @Override
            public void Ok() {
                handle.proceed();
                if (listener != null) {
                    listener.onReceivedError();
                }
            }

            @Override
            public void No() {
                handle.cancel();
            }
        }, true);
    }

    /**
     * Uses a plain Dialog with the animation style and the dialog_error layout. The close icon
     * maps to decline, the confirm button to accept, and the back key to cancel.
     */
    public static void genericErrorDialog(Context context, String title, String description,
                                          String buttonText, DialogCustomListener callback) {
        final Dialog dialog = new Dialog(context, R.style.animation);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.background_dialog));

        TextView tvTitle = dialog.findViewById(R.id.err_dialog_tv_title);
        TextView tvDescription = dialog.findViewById(R.id.err_dialog_tv_desc);
        Button btnAction = dialog.findViewById(R.id.err_dialog_btn_confirm);

        tvTitle.setText(title);
        tvDescription.setText(description);
        btnAction.setText(buttonText);

        // onBackPressed cancels the dialog, since a Dialog is cancelable by default. The key
        // listener below does not see this call, because it is a method call and not a key event.
        dialog.findViewById(R.id.err_dialog_iv_close).setOnClickListener(view -> {
            if (callback != null) {
                callback.decline();
            }
            dialog.onBackPressed();
        });

        dialog.findViewById(R.id.err_dialog_btn_confirm).setOnClickListener(view -> {
            if (callback != null) { callback.accept(); }
            dialog.onBackPressed();
        });

        // Returning true consumes every key. Only back on key up triggers cancel, so one press
        // gives one callback, and the default back handling never runs.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_UP) {
                if (callback != null) { callback.cancel(); }
                dialog.dismiss();
            }
            return true;
        });
        dialog.show();
    }

    /**
     * The texts are fixed to the connection-error strings, with a retry button. The callback must
     * not be null. Each handler dismisses the dialog before calling back. The back key keeps its
     * default behaviour and reports nothing.
     */
    public static void showNoConnectionErrorAlert(Context context, DialogCustomListener callback) {
        final Dialog dialog = new Dialog(context, R.style.animation);
        dialog.setContentView(R.layout.dialog_error);
        dialog.getWindow().setBackgroundDrawable(context.getDrawable(R.drawable.background_dialog));

        TextView tvTitle = dialog.findViewById(R.id.err_dialog_tv_title);
        TextView tvDescription = dialog.findViewById(R.id.err_dialog_tv_desc);
        Button btnAction = dialog.findViewById(R.id.err_dialog_btn_confirm);

        tvTitle.setText(context.getString(R.string.error_alert_connection_title));
        tvDescription.setText(context.getString(R.string.error_alert_connection_desc));
        btnAction.setText(context.getString(R.string.error_alert_retry));

        dialog.findViewById(R.id.err_dialog_iv_close).setOnClickListener(view -> {
            dialog.dismiss();
            callback.cancel();
        });

        dialog.findViewById(R.id.err_dialog_btn_confirm).setOnClickListener(view -> {
            dialog.dismiss();
            callback.accept();
        });
        dialog.show();
    }

    /**
     * Gson returns null for a null or empty body and throws on malformed JSON. The server's title
     * and message are used only when both are non-empty; otherwise null goes to showError, which
     * then falls back to its defaults. getTitle and getMessage must not return null.
     */
    public static void showGenericErrorAlert(Context context, LAErrorType errorType, String response,
                                             DialogCustomListener callback) {
        LAErrorResponse genericError = new Gson().fromJson(response, LAErrorResponse.class);
        String titleFromBackend = null;
        String messageFromBackend = null;

        if (genericError != null &&
                !genericError.getTitle().isEmpty() && !genericError.getMessage().isEmpty()) {
            titleFromBackend = genericError.getTitle();
            messageFromBackend = genericError.getMessage();
        }

        showError(context, errorType, titleFromBackend, messageFromBackend, callback);
    }

    /**
     * errCode must not be null, since switching on a null enum throws. A constant with no case
     * leaves buttonText null.
     */
    public static void showError(Context context, LAErrorType errCode, String errorTitle, String errorDesc, DialogCustomListener callback) {
        String buttonText = null;
        String title = errorTitle == null || errorTitle.isEmpty() ? null : errorTitle;
        String description = errorDesc == null || errorDesc.isEmpty() ? null : errorDesc;

        // Defaults only apply when no title/description was passed at all
        switch (errCode) {
            case NO_CONNECTION:
                if (errorTitle == null) {
                    title = context.getString(R.string.error_alert_connection_title);
                }
                if (errorDesc == null) {
                    description = context.getString(R.string.error_alert_connection_desc);
                }
                buttonText = context.getString(R.string.error_alert_retry);
                break;
            case SERVER_ERROR:
                if (errorTitle == null) {
                    title = context.getString(R.string.error_alert_server_title);
                }
                if (errorDesc == null) {
                    description = context.getString(R.string.error_alert_server_desc);
                }
                buttonText = context.getString(R.string.error_alert_retry);
                break;
            case PLUS_USER:
                if (errorTitle == null) {
                    title = context.getString(R.string.error_isplus_title);
                }
                if (errorDesc == null) {
                    description = context.getString(R.string.error_isplus_text);
                }
                buttonText = context.getString(R.string.error_isplus_btn);
                break;
            // NOT_ELIGIBLE sets no default title, so the title stays as passed; with none, the
            // title view is given null.
            case NOT_ELIGIBLE:
                if (errorDesc == null) {
                    description = context.getString(R.string.error_params_title);
                }
                buttonText = context.getString(R.string.gift_redeem_error_redeemed_btn);
                break;
            // UNKNOWN uses an empty title rather than a default string.
            case UNKNOWN:
                if (errorTitle == null) {
                    title = "";
                }
                if (errorDesc == null) {
                    description = context.getString(R.string.error_unspecified);
                }
                buttonText = context.getString(R.string.action_ok);
                break;
        }

        DialogUtils.genericErrorDialog(context, title, description, buttonText, callback);
    }

    /**
     * Every text and the image URL come from localized fields of benefits, which must all be set.
     * Picasso loads the image into the icon view. Close and CTA only dismiss. Outside touches are
     * ignored, but back still cancels. The seen metric is sent after show().
     */
    public static void showReferralBenefitDialog(Context context, ReferralBenefits benefits) {
        final Dialog dialog = new Dialog(context, R.style.animation);
        dialog.setContentView(R.layout.referral_bottom_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView title = dialog.findViewById(R.id.dialog_referral_gift_tv_title);
        TextView description = dialog.findViewById(R.id.dialog_referral_gift_tv_desc);
        TextView cta = dialog.findViewById(R.id.dialog_referral_gift_tv_cta);
        ImageView imageView = dialog.findViewById(R.id.dialog_referral_gift_iv_icon);

        title.setText(benefits.getTitle().getLocalizedString());
        description.setText(benefits.getBody().getLocalizedString());
        cta.setText(benefits.getCtaTitle().getLocalizedString());
        Picasso.get().load(benefits.getImage().getLocalizedString()).into(imageView);

        dialog.findViewById(R.id.dialog_referral_gift_iv_close).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.dialog_referral_gift_tv_cta).setOnClickListener(v -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        MetricUploader.sendMetric("REFERRAL_COMPLETED_seen");
    }

    /**
     * Same shape as the benefit dialog, but with fixed layout content. Both controls only dismiss,
     * outside touch is disabled, and the seen metric follows show().
     */
    public static void showRedeemReferralOnBoardingDialog(Activity context) {
        final Dialog dialog = new Dialog(context, R.style.animation);
        dialog.setContentView(R.layout.referral_on_boarding_layout);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        dialog.findViewById(R.id.referral_on_boarding_iv_close).setOnClickListener(v -> dialog.dismiss());

        dialog.findViewById(R.id.referral_on_boarding_btn_confirm).setOnClickListener(v -> dialog.dismiss());

        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        MetricUploader.sendMetric("REFERRAL_GIFT_DETAIL_seen");
    }
}
