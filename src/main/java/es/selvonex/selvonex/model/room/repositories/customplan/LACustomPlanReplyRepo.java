/*
 * Stores custom-plan reply records through a DAO that getDao() fetches once and caches. Inserts
 * run later on the shared write executor, and the insert lambda reads the cached field rather than
 * calling getDao().
 */
package es.selvonex.selvonex.model.room.repositories.customplan;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanReplyDao;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LACustomPlanReplyRepo extends LABaseRepo<LACustomPlanReply> {

  private LACustomPlanReplyDao customPlanReplyDao;

  @Override
  protected LABaseDao<LACustomPlanReply> getDao() {
    // The DAO is fetched only on the first call and reused afterwards.
    if(customPlanReplyDao == null)
      customPlanReplyDao = SelvoNexDatabase.getInstance().customPlanReplyDao();

    return customPlanReplyDao;
  }

  @Override
  public void insert(LACustomPlanReply customPlanReply) {
    // The task is queued, so callers get no completion signal from insert.
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      customPlanReplyDao.insert(customPlanReply);
    });
  }
  
}
