/*
 * Implements the scope DAO over a RoomDatabase: three statement adapters built in the constructor
 * write LAScope rows, and the read methods map query rows back into LAScope or LATheme objects.
 * Each write opens a transaction, runs its adapter and marks success before ending, so a thrown
 * error leaves the transaction unmarked and rolled back. The three list queries return LiveData
 * that runs on the database's query executor, registers an invalidation observer on its first run
 * and runs again whenever the watched table changes. Column-to-field mapping lives in
 * scopeFromCursor and themeFromCursor, which look columns up by name and skip any the result
 * lacks.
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

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LAScopeDao_Impl implements LAScopeDao {
  // Database shared by all adapters and queries; it supplies the transactions, the query executor
  // and the invalidation tracker.
  private final RoomDatabase __db;

  // Writes a full LAScope row with INSERT OR REPLACE, so a row that conflicts on a unique key is
  // replaced instead of failing the insert.
  private final EntityInsertionAdapter __insertionAdaptorOfLAScope;

  // Deletes by backID; a scope whose backID is null binds NULL, which matches no row.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAScope;

  // Rewrites every column of the row whose backID equals the entity's own backID.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAScope;

  public LAScopeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdaptorOfLAScope = new EntityInsertionAdapter<LAScope>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LAScope`(`backID`,`image`,`ordering`,`onlySpanish`,`deleteDate`,`name_id`,`name_en`,`name_es`,`name_pt`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      // Binds the nine placeholders in column order; nullable fields are bound as SQL NULL instead
      // of being passed to the typed bind calls.
      @Override
      public void bind(SupportSQLiteStatement stmt, LAScope value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        stmt.bindLong(3, value.getOrdering());
        final Integer _tmp;
        // onlySpanish is stored as an integer: true becomes 1, false 0 and null NULL.
        _tmp = value.getOnlySpanish() == null ? null : (value.getOnlySpanish() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeleteDate());
        }
        // The name object is spread over the four columns name_id, name_en, name_es and name_pt;
        // for example id 7 with only English text "Work" binds 7, "Work", NULL, NULL.
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(6, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpName.getPt());
          }
        } else {
          // A missing name sets all four columns to NULL, which scopeFromCursor reads back as a
          // null name.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
    this.__deletionAdapterOfLAScope = new EntityDeletionOrUpdateAdapter<LAScope>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LAScope` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAScope value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLAScope = new EntityDeletionOrUpdateAdapter<LAScope>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LAScope` SET `backID` = ?,`image` = ?,`ordering` = ?,`onlySpanish` = ?,`deleteDate` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ? WHERE `backID` = ?";
      }

      // Binds the same nine SET values as the insert adapter, plus the WHERE key as the tenth
      // placeholder.
      @Override
      public void bind(SupportSQLiteStatement stmt, LAScope value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getImage() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getImage());
        }
        stmt.bindLong(3, value.getOrdering());
        final Integer _tmp;
        _tmp = value.getOnlySpanish() == null ? null : (value.getOnlySpanish() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getDeleteDate());
        }
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(6, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpName.getPt());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The WHERE key takes the same backID as the SET, so the key column is rewritten with its
        // own value; a null backID makes the WHERE compare with NULL and update nothing.
        if (value.backID == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.backID);
        }
      }
    };
  }

  // Runs the write in its own transaction; without setTransactionSuccessful before endTransaction
  // the insert would be rolled back.
  @Override
  public void insert(LAScope entities) {
    __db.beginTransaction();
    try {
      __insertionAdaptorOfLAScope.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // All given scopes go in one transaction, so a failure on any of them undoes the whole batch.
  @Override
  public void insert(LAScope... entities) {
    __db.beginTransaction();
    try {
      __insertionAdaptorOfLAScope.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LAScope entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLAScope.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // handle runs the UPDATE OR ABORT statement; a constraint conflict throws, the success mark is
  // skipped and endTransaction rolls the change back.
  @Override
  public void update(LAScope entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLAScope.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Emits every scope sorted by ordering, and a fresh list each time the LAScope table is
  // invalidated.
  @Override
  public LiveData<List<LAScope>> getAll() {
    final String _sql = "SELECT * FROM LAScope ORDER BY ordering";
    // The statement is acquired once here and reused by every recompute; it goes back to the pool
    // only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LAScope>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAScope> compute() {
        // The observer is created on the first compute only; the tracker holds it weakly, so this
        // field is what keeps it alive as long as the LiveData wrapper.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAScope") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate schedules another compute on the query executor, which reruns the same
              // statement.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Sized from the row count so the list does not have to grow while filling.
          final List<LAScope> _result = new ArrayList<LAScope>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAScope _item = scopeFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even if mapping a row throws.
          _cursor.close();
        }
      }

      // Releases the pooled statement once the wrapper object is garbage-collected, since nothing
      // else in this method releases it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<LAScope>> getAllEnglish() {
    // onlySpanish = 0 keeps only rows stored as 0; rows stored as 1 or NULL are both left out,
    // since NULL = 0 is not true in SQL.
    final String _sql = "SELECT * FROM LAScope WHERE onlySpanish = 0 ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LAScope>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAScope> compute() {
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
          final List<LAScope> _result = new ArrayList<LAScope>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAScope _item = scopeFromCursor(_cursor);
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

  // Reads the LATheme table, so the observer below watches LATheme; changes to LAScope alone do
  // not produce a new list.
  @Override
  public LiveData<List<LATheme>> getThemesForScope(Integer scopeID) {
    final String _sql = "SELECT * FROM LATheme WHERE scopeID=? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null scopeID binds NULL, and scopeID=NULL matches no row, so the list is empty.
    if (scopeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, scopeID);
    }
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
            final LATheme _item = themeFromCursor(_cursor);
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

  // Runs the caller's query on the calling thread and maps only its first row; an empty result
  // gives null and any further rows are ignored. Columns the query does not select keep the values
  // of a newly constructed LAScope.
  @Override
  public LAScope getFromID(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LAScope _result;
      if(_cursor.moveToFirst()) {
        _result = scopeFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row without moving it; getColumnIndex returns -1 for a column the
  // result lacks, and each field is set only when its column exists.
  private LAScope scopeFromCursor(Cursor _cursor) {
    final int _cursorIndexOfBackID = _cursor.getColumnIndex("backID");
    final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
    final int _cursorIndexOfOrdering = _cursor.getColumnIndex("ordering");
    final int _cursorIndexOfOnlySpanish = _cursor.getColumnIndex("onlySpanish");
    final int _cursorIndexOfDeleteDate = _cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = _cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = _cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = _cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // The name is null only when every one of its four columns is absent or NULL; a single
    // non-null column, such as name_en alone, is enough to build an LALocalizedString.
    if (((_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNameEn == -1 || _cursor.isNull(_cursorIndexOfNameEn)) && (_cursorIndexOfNameEs == -1 || _cursor.isNull(_cursorIndexOfNameEs)) && (_cursorIndexOfNamePt == -1 || _cursor.isNull(_cursorIndexOfNamePt)))) {
      _tmpName = null;
    } else {
      final int _tmpId;
      if (_cursorIndexOfName == -1) {
        // An absent name_id column gives id 0.
        _tmpId = 0;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfName);
      }
      final String _tmpEn;
      if (_cursorIndexOfNameEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = _cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfNameEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = _cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfNamePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = _cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }
    final LAScope _item = new LAScope();
    if (_cursorIndexOfBackID != -1) {
      // A NULL backID stays null instead of being read as a number.
      if (_cursor.isNull(_cursorIndexOfBackID)) {
        _item.backID = null;
      } else {
        _item.backID = _cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfImage != -1) {
      _item.setImage(_cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfOrdering != -1) {
      _item.setOrdering(_cursor.getInt(_cursorIndexOfOrdering));
    }
    if (_cursorIndexOfOnlySpanish != -1) {
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfOnlySpanish)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfOnlySpanish);
      }
      // Any non-zero value reads as true, so a stored 2 also becomes true; NULL stays null.
      _item.setOnlySpanish(_tmp == null ? null : _tmp != 0);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      _item.setDeleteDate(_cursor.getString(_cursorIndexOfDeleteDate));
    }
    _item.setName(_tmpName);
    return _item;
  }

  // Maps the current row into an LATheme the same way scopeFromCursor does: absent columns are
  // skipped, and the four name columns build the name only when at least one holds a value.
  private LATheme themeFromCursor(Cursor _cursor) {
    final int _cursorIndexOfBackID = _cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = _cursor.getColumnIndex("code");
    final int _cursorIndexOfOrdering = _cursor.getColumnIndex("ordering");
    final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
    final int _cursorIndexOfNoticeID = _cursor.getColumnIndex("noticeID");
    final int _cursorIndexOfNormalizedName = _cursor.getColumnIndex("normalizedName");
    final int _cursorIndexOfNormalizedNameEn = _cursor.getColumnIndex("normalizedNameEn");
    final int _cursorIndexOfKeywords = _cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = _cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfScopeID = _cursor.getColumnIndex("scopeID");
    final int _cursorIndexOfName = _cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = _cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = _cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = _cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    if (((_cursorIndexOfName == -1 || _cursor.isNull(_cursorIndexOfName)) && (_cursorIndexOfNameEn == -1 || _cursor.isNull(_cursorIndexOfNameEn)) && (_cursorIndexOfNameEs == -1 || _cursor.isNull(_cursorIndexOfNameEs)) && (_cursorIndexOfNamePt == -1 || _cursor.isNull(_cursorIndexOfNamePt)))) {
      _tmpName = null;
    } else {
      final int _tmpId;
      if (_cursorIndexOfName == -1) {
        _tmpId = 0;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfName);
      }
      final String _tmpEn;
      if (_cursorIndexOfNameEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = _cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfNameEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = _cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfNamePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = _cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }
    final LATheme _item = new LATheme();
    if (_cursorIndexOfBackID != -1) {
      if (_cursor.isNull(_cursorIndexOfBackID)) {
        _item.backID = null;
      } else {
        _item.backID = _cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      _item.setCode(_cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfOrdering != -1) {
      _item.setOrdering(_cursor.getInt(_cursorIndexOfOrdering));
    }
    if (_cursorIndexOfImage != -1) {
      _item.setImage(_cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfNoticeID != -1) {
      // noticeID is kept nullable, so a NULL column gives null rather than a number.
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfNoticeID);
      }
      _item.setNoticeID(_tmp);
    }
    if (_cursorIndexOfNormalizedName != -1) {
      _item.setNormalizedName(_cursor.getString(_cursorIndexOfNormalizedName));
    }
    if (_cursorIndexOfNormalizedNameEn != -1) {
      _item.setNormalizedNameEn(_cursor.getString(_cursorIndexOfNormalizedNameEn));
    }
    if (_cursorIndexOfKeywords != -1) {
      _item.setKeywords(_cursor.getString(_cursorIndexOfKeywords));
    }
    if (_cursorIndexOfDeleteDate != -1) {
      _item.setDeleteDate(_cursor.getString(_cursorIndexOfDeleteDate));
    }
    if (_cursorIndexOfScopeID != -1) {
      // scopeID, the column getThemesForScope filters on, is read the same nullable way.
      final Integer _tmp_1;
      if (_cursor.isNull(_cursorIndexOfScopeID)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = _cursor.getInt(_cursorIndexOfScopeID);
      }
      _item.setScopeID(_tmp_1);
    }
    _item.setName(_tmpName);
    return _item;
  }
}
