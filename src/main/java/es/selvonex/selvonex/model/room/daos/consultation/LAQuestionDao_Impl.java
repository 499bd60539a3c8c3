/*
 * Stores LAQuestion objects in a Room database and reads them back, along with the choice, notice,
 * filter, theme and scope rows a question points to. The constructor builds three statement
 * adapters, one each for insert, delete and update, and the matching DAO methods run each of them
 * inside its own transaction. The observable reads each return a LiveData that runs its query on
 * the database's query executor. Each one registers a table observer on its first run and runs the
 * query again whenever that table changes. All reads map rows through private per-entity
 * converters. The binders and the question and choice readers share one LAFilter converter, so the
 * filters column is written and read in the same string form.
 */
package es.selvonex.selvonex.model.room.daos.consultation;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements LAQuestionDao over the RoomDatabase passed to the constructor; it caches no rows, so
 * every result comes from a fresh query against that database.
 */
public final class LAQuestionDao_Impl implements LAQuestionDao {
  /**
   * Supplies transactions, queries, the query executor and the invalidation tracker; each of the
   * three adapters below is also tied to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE, so a row that collides with an existing key replaces the old row
   * instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLAQuestion;

  /**
   * Deletes by backID alone; every other field of the passed entity is ignored by this statement.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAQuestion;

  /**
   * Rewrites all thirteen columns of the row whose backID matches, and aborts the statement on a
   * constraint conflict.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAQuestion;

  /**
   * Turns the filter list into one string column on write and back into an ArrayList on read; one
   * instance serves both directions so the stored format always matches.
   */
  private final LAFilter.LAFilterConverter __lAFilterConverter = new LAFilter.LAFilterConverter();

  public LAQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The thirteen placeholders follow the column order in the SQL text, and bind must fill
    // indexes 1 to 13 in that same order, so adding a column means changing both the SQL and the
    // binder together.
    this.__insertionAdapterOfLAQuestion = new EntityInsertionAdapter<LAQuestion>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LAQuestion`(`backID`,`code`,`ordering`,`image`,`keywords`,`deleteDate`,`themeID`,`noticeID`,`filters`,`name_id`,`name_en`,`name_es`,`name_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAQuestion value) {
        // Each nullable boxed field gets bindNull instead of a value, because passing a null
        // Integer to bindLong would unbox it and throw a NullPointerException.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getOrdering() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrdering());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeywords());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeleteDate());
        }
        if (value.getThemeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getThemeID());
        }
        if (value.getNoticeID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNoticeID());
        }
        final String _tmp;
        // The converter alone decides the string form; whatever it returns is stored as is, and a
        // null return is stored as SQL NULL.
        _tmp = __lAFilterConverter.fromList(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        // The name object is flattened into the four name_ columns; the read converters below
        // rebuild it from those same columns.
        final LALocalizedString _tmpLocalizedString;
        _tmpLocalizedString = value.getName();
        // With a name present, its id is always bound and each language text is bound or nulled
        // separately, so en set, es null and pt set gives values at indexes 11 and 13 and NULL at
        // 12.
        if (_tmpLocalizedString != null) {
          stmt.bindLong(10, _tmpLocalizedString.getId());
          if (_tmpLocalizedString.getEn() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpLocalizedString.getEn());
          }
          if (_tmpLocalizedString.getEs() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLocalizedString.getEs());
          }
          if (_tmpLocalizedString.getPt() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLocalizedString.getPt());
          }
        } else {
          // A missing name nulls all four columns, which the readers later treat as no name and
          // turn back into null.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
      }
    };
    // Delete binds only backID; with a null backID the WHERE clause compares against NULL, matches
    // no row and deletes nothing.
    this.__deletionAdapterOfLAQuestion = new EntityDeletionOrUpdateAdapter<LAQuestion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LAQuestion` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAQuestion value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // Update binds the backID twice: once at index 1 for the SET list and once at index 14 for the
    // WHERE clause, so the key column is rewritten with its own value.
    this.__updateAdapterOfLAQuestion = new EntityDeletionOrUpdateAdapter<LAQuestion>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LAQuestion` SET `backID` = ?,`code` = ?,`ordering` = ?,`image` = ?,`keywords` = ?,`deleteDate` = ?,`themeID` = ?,`noticeID` = ?,`filters` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAQuestion value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        if (value.getOrdering() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrdering());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getKeywords());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDeleteDate());
        }
        if (value.getThemeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getThemeID());
        }
        if (value.getNoticeID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNoticeID());
        }
        final String _tmp;
        // The same converter call as the insert path, so a list written by either statement reads
        // back identically.
        _tmp = __lAFilterConverter.fromList(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp);
        }
        final LALocalizedString _tmpLocalizedString;
        _tmpLocalizedString = value.getName();
        if (_tmpLocalizedString != null) {
          stmt.bindLong(10, _tmpLocalizedString.getId());
          if (_tmpLocalizedString.getEn() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpLocalizedString.getEn());
          }
          if (_tmpLocalizedString.getEs() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLocalizedString.getEs());
          }
          if (_tmpLocalizedString.getPt() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLocalizedString.getPt());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        // Index 14 feeds WHERE backID = ?; a null backID matches no row, so the update changes
        // nothing and raises no error.
        if (value.backID == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.backID);
        }
      }
    };
  }

  @Override
  public void insert(final LAQuestion entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAQuestion.insert(entities);
      // Marking success must come after the write and before endTransaction; without it,
      // endTransaction rolls back even a write that worked.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LAQuestion... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAQuestion.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LAQuestion entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLAQuestion.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LAQuestion entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLAQuestion.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LAQuestion>> getAll() {
    final String _sql = "SELECT * FROM LAQuestion ORDER BY ordering";
    // Acquires a pooled statement with zero arguments; it is kept for the life of the LiveData and
    // reused by every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the given executor when the LiveData becomes active and
    // again after each invalidate; getLiveData hands out the observable side.
    return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
      // Held in a field because the invalidation tracker keeps only a weak reference; without this
      // strong reference the observer could be collected and updates would stop.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAQuestion> compute() {
        // Registration happens once, on the first compute, which ties the observer's lifetime to
        // this object rather than to the method call.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change reported for the table, whatever rows it touched, triggers a full
              // recompute of the list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs on the query executor thread, never on the caller's thread, so getAll itself
        // returns without touching the database.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Sizing by getCount avoids regrowth; an empty table yields an empty list rather than
          // null.
          final List<LAQuestion> _result = new ArrayList<LAQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAQuestion _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a row fails to convert partway through
          // the loop.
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
  public LiveData<List<LAQuestion>> getQuestionsOfTheme(final Integer themeID) {
    final String _sql = "SELECT * FROM LAQuestion WHERE themeID=? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Arguments are bound once here, before the LiveData exists, so every recompute reruns the
    // query with the same themeID.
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
          while(_cursor.moveToNext()) {
            final LAQuestion _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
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
  public LiveData<LAQuestion> getQuestionWithID(final Integer questionID) {
    final String _sql = "SELECT * FROM LAQuestion WHERE backID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (questionID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, questionID);
    }
    return new ComputableLiveData<LAQuestion>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LAQuestion compute() {
        if (_observer == null) {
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
          final LAQuestion _result;
          // moveToFirst reads only the first row; any further rows the cursor holds are ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
          } else {
            _result = null;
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
  public LiveData<List<LAChoice>> getChoicesForQuestion(final Integer questionID) {
    final String _sql = "SELECT * FROM LAChoice WHERE questionID = ? ORDER BY ordering";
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
          // The observed table name must match the queried table; watching any other table would
          // leave the list unchanged after choice writes.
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
          while(_cursor.moveToNext()) {
            final LAChoice _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(_cursor);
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
  public LiveData<LANotice> getNoticeByID(final Integer noticeID) {
    final String _sql = "SELECT * FROM LANotice WHERE backID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noticeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, noticeID);
    }
    return new ComputableLiveData<LANotice>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LANotice compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LANotice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LANotice _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLANotice(_cursor);
          } else {
            _result = null;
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
  public LiveData<LANotice> getNoticeForChoice(final Integer noticeID) {
    final String _sql = "SELECT * FROM LANotice WHERE backID = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noticeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, noticeID);
    }
    return new ComputableLiveData<LANotice>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LANotice compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LANotice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LANotice _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLANotice(_cursor);
          } else {
            _result = null;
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
  public LiveData<List<LAFilter>> getFiltersForQuestion(final List<Integer> filterIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LAFilter WHERE backID IN (");
    final int _inputSize = filterIDs.size();
    // For filterIDs [4, 7, 9] this appends ?,?,? to give IN (?,?,?) with three arguments; an empty
    // list leaves IN (), which SQLite accepts and which matches no row.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the list size because this query has no other parameters.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Indexes are 1-based and advance once per element, so element i binds at index i + 1; a null
    // element binds NULL, which IN never matches.
    for (Integer _item : filterIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex ++;
    }
    // Bound values are fixed here, so changing the caller's list afterwards does not alter later
    // recomputes.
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
          while(_cursor.moveToNext()) {
            final LAFilter _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(_cursor);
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
  public LiveData<LAQuestion> getNextQuestionFromTheme(final Integer themeID, final Integer orderNum) {
    // ORDERING and ordering name the same column because SQLite identifiers are case-insensitive;
    // ascending order with LIMIT 1 picks the nearest following question.
    final String _sql = "SELECT * FROM LAQuestion WHERE themeID=? AND ORDERING>? ORDER BY ordering LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (themeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, themeID);
    }
    // Indexes are fixed at 1 and 2, matching the themeID and ordering placeholders in their
    // textual order.
    _argIndex = 2;
    // A null orderNum binds NULL, and ordering > NULL is never true, so the result is then always
    // null.
    if (orderNum == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, orderNum);
    }
    return new ComputableLiveData<LAQuestion>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LAQuestion compute() {
        if (_observer == null) {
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
          final LAQuestion _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
          } else {
            _result = null;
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
  public LiveData<LATheme> getThemeForQuestion(final Integer themeID) {
    final String _sql = "SELECT * FROM LATheme WHERE backID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (themeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, themeID);
    }
    return new ComputableLiveData<LATheme>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LATheme compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATheme") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LATheme _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
          } else {
            _result = null;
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
  public LiveData<LAScope> getScopeForQuestion(final Integer scopeID) {
    final String _sql = "SELECT * FROM LAScope WHERE backID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (scopeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, scopeID);
    }
    return new ComputableLiveData<LAScope>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LAScope compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAScope") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LAScope _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAScope(_cursor);
          } else {
            _result = null;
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
  public LiveData<LAQuestion> getQuestionWithCode(final String code) {
    final String _sql = "SELECT * FROM LAQuestion WHERE code=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    return new ComputableLiveData<LAQuestion>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LAQuestion compute() {
        if (_observer == null) {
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
          final LAQuestion _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
          } else {
            _result = null;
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
  public LAQuestion getFromID(final SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LAQuestion _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one LAQuestion from the cursor's current row without moving the cursor. Columns are
   * looked up by name, and any column the cursor lacks (index -1) is skipped, so projections
   * narrower than SELECT * still map.
   */
  private LAQuestion __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(
      Cursor cursor) {
    final int _columnIndexOfBackID = cursor.getColumnIndex("backID");
    final int _columnIndexOfCode = cursor.getColumnIndex("code");
    final int _columnIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _columnIndexOfImage = cursor.getColumnIndex("image");
    final int _columnIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _columnIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _columnIndexOfThemeID = cursor.getColumnIndex("themeID");
    final int _columnIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _columnIndexOfFilters = cursor.getColumnIndex("filters");
    final int _columnIndexOfLocalizedStringId = cursor.getColumnIndex("name_id");
    final int _columnIndexOfLocalizedStringEn = cursor.getColumnIndex("name_en");
    final int _columnIndexOfLocalizedStringEs = cursor.getColumnIndex("name_es");
    final int _columnIndexOfLocalizedStringPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _localizedString;
    // A name object is built only if at least one of the four name columns exists and is non-null;
    // a row written with a null name has all four NULL and reads back with a null name.
    if ((_columnIndexOfLocalizedStringId != -1 && !cursor.isNull(_columnIndexOfLocalizedStringId)) || (_columnIndexOfLocalizedStringEn != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEn)) || (_columnIndexOfLocalizedStringEs != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEs)) || (_columnIndexOfLocalizedStringPt != -1 && !cursor.isNull(_columnIndexOfLocalizedStringPt))) {
      final int _tmpId;
      // A missing name_id column yields id 0, while the text columns are still read if present.
      if (_columnIndexOfLocalizedStringId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_columnIndexOfLocalizedStringId);
      }
      final String _tmpEn;
      if (_columnIndexOfLocalizedStringEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_columnIndexOfLocalizedStringEn);
      }
      final String _tmpEs;
      if (_columnIndexOfLocalizedStringEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_columnIndexOfLocalizedStringEs);
      }
      final String _tmpPt;
      if (_columnIndexOfLocalizedStringPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_columnIndexOfLocalizedStringPt);
      }
      _localizedString = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _localizedString = null;
    }
    // Created with the no-arg constructor; every column skipped below leaves the matching field at
    // its default value.
    final LAQuestion _entity = new LAQuestion();
    if (_columnIndexOfBackID != -1) {
      final Integer _tmpBackID;
      // backID is a boxed Integer, so SQL NULL must become null; the isNull check is needed
      // because getInt returns a primitive and has no way to report NULL.
      if (cursor.isNull(_columnIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_columnIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_columnIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_columnIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_columnIndexOfOrdering != -1) {
      final Integer _tmpOrdering;
      if (cursor.isNull(_columnIndexOfOrdering)) {
        _tmpOrdering = null;
      } else {
        _tmpOrdering = cursor.getInt(_columnIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
    }
    if (_columnIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_columnIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_columnIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_columnIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_columnIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_columnIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    if (_columnIndexOfThemeID != -1) {
      final Integer _tmpThemeID;
      if (cursor.isNull(_columnIndexOfThemeID)) {
        _tmpThemeID = null;
      } else {
        _tmpThemeID = cursor.getInt(_columnIndexOfThemeID);
      }
      _entity.setThemeID(_tmpThemeID);
    }
    if (_columnIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_columnIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_columnIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_columnIndexOfFilters != -1) {
      final ArrayList<LAFilter> _tmpFilters;
      final String _tmp;
      _tmp = cursor.getString(_columnIndexOfFilters);
      // The stored string goes back through the same converter used when binding, restoring the
      // filter list from the form it was written in.
      _tmpFilters = __lAFilterConverter.fromStringToArrayList(_tmp);
      _entity.setFilters(_tmpFilters);
    }
    // The name is set last, from the object built above, after all scalar columns.
    _entity.setName(_localizedString);
    return _entity;
  }

  /**
   * Maps one choice row; besides the fields it shares with questions, it reads goTo and four
   * target IDs, each left null when its column is NULL.
   */
  private LAChoice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(
      Cursor cursor) {
    final int _columnIndexOfBackID = cursor.getColumnIndex("backID");
    final int _columnIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _columnIndexOfCode = cursor.getColumnIndex("code");
    final int _columnIndexOfGoTo = cursor.getColumnIndex("goTo");
    final int _columnIndexOfImage = cursor.getColumnIndex("image");
    final int _columnIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _columnIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _columnIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _columnIndexOfGoToQuestionID = cursor.getColumnIndex("goToQuestionID");
    final int _columnIndexOfGoToReplyID = cursor.getColumnIndex("goToReplyID");
    final int _columnIndexOfGoToPlanID = cursor.getColumnIndex("goToPlanID");
    final int _columnIndexOfGoToThemeID = cursor.getColumnIndex("goToThemeID");
    final int _columnIndexOfQuestionID = cursor.getColumnIndex("questionID");
    final int _columnIndexOfFilters = cursor.getColumnIndex("filters");
    final int _columnIndexOfLocalizedStringId = cursor.getColumnIndex("name_id");
    final int _columnIndexOfLocalizedStringEn = cursor.getColumnIndex("name_en");
    final int _columnIndexOfLocalizedStringEs = cursor.getColumnIndex("name_es");
    final int _columnIndexOfLocalizedStringPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _localizedString;
    if ((_columnIndexOfLocalizedStringId != -1 && !cursor.isNull(_columnIndexOfLocalizedStringId)) || (_columnIndexOfLocalizedStringEn != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEn)) || (_columnIndexOfLocalizedStringEs != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEs)) || (_columnIndexOfLocalizedStringPt != -1 && !cursor.isNull(_columnIndexOfLocalizedStringPt))) {
      final int _tmpId;
      if (_columnIndexOfLocalizedStringId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_columnIndexOfLocalizedStringId);
      }
      final String _tmpEn;
      if (_columnIndexOfLocalizedStringEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_columnIndexOfLocalizedStringEn);
      }
      final String _tmpEs;
      if (_columnIndexOfLocalizedStringEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_columnIndexOfLocalizedStringEs);
      }
      final String _tmpPt;
      if (_columnIndexOfLocalizedStringPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_columnIndexOfLocalizedStringPt);
      }
      _localizedString = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _localizedString = null;
    }
    // Fields stay at constructor defaults for any column the cursor lacks, as in the question
    // mapper.
    final LAChoice _entity = new LAChoice();
    if (_columnIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_columnIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_columnIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_columnIndexOfOrdering != -1) {
      final Integer _tmpOrdering;
      if (cursor.isNull(_columnIndexOfOrdering)) {
        _tmpOrdering = null;
      } else {
        _tmpOrdering = cursor.getInt(_columnIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
    }
    if (_columnIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_columnIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_columnIndexOfGoTo != -1) {
      final Integer _tmpGoTo;
      if (cursor.isNull(_columnIndexOfGoTo)) {
        _tmpGoTo = null;
      } else {
        _tmpGoTo = cursor.getInt(_columnIndexOfGoTo);
      }
      _entity.setGoTo(_tmpGoTo);
    }
    if (_columnIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_columnIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_columnIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_columnIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_columnIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_columnIndexOfDeleteDate);
      // deleteDate is assigned to the field directly, not through a setter as in the question
      // mapper.
      _entity.deleteDate = _tmpDeleteDate;
    }
    if (_columnIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_columnIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_columnIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_columnIndexOfGoToQuestionID != -1) {
      final Integer _tmpGoToQuestionID;
      if (cursor.isNull(_columnIndexOfGoToQuestionID)) {
        _tmpGoToQuestionID = null;
      } else {
        _tmpGoToQuestionID = cursor.getInt(_columnIndexOfGoToQuestionID);
      }
      _entity.setGoToQuestionID(_tmpGoToQuestionID);
    }
    if (_columnIndexOfGoToReplyID != -1) {
      final Integer _tmpGoToReplyID;
      if (cursor.isNull(_columnIndexOfGoToReplyID)) {
        _tmpGoToReplyID = null;
      } else {
        _tmpGoToReplyID = cursor.getInt(_columnIndexOfGoToReplyID);
      }
      _entity.setGoToReplyID(_tmpGoToReplyID);
    }
    if (_columnIndexOfGoToPlanID != -1) {
      final Integer _tmpGoToPlanID;
      if (cursor.isNull(_columnIndexOfGoToPlanID)) {
        _tmpGoToPlanID = null;
      } else {
        _tmpGoToPlanID = cursor.getInt(_columnIndexOfGoToPlanID);
      }
      _entity.setGoToPlanID(_tmpGoToPlanID);
    }
    if (_columnIndexOfGoToThemeID != -1) {
      final Integer _tmpGoToThemeID;
      if (cursor.isNull(_columnIndexOfGoToThemeID)) {
        _tmpGoToThemeID = null;
      } else {
        _tmpGoToThemeID = cursor.getInt(_columnIndexOfGoToThemeID);
      }
      _entity.setGoToThemeID(_tmpGoToThemeID);
    }
    if (_columnIndexOfQuestionID != -1) {
      final Integer _tmpQuestionID;
      if (cursor.isNull(_columnIndexOfQuestionID)) {
        _tmpQuestionID = null;
      } else {
        _tmpQuestionID = cursor.getInt(_columnIndexOfQuestionID);
      }
      _entity.setQuestionID(_tmpQuestionID);
    }
    // Filters come back through the shared converter, the same one the question binders use to
    // write them.
    if (_columnIndexOfFilters != -1) {
      final ArrayList<LAFilter> _tmpFilters;
      final String _tmp;
      _tmp = cursor.getString(_columnIndexOfFilters);
      _tmpFilters = __lAFilterConverter.fromStringToArrayList(_tmp);
      _entity.setFilters(_tmpFilters);
    }
    _entity.setName(_localizedString);
    return _entity;
  }

  /**
   * Maps one notice row; its localized text comes from the text_ columns rather than name_ columns
   * and is set through setText.
   */
  private LANotice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLANotice(
      Cursor cursor) {
    final int _columnIndexOfBackID = cursor.getColumnIndex("backID");
    final int _columnIndexOfCode = cursor.getColumnIndex("code");
    final int _columnIndexOfTitle = cursor.getColumnIndex("title");
    final int _columnIndexOfAlertBaby = cursor.getColumnIndex("alertBaby");
    final int _columnIndexOfLocalizedStringId = cursor.getColumnIndex("text_id");
    final int _columnIndexOfLocalizedStringEn = cursor.getColumnIndex("text_en");
    final int _columnIndexOfLocalizedStringEs = cursor.getColumnIndex("text_es");
    final int _columnIndexOfLocalizedStringPt = cursor.getColumnIndex("text_pt");
    final LALocalizedString _localizedString;
    if ((_columnIndexOfLocalizedStringId != -1 && !cursor.isNull(_columnIndexOfLocalizedStringId)) || (_columnIndexOfLocalizedStringEn != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEn)) || (_columnIndexOfLocalizedStringEs != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEs)) || (_columnIndexOfLocalizedStringPt != -1 && !cursor.isNull(_columnIndexOfLocalizedStringPt))) {
      final int _tmpId;
      if (_columnIndexOfLocalizedStringId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_columnIndexOfLocalizedStringId);
      }
      final String _tmpEn;
      if (_columnIndexOfLocalizedStringEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_columnIndexOfLocalizedStringEn);
      }
      final String _tmpEs;
      if (_columnIndexOfLocalizedStringEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_columnIndexOfLocalizedStringEs);
      }
      final String _tmpPt;
      if (_columnIndexOfLocalizedStringPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_columnIndexOfLocalizedStringPt);
      }
      _localizedString = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _localizedString = null;
    }
    final LANotice _entity = new LANotice();
    if (_columnIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_columnIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_columnIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_columnIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_columnIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_columnIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_columnIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_columnIndexOfAlertBaby != -1) {
      final Boolean _tmpAlertBaby;
      final Integer _tmp;
      if (cursor.isNull(_columnIndexOfAlertBaby)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_columnIndexOfAlertBaby);
      }
      // alertBaby is stored as an integer: NULL gives null, 0 gives false, and any other value,
      // such as 1 or 2, gives true.
      _tmpAlertBaby = _tmp == null ? null : _tmp != 0;
      _entity.setAlertBaby(_tmpAlertBaby);
    }
    _entity.setText(_localizedString);
    return _entity;
  }

  /**
   * Maps one filter row: two filter values, their two type codes and a type filter id, each a
   * nullable Integer, plus the localized name.
   */
  private LAFilter __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(
      Cursor cursor) {
    final int _columnIndexOfBackID = cursor.getColumnIndex("backID");
    final int _columnIndexOfIniFilterValue = cursor.getColumnIndex("iniFilterValue");
    final int _columnIndexOfEndFilterValue = cursor.getColumnIndex("endFilterValue");
    final int _columnIndexOfIniValueType = cursor.getColumnIndex("iniValueType");
    final int _columnIndexOfEndValueType = cursor.getColumnIndex("endValueType");
    final int _columnIndexOfTypeFilterId = cursor.getColumnIndex("typeFilterID");
    final int _columnIndexOfLocalizedStringId = cursor.getColumnIndex("name_id");
    final int _columnIndexOfLocalizedStringEn = cursor.getColumnIndex("name_en");
    final int _columnIndexOfLocalizedStringEs = cursor.getColumnIndex("name_es");
    final int _columnIndexOfLocalizedStringPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _localizedString;
    if ((_columnIndexOfLocalizedStringId != -1 && !cursor.isNull(_columnIndexOfLocalizedStringId)) || (_columnIndexOfLocalizedStringEn != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEn)) || (_columnIndexOfLocalizedStringEs != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEs)) || (_columnIndexOfLocalizedStringPt != -1 && !cursor.isNull(_columnIndexOfLocalizedStringPt))) {
      final int _tmpId;
      if (_columnIndexOfLocalizedStringId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_columnIndexOfLocalizedStringId);
      }
      final String _tmpEn;
      if (_columnIndexOfLocalizedStringEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_columnIndexOfLocalizedStringEn);
      }
      final String _tmpEs;
      if (_columnIndexOfLocalizedStringEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_columnIndexOfLocalizedStringEs);
      }
      final String _tmpPt;
      if (_columnIndexOfLocalizedStringPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_columnIndexOfLocalizedStringPt);
      }
      _localizedString = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _localizedString = null;
    }
    // Only columns present in the cursor overwrite defaults; a missing column leaves that field
    // unset.
    final LAFilter _entity = new LAFilter();
    if (_columnIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_columnIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_columnIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_columnIndexOfIniFilterValue != -1) {
      final Integer _tmpIniFilterValue;
      if (cursor.isNull(_columnIndexOfIniFilterValue)) {
        _tmpIniFilterValue = null;
      } else {
        _tmpIniFilterValue = cursor.getInt(_columnIndexOfIniFilterValue);
      }
      _entity.setIniFilterValue(_tmpIniFilterValue);
    }
    if (_columnIndexOfEndFilterValue != -1) {
      final Integer _tmpEndFilterValue;
      if (cursor.isNull(_columnIndexOfEndFilterValue)) {
        _tmpEndFilterValue = null;
      } else {
        _tmpEndFilterValue = cursor.getInt(_columnIndexOfEndFilterValue);
      }
      _entity.setEndFilterValue(_tmpEndFilterValue);
    }
    if (_columnIndexOfIniValueType != -1) {
      final Integer _tmpIniValueType;
      if (cursor.isNull(_columnIndexOfIniValueType)) {
        _tmpIniValueType = null;
      } else {
        _tmpIniValueType = cursor.getInt(_columnIndexOfIniValueType);
      }
      _entity.setIniValueType(_tmpIniValueType);
    }
    if (_columnIndexOfEndValueType != -1) {
      final Integer _tmpEndValueType;
      if (cursor.isNull(_columnIndexOfEndValueType)) {
        _tmpEndValueType = null;
      } else {
        _tmpEndValueType = cursor.getInt(_columnIndexOfEndValueType);
      }
      _entity.setEndValueType(_tmpEndValueType);
    }
    if (_columnIndexOfTypeFilterId != -1) {
      final Integer _tmpTypeFilterId;
      if (cursor.isNull(_columnIndexOfTypeFilterId)) {
        _tmpTypeFilterId = null;
      } else {
        _tmpTypeFilterId = cursor.getInt(_columnIndexOfTypeFilterId);
      }
      _entity.setTypeFilterID(_tmpTypeFilterId);
    }
    _entity.setName(_localizedString);
    return _entity;
  }

  /**
   * Maps one theme row with its scope link, notice link, normalized names and localized name.
   */
  private LATheme __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(
      Cursor cursor) {
    final int _columnIndexOfBackID = cursor.getColumnIndex("backID");
    final int _columnIndexOfCode = cursor.getColumnIndex("code");
    final int _columnIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _columnIndexOfImage = cursor.getColumnIndex("image");
    final int _columnIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _columnIndexOfNormalizedName = cursor.getColumnIndex("normalizedName");
    final int _columnIndexOfNormalizedNameEn = cursor.getColumnIndex("normalizedNameEn");
    final int _columnIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _columnIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _columnIndexOfScopeID = cursor.getColumnIndex("scopeID");
    final int _columnIndexOfLocalizedStringId = cursor.getColumnIndex("name_id");
    final int _columnIndexOfLocalizedStringEn = cursor.getColumnIndex("name_en");
    final int _columnIndexOfLocalizedStringEs = cursor.getColumnIndex("name_es");
    final int _columnIndexOfLocalizedStringPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _localizedString;
    if ((_columnIndexOfLocalizedStringId != -1 && !cursor.isNull(_columnIndexOfLocalizedStringId)) || (_columnIndexOfLocalizedStringEn != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEn)) || (_columnIndexOfLocalizedStringEs != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEs)) || (_columnIndexOfLocalizedStringPt != -1 && !cursor.isNull(_columnIndexOfLocalizedStringPt))) {
      final int _tmpId;
      if (_columnIndexOfLocalizedStringId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_columnIndexOfLocalizedStringId);
      }
      final String _tmpEn;
      if (_columnIndexOfLocalizedStringEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_columnIndexOfLocalizedStringEn);
      }
      final String _tmpEs;
      if (_columnIndexOfLocalizedStringEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_columnIndexOfLocalizedStringEs);
      }
      final String _tmpPt;
      if (_columnIndexOfLocalizedStringPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_columnIndexOfLocalizedStringPt);
      }
      _localizedString = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _localizedString = null;
    }
    final LATheme _entity = new LATheme();
    if (_columnIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_columnIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_columnIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_columnIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_columnIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_columnIndexOfOrdering != -1) {
      // ordering is read into a primitive int with no isNull branch, unlike the nullable Integer
      // used for question ordering.
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_columnIndexOfOrdering);
      _entity.setOrdering(_tmpOrdering);
    }
    if (_columnIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_columnIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_columnIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_columnIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_columnIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_columnIndexOfNormalizedName != -1) {
      final String _tmpNormalizedName;
      _tmpNormalizedName = cursor.getString(_columnIndexOfNormalizedName);
      _entity.setNormalizedName(_tmpNormalizedName);
    }
    if (_columnIndexOfNormalizedNameEn != -1) {
      final String _tmpNormalizedNameEn;
      _tmpNormalizedNameEn = cursor.getString(_columnIndexOfNormalizedNameEn);
      _entity.setNormalizedNameEn(_tmpNormalizedNameEn);
    }
    if (_columnIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_columnIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_columnIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_columnIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    if (_columnIndexOfScopeID != -1) {
      final Integer _tmpScopeID;
      if (cursor.isNull(_columnIndexOfScopeID)) {
        _tmpScopeID = null;
      } else {
        _tmpScopeID = cursor.getInt(_columnIndexOfScopeID);
      }
      _entity.setScopeID(_tmpScopeID);
    }
    // As in the other mappers, the name is applied last from the object built before construction.
    _entity.setName(_localizedString);
    return _entity;
  }

  /**
   * Maps one scope row; onlySpanish follows the same integer-to-Boolean rule as alertBaby, and
   * ordering is read as a primitive int.
   */
  private LAScope __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAScope(
      Cursor cursor) {
    final int _columnIndexOfBackID = cursor.getColumnIndex("backID");
    final int _columnIndexOfImage = cursor.getColumnIndex("image");
    final int _columnIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _columnIndexOfOnlySpanish = cursor.getColumnIndex("onlySpanish");
    final int _columnIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _columnIndexOfLocalizedStringId = cursor.getColumnIndex("name_id");
    final int _columnIndexOfLocalizedStringEn = cursor.getColumnIndex("name_en");
    final int _columnIndexOfLocalizedStringEs = cursor.getColumnIndex("name_es");
    final int _columnIndexOfLocalizedStringPt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _localizedString;
    if ((_columnIndexOfLocalizedStringId != -1 && !cursor.isNull(_columnIndexOfLocalizedStringId)) || (_columnIndexOfLocalizedStringEn != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEn)) || (_columnIndexOfLocalizedStringEs != -1 && !cursor.isNull(_columnIndexOfLocalizedStringEs)) || (_columnIndexOfLocalizedStringPt != -1 && !cursor.isNull(_columnIndexOfLocalizedStringPt))) {
      final int _tmpId;
      if (_columnIndexOfLocalizedStringId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_columnIndexOfLocalizedStringId);
      }
      final String _tmpEn;
      if (_columnIndexOfLocalizedStringEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_columnIndexOfLocalizedStringEn);
      }
      final String _tmpEs;
      if (_columnIndexOfLocalizedStringEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_columnIndexOfLocalizedStringEs);
      }
      final String _tmpPt;
      if (_columnIndexOfLocalizedStringPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_columnIndexOfLocalizedStringPt);
      }
      _localizedString = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _localizedString = null;
    }
    final LAScope _entity = new LAScope();
    if (_columnIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_columnIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_columnIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_columnIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_columnIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_columnIndexOfOrdering != -1) {
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_columnIndexOfOrdering);
      _entity.setOrdering(_tmpOrdering);
    }
    if (_columnIndexOfOnlySpanish != -1) {
      final Boolean _tmpOnlySpanish;
      final Integer _tmp;
      if (cursor.isNull(_columnIndexOfOnlySpanish)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_columnIndexOfOnlySpanish);
      }
      // NULL maps to null, 0 to false and any non-zero value to true, so a stored 1 reads back as
      // true.
      _tmpOnlySpanish = _tmp == null ? null : _tmp != 0;
      _entity.setOnlySpanish(_tmpOnlySpanish);
    }
    if (_columnIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_columnIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    // The name is null when all four name columns are absent or NULL, following the same rule as
    // every other mapper here.
    _entity.setName(_localizedString);
    return _entity;
  }
}
