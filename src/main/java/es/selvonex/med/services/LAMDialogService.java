/*
 * Adds two static dialog builders alongside the shared DialogService. The charts info dialog shows
 * HTML-formatted text, with one button that opens a fixed blog post through a deep link and an OK
 * button that runs an optional callback. The image consent dialog records the user's answer in a
 * map under "LAUserPhotoPermission". Only the Yes choice passes that map back to the conversation
 * activity.
 */
package es.selvonex.med.services;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;

import es.selvonex.selvonex.services.DialogService;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.med.R;
import es.selvonex.med.activities.blog.LAMBlogPostActivity;
import es.selvonex.med.activities.home.LAMCustomConversationActivity;

import java.util.HashMap;
import java.util.Map;

public class LAMDialogService extends DialogService {


    public static void showInfoCharts(Context context, DialogService.ShowMessageCallback callback){

        String title =  context.getResources().getString(R.string.charts_info_dialog_title);
        String text = context.getResources().getString(R.string.charts_info_dialog_text);

        // Html.fromHtml turns the markup in the string resource into styled text for the message.
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context, R.style.AlertDialogTheme)
                .setTitle(title)
                .setMessage(Html.fromHtml(text))
                .setNeutralButton(R.string.action_more_info, (dialog, which) -> {
                    Intent intent = new Intent(context, LAMBlogPostActivity.class);
                    intent.setData(Uri.parse("selvonex://blog/percentiles-un-arma-de-doble-filo/"));
                    context.startActivity(intent);
                })
                .setPositiveButton(android.R.string.ok, (dialog, id) -> {
                    if (callback != null) {
                        callback.Ok();
                    }
                });

        // The context must be an Activity, or this cast throws ClassCastException. The check keeps
        // the dialog from showing over a finishing activity.
        if (!((Activity) context).isFinishing()){
            alertDialog.show();
        }

    }

    public static void openDialogImageConsent(LAMCustomConversationActivity mContext){
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) mContext.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        String text = mContext.getResources().getString(R.string.conversation_consent_text);
        AlertDialog.Builder alertDialogBuilderUserInput = new AlertDialog.Builder(mContext, R.style.AlertDialogTheme);
        alertDialogBuilderUserInput.setMessage(text);

        // The map is shared by the button lambdas. Only the Yes handler hands it to
        // closeImageConsentDialog; No records false in it but passes it nowhere.
        Map<String, Object> dataResult = new HashMap<>();

        alertDialogBuilderUserInput
                .setPositiveButton(mContext.getResources().getString(R.string.action_yes), (dialogBox, id) -> {
                    dataResult.put("LAUserPhotoPermission", true);
                    mContext.closeImageConsentDialog(dataResult);
                });


        alertDialogBuilderUserInput.setNegativeButton(mContext.getResources().getString(R.string.action_no),
                (dialogBox, i) -> dataResult.put("LAUserPhotoPermission", false));

        alertDialogBuilderUserInput.setNeutralButton(mContext.getResources().getString(R.string.conversation_contract_btn),
                (dialogBox, id) -> {
                    // Opens the consent URL from resources. Like every AlertDialog button, this
                    // one also dismisses the dialog.
                    NavigationUtils.goToLink(mContext, mContext.getResources().getString(R.string.conversation_consent_url));
                });

        AlertDialog alertDialogAndroid = alertDialogBuilderUserInput.create();
        alertDialogAndroid.show();
    }

}
