/*
 * Search results screen that opens this app's own question, reply and theme screens.
 * setResultsAdapter copies and sorts the inherited searchResults, gives them to a
 * SearchResultAdapter and routes each tapped row by its runtime class. Questions go through
 * jumpToQuestion, themes through a new ThemeToQuestionSVM, and replies go straight to
 * LAMReplyActivity. goToQuestion hands question navigation to LAMNavigationUtils.
 */
package es.selvonex.med.activities.mothersApp;

import android.content.Intent;

import es.selvonex.selvonex.activities.home.SearchResultActivity;
import es.selvonex.selvonex.adapters.home.SearchResultAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.constants.Metrics;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.services.DialogService;
import es.selvonex.med.R;
import es.selvonex.med.utils.LAMNavigationUtils;

import java.util.ArrayList;
import java.util.List;

public class LAMSearchResultActivity extends SearchResultActivity {

    @Override
    protected void jumpToQuestion(LAQuestion question) {
        // A null question means the result cannot be shown for this profile, so an info dialog
        // appears instead. The metric is sent only when the user taps Ok; No does nothing.
        if (question != null) {
            Intent intent = new Intent(this, LAMQuestionActivity.class);
            intent.putExtra("ENTITY_ID", question.getBackID());
            intent.putExtra("QUESTION", question);
            // TITLE and IMAGE_FILE fall back to empty strings when the question has no theme, so
            // the receiving screen always gets a string. THEME itself is put as null in that case.
            if (question.getTheme() == null) {
                intent.putExtra("TITLE", "");
            } else {
                intent.putExtra("TITLE", question.getTheme().getLocalizedName());
            }

            intent.putExtra("SUBTITLE", question.getLocalizedName());

            if (question.getTheme() != null) {
                intent.putExtra("IMAGE_FILE", question.getTheme().getImage());
            } else {
                intent.putExtra("IMAGE_FILE", "");
            }
            intent.putExtra("THEME_ID", question.getThemeID());
            intent.putExtra("THEME", question.getTheme());
            startActivity(intent);
        } else {
            DialogService.showInfoMsg(this, getString(R.string.consultation_profile_not_compatible), new DialogService.ShowMessageCallback() {
                @Override
                public void Ok() {
                    MetricUploader.sendMetric(Metrics.Buscar_NOINFO);
                }

                @Override
                public void No() {

                }
            });
        }

    }

    @Override
    protected void setResultsAdapter() {
        // Sorting and the click handler's position lookups both use this one copied list, so
        // adapter rows and indexes match even if searchResults changes later.
        final List<Object> mDataList = new ArrayList<>(searchResults);

        sortResults(mDataList);

        adapter = new SearchResultAdapter(LAMSearchResultActivity.this, mDataList, relatedChoice, relatedQuestionKeyword, relatedThemeKeyword, searchText);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dispatch compares the upper-cased simple class name. A subclass of LAQuestion,
            // LATheme or LAReply has a different name, falls into default and does nothing on tap.
            switch (mDataList.get(position).getClass().getSimpleName().toUpperCase()) {
                case "LAQUESTION":
                    LAQuestion resultQuestion = (LAQuestion) mDataList.get(position);
                    jumpToQuestion(resultQuestion);
                    break;
                case "LATHEME":
                    LATheme resultTheme = (LATheme) mDataList.get(position);
                    new ThemeToQuestionSVM(getApplication(), LAMSearchResultActivity.this, LAMSearchResultActivity.this).onClickTheme(resultTheme);
                    break;
                case "LAREPLY":
                    LAReply resultReply = (LAReply) mDataList.get(position);
                    Intent intent = new Intent(LAMSearchResultActivity.this, LAMReplyActivity.class);
                    intent.putExtra("REPLY", resultReply);
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        // The loading indicator is dismissed only after the adapter and listener are in place.
        dismissLoading();
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean askedQuestion) {
        LAMNavigationUtils.goToQuestion(this, question, askedQuestion);
    }
}
