/*
 * Declares read queries around a question: finding questions by ID, code or theme, stepping to
 * another question of a theme, and fetching the choices, notice, theme, scope and filters linked
 * to a question or choice. Every query here returns LiveData, so callers observe results rather
 * than receiving them at once.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.List;

public interface LAQuestionDao extends LABaseDao<LAQuestion> {
    LiveData<List<LAQuestion>> getAll();

    LiveData<LAQuestion> getQuestionWithID(Integer questionID);

    LiveData<LAQuestion> getQuestionWithCode(String code);

    LiveData<LAQuestion> getNextQuestionFromTheme(Integer themeID, Integer questionID);

    LiveData<List<LAQuestion>> getQuestionsOfTheme(Integer themeID);

    LiveData<List<LAChoice>> getChoicesForQuestion(Integer questionID);

    LiveData<LANotice> getNoticeByID(Integer noticeID);

    LiveData<LANotice> getNoticeForChoice(Integer choiceID);

    LiveData<LATheme> getThemeForQuestion(Integer questionID);

    LiveData<LAScope> getScopeForQuestion(Integer questionID);

    /**
     * Takes a list of question IDs and returns one flat list of filters for all of them.
     */
    LiveData<List<LAFilter>> getFiltersForQuestion(List<Integer> questionIDs);
}
