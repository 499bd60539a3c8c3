/*
 * Medical-app question screen. Each answer opens one of three things: a new instance of this same
 * activity for the next question, a single reply, or a custom plan reply built from the choices
 * picked so far. Choice IDs build up across the chain as a comma-terminated string in
 * SELECTED_CHOICES, and JUMPS grows by one for each question screen pushed. checkUser gates the
 * screen on a registered medical user. The consultation service object is built in
 * initConsultationSVM with this activity as its callback target.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.QuestionActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.singletons.AIMessageSingleton;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.StringUtils;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.model.room.superviewmodel.LMConsultationSVM;
import es.selvonex.med.model.room.superviewmodel.LMCustomPlanSVM;
import es.selvonex.med.utils.LMNavigationUtils;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Set;

public class LMQuestionActivity extends QuestionActivity implements LMConsultationSVM.LMConsultationListener, LMCustomPlanSVM.LMCustomPlanSVMListener {

    @Override
    protected boolean checkUser(){
        // Only a registered medical user gets the intent extras read and the question set;
        // returning false leaves both undone.
        if (LMNavigationUtils.isMedicalUserRegistered(this)){
            getIntentParams();
            setQuestion();
            return true;
        }
        return false;
    }

    @Override
    protected void initConsultationSVM(){
        // This activity fills all three constructor arguments, so the service object calls back
        // into this class.
        consultationSVM = new LMConsultationSVM(this, this, this);
    }

    @Override
    public void showNextQuestion(LAQuestion nextQuestion) {
        if (nextQuestion != null) {
            Intent intent = new Intent(this, LMQuestionActivity.class);
            // A null choice string is treated as empty, so the concat below works on the first
            // question of a chain.
            if (selectedChoices == null) {
                selectedChoices = "";
            }
            String mChoices = "";
            // Appends the chosen ID and a trailing comma: "" with choice 12 gives "12,", and on
            // the next screen "12," with choice 34 gives "12,34,".
            mChoices = selectedChoices.concat(choiceSelected.backID + ",");
            intent.putExtra("CURRENT_CONSULTATION", consultationSVM.getCurrentConsultation());
            intent.putExtra("QUESTION", nextQuestion);
            // Each pushed question screen adds one jump; the count is later sent as the origin of
            // the home and back metrics.
            intent.putExtra("JUMPS", jumps+1);
            intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
            intent.putExtra("SELECTED_CHOICES", mChoices);
            startActivity(intent);
        } else {
            showMsgNoQuestion();
        }
    }

    @Override
    public void goToReply() {
        Intent intent = new Intent(this, LMReplyActivity.class);
        intent.putExtra("PARENT_ID", choiceSelected.backID);
        intent.putExtra("REPLY_ID", choiceSelected.getGoToReplyID());
        intent.putExtra("IMAGE_FILE", imageFile);
        intent.putExtra("JUMPS", jumps);
        intent.putExtra("BABY_ID", consultationSVM.getCurrentConsultation().getBaby());
        intent.putExtra("SHOW_VALIDATOR_FORM", showValidatorForm);
        intent.putExtra("THEME", question.getTheme());
        // While an AI message is in progress, the reply is started with request code 600 so its
        // result returns here; otherwise it starts without a result. JUMPS is passed unchanged
        // here, unlike the next-question and plan paths.
        if(AIMessageSingleton.getInstance().isAIMessagePerforming()){
            startActivityForResult(intent, 600);
        }else{
            startActivity(intent);
        }
    }

    /**
     * Left empty, so no edit-profile prompt is shown and the callback is never called.
     */
    @Override
    public void showMsgGoToEditProfile(DialogUtils.ShowMessageCallback callback) {
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean showValidatorForm){
        LMNavigationUtils.goToQuestion(this, question, showValidatorForm);
    }

    @Override
    public void goToReplyPlan(Integer questionID, LATheme theme) {
        // Trace: selectedChoices "12,34," with choice 56 gives "12,34,56", which splits to [12,
        // 34, 56]; copyOfRange drops index 0, leaving [34, 56] for the plan request.
        String customPlanChoices = selectedChoices.concat(""+choiceSelected.backID);
        String [] replies = customPlanChoices.split(",");
        String [] replyIDs = Arrays.copyOfRange(replies, 1, replies.length);
        // With only one choice on the path the copy is empty, no plan request is made, and
        // showPlanReply is not reached.
        if(replyIDs.length > 0){
            // A new plan service object is built for each request; its answer comes back through
            // showPlanReply.
            customPlanSVM = new LMCustomPlanSVM(this, this, this);
            customPlanSVM.getCustomPlanReply(user, baby, questionID, StringUtils.convertToIntList(replyIDs), theme);
        }
    }

    @Override
    public void showPlanReply(LACustomPlanReply customPlanReply) {
        // A null plan reply gets the no-information message instead of a new screen.
        if (customPlanReply != null){
            Intent intent;
            intent = new Intent(this, LMReplyCustomPlanActivity.class);
            intent.putExtra("REPLY_PLAN", customPlanReply);
            intent.putExtra("IMAGE_FILE", imageFile);
            // The plan reply screen counts as one more jump, and the baby comes from the current
            // consultation.
            intent.putExtra("JUMPS", jumps+1);
            intent.putExtra("BABY_ID", consultationSVM.getCurrentConsultation().getBaby());
            startActivity(intent);
        }else{
            showMsgNoInfo();
        }
    }

    //region Configurations
    @Override
    protected void homeListener() {
        LMNavigationUtils.goToLAHome(this);
        // The jump count goes out as the metric origin, as a string.
        MetricUploader.sendMetricWithOrigin("Consulta_ACT_HOME", jumps+"");
    }

    @Override
    public void goToTheme(Integer themeID) {
        new ThemeToQuestionSVM(this, this)
                .onClickTheme(themeID);
    }
    //endregion

    //region Other Methods
    @Override
    public void onBackPressed() {
        MetricUploader.sendMetricWithOrigin("Consulta_ACT_BACK", jumps+"");
        // Drops this screen's entry from the shared path tracker before finishing, keeping the
        // tracked path in step with leaving this screen.
        PathTrackerSingleton.getInstance().removeLastPath();
        finish();
        // Runs after finish(); the boolean it returns is not used here.
        SelvoNexMedical.getInstance().checkIsMainSet(this);
    }

    @Override
    public void showMedicalFilters(Set<LAFilter> filterList, int requestCode) {
        Intent intent = new Intent(this, LMConsultationFiltersActivity.class);
        intent.putExtra("QUESTION", question);
        // The set travels as a Serializable extra, so its runtime class must be serializable or
        // this cast throws; the result comes back under the caller's request code.
        intent.putExtra("FILTERS", (Serializable) filterList);
        startActivityForResult(intent, requestCode);
    }
    //endregion
}
