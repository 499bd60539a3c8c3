/*
 * Runs a test with one activity instance per question. Each choice is recorded in the path
 * tracker. Then either the next position opens with the score carried in its intent, or, at the
 * last question, the final score is built and the test view model is asked for the reply, which is
 * handled in goToReply. The scoring mode comes from the test's punctuation type: null or "puntos"
 * uses points, and "letras" uses the letter map. Any other value applies no scoring call.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.QuestionsTestActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.utils.LAMNavigationUtils;

public class LAMQuestionsTestActivity extends QuestionsTestActivity {

    @Override
    protected void selectOption(LATestChoice choice)
    {
        String typePunctuation = test.getTypePunctuation();
        PathTrackerSingleton.getInstance().setPath(choice.getBackID() + "", choice);
        // With 5 questions, positions 0 to 3 open the next screen, while position 4 (4 + 1 == 5)
        // ends the test.
        if (position + 1 < questionList.size())
        {
            Intent intent = new Intent(this, LAMQuestionsTestActivity.class);
            intent.putExtra("TEST", test);
            intent.putExtra("POSITION", position + 1);

            // These are the same branches as the final step, except that each scoring call also
            // receives the outgoing intent.
            if (typePunctuation == null || typePunctuation.equals("puntos"))
                getPoints(choice, intent);
            else if (typePunctuation.equals("letras"))
                getLetterMap(choice, intent);

            startActivity(intent);
        } else {
            if (typePunctuation == null || typePunctuation.equals("puntos"))
                getPoints(choice);
            else if (typePunctuation.equals("letras"))
                getLetterMap(choice);

            // The reply request always sends letterMap, firstQuestionLetter and points together,
            // whichever mode was used.
            testSVM.getTestReply(letterMap, firstQuestionLetter, points);
        }
    }

    @Override
    public void goToReply(LATestReply testReply)
    {
        Intent intent = new Intent(this, LAMReplyTestActivity.class);
        intent.putExtra("REPLY", testReply);
        intent.putExtra("TEST", test);
        startActivity(intent);
    }

    @Override
    public void onBackPressed()
    {
        MetricUploader.sendMetricWithValue(Metrics.Test_ACT_BACK, position);
        finish();
        SelvoNexMedical.checkIsMainSet(this);
    }

    @Override
    protected void homeListener() {
        LAMNavigationUtils.goToLAHome(this);
        // The back metric sends the zero-based position, but home sends a one-based
        // "position/total", such as "3/5" at position 2.
        MetricUploader.sendMetricWithOrigin(Metrics.Test_ACT_HOME, position + 1 + "/" + questionList.size());
    }

}
