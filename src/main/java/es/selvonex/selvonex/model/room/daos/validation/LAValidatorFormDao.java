/*
 * Declares the Room queries for the LAValidatorForm table. findByPath returns the rows whose
 * pathString equals a given path, and getAll returns every row, each as an observable LiveData
 * list alongside the operations inherited from LABaseDao.
 */
package es.selvonex.selvonex.model.room.daos.validation;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm;

import java.util.List;

@Dao
public interface LAValidatorFormDao extends LABaseDao<LAValidatorForm> {

    @Query("SELECT * FROM LAValidatorForm where pathString=:path")
    LiveData<List<LAValidatorForm>> findByPath(final String path);

    @Query("SELECT * FROM LAValidatorForm")
    LiveData<List<LAValidatorForm>> getAll();
}
