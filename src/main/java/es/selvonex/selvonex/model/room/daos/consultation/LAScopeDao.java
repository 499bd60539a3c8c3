/*
 * Declares the scope queries: all scopes, only those that are not Spanish-only, and the themes
 * that belong to one scope.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.List;

public interface LAScopeDao extends LABaseDao<LAScope> {
    LiveData<List<LAScope>> getAll();

    LiveData<List<LAScope>> getAllEnglish();

    LiveData<List<LATheme>> getThemesForScope(Integer scopeID);
}
