/*
 * Repository for LPCourse that caches its DAO from the SelvoNexDatabase singleton, writes on the
 * shared write executor and passes read queries straight to the DAO. Every other method reads the
 * lpCourseDao field that getDao fills on its first call.
 */
package es.selvonex.selvonex.model.room.repositories.plus;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LPCourseRepo extends LABaseRepo<LPCourse> {
    private LPCourseDao lpCourseDao;

    @Override
    protected LABaseDao<LPCourse> getDao() {
        if (lpCourseDao == null) {
            lpCourseDao = SelvoNexDatabase.getInstance().lpCourseDao();
        }

        return lpCourseDao;
    }

    @Override
    public void insert(LPCourse lpCourse) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            // Any exception from the insert is printed and dropped, so the caller never learns
            // that the write failed.
            try {
                lpCourseDao.insert(lpCourse);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Returns the DAO's LiveData as is, with no caching in this class.
     */
    public LiveData<List<LPCourse>> getAll() {
        return lpCourseDao.getAll();
    }

    public LiveData<List<LPCourse>> getFeatured() {
        return lpCourseDao.getFeatured();
    }

    public LiveData<LPCourse> getCourse(int courseID) {
        return lpCourseDao.getCourse(courseID);
    }
}
