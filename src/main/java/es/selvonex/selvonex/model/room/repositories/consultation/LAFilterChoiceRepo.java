/*
 * Repository for LAChoiceFilter rows. It builds its Room DAO lazily from the shared
 * SelvoNexDatabase instance and runs inserts and bulk deletes on the database write executor, so
 * callers return before the write happens.
 */
package es.selvonex.selvonex.model.room.repositories.consultation;

import android.app.Application;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAFilterChoiceDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAFilterChoiceDao_Impl;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoiceFilter;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LAFilterChoiceRepo extends LABaseRepo<LAChoiceFilter> {
    private LAFilterChoiceDao filterChoiceDao;

    public LAFilterChoiceRepo(Application app) {
        super();
    }

    @Override
    protected LABaseDao<LAChoiceFilter> getDao() {
        // The DAO is created on the first request and cached in the field, so later calls reuse
        // the same instance.
        if (filterChoiceDao == null) {
            SelvoNexDatabase db = SelvoNexDatabase.getInstance();
            filterChoiceDao = new LAFilterChoiceDao_Impl(db);
        }
        return filterChoiceDao;
    }

    @Override
    public void insert(final LAChoiceFilter bean) {
        // Queued on the write executor against the cached field, not through getDao(), so the
        // field must already be set when the task runs.
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            filterChoiceDao.insert(bean);
        });
    }

    public void deleteAll() {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            filterChoiceDao.deleteAll();
        });
    }
}
