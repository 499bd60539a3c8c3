/*
 * Repository for LAValidatorForm rows that hands the shared base repository a DAO fetched lazily
 * from the SelvoNexDatabase singleton. Inserts are queued on the database write executor, and the
 * path and full-list queries return LiveData from the DAO.
 */
package es.selvonex.selvonex.model.room.repositories.validation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.validation.LAValidatorFormDao;
import es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LAValidatorFormRepo extends LABaseRepo<LAValidatorForm> {

    private LAValidatorFormDao validatorFormDao;

    /**
     * Fetches the DAO once on first call and caches it in validatorFormDao, which the other
     * methods of this class read directly.
     */
    @Override
    protected LABaseDao<LAValidatorForm> getDao() {
        if (validatorFormDao == null) {
            validatorFormDao = SelvoNexDatabase.getInstance().validatorFormDao();
        }
        return validatorFormDao;
    }

    /**
     * The insert runs on the shared write executor, so the call returns at once and the row is
     * written later off the caller's thread.
     */
    @Override
    public void insert(final LAValidatorForm object) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            validatorFormDao.insert(object);
        });
    }

    public LiveData<List<LAValidatorForm>> findByPath(String path) {
        return validatorFormDao.findByPath(path);
    }

    public LiveData<List<LAValidatorForm>> getAll() {
        return validatorFormDao.getAll();
    }
}
