/*
 * Gives access to theme records and to what surrounds a theme: its notice, its questions, its
 * first question, its parent scope and its sibling themes. Every query goes through a DAO cached
 * by getDao() and returns LiveData. The insert runs later on the shared write executor. Methods
 * read the DAO field directly, so getDao() must have been called before them.
 */
package es.selvonex.selvonex.model.room.repositories.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAThemeDao;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LAThemeRepo extends LABaseRepo<LATheme> {

  private LAThemeDao themeDao;

  @Override
  protected LABaseDao<LATheme> getDao() {
    // The DAO is created on first use; until this runs, the field is null.
    if(themeDao == null)
      themeDao = SelvoNexDatabase.getInstance().themeDao();

    return themeDao;
  }

  @Override
  public void insert(LATheme theme) {
    // Queued for background execution; the row exists only after the executor runs this task.
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      themeDao.insert(theme);
    });
  }

  public LiveData<List<LATheme>> getAll() {
    return themeDao.getAll();
  }

  public LiveData<LANotice> getNoticeForTheme(Integer noticeID) {
    return themeDao.getNoticeForTheme(noticeID);
  }

  /**
   * Unlike getQuestionsWithThemeID, this emits a single question, the one the DAO treats as the
   * first of the theme.
   */
  public LiveData<LAQuestion> getFirstQuestionOfTheme(Integer themeID) {
    return themeDao.getFirstQuestionOfTheme(themeID);
  }

  public LiveData<List<LAQuestion>> getQuestionsWithThemeID(Integer themeID) {
    return themeDao.getQuestionsWithThemeID(themeID);
  }

  public LiveData<LAScope> getScopeForTheme(Integer themeID) {
    return themeDao.getScopeForTheme(themeID);
  }

  public LiveData<LATheme> getThemeByID(Integer themeID) {
    return themeDao.getThemeByID(themeID);
  }

  /**
   * The primitive int parameter means a null id cannot reach this query, unlike the Integer-based
   * lookups.
   */
  public LiveData<LAScope> getScopeWithID(int scopeID) {
    return themeDao.getScopeWithID(scopeID);
  }

  public LiveData<List<LATheme>> getThemesForScope(int scopeID) {
    return themeDao.getThemesForScope(scopeID);
  }

  /**
   * Looks up a theme by its text code instead of its numeric id.
   */
  public LiveData<LATheme> getThemeByCode(String themeCode) {
    return themeDao.getThemeByCode(themeCode);
  }
}
