/*
 * Gives the app access to stored choice records through a Room DAO that is fetched once from the
 * database singleton and then cached. Writes are queued on the shared write executor, while the
 * notice lookup returns LiveData that emits when the query result is ready or changes.
 */
package es.selvonex.selvonex.model.room.repositories.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAChoiceDao;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

public class LAChoiceRepo extends LABaseRepo<LAChoice> {

  private LAChoiceDao choiceDao;

  @Override
  protected LABaseDao<LAChoice> getDao() {
    // The DAO is fetched lazily here, and the field stays null until then; insert and
    // getNoticeForChoice read the field directly, so getDao() must have run first.
    if(choiceDao == null)
      choiceDao = SelvoNexDatabase.getInstance().choiceDao();

    return choiceDao;
  }

  @Override
  public void insert(LAChoice choice) {
    // The insert is queued on the write executor and this method returns before the row is stored,
    // so callers see the new row only through later queries or LiveData updates.
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      choiceDao.insert(choice);
    });
  }

  public LiveData<LANotice> getNoticeForChoice(Integer noticeID) {
    return choiceDao.getNoticeForChoice(noticeID);
  }
}
