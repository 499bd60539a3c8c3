/*
 * Repository for LPPushUser that caches its DAO from the SelvoNexDatabase singleton, queues
 * inserts on the shared write executor, and exposes list and delete-all calls; these calls use the
 * field that getDao fills.
 */
package es.selvonex.selvonex.model.room.repositories.plus;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.plus.LPPushUserDao;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPushUser;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LPPushUserRepo extends LABaseRepo<LPPushUser> {
    private LPPushUserDao lpPushUserDao;

    @Override
    protected LABaseDao<LPPushUser> getDao() {
        if (lpPushUserDao == null) {
            lpPushUserDao = SelvoNexDatabase.getInstance().lpPushDao();
        }

        return lpPushUserDao;
    }

    @Override
    public void insert(LPPushUser lpPush) {
        // Returns before the row is written.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            lpPushUserDao.insert(lpPush);
        });
    }

    public LiveData<List<LPPushUser>> getAll() {
        return lpPushUserDao.getAll();
    }

    public void deleteAll() {
        // Runs on the caller's thread, unlike insert, which goes through the write executor.
        lpPushUserDao.deleteAll();
    }
}
