/*
 * Theme list screen for the medical app: a tapped theme goes through the theme-to-question service
 * object, and the question it yields opens in the medical question screen.
 */
package es.selvonex.med.activities.mothersApp;

import android.os.Bundle;

import es.selvonex.selvonex.activities.home.ThemeListActivity;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.med.SelvoNexMedical;
import es.selvonex.med.R;
import es.selvonex.med.utils.LMNavigationUtils;

public class LMThemeListActivity extends ThemeListActivity implements ThemeToQuestionListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, then the service object is created before the
        // intent extras are read.
        setContentView(R.layout.activity_theme_list);
        themeToQuestionSVM = new ThemeToQuestionSVM(this, this);
        getIntentExtra();
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean showValidationForm) {
        LMNavigationUtils.goToQuestion(this, question, showValidationForm);
    }

    //region Other Methods
    @Override
    public void onBackPressed() {
        MetricUploader.sendMetric("Categoria_ACT_BACK");
        // Unlike the other screens, checkIsMainSet runs here before finish().
        SelvoNexMedical.getInstance().checkIsMainSet(this);
        finish();
    }

    @Override
    public void onClickScopeItem(Object parent, Object scopeItem) {
        // Every scope item is cast to a theme, so any other type throws ClassCastException.
        LATheme theme = (LATheme) scopeItem;
        themeToQuestionSVM.onClickTheme(theme);
    }
    //endregion
}
