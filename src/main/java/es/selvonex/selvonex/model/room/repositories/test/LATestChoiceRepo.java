/*
 * Repository for LATestChoice that caches its DAO from the SelvoNexDatabase singleton and queues
 * inserts on the shared write executor. The testChoices field is set once, when the object is
 * built, from testChoiceDao.getAll().
 */
package es.selvonex.selvonex.model.room.repositories.test;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.test.LATestChoiceDao;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LATestChoiceRepo extends LABaseRepo<LATestChoice> {
    private LATestChoiceDao testChoiceDao;
    private LiveData<List<LATestChoice>> testChoices = testChoiceDao.getAll();

    /**
     * Returns the same LiveData instance on every call instead of querying again.
     */
    public LiveData<List<LATestChoice>> getAll() { return testChoices; }

    @Override
    protected LABaseDao<LATestChoice> getDao() {
        if (testChoiceDao == null) {
            testChoiceDao = SelvoNexDatabase.getInstance().testChoiceDao();
        }

        return testChoiceDao;
    }

    @Override
    public void insert(LATestChoice testChoice) {
        // The insert is queued and returns before the write happens.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            testChoiceDao.insert(testChoice);
        });
    }
}
