/*
 * Declares LASymptom access on top of LABaseDao: observable lookup by ID, an observable full list,
 * and deleting every symptom.
 */
package es.selvonex.selvonex.model.room.daos.common;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;

import java.util.List;

public interface LASymptomDao extends LABaseDao<LASymptom> {
    public LiveData<LASymptom> getSymptomWithID(Integer symptomID);

    public LiveData<List<LASymptom>> getAll();

    public void deleteAll();
}
