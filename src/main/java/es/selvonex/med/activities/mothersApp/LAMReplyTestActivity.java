/*
 * Medical-app variant of the test reply screen. It plugs in the medical embedded browser and opens
 * the medical chat with the inherited reply code only when premium is available. Home navigation
 * and back both send metrics. Back also drops the last tracked path entry before finishing.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.ReplyTestActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.home.LAMCustomConversationActivity;
import es.selvonex.med.common.LAMEmbeddedBrowser;
import es.selvonex.med.utils.LAMNavigationUtils;

public class LAMReplyTestActivity extends ReplyTestActivity {

    @Override
    protected LAEmbeddedBrowser getClient() {
        return new LAMEmbeddedBrowser(this);
    }

    @Override
    protected void homeListener() {
        LAMNavigationUtils.goToLAHome(this);
        MetricUploader.sendMetricWithOrigin(Metrics.Consulta_ACT_HOME, jumps + "");
    }

    @Override
    public void onBackPressed() {
        MetricUploader.sendMetric(Metrics.RespuestaTest_ACT_BACK);
        PathTrackerSingleton.getInstance().removeLastPath();
        finish();
        // The slide-out animation is applied only when checkIsMainSet returns true after
        // finishing.
        if (SelvoNexMedical.checkIsMainSet(this))
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void showChat()
    {
        if (LAMNavigationUtils.isPremiumAvailable(this))
        {
            Intent intent = new Intent(this, LAMCustomConversationActivity.class);
            intent.putExtra("replyCode", code);
            startActivity(intent);
        }
    }

}
