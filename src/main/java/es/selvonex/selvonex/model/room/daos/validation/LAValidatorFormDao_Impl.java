/*
 * Implements LAValidatorFormDao over a RoomDatabase. Three statement adapters built in the
 * constructor bind an LAValidatorForm's fields for insert-or-replace, delete-by-backID and
 * update-by-backID, and each write method wraps its adapter call in its own transaction. The two
 * list queries wrap a pooled statement in ComputableLiveData, which reruns on the query executor
 * whenever the LAValidatorForm table is invalidated. Both the LiveData queries and getFromID turn
 * cursor rows into entities through convertEntity, which skips any column the cursor lacks.
 */
package es.selvonex.selvonex.model.room.daos.validation;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class LAValidatorFormDao_Impl implements LAValidatorFormDao {
  /**
   * Shared by the three adapters, the transaction methods and every query below.
   */
  private final RoomDatabase __db;

  /**
   * Built once and reused; its INSERT OR REPLACE statement means an entity whose key already
   * exists replaces the stored row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLAValidatorForm;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAValidatorForm;

  /**
   * Binds eight parameters: the seven columns, followed by backID again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAValidatorForm;

  public LAValidatorFormDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLAValidatorForm = new EntityInsertionAdapter<LAValidatorForm>(__db) {
      @Override
      public String createQuery() {
        // Column order fixes the 1-based indices used in bind below, from backID at 1 through
        // comments at 7.
        return "INSERT OR REPLACE INTO `LAValidatorForm`(`backID`,`userID`,`pathID`,`pathString`,`value`,`validationRound`,`comments`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAValidatorForm value) {
        // Each nullable wrapper is bound as SQL NULL instead of being unboxed, which would throw
        // NullPointerException.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserID());
        }
        if (value.getPathID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPathID());
        }
        if (value.getPathString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPathString());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValue());
        }
        if (value.getValidationRound() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getValidationRound());
        }
        if (value.getComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComments());
        }
      }
    };
    this.__deletionAdapterOfLAValidatorForm = new EntityDeletionOrUpdateAdapter<LAValidatorForm>(__db) {
      @Override
      public String createQuery() {
        // Only backID identifies the row; with a null backID the clause becomes backID = NULL,
        // which SQL never evaluates as true, so nothing is deleted.
        return "DELETE FROM `LAValidatorForm` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAValidatorForm value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLAValidatorForm = new EntityDeletionOrUpdateAdapter<LAValidatorForm>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an exception; a null
        // backID matches no row, so the update changes nothing.
        return "UPDATE OR ABORT `LAValidatorForm` SET `backID` = ?,`userID` = ?,`pathID` = ?,`pathString` = ?,`value` = ?,`validationRound` = ?,`comments` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAValidatorForm value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserID());
        }
        if (value.getPathID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPathID());
        }
        if (value.getPathString() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPathString());
        }
        if (value.getValue() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getValue());
        }
        if (value.getValidationRound() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getValidationRound());
        }
        if (value.getComments() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getComments());
        }
        // Parameter 8 is the WHERE key and comes from the same backID as parameter 1, so the key
        // column is rewritten with its own value while the other columns are overwritten.
        if (value.backID == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.backID);
        }
      }
    };
  }

  @Override
  public void insert(LAValidatorForm entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAValidatorForm.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LAValidatorForm... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAValidatorForm.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LAValidatorForm entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLAValidatorForm.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LAValidatorForm entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLAValidatorForm.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LAValidatorForm>> findByPath(final String path) {
    final String _sql = "SELECT * FROM LAValidatorForm where pathString=?";
    // Acquires a pooled statement with one argument slot; it stays bound for the LiveData's whole
    // life and is returned to the pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path binds NULL, and pathString = NULL never matches, so a null path yields an empty
    // list rather than the rows that have no path.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // ComputableLiveData calls compute on the database's query executor when the LiveData becomes
    // active, and again after each invalidate().
    return new ComputableLiveData<List<LAValidatorForm>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAValidatorForm> compute() {
        // The observer is created and registered on the first compute only; the tracker holds it
        // weakly, so this field is what keeps it reachable while the LiveData lives.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAValidatorForm") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to the table marks the result stale, so compute reruns and posts a new
              // list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Presized to the row count, so a 40-row result needs no resizing while it fills.
          final List<LAValidatorForm> _result = new ArrayList<LAValidatorForm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAValidatorForm _item;
            _item = LAValidatorFormDao_Impl.this.convertEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if convertEntity throws on a row.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's pool once this object is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<LAValidatorForm>> getAll() {
    final String _sql = "SELECT * FROM LAValidatorForm";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LAValidatorForm>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAValidatorForm> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAValidatorForm") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAValidatorForm> _result = new ArrayList<LAValidatorForm>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAValidatorForm _item;
            _item = LAValidatorFormDao_Impl.this.convertEntity(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LAValidatorForm getFromID(SimpleSQLiteQuery sqliteQuery) {
    final Cursor _cursor = __db.query(sqliteQuery);
    try {
      final LAValidatorForm _result;
      if(_cursor.moveToFirst()) {
        _result = LAValidatorFormDao_Impl.this.convertEntity(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column indices are looked up on every call, once per row. getColumnIndex returns -1 for a
   * column the cursor lacks, as when a custom query selects a subset, and the matching field then
   * keeps whatever the no-argument constructor gave it.
   */
  private LAValidatorForm convertEntity(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfUserID = cursor.getColumnIndex("userID");
    final int _cursorIndexOfPathID = cursor.getColumnIndex("pathID");
    final int _cursorIndexOfPathString = cursor.getColumnIndex("pathString");
    final int _cursorIndexOfValue = cursor.getColumnIndex("value");
    final int _cursorIndexOfValidationRound = cursor.getColumnIndex("validationRound");
    final int _cursorIndexOfComments = cursor.getColumnIndex("comments");
    final LAValidatorForm _entity;
    _entity = new LAValidatorForm();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfUserID != -1) {
      final Integer _tmpUserID;
      if (cursor.isNull(_cursorIndexOfUserID)) {
        _tmpUserID = null;
      } else {
        _tmpUserID = cursor.getInt(_cursorIndexOfUserID);
      }
      _entity.setUserID(_tmpUserID);
    }
    if (_cursorIndexOfPathID != -1) {
      final Integer _tmpPathID;
      if (cursor.isNull(_cursorIndexOfPathID)) {
        _tmpPathID = null;
      } else {
        _tmpPathID = cursor.getInt(_cursorIndexOfPathID);
      }
      _entity.setPathID(_tmpPathID);
    }
    // String columns are read with getString and passed straight to the setter, without the isNull
    // branch that the numeric columns use.
    if (_cursorIndexOfPathString != -1) {
      final String _tmpPathString;
      _tmpPathString = cursor.getString(_cursorIndexOfPathString);
      _entity.setPathString(_tmpPathString);
    }
    if (_cursorIndexOfValue != -1) {
      final Integer _tmpValue;
      if (cursor.isNull(_cursorIndexOfValue)) {
        _tmpValue = null;
      } else {
        _tmpValue = cursor.getInt(_cursorIndexOfValue);
      }
      _entity.setValue(_tmpValue);
    }
    if (_cursorIndexOfValidationRound != -1) {
      final Integer _tmpValidationRound;
      if (cursor.isNull(_cursorIndexOfValidationRound)) {
        _tmpValidationRound = null;
      } else {
        _tmpValidationRound = cursor.getInt(_cursorIndexOfValidationRound);
      }
      _entity.setValidationRound(_tmpValidationRound);
    }
    if (_cursorIndexOfComments != -1) {
      final String _tmpComments;
      _tmpComments = cursor.getString(_cursorIndexOfComments);
      _entity.setComments(_tmpComments);
    }
    return _entity;
  }
}
