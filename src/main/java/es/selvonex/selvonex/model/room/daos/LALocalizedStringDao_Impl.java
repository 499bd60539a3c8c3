/*
 * Implements localized-string data access over a RoomDatabase. Three statement adapters are built
 * once in the constructor and bind an entity's id and en, es, pt texts for insert-or-replace,
 * delete by id and update by id. Each write method wraps its adapter call in a transaction. Reads
 * share one cursor converter that rebuilds each entity column by column: getAll returns LiveData
 * that reruns its query on the database's query executor whenever the table changes, and getFromID
 * runs a caller-built query once on the calling thread.
 */
package es.selvonex.selvonex.model.room.daos;

import android.database.Cursor;

import androidx.annotation.NonNull;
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

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class LALocalizedStringDao_Impl implements LALocalizedStringDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLALocalizedString;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLALocalizedString;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLALocalizedString;

  public LALocalizedStringDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLALocalizedString = new EntityInsertionAdapter<LALocalizedString>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that conflicts with an existing row's uniqueness constraint
        // overwrite that row instead of failing.
        return "INSERT OR REPLACE INTO `LALocalizedString`(`id`,`en`,`es`,`pt`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LALocalizedString value) {
        // Parameter positions follow the column list above: id at 1, then en, es and pt at 2 to 4.
        // A null text is written as SQL NULL through bindNull.
        stmt.bindLong(1, value.getId());
        if (value.getEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEn());
        }
        if (value.getEs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEs());
        }
        if (value.getPt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPt());
        }
      }
    };
    this.__deletionAdapterOfLALocalizedString = new EntityDeletionOrUpdateAdapter<LALocalizedString>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so an entity whose id matches no row deletes nothing, and no error
        // is raised.
        return "DELETE FROM `LALocalizedString` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LALocalizedString value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLALocalizedString = new EntityDeletionOrUpdateAdapter<LALocalizedString>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement with an error rather than
        // replace other rows.
        return "UPDATE OR ABORT `LALocalizedString` SET `id` = ?,`en` = ?,`es` = ?,`pt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LALocalizedString value) {
        // The id is bound twice from the same getter, at 1 for SET and at 5 for WHERE, so this
        // rewrites the texts of the row that already has that id and never moves it to another id.
        stmt.bindLong(1, value.getId());
        if (value.getEn() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEn());
        }
        if (value.getEs() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getEs());
        }
        if (value.getPt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPt());
        }
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(LALocalizedString entities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLALocalizedString.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LALocalizedString... entities) {
    __db.beginTransaction();
    try {
      // All entities share one transaction, so a failure on any of them leaves none stored.
      __insertionAdapterOfLALocalizedString.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LALocalizedString entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLALocalizedString.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LALocalizedString entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLALocalizedString.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LALocalizedString>> getAll() {
    final String _sql = "SELECT * FROM LALocalizedString";
    // The statement takes zero arguments and comes from a pool; finalize below returns it once the
    // LiveData holder is garbage-collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LALocalizedString>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LALocalizedString> compute() {
        // The observer is created on the first computation only. It is registered weakly so the
        // tracker does not keep this LiveData alive, and its invalidate() call schedules compute
        // again after any change to the table.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LALocalizedString") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getCount pre-sizes the list; an empty table yields an empty list, not null.
          final List<LALocalizedString> _result = new ArrayList<LALocalizedString>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LALocalizedString _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLALocalizedString(_cursor);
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
  public LALocalizedString getFromID(SimpleSQLiteQuery aQuery) {
    // Runs synchronously on the caller's thread, outside any transaction.
    final Cursor _cursor = __db.query(aQuery);
    try {
      final LALocalizedString _result;
      // Only the first row is read, and with no rows the result is null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLALocalizedString(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  private LALocalizedString __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLALocalizedString(
      Cursor cursor) {
    // getColumnIndex gives -1 for a column the query did not select, and each field then falls
    // back: id to 0, texts to null. For example, a query selecting only id and en builds an entity
    // whose es and pt are null.
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfEn = cursor.getColumnIndex("en");
    final int _cursorIndexOfEs = cursor.getColumnIndex("es");
    final int _cursorIndexOfPt = cursor.getColumnIndex("pt");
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
    final LALocalizedString _entity = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    return _entity;
  }
}
