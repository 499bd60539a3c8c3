/*
 * Maps LASymptom objects to and from rows of the LASymptom table through a RoomDatabase. Writes go
 * through the insert, delete and update adapters or the shared delete-all statement, and each runs
 * inside its own transaction. Each symptom becomes twenty columns: three lists are turned into
 * text by the converter fields, and three localized strings are each spread over four columns (id,
 * en, es, pt). Reads go through one private cursor converter that reverses this mapping. getAll
 * and getSymptomWithID return LiveData that runs the query again whenever the LASymptom table is
 * invalidated, while getFromID runs a caller-built query once on the calling thread.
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
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.symptoms.LABibliography;
import es.selvonex.selvonex.model.room.entities.symptoms.LASpecialistConsultation;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public final class LASymptomDao_Impl implements LASymptomDao {
  /**
   * Database behind every transaction, query, pooled statement and invalidation tracker in this
   * class.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole symptom with INSERT OR REPLACE, so on a uniqueness conflict the existing row is
   * replaced instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLASymptom;

  /**
   * Removes a row matched on id alone; the symptom's other fields are not used.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLASymptom;

  /**
   * Rewrites every column of a row matched on id; UPDATE OR ABORT makes a constraint conflict
   * abort the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLASymptom;

  /**
   * Pooled DELETE statement that deleteAll borrows with acquire and must hand back with release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * One converter instance serves both binding adapters and the cursor converter, so the text
   * written by fromList must be what fromStringToArrayList reads back.
   */
  private final LASpecialistConsultation.LASpecialistConsultationConverter __lASpecialistConsultationConverter = new LASpecialistConsultation.LASpecialistConsultationConverter();

  private final LASymptom.LASymptomConverter __lASymptomConverter = new LASymptom.LASymptomConverter();

  private final LABibliography.LABibliographyConverter __lABibliographyConverter = new LABibliography.LABibliographyConverter();

  /**
   * Only stores the database and builds the adapters and shared statement; no SQL runs until a DAO
   * method is called.
   */
  public LASymptomDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLASymptom = new EntityInsertionAdapter<LASymptom>(__db) {
      @Override
      public String createQuery() {
        // The order of the column list fixes the placeholder positions 1 to 20 that bind fills
        // below, so the SQL and bind must change together.
        return "INSERT OR REPLACE INTO `LASymptom`(`id`,`code`,`compatibility`,`consultations`,`relatedSymptoms`,`bibliography`,`keywords`,`ordering`,`name_id`,`name_en`,`name_es`,`name_pt`,`desc_id`,`desc_en`,`desc_es`,`desc_pt`,`comp_text_id`,`comp_text_en`,`comp_text_es`,`comp_text_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LASymptom value) {
        // Position 1 is id, 2 code, 3 compatibility, 4 to 6 the serialized lists, 7 keywords and 8
        // ordering; nullable strings are bound as explicit NULL because bindString is not given a
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        // compatibility is widened to long because SQLite integers are bound through bindLong.
        stmt.bindLong(3, (long) value.getCompatibility());
        // Each list field is stored as one text column; when the converter returns null the column
        // is stored as SQL NULL.
        final String _tmp = __lASpecialistConsultationConverter.fromList(value.getConsultations());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __lASymptomConverter.fromList(value.getRelatedSymptoms());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __lABibliographyConverter.fromList(value.getBibliography());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKeywords());
        }
        stmt.bindLong(8, value.getOrdering());
        // The name string fills positions 9 to 12 as id, en, es, pt. For example, id 5 with en
        // "Fever" and no other text binds 5, "Fever", NULL, NULL. A null name sets all four
        // columns to NULL, and the read side rebuilds a null only when all four are NULL.
        final LALocalizedString _tmpNameString = value.getNameString();
        if (_tmpNameString != null) {
          stmt.bindLong(9, _tmpNameString.getId());
          if (_tmpNameString.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpNameString.getEn());
          }
          if (_tmpNameString.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpNameString.getEs());
          }
          if (_tmpNameString.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpNameString.getPt());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The description uses positions 13 to 16 with the same four-column layout and the same
        // null handling as the name.
        final LALocalizedString _tmpDescriptionString = value.getDescriptionString();
        if (_tmpDescriptionString != null) {
          stmt.bindLong(13, _tmpDescriptionString.getId());
          if (_tmpDescriptionString.getEn() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDescriptionString.getEn());
          }
          if (_tmpDescriptionString.getEs() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDescriptionString.getEs());
          }
          if (_tmpDescriptionString.getPt() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDescriptionString.getPt());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The compatibility text uses positions 17 to 20 in the same layout.
        final LALocalizedString _tmpCompatibilityTextString = value.getCompatibilityTextString();
        if (_tmpCompatibilityTextString != null) {
          stmt.bindLong(17, _tmpCompatibilityTextString.getId());
          if (_tmpCompatibilityTextString.getEn() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCompatibilityTextString.getEn());
          }
          if (_tmpCompatibilityTextString.getEs() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCompatibilityTextString.getEs());
          }
          if (_tmpCompatibilityTextString.getPt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCompatibilityTextString.getPt());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    this.__deletionAdapterOfLASymptom = new EntityDeletionOrUpdateAdapter<LASymptom>(__db) {
      @Override
      public String createQuery() {
        // A symptom whose id matches no row deletes nothing and raises no error.
        return "DELETE FROM `LASymptom` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LASymptom value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfLASymptom = new EntityDeletionOrUpdateAdapter<LASymptom>(__db) {
      @Override
      public String createQuery() {
        // The SET list repeats the insert's twenty columns in the same order, so positions 1 to 20
        // bind exactly as in the insert adapter, and position 21 supplies the WHERE id.
        return "UPDATE OR ABORT `LASymptom` SET `id` = ?,`code` = ?,`compatibility` = ?,`consultations` = ?,`relatedSymptoms` = ?,`bibliography` = ?,`keywords` = ?,`ordering` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ?,`desc_id` = ?,`desc_en` = ?,`desc_es` = ?,`desc_pt` = ?,`comp_text_id` = ?,`comp_text_en` = ?,`comp_text_es` = ?,`comp_text_pt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LASymptom value) {
        // id is bound both as a new value here and as the match key at position 21, so the row
        // keeps the same id.
        stmt.bindLong(1, value.getId());
        if (value.getCode() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getCode());
        }
        stmt.bindLong(3, (long) value.getCompatibility());
        final String _tmp = __lASpecialistConsultationConverter.fromList(value.getConsultations());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
        final String _tmp_1 = __lASymptomConverter.fromList(value.getRelatedSymptoms());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_1);
        }
        final String _tmp_2 = __lABibliographyConverter.fromList(value.getBibliography());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getKeywords() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getKeywords());
        }
        stmt.bindLong(8, value.getOrdering());
        final LALocalizedString _tmpNameString = value.getNameString();
        if (_tmpNameString != null) {
          stmt.bindLong(9, _tmpNameString.getId());
          if (_tmpNameString.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpNameString.getEn());
          }
          if (_tmpNameString.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpNameString.getEs());
          }
          if (_tmpNameString.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpNameString.getPt());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final LALocalizedString _tmpDescriptionString = value.getDescriptionString();
        if (_tmpDescriptionString != null) {
          stmt.bindLong(13, _tmpDescriptionString.getId());
          if (_tmpDescriptionString.getEn() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDescriptionString.getEn());
          }
          if (_tmpDescriptionString.getEs() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDescriptionString.getEs());
          }
          if (_tmpDescriptionString.getPt() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpDescriptionString.getPt());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final LALocalizedString _tmpCompatibilityTextString = value.getCompatibilityTextString();
        if (_tmpCompatibilityTextString != null) {
          stmt.bindLong(17, _tmpCompatibilityTextString.getId());
          if (_tmpCompatibilityTextString.getEn() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpCompatibilityTextString.getEn());
          }
          if (_tmpCompatibilityTextString.getEs() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpCompatibilityTextString.getEs());
          }
          if (_tmpCompatibilityTextString.getPt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, _tmpCompatibilityTextString.getPt());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // The WHERE id uses the same getId value as position 1; a symptom with no matching row
        // updates nothing.
        stmt.bindLong(21, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row of the table is removed.
        final String _query = "DELETE FROM LASymptom";
        return _query;
      }
    };
  }

  @Override
  public void insert(LASymptom entities) {
    // The write is committed only if setTransactionSuccessful is reached; an exception skips it,
    // and endTransaction in finally then rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLASymptom.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(LASymptom... entities) {
    __db.beginTransaction();
    try {
      // All given symptoms share one transaction, so a failure on any of them rolls back the whole
      // batch; an empty array commits nothing.
      __insertionAdapterOfLASymptom.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(LASymptom entity) {
    __db.beginTransaction();
    try {
      // handle runs the id-matched DELETE; the count of affected rows it yields is not used here.
      __deletionAdapterOfLASymptom.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(LASymptom entity) {
    __db.beginTransaction();
    try {
      // handle runs the id-matched UPDATE; a missing row is not reported to the caller.
      __updateAdapterOfLASymptom.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LASymptom>> getAll() {
    // The query takes no arguments. The acquired statement is kept for the life of the returned
    // LiveData and released only in finalize.
    final String _sql = "SELECT * FROM LASymptom";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LASymptom>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LASymptom> compute() {
        // The observer is created on the first compute, on the query executor, rather than when
        // the LiveData is built. The tracker holds it weakly, so this field is what keeps it
        // alive.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LASymptom") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write that touches LASymptom schedules compute again, so observers receive the
              // full list again, not only the changed rows.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is pre-sized to the row count; with no ORDER BY in the query, the row order
          // is whatever SQLite returns.
          final List<LASymptom> _result = new ArrayList<LASymptom>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LASymptom _item;
            _item = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesSymptomsLASymptom(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the pooled query to RoomSQLiteQuery once this computable object is
        // garbage-collected, since the statement stays in use for every recompute until then.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LiveData<LASymptom> getSymptomWithID(Integer symptomID) {
    final String _sql = "SELECT * FROM LASymptom WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds NULL, and id=NULL matches no row in SQL, so the LiveData then emits null.
    if (symptomID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, symptomID);
    }
    return new ComputableLiveData<LASymptom>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected LASymptom compute() {
        // Registers the observer in the same lazy way as getAll, so a change anywhere in the table
        // causes this single-row query to run again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LASymptom") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LASymptom _result;
          // Only the first matching row is mapped; when no row matches, the emitted value is null.
          if(_cursor.moveToFirst()) {
            _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesSymptomsLASymptom(_cursor);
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
  public LASymptom getFromID(SimpleSQLiteQuery query) {
    // Runs the caller's query once, on the calling thread, with no transaction and no invalidation
    // observer. Columns the query omits keep their LASymptom defaults through the converter's -1
    // checks.
    final Cursor _cursor = __db.query(query);
    try {
      final LASymptom _result;
      // Only the first row of the result is used, and an empty result returns null.
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesSymptomsLASymptom(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Finds each column by name instead of by position, so it works for SELECT * and for queries
   * that return only some columns; getColumnIndex gives -1 for a column that is absent.
   */
  private LASymptom __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesSymptomsLASymptom(
      Cursor cursor) {
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfCode = cursor.getColumnIndex("code");
    final int _cursorIndexOfCompatibility = cursor.getColumnIndex("compatibility");
    final int _cursorIndexOfConsultations = cursor.getColumnIndex("consultations");
    final int _cursorIndexOfRelatedSymptoms = cursor.getColumnIndex("relatedSymptoms");
    final int _cursorIndexOfBibliography = cursor.getColumnIndex("bibliography");
    final int _cursorIndexOfKeywords = cursor.getColumnIndex("keywords");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfIdName = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfEnName = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfEsName = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfPtName = cursor.getColumnIndex("name_pt");
    final int _cursorIndexOfIdDesc = cursor.getColumnIndex("desc_id");
    final int _cursorIndexOfEnDesc = cursor.getColumnIndex("desc_en");
    final int _cursorIndexOfEsDesc = cursor.getColumnIndex("desc_es");
    final int _cursorIndexOfPtDesc = cursor.getColumnIndex("desc_pt");
    final int _cursorIndexOfIdCompText = cursor.getColumnIndex("comp_text_id");
    final int _cursorIndexOfEnCompText = cursor.getColumnIndex("comp_text_en");
    final int _cursorIndexOfEsCompText = cursor.getColumnIndex("comp_text_es");
    final int _cursorIndexOfPtCompText = cursor.getColumnIndex("comp_text_pt");
    final LASymptom _item;
    final LALocalizedString _tmpNameString;
    // A name object is built when at least one of its four columns exists and is not NULL. For
    // example, all four NULL gives a null name, which matches what bind writes for a null name.
    if ((_cursorIndexOfIdName != -1 && !cursor.isNull(_cursorIndexOfIdName))
            || (_cursorIndexOfEnName != -1 && !cursor.isNull(_cursorIndexOfEnName))
            || (_cursorIndexOfEsName != -1 && !cursor.isNull(_cursorIndexOfEsName))
            || (_cursorIndexOfPtName != -1 && !cursor.isNull(_cursorIndexOfPtName))) {
      final LALocalizedString _tmp;
      final int _tmpId;
      // Inside the built object, a missing id column becomes 0 and a missing text column becomes
      // null.
      if (_cursorIndexOfIdName == -1) {
        _tmpId = 0;
      } else {
        _tmpId = cursor.getInt(_cursorIndexOfIdName);
      }
      final String _tmpEn;
      if (_cursorIndexOfEnName == -1) {
        _tmpEn = null;
      } else {
        _tmpEn = cursor.getString(_cursorIndexOfEnName);
      }
      final String _tmpEs;
      if (_cursorIndexOfEsName == -1) {
        _tmpEs = null;
      } else {
        _tmpEs = cursor.getString(_cursorIndexOfEsName);
      }
      final String _tmpPt;
      if (_cursorIndexOfPtName == -1) {
        _tmpPt = null;
      } else {
        _tmpPt = cursor.getString(_cursorIndexOfPtName);
      }
      _tmp = new LALocalizedString(_tmpId,_tmpEn,_tmpEs,_tmpPt);
      _tmpNameString = _tmp;
    }  else  {
      _tmpNameString = null;
    }
    final LALocalizedString _tmpDescriptionString;
    // The description is rebuilt from desc_id, desc_en, desc_es and desc_pt by the same
    // any-column-present rule.
    if ((_cursorIndexOfIdDesc != -1 && !cursor.isNull(_cursorIndexOfIdDesc))
            || (_cursorIndexOfEnDesc != -1 && !cursor.isNull(_cursorIndexOfEnDesc))
            || (_cursorIndexOfEsDesc != -1 && !cursor.isNull(_cursorIndexOfEsDesc))
            || (_cursorIndexOfPtDesc != -1 && !cursor.isNull(_cursorIndexOfPtDesc))) {
      final LALocalizedString _tmp_1;
      final int _tmpId_1;
      if (_cursorIndexOfIdDesc == -1) {
        _tmpId_1 = 0;
      } else {
        _tmpId_1 = cursor.getInt(_cursorIndexOfIdDesc);
      }
      final String _tmpEn_1;
      if (_cursorIndexOfEnDesc == -1) {
        _tmpEn_1 = null;
      } else {
        _tmpEn_1 = cursor.getString(_cursorIndexOfEnDesc);
      }
      final String _tmpEs_1;
      if (_cursorIndexOfEsDesc == -1) {
        _tmpEs_1 = null;
      } else {
        _tmpEs_1 = cursor.getString(_cursorIndexOfEsDesc);
      }
      final String _tmpPt_1;
      if (_cursorIndexOfPtDesc == -1) {
        _tmpPt_1 = null;
      } else {
        _tmpPt_1 = cursor.getString(_cursorIndexOfPtDesc);
      }
      _tmp_1 = new LALocalizedString(_tmpId_1,_tmpEn_1,_tmpEs_1,_tmpPt_1);
      _tmpDescriptionString = _tmp_1;
    }  else  {
      _tmpDescriptionString = null;
    }
    final LALocalizedString _tmpCompatibilityTextString;
    // The compatibility text is rebuilt from the four comp_text columns by the same rule.
    if ((_cursorIndexOfIdCompText != -1 && !cursor.isNull(_cursorIndexOfIdCompText))
            || (_cursorIndexOfEnCompText != -1 && !cursor.isNull(_cursorIndexOfEnCompText))
            || (_cursorIndexOfEsCompText != -1 && !cursor.isNull(_cursorIndexOfEsCompText))
            || (_cursorIndexOfPtCompText != -1 && !cursor.isNull(_cursorIndexOfPtCompText))) {
      final LALocalizedString _tmp_2;
      final int _tmpId_2;
      if (_cursorIndexOfIdCompText == -1) {
        _tmpId_2 = 0;
      } else {
        _tmpId_2 = cursor.getInt(_cursorIndexOfIdCompText);
      }
      final String _tmpEn_2;
      if (_cursorIndexOfEnCompText == -1) {
        _tmpEn_2 = null;
      } else {
        _tmpEn_2 = cursor.getString(_cursorIndexOfEnCompText);
      }
      final String _tmpEs_2;
      if (_cursorIndexOfEsCompText == -1) {
        _tmpEs_2 = null;
      } else {
        _tmpEs_2 = cursor.getString(_cursorIndexOfEsCompText);
      }
      final String _tmpPt_2;
      if (_cursorIndexOfPtCompText == -1) {
        _tmpPt_2 = null;
      } else {
        _tmpPt_2 = cursor.getString(_cursorIndexOfPtCompText);
      }
      _tmp_2 = new LALocalizedString(_tmpId_2,_tmpEn_2,_tmpEs_2,_tmpPt_2);
      _tmpCompatibilityTextString = _tmp_2;
    }  else  {
      _tmpCompatibilityTextString = null;
    }
    // Each scalar and list field is set only when its column is present, so fields the query
    // leaves out keep the values a new LASymptom starts with.
    _item = new LASymptom();
    if (_cursorIndexOfId != -1) {
      final int _tmpId_3;
      _tmpId_3 = cursor.getInt(_cursorIndexOfId);
      _item.setId(_tmpId_3);
    }
    if (_cursorIndexOfCode != -1) {
      final String _tmpCode;
      _tmpCode = cursor.getString(_cursorIndexOfCode);
      _item.setCode(_tmpCode);
    }
    if (_cursorIndexOfCompatibility != -1) {
      final int _tmpCompatibility;
      _tmpCompatibility = cursor.getInt(_cursorIndexOfCompatibility);
      _item.setCompatibility(_tmpCompatibility);
    }
    // The stored text goes back through the same converter instance that serialized it in bind,
    // giving an ArrayList for the setter.
    if (_cursorIndexOfConsultations != -1) {
      final ArrayList<LASpecialistConsultation> _tmpConsultations;
      final String _tmp_3;
      _tmp_3 = cursor.getString(_cursorIndexOfConsultations);
      _tmpConsultations = __lASpecialistConsultationConverter.fromStringToArrayList(_tmp_3);
      _item.setConsultations(_tmpConsultations);
    }
    if (_cursorIndexOfRelatedSymptoms != -1) {
      final ArrayList<LASymptom> _tmpRelatedSymptoms;
      final String _tmp_4;
      _tmp_4 = cursor.getString(_cursorIndexOfRelatedSymptoms);
      _tmpRelatedSymptoms = __lASymptomConverter.fromStringToArrayList(_tmp_4);
      _item.setRelatedSymptoms(_tmpRelatedSymptoms);
    }
    if (_cursorIndexOfBibliography != -1) {
      final ArrayList<LABibliography> _tmpBibliography;
      final String _tmp_5;
      _tmp_5 = cursor.getString(_cursorIndexOfBibliography);
      _tmpBibliography = __lABibliographyConverter.fromStringToArrayList(_tmp_5);
      _item.setBibliography(_tmpBibliography);
    }
    // Keywords are read as plain text with no conversion, mirroring position 7 in bind.
    if (_cursorIndexOfKeywords != -1) {
      final String _tmpKeywords;
      _tmpKeywords = cursor.getString(_cursorIndexOfKeywords);
      _item.setKeywords(_tmpKeywords);
    }
    if (_cursorIndexOfOrdering != -1) {
      final int _tmpOrdering;
      _tmpOrdering = cursor.getInt(_cursorIndexOfOrdering);
      _item.setOrdering(_tmpOrdering);
    }
    // The three localized strings are always set, possibly to null, after the scalar fields.
    _item.setNameString(_tmpNameString);
    _item.setDescriptionString(_tmpDescriptionString);
    _item.setCompatibilityTextString(_tmpCompatibilityTextString);
    return _item;
  }
}
