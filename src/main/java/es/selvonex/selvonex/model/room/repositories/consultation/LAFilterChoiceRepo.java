package es.selvonex.selvonex.model.room.repositories.consultation;

import android.app.Application;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAFilterChoiceDao;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoiceFilter;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LAFilterChoiceRepo extends LABaseRepo<LAChoiceFilter> {
    private LAFilterChoiceDao filterChoiceDao;

    public LAFilterChoiceRepo(Application app) {
        super(app);
    }

    @Override
    protected LABaseDao<LAChoiceFilter> getDao(Application application) {
        if (filterChoiceDao == null) {
            SelvoNexDatabase db = SelvoNexDatabase.getDatabase(application);
            filterChoiceDao = db.filterChoiceDao();
        }
        return filterChoiceDao;
    }

    @Override
    public void insert(final LAChoiceFilter bean) {
        SelvoNexDatabase.databaseWriteExecutor.execute(() -> {
            filterChoiceDao.insert(bean);
        });
    }

    public void deleteAll() {
        SelvoNexDatabase.databaseWriteExecutor.execute(() -> {
            filterChoiceDao.deleteAll();
        });
    }
}
