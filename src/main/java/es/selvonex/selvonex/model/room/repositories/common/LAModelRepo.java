package es.selvonex.selvonex.model.room.repositories.common;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.common.LAModelDao;
import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.ArrayList;
import java.util.List;

/**
 * Manages asynchronous tasks on models
 */
public class LAModelRepo extends LABaseRepo<LAModel> {

    private LAModelDao modelDao;

    /**
     * @return a LAModelDao
     */
    @Override
    protected LABaseDao<LAModel> getDao() {
        if (modelDao == null) {
            this.modelDao = SelvoNexDatabase.getInstance().modelDao();
        }
        return modelDao;
    }

    @Override
    public void insert(LAModel model) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            modelDao.insert(model);
        });
    }

    /**
     * Retrieves all themes who's local name match the given query
     *
     * @param query  word to search for
     * @param locale lang to search the them names
     * @return the selected themes
     */
    public LiveData<List<LATheme>> searchThemes(String query, String locale) {
        locale = "name_" + locale;
        return modelDao.searchThemes(query, locale);
    }

    /**
     * Retrieves all themes who's question(s) local name match the given query
     *
     * @param query  word to search for
     * @param locale lang to search the them names
     * @return the selected themes
     */
    public LiveData<List<LATheme>> getAllThemesForSearchedQuestions(String query, String locale) {
        locale = "name_" + locale;
        return modelDao.getAllThemesForSearchedQuestions(query, locale);
    }

    /**
     * Retrieves all themes who's question(s) local reply match the given query
     *
     * @param query  word to search for
     * @param locale lang to search the them names
     * @return the selected themes
     */
    public LiveData<List<LATheme>> getAllThemesForSearchedReplies(String query, String locale) {
        return modelDao.getAllThemesForSearchedReplies(query);
    }

    /**
     * Retrieves all questions who's local name match the given query
     *
     * @param query  word to search for
     * @param locale lang to search for the question names
     * @return the selected questions
     */
    public LiveData<List<LAQuestion>> searchQuestions(String query, String locale) {
        locale = "name_" + locale;
        return modelDao.searchQuestions(query, locale);
    }

    /**
     * Retrieves all question's who's reply match the given query
     *
     * @param query  word to search for
     * @param locale lang to search for the reply
     * @return the selected replies
     */
    public LiveData<List<LAReply>> searchReplies(String query, String locale) {
        return modelDao.searchReplies(query);
    }

    /**
     * Retrieves all question's who's local name match the given query
     *
     * @param query  word to search for
     * @param locale lang to search the question names
     * @return the selected questions
     */
    public LiveData<List<LAQuestion>> searchQuestionsForChoices(String query, String locale) {
        locale = "c." + "name_" + locale;
        return modelDao.searchQuestionsForChoices(query, locale);
    }

    /**
     * Retrieves all choices who's local name match the given query
     *
     * @param query  word to search for
     * @param locale lang to search for the choice
     * @return the selected choices
     */
    public LiveData<List<LAChoice>> searchChoice(String query, String locale) {
        locale = "name_" + locale;
        return modelDao.searchChoices(query, locale);
    }

    /**
     * Retrieves all themes who's local keyword match the given query
     *
     * @param query  word to search for
     * @param locale lang to search the keyword names
     * @return the selected themes
     */
    public LiveData<List<LATheme>> searchKeywordsForThemes(String query, String locale) {
        locale = "name_" + locale;
        return modelDao.searchKeywordsForThemes(query, locale);
    }

    /**
     * Retrieves all questions who's local keyword match the given query
     *
     * @param query  word to search for
     * @param locale lang to search the keyword names
     * @return the selected questions
     */
    public LiveData<List<LAQuestion>> searchKeywordsForQuestions(String query, String locale) {
        locale = "name_" + locale;
        return modelDao.searchKeywordsForQuestions(query, locale);
    }

    /**
     * @return all scopes
     */
    public LiveData<List<LAScope>> getAllScopes() {
        return modelDao.getAllScopes();
    }

    /**
     * Retrieves all themes who's choice's local name match the given query
     *
     * @param query  word to search for
     * @param locale lang to search the choice names
     * @return the selected themes
     */
    public LiveData<List<LATheme>> searchThemeForChoices(String query, String locale) {
        locale = "c." + "name_" + locale;
        return modelDao.searchThemeForChoices(query, locale);
    }

    /**
     * Retrieve all themes with the given ids
     *
     * @param themesIDs ids to retrieve
     * @return list of themes
     */
    public LiveData<List<LATheme>> getAllThemesWithID(Integer[] themesIDs) {
        return modelDao.getThemesWithIDs(themesIDs);
    }

    /**
     * Retrieve all themes linked to the given questions' ids
     *
     * @param questionIDs ids to retrieve
     * @return list of themes
     */
    public LiveData<List<LATheme>> getAllThemesForQuestionsWithID(Integer[] questionIDs) {
        return modelDao.getThemesForQuestionsWithIDs(questionIDs);
    }

    /**
     * Retrieve all questions with the given ids
     *
     * @param questionIDs ids to retrieve
     * @return list of questions
     */
    public LiveData<List<LAQuestion>> getQuestionsWithIDs(Integer[] questionIDs) {
        return modelDao.getQuestionsWithIDs(questionIDs);
    }

    /**
     * Retrieves all themes linked the given questions
     *
     * @param questions each linked to the themes
     * @return the selected themes
     */
    public LiveData<List<LATheme>> getAllThemesForQuestions(ArrayList<LAQuestion> questions) {
        Integer[] questionIDs = new Integer[questions.size()];
        for(int i = 0; i < questions.size(); i++) {
            questionIDs[i] = questions.get(i).backID;
        }
        return getAllThemesForQuestionsWithID(questionIDs);
    }
}
