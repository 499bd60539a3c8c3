/*
 * Maps LPPushUser objects to and from rows of the `LPPushUser` table through a Room database,
 * flattening the nested title, text, link and stage objects into prefixed columns. The constructor
 * builds one adapter per write statement. Each public write method wraps its adapter or shared
 * statement in a transaction. The two read paths, a self-refreshing LiveData list and a
 * caller-supplied query, both rebuild objects through the private cursor-mapping method, so the
 * column names used there must match those in the insert and update statements.
 */
package es.selvonex.selvonex.model.room.daos.plus;

import android.database.Cursor;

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

import es.selvonex.selvonex.model.plus.Stage;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPushUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class LPPushUserDao_Impl implements LPPushUserDao {
  /**
   * Database that every statement and query in this class runs against and whose transactions wrap
   * each write.
   */
  private final RoomDatabase __db;

  /**
   * Binds an LPPushUser into the 21-column insert statement; Room reuses its compiled statement
   * across calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLPPushUser;

  /**
   * Binds only the id into the delete-by-id statement.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLPPushUser;

  /**
   * Binds all 21 columns plus the id again for the WHERE clause of the update statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLPPushUser;

  /**
   * Reusable compiled statement for wiping the table; it must be acquired before use and released
   * afterwards.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * All four statements are created here but hold only their SQL text; none touches the database
   * until a DAO method uses it.
   */
  public LPPushUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLPPushUser = new EntityInsertionAdapter<LPPushUser>(__db) {
      @Override
      public String createQuery() {
        // Placeholder positions 1 to 21 follow this column list exactly, so bind() must use the
        // same order; OR REPLACE means a row whose id already exists is replaced rather than
        // rejected.
        return "INSERT OR REPLACE INTO `LPPushUser`(`id`,`currentCard`,`title_id`,`title_en`,`title_es`,`title_pt`,`text_id`,`text_en`,`text_es`,`text_pt`,`link_id`,`link_en`,`link_es`,`link_pt`,`stage_id`,`stage_daysFromBirthdate`,`stage_daysDuration`,`stage_stage_title_id`,`stage_stage_title_en`,`stage_stage_title_es`,`stage_stage_title_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPPushUser value) {
        // A null id is stored as NULL rather than causing an exception, leaving SQLite to decide
        // how the key is handled.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Integer _tmp;
        // The nullable Boolean becomes a three-way integer: true binds 1, false binds 0, and null
        // binds NULL, so an unset flag stays distinguishable from false.
        _tmp = value.getCurrentCard() == null ? null : (value.getCurrentCard() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        // The title is flattened into columns 3 to 6 as its id followed by the en, es and pt
        // strings.
        final LALocalizedString _tmpTitle;
        _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          // When a title is present its id is always bound, even when all three strings are null,
          // which is what lets the reader later rebuild a non-null title.
          stmt.bindLong(3, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getPt());
          }
        } else {
          // A missing title nulls all four of its columns, so the reader sees them all as NULL and
          // restores a null title.
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // The text uses columns 7 to 10 in the same id, en, es, pt layout as the title.
        final LALocalizedString _tmpText;
        _tmpText = value.getText();
        if (_tmpText != null) {
          stmt.bindLong(7, _tmpText.getId());
          if (_tmpText.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpText.getEn());
          }
          if (_tmpText.getEs() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpText.getEs());
          }
          if (_tmpText.getPt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpText.getPt());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // The link uses columns 11 to 14 with the same four-column layout.
        final LALocalizedString _tmpLink;
        _tmpLink = value.getLink();
        if (_tmpLink != null) {
          stmt.bindLong(11, _tmpLink.getId());
          if (_tmpLink.getEn() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLink.getEn());
          }
          if (_tmpLink.getEs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLink.getEs());
          }
          if (_tmpLink.getPt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLink.getPt());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // The stage takes columns 15 to 21: its id, daysFromBirthdate and daysDuration, then its
        // own title in columns 18 to 21.
        final Stage _tmpStage;
        _tmpStage = value.getStage();
        if (_tmpStage != null) {
          stmt.bindLong(15, _tmpStage.getId());
          stmt.bindLong(16, _tmpStage.getDaysFromBirthdate());
          stmt.bindLong(17, _tmpStage.getDaysDuration());
          final LALocalizedString _tmpStageTitle;
          _tmpStageTitle = _tmpStage.getTitle();
          if (_tmpStageTitle != null) {
            stmt.bindLong(18, _tmpStageTitle.getId());
            if (_tmpStageTitle.getEn() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStageTitle.getEn());
            }
            if (_tmpStageTitle.getEs() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpStageTitle.getEs());
            }
            if (_tmpStageTitle.getPt() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpStageTitle.getPt());
            }
          } else {
            // A stage without a title still writes its three numeric fields but nulls the four
            // nested title columns.
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          // A missing stage nulls all seven columns, including those of the nested title, so no
          // stale title values remain in the row.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
      }
    };
    this.__deletionAdapterOfLPPushUser = new EntityDeletionOrUpdateAdapter<LPPushUser>(__db) {
      @Override
      public String createQuery() {
        // Matches on the id only; the other fields of the passed object play no part in finding
        // the row.
        return "DELETE FROM `LPPushUser` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPPushUser value) {
        // With a null id the WHERE clause compares against NULL, which in SQL is never true, so no
        // row is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLPPushUser = new EntityDeletionOrUpdateAdapter<LPPushUser>(__db) {
      @Override
      public String createQuery() {
        // Placeholders 1 to 21 set every column and placeholder 22 selects the row; OR ABORT makes
        // a constraint conflict fail the statement instead of replacing anything.
        return "UPDATE OR ABORT `LPPushUser` SET `id` = ?,`currentCard` = ?,`title_id` = ?,`title_en` = ?,`title_es` = ?,`title_pt` = ?,`text_id` = ?,`text_en` = ?,`text_es` = ?,`text_pt` = ?,`link_id` = ?,`link_en` = ?,`link_es` = ?,`link_pt` = ?,`stage_id` = ?,`stage_daysFromBirthdate` = ?,`stage_daysDuration` = ?,`stage_stage_title_id` = ?,`stage_stage_title_en` = ?,`stage_stage_title_es` = ?,`stage_stage_title_pt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPPushUser value) {
        // Positions 1 to 21 are bound exactly as in the insert adapter, so both statements write
        // the same column layout.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        final Integer _tmp;
        _tmp = value.getCurrentCard() == null ? null : (value.getCurrentCard() ? 1 : 0);
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final LALocalizedString _tmpTitle;
        _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          stmt.bindLong(3, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getPt());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        final LALocalizedString _tmpText;
        _tmpText = value.getText();
        if (_tmpText != null) {
          stmt.bindLong(7, _tmpText.getId());
          if (_tmpText.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpText.getEn());
          }
          if (_tmpText.getEs() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpText.getEs());
          }
          if (_tmpText.getPt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpText.getPt());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        final LALocalizedString _tmpLink;
        _tmpLink = value.getLink();
        if (_tmpLink != null) {
          stmt.bindLong(11, _tmpLink.getId());
          if (_tmpLink.getEn() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpLink.getEn());
          }
          if (_tmpLink.getEs() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpLink.getEs());
          }
          if (_tmpLink.getPt() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpLink.getPt());
          }
        } else {
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        final Stage _tmpStage;
        _tmpStage = value.getStage();
        if (_tmpStage != null) {
          stmt.bindLong(15, _tmpStage.getId());
          stmt.bindLong(16, _tmpStage.getDaysFromBirthdate());
          stmt.bindLong(17, _tmpStage.getDaysDuration());
          final LALocalizedString _tmpStageTitle;
          _tmpStageTitle = _tmpStage.getTitle();
          if (_tmpStageTitle != null) {
            stmt.bindLong(18, _tmpStageTitle.getId());
            if (_tmpStageTitle.getEn() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpStageTitle.getEn());
            }
            if (_tmpStageTitle.getEs() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpStageTitle.getEs());
            }
            if (_tmpStageTitle.getPt() == null) {
              stmt.bindNull(21);
            } else {
              stmt.bindString(21, _tmpStageTitle.getPt());
            }
          } else {
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
            stmt.bindNull(21);
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
        }
        // The id is bound a second time for the WHERE clause; with a null id no row matches, so
        // nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindLong(22, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Has no WHERE clause, so every row in the table is removed.
        final String _query = "DELETE FROM LPPushUser";
        return _query;
      }
    };
  }

  @Override
  public void insert(LPPushUser entities) {
    // Running the insert inside a transaction means a failure before setTransactionSuccessful is
    // rolled back by endTransaction.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLPPushUser.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LPPushUser... entities) {
    __db.beginTransaction();
    try {
      // All entities are inserted within a single transaction, so an exception on any of them
      // rolls back the ones already written in this call.
      __insertionAdapterOfLPPushUser.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LPPushUser entity) {
    __db.beginTransaction();
    try {
      // handle() binds the entity's id and runs the delete; an id that matches nothing leaves the
      // table unchanged.
      __deletionAdapterOfLPPushUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LPPushUser entity) {
    __db.beginTransaction();
    try {
      // The update changes only the row whose id equals the entity's id, rewriting all its
      // columns, including nested values that are null.
      __updateAdapterOfLPPushUser.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The shared statement is acquired before the transaction starts so the same compiled
    // statement can be reused across calls.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in the finally block, so the statement goes back for
      // reuse even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LPPushUser>> getAll() {
    final String _sql = "SELECT * FROM LPPushUser";
    // The query has no arguments, so it is acquired with zero bind slots and one instance serves
    // every recompute.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute() on Room's query executor rather than the calling thread
    // and publishes the result to the returned LiveData.
    return new ComputableLiveData<List<LPPushUser>>(__db.getQueryExecutor()) {
      // Created on the first compute and then kept, so only one observer per LiveData is
      // registered with the tracker.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LPPushUser> compute() {
        // Registration is lazy, so the table is watched only once the LiveData has actually
        // computed a value.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LPPushUser") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the `LPPushUser` table marks the data stale, which makes compute()
              // run again and emit a fresh list.
              invalidate();
            }
          };
          // A weak observer does not keep this LiveData alive on its own, so once the LiveData is
          // no longer referenced it stops receiving table changes.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the full SELECT again and rebuilds every object from scratch, rather
        // than patching the previous list.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Sizing the list to the row count avoids regrowth while rows are appended; an empty
          // table yields an empty list, not null.
          final List<LPPushUser> _result = new ArrayList<LPPushUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LPPushUser _item;
            _item = __entityFromCursor(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is returned only when this object is finalized, because every recompute
        // reuses the same statement.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LPPushUser getFromID(SimpleSQLiteQuery query) {
    // The caller supplies the whole SQL query, so which row is found depends entirely on that
    // query text and its arguments.
    final Cursor _cursor = __db.query(query);
    try {
      final LPPushUser _result;
      // Only the first row is mapped and any further rows are ignored; when the query matches
      // nothing, null is returned.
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

  /**
   * Builds one LPPushUser from the cursor's current row; callers must have already moved the
   * cursor onto a row.
   */
  private LPPushUser __entityFromCursor(Cursor _cursor) {
    final LPPushUser _result;
    // Android's getColumnIndex returns -1 for a column that is not in the result, so every later
    // read first checks the index, which lets queries that select only some columns still map.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfCurrentCard = _cursor.getColumnIndex("currentCard");
    final int _cursorIndexOfTitleId = _cursor.getColumnIndex("title_id");
    final int _cursorIndexOfTitleEn = _cursor.getColumnIndex("title_en");
    final int _cursorIndexOfTitleEs = _cursor.getColumnIndex("title_es");
    final int _cursorIndexOfTitlePt = _cursor.getColumnIndex("title_pt");
    final int _cursorIndexOfTextId = _cursor.getColumnIndex("text_id");
    final int _cursorIndexOfTextEn = _cursor.getColumnIndex("text_en");
    final int _cursorIndexOfTextEs = _cursor.getColumnIndex("text_es");
    final int _cursorIndexOfTextPt = _cursor.getColumnIndex("text_pt");
    final int _cursorIndexOfLinkId = _cursor.getColumnIndex("link_id");
    final int _cursorIndexOfLinkEn = _cursor.getColumnIndex("link_en");
    final int _cursorIndexOfLinkEs = _cursor.getColumnIndex("link_es");
    final int _cursorIndexOfLinkPt = _cursor.getColumnIndex("link_pt");
    final int _cursorIndexOfId_1 = _cursor.getColumnIndex("stage_id");
    final int _cursorIndexOfDaysFromBirthdate = _cursor.getColumnIndex("stage_daysFromBirthdate");
    final int _cursorIndexOfDaysDuration = _cursor.getColumnIndex("stage_daysDuration");
    final int _cursorIndexOfId_2 = _cursor.getColumnIndex("stage_stage_title_id");
    final int _cursorIndexOfEn = _cursor.getColumnIndex("stage_stage_title_en");
    final int _cursorIndexOfEs = _cursor.getColumnIndex("stage_stage_title_es");
    final int _cursorIndexOfPt = _cursor.getColumnIndex("stage_stage_title_pt");
    final LALocalizedString _tmpTitle;
    // The title is rebuilt when at least one of its four columns is present and non-null; if all
    // are NULL or absent the title stays null, matching what the writer stores for a missing
    // title.
    if ((_cursorIndexOfTitleId != -1 && !_cursor.isNull(_cursorIndexOfTitleId)) || (_cursorIndexOfTitleEn != -1 && !_cursor.isNull(_cursorIndexOfTitleEn)) || (_cursorIndexOfTitleEs != -1 && !_cursor.isNull(_cursorIndexOfTitleEs)) || (_cursorIndexOfTitlePt != -1 && !_cursor.isNull(_cursorIndexOfTitlePt))) {
      final int _tmpId;
      // An absent id column gives an id of 0, while an absent string column gives null.
      if (_cursorIndexOfTitleId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfTitleId);
      }
      final String _tmpEn;
      if (_cursorIndexOfTitleEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = _cursor.getString(_cursorIndexOfTitleEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfTitleEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = _cursor.getString(_cursorIndexOfTitleEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfTitlePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = _cursor.getString(_cursorIndexOfTitlePt);
      }
      _tmpTitle = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpTitle = null;
    }
    final LALocalizedString _tmpText;
    // Same rule for the text: for example, a row whose text_id, text_en, text_es and text_pt are
    // all NULL yields a null text.
    if ((_cursorIndexOfTextId != -1 && !_cursor.isNull(_cursorIndexOfTextId)) || (_cursorIndexOfTextEn != -1 && !_cursor.isNull(_cursorIndexOfTextEn)) || (_cursorIndexOfTextEs != -1 && !_cursor.isNull(_cursorIndexOfTextEs)) || (_cursorIndexOfTextPt != -1 && !_cursor.isNull(_cursorIndexOfTextPt))) {
      final int _tmpId_1;
      if (_cursorIndexOfTextId == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = _cursor.getInt(_cursorIndexOfTextId);
      }
      final String _tmpEn_1;
      if (_cursorIndexOfTextEn == -1) {
        _tmpEn_1 = null;
      } else {
        _tmpEn_1 = _cursor.getString(_cursorIndexOfTextEn);
      }
      final String _tmpEs_1;
      if (_cursorIndexOfTextEs == -1) {
        _tmpEs_1 = null;
      } else {
        _tmpEs_1 = _cursor.getString(_cursorIndexOfTextEs);
      }
      final String _tmpPt_1;
      if (_cursorIndexOfTextPt == -1) {
        _tmpPt_1 = null;
      } else {
        _tmpPt_1 = _cursor.getString(_cursorIndexOfTextPt);
      }
      _tmpText = new LALocalizedString(_tmpId_1,_tmpEn_1,_tmpEs_1,_tmpPt_1);
    }  else  {
      _tmpText = null;
    }
    final LALocalizedString _tmpLink;
    // Same rule for the link, using the link_ columns.
    if ((_cursorIndexOfLinkId != -1 && !_cursor.isNull(_cursorIndexOfLinkId)) || (_cursorIndexOfLinkEn != -1 && !_cursor.isNull(_cursorIndexOfLinkEn)) || (_cursorIndexOfLinkEs != -1 && !_cursor.isNull(_cursorIndexOfLinkEs)) || (_cursorIndexOfLinkPt != -1 && !_cursor.isNull(_cursorIndexOfLinkPt))) {
      final int _tmpId_2;
      if (_cursorIndexOfLinkId == -1) {
        _tmpId_2 = 0;
      } else {
        _tmpId_2 = _cursor.getInt(_cursorIndexOfLinkId);
      }
      final String _tmpEn_2;
      if (_cursorIndexOfLinkEn == -1) {
        _tmpEn_2 = null;
      } else {
        _tmpEn_2 = _cursor.getString(_cursorIndexOfLinkEn);
      }
      final String _tmpEs_2;
      if (_cursorIndexOfLinkEs == -1) {
        _tmpEs_2 = null;
      } else {
        _tmpEs_2 = _cursor.getString(_cursorIndexOfLinkEs);
      }
      final String _tmpPt_2;
      if (_cursorIndexOfLinkPt == -1) {
        _tmpPt_2 = null;
      } else {
        _tmpPt_2 = _cursor.getString(_cursorIndexOfLinkPt);
      }
      _tmpLink = new LALocalizedString(_tmpId_2,_tmpEn_2,_tmpEs_2,_tmpPt_2);
    }  else  {
      _tmpLink = null;
    }
    final Stage _tmpStage;
    // The stage is built if any of its seven columns, including those of its nested title, is
    // non-null. For example, a row with only stage_daysDuration set still yields a Stage, and that
    // Stage has a null title.
    if ((_cursorIndexOfId_1 != -1 && !_cursor.isNull(_cursorIndexOfId_1)) || (_cursorIndexOfDaysFromBirthdate != -1 && !_cursor.isNull(_cursorIndexOfDaysFromBirthdate)) || (_cursorIndexOfDaysDuration != -1 && !_cursor.isNull(_cursorIndexOfDaysDuration)) || (_cursorIndexOfId_2 != -1 && !_cursor.isNull(_cursorIndexOfId_2)) || (_cursorIndexOfEn != -1 && !_cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !_cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !_cursor.isNull(_cursorIndexOfPt))) {
      final LALocalizedString _tmpStage_title;
      // The nested title is decided separately from its four columns alone, so a stage can exist
      // with a null title.
      if ((_cursorIndexOfId_2 != -1 && !_cursor.isNull(_cursorIndexOfId_2)) || (_cursorIndexOfEn != -1 && !_cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !_cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !_cursor.isNull(_cursorIndexOfPt))) {
        final int _tmpId_3;
        if (_cursorIndexOfId_2 == -1) {
          _tmpId_3 = 0;
        } else {
          _tmpId_3 = _cursor.getInt(_cursorIndexOfId_2);
        }
        final String _tmpEn_3;
        if (_cursorIndexOfEn == -1) {
          _tmpEn_3 = null;
        } else {
          _tmpEn_3 = _cursor.getString(_cursorIndexOfEn);
        }
        final String _tmpEs_3;
        if (_cursorIndexOfEs == -1) {
          _tmpEs_3 = null;
        } else {
          _tmpEs_3 = _cursor.getString(_cursorIndexOfEs);
        }
        final String _tmpPt_3;
        if (_cursorIndexOfPt == -1) {
          _tmpPt_3 = null;
        } else {
          _tmpPt_3 = _cursor.getString(_cursorIndexOfPt);
        }
        _tmpStage_title = new LALocalizedString(_tmpId_3,_tmpEn_3,_tmpEs_3,_tmpPt_3);
      }  else  {
        _tmpStage_title = null;
      }
      // Each numeric setter is called only when its column exists in the result, so an absent
      // column leaves whatever value the no-argument Stage constructor set.
      _tmpStage = new Stage();
      if (_cursorIndexOfId_1 != -1) {
        _tmpStage.setId(_cursor.getInt(_cursorIndexOfId_1));
      }
      if (_cursorIndexOfDaysFromBirthdate != -1) {
        _tmpStage.setDaysFromBirthdate(_cursor.getInt(_cursorIndexOfDaysFromBirthdate));
      }
      if (_cursorIndexOfDaysDuration != -1) {
        _tmpStage.setDaysDuration(_cursor.getInt(_cursorIndexOfDaysDuration));
      }
      _tmpStage.setTitle(_tmpStage_title);
    }  else  {
      _tmpStage = null;
    }
    _result = new LPPushUser();
    // Both the id and the flag are assigned only when their columns exist, and a NULL value is
    // kept as a null Integer or Boolean rather than turned into 0.
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId_4;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId_4 = null;
      } else {
        _tmpId_4 = _cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmpId_4);
    }
    if (_cursorIndexOfCurrentCard != -1) {
      final Boolean _tmpCurrentCard;
      final Integer _tmp;
      if (_cursor.isNull(_cursorIndexOfCurrentCard)) {
        _tmp = null;
      } else {
        _tmp = _cursor.getInt(_cursorIndexOfCurrentCard);
      }
      // Any non-zero stored value reads back as true, for example 1 or 2 gives true and 0 gives
      // false, while NULL stays null.
      _tmpCurrentCard = _tmp == null ? null : _tmp != 0;
      _result.setCurrentCard(_tmpCurrentCard);
    }
    // The embedded objects were resolved above and may each be null; they are attached last, after
    // the id and flag.
    _result.setTitle(_tmpTitle);
    _result.setText(_tmpText);
    _result.setLink(_tmpLink);
    _result.setStage(_tmpStage);
    return _result;
  }
}
