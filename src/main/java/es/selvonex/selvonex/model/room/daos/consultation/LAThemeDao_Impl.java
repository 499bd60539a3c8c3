/*
 * Implements LAThemeDao on a Room database: three statement adapters write LATheme rows
 * (insert-or-replace, delete by backID, update by backID), and the read methods run SQL over the
 * LATheme, LANotice, LAScope and LAQuestion tables. Every write runs in its own transaction, which
 * commits only when the adapter call returns without throwing. Each LiveData read binds its
 * arguments once into a pooled RoomSQLiteQuery and re-runs it on the database's query executor
 * whenever the invalidation tracker reports a change to the watched tables. It releases that
 * statement when the holder is finalized. Four private cursor converters, one per entity type,
 * turn rows into objects, tolerate missing columns, and rebuild the embedded LALocalizedString
 * name or text from its four prefixed columns.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Suppresses the warnings raised by the raw adapter field types below and by the deprecated APIs
 * this class calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LAThemeDao_Impl implements LAThemeDao {
  // Shared by every adapter and query; it supplies the transactions, the query executor and the
  // invalidation tracker that drives the LiveData results.
  private final RoomDatabase __db;

  // Writes a whole LATheme row with INSERT OR REPLACE; it is built once in the constructor and
  // reused by both insert overloads.
  private final EntityInsertionAdapter __insertionAdapterOfLATheme;

  // Turns the stored filters text of a question row into a list; only the LAQuestion cursor
  // converter uses it.
  private final LAFilter.LAFilterConverter __lAFilterConverter = new LAFilter.LAFilterConverter();

  // Deletes by backID alone; the other fields of the passed theme play no part.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLATheme;

  // Rewrites all fourteen columns of the row whose backID matches the theme's own backID.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLATheme;

  // Builds each SQL string and binder once per DAO instance, so every later write reuses them; the
  // database passed in must be the one that holds the LATheme table.
  public LAThemeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLATheme = new EntityInsertionAdapter<LATheme>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the 1-based bind positions used below: backID is 1, code 2,
        // ordering 3, and so on up to name_pt at 14. With OR REPLACE, a row that clashes with an
        // existing one on a unique or primary key constraint removes the old row first.
        // Re-inserting a theme with a known key therefore overwrites it instead of failing.
        return "INSERT OR REPLACE INTO `LATheme`(`backID`,`code`,`ordering`,`image`,`noticeID`,`normalizedName`,`normalizedNameEn`,`keywords`,`deleteDate`,`scopeID`,`name_id`,`name_en`,`name_es`,`name_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATheme value) {
        // Every position is bound on each call, null or not, so no value from an earlier bind of
        // the same statement can carry over to the next entity.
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
        // Ordering has no null branch and is bound directly as a number, matching the converter,
        // which also reads it without a NULL check.
        stmt.bindLong(3, value.getOrdering());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getNoticeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNoticeID());
        }
        if (value.getNormalizedName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNormalizedName());
        }
        if (value.getNormalizedNameEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNormalizedNameEn());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeywords());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeleteDate());
        }
        if (value.getScopeID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getScopeID());
        }
        // The embedded name fills positions 11 to 14 as one group. With no name, all four are
        // NULL; otherwise name_id takes the id and each language column takes its text or NULL.
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(11, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpName.getPt());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
      }
    };
    this.__deletionAdapterOfLATheme = new EntityDeletionOrUpdateAdapter<LATheme>(__db) {
      @Override
      public String createQuery() {
        // A theme with a null backID binds NULL here, and `backID = NULL` is never true in SQL, so
        // such a delete removes no rows.
        return "DELETE FROM `LATheme` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATheme value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLATheme = new EntityDeletionOrUpdateAdapter<LATheme>(__db) {
      @Override
      public String createQuery() {
        // Positions 1 to 14 carry the new values in the same order as the insert, and position 15
        // is the WHERE key. With OR ABORT, a constraint clash stops the statement with an
        // exception, which leaves the surrounding transaction to roll back.
        return "UPDATE OR ABORT `LATheme` SET `backID` = ?,`code` = ?,`ordering` = ?,`image` = ?,`noticeID` = ?,`normalizedName` = ?,`normalizedNameEn` = ?,`keywords` = ?,`deleteDate` = ?,`scopeID` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATheme value) {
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
        stmt.bindLong(3, value.getOrdering());
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getNoticeID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getNoticeID());
        }
        if (value.getNormalizedName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNormalizedName());
        }
        if (value.getNormalizedNameEn() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getNormalizedNameEn());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getKeywords());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getDeleteDate());
        }
        if (value.getScopeID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getScopeID());
        }
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(11, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpName.getPt());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The WHERE key comes from the same backID as position 1, so the row is matched by its
        // current key and an update can never move a row to a different backID.
        if (value.backID == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.backID);
        }
      }
    };
  }

  // Runs the adapter inside a transaction. setTransactionSuccessful is reached only if the insert
  // returns, so an exception leaves endTransaction to roll the write back.
  @Override
  public void insert(LATheme entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATheme.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All themes passed go into one transaction: either every row is written or, if any insert
  // throws, none of them is kept.
  @Override
  public void insert(LATheme... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATheme.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Removes the row that matches the theme's backID inside a transaction; a theme that matches no
  // row leaves the table unchanged.
  @Override
  public void delete(LATheme entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLATheme.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Follows the same transaction pattern as delete; a theme whose backID matches no row changes
  // nothing.
  @Override
  public void update(LATheme entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLATheme.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns every theme ordered by the ordering column, as LiveData that re-queries whenever
  // LATheme changes. Each computed value is a list, and it is empty when the table has no rows.
  @Override
  public LiveData<List<LATheme>> getAll() {
    final String _sql = "SELECT * FROM LATheme ORDER BY ordering";
    // Zero arguments, so the pooled statement needs no binding and serves every recompute
    // unchanged.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      // Created on the first compute and kept in this field, so the weakly registered observer
      // stays reachable for as long as this holder is.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        // The observer is registered lazily, on the first compute, which runs on the query
        // executor once the LiveData becomes active; later computes skip this block.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATheme") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to LATheme marks the data stale, and ComputableLiveData runs compute
              // again to publish the fresh list.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The cursor's row count sizes the list up front, and rows are added in cursor order,
          // which the ORDER BY makes ascending by ordering.
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws partway through.
          _cursor.close();
        }
      }

      // The pooled statement goes back only when this holder is garbage-collected, because compute
      // may need it again after any later invalidation.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Looks up a notice by its backID. The query reads and watches only LANotice, so a change to a
  // theme's noticeID does not re-run it. A null id binds NULL, which matches no row, and the value
  // becomes null.
  @Override
  public LiveData<LANotice> getNoticeForTheme(Integer noticeID) {
    final String _sql = "SELECT * FROM LANotice WHERE backID =?";
    // The id is bound once here and used on every recompute; watching a different notice takes a
    // new call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (noticeID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, noticeID);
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
          // Only the first row is used; when no notice has that backID, the LiveData value is
          // null.
          if (_cursor.moveToFirst()) {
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
  public LiveData<LAScope> getScopeForTheme(int themeID) {
    // The subquery reads LATheme, so the observer below watches both tables, and a change to a
    // theme's scopeID or to a scope refreshes the result. For themeID 7 with scopeID 3, the outer
    // query returns scope 3. If theme 7 is missing or its scopeID is NULL, the IN list holds no
    // match and the value is null.
    final String _sql = "SELECT * FROM LAScope WHERE backID IN (SELECT scopeID from LATheme where backID =?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, themeID);
    return new ComputableLiveData<LAScope>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LAScope compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAScope","LATheme") {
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
          if (_cursor.moveToFirst()) {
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

  // Lists the questions whose themeID equals the argument, ascending by their ordering column; a
  // theme with no questions yields an empty list.
  @Override
  public LiveData<List<LAQuestion>> getQuestionsWithThemeID(int themeID) {
    final String _sql = "SELECT * FROM LAQuestion WHERE themeID = ? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, themeID);
    return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAQuestion> compute() {
        if (_observer == null) {
          // Only LAQuestion is watched, so edits to the theme row itself do not recompute this
          // list.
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

  // LIMIT 1 after ORDER BY picks the question with the smallest ordering: for orderings 5, 2 and 9
  // it returns the one with 2. SQLite sorts NULL before every value in ascending order, so a
  // question with a NULL ordering would come first. Equal orderings leave the choice to SQLite's
  // row order, and a null themeID yields null.
  @Override
  public LiveData<LAQuestion> getFirstQuestionOfTheme(Integer themeID) {
    final String _sql = "SELECT * FROM LAQuestion WHERE themeID=? ORDER BY ordering limit 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (themeID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, themeID);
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
          if (_cursor.moveToFirst()) {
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

  // Fetches a single theme by backID; a null argument binds NULL, matches nothing, and the value
  // becomes null.
  @Override
  public LiveData<LATheme> getThemeByID(Integer themeID) {
    final String _sql = "SELECT * FROM LATheme WHERE backID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (themeID == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindLong(1, themeID);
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
          if (_cursor.moveToFirst()) {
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

  // Watches only LAScope, so unlike getScopeForTheme it does not react to changes in LATheme.
  @Override
  public LiveData<LAScope> getScopeWithID(int scopeID) {
    final String _sql = "SELECT * FROM LAScope WHERE backID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, scopeID);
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
          if (_cursor.moveToFirst()) {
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

  // Themes whose scopeID equals the argument. There is no ORDER BY, so the list follows SQLite's
  // row order rather than the ordering column that getAll sorts by.
  @Override
  public LiveData<List<LATheme>> getThemesForScope(int scopeID) {
    final String _sql = "SELECT * FROM LATheme WHERE scopeID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, scopeID);
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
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
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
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

  // Under SQLite's default LIKE, ASCII letters match without regard to case, and any % or _ inside
  // themeCode acts as a pattern character. If several themes match, only the first row the cursor
  // returns is used.
  @Override
  public LiveData<LATheme> getThemeByCode(String themeCode) {
    final String _sql = "SELECT * FROM LATheme WHERE code LIKE ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    if (themeCode == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, themeCode);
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
          if (_cursor.moveToFirst()) {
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

  // Runs a caller-built query once, directly, with no LiveData or observer. The caller owns the
  // query object, so nothing is released here. Only the first row is converted, and columns the
  // query does not select are left unset on the result.
  @Override
  public LATheme getFromID(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LATheme _result;
      if (_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Builds an LATheme from the cursor's current row. It looks each column up by name on every
  // call, so it works with SELECT * or with a query that returns a subset; a missing column (index
  // -1) leaves that field as LATheme's constructor set it.
  private LATheme __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _cursorIndexOfNormalizedName = cursor.getColumnIndex("normalizedName");
    final int _cursorIndexOfNormalizedNameEn = cursor.getColumnIndex("normalizedNameEn");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfScopeID = cursor.getColumnIndex("scopeID");
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // The embedded name is built only when at least one of its columns is present and not null
    if (!((_cursorIndexOfNameId == -1 || cursor.isNull(_cursorIndexOfNameId)) && (_cursorIndexOfNameEn == -1 || cursor.isNull(_cursorIndexOfNameEn)) && (_cursorIndexOfNameEs == -1 || cursor.isNull(_cursorIndexOfNameEs)) && (_cursorIndexOfNamePt == -1 || cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmp__id;
      // When name_id is absent from the result set, the id falls back to 0, while the absent text
      // columns fall back to null.
      _tmp__id = _cursorIndexOfNameId == -1 ? 0 : cursor.getInt(_cursorIndexOfNameId);
      final String _tmp_en;
      if (_cursorIndexOfNameEn == -1) {
        _tmp_en = null;
      } else {
        _tmp_en = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmp_es;
      if (_cursorIndexOfNameEs == -1) {
        _tmp_es = null;
      } else {
        _tmp_es = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmp_pt;
      if (_cursorIndexOfNamePt == -1) {
        _tmp_pt = null;
      } else {
        _tmp_pt = cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmp__id,_tmp_en,_tmp_es,_tmp_pt);
    }  else  {
      _tmpName = null;
    }
    final LATheme _entity = new LATheme();
    // backID is a public field set directly, with SQL NULL kept as Java null instead of being read
    // as a number.
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.getString(_cursorIndexOfCode));
    }
    // Ordering is read with no isNull check, unlike noticeID and scopeID, which keep NULL as null.
    if (_cursorIndexOfOrdering != -1) {
      _entity.setOrdering(cursor.getInt(_cursorIndexOfOrdering));
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfNoticeID != -1) {
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _entity.setNoticeID(null);
      } else {
        _entity.setNoticeID(cursor.getInt(_cursorIndexOfNoticeID));
      }
    }
    if (_cursorIndexOfNormalizedName != -1) {
      _entity.setNormalizedName(cursor.getString(_cursorIndexOfNormalizedName));
    }
    if (_cursorIndexOfNormalizedNameEn != -1) {
      _entity.setNormalizedNameEn(cursor.getString(_cursorIndexOfNormalizedNameEn));
    }
    if (_cursorIndexOfKeywords != -1) {
      _entity.setKeywords(cursor.getString(_cursorIndexOfKeywords));
    }
    if (_cursorIndexOfDeleteDate != -1) {
      _entity.setDeleteDate(cursor.getString(_cursorIndexOfDeleteDate));
    }
    if (_cursorIndexOfScopeID != -1) {
      if (cursor.isNull(_cursorIndexOfScopeID)) {
        _entity.setScopeID(null);
      } else {
        _entity.setScopeID(cursor.getInt(_cursorIndexOfScopeID));
      }
    }
    // The name is attached last and is null when all four name columns were NULL or absent.
    _entity.setName(_tmpName);
    return _entity;
  }

  // Builds an LANotice from the current row for getNoticeForTheme; the text_ columns form its
  // embedded localized text, just as the name columns do for themes.
  private LANotice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLANotice(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfAlertBaby = cursor.getColumnIndex("alertBaby");
    // The indexes suffixed _1, _2 and _3 hold text_en, text_es and text_pt, in that order.
    final int _cursorIndexOfText = cursor.getColumnIndex("text_id");
    final int _cursorIndexOfText_1 = cursor.getColumnIndex("text_en");
    final int _cursorIndexOfText_2 = cursor.getColumnIndex("text_es");
    final int _cursorIndexOfText_3 = cursor.getColumnIndex("text_pt");
    final LALocalizedString _tmpText;
    // The embedded text is built only when at least one of its columns is present and not null
    if (!((_cursorIndexOfText == -1 || cursor.isNull(_cursorIndexOfText)) && (_cursorIndexOfText_1 == -1 || cursor.isNull(_cursorIndexOfText_1)) && (_cursorIndexOfText_2 == -1 || cursor.isNull(_cursorIndexOfText_2)) && (_cursorIndexOfText_3 == -1 || cursor.isNull(_cursorIndexOfText_3)))) {
      final int _tmp__id;
      _tmp__id = _cursorIndexOfText == -1 ? 0 : cursor.getInt(_cursorIndexOfText);
      final String _tmp_en;
      if (_cursorIndexOfText_1 == -1) {
        _tmp_en = null;
      } else {
        _tmp_en = cursor.getString(_cursorIndexOfText_1);
      }
      final String _tmp_es;
      if (_cursorIndexOfText_2 == -1) {
        _tmp_es = null;
      } else {
        _tmp_es = cursor.getString(_cursorIndexOfText_2);
      }
      final String _tmp_pt;
      if (_cursorIndexOfText_3 == -1) {
        _tmp_pt = null;
      } else {
        _tmp_pt = cursor.getString(_cursorIndexOfText_3);
      }
      _tmpText = new LALocalizedString(_tmp__id,_tmp_en,_tmp_es,_tmp_pt);
    }  else  {
      _tmpText = null;
    }
    final LANotice _entity = new LANotice();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.getString(_cursorIndexOfTitle));
    }
    // alertBaby is stored as an integer and mapped to Boolean: NULL stays null, 0 becomes false,
    // and any other value, such as 1 or 2, becomes true.
    if (_cursorIndexOfAlertBaby != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfAlertBaby)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfAlertBaby);
      }
      _entity.setAlertBaby(_tmp == null ? null : _tmp != 0);
    }
    _entity.setText(_tmpText);
    return _entity;
  }

  // Builds an LAScope from the current row; getScopeForTheme and getScopeWithID both apply it to
  // their first row only.
  private LAScope __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAScope(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfOnlySpanish = cursor.getColumnIndex("onlySpanish");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // The embedded name is built only when at least one of its columns is present and not null
    if (!((_cursorIndexOfNameId == -1 || cursor.isNull(_cursorIndexOfNameId)) && (_cursorIndexOfNameEn == -1 || cursor.isNull(_cursorIndexOfNameEn)) && (_cursorIndexOfNameEs == -1 || cursor.isNull(_cursorIndexOfNameEs)) && (_cursorIndexOfNamePt == -1 || cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmp__id;
      _tmp__id = _cursorIndexOfNameId == -1 ? 0 : cursor.getInt(_cursorIndexOfNameId);
      final String _tmp_en;
      if (_cursorIndexOfNameEn == -1) {
        _tmp_en = null;
      } else {
        _tmp_en = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmp_es;
      if (_cursorIndexOfNameEs == -1) {
        _tmp_es = null;
      } else {
        _tmp_es = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmp_pt;
      if (_cursorIndexOfNamePt == -1) {
        _tmp_pt = null;
      } else {
        _tmp_pt = cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmp__id,_tmp_en,_tmp_es,_tmp_pt);
    }  else  {
      _tmpName = null;
    }
    final LAScope _entity = new LAScope();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfOrdering != -1) {
      _entity.setOrdering(cursor.getInt(_cursorIndexOfOrdering));
    }
    // onlySpanish uses the same integer-to-Boolean mapping as alertBaby: NULL to null, 0 to false,
    // anything else to true.
    if (_cursorIndexOfOnlySpanish != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfOnlySpanish)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfOnlySpanish);
      }
      _entity.setOnlySpanish(_tmp == null ? null : _tmp != 0);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      _entity.setDeleteDate(cursor.getString(_cursorIndexOfDeleteDate));
    }
    _entity.setName(_tmpName);
    return _entity;
  }

  // Builds an LAQuestion from the current row for both question queries. Unlike the theme
  // converter, it checks ordering for NULL and keeps it as null.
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
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // The embedded name is built only when at least one of its columns is present and not null
    if (!((_cursorIndexOfNameId == -1 || cursor.isNull(_cursorIndexOfNameId)) && (_cursorIndexOfNameEn == -1 || cursor.isNull(_cursorIndexOfNameEn)) && (_cursorIndexOfNameEs == -1 || cursor.isNull(_cursorIndexOfNameEs)) && (_cursorIndexOfNamePt == -1 || cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmp__id;
      _tmp__id = _cursorIndexOfNameId == -1 ? 0 : cursor.getInt(_cursorIndexOfNameId);
      final String _tmp_en;
      if (_cursorIndexOfNameEn == -1) {
        _tmp_en = null;
      } else {
        _tmp_en = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmp_es;
      if (_cursorIndexOfNameEs == -1) {
        _tmp_es = null;
      } else {
        _tmp_es = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmp_pt;
      if (_cursorIndexOfNamePt == -1) {
        _tmp_pt = null;
      } else {
        _tmp_pt = cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmp__id,_tmp_en,_tmp_es,_tmp_pt);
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
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfOrdering != -1) {
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _entity.setOrdering(null);
      } else {
        _entity.setOrdering(cursor.getInt(_cursorIndexOfOrdering));
      }
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfKeywords != -1) {
      _entity.setKeywords(cursor.getString(_cursorIndexOfKeywords));
    }
    if (_cursorIndexOfDeleteDate != -1) {
      _entity.setDeleteDate(cursor.getString(_cursorIndexOfDeleteDate));
    }
    if (_cursorIndexOfThemeID != -1) {
      if (cursor.isNull(_cursorIndexOfThemeID)) {
        _entity.setThemeID(null);
      } else {
        _entity.setThemeID(cursor.getInt(_cursorIndexOfThemeID));
      }
    }
    if (_cursorIndexOfNoticeID != -1) {
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _entity.setNoticeID(null);
      } else {
        _entity.setNoticeID(cursor.getInt(_cursorIndexOfNoticeID));
      }
    }
    // The filters column holds text that the shared LAFilter converter turns into the list set on
    // the question.
    if (_cursorIndexOfFilters != -1) {
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFilters);
      _entity.setFilters(__lAFilterConverter.fromStringToArrayList(_tmp));
    }
    // As with themes, the name is set last and is null when none of its four columns held a value.
    _entity.setName(_tmpName);
    return _entity;
  }
}
