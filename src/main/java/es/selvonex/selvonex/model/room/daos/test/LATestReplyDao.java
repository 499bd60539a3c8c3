/*
 * Declares the read queries for the LATestReply table on top of the shared LABaseDao<LATestReply>
 * operations; LATestReplyDao_Impl below implements them together with the inherited insert,
 * delete, update and getFromID.
 */
package es.selvonex.selvonex.model.room.daos.test;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.List;

@Dao
public interface LATestReplyDao extends LABaseDao<LATestReply>{
    @Query("SELECT * FROM LATestReply")
    LiveData<List<LATestReply>> getAll();

    @Query("SELECT * FROM LATestReply WHERE backID IN (:backIDs)")
    LiveData<List<LATestReply>> loadAllLATestReplyByIds(int[] backIDs);
}
