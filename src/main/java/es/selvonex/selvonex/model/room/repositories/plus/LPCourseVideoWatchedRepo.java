/*
 * Repository for LPCourseVideoWatched rows that caches its DAO from the SelvoNexDatabase
 * singleton, writes on the shared write executor, and reads LPCourseVideo entries back through the
 * watched DAO. Both insert and getWatchingVideos use the field that getDao fills.
 */
package es.selvonex.selvonex.model.room.repositories.plus;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoWatchedDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LPCourseVideoWatchedRepo extends LABaseRepo<LPCourseVideoWatched> {
    private LPCourseVideoWatchedDao lpCourseVideoWatchedDao;

    @Override
    protected LABaseDao<LPCourseVideoWatched> getDao() {
        if (lpCourseVideoWatchedDao == null) {
            lpCourseVideoWatchedDao = SelvoNexDatabase.getInstance().lpCourseVideoWatchedDao();
        }

        return lpCourseVideoWatchedDao;
    }

    @Override
    public void insert(LPCourseVideoWatched lpCourseVideoWatched) {
        // Asynchronous: the method returns before the row is stored.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            lpCourseVideoWatchedDao.insert(lpCourseVideoWatched);
        });
    }

    /**
     * The element type is LPCourseVideo rather than this repository's own entity type.
     */
    public LiveData<List<LPCourseVideo>> getWatchingVideos() {
        return lpCourseVideoWatchedDao.getWatchingVideos();
    }
}
