/*
 * Room data-access interface for LAQuestionFilter rows. It adds to the base DAO one query that
 * clears the whole table.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestionFilter;

@Dao
public interface LAFilterQuestionDao extends LABaseDao<LAQuestionFilter> {


    @Query("DELETE FROM LAQuestionFilter")
    void deleteAll();

}
