/*
 * Medical-app variant of the reply screen. From a reply it leads on to questions, tests, related
 * themes or questions, external links and chat, each opened in medical-app activities, and most
 * actions send a metric. It also supplies the medical user check, the medical embedded browser and
 * its own expert dialog. Chat opens only when premium is available. Both list callbacks fill a
 * list view, adjust its height and then refresh the "maybe interested in" visibility.
 */
package es.selvonex.med.activities.mothersApp;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import es.selvonex.selvonex.activities.home.ReplyActivity;
import es.selvonex.selvonex.adapters.home.ReplyLinkGPAdapter;
import es.selvonex.selvonex.adapters.home.ReplyLinkTestAdapter;
import es.selvonex.selvonex.common.LAEmbeddedBrowser;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.user.User;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.activities.common.GetMedicalPremiumActivity;
import es.selvonex.med.activities.home.LAMCustomConversationActivity;
import es.selvonex.med.common.LAMEmbeddedBrowser;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.HashMap;
import java.util.List;

public class LAMReplyActivity extends ReplyActivity {

    @Override
    public void goToQuestion(LAQuestion question, boolean showValidatorForm) {
        // Direct question links build the intent here with BABY_ID and the jump count plus one.
        // Related-question clicks go through LAMNavigationUtils.goToQuestion instead.
        Intent intent = new Intent(this, LAMQuestionActivity.class);

        intent.putExtra("QUESTION", question);
        intent.putExtra("BABY_ID", baby);
        intent.putExtra("JUMPS", jumps + 1);
        intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);

        startActivity(intent);
    }

    @Override
    protected boolean checkUser() {
        // Unlike the question screen, the check only gates the screen and reads no intent extras.
        return LAMNavigationUtils.isMedicalUserRegistered(this);
    }

    @Override
    protected void showOldDialog()
    {
        final Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_consultation_chat_blog);
        // Despite the variable names, cancel is bound to the OK button and leads to chat, while
        // confirm is bound to the more-information button.
        Button cancel = (Button) dialog.findViewById(R.id.chat_brand_boton_OK);
        Button confirm = (Button) dialog.findViewById(R.id.chat_brand_moreInformation);

        cancel.setOnClickListener(v -> {
            // A pro user without active premium is sent to the premium screen with request code
            // 501, and the dialog stays open. A null user or any other user gets the chat and the
            // dialog closes.
            if (user != null && user.isPro() && !User.isPremiumAndActive(user))
                startActivityForResult(new Intent(getApplicationContext(), GetMedicalPremiumActivity.class), 501);
            else {
                showChat();
                dialog.dismiss();
            }
        });

        confirm.setOnClickListener(v -> {
            MetricUploader.sendMetric(Metrics.SC_view_info);
            showCustomDialogAlert();
        });

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();

        // Window attributes are copied and then widened to full width with wrapped height. Without
        // a window the default params are kept.
        if (dialog.getWindow() != null) {
            lp.copyFrom(dialog.getWindow().getAttributes());
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        // The size is applied after show() so it is set on the dialog's shown window.
        dialog.show();
        dialog.getWindow().setAttributes(lp);
    }

    @Override
    protected LAEmbeddedBrowser getClient()
    {
        return new LAMEmbeddedBrowser(this);
    }

    @Override
    public void onGetTestsSuccess(List<LATest> tests)
    {
        testLayout.setVisibility(View.VISIBLE);

        ReplyLinkTestAdapter replyLinkTestAdapter = new ReplyLinkTestAdapter(this, tests);
        testLayout.setAdapter(replyLinkTestAdapter);
        // The list height is recalculated after the adapter is set so it reflects the new rows.
        adaptListViewHeightBasedOnChildren(testLayout);
        testLayout.setOnItemClickListener((adapterView, view, i, l) ->
        {
            MetricUploader.sendMetric(Metrics.Respuesta_ACT_TEST);
            LATest test1 = (LATest) replyLinkTestAdapter.getItem(i);
            Intent intent = new Intent(this, LAMQuestionsTestActivity.class);
            intent.putExtra("TEST", test1);
            // Only letter-scored tests get an empty HashMap under "MAP" as their starting letter
            // map; points tests get no map.
            if (test1.getTypePunctuation() != null && test1.getTypePunctuation().equals("letras"))
                intent.putExtra("MAP", new HashMap<String, Integer>());
            MetricUploader.sendMetricWithOrigin(Metrics.Test_INI, test1.getLocalizedName());
            startActivity(intent);
        });

        setMaybeInterestedInVisibility();
    }

    @Override
    public void showChat()
    {
        // Without premium availability this method starts nothing.
        if (LAMNavigationUtils.isPremiumAvailable(this))
        {
            Intent intent = new Intent(this, LAMCustomConversationActivity.class);
            intent.putExtra("replyCode", reply.getCode());
            startActivity(intent);
        }
    }

    @Override
    protected void homeListener() {
        LAMNavigationUtils.goToLAHome(this);
        MetricUploader.sendMetricWithOrigin(Metrics.Consulta_ACT_HOME, jumps + "");
    }

    @Override
    protected void goToTheme(LATheme theme)
    {
        new ThemeToQuestionSVM(getApplication(), this, this).onClickTheme(theme);
    }

    @Override
    public void onGetMaybeInterestedIn(List<LATheme> potentialThemes, List<LAQuestion> potentialQuestions)
    {
        maybeInterestedInLayout.setVisibility(View.VISIBLE);

        ReplyLinkGPAdapter replyLinkGPAdapter = new ReplyLinkGPAdapter(this, potentialThemes, potentialQuestions);
        maybeInterestedInLayout.setAdapter(replyLinkGPAdapter);
        adaptListViewHeightBasedOnChildren(maybeInterestedInLayout);
        maybeInterestedInLayout.setOnItemClickListener((adapterView, view, i, l) -> {
            MetricUploader.sendMetric(Metrics.Respuesta_ACT_QTI);
            Object item = replyLinkGPAdapter.getItem(i);
            // Related items are either themes or questions; any other item type is ignored.
            if (item instanceof LATheme)
                goToTheme((LATheme) item);
            else if (item instanceof LAQuestion)
                LAMNavigationUtils.goToQuestion(this, (LAQuestion) item, showValidatorForm);
        });

        setMaybeInterestedInVisibility();
    }

    @Override
    protected void goToLink(String url)
    {
        MetricUploader.sendMetric(Metrics.Respuesta_ACT_LINK);
        LAMNavigationUtils.goToLink(this, url);
    }

    @Override
    public void onBackPressed()
    {
        MetricUploader.sendMetric(Metrics.Respuesta_ACT_BACK);
        PathTrackerSingleton.getInstance().removeLastPath();
        finish();
        // The closing animation plays only when checkIsMainSet returns true.
        if (SelvoNexMedical.checkIsMainSet(this))
            overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }

    @Override
    public void customSelvonexExpertDialog() {
        // The expert dialog request shows the same dialog as showOldDialog.
        showOldDialog();
    }
}
