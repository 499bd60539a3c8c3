/*
 * Gives Room access to localized strings: getDao lazily fetches the DAO from the SelvoNexDatabase
 * singleton, writes go to the shared write executor, and getAll returns the DAO's LiveData.
 */
package es.selvonex.selvonex.model.room.repositories;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.LALocalizedStringDao;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LALocalizedStringRepo extends LABaseRepo<LALocalizedString> {

    private LALocalizedStringDao localizedString;

    @Override
    protected LABaseDao<LALocalizedString> getDao() {
        if (localizedString == null) {
            this.localizedString = SelvoNexDatabase.getInstance().localizedStringDao();
        }
        return localizedString;
    }

    /**
     * Uses the field directly; it is already filled because the LABaseRepo constructor calls
     * getDao before any method can run.
     */
    @Override
    public void insert(LALocalizedString historicItem) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            localizedString.insert(historicItem);
        });
    }

    public LiveData<List<LALocalizedString>> getAll() {
        return localizedString.getAll();
    }
}
