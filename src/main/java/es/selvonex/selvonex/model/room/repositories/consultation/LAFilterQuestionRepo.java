/*
 * Repository for LAQuestionFilter rows. It builds its Room DAO lazily from the shared
 * SelvoNexDatabase instance and runs inserts and bulk deletes on the database write executor, so
 * callers return before the write happens.
 */
package es.selvonex.selvonex.model.room.repositories.consultation;

import android.app.Application;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAFilterQuestionDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAFilterQuestionDao_Impl;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestionFilter;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LAFilterQuestionRepo extends LABaseRepo<LAQuestionFilter> {
    private LAFilterQuestionDao filterQuestionDao;

    public LAFilterQuestionRepo(Application app) {
        super();
    }

    @Override
    protected LABaseDao<LAQuestionFilter> getDao() {
        // The DAO is created on the first request and cached in the field, so later calls reuse
        // the same instance.
        if (filterQuestionDao == null) {
            SelvoNexDatabase db = SelvoNexDatabase.getInstance();
            filterQuestionDao = new LAFilterQuestionDao_Impl(db);
        }
        return filterQuestionDao;
    }

    @Override
    public void insert(final LAQuestionFilter bean) {
        // Queued on the write executor against the cached field, not through getDao(), so the
        // field must already be set when the task runs.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            filterQuestionDao.insert(bean);
        });
    }

    public void deleteAll() {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            filterQuestionDao.deleteAll();
        });
    }
}
