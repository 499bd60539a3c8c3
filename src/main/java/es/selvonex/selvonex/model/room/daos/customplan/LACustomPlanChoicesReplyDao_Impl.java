/*
 * Reads and writes LACustomPlanChoicesReply rows through the given RoomDatabase. The constructor
 * builds three statement adapters: insert-or-replace, delete by backID and update by backID. Each
 * one binds the entity's fields to numbered placeholders in column order, with SQL NULL for null
 * fields. Each write method runs its adapter inside its own transaction. getFromID turns the first
 * row of a query supplied by the caller into an entity through cursorToObject.
 */
package es.selvonex.selvonex.model.room.daos.customplan;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;

@SuppressWarnings("unchecked")
public final class LACustomPlanChoicesReplyDao_Impl implements LACustomPlanChoicesReplyDao {
  /**
   * Database shared by all three adapters and by getFromID; every transaction here begins and ends
   * on it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LACustomPlanChoicesReply> __insertionAdapterOfLACustomPlanChoicesReply;

  private final EntityDeletionOrUpdateAdapter<LACustomPlanChoicesReply> __deletionAdapterOfLACustomPlanChoicesReply;

  private final EntityDeletionOrUpdateAdapter<LACustomPlanChoicesReply> __updateAdapterOfLACustomPlanChoicesReply;

  public LACustomPlanChoicesReplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes SQLite delete a row that clashes with a uniqueness constraint and then
    // insert this one, so the insert does not fail.
    this.__insertionAdapterOfLACustomPlanChoicesReply = new EntityInsertionAdapter<LACustomPlanChoicesReply>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LACustomPlanChoicesReply`(`backID`,`customPlanReplyID`,`choicesIDs`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlanChoicesReply value) {
        // Placeholders are 1-based and follow the column list: 1 is backID, 2 is customPlanReplyID
        // and 3 is choicesIDs. Each boxed value is null-checked first because unboxing null for
        // bindLong would throw.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getCustomPlanReplyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomPlanReplyID());
        }
        if (value.getChoicesIDs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChoicesIDs());
        }
      }
    };
    // Matches on backID alone. A null backID binds NULL, and `backID = NULL` is never true in SQL,
    // so no row is deleted.
    this.__deletionAdapterOfLACustomPlanChoicesReply = new EntityDeletionOrUpdateAdapter<LACustomPlanChoicesReply>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LACustomPlanChoicesReply` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlanChoicesReply value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // OR ABORT turns a constraint violation into an exception, which skips
    // setTransactionSuccessful so update's transaction rolls back.
    this.__updateAdapterOfLACustomPlanChoicesReply = new EntityDeletionOrUpdateAdapter<LACustomPlanChoicesReply>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LACustomPlanChoicesReply` SET `backID` = ?,`customPlanReplyID` = ?,`choicesIDs` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlanChoicesReply value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getCustomPlanReplyID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getCustomPlanReplyID());
        }
        if (value.getChoicesIDs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getChoicesIDs());
        }
        // Placeholder 4 feeds the WHERE clause from the same backID as placeholder 1, so an update
        // rewrites the other two columns but never moves a row to a new key.
        if (value.backID == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.backID);
        }
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
   * the insert back.
   */
  @Override
  public void insert(LACustomPlanChoicesReply entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLACustomPlanChoicesReply.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities share one transaction, so if the third of three inserts throws, the first two are
   * rolled back as well.
   */
  @Override
  public void insert(LACustomPlanChoicesReply... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLACustomPlanChoicesReply.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A backID that matches no row deletes nothing and raises no error, because the row count from
   * handle is discarded.
   */
  @Override
  public void delete(LACustomPlanChoicesReply entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLACustomPlanChoicesReply.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LACustomPlanChoicesReply entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLACustomPlanChoicesReply.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs whatever query the caller passes and keeps only its first row, returning null when there
   * is none. The finally block closes the cursor on both paths.
   */
  @Override
  public LACustomPlanChoicesReply getFromID(SimpleSQLiteQuery query) {
    Cursor _cursor = __db.query(query);
    try {
      if(_cursor.moveToFirst()) {
        return cursorToObject(_cursor);
      } else{
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Columns are found by name, so the query may select any subset of them. An absent column (index
   * -1) leaves its field as the no-argument constructor set it.
   */
  private LACustomPlanChoicesReply cursorToObject(Cursor _cursor) {
    final int _columnIndexOfBackID = _cursor.getColumnIndex("backID");
    final int _columnIndexOfCustomPlanReplyID = _cursor.getColumnIndex("customPlanReplyID");
    final int _columnIndexOfChoicesIDs = _cursor.getColumnIndex("choicesIDs");
    final LACustomPlanChoicesReply res=  new LACustomPlanChoicesReply();
    if(_columnIndexOfBackID != -1) {
      // getInt cannot signal NULL, so the isNull check keeps a NULL backID as null rather than a
      // number.
      if (_cursor.isNull(_columnIndexOfBackID)) {
        res.backID = null;
      } else {
        res.backID = _cursor.getInt(_columnIndexOfBackID);
      }
    }
    if (_columnIndexOfCustomPlanReplyID != -1) {
      final Integer _tmpCustomPlanReplyID;
      if (_cursor.isNull(_columnIndexOfCustomPlanReplyID)) {
        _tmpCustomPlanReplyID = null;
      } else {
        _tmpCustomPlanReplyID = _cursor.getInt(_columnIndexOfCustomPlanReplyID);
      }
      res.setCustomPlanReplyID(_tmpCustomPlanReplyID);
    }
    if (_columnIndexOfChoicesIDs != -1) {
      final String _tmpChoicesIDs;
      // getString returns null for a NULL column, so no isNull check is needed here.
      _tmpChoicesIDs = _cursor.getString(_columnIndexOfChoicesIDs);
      res.setChoicesIDs(_tmpChoicesIDs);
    }
    return res;
  }
}
