/*
 * Leads from a chosen theme to its first question. A theme can be given as an object, an ID or a
 * code; ID and code are resolved through LAThemeVM. If the theme has a positive notice ID, the
 * notice is fetched and shown, and only its Ok continues; otherwise the first question is
 * requested directly. When it arrives, the theme is attached, a metric is sent, the path tracker
 * is updated and the listener is sent to the question, with whether validation is shown. Scope
 * lookups record the scope's path and a metric, then enter the same flow.
 */
package es.selvonex.selvonex.model.room.superviewmodel;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.viewmodel.LAThemeVM;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.DialogUtils;

import java.util.List;

public class ThemeToQuestionSVM extends AndroidViewModel implements LAThemeVM.ThemeConsultationListener {

    private LAThemeVM themeVM;
    private ThemeToQuestionListener listener;
    private LifecycleOwner lifecycleOwner;

    public ThemeToQuestionSVM(LifecycleOwner lifecycleOwner, ThemeToQuestionListener listener){
        super(SelvoNex.getInstance());
        this.listener = listener;
        this.lifecycleOwner = lifecycleOwner;
        // LAThemeVM reports results back to this object through the ThemeConsultationListener
        // overrides.
        this.themeVM = new LAThemeVM( lifecycleOwner, this );
    }

    public void onClickTheme(LATheme theme) {
        checkThemeNotice(theme);
    }

    public void onClickTheme(Integer themeID) {
        // The resolved theme comes back in onGetThemeByID, which re-enters onClickTheme with the
        // object.
        themeVM.getThemeByID( themeID );
    }

    public void onClickTheme(String themeCode) {
        themeVM.getThemeByCode( themeCode );
    }

    private void checkThemeNotice(LATheme theme) {
        Integer noticeID = theme.getNoticeID();
        // A null or zero notice ID both skip the notice and go straight to the first question.
        if( noticeID != null && noticeID > 0 ) {
            themeVM.getNoticeForTheme( theme );
        }else{
            getFirstQuestionOfTheme( theme );
        }
    }

    private void getFirstQuestionOfTheme(LATheme theme) {
        this.themeVM.getFirstQuestionOfTheme( theme );
    }



    private void goToQuestion(LAQuestion question){

        MetricUploader.sendMetricWithOriginAndValue("Categoria_INI",question.getTheme().getLocalizedName(),question.getThemeID());
        if(question != null ) {
            // The path tracker records the theme code before navigation, and the listener also
            // gets UserValidatorController's answer for this question.
            PathTrackerSingleton.getInstance().setPath(question.getTheme().getCode(), LATheme.class);

            listener.goToQuestion(question, UserValidatorController.isValidationShownInTheme(question) );
        }else{
            showMsgNoInfo();
        }
    }

    private void showMsgNoInfo() {
        listener.showMsgNoInfo();
    }

    @Override
    public void onGetNoticeForTheme(final LANotice notice, final LATheme theme) {
        // A null notice stops the flow silently. No on a shown notice also goes no further, so the
        // first question is only requested from Ok.
        if( notice != null ){
            listener.showNotice( notice, new DialogUtils.ShowMessageCallback() {
                @Override
                public void Ok() {
                    getFirstQuestionOfTheme( theme );
                }

                @Override
                public void No() {
                }
            });
        }
    }

    @Override
    public void onGetThemesForScope(List<LATheme> themes) {
        listener.showThemes( themes );
    }

    @Override
    public void onGetScopeForTheme(LATheme theme) {
        LAScope scope = theme.getScope();
        // The scope's backID, as a string, becomes the tracked path before the theme flow starts,
        // so the notice check still applies afterwards.
        PathTrackerSingleton.getInstance().setPath( String.valueOf(scope.backID), scope);
        MetricUploader.sendMetricWithOriginAndContentAndID("Consulta_INI",scope.getName().getEs(),theme.getCode(),theme.backID);

        this.onClickTheme( theme );
    }


    @Override
    public void onGetFirstQuestionOfThemeSuccess(LAQuestion firstQuestion, LATheme theme ) {
        if(firstQuestion != null ) {
            // The theme is attached before navigation because goToQuestion reads its name, ID and
            // code; a null first question is dropped with no message.
            firstQuestion.setTheme( theme );
            goToQuestion(firstQuestion);
        }
    }

    @Override
    public void onGetThemeByID(LATheme theme) {
        this.onClickTheme( theme );
    }

    public void getThemesForScope(Integer scopeID) {
        // Results are delivered to onGetThemesForScope, which passes the list to the listener.
        themeVM.getThemesForScope( scopeID );
    }

    public void getScopeForTheme(LATheme theme){
        // The scope arrives in onGetScopeForTheme, which records it and then continues as if the
        // theme had been clicked.
        themeVM.getScopeForTheme( theme );
    }
}
