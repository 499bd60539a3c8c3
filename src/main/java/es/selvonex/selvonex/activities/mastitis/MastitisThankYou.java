/*
 * Sends a view metric, then shows a thanks dialog with no layout of its own behind it. Either
 * dialog answer goes home, but only Ok also records the next metric.
 */
package es.selvonex.selvonex.activities.mastitis;

import android.os.Bundle;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

/**
 * Thanks the user once the mastitis form was sent and goes back home.
 */
public class MastitisThankYou extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MetricUploader.sendMetric(Metrics.MT_THANK_YOU_view);
        DialogUtils.showInfoMsg(this, getString(R.string.generic_msg_thanks), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                MetricUploader.sendMetric(Metrics.MT_THANK_YOU_next);
                NavigationUtils.goToHome(MastitisThankYou.this);
            }

            @Override
            public void No() {
                // This answer leaves without sending the next metric.
                NavigationUtils.goToHome(MastitisThankYou.this);
            }
        });
    }
}
