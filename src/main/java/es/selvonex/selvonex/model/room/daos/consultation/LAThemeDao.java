/*
 * Declares the theme queries: themes by ID, code or scope, plus the scope, notice and questions
 * tied to a theme, each returned as LiveData to observe.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.List;

public interface LAThemeDao extends LABaseDao<LATheme> {
    LiveData<List<LATheme>> getAll();

    LiveData<LATheme> getThemeByID(Integer themeID);

    LiveData<LATheme> getThemeByCode(String code);

    /**
     * Takes a primitive int, so unlike LAScopeDao.getThemesForScope it cannot be passed null.
     */
    LiveData<List<LATheme>> getThemesForScope(int scopeID);

    LiveData<LAScope> getScopeWithID(int scopeID);

    LiveData<LANotice> getNoticeForTheme(Integer themeID);

    LiveData<LAQuestion> getFirstQuestionOfTheme(Integer themeID);

    LiveData<List<LAQuestion>> getQuestionsWithThemeID(int themeID);

    LiveData<LAScope> getScopeForTheme(int themeID);
}
