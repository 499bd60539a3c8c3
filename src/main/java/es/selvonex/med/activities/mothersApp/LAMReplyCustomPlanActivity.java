/*
 * Medical-app variant of the custom plan reply screen. It uses the medical embedded browser and
 * opens the medical chat with the inherited reply code, but only when premium is available. Home
 * goes to the medical home and sends a metric tagged with the jump count.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.ReplyCustomPlanActivity;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.med.activities.home.LAMCustomConversationActivity;
import es.selvonex.med.common.LAMEmbeddedBrowser;
import es.selvonex.med.utils.LAMNavigationUtils;

public class LAMReplyCustomPlanActivity extends ReplyCustomPlanActivity {

    @Override
    protected LAEmbeddedBrowser getClient() {
        return new LAMEmbeddedBrowser(this);
    }

    @Override
    public void showChat()
    {
        if (LAMNavigationUtils.isPremiumAvailable(this))
        {
            Intent intent = new Intent(this, LAMCustomConversationActivity.class);
            // The inherited code field is passed as replyCode, the same key the reply screen uses.
            intent.putExtra("replyCode", code);
            startActivity(intent);
        }
    }

    @Override
    protected void homeListener() {
        LAMNavigationUtils.goToLAHome(this);
        MetricUploader.sendMetricWithOrigin(Metrics.Consulta_ACT_HOME, jumps + "");
    }

}
