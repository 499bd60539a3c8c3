package es.selvonex.selvonex.model.room.repositories.common;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.common.LAHistoricItemDao;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;

import java.util.List;

/**
 * Manages asynchronous tasks on historic items
 */
public class LAHistoricItemRepo extends LABaseRepo<LAHistoricItem> {

    private LAHistoricItemDao historicItemDao;

    /**
     * Called from the LABaseRepo constructor. The field must stay without an initializer.
     */
    @Override
    protected LABaseDao<LAHistoricItem> getDao() {
        if (historicItemDao == null) {
            this.historicItemDao = SelvoNexDatabase.getInstance().historicItemDao();
        }
        return historicItemDao;
    }

    @Override
    public void insert(LAHistoricItem historicItem) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            historicItemDao.insert(historicItem);
        });
    }

    /**
     * Retrieve all historic items
     *
     * @return list of historic items
     */
    public LiveData<List<LAHistoricItem>> getAll() {
        return historicItemDao.getAll();
    }

    /**
     * Delete all historic items
     */
    public void deleteAll() {
        historicItemDao.deleteAll();
    }

    /**
     * Retrieve the last historic item in database
     *
     * @return a historic item object
     */
    public LiveData<LAHistoricItem> getLastHistoricItem() {
        return historicItemDao.getLastHistoricItem();
    }
}
