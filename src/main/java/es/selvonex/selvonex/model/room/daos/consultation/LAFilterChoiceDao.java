/*
 * Room data-access interface for LAChoiceFilter rows. It adds to the base DAO one query that
 * empties the whole table.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoiceFilter;

@Dao
public interface LAFilterChoiceDao extends LABaseDao<LAChoiceFilter> {


    @Query("DELETE FROM LAChoiceFilter")
    void deleteAll();

}
