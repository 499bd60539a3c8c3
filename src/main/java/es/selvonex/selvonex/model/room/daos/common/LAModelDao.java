/*
 * Declares the lookup and search queries over scopes, themes, questions, replies and choices, and
 * inherits the writes for LAModel. Most queries move between entities through LARelation rows,
 * filtering by relation type and following sourceID and destinationID links. Search text reaches
 * the tables either through the shared LAFTSQueries.titleLightLIKEQuery fragment or through MATCH
 * against LARelation_fts. Every query returns LiveData, which Room reruns when a table it reads
 * changes.
 */
package es.selvonex.selvonex.model.room.daos.common;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.List;

@Dao
public interface LAModelDao extends LABaseDao<LAModel> {

    @Query("SELECT * FROM LAScope")
    LiveData<List<LAScope>> getAllScopes();

    /**
     * Room expands the array into the IN list; an empty array matches nothing.
     */
    @Query("SELECT * FROM LATheme WHERE LATheme.backID IN (:themeIDs)")
    LiveData<List<LATheme>> getThemesWithIDs(Integer[] themeIDs);

    /**
     * Themes are the sources of type-5 relations that point at any of the given questions.
     * DISTINCT lists a theme linked to several of those questions only once, and questionPriority
     * orders the results descending.
     */
    @Query("SELECT DISTINCT LATheme.* FROM LATheme " +
            "INNER JOIN LARelation ON LATheme.backID = LARelation.sourceID WHERE LARelation.destinationID IN (:questionIDs)" +
            " AND LARelation.type = 5 ORDER BY questionPriority DESC")
    LiveData<List<LATheme>> getThemesForQuestionsWithIDs(Integer[] questionIDs);

    @Query("SELECT * FROM LAQuestion WHERE LAQuestion.backID IN (:questionIDs)")
    LiveData<List<LAQuestion>> getQuestionsWithIDs(Integer[] questionIDs);

    /**
     * The title and language arguments serve the LAFTSQueries fragment. Only themes with relevance
     * 0 are returned, sorted without regard to case.
     */
    @Query("SELECT * FROM LATheme WHERE relevance = 0 AND title " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<LATheme>> searchThemes(String title, String language);

    /**
     * Unlike the theme and reply searches, no relevance or equivalentOf filter applies to
     * questions here.
     */
    @Query("SELECT * FROM LAQuestion WHERE title " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<LAQuestion>> searchQuestions(String title, String language);

    /**
     * Takes no language argument, and replies whose equivalentOf is not 0 are left out.
     */
    @Query("SELECT * FROM LAReply WHERE equivalentOf = 0 AND text " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY text COLLATE NOCASE ASC")
    LiveData<List<LAReply>> searchReplies(String title);

    @Query("SELECT * FROM LAChoice WHERE title " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<LAChoice>> searchChoices(String title, String language);

    /**
     * First finds the backIDs of matching questions, then the themes that are sources of type-5
     * relations to them. The ORDER BY inside the subquery does not change the IN set; only the
     * outer ORDER BY orders the result.
     */
    @Query("SELECT * FROM LATheme WHERE relevance = 0 AND (LATheme.backID IN (" +
           "    SELECT DISTINCT sourceID FROM LARelation WHERE type = 5 AND destinationID IN (" +
           "        SELECT LAQuestion.backID FROM LAQuestion WHERE title " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY title COLLATE NOCASE ASC" +
           "    )" +
           ")) ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<LATheme>> getAllThemesForSearchedQuestions(String title, String language);

    /**
     * A theme matches through either branch. In the first, it is the source of a type-1 relation
     * whose destination is also the destination of a type-5 relation sourced from a matching
     * question. In the second, it is the destination of a type-5 relation whose source points by a
     * type-4 relation at a matching reply whose equivalentOf is 0.
     */
    @Query("SELECT * FROM LATheme WHERE relevance = 0 AND (LATheme.backID IN (" +
           "    SELECT DISTINCT sourceID FROM LARelation WHERE type = 1 AND destinationID IN (" +
           "        SELECT DISTINCT destinationID FROM LARelation WHERE type = 5 AND sourceID IN (" +
           "            SELECT backID FROM LAQuestion WHERE title " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY title COLLATE NOCASE ASC" +
           "        )" +
           "   )" +
           ") OR LATheme.backID IN (" +
           "    SELECT destinationID FROM LARelation WHERE type = 5 AND sourceID IN (" +
           "        SELECT DISTINCT sourceID FROM LARelation WHERE type = 4 AND destinationID IN (" +
           "            SELECT LAReply.backID FROM LAReply WHERE equivalentOf = 0 AND text " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY text COLLATE NOCASE ASC" +
           "        )" +
           "    )" +
           ")) ORDER BY title COLLATE NOCASE ASC")
    LiveData<List<LATheme>> getAllThemesForSearchedReplies(String title);

    /**
     * MATCH treats the argument as an FTS query expression, not a plain substring, and
     * LARelation_fts rows tie to LARelation through rowid = id. Only type-2 relations with
     * keywordWeight under 100 count. The outer join pairs a question with every relation whose
     * destination is that question, with no DISTINCT, so a question can come back more than once.
     */
    @Query("SELECT LAQuestion.* FROM LAQuestion INNER JOIN LARelation ON LAQuestion.backID IN (" +
           "    SELECT DISTINCT LARelation.destinationID FROM LARelation INNER JOIN LARelation_fts ON LARelation_fts.rowid = LARelation.id" +
           "    WHERE LARelation_fts.keyword MATCH :substring AND LARelation_fts.language MATCH :language AND LARelation.keywordWeight < 100 AND LARelation.type = 2" +
           "    ) WHERE LARelation.destinationID = LAQuestion.backID AND equivalentOf = 0 ORDER BY LAQuestion.title COLLATE NOCASE ASC")
    LiveData<List<LAQuestion>> searchKeywordsForQuestions(String substring, String language);

    /**
     * Same keyword path, restricted to type-1 relations. DISTINCT folds the outer join's repeats,
     * and only themes with relevance 0 remain.
     */
    @Query("SELECT DISTINCT LATheme.* FROM LATheme INNER JOIN LARelation ON LATheme.backID IN (" +
           "    SELECT DISTINCT LARelation.destinationID FROM LARelation INNER JOIN LARelation_fts ON LARelation_fts.rowid = LARelation.id" +
           "    WHERE LARelation_fts.keyword MATCH :substring AND LARelation_fts.language MATCH :language AND LARelation.keywordWeight < 100 AND LARelation.type = 1" +
           "    ) WHERE LARelation.sourceID = LATheme.backID AND relevance = 0 ORDER BY LATheme.title COLLATE NOCASE ASC")
    LiveData<List<LATheme>> searchKeywordsForThemes(String substring, String language);

    /**
     * Reaches questions from matching choices through type-6 relations that have the choice as
     * source. Rows are ordered by the joined relation's questionPriority and are not deduplicated.
     */
    @Query("SELECT LAQuestion.* FROM LAQuestion INNER JOIN LARelation ON LAQuestion.backID IN (" +
           "SELECT destinationID FROM LARelation WHERE type = 6 AND sourceID IN (" +
           "    SELECT LAChoice.backID FROM LAChoice WHERE title " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY title COLLATE NOCASE ASC) " +
           ") WHERE LARelation.destinationID = LAQuestion.backID AND equivalentOf = 0 ORDER BY LARelation.questionPriority DESC")
    LiveData<List<LAQuestion>> searchQuestionsForChoices(String substring, String language);

    /**
     * Goes from choice to type-6 destination to type-5 destination. There is no outer ORDER BY, so
     * SQLite decides the order of the result.
     */
    @Query("SELECT DISTINCT LATheme.* FROM LATheme INNER JOIN LARelation ON LATheme.backID IN (" +
           "SELECT DISTINCT destinationID FROM LARelation WHERE type = 5 AND sourceID IN (" +
           "    SELECT destinationID FROM LARelation WHERE type = 6 AND sourceID IN (" +
           "        SELECT LAChoice.backID FROM LAChoice WHERE title " + LAFTSQueries.titleLightLIKEQuery + " ORDER BY LAChoice.title COLLATE NOCASE ASC" +
           "    )" +
           ")) WHERE LARelation.sourceID = LATheme.backID AND LATheme.relevance = 0")
    LiveData<List<LATheme>> searchThemeForChoices(String substring, String language);
}
