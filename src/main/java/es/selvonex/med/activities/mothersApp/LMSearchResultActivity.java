/*
 * Search results screen for the medical app. Results are copied, sorted and bound to the adapter,
 * and a tapped row opens a question, a reply or a theme in the medical screens, chosen by the
 * row's class. A null question produces an info dialog instead of a screen.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.SearchResultActivity;
import es.selvonex.selvonex.adapters.home.SearchResultAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.med.R;
import es.selvonex.med.utils.LMNavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class LMSearchResultActivity extends SearchResultActivity {
    //region Other Methods
    @Override
    protected void jumpToQuestion(LAQuestion question){
        // A null question shows the not-compatible profile message; the metric is sent only when
        // the user taps OK.
        if (question != null) {
            Intent intent = new Intent(this, LMQuestionActivity.class);
            intent.putExtra("ENTITY_ID", question.backID);
            intent.putExtra("QUESTION", question);
            // With no theme, both the title and the image file are empty strings; THEME_ID and
            // THEME still come from the question.
            intent.putExtra("TITLE", question.getTheme() == null ? "" : question.getTheme().getLocalizedName());
            intent.putExtra("SUBTITLE", question.getLocalizedName());
            intent.putExtra("IMAGE_FILE", question.getTheme() != null ? question.getTheme().getImage() : "");
            intent.putExtra("THEME_ID", question.getThemeID());
            intent.putExtra("THEME", question.getTheme());
            startActivity(intent);
        } else {
            DialogUtils.showInfoMsg(this, getString(R.string.consultation_profile_not_compatible),
                    new DialogUtils.ShowMessageCallback() {
                        @Override
                        public void Ok() {
                            MetricUploader.sendMetric("Buscar_NOINFO");
                        }

                        @Override
                        public void No() {
                        }
                    });
        }
    }

    @Override
    protected void setResultsAdapter(){
        // Copies the results so sorting leaves searchResults in its order. The click handler
        // indexes this same sorted list, so row i and element i match.
        List<Object> searchResultList = new ArrayList<>(searchResults);
        sortResults(searchResultList);
        adapter = new SearchResultAdapter(this, searchResultList, relatedChoice, relatedQuestionKeyword, relatedThemeKeyword, searchText);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Object element = searchResultList.get(i);
            // Dispatch is by the uppercased simple class name: LAQuestion, LAReply and LATheme are
            // handled, and any other type is ignored.
            switch (element.getClass().getSimpleName().toUpperCase()) {
                case "LAQUESTION":
                    jumpToQuestion((LAQuestion) element);
                    break;
                case "LAREPLY":
                    LAReply reply = ((LAReply) element);
                    // A reply from search is opened with only the REPLY extra, without a jump
                    // count or baby ID.
                    Intent intent = new Intent(this, LMReplyActivity.class);
                    intent.putExtra("REPLY", reply);
                    startActivity(intent);
                    break;
                case "LATHEME":
                    LATheme theme = (LATheme) element;
                    new ThemeToQuestionSVM(this, this)
                            .onClickTheme(theme);
                    break;
            }
        });
        // Loading ends once the adapter and click handler are in place.
        dismissLoading();
    }
    //endregion

    @Override
    public void goToQuestion(LAQuestion question, boolean isFirstQuestion) {
        LMNavigationUtils.goToQuestion(this, question, isFirstQuestion);
    }
}
