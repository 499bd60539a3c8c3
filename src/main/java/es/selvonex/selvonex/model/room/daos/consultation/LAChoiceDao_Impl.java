/*
 * Implements the choice DAO on top of a RoomDatabase. Three statement adapters built in the
 * constructor turn an LAChoice into SQL parameters: one for insert-or-replace, one for delete by
 * backID and one for update by backID. Each write method wraps its adapter call in a transaction.
 * Reads run a query and pass the first cursor row to one of three private converters, which
 * rebuild a notice, question or choice by column name. One LAFilterConverter serves both writes
 * and reads, and a localized name is spread over four name_ columns.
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
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;

import java.util.Set;

@SuppressWarnings("unchecked")
public final class LAChoiceDao_Impl implements LAChoiceDao {
  /**
   * Database that every statement, transaction, cursor and invalidation tracker in this class
   * comes from.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once in the constructor; it turns a choice into the 18 parameters of the insert
   * statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLAChoice;

  /**
   * Binds only backID, the single parameter of the delete statement.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAChoice;

  /**
   * Binds 19 parameters: the 18 column values, followed by backID again for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAChoice;

  /**
   * One converter instance serves both directions: fromList flattens a choice's filters into the
   * filters column on write, and fromStringToArrayList rebuilds the list when questions and
   * choices are read.
   */
  private final LAFilter.LAFilterConverter __lAFilterConverter = new LAFilter.LAFilterConverter();

  /**
   * The adapters capture __db here, so a DAO instance works only with the database it was built
   * with.
   */
  public LAChoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLAChoice = new EntityInsertionAdapter<LAChoice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes an insert that hits a uniqueness conflict remove the existing row and
        // store this one, instead of throwing. The column order here fixes the parameter numbers
        // that bind uses below.
        return "INSERT OR REPLACE INTO `LAChoice`(`backID`,`ordering`,`code`,`goTo`,`image`,`keywords`,`deleteDate`,`noticeID`,`goToQuestionID`,`goToReplyID`,`goToPlanID`,`goToThemeID`,`questionID`,`filters`,`name_id`,`name_en`,`name_es`,`name_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAChoice value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getOrdering() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrdering());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getGoTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGoTo());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeywords());
        }
        // deleteDate is read straight from the field rather than through a getter, matching how
        // the choice converter writes it back.
        if (value.deleteDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deleteDate);
        }
        if (value.getNoticeID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNoticeID());
        }
        if (value.getGoToQuestionID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGoToQuestionID());
        }
        if (value.getGoToReplyID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getGoToReplyID());
        }
        if (value.getGoToPlanID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGoToPlanID());
        }
        if (value.getGoToThemeID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getGoToThemeID());
        }
        if (value.getQuestionID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getQuestionID());
        }
        // The filter list is stored as a single string; when the converter returns null, the
        // column is set to NULL.
        final String _tmp;
        _tmp = __lAFilterConverter.fromList(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        // The localized name is flattened into name_id, name_en, name_es and name_pt. When a name
        // is present, name_id is always bound as a number. So a name with id 7 and all three texts
        // null still stores a non-NULL name_id, and it reads back as a name object, not null.
        final LALocalizedString _tmpName;
        _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(15, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpName.getPt());
          }
        } else {
          // A missing name leaves all four columns NULL, which is exactly the case the readers map
          // back to a null name.
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
      }
    };
    // Deletes by key only; the other fields of the passed choice are ignored. A choice whose
    // backID is null binds NULL, and backID = NULL matches no row, so nothing is deleted.
    this.__deletionAdapterOfLAChoice = new EntityDeletionOrUpdateAdapter<LAChoice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LAChoice` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAChoice value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLAChoice = new EntityDeletionOrUpdateAdapter<LAChoice>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement with an exception, and the
        // update method's transaction then rolls it back. The WHERE clause keys on backID, so the
        // key itself cannot be changed through this statement.
        return "UPDATE OR ABORT `LAChoice` SET `backID` = ?,`ordering` = ?,`code` = ?,`goTo` = ?,`image` = ?,`keywords` = ?,`deleteDate` = ?,`noticeID` = ?,`goToQuestionID` = ?,`goToReplyID` = ?,`goToPlanID` = ?,`goToThemeID` = ?,`questionID` = ?,`filters` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAChoice value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getOrdering() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOrdering());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getGoTo() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getGoTo());
        }
        if (value.getImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getImage());
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getKeywords());
        }
        if (value.deleteDate == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.deleteDate);
        }
        if (value.getNoticeID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getNoticeID());
        }
        if (value.getGoToQuestionID() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getGoToQuestionID());
        }
        if (value.getGoToReplyID() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getGoToReplyID());
        }
        if (value.getGoToPlanID() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getGoToPlanID());
        }
        if (value.getGoToThemeID() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getGoToThemeID());
        }
        if (value.getQuestionID() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, value.getQuestionID());
        }
        final String _tmp;
        _tmp = __lAFilterConverter.fromList(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp);
        }
        final LALocalizedString _tmpName;
        _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(15, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpName.getPt());
          }
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
        }
        // Parameter 19 is the WHERE key, bound from the same backID as parameter 1. A null backID
        // matches no row, so the update changes nothing.
        if (value.backID == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindLong(19, value.backID);
        }
      }
    };
  }

  @Override
  public void insert(final LAChoice entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAChoice.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LAChoice... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAChoice.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LAChoice entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLAChoice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LAChoice entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLAChoice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LAQuestion getLAQuestionForLAChoice(int choiceID) {
    final String _sql = "SELECT * FROM LAQuestion WHERE backID IN (SELECT questionID from LAChoice where backID =?)";
    // The pooled statement is sized for one argument and has to be released after use. It is
    // released in finally, after the cursor is closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, choiceID);
    final Cursor _cursor = __db.query(_statement);
    try {
      final LAQuestion _result;
      // moveToFirst fails on an empty result, which is how a missing choice or a null questionID
      // becomes a null return; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<LANotice> getNoticeForChoice(Integer noticeID) {
    final String _sql = "SELECT * FROM LANotice WHERE backID =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (noticeID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, noticeID);
    }
    // Every recomputation reuses the bound statement, so it is released only in finalize below,
    // not after each query.
    return new ComputableLiveData<LANotice>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LANotice compute() {
        // The observer is created and registered on the first computation only, since _observer
        // stays set afterwards.
        if (_observer == null) {
          // Watches only the LANotice table, so edits to LAChoice rows do not trigger a refresh.
          // Any notice change marks the data stale and schedules a new compute.
          _observer = new InvalidationTracker.Observer("LANotice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          // Registered weakly, so the tracker does not keep this LiveData alive. The _observer
          // field holds the strong reference for as long as the LiveData object exists.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LANotice _result;
          // Zero rows, as with an unknown notice id, yield null rather than an exception.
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

      // Returns the shared statement to the pool once this LiveData object is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LAChoice getFromID(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LAChoice _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Rebuilds a notice from the current cursor row by column name. getColumnIndex gives -1 for a
   * column the query did not select, and each field is assigned only when its column is present.
   */
  private LANotice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLANotice(
      Cursor cursor) {
    final LALocalizedString _tmpText;
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfTitle = cursor.getColumnIndex("title");
    final int _cursorIndexOfAlertBaby = cursor.getColumnIndex("alertBaby");
    final int _cursorIndexOfTextId = cursor.getColumnIndex("text_id");
    final int _cursorIndexOfTextEn = cursor.getColumnIndex("text_en");
    final int _cursorIndexOfTextEs = cursor.getColumnIndex("text_es");
    final int _cursorIndexOfTextPt = cursor.getColumnIndex("text_pt");
    // The text object exists only if at least one of its four columns is present and non-NULL. A
    // row with all four NULL yields a null text, mirroring how a missing name is stored.
    if ((_cursorIndexOfTextId != -1 && !cursor.isNull(_cursorIndexOfTextId)) || (_cursorIndexOfTextEn != -1 && !cursor.isNull(_cursorIndexOfTextEn)) || (_cursorIndexOfTextEs != -1 && !cursor.isNull(_cursorIndexOfTextEs)) || (_cursorIndexOfTextPt != -1 && !cursor.isNull(_cursorIndexOfTextPt))) {
      final int _tmpId;
      // An absent text_id column falls back to 0 for the primitive id; absent language columns
      // become null.
      _tmpId = _cursorIndexOfTextId == -1 ? 0 : cursor.getInt(_cursorIndexOfTextId);
      final String _tmpEn;
      _tmpEn = _cursorIndexOfTextEn == -1 ? null : cursor.getString(_cursorIndexOfTextEn);
      final String _tmpEs;
      _tmpEs = _cursorIndexOfTextEs == -1 ? null : cursor.getString(_cursorIndexOfTextEs);
      final String _tmpPt;
      _tmpPt = _cursorIndexOfTextPt == -1 ? null : cursor.getString(_cursorIndexOfTextPt);
      _tmpText = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpText = null;
    }
    final LANotice _entity = new LANotice();
    // backID keeps SQL NULL as a null Integer instead of reading it as a number.
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      }  else  {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfTitle != -1) {
      _entity.setTitle(cursor.getString(_cursorIndexOfTitle));
    }
    if (_cursorIndexOfAlertBaby != -1) {
      final Integer _tmpAlertBaby;
      if (cursor.isNull(_cursorIndexOfAlertBaby)) {
        _tmpAlertBaby = null;
      }  else  {
        _tmpAlertBaby = cursor.getInt(_cursorIndexOfAlertBaby);
      }
      // alertBaby is stored as an integer. NULL maps to null, 0 to false, and any other value,
      // such as 1 or 2, to true.
      _entity.setAlertBaby(_tmpAlertBaby == null ? null : _tmpAlertBaby != 0);
    }
    // The text is set after all plain fields, and it may be null.
    _entity.setText(_tmpText);
    return _entity;
  }

  /**
   * Rebuilds a question the same way: absent columns are skipped, nullable integers keep NULL as
   * null, and the four name_ columns become one name object or null.
   */
  private LAQuestion __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(
      Cursor cursor) {
    final LALocalizedString _tmpName;
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfThemeID = cursor.getColumnIndex("themeID");
    final int _cursorIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _cursorIndexOfFilters = cursor.getColumnIndex("filters");
    final int _cursorIndexOfName_id = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfName_en = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfName_es = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfName_pt = cursor.getColumnIndex("name_pt");
    if ((_cursorIndexOfName_id != -1 && !cursor.isNull(_cursorIndexOfName_id)) || (_cursorIndexOfName_en != -1 && !cursor.isNull(_cursorIndexOfName_en)) || (_cursorIndexOfName_es != -1 && !cursor.isNull(_cursorIndexOfName_es)) || (_cursorIndexOfName_pt != -1 && !cursor.isNull(_cursorIndexOfName_pt))) {
      final int _tmpId;
      _tmpId = _cursorIndexOfName_id == -1 ? 0 : cursor.getInt(_cursorIndexOfName_id);
      final String _tmpEn;
      _tmpEn = _cursorIndexOfName_en == -1 ? null : cursor.getString(_cursorIndexOfName_en);
      final String _tmpEs;
      _tmpEs = _cursorIndexOfName_es == -1 ? null : cursor.getString(_cursorIndexOfName_es);
      final String _tmpPt;
      _tmpPt = _cursorIndexOfName_pt == -1 ? null : cursor.getString(_cursorIndexOfName_pt);
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LAQuestion _entity = new LAQuestion();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      }  else  {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfOrdering != -1) {
      final Integer _tmpOrdering;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmpOrdering = null;
      }  else  {
        _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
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
    // themeID, like ordering and noticeID, goes through the null check so that NULL stays null
    // instead of becoming a number.
    if (_cursorIndexOfThemeID != -1) {
      final Integer _tmpThemeID;
      if (cursor.isNull(_cursorIndexOfThemeID)) {
        _tmpThemeID = null;
      }  else  {
        _tmpThemeID = cursor.getInt(_cursorIndexOfThemeID);
      }
      _entity.setThemeID(_tmpThemeID);
    }
    if (_cursorIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmpNoticeID = null;
      }  else  {
        _tmpNoticeID = cursor.getInt(_cursorIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    // The stored filter string is handed to the shared converter, which decides what a NULL column
    // becomes.
    if (_cursorIndexOfFilters != -1) {
      final String _tmpFilters;
      _tmpFilters = cursor.getString(_cursorIndexOfFilters);
      _entity.setFilters(__lAFilterConverter.fromStringToArrayList(_tmpFilters));
    }
    _entity.setName(_tmpName);
    return _entity;
  }

  /**
   * Does the reverse of the insert adapter's bind. It reads, by name, every column that bind
   * writes into a new choice, keeps NULL integers as null and leaves fields with absent columns
   * untouched.
   */
  private LAChoice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(
      Cursor cursor) {
    final LALocalizedString _tmpName;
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
    final int _cursorIndexOfName_id = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfName_en = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfName_es = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfName_pt = cursor.getColumnIndex("name_pt");
    // Same all-NULL test as for questions: a choice stored without a name, with all four name
    // columns NULL, comes back with a null name.
    if ((_cursorIndexOfName_id != -1 && !cursor.isNull(_cursorIndexOfName_id)) || (_cursorIndexOfName_en != -1 && !cursor.isNull(_cursorIndexOfName_en)) || (_cursorIndexOfName_es != -1 && !cursor.isNull(_cursorIndexOfName_es)) || (_cursorIndexOfName_pt != -1 && !cursor.isNull(_cursorIndexOfName_pt))) {
      final int _tmpId;
      _tmpId = _cursorIndexOfName_id == -1 ? 0 : cursor.getInt(_cursorIndexOfName_id);
      final String _tmpEn;
      _tmpEn = _cursorIndexOfName_en == -1 ? null : cursor.getString(_cursorIndexOfName_en);
      final String _tmpEs;
      _tmpEs = _cursorIndexOfName_es == -1 ? null : cursor.getString(_cursorIndexOfName_es);
      final String _tmpPt;
      _tmpPt = _cursorIndexOfName_pt == -1 ? null : cursor.getString(_cursorIndexOfName_pt);
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LAChoice _entity = new LAChoice();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _entity.backID = null;
      }  else  {
        _entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfOrdering != -1) {
      final Integer _tmpOrdering;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmpOrdering = null;
      }  else  {
        _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfCode != -1) {
      _entity.setCode(cursor.getString(_cursorIndexOfCode));
    }
    if (_cursorIndexOfGoTo != -1) {
      final Integer _tmpGoTo;
      if (cursor.isNull(_cursorIndexOfGoTo)) {
        _tmpGoTo = null;
      }  else  {
        _tmpGoTo = cursor.getInt(_cursorIndexOfGoTo);
      }
      _entity.setGoTo(_tmpGoTo);
    }
    if (_cursorIndexOfImage != -1) {
      _entity.setImage(cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfKeywords != -1) {
      _entity.setKeywords(cursor.getString(_cursorIndexOfKeywords));
    }
    if (_cursorIndexOfDeleteDate != -1) {
      // Written straight to the field, the same one the adapters read in bind.
      _entity.deleteDate = cursor.getString(_cursorIndexOfDeleteDate);
    }
    if (_cursorIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmpNoticeID = null;
      }  else  {
        _tmpNoticeID = cursor.getInt(_cursorIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_cursorIndexOfGoToQuestionID != -1) {
      final Integer _tmpGoToQuestionID;
      if (cursor.isNull(_cursorIndexOfGoToQuestionID)) {
        _tmpGoToQuestionID = null;
      }  else  {
        _tmpGoToQuestionID = cursor.getInt(_cursorIndexOfGoToQuestionID);
      }
      _entity.setGoToQuestionID(_tmpGoToQuestionID);
    }
    if (_cursorIndexOfGoToReplyID != -1) {
      final Integer _tmpGoToReplyID;
      if (cursor.isNull(_cursorIndexOfGoToReplyID)) {
        _tmpGoToReplyID = null;
      }  else  {
        _tmpGoToReplyID = cursor.getInt(_cursorIndexOfGoToReplyID);
      }
      _entity.setGoToReplyID(_tmpGoToReplyID);
    }
    if (_cursorIndexOfGoToPlanID != -1) {
      final Integer _tmpGoToPlanID;
      if (cursor.isNull(_cursorIndexOfGoToPlanID)) {
        _tmpGoToPlanID = null;
      }  else  {
        _tmpGoToPlanID = cursor.getInt(_cursorIndexOfGoToPlanID);
      }
      _entity.setGoToPlanID(_tmpGoToPlanID);
    }
    if (_cursorIndexOfGoToThemeID != -1) {
      final Integer _tmpGoToThemeID;
      if (cursor.isNull(_cursorIndexOfGoToThemeID)) {
        _tmpGoToThemeID = null;
      }  else  {
        _tmpGoToThemeID = cursor.getInt(_cursorIndexOfGoToThemeID);
      }
      _entity.setGoToThemeID(_tmpGoToThemeID);
    }
    // questionID is the link that getLAQuestionForLAChoice's subquery follows. A choice read back
    // with a null questionID therefore has no parent question through that lookup.
    if (_cursorIndexOfQuestionID != -1) {
      final Integer _tmpQuestionID;
      if (cursor.isNull(_cursorIndexOfQuestionID)) {
        _tmpQuestionID = null;
      }  else  {
        _tmpQuestionID = cursor.getInt(_cursorIndexOfQuestionID);
      }
      _entity.setQuestionID(_tmpQuestionID);
    }
    if (_cursorIndexOfFilters != -1) {
      final String _tmpFilters;
      _tmpFilters = cursor.getString(_cursorIndexOfFilters);
      // Same filter conversion as for questions; filters round-trip only as far as fromList and
      // fromStringToArrayList invert each other.
      _entity.setFilters(__lAFilterConverter.fromStringToArrayList(_tmpFilters));
    }
    _entity.setName(_tmpName);
    return _entity;
  }
}
