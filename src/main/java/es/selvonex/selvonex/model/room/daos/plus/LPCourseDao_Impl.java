/*
 * Stores and reads LPCourse rows in a Room database. Three statement adapters built in the
 * constructor turn an LPCourse into bound SQL: insert-or-replace, delete by id and update by id.
 * The public write methods wrap each adapter call in its own transaction. List properties are
 * turned into single text columns by the converter fields, and each of the four LALocalizedString
 * parts is spread over four columns suffixed id, en, es and pt. Reads either return LiveData that
 * re-runs its query whenever the LPCourse table is invalidated, or run a caller's query at once,
 * and all of them build entities through one private cursor converter.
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
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseResource;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.entities.test.LATest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Binding goes by column position, which must match the order in the SQL text, while reading goes
 * by column name. So a new column has to be added to both statements, both bind methods and the
 * cursor converter together.
 */
public final class LPCourseDao_Impl implements LPCourseDao {
  /**
   * Every transaction, query, query executor and invalidation tracker used below comes from this
   * one database.
   */
  private final RoomDatabase db;

  /**
   * Serves both insert overloads and turns a course into the INSERT OR REPLACE statement.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLPCourse;

  /**
   * Binds only the id, so the row removed is chosen by id alone.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLPCourse;

  /**
   * Binds every column plus the id for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLPCourse;

  /**
   * Each converter instance is shared by the insert adapter, the update adapter and the cursor
   * converter. A change to its text format therefore changes what is written and how it is read
   * back at the same time, and rows already stored in the old format are read with the new one.
   */
  private final LPCourseResource.LPCourseResourceConverter __lPCourseResourceConverter = new LPCourseResource.LPCourseResourceConverter();

  private final LPCourseBlock.LPCourseBlockConverter __lPCourseBlockConverter = new LPCourseBlock.LPCourseBlockConverter();

  private final LATheme.LAThemeConverter __lAThemeConverter = new LATheme.LAThemeConverter();

  private final LATest.LATestConverter __lATestConverter = new LATest.LATestConverter();

  private final LASymptom.LASymptomConverter __lASymptomConverter = new LASymptom.LASymptomConverter();

  /**
   * The last of the six list converters; each list property on LPCourse has exactly one of them,
   * matched by element type.
   */
  private final LAReply.LAReplyConverter __lAReplyConverter = new LAReply.LAReplyConverter();

  public LPCourseDao_Impl(RoomDatabase __db) {
    this.db = __db;
    // With OR REPLACE, a new row that breaks a unique or primary key constraint makes SQLite
    // delete the conflicting row and insert this one, so inserting a course whose key already
    // exists overwrites it instead of failing.
    this.__insertionAdapterOfLPCourse = new EntityInsertionAdapter<LPCourse>(__db) {
      @Override
      public String createQuery() {
        // The statement has 27 columns and 27 placeholders, and the bind method below fills them
        // by position 1 to 27 in exactly this order.
        return "INSERT OR REPLACE INTO `LPCourse`(`id`,`sorting`,`keywords`,`minutes`,`resources`,`blocks`,`relatedThemes`,`relatedTests`,`relatedSymptoms`,`relatedReplies`,`isFeatured`,`title_id`,`title_en`,`title_es`,`title_pt`,`desc_id`,`desc_en`,`desc_es`,`desc_pt`,`learning_desc_id`,`learning_desc_en`,`learning_desc_es`,`learning_desc_pt`,`learning_goals_id`,`learning_goals_en`,`learning_goals_es`,`learning_goals_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourse value) {
        // The null check exists because bindLong takes a primitive; a null boxed id is stored as
        // SQL NULL instead of failing on unboxing. The same pattern repeats for sorting and
        // minutes.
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
        if (value.getKeywords() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeywords());
        }
        if (value.getMinutes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMinutes());
        }
        final String _tmp;
        // The list is handed to the converter as it is, and whatever text comes back is stored; a
        // null result is written as SQL NULL rather than passed to bindString.
        _tmp = __lPCourseResourceConverter.fromList(value.getResources());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __lPCourseBlockConverter.fromList(value.getBlocks());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __lAThemeConverter.fromList(value.getRelatedThemes());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __lATestConverter.fromList(value.getRelatedTests());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __lASymptomConverter.fromList(value.getRelatedSymptoms());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __lAReplyConverter.fromList(value.getRelatedReplies());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6;
        // The primitive boolean has no null case and is stored as a number, for example true
        // becomes 1 and false becomes 0, which is what the featured query later matches on.
        _tmp_6 = value.isFeatured() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final LALocalizedString _tmpTitle;
        _tmpTitle = value.getTitle();
        // A present title fills columns 12 to 15. For example, a title with id 5, en "Hello" and
        // null es and pt binds 5, "Hello", NULL and NULL.
        if (_tmpTitle != null) {
          stmt.bindLong(12, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpTitle.getPt());
          }
        } else {
            // An absent title writes NULL into all four of its columns, which is the one case the
            // cursor converter reads back as a null title.
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
        }
        // Description follows the same four-column pattern as the title, using positions 16 to 19
        // for id, en, es and pt.
        final LALocalizedString _tmpDescription;
        _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(16, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The learning description uses positions 20 to 23 in the same id, en, es, pt order.
        final LALocalizedString _tmpLearningDesc;
        _tmpLearningDesc = value.getLearningDesc();
        if (_tmpLearningDesc != null) {
          stmt.bindLong(20, _tmpLearningDesc.getId());
          if (_tmpLearningDesc.getEn() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpLearningDesc.getEn());
          }
          if (_tmpLearningDesc.getEs() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLearningDesc.getEs());
          }
          if (_tmpLearningDesc.getPt() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpLearningDesc.getPt());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        // The learning goals use the last four positions, 24 to 27.
        final LALocalizedString _tmpLearningGoals;
        _tmpLearningGoals = value.getLearningGoals();
        if (_tmpLearningGoals != null) {
          stmt.bindLong(24, _tmpLearningGoals.getId());
          if (_tmpLearningGoals.getEn() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLearningGoals.getEn());
          }
          if (_tmpLearningGoals.getEs() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLearningGoals.getEs());
          }
          if (_tmpLearningGoals.getPt() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpLearningGoals.getPt());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    // If the course has a null id, the comparison id = NULL is never true in SQL, so the statement
    // matches and deletes no row.
    this.__deletionAdapterOfLPCourse = new EntityDeletionOrUpdateAdapter<LPCourse>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LPCourse` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourse value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    // With OR ABORT, a constraint violation stops this statement and undoes its changes, and the
    // resulting exception leaves the surrounding transaction unsuccessful.
    this.__updateAdapterOfLPCourse = new EntityDeletionOrUpdateAdapter<LPCourse>(__db) {
      @Override
      public String createQuery() {
        // The 27 SET placeholders come first and the WHERE id placeholder is number 28, so the
        // update bind writes one more value than the insert bind.
        return "UPDATE OR ABORT `LPCourse` SET `id` = ?,`sorting` = ?,`keywords` = ?,`minutes` = ?,`resources` = ?,`blocks` = ?,`relatedThemes` = ?,`relatedTests` = ?,`relatedSymptoms` = ?,`relatedReplies` = ?,`isFeatured` = ?,`title_id` = ?,`title_en` = ?,`title_es` = ?,`title_pt` = ?,`desc_id` = ?,`desc_en` = ?,`desc_es` = ?,`desc_pt` = ?,`learning_desc_id` = ?,`learning_desc_en` = ?,`learning_desc_es` = ?,`learning_desc_pt` = ?,`learning_goals_id` = ?,`learning_goals_en` = ?,`learning_goals_es` = ?,`learning_goals_pt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LPCourse value) {
        // Positions 1 to 27 are bound exactly as in the insert adapter; only position 28 is added
        // at the end.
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
        if (value.getKeywords() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getKeywords());
        }
        if (value.getMinutes() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getMinutes());
        }
        final String _tmp;
        _tmp = __lPCourseResourceConverter.fromList(value.getResources());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = __lPCourseBlockConverter.fromList(value.getBlocks());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __lAThemeConverter.fromList(value.getRelatedThemes());
        if (_tmp_2 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_2);
        }
        final String _tmp_3;
        _tmp_3 = __lATestConverter.fromList(value.getRelatedTests());
        if (_tmp_3 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_3);
        }
        final String _tmp_4;
        _tmp_4 = __lASymptomConverter.fromList(value.getRelatedSymptoms());
        if (_tmp_4 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_4);
        }
        final String _tmp_5;
        _tmp_5 = __lAReplyConverter.fromList(value.getRelatedReplies());
        if (_tmp_5 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, _tmp_5);
        }
        final int _tmp_6;
        _tmp_6 = value.isFeatured() ? 1 : 0;
        stmt.bindLong(11, _tmp_6);
        final LALocalizedString _tmpTitle;
        _tmpTitle = value.getTitle();
        if (_tmpTitle != null) {
          stmt.bindLong(12, _tmpTitle.getId());
          if (_tmpTitle.getEn() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTitle.getEn());
          }
          if (_tmpTitle.getEs() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTitle.getEs());
          }
          if (_tmpTitle.getPt() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpTitle.getPt());
          }
        } else {
            stmt.bindNull(12);
            stmt.bindNull(13);
            stmt.bindNull(14);
            stmt.bindNull(15);
        }
        final LALocalizedString _tmpDescription;
        _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(16, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        final LALocalizedString _tmpLearningDesc;
        _tmpLearningDesc = value.getLearningDesc();
        if (_tmpLearningDesc != null) {
          stmt.bindLong(20, _tmpLearningDesc.getId());
          if (_tmpLearningDesc.getEn() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpLearningDesc.getEn());
          }
          if (_tmpLearningDesc.getEs() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpLearningDesc.getEs());
          }
          if (_tmpLearningDesc.getPt() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpLearningDesc.getPt());
          }
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
        }
        final LALocalizedString _tmpLearningGoals;
        _tmpLearningGoals = value.getLearningGoals();
        if (_tmpLearningGoals != null) {
          stmt.bindLong(24, _tmpLearningGoals.getId());
          if (_tmpLearningGoals.getEn() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpLearningGoals.getEn());
          }
          if (_tmpLearningGoals.getEs() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpLearningGoals.getEs());
          }
          if (_tmpLearningGoals.getPt() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpLearningGoals.getPt());
          }
        } else {
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
        // The WHERE value is the same id that was just set at position 1, so the row is found by
        // its current id and its id never changes through this statement. A null id matches no row
        // and updates nothing.
        if (value.getId() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindLong(28, value.getId());
        }
      }
    };
  }

  @Override
  public void insert(final LPCourse entities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back instead of committing it.
    db.beginTransaction();
    try {
      __insertionAdapterOfLPCourse.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void insert(final LPCourse... entities) {
    // All courses in the array are written inside one transaction, so a failure on any of them
    // rolls back the ones already inserted in this call.
    db.beginTransaction();
    try {
      __insertionAdapterOfLPCourse.insert(entities);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void delete(final LPCourse entity) {
    db.beginTransaction();
    try {
      // The adapter's count of deleted rows is dropped, so a course with no matching row returns
      // normally and a caller cannot tell that nothing was removed.
      __deletionAdapterOfLPCourse.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void update(final LPCourse entity) {
    db.beginTransaction();
    try {
      // As with delete, an update that matches no row completes without error; only a constraint
      // violation under OR ABORT makes it throw and roll back.
      __updateAdapterOfLPCourse.handle(entity);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public LiveData<List<LPCourse>> getAll() {
    // Rows come back in ascending sorting order; in SQLite a NULL sorting value sorts before any
    // number, and rows with equal sorting have no fixed order between them.
    final String _sql = "SELECT * FROM LPCourse ORDER BY sorting";
    // The statement takes no arguments and is kept for as long as the LiveData lives; it is
    // returned to Room's pool only in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on the database's query executor rather than on the calling thread, and its
    // results reach observers through the returned LiveData.
    return new ComputableLiveData<List<LPCourse>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LPCourse> compute() {
        // The observer is created and registered once, on the first compute; later recomputes
        // reuse it so the tracker does not collect duplicates.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LPCourse") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any change to the LPCourse table marks this LiveData stale, which makes it run
              // compute again on the executor and post the new list.
              invalidate();
            }
          };
          // Registered weakly, so the tracker alone does not keep this LiveData and its statement
          // from being collected.
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block even when converting a row throws, so a bad
        // row cannot leak it.
        final Cursor _cursor = db.query(_statement);
        try {
          // The list is sized to the row count up front, so filling it needs no regrowth.
          final List<LPCourse> _result = new ArrayList<LPCourse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LPCourse _item;
            // The converter looks up all 27 column indices again for every row; for a list of 50
            // courses that is 50 rounds of lookups.
            _item = __entityCursorConverter___esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourse(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled statement once the garbage collector finalizes this object, not when
      // observers go away.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<List<LPCourse>> getFeatured() {
    // Only rows whose isFeatured column holds exactly 1 match, which is the value the write
    // adapters store for true; they share the sorting order and NULL handling of getAll.
    final String _sql = "SELECT * FROM LPCourse WHERE isFeatured = 1 ORDER BY sorting";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LPCourse>>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LPCourse> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LPCourse") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final List<LPCourse> _result = new ArrayList<LPCourse>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LPCourse _item;
            _item = __entityCursorConverter___esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourse(_cursor);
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
  public LiveData<LPCourse> getCourse(final int courseID) {
    final String _sql = "SELECT * FROM LPCourse WHERE id = ?";
    // One argument slot is reserved for the course id placeholder.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when getCourse is called, and every later recompute of this LiveData
    // reuses that same value.
    _statement.bindLong(_argIndex, courseID);
    return new ComputableLiveData<LPCourse>(db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LPCourse compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LPCourse") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = db.query(_statement);
        try {
          final LPCourse _result;
          // Only the first row is used. When no course has that id, the result is null and the
          // LiveData emits null instead of staying silent.
          if (_cursor.moveToFirst()) {
            _result = __entityCursorConverter___esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourse(_cursor);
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
  public LPCourse getFromID(SimpleSQLiteQuery query) {
    // The caller's query runs immediately on the calling thread, outside any transaction and
    // without an invalidation observer, so the result is a one-time snapshot; any arguments must
    // already be bound inside the SimpleSQLiteQuery.
    final Cursor _cursor = db.query(query);
    try {
      final LPCourse _result;
      if (_cursor.moveToFirst()) {
        // Only the first row is converted, even if the caller's query returns several, and an
        // empty result gives null.
        _result = __entityCursorConverter___esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourse(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row to a new LPCourse by column name. A missing column gives index
   * -1 and is skipped, so a query that selects only some columns still works, and the skipped
   * fields keep whatever values a new LPCourse starts with.
   */
  private LPCourse __entityCursorConverter___esSelvonexSelvonexModelRoomEntitiesPlusCourseLPCourse(
      Cursor cursor) {
    // Indices are found by name rather than fixed positions, so the result does not depend on the
    // column order a SELECT returns.
    final int _columnIndexOfId = cursor.getColumnIndex("id");
    final int _columnIndexOfSorting = cursor.getColumnIndex("sorting");
    final int _columnIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _columnIndexOfMinutes = cursor.getColumnIndex("minutes");
    final int _columnIndexOfResources = cursor.getColumnIndex("resources");
    final int _columnIndexOfBlocks = cursor.getColumnIndex("blocks");
    final int _columnIndexOfRelatedThemes = cursor.getColumnIndex("relatedThemes");
    final int _columnIndexOfRelatedTests = cursor.getColumnIndex("relatedTests");
    final int _columnIndexOfRelatedSymptoms = cursor.getColumnIndex("relatedSymptoms");
    final int _columnIndexOfRelatedReplies = cursor.getColumnIndex("relatedReplies");
    final int _columnIndexOfIsFeatured = cursor.getColumnIndex("isFeatured");
    final int _columnIndexOfTitleId = cursor.getColumnIndex("title_id");
    final int _columnIndexOfTitleEn = cursor.getColumnIndex("title_en");
    final int _columnIndexOfTitleEs = cursor.getColumnIndex("title_es");
    final int _columnIndexOfTitlePt = cursor.getColumnIndex("title_pt");
    final int _columnIndexOfDescriptionId = cursor.getColumnIndex("desc_id");
    final int _columnIndexOfDescriptionEn = cursor.getColumnIndex("desc_en");
    final int _columnIndexOfDescriptionEs = cursor.getColumnIndex("desc_es");
    final int _columnIndexOfDescriptionPt = cursor.getColumnIndex("desc_pt");
    final int _columnIndexOfLearningDescId = cursor.getColumnIndex("learning_desc_id");
    final int _columnIndexOfLearningDescEn = cursor.getColumnIndex("learning_desc_en");
    final int _columnIndexOfLearningDescEs = cursor.getColumnIndex("learning_desc_es");
    final int _columnIndexOfLearningDescPt = cursor.getColumnIndex("learning_desc_pt");
    final int _columnIndexOfLearningGoalsId = cursor.getColumnIndex("learning_goals_id");
    final int _columnIndexOfLearningGoalsEn = cursor.getColumnIndex("learning_goals_en");
    final int _columnIndexOfLearningGoalsEs = cursor.getColumnIndex("learning_goals_es");
    final int _columnIndexOfLearningGoalsPt = cursor.getColumnIndex("learning_goals_pt");
    final LALocalizedString _tmpTitle;
    // A title object is built when at least one of its four columns exists and is not NULL. For
    // example, title_id 5 with three NULL texts gives LALocalizedString(5, null, null, null),
    // while four NULL columns give a null title.
    if (((_columnIndexOfTitleId != -1 && !cursor.isNull(_columnIndexOfTitleId)) || (_columnIndexOfTitleEn != -1 && !cursor.isNull(_columnIndexOfTitleEn)) || (_columnIndexOfTitleEs != -1 && !cursor.isNull(_columnIndexOfTitleEs)) || (_columnIndexOfTitlePt != -1 && !cursor.isNull(_columnIndexOfTitlePt)))) {
      final int _tmpId;
      // A missing id column gives 0 and a missing text column gives null; a present column is read
      // as it stands.
      if (_columnIndexOfTitleId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_columnIndexOfTitleId);
      }
      final String _tmpEn;
      if (_columnIndexOfTitleEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_columnIndexOfTitleEn);
      }
      final String _tmpEs;
      if (_columnIndexOfTitleEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_columnIndexOfTitleEs);
      }
      final String _tmpPt;
      if (_columnIndexOfTitlePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_columnIndexOfTitlePt);
      }
      _tmpTitle = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpTitle = null;
    }
    final LALocalizedString _tmpDescription;
    // Description uses the same any-column-not-NULL rule as the title, over desc_id, desc_en,
    // desc_es and desc_pt.
    if (((_columnIndexOfDescriptionId != -1 && !cursor.isNull(_columnIndexOfDescriptionId)) || (_columnIndexOfDescriptionEn != -1 && !cursor.isNull(_columnIndexOfDescriptionEn)) || (_columnIndexOfDescriptionEs != -1 && !cursor.isNull(_columnIndexOfDescriptionEs)) || (_columnIndexOfDescriptionPt != -1 && !cursor.isNull(_columnIndexOfDescriptionPt)))) {
      final int _tmpId_1;
      if (_columnIndexOfDescriptionId == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = cursor.getInt(_columnIndexOfDescriptionId);
      }
      final String _tmpEn_1;
      if (_columnIndexOfDescriptionEn == -1) {
        _tmpEn_1 = null;
      } else {
        _tmpEn_1 = cursor.getString(_columnIndexOfDescriptionEn);
      }
      final String _tmpEs_1;
      if (_columnIndexOfDescriptionEs == -1) {
        _tmpEs_1 = null;
      } else {
        _tmpEs_1 = cursor.getString(_columnIndexOfDescriptionEs);
      }
      final String _tmpPt_1;
      if (_columnIndexOfDescriptionPt == -1) {
        _tmpPt_1 = null;
      } else {
        _tmpPt_1 = cursor.getString(_columnIndexOfDescriptionPt);
      }
      _tmpDescription = new LALocalizedString(_tmpId_1,_tmpEn_1,_tmpEs_1,_tmpPt_1);
    }  else  {
      _tmpDescription = null;
    }
    final LALocalizedString _tmpLearningDesc;
    // Learning description follows that rule over its own four learning_desc columns.
    if (((_columnIndexOfLearningDescId != -1 && !cursor.isNull(_columnIndexOfLearningDescId)) || (_columnIndexOfLearningDescEn != -1 && !cursor.isNull(_columnIndexOfLearningDescEn)) || (_columnIndexOfLearningDescEs != -1 && !cursor.isNull(_columnIndexOfLearningDescEs)) || (_columnIndexOfLearningDescPt != -1 && !cursor.isNull(_columnIndexOfLearningDescPt)))) {
      final int _tmpId_2;
      if (_columnIndexOfLearningDescId == -1) {
        _tmpId_2 = 0;
      } else {
        _tmpId_2 = cursor.getInt(_columnIndexOfLearningDescId);
      }
      final String _tmpEn_2;
      if (_columnIndexOfLearningDescEn == -1) {
        _tmpEn_2 = null;
      } else {
        _tmpEn_2 = cursor.getString(_columnIndexOfLearningDescEn);
      }
      final String _tmpEs_2;
      if (_columnIndexOfLearningDescEs == -1) {
        _tmpEs_2 = null;
      } else {
        _tmpEs_2 = cursor.getString(_columnIndexOfLearningDescEs);
      }
      final String _tmpPt_2;
      if (_columnIndexOfLearningDescPt == -1) {
        _tmpPt_2 = null;
      } else {
        _tmpPt_2 = cursor.getString(_columnIndexOfLearningDescPt);
      }
      _tmpLearningDesc = new LALocalizedString(_tmpId_2,_tmpEn_2,_tmpEs_2,_tmpPt_2);
    }  else  {
      _tmpLearningDesc = null;
    }
    final LALocalizedString _tmpLearningGoals;
    // Learning goals follow that rule over the four learning_goals columns, the last embedded part
    // read.
    if (((_columnIndexOfLearningGoalsId != -1 && !cursor.isNull(_columnIndexOfLearningGoalsId)) || (_columnIndexOfLearningGoalsEn != -1 && !cursor.isNull(_columnIndexOfLearningGoalsEn)) || (_columnIndexOfLearningGoalsEs != -1 && !cursor.isNull(_columnIndexOfLearningGoalsEs)) || (_columnIndexOfLearningGoalsPt != -1 && !cursor.isNull(_columnIndexOfLearningGoalsPt)))) {
      final int _tmpId_3;
      if (_columnIndexOfLearningGoalsId == -1) {
        _tmpId_3 = 0;
      } else {
        _tmpId_3 = cursor.getInt(_columnIndexOfLearningGoalsId);
      }
      final String _tmpEn_3;
      if (_columnIndexOfLearningGoalsEn == -1) {
        _tmpEn_3 = null;
      } else {
        _tmpEn_3 = cursor.getString(_columnIndexOfLearningGoalsEn);
      }
      final String _tmpEs_3;
      if (_columnIndexOfLearningGoalsEs == -1) {
        _tmpEs_3 = null;
      } else {
        _tmpEs_3 = cursor.getString(_columnIndexOfLearningGoalsEs);
      }
      final String _tmpPt_3;
      if (_columnIndexOfLearningGoalsPt == -1) {
        _tmpPt_3 = null;
      } else {
        _tmpPt_3 = cursor.getString(_columnIndexOfLearningGoalsPt);
      }
      _tmpLearningGoals = new LALocalizedString(_tmpId_3,_tmpEn_3,_tmpEs_3,_tmpPt_3);
    }  else  {
      _tmpLearningGoals = null;
    }
    // The entity is created only after all four localized parts are built, and each scalar or list
    // setter below runs only for a column the cursor contains.
    final LPCourse _entity = new LPCourse();
    if (_columnIndexOfId != -1) {
      final Integer _tmpId_4;
      // NULL stays null instead of becoming 0, so a stored NULL id or sorting value reads back
      // unchanged; minutes uses the same check.
      if (cursor.isNull(_columnIndexOfId)) {
        _tmpId_4 = null;
      } else {
        _tmpId_4 = cursor.getInt(_columnIndexOfId);
      }
      _entity.setId(_tmpId_4);
    }
    if (_columnIndexOfSorting != -1) {
      final Integer _tmpSorting;
      if (cursor.isNull(_columnIndexOfSorting)) {
        _tmpSorting = null;
      } else {
        _tmpSorting = cursor.getInt(_columnIndexOfSorting);
      }
      _entity.setSorting(_tmpSorting);
    }
    if (_columnIndexOfKeywords != -1) {
      final String _tmpKeywords;
      // Unlike the numeric columns, keywords has no isNull check; the cursor's string value is
      // passed straight to the setter.
      _tmpKeywords = cursor.getString(_columnIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_columnIndexOfMinutes != -1) {
      final Integer _tmpMinutes;
      if (cursor.isNull(_columnIndexOfMinutes)) {
        _tmpMinutes = null;
      } else {
        _tmpMinutes = cursor.getInt(_columnIndexOfMinutes);
      }
      _entity.setMinutes(_tmpMinutes);
    }
    if (_columnIndexOfResources != -1) {
      final String _tmp;
      // The raw column text, which is null for a NULL column, goes straight to the converter, and
      // whatever list it returns is set on the entity without further checks.
      _tmp = cursor.getString(_columnIndexOfResources);
      final ArrayList<LPCourseResource> _tmpResources;
      _tmpResources = __lPCourseResourceConverter.fromStringToArrayList(_tmp);
      _entity.setResources(_tmpResources);
    }
    if (_columnIndexOfBlocks != -1) {
      final String _tmp_1;
      _tmp_1 = cursor.getString(_columnIndexOfBlocks);
      final ArrayList<LPCourseBlock> _tmpBlocks;
      _tmpBlocks = __lPCourseBlockConverter.fromStringToArrayList(_tmp_1);
      _entity.setBlocks(_tmpBlocks);
    }
    if (_columnIndexOfRelatedThemes != -1) {
      final String _tmp_2;
      _tmp_2 = cursor.getString(_columnIndexOfRelatedThemes);
      final ArrayList<LATheme> _tmpRelatedThemes;
      _tmpRelatedThemes = __lAThemeConverter.fromStringToArrayList(_tmp_2);
      _entity.setRelatedThemes(_tmpRelatedThemes);
    }
    if (_columnIndexOfRelatedTests != -1) {
      final String _tmp_3;
      _tmp_3 = cursor.getString(_columnIndexOfRelatedTests);
      final ArrayList<LATest> _tmpRelatedTests;
      _tmpRelatedTests = __lATestConverter.fromStringToArrayList(_tmp_3);
      _entity.setRelatedTests(_tmpRelatedTests);
    }
    if (_columnIndexOfRelatedSymptoms != -1) {
      final String _tmp_4;
      _tmp_4 = cursor.getString(_columnIndexOfRelatedSymptoms);
      final ArrayList<LASymptom> _tmpRelatedSymptoms;
      _tmpRelatedSymptoms = __lASymptomConverter.fromStringToArrayList(_tmp_4);
      _entity.setRelatedSymptoms(_tmpRelatedSymptoms);
    }
    if (_columnIndexOfRelatedReplies != -1) {
      final String _tmp_5;
      _tmp_5 = cursor.getString(_columnIndexOfRelatedReplies);
      final ArrayList<LAReply> _tmpRelatedReplies;
      _tmpRelatedReplies = __lAReplyConverter.fromStringToArrayList(_tmp_5);
      _entity.setRelatedReplies(_tmpRelatedReplies);
    }
    if (_columnIndexOfIsFeatured != -1) {
      final boolean _tmpIsFeatured;
      final int _tmp_6;
      // Any nonzero stored value counts as featured: 1 gives true, 0 gives false, and 2 would also
      // give true.
      _tmp_6 = cursor.getInt(_columnIndexOfIsFeatured);
      _tmpIsFeatured = _tmp_6 != 0;
      _entity.setFeatured(_tmpIsFeatured);
    }
    // The four localized parts are set every time, including as null, even when their columns were
    // missing from the query.
    _entity.setTitle(_tmpTitle);
    _entity.setDescription(_tmpDescription);
    _entity.setLearningDesc(_tmpLearningDesc);
    _entity.setLearningGoals(_tmpLearningGoals);
    return _entity;
  }
}
