/*
 * Maps LPCourseVideo objects to and from one flat table, where the title, description and URL
 * (each a LALocalizedString) and the LPCourseVideoWatched record are stored as prefixed columns
 * beside the video's own fields. The three write adapters are built once in the constructor and
 * share the database handle. Insert, delete and update each run inside their own transaction. All
 * three reads go through one private mapper that turns a cursor row back into a nested
 * LPCourseVideo. The two LiveData reads register table observers on first compute and re-run their
 * query after the watched tables change.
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
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class LPCourseVideoDao_Impl implements LPCourseVideoDao {
  /**
   * Shared by every adapter and query here; transactions, invalidation tracking and the query
   * executor all come from this one handle.
   */
  private final RoomDatabase __db;

  /**
   * Writes all 22 columns with INSERT OR REPLACE, so inserting a video whose id already exists
   * replaces that row instead of failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLPCourseVideo;

  /**
   * Deletes by primary key only; no other field of the passed entity is read.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLPCourseVideo;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLPCourseVideo;

  public LPCourseVideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The bind indices below must follow the column order in the SQL string, 1 to 22; adding a
    // column means shifting every later index in both the insert and the update adapter.
    this.__insertionAdapterOfLPCourseVideo = new EntityInsertionAdapter<LPCourseVideo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LPCourseVideo`(`id`,`sorting`,`secDuration`,`image`,`courseID`,`title_id`,`title_en`,`title_es`,`title_pt`,`desc_id`,`desc_en`,`desc_es`,`desc_pt`,`url_id`,`url_en`,`url_es`,`url_pt`,`watched_id`,`watched_userID`,`watched_lpCourseVideo`,`watched_lastView`,`watched_secondsWatched`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseVideo value) {
        // Boxed fields map null to SQL NULL and any other value to bindLong or bindString; this
        // pattern repeats for every nullable field.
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
        if (value.getSecDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSecDuration());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getCourseID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseID());
        }
        // Title fills parameters 6 to 9. When the whole object is null all four are NULL, which
        // the mapper later reads back as a null title.
        final LALocalizedString _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          // The embedded id is bound with no null check, unlike the text fields beside it.
          stmt.bindLong(6, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTitle.getPt());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final LALocalizedString _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(10, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final LALocalizedString _tmpUrl = value.getUrl();
        if (_tmpUrl != null) {
          stmt.bindLong(14, _tmpUrl.getId());
          if (_tmpUrl.getEn() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUrl.getEn());
          }
          if (_tmpUrl.getEs() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUrl.getEs());
          }
          if (_tmpUrl.getPt() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUrl.getPt());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        // The watched record fills parameters 18 to 22; unlike the localized strings, each of its
        // fields, id included, is checked for null separately.
        final LPCourseVideoWatched _tmpWatched = value.getWatched();
        if (_tmpWatched != null) {
          if (_tmpWatched.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpWatched.getId());
          }
          if (_tmpWatched.getUserID() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpWatched.getUserID());
          }
          if (_tmpWatched.getLpCourseVideo() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpWatched.getLpCourseVideo());
          }
          if (_tmpWatched.getLastView() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpWatched.getLastView());
          }
          if (_tmpWatched.getSecondsWatched() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpWatched.getSecondsWatched());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
      }
    };
    // A null id binds NULL, and `id = NULL` is never true in SQL, so deleting an entity with no id
    // removes no row.
    this.__deletionAdapterOfLPCourseVideo = new EntityDeletionOrUpdateAdapter<LPCourseVideo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LPCourseVideo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseVideo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLPCourseVideo = new EntityDeletionOrUpdateAdapter<LPCourseVideo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation fail this statement. Parameters 1 to 22 are the
        // new values and parameter 23 is the WHERE key.
        return "UPDATE OR ABORT `LPCourseVideo` SET `id` = ?,`sorting` = ?,`secDuration` = ?,`image` = ?,`courseID` = ?,`title_id` = ?,`title_en` = ?,`title_es` = ?,`title_pt` = ?,`desc_id` = ?,`desc_en` = ?,`desc_es` = ?,`desc_pt` = ?,`url_id` = ?,`url_en` = ?,`url_es` = ?,`url_pt` = ?,`watched_id` = ?,`watched_userID` = ?,`watched_lpCourseVideo` = ?,`watched_lastView` = ?,`watched_secondsWatched` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseVideo value) {
        // Parameters 1 to 22 are bound exactly as in the insertion adapter, and the two must be
        // kept in step when columns change.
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
        if (value.getSecDuration() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getSecDuration());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getCourseID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getCourseID());
        }
        final LALocalizedString _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          stmt.bindLong(6, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpTitle.getPt());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        final LALocalizedString _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(10, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
        }
        final LALocalizedString _tmpUrl = value.getUrl();
        if (_tmpUrl != null) {
          stmt.bindLong(14, _tmpUrl.getId());
          if (_tmpUrl.getEn() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpUrl.getEn());
          }
          if (_tmpUrl.getEs() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpUrl.getEs());
          }
          if (_tmpUrl.getPt() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpUrl.getPt());
          }
        } else {
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final LPCourseVideoWatched _tmpWatched = value.getWatched();
        if (_tmpWatched != null) {
          if (_tmpWatched.getId() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpWatched.getId());
          }
          if (_tmpWatched.getUserID() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindLong(19, _tmpWatched.getUserID());
          }
          if (_tmpWatched.getLpCourseVideo() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpWatched.getLpCourseVideo());
          }
          if (_tmpWatched.getLastView() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpWatched.getLastView());
          }
          if (_tmpWatched.getSecondsWatched() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpWatched.getSecondsWatched());
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
        }
        // The WHERE key is taken from the same getter as parameter 1, so the SET clause writes the
        // row's id back unchanged, and an entity with a null id matches no row.
        if (value.getId() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindLong(23, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(LPCourseVideo entities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLPCourseVideo.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LPCourseVideo... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLPCourseVideo.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LPCourseVideo entity) {
    __db.beginTransaction();
    try {
      // The count of affected rows returned by handle is not used, so deleting a row that does not
      // exist passes silently.
      __deletionAdapterOfLPCourseVideo.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LPCourseVideo entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLPCourseVideo.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LPCourseVideo>> getWatchingVideos() {
    // Picks each video whose id appears as lpCourseVideo in at least one LPCourseVideoWatched row;
    // the IN test only checks membership.
    final String _sql = "SELECT * FROM LPCourseVideo WHERE id IN (SELECT lpCourseVideo FROM LPCourseVideoWatched ORDER BY lastView DESC)";
    // The statement is acquired once with no bound arguments and reused by every recompute until
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LPCourseVideo>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute. It is held here because the tracker keeps only a weak
      // reference, so the observer lives as long as this object.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LPCourseVideo> compute() {
        if (_observer == null) {
          // Both tables are watched because the query reads both, so a new watch record or a
          // changed video triggers a recompute on the query executor.
          _observer = new InvalidationTracker.Observer("LPCourseVideo","LPCourseVideoWatched") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute runs the query again in full and emits a new list, never a patched one.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Sized from the cursor's row count, so an empty result gives an empty list, not null.
          final List<LPCourseVideo> _result = new ArrayList<LPCourseVideo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LPCourseVideo _item = __v_es_selvonex_selvonex_model_room_entities_plus_course_LPCourseVideo__readVideo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once this object is garbage collected, which may happen long
      // after the LiveData stops being observed.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<LPCourseVideo> getVideo(int videoID) {
    final String _sql = "SELECT * FROM LPCourseVideo WHERE id = ?";
    // The id is bound once here, so this LiveData always tracks the one video requested; another
    // id needs another call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, videoID);
    return new ComputableLiveData<LPCourseVideo>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LPCourseVideo compute() {
        if (_observer == null) {
          // Only LPCourseVideo is watched, since this query reads no other table.
          _observer = new InvalidationTracker.Observer("LPCourseVideo") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LPCourseVideo _result;
          // Only the first row is mapped; when no video has the id, the LiveData emits null, for
          // instance after that row is deleted.
          if(_cursor.moveToFirst()) {
            _result = __v_es_selvonex_selvonex_model_room_entities_plus_course_LPCourseVideo__readVideo(_cursor);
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
  public LPCourseVideo getFromID(SimpleSQLiteQuery query) {
    // Runs at once on the caller's thread with a query the caller builds, and it has no observer,
    // so later table changes are not reported. The query must return the columns the mapper reads:
    // any it leaves out are treated as absent, not as errors.
    final Cursor _cursor = __db.query(query);
    try {
      final LPCourseVideo _result;
      if(_cursor.moveToFirst()) {
        _result = __v_es_selvonex_selvonex_model_room_entities_plus_course_LPCourseVideo__readVideo(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Shared by all three reads. Columns are found by name on each call, and a result of -1 marks a
   * column the query did not return, so partial projections still map.
   */
  private LPCourseVideo __v_es_selvonex_selvonex_model_room_entities_plus_course_LPCourseVideo__readVideo(
      final Cursor _cursor) {
    final LPCourseVideo _result;
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfSorting = _cursor.getColumnIndex("sorting");
    final int _cursorIndexOfSecDuration = _cursor.getColumnIndex("secDuration");
    final int _cursorIndexOfImage = _cursor.getColumnIndex("image");
    final int _cursorIndexOfCourseID = _cursor.getColumnIndex("courseID");
    final int _cursorIndexOfIdTitle = _cursor.getColumnIndex("title_id");
    final int _cursorIndexOfEn = _cursor.getColumnIndex("title_en");
    final int _cursorIndexOfEs = _cursor.getColumnIndex("title_es");
    final int _cursorIndexOfPt = _cursor.getColumnIndex("title_pt");
    final int _cursorIndexOfIdDescription = _cursor.getColumnIndex("desc_id");
    final int _cursorIndexOfEn_1 = _cursor.getColumnIndex("desc_en");
    final int _cursorIndexOfEs_1 = _cursor.getColumnIndex("desc_es");
    final int _cursorIndexOfPt_1 = _cursor.getColumnIndex("desc_pt");
    final int _cursorIndexOfIdUrl = _cursor.getColumnIndex("url_id");
    final int _cursorIndexOfEn_2 = _cursor.getColumnIndex("url_en");
    final int _cursorIndexOfEs_2 = _cursor.getColumnIndex("url_es");
    final int _cursorIndexOfPt_2 = _cursor.getColumnIndex("url_pt");
    final int _cursorIndexOfWatchedId = _cursor.getColumnIndex("watched_id");
    final int _cursorIndexOfUserID = _cursor.getColumnIndex("watched_userID");
    final int _cursorIndexOfLpCourseVideo = _cursor.getColumnIndex("watched_lpCourseVideo");
    final int _cursorIndexOfLastView = _cursor.getColumnIndex("watched_lastView");
    final int _cursorIndexOfSecondsWatched = _cursor.getColumnIndex("watched_secondsWatched");
    // An embedded object is only built when at least one of its columns is present and not null
    final LALocalizedString _tmpTitle;
    // For example, a row with title_id NULL and title_en holding text still yields a title object.
    // If the query leaves out title_id but returns title_en, the object gets id 0 because of the
    // -1 check. Only when all four are missing or NULL is the title null.
    if ((_cursorIndexOfIdTitle != -1 && !_cursor.isNull(_cursorIndexOfIdTitle)) || (_cursorIndexOfEn != -1 && !_cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !_cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !_cursor.isNull(_cursorIndexOfPt))) {
      _tmpTitle = new LALocalizedString(
          (_cursorIndexOfIdTitle == -1) ? 0 : _cursor.getInt(_cursorIndexOfIdTitle),
          (_cursorIndexOfEn == -1) ? null : _cursor.getString(_cursorIndexOfEn),
          (_cursorIndexOfEs == -1) ? null : _cursor.getString(_cursorIndexOfEs),
          (_cursorIndexOfPt == -1) ? null : _cursor.getString(_cursorIndexOfPt));
    }  else  {
      _tmpTitle = null;
    }
    final LALocalizedString _tmpDescription;
    // Same rule as for the title, applied to the four desc_ columns.
    if ((_cursorIndexOfIdDescription != -1 && !_cursor.isNull(_cursorIndexOfIdDescription)) || (_cursorIndexOfEn_1 != -1 && !_cursor.isNull(_cursorIndexOfEn_1)) || (_cursorIndexOfEs_1 != -1 && !_cursor.isNull(_cursorIndexOfEs_1)) || (_cursorIndexOfPt_1 != -1 && !_cursor.isNull(_cursorIndexOfPt_1))) {
      _tmpDescription = new LALocalizedString(
          (_cursorIndexOfIdDescription == -1) ? 0 : _cursor.getInt(_cursorIndexOfIdDescription),
          (_cursorIndexOfEn_1 == -1) ? null : _cursor.getString(_cursorIndexOfEn_1),
          (_cursorIndexOfEs_1 == -1) ? null : _cursor.getString(_cursorIndexOfEs_1),
          (_cursorIndexOfPt_1 == -1) ? null : _cursor.getString(_cursorIndexOfPt_1));
    }  else  {
      _tmpDescription = null;
    }
    final LALocalizedString _tmpUrl;
    // Same rule again for the four url_ columns.
    if ((_cursorIndexOfIdUrl != -1 && !_cursor.isNull(_cursorIndexOfIdUrl)) || (_cursorIndexOfEn_2 != -1 && !_cursor.isNull(_cursorIndexOfEn_2)) || (_cursorIndexOfEs_2 != -1 && !_cursor.isNull(_cursorIndexOfEs_2)) || (_cursorIndexOfPt_2 != -1 && !_cursor.isNull(_cursorIndexOfPt_2))) {
      _tmpUrl = new LALocalizedString(
          (_cursorIndexOfIdUrl == -1) ? 0 : _cursor.getInt(_cursorIndexOfIdUrl),
          (_cursorIndexOfEn_2 == -1) ? null : _cursor.getString(_cursorIndexOfEn_2),
          (_cursorIndexOfEs_2 == -1) ? null : _cursor.getString(_cursorIndexOfEs_2),
          (_cursorIndexOfPt_2 == -1) ? null : _cursor.getString(_cursorIndexOfPt_2));
    }  else  {
      _tmpUrl = null;
    }
    final LPCourseVideoWatched _tmpWatched;
    // The watched record is built as soon as any of its five columns is present and not NULL. Its
    // setters below run only for columns that exist, so an absent column leaves that field at its
    // default.
    if ((_cursorIndexOfWatchedId != -1 && !_cursor.isNull(_cursorIndexOfWatchedId)) || (_cursorIndexOfUserID != -1 && !_cursor.isNull(_cursorIndexOfUserID)) || (_cursorIndexOfLpCourseVideo != -1 && !_cursor.isNull(_cursorIndexOfLpCourseVideo)) || (_cursorIndexOfLastView != -1 && !_cursor.isNull(_cursorIndexOfLastView)) || (_cursorIndexOfSecondsWatched != -1 && !_cursor.isNull(_cursorIndexOfSecondsWatched))) {
      _tmpWatched = new LPCourseVideoWatched();
      if (_cursorIndexOfWatchedId != -1) {
        _tmpWatched.setId(_cursor.isNull(_cursorIndexOfWatchedId) ? null : _cursor.getInt(_cursorIndexOfWatchedId));
      }
      if (_cursorIndexOfUserID != -1) {
        _tmpWatched.setUserID(_cursor.isNull(_cursorIndexOfUserID) ? null : _cursor.getInt(_cursorIndexOfUserID));
      }
      if (_cursorIndexOfLpCourseVideo != -1) {
        _tmpWatched.setLpCourseVideo(_cursor.isNull(_cursorIndexOfLpCourseVideo) ? null : _cursor.getInt(_cursorIndexOfLpCourseVideo));
      }
      if (_cursorIndexOfLastView != -1) {
        // lastView is the only field read as a long; the others are read as int.
        _tmpWatched.setLastView(_cursor.isNull(_cursorIndexOfLastView) ? null : _cursor.getLong(_cursorIndexOfLastView));
      }
      if (_cursorIndexOfSecondsWatched != -1) {
        _tmpWatched.setSecondsWatched(_cursor.isNull(_cursorIndexOfSecondsWatched) ? null : _cursor.getInt(_cursorIndexOfSecondsWatched));
      }
    }  else  {
      _tmpWatched = null;
    }
    // The video itself is always created, even when every column is NULL, so a matched row never
    // maps to null.
    _result = new LPCourseVideo();
    // As with the watched record, each setter runs only when its column was returned, so a narrow
    // query leaves the other fields at their defaults.
    if (_cursorIndexOfId != -1) {
      _result.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getInt(_cursorIndexOfId));
    }
    if (_cursorIndexOfSorting != -1) {
      _result.setSorting(_cursor.isNull(_cursorIndexOfSorting) ? null : _cursor.getInt(_cursorIndexOfSorting));
    }
    if (_cursorIndexOfSecDuration != -1) {
      _result.setSecDuration(_cursor.isNull(_cursorIndexOfSecDuration) ? null : _cursor.getInt(_cursorIndexOfSecDuration));
    }
    if (_cursorIndexOfImage != -1) {
      _result.setImage(_cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfCourseID != -1) {
      _result.setCourseID(_cursor.isNull(_cursorIndexOfCourseID) ? null : _cursor.getInt(_cursorIndexOfCourseID));
    }
    // The embedded objects are attached last, already null when their columns held nothing.
    _result.setTitle(_tmpTitle);
    _result.setDescription(_tmpDescription);
    _result.setUrl(_tmpUrl);
    _result.setWatched(_tmpWatched);
    return _result;
  }
}
