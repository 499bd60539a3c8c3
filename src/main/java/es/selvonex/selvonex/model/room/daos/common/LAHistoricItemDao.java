/*
 * Observable reads of LAHistoricItem rows, including only the latest entry by dateTime, plus a
 * statement that empties the table.
 */
package es.selvonex.selvonex.model.room.daos.common;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;

import java.util.List;

@Dao
public interface LAHistoricItemDao extends LABaseDao<LAHistoricItem> {

    @Query("SELECT * FROM LAHistoricItem")
    LiveData<List<LAHistoricItem>> getAll();

    /**
     * dateTime is compared as text. An empty table yields null.
     */
    @Query("SELECT * FROM LAHistoricItem ORDER BY dateTime DESC LIMIT 1")
    LiveData<LAHistoricItem> getLastHistoricItem();

    @Query("DELETE FROM LAHistoricItem")
    void deleteAll();
}
