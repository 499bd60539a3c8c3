/*
 * Stores and reads LAReply rows in a Room SQLite database, and also looks up the LAQuestion,
 * LATheme and LATest rows that a reply refers to. The constructor builds three write adapters
 * once. Each adapter pairs an SQL statement with a routine that binds entity fields to numbered
 * parameters, and every public write runs inside its own transaction. Reads run a query and then
 * turn each cursor row into an entity through one private mapping method per entity type; the
 * converter fields turn the related-item lists into single text columns and back. Methods that
 * return LiveData bind their arguments when called, rerun the query on the database's query
 * executor whenever the watched table changes, and keep their statement until that LiveData source
 * is finalized; the other reads release everything before they return.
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
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements LAReplyDao directly over RoomDatabase and holds no per-call state besides the
 * adapters and converters. Every write method takes and ends its own transaction, so a caller's
 * surrounding transaction, if any, becomes the outer one.
 */
public final class LAReplyDao_Impl
        implements LAReplyDao {
    /**
     * Every statement, transaction and invalidation observer in this class goes through this
     * database; the constructor sets it once.
     */
    private final RoomDatabase __db;

    /**
     * Writes with INSERT OR REPLACE, so when a new row clashes with an existing row on a
     * uniqueness constraint, SQLite deletes the old row and stores the new values instead of
     * failing.
     */
    private final EntityInsertionAdapter __insertionAdapterOfLAReply;

    /**
     * Binds only backID, so the row chosen for deletion depends on that field alone; every other
     * value in the passed entity is ignored.
     */
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAReply;

    /**
     * Rewrites all sixteen columns of the row whose backID equals the entity's; with OR ABORT, a
     * constraint violation aborts the statement and its changes.
     */
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAReply;

    /**
     * One converter instance per list type is shared by the bind routines and the cursor mappers,
     * so the string that fromList writes must be one that fromStringToArrayList can read back on
     * the way out.
     */
    private final LATheme.LAThemeConverter __lATheme_LAThemeConverter = new LATheme.LAThemeConverter();

    private final LAQuestion.LAQuestionConverter __lAQuestion_LAQuestionConverter = new LAQuestion.LAQuestionConverter();

    private final LATest.LATestConverter __lATest_LATestConverter = new LATest.LATestConverter();

    /**
     * Used only by the LAQuestion mapper for its filters column; no LAReply column goes through
     * it.
     */
    private final LAFilter.LAFilterConverter __lAFilter_LAFilterConverter = new LAFilter.LAFilterConverter();

    /**
     * Builds the insert, delete and update adapters against the given database; they are kept for
     * the life of this object and reused by every write call.
     */
    public LAReplyDao_Impl(RoomDatabase db) {
        this.__db = db;
        // The insertion adapter's SQL and bind routine must stay in step: parameter positions 1 to
        // 16 follow the column list in createQuery.
        this.__insertionAdapterOfLAReply = new EntityInsertionAdapter<LAReply>(db) {
            public String createQuery() {
                // The four description_ columns hold the embedded LALocalizedString flattened into
                // one id column plus one text column per language, in that order.
                return "INSERT OR REPLACE INTO `LAReply`(`backID`,`code`,`name`,`googleTranslation`,`image`,`link`,`attachment`,`keywords`,`deleteDate`,`relatedThemes`,`relatedQuestions`,`relatedTests`,`description_id`,`description_en`,`description_es`,`description_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Each nullable value binds SQL NULL when absent and a typed value otherwise. backID
            // is read as a public field and everything else through getters.
            public void bind(SupportSQLiteStatement stmt, LAReply value) {
                if (value.backID == null)
                    stmt.bindNull(1);
                else
                    stmt.bindLong(1, value.backID);
                if (value.getCode() == null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2, value.getCode());
                if (value.getName() == null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3, value.getName());
                // The three-state Boolean maps true to 1, false to 0 and null to NULL. For
                // example, a reply with googleTranslation false stores 0 in column 4.
                final Integer _tmp;
                if (value.getGoogleTranslation() == null)
                    _tmp = null;
                else
                    _tmp = value.getGoogleTranslation() ? 1 : 0;
                if (_tmp == null)
                    stmt.bindNull(4);
                else
                    stmt.bindLong(4, _tmp);
                if (value.getImage() == null)
                    stmt.bindNull(5);
                else
                    stmt.bindString(5, value.getImage());
                if (value.getLink() == null)
                    stmt.bindNull(6);
                else
                    stmt.bindString(6, value.getLink());
                if (value.getAttachment() == null)
                    stmt.bindNull(7);
                else
                    stmt.bindString(7, value.getAttachment());
                if (value.getKeywords() == null)
                    stmt.bindNull(8);
                else
                    stmt.bindString(8, value.getKeywords());
                if (value.getDeleteDate() == null)
                    stmt.bindNull(9);
                else
                    stmt.bindString(9, value.getDeleteDate());
                // Each related list becomes one text column through its converter. If the
                // converter returns null, the column is stored as NULL rather than as an empty
                // string.
                final String _tmp_1 = __lATheme_LAThemeConverter.fromList(value.getRelatedThemes());
                if (_tmp_1 == null)
                    stmt.bindNull(10);
                else
                    stmt.bindString(10, _tmp_1);
                final String _tmp_2 = __lAQuestion_LAQuestionConverter.fromList(value.getRelatedQuestions());
                if (_tmp_2 == null)
                    stmt.bindNull(11);
                else
                    stmt.bindString(11, _tmp_2);
                final String _tmp_3 = __lATest_LATestConverter.fromList(value.getRelatedTests());
                if (_tmp_3 == null)
                    stmt.bindNull(12);
                else
                    stmt.bindString(12, _tmp_3);
                // The getter is read once into a local, so all four columns come from the same
                // description object.
                final LALocalizedString _tmpDescription = value.getDescription();
                if (_tmpDescription != null) {
                    // The id is bound as a long with no null branch, unlike the three language
                    // strings after it.
                    stmt.bindLong(13, _tmpDescription.getId());
                    if (_tmpDescription.getEn() == null)
                        stmt.bindNull(14);
                    else
                        stmt.bindString(14, _tmpDescription.getEn());
                    if (_tmpDescription.getEs() == null)
                        stmt.bindNull(15);
                    else
                        stmt.bindString(15, _tmpDescription.getEs());
                    if (_tmpDescription.getPt() == null)
                        stmt.bindNull(16);
                    else
                        stmt.bindString(16, _tmpDescription.getPt());
                } else {
                    // A missing description writes NULL to all four columns. The mapper later
                    // rebuilds a description only when at least one of these columns is non-null,
                    // so a null description comes back as null.
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }
            }
        };
        // Deletion matches on backID alone.
        this.__deletionAdapterOfLAReply = new EntityDeletionOrUpdateAdapter<LAReply>(db) {
            public String createQuery() {
                return "DELETE FROM `LAReply` WHERE `backID` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, LAReply value) {
                // A null backID binds NULL, and `backID = NULL` is never true in SQL, so such an
                // entity deletes nothing.
                if (value.backID == null)
                    stmt.bindNull(1);
                else
                    stmt.bindLong(1, value.backID);
            }
        };
        // The update binds the same sixteen values at the same positions as the insert, then binds
        // the key once more for the WHERE clause.
        this.__updateAdapterOfLAReply = new EntityDeletionOrUpdateAdapter<LAReply>(db) {
            public String createQuery() {
                return "UPDATE OR ABORT `LAReply` SET `backID` = ?,`code` = ?,`name` = ?,`googleTranslation` = ?,`image` = ?,`link` = ?,`attachment` = ?,`keywords` = ?,`deleteDate` = ?,`relatedThemes` = ?,`relatedQuestions` = ?,`relatedTests` = ?,`description_id` = ?,`description_en` = ?,`description_es` = ?,`description_pt` = ? WHERE `backID` = ?";
            }

            public void bind(SupportSQLiteStatement stmt, LAReply value) {
                // Positions 1 to 16 match the insert bind exactly, so both paths store a given
                // entity with the same column values.
                if (value.backID == null)
                    stmt.bindNull(1);
                else
                    stmt.bindLong(1, value.backID);
                if (value.getCode() == null)
                    stmt.bindNull(2);
                else
                    stmt.bindString(2, value.getCode());
                if (value.getName() == null)
                    stmt.bindNull(3);
                else
                    stmt.bindString(3, value.getName());
                // Same tri-state encoding as the insert path: 1, 0 or NULL.
                final Integer _tmp;
                if (value.getGoogleTranslation() == null)
                    _tmp = null;
                else
                    _tmp = value.getGoogleTranslation() ? 1 : 0;
                if (_tmp == null)
                    stmt.bindNull(4);
                else
                    stmt.bindLong(4, _tmp);
                if (value.getImage() == null)
                    stmt.bindNull(5);
                else
                    stmt.bindString(5, value.getImage());
                if (value.getLink() == null)
                    stmt.bindNull(6);
                else
                    stmt.bindString(6, value.getLink());
                if (value.getAttachment() == null)
                    stmt.bindNull(7);
                else
                    stmt.bindString(7, value.getAttachment());
                if (value.getKeywords() == null)
                    stmt.bindNull(8);
                else
                    stmt.bindString(8, value.getKeywords());
                if (value.getDeleteDate() == null)
                    stmt.bindNull(9);
                else
                    stmt.bindString(9, value.getDeleteDate());
                final String _tmp_1 = __lATheme_LAThemeConverter.fromList(value.getRelatedThemes());
                if (_tmp_1 == null)
                    stmt.bindNull(10);
                else
                    stmt.bindString(10, _tmp_1);
                final String _tmp_2 = __lAQuestion_LAQuestionConverter.fromList(value.getRelatedQuestions());
                if (_tmp_2 == null)
                    stmt.bindNull(11);
                else
                    stmt.bindString(11, _tmp_2);
                final String _tmp_3 = __lATest_LATestConverter.fromList(value.getRelatedTests());
                if (_tmp_3 == null)
                    stmt.bindNull(12);
                else
                    stmt.bindString(12, _tmp_3);
                // Description flattening follows the insert path; a null description clears all
                // four columns of the row.
                final LALocalizedString _tmpDescription = value.getDescription();
                if (_tmpDescription != null) {
                    stmt.bindLong(13, _tmpDescription.getId());
                    if (_tmpDescription.getEn() == null)
                        stmt.bindNull(14);
                    else
                        stmt.bindString(14, _tmpDescription.getEn());
                    if (_tmpDescription.getEs() == null)
                        stmt.bindNull(15);
                    else
                        stmt.bindString(15, _tmpDescription.getEs());
                    if (_tmpDescription.getPt() == null)
                        stmt.bindNull(16);
                    else
                        stmt.bindString(16, _tmpDescription.getPt());
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }
                // Parameter 17 feeds `WHERE backID = ?` and uses the same value as parameter 1, so
                // the key is written back unchanged. A null backID matches no row, and the update
                // then changes nothing.
                if (value.backID == null)
                    stmt.bindNull(17);
                else
                    stmt.bindLong(17, value.backID);
            }
        };
    }

    /**
     * Single-entity insert. If the adapter throws, setTransactionSuccessful is skipped and
     * endTransaction rolls the write back.
     */
    public void insert(LAReply entities) {
        this.__db.beginTransaction();
        try {
            // The adapter compiles or reuses its prepared statement and runs it once for this
            // entity.
            this.__insertionAdapterOfLAReply.insert(entities);
            // Marking success must come after the write and before endTransaction; without it,
            // ending the transaction discards the row.
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * All entities go in under one transaction, so a failure on any of them rolls back the ones
     * already written in this call.
     */
    public void insert(LAReply... entities) {
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfLAReply.insert(entities);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Deletes the row keyed by the entity's backID inside its own transaction. If no row matches,
     * nothing is removed and no error is raised.
     */
    public void delete(LAReply entity) {
        this.__db.beginTransaction();
        try {
            // handle binds the entity and runs the DELETE once; its affected-row count is not
            // passed on to the caller.
            this.__deletionAdapterOfLAReply.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Updates the row keyed by the entity's backID inside its own transaction. If no row has that
     * key, the database is left as it was.
     */
    public void update(LAReply entity) {
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfLAReply.handle(entity);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    /**
     * Returns an observable list of every LAReply row, recomputed whenever the LAReply table
     * changes.
     */
    public LiveData<List<LAReply>> getAll() {
        final String _sql = "SELECT * FROM LAReply";
        // Zero arguments, so nothing is bound. This one pooled statement is reused for every
        // recomputation and is released only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // compute runs on the database's query executor, not on the caller's thread, and the
        // LiveData publishes each new result.
        return new ComputableLiveData<List<LAReply>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LAReply> compute() {
                // The observer is created and registered on the first compute only; the null check
                // keeps later recomputations from adding duplicate observers.
                if (_observer == null) {
                    // Watches the LAReply table. Any write to it calls invalidate, which schedules
                    // compute to run again and publish a fresh list.
                    _observer = new InvalidationTracker.Observer("LAReply") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The tracker holds this observer only weakly, so the field above is what
                    // keeps it alive while this LiveData source exists.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // Each computation opens a new cursor and closes it in finally; the statement
                // itself stays open across runs.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // The list is presized to the row count, and rows keep cursor order. With no
                    // ORDER BY, that order is whatever SQLite returns.
                    final List<LAReply> _result = new ArrayList<LAReply>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LAReply _item;
                        _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAReply(_cursor);
                        _result.add(_item);
                    }
                    // An empty table yields an empty list, never null.
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // The pooled statement goes back to the pool only when this object is finalized.
            @Override
            protected void finalize() {
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Returns the first LAReply whose code equals the argument, or null when none does.
     */
    public LAReply getReplyByCode(String code) {
        final String _sql = "SELECT * FROM LAReply WHERE code =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A single parameter, bound at position 1.
        int _argIndex = 1;
        // A null code binds NULL, and `code = NULL` never matches, so a null argument always
        // yields null.
        if (code == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, code);
        final Cursor _cursor = __db.query(_statement);
        try {
            final LAReply _result;
            // Only the first row is mapped. If several rows share the code, which one comes first
            // is not fixed, because the query has no ORDER BY.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAReply(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the statement goes back to the pool, on both the normal
            // and the exception path.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the LAReply with the given backID, or null when there is none.
     */
    public LAReply getReplyByID(Integer replyID) {
        final String _sql = "SELECT * FROM LAReply WHERE backID =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null replyID binds NULL and matches nothing, so the method returns null without
        // mapping any row.
        if (replyID == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindLong(_argIndex, replyID);
        final Cursor _cursor = __db.query(_statement);
        try {
            final LAReply _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAReply(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns an observable list of the LAQuestion rows whose backID is in the array, reusing this
     * class's query and invalidation plumbing for another table.
     */
    public LiveData<List<LAQuestion>> getQuestionsByID(Integer[] questionsID) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM LAQuestion WHERE backID IN (");
        // The array length is read first, so a null array throws NullPointerException before any
        // SQL is built.
        final int _inputSize = questionsID.length;
        // One placeholder is appended per element. For example, three ids give `SELECT * FROM
        // LAQuestion WHERE backID IN (?,?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The declared argument count must equal the placeholder count, so the offset added here
        // is 0.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        // Values are bound now, at call time, so later changes to the caller's array do not reach
        // the query. Null entries bind NULL and match no row. A duplicate id still returns its row
        // once, because IN is a membership test.
        for (Integer _item : questionsID) {
            if (_item == null)
                _statement.bindNull(_argIndex);
            else
                _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        // Recomputed on the query executor. The bound ids are fixed for the lifetime of this
        // LiveData.
        return new ComputableLiveData<List<LAQuestion>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LAQuestion> compute() {
                if (_observer == null) {
                    // Watches LAQuestion, not LAReply, so edits to a reply's relatedQuestions
                    // column do not trigger a recompute here.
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
                    // Rows come back in database order, not in the order of questionsID.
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
                // The statement holding the bound ids is released only when this object is
                // finalized.
                _statement.release();
            }
        }.getLiveData();
    }

    /**
     * Same pattern as the question lookup, applied to the LATheme table and the themes mapper.
     */
    public LiveData<List<LATheme>> getThemesByID(Integer[] themesID) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM LATheme WHERE backID IN (");
        // A null themesID array throws here, before the statement is acquired.
        final int _inputSize = themesID.length;
        // For example, two ids give `IN (?,?)`.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        // Each id is bound at positions 1 to n in array order. A null element binds NULL and
        // contributes no row.
        for (Integer _item : themesID) {
            if (_item == null)
                _statement.bindNull(_argIndex);
            else
                _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        return new ComputableLiveData<List<LATheme>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LATheme> compute() {
                if (_observer == null) {
                    // Only writes to LATheme invalidate this result.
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
                        final LATheme _item_1;
                        // Rows go through the LATheme mapper, which builds the embedded name from
                        // the name_ columns.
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

    /**
     * Same pattern for the LATest table; each row also rebuilds its embedded texts and default
     * reply.
     */
    public LiveData<List<LATest>> getTestsByID(Integer[] testsID) {
        StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("SELECT * FROM LATest WHERE backID IN (");
        // A null testsID array throws here, before any query work.
        final int _inputSize = testsID.length;
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
        int _argIndex = 1;
        // Arguments are bound before the LiveData is created, so the query is fixed from this
        // point on.
        for (Integer _item : testsID) {
            if (_item == null)
                _statement.bindNull(_argIndex);
            else
                _statement.bindLong(_argIndex, _item);
            _argIndex ++;
        }
        return new ComputableLiveData<List<LATest>>(__db.getQueryExecutor()) {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LATest> compute() {
                if (_observer == null) {
                    // Only writes to LATest invalidate this result.
                    _observer = new InvalidationTracker.Observer("LATest") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            invalidate();
                        }
                    };
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    final List<LATest> _result = new ArrayList<LATest>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LATest _item_1;
                        // The LATest mapper builds up to four nested objects per row, so this path
                        // does more per row than the other lists.
                        _item_1 = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesTestLATest(_cursor);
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
     * Returns the first LATheme whose code matches the argument as a LIKE pattern, or null when
     * none matches.
     */
    public LATheme getReplyThemeByCode(String code) {
        // With LIKE, `%` and `_` in the argument act as wildcards, and SQLite's default LIKE
        // ignores case for ASCII letters. For example, "ab%" matches a theme coded "ABC". A null
        // argument matches nothing.
        final String _sql = "SELECT * FROM LATheme WHERE code LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (code == null)
            _statement.bindNull(_argIndex);
        else
            _statement.bindString(_argIndex, code);
        final Cursor _cursor = __db.query(_statement);
        try {
            final LATheme _result;
            // Only the first matching row is mapped; with a wildcard pattern, several themes may
            // match, and their order is not fixed.
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Runs a query supplied by the caller and maps its first row as an LAReply, or returns null
     * when the query yields no rows.
     */
    public LAReply getFromID(SimpleSQLiteQuery sql) {
        // The caller's query may select any columns. The mapper skips any LAReply column missing
        // from the result and leaves that field at the entity's constructor default.
        final Cursor _cursor = __db.query(sql);
        try {
            final LAReply _result;
            if (_cursor.moveToFirst()) {
                _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAReply(_cursor);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Only the cursor is closed here. The SimpleSQLiteQuery belongs to the caller and is
            // not drawn from the statement pool, so nothing is released.
            _cursor.close();
        }
    }

    /**
     * Turns the cursor's current row into an LAReply. It looks each column up by name, so it works
     * for `SELECT *` and for narrower projections alike.
     */
    private LAReply __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLAReply(
            Cursor cursor) {
        // getColumnIndex returns -1 for a column the result does not contain, and every read below
        // checks for -1 before touching the column.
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
        // The description stays null unless one of its four columns holds a value.
        LALocalizedString _tmpDescription = null;
        final int _cursorIndexOfId = cursor.getColumnIndex("description_id");
        final int _cursorIndexOfEn = cursor.getColumnIndex("description_en");
        final int _cursorIndexOfEs = cursor.getColumnIndex("description_es");
        final int _cursorIndexOfPt = cursor.getColumnIndex("description_pt");
        // A description is built when at least one of its columns exists and is non-null. If all
        // four are NULL, as written for a null description, the entity gets null. If only
        // description_en has text, the object is built with that text, and the absent language
        // columns become null.
        if ((_cursorIndexOfId != -1 && !cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfEn != -1 && !cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !cursor.isNull(_cursorIndexOfPt))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
                // An absent id column falls back to 0, since the id is an int and has no null
                // value.
                _tmpId = 0;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpEn;
            if (_cursorIndexOfEn == -1) {
                _tmpEn = null;
            } else {
                _tmpEn = cursor.getString(_cursorIndexOfEn);
            }
            final String _tmpEs;
            if (_cursorIndexOfEs == -1) {
                _tmpEs = null;
            } else {
                _tmpEs = cursor.getString(_cursorIndexOfEs);
            }
            final String _tmpPt;
            if (_cursorIndexOfPt == -1) {
                _tmpPt = null;
            } else {
                _tmpPt = cursor.getString(_cursorIndexOfPt);
            }
            _tmpDescription = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
        }
        // The entity is created with its no-argument constructor and filled field by field, so a
        // column missing from the cursor leaves that field untouched.
        final LAReply _entity = new LAReply();
        if (_cursorIndexOfBackID != -1) {
            final Integer _tmpBackID;
            // backID is checked for NULL first, so a NULL key stays null instead of being read as
            // an int.
            if (cursor.isNull(_cursorIndexOfBackID)) {
                _tmpBackID = null;
            } else {
                _tmpBackID = cursor.getInt(_cursorIndexOfBackID);
            }
            _entity.backID = _tmpBackID;
        }
        if (_cursorIndexOfCode != -1) {
            final String _tmpCode;
            // Text columns go straight to getString without an isNull check.
            _tmpCode = cursor.getString(_cursorIndexOfCode);
            _entity.setCode(_tmpCode);
        }
        if (_cursorIndexOfName != -1) {
            final String _tmpName;
            _tmpName = cursor.getString(_cursorIndexOfName);
            _entity.setName(_tmpName);
        }
        // Reverses the write encoding: NULL gives null, and any non-zero integer gives true. For
        // example, 0 reads as false, and both 1 and 2 read as true.
        if (_cursorIndexOfGoogleTranslation != -1) {
            final Boolean _tmpGoogleTranslation;
            final Integer _tmp;
            if (cursor.isNull(_cursorIndexOfGoogleTranslation)) {
                _tmp = null;
            } else {
                _tmp = cursor.getInt(_cursorIndexOfGoogleTranslation);
            }
            if (_tmp == null) {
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
        // Each related list is rebuilt from its stored string by the same converter instance that
        // wrote it.
        if (_cursorIndexOfRelatedThemes != -1) {
            final ArrayList<LATheme> _tmpRelatedThemes;
            final String _tmp_1;
            _tmp_1 = cursor.getString(_cursorIndexOfRelatedThemes);
            _tmpRelatedThemes = this.__lATheme_LAThemeConverter.fromStringToArrayList(_tmp_1);
            _entity.setRelatedThemes(_tmpRelatedThemes);
        }
        if (_cursorIndexOfRelatedQuestions != -1) {
            final ArrayList<LAQuestion> _tmpRelatedQuestions;
            final String _tmp_2;
            _tmp_2 = cursor.getString(_cursorIndexOfRelatedQuestions);
            _tmpRelatedQuestions = this.__lAQuestion_LAQuestionConverter.fromStringToArrayList(_tmp_2);
            _entity.setRelatedQuestions(_tmpRelatedQuestions);
        }
        if (_cursorIndexOfRelatedTests != -1) {
            final ArrayList<LATest> _tmpRelatedTests;
            final String _tmp_3;
            _tmp_3 = cursor.getString(_cursorIndexOfRelatedTests);
            _tmpRelatedTests = this.__lATest_LATestConverter.fromStringToArrayList(_tmp_3);
            _entity.setRelatedTests(_tmpRelatedTests);
        }
        // The description is attached last, after all scalar fields, and may be null.
        _entity.setDescription(_tmpDescription);
        return _entity;
    }

    /**
     * Turns the cursor's current row into an LAQuestion. Its localized name is embedded under the
     * name_ column prefix.
     */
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
        LALocalizedString _tmpName = null;
        final int _cursorIndexOfId = cursor.getColumnIndex("name_id");
        final int _cursorIndexOfEn = cursor.getColumnIndex("name_en");
        final int _cursorIndexOfEs = cursor.getColumnIndex("name_es");
        final int _cursorIndexOfPt = cursor.getColumnIndex("name_pt");
        // The name is built only when at least one of name_id, name_en, name_es and name_pt is
        // present and non-null; otherwise the question's name is set to null.
        if ((_cursorIndexOfId != -1 && !cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfEn != -1 && !cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !cursor.isNull(_cursorIndexOfPt))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
                _tmpId = 0;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpEn;
            if (_cursorIndexOfEn == -1) {
                _tmpEn = null;
            } else {
                _tmpEn = cursor.getString(_cursorIndexOfEn);
            }
            final String _tmpEs;
            if (_cursorIndexOfEs == -1) {
                _tmpEs = null;
            } else {
                _tmpEs = cursor.getString(_cursorIndexOfEs);
            }
            final String _tmpPt;
            if (_cursorIndexOfPt == -1) {
                _tmpPt = null;
            } else {
                _tmpPt = cursor.getString(_cursorIndexOfPt);
            }
            _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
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
        // ordering is checked for NULL, so a question keeps a null ordering when the column holds
        // NULL.
        if (_cursorIndexOfOrdering != -1) {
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
        // themeID and noticeID keep NULL as null through the same isNull check.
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
        // The filters column is rebuilt into a list through the LAFilter converter, the only use
        // of that converter in this class.
        if (_cursorIndexOfFilters != -1) {
            final ArrayList<LAFilter> _tmpFilters;
            final String _tmp;
            _tmp = cursor.getString(_cursorIndexOfFilters);
            _tmpFilters = this.__lAFilter_LAFilterConverter.fromStringToArrayList(_tmp);
            _entity.setFilters(_tmpFilters);
        }
        // The embedded name is attached after all other fields.
        _entity.setName(_tmpName);
        return _entity;
    }

    /**
     * Turns the cursor's current row into an LATheme, with its localized name under the name_
     * prefix.
     */
    private LATheme __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesConsultationLATheme(
            Cursor cursor) {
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
        LALocalizedString _tmpName = null;
        final int _cursorIndexOfId = cursor.getColumnIndex("name_id");
        final int _cursorIndexOfEn = cursor.getColumnIndex("name_en");
        final int _cursorIndexOfEs = cursor.getColumnIndex("name_es");
        final int _cursorIndexOfPt = cursor.getColumnIndex("name_pt");
        // Same rule as the other mappers: the name exists only if one of its four columns holds a
        // value.
        if ((_cursorIndexOfId != -1 && !cursor.isNull(_cursorIndexOfId)) || (_cursorIndexOfEn != -1 && !cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !cursor.isNull(_cursorIndexOfPt))) {
            final int _tmpId;
            if (_cursorIndexOfId == -1) {
                _tmpId = 0;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpEn;
            if (_cursorIndexOfEn == -1) {
                _tmpEn = null;
            } else {
                _tmpEn = cursor.getString(_cursorIndexOfEn);
            }
            final String _tmpEs;
            if (_cursorIndexOfEs == -1) {
                _tmpEs = null;
            } else {
                _tmpEs = cursor.getString(_cursorIndexOfEs);
            }
            final String _tmpPt;
            if (_cursorIndexOfPt == -1) {
                _tmpPt = null;
            } else {
                _tmpPt = cursor.getString(_cursorIndexOfPt);
            }
            _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
        }
        final LATheme _entity = new LATheme();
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
        // Read with getInt and no isNull check, so this path never gives a theme a null ordering,
        // unlike the LAQuestion mapper.
        if (_cursorIndexOfOrdering != -1) {
            final Integer _tmpOrdering;
            _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
            _entity.setOrdering(_tmpOrdering);
        }
        if (_cursorIndexOfImage != -1) {
            final String _tmpImage;
            _tmpImage = cursor.getString(_cursorIndexOfImage);
            _entity.setImage(_tmpImage);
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
        // Both normalized-name columns are copied as plain strings, with no null check.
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
        // scopeID keeps NULL as null.
        if (_cursorIndexOfScopeID != -1) {
            final Integer _tmpScopeID;
            if (cursor.isNull(_cursorIndexOfScopeID)) {
                _tmpScopeID = null;
            } else {
                _tmpScopeID = cursor.getInt(_cursorIndexOfScopeID);
            }
            _entity.setScopeID(_tmpScopeID);
        }
        // The name is attached last and is null when none of the name_ columns had a value.
        _entity.setName(_tmpName);
        return _entity;
    }

    /**
     * Turns the cursor's current row into an LATest, together with its embedded name, description,
     * indications and default reply.
     */
    private LATest __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesTestLATest(
            Cursor cursor) {
        final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
        // The plain id column is separate from backID and from name_id; the name's index is held
        // under the _1 suffix so the two do not collide.
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
        final int _cursorIndexOfImage = cursor.getColumnIndex("image");
        final int _cursorIndexOfTypePunctuation = cursor.getColumnIndex("typePunctuation");
        final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modificationDate");
        final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
        LALocalizedString _tmpName = null;
        final int _cursorIndexOfId_1 = cursor.getColumnIndex("name_id");
        final int _cursorIndexOfEn = cursor.getColumnIndex("name_en");
        final int _cursorIndexOfEs = cursor.getColumnIndex("name_es");
        final int _cursorIndexOfPt = cursor.getColumnIndex("name_pt");
        if ((_cursorIndexOfId_1 != -1 && !cursor.isNull(_cursorIndexOfId_1)) || (_cursorIndexOfEn != -1 && !cursor.isNull(_cursorIndexOfEn)) || (_cursorIndexOfEs != -1 && !cursor.isNull(_cursorIndexOfEs)) || (_cursorIndexOfPt != -1 && !cursor.isNull(_cursorIndexOfPt))) {
            final int _tmpId;
            if (_cursorIndexOfId_1 == -1) {
                _tmpId = 0;
            } else {
                _tmpId = cursor.getInt(_cursorIndexOfId_1);
            }
            final String _tmpEn;
            if (_cursorIndexOfEn == -1) {
                _tmpEn = null;
            } else {
                _tmpEn = cursor.getString(_cursorIndexOfEn);
            }
            final String _tmpEs;
            if (_cursorIndexOfEs == -1) {
                _tmpEs = null;
            } else {
                _tmpEs = cursor.getString(_cursorIndexOfEs);
            }
            final String _tmpPt;
            if (_cursorIndexOfPt == -1) {
                _tmpPt = null;
            } else {
                _tmpPt = cursor.getString(_cursorIndexOfPt);
            }
            _tmpName = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
        }
        // The description uses the description_ prefix and follows the same
        // build-only-if-any-present rule as the name.
        LALocalizedString _tmpDescription = null;
        final int _cursorIndexOfId_2 = cursor.getColumnIndex("description_id");
        final int _cursorIndexOfEn_1 = cursor.getColumnIndex("description_en");
        final int _cursorIndexOfEs_1 = cursor.getColumnIndex("description_es");
        final int _cursorIndexOfPt_1 = cursor.getColumnIndex("description_pt");
        if ((_cursorIndexOfId_2 != -1 && !cursor.isNull(_cursorIndexOfId_2)) || (_cursorIndexOfEn_1 != -1 && !cursor.isNull(_cursorIndexOfEn_1)) || (_cursorIndexOfEs_1 != -1 && !cursor.isNull(_cursorIndexOfEs_1)) || (_cursorIndexOfPt_1 != -1 && !cursor.isNull(_cursorIndexOfPt_1))) {
            final int _tmpId_1;
            if (_cursorIndexOfId_2 == -1) {
                _tmpId_1 = 0;
            } else {
                _tmpId_1 = cursor.getInt(_cursorIndexOfId_2);
            }
            final String _tmpEn_1;
            if (_cursorIndexOfEn_1 == -1) {
                _tmpEn_1 = null;
            } else {
                _tmpEn_1 = cursor.getString(_cursorIndexOfEn_1);
            }
            final String _tmpEs_1;
            if (_cursorIndexOfEs_1 == -1) {
                _tmpEs_1 = null;
            } else {
                _tmpEs_1 = cursor.getString(_cursorIndexOfEs_1);
            }
            final String _tmpPt_1;
            if (_cursorIndexOfPt_1 == -1) {
                _tmpPt_1 = null;
            } else {
                _tmpPt_1 = cursor.getString(_cursorIndexOfPt_1);
            }
            _tmpDescription = new LALocalizedString(_tmpId_1,_tmpEn_1,_tmpEs_1,_tmpPt_1);
        }
        // The indications use the indications_ prefix, and the same rule applies.
        LALocalizedString _tmpIndications = null;
        final int _cursorIndexOfId_3 = cursor.getColumnIndex("indications_id");
        final int _cursorIndexOfEn_2 = cursor.getColumnIndex("indications_en");
        final int _cursorIndexOfEs_2 = cursor.getColumnIndex("indications_es");
        final int _cursorIndexOfPt_2 = cursor.getColumnIndex("indications_pt");
        if ((_cursorIndexOfId_3 != -1 && !cursor.isNull(_cursorIndexOfId_3)) || (_cursorIndexOfEn_2 != -1 && !cursor.isNull(_cursorIndexOfEn_2)) || (_cursorIndexOfEs_2 != -1 && !cursor.isNull(_cursorIndexOfEs_2)) || (_cursorIndexOfPt_2 != -1 && !cursor.isNull(_cursorIndexOfPt_2))) {
            final int _tmpId_2;
            if (_cursorIndexOfId_3 == -1) {
                _tmpId_2 = 0;
            } else {
                _tmpId_2 = cursor.getInt(_cursorIndexOfId_3);
            }
            final String _tmpEn_2;
            if (_cursorIndexOfEn_2 == -1) {
                _tmpEn_2 = null;
            } else {
                _tmpEn_2 = cursor.getString(_cursorIndexOfEn_2);
            }
            final String _tmpEs_2;
            if (_cursorIndexOfEs_2 == -1) {
                _tmpEs_2 = null;
            } else {
                _tmpEs_2 = cursor.getString(_cursorIndexOfEs_2);
            }
            final String _tmpPt_2;
            if (_cursorIndexOfPt_2 == -1) {
                _tmpPt_2 = null;
            } else {
                _tmpPt_2 = cursor.getString(_cursorIndexOfPt_2);
            }
            _tmpIndications = new LALocalizedString(_tmpId_2,_tmpEn_2,_tmpEs_2,_tmpPt_2);
        }
        // The default reply is an LATestReply stored inside the test row under the default_
        // prefix. Its own localized fields nest one level deeper, as default_reply_ and
        // default_test_.
        LATestReply _tmpDefaultReply = null;
        final int _cursorIndexOfBackID_1 = cursor.getColumnIndex("default_backID");
        final int _cursorIndexOfId_4 = cursor.getColumnIndex("default_id");
        final int _cursorIndexOfNumSatisfaction = cursor.getColumnIndex("default_numSatisfaction");
        final int _cursorIndexOfNumInsatisfaction = cursor.getColumnIndex("default_numInsatisfaction");
        final int _cursorIndexOfPointsFrom = cursor.getColumnIndex("default_pointsFrom");
        final int _cursorIndexOfPointsTo = cursor.getColumnIndex("default_pointsTo");
        final int _cursorIndexOfLettersMajority = cursor.getColumnIndex("default_lettersMajority");
        final int _cursorIndexOfModificationDate_1 = cursor.getColumnIndex("default_modificationDate");
        final int _cursorIndexOfDeleteDate_1 = cursor.getColumnIndex("default_deleteDate");
        final int _cursorIndexOfTestID = cursor.getColumnIndex("default_testID");
        // The nested reply text is read before the default-reply check, because its columns also
        // count toward deciding whether a default reply exists.
        LALocalizedString _tmpReply = null;
        final int _cursorIndexOfId_5 = cursor.getColumnIndex("default_reply_id");
        final int _cursorIndexOfEn_3 = cursor.getColumnIndex("default_reply_en");
        final int _cursorIndexOfEs_3 = cursor.getColumnIndex("default_reply_es");
        final int _cursorIndexOfPt_3 = cursor.getColumnIndex("default_reply_pt");
        if ((_cursorIndexOfId_5 != -1 && !cursor.isNull(_cursorIndexOfId_5)) || (_cursorIndexOfEn_3 != -1 && !cursor.isNull(_cursorIndexOfEn_3)) || (_cursorIndexOfEs_3 != -1 && !cursor.isNull(_cursorIndexOfEs_3)) || (_cursorIndexOfPt_3 != -1 && !cursor.isNull(_cursorIndexOfPt_3))) {
            final int _tmpId_3;
            if (_cursorIndexOfId_5 == -1) {
                _tmpId_3 = 0;
            } else {
                _tmpId_3 = cursor.getInt(_cursorIndexOfId_5);
            }
            final String _tmpEn_3;
            if (_cursorIndexOfEn_3 == -1) {
                _tmpEn_3 = null;
            } else {
                _tmpEn_3 = cursor.getString(_cursorIndexOfEn_3);
            }
            final String _tmpEs_3;
            if (_cursorIndexOfEs_3 == -1) {
                _tmpEs_3 = null;
            } else {
                _tmpEs_3 = cursor.getString(_cursorIndexOfEs_3);
            }
            final String _tmpPt_3;
            if (_cursorIndexOfPt_3 == -1) {
                _tmpPt_3 = null;
            } else {
                _tmpPt_3 = cursor.getString(_cursorIndexOfPt_3);
            }
            _tmpReply = new LALocalizedString(_tmpId_3,_tmpEn_3,_tmpEs_3,_tmpPt_3);
        }
        // The nested test text is read here for the same reason.
        LALocalizedString _tmpTest = null;
        final int _cursorIndexOfId_6 = cursor.getColumnIndex("default_test_id");
        final int _cursorIndexOfEn_4 = cursor.getColumnIndex("default_test_en");
        final int _cursorIndexOfEs_4 = cursor.getColumnIndex("default_test_es");
        final int _cursorIndexOfPt_4 = cursor.getColumnIndex("default_test_pt");
        if ((_cursorIndexOfId_6 != -1 && !cursor.isNull(_cursorIndexOfId_6)) || (_cursorIndexOfEn_4 != -1 && !cursor.isNull(_cursorIndexOfEn_4)) || (_cursorIndexOfEs_4 != -1 && !cursor.isNull(_cursorIndexOfEs_4)) || (_cursorIndexOfPt_4 != -1 && !cursor.isNull(_cursorIndexOfPt_4))) {
            final int _tmpId_4;
            if (_cursorIndexOfId_6 == -1) {
                _tmpId_4 = 0;
            } else {
                _tmpId_4 = cursor.getInt(_cursorIndexOfId_6);
            }
            final String _tmpEn_4;
            if (_cursorIndexOfEn_4 == -1) {
                _tmpEn_4 = null;
            } else {
                _tmpEn_4 = cursor.getString(_cursorIndexOfEn_4);
            }
            final String _tmpEs_4;
            if (_cursorIndexOfEs_4 == -1) {
                _tmpEs_4 = null;
            } else {
                _tmpEs_4 = cursor.getString(_cursorIndexOfEs_4);
            }
            final String _tmpPt_4;
            if (_cursorIndexOfPt_4 == -1) {
                _tmpPt_4 = null;
            } else {
                _tmpPt_4 = cursor.getString(_cursorIndexOfPt_4);
            }
            _tmpTest = new LALocalizedString(_tmpId_4,_tmpEn_4,_tmpEs_4,_tmpPt_4);
        }
        // The default reply is created when any of its 18 columns is present and non-null: ten
        // scalar columns plus four for each of the two nested texts. For example, a row whose only
        // non-null default_ column is default_reply_en still produces an LATestReply, with null
        // scalars and only the reply text set.
        if (((_cursorIndexOfBackID_1 != -1 && !cursor.isNull(_cursorIndexOfBackID_1)) || (_cursorIndexOfId_4 != -1 && !cursor.isNull(_cursorIndexOfId_4)) || (_cursorIndexOfNumSatisfaction != -1 && !cursor.isNull(_cursorIndexOfNumSatisfaction)) || (_cursorIndexOfNumInsatisfaction != -1 && !cursor.isNull(_cursorIndexOfNumInsatisfaction)) || (_cursorIndexOfPointsFrom != -1 && !cursor.isNull(_cursorIndexOfPointsFrom)) || (_cursorIndexOfPointsTo != -1 && !cursor.isNull(_cursorIndexOfPointsTo)) || (_cursorIndexOfLettersMajority != -1 && !cursor.isNull(_cursorIndexOfLettersMajority)) || (_cursorIndexOfModificationDate_1 != -1 && !cursor.isNull(_cursorIndexOfModificationDate_1)) || (_cursorIndexOfDeleteDate_1 != -1 && !cursor.isNull(_cursorIndexOfDeleteDate_1)) || (_cursorIndexOfTestID != -1 && !cursor.isNull(_cursorIndexOfTestID)) || (_cursorIndexOfId_5 != -1 && !cursor.isNull(_cursorIndexOfId_5)) || (_cursorIndexOfEn_3 != -1 && !cursor.isNull(_cursorIndexOfEn_3)) || (_cursorIndexOfEs_3 != -1 && !cursor.isNull(_cursorIndexOfEs_3)) || (_cursorIndexOfPt_3 != -1 && !cursor.isNull(_cursorIndexOfPt_3)) || (_cursorIndexOfId_6 != -1 && !cursor.isNull(_cursorIndexOfId_6)) || (_cursorIndexOfEn_4 != -1 && !cursor.isNull(_cursorIndexOfEn_4)) || (_cursorIndexOfEs_4 != -1 && !cursor.isNull(_cursorIndexOfEs_4)) || (_cursorIndexOfPt_4 != -1 && !cursor.isNull(_cursorIndexOfPt_4)))) {
            _tmpDefaultReply = new LATestReply();
            if (_cursorIndexOfBackID_1 != -1) {
                final Integer _tmpBackID;
                if (cursor.isNull(_cursorIndexOfBackID_1)) {
                    _tmpBackID = null;
                } else {
                    _tmpBackID = cursor.getInt(_cursorIndexOfBackID_1);
                }
                // backID is a public field on LATestReply too, and is set directly instead of
                // through a setter.
                _tmpDefaultReply.backID = _tmpBackID;
            }
            if (_cursorIndexOfId_4 != -1) {
                final Integer _tmpId_5;
                if (cursor.isNull(_cursorIndexOfId_4)) {
                    _tmpId_5 = null;
                } else {
                    _tmpId_5 = cursor.getInt(_cursorIndexOfId_4);
                }
                _tmpDefaultReply.setId(_tmpId_5);
            }
            if (_cursorIndexOfNumSatisfaction != -1) {
                final Integer _tmpNumSatisfaction;
                if (cursor.isNull(_cursorIndexOfNumSatisfaction)) {
                    _tmpNumSatisfaction = null;
                } else {
                    _tmpNumSatisfaction = cursor.getInt(_cursorIndexOfNumSatisfaction);
                }
                _tmpDefaultReply.setNumSatisfaction(_tmpNumSatisfaction);
            }
            if (_cursorIndexOfNumInsatisfaction != -1) {
                final Integer _tmpNumInsatisfaction;
                if (cursor.isNull(_cursorIndexOfNumInsatisfaction)) {
                    _tmpNumInsatisfaction = null;
                } else {
                    _tmpNumInsatisfaction = cursor.getInt(_cursorIndexOfNumInsatisfaction);
                }
                _tmpDefaultReply.setNumInsatisfaction(_tmpNumInsatisfaction);
            }
            if (_cursorIndexOfPointsFrom != -1) {
                final Integer _tmpPointsFrom;
                if (cursor.isNull(_cursorIndexOfPointsFrom)) {
                    _tmpPointsFrom = null;
                } else {
                    _tmpPointsFrom = cursor.getInt(_cursorIndexOfPointsFrom);
                }
                _tmpDefaultReply.setPointsFrom(_tmpPointsFrom);
            }
            if (_cursorIndexOfPointsTo != -1) {
                final Integer _tmpPointsTo;
                if (cursor.isNull(_cursorIndexOfPointsTo)) {
                    _tmpPointsTo = null;
                } else {
                    _tmpPointsTo = cursor.getInt(_cursorIndexOfPointsTo);
                }
                _tmpDefaultReply.setPointsTo(_tmpPointsTo);
            }
            // lettersMajority is read with getString and no isNull check, unlike the numeric
            // fields around it.
            if (_cursorIndexOfLettersMajority != -1) {
                final String _tmpLettersMajority;
                _tmpLettersMajority = cursor.getString(_cursorIndexOfLettersMajority);
                _tmpDefaultReply.setLettersMajority(_tmpLettersMajority);
            }
            // Both default-reply dates are Long values, kept null when the column holds NULL.
            if (_cursorIndexOfModificationDate_1 != -1) {
                final Long _tmpModificationDate;
                if (cursor.isNull(_cursorIndexOfModificationDate_1)) {
                    _tmpModificationDate = null;
                } else {
                    _tmpModificationDate = cursor.getLong(_cursorIndexOfModificationDate_1);
                }
                _tmpDefaultReply.setModificationDate(_tmpModificationDate);
            }
            if (_cursorIndexOfDeleteDate_1 != -1) {
                final Long _tmpDeleteDate;
                if (cursor.isNull(_cursorIndexOfDeleteDate_1)) {
                    _tmpDeleteDate = null;
                } else {
                    _tmpDeleteDate = cursor.getLong(_cursorIndexOfDeleteDate_1);
                }
                _tmpDefaultReply.setDeleteDate(_tmpDeleteDate);
            }
            if (_cursorIndexOfTestID != -1) {
                final Integer _tmpTestID;
                if (cursor.isNull(_cursorIndexOfTestID)) {
                    _tmpTestID = null;
                } else {
                    _tmpTestID = cursor.getInt(_cursorIndexOfTestID);
                }
                _tmpDefaultReply.setTestID(_tmpTestID);
            }
            // The nested texts are attached after the scalar fields, and either one can be null
            // even when the default reply itself exists.
            _tmpDefaultReply.setReply(_tmpReply);
            _tmpDefaultReply.setTest(_tmpTest);
        }
        // The outer LATest is filled after all its embedded parts are ready.
        final LATest _entity = new LATest();
        if (_cursorIndexOfBackID != -1) {
            final Integer _tmpBackID_1;
            if (cursor.isNull(_cursorIndexOfBackID)) {
                _tmpBackID_1 = null;
            } else {
                _tmpBackID_1 = cursor.getInt(_cursorIndexOfBackID);
            }
            _entity.backID = _tmpBackID_1;
        }
        if (_cursorIndexOfId != -1) {
            final Integer _tmpId_6;
            if (cursor.isNull(_cursorIndexOfId)) {
                _tmpId_6 = null;
            } else {
                _tmpId_6 = cursor.getInt(_cursorIndexOfId);
            }
            _entity.setId(_tmpId_6);
        }
        if (_cursorIndexOfOrdering != -1) {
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
        if (_cursorIndexOfTypePunctuation != -1) {
            final String _tmpTypePunctuation;
            _tmpTypePunctuation = cursor.getString(_cursorIndexOfTypePunctuation);
            _entity.setTypePunctuation(_tmpTypePunctuation);
        }
        // The LATest dates are read as Long, whereas LAReply keeps deleteDate as text.
        if (_cursorIndexOfModificationDate != -1) {
            final Long _tmpModificationDate_1;
            if (cursor.isNull(_cursorIndexOfModificationDate)) {
                _tmpModificationDate_1 = null;
            } else {
                _tmpModificationDate_1 = cursor.getLong(_cursorIndexOfModificationDate);
            }
            _entity.setModificationDate(_tmpModificationDate_1);
        }
        if (_cursorIndexOfDeleteDate != -1) {
            final Long _tmpDeleteDate_1;
            if (cursor.isNull(_cursorIndexOfDeleteDate)) {
                _tmpDeleteDate_1 = null;
            } else {
                _tmpDeleteDate_1 = cursor.getLong(_cursorIndexOfDeleteDate);
            }
            _entity.setDeleteDate(_tmpDeleteDate_1);
        }
        // The four embedded values are attached last, and any of them may be null when none of its
        // columns held a value.
        _entity.setName(_tmpName);
        _entity.setDescription(_tmpDescription);
        _entity.setIndications(_tmpIndications);
        _entity.setDefaultReply(_tmpDefaultReply);
        return _entity;
    }
}
