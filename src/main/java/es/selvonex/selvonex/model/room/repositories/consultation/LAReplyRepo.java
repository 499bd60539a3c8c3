/*
 * Reads and writes reply records and resolves the questions, themes and tests that replies point
 * to by id or code. Some lookups return LiveData, while getReplyByCode, getReplyByID and
 * getReplyThemeByCode return plain entities and so run the query on the calling thread. The DAO is
 * cached in getDao(), and the other methods read that field directly.
 */
package es.selvonex.selvonex.model.room.repositories.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAReplyDao;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LAReplyRepo extends LABaseRepo<LAReply> {

  private LAReplyDao replyDao;

  @Override
  protected LABaseDao<LAReply> getDao() {
    // The DAO is cached after the first call; it is null until this runs.
    if(replyDao == null)
      replyDao = SelvoNexDatabase.getInstance().replyDao();

    return replyDao;
  }

  @Override
  public void insert(LAReply reply) {
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      replyDao.insert(reply);
    });
  }

  public LiveData<List<LAReply>> getAll() {
    return replyDao.getAll();
  }

  /**
   * This returns the entity directly instead of LiveData, so the caller waits on the query.
   */
  public LAReply getReplyByCode(String code) { return replyDao.getReplyByCode(code); }

  public LAReply getReplyByID(Integer backID) {
    return replyDao.getReplyByID(backID);
  }

  public LiveData<List<LAQuestion>> getQuestionsByID(Integer[] questionIDs) {
    // A null array becomes a one-element array whose only entry is null, so the DAO always
    // receives an array.
    return replyDao.getQuestionsByID(questionIDs == null ? new Integer[1] : questionIDs);
  }

  public LiveData<List<LATheme>> getThemesByID(Integer[] themesIDs) {
    // A null array becomes an empty array, so the DAO query runs with no ids.
    return replyDao.getThemesByID(themesIDs == null ? new Integer[0] : themesIDs);
  }

  public LiveData<List<LATest>> getTestByID(Integer[] testIDs) {
    // The array is passed through as given, including null.
    return replyDao.getTestsByID(testIDs);
  }

  public LATheme getReplyThemeByCode(String replyCodeTheme) {
    return replyDao.getReplyThemeByCode(replyCodeTheme);
  }
}
