package es.selvonex.selvonex.model.room.repositories.common;

import androidx.lifecycle.LiveData;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;
import es.selvonex.selvonex.model.room.daos.common.LAFilterDao;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;

import java.util.List;

/**
 * Manages asynchronous tasks on filters
 */
public class LAFilterRepo extends LABaseRepo {

    private LAFilterDao filterDao;

    /**
     * Runs inside the LABaseRepo constructor, which is why filterDao has no initializer.
     */
    @Override
    protected LABaseDao<LAFilter> getDao() {
        if (filterDao == null) {
            this.filterDao = SelvoNexDatabase.getInstance().filterDao();
        }
        return filterDao;
    }

    /**
     * Insert given filter in database
     * @param filter to insert
     */
    public void insert(LAFilter filter) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            filterDao.insert(filter);
        });
    }

    /**
     * Delete all filters
     */
    public void deleteAll() {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            filterDao.deleteAll();
        });
    }

    /**
     * Retrieve all questions for given theme ID
     *
     * @param themeID to retrieve questions
     * @return list o questions
     */
    public LiveData<List<LAQuestion>> getAllQuestionsForThemeID(Integer themeID) {
        return filterDao.getAllQuestionsForThemeID(themeID);
    }

    /**
     * Retrieve all choices for given theme ID
     *
     * @param themeID to retrieve choices
     * @return list o choices
     */
    public LiveData<List<LAChoice>> getAllChoicesForThemeId(Integer themeID) {
        return filterDao.getAllChoicesForThemeID(themeID);
    }

    /**
     * Retrieve all filters with given IDs
     *
     * @param filterIDs to retrieve filters
     * @return list o filters
     */
    public LiveData<List<LAFilter>> getByIDs(List<Integer> filterIDs) {
        return filterDao.getByIDs(filterIDs);
    }

    /**
     * Retrieve all choices for given question ID
     *
     * @param questionID to retrieve choices
     * @return list o choices
     */
    public LiveData<List<LAChoice>> getAllChoicesForQuestionId(Integer questionID) {
        return filterDao.getAllChoicesForQuestionID(questionID);
    }
}
