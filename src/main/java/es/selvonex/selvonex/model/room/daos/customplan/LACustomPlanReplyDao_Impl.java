/*
 * Reads and writes LACustomPlanReply rows. The reply's filter list is stored as a single text
 * column, and its LALocalizedString description is flattened into four columns: description_id,
 * description_en, description_es and description_pt. The constructor builds insert-or-replace,
 * delete-by-backID and update-by-backID adapters, whose bind methods share one column order and
 * the same filter and description conversion. Each write method runs in its own transaction.
 * getFromID maps the first row of a query supplied by the caller through cursorToObject, which
 * rebuilds the filter list and the description from those columns.
 */
package es.selvonex.selvonex.model.room.daos.customplan;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;

@SuppressWarnings("unchecked")
public final class LACustomPlanReplyDao_Impl implements LACustomPlanReplyDao {
  /**
   * Database used by every adapter, transaction and query in this class.
   */
  private final RoomDatabase __db;

  /**
   * A single converter instance serves both bind methods and cursorToObject, turning the filters
   * list into the text stored in `filters` and back again.
   */
  private final LAFilter.LAFilterConverter __lAFilterConverter = new LAFilter.LAFilterConverter();

  private final EntityInsertionAdapter<LACustomPlanReply> __insertionAdapterOfLACustomPlanReply;

  private final EntityDeletionOrUpdateAdapter<LACustomPlanReply> __deletionAdapterOfLACustomPlanReply;

  private final EntityDeletionOrUpdateAdapter<LACustomPlanReply> __updateAdapterOfLACustomPlanReply;

  public LACustomPlanReplyDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE replaces a row that clashes with a uniqueness constraint instead of failing. The
    // ten placeholders are, in order: backID, code, name, customPlanID, filterID, filters, then
    // the description id, en, es and pt.
    this.__insertionAdapterOfLACustomPlanReply = new EntityInsertionAdapter<LACustomPlanReply>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LACustomPlanReply`(`backID`,`code`,`name`,`customPlanID`,`filterID`,`filters`,`description_id`,`description_en`,`description_es`,`description_pt`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlanReply value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCustomPlanID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCustomPlanID());
        }
        if (value.getFilterID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFilterID());
        }
        // The filters list is converted to text before binding, and a null text from the converter
        // binds NULL.
        final String _tmp = __lAFilterConverter.fromList(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final LALocalizedString _tmpDescription = value.getDescription();
        // When a description is present, its id is bound directly while each of the three texts is
        // null-checked. A missing translation is therefore stored as NULL without dropping the
        // others.
        if (_tmpDescription != null) {
          stmt.bindLong(7, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDescription.getPt());
          }
        } else {
          // A null description stores NULL in all four columns. cursorToObject reads this back as
          // a null description, because it builds one only when some description column is
          // non-null.
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
      }
    };
    // Deletes by backID alone. A null backID binds NULL, which matches no row in SQL.
    this.__deletionAdapterOfLACustomPlanReply = new EntityDeletionOrUpdateAdapter<LACustomPlanReply>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LACustomPlanReply` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlanReply value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // OR ABORT turns a constraint violation into an exception that rolls back update's
    // transaction. Placeholders 1 to 10 follow the insert's order, and placeholder 11 is the WHERE
    // key.
    this.__updateAdapterOfLACustomPlanReply = new EntityDeletionOrUpdateAdapter<LACustomPlanReply>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LACustomPlanReply` SET `backID` = ?,`code` = ?,`name` = ?,`customPlanID` = ?,`filterID` = ?,`filters` = ?,`description_id` = ?,`description_en` = ?,`description_es` = ?,`description_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlanReply value) {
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
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getCustomPlanID() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getCustomPlanID());
        }
        if (value.getFilterID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getFilterID());
        }
        final String _tmp = __lAFilterConverter.fromList(value.getFilters());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final LALocalizedString _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(7, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
        }
        // Placeholder 11 repeats backID from placeholder 1, so an update rewrites every other
        // column of that row but never changes its key.
        if (value.backID == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.backID);
        }
      }
    };
  }

  /**
   * If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally rolls
   * the insert back.
   */
  @Override
  public void insert(LACustomPlanReply entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLACustomPlanReply.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * One transaction covers all the entities, so a failure on any one of them undoes the ones
   * already inserted.
   */
  @Override
  public void insert(LACustomPlanReply... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLACustomPlanReply.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A backID that matches no row deletes nothing and raises no error, because handle's row count
   * is discarded.
   */
  @Override
  public void delete(LACustomPlanReply entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLACustomPlanReply.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An entity whose backID matches no row updates nothing and raises no error.
   */
  @Override
  public void update(LACustomPlanReply entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLACustomPlanReply.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The query comes from the caller, and only its first row is mapped. Null is returned when there
   * are no rows, and the cursor is closed either way.
   */
  @Override
  public LACustomPlanReply getFromID(SimpleSQLiteQuery query) {
    Cursor _cursor = __db.query(query);
    try {
      if(_cursor.moveToFirst()) {
        return cursorToObject(_cursor);
      } else{
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  /**
   * Column indexes are looked up by name, so a field whose column the query did not select keeps
   * the value the no-argument constructor gave it. The description is the exception, because it is
   * always set.
   */
  private LACustomPlanReply cursorToObject(Cursor _cursor) {
    final int _columnIndexOfBackID = _cursor.getColumnIndex("backID");
    final int _columnIndexOfCode = _cursor.getColumnIndex("code");
    final int _columnIndexOfName = _cursor.getColumnIndex("name");
    final int _columnIndexOfCustomPlanID = _cursor.getColumnIndex("customPlanID");
    final int _columnIndexOfFilterID = _cursor.getColumnIndex("filterID");
    final int _columnIndexOfFilters = _cursor.getColumnIndex("filters");
    final int _columnIndexOfDescriptionId = _cursor.getColumnIndex("description_id");
    final int _columnIndexOfDescriptionEn = _cursor.getColumnIndex("description_en");
    final int _columnIndexOfDescriptionEs = _cursor.getColumnIndex("description_es");
    final int _columnIndexOfDescriptionPt = _cursor.getColumnIndex("description_pt");
    final LALocalizedString _tmpDescription;
    // A description is built only when at least one of its four columns is selected and non-null.
    // For example, a row with description_id NULL but description_en set still yields an
    // LALocalizedString, while a row with all four NULL yields null.
    if ((_columnIndexOfDescriptionId != -1 && !_cursor.isNull(_columnIndexOfDescriptionId)) || (_columnIndexOfDescriptionEn != -1 && !_cursor.isNull(_columnIndexOfDescriptionEn)) || (_columnIndexOfDescriptionEs != -1 && !_cursor.isNull(_columnIndexOfDescriptionEs)) || (_columnIndexOfDescriptionPt != -1 && !_cursor.isNull(_columnIndexOfDescriptionPt))) {
      final int _tmpDescriptionId;
      // Inside a built description, an unselected id column becomes 0 and unselected text columns
      // become null.
      if (_columnIndexOfDescriptionId == -1) {
        _tmpDescriptionId = 0;
      } else {
        // getInt is called even when description_id is NULL, as long as some other description
        // column was non-null.
        _tmpDescriptionId = _cursor.getInt(_columnIndexOfDescriptionId);
      }
      final String _tmpDescriptionEn;
      if (_columnIndexOfDescriptionEn == -1) {
        _tmpDescriptionEn = null;
      } else {
        _tmpDescriptionEn = _cursor.getString(_columnIndexOfDescriptionEn);
      }
      final String _tmpDescriptionEs;
      if (_columnIndexOfDescriptionEs == -1) {
        _tmpDescriptionEs = null;
      } else {
        _tmpDescriptionEs = _cursor.getString(_columnIndexOfDescriptionEs);
      }
      final String _tmpDescriptionPt;
      if (_columnIndexOfDescriptionPt == -1) {
        _tmpDescriptionPt = null;
      } else {
        _tmpDescriptionPt = _cursor.getString(_columnIndexOfDescriptionPt);
      }
      _tmpDescription = new LALocalizedString(_tmpDescriptionId,_tmpDescriptionEn,_tmpDescriptionEs,_tmpDescriptionPt);
    }  else  {
      _tmpDescription = null;
    }
    final LACustomPlanReply res=  new LACustomPlanReply();
    if(_columnIndexOfBackID != -1) {
      if (_cursor.isNull(_columnIndexOfBackID)) {
        res.backID = null;
      } else {
        res.backID = _cursor.getInt(_columnIndexOfBackID);
      }
    }
    // getString returns null for a NULL column, so code and name need no isNull check.
    if (_columnIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = _cursor.getString(_columnIndexOfCode);
      res.setCode(_tmpCode);
    }
    if (_columnIndexOfName != -1) {
      final String _tmpName;
      _tmpName = _cursor.getString(_columnIndexOfName);
      res.setName(_tmpName);
    }
    if (_columnIndexOfCustomPlanID != -1) {
      final Integer _tmpCustomPlanID;
      // getInt cannot signal NULL, so the isNull checks keep a NULL customPlanID or filterID as
      // null rather than a number.
      if (_cursor.isNull(_columnIndexOfCustomPlanID)) {
        _tmpCustomPlanID = null;
      } else {
        _tmpCustomPlanID = _cursor.getInt(_columnIndexOfCustomPlanID);
      }
      res.setCustomPlanID(_tmpCustomPlanID);
    }
    if (_columnIndexOfFilterID != -1) {
      final Integer _tmpFilterID;
      if (_cursor.isNull(_columnIndexOfFilterID)) {
        _tmpFilterID = null;
      } else {
        _tmpFilterID = _cursor.getInt(_columnIndexOfFilterID);
      }
      res.setFilterID(_tmpFilterID);
    }
    if (_columnIndexOfFilters != -1) {
      final String _tmp;
      _tmp = _cursor.getString(_columnIndexOfFilters);
      // The stored text goes through the converter even when the column is NULL, so the resulting
      // list depends on how fromStringToArrayList handles null.
      res.setFilters(__lAFilterConverter.fromStringToArrayList(_tmp));
    }
    // This runs even when no description column was selected, so such a query sets the description
    // to null.
    res.setDescription(_tmpDescription);
    return res;
  }
}
