/*
 * Serves custom plans and the records that hang off them: the plan's replies, the choice replies
 * linked to a reply, and the filters of a plan's replies. All lookups return LiveData from one
 * DAO, which getDao() fetches lazily. The insert runs on the shared write executor. Every method
 * except getDao() reads the DAO field directly, so getDao() must have been called before them.
 */
package es.selvonex.selvonex.model.room.repositories.customplan;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanDao;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LACustomPlanRepo extends LABaseRepo<LACustomPlan> {

  private LACustomPlanDao customPlanDao;

  /**
   * This reads the field directly and does not go through getDao(), so it depends on getDao()
   * having already run.
   */
  public LiveData<List<LACustomPlan>> getAll() {
    return customPlanDao.getAll();
  }

  @Override
  protected LABaseDao<LACustomPlan> getDao() {
    // The DAO is fetched once; until this branch runs, the field holds null.
    if(customPlanDao == null) {
      customPlanDao = SelvoNexDatabase.getInstance().customPlanDao();
    }

    return customPlanDao;
  }

  @Override
  public void insert(LACustomPlan customPlan) {
    // Runs asynchronously on the write executor; insert returns before the plan is stored.
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      customPlanDao.insert(customPlan);
    });
  }

  public LiveData<LACustomPlan> getPlanWithID(Integer customPlanID) {
    return customPlanDao.getCustomPlanWithID(customPlanID);
  }

  /**
   * Emits one reply, the one the DAO query picks as the first reply of the plan.
   */
  public LiveData<LACustomPlanReply> getFirstPlanReply(Integer customPlanID) {
    return customPlanDao.getFirstCustomPlanReply(customPlanID);
  }

  /**
   * The key here is a plan reply's id, not a plan id, and the result is the single choice-reply
   * record for that reply.
   */
  public LiveData<LACustomPlanChoicesReply> getPlanChoicesReplyForPlanReply(Integer planReplyID) {
    return customPlanDao.getCustomPlanChoicesReplyForReply(planReplyID);
  }

  /**
   * Collects the filters of every reply belonging to the given plan into one list.
   */
  public LiveData<List<LAFilter>> getFiltersOfPlanRepliesForPlan(Integer customPlanID) {
    return customPlanDao.getFiltersOfRepliesForCustomPlan(customPlanID);
  }

  public LiveData<LACustomPlanReply> getPlanReplyWithID(int customPlanReplyID) {
    return customPlanDao.getCustomPlanReplyWithID(customPlanReplyID);
  }

  public LiveData<List<LACustomPlanReply>> getPlanRepliesForCustomPlanID(Integer customPlanID) {
    return customPlanDao.getRepliesForCustomPlanID(customPlanID);
  }

  /**
   * Narrows the plan's replies by the choices string, which is handed unchanged to the DAO
   * together with the plan id.
   */
  public LiveData<List<LACustomPlanReply>> getCustomPlanReplies(Integer customPlanID, String choices) {
    return customPlanDao.getRepliesFormChoices(customPlanID, choices);
  }

  /**
   * Returns every choice-reply record for the plan, whereas getPlanChoicesReplyForPlanReply
   * returns the one record for a single reply.
   */
  public LiveData<List<LACustomPlanChoicesReply>> getAllChoicesReplyPlansForCustomPlan(Integer customPlanID) {
    return customPlanDao.getAllChoicesReplyPlansForCustomPlan(customPlanID);
  }
}
