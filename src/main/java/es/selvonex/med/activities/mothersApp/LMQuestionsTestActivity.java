/*
 * Test-screen variant for the medical app: it opens the test reply screen with the reply and the
 * test, and sends home and back metrics that carry the test position.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.QuestionsTestActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.utils.LMNavigationUtils;

public class LMQuestionsTestActivity extends QuestionsTestActivity {

    @Override
    public void goToReplyFromActivity(LATestReply testReply) {
        Intent intent = new Intent(this, LMReplyTestActivity.class);
        intent.putExtra("REPLY", testReply);
        intent.putExtra("TEST", getTest());
        startActivity(intent);
    }

    //region Configurations
    @Override
    protected void homeListener() {
        LMNavigationUtils.goToLAHome(this);
        // The position is zero-based, so the metric shows a one-based count: position 2 of 5
        // questions sends "3/5".
        MetricUploader.sendMetricWithOrigin("Test_ACT_HOME", (getPosition()+1)+"/"+getQuestionList().size());
    }
    //endregion

    //region Other Methods
    @Override
    public void onBackPressed() {
        // The back metric sends the raw zero-based position, unlike the home metric.
        MetricUploader.sendMetricWithValue("Test_ACT_BACK", getPosition());
        finish();
        SelvoNexMedical.getInstance().checkIsMainSet(this);
    }
    //endregion
}
