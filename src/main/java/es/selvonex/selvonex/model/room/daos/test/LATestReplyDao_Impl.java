/*
 * Implements LATestReplyDao against the LATestReply table: three statement adapters built in the
 * constructor turn an LATestReply into bound SQL for insert, delete and update, and each write
 * runs inside its own transaction. The read methods map cursor rows back into objects through
 * entityCursorConverter, and the two list queries return LiveData that re-runs the query on the
 * database's query executor whenever the LATestReply table is invalidated. The nested reply and
 * test values are each flattened into four prefixed columns, and every adapter's bind order must
 * match the column order of its SQL text.
 */
package es.selvonex.selvonex.model.room.daos.test;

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

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LATestReplyDao_Impl implements LATestReplyDao {
  /**
   * Shared by every method for transactions, queries and invalidation tracking; the three adapters
   * are bound to this same database.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement used by both insert overloads.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLATestReply;

  /**
   * Deletes by backID alone; no other field of the entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLATestReply;

  /**
   * Rewrites all eighteen columns of the row whose backID equals the entity's backID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLATestReply;

  public LATestReplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // With INSERT OR REPLACE, a new row that collides with an existing one on a unique or primary
    // key makes SQLite delete the old row and insert this one instead of failing, so inserting an
    // already stored reply overwrites it.
    this.__insertionAdapterOfLATestReply = new EntityInsertionAdapter<LATestReply>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LATestReply`(`backID`,`id`,`numSatisfaction`,`numInsatisfaction`,`pointsFrom`,`pointsTo`,`lettersMajority`,`modificationDate`,`deleteDate`,`testID`,`reply_id`,`reply_en`,`reply_es`,`reply_pt`,`test_id`,`test_en`,`test_es`,`test_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATestReply value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getNumSatisfaction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNumSatisfaction());
        }
        if (value.getNumInsatisfaction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumInsatisfaction());
        }
        if (value.getPointsFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPointsFrom());
        }
        if (value.getPointsTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPointsTo());
        }
        if (value.getLettersMajority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLettersMajority());
        }
        if (value.getModificationDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getModificationDate());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDeleteDate());
        }
        if (value.getTestID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTestID());
        }
        // The reply value is flattened into reply_id, reply_en, reply_es and reply_pt
        // (placeholders 11 to 14); a null reply stores NULL in all four, which
        // entityCursorConverter reads back as a null reply.
        final LALocalizedString _tmpReply = value.getReply();
        if (_tmpReply != null) {
          stmt.bindLong(11, _tmpReply.getId());
          if (_tmpReply.getEn() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpReply.getEn());
          }
          if (_tmpReply.getEs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpReply.getEs());
          }
          if (_tmpReply.getPt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpReply.getPt());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The test value is flattened the same way into test_id to test_pt, placeholders 15 to 18.
        final LALocalizedString _tmpTest = value.getTest();
        if (_tmpTest != null) {
          stmt.bindLong(15, _tmpTest.getId());
          if (_tmpTest.getEn() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpTest.getEn());
          }
          if (_tmpTest.getEs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTest.getEs());
          }
          if (_tmpTest.getPt() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpTest.getPt());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Matches on backID only; with a null backID the statement becomes backID = NULL, which SQL
    // never treats as true, so nothing is deleted.
    this.__deletionAdapterOfLATestReply = new EntityDeletionOrUpdateAdapter<LATestReply>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LATestReply` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATestReply value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // UPDATE OR ABORT makes a constraint violation abort the statement and surface as an
    // exception. Placeholder 19 binds backID again for the WHERE clause, so the row is found by
    // the entity's own backID, and an entity whose backID matches no row (including a null backID)
    // changes nothing.
    this.__updateAdapterOfLATestReply = new EntityDeletionOrUpdateAdapter<LATestReply>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LATestReply` SET `backID` = ?,`id` = ?,`numSatisfaction` = ?,`numInsatisfaction` = ?,`pointsFrom` = ?,`pointsTo` = ?,`lettersMajority` = ?,`modificationDate` = ?,`deleteDate` = ?,`testID` = ?,`reply_id` = ?,`reply_en` = ?,`reply_es` = ?,`reply_pt` = ?,`test_id` = ?,`test_en` = ?,`test_es` = ?,`test_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATestReply value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getNumSatisfaction() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getNumSatisfaction());
        }
        if (value.getNumInsatisfaction() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getNumInsatisfaction());
        }
        if (value.getPointsFrom() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPointsFrom());
        }
        if (value.getPointsTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getPointsTo());
        }
        if (value.getLettersMajority() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLettersMajority());
        }
        if (value.getModificationDate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getModificationDate());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getDeleteDate());
        }
        if (value.getTestID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getTestID());
        }
        final LALocalizedString _tmpReply = value.getReply();
        if (_tmpReply != null) {
          stmt.bindLong(11, _tmpReply.getId());
          if (_tmpReply.getEn() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpReply.getEn());
          }
          if (_tmpReply.getEs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpReply.getEs());
          }
          if (_tmpReply.getPt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpReply.getPt());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final LALocalizedString _tmpTest = value.getTest();
        if (_tmpTest != null) {
          stmt.bindLong(15, _tmpTest.getId());
          if (_tmpTest.getEn() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpTest.getEn());
          }
          if (_tmpTest.getEs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpTest.getEs());
          }
          if (_tmpTest.getPt() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpTest.getPt());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // The 19th placeholder is the WHERE backID = ? key and reuses the value bound to
        // placeholder 1.
        if (value.backID == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.backID);
        }
      }
    };
  }

  /**
   * All entities go in one transaction: if any insert throws, setTransactionSuccessful is skipped
   * and endTransaction rolls back every row inserted by this call.
   */
  @Override
  public void insert(final LATestReply... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATestReply.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Single-entity form of the same transactional insert, so a failure leaves the table unchanged.
   */
  @Override
  public void insert(final LATestReply entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATestReply.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the delete adapter in a transaction; an entity whose backID matches no row removes
   * nothing.
   */
  @Override
  public void delete(final LATestReply entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLATestReply.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A constraint failure from UPDATE OR ABORT throws out of handle before
   * setTransactionSuccessful, so endTransaction rolls the change back.
   */
  @Override
  public void update(final LATestReply entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLATestReply.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LATestReply>> getAll() {
    final String _sql = "SELECT * FROM LATestReply";
    // The statement is taken from the RoomSQLiteQuery pool once per call and kept for the life of
    // the returned LiveData, which re-runs it on every recomputation; it returns to the pool only
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor, not on the caller's thread, and the LiveData
    // delivers each freshly built list to its observers.
    return new ComputableLiveData<List<LATestReply>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATestReply> compute() {
        // The table observer is created on the first compute and only once; afterwards any write
        // to LATestReply calls invalidate(), which makes the LiveData run compute again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATestReply") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // addWeakObserver keeps only a weak reference, so the registration lasts only as long as
          // this LiveData holds the observer in _observer.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Sized to the cursor's row count; an empty table yields an empty list, never null.
          final List<LATestReply> _result = new ArrayList<LATestReply>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATestReply _item = entityCursorConverter(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is released even if a row fails to convert.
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
  public LiveData<List<LATestReply>> loadAllLATestReplyByIds(final int[] backIDs) {
    // Builds one placeholder per ID: for backIDs {3, 8} the text becomes SELECT * FROM LATestReply
    // WHERE backID IN (?,?). A null array throws NullPointerException at backIDs.length, and an
    // empty one gives IN (), which matches no rows.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LATestReply WHERE backID IN (");
    final int _inputSize = backIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Values are bound now, at call time, so changing the array afterwards does not alter what
    // later recomputations query; for {3, 8} this binds 3 to argument 1 and 8 to argument 2.
    // Duplicate IDs do not duplicate rows, since IN only tests membership.
    for (int _item : backIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    return new ComputableLiveData<List<LATestReply>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      // Same lazy observer and re-query-on-invalidation scheme as getAll, re-running the statement
      // with the IDs bound above.
      @Override
      protected List<LATestReply> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATestReply") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATestReply> _result = new ArrayList<LATestReply>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATestReply _item_1 = entityCursorConverter(_cursor);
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

  /**
   * Runs the caller's query synchronously on the calling thread and converts only the first row;
   * further rows are ignored and an empty result returns null. Because the converter looks up
   * columns by name, the query may select only some of the columns.
   */
  @Override
  public LATestReply getFromID(final SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      if(_cursor.moveToFirst()) {
        final LATestReply _result;
        _result = entityCursorConverter(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Cursor.getColumnIndex gives -1 for a column the query did not select, and every field below
   * checks for -1, so rows from partial projections still convert.
   */
  private LATestReply entityCursorConverter(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfNumSatisfaction = cursor.getColumnIndex("numSatisfaction");
    final int _cursorIndexOfNumInsatisfaction = cursor.getColumnIndex("numInsatisfaction");
    final int _cursorIndexOfPointsFrom = cursor.getColumnIndex("pointsFrom");
    final int _cursorIndexOfPointsTo = cursor.getColumnIndex("pointsTo");
    final int _cursorIndexOfLettersMajority = cursor.getColumnIndex("lettersMajority");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modificationDate");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfTestID = cursor.getColumnIndex("testID");
    final int _cursorIndexOfReplyId = cursor.getColumnIndex("reply_id");
    final int _cursorIndexOfReplyEn = cursor.getColumnIndex("reply_en");
    final int _cursorIndexOfReplyEs = cursor.getColumnIndex("reply_es");
    final int _cursorIndexOfReplyPt = cursor.getColumnIndex("reply_pt");
    final int _cursorIndexOfTestId = cursor.getColumnIndex("test_id");
    final int _cursorIndexOfTestEn = cursor.getColumnIndex("test_en");
    final int _cursorIndexOfTestEs = cursor.getColumnIndex("test_es");
    final int _cursorIndexOfTestPt = cursor.getColumnIndex("test_pt");
    final LALocalizedString _tmpReply;
    // The reply object is built when at least one of its four columns is present and non-NULL;
    // otherwise it stays null. A reply stored as null has NULL in all four columns and reads back
    // as null, while a stored reply always has reply_id bound, so it reads back as an object even
    // when en, es and pt are NULL.
    if ((_cursorIndexOfReplyId != -1 && !cursor.isNull(_cursorIndexOfReplyId)) || (_cursorIndexOfReplyEn != -1 && !cursor.isNull(_cursorIndexOfReplyEn)) || (_cursorIndexOfReplyEs != -1 && !cursor.isNull(_cursorIndexOfReplyEs)) || (_cursorIndexOfReplyPt != -1 && !cursor.isNull(_cursorIndexOfReplyPt))) {
      final int _tmpId;
      // An absent reply_id column falls back to 0, and absent string columns fall back to null.
      if (_cursorIndexOfReplyId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfReplyId);
      }
      final String _tmpEn;
      if (_cursorIndexOfReplyEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfReplyEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfReplyEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfReplyEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfReplyPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfReplyPt);
      }
      _tmpReply = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpReply = null;
    }
    final LALocalizedString _tmpTest;
    // Same presence rule for the test object, over test_id to test_pt.
    if ((_cursorIndexOfTestId != -1 && !cursor.isNull(_cursorIndexOfTestId)) || (_cursorIndexOfTestEn != -1 && !cursor.isNull(_cursorIndexOfTestEn)) || (_cursorIndexOfTestEs != -1 && !cursor.isNull(_cursorIndexOfTestEs)) || (_cursorIndexOfTestPt != -1 && !cursor.isNull(_cursorIndexOfTestPt))) {
      final int _tmpId_1;
      if (_cursorIndexOfTestId == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = cursor.getInt(_cursorIndexOfTestId);
      }
      final String _tmpEn_1;
      if (_cursorIndexOfTestEn == -1) {
        _tmpEn_1 = null;
      } else {
        _tmpEn_1 = cursor.getString(_cursorIndexOfTestEn);
      }
      final String _tmpEs_1;
      if (_cursorIndexOfTestEs == -1) {
        _tmpEs_1 = null;
      } else {
        _tmpEs_1 = cursor.getString(_cursorIndexOfTestEs);
      }
      final String _tmpPt_1;
      if (_cursorIndexOfTestPt == -1) {
        _tmpPt_1 = null;
      } else {
        _tmpPt_1 = cursor.getString(_cursorIndexOfTestPt);
      }
      _tmpTest = new LALocalizedString(_tmpId_1,_tmpEn_1,_tmpEs_1,_tmpPt_1);
    }  else  {
      _tmpTest = null;
    }
    // For the plain fields, an absent column skips the setter and leaves the field as new
    // LATestReply() set it, while a present NULL column explicitly sets null. For example, SELECT
    // backID, pointsFrom FROM LATestReply fills only those two fields and leaves reply and test
    // null.
    final LATestReply _item = new LATestReply();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        // backID is assigned to the field directly, the same field the adapters read for their
        // keys.
        _item.backID = null;
      } else {
        _item.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    final Integer _tmpId_2;
    // Each numeric column checks isNull first, so a stored NULL becomes a null Integer rather than
    // a number.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId_2 = null;
      } else {
        _tmpId_2 = cursor.getInt(_cursorIndexOfId);
      }
      _item.setId(_tmpId_2);
    }
    final Integer _tmpNumSatisfaction;
    if (_cursorIndexOfNumSatisfaction != -1) {
      if (cursor.isNull(_cursorIndexOfNumSatisfaction)) {
        _tmpNumSatisfaction = null;
      } else {
        _tmpNumSatisfaction = cursor.getInt(_cursorIndexOfNumSatisfaction);
      }
      _item.setNumSatisfaction(_tmpNumSatisfaction);
    }
    final Integer _tmpNumInsatisfaction;
    if (_cursorIndexOfNumInsatisfaction != -1) {
      if (cursor.isNull(_cursorIndexOfNumInsatisfaction)) {
        _tmpNumInsatisfaction = null;
      } else {
        _tmpNumInsatisfaction = cursor.getInt(_cursorIndexOfNumInsatisfaction);
      }
      _item.setNumInsatisfaction(_tmpNumInsatisfaction);
    }
    final Integer _tmpPointsFrom;
    if (_cursorIndexOfPointsFrom != -1) {
      if (cursor.isNull(_cursorIndexOfPointsFrom)) {
        _tmpPointsFrom = null;
      } else {
        _tmpPointsFrom = cursor.getInt(_cursorIndexOfPointsFrom);
      }
      _item.setPointsFrom(_tmpPointsFrom);
    }
    final Integer _tmpPointsTo;
    if (_cursorIndexOfPointsTo != -1) {
      if (cursor.isNull(_cursorIndexOfPointsTo)) {
        _tmpPointsTo = null;
      } else {
        _tmpPointsTo = cursor.getInt(_cursorIndexOfPointsTo);
      }
      _item.setPointsTo(_tmpPointsTo);
    }
    final String _tmpLettersMajority;
    if (_cursorIndexOfLettersMajority != -1) {
      // getString already returns null for a NULL column, so this string field needs no separate
      // isNull check.
      _tmpLettersMajority = cursor.getString(_cursorIndexOfLettersMajority);
      _item.setLettersMajority(_tmpLettersMajority);
    }
    final Long _tmpModificationDate;
    if (_cursorIndexOfModificationDate != -1) {
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmpModificationDate = null;
      } else {
        // Dates are read with getLong to match the bindLong used when writing them.
        _tmpModificationDate = cursor.getLong(_cursorIndexOfModificationDate);
      }
      _item.setModificationDate(_tmpModificationDate);
    }
    final Long _tmpDeleteDate;
    if (_cursorIndexOfDeleteDate != -1) {
      if (cursor.isNull(_cursorIndexOfDeleteDate)) {
        _tmpDeleteDate = null;
      } else {
        _tmpDeleteDate = cursor.getLong(_cursorIndexOfDeleteDate);
      }
      _item.setDeleteDate(_tmpDeleteDate);
    }
    final Integer _tmpTestID;
    if (_cursorIndexOfTestID != -1) {
      if (cursor.isNull(_cursorIndexOfTestID)) {
        _tmpTestID = null;
      } else {
        _tmpTestID = cursor.getInt(_cursorIndexOfTestID);
      }
      _item.setTestID(_tmpTestID);
    }
    // The embedded values are always set last, null included, so a row lacking reply or test
    // columns ends with that field null.
    _item.setReply(_tmpReply);
    _item.setTest(_tmpTest);
    return _item;
  }
}
