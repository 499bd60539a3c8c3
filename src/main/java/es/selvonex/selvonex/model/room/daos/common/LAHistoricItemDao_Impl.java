/*
 * Implements the historic-item DAO against a RoomDatabase: it builds SQL statements, binds
 * LAHistoricItem fields into them and maps cursor rows back to objects. Each write method (insert,
 * delete, update, deleteAll) wraps one adapter or shared-statement call in a transaction that
 * commits only when that call returns without throwing. getAll and getLastHistoricItem return
 * LiveData that reruns its query on the database's query executor whenever the LAHistoricItem
 * table is invalidated. getFromID instead runs its query at once on the caller's thread. All three
 * reads turn rows into objects through __entityFromCursor, which finds columns by name, so rows
 * that lack some columns still load.
 */
package es.selvonex.selvonex.model.room.daos.common;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LAHistoricItemDao_Impl implements LAHistoricItemDao {
  // Shared by every statement below; transactions, queries and the invalidation tracker all go
  // through this one database.
  private final RoomDatabase __db;

  // Writes all twelve columns with INSERT OR REPLACE, so an item whose row conflicts on a unique
  // constraint overwrites the existing row instead of failing.
  private final EntityInsertionAdapter __insertionAdapterOfLAHistoricItem;

  // Deletes by backID alone; every other field of the passed item is ignored.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAHistoricItem;

  // Rewrites every column of the row matched by backID; with UPDATE OR ABORT a constraint
  // violation throws, so update() never reaches setTransactionSuccessful and the transaction rolls
  // back.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAHistoricItem;

  // One compiled DELETE reused across deleteAll calls; every acquire must be paired with a release
  // so the statement is handed back for reuse.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LAHistoricItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLAHistoricItem = new EntityInsertionAdapter<LAHistoricItem>(__db) {
      @Override
      public String createQuery() {
        // The placeholders follow the column list exactly, and bind() must fill them in the same
        // order, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `LAHistoricItem`(`backID`,`type`,`title`,`dateTime`,`text`,`navigationPath`,`themeID`,`replyID`,`localized_title_id`,`localized_title_en`,`localized_title_es`,`localized_title_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAHistoricItem value) {
        // backID is a nullable Integer read straight from the field rather than through a getter;
        // null is stored as SQL NULL.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        // type has no null branch, so it is always written as a number.
        stmt.bindLong(2, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getNavigationPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNavigationPath());
        }
        if (value.getThemeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getThemeID());
        }
        if (value.getReplyID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getReplyID());
        }
        // The embedded localized title spreads over placeholders 9 to 12. Its id goes through
        // bindLong, so column 9 is non-null whenever a title object exists, and __entityFromCursor
        // relies on that to rebuild the title on read.
        final LALocalizedString _tmpLocalizedTitle = value.getLocalizedTitle();
        if (_tmpLocalizedTitle != null) {
          stmt.bindLong(9, _tmpLocalizedTitle.getId());
          if (_tmpLocalizedTitle.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLocalizedTitle.getEn());
          }
          if (_tmpLocalizedTitle.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpLocalizedTitle.getEs());
          }
          if (_tmpLocalizedTitle.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLocalizedTitle.getPt());
          }
        } else {
          // Without a title all four columns are NULL, which makes __entityFromCursor read the
          // title back as null, so a missing title round-trips.
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
      }
    };
    this.__deletionAdapterOfLAHistoricItem = new EntityDeletionOrUpdateAdapter<LAHistoricItem>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LAHistoricItem` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAHistoricItem value) {
        // A null backID makes the WHERE compare against NULL, which SQL never treats as equal, so
        // no row is deleted.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLAHistoricItem = new EntityDeletionOrUpdateAdapter<LAHistoricItem>(__db) {
      @Override
      public String createQuery() {
        // Both placeholder 1 and placeholder 13 take value.backID. The row that is updated is
        // therefore the one already holding that backID, and its key is rewritten with the same
        // value.
        return "UPDATE OR ABORT `LAHistoricItem` SET `backID` = ?,`type` = ?,`title` = ?,`dateTime` = ?,`text` = ?,`navigationPath` = ?,`themeID` = ?,`replyID` = ?,`localized_title_id` = ?,`localized_title_en` = ?,`localized_title_es` = ?,`localized_title_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAHistoricItem value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        stmt.bindLong(2, value.getType());
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getText() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getText());
        }
        if (value.getNavigationPath() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNavigationPath());
        }
        if (value.getThemeID() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getThemeID());
        }
        if (value.getReplyID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getReplyID());
        }
        final LALocalizedString _tmpLocalizedTitle = value.getLocalizedTitle();
        if (_tmpLocalizedTitle != null) {
          stmt.bindLong(9, _tmpLocalizedTitle.getId());
          if (_tmpLocalizedTitle.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpLocalizedTitle.getEn());
          }
          if (_tmpLocalizedTitle.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpLocalizedTitle.getEs());
          }
          if (_tmpLocalizedTitle.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLocalizedTitle.getPt());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // As with delete, a null backID here matches no row and the update affects nothing without
        // raising an error.
        if (value.backID == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.backID);
        }
      }
    };
    // No WHERE clause, so each run removes every history row.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LAHistoricItem";
        return _query;
      }
    };
  }

  @Override
  public void insert(LAHistoricItem entity) {
    // Shared pattern of every write method: endTransaction in the finally block commits only if
    // setTransactionSuccessful was reached, otherwise it rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAHistoricItem.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LAHistoricItem... entities) {
    // The transaction makes a varargs insert all-or-nothing: if one row throws, the rows already
    // written are rolled back. An empty array writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAHistoricItem.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LAHistoricItem entity) {
    __db.beginTransaction();
    try {
      // handle binds the item's backID and runs the DELETE; an item with no matching row is not an
      // error.
      __deletionAdapterOfLAHistoricItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LAHistoricItem entity) {
    __db.beginTransaction();
    try {
      // Binds all thirteen placeholders from the one item; the changed row count is discarded by
      // this method.
      __updateAdapterOfLAHistoricItem.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released only after endTransaction,
    // inside the finally, so it is returned even when the delete throws.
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
  public LiveData<List<LAHistoricItem>> getAll() {
    final String _sql = "SELECT * FROM LAHistoricItem";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute() runs on the query executor when the LiveData becomes active and again after each
    // invalidate(). The same RoomSQLiteQuery is reused on every run and released only in finalize.
    return new ComputableLiveData<List<LAHistoricItem>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAHistoricItem> compute() {
        // The observer is created on the first compute, so each LiveData registers only once. It
        // is added as a weak observer, so the tracker does not keep this LiveData alive. Any
        // change to LAHistoricItem calls invalidate(), which reruns the query.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAHistoricItem") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is pre-sized from the row count; an empty table yields an empty list, never
          // null.
          final List<LAHistoricItem> _result = new ArrayList<LAHistoricItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAHistoricItem _item = __entityFromCursor(_cursor);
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
  public LiveData<LAHistoricItem> getLastHistoricItem() {
    // dateTime is stored through bindString, so DESC compares strings and the row picked is the
    // one whose dateTime text sorts last.
    final String _sql = "SELECT * FROM LAHistoricItem ORDER BY dateTime DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<LAHistoricItem>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LAHistoricItem compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAHistoricItem") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LAHistoricItem _result;
          // LIMIT 1 leaves at most one row; an empty table makes the LiveData carry null.
          if(_cursor.moveToFirst()) {
            _result = __entityFromCursor(_cursor);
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

  // Runs the caller's query immediately on the calling thread with no table observer, so the
  // result never refreshes. Only the first row is mapped, and no rows give null. Mapping is by
  // column name, so the query must select columns named as in the table.
  @Override
  public LAHistoricItem getFromID(SimpleSQLiteQuery query) {
    // No transaction is opened here; the single query stands on its own.
    final Cursor _cursor = __db.query(query);
    try {
      final LAHistoricItem _result;
      if(_cursor.moveToFirst()) {
        _result = __entityFromCursor(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the row the cursor currently sits on, so callers must have moved onto a row first.
  // getColumnIndex returns -1 for any column the query did not select, and each block below checks
  // for that before reading.
  private LAHistoricItem __entityFromCursor(Cursor _cursor) {
    final LAHistoricItem _result;
    final int _cursorIndexOfBackID = _cursor.getColumnIndex("backID");
    final int _cursorIndexOfType = _cursor.getColumnIndex("type");
    final int _cursorIndexOfTitle = _cursor.getColumnIndex("title");
    final int _cursorIndexOfDateTime = _cursor.getColumnIndex("dateTime");
    final int _cursorIndexOfText = _cursor.getColumnIndex("text");
    final int _cursorIndexOfNavigationPath = _cursor.getColumnIndex("navigationPath");
    final int _cursorIndexOfThemeID = _cursor.getColumnIndex("themeID");
    final int _cursorIndexOfReplyID = _cursor.getColumnIndex("replyID");
    final int _cursorIndexOfId = _cursor.getColumnIndex("localized_title_id");
    final int _cursorIndexOfEn = _cursor.getColumnIndex("localized_title_en");
    final int _cursorIndexOfEs = _cursor.getColumnIndex("localized_title_es");
    final int _cursorIndexOfPt = _cursor.getColumnIndex("localized_title_pt");
    final LALocalizedString _tmpLocalizedTitle;
    // The embedded title is only built when at least one of its columns is present and not null
    if ((_cursorIndexOfId != -1 && !_cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfEn != -1 && !_cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !_cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !_cursor.isNull(_cursorIndexOfPt))) {
      final int _tmpId;
      // If the id column is missing while another localized column is present, the title gets id
      // 0.
      if (_cursorIndexOfId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      final String _tmpEn;
      if (_cursorIndexOfEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = _cursor.getString(_cursorIndexOfEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = _cursor.getString(_cursorIndexOfEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = _cursor.getString(_cursorIndexOfPt);
      }
      _tmpLocalizedTitle = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpLocalizedTitle = null;
    }
    // Fields whose columns are absent keep whatever the LAHistoricItem constructor set.
    _result = new LAHistoricItem();
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (_cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = _cursor.getInt(_cursorIndexOfBackID);
      }
      _result.backID = _tmpBackID;
    }
    // type is read with getInt and has no null branch, unlike backID, themeID and replyID, which
    // keep SQL NULL as a null Integer.
    if (_cursorIndexOfType != -1) {
      final int _tmpType;
      _tmpType = _cursor.getInt(_cursorIndexOfType);
      _result.setType(_tmpType);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
      _result.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfDateTime != -1) {
      final String _tmpDateTime;
      _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
      _result.setDateTime(_tmpDateTime);
    }
    if (_cursorIndexOfText != -1) {
      final String _tmpText;
      _tmpText = _cursor.getString(_cursorIndexOfText);
      _result.setText(_tmpText);
    }
    if (_cursorIndexOfNavigationPath != -1) {
      final String _tmpNavigationPath;
      _tmpNavigationPath = _cursor.getString(_cursorIndexOfNavigationPath);
      _result.setNavigationPath(_tmpNavigationPath);
    }
    if (_cursorIndexOfThemeID != -1) {
      final Integer _tmpThemeID;
      if (_cursor.isNull(_cursorIndexOfThemeID)) {
        _tmpThemeID = null;
      } else {
        _tmpThemeID = _cursor.getInt(_cursorIndexOfThemeID);
      }
      _result.setThemeID(_tmpThemeID);
    }
    if (_cursorIndexOfReplyID != -1) {
      final Integer _tmpReplyID;
      if (_cursor.isNull(_cursorIndexOfReplyID)) {
        _tmpReplyID = null;
      } else {
        _tmpReplyID = _cursor.getInt(_cursorIndexOfReplyID);
      }
      _result.setReplyID(_tmpReplyID);
    }
    // Set on every call, so a row without localized columns leaves the item's title null.
    _result.setLocalizedTitle(_tmpLocalizedTitle);
    return _result;
  }
}
