/*
 * Repository for LATestQuestion that caches its DAO from the SelvoNexDatabase singleton and queues
 * inserts on the shared write executor. getAll returns the testQuestions LiveData taken from the
 * DAO when the object is built, so each call yields that same instance.
 */
package es.selvonex.selvonex.model.room.repositories.test;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.test.LATestQuestionDao;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LATestQuestionRepo extends LABaseRepo<LATestQuestion> {
    private LATestQuestionDao testQuestionDao;
    private LiveData<List<LATestQuestion>> testQuestions = testQuestionDao.getAll();

    public LiveData<List<LATestQuestion>> getAll() { return testQuestions; }
    @Override
    protected LABaseDao<LATestQuestion> getDao() {
        if (testQuestionDao == null) {
            testQuestionDao = SelvoNexDatabase.getInstance().testQuestionDao();
        }

        return testQuestionDao;
    }

    @Override
    public void insert(LATestQuestion testQuestion) {
        // The write runs later on the executor thread, and exceptions from it are not caught here.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            testQuestionDao.insert(testQuestion);
        });
    }
}
