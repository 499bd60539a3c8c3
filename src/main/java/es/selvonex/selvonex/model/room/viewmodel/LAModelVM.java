/*
 * Runs text searches over the local database for themes, questions, replies and choices, plus
 * keyword lookups, and hands the results to a ModelListener. Each public search chains LiveData
 * observers, so every inner query runs only after the outer one has emitted, and earlier results
 * stay in scope for later steps. Scopes are attached to themes, themes to questions and replies,
 * and only then is the listener called. One shared instance is reused: getInstance rebinds its
 * lifecycle owner, listener and language on each call, so results go to the listener registered
 * last. Entries with no localized text are removed from the lists in place.
 */
package es.selvonex.selvonex.model.room.viewmodel;

import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.constants.SelvoNexConstants;
import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;
import es.selvonex.selvonex.model.room.repositories.common.LAModelRepo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class LAModelVM extends LABaseVM<LAModel> {
    /**
     * Overwritten on every getInstance call; all three ModelListener callbacks go to whichever
     * listener was set last.
     */
    private ModelListener listener;
    /**
     * The single shared view model, created lazily by the first getInstance call and reused
     * afterwards.
     */
    private static LAModelVM instance;
    /**
     * Created only by getRepository; the search methods read this field directly, so getRepository
     * must have run before any of them.
     */
    private LAModelRepo mRepository;
    /**
     * Language captured from LocaleManager in getInstance and passed to every repository query; a
     * locale change only takes effect on the next getInstance call.
     */
    private String lang;

    private LAModelVM(LifecycleOwner owner) {
        super(owner);
    }

    /**
     * The constructor runs only on the first call, but every call overwrites owner, listener and
     * language, so the owner given to the first call is not kept.
     */
    public static LAModelVM getInstance(LifecycleOwner owner, ModelListener listener){
        if(instance == null)
            instance = new LAModelVM(owner);
        instance.lifecycleOwner = owner;
        instance.listener = listener;
        instance.lang = LocaleManager.getLanguage();
        return instance;
    }

    @Override
    public LABaseRepo<LAModel> getRepository() {
        if(mRepository==null){
            mRepository = new LAModelRepo();
        }
        return mRepository;
    }

    /**
     * Method to search a string
     * @param searchWord to find
     */
    public void search(String searchWord){
        // When searchWord is exactly the question-answer separator wrapped in % wildcards, no
        // query runs and the else branch reports three empty lists.
        if(!searchWord.equals("%"+ SelvoNexConstants.SEPARATOR_QUESTION_ANSWER+"%")) {//if it is not a search of the separator alone
            // All scopes are loaded first so that every theme found in the nested queries can be
            // linked to its scope by ID.
            mRepository.getAllScopes().observe(lifecycleOwner, scopes -> {
                mRepository.searchThemes(searchWord, getLanguage()).observe(lifecycleOwner,
                        themesForThemes -> {
                            // Removes themes with no localized name before scopes are attached;
                            // this filtered list is the one reported to the listener.
                            getLocalizedThemes(themesForThemes);
                            for (LATheme theme : themesForThemes) {
                                // Finds the scope with indexOf and a probe LAScope built from the
                                // theme's scope ID; if no scope in the list matches, indexOf
                                // returns -1 and get throws.
                                LAScope scope = scopes.get(scopes.indexOf(new LAScope(theme.getScopeID())));
                                theme.setScope(scope);
                            }
                            // Questions are linked to this second theme list, not to
                            // themesForThemes, and it is not filtered by localized name.
                            mRepository.getAllThemesForSearchedQuestions(searchWord, getLanguage()).observe(lifecycleOwner,
                                    themesForQuestions -> {
                                        for (LATheme theme : themesForQuestions) {
                                            LAScope scope = scopes.get(scopes.indexOf(new LAScope(theme.getScopeID())));
                                            theme.setScope(scope);
                                        }
                                        mRepository.searchQuestions(searchWord, getLanguage()).observe(lifecycleOwner,
                                                questions -> {
                                                    // Removes questions with no localized name before
                                                    // their themes are attached.
                                                    getLocalizedQuestions(questions);
                                                    for (LAQuestion question : questions) {
                                                        // If a question's theme is absent from
                                                        // themesForQuestions, get(-1) throws; the error is
                                                        // logged and the question is still reported, just
                                                        // without a theme.
                                                        try {
                                                            question.setTheme(themesForQuestions.get(themesForQuestions.indexOf(new LATheme(question.getThemeID()))));
                                                        } catch (Exception e) {
                                                            Log.e("Search error", "Theme id doesn't exists");
                                                        }
                                                    }
                                                    // Reply themes come from their own query and are
                                                    // matched to replies by theme code rather than by
                                                    // ID.
                                                    mRepository.getAllThemesForSearchedReplies(searchWord, getLanguage()).observe(lifecycleOwner,
                                                            themesForReplies -> {
                                                                for (LATheme theme : themesForReplies) {
                                                                    LAScope scope = scopes.get(scopes.indexOf(new LAScope(theme.getScopeID())));
                                                                    theme.setScope(scope);
                                                                }
                                                                mRepository.searchReplies(searchWord, getLanguage()).observe(lifecycleOwner,
                                                                        replies -> {
                                                                            getLocalizedReplies(replies);
                                                                            // Each reply takes the first theme whose code equals
                                                                            // its reply theme code; a reply with no matching
                                                                            // theme is left without setTheme being called.
                                                                            for (LAReply reply : replies)
                                                                                for (LATheme replyTheme : themesForReplies)
                                                                                    if (replyTheme.getCode().equals(reply.getReplyCodeTheme())) {
                                                                                        reply.setTheme(replyTheme);
                                                                                        break;
                                                                                    }
                                                                            // Reached only after all five nested queries have
                                                                            // emitted; the question and reply theme lists only
                                                                            // enrich questions and replies and are not passed
                                                                            // on.
                                                                            listener.onGetResultSuccess(themesForThemes, questions, replies, searchWord);
                                                                        });
                                                            });
                                                });
                                    });
                        });
            });
        }else {//This is only to avoid the search of this especific string
            listener.onGetResultSuccess(new ArrayList<>(), new ArrayList<>(),new ArrayList<>(),searchWord);
        }
    }

    /**
     * Returns nothing but changes the given list in place, removing replies whose localized
     * description is null or empty, so the caller's list must be modifiable.
     */
    protected void getLocalizedReplies(List<LAReply> replies){
        Iterator<LAReply> it = replies.iterator();
        while(it.hasNext()) {
            LAReply reply = it.next();
            if(reply.getLocalizedDescription()==null || reply.getLocalizedDescription().isEmpty())
                it.remove();
        }
    }

    /**
     * Changes the given list in place, removing questions whose localized name is null or empty.
     */
    protected void getLocalizedQuestions(List<LAQuestion> questions){
        Iterator<LAQuestion> it = questions.iterator();
        while(it.hasNext()) {
            LAQuestion question = it.next();
            if(question.getLocalizedName()==null || question.getLocalizedName().isEmpty())
                it.remove();
        }
    }

    /**
     * Changes the given list in place, removing themes whose localized name is null or empty.
     */
    protected void getLocalizedThemes(List<LATheme> themes){
        Iterator<LATheme> it = themes.iterator();
        while(it.hasNext()) {
            LATheme theme = it.next();
            if(theme.getLocalizedName()==null || theme.getLocalizedName().isEmpty())
                it.remove();
        }
    }

    protected String getLanguage(){
        return lang;
    }

    /**
     * Function to search the choices for questions.
     * @param searchWord to find
     */
    public void searchChoicesForQuestions(String searchWord){
        // Collects questions whose theme lookup failed; their choices are left out of the map
        // built at the end.
        List<LAQuestion> questionsWithoutTheme = new ArrayList<>();
        // Same scope-then-theme chain as search, but the themes here come from the query for
        // choices.
        mRepository.getAllScopes().observe(lifecycleOwner, scopes -> {
            mRepository.searchThemeForChoices(searchWord, getLanguage()).observe(lifecycleOwner, themes -> {
                for(LATheme theme : themes){
                    LAScope scope = scopes.get(scopes.indexOf(new LAScope(theme.getScopeID())));
                    theme.setScope(scope);
                }
                mRepository.searchQuestionsForChoices(searchWord, getLanguage()).observe(lifecycleOwner, questions -> {
                    for(LAQuestion question : questions){
                        try {
                            // On a missing theme, get(-1) throws; the question is recorded in
                            // questionsWithoutTheme as well as logged.
                            question.setTheme(themes.get(themes.indexOf(new LATheme(question.getThemeID()))));
                        } catch (Exception e) {
                            questionsWithoutTheme.add(question);
                            Log.e("SearchChoice", "Theme id"+question.getThemeID()+"doesn't exist");
                        }
                    }
                    mRepository.searchChoice(searchWord, getLanguage()).observe(lifecycleOwner, choices -> {
                        // Keyed by question, so when several choices share one question, each put
                        // overwrites the previous one; choices A then B for the same question
                        // leave only B.
                        HashMap<LAQuestion, LAChoice> map = new HashMap<>();
                        for(LAChoice choice : choices){
                            // Finds the choice's question with a probe LAQuestion built from its
                            // question ID; a choice whose question is not in the list makes
                            // indexOf return -1 and get throw.
                            LAQuestion q = questions.get(questions.indexOf(new LAQuestion(choice.getQuestionID())));
                            if(!questionsWithoutTheme.contains(q)){
                                map.put(q, choice);
                            }
                        }
                        listener.onGetChoicesForQuestionsSuccess(map);
                    });
                });
            });
        });
    }

    /**
     * This function erases the questions whose localized name is duplicated
     * @param questions all the questions to check
     * @return a list of questions
     */
    private List<LAQuestion> filterAnswers(List<LAQuestion> questions){
        // Walks in list order, so the first question with each localized name is kept and later
        // ones are collected for removal; names [Fever, Cough, Fever] lose only the third entry.
        // The caller's list is changed in place and also returned.
        List<LAQuestion> remove = new ArrayList<>();
        List<String> keeped = new ArrayList<>();
        for(LAQuestion q : questions){
            if(!keeped.contains(q.getLocalizedName())) {
                keeped.add(q.getLocalizedName());
            }else{
                remove.add(q);
            }
        }
        questions.removeAll(remove);
        return questions;
    }

    /**
     * Function to get the keywords of themes and questions for a search text
     * @param searchText to find
     */
    public void getKeywords(String searchText){
        // Three nested queries: keyword matches among themes, keyword matches among questions, and
        // the themes of the searched questions, which are used to link each matched question to
        // its theme.
        mRepository.searchKeywordsForThemes(searchText, getLanguage()).observe(lifecycleOwner, themes -> {
            mRepository.searchKeywordsForQuestions(searchText, getLanguage()).observe(lifecycleOwner, questions -> {
                mRepository.getAllThemesForSearchedQuestions(searchText, getLanguage()).observe(lifecycleOwner, themesForQuestions -> {
                    for(LAQuestion q : questions){
                        // No catch surrounds this lookup, so a question whose theme ID is missing
                        // from themesForQuestions makes indexOf return -1 and get throw.
                        LATheme theme = themesForQuestions.get(themesForQuestions.indexOf(new LATheme(q.getThemeID())));
                        q.setTheme(theme);
                    }
                    // Both lists are wrapped in HashSets, so order is lost and entries equal by
                    // equals collapse; questions first lose repeated localized names through
                    // filterAnswers.
                    listener.onGetKeywordsSuccess(new HashSet<>(themes), new HashSet<>(filterAnswers(questions)));
                });
            });
        });
    }


    /**
     * Callbacks are called from LiveData observers on the main thread, once for each emission of
     * the innermost query of a search.
     */
    public interface ModelListener{
        void onGetResultSuccess(List<LATheme> themes, List<LAQuestion> questions, List<LAReply> replies, String searchWord);

        void onGetKeywordsSuccess(HashSet<LATheme> themes, HashSet<LAQuestion> questions);

        void onGetChoicesForQuestionsSuccess(HashMap<LAQuestion, LAChoice> listChoices);
    }
}
