/*
 * Implements the LAQuestionFilter DAO on a RoomDatabase, using an insertion adapter, delete and
 * update adapters that match rows by backID, and one reusable delete-all statement, all built in
 * the constructor. Every write sits between beginTransaction and endTransaction and is flagged
 * successful only after its statement completes, so an exception leaves the transaction to roll
 * back. getFromID runs whatever query the caller passes and converts the first row through a
 * private cursor converter.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.consultation.LAQuestionFilter;

@SuppressWarnings("unchecked")
public final class LAFilterQuestionDao_Impl implements LAFilterQuestionDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LAQuestionFilter> __insertionAdapterOfLAQuestionFilter;

  private final EntityDeletionOrUpdateAdapter<LAQuestionFilter> __deletionAdapterOfLAQuestionFilter;

  private final EntityDeletionOrUpdateAdapter<LAQuestionFilter> __updateAdapterOfLAQuestionFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LAFilterQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With OR REPLACE, a row that collides with an existing one on a unique or primary-key
    // constraint overwrites that row instead of raising an error. Placeholders 1 to 3 are bound in
    // the column order backID, filtersIDs, questionID.
    this.__insertionAdapterOfLAQuestionFilter = new EntityInsertionAdapter<LAQuestionFilter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LAQuestionFilter` (`backID`,`filtersIDs`,`questionID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAQuestionFilter value) {
        // bindLong takes a primitive long, so passing a null Integer would throw on unboxing; the
        // null check binds SQL NULL instead.
        if (value.getBackID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBackID());
        }
        if (value.getFiltersIDs() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFiltersIDs());
        }
        if (value.getQuestionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestionID());
        }
      }
    };
    // Only backID is bound. When it is null, the WHERE clause becomes backID = NULL, which SQL
    // never treats as true, so nothing is deleted.
    this.__deletionAdapterOfLAQuestionFilter = new EntityDeletionOrUpdateAdapter<LAQuestionFilter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LAQuestionFilter` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAQuestionFilter value) {
        if (value.getBackID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBackID());
        }
      }
    };
    this.__updateAdapterOfLAQuestionFilter = new EntityDeletionOrUpdateAdapter<LAQuestionFilter>(__db) {
      @Override
      public String createQuery() {
        // A constraint violation under OR ABORT throws and cancels this statement. Placeholder 4
        // binds backID again for the WHERE clause, so the row is located by the entity's backID,
        // and a null backID updates no row.
        return "UPDATE OR ABORT `LAQuestionFilter` SET `backID` = ?,`filtersIDs` = ?,`questionID` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAQuestionFilter value) {
        if (value.getBackID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBackID());
        }
        if (value.getFiltersIDs() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFiltersIDs());
        }
        if (value.getQuestionID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getQuestionID());
        }
        if (value.getBackID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getBackID());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LAQuestionFilter";
        return _query;
      }
    };
  }

  @Override
  public void insert(LAQuestionFilter object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAQuestionFilter.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LAQuestionFilter... object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All given objects are written within one transaction, so an exception on any one discards
      // the whole batch.
      __insertionAdapterOfLAQuestionFilter.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LAQuestionFilter object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLAQuestionFilter.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LAQuestionFilter object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLAQuestionFilter.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before beginTransaction and released in finally after
    // endTransaction, so it goes back to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LAQuestionFilter getFromID(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The query is executed exactly as the caller built it; false means the cursor is not copied,
    // and null means there is no cancellation signal. moveToFirst picks only the first row, so
    // several matches still give one entity, and an empty result gives null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final LAQuestionFilter _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestionFilter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private LAQuestionFilter __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestionFilter(
      Cursor cursor) {
    // A column absent from the query's result has index -1, and its field keeps the new entity's
    // initial value. For example, SELECT backID, questionID FROM LAQuestionFilter leaves
    // filtersIDs unset.
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfFiltersIDs = cursor.getColumnIndex("filtersIDs");
    final int _cursorIndexOfQuestionID = cursor.getColumnIndex("questionID");

    final LAQuestionFilter _entity = new LAQuestionFilter();
    final Integer _tmpBackID;
    if (_cursorIndexOfBackID != -1) {
      // The isNull check keeps a NULL column as null rather than letting getInt return 0 for it.
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.setBackID(_tmpBackID);
    }
    final String _tmpFiltersIDs;
    if (_cursorIndexOfFiltersIDs != -1) {
      _tmpFiltersIDs = cursor.getString(_cursorIndexOfFiltersIDs);
      _entity.setFiltersIDs(_tmpFiltersIDs);
    }
    final Integer _tmpQuestionID;
    if (_cursorIndexOfQuestionID != -1) {
      if (cursor.isNull(_cursorIndexOfQuestionID)) {
        _tmpQuestionID = null;
      } else {
        _tmpQuestionID = cursor.getInt(_cursorIndexOfQuestionID);
      }
      _entity.setQuestionID(_tmpQuestionID);
    }
    return _entity;
  }
}
