/*
 * Declares reply lookups by ID or code and bulk lookups of tests, themes and questions by arrays
 * of IDs. The three single-item methods return their value directly, so a call holds its thread
 * until the result is ready, while the list methods return LiveData to observe.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;

import java.util.List;

public interface LAReplyDao extends LABaseDao<LAReply> {
    LiveData<List<LAReply>> getAll();

    LAReply getReplyByID(Integer replyID);

    LAReply getReplyByCode(String code);

    LATheme getReplyThemeByCode(String code);

    LiveData<List<LATest>> getTestsByID(Integer[] ids);

    LiveData<List<LATheme>> getThemesByID(Integer[] ids);

    LiveData<List<LAQuestion>> getQuestionsByID(Integer[] ids);
}
