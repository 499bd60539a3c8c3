/*
 * Serves question data for the consultation flow: questions by theme, id, code or order position,
 * and the choices, notices, filters, theme and scope tied to a question. Each query delegates to
 * one cached DAO obtained in getDao() and returns LiveData. The insert is queued on the shared
 * write executor and finishes in the background. Methods that use the field directly rely on
 * getDao() having been called first.
 */
package es.selvonex.selvonex.model.room.repositories.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAQuestionDao;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.repositories.common.LABaseRepo;

import java.util.List;

public class LAQuestionRepo extends LABaseRepo<LAQuestion> {

  private LAQuestionDao questionDao;

  @Override
  protected LABaseDao<LAQuestion> getDao() {
    // The DAO is fetched once and kept; until this branch runs the field is null, and every other
    // method reads the field without calling getDao().
    if(questionDao == null)
      questionDao = SelvoNexDatabase.getInstance().questionDao();

    return questionDao;
  }

  @Override
  public void insert(LAQuestion question) {
    // The write is asynchronous: it runs on the executor thread, not the caller's, and no
    // completion signal is returned.
    SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
      questionDao.insert(question);
    });
  }

  public LiveData<List<LAQuestion>> getQuestionsOfTheme(Integer themeID) {
    return questionDao.getQuestionsOfTheme(themeID);
  }

  public LiveData<LAQuestion> getQuestionWithID(Integer questionID) {
    return questionDao.getQuestionWithID(questionID);
  }

  public LiveData<List<LAQuestion>> getAll() {
    return questionDao.getAll();
  }

  public LiveData<List<LAChoice>> getChoicesWithQuestionID(Integer questionID) {
    return questionDao.getChoicesForQuestion(questionID);
  }

  public LiveData<LANotice> getNoticeForQuestion(Integer noticeID) {
    return questionDao.getNoticeByID(noticeID);
  }

  /**
   * A whole list of ids is passed in one call, so filters for several questions come back together
   * in a single LiveData list.
   */
  public LiveData<List<LAFilter>> getFiltersForQuestion(List<Integer> questionID) {
    return questionDao.getFiltersForQuestion(questionID);
  }

  /**
   * Both the theme id and the order number go to the DAO, which picks the question that follows
   * orderNum within that theme.
   */
  public LiveData<LAQuestion> getNextQuestionFromTheme(Integer themeID, Integer orderNum) {
    return questionDao.getNextQuestionFromTheme(themeID, orderNum);
  }

  public LiveData<LATheme> getThemeForQuestion(Integer themeID) {
    return questionDao.getThemeForQuestion(themeID);
  }

  public LiveData<LAScope> getScopeForTheme(Integer scopeID) {
    return questionDao.getScopeForQuestion(scopeID);
  }

  /**
   * Looks up a question by its text code rather than by its numeric id.
   */
  public LiveData<LAQuestion> getQuestionWithCode(String code){
    return questionDao.getQuestionWithCode(code);
  }
}
