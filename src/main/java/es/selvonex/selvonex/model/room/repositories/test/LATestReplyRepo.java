/*
 * Repository for LATestReply that caches its DAO from the SelvoNexDatabase singleton and queues
 * inserts on the shared write executor; getAll hands back the testReplies LiveData stored at
 * construction rather than running a new query.
 */
package es.selvonex.selvonex.model.room.repositories.test;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.test.LATestReplyDao;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LATestReplyRepo extends LABaseRepo<LATestReply> {
    private LATestReplyDao testReplyDao;
    private LiveData<List<LATestReply>> testReplies = testReplyDao.getAll();

    public LiveData<List<LATestReply>> getAll() { return testReplies; }

    @Override
    protected LABaseDao<LATestReply> getDao() {
        if (testReplyDao == null) {
            testReplyDao = SelvoNexDatabase.getInstance().testReplyDao();
        }

        return testReplyDao;
    }

    @Override
    public void insert(LATestReply testReply) {
        // Returns at once; the lambda reads testReplyDao only when the executor runs it.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            testReplyDao.insert(testReply);
        });
    }
}
