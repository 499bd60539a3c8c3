/*
 * Maps LAServiceProvider objects to and from the twenty-column LAServiceProvider table through
 * Room. The constructor builds one reusable statement object for each kind of write:
 * insert-or-replace, delete by id, update by id, and delete all rows. The public write methods
 * each wrap their statement in a transaction on the shared database. Both reads, the live list and
 * the single-row query, turn rows into objects through one cursor-conversion method. The service
 * and benefit lists are each stored as a single string through the two converters, and each of the
 * four localized strings is spread over four columns: an id plus en, es and pt texts.
 */
package es.selvonex.selvonex.model.room.daos.services;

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
import es.selvonex.selvonex.model.room.entities.services.LABenefitConverter;
import es.selvonex.selvonex.model.room.entities.services.LAServiceConverter;
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields below use raw types, so calls on them are unchecked; this annotation silences
 * those warnings.
 */
@SuppressWarnings("unchecked")
public final class LAServiceProviderDao_Impl implements LAServiceProviderDao {
  /**
   * Turns the services list into the single string stored in currentServices when writing, and
   * parses that string back when reading rows.
   */
  private final LAServiceConverter serviceConverter = new LAServiceConverter();

  private final LABenefitConverter benefitConverter = new LABenefitConverter();

  /**
   * Database that every statement runs on; it also supplies the query executor and the
   * invalidation tracker that getAll relies on.
   */
  private final RoomDatabase __db;

  /**
   * Its INSERT OR REPLACE means an insert whose id already exists overwrites that row instead of
   * failing on the key.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLAServiceProvider;

  /**
   * Deletes by primary key only, so every other field of the passed entity is ignored.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLAServiceProvider;

  /**
   * Rewrites every column of the row whose id matches; OR ABORT makes a constraint violation abort
   * the statement.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLAServiceProvider;

  /**
   * Compiled once, then borrowed and handed back by deleteAll through acquire and release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LAServiceProviderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLAServiceProvider = new EntityInsertionAdapter<LAServiceProvider>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used in bind: a column added or moved must
        // be changed in both places, and the twenty placeholders must match the twenty columns.
        return "INSERT OR REPLACE INTO `LAServiceProvider`(`id`,`itemOrder`,`currentServices`,`currentBenefits`,`logo_id`,`logo_en`,`logo_es`,`logo_pt`,`name_id`,`name_en`,`name_es`,`name_pt`,`desc_id`,`desc_en`,`desc_es`,`desc_pt`,`benefitsTitle_id`,`benefitsTitle_en`,`benefitsTitle_es`,`benefitsTitle_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAServiceProvider value) {
        // Boxed id and order are checked before binding; a null is written as SQL NULL instead of
        // being unboxed, which would throw.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getItemOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemOrder());
        }
        // Whatever string the converter produces goes into column 3, and a null result is stored
        // as NULL.
        final String _tmp;
        _tmp = serviceConverter.fromList(value.getCurrentServices());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = benefitConverter.fromList(value.getCurrentBenefits());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final LALocalizedString logo = value.getLogo();
        // A present logo writes its int id and three texts to columns 5 to 8, so the id column is
        // non-null and the reader rebuilds the object even if all texts are null; a missing logo
        // nulls all four columns, which the reader turns back into a null logo.
        if (logo != null) {
          stmt.bindLong(5, logo.getId());
          if (logo.getEn() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, logo.getEn());
          }
          if (logo.getEs() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, logo.getEs());
          }
          if (logo.getPt() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, logo.getPt());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        // Same four-column pattern for the name at indexes 9 to 12.
        final LALocalizedString name = value.getName();
        if (name != null) {
          stmt.bindLong(9, name.getId());
          if (name.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, name.getEn());
          }
          if (name.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, name.getEs());
          }
          if (name.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, name.getPt());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The description uses columns with the desc_ prefix, indexes 13 to 16.
        final LALocalizedString description = value.getDescription();
        if (description != null) {
          stmt.bindLong(13, description.getId());
          if (description.getEn() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, description.getEn());
          }
          if (description.getEs() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, description.getEs());
          }
          if (description.getPt() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, description.getPt());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        // The benefits title fills indexes 17 to 20, the last columns of the insert.
        final LALocalizedString benefitsTitle = value.getBenefitsTitle();
        if (benefitsTitle != null) {
          stmt.bindLong(17, benefitsTitle.getId());
          if (benefitsTitle.getEn() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, benefitsTitle.getEn());
          }
          if (benefitsTitle.getEs() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, benefitsTitle.getEs());
          }
          if (benefitsTitle.getPt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, benefitsTitle.getPt());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Only the id is bound; a null id binds NULL, and since id = NULL is never true in SQL, no row
    // is deleted.
    this.__deletionAdapterOfLAServiceProvider = new EntityDeletionOrUpdateAdapter<LAServiceProvider>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LAServiceProvider` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAServiceProvider value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__updateAdapterOfLAServiceProvider = new EntityDeletionOrUpdateAdapter<LAServiceProvider>(__db) {
      @Override
      public String createQuery() {
        // Twenty-one placeholders: the twenty SET columns, then the id again for the WHERE clause,
        // so bind writes the id at both index 1 and index 21.
        return "UPDATE OR ABORT `LAServiceProvider` SET `id` = ?,`itemOrder` = ?,`currentServices` = ?,`currentBenefits` = ?,`logo_id` = ?,`logo_en` = ?,`logo_es` = ?,`logo_pt` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ?,`desc_id` = ?,`desc_en` = ?,`desc_es` = ?,`desc_pt` = ?,`benefitsTitle_id` = ?,`benefitsTitle_en` = ?,`benefitsTitle_es` = ?,`benefitsTitle_pt` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LAServiceProvider value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getItemOrder() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getItemOrder());
        }
        final String _tmp;
        _tmp = serviceConverter.fromList(value.getCurrentServices());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        final String _tmp_1;
        _tmp_1 = benefitConverter.fromList(value.getCurrentBenefits());
        if (_tmp_1 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_1);
        }
        final LALocalizedString logo = value.getLogo();
        if (logo != null) {
          stmt.bindLong(5, logo.getId());
          if (logo.getEn() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, logo.getEn());
          }
          if (logo.getEs() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, logo.getEs());
          }
          if (logo.getPt() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, logo.getPt());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
        }
        final LALocalizedString name = value.getName();
        if (name != null) {
          stmt.bindLong(9, name.getId());
          if (name.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, name.getEn());
          }
          if (name.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, name.getEs());
          }
          if (name.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, name.getPt());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        final LALocalizedString description = value.getDescription();
        if (description != null) {
          stmt.bindLong(13, description.getId());
          if (description.getEn() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, description.getEn());
          }
          if (description.getEs() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, description.getEs());
          }
          if (description.getPt() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, description.getPt());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final LALocalizedString benefitsTitle = value.getBenefitsTitle();
        if (benefitsTitle != null) {
          stmt.bindLong(17, benefitsTitle.getId());
          if (benefitsTitle.getEn() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, benefitsTitle.getEn());
          }
          if (benefitsTitle.getEs() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, benefitsTitle.getEs());
          }
          if (benefitsTitle.getPt() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindString(20, benefitsTitle.getPt());
          }
        } else {
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
        // Index 21 is the WHERE id; with a null id no row matches and the update changes nothing.
        if (value.getId() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindLong(21, value.getId());
        }
      }
    };
    // Has no WHERE clause, so running it empties the whole table.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM LAServiceProvider";
        return _query;
      }
    };
  }

  @Override
  public void insert(final LAServiceProvider entities) {
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
    // rolls the insert back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAServiceProvider.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final LAServiceProvider... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLAServiceProvider.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LAServiceProvider entity) {
    __db.beginTransaction();
    try {
      // handle binds the entity's id into the delete statement and runs it.
      __deletionAdapterOfLAServiceProvider.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final LAServiceProvider entity) {
    __db.beginTransaction();
    try {
      // A row is updated only when its id matches; an entity with no stored row changes nothing.
      __updateAdapterOfLAServiceProvider.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    // The statement is acquired before the transaction and released in finally after it ends, so
    // it is handed back even if the delete throws.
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
  public LiveData<List<LAServiceProvider>> getAll() {
    final String _sql = "SELECT * FROM LAServiceProvider";
    // Takes no bind arguments; this query object is kept for the life of the LiveData and released
    // in finalize.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // compute runs on the database's query executor rather than the caller's thread, whenever the
    // LiveData is active and its data is stale.
    return new ComputableLiveData<List<LAServiceProvider>>(__db.getQueryExecutor()) {
      // Created lazily on the first compute and held here, because the tracker keeps only a weak
      // reference and would otherwise drop it.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LAServiceProvider> compute() {
        // Register once so that table changes trigger a recompute
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LAServiceProvider") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the data stale so that compute runs again and a fresh list is delivered.
              invalidate();
            }
          };
          // A weak registration lets the observer be collected along with this LiveData instead of
          // being pinned by the database.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        final List<LAServiceProvider> _result;
        try {
          // Sized to the row count; an empty table gives an empty list, never null.
          _result = new ArrayList<LAServiceProvider>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(__entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesServicesLAServiceProvider(_cursor));
          }
        } finally {
          // Closed even when converting a row throws, so the cursor is not left open.
          _cursor.close();
        }
        return _result;
      }

      @Override
      protected void finalize() {
        // Hands the query object back for reuse once this LiveData object is garbage-collected.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public LAServiceProvider getFromID(final SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LAServiceProvider _result;
      if(_cursor.moveToFirst()) {
        _result = __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesServicesLAServiceProvider(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  /**
   * Builds one entity from the cursor's current row, looking up every column by name. An absent
   * column (index -1) leaves its field unset or null instead of failing: a query selecting only id
   * and name_en gives an entity with an id, a name whose id is 0 and whose text is set only in
   * English, and a null logo, description and benefits title.
   */
  private LAServiceProvider __entityCursorConverter_esSelvonexSelvonexModelRoomEntitiesServicesLAServiceProvider(Cursor _cursor) {
    final int _cursorIndexOfId = _cursor.getColumnIndex("id");
    final int _cursorIndexOfItemOrder = _cursor.getColumnIndex("itemOrder");
    final int _cursorIndexOfCurrentServices = _cursor.getColumnIndex("currentServices");
    final int _cursorIndexOfCurrentBenefits = _cursor.getColumnIndex("currentBenefits");
    final int _cursorIndexOfLogoId = _cursor.getColumnIndex("logo_id");
    final int _cursorIndexOfLogoEn = _cursor.getColumnIndex("logo_en");
    final int _cursorIndexOfLogoEs = _cursor.getColumnIndex("logo_es");
    final int _cursorIndexOfLogoPt = _cursor.getColumnIndex("logo_pt");
    final int _cursorIndexOfNameId = _cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = _cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = _cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = _cursor.getColumnIndex("name_pt");
    final int _cursorIndexOfDescId = _cursor.getColumnIndex("desc_id");
    final int _cursorIndexOfDescEn = _cursor.getColumnIndex("desc_en");
    final int _cursorIndexOfDescEs = _cursor.getColumnIndex("desc_es");
    final int _cursorIndexOfDescPt = _cursor.getColumnIndex("desc_pt");
    final int _cursorIndexOfBenefitsTitleId = _cursor.getColumnIndex("benefitsTitle_id");
    final int _cursorIndexOfBenefitsTitleEn = _cursor.getColumnIndex("benefitsTitle_en");
    final int _cursorIndexOfBenefitsTitleEs = _cursor.getColumnIndex("benefitsTitle_es");
    final int _cursorIndexOfBenefitsTitlePt = _cursor.getColumnIndex("benefitsTitle_pt");
    // An embedded localized string is only built when at least one of its columns holds a value
    final LALocalizedString _tmpLogo;
    if (_cursorIndexOfLogoId != -1 && !_cursor.isNull(_cursorIndexOfLogoId)
        || _cursorIndexOfLogoEn != -1 && !_cursor.isNull(_cursorIndexOfLogoEn)
        || _cursorIndexOfLogoEs != -1 && !_cursor.isNull(_cursorIndexOfLogoEs)
        || _cursorIndexOfLogoPt != -1 && !_cursor.isNull(_cursorIndexOfLogoPt)) {
      // An absent id column yields 0 and an absent text column yields null, so partial selections
      // still build the object.
      final int _tmpId = _cursorIndexOfLogoId == -1 ? 0 : _cursor.getInt(_cursorIndexOfLogoId);
      final String _tmpEn = _cursorIndexOfLogoEn == -1 ? null : _cursor.getString(_cursorIndexOfLogoEn);
      final String _tmpEs = _cursorIndexOfLogoEs == -1 ? null : _cursor.getString(_cursorIndexOfLogoEs);
      final String _tmpPt = _cursorIndexOfLogoPt == -1 ? null : _cursor.getString(_cursorIndexOfLogoPt);
      _tmpLogo = new LALocalizedString(_tmpId, _tmpEn, _tmpEs, _tmpPt);
    } else {
      _tmpLogo = null;
    }
    final LALocalizedString _tmpName;
    if (_cursorIndexOfNameId != -1 && !_cursor.isNull(_cursorIndexOfNameId)
        || _cursorIndexOfNameEn != -1 && !_cursor.isNull(_cursorIndexOfNameEn)
        || _cursorIndexOfNameEs != -1 && !_cursor.isNull(_cursorIndexOfNameEs)
        || _cursorIndexOfNamePt != -1 && !_cursor.isNull(_cursorIndexOfNamePt)) {
      final int _tmpId = _cursorIndexOfNameId == -1 ? 0 : _cursor.getInt(_cursorIndexOfNameId);
      final String _tmpEn = _cursorIndexOfNameEn == -1 ? null : _cursor.getString(_cursorIndexOfNameEn);
      final String _tmpEs = _cursorIndexOfNameEs == -1 ? null : _cursor.getString(_cursorIndexOfNameEs);
      final String _tmpPt = _cursorIndexOfNamePt == -1 ? null : _cursor.getString(_cursorIndexOfNamePt);
      _tmpName = new LALocalizedString(_tmpId, _tmpEn, _tmpEs, _tmpPt);
    } else {
      _tmpName = null;
    }
    final LALocalizedString _tmpDescription;
    if (_cursorIndexOfDescId != -1 && !_cursor.isNull(_cursorIndexOfDescId)
        || _cursorIndexOfDescEn != -1 && !_cursor.isNull(_cursorIndexOfDescEn)
        || _cursorIndexOfDescEs != -1 && !_cursor.isNull(_cursorIndexOfDescEs)
        || _cursorIndexOfDescPt != -1 && !_cursor.isNull(_cursorIndexOfDescPt)) {
      final int _tmpId = _cursorIndexOfDescId == -1 ? 0 : _cursor.getInt(_cursorIndexOfDescId);
      final String _tmpEn = _cursorIndexOfDescEn == -1 ? null : _cursor.getString(_cursorIndexOfDescEn);
      final String _tmpEs = _cursorIndexOfDescEs == -1 ? null : _cursor.getString(_cursorIndexOfDescEs);
      final String _tmpPt = _cursorIndexOfDescPt == -1 ? null : _cursor.getString(_cursorIndexOfDescPt);
      _tmpDescription = new LALocalizedString(_tmpId, _tmpEn, _tmpEs, _tmpPt);
    } else {
      _tmpDescription = null;
    }
    final LALocalizedString _tmpBenefitsTitle;
    // The same rule as the three blocks above, written in negated form: null only when every
    // benefits-title column is absent or NULL, otherwise built.
    if ((_cursorIndexOfBenefitsTitleId == -1 || _cursor.isNull(_cursorIndexOfBenefitsTitleId))
        && (_cursorIndexOfBenefitsTitleEn == -1 || _cursor.isNull(_cursorIndexOfBenefitsTitleEn))
        && (_cursorIndexOfBenefitsTitleEs == -1 || _cursor.isNull(_cursorIndexOfBenefitsTitleEs))
        && (_cursorIndexOfBenefitsTitlePt == -1 || _cursor.isNull(_cursorIndexOfBenefitsTitlePt))) {
      _tmpBenefitsTitle = null;
    } else {
      final int _tmpId = _cursorIndexOfBenefitsTitleId == -1 ? 0 : _cursor.getInt(_cursorIndexOfBenefitsTitleId);
      final String _tmpEn = _cursorIndexOfBenefitsTitleEn == -1 ? null : _cursor.getString(_cursorIndexOfBenefitsTitleEn);
      final String _tmpEs = _cursorIndexOfBenefitsTitleEs == -1 ? null : _cursor.getString(_cursorIndexOfBenefitsTitleEs);
      final String _tmpPt = _cursorIndexOfBenefitsTitlePt == -1 ? null : _cursor.getString(_cursorIndexOfBenefitsTitlePt);
      _tmpBenefitsTitle = new LALocalizedString(_tmpId, _tmpEn, _tmpEs, _tmpPt);
    }
    final LAServiceProvider _item;
    _item = new LAServiceProvider();
    // Id and order are left unset when their column is absent; a NULL value becomes null rather
    // than 0.
    if (_cursorIndexOfId != -1) {
      _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfId)));
    }
    if (_cursorIndexOfItemOrder != -1) {
      _item.setItemOrder(_cursor.isNull(_cursorIndexOfItemOrder) ? null : Integer.valueOf(_cursor.getInt(_cursorIndexOfItemOrder)));
    }
    // A NULL column passes null into the converter, and its result is stored as it is.
    if (_cursorIndexOfCurrentServices != -1) {
      final String _tmp;
      _tmp = _cursor.getString(_cursorIndexOfCurrentServices);
      _item.setCurrentServices(serviceConverter.fromStringToArrayList(_tmp));
    }
    if (_cursorIndexOfCurrentBenefits != -1) {
      final String _tmp_1;
      _tmp_1 = _cursor.getString(_cursorIndexOfCurrentBenefits);
      _item.setCurrentBenefits(benefitConverter.fromStringToArrayList(_tmp_1));
    }
    // All four localized strings are set on every row, as null when their columns were all absent
    // or NULL.
    _item.setLogo(_tmpLogo);
    _item.setName(_tmpName);
    _item.setDescription(_tmpDescription);
    _item.setBenefitsTitle(_tmpBenefitsTitle);
    return _item;
  }
}
