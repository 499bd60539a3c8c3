/*
 * Declares data access for localized string rows: the base operations it inherits plus a live list
 * of every row.
 */
package es.selvonex.selvonex.model.room.daos;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.util.List;

public interface LALocalizedStringDao extends LABaseDao<LALocalizedString>
{
    LiveData<List<LALocalizedString>> getAll();
}
