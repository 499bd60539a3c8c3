/*
 * Stores and reads watched-video records through a Room database: the constructor builds three
 * statement adapters that bind a LPCourseVideoWatched for insert-or-replace, delete by id and
 * update by id. The write methods each run their adapter call inside a transaction on the shared
 * __db handle. getWatchingVideos returns LiveData of the LPCourseVideo rows that have at least one
 * watched record, newest view first, and recomputes whenever either table changes. getFromID runs
 * a query supplied by the caller and maps only its first row. Both reads turn cursor rows into
 * objects through the two private converters at the end, which look columns up by name.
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
public final class LPCourseVideoWatchedDao_Impl implements LPCourseVideoWatchedDao {
  /**
   * Single database handle shared by every adapter, transaction and query in this class.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfLPCourseVideoWatched;

  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLPCourseVideoWatched;

  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLPCourseVideoWatched;

  public LPCourseVideoWatchedDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Because of INSERT OR REPLACE, a row that clashes with an existing unique key, such as the
    // same id, replaces the old row instead of failing.
    this.__insertionAdapterOfLPCourseVideoWatched = new EntityInsertionAdapter<LPCourseVideoWatched>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `LPCourseVideoWatched`(`id`,`userID`,`lpCourseVideo`,`lastView`,`secondsWatched`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseVideoWatched value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserID());
        }

        if (value.getLpCourseVideo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLpCourseVideo());
        }

        if (value.getLastView() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastView());
        }

        if (value.getSecondsWatched() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSecondsWatched());
        }
      }
    };
    this.__deletionAdapterOfLPCourseVideoWatched = new EntityDeletionOrUpdateAdapter<LPCourseVideoWatched>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LPCourseVideoWatched` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseVideoWatched value) {
        // Only the id is bound. With a null id the clause becomes id = NULL, which matches no row
        // in SQL, so nothing is deleted.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLPCourseVideoWatched = new EntityDeletionOrUpdateAdapter<LPCourseVideoWatched>(__db) {
      @Override
      public String createQuery() {
        // With UPDATE OR ABORT, a constraint violation stops the statement, undoes its changes and
        // raises an exception.
        return "UPDATE OR ABORT `LPCourseVideoWatched` SET `id` = ?,`userID` = ?,`lpCourseVideo` = ?,`lastView` = ?,`secondsWatched` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourseVideoWatched value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }

        if (value.getUserID() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getUserID());
        }

        if (value.getLpCourseVideo() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getLpCourseVideo());
        }

        if (value.getLastView() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getLastView());
        }

        if (value.getSecondsWatched() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSecondsWatched());
        }

        // Parameter 6 fills the WHERE clause, so the row is found by the entity's own id. The SET
        // id = ? at position 1 writes that same value back.
        if (value.getId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(LPCourseVideoWatched entities) {
    // setTransactionSuccessful runs only if the adapter did not throw. endTransaction in finally
    // then commits the change, or rolls it back after an exception.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLPCourseVideoWatched.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LPCourseVideoWatched... entities) {
    // All given entities are written in one transaction, so either every row commits or none does.
    // An empty array writes nothing.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLPCourseVideoWatched.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LPCourseVideoWatched entity) {
    // If the delete statement throws, the transaction is rolled back and the exception reaches the
    // caller.
    __db.beginTransaction();
    try {
      __deletionAdapterOfLPCourseVideoWatched.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LPCourseVideoWatched entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLPCourseVideoWatched.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The list is observed, not returned once: each change to either table reruns the query off the
   * calling thread.
   */
  @Override
  public LiveData<List<LPCourseVideo>> getWatchingVideos() {
    // The IN subquery keeps only videos referenced by at least one watched row. The ORDER BY runs
    // a correlated subquery for each video to get its latest lastView and sorts descending. For
    // example, video 3 viewed at 100 and 250 and video 5 viewed at 200 come out as 3 (250), then 5
    // (200).
    final String _sql = "SELECT * FROM LPCourseVideo WHERE id IN (SELECT lpCourseVideo FROM LPCourseVideoWatched) ORDER BY (SELECT MAX(LPCourseVideoWatched.lastView) FROM LPCourseVideoWatched WHERE LPCourseVideoWatched.lpCourseVideo = LPCourseVideo.id) DESC";
    // The statement takes no arguments. It is held for the LiveData's lifetime and given back in
    // finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LPCourseVideo>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute so that registration happens on the executor thread,
      // and only once.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LPCourseVideo> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LPCourseVideo", "LPCourseVideoWatched") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale so that compute runs again and active observers get the
              // new list.
              invalidate();
            }
          };
          // The tracker keeps only a weak reference. The strong reference in _observer ties the
          // observer's lifetime to this object, so it stops firing once the LiveData is collected.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // Presized to the row count. An empty result gives an empty list, not null.
          final List<LPCourseVideo> _result = new ArrayList<LPCourseVideo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LPCourseVideo _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourseVideo(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even if the conversion throws, so the cursor does not leak.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Gives the pooled query object back once this holder is garbage collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LPCourseVideoWatched getFromID(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LPCourseVideoWatched _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourseVideoWatched(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the current cursor row to an LPCourseVideo. Each column is found by name, and
   * getColumnIndex returns -1 for a column the query did not select, so that field keeps the
   * entity's default.
   */
  private LPCourseVideo __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourseVideo(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfSorting = cursor.getColumnIndex("sorting");
    final int _cursorIndexOfSecDuration = cursor.getColumnIndex("secDuration");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfCourseID = cursor.getColumnIndex("courseID");
    final int _cursorIndexOfTitle_id = cursor.getColumnIndex("title_id");
    final int _cursorIndexOfTitle_en = cursor.getColumnIndex("title_en");
    final int _cursorIndexOfTitle_es = cursor.getColumnIndex("title_es");
    final int _cursorIndexOfTitle_pt = cursor.getColumnIndex("title_pt");
    final int _cursorIndexOfDescription_id = cursor.getColumnIndex("desc_id");
    final int _cursorIndexOfDescription_en = cursor.getColumnIndex("desc_en");
    final int _cursorIndexOfDescription_es = cursor.getColumnIndex("desc_es");
    final int _cursorIndexOfDescription_pt = cursor.getColumnIndex("desc_pt");
    final int _cursorIndexOfUrl_id = cursor.getColumnIndex("url_id");
    final int _cursorIndexOfUrl_en = cursor.getColumnIndex("url_en");
    final int _cursorIndexOfUrl_es = cursor.getColumnIndex("url_es");
    final int _cursorIndexOfUrl_pt = cursor.getColumnIndex("url_pt");
    final int _cursorIndexOfWatchedId = cursor.getColumnIndex("watched_id");
    final int _cursorIndexOfWatchedUserID = cursor.getColumnIndex("watched_userID");
    final int _cursorIndexOfWatchedLpCourseVideo = cursor.getColumnIndex("watched_lpCourseVideo");
    final int _cursorIndexOfWatchedLastView = cursor.getColumnIndex("watched_lastView");
    final int _cursorIndexOfWatchedSecondsWatched = cursor.getColumnIndex("watched_secondsWatched");
    final LALocalizedString _tmpTitle;

    // A title object is built only when at least one of its four columns is present and not NULL;
    // otherwise the title stays null. For example, if all of title_id, title_en, title_es and
    // title_pt are NULL or absent, setTitle gets null.
    if ((_cursorIndexOfTitle_id != -1 && !cursor.isNull(_cursorIndexOfTitle_id))  || (_cursorIndexOfTitle_en != -1 && !cursor.isNull(_cursorIndexOfTitle_en))  || (_cursorIndexOfTitle_es != -1 && !cursor.isNull(_cursorIndexOfTitle_es))  || (_cursorIndexOfTitle_pt != -1 && !cursor.isNull(_cursorIndexOfTitle_pt)) )
    {
      final int _tmp_id;
      // The id is a primitive int, so an absent column falls back to 0, while the absent text
      // columns fall back to null.
      if (_cursorIndexOfTitle_id == -1) {
        _tmp_id = 0;
      } else {
        _tmp_id = cursor.getInt(_cursorIndexOfTitle_id);
      }
      final String _tmpEn;
      if (_cursorIndexOfTitle_en == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfTitle_en);
      }
      final String _tmpEs;
      if (_cursorIndexOfTitle_es == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfTitle_es);
      }
      final String _tmpPt;
      if (_cursorIndexOfTitle_pt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfTitle_pt);
      }
      _tmpTitle = new LALocalizedString(_tmp_id, _tmpEn, _tmpEs, _tmpPt);
    }
    else {
      _tmpTitle = null;
    }
    final LALocalizedString _tmpDescription;

    // Same rule as the title: the description exists only when some desc_ column holds a value.
    if ((_cursorIndexOfDescription_id != -1 && !cursor.isNull(_cursorIndexOfDescription_id))  || (_cursorIndexOfDescription_en != -1 && !cursor.isNull(_cursorIndexOfDescription_en))  || (_cursorIndexOfDescription_es != -1 && !cursor.isNull(_cursorIndexOfDescription_es))  || (_cursorIndexOfDescription_pt != -1 && !cursor.isNull(_cursorIndexOfDescription_pt)) )
    {
      final int _tmp_id_1;
      if (_cursorIndexOfDescription_id == -1) {
        _tmp_id_1 = 0;
      } else {
        _tmp_id_1 = cursor.getInt(_cursorIndexOfDescription_id);
      }
      final String _tmpEn_1;
      if (_cursorIndexOfDescription_en == -1) {
        _tmpEn_1 = null;
      } else {
        _tmpEn_1 = cursor.getString(_cursorIndexOfDescription_en);
      }
      final String _tmpEs_1;
      if (_cursorIndexOfDescription_es == -1) {
        _tmpEs_1 = null;
      } else {
        _tmpEs_1 = cursor.getString(_cursorIndexOfDescription_es);
      }
      final String _tmpPt_1;
      if (_cursorIndexOfDescription_pt == -1) {
        _tmpPt_1 = null;
      } else {
        _tmpPt_1 = cursor.getString(_cursorIndexOfDescription_pt);
      }
      _tmpDescription = new LALocalizedString(_tmp_id_1, _tmpEn_1, _tmpEs_1, _tmpPt_1);
    }
    else {
      _tmpDescription = null;
    }
    final LALocalizedString _tmpUrl;

    // Same rule for the URL group, read from its url_ columns.
    if ((_cursorIndexOfUrl_id != -1 && !cursor.isNull(_cursorIndexOfUrl_id))  || (_cursorIndexOfUrl_en != -1 && !cursor.isNull(_cursorIndexOfUrl_en))  || (_cursorIndexOfUrl_es != -1 && !cursor.isNull(_cursorIndexOfUrl_es))  || (_cursorIndexOfUrl_pt != -1 && !cursor.isNull(_cursorIndexOfUrl_pt)) )
    {
      final int _tmp_id_2;
      if (_cursorIndexOfUrl_id == -1) {
        _tmp_id_2 = 0;
      } else {
        _tmp_id_2 = cursor.getInt(_cursorIndexOfUrl_id);
      }
      final String _tmpEn_2;
      if (_cursorIndexOfUrl_en == -1) {
        _tmpEn_2 = null;
      } else {
        _tmpEn_2 = cursor.getString(_cursorIndexOfUrl_en);
      }
      final String _tmpEs_2;
      if (_cursorIndexOfUrl_es == -1) {
        _tmpEs_2 = null;
      } else {
        _tmpEs_2 = cursor.getString(_cursorIndexOfUrl_es);
      }
      final String _tmpPt_2;
      if (_cursorIndexOfUrl_pt == -1) {
        _tmpPt_2 = null;
      } else {
        _tmpPt_2 = cursor.getString(_cursorIndexOfUrl_pt);
      }
      _tmpUrl = new LALocalizedString(_tmp_id_2, _tmpEn_2, _tmpEs_2, _tmpPt_2);
    }
    else {
      _tmpUrl = null;
    }
    final LPCourseVideoWatched _tmpWatched;

    // The embedded watched record uses watched_-prefixed columns and is built only if any of those
    // five has a value. Each present column is then copied, and a SQL NULL is kept as a null
    // wrapper.
    if ((_cursorIndexOfWatchedId != -1 && !cursor.isNull(_cursorIndexOfWatchedId))  || (_cursorIndexOfWatchedUserID != -1 && !cursor.isNull(_cursorIndexOfWatchedUserID))  || (_cursorIndexOfWatchedLpCourseVideo != -1 && !cursor.isNull(_cursorIndexOfWatchedLpCourseVideo))  || (_cursorIndexOfWatchedLastView != -1 && !cursor.isNull(_cursorIndexOfWatchedLastView))  || (_cursorIndexOfWatchedSecondsWatched != -1 && !cursor.isNull(_cursorIndexOfWatchedSecondsWatched)) )
    {
      _tmpWatched = new LPCourseVideoWatched();
      if (_cursorIndexOfWatchedId != -1) {
        final Integer _tmpId;
        if (cursor.isNull(_cursorIndexOfWatchedId)) {
          _tmpId = null;
        } else {
          _tmpId = cursor.getInt(_cursorIndexOfWatchedId);
        }
        _tmpWatched.setId(_tmpId);
      }
      if (_cursorIndexOfWatchedUserID != -1) {
        final Integer _tmpUserID;
        if (cursor.isNull(_cursorIndexOfWatchedUserID)) {
          _tmpUserID = null;
        } else {
          _tmpUserID = cursor.getInt(_cursorIndexOfWatchedUserID);
        }
        _tmpWatched.setUserID(_tmpUserID);
      }
      if (_cursorIndexOfWatchedLpCourseVideo != -1) {
        final Integer _tmpLpCourseVideo;
        if (cursor.isNull(_cursorIndexOfWatchedLpCourseVideo)) {
          _tmpLpCourseVideo = null;
        } else {
          _tmpLpCourseVideo = cursor.getInt(_cursorIndexOfWatchedLpCourseVideo);
        }
        _tmpWatched.setLpCourseVideo(_tmpLpCourseVideo);
      }
      if (_cursorIndexOfWatchedLastView != -1) {
        final Long _tmpLastView;
        if (cursor.isNull(_cursorIndexOfWatchedLastView)) {
          _tmpLastView = null;
        } else {
          // lastView is read as a long, unlike the other numeric fields, which are read as int.
          _tmpLastView = cursor.getLong(_cursorIndexOfWatchedLastView);
        }
        _tmpWatched.setLastView(_tmpLastView);
      }
      if (_cursorIndexOfWatchedSecondsWatched != -1) {
        final Integer _tmpSecondsWatched;
        if (cursor.isNull(_cursorIndexOfWatchedSecondsWatched)) {
          _tmpSecondsWatched = null;
        } else {
          _tmpSecondsWatched = cursor.getInt(_cursorIndexOfWatchedSecondsWatched);
        }
        _tmpWatched.setSecondsWatched(_tmpSecondsWatched);
      }
    }
    else {
      _tmpWatched = null;
    }
    // The base fields are filled after the embedded groups. A column missing from the result skips
    // its setter entirely, rather than setting null.
    final LPCourseVideo _item = new LPCourseVideo();
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfSorting != -1) {
      final Integer _tmpSorting;
      if (cursor.isNull(_cursorIndexOfSorting)) {
        _tmpSorting = null;
      } else {
        _tmpSorting = cursor.getInt(_cursorIndexOfSorting);
      }
      _item.setSorting(_tmpSorting);
    }
    if (_cursorIndexOfSecDuration != -1) {
      final Integer _tmpSecDuration;
      if (cursor.isNull(_cursorIndexOfSecDuration)) {
        _tmpSecDuration = null;
      } else {
        _tmpSecDuration = cursor.getInt(_cursorIndexOfSecDuration);
      }
      _item.setSecDuration(_tmpSecDuration);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      // The image is read with getString directly, without the isNull check used for the numeric
      // columns.
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _item.setImage(_tmpImage);
    }
    if (_cursorIndexOfCourseID != -1) {
      final Integer _tmpCourseID;
      if (cursor.isNull(_cursorIndexOfCourseID)) {
        _tmpCourseID = null;
      } else {
        _tmpCourseID = cursor.getInt(_cursorIndexOfCourseID);
      }
      _item.setCourseID(_tmpCourseID);
    }
    // Each embedded object may be null, following the checks above.
    _item.setTitle(_tmpTitle);
    _item.setDescription(_tmpDescription);
    _item.setUrl(_tmpUrl);
    _item.setWatched(_tmpWatched);
    return _item;
  }

  /**
   * Maps a row whose columns are named without prefixes to a LPCourseVideoWatched, and is used
   * only by getFromID. Absent columns are skipped, and NULL values become null wrappers.
   */
  private LPCourseVideoWatched __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourseVideoWatched(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUserID = cursor.getColumnIndex("userID");
    final int _cursorIndexOfLpCourseVideo = cursor.getColumnIndex("lpCourseVideo");
    final int _cursorIndexOfLastView = cursor.getColumnIndex("lastView");
    final int _cursorIndexOfSecondsWatched = cursor.getColumnIndex("secondsWatched");
    final LPCourseVideoWatched _item = new LPCourseVideoWatched();
    if (_cursorIndexOfId != -1) {
      final Integer _tmpId;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfId);
      }
      _item.setId(_tmpId);
    }
    if (_cursorIndexOfUserID != -1) {
      final Integer _tmpUserID;
      if (cursor.isNull(_cursorIndexOfUserID)) {
        _tmpUserID = null;
      } else {
        _tmpUserID = cursor.getInt(_cursorIndexOfUserID);
      }
      _item.setUserID(_tmpUserID);
    }
    if (_cursorIndexOfLpCourseVideo != -1) {
      final Integer _tmpLpCourseVideo;
      if (cursor.isNull(_cursorIndexOfLpCourseVideo)) {
        _tmpLpCourseVideo = null;
      } else {
        _tmpLpCourseVideo = cursor.getInt(_cursorIndexOfLpCourseVideo);
      }
      _item.setLpCourseVideo(_tmpLpCourseVideo);
    }
    if (_cursorIndexOfLastView != -1) {
      final Long _tmpLastView;
      if (cursor.isNull(_cursorIndexOfLastView)) {
        _tmpLastView = null;
      } else {
        _tmpLastView = cursor.getLong(_cursorIndexOfLastView);
      }
      _item.setLastView(_tmpLastView);
    }
    if (_cursorIndexOfSecondsWatched != -1) {
      final Integer _tmpSecondsWatched;
      if (cursor.isNull(_cursorIndexOfSecondsWatched)) {
        _tmpSecondsWatched = null;
      } else {
        _tmpSecondsWatched = cursor.getInt(_cursorIndexOfSecondsWatched);
      }
      _item.setSecondsWatched(_tmpSecondsWatched);
    }
    return _item;
  }
}
