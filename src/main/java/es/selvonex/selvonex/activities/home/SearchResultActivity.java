/*
 * Runs a text search over themes, questions and replies and lists the matches. onCreate trims the
 * "query" extra, requires more than two characters and starts a chain of view-model calls. Results
 * are first found by name or description, then questions are found through matching choices, then
 * keyword matches are gathered, each step calling the next. The last callback builds a sorted
 * list, and tapping an item opens a theme, question or reply screen. Static flags are shared by
 * all instances: one blocks a second instance unless state is being restored, and the other makes
 * the list be built once per search.
 */
package es.selvonex.selvonex.activities.home;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import es.selvonex.selvonex.R;
import es.selvonex.selvonex.activities.common.BaseActivity;
import es.selvonex.selvonex.adapters.home.SearchResultAdapter;
import es.selvonex.selvonex.common.MetricUploader;
import es.selvonex.selvonex.listener.ThemeToQuestionListener;
import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.superviewmodel.ThemeToQuestionSVM;
import es.selvonex.selvonex.model.room.viewmodel.LAModelVM;
import es.selvonex.selvonex.utils.DialogUtils;
import es.selvonex.selvonex.utils.NavigationUtils;
import es.selvonex.selvonex.utils.StringUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class SearchResultActivity extends BaseActivity implements LAModelVM.ModelListener, ThemeToQuestionListener {

    // region vars
    protected String                    searchText = "";
    /**
     * A set, so a model found by more than one query is listed once, as far as LAModel equality
     * allows.
     */
    protected HashSet<LAModel>          searchResults = new HashSet<>();
    protected SearchResultAdapter       adapter;
    protected ListView                  listView;
    /**
     * Maps each question to the choice that matched the search. It is null until the choice
     * callback runs.
     */
    protected HashMap<LAQuestion, LAChoice> relatedChoice;
    /**
     * Questions and themes matched by keyword. They are filled only by the final callback, just
     * before the list is built.
     */
    protected HashSet<LAQuestion>       relatedQuestionKeyword;
    protected HashSet<LATheme>          relatedThemeKeyword;
    private LAModelVM searchVM;

    private Toolbar toolbar;

    /**
     * Static, so it outlives a single instance. While it is true, a freshly created instance
     * without saved state finishes immediately. It is reset on back and on a query that is too
     * short.
     */
    private static boolean init = false;
    /**
     * Static guard so createList builds the list only once per search. It is reset on a new search
     * and on back.
     */
    private static boolean hasResults = false;
    // endregion

    // region oncreate
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A restored instance always rebuilds the screen, even while another search is marked as
        // open.
        if (!init || savedInstanceState != null) {
            MetricUploader.sendMetric("Buscar_INI");
            init = true;
            hasResults = false;

            setContentView(R.layout.fragment_consultation_search_results);

            overridePendingTransition(R.anim.pull_in_right, R.anim.push_out_left);

            // region init toolbar
            setToolbar();
            // endregion


            initLoading(true);

            // search
            String searchQuery = (String) getIntent().getExtras().get("query");

            searchText = searchQuery;
            if (searchText != null) {
                searchText = searchText.trim();
            }

            listView = findViewById(R.id.search_results_list);

            setViewModels();
            // The query must be longer than two characters after trimming: " ab " becomes "ab" and
            // is rejected, while "abc" is searched.
            if (searchText.length() > 2) {
                search(searchText);
            } else {
                Toast.makeText(this, getResources().getString(R.string.search_min_length), Toast.LENGTH_SHORT).show();
                // The flag is reset before finishing so the next search can open a new screen.
                init = false;
                dismissLoading();
                finish();
            }
        } else {
            finish();
        }
    }
    // endregion

    //region setviewmodels
    private void setViewModels() {
        // Gets the shared search view model with this activity as its listener; onResume repeats
        // this step.
        searchVM = LAModelVM.getInstance(this, this);
    }

    private void setToolbar() {
        toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        // The toolbar arrow goes through onBackPressed, so the flags reset and the back metric
        // fire there as well.
        toolbar.setNavigationOnClickListener(view -> onBackPressed());
    }
    //endregion

    // region on resume
    @Override
    protected void onResume() {
        super.onResume();
        setViewModels();
    }
    // endregion

    // region back pressed
    @Override
    public void onBackPressed() {
        // Both flags are reset so the next search is allowed to open and build its list.
        init = false;
        hasResults = false;
        MetricUploader.sendMetric("Buscar_ACT_BACK");
        finish();
        overridePendingTransition(R.anim.pull_in_left, R.anim.push_out_right);
    }
    // endregion

    // region create result list
    private void createList() {
        if (!hasResults) {
            hasResults = true;
            // result search number
            setNumResults();

            TextView noResults = findViewById(R.id.search_tv_noresults);
            // With no results, loading is dismissed here, because setResultsAdapter is the only
            // other place that does it.
            if (searchResults.size() == 0) {
                noResults.setVisibility(View.VISIBLE);
                listView.setVisibility(View.GONE);
                dismissLoading();
            } else {
                noResults.setVisibility(View.GONE);
                listView.setVisibility(View.VISIBLE);
                // The adapter and click handling are created once per instance.
                if (adapter == null) {
                    setResultsAdapter();
                }
            }

            // Logs the query text together with the number of distinct results.
            MetricUploader.sendMetricWithOriginAndValue("Buscar_ACT_SEARCH", searchText, searchResults.size());
        }
    }

    protected void setResultsAdapter() {
        // The set is copied to a list so it can be sorted and indexed by the clicked position.
        List<LAModel> keys = new ArrayList<>(searchResults);
        sortResults(keys);
        adapter = new SearchResultAdapter(SearchResultActivity.this, keys, relatedChoice, relatedQuestionKeyword, relatedThemeKeyword, searchText);
        listView.setAdapter(adapter);

        listView.setOnItemClickListener((parent, view, position, id) -> {
            // Dispatches on the uppercased simple class name; items of any other type do nothing
            // when tapped.
            switch(keys.get(position).getClass().getSimpleName().toUpperCase()) {
                case "LATHEME":
                    LATheme th = (LATheme) keys.get(position);
                    // Theme taps are handed to ThemeToQuestionSVM, which answers through
                    // goToQuestion, showThemes, showMsgNoInfo or showNotice on this activity.
                    ThemeToQuestionSVM superVM = new ThemeToQuestionSVM(this, this);
                    superVM.onClickTheme(th);
                    break;
                case "LAQUESTION":
                    jumpToQuestion((LAQuestion) keys.get(position));
                    break;
                case "LAREPLY":
                    LAReply reply = (LAReply) keys.get(position);
                    Intent intent = new Intent(SearchResultActivity.this, ReplyActivity.class);
                    intent.putExtra("REPLY", reply);
                    startActivity(intent);
                    break;
            }
        });

        dismissLoading();
    }

    // endregion

    // region sort result list
    protected void sortResults(List<?> keys) {
        // Themes go first, replies last and questions between them. Themes with a keyword match
        // sort after those without: A with a match against B without gives 1, so B comes first.
        // Themes then sort by name. Questions with a matched choice sort after those without. Ties
        // use the theme name, then the question name, or just the question name if a theme is
        // missing. Replies sort by theme name, then description. Other cases fall through to 1.
        // Any exception is logged and the list is shown in whatever order it then holds.
        try {
            Collections.sort(keys, (o1, o2) -> {
                if (o1 instanceof LATheme && o2 instanceof LATheme) {
                    if (relatedThemeKeyword.contains(o1) != relatedThemeKeyword.contains(o2)) {
                        if (relatedThemeKeyword.contains(o1)) {
                            return 1;
                        } else {
                            return -1;
                        }
                    } else {
                        return ((LATheme) o1).getLocalizedName().compareTo(((LATheme) o2).getLocalizedName());
                    }
                } else if (o1 instanceof LAQuestion && o2 instanceof LAQuestion) {
                    if (relatedChoice.keySet().contains(o1) != relatedChoice.keySet().contains(o2)) {
                        if (relatedChoice.keySet().contains(o1)) {
                            return 1;
                        } else if (relatedQuestionKeyword.contains(o1) && !relatedQuestionKeyword.contains(o2)) {
                            return 1;
                        } else {
                            return -1;
                        }
                    } else {
                        if ((((LAQuestion) o1).getTheme() != null && ((LAQuestion) o2).getTheme() != null)) {
                            if (((LAQuestion) o1).getTheme().getLocalizedName().compareTo(((LAQuestion) o2).getTheme().getLocalizedName()) == 0) {
                                return ((LAQuestion) o1).getLocalizedName().compareTo(((LAQuestion) o2).getLocalizedName());
                            }
                            return ((LAQuestion) o1).getTheme().getLocalizedName().compareTo(((LAQuestion) o2).getTheme().getLocalizedName());
                        } else {
                            return ((LAQuestion) o1).getLocalizedName().compareTo(((LAQuestion) o2).getLocalizedName());
                        }
                    }
                } else if (o1 instanceof LAReply && o2 instanceof LAReply) {
                    if ((((LAReply) o1).getTheme() != null && ((LAReply) o2).getTheme() != null)) {
                        if (((LAReply) o1).getTheme().getLocalizedName().compareTo(((LAReply) o2).getTheme().getLocalizedName()) == 0) {
                            return ((LAReply) o1).getLocalizedDescription().compareTo(((LAReply) o2).getLocalizedDescription());
                        }
                        return ((LAReply) o1).getTheme().getLocalizedName().compareTo(((LAReply) o2).getTheme().getLocalizedName());
                    }
                } else {
                    if (o1 instanceof LATheme) { return -1; }
                    else if (o2 instanceof LATheme) { return 1; }

                    if (o1 instanceof LAReply) { return 1; }
                    else if (o2 instanceof LAReply) { return -1; }
                }
                return 1;
            });
        } catch (Exception e) {
            Log.e("SearchResults", "sort result error:" + e.getLocalizedMessage());
        }
    }
    // endregion

    // region search number
    private void setNumResults() {
        ((TextView)findViewById(R.id.search_results_number)).setText(String.valueOf(searchResults.size()));
    }
    // endregion

    // region search
    private void search(String strToSearch) {
        if (strToSearch != null) {
            // The field is overwritten because the later callbacks build their patterns from
            // searchText.
            searchText = strToSearch;

            if (getSupportActionBar() != null) {
                getSupportActionBar().setTitle(searchText);
            }

            // Results are cleared before the first query, because every callback only adds to the
            // set.
            searchResults.clear();
            getResults(strToSearch);
        }
    }

    private void getResults(String strToSearch) {
        searchVM.search(getStringForDBSearch(strToSearch));
    }

    private String getStringForDBSearch(String strToSearch) {
        // Lowercases, strips accents and wraps the text in % for a contains-style match, so
        // "Leche" becomes "%leche%".
        return "%" + StringUtils.stripAccents(strToSearch.toLowerCase()) + "%";
    }
    // endregion

    // region jump to a question
    /**
     * handle jump to a question
     * @param question LAQuestion question to show
     */
    protected void jumpToQuestion(LAQuestion question) {
        // A null question shows the "profile not compatible" message instead, and a metric is sent
        // when it is confirmed.
        if (question != null) {
            Intent i = new Intent(SearchResultActivity.this, QuestionActivity.class);
            i.putExtra("ENTITY_ID", question.backID);
            i.putExtra("QUESTION", question);
            i.putExtra("TITLE", question.getTheme() == null ? "" : question.getTheme().getLocalizedName());
            i.putExtra("SUBTITLE", question.getLocalizedName());
            i.putExtra("IMAGE_FILE", question.getTheme() == null ? "" : question.getTheme().getImage());
            i.putExtra("THEME_ID", question.getThemeID());

            SearchResultActivity.this.startActivity(i);
        } else {
            DialogUtils.showInfoMsg(SearchResultActivity.this, getString(R.string.consultation_profile_not_compatible), new DialogUtils.ShowMessageCallback() {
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
    // endregion

    // region VM callbacks
    @Override
    public void onGetResultSuccess(List<LATheme> themes, List<LAQuestion> questions, List<LAReply> replies, String strToSearch) {
        // Step one of the chain: name and description matches. Step two then searches choices with
        // the same pattern.
        searchResults.addAll(themes);
        searchResults.addAll(questions);
        searchResults.addAll(replies);
        searchVM.searchChoicesForQuestions(getStringForDBSearch(searchText));
    }

    @Override
    public void onGetChoicesForQuestionsSuccess(HashMap<LAQuestion, LAChoice> relatedChoices) {
        this.relatedChoice = relatedChoices;
        // Questions reached only through a matching choice are added to the results too.
        searchResults.addAll(relatedChoices.keySet());
        searchVM.getKeywords(getStringForDBSearch(searchText));
    }

    @Override
    public void onGetKeywordsSuccess(HashSet<LATheme> themes, HashSet<LAQuestion> questions) {
        // Final step: the keyword sets are stored before createList, because the adapter and the
        // sort read them.
        this.relatedQuestionKeyword = questions;
        this.relatedThemeKeyword = themes;
        createList();
    }

    @Override
    public void goToQuestion(LAQuestion question, boolean showValidatorForm) {
        // Theme taps that resolve to a question are routed through the shared navigation helper.
        NavigationUtils.goToQuestion(this, question, showValidatorForm);
    }

    @Override
    public void showThemes(List<LATheme> themes) {
    }

    @Override
    public void showMsgNoInfo() {
        DialogUtils.showMsgNoInfo(this);
    }

    @Override
    public void showNotice(LANotice notice, DialogUtils.ShowMessageCallback callback) {
        // Wraps the caller's callback so a null callback is simply skipped on either button.
        DialogUtils.showInfoMsg(
            this,
            notice.getLocalizedText(),
            new DialogUtils.ShowMessageCallback() {
                @Override
                public void Ok() {
                    if (callback != null) {
                        callback.Ok();
                    }
                }

                @Override
                public void No() {
                    if (callback != null) {
                        callback.No();
                    }
                }
            }
        );
    }
    // endregion

    @Override
    public void onDestroy() {
        // The end-of-search metric is sent when the activity is destroyed, whichever way it
        // closed.
        MetricUploader.sendMetric("Buscar_FIN");
        super.onDestroy();
    }

}
