/*
 * Repository for LPCourseBlock that fetches its DAO from the SelvoNexDatabase singleton on first
 * use and hands inserts to the shared write executor; insert reads the lpCourseBlockDao field that
 * getDao fills.
 */
package es.selvonex.selvonex.model.room.repositories.plus;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseBlockDao;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LPCourseBlockRepo extends LABaseRepo<LPCourseBlock> {
    private LPCourseBlockDao lpCourseBlockDao;

    @Override
    protected LABaseDao<LPCourseBlock> getDao() {
        if (lpCourseBlockDao == null) {
            lpCourseBlockDao = SelvoNexDatabase.getInstance().lpCourseBlockDao();
        }

        return lpCourseBlockDao;
    }

    @Override
    public void insert(LPCourseBlock lpCourseBlock) {
        // The write is queued, not run here: insert returns at once, and the lambda reads
        // lpCourseBlockDao only when the task runs.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            lpCourseBlockDao
                    .insert(lpCourseBlock);
        });
    }
}
