/*
 * Repository for LATest and the questions, choices and replies tied to a test, all read through
 * the one LATestDao. It caches that DAO from the SelvoNexDatabase singleton, queues inserts on the
 * shared write executor, and passes each query straight to the DAO, so every other method depends
 * on the testDao field that getDao fills.
 */
package es.selvonex.selvonex.model.room.repositories.test;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.test.LATestDao;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LATestRepo extends LABaseRepo<LATest> {
    private LATestDao testDao;

    /**
     * Unlike the other test repositories, this queries the DAO on each call instead of keeping one
     * LiveData field.
     */
    public LiveData<List<LATest>> getAll() { return testDao.getAll(); }

    @Override
    protected LABaseDao<LATest> getDao() {
        if (testDao == null) {
            testDao = SelvoNexDatabase.getInstance().testDao();
        }

        return testDao;
    }

    @Override
    public void insert(LATest test) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            testDao.insert(test);
        });
    }

    public LiveData<List<LATestQuestion>> getQuestionsForTest(int testID) {
        return testDao.getQuestionsForTest(testID);
    }

    public LiveData<List<LATestChoice>> getChoicesForQuestion(Integer questionID){
        return testDao.getChoicesForQuestion(questionID);
    }

    public LiveData<LATest> getTestWithID(Integer testID){
       return testDao.getTest(testID);
    }

    /**
     * Picks a reply by test and points score; the matching rule is left to the DAO query.
     */
    public LiveData<LATestReply> getReplyForTestWithPoints(Integer testID, int points) {
        return testDao.getReplyForTestWithPoints(testID, points);
    }

    public LiveData<LATestReply> getReplyForTestWithLetter(Integer testID, String letter) {
        return testDao.getReplyForTestWithLetter(testID, letter);
    }
}
