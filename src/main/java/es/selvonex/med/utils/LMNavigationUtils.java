/*
 * Static helpers that open medical-app screens by building explicit Intents with extras.
 * goToWelcome, goToLMHome and goToLAHome start a new root with NEW_TASK|CLEAR_TOP and finish the
 * calling activity. isMedicalUserRegistered checks registration and redirects to the access screen
 * when it fails. goToCase repackages an LMCase as a QuestionnaireDTO before opening its detail
 * screen.
 */
package es.selvonex.med.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.controllers.common.UserController;
import es.selvonex.selvonex.model.questionnaire.QuestionnaireDTO;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.user.Baby;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.charts.ChartUtils;
import es.selvonex.med.R;
import es.selvonex.med.activities.LMContactUsActivity;
import es.selvonex.med.activities.babies.chart.LMChartsActivity;
import es.selvonex.med.activities.common.LMSubscriptionActivity;
import es.selvonex.med.activities.home.LMHomeActivity;
import es.selvonex.med.activities.home.SplashActivity;
import es.selvonex.med.activities.login.LMAccessActivity;
import es.selvonex.med.activities.mcase.LMCaseDetailActivity;
import es.selvonex.med.activities.mothersApp.LMMothersMainActivity;
import es.selvonex.med.activities.mothersApp.LMQuestionActivity;
import es.selvonex.med.activities.profile.LMHistoricDetailActivity;
import es.selvonex.med.model.room.entities.lmcase.LMCase;

public class LMNavigationUtils extends NavigationUtils {

    /**
     * The toast uses the application context, so it outlives the activity finished just below.
     */
    public static void goToWelcome(Activity context){
        Toast.makeText(context.getApplicationContext(),
                context.getString(R.string.welcome_need_user),
                Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(context, LMAccessActivity.class);
        // CLEAR_TOP removes any activities above an existing LMAccessActivity, and finish()
        // removes the caller itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * When this returns false, the caller has already been finished and sent to the access screen,
     * so it should stop its own work.
     */
    public static boolean isMedicalUserRegistered(Activity activity) {
        if(!UserController.isRegisteredUser()) {
            LMNavigationUtils.goToWelcome(activity);
            return false;
        }
        else
            return true;
    }

    public static void goToHistoricItem(Context context, LAHistoricItem item) {
        Intent intent = new Intent(context, LMHistoricDetailActivity.class);
        intent.putExtra("HISTORIC_ITEM", item);
        context.startActivity(intent);
    }

    public static void goToQuestion(Activity context, LAQuestion question, boolean showValidator){
        openingActivity = true;

        Intent intent = new Intent(context, LMQuestionActivity.class);
        // putExtra accepts these model objects only because they are Serializable or Parcelable,
        // and they are sent as copies.
        intent.putExtra("QUESTION", question);
        intent.putExtra("SHOW_VALIDATOR_FORM", showValidator);
        context.startActivity(intent);
    }

    public static void goToLMHome(Activity context) {
        Intent intent = new Intent(context, LMHomeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * The link goes to SplashActivity as the intent data, not to an external app. A null context
     * does nothing.
     */
    public static void goToLink(Context context, String link){
        if(context != null){
            Intent intent = new Intent(context, SplashActivity.class);
            intent.setData(Uri.parse(link));
            context.startActivity(intent);
        }
    }

    public static void goToGetLMPremium(Context context){
        context.startActivity(new Intent(context, LMSubscriptionActivity.class));
    }

    public static void goToChart(Activity context, Baby currentBaby, ChartUtils.CHART_TYPES chartType) {
        Intent intent = new Intent(context, LMChartsActivity.class);
        intent.putExtra("CHART_TYPE", chartType);
        intent.putExtra("BABY", currentBaby);
        context.startActivity(intent);
    }

    public static void goToLAHome(Activity context) {
        Intent intent = new Intent(context, LMMothersMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        context.finish();
    }

    /**
     * This always returns true, and the context is not read.
     */
    public static boolean isPremiumAvailable(Context context) {
        return true;
    }

    public static void goToContactUs(BaseActivity activity, int from, String code, Integer courseID, boolean feedback) {
        Intent intent = new Intent(activity, LMContactUsActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("code", code);
        // A boxed Integer matches the Serializable overload of putExtra without unboxing, so a
        // null courseID is stored as null instead of throwing.
        intent.putExtra("courseID", courseID);
        intent.putExtra("feedback", feedback);
        activity.startActivity(intent);
    }

    public static void goToCase(Activity activity, LMCase lmCase) {
        // The case's id, texts, dates, questions and resources are copied into the DTO. The last
        // two fields are filled from string resources for the detail info and the weekly case
        // header, and the DTO is sent under the extra "key".
        QuestionnaireDTO questionnaireDTO = new QuestionnaireDTO(
                lmCase.getId(),
                lmCase.getDescription(),
                lmCase.getResolution(),
                lmCase.getIniDate(), lmCase.getEndDate(),
                lmCase.getQuestions(),
                lmCase.getResources(),
                new LALocalizedString(activity.getResources().getString(R.string.medical_case_detail_info)),
                new LALocalizedString(activity.getResources().getString(R.string.lm_home_weekly_case_header)));
        Intent intent = new Intent(activity, LMCaseDetailActivity.class);
        intent.putExtra("key", questionnaireDTO);
        activity.startActivity(intent);
    }
}
