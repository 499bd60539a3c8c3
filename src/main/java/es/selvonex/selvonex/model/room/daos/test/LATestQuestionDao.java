/*
 * Declares the read queries for the LATestQuestion table on top of the shared
 * LABaseDao<LATestQuestion> operations; both return LiveData that Room re-runs whenever the
 * LATestQuestion table changes.
 */
package es.selvonex.selvonex.model.room.daos.test;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;

import java.util.List;

@Dao
public interface LATestQuestionDao extends LABaseDao<LATestQuestion> {

    @Query("SELECT * FROM LATestQuestion")
    LiveData<List<LATestQuestion>> getAll();

    @Query("SELECT * FROM LATestQuestion WHERE backID IN (:backIDs)")
    LiveData<List<LATestQuestion>> loadAllLATestQuestionByIds(int[] backIDs);
}
