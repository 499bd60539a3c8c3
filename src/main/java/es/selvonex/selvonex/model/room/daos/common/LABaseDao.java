/*
 * Generic write operations and a raw single-row lookup that every DAO here inherits for its own
 * entity type.
 */
package es.selvonex.selvonex.model.room.daos.common;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SimpleSQLiteQuery;

@Dao
public interface LABaseDao<T>
{
    /**
     * The caller supplies the whole SQL; Room maps the first row to T and returns null when no row
     * matches.
     */
    @RawQuery
    T getFromID(SimpleSQLiteQuery query);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T entity);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T... entities);

    @Delete
    void delete(T entity);

    /**
     * Unlike the REPLACE inserts, a constraint conflict here aborts the statement with an
     * exception instead of overwriting a row.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    void update(T entity);

}
