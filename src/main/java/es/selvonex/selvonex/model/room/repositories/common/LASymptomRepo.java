/*
 * Gives Room access to symptoms: getDao lazily takes the DAO from the SelvoNexDatabase singleton
 * and exposes the concrete LASymptomDao publicly. Writes run on the shared write executor, and
 * reads return the DAO's LiveData.
 */
package es.selvonex.selvonex.model.room.repositories.common;

import android.os.AsyncTask;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LASymptomDao;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;

import java.util.List;

/**
 * Manages asynchronous tasks on symptoms
 */
public class LASymptomRepo extends LABaseRepo<LASymptom> {

    private LASymptomDao symptomDao;

    /**
     * Public, with a narrower return type than the base method, so callers can reach LASymptomDao
     * queries directly. The LABaseRepo constructor calls it first, so symptomDao is set before any
     * other method runs.
     */
    @Override
    public LASymptomDao getDao() {
        if (symptomDao == null) {
            this.symptomDao = SelvoNexDatabase.getInstance().symptomDao();
        }
        return symptomDao;
    }

    @Override
    public void insert(LASymptom symptom) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            symptomDao.insert(symptom);
        });
    }

    /**
     * Retrieve a specific symptom
     *
     * @param symptomID to target the symptom
     * @return the symptom
     */
    public LiveData<LASymptom> getSymptomWithID(Integer symptomID) {
        return symptomDao.getSymptomWithID(symptomID);
    }

    /**
     * @return all symptoms
     */
    public LiveData<List<LASymptom>> getSymptoms() {
        return symptomDao.getAll();
    }

    /**
     * Delete all symptoms
     */
    public void deleteAll() {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> symptomDao.deleteAll());
    }
}
