/*
 * Shows the reply to a test in an embedded web view, on top of the shared reply screen in
 * ReplyBaseActivity. onCreate reads the "REPLY" and "TEST" intent extras through setReplyInfo. The
 * test's id becomes the inherited code field, which the share link, the chat screen and the
 * mastitis check in onResume all use. The reply's localized text fills the web view and records
 * the navigation path. A history entry is saved only when both extras are present. Event overrides
 * send test-specific metrics and defer to the base class.
 */
package es.selvonex.selvonex.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.contact.CustomConversationActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.LAEmbeddedWebView;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.profile.MastitisProjectController;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;

public class ReplyTestActivity extends ReplyBaseActivity {

    // region vars
    private LAEmbeddedWebView webView;
    // endregion

    // region oncreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MetricUploader.sendMetricWithValue("Consulta_FIN", jumps);

        ButterKnife.bind(this);

        typeParent = "test";

        titles();
        toolbarActions();

        webView = findViewById(R.id.reply_webview);

        // Hides the "more info" title, which this screen does not use.
        initViews();

        // The returned backID is not used here, so the call matters only for its effects.
        setReplyInfo();

        initOpinionBox();

        initReferral();

    }
    // endregion

    // region initviews
    private void initViews() {
        findViewById(R.id.titleMoreInfo).setVisibility(View.GONE);
    }
    // endregion

    @Override
    protected void onResume() {
        super.onResume();
        if (code != null) {
            MastitisProjectController.isMastitisProjectShown(findViewById(R.id.reply_lyt), code, tvMtTitle, tvMtCTA);
        }
    }

    // region setupreplyreply

    /**
     * set the viewpath of the current reply
     * @param tmpReply
     */
    private void setPath(LATestReply tmpReply) {
        // The path key is the reply's backID as text, so 7 becomes "7".
        PathTrackerSingleton.getInstance().setPath(tmpReply.backID + "", tmpReply);
    }

    /**
     * set the info associated with the reply
     * @return the reply backend object id
     */
    private Integer setReplyInfo() {
        // Either extra may be absent; getSerializable then gives null and the matching steps below
        // are skipped.
        LATestReply tmpReply = (LATestReply) getIntent().getExtras().getSerializable("REPLY");
        LATest testFromPreviousScreen = (LATest) getIntent().getExtras().getSerializable("TEST");
        if (testFromPreviousScreen != null) {
            // code comes from the test rather than the reply, so sharing and chat refer to the
            // test.
            code = testFromPreviousScreen.getId().toString();
            MetricUploader.sendMetricWithOrigin("RespuestaTest_INI", code);
        }
        if (tmpReply != null){

            setPath(tmpReply);

            webView.setData(ReplyTestActivity.this, LAEmbeddedWebView.getData(ReplyTestActivity.this, tmpReply.getReply().getLocalizedString()), getClient());

            // The history entry is built from the test's name and id, so it needs the test extra
            // even when the reply is present.
            if (testFromPreviousScreen != null)
                saveToHistoric(testFromPreviousScreen.getLocalizedName(), LAHistoricItem.TEST, testFromPreviousScreen.backID);

            return tmpReply.backID;
        }
        return null;
    }
    // endregion

    // region embedded web view
    protected LAEmbeddedBrowser getClient() {
        return new LAEmbeddedBrowser(this);
    }
    // endregion

    // region events

    // region share

    @Override
    @OnClick(R.id.reply_lyt_share)
    protected void shareListener() {
        // typeParent is "test", so code "12" gives the path "test/12" in the %1$s slot.
        shareUrl = String.format("https://selvonex.es/%1$s", this.typeParent + "/" + code);
        super.shareListener();
    }
    // endregion

    // region opinion
    @Override
    protected void opinionKOListener() {
        MetricUploader.sendMetric("OpinionTest_KO");
        super.opinionKOListener();
    }

    @Override
    protected void opinionOKListener() {
        MetricUploader.sendMetric("OpinionTest_OK");
        super.opinionOKListener();
    }

    @Override
    protected void opinionFeedbackListener() {
        MetricUploader.sendMetric("OpinionTest_FEEDBACK");
        super.opinionFeedbackListener();
    }
    // endregion

    // region chat with expert
    @Override
    public void showChat() {
        Intent intent = new Intent(this, CustomConversationActivity.class);
        intent.putExtra("replyCode", code);
        intent.putExtra("FROM", "reply");
        startActivity(intent);
    }
    // endregion

    // region other
    @Override
    protected void homeListener() {
        MetricUploader.sendMetric("RespuestaTest_ACT_HOME");
        super.homeListener();
    }

    @Override
    public void onBackPressed() {
        // Here the base class runs before the metric is sent and before the main-screen check.
        super.onBackPressed();
        MetricUploader.sendMetric("RespuestaTest_ACT_BACK");
        SelvoNex.getInstance().checkIsMainSet(this);
    }
    // endregion

    // endregion

}
