/*
 * Repository for LPCourseVideo that caches its DAO from the SelvoNexDatabase singleton, queues
 * inserts on the shared write executor and looks up single videos by ID; insert and getVideo both
 * use the field that getDao fills.
 */
package es.selvonex.selvonex.model.room.repositories.plus;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LPCourseVideoRepo extends LABaseRepo<LPCourseVideo> {
    private LPCourseVideoDao lpCourseVideoDao;

    @Override
    protected LABaseDao<LPCourseVideo> getDao() {
        if (lpCourseVideoDao == null) {
            lpCourseVideoDao = SelvoNexDatabase.getInstance().lpCourseVideoDao();
        }

        return lpCourseVideoDao;
    }

    @Override
    public void insert(LPCourseVideo lpCourseVideo) {
        // Unlike LPCourseRepo, no try/catch wraps this insert, so any exception stays on the
        // executor thread.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            lpCourseVideoDao.insert(lpCourseVideo);
        });
    }

    public LiveData<LPCourseVideo> getVideo(int videoID) {
        return lpCourseVideoDao.getVideo(videoID);
    }
}
