/*
 * Gives Room access to notices: getDao lazily takes the DAO from the SelvoNexDatabase singleton,
 * and insert runs on the shared write executor. The lookups return the DAO's LiveData directly,
 * which Room fills off the main thread when it is observed.
 */
package es.selvonex.selvonex.model.room.repositories.common;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.common.LANoticeDao;
import es.selvonex.selvonex.model.room.entities.common.LANotice;

import java.util.List;

/**
 * Manages asynchronous tasks on notices
 */
public class LANoticeRepo extends LABaseRepo<LANotice> {

    private LANoticeDao noticeDao;

    @Override
    protected LABaseDao<LANotice> getDao() {
        if (noticeDao == null) {
            this.noticeDao = SelvoNexDatabase.getInstance().noticeDao();
        }
        return noticeDao;
    }

    /**
     * Relies on noticeDao already being set by getDao, which the LABaseRepo constructor calls
     * before this object can be used.
     */
    @Override
    public void insert(LANotice notice) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            noticeDao.insert(notice);
        });
    }

    /**
     * Retrieve a specific notice
     *
     * @param noticeID to target the notice
     * @return the notice
     */
    public LiveData<LANotice> getNoticeWithID(Integer noticeID) {
        return noticeDao.getNoticeWithID(noticeID);
    }

    /**
     * @return baby alerts
     */
    public LiveData<List<LANotice>> getBabyAlerts() {
        return noticeDao.getBabyAlerts();
    }
}
