/*
 * Builds and shows two themed alert dialogs. One explains the charts, links to a blog post through
 * a deep-link URI and reports OK to an optional callback. The other asks a conversation screen for
 * consent to use the user's photos, and it passes that choice back through the screen's
 * closeImageConsentDialog.
 */
package es.selvonex.med.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;

import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.ThemeUtils;
import es.selvonex.med.R;
import es.selvonex.med.activities.blog.LMBlogPostActivity;
import es.selvonex.med.activities.home.LMCustomConversationActivity;

import java.util.HashMap;
import java.util.Map;

public class LMDialogService {

    /**
     * The text resource is parsed as HTML so its markup renders in the message. The neutral button
     * opens LMBlogPostActivity with the post's URI as the intent data. The OK button calls cb.Ok()
     * only when a callback was given. cntx must be an Activity, because of the cast further down.
     */
    public static void showInfoCharts(final Context cntx, final DialogUtils.ShowMessageCallback cb){

        String titulo = cntx.getResources().getString(R.string.charts_info_dialog_title);
        String texto = cntx.getResources().getString(R.string.charts_info_dialog_text);

        AlertDialog.Builder dialog = new AlertDialog.Builder(cntx, ThemeUtils.getDialogTheme()).setTitle(titulo).setMessage(Html.fromHtml(texto)).setNeutralButton(R.string.action_more_info, (dialogInterface, which) -> {
            Intent blogPostIntent = new Intent(cntx,LMBlogPostActivity.class);
            blogPostIntent.setData(Uri.parse("selvonex://blog/percentiles-un-arma-de-doble-filo/"));
            cntx.startActivity(blogPostIntent);
        }).setPositiveButton(android.R.string.ok, (dialogInterface, which) -> {
            if (cb != null)
                cb.Ok();
        });
        // Showing a dialog on an activity that is finishing has no live window to attach to, so
        // the dialog is skipped in that case.
        if(!((Activity)cntx).isFinishing()) {
            dialog.show();
        }
    }

    /**
     * The yes button is the only path that reaches context.closeImageConsentDialog. The neutral
     * button opens the consent contract URL and leaves the dialog's answer unrecorded.
     */
    public static void openDialogImageConsent(LMCustomConversationActivity context){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final String baseMessage = context.getResources().getString(R.string.conversation_consent_text);
        AlertDialog.Builder builder = new AlertDialog.Builder(context, ThemeUtils.getDialogTheme());
        builder.setMessage(baseMessage);

        // All the button lambdas share this map, which holds the single key
        // "LAUserPhotoPermission" set to true or false by the pressed button.
        final Map<String, Object> permisions = new HashMap<>();
        // Add the buttons
        builder.setPositiveButton(context.getResources().getString(R.string.action_yes), (dialog, id) -> {
            permisions.put("LAUserPhotoPermission", true);
            context.closeImageConsentDialog(permisions);
        });
        builder.setNegativeButton(context.getResources().getString(R.string.action_no), (dialog, id) -> permisions.put("LAUserPhotoPermission", false));
        builder.setNeutralButton(context.getResources().getString(R.string.conversation_contract_btn), (dialog, id) -> {
            NavigationUtils.goToLink(context,context.getResources().getString(R.string.conversation_consent_url));
        });

        // Create and show the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
