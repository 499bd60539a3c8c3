/*
 * Provides scope records, choosing between two DAO queries by the current app language, and lists
 * the themes under a scope. Inserts are queued on the shared write executor. The DAO comes from
 * getDao(), and the other methods read the cached field directly.
 */
package es.selvonex.selvonex.model.room.repositories.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.common.LocaleManager;
import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAScopeDao;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LAScopeRepo extends LABaseRepo<LAScope> {

  private LAScopeDao scopeDao;

  @Override
  protected LABaseDao<LAScope> getDao() {
    if(scopeDao == null)
      scopeDao = SelvoNexDatabase.getInstance().scopeDao();

    return scopeDao;
  }

  @Override
  public void insert(LAScope scope) {
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      scopeDao.insert(scope);
    });
  }

  public LiveData<List<LAScope>> getAll() {
    // Any language other than "es" gets the English query. For example, "fr" or "en" calls
    // getAllEnglish(), while only "es" calls getAll().
    if(!LocaleManager.getLanguage().equals("es")) {
      return scopeDao.getAllEnglish();
    }else {
      return scopeDao.getAll();
    }
  }

  /**
   * Returns LiveData of every theme whose scope matches scopeID.
   */
  public LiveData<List<LATheme>> getThemesForScope(Integer scopeID) {
    return scopeDao.getThemesForScope(scopeID);
  }
}
