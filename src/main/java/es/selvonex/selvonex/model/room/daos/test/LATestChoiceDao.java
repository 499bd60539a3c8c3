/*
 * Declares the read queries for the LATestChoice table on top of the shared
 * LABaseDao<LATestChoice> operations; both return LiveData, so results arrive asynchronously and
 * refresh when the table changes.
 */
package es.selvonex.selvonex.model.room.daos.test;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;

import java.util.List;

@Dao
public interface LATestChoiceDao extends LABaseDao<LATestChoice>{
    @Query("SELECT * FROM LATestChoice")
    LiveData<List<LATestChoice>> getAll();

    @Query("SELECT * FROM LATestChoice WHERE backID IN (:backIDs)")
    LiveData<List<LATestChoice>> loadAllLATestChoiceByIds(int[] backIDs);
}
