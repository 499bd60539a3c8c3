/*
 * Implements LAFilterDao on top of a RoomDatabase. It writes LAFilter rows through insert, delete
 * and update adapters that the constructor builds once. It reads LAFilter, LAQuestion and LAChoice
 * rows with SQL queries. Each write runs in its own transaction: the transaction begins, is marked
 * successful only after the statement runs, and is ended in a finally block, so a thrown exception
 * rolls it back. Every read except getFromID returns LiveData whose compute step registers a weak
 * invalidation observer on the queried tables on its first run. It then re-runs the query on the
 * database's query executor whenever one of those tables changes. Three private cursor converters
 * turn a row into an entity, and the LAQuestion and LAChoice converters decode their filters
 * column through one shared LAFilterConverter.
 */
package es.selvonex.selvonex.model.room.daos.common;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are declared with raw types and used with LAFilter values, which is why
 * unchecked warnings are suppressed for the class.
 */
@SuppressWarnings("unchecked")
public final class LAFilterDao_Impl implements LAFilterDao {
  /**
   * The database that every adapter, shared statement and query below is bound to; every
   * transaction in this class begins and ends on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a row whose key conflicts with an existing row replaces it
   * instead of aborting the insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLAFilter;

  /**
   * Deletes by backID alone; the other fields of the passed entity are ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAFilter;

  /**
   * Rewrites all ten columns of the row whose backID matches the entity's backID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAFilter;

  /**
   * Holds one reusable DELETE statement that deleteAll acquires and must release after each use.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Decodes the text stored in the filters column of LAQuestion and LAChoice rows into an
   * ArrayList of LAFilter; one instance serves every converter call.
   */
  private final LAFilter.LAFilterConverter __lAFilterConverter = new LAFilter.LAFilterConverter();

  /**
   * Prepares all write adapters and the shared delete statement up front, so each DAO call only
   * binds values and executes.
   */
  public LAFilterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLAFilter = new EntityInsertionAdapter<LAFilter>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the parameter numbers that bind below must follow: backID is 1,
        // the five Integer fields are 2 to 6, and the four name columns are 7 to 10.
        return "INSERT OR REPLACE INTO `LAFilter`(`backID`,`iniFilterValue`,`endFilterValue`,`iniValueType`,`endValueType`,`typeFilterID`,`name_id`,`name_en`,`name_es`,`name_pt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAFilter value) {
        // Each nullable Integer is checked before binding, because passing null to bindLong would
        // unbox it and throw NullPointerException; a null field is stored as SQL NULL instead.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getIniFilterValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIniFilterValue());
        }
        if (value.getEndFilterValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndFilterValue());
        }
        if (value.getIniValueType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIniValueType());
        }
        if (value.getEndValueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndValueType());
        }
        if (value.getTypeFilterID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTypeFilterID());
        }
        // The embedded localized name is flattened into four name_ columns. The id is bound
        // without a null check, while each language string is checked separately.
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(7, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpName.getPt());
          }
        } else {
          // A missing name writes NULL to all four name columns. The row converter reads that back
          // as a null name, because it builds a name only when at least one of those columns is
          // non-null.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    this.__deletionAdapterOfLAFilter = new EntityDeletionOrUpdateAdapter<LAFilter>(__db) {
      @Override
      public String createQuery() {
        // When backID is null, NULL is bound, and `backID = NULL` is never true in SQL, so no row
        // is deleted.
        return "DELETE FROM `LAFilter` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAFilter value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLAFilter = new EntityDeletionOrUpdateAdapter<LAFilter>(__db) {
      @Override
      public String createQuery() {
        // There are eleven placeholders: ten for the SET list and the last one for the WHERE key.
        // A constraint conflict aborts the statement, and an entity with no matching row changes
        // nothing.
        return "UPDATE OR ABORT `LAFilter` SET `backID` = ?,`iniFilterValue` = ?,`endFilterValue` = ?,`iniValueType` = ?,`endValueType` = ?,`typeFilterID` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAFilter value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getIniFilterValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getIniFilterValue());
        }
        if (value.getEndFilterValue() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getEndFilterValue());
        }
        if (value.getIniValueType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getIniValueType());
        }
        if (value.getEndValueType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getEndValueType());
        }
        if (value.getTypeFilterID() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTypeFilterID());
        }
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(7, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpName.getPt());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The WHERE key is bound from the same backID as parameter 1, so an update rewrites the
        // matching row in place and cannot move it to a different key.
        if (value.backID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.backID);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The statement has no WHERE clause, so it removes every LAFilter row and no parameter is
        // bound.
        final String _query = "DELETE FROM LAFilter";
        return _query;
      }
    };
  }

  /**
   * Inserts one entity inside its own transaction; a failure inside the adapter skips
   * setTransactionSuccessful, so endTransaction rolls the insert back.
   */
  @Override
  public void insert(LAFilter entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAFilter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are inserted inside one transaction. For example, if the third of five fails, the
   * first two are rolled back as well, so the batch is stored whole or not at all.
   */
  @Override
  public void insert(LAFilter... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAFilter.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Removes the row keyed by the entity's backID inside its own transaction; a missing row is not
   * an error.
   */
  @Override
  public void delete(LAFilter entity) {
    __db.beginTransaction();
    try {
      // handle binds this entity to the DELETE statement and executes it.
      __deletionAdapterOfLAFilter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Rewrites the row keyed by the entity's backID inside its own transaction.
   */
  @Override
  public void update(LAFilter entity) {
    __db.beginTransaction();
    try {
      // handle binds the entity's columns and key to the UPDATE statement and executes it.
      __updateAdapterOfLAFilter.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction begins. It is released in the
    // finally block after the transaction ends, so it returns to its holder even when the delete
    // throws.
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
  public LiveData<List<LAFilter>> getAll() {
    // Selects every LAFilter row with no ordering clause, so the list follows the order SQLite
    // returns.
    final String _sql = "SELECT * FROM LAFilter";
    // The query takes zero bound arguments; the pooled statement is kept for the life of the
    // returned LiveData and released in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor rather than the caller's thread, and
    // getLiveData exposes each computed list to observers.
    return new ComputableLiveData<List<LAFilter>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAFilter> compute() {
        // The observer is created and registered only on the first compute; later recomputations
        // reuse it, so repeated runs do not add more observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAFilter") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the cached list stale, so compute runs again and the LiveData
              // receives a fresh list after any write to LAFilter.
              invalidate();
            }
          };
          // The tracker holds this observer weakly. The _observer field keeps it reachable only as
          // long as this ComputableLiveData is reachable, so registering it does not pin the
          // LiveData in memory.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is pre-sized to the cursor's row count; zero rows give an empty list, never
          // null.
          final List<LAFilter> _result = new ArrayList<LAFilter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LAFilter _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed in finally so that a conversion failure still frees it.
          _cursor.close();
        }
      }

      // The pooled query is returned only when this object is finalized, because every
      // recomputation re-runs the same bound statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<LAQuestion>> getAllQuestionsForThemeID(Integer themeID) {
    // Questions are matched by theme; a null themeID binds NULL, and `themeID=NULL` never matches,
    // so the LiveData then holds an empty list.
    final String _sql = "SELECT * FROM LAQuestion WHERE themeID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, themeID);
    }
    return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAQuestion> compute() {
        if (_observer == null) {
          // Only LAQuestion is observed, because it is the only table this query reads.
          _observer = new InvalidationTracker.Observer("LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAQuestion> _result = new ArrayList<LAQuestion>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LAQuestion _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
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
  public LiveData<List<LAChoice>> getAllChoicesForThemeID(Integer themeID) {
    // The subquery collects the backIDs of the theme's questions. For example, if themeID 3 owns
    // questions 10 and 11, every choice whose questionID is 10 or 11 is returned.
    final String _sql = "SELECT * FROM LAChoice WHERE questionID IN (SELECT backID FROM LAQuestion WHERE themeID=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, themeID);
    }
    return new ComputableLiveData<List<LAChoice>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAChoice> compute() {
        if (_observer == null) {
          // Both tables are observed because the result depends on LAQuestion too: moving a
          // question to another theme changes which choices match without any LAChoice write.
          _observer = new InvalidationTracker.Observer("LAChoice","LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAChoice> _result = new ArrayList<LAChoice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LAChoice _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(_cursor);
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
  public LiveData<List<LAFilter>> getByIDs(List<Integer> filterIDs) {
    // The IN list gets one placeholder per requested ID. For example, [4, 7, 9] yields `backID IN
    // (?,?,?)`. filterIDs must not be null, because size is called on it.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LAFilter WHERE backID IN (");
    final int _inputSize = filterIDs.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because the query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // IDs are bound in list order to parameters 1 through n. A null element binds NULL, which
    // matches no backID, and duplicate IDs still return each matching row once.
    for (Integer _item : filterIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // The ID list was bound once above, so later recomputations after a LAFilter change query the
    // same IDs.
    return new ComputableLiveData<List<LAFilter>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAFilter> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAFilter") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAFilter> _result = new ArrayList<LAFilter>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LAFilter _item_1;
            _item_1 = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(_cursor);
            _result.add(_item_1);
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
  public LiveData<List<LAChoice>> getAllChoicesForQuestionID(Integer questionID) {
    // Choices are matched on their questionID; a null questionID binds NULL and yields an empty
    // list.
    final String _sql = "SELECT * FROM LAChoice WHERE questionID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, questionID);
    }
    return new ComputableLiveData<List<LAChoice>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAChoice> compute() {
        if (_observer == null) {
          // Only LAChoice is observed, since this query reads no other table.
          _observer = new InvalidationTracker.Observer("LAChoice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAChoice> _result = new ArrayList<LAChoice>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LAChoice _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(_cursor);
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

  /**
   * Runs a caller-built query synchronously on the calling thread, with no LiveData and no
   * invalidation observer.
   */
  @Override
  public LAFilter getFromID(SimpleSQLiteQuery query) {
    // Only the first row is converted and any further rows are ignored. Columns are found by name,
    // so a query that omits some LAFilter columns leaves those fields at their constructor
    // defaults.
    final Cursor _cursor = __db.query(query);
    try {
      final LAFilter _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(_cursor);
      } else {
        // An empty result yields null rather than an exception, so callers must check for null.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Looks up each column by name on every call. getColumnIndex returns -1 for a column the cursor
   * lacks, and each -1 causes that field to be skipped rather than an error.
   */
  private LAFilter __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfIniFilterValue = cursor.getColumnIndex("iniFilterValue");
    final int _cursorIndexOfEndFilterValue = cursor.getColumnIndex("endFilterValue");
    final int _cursorIndexOfIniValueType = cursor.getColumnIndex("iniValueType");
    final int _cursorIndexOfEndValueType = cursor.getColumnIndex("endValueType");
    final int _cursorIndexOfTypeFilterID = cursor.getColumnIndex("typeFilterID");
    final int _cursorIndexOfId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // A name object is built only when at least one present name column is non-null. A row whose
    // four name columns are all NULL or absent gets a null name, which matches how the insert
    // adapter stores a null name.
    if ((_cursorIndexOfId != -1 && !cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfEn != -1 && !cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !cursor.isNull(_cursorIndexOfPt))) {
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
            // The id falls back to 0 only when the name_id column is absent from the cursor; the
            // strings fall back to null in the same case.
            _tmpId = 0;
        } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEn;
        if (_cursorIndexOfEn == -1) {
            _tmpEn = null;
        } else {
            _tmpEn = cursor.getString(_cursorIndexOfEn);
        }
        final String _tmpEs;
        if (_cursorIndexOfEs == -1) {
            _tmpEs = null;
        } else {
            _tmpEs = cursor.getString(_cursorIndexOfEs);
        }
        final String _tmpPt;
        if (_cursorIndexOfPt == -1) {
            _tmpPt = null;
        } else {
            _tmpPt = cursor.getString(_cursorIndexOfPt);
        }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    // The entity is created empty and then filled field by field, so a field whose column is
    // absent keeps whatever the no-arg constructor set.
    final LAFilter _entity = new LAFilter();
    // backID is written straight to its field, while the other columns go through setters.
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfIniFilterValue != -1) {
      final Integer _tmpIniFilterValue;
      if (cursor.isNull(_cursorIndexOfIniFilterValue)) {
        _tmpIniFilterValue = null;
      } else {
        _tmpIniFilterValue = cursor.getInt(_cursorIndexOfIniFilterValue);
      }
      _entity.setIniFilterValue(_tmpIniFilterValue);
    }
    if (_cursorIndexOfEndFilterValue != -1) {
      final Integer _tmpEndFilterValue;
      if (cursor.isNull(_cursorIndexOfEndFilterValue)) {
        _tmpEndFilterValue = null;
      } else {
        _tmpEndFilterValue = cursor.getInt(_cursorIndexOfEndFilterValue);
      }
      _entity.setEndFilterValue(_tmpEndFilterValue);
    }
    if (_cursorIndexOfIniValueType != -1) {
      final Integer _tmpIniValueType;
      if (cursor.isNull(_cursorIndexOfIniValueType)) {
        _tmpIniValueType = null;
      } else {
        _tmpIniValueType = cursor.getInt(_cursorIndexOfIniValueType);
      }
      _entity.setIniValueType(_tmpIniValueType);
    }
    if (_cursorIndexOfEndValueType != -1) {
      final Integer _tmpEndValueType;
      if (cursor.isNull(_cursorIndexOfEndValueType)) {
        _tmpEndValueType = null;
      } else {
        _tmpEndValueType = cursor.getInt(_cursorIndexOfEndValueType);
      }
      _entity.setEndValueType(_tmpEndValueType);
    }
    if (_cursorIndexOfTypeFilterID != -1) {
      final Integer _tmpTypeFilterID;
      if (cursor.isNull(_cursorIndexOfTypeFilterID)) {
        _tmpTypeFilterID = null;
      } else {
        _tmpTypeFilterID = cursor.getInt(_cursorIndexOfTypeFilterID);
      }
      _entity.setTypeFilterID(_tmpTypeFilterID);
    }
    // The name is set last and may be null, as decided by the check above.
    _entity.setName(_tmpName);
    return _entity;
  }

  /**
   * Converts the current LAQuestion row, following the same absent-column and NULL rules as the
   * LAFilter converter, plus decoding of the filters column.
   */
  private LAQuestion __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfThemeID = cursor.getColumnIndex("themeID");
    final int _cursorIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _cursorIndexOfFilters = cursor.getColumnIndex("filters");
    final int _cursorIndexOfId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    if ((_cursorIndexOfId != -1 && !cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfEn != -1 && !cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !cursor.isNull(_cursorIndexOfPt))) {
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEn;
        if (_cursorIndexOfEn == -1) {
            _tmpEn = null;
        } else {
            _tmpEn = cursor.getString(_cursorIndexOfEn);
        }
        final String _tmpEs;
        if (_cursorIndexOfEs == -1) {
            _tmpEs = null;
        } else {
            _tmpEs = cursor.getString(_cursorIndexOfEs);
        }
        final String _tmpPt;
        if (_cursorIndexOfPt == -1) {
            _tmpPt = null;
        } else {
            _tmpPt = cursor.getString(_cursorIndexOfPt);
        }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LAQuestion _entity = new LAQuestion();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    // String columns are passed to the setter as getString returns them, with no separate isNull
    // branch as the Integer columns have.
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfOrdering != -1) {
      final Integer _tmpOrdering;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmpOrdering = null;
      } else {
        _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_cursorIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_cursorIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    if (_cursorIndexOfThemeID != -1) {
      final Integer _tmpThemeID;
      if (cursor.isNull(_cursorIndexOfThemeID)) {
        _tmpThemeID = null;
      } else {
        _tmpThemeID = cursor.getInt(_cursorIndexOfThemeID);
      }
      _entity.setThemeID(_tmpThemeID);
    }
    if (_cursorIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_cursorIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_cursorIndexOfFilters != -1) {
      final ArrayList<LAFilter> _tmpFilters;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFilters);
      // The filters column holds text that the shared converter turns into a list of LAFilter; the
      // converter sees the raw column value, whatever it is.
      _tmpFilters = __lAFilterConverter.fromStringToArrayList(_tmp);
      _entity.setFilters(_tmpFilters);
    }
    // The embedded name is attached last, null when every name column was empty.
    _entity.setName(_tmpName);
    return _entity;
  }

  /**
   * Converts the current LAChoice row with the same column rules. It maps the goTo column and the
   * four goTo ID columns alongside the question link and filters.
   */
  private LAChoice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfGoTo = cursor.getColumnIndex("goTo");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _cursorIndexOfGoToQuestionID = cursor.getColumnIndex("goToQuestionID");
    final int _cursorIndexOfGoToReplyID = cursor.getColumnIndex("goToReplyID");
    final int _cursorIndexOfGoToPlanID = cursor.getColumnIndex("goToPlanID");
    final int _cursorIndexOfGoToThemeID = cursor.getColumnIndex("goToThemeID");
    final int _cursorIndexOfQuestionID = cursor.getColumnIndex("questionID");
    final int _cursorIndexOfFilters = cursor.getColumnIndex("filters");
    final int _cursorIndexOfId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    if ((_cursorIndexOfId != -1 && !cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfEn != -1 && !cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !cursor.isNull(_cursorIndexOfPt))) {
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
        }
        final String _tmpEn;
        if (_cursorIndexOfEn == -1) {
            _tmpEn = null;
        } else {
            _tmpEn = cursor.getString(_cursorIndexOfEn);
        }
        final String _tmpEs;
        if (_cursorIndexOfEs == -1) {
            _tmpEs = null;
        } else {
            _tmpEs = cursor.getString(_cursorIndexOfEs);
        }
        final String _tmpPt;
        if (_cursorIndexOfPt == -1) {
            _tmpPt = null;
        } else {
            _tmpPt = cursor.getString(_cursorIndexOfPt);
        }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LAChoice _entity = new LAChoice();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfOrdering != -1) {
      final Integer _tmpOrdering;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmpOrdering = null;
      } else {
        _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfGoTo != -1) {
      final Integer _tmpGoTo;
      if (cursor.isNull(_cursorIndexOfGoTo)) {
        _tmpGoTo = null;
      } else {
        _tmpGoTo = cursor.getInt(_cursorIndexOfGoTo);
      }
      _entity.setGoTo(_tmpGoTo);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_cursorIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_cursorIndexOfDeleteDate);
      // deleteDate is assigned directly to the entity's field rather than through a setter as the
      // other columns are.
      _entity.deleteDate = _tmpDeleteDate;
    }
    if (_cursorIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_cursorIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_cursorIndexOfGoToQuestionID != -1) {
      final Integer _tmpGoToQuestionID;
      if (cursor.isNull(_cursorIndexOfGoToQuestionID)) {
        _tmpGoToQuestionID = null;
      } else {
        _tmpGoToQuestionID = cursor.getInt(_cursorIndexOfGoToQuestionID);
      }
      _entity.setGoToQuestionID(_tmpGoToQuestionID);
    }
    if (_cursorIndexOfGoToReplyID != -1) {
      final Integer _tmpGoToReplyID;
      if (cursor.isNull(_cursorIndexOfGoToReplyID)) {
        _tmpGoToReplyID = null;
      } else {
        _tmpGoToReplyID = cursor.getInt(_cursorIndexOfGoToReplyID);
      }
      _entity.setGoToReplyID(_tmpGoToReplyID);
    }
    if (_cursorIndexOfGoToPlanID != -1) {
      final Integer _tmpGoToPlanID;
      if (cursor.isNull(_cursorIndexOfGoToPlanID)) {
        _tmpGoToPlanID = null;
      } else {
        _tmpGoToPlanID = cursor.getInt(_cursorIndexOfGoToPlanID);
      }
      _entity.setGoToPlanID(_tmpGoToPlanID);
    }
    if (_cursorIndexOfGoToThemeID != -1) {
      final Integer _tmpGoToThemeID;
      if (cursor.isNull(_cursorIndexOfGoToThemeID)) {
        _tmpGoToThemeID = null;
      } else {
        _tmpGoToThemeID = cursor.getInt(_cursorIndexOfGoToThemeID);
      }
      _entity.setGoToThemeID(_tmpGoToThemeID);
    }
    // questionID is the column that getAllChoicesForThemeID and getAllChoicesForQuestionID filter
    // on.
    if (_cursorIndexOfQuestionID != -1) {
      final Integer _tmpQuestionID;
      if (cursor.isNull(_cursorIndexOfQuestionID)) {
        _tmpQuestionID = null;
      } else {
        _tmpQuestionID = cursor.getInt(_cursorIndexOfQuestionID);
      }
      _entity.setQuestionID(_tmpQuestionID);
    }
    if (_cursorIndexOfFilters != -1) {
      final ArrayList<LAFilter> _tmpFilters;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFilters);
      // Decoded with the same LAFilterConverter instance that LAQuestion rows use.
      _tmpFilters = __lAFilterConverter.fromStringToArrayList(_tmp);
      _entity.setFilters(_tmpFilters);
    }
    // The name is set after all other fields and may be null.
    _entity.setName(_tmpName);
    return _entity;
  }
}
