/*
 * Implements LAModelDao on a RoomDatabase: LAModel rows are written through three statement
 * adapters built once in the constructor, each write wrapped in its own transaction, while themes,
 * questions, choices, replies and scopes are read back as LiveData. Each read method binds its
 * arguments into a RoomSQLiteQuery and hands it to a ComputableLiveData. On its first run, that
 * LiveData registers an InvalidationTracker observer for the tables the query touches, then maps
 * every cursor row through a private converter for the entity type. The converters find columns by
 * name and skip absent ones, and they share the converter fields that rebuild lists stored as
 * text. getFromID is the one read that runs at once on the calling thread and returns a plain
 * object.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below are declared with raw types, so calls on them would raise unchecked
 * warnings, which this annotation suppresses together with deprecation warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LAModelDao_Impl implements LAModelDao {
  // Every statement in this class runs against this database; its query executor runs the LiveData
  // computations and its invalidation tracker triggers their refresh.
  private final RoomDatabase __db;

  // Prepared in the constructor and shared by both insert overloads; its statement replaces any
  // existing row with the same backID instead of failing on the conflict.
  private final EntityInsertionAdapter __insertionAdapterOfLAModel;

  // Used by delete; it matches rows on backID alone, since backID is the only column LAModel
  // carries.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAModel;

  // Used by update; it binds backID into both the SET and the WHERE part of its statement.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAModel;

  // Rebuilds the filters list of LAQuestion and LAChoice rows from its stored text; this one
  // instance serves every row converted by this DAO.
  private final LAFilter.LAFilterConverter __lAFilterConverter = new LAFilter.LAFilterConverter();

  // Used only by the LAReply converter to rebuild the relatedThemes list from its stored text.
  private final LATheme.LAThemeConverter __lAThemeConverter = new LATheme.LAThemeConverter();

  // Used only by the LAReply converter to rebuild the relatedQuestions list from its stored text.
  private final LAQuestion.LAQuestionConverter __lAQuestionConverter = new LAQuestion.LAQuestionConverter();

  // Used only by the LAReply converter to rebuild the relatedTests list from its stored text.
  private final LATest.LATestConverter __lATestConverter = new LATest.LATestConverter();

  // Only the three write adapters are built here; every read method builds and binds its own
  // statement each time it is called.
  public LAModelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLAModel = new EntityInsertionAdapter<LAModel>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a second insert with backID 7 removes the existing row 7 and writes the
        // new one, leaving a single row rather than raising a conflict error.
        return "INSERT OR REPLACE INTO `LAModel`(`backID`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAModel value) {
        // A null backID is bound as SQL NULL. Slot 1 is the only placeholder, because the table's
        // one column is its key.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__deletionAdapterOfLAModel = new EntityDeletionOrUpdateAdapter<LAModel>(__db) {
      @Override
      public String createQuery() {
        // A null backID binds NULL, and because `= NULL` is never true in SQL, the statement then
        // deletes nothing.
        return "DELETE FROM `LAModel` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAModel value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLAModel = new EntityDeletionOrUpdateAdapter<LAModel>(__db) {
      @Override
      public String createQuery() {
        // Both placeholders take the same backID, so the matched row keeps its key; OR ABORT
        // undoes only this statement if a constraint fails.
        return "UPDATE OR ABORT `LAModel` SET `backID` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAModel value) {
        // Slot 1 is the value written by SET.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        // Slot 2 is the WHERE key. It is read from the same field as slot 1 because the table has
        // no other column to set.
        if (value.backID == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.backID);
        }
      }
    };
  }

  @Override
  public void insert(LAModel entities) {
    // Opening the transaction first and closing it in finally means that if the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAModel.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LAModel... entities) {
    // All entities share one transaction. If the third of five inserts throws, the first two are
    // rolled back as well and nothing is committed.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAModel.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LAModel entity) {
    __db.beginTransaction();
    try {
      // handle binds the entity's backID and runs the delete; the affected-row count it returns is
      // discarded here.
      __deletionAdapterOfLAModel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LAModel entity) {
    // Same commit-or-roll-back pattern as insert: endTransaction in finally commits only if
    // setTransactionSuccessful was reached.
    __db.beginTransaction();
    try {
      // The count of updated rows that handle returns is not used, so an update that matches no
      // row passes silently.
      __updateAdapterOfLAModel.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns themes whose chosen column or keywords match the search pattern, sorted by ordering,
  // as LiveData that re-runs when LATheme changes.
  @Override
  public LiveData<List<LATheme>> searchThemes(String searchWord, String column) {
    // The column name is joined into the SQL text, not bound, so with column name_es the filter
    // reads lower(name_es) LIKE ?2. Lowering the column lets non-ASCII letters match a lowercase
    // pattern, which SQLite's LIKE does not fold by default. A null column becomes the text null,
    // and lower(null) is NULL, so only keyword matches remain.
    final String _sql = "SELECT * FROM LATheme WHERE lower(" + column + ") LIKE ?2 OR lower(keywords) LIKE ?3 ORDER BY ordering";
    // Three slots are requested because the text refers to ?3. Slot 1 is filled below, but the SQL
    // text names only ?2 and ?3.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Slot 1 receives the column name, or NULL when no column is given.
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    // One pattern fills both ?2 and ?3. No wildcards are added here, so a substring search needs
    // them in the argument, such as %agua%. A null word binds NULL, which no LIKE test accepts, so
    // the list comes back empty.
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 3;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    // compute() runs on the database's query executor, off the caller's thread, when the LiveData
    // becomes active and again after each invalidation.
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        // The observer is created on the first compute only. Later runs reuse it, so one LiveData
        // never registers more than one observer.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATheme") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to LATheme marks this LiveData invalid, which schedules a fresh
              // compute() with the same bound statement.
              invalidate();
            }
          };
          // The tracker holds this observer weakly; the _observer field keeps it reachable for as
          // long as the LiveData itself is.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each recompute queries the same statement object, so the arguments bound in the outer
        // method stay fixed for the life of this LiveData.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is sized to the row count up front; a query with no matches yields an empty
          // list, never null.
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a converter throws partway through the
          // rows.
          _cursor.close();
        }
      }

      // The statement goes back to RoomSQLiteQuery's pool only when this object is finalized,
      // because every recompute needs it until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  // Returns themes that match on keywords but not on the chosen column. These are the keyword-only
  // hits, which searchThemes also lists among its results.
  @Override
  public LiveData<List<LATheme>> searchKeywordsForThemes(String searchWord, String column) {
    // With NOT LIKE, a row whose column value is NULL gives NULL for the first test, and NULL AND
    // anything true is not true, so such a row is left out even if its keywords match.
    final String _sql = "SELECT * FROM LATheme WHERE lower(" + column + ") NOT LIKE ?2 AND lower(keywords) LIKE ?3 ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    // The same pattern is bound to both ?2 and ?3; a null word makes both tests NULL, and the
    // result is then empty.
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 3;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        if (_observer == null) {
          // Only LATheme is watched, since no other table appears in this query.
          _observer = new InvalidationTracker.Observer("LATheme") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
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

  // Question counterpart of searchKeywordsForThemes: questions whose keywords match while the
  // named column does not, ordered by ordering.
  @Override
  public LiveData<List<LAQuestion>> searchKeywordsForQuestions(String searchWord,
      String column) {
    // The column is spliced into the text exactly as in the theme searches, so it must name an
    // LAQuestion column, and a null column again reads as lower(null).
    final String _sql = "SELECT * FROM LAQuestion WHERE lower(" + column + ") NOT LIKE ?2 AND lower(keywords) LIKE ?3 ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 3;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAQuestion> compute() {
        if (_observer == null) {
          // Watches LAQuestion only; a change to it re-runs this search with the original pattern.
          _observer = new InvalidationTracker.Observer("LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAQuestion> _result = new ArrayList<LAQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAQuestion _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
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

  // Returns questions whose chosen column or keywords match, sorted by ordering; it has the same
  // form as searchThemes, applied to LAQuestion.
  @Override
  public LiveData<List<LAQuestion>> searchQuestions(String searchWord, String column) {
    // With column name_en and pattern %tax%, a question whose name is "Tax refund" matches through
    // lower(name_en), and one whose keywords contain "tax" matches through the second test.
    final String _sql = "SELECT * FROM LAQuestion WHERE lower(" + column + ") LIKE ?2 OR lower(keywords) LIKE ?3 ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 3;
    if (searchWord == null) {
      // Slots 2 and 3 carry the same pattern, as in every two-test search in this class.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAQuestion> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAQuestion> _result = new ArrayList<LAQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAQuestion _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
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

  // Returns replies whose keywords match the pattern. No name column is tested, and because there
  // is no ORDER BY, row order is whatever SQLite returns.
  @Override
  public LiveData<List<LAReply>> searchReplies(String searchWord) {
    final String _sql = "SELECT * FROM LAReply WHERE lower(keywords) LIKE ?";
    // One slot, matching the single anonymous placeholder in the text above.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LAReply>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAReply> compute() {
        if (_observer == null) {
          // Only LAReply is watched.
          _observer = new InvalidationTracker.Observer("LAReply") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAReply> _result = new ArrayList<LAReply>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAReply _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAReply(_cursor);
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

  // Finds the choices whose chosen column or keywords match, then returns the questions those
  // choices name through questionID.
  @Override
  public LiveData<List<LAQuestion>> searchQuestionsForChoices(String searchWord, String column) {
    // The ORDER BY inside the subquery only shapes the set of IDs; the outer select has none, so
    // the list order is not defined by ordering. A question reached by several matching choices
    // appears once, because IN tests membership.
    final String _sql = "SELECT * FROM LAQuestion WHERE backID IN (SELECT questionID FROM LAChoice c WHERE lower(" + column + ") LIKE ?2 OR lower(c.keywords) LIKE ?3 ORDER BY ordering)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 3;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAQuestion> compute() {
        if (_observer == null) {
          // Both tables are watched, because a new or edited choice can change which questions are
          // returned even when LAQuestion itself is untouched.
          _observer = new InvalidationTracker.Observer("LAQuestion","LAChoice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAQuestion> _result = new ArrayList<LAQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAQuestion _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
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

  // Returns choices whose chosen column matches, sorted by ordering. Unlike the other searches, it
  // does not test keywords.
  @Override
  public LiveData<List<LAChoice>> searchChoices(String searchWord, String column) {
    // Only ?2 appears in the text, so two slots are acquired: slot 1 gets the column name and slot
    // 2 gets the pattern.
    final String _sql = "SELECT * FROM LAChoice WHERE lower(" + column + ") LIKE ?2 ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    // A null word binds NULL, and because there is no keyword test to fall back on, the result is
    // empty.
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LAChoice>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAChoice> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAChoice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAChoice> _result = new ArrayList<LAChoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAChoice _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(_cursor);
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

  // Returns every LAScope row with no filtering and no ORDER BY, as LiveData refreshed on changes
  // to LAScope.
  @Override
  public LiveData<List<LAScope>> getAllScopes() {
    final String _sql = "SELECT * FROM LAScope";
    // Zero slots, because the query takes no arguments.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LAScope>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAScope> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAScope") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // If LAScope holds no rows, the LiveData emits an empty list.
          final List<LAScope> _result = new ArrayList<LAScope>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAScope _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAScope(_cursor);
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

  // Returns the themes that own at least one matching question, linked through the question's
  // themeID.
  @Override
  public LiveData<List<LATheme>> getAllThemesForSearchedQuestions(String searchWord,
      String column) {
    // For pattern %visa% with questions 4 and 9 both matching under theme 2, the subquery yields
    // themeID 2 twice, and theme 2 is returned once. The ORDER BY inside the subquery does not
    // order the themes.
    final String _sql = "SELECT * FROM LATheme WHERE backID IN (SELECT themeID FROM LAQuestion WHERE lower(" + column + ") LIKE ?2 OR lower(keywords) LIKE ?3 ORDER BY ordering)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 3;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        if (_observer == null) {
          // LAQuestion is watched as well as LATheme, because the matching set comes from
          // questions.
          _observer = new InvalidationTracker.Observer("LATheme","LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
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

  // Follows a chain from matching replies back to themes. It finds replies by keywords, then
  // choices pointing to them through goToReplyID, then those choices' questions through
  // questionID, and finally those questions' themes through themeID.
  @Override
  public LiveData<List<LATheme>> getAllThemesForSearchedReplies(String searchWord) {
    // For example, if reply 30 matches %agua%, choice 51 has goToReplyID 30 and questionID 12, and
    // question 12 has themeID 3, then theme 3 is returned. A theme reached by several paths
    // appears once, and the inner ORDER BY clauses do not order the output.
    final String _sql = "SELECT * FROM LATheme WHERE backID IN (SELECT themeID FROM LAQuestion WHERE backID IN (SELECT questionID FROM LAChoice c WHERE goToReplyID IN (SELECT backID FROM LAReply WHERE lower(keywords) LIKE ? ) ORDER BY ordering) ORDER BY ordering)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        if (_observer == null) {
          // All four tables on the chain are watched, since a change at any level can add a theme
          // to the result or remove one.
          _observer = new InvalidationTracker.Observer("LATheme","LAQuestion","LAChoice","LAReply") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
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

  // Returns the themes whose questions have at least one choice matching on the chosen column or
  // keywords; this goes one level above searchQuestionsForChoices.
  @Override
  public LiveData<List<LATheme>> searchThemeForChoices(String searchWord, String column) {
    // The matching choices are reached through the alias c, their questionID selects questions,
    // and those questions' themeID selects themes. Duplicates collapse through IN, and the outer
    // select has no ORDER BY.
    final String _sql = "SELECT * FROM LATheme WHERE backID IN (SELECT themeID FROM LAQuestion q WHERE backID IN (SELECT questionID FROM LAChoice c WHERE lower(" + column + ") LIKE ?2 OR lower(c.keywords) LIKE ?3 ORDER BY ordering))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    _argIndex = 3;
    if (searchWord == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchWord);
    }
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        if (_observer == null) {
          // Watches the three tables the nested selects read, so an edit to a theme, question or
          // choice triggers a recompute.
          _observer = new InvalidationTracker.Observer("LATheme","LAQuestion","LAChoice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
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

  // Returns the themes whose backID is in the given array, with one placeholder per element.
  @Override
  public LiveData<List<LATheme>> getThemesWithIDs(Integer[] themesIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LATheme WHERE backID IN (");
    // The array length sets both the placeholder count and the slot count. For three IDs, the text
    // becomes SELECT * FROM LATheme WHERE backID IN (?,?,?) with three slots. A null array fails
    // here with a NullPointerException.
    final int _inputSize = themesIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Values are bound in array order starting at slot 1. A null element binds NULL, which never
    // equals a backID and so matches nothing. A repeated ID still returns its theme once.
    for (Integer _item : themesIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        if (_observer == null) {
          // Only LATheme is watched, since the ID list is fixed when the statement is bound.
          _observer = new InvalidationTracker.Observer("LATheme") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // The loop variable is named _item_1 because _item is already taken by the binding
            // loop in the enclosing method.
            final LATheme _item_1;
            _item_1 = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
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

  // Returns the themes of the questions whose backID is in the given array, linked through each
  // question's themeID.
  @Override
  public LiveData<List<LATheme>> getThemesForQuestionsWithIDs(Integer[] questionIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The placeholders go inside the inner select. For questions 4 and 9, the text ends with WHERE
    // backID IN (?,?)), and the second closing parenthesis is appended below.
    _stringBuilder.append("SELECT * FROM LATheme WHERE backID IN (SELECT themeID FROM LAQuestion WHERE backID IN (");
    final int _inputSize = questionIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append("))");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // As in getThemesWithIDs, elements are bound in order, and a null element binds NULL, which
    // matches no question.
    for (Integer _item : questionIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATheme> compute() {
        if (_observer == null) {
          // LAQuestion is watched too, because changing a question's themeID changes which theme
          // it leads to.
          _observer = new InvalidationTracker.Observer("LATheme","LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATheme> _result = new ArrayList<LATheme>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATheme _item_1;
            _item_1 = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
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

  // Returns the questions whose backID is in the given array. No ORDER BY is applied, so the
  // output does not follow the array order.
  @Override
  public LiveData<List<LAQuestion>> getQuestionsWithIDs(Integer[] questionIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LAQuestion WHERE backID IN (");
    // With an empty array, no placeholders are written and no slots are acquired, leaving the text
    // as backID IN ().
    final int _inputSize = questionIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    for (Integer _item : questionIDs) {
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAQuestion> compute() {
        if (_observer == null) {
          // Watches LAQuestion alone; the IDs are fixed for the life of this LiveData.
          _observer = new InvalidationTracker.Observer("LAQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAQuestion> _result = new ArrayList<LAQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAQuestion _item_1;
            _item_1 = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(_cursor);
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

  // Runs the caller's query immediately on the calling thread, outside any transaction and without
  // LiveData tracking.
  @Override
  public LAModel getFromID(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LAModel _result;
      // Only the first row is mapped and any later rows are ignored. An empty result returns null,
      // so callers must check for it.
      if(_cursor.moveToFirst()) {
        // The converter reads only backID; if the query selects no column by that name, an LAModel
        // is still returned with backID left at its default.
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAModel(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Maps the cursor's current row to an LATheme; the caller positions the cursor. Columns are
  // looked up by name on every call, so a query returning fewer columns simply leaves those fields
  // unset.
  private LATheme __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(
      Cursor cursor) {
    // getColumnIndex returns -1 for a column that is not in the result, and each read below checks
    // for -1 before touching the cursor.
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _cursorIndexOfNormalizedName = cursor.getColumnIndex("normalizedName");
    final int _cursorIndexOfNormalizedNameEn = cursor.getColumnIndex("normalizedNameEn");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfScopeID = cursor.getColumnIndex("scopeID");
    // The four name_ columns together store one embedded LALocalizedString: an id and three
    // language texts.
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // The name object is built when at least one of its four columns is present and not NULL. When
    // all four are NULL or absent, the name is null instead of an object with empty parts.
    if (((_cursorIndexOfNameId != -1) && (!cursor.isNull(_cursorIndexOfNameId)))
            || ((_cursorIndexOfNameEn != -1) && (!cursor.isNull(_cursorIndexOfNameEn)))
            || ((_cursorIndexOfNameEs != -1) && (!cursor.isNull(_cursorIndexOfNameEs)))
            || ((_cursorIndexOfNamePt != -1) && (!cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmpId;
      // name_id is read without a null check. An absent column gives 0, so a row with only name_es
      // set still yields an object with id 0.
      if (_cursorIndexOfNameId != -1) {
        _tmpId = cursor.getInt(_cursorIndexOfNameId);
      } else {
        _tmpId = 0;
      }
      final String _tmpEn;
      // An absent text column gives null, while a present one is read as stored, so a single
      // LALocalizedString can mix filled and empty languages.
      if (_cursorIndexOfNameEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfNameEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfNamePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LATheme _entity = new LATheme();
    // backID is written straight to the field. Its null check keeps a NULL key as null rather than
    // 0.
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_cursorIndexOfCode != -1) {
      // Text columns are read with getString and no null check, so a NULL cell is handed to the
      // setter as the cursor returns it.
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfOrdering != -1) {
      // For themes, ordering is read into a primitive int, unlike the nullable Integer used for
      // question and choice rows.
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    // noticeID keeps NULL as null instead of turning it into 0, so callers can tell that no notice
    // is linked.
    if (_cursorIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_cursorIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_cursorIndexOfNormalizedName != -1) {
      final String _tmpNormalizedName;
      _tmpNormalizedName = cursor.getString(_cursorIndexOfNormalizedName);
      _entity.setNormalizedName(_tmpNormalizedName);
    }
    if (_cursorIndexOfNormalizedNameEn != -1) {
      final String _tmpNormalizedNameEn;
      _tmpNormalizedNameEn = cursor.getString(_cursorIndexOfNormalizedNameEn);
      _entity.setNormalizedNameEn(_tmpNormalizedNameEn);
    }
    if (_cursorIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_cursorIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_cursorIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    // scopeID links the theme to an LAScope row and is kept nullable in the same way as noticeID.
    if (_cursorIndexOfScopeID != -1) {
      final Integer _tmpScopeID;
      if (cursor.isNull(_cursorIndexOfScopeID)) {
        _tmpScopeID = null;
      } else {
        _tmpScopeID = cursor.getInt(_cursorIndexOfScopeID);
      }
      _entity.setScopeID(_tmpScopeID);
    }
    // The name is set after all scalar columns, and it may be null when every name_ column was
    // NULL or absent.
    _entity.setName(_tmpName);
    return _entity;
  }

  // Maps the current row to an LAQuestion using the same by-name, skip-if-absent pattern as the
  // theme converter, plus the themeID link and a filters list.
  private LAQuestion __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAQuestion(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfThemeID = cursor.getColumnIndex("themeID");
    final int _cursorIndexOfNoticeID = cursor.getColumnIndex("noticeID");
    final int _cursorIndexOfFilters = cursor.getColumnIndex("filters");
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // Same test as for themes: one present, non-NULL name_ column is enough for a name object to
    // be built.
    if (((_cursorIndexOfNameId != -1) && (!cursor.isNull(_cursorIndexOfNameId)))
            || ((_cursorIndexOfNameEn != -1) && (!cursor.isNull(_cursorIndexOfNameEn)))
            || ((_cursorIndexOfNameEs != -1) && (!cursor.isNull(_cursorIndexOfNameEs)))
            || ((_cursorIndexOfNamePt != -1) && (!cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmpId;
      if (_cursorIndexOfNameId != -1) {
        _tmpId = cursor.getInt(_cursorIndexOfNameId);
      } else {
        _tmpId = 0;
      }
      final String _tmpEn;
      if (_cursorIndexOfNameEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfNameEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfNamePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LAQuestion _entity = new LAQuestion();
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfOrdering != -1) {
      // Here ordering is a nullable Integer, so a NULL ordering reaches the setter as null, not 0.
      final Integer _tmpOrdering;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmpOrdering = null;
      } else {
        _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_cursorIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_cursorIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    // themeID is the column the theme-lookup queries in this class follow from a question to its
    // theme.
    if (_cursorIndexOfThemeID != -1) {
      final Integer _tmpThemeID;
      if (cursor.isNull(_cursorIndexOfThemeID)) {
        _tmpThemeID = null;
      } else {
        _tmpThemeID = cursor.getInt(_cursorIndexOfThemeID);
      }
      _entity.setThemeID(_tmpThemeID);
    }
    if (_cursorIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_cursorIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_cursorIndexOfFilters != -1) {
      final ArrayList<LAFilter> _tmpFilters;
      final String _tmp;
      // filters is stored as a single text value and expanded by the shared LAFilterConverter;
      // what a NULL cell turns into depends on that converter.
      _tmp = cursor.getString(_cursorIndexOfFilters);
      _tmpFilters = __lAFilterConverter.fromStringToArrayList(_tmp);
      _entity.setFilters(_tmpFilters);
    }
    _entity.setName(_tmpName);
    return _entity;
  }

  // Maps the current row to an LAReply. Its localized text comes from the description_ columns,
  // while name is a plain string column.
  private LAReply __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAReply(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfGoogleTranslation = cursor.getColumnIndex("googleTranslation");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfLink = cursor.getColumnIndex("link");
    final int _cursorIndexOfAttachment = cursor.getColumnIndex("attachment");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfRelatedThemes = cursor.getColumnIndex("relatedThemes");
    final int _cursorIndexOfRelatedQuestions = cursor.getColumnIndex("relatedQuestions");
    final int _cursorIndexOfRelatedTests = cursor.getColumnIndex("relatedTests");
    final int _cursorIndexOfDescriptionId = cursor.getColumnIndex("description_id");
    final int _cursorIndexOfDescriptionEn = cursor.getColumnIndex("description_en");
    final int _cursorIndexOfDescriptionEs = cursor.getColumnIndex("description_es");
    final int _cursorIndexOfDescriptionPt = cursor.getColumnIndex("description_pt");
    final LALocalizedString _tmpDescription;
    // The description object is built when at least one of the four description_ columns is
    // present and non-NULL, and is null otherwise.
    if (((_cursorIndexOfDescriptionId != -1) && (!cursor.isNull(_cursorIndexOfDescriptionId)))
            || ((_cursorIndexOfDescriptionEn != -1) && (!cursor.isNull(_cursorIndexOfDescriptionEn)))
            || ((_cursorIndexOfDescriptionEs != -1) && (!cursor.isNull(_cursorIndexOfDescriptionEs)))
            || ((_cursorIndexOfDescriptionPt != -1) && (!cursor.isNull(_cursorIndexOfDescriptionPt)))) {
      final int _tmpId;
      // description_id is read without a null check, and an absent column falls back to 0.
      if (_cursorIndexOfDescriptionId != -1) {
        _tmpId = cursor.getInt(_cursorIndexOfDescriptionId);
      } else {
        _tmpId = 0;
      }
      final String _tmpEn;
      if (_cursorIndexOfDescriptionEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfDescriptionEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfDescriptionEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfDescriptionEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfDescriptionPt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfDescriptionPt);
      }
      _tmpDescription = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpDescription = null;
    }
    final LAReply _entity = new LAReply();
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      _entity.setName(_tmpName);
    }
    // googleTranslation is stored as an integer. NULL stays null, 0 gives false, and any other
    // value, for example 1 or 2, gives true.
    if (_cursorIndexOfGoogleTranslation != -1) {
      final Boolean _tmpGoogleTranslation;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfGoogleTranslation)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfGoogleTranslation);
      }
      if(_tmp == null) {
        _tmpGoogleTranslation = null;
      } else {
        _tmpGoogleTranslation = _tmp != 0;
      }
      _entity.setGoogleTranslation(_tmpGoogleTranslation);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfLink != -1) {
      final String _tmpLink;
      _tmpLink = cursor.getString(_cursorIndexOfLink);
      _entity.setLink(_tmpLink);
    }
    if (_cursorIndexOfAttachment != -1) {
      final String _tmpAttachment;
      _tmpAttachment = cursor.getString(_cursorIndexOfAttachment);
      _entity.setAttachment(_tmpAttachment);
    }
    if (_cursorIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_cursorIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_cursorIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    // relatedThemes, relatedQuestions and relatedTests are each stored as one text value and
    // rebuilt by their own converter field. They are not looked up from the LATheme, LAQuestion or
    // LATest tables here.
    if (_cursorIndexOfRelatedThemes != -1) {
      final ArrayList<LATheme> _tmpRelatedThemes;
      final String _tmp_1;
      _tmp_1 = cursor.getString(_cursorIndexOfRelatedThemes);
      _tmpRelatedThemes = __lAThemeConverter.fromStringToArrayList(_tmp_1);
      _entity.setRelatedThemes(_tmpRelatedThemes);
    }
    if (_cursorIndexOfRelatedQuestions != -1) {
      final ArrayList<LAQuestion> _tmpRelatedQuestions;
      final String _tmp_2;
      _tmp_2 = cursor.getString(_cursorIndexOfRelatedQuestions);
      _tmpRelatedQuestions = __lAQuestionConverter.fromStringToArrayList(_tmp_2);
      _entity.setRelatedQuestions(_tmpRelatedQuestions);
    }
    if (_cursorIndexOfRelatedTests != -1) {
      final ArrayList<LATest> _tmpRelatedTests;
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfRelatedTests);
      _tmpRelatedTests = __lATestConverter.fromStringToArrayList(_tmp_3);
      _entity.setRelatedTests(_tmpRelatedTests);
    }
    // The description is set last and may be null, in the same way as the name on the other
    // entities.
    _entity.setDescription(_tmpDescription);
    return _entity;
  }

  // Maps the current row to an LAChoice, including its questionID owner and the goTo target
  // columns that other queries in this class follow.
  private LAChoice __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAChoice(
      Cursor cursor) {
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
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    // An LALocalizedString is built only when some name_ column holds a value; otherwise the
    // choice's name is null.
    if (((_cursorIndexOfNameId != -1) && (!cursor.isNull(_cursorIndexOfNameId)))
            || ((_cursorIndexOfNameEn != -1) && (!cursor.isNull(_cursorIndexOfNameEn)))
            || ((_cursorIndexOfNameEs != -1) && (!cursor.isNull(_cursorIndexOfNameEs)))
            || ((_cursorIndexOfNamePt != -1) && (!cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmpId;
      if (_cursorIndexOfNameId != -1) {
        _tmpId = cursor.getInt(_cursorIndexOfNameId);
      } else {
        _tmpId = 0;
      }
      final String _tmpEn;
      if (_cursorIndexOfNameEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfNameEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfNamePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LAChoice _entity = new LAChoice();
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_cursorIndexOfOrdering != -1) {
      // As on questions, a NULL ordering becomes null here rather than 0.
      final Integer _tmpOrdering;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmpOrdering = null;
      } else {
        _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      }
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _entity.setCode(_tmpCode);
    }
    // goTo is kept as a nullable Integer next to the separate goToQuestionID, goToReplyID,
    // goToPlanID and goToThemeID columns, each read the same way.
    if (_cursorIndexOfGoTo != -1) {
      final Integer _tmpGoTo;
      if (cursor.isNull(_cursorIndexOfGoTo)) {
        _tmpGoTo = null;
      } else {
        _tmpGoTo = cursor.getInt(_cursorIndexOfGoTo);
      }
      _entity.setGoTo(_tmpGoTo);
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_cursorIndexOfKeywords);
      _entity.setKeywords(_tmpKeywords);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      // deleteDate is written straight to the field here, while the other converters pass it
      // through setDeleteDate.
      _entity.deleteDate = cursor.getString(_cursorIndexOfDeleteDate);
    }
    if (_cursorIndexOfNoticeID != -1) {
      final Integer _tmpNoticeID;
      if (cursor.isNull(_cursorIndexOfNoticeID)) {
        _tmpNoticeID = null;
      } else {
        _tmpNoticeID = cursor.getInt(_cursorIndexOfNoticeID);
      }
      _entity.setNoticeID(_tmpNoticeID);
    }
    if (_cursorIndexOfGoToQuestionID != -1) {
      final Integer _tmpGoToQuestionID;
      if (cursor.isNull(_cursorIndexOfGoToQuestionID)) {
        _tmpGoToQuestionID = null;
      } else {
        _tmpGoToQuestionID = cursor.getInt(_cursorIndexOfGoToQuestionID);
      }
      _entity.setGoToQuestionID(_tmpGoToQuestionID);
    }
    // goToReplyID is the link getAllThemesForSearchedReplies uses to go from a reply to the
    // choices that lead to it.
    if (_cursorIndexOfGoToReplyID != -1) {
      final Integer _tmpGoToReplyID;
      if (cursor.isNull(_cursorIndexOfGoToReplyID)) {
        _tmpGoToReplyID = null;
      } else {
        _tmpGoToReplyID = cursor.getInt(_cursorIndexOfGoToReplyID);
      }
      _entity.setGoToReplyID(_tmpGoToReplyID);
    }
    if (_cursorIndexOfGoToPlanID != -1) {
      final Integer _tmpGoToPlanID;
      if (cursor.isNull(_cursorIndexOfGoToPlanID)) {
        _tmpGoToPlanID = null;
      } else {
        _tmpGoToPlanID = cursor.getInt(_cursorIndexOfGoToPlanID);
      }
      _entity.setGoToPlanID(_tmpGoToPlanID);
    }
    if (_cursorIndexOfGoToThemeID != -1) {
      final Integer _tmpGoToThemeID;
      if (cursor.isNull(_cursorIndexOfGoToThemeID)) {
        _tmpGoToThemeID = null;
      } else {
        _tmpGoToThemeID = cursor.getInt(_cursorIndexOfGoToThemeID);
      }
      _entity.setGoToThemeID(_tmpGoToThemeID);
    }
    // questionID ties the choice to its owning question and is the column the choice-to-question
    // subqueries select.
    if (_cursorIndexOfQuestionID != -1) {
      final Integer _tmpQuestionID;
      if (cursor.isNull(_cursorIndexOfQuestionID)) {
        _tmpQuestionID = null;
      } else {
        _tmpQuestionID = cursor.getInt(_cursorIndexOfQuestionID);
      }
      _entity.setQuestionID(_tmpQuestionID);
    }
    // Same filters handling as on questions: the stored text is turned into a list by the shared
    // LAFilterConverter.
    if (_cursorIndexOfFilters != -1) {
      final ArrayList<LAFilter> _tmpFilters;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFilters);
      _tmpFilters = __lAFilterConverter.fromStringToArrayList(_tmp);
      _entity.setFilters(_tmpFilters);
    }
    _entity.setName(_tmpName);
    return _entity;
  }

  // Maps the current row to an LAScope: backID, image, ordering, the onlySpanish flag, deleteDate
  // and a localized name.
  private LAScope __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAScope(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfOnlySpanish = cursor.getColumnIndex("onlySpanish");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    if (((_cursorIndexOfNameId != -1) && (!cursor.isNull(_cursorIndexOfNameId)))
            || ((_cursorIndexOfNameEn != -1) && (!cursor.isNull(_cursorIndexOfNameEn)))
            || ((_cursorIndexOfNameEs != -1) && (!cursor.isNull(_cursorIndexOfNameEs)))
            || ((_cursorIndexOfNamePt != -1) && (!cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmpId;
      if (_cursorIndexOfNameId != -1) {
        _tmpId = cursor.getInt(_cursorIndexOfNameId);
      } else {
        _tmpId = 0;
      }
      final String _tmpEn;
      if (_cursorIndexOfNameEn == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmpEs;
      if (_cursorIndexOfNameEs == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmpPt;
      if (_cursorIndexOfNamePt == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfNamePt);
      }
      _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
    }  else  {
      _tmpName = null;
    }
    final LAScope _entity = new LAScope();
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    if (_cursorIndexOfImage != -1) {
      final String _tmpImage;
      _tmpImage = cursor.getString(_cursorIndexOfImage);
      _entity.setImage(_tmpImage);
    }
    if (_cursorIndexOfOrdering != -1) {
      // For scopes, ordering is a primitive int with no null check, as it is for themes.
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      _entity.setOrdering(_tmpOrdering);
    }
    if (_cursorIndexOfOnlySpanish != -1) {
      // onlySpanish follows the same integer-to-Boolean rule as googleTranslation: NULL gives
      // null, 0 gives false, and anything else gives true.
      final Boolean _tmpOnlySpanish;
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfOnlySpanish)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfOnlySpanish);
      }
      if(_tmp == null) {
        _tmpOnlySpanish = null;
      } else {
        _tmpOnlySpanish = _tmp != 0;
      }
      _entity.setOnlySpanish(_tmpOnlySpanish);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final String _tmpDeleteDate;
      _tmpDeleteDate = cursor.getString(_cursorIndexOfDeleteDate);
      _entity.setDeleteDate(_tmpDeleteDate);
    }
    // The scope name is null when none of the four name_ columns holds a value.
    _entity.setName(_tmpName);
    return _entity;
  }

  // Builds an LAModel holding only backID; getFromID uses it for the first row of the caller's
  // query.
  private LAModel __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAModel(
      Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final LAModel _entity = new LAModel();
    // If the result has no backID column, the new LAModel is returned untouched, and a NULL cell
    // yields a null backID.
    if (_cursorIndexOfBackID != -1) {
      final Integer _tmpBackID;
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _tmpBackID = null;
      } else {
        _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
      }
      _entity.backID = _tmpBackID;
    }
    return _entity;
  }
}
