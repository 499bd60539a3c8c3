/*
 * Maps LACustomPlan objects to and from SQLite rows through Room, and exposes read queries over
 * plans, their replies, reply choices and filters. Writes go through three statement adapters
 * built once in the constructor, and each write runs in its own transaction on __db. Reads return
 * LiveData whose compute step runs on the database query executor. On its first run, that step
 * registers an invalidation observer for the tables its SQL touches, and it maps each cursor row
 * with one of four private converter methods. getFromID is the one synchronous read: it runs a
 * caller-supplied query on the calling thread and maps its first row through the same plan
 * converter.
 */
package es.selvonex.selvonex.model.room.daos.customplan;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Every method works through the single __db passed to the constructor, and the write adapters are
 * tied to that same database.
 */
@SuppressWarnings("unchecked")
public final class LACustomPlanDao_Impl implements LACustomPlanDao {
  /**
   * Database that owns every table queried here; it supplies the transactions, the executor that
   * runs LiveData queries and the invalidation tracker that triggers refreshes.
   */
  private final RoomDatabase __db;

  /**
   * One INSERT OR REPLACE adapter serves both the single and the varargs insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLACustomPlan;

  /**
   * Deletes by primary key only, so every column of the passed entity except backID is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLACustomPlan;

  /**
   * Rewrites every column of the row whose backID matches the entity's backID.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLACustomPlan;

  /**
   * Turns the stored filters text of LACustomPlanReply rows back into an ArrayList of LAFilter;
   * this one instance is shared by every reply row read.
   */
  private final LAFilter.LAFilterConverter __lAFilterConverter = new LAFilter.LAFilterConverter();

  /**
   * Builds the three write adapters once; each pairs a SQL string with a bind method whose 1-based
   * placeholder indexes must follow that string's column order.
   */
  public LACustomPlanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLACustomPlan = new EntityInsertionAdapter<LACustomPlan>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, an insert whose backID already exists removes the old row and writes
        // the new one instead of failing. The eleven placeholders follow the column list in order.
        return "INSERT OR REPLACE INTO `LACustomPlan`(`backID`,`code`,`ordering`,`name_id`,`name_en`,`name_es`,`name_pt`,`description_id`,`description_en`,`description_es`,`description_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlan value) {
        // backID is a nullable Integer read straight from the field; the null branch binds SQL
        // NULL, because unboxing null for bindLong would throw NullPointerException.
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
        // ordering is a primitive int, so it needs no null branch and is widened to long for
        // binding.
        stmt.bindLong(3, value.getOrdering());
        // The name is flattened into columns 4 to 7: name_id, then one text column per language.
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          // A present name always writes its id, so even a name whose three texts are null is
          // stored with a non-null name_id and reads back as a non-null object.
          stmt.bindLong(4, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getPt());
          }
        } else {
          // A null name writes NULL to all four name columns; the cursor converter then finds no
          // non-null name column and reads the name back as null, so a null name survives the
          // round trip.
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        // The description uses the same layout in columns 8 to 11, with the same null handling.
        final LALocalizedString _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(8, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
      }
    };
    this.__deletionAdapterOfLACustomPlan = new EntityDeletionOrUpdateAdapter<LACustomPlan>(__db) {
      @Override
      public String createQuery() {
        // Matches on backID alone; a null backID is bound as NULL, and NULL = NULL is not true in
        // SQL, so no row is deleted.
        return "DELETE FROM `LACustomPlan` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlan value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    this.__updateAdapterOfLACustomPlan = new EntityDeletionOrUpdateAdapter<LACustomPlan>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint conflict fail the statement with an exception instead
        // of replacing another row. Placeholders 1 to 11 carry the new values and placeholder 12
        // selects the row.
        return "UPDATE OR ABORT `LACustomPlan` SET `backID` = ?,`code` = ?,`ordering` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ?,`description_id` = ?,`description_en` = ?,`description_es` = ?,`description_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LACustomPlan value) {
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
        stmt.bindLong(3, value.getOrdering());
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(4, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpName.getPt());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
        }
        final LALocalizedString _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(8, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // Index 12 fills the WHERE clause with the same backID bound at index 1, so the key of a
        // row never changes here; a null backID matches no row and nothing is updated.
        if (value.backID == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.backID);
        }
      }
    };
  }

  /**
   * setTransactionSuccessful runs only if the adapter returns normally; an exception skips it, and
   * endTransaction in finally then rolls the write back.
   */
  @Override
  public void insert(final LACustomPlan entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLACustomPlan.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All entities are inserted inside one transaction, so a failure on any of them rolls back the
   * whole batch, and an empty array writes nothing.
   */
  @Override
  public void insert(final LACustomPlan... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLACustomPlan.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The affected-row count from handle is discarded, so deleting an entity whose backID has no row
   * passes silently.
   */
  @Override
  public void delete(final LACustomPlan entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLACustomPlan.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * An abort from the UPDATE OR ABORT statement surfaces as an exception, skips the success mark
   * and leaves the table unchanged; an entity with no matching row updates nothing without error.
   */
  @Override
  public void update(final LACustomPlan entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLACustomPlan.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every plan sorted by ordering ascending; the SQL sets no tie-breaker, so plans with
   * equal ordering may come back in any order.
   */
  @Override
  public LiveData<List<LACustomPlan>> getAll() {
    final String _sql = "SELECT * FROM LACustomPlan ORDER BY ordering";
    // The second argument is the number of placeholders, none here; this pooled statement stays
    // with the returned LiveData until its finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database query executor, not on the caller's thread, and only once the
    // LiveData is observed.
    return new ComputableLiveData<List<LACustomPlan>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<LACustomPlan> compute() {
        // The observer is created on the first compute only; later computes find it set and skip
        // this block, so each LiveData registers exactly one observer.
        if (_observer == null) {
          _observer = new Observer("LACustomPlan") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any committed change to the observed table marks the data stale, which reruns
              // compute and re-emits the full list.
              invalidate();
            }
          };
          // As a weak observer it is held by the tracker only while this LiveData's computing
          // object is still reachable, so an abandoned LiveData stops refreshing without an
          // explicit unregister.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // getCount sizes the list up front; an empty table yields an empty list, never null.
          final List<LACustomPlan> _result = new ArrayList<LACustomPlan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LACustomPlan _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlan(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally means a converter that throws still releases the cursor.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the statement to Room's shared pool; finalize runs only when this object is
        // garbage collected, so the statement stays bound to this query until then.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Emits the plan whose backID equals customPlanID, or null when there is none; a null id binds
   * NULL, which equals nothing in SQL, so it always emits null.
   */
  @Override
  public LiveData<LACustomPlan> getCustomPlanWithID(final Integer customPlanID) {
    final String _sql = "SELECT * FROM LACustomPlan WHERE backID = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customPlanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customPlanID);
    }
    return new ComputableLiveData<LACustomPlan>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected LACustomPlan compute() {
        if (_observer == null) {
          _observer = new Observer("LACustomPlan") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LACustomPlan _result;
          // Only the first row is mapped; any further matching rows would be ignored.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlan(_cursor);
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
  public LiveData<LACustomPlanReply> getFirstCustomPlanReply(final Integer customPlanReplyID) {
    // LIMIT 1 caps the result at one row, and no matching row gives null; unlike
    // getCustomPlanReplyWithID, the id here is a nullable Integer.
    final String _sql = "SELECT * FROM LACustomPlanReply WHERE backID = (?) LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customPlanReplyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customPlanReplyID);
    }
    return new ComputableLiveData<LACustomPlanReply>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected LACustomPlanReply compute() {
        if (_observer == null) {
          // Listens only to LACustomPlanReply, the one table this SQL reads.
          _observer = new Observer("LACustomPlanReply") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LACustomPlanReply _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanReply(_cursor);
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
  public LiveData<LACustomPlanChoicesReply> getCustomPlanChoicesReplyForReply(
      final Integer customPlanReplyID) {
    // Only the first linked choices row is mapped, or null if there is none; with several linked
    // rows, the SQL has no ORDER BY to fix which one comes first.
    final String _sql = "SELECT * FROM LACustomPlanChoicesReply WHERE customPlanReplyID = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customPlanReplyID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customPlanReplyID);
    }
    return new ComputableLiveData<LACustomPlanChoicesReply>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected LACustomPlanChoicesReply compute() {
        if (_observer == null) {
          _observer = new Observer("LACustomPlanChoicesReply") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LACustomPlanChoicesReply _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanChoicesReply(_cursor);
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
  public LiveData<List<LAFilter>> getFiltersOfRepliesForCustomPlan(final Integer customPlanID) {
    // The subquery takes the filterID of each reply of the plan, and the outer query loads the
    // LAFilter rows with those backIDs. For example, replies with filterIDs 5, 5 and 7 give
    // filters 5 and 7 once each, because IN only tests membership. Replies whose filterID is NULL
    // add no filter.
    final String _sql = "SELECT DISTINCT * FROM LAFilter WHERE backID IN (SELECT filterID FROM LACustomPlanReply WHERE customPlanID = (?))";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customPlanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customPlanID);
    }
    return new ComputableLiveData<List<LAFilter>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<LAFilter> compute() {
        if (_observer == null) {
          // Observes both tables, since a change to either the filters or the replies can change
          // which filters are returned.
          _observer = new Observer("LAFilter","LACustomPlanReply") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LAFilter> _result = new ArrayList<LAFilter>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LAFilter _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(_cursor);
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
  public LiveData<LACustomPlanReply> getCustomPlanReplyWithID(final int customPlanReplyID) {
    final String _sql = "SELECT * FROM LACustomPlanReply WHERE backID = (?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, customPlanReplyID);
    return new ComputableLiveData<LACustomPlanReply>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected LACustomPlanReply compute() {
        if (_observer == null) {
          _observer = new Observer("LACustomPlanReply") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LACustomPlanReply _result;
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanReply(_cursor);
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
  public LiveData<List<LACustomPlanReply>> getRepliesForCustomPlanID(final Integer customPlanID) {
    // Lists every reply of the plan in whatever order SQLite returns them, since no ORDER BY is
    // applied; a null plan id gives an empty list.
    final String _sql = "SELECT * FROM LACustomPlanReply WHERE customPlanID=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customPlanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customPlanID);
    }
    return new ComputableLiveData<List<LACustomPlanReply>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<LACustomPlanReply> compute() {
        if (_observer == null) {
          _observer = new Observer("LACustomPlanReply") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LACustomPlanReply> _result = new ArrayList<LACustomPlanReply>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LACustomPlanReply _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanReply(_cursor);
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
  public LiveData<List<LACustomPlanReply>> getRepliesFormChoices(final Integer customPlanID,
      final String choices) {
    // Keeps the plan's replies that have a choices row whose choicesIDs text equals choices
    // exactly. Because the comparison is plain string equality, a string listing the same ids in
    // another order or with other spacing does not match. A null for either argument yields an
    // empty list.
    final String _sql = "SELECT * FROM LACustomPlanReply WHERE customPlanID=? AND backID IN (SELECT customPlanReplyID FROM LACustomPlanChoicesReply WHERE choicesIDs=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (customPlanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customPlanID);
    }
    // _argIndex moves to 2 for the second placeholder, the choices text inside the subquery.
    _argIndex = 2;
    if (choices == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, choices);
    }
    return new ComputableLiveData<List<LACustomPlanReply>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<LACustomPlanReply> compute() {
        if (_observer == null) {
          // Both tables feed the result, so a write to either one triggers a recompute.
          _observer = new Observer("LACustomPlanReply","LACustomPlanChoicesReply") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LACustomPlanReply> _result = new ArrayList<LACustomPlanReply>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LACustomPlanReply _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanReply(_cursor);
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
  public LiveData<List<LACustomPlanChoicesReply>> getAllChoicesReplyPlansForCustomPlan(
      final Integer customPlanID) {
    // The subquery turns the plan id into the backIDs of its replies, and the outer query returns
    // every choices row linked to one of them; choices rows whose customPlanReplyID is NULL never
    // match.
    final String _sql = "SELECT * FROM LACustomPlanChoicesReply WHERE customPlanReplyID IN (SELECT backID FROM LACustomPlanReply WHERE customPlanID=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (customPlanID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, customPlanID);
    }
    return new ComputableLiveData<List<LACustomPlanChoicesReply>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<LACustomPlanChoicesReply> compute() {
        if (_observer == null) {
          // Watches the replies table as well, because adding or removing a reply changes which
          // choices rows belong to the plan.
          _observer = new Observer("LACustomPlanChoicesReply","LACustomPlanReply") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LACustomPlanChoicesReply> _result = new ArrayList<LACustomPlanChoicesReply>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LACustomPlanChoicesReply _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanChoicesReply(_cursor);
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
  public LACustomPlan getFromID(final SimpleSQLiteQuery query) {
    // The query may select any subset of columns; for example, selecting only backID gives a plan
    // with backID filled, code and ordering left at the object's defaults, and name and
    // description null.
    final Cursor _cursor = __db.query(query);
    try {
      final LACustomPlan _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlan(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Maps the current cursor row to a new LACustomPlan without moving the cursor. Column positions
   * are looked up by name on every call, and getColumnIndex returns -1 for a column the query did
   * not select, so each field is read only when its column exists.
   */
  private LACustomPlan __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlan(
      final Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final int _cursorIndexOfDescriptionId = cursor.getColumnIndex("description_id");
    final int _cursorIndexOfDescriptionEn = cursor.getColumnIndex("description_en");
    final int _cursorIndexOfDescriptionEs = cursor.getColumnIndex("description_es");
    final int _cursorIndexOfDescriptionPt = cursor.getColumnIndex("description_pt");
    final LALocalizedString _tmpName;
    // A name object is built only if at least one of the four name columns is both present and
    // non-null; otherwise name is null. For example, name_id 3 with all three texts NULL still
    // builds a name with id 3 and null texts.
    if((((_cursorIndexOfNameId != -1 && !cursor.isNull(_cursorIndexOfNameId)) || (_cursorIndexOfNameEn != -1 && !cursor.isNull(_cursorIndexOfNameEn))) || (_cursorIndexOfNameEs != -1 && !cursor.isNull(_cursorIndexOfNameEs))) || (_cursorIndexOfNamePt != -1 && !cursor.isNull(_cursorIndexOfNamePt))) {
      final int _tmpId;
      // A missing name_id column falls back to id 0, while a missing text column falls back to
      // null.
      if (_cursorIndexOfNameId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfNameId);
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
    final LALocalizedString _tmpDescription;
    // The description follows the same presence rule and the same fallbacks over its own four
    // columns.
    if((((_cursorIndexOfDescriptionId != -1 && !cursor.isNull(_cursorIndexOfDescriptionId)) || (_cursorIndexOfDescriptionEn != -1 && !cursor.isNull(_cursorIndexOfDescriptionEn))) || (_cursorIndexOfDescriptionEs != -1 && !cursor.isNull(_cursorIndexOfDescriptionEs))) || (_cursorIndexOfDescriptionPt != -1 && !cursor.isNull(_cursorIndexOfDescriptionPt))) {
      final int _tmpId_1;
      if (_cursorIndexOfDescriptionId == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = cursor.getInt(_cursorIndexOfDescriptionId);
      }
      final String _tmpEn_1;
      if (_cursorIndexOfDescriptionEn == -1) {
        _tmpEn_1 = null;
      } else {
        _tmpEn_1 = cursor.getString(_cursorIndexOfDescriptionEn);
      }
      final String _tmpEs_1;
      if (_cursorIndexOfDescriptionEs == -1) {
        _tmpEs_1 = null;
      } else {
        _tmpEs_1 = cursor.getString(_cursorIndexOfDescriptionEs);
      }
      final String _tmpPt_1;
      if (_cursorIndexOfDescriptionPt == -1) {
        _tmpPt_1 = null;
      } else {
        _tmpPt_1 = cursor.getString(_cursorIndexOfDescriptionPt);
      }
      _tmpDescription = new LALocalizedString(_tmpId_1,_tmpEn_1,_tmpEs_1,_tmpPt_1);
    }  else  {
      _tmpDescription = null;
    }
    final LACustomPlan __entity = new LACustomPlan();
    // backID is a nullable public field, so a NULL key stays null instead of becoming 0, and a
    // query without a backID column leaves the field untouched.
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        __entity.backID = null;
      } else {
        __entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      __entity.setCode(_tmpCode);
    }
    // ordering is a primitive int, so it is read with getInt without a NULL check.
    if (_cursorIndexOfOrdering != -1) {
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      __entity.setOrdering(_tmpOrdering);
    }
    // name and description are set last, from values built before the entity exists; when their
    // columns are absent, they are set to null rather than left at the object's defaults.
    __entity.setName(_tmpName);
    __entity.setDescription(_tmpDescription);
    return __entity;
  }

  /**
   * Maps a row to LACustomPlanReply; unlike the plan, its name is a single text column, and only
   * the description uses the four-column localized layout.
   */
  private LACustomPlanReply __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanReply(
      final Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfName = cursor.getColumnIndex("name");
    final int _cursorIndexOfCustomPlanID = cursor.getColumnIndex("customPlanID");
    final int _cursorIndexOfFilterID = cursor.getColumnIndex("filterID");
    final int _cursorIndexOfFilters = cursor.getColumnIndex("filters");
    final int _cursorIndexOfDescriptionId = cursor.getColumnIndex("description_id");
    final int _cursorIndexOfDescriptionEn = cursor.getColumnIndex("description_en");
    final int _cursorIndexOfDescriptionEs = cursor.getColumnIndex("description_es");
    final int _cursorIndexOfDescriptionPt = cursor.getColumnIndex("description_pt");
    final LALocalizedString _tmpDescription;
    if((((_cursorIndexOfDescriptionId != -1 && !cursor.isNull(_cursorIndexOfDescriptionId)) || (_cursorIndexOfDescriptionEn != -1 && !cursor.isNull(_cursorIndexOfDescriptionEn))) || (_cursorIndexOfDescriptionEs != -1 && !cursor.isNull(_cursorIndexOfDescriptionEs))) || (_cursorIndexOfDescriptionPt != -1 && !cursor.isNull(_cursorIndexOfDescriptionPt))) {
      final int _tmpId;
      if (_cursorIndexOfDescriptionId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfDescriptionId);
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
    final LACustomPlanReply __entity = new LACustomPlanReply();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        __entity.backID = null;
      } else {
        __entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      __entity.setCode(_tmpCode);
    }
    if (_cursorIndexOfName != -1) {
      final String _tmpName;
      _tmpName = cursor.getString(_cursorIndexOfName);
      __entity.setName(_tmpName);
    }
    // customPlanID and filterID are nullable Integers, each checked for NULL before getInt, so a
    // missing link stays null rather than turning into 0.
    if (_cursorIndexOfCustomPlanID != -1) {
      final Integer _tmpCustomPlanID;
      if (cursor.isNull(_cursorIndexOfCustomPlanID)) {
        _tmpCustomPlanID = null;
      } else {
        _tmpCustomPlanID = cursor.getInt(_cursorIndexOfCustomPlanID);
      }
      __entity.setCustomPlanID(_tmpCustomPlanID);
    }
    if (_cursorIndexOfFilterID != -1) {
      final Integer _tmpFilterID;
      if (cursor.isNull(_cursorIndexOfFilterID)) {
        _tmpFilterID = null;
      } else {
        _tmpFilterID = cursor.getInt(_cursorIndexOfFilterID);
      }
      __entity.setFilterID(_tmpFilterID);
    }
    // The filter list is decoded from this text column by the shared converter, not loaded from
    // the LAFilter table.
    if (_cursorIndexOfFilters != -1) {
      final ArrayList<LAFilter> _tmpFilters;
      final String _tmp;
      _tmp = cursor.getString(_cursorIndexOfFilters);
      _tmpFilters = __lAFilterConverter.fromStringToArrayList(_tmp);
      __entity.setFilters(_tmpFilters);
    }
    // The description is built before the entity and set last, as null when no description column
    // had a value.
    __entity.setDescription(_tmpDescription);
    return __entity;
  }

  /**
   * Maps a row to LACustomPlanChoicesReply from three columns; choicesIDs is kept as raw text, the
   * same text that getRepliesFormChoices compares against.
   */
  private LACustomPlanChoicesReply __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCustomplanLACustomPlanChoicesReply(
      final Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfCustomPlanReplyID = cursor.getColumnIndex("customPlanReplyID");
    final int _cursorIndexOfChoicesIDs = cursor.getColumnIndex("choicesIDs");
    final LACustomPlanChoicesReply __entity = new LACustomPlanChoicesReply();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        __entity.backID = null;
      } else {
        __entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfCustomPlanReplyID != -1) {
      final Integer _tmpCustomPlanReplyID;
      if (cursor.isNull(_cursorIndexOfCustomPlanReplyID)) {
        _tmpCustomPlanReplyID = null;
      } else {
        _tmpCustomPlanReplyID = cursor.getInt(_cursorIndexOfCustomPlanReplyID);
      }
      __entity.setCustomPlanReplyID(_tmpCustomPlanReplyID);
    }
    if (_cursorIndexOfChoicesIDs != -1) {
      final String _tmpChoicesIDs;
      _tmpChoicesIDs = cursor.getString(_cursorIndexOfChoicesIDs);
      __entity.setChoicesIDs(_tmpChoicesIDs);
    }
    return __entity;
  }

  /**
   * Maps a row to LAFilter; the localized name uses the same four-column layout and presence rule
   * as the plan's name.
   */
  private LAFilter __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesCommonLAFilter(
      final Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfIniFilterValue = cursor.getColumnIndex("iniFilterValue");
    final int _cursorIndexOfEndFilterValue = cursor.getColumnIndex("endFilterValue");
    final int _cursorIndexOfIniValueType = cursor.getColumnIndex("iniValueType");
    final int _cursorIndexOfEndValueType = cursor.getColumnIndex("endValueType");
    final int _cursorIndexOfTypeFilterID = cursor.getColumnIndex("typeFilterID");
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final LALocalizedString _tmpName;
    if((((_cursorIndexOfNameId != -1 && !cursor.isNull(_cursorIndexOfNameId)) || (_cursorIndexOfNameEn != -1 && !cursor.isNull(_cursorIndexOfNameEn))) || (_cursorIndexOfNameEs != -1 && !cursor.isNull(_cursorIndexOfNameEs))) || (_cursorIndexOfNamePt != -1 && !cursor.isNull(_cursorIndexOfNamePt))) {
      final int _tmpId;
      if (_cursorIndexOfNameId == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfNameId);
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
    final LAFilter __entity = new LAFilter();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        __entity.backID = null;
      } else {
        __entity.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    // The two filter values, the two value types and typeFilterID are nullable Integers, each set
    // to null when its column is NULL and left untouched when the column was not selected.
    if (_cursorIndexOfIniFilterValue != -1) {
      final Integer _tmpIniFilterValue;
      if (cursor.isNull(_cursorIndexOfIniFilterValue)) {
        _tmpIniFilterValue = null;
      } else {
        _tmpIniFilterValue = cursor.getInt(_cursorIndexOfIniFilterValue);
      }
      __entity.setIniFilterValue(_tmpIniFilterValue);
    }
    if (_cursorIndexOfEndFilterValue != -1) {
      final Integer _tmpEndFilterValue;
      if (cursor.isNull(_cursorIndexOfEndFilterValue)) {
        _tmpEndFilterValue = null;
      } else {
        _tmpEndFilterValue = cursor.getInt(_cursorIndexOfEndFilterValue);
      }
      __entity.setEndFilterValue(_tmpEndFilterValue);
    }
    if (_cursorIndexOfIniValueType != -1) {
      final Integer _tmpIniValueType;
      if (cursor.isNull(_cursorIndexOfIniValueType)) {
        _tmpIniValueType = null;
      } else {
        _tmpIniValueType = cursor.getInt(_cursorIndexOfIniValueType);
      }
      __entity.setIniValueType(_tmpIniValueType);
    }
    if (_cursorIndexOfEndValueType != -1) {
      final Integer _tmpEndValueType;
      if (cursor.isNull(_cursorIndexOfEndValueType)) {
        _tmpEndValueType = null;
      } else {
        _tmpEndValueType = cursor.getInt(_cursorIndexOfEndValueType);
      }
      __entity.setEndValueType(_tmpEndValueType);
    }
    if (_cursorIndexOfTypeFilterID != -1) {
      final Integer _tmpTypeFilterID;
      if (cursor.isNull(_cursorIndexOfTypeFilterID)) {
        _tmpTypeFilterID = null;
      } else {
        _tmpTypeFilterID = cursor.getInt(_cursorIndexOfTypeFilterID);
      }
      __entity.setTypeFilterID(_tmpTypeFilterID);
    }
    // The name is assigned after the scalar fields, and it is null when no name column held a
    // value.
    __entity.setName(_tmpName);
    return __entity;
  }
}
