/*
 * Shows the themes of one scope in a two-column grid and turns a tap on a theme into navigation
 * towards its questions. The theme list arrives in one of two ways. An intent data URI carries a
 * scope ID, and ThemeToQuestionSVM loads the themes and calls back into showThemes. Otherwise the
 * intent extras "SCOPE" and "ITEMS" carry the scope and the list directly. Both paths finish with
 * setInfo and then setAdapter, and both methods need scope and themes already set. The shared
 * PathTrackerSingleton gets this scope's path on entry and loses its last path when the toolbar
 * back button is pressed.
 */
package es.selvonex.selvonex.activities.home;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import es.selvonex.selvonex.SelvoNex;
import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.home.ThemeAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.controllers.common.UserValidatorController;
import es.selvonex.selvonex.controllers.common.campaigns.AdeslasController;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.singletons.commons.PathTrackerSingleton;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ThemeListActivity extends BaseActivity implements ThemeAdapter.OnClickScopeListener, ThemeToQuestionListener {

    private List<Object> themes;
    private LAScope scope;
    protected ThemeToQuestionSVM themeToQuestionSVM;

    private static final int NUM_COLS_THEME_LIST = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_list);
        // Must be created before getIntentExtra, because the URI branch calls it straight away.
        themeToQuestionSVM = new ThemeToQuestionSVM(this, this);
        getIntentExtra();
        // The Adeslas logo starts in whatever state the layout gives it and is only ever switched
        // to visible here.
        if(AdeslasController.Companion.isAdeslas()) findViewById(R.id.theme_list_img_logo_adeslas).setVisibility(View.VISIBLE);
    }

    private void setPath() {
        PathTrackerSingleton.getInstance().setPath(String.valueOf(scope.backID), scope);
    }

    /**
     * Shows the validation icon only when at least one theme code is in THEMES_TO_VALIDATE and the
     * user is a validator. The check against the path is handed to UserValidatorController
     * together with the icon view.
     */
    private void setValidator() {
        ImageView imgIcValid = (ImageView) findViewById(R.id.theme_list_ic_validation);

        boolean visible = false;
        for (Object item : themes) {
            // Every item is cast to LATheme, so a list passed in through the ITEMS extra must hold
            // only LATheme objects.
            if (Arrays.asList(SelvoNexConstants.THEMES_TO_VALIDATE).contains(((LATheme) item).getCode())) {
                visible = true;
                break;
            }
        }

        if (visible && UserValidatorController.isValidator()) {
            imgIcValid = (ImageView) imgIcValid.findViewById(R.id.theme_list_ic_validation);
            // setInfo calls this before setPath, so the tracked path does not yet hold this scope,
            // and its backID is appended by hand. For example, a tracked path P and a backID of 7
            // give P, then the separator, then 7.
            String path = PathTrackerSingleton.getInstance().getPath()
                    + SelvoNexConstants.SEPARATOR_NAVIGATION_PATH
                    + scope.backID;
            UserValidatorController.isPathValidated(this, path, imgIcValid);
        }
    }

    private void setTitle() {
        // Title
        TextView txtTitle = findViewById(R.id.theme_text_title);
        txtTitle.setText(scope.getLocalizedName());
    }

    private void setAdapter() {
        // Adapter
        RecyclerView recView = findViewById(R.id.theme_list);
        recView.setLayoutManager(new GridLayoutManager(this, NUM_COLS_THEME_LIST));
        recView.setAdapter(new ThemeAdapter(this, scope, themes, this, false));
    }

    protected void getIntentExtra() {
        if(getIntent().getData() != null){
            // The last path segment must be a decimal integer, or parseInt throws
            // NumberFormatException. The screen is filled later, from showThemes.
            int scopeID = Integer.parseInt(getIntent().getData().getLastPathSegment());
            themeToQuestionSVM.getThemesForScope(scopeID);
        }else{
            this.scope = (LAScope) getIntent().getExtras().getSerializable("SCOPE");
            this.themes = (List<Object>) getIntent().getExtras().getSerializable("ITEMS");

            // The title and validator need scope, and the grid needs themes, so both fields are
            // assigned before these calls.
            setInfo();
            setAdapter();
        }
    }

    private void setInfo() {
        setTitle();
        setValidator();
        toolbarActions();
        setPath();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void toolbarActions(){
        Button btnBack = findViewById(R.id.ivBack);
        // The tracked path is popped only by this button, before the shared back handling in
        // onBackPressed runs.
        btnBack.setOnClickListener((view)  -> {
            PathTrackerSingleton.getInstance().removeLastPath();
            onBackPressed();
        });
    }

    @Override
    public void onClickScopeItem(Object scopeHeader, Object scopeItem) {
        // The adapter's item is cast to LATheme. The SVM decides whether to go to a question, show
        // a notice or report that there is no info.
        themeToQuestionSVM.onClickTheme((LATheme)scopeItem);
    }

    @Override
    public void onClickAll(Object scopeItem, List<Object> items) {
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        MetricUploader.sendMetric("Categoria_ACT_BACK");
        SelvoNex.getInstance().checkIsMainSet(this);
    }

    @Override
    public void showThemes(List<LATheme> themes) {
        this.themes = new ArrayList<>();
        // The list is copied into a new List<Object>, which is the element type the adapter and
        // setValidator work with.
        this.themes.addAll(themes);
        // When the list is empty, scope stays unset and nothing is drawn. Otherwise the scope is
        // taken from the first theme.
        if(themes.size()>0) {
            this.scope = themes.get(0).getScope();
            setInfo();
            setAdapter();
        }
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean hasToShowNotice) {
        NavigationUtils.goToQuestion(this, question, hasToShowNotice);
    }

    @Override
    public void showMsgNoInfo() {
        DialogUtils.showMsgNoInfo(this);
    }

    @Override
    public void showNotice(LANotice notice, DialogUtils.ShowMessageCallback showMessageCallback) {
        // Wraps the caller's callback so that a null callback is allowed. Both Ok and No are
        // passed through unchanged.
        DialogUtils.showInfoMsg(this, notice.getLocalizedText(), new DialogUtils.ShowMessageCallback() {
            @Override
            public void Ok() {
                if (showMessageCallback!=null) showMessageCallback.Ok();
            }

            @Override
            public void No() {
                if (showMessageCallback!=null) showMessageCallback.No();
            }
        });
    }
}
