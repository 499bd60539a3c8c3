/*
 * Room queries for notice rows that add two observable lookups to the inherited base operations:
 * flagged baby alerts and one notice by backID.
 */
package es.selvonex.selvonex.model.room.daos.common;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.entities.common.LANotice;

import java.util.List;

@Dao
public interface LANoticeDao extends LABaseDao<LANotice> {

    /**
     * Only rows where alertBaby is nonzero are returned, with the highest backID first.
     */
    @Query("SELECT * FROM LANotice WHERE alertBaby ORDER BY backID DESC")
    LiveData<List<LANotice>> getBabyAlerts();

    /**
     * LIMIT 1 yields a single row even if backID repeats; with no match, the LiveData emits null.
     */
    @Query("SELECT * FROM LANotice WHERE backID = :noticeID LIMIT 1")
    LiveData<LANotice> getNoticeWithID(Integer noticeID);
}
