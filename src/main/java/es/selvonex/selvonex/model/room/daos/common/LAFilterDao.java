/*
 * Reads and clears LAFilter rows, and looks up questions and choices by following LARelation rows
 * outward from a theme or question ID. Every read returns LiveData, which Room reruns when a table
 * it reads changes.
 */
package es.selvonex.selvonex.model.room.daos.common;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;

import java.util.List;

@Dao
public interface LAFilterDao extends LABaseDao<LAFilter> {

    @Query("SELECT * FROM LAFilter")
    LiveData<List<LAFilter>> getAll();

    /**
     * Room expands the list into the IN clause; an empty list matches no rows.
     */
    @Query("SELECT * FROM LAFilter WHERE backID IN (:filterIDs)")
    LiveData<List<LAFilter>> getByIDs(List<Integer> filterIDs);

    @Query("DELETE FROM LAFilter")
    void deleteAll();

    /**
     * Returns the questions whose backID is the destination of a type-5 relation whose source is
     * the given theme.
     */
    @Query("SELECT * FROM LAQuestion WHERE LAQuestion.backID IN (" +
            "   SELECT DISTINCT destinationID FROM LARelation WHERE type = 5 AND LARelation.sourceID = :themeID" +
            ")")
    LiveData<List<LAQuestion>> getAllQuestionsForThemeID(Integer themeID);

    @Query("SELECT * FROM LAChoice WHERE LAChoice.backID IN (" +
            "   SELECT DISTINCT destinationID FROM LARelation WHERE type = 6 AND LARelation.sourceID = :questionID" +
            ")")
    LiveData<List<LAChoice>> getAllChoicesForQuestionID(Integer questionID);

    /**
     * Choices are those reached through two relation hops: type 5 from the theme, then type 6 from
     * each of those destinations. The join condition never refers to LARelation columns, so each
     * choice pairs with every LARelation row, and DISTINCT folds these back to one row. The CASE
     * ranks rows: for common, priority 1, priority -1, null and priority 2 the keys are 0, 1, 2, 3
     * and 2. The order is therefore common, then 1, then -1 and 2 tied by title, then null.
     * Priority 5 would sort after null.
     */
    @Query("SELECT DISTINCT LAChoice.* FROM LAChoice INNER JOIN LARelation ON LAChoice.backID IN (" +
            "   SELECT DISTINCT destinationID FROM LARelation WHERE type = 6 AND sourceID IN (" +
            "       SELECT DISTINCT destinationID FROM LARelation WHERE type = 5 AND LARelation.sourceID = :themeID" +
            "   )" +
            ") ORDER BY CASE " +
            "WHEN LAChoice.isCommon = 1 THEN 0 " +
            "WHEN LAChoice.priority IS NULL THEN 3 " +
            "WHEN LAChoice.priority = 1 THEN 1 " +
            "WHEN LAChoice.priority = -1 THEN 2 " +
            "ELSE priority " +
            "END, LAChoice.title ASC")
    LiveData<List<LAChoice>> getAllChoicesForThemeID(Integer themeID);
}
