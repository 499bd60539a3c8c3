package es.selvonex.selvonex.model.room.repositories.common;

import androidx.sqlite.db.SimpleSQLiteQuery;

import es.selvonex.selvonex.model.room.appdb.SelvoNexDatabase;
import es.selvonex.selvonex.model.room.daos.common.LABaseDao;

/**
 * Class for asynchronous tasks on room database
 */
public class LABaseRepo<T> {

    private LABaseDao<T> baseDao;

    /**
     * Calls the overridable getDao before any subclass field initializer runs. Subclasses create
     * their dao lazily there and keep the dao field without an initializer.
     */
    protected LABaseRepo() {
        this.baseDao = getDao();
    }

    /**
     * Insert the object to the database
     *
     * @param entity to insert
     */
    public void insert(T entity) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            baseDao.insert(entity);
        });
    }

    /**
     * Insert the object to the database
     *
     * @param entity to insert
     */
    public void insert(T... entity) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            baseDao.insert(entity);
        });
    }

    /**
     * Update the object to the database
     *
     * @param entity to update
     */
    public void update(T entity) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            baseDao.update(entity);
        });
    }

    /**
     * Delete the object from the database
     *
     * @param entity to delete
     */
    public void delete(T entity) {
        SelvoNexDatabase.DATABASE_WRITE_EXECUTOR.execute(() -> {
            baseDao.delete(entity);
        });
    }

    /**
     * Retrieve the object with the given ID from the database
     *
     * @param className the target class
     * @param backID    id to retrieve
     * @return the object
     */
    public T getFromID(String className, Integer backID) {
        // className is used as the table name. A null backID gives "backID=null", which matches no
        // rows. This returns a plain object, so the query runs on the calling thread.
        return baseDao.getFromID(new SimpleSQLiteQuery("SELECT * FROM " + className + " WHERE backID=" + backID));
    }

    /**
     * Subclasses must override this method. The base version leaves baseDao null.
     */
    protected LABaseDao<T> getDao() {
        return null;
    }
}
