/*
 * Reads one test and its related rows by test id: questions and choices come back ordered by their
 * number, and the two reply queries each pick the single best-ranked reply.
 */
package es.selvonex.selvonex.model.room.daos.test;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.List;

@Dao
public interface LATestDao extends LABaseDao<LATest> {

    @Query("SELECT * FROM LATEST WHERE id == :numTest")
    LiveData<LATest> getTest(int numTest);

    @Query("SELECT * FROM LATestQuestion WHERE testID == :testID ORDER BY numQuestion ASC")
    LiveData<List<LATestQuestion>> getQuestionsForTest(int testID);

    @Query("SELECT * FROM LATestChoice WHERE questionID == :questionID ORDER BY numChoice ASC")
    LiveData<List<LATestChoice>> getChoicesForQuestion(int questionID);

    /**
     * Both bounds are inclusive, so points 7 matches a reply with pointsFrom 5 and pointsTo 7;
     * among overlapping replies the highest numSatisfaction wins, then the lowest
     * numInsatisfaction.
     */
    @Query("SELECT * FROM LATestReply WHERE testID == :testID AND pointsFrom <= :points AND pointsTo >= :points ORDER BY numSatisfaction DESC, numInsatisfaction ASC LIMIT 1")
    LiveData<LATestReply> getReplyForTestWithPoints(Integer testID, int points);

    /**
     * Matches replies whose lettersMajority occurs anywhere inside letters, e.g. letters "ABC"
     * matches "B"; a NULL lettersMajority makes the pattern NULL and never matches.
     */
    @Query("SELECT * FROM LATestReply WHERE testID == :testID AND :letters LIKE '%' || lettersMajority || '%' ORDER BY numSatisfaction DESC, numInsatisfaction ASC LIMIT 1")
    LiveData<LATestReply> getReplyForTestWithLetter(Integer testID, String letters);


    @Query("SELECT * FROM LATest")
    LiveData<List<LATest>> getAll();

    /**
     * Returns a plain List rather than LiveData, so it runs synchronously on the calling thread.
     */
    @Query("SELECT * FROM LATest WHERE backID IN (:backIDs)")
    List<LATest> loadAllLATestByIds(int[] backIDs);


}
