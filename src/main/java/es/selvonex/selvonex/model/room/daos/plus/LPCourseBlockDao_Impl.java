/*
 * Stores LPCourseBlock objects in the LPCourseBlock SQLite table and reads them back through a
 * RoomDatabase. The constructor builds three statement adapters, one each for insert, delete and
 * update, and each binds an entity's fields to positional parameters. The title is flattened into
 * four title_ columns, and the video list is stored as text produced by a converter. Each write
 * method runs its adapter inside its own transaction. Reads run a caller-supplied query and
 * rebuild a block from the first row via cursorToCourseBlock.
 */
package es.selvonex.selvonex.model.room.daos.plus;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;

public final class LPCourseBlockDao_Impl implements LPCourseBlockDao {
  private final RoomDatabase __db;

  /**
   * Used by both write binders and by the row reader: fromList turns the video list into the text
   * stored in the videos column, and fromStringToArrayList turns it back, so changing its format
   * affects rows already stored.
   */
  private final LPCourseVideo.LPCourseVideoConverter videoConverter = new LPCourseVideo.LPCourseVideoConverter();

  private final EntityInsertionAdapter<LPCourseBlock> __insertionAdapterOfLPCourseBlock;

  private final EntityDeletionOrUpdateAdapter<LPCourseBlock> __deletionAdapterOfLPCourseBlock;

  private final EntityDeletionOrUpdateAdapter<LPCourseBlock> __updateAdapterOfLPCourseBlock;

  public LPCourseBlockDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds parameters 1 to 7 in the INSERT's column order; because of OR REPLACE, inserting a
    // block whose id already exists replaces the stored row instead of failing.
    this.__insertionAdapterOfLPCourseBlock = new EntityInsertionAdapter<LPCourseBlock>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LPCourseBlock`(`id`,`sorting`,`videos`,`title_id`,`title_en`,`title_es`,`title_pt`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseBlock value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getSorting() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSorting());
        }

        // A null result from the converter stores SQL NULL in the videos column.
        String _tmp = videoConverter.fromList(value.getVideos());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }

        // A null title nulls all four title columns, which is exactly the state
        // cursorToCourseBlock reads back as a null title.
        final LALocalizedString _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          stmt.bindLong(4, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTitle.getPt());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
      }
    };
    this.__deletionAdapterOfLPCourseBlock = new EntityDeletionOrUpdateAdapter<LPCourseBlock>(__db) {
      @Override
      public String createQuery() {
        // Only the id is bound, so the block's other fields play no part in choosing the row to
        // delete.
        return "DELETE FROM `LPCourseBlock` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseBlock value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLPCourseBlock = new EntityDeletionOrUpdateAdapter<LPCourseBlock>(__db) {
      @Override
      public String createQuery() {
        // Binds the same seven values as the insert, then the id again as parameter 8 for the
        // WHERE clause; OR ABORT makes a constraint conflict abort the statement.
        return "UPDATE OR ABORT `LPCourseBlock` SET `id` = ?,`sorting` = ?,`videos` = ?,`title_id` = ?,`title_en` = ?,`title_es` = ?,`title_pt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseBlock value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getSorting() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getSorting());
        }

        String _tmp = videoConverter.fromList(value.getVideos());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }

        final LALocalizedString _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          stmt.bindLong(4, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTitle.getPt());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }

        // The row is matched by the block's current id; with a null id the test id = NULL matches
        // no row, so nothing is updated.
        if (value.getId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final LPCourseBlock entities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLPCourseBlock.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LPCourseBlock... entities) {
    __db.beginTransaction();
    try {
      // All entities are written in one transaction, so a failure on any of them leaves none
      // inserted.
      __insertionAdapterOfLPCourseBlock.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LPCourseBlock entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLPCourseBlock.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LPCourseBlock entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLPCourseBlock.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LPCourseBlock getFromID(SimpleSQLiteQuery query) {
    // The caller's query must select the columns cursorToCourseBlock reads; only the first row is
    // used, null is returned for an empty result, and the cursor is closed even if mapping throws.
    final Cursor _cursor = __db.query(query);
    try {
      if(_cursor.moveToFirst()) {
        return cursorToCourseBlock(_cursor);
      } else {
        return null;
      }
    } finally {
      _cursor.close();
    }
  }

  private LPCourseBlock cursorToCourseBlock(Cursor _cursor) {
    // getColumnIndex gives -1 for a column the query did not select, and each such field is then
    // skipped, keeping the value a new LPCourseBlock starts with.
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSorting = _cursor.getColumnIndex("sorting");
    final int _cursorIndexOfVideos = _cursor.getColumnIndex("videos");
    final int _idIndex = _cursor.getColumnIndex("title_id");
    final int _enIndex = _cursor.getColumnIndex("title_en");
    final int _esIndex = _cursor.getColumnIndex("title_es");
    final int _ptIndex = _cursor.getColumnIndex("title_pt");
    final LALocalizedString _tmpTitle;
    // The title is only built when at least one of its columns holds a value
    if (!((_idIndex==-1 || _cursor.isNull(_idIndex)) && (_enIndex==-1 || _cursor.isNull(_enIndex)) && (_esIndex==-1 || _cursor.isNull(_esIndex)) && (_ptIndex==-1 || _cursor.isNull(_ptIndex)))) {
      // Unselected title columns fall back to 0 for the id and null for the texts; for example, a
      // query selecting only title_en, holding a value, yields a title with id 0 and that English
      // text.
      final int _tmpId = _idIndex == -1 ? 0 : _cursor.getInt(_idIndex);
      final String _tmpEn = _enIndex == -1 ? null : _cursor.getString(_enIndex);
      final String _tmpEs = _esIndex == -1 ? null : _cursor.getString(_esIndex);
      final String _tmpPt = _ptIndex == -1 ? null : _cursor.getString(_ptIndex);
      _tmpTitle = new LALocalizedString(_tmpId, _tmpEn, _tmpEs, _tmpPt);
    }  else  {
      _tmpTitle = null;
    }

    LPCourseBlock _item = new LPCourseBlock();

    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (_cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = _cursor.getInt(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfSorting != -1) {
      final Integer _tmpSorting;
      if (_cursor.isNull(_cursorIndexOfSorting)) {
        _tmpSorting = null;
      } else {
        _tmpSorting = _cursor.getInt(_cursorIndexOfSorting);
      }
      _item.setSorting(_tmpSorting);
    }
    if (_cursorIndexOfVideos != -1) {
      final String _tmpVideos;
      // No isNull check is made here; the converter receives whatever getString returns for this
      // column.
      _tmpVideos = _cursor.getString(_cursorIndexOfVideos);
      _item.setVideos(videoConverter.fromStringToArrayList(_tmpVideos));
    }

    _item.setTitle(_tmpTitle);

    return _item;
  }
}
