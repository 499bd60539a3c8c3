/*
 * Room data-access interface for choices; it adds to LABaseDao's methods a lookup of a choice's
 * parent question and a LiveData lookup of a notice by id.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;

@Dao
public interface LAChoiceDao extends LABaseDao<LAChoice> {
    /**
     * The subquery turns the choice id into its questionID, so a missing choice or a null
     * questionID yields no question.
     */
    @Query("SELECT * FROM LAQuestion WHERE backID IN (SELECT questionID from LAChoice where backID =:choiceID)")
    LAQuestion getLAQuestionForLAChoice(int choiceID);

    @Query("SELECT * FROM LANotice WHERE backID =:noticeID")
    LiveData<LANotice> getNoticeForChoice(Integer noticeID);
}
