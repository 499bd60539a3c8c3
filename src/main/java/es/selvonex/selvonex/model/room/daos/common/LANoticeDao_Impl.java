/*
 * Saves, deletes, updates and reads LANotice rows through Room, flattening the nested
 * LALocalizedString into the four text_ columns. The constructor builds three statement adapters
 * on one RoomDatabase, and each write method wraps one adapter call in a transaction. The two
 * LiveData queries run on the database's query executor and compute again whenever the LANotice
 * table is invalidated. Every read path turns cursor rows into entities through one private
 * converter. getFromID runs a query passed in by the caller, on the calling thread, with no
 * transaction.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LANotice;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LANoticeDao_Impl implements LANoticeDao {
  /**
   * Database shared by all adapters and queries; transactions, the query executor and the
   * invalidation tracker all come from it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLANotice;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLANotice;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLANotice;

  public LANoticeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means inserting a notice whose backID already exists replaces the stored row
    // instead of failing.
    this.__insertionAdapterOfLANotice = new EntityInsertionAdapter<LANotice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LANotice`(`backID`,`code`,`title`,`alertBaby`,`text_id`,`text_en`,`text_es`,`text_pt`) VALUES (?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LANotice value) {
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
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final Integer _tmp;
        // A Boolean is stored as an integer: true becomes 1, false becomes 0 and null stays SQL
        // NULL, so all three states survive a round trip.
        _tmp = value.getAlertBaby() == null ? null : (value.getAlertBaby() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final LALocalizedString _tmpText = value.getText();
        // When text is null all four text columns are written as NULL, which the converter reads
        // back as a null text.
        if (_tmpText != null) {
          stmt.bindLong(5, _tmpText.getId());
          if (_tmpText.getEn() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpText.getEn());
          }
          if (_tmpText.getEs() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpText.getEs());
          }
          if (_tmpText.getPt() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpText.getPt());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
      }
    };
    // Deletion matches on backID alone, so the other fields of the passed entity play no part; a
    // null backID binds NULL, and `backID = NULL` is never true in SQL.
    this.__deletionAdapterOfLANotice = new EntityDeletionOrUpdateAdapter<LANotice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LANotice` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LANotice value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // OR ABORT stops the statement on a constraint violation. Parameters 1 to 8 carry the new
    // values and parameter 9 carries the key used in WHERE.
    this.__updateAdapterOfLANotice = new EntityDeletionOrUpdateAdapter<LANotice>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LANotice` SET `backID` = ?,`code` = ?,`title` = ?,`alertBaby` = ?,`text_id` = ?,`text_en` = ?,`text_es` = ?,`text_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LANotice value) {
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
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        final Integer _tmp;
        _tmp = value.getAlertBaby() == null ? null : (value.getAlertBaby() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final LALocalizedString _tmpText = value.getText();
        if (_tmpText != null) {
          stmt.bindLong(5, _tmpText.getId());
          if (_tmpText.getEn() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpText.getEn());
          }
          if (_tmpText.getEs() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpText.getEs());
          }
          if (_tmpText.getPt() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpText.getPt());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // The key in WHERE comes from the same backID that was bound to parameter 1, so an update
        // keeps a row's key as it is.
        if (value.backID == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.backID);
        }
      }
    };
  }

  @Override
  public void insert(LANotice entities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the work
    // back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLANotice.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are inserted in one transaction, so a failure on any one of them rolls back the
   * whole batch.
   */
  @Override
  public void insert(LANotice... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLANotice.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LANotice entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLANotice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LANotice entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLANotice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<LANotice> getNoticeWithID(final Integer noticeID) {
    final String _sql = "SELECT * FROM LANotice WHERE backID=?";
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
        // The observer is created and registered on the first compute only. It is added as a weak
        // observer and kept in this field, so it stays registered while this object is alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LANotice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write that touches LANotice makes compute run again, and the LiveData then
              // emits the new result.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LANotice _result;
          // Only the first row is read; an empty result gives null instead of an exception.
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
        // Returns the pooled RoomSQLiteQuery when this object is finalized, because the statement
        // is shared across compute runs and cannot be released after each query.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<LANotice>> getBabyAlerts() {
    // A bare `WHERE alertBaby` keeps rows where the column is nonzero and drops both 0 and NULL.
    // Rows come newest backID first, for example 7, 5, 2.
    final String _sql = "SELECT * FROM LANotice WHERE alertBaby ORDER BY backID DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LANotice>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LANotice> compute() {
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
          // The list is sized to the row count. No matching rows gives an empty list, never null.
          final List<LANotice> _result = new ArrayList<LANotice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LANotice _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLANotice(_cursor);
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
  public LANotice getFromID(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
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

  /**
   * Columns are looked up by name with getColumnIndex, which gives -1 for a column the cursor
   * lacks. A -1 means the matching field is skipped rather than read.
   */
  private LANotice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLANotice(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfAlertBaby = cursor.getColumnIndex("alertBaby");
    final int _cursorIndexOfTextId = cursor.getColumnIndex("text_id");
    final int _cursorIndexOfTextEn = cursor.getColumnIndex("text_en");
    final int _cursorIndexOfTextEs = cursor.getColumnIndex("text_es");
    final int _cursorIndexOfTextPt = cursor.getColumnIndex("text_pt");

    final LALocalizedString _tmpText;
    // A text object is built when at least one of the four text columns is present and non-null.
    // For example, text_id 3 with the other three NULL gives LALocalizedString(3, null, null,
    // null). If all four are NULL or missing, text is null.
    if ((_cursorIndexOfTextId != -1 && !cursor.isNull(_cursorIndexOfTextId))
    || (_cursorIndexOfTextEn != -1 && !cursor.isNull(_cursorIndexOfTextEn))
    || (_cursorIndexOfTextEs != -1 && !cursor.isNull(_cursorIndexOfTextEs))
    || (_cursorIndexOfTextPt != -1 && !cursor.isNull(_cursorIndexOfTextPt))) {
      final int _tmp;
      // A missing text_id column defaults to 0, while missing language columns default to null.
      _tmp = _cursorIndexOfTextId == -1 ? 0 : cursor.getInt(_cursorIndexOfTextId);
      final String _tmp_1;
      _tmp_1 = _cursorIndexOfTextEn == -1 ? null : cursor.getString(_cursorIndexOfTextEn);
      final String _tmp_2;
      _tmp_2 = _cursorIndexOfTextEs == -1 ? null : cursor.getString(_cursorIndexOfTextEs);
      final String _tmp_3;
      _tmp_3 = _cursorIndexOfTextPt == -1 ? null : cursor.getString(_cursorIndexOfTextPt);
      _tmpText = new LALocalizedString(_tmp, _tmp_1, _tmp_2, _tmp_3);
    } else {
      _tmpText = null;
    }
    final LANotice _entity = new LANotice();
    if (_cursorIndexOfBackID != -1) {
      // backID is a nullable Integer, so a NULL column is kept as null instead of being read as 0.
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      } else {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      // code and title are read with getString directly, with no isNull check of their own.
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfTitle != -1) {
      final String _tmpTitle;
      _tmpTitle = cursor.getString(_cursorIndexOfTitle);
      _entity.setTitle(_tmpTitle);
    }
    if (_cursorIndexOfAlertBaby != -1) {
      final Boolean _tmpAlertBaby;
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfAlertBaby)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfAlertBaby);
      }
      // Any nonzero value counts as true, so 2 gives true, 0 gives false and NULL gives null.
      _tmpAlertBaby = _tmp_4 == null ? null : _tmp_4 != 0;
      _entity.setAlertBaby(_tmpAlertBaby);
    }
    // setText always runs, even when text is null, so the entity's text is always replaced by the
    // cursor's value.
    _entity.setText(_tmpText);
    return _entity;
  }
}
