/*
 * Specializes the shared question screen for the medical app. It opens only when the medical user
 * check passes, builds its consultation view model with itself as listener, and sends each
 * navigation result (next question, reply, custom plan reply, filters, theme) to medical-app
 * activities through intents. Each step carries forward the consultation, a jump counter, the
 * validator flag and a comma-separated string of chosen choice IDs. That string grows by one ID
 * per answered question and is later split to request a custom plan reply. Back and home actions
 * send a metric tagged with the jump count.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.QuestionActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.model.room.superviewmodel.LAMConsultationSVM;
import es.selvonex.med.model.room.superviewmodel.LAMCustomPlanSVM;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

public class LAMQuestionActivity extends QuestionActivity implements LAMConsultationSVM.LAMConsultationListener, LAMCustomPlanSVM.LAMCustomPlanSVMListener {

    @Override
    protected boolean checkUser() {
        // Intent extras are read before the question is set, and both happen only when the medical
        // user check passes; on failure neither runs and false is returned.
        if (LAMNavigationUtils.isMedicalUserRegistered(this))
        {
            getIntentParams();
            setQuestion();
            return true;
        }
        return false;
    }

    @Override
    protected void initConsultationSVM() {
        // The activity fills three of the constructor's arguments. It implements
        // LAMConsultationListener, so it can serve as the view model's listener.
        consultationSVM = new LAMConsultationSVM(getApplication(), this, this, this);
    }

    @Override
    public void showNextQuestion(LAQuestion nextQuestion)
    {
        // A null next question shows the no-question message instead of opening another screen.
        if (nextQuestion != null)
        {
            Intent intent = new Intent(this, LAMQuestionActivity.class);

            // On the first question no choices have been carried in, so null becomes empty before
            // appending. For example, "" with back ID 12 gives "12,", and the next screen choosing
            // 7 gives "12,7,".
            if (selectedChoices == null) selectedChoices = "";
            String concatChoices = selectedChoices.concat(choiceSelected.getBackID() + ",");

            // A new instance of this same activity is started per question, and the jump count
            // rises by one each time.
            intent.putExtra("CURRENT_CONSULTATION", consultationSVM.getCurrentConsultation());
            intent.putExtra("QUESTION", nextQuestion);
            intent.putExtra("JUMPS", jumps + 1);
            intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
            intent.putExtra("SELECTED_CHOICES", concatChoices);

            startActivity(intent);
        } else showMsgNoQuestion();
    }

    @Override
    public void goToReply()
    {
        Intent intent = new Intent(this, LAMReplyActivity.class);
        // Unlike showNextQuestion, the jump count is passed here without incrementing.
        intent.putExtra("PARENT_ID", choiceSelected.getBackID());
        intent.putExtra("REPLY_ID", choiceSelected.getGoToReplyID());
        intent.putExtra("IMAGE_FILE", imageFile);
        intent.putExtra("JUMPS", jumps);
        intent.putExtra("BABY_ID", consultationSVM.getCurrentConsultation().getBaby());
        intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
        intent.putExtra("THEME", question.getTheme());

        // Request code 600 is used only while an AI message is performing, so only then does a
        // result come back to this screen.
        if (AIMessageSingleton.getInstance().isAIMessagePerforming())
            startActivityForResult(intent, 600);
        else startActivity(intent);
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean showValidator)
    {
        LAMNavigationUtils.goToQuestion(this, question, showValidator);
    }

    @Override
    public void showMedicalFilters(List<LAFilter> filters, int requestCode)
    {
        Intent intent = new Intent(this, LMConsultationFiltersActivity.class);
        intent.putExtra("QUESTION", question);
        // The filter list goes in as a Serializable extra, so the concrete list passed in must be
        // serializable. The caller's request code identifies the result.
        intent.putExtra("FILTERS", (Serializable) filters);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void goToReplyPlan(Integer planID, LATheme theme)
    {
        // The current choice is appended without a trailing comma, then the first ID is dropped.
        // For example, "12,7," plus 30 gives "12,7,30", which becomes ["7","30"] and then [7, 30].
        // With no earlier choices, "30" leaves an empty array.
        String chosenChoicesIDArray = selectedChoices.concat(choiceSelected.getBackID() + "");
        String[] chosenChoicesID = chosenChoicesIDArray.split(",");
        String[] chosenChoicesIDWithoutFirst = Arrays.copyOfRange(chosenChoicesID, 1, chosenChoicesID.length);
        // If only one ID was collected, no custom plan reply is requested and no message is shown.
        if (chosenChoicesIDWithoutFirst.length > 0) {
            customPlanSVM = new LAMCustomPlanSVM(getApplication(), this, this, this);
            customPlanSVM.getCustomPlanReply(user, baby, planID, StringUtils.convertToIntList(chosenChoicesIDWithoutFirst), theme);
        }
    }

    @Override
    public void showPlanReply(LACustomPlanReply customPlanReply) {
        // A null plan reply shows the no-info message.
        if (customPlanReply != null) {
            Intent intent = new Intent(this, LAMReplyCustomPlanActivity.class);
            intent.putExtra("REPLY_PLAN", customPlanReply);
            intent.putExtra("IMAGE_FILE", imageFile);
            intent.putExtra("JUMPS", jumps + 1);
            intent.putExtra("BABY_ID", consultationSVM.getCurrentConsultation().getBaby());
            startActivity(intent);
        } else showMsgNoInfo();
    }

    @Override
    protected void homeListener() {
        LAMNavigationUtils.goToLAHome(this);
        MetricUploader.sendMetricWithOrigin(Metrics.Consulta_ACT_HOME, jumps + "");
    }

    @Override
    public void goToTheme(Integer links)
    {
        new ThemeToQuestionSVM(getApplication(), this, this).onClickTheme(links);
    }

    @Override
    public void onBackPressed() {
        MetricUploader.sendMetricWithOrigin(Metrics.Consulta_ACT_BACK, jumps + "");
        // The last path entry is removed before finishing, so the tracked path drops this question
        // on the way back.
        PathTrackerSingleton.getInstance().removeLastPath();
        finish();
        SelvoNexMedical.checkIsMainSet(this);
    }

}
