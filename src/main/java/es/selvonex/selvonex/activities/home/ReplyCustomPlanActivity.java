/*
 * Shows a custom-plan reply as HTML in an embedded web view, on top of the shared reply screen in
 * ReplyBaseActivity. The reply comes either as a serialized "REPLY_PLAN" extra or, if that is
 * absent, as a string id in "REPLY_PLAN_ID" that is looked up through LACustomPlanVM. The lookup's
 * callback onGetCustomPlanReply stores the result and runs initPlan again. initPlan sends the
 * start metric, fills the web view, saves a history entry, sets the inherited code field and sets
 * up the base-class toolbar, opinion box and referral. Each event override sends its own metric
 * and then defers to the base class.
 */
package es.selvonex.selvonex.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.controllers.profile.MastitisProjectController;
import es.selvonex.selvonex.model.metric.MReplies;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.viewmodel.LACustomPlanVM;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.List;

public class ReplyCustomPlanActivity extends ReplyBaseActivity implements LACustomPlanVM.CustomPlanListener {

    private LACustomPlanReply customPlanReply;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NavigationUtils.continueIfUserIsSet(this);
        MetricUploader.sendMetricWithValue("Consulta_FIN", jumps);

        ButterKnife.bind(this);

        overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

        typeParent = "tabla";
        // getSerializable gives null when the key is absent, and that null sends initPlan into its
        // id-lookup branch.
        customPlanReply = (LACustomPlanReply) getIntent().getExtras().getSerializable("REPLY_PLAN");
        // The path is recorded only here, so it is set only when the reply arrived in the intent.
        setPath();
        initPlan();
    }

    private void setPath() {
        if (customPlanReply != null) {
            PathTrackerSingleton.getInstance().setPath(customPlanReply.getCode(), customPlanReply);
        }
    }

    private void initPlan() {
        if (customPlanReply != null) {

            // Registered users get their id in the metric payload, and anonymous users get null in
            // that slot.
            if (UserController.isRegisteredUser()) {
                MetricUploader.sendMetric("RespuestaTV_INI", customPlanReply.getCode(), new MReplies(customPlanReply.getCode(), user.getId(), jumps, PathTrackerSingleton.getInstance().getHistoricPath(), LocaleManager.getLanguage()), this, false);
            } else {
                MetricUploader.sendMetric("RespuestaTV_INI", customPlanReply.getCode(), new MReplies(customPlanReply.getCode(), null, jumps, PathTrackerSingleton.getInstance().getHistoricPath(), LocaleManager.getLanguage()), this, false);
            }

            LAEmbeddedWebView webView = findViewById(R.id.reply_webview);
            webView.setData(this, LAEmbeddedWebView.getData(this, customPlanReply.getLocalDescription()), getClient());

            if (customPlanReply != null && customPlanReply.getTheme() != null) {
                // A history entry needs the theme's name and id, so replies without a theme are
                // shown but not recorded.
                saveToHistoric(customPlanReply.getTheme().getName(), customPlanReply.backID, customPlanReply.getTheme().backID, LAHistoricItem.CUSTOM_PLAN);
            }

            // code has to be set before the base-class setup that follows and before onResume's
            // mastitis check, which both use it.
            code = customPlanReply.getCode();

            titles();
            toolbarActions();
            initOpinionBox();
            initReferral();
        } else {
            try {
                // The id extra is read as a String and parsed, so "42" gives 42. A missing,
                // non-String or non-numeric value is caught and logged, and the screen stays
                // empty.
                int replyIdInt = Integer.parseInt((String) getIntent().getExtras().get("REPLY_PLAN_ID"));
                // The activity is both the context and the listener, so the result comes back
                // through onGetCustomPlanReply.
                new LACustomPlanVM(this, this).getCustomPlanReplyByID(replyIdInt);
            } catch (Exception e) {
                Log.e("ReplyCustomActivity", "Error parsing intent param to int");
            }
        }
    }

    // region embedded web view
    protected LAEmbeddedBrowser getClient() {
        return new LAEmbeddedBrowser(this);
    }
    // endregion

    @Override
    protected void onResume() {
        super.onResume();
        // code stays null until a reply has been loaded, so the check is skipped while an id
        // lookup is still pending.
        if (code != null) {
            MastitisProjectController.isMastitisProjectShown(findViewById(R.id.reply_lyt), code, tvMtTitle, tvMtCTA);
        }
    }

    @Override
    @OnClick(R.id.reply_lyt_share)
    protected void shareListener() {
        // Sharing does nothing until a reply is available, because the link is built from its
        // backID.
        if (customPlanReply == null) {
            return;
        }
        // With backID 15, the path "reply-plan/15" fills the %1$s slot of the site address.
        shareUrl = String.format("https://selvonex.es/%1$s", "reply-plan/" + customPlanReply.backID);
        super.shareListener();
    }

    // region chat with expert
    @Override
    public void showChat() {
        Intent intent = new Intent(this, CustomConversationActivity.class);
        // The chat screen receives the reply's code, so the conversation is tied to this reply.
        intent.putExtra("replyCode", code);
        intent.putExtra("FROM", "reply");
        startActivity(intent);
    }
    // endregion

    // region opinion
    @Override
    protected void opinionKOListener() {
        MetricUploader.sendMetric("OpinionTV_KO");
        super.opinionKOListener();
    }

    @Override
    protected void opinionOKListener() {
        MetricUploader.sendMetric("OpinionTV_OK");
        super.opinionOKListener();
    }

    @Override
    public void opinionFeedbackListener() {
        MetricUploader.sendMetric("OpinionTV_FEEDBACK");
        super.opinionFeedbackListener();
    }
    // endregion

    // region other events

    @Override
    protected void homeListener() {
        MetricUploader.sendMetric("RespuestaTV_ACT_HOME");
        super.homeListener();
    }

    @Override
    public void onBackPressed(){
        MetricUploader.sendMetric("RespuestaTV_ACT_BACK");
        super.onBackPressed();
    }

    @Override
    public void onGetCustomPlanReplies(List<LACustomPlanReply> repliesForChoices) {

    }

    @Override
    public void onGetCustomPlanReply(LACustomPlanReply customPlanReply) {
        // The field is stored even when null, but initPlan runs only for a real reply. A null
        // reply would otherwise start another id lookup.
        this.customPlanReply = customPlanReply;
        if (customPlanReply != null) {
            initPlan();
        }
    }

    // endregion
}
