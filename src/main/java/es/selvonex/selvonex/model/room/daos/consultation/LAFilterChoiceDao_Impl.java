/*
 * Implements the LAChoiceFilter DAO over a RoomDatabase with statements built once in the
 * constructor: an insertion adapter, delete and update adapters keyed on backID, and a shared
 * delete-all statement. Each write is wrapped in beginTransaction and endTransaction and is marked
 * successful only when its statement returns normally, so a thrown error rolls it back. Reads run
 * a caller-supplied query, and a private cursor converter turns the first row into an entity.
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

import es.selvonex.selvonex.model.room.entities.consultation.LAChoiceFilter;

@SuppressWarnings("unchecked")
public final class LAFilterChoiceDao_Impl implements LAFilterChoiceDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LAChoiceFilter> __insertionAdapterOfLAChoiceFilter;

  private final EntityDeletionOrUpdateAdapter<LAChoiceFilter> __deletionAdapterOfLAChoiceFilter;

  private final EntityDeletionOrUpdateAdapter<LAChoiceFilter> __updateAdapterOfLAChoiceFilter;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LAFilterChoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE makes a new row that clashes with an existing one on a unique or primary-key
    // constraint replace that row rather than fail. Placeholders 1 to 3 follow the column order
    // backID, filtersIDs, choiceID.
    this.__insertionAdapterOfLAChoiceFilter = new EntityInsertionAdapter<LAChoiceFilter>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LAChoiceFilter` (`backID`,`filtersIDs`,`choiceID`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAChoiceFilter value) {
        // Each nullable Integer is checked first because bindLong takes a primitive long, and
        // unboxing null would throw; null is bound as SQL NULL instead.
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
        if (value.getChoiceID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChoiceID());
        }
      }
    };
    // Deletes by backID alone. An entity whose backID is null binds NULL, and since backID = NULL
    // is never true in SQL, no row is removed.
    this.__deletionAdapterOfLAChoiceFilter = new EntityDeletionOrUpdateAdapter<LAChoiceFilter>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LAChoiceFilter` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAChoiceFilter value) {
        if (value.getBackID() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getBackID());
        }
      }
    };
    this.__updateAdapterOfLAChoiceFilter = new EntityDeletionOrUpdateAdapter<LAChoiceFilter>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and cancel the statement. The fourth
        // placeholder repeats backID for the WHERE clause, so the row is found by the entity's
        // backID, and a null backID matches nothing.
        return "UPDATE OR ABORT `LAChoiceFilter` SET `backID` = ?,`filtersIDs` = ?,`choiceID` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAChoiceFilter value) {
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
        if (value.getChoiceID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getChoiceID());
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
        final String _query = "DELETE FROM LAChoiceFilter";
        return _query;
      }
    };
  }

  @Override
  public void insert(LAChoiceFilter object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAChoiceFilter.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LAChoiceFilter... object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Every object is inserted inside the same transaction, so if one insert throws, none of
      // them is kept.
      __insertionAdapterOfLAChoiceFilter.insert(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LAChoiceFilter object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfLAChoiceFilter.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LAChoiceFilter object) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfLAChoiceFilter.handle(object);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction starts and given back in finally after
    // endTransaction, so it is returned even when the delete throws.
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
  public LAChoiceFilter getFromID(SimpleSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The caller's SQL is run as given; false skips copying the cursor, and null means no
    // cancellation signal. Only the first row is read, so a query matching several rows still
    // returns one entity, and a query matching none yields null.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      final LAChoiceFilter _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoiceFilter(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private LAChoiceFilter __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoiceFilter(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column the query did not select, and that field is then left
    // as the new entity has it. For example, SELECT backID, choiceID FROM LAChoiceFilter leaves
    // filtersIDs unset.
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfFiltersIDs = cursor.getColumnIndex("filtersIDs");
    final int _cursorIndexOfChoiceID = cursor.getColumnIndex("choiceID");

    final LAChoiceFilter _entity = new LAChoiceFilter();
    final Integer _tmpBackID;
    if (_cursorIndexOfBackID != -1) {
      // isNull is checked so that a NULL column stays null instead of being read by getInt as 0.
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
    final Integer _tmpChoiceID;
    if (_cursorIndexOfChoiceID != -1) {
      if (cursor.isNull(_cursorIndexOfChoiceID)) {
        _tmpChoiceID = null;
      } else {
        _tmpChoiceID = cursor.getInt(_cursorIndexOfChoiceID);
      }
      _entity.setChoiceID(_tmpChoiceID);
    }
    return _entity;
  }
}
