/*
 * Adds, on top of the shared base operations, an observable list of every stored service provider
 * and a delete of all rows.
 */
package es.selvonex.selvonex.model.room.daos.services;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider;

import java.util.List;

public interface LAServiceProviderDao extends LABaseDao<LAServiceProvider> {
    LiveData<List<LAServiceProvider>> getAll();
    void deleteAll();
}
