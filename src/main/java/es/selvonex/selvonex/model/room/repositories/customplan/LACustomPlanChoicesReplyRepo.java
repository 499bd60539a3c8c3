/*
 * Stores custom-plan choice-reply records. The DAO is fetched once from the database singleton in
 * getDao() and then reused. Inserts are handed to the shared write executor, so they complete in
 * the background after insert returns. The insert lambda reads the cached field, so getDao() must
 * have run before it.
 */
package es.selvonex.selvonex.model.room.repositories.customplan;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanChoicesReplyDao;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LACustomPlanChoicesReplyRepo extends LABaseRepo<LACustomPlanChoicesReply> {

  private LACustomPlanChoicesReplyDao customPlanChoicesReplyDao;

  @Override
  protected LABaseDao<LACustomPlanChoicesReply> getDao() {
    // Fetched lazily and cached for later calls; until then the field is null.
    if(customPlanChoicesReplyDao == null)
      customPlanChoicesReplyDao = SelvoNexDatabase.getInstance().customPlanChoicesReplyDao();

    return customPlanChoicesReplyDao;
  }

  @Override
  public void insert(LACustomPlanChoicesReply customPlanChoicesReply) {
    // This returns at once, and the row is written later on the executor thread.
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      customPlanChoicesReplyDao.insert(customPlanChoicesReply);
    });
  }
}
