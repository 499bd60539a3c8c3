/*
 * Test reply screen for the medical app: it uses the medical embedded browser, hides the card, and
 * routes home, contact and chat to the medical screens. Chat is offered through a dialog whose OK
 * button sends PRO users without an active premium plan to subscription before any chat opens.
 * Back navigation drops the last tracked path entry and may play a slide-out animation.
 */
package es.selvonex.med.activities.mothersApp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import es.selvonex.selvonex.activities.home.ReplyTestActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.LMSubscriptionActivity;
import es.selvonex.med.activities.home.LMCustomConversationActivity;
import es.selvonex.med.common.LMEmbeddedBrowser;
import es.selvonex.med.utils.LMNavigationUtils;

public class LMReplyTestActivity extends ReplyTestActivity {

    @Override
    protected LAEmbeddedBrowser getClient(){
        return new LMEmbeddedBrowser(this);
    }

    //region Configurations
    @Override
    protected void homeListener() {
        LMNavigationUtils.goToLAHome(this);
        MetricUploader.sendMetricWithOrigin("Consulta_ACT_HOME", jumps+"");
    }

    @Override
    protected void openContactUsActivity(boolean opinion) {
        // Passes this reply's code and a null fourth argument; opinion chooses the contact mode.
        LMNavigationUtils.goToContactUs(this, 1, code, null, opinion);
    }
    //endregion

    //region Other Methods
    @Override
    public void onBackPressed() {
        MetricUploader.sendMetric("RespuestaTest_ACT_BACK");
        // Removes this screen's entry from the shared path tracker before finishing.
        PathTrackerSingleton.getInstance().removeLastPath();
        finish();
        // Called after finish(); a true result picks the left-in, right-out slide for the exit.
        boolean fromCustomPlan = SelvoNexMedical.getInstance().checkIsMainSet(this);
        if(fromCustomPlan){
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
        }
    }
    //endregion

    @Override
    protected void initDPCard(){
        // The card is always hidden on this screen.
        findViewById(R.id.reply_dp_card).setVisibility(View.GONE);
    }

    @Override
        public void showChat(){
            // No chat opens when premium is unavailable; otherwise the code field goes out as
            // replyCode.
            if(LMNavigationUtils.isPremiumAvailable(this)){
                Intent intent = new Intent(this, LMCustomConversationActivity.class);
                intent.putExtra("replyCode", code);
                startActivity(intent);
            }
        }

        @Override
        protected void showOldDialog(){
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.dialog_consultation_chat_blog);
            Button button_ok = dialog.findViewById(R.id.chat_brand_boton_OK);
            Button more_info = dialog.findViewById(R.id.chat_brand_moreInformation);
            // The more-information button is hidden, so its listener can't be reached while it
            // stays hidden.
            more_info.setVisibility(View.GONE);

            button_ok.setOnClickListener(v -> {
                // Request code 501 marks the subscription result. The dialog stays open in that
                // case and closes only when the chat is opened.
                if(user!=null && user.isPROLicense() && !User.isPremiumAndActive(user)){
                    Intent intent = new Intent(getApplicationContext(), LMSubscriptionActivity.class);
                    startActivityForResult(intent, 501);
                }else{
                    showChat();
                    dialog.dismiss();
                }
            });

            more_info.setOnClickListener(v -> {
                MetricUploader.sendMetric("SC_view_info");
                showCustomDialogAlert();
            });

            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            // Copies the window's attributes and makes the dialog full width with content height;
            // they are applied after show().
            if (dialog.getWindow() != null) {
                lp.copyFrom(dialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            dialog.show();
            dialog.getWindow().setAttributes(lp);
        }
}
