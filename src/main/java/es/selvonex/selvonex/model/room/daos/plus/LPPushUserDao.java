/*
 * Extends the base DAO for LPPushUser with two declared operations: a LiveData list read and a
 * no-argument deleteAll.
 */
package es.selvonex.selvonex.model.room.daos.plus;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPushUser;

import java.util.List;

public interface LPPushUserDao extends LABaseDao<LPPushUser> {
    LiveData<List<LPPushUser>> getAll();

    void deleteAll();
}
