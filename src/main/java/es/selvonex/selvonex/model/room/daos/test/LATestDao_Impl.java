/*
 * Maps test rows between SQLite and LATest, LATestQuestion, LATestChoice and LATestReply objects
 * through one RoomDatabase handle that every method shares. Writes go through three statement
 * adapters built once in the constructor, and each public write method wraps its adapter call in
 * its own transaction. Reads either run once on the calling thread and return objects directly, or
 * return LiveData that runs its query on the database's query executor and runs it again whenever
 * the watched table is invalidated. Each result row, whatever the query, becomes an object through
 * one of four private readers. The readers find columns by name, skip columns the result lacks,
 * and rebuild nested localized strings, replies, tests and questions only when their columns hold
 * data. The column lists and placeholder positions in the writers must stay in step with the
 * column names the readers look up.
 */
package es.selvonex.selvonex.model.room.daos.test;

import android.database.Cursor;

import androidx.lifecycle.ComputableLiveData;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.InvalidationTracker.Observer;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements LATestDao on top of Room's adapter and query classes. The insertion adapter field is
 * held as a raw EntityInsertionAdapter, so calls through it are unchecked, and this annotation
 * silences those warnings for the whole class.
 */
@SuppressWarnings("unchecked")
public final class LATestDao_Impl implements LATestDao {
  /**
   * Shared database handle. The adapters are constructed against it, and every transaction, cursor
   * query, query executor and invalidation observer in this class goes through it, so all reads
   * and writes here see the same database.
   */
  private final RoomDatabase __db;

  /**
   * Writes complete LATest rows with INSERT OR REPLACE. The instance is parameterised with LATest,
   * but the field's type is raw, so the compiler does not check what is passed to its insert
   * calls.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLATest;

  /**
   * Deletes rows by backID alone. No other field of the object passed in affects which row is
   * removed, so two objects with the same backID delete the same row.
   */
  private final EntityDeletionOrUpdateAdapter<LATest> __deletionAdapterOfLATest;

  /**
   * Rewrites all 37 LATest columns of the row whose backID matches. backID is set to the same
   * value it is matched on, so this adapter can never change a row's key.
   */
  private final EntityDeletionOrUpdateAdapter<LATest> __updateAdapterOfLATest;

  /**
   * Builds the three statement adapters once per DAO instance and keeps them for its lifetime.
   * Each adapter pairs an SQL string with a bind method, and the placeholder numbers used in every
   * bind method must follow that SQL's column order exactly.
   */
  public LATestDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLATest = new EntityInsertionAdapter<LATest>(__db) {
      @Override
      public String createQuery() {
        // Lists 37 columns in the order the bind method fills them. Positions 1 to 7 are LATest's
        // own fields; 8 to 19 are the name, description and indications groups of four columns
        // each; 20 to 37 hold the embedded default reply with its own two groups of four. OR
        // REPLACE means that a row conflicting on a unique key is removed and this row takes its
        // place, so the insert does not fail.
        return "INSERT OR REPLACE INTO `LATest`(`backID`,`id`,`ordering`,`image`,`typePunctuation`,`modificationDate`,`deleteDate`,`name_id`,`name_en`,`name_es`,`name_pt`,`description_id`,`description_en`,`description_es`,`description_pt`,`indications_id`,`indications_en`,`indications_es`,`indications_pt`,`default_backID`,`default_id`,`default_numSatisfaction`,`default_numInsatisfaction`,`default_pointsFrom`,`default_pointsTo`,`default_lettersMajority`,`default_modificationDate`,`default_deleteDate`,`default_testID`,`default_reply_id`,`default_reply_en`,`default_reply_es`,`default_reply_pt`,`default_test_id`,`default_test_en`,`default_test_es`,`default_test_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills placeholders 1 to 37 from one entity. Every nullable field is checked first and
      // bound as SQL NULL when null, because the typed bindLong and bindString calls need an
      // actual value.
      @Override
      public void bind(SupportSQLiteStatement stmt, LATest value) {
        // backID is read from the public field while the other fields use getters. Position 1 is
        // also the value that the delete and update adapters later match on in their WHERE
        // clauses.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getOrdering() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrdering());
        }
        // image and typePunctuation are the only text fields among the entity's own columns, which
        // is why positions 4 and 5 use bindString.
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getTypePunctuation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypePunctuation());
        }
        // Both dates are bound as plain integers taken from the Long getters. No conversion
        // happens here, so the stored value is whatever number the entity holds.
        if (value.getModificationDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getModificationDate());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeleteDate());
        }
        // The name is flattened into positions 8 to 11. When a name is present, its id is bound
        // with no null check, and each text column is bound or set to NULL on its own. For
        // example, a name whose only text is en stores NULL in the es and pt columns.
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(8, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpName.getPt());
          }
        } else {
          // A missing name sets all four of its columns to NULL, the id included. __readLATest
          // treats an all-NULL group as no name, so a null name is stored and read back as null.
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        // The description uses positions 12 to 15 under the same rules as the name. Shifting any
        // group by one position would misalign every placeholder after it.
        final LALocalizedString _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(12, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDescription.getPt());
          }
        } else {
          // A null description sets its id and its three text columns to NULL together, so the
          // reader cannot rebuild a partial description.
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Indications fill positions 16 to 19, the last group that belongs to the test itself
        // before the embedded reply starts.
        final LALocalizedString _tmpIndications = value.getIndications();
        if (_tmpIndications != null) {
          stmt.bindLong(16, _tmpIndications.getId());
          if (_tmpIndications.getEn() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpIndications.getEn());
          }
          if (_tmpIndications.getEs() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpIndications.getEs());
          }
          if (_tmpIndications.getPt() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpIndications.getPt());
          }
        } else {
          // A null indications object sets all four of its columns to NULL, which makes
          // __readLATest leave indications null.
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The default reply is stored inside the test's own row under the default_ prefix, not as
        // a reference to another row. Its ten scalar fields take positions 20 to 29, its reply
        // text takes 30 to 33, and its test text takes 34 to 37.
        final LATestReply _tmpDefaultReply = value.getDefaultReply();
        if (_tmpDefaultReply != null) {
          // Like the test's own key, the reply's backID is read from a public field and bound
          // directly at position 20.
          if (_tmpDefaultReply.backID == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpDefaultReply.backID);
          }
          if (_tmpDefaultReply.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpDefaultReply.getId());
          }
          if (_tmpDefaultReply.getNumSatisfaction() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpDefaultReply.getNumSatisfaction());
          }
          if (_tmpDefaultReply.getNumInsatisfaction() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpDefaultReply.getNumInsatisfaction());
          }
          if (_tmpDefaultReply.getPointsFrom() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpDefaultReply.getPointsFrom());
          }
          if (_tmpDefaultReply.getPointsTo() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpDefaultReply.getPointsTo());
          }
          // lettersMajority is the only text among the reply's scalar fields, so position 26 is
          // the only one in 20 to 29 bound with bindString.
          if (_tmpDefaultReply.getLettersMajority() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDefaultReply.getLettersMajority());
          }
          if (_tmpDefaultReply.getModificationDate() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpDefaultReply.getModificationDate());
          }
          if (_tmpDefaultReply.getDeleteDate() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpDefaultReply.getDeleteDate());
          }
          // The reply's testID is stored inside the test's row at position 29, next to the test's
          // own columns. Nothing here checks that it equals the enclosing test's id or backID.
          if (_tmpDefaultReply.getTestID() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpDefaultReply.getTestID());
          }
          // The reply's nested reply text goes to default_reply_ at positions 30 to 33. When it is
          // null, only those four positions become NULL, and the reply's scalar columns keep the
          // values bound above.
          final LALocalizedString _tmpDefaultReply_Reply = _tmpDefaultReply.getReply();
          if (_tmpDefaultReply_Reply != null) {
            stmt.bindLong(30, _tmpDefaultReply_Reply.getId());
            if (_tmpDefaultReply_Reply.getEn() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpDefaultReply_Reply.getEn());
            }
            if (_tmpDefaultReply_Reply.getEs() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpDefaultReply_Reply.getEs());
            }
            if (_tmpDefaultReply_Reply.getPt() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpDefaultReply_Reply.getPt());
            }
          } else {
            // A null reply text sets default_reply_id and its three text columns to NULL,
            // independently of the test text that follows.
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          // The reply's test text is a localized string, not a LATest. It fills the four
          // default_test_ columns at positions 34 to 37.
          final LALocalizedString _tmpDefaultReply_Test = _tmpDefaultReply.getTest();
          if (_tmpDefaultReply_Test != null) {
            stmt.bindLong(34, _tmpDefaultReply_Test.getId());
            if (_tmpDefaultReply_Test.getEn() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpDefaultReply_Test.getEn());
            }
            if (_tmpDefaultReply_Test.getEs() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpDefaultReply_Test.getEs());
            }
            if (_tmpDefaultReply_Test.getPt() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpDefaultReply_Test.getPt());
            }
          } else {
            // A null test text sets positions 34 to 37 to NULL, so the reader later leaves the
            // reply's test text null.
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
        } else {
          // With no default reply, all 18 reply positions from 20 to 37 are set to NULL.
          // __readLATest then finds every reply column empty and returns the test with a null
          // default reply.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
      }
    };
    // Removes one row by primary key.
    this.__deletionAdapterOfLATest = new EntityDeletionOrUpdateAdapter<LATest>(__db) {
      @Override
      public String createQuery() {
        // Matches on backID only. A null backID is bound as NULL, and since NULL never equals
        // anything in SQL, such an object deletes no row and raises no error.
        return "DELETE FROM `LATest` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATest value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // Updates one existing row; it does not insert a row when none matches.
    this.__updateAdapterOfLATest = new EntityDeletionOrUpdateAdapter<LATest>(__db) {
      @Override
      public String createQuery() {
        // Sets the same 37 columns in the same order as the insert and adds a 38th placeholder for
        // the WHERE clause. OR ABORT makes a constraint violation fail this statement with an
        // exception instead of replacing other rows.
        return "UPDATE OR ABORT `LATest` SET `backID` = ?,`id` = ?,`ordering` = ?,`image` = ?,`typePunctuation` = ?,`modificationDate` = ?,`deleteDate` = ?,`name_id` = ?,`name_en` = ?,`name_es` = ?,`name_pt` = ?,`description_id` = ?,`description_en` = ?,`description_es` = ?,`description_pt` = ?,`indications_id` = ?,`indications_en` = ?,`indications_es` = ?,`indications_pt` = ?,`default_backID` = ?,`default_id` = ?,`default_numSatisfaction` = ?,`default_numInsatisfaction` = ?,`default_pointsFrom` = ?,`default_pointsTo` = ?,`default_lettersMajority` = ?,`default_modificationDate` = ?,`default_deleteDate` = ?,`default_testID` = ?,`default_reply_id` = ?,`default_reply_en` = ?,`default_reply_es` = ?,`default_reply_pt` = ?,`default_test_id` = ?,`default_test_en` = ?,`default_test_es` = ?,`default_test_pt` = ? WHERE `backID` = ?";
      }

      // Positions 1 to 37 are bound exactly as in the insertion adapter's bind method. A column
      // added to or moved in one of the two methods must be changed in the other as well.
      @Override
      public void bind(SupportSQLiteStatement stmt, LATest value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
        if (value.getId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getId());
        }
        if (value.getOrdering() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOrdering());
        }
        if (value.getImage() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getImage());
        }
        if (value.getTypePunctuation() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTypePunctuation());
        }
        if (value.getModificationDate() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getModificationDate());
        }
        if (value.getDeleteDate() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getDeleteDate());
        }
        final LALocalizedString _tmpName = value.getName();
        if (_tmpName != null) {
          stmt.bindLong(8, _tmpName.getId());
          if (_tmpName.getEn() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpName.getEn());
          }
          if (_tmpName.getEs() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpName.getEs());
          }
          if (_tmpName.getPt() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpName.getPt());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
        }
        final LALocalizedString _tmpDescription = value.getDescription();
        if (_tmpDescription != null) {
          stmt.bindLong(12, _tmpDescription.getId());
          if (_tmpDescription.getEn() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpDescription.getEn());
          }
          if (_tmpDescription.getEs() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpDescription.getEs());
          }
          if (_tmpDescription.getPt() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpDescription.getPt());
          }
        } else {
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        final LALocalizedString _tmpIndications = value.getIndications();
        if (_tmpIndications != null) {
          stmt.bindLong(16, _tmpIndications.getId());
          if (_tmpIndications.getEn() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpIndications.getEn());
          }
          if (_tmpIndications.getEs() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpIndications.getEs());
          }
          if (_tmpIndications.getPt() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpIndications.getPt());
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // Embedded default reply at positions 20 to 37, laid out exactly as in the insert so that
        // an updated row reads back the same way as an inserted one.
        final LATestReply _tmpDefaultReply = value.getDefaultReply();
        if (_tmpDefaultReply != null) {
          if (_tmpDefaultReply.backID == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpDefaultReply.backID);
          }
          if (_tmpDefaultReply.getId() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpDefaultReply.getId());
          }
          if (_tmpDefaultReply.getNumSatisfaction() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpDefaultReply.getNumSatisfaction());
          }
          if (_tmpDefaultReply.getNumInsatisfaction() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindLong(23, _tmpDefaultReply.getNumInsatisfaction());
          }
          if (_tmpDefaultReply.getPointsFrom() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindLong(24, _tmpDefaultReply.getPointsFrom());
          }
          if (_tmpDefaultReply.getPointsTo() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpDefaultReply.getPointsTo());
          }
          if (_tmpDefaultReply.getLettersMajority() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpDefaultReply.getLettersMajority());
          }
          if (_tmpDefaultReply.getModificationDate() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindLong(27, _tmpDefaultReply.getModificationDate());
          }
          if (_tmpDefaultReply.getDeleteDate() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindLong(28, _tmpDefaultReply.getDeleteDate());
          }
          if (_tmpDefaultReply.getTestID() == null) {
            stmt.bindNull(29);
          } else {
            stmt.bindLong(29, _tmpDefaultReply.getTestID());
          }
          final LALocalizedString _tmpDefaultReply_Reply = _tmpDefaultReply.getReply();
          if (_tmpDefaultReply_Reply != null) {
            stmt.bindLong(30, _tmpDefaultReply_Reply.getId());
            if (_tmpDefaultReply_Reply.getEn() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindString(31, _tmpDefaultReply_Reply.getEn());
            }
            if (_tmpDefaultReply_Reply.getEs() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindString(32, _tmpDefaultReply_Reply.getEs());
            }
            if (_tmpDefaultReply_Reply.getPt() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindString(33, _tmpDefaultReply_Reply.getPt());
            }
          } else {
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
          }
          final LALocalizedString _tmpDefaultReply_Test = _tmpDefaultReply.getTest();
          if (_tmpDefaultReply_Test != null) {
            stmt.bindLong(34, _tmpDefaultReply_Test.getId());
            if (_tmpDefaultReply_Test.getEn() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpDefaultReply_Test.getEn());
            }
            if (_tmpDefaultReply_Test.getEs() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindString(36, _tmpDefaultReply_Test.getEs());
            }
            if (_tmpDefaultReply_Test.getPt() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindString(37, _tmpDefaultReply_Test.getPt());
            }
          } else {
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
          }
        } else {
          // No default reply: all 18 reply positions are set to NULL, so the update also clears
          // any reply the row held before.
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
        }
        // Position 38 is the WHERE key and takes the same backID as position 1. With backID 5 the
        // statement runs SET backID = 5 ... WHERE backID = 5, so only the row already carrying
        // that key is rewritten.
        if (value.backID == null) {
          stmt.bindNull(38);
        } else {
          stmt.bindLong(38, value.backID);
        }
      }
    };
  }

  /**
   * Inserts one test inside its own transaction. If the insert throws, setTransactionSuccessful is
   * skipped and endTransaction in the finally block rolls the write back.
   */
  @Override
  public void insert(LATest entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATest.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Inserts every given test in one transaction, so either all rows are written or, if any insert
   * throws, none of them is. An empty array runs a transaction that writes nothing.
   */
  @Override
  public void insert(LATest... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATest.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row matching the entity's backID inside a transaction. A backID with no matching
   * row changes nothing and does not throw.
   */
  @Override
  public void delete(LATest entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLATest.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Updates the row matching the entity's backID inside a transaction. If no row matches, nothing
   * changes. A constraint failure under OR ABORT throws, which skips setTransactionSuccessful and
   * rolls the transaction back.
   */
  @Override
  public void update(LATest entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLATest.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns an observable list of all tests sorted by ordering. No query runs until the LiveData
   * becomes active; the query then runs on the database's query executor and runs again each time
   * the LATest table is invalidated.
   */
  @Override
  public LiveData<List<LATest>> getAll() {
    final String _sql = "SELECT * FROM LATest ORDER BY ordering";
    // The statement has no arguments. It is acquired once here and reused by every recompute until
    // finalize releases it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LATest>>(__db.getQueryExecutor()) {
      // Kept in a field because addWeakObserver holds the observer only weakly. Without this
      // strong reference the observer could be collected and invalidations would stop reaching
      // this LiveData.
      private Observer _observer;

      @Override
      protected List<LATest> compute() {
        // The observer is registered on the first compute, on the executor thread, and only once
        // per LiveData; later recomputes skip registration because the field is already set.
        if (_observer == null) {
          _observer = new Observer("LATest") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // invalidate marks the cached list as stale and schedules compute to run again. Any
              // write to LATest, including those made through this class's adapters, therefore
              // pushes a fresh list to observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Runs the reused statement and maps each row with __readLATest. The list is pre-sized to
        // the cursor's row count, so an empty table yields an empty list rather than null.
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATest> _result = new ArrayList<LATest>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATest _item;
            _item = __readLATest(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed on every path, including when mapping throws. The statement is
          // not released here, because later recomputes reuse it.
          _cursor.close();
        }
      }

      // Releases the pooled statement back to RoomSQLiteQuery only when this object is finalized.
      // Until then the statement stays acquired and keeps its bound arguments.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs synchronously on the calling thread, unlike the LiveData queries, and returns the tests
   * whose backID appears in the array, sorted by ordering. IDs with no row are simply missing from
   * the result, and a repeated ID does not repeat its row.
   */
  @Override
  public List<LATest> loadAllLATestByIds(int[] backIDs) {
    // Builds the SQL around an IN list with one placeholder per ID. For the array 4, 9, 12 it
    // becomes SELECT * FROM LATest WHERE backID IN (?,?,?) ORDER BY ordering.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LATest WHERE backID IN (");
    final int _inputSize = backIDs.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ORDER BY ordering");
    final String _sql = _stringBuilder.toString();
    // The argument count is the array length, because the ID list is the only variable part of
    // this query. With an empty array no placeholders are appended and nothing is bound.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Binds the IDs in array order starting at position 1. For 4, 9, 12, the value 4 goes to
    // position 1, 9 to position 2 and 12 to position 3.
    int _argIndex = 1;
    for (int _item : backIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The query runs immediately on the current thread, so a caller on the main thread would block
    // until the rows are read.
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<LATest> _result = new ArrayList<LATest>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LATest _item_1;
        _item_1 = __readLATest(_cursor);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Observes the questions whose testID equals the argument, sorted by ordering. The argument is
   * bound once, before the LiveData is built, so every recompute reuses the same filter.
   */
  @Override
  public LiveData<List<LATestQuestion>> getQuestionsForTest(int testID) {
    final String _sql = "SELECT * FROM LATestQuestion WHERE testID=? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testID);
    return new ComputableLiveData<List<LATestQuestion>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<LATestQuestion> compute() {
        if (_observer == null) {
          // Watches LATestQuestion only. A change to LATest alone does not trigger a recompute,
          // even though the reader can also fill an embedded test from test_ prefixed columns.
          _observer = new Observer("LATestQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATestQuestion> _result = new ArrayList<LATestQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATestQuestion _item;
            // Each row goes through __readLATestQuestion, which looks columns up by name. Prefixed
            // columns missing from this table's result are therefore skipped rather than misread.
            _item = __readLATestQuestion(_cursor);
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

  /**
   * Observes the choices whose testQuestionID equals the argument, sorted by ordering. The
   * parameter is named questionID, but it is compared with the testQuestionID column.
   */
  @Override
  public LiveData<List<LATestChoice>> getChoicesForQuestion(int questionID) {
    final String _sql = "SELECT * FROM LATestChoice WHERE testQuestionID=? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, questionID);
    return new ComputableLiveData<List<LATestChoice>>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected List<LATestChoice> compute() {
        if (_observer == null) {
          // Only LATestChoice invalidations rerun this query. Edits to the questions or tests it
          // embeds are seen only if they also touch this table.
          _observer = new Observer("LATestChoice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATestChoice> _result = new ArrayList<LATestChoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATestChoice _item;
            // __readLATestChoice rebuilds the choice together with any final reply, reply text and
            // embedded question that the row's prefixed columns hold.
            _item = __readLATestChoice(_cursor);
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

  /**
   * Observes one test by key. The parameter is named testID, but it is compared with the backID
   * column. When no row matches, the LiveData holds null.
   */
  @Override
  public LiveData<LATest> getTest(int testID) {
    // ORDER BY matters only if several rows share the backID. Since only the first row is read,
    // the one that sorts first by ordering is returned.
    final String _sql = "SELECT * FROM LATest WHERE backID=? ORDER BY ordering";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, testID);
    return new ComputableLiveData<LATest>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected LATest compute() {
        if (_observer == null) {
          _observer = new Observer("LATest") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LATest _result;
          // moveToFirst returns false on an empty result, so a missing test is delivered as a null
          // value rather than as an exception.
          if(_cursor.moveToFirst()) {
            _result = __readLATest(_cursor);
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

  /**
   * Observes the reply whose inclusive points range contains the given score. The score is bound
   * twice, at positions 2 and 3, because the SQL uses it in both comparisons.
   */
  @Override
  public LiveData<LATestReply> getReplyForTestWithPoints(Integer testID, int points) {
    // With points 7, a row with pointsFrom 5 and pointsTo 10 matches, while one with 8 to 12 does
    // not. Both bounds are inclusive, so scores of 5 and 10 also match the first row. A row with a
    // NULL bound never matches.
    final String _sql = "SELECT * FROM LATestReply WHERE testID=? AND ?>=pointsFrom AND ?<=pointsTo";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // A null testID is bound as NULL. Because testID=NULL is never true in SQL, the query then
    // returns no row and the LiveData holds null.
    if (testID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, testID);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, points);
    _argIndex = 3;
    _statement.bindLong(_argIndex, points);
    return new ComputableLiveData<LATestReply>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected LATestReply compute() {
        if (_observer == null) {
          // Watches LATestReply. If ranges overlap and several rows match, only the first row the
          // cursor returns is mapped, and no ORDER BY decides which one that is.
          _observer = new Observer("LATestReply") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LATestReply _result;
          if(_cursor.moveToFirst()) {
            // The single matching row becomes an LATestReply through __readLATestReply, which
            // reads the table's unprefixed column names.
            _result = __readLATestReply(_cursor);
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

  /**
   * Observes the reply for a test whose lettersMajority equals the given letter exactly. SQLite's
   * default comparison for = is case-sensitive, so a letter in different case does not match.
   */
  @Override
  public LiveData<LATestReply> getReplyForTestWithLetter(Integer testID, String letter) {
    final String _sql = "SELECT * FROM LATestReply WHERE testID=? AND lettersMajority=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (testID == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindLong(_argIndex, testID);
    }
    _argIndex = 2;
    // A null letter is bound as NULL and matches no row, so the LiveData holds null instead of a
    // reply whose lettersMajority is NULL.
    if (letter == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, letter);
    }
    return new ComputableLiveData<LATestReply>(__db.getQueryExecutor()) {
      private Observer _observer;

      @Override
      protected LATestReply compute() {
        if (_observer == null) {
          _observer = new Observer("LATestReply") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
          final LATestReply _result;
          // As with the points lookup, only the first matching row is mapped; any further matches
          // are ignored.
          if(_cursor.moveToFirst()) {
            _result = __readLATestReply(_cursor);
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

  /**
   * Runs a query built by the caller, synchronously on the calling thread, and maps only its first
   * row with __readLATest. Because columns are found by name, the query may select a subset of
   * LATest's columns, and the fields it omits stay as new LATest() left them. No table is observed
   * here.
   */
  @Override
  public LATest getFromID(SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      final LATest _result;
      if(_cursor.moveToFirst()) {
        _result = __readLATest(_cursor);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Only the cursor is closed here. The query object belongs to the caller, and this method
      // does not release it.
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row to a LATest without moving the cursor, so callers must position
   * it first. Column indexes are looked up again for every row, and getColumnIndex returns -1 for
   * a column the result lacks, which every step below checks before reading.
   */
  private LATest __readLATest(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfImage = cursor.getColumnIndex("image");
    final int _cursorIndexOfTypePunctuation = cursor.getColumnIndex("typePunctuation");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modificationDate");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfNameId = cursor.getColumnIndex("name_id");
    final int _cursorIndexOfNameEn = cursor.getColumnIndex("name_en");
    final int _cursorIndexOfNameEs = cursor.getColumnIndex("name_es");
    final int _cursorIndexOfNamePt = cursor.getColumnIndex("name_pt");
    final int _cursorIndexOfDescriptionId = cursor.getColumnIndex("description_id");
    final int _cursorIndexOfDescriptionEn = cursor.getColumnIndex("description_en");
    final int _cursorIndexOfDescriptionEs = cursor.getColumnIndex("description_es");
    final int _cursorIndexOfDescriptionPt = cursor.getColumnIndex("description_pt");
    final int _cursorIndexOfIndicationsId = cursor.getColumnIndex("indications_id");
    final int _cursorIndexOfIndicationsEn = cursor.getColumnIndex("indications_en");
    final int _cursorIndexOfIndicationsEs = cursor.getColumnIndex("indications_es");
    final int _cursorIndexOfIndicationsPt = cursor.getColumnIndex("indications_pt");
    // The default_ names mirror the reply columns written at positions 20 to 37. Renaming a column
    // on only one side would leave the reader returning null for it.
    final int _cursorIndexOfBackIDReply = cursor.getColumnIndex("default_backID");
    final int _cursorIndexOfIdReply = cursor.getColumnIndex("default_id");
    final int _cursorIndexOfNumSatisfactionReply = cursor.getColumnIndex("default_numSatisfaction");
    final int _cursorIndexOfNumInsatisfactionReply = cursor.getColumnIndex("default_numInsatisfaction");
    final int _cursorIndexOfPointsFromReply = cursor.getColumnIndex("default_pointsFrom");
    final int _cursorIndexOfPointsToReply = cursor.getColumnIndex("default_pointsTo");
    final int _cursorIndexOfLettersMajorityReply = cursor.getColumnIndex("default_lettersMajority");
    final int _cursorIndexOfModificationDateReply = cursor.getColumnIndex("default_modificationDate");
    final int _cursorIndexOfDeleteDateReply = cursor.getColumnIndex("default_deleteDate");
    final int _cursorIndexOfTestIDReply = cursor.getColumnIndex("default_testID");
    final int _cursorIndexOfReplyReplyId = cursor.getColumnIndex("default_reply_id");
    final int _cursorIndexOfReplyReplyEn = cursor.getColumnIndex("default_reply_en");
    final int _cursorIndexOfReplyReplyEs = cursor.getColumnIndex("default_reply_es");
    final int _cursorIndexOfReplyReplyPt = cursor.getColumnIndex("default_reply_pt");
    final int _cursorIndexOfReplyTestId = cursor.getColumnIndex("default_test_id");
    final int _cursorIndexOfReplyTestEn = cursor.getColumnIndex("default_test_en");
    final int _cursorIndexOfReplyTestEs = cursor.getColumnIndex("default_test_es");
    final int _cursorIndexOfReplyTestPt = cursor.getColumnIndex("default_test_pt");
    final LATest _result;
    final LALocalizedString _tmpName;
    // The name is rebuilt only if at least one of its four columns is both present and non-NULL.
    // When all four are missing or NULL the name stays null, which matches the all-NULL write the
    // adapters make for a null name.
    if (!((_cursorIndexOfNameId == -1 || cursor.isNull(_cursorIndexOfNameId)) && (_cursorIndexOfNameEn == -1 || cursor.isNull(_cursorIndexOfNameEn)) && (_cursorIndexOfNameEs == -1 || cursor.isNull(_cursorIndexOfNameEs)) && (_cursorIndexOfNamePt == -1 || cursor.isNull(_cursorIndexOfNamePt)))) {
      final int _tmpName_id;
      // A missing id column gives 0, while missing text columns give null. For example, a result
      // holding only name_id 3 and name_es still builds a name with id 3, es from the cursor, and
      // null en and pt.
      if (_cursorIndexOfNameId == -1) {
        _tmpName_id = 0;
      } else {
        _tmpName_id = cursor.getInt(_cursorIndexOfNameId);
      }
      final String _tmpName_en;
      if (_cursorIndexOfNameEn == -1) {
        _tmpName_en = null;
      } else {
        _tmpName_en = cursor.getString(_cursorIndexOfNameEn);
      }
      final String _tmpName_es;
      if (_cursorIndexOfNameEs == -1) {
        _tmpName_es = null;
      } else {
        _tmpName_es = cursor.getString(_cursorIndexOfNameEs);
      }
      final String _tmpName_pt;
      if (_cursorIndexOfNamePt == -1) {
        _tmpName_pt = null;
      } else {
        _tmpName_pt = cursor.getString(_cursorIndexOfNamePt);
      }
      // The values go to the constructor in id, en, es, pt order, which must match the order of
      // LALocalizedString's constructor parameters.
      _tmpName = new LALocalizedString(_tmpName_id,_tmpName_en,_tmpName_es,_tmpName_pt);
    }  else  {
      _tmpName = null;
    }
    final LALocalizedString _tmpDescription;
    // The description is rebuilt under the same any-column-has-data rule as the name, using the
    // description_ columns.
    if (!((_cursorIndexOfDescriptionId == -1 || cursor.isNull(_cursorIndexOfDescriptionId)) && (_cursorIndexOfDescriptionEn == -1 || cursor.isNull(_cursorIndexOfDescriptionEn)) && (_cursorIndexOfDescriptionEs == -1 || cursor.isNull(_cursorIndexOfDescriptionEs)) && (_cursorIndexOfDescriptionPt == -1 || cursor.isNull(_cursorIndexOfDescriptionPt)))) {
      final int _tmpDescription_id;
      if (_cursorIndexOfDescriptionId == -1) {
        _tmpDescription_id = 0;
      } else {
        _tmpDescription_id = cursor.getInt(_cursorIndexOfDescriptionId);
      }
      final String _tmpDescription_en;
      if (_cursorIndexOfDescriptionEn == -1) {
        _tmpDescription_en = null;
      } else {
        _tmpDescription_en = cursor.getString(_cursorIndexOfDescriptionEn);
      }
      final String _tmpDescription_es;
      if (_cursorIndexOfDescriptionEs == -1) {
        _tmpDescription_es = null;
      } else {
        _tmpDescription_es = cursor.getString(_cursorIndexOfDescriptionEs);
      }
      final String _tmpDescription_pt;
      if (_cursorIndexOfDescriptionPt == -1) {
        _tmpDescription_pt = null;
      } else {
        _tmpDescription_pt = cursor.getString(_cursorIndexOfDescriptionPt);
      }
      _tmpDescription = new LALocalizedString(_tmpDescription_id,_tmpDescription_en,_tmpDescription_es,_tmpDescription_pt);
    }  else  {
      _tmpDescription = null;
    }
    final LALocalizedString _tmpIndications;
    // The indications object is rebuilt from the indications_ columns under the same rule. A NULL
    // id alongside a present text column still builds the object; the id is then read with getInt.
    if (!((_cursorIndexOfIndicationsId == -1 || cursor.isNull(_cursorIndexOfIndicationsId)) && (_cursorIndexOfIndicationsEn == -1 || cursor.isNull(_cursorIndexOfIndicationsEn)) && (_cursorIndexOfIndicationsEs == -1 || cursor.isNull(_cursorIndexOfIndicationsEs)) && (_cursorIndexOfIndicationsPt == -1 || cursor.isNull(_cursorIndexOfIndicationsPt)))) {
      final int _tmpIndications_id;
      if (_cursorIndexOfIndicationsId == -1) {
        _tmpIndications_id = 0;
      } else {
        _tmpIndications_id = cursor.getInt(_cursorIndexOfIndicationsId);
      }
      final String _tmpIndications_en;
      if (_cursorIndexOfIndicationsEn == -1) {
        _tmpIndications_en = null;
      } else {
        _tmpIndications_en = cursor.getString(_cursorIndexOfIndicationsEn);
      }
      final String _tmpIndications_es;
      if (_cursorIndexOfIndicationsEs == -1) {
        _tmpIndications_es = null;
      } else {
        _tmpIndications_es = cursor.getString(_cursorIndexOfIndicationsEs);
      }
      final String _tmpIndications_pt;
      if (_cursorIndexOfIndicationsPt == -1) {
        _tmpIndications_pt = null;
      } else {
        _tmpIndications_pt = cursor.getString(_cursorIndexOfIndicationsPt);
      }
      _tmpIndications = new LALocalizedString(_tmpIndications_id,_tmpIndications_en,_tmpIndications_es,_tmpIndications_pt);
    }  else  {
      _tmpIndications = null;
    }
    final LATestReply _tmpDefaultReply;
    // The default reply is built if any of its 18 columns holds a value, including those of its
    // nested reply and test texts. So a row whose only reply data is default_reply_en still gets a
    // LATestReply, with its scalar columns read as NULL.
    if (!((_cursorIndexOfBackIDReply == -1 || cursor.isNull(_cursorIndexOfBackIDReply)) && (_cursorIndexOfIdReply == -1 || cursor.isNull(_cursorIndexOfIdReply)) && (_cursorIndexOfNumSatisfactionReply == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReply)) && (_cursorIndexOfNumInsatisfactionReply == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReply)) && (_cursorIndexOfPointsFromReply == -1 || cursor.isNull(_cursorIndexOfPointsFromReply)) && (_cursorIndexOfPointsToReply == -1 || cursor.isNull(_cursorIndexOfPointsToReply)) && (_cursorIndexOfLettersMajorityReply == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReply)) && (_cursorIndexOfModificationDateReply == -1 || cursor.isNull(_cursorIndexOfModificationDateReply)) && (_cursorIndexOfDeleteDateReply == -1 || cursor.isNull(_cursorIndexOfDeleteDateReply)) && (_cursorIndexOfTestIDReply == -1 || cursor.isNull(_cursorIndexOfTestIDReply)) && (_cursorIndexOfReplyReplyId == -1 || cursor.isNull(_cursorIndexOfReplyReplyId)) && (_cursorIndexOfReplyReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyReplyEn)) && (_cursorIndexOfReplyReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyReplyEs)) && (_cursorIndexOfReplyReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyReplyPt)) && (_cursorIndexOfReplyTestId == -1 || cursor.isNull(_cursorIndexOfReplyTestId)) && (_cursorIndexOfReplyTestEn == -1 || cursor.isNull(_cursorIndexOfReplyTestEn)) && (_cursorIndexOfReplyTestEs == -1 || cursor.isNull(_cursorIndexOfReplyTestEs)) && (_cursorIndexOfReplyTestPt == -1 || cursor.isNull(_cursorIndexOfReplyTestPt)))) {
      final LALocalizedString _tmpDefaultReply_Reply;
      // Inside the reply, each of its two localized strings gets its own four-column check, so one
      // can come back null while the other is set.
      if (!((_cursorIndexOfReplyReplyId == -1 || cursor.isNull(_cursorIndexOfReplyReplyId)) && (_cursorIndexOfReplyReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyReplyEn)) && (_cursorIndexOfReplyReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyReplyEs)) && (_cursorIndexOfReplyReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyReplyPt)))) {
        final int _tmpDefaultReply_Reply_id;
        if (_cursorIndexOfReplyReplyId == -1) {
          _tmpDefaultReply_Reply_id = 0;
        } else {
          _tmpDefaultReply_Reply_id = cursor.getInt(_cursorIndexOfReplyReplyId);
        }
        final String _tmpDefaultReply_Reply_en;
        if (_cursorIndexOfReplyReplyEn == -1) {
          _tmpDefaultReply_Reply_en = null;
        } else {
          _tmpDefaultReply_Reply_en = cursor.getString(_cursorIndexOfReplyReplyEn);
        }
        final String _tmpDefaultReply_Reply_es;
        if (_cursorIndexOfReplyReplyEs == -1) {
          _tmpDefaultReply_Reply_es = null;
        } else {
          _tmpDefaultReply_Reply_es = cursor.getString(_cursorIndexOfReplyReplyEs);
        }
        final String _tmpDefaultReply_Reply_pt;
        if (_cursorIndexOfReplyReplyPt == -1) {
          _tmpDefaultReply_Reply_pt = null;
        } else {
          _tmpDefaultReply_Reply_pt = cursor.getString(_cursorIndexOfReplyReplyPt);
        }
        _tmpDefaultReply_Reply = new LALocalizedString(_tmpDefaultReply_Reply_id,_tmpDefaultReply_Reply_en,_tmpDefaultReply_Reply_es,_tmpDefaultReply_Reply_pt);
      }  else  {
        _tmpDefaultReply_Reply = null;
      }
      final LALocalizedString _tmpDefaultReply_Test;
      // The reply's test text is read from default_test_ into a LALocalizedString, not into a
      // LATest, so it never recurses into another test.
      if (!((_cursorIndexOfReplyTestId == -1 || cursor.isNull(_cursorIndexOfReplyTestId)) && (_cursorIndexOfReplyTestEn == -1 || cursor.isNull(_cursorIndexOfReplyTestEn)) && (_cursorIndexOfReplyTestEs == -1 || cursor.isNull(_cursorIndexOfReplyTestEs)) && (_cursorIndexOfReplyTestPt == -1 || cursor.isNull(_cursorIndexOfReplyTestPt)))) {
        final int _tmpDefaultReply_Test_id;
        if (_cursorIndexOfReplyTestId == -1) {
          _tmpDefaultReply_Test_id = 0;
        } else {
          _tmpDefaultReply_Test_id = cursor.getInt(_cursorIndexOfReplyTestId);
        }
        final String _tmpDefaultReply_Test_en;
        if (_cursorIndexOfReplyTestEn == -1) {
          _tmpDefaultReply_Test_en = null;
        } else {
          _tmpDefaultReply_Test_en = cursor.getString(_cursorIndexOfReplyTestEn);
        }
        final String _tmpDefaultReply_Test_es;
        if (_cursorIndexOfReplyTestEs == -1) {
          _tmpDefaultReply_Test_es = null;
        } else {
          _tmpDefaultReply_Test_es = cursor.getString(_cursorIndexOfReplyTestEs);
        }
        final String _tmpDefaultReply_Test_pt;
        if (_cursorIndexOfReplyTestPt == -1) {
          _tmpDefaultReply_Test_pt = null;
        } else {
          _tmpDefaultReply_Test_pt = cursor.getString(_cursorIndexOfReplyTestPt);
        }
        _tmpDefaultReply_Test = new LALocalizedString(_tmpDefaultReply_Test_id,_tmpDefaultReply_Test_en,_tmpDefaultReply_Test_es,_tmpDefaultReply_Test_pt);
      }  else  {
        _tmpDefaultReply_Test = null;
      }
      // The reply is created with its no-argument constructor and then filled field by field. A
      // missing column skips its setter and keeps the constructor's value, while a present NULL
      // sets null explicitly.
      _tmpDefaultReply = new LATestReply();
      // backID is assigned through the public field, as it was read when binding, rather than
      // through a setter.
      if (_cursorIndexOfBackIDReply != -1) {
        if (cursor.isNull(_cursorIndexOfBackIDReply)) {
          _tmpDefaultReply.backID = null;
        } else {
          _tmpDefaultReply.backID = cursor.getInt(_cursorIndexOfBackIDReply);
        }
      }
      // Numeric columns are checked with isNull before getInt, so a stored NULL becomes a null
      // Integer instead of whatever number getInt would give for it.
      if (_cursorIndexOfIdReply != -1) {
        final Integer _tmp;
        if (cursor.isNull(_cursorIndexOfIdReply)) {
          _tmp = null;
        } else {
          _tmp = cursor.getInt(_cursorIndexOfIdReply);
        }
        _tmpDefaultReply.setId(_tmp);
      }
      if (_cursorIndexOfNumSatisfactionReply != -1) {
        final Integer _tmp_1;
        if (cursor.isNull(_cursorIndexOfNumSatisfactionReply)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getInt(_cursorIndexOfNumSatisfactionReply);
        }
        _tmpDefaultReply.setNumSatisfaction(_tmp_1);
      }
      if (_cursorIndexOfNumInsatisfactionReply != -1) {
        final Integer _tmp_2;
        if (cursor.isNull(_cursorIndexOfNumInsatisfactionReply)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getInt(_cursorIndexOfNumInsatisfactionReply);
        }
        _tmpDefaultReply.setNumInsatisfaction(_tmp_2);
      }
      if (_cursorIndexOfPointsFromReply != -1) {
        final Integer _tmp_3;
        if (cursor.isNull(_cursorIndexOfPointsFromReply)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getInt(_cursorIndexOfPointsFromReply);
        }
        _tmpDefaultReply.setPointsFrom(_tmp_3);
      }
      if (_cursorIndexOfPointsToReply != -1) {
        final Integer _tmp_4;
        if (cursor.isNull(_cursorIndexOfPointsToReply)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getInt(_cursorIndexOfPointsToReply);
        }
        _tmpDefaultReply.setPointsTo(_tmp_4);
      }
      // lettersMajority goes straight from getString into the setter with no isNull check, unlike
      // the numeric fields above.
      if (_cursorIndexOfLettersMajorityReply != -1) {
        _tmpDefaultReply.setLettersMajority(cursor.getString(_cursorIndexOfLettersMajorityReply));
      }
      // Dates are read with getLong into Long, so values beyond int range survive the round trip
      // from the bindLong writes.
      if (_cursorIndexOfModificationDateReply != -1) {
        final Long _tmp_5;
        if (cursor.isNull(_cursorIndexOfModificationDateReply)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getLong(_cursorIndexOfModificationDateReply);
        }
        _tmpDefaultReply.setModificationDate(_tmp_5);
      }
      if (_cursorIndexOfDeleteDateReply != -1) {
        final Long _tmp_6;
        if (cursor.isNull(_cursorIndexOfDeleteDateReply)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = cursor.getLong(_cursorIndexOfDeleteDateReply);
        }
        _tmpDefaultReply.setDeleteDate(_tmp_6);
      }
      if (_cursorIndexOfTestIDReply != -1) {
        final Integer _tmp_7;
        if (cursor.isNull(_cursorIndexOfTestIDReply)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = cursor.getInt(_cursorIndexOfTestIDReply);
        }
        _tmpDefaultReply.setTestID(_tmp_7);
      }
      // The two nested strings, built earlier from their own column groups, are attached last, and
      // either may be null.
      _tmpDefaultReply.setReply(_tmpDefaultReply_Reply);
      _tmpDefaultReply.setTest(_tmpDefaultReply_Test);
    }  else  {
      _tmpDefaultReply = null;
    }
    // The outer LATest is created only after all of its embedded parts. Unlike them it is always
    // created, even when every column is NULL or missing.
    _result = new LATest();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _result.backID = null;
      } else {
        _result.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfId != -1) {
      final Integer _tmp_8;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmp_8 = null;
      } else {
        _tmp_8 = cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmp_8);
    }
    if (_cursorIndexOfOrdering != -1) {
      final Integer _tmp_9;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmp_9 = null;
      } else {
        _tmp_9 = cursor.getInt(_cursorIndexOfOrdering);
      }
      _result.setOrdering(_tmp_9);
    }
    // image and typePunctuation are passed from getString directly, with no isNull check and no
    // default applied.
    if (_cursorIndexOfImage != -1) {
      _result.setImage(cursor.getString(_cursorIndexOfImage));
    }
    if (_cursorIndexOfTypePunctuation != -1) {
      _result.setTypePunctuation(cursor.getString(_cursorIndexOfTypePunctuation));
    }
    if (_cursorIndexOfModificationDate != -1) {
      final Long _tmp_10;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmp_10 = null;
      } else {
        _tmp_10 = cursor.getLong(_cursorIndexOfModificationDate);
      }
      _result.setModificationDate(_tmp_10);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final Long _tmp_11;
      if (cursor.isNull(_cursorIndexOfDeleteDate)) {
        _tmp_11 = null;
      } else {
        _tmp_11 = cursor.getLong(_cursorIndexOfDeleteDate);
      }
      _result.setDeleteDate(_tmp_11);
    }
    // The embedded parts are attached through setters after the scalar fields; any of the four may
    // be null, depending on the checks above.
    _result.setName(_tmpName);
    _result.setDescription(_tmpDescription);
    _result.setIndications(_tmpIndications);
    _result.setDefaultReply(_tmpDefaultReply);
    return _result;
  }

  /**
   * Maps a question row, including an embedded LATest whose columns carry a test_ prefix and,
   * inside it, a default reply under test_default_. The nesting repeats __readLATest with every
   * name prefixed. The plain testID column feeds setTestID, while the test_ columns feed setTest,
   * so these are two separate fields of the question.
   */
  private LATestQuestion __readLATestQuestion(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    // This index is named for the test, but it reads the plain testID foreign key column, not any
    // part of the embedded test.
    final int _cursorIndexOfTest = cursor.getColumnIndex("testID");
    final int _cursorIndexOfQuestionId = cursor.getColumnIndex("question_id");
    final int _cursorIndexOfQuestionEn = cursor.getColumnIndex("question_en");
    final int _cursorIndexOfQuestionEs = cursor.getColumnIndex("question_es");
    final int _cursorIndexOfQuestionPt = cursor.getColumnIndex("question_pt");
    final int _cursorIndexOfBackIDTest = cursor.getColumnIndex("test_backID");
    final int _cursorIndexOfIdTest = cursor.getColumnIndex("test_id");
    final int _cursorIndexOfOrderingTest = cursor.getColumnIndex("test_ordering");
    final int _cursorIndexOfImageTest = cursor.getColumnIndex("test_image");
    final int _cursorIndexOfTypePunctuationTest = cursor.getColumnIndex("test_typePunctuation");
    final int _cursorIndexOfModificationDateTest = cursor.getColumnIndex("test_modificationDate");
    final int _cursorIndexOfDeleteDateTest = cursor.getColumnIndex("test_deleteDate");
    final int _cursorIndexOfNameIdTest = cursor.getColumnIndex("test_name_id");
    final int _cursorIndexOfNameEnTest = cursor.getColumnIndex("test_name_en");
    final int _cursorIndexOfNameEsTest = cursor.getColumnIndex("test_name_es");
    final int _cursorIndexOfNamePtTest = cursor.getColumnIndex("test_name_pt");
    final int _cursorIndexOfDescriptionIdTest = cursor.getColumnIndex("test_description_id");
    final int _cursorIndexOfDescriptionEnTest = cursor.getColumnIndex("test_description_en");
    final int _cursorIndexOfDescriptionEsTest = cursor.getColumnIndex("test_description_es");
    final int _cursorIndexOfDescriptionPtTest = cursor.getColumnIndex("test_description_pt");
    final int _cursorIndexOfIndicationsIdTest = cursor.getColumnIndex("test_indications_id");
    final int _cursorIndexOfIndicationsEnTest = cursor.getColumnIndex("test_indications_en");
    final int _cursorIndexOfIndicationsEsTest = cursor.getColumnIndex("test_indications_es");
    final int _cursorIndexOfIndicationsPtTest = cursor.getColumnIndex("test_indications_pt");
    final int _cursorIndexOfBackIDReplyTest = cursor.getColumnIndex("test_default_backID");
    final int _cursorIndexOfIdReplyTest = cursor.getColumnIndex("test_default_id");
    final int _cursorIndexOfNumSatisfactionReplyTest = cursor.getColumnIndex("test_default_numSatisfaction");
    final int _cursorIndexOfNumInsatisfactionReplyTest = cursor.getColumnIndex("test_default_numInsatisfaction");
    final int _cursorIndexOfPointsFromReplyTest = cursor.getColumnIndex("test_default_pointsFrom");
    final int _cursorIndexOfPointsToReplyTest = cursor.getColumnIndex("test_default_pointsTo");
    final int _cursorIndexOfLettersMajorityReplyTest = cursor.getColumnIndex("test_default_lettersMajority");
    final int _cursorIndexOfModificationDateReplyTest = cursor.getColumnIndex("test_default_modificationDate");
    final int _cursorIndexOfDeleteDateReplyTest = cursor.getColumnIndex("test_default_deleteDate");
    final int _cursorIndexOfTestIDReplyTest = cursor.getColumnIndex("test_default_testID");
    final int _cursorIndexOfReplyReplyId = cursor.getColumnIndex("test_default_reply_id");
    final int _cursorIndexOfReplyReplyEn = cursor.getColumnIndex("test_default_reply_en");
    final int _cursorIndexOfReplyReplyEs = cursor.getColumnIndex("test_default_reply_es");
    final int _cursorIndexOfReplyReplyPt = cursor.getColumnIndex("test_default_reply_pt");
    final int _cursorIndexOfReplyTestId = cursor.getColumnIndex("test_default_test_id");
    final int _cursorIndexOfReplyTestEn = cursor.getColumnIndex("test_default_test_en");
    final int _cursorIndexOfReplyTestEs = cursor.getColumnIndex("test_default_test_es");
    final int _cursorIndexOfReplyTestPt = cursor.getColumnIndex("test_default_test_pt");
    final LATestQuestion _result;
    final LALocalizedString _tmpQuestion;
    // The question text is rebuilt from question_id, question_en, question_es and question_pt when
    // any of them holds data, and stays null otherwise.
    if (!((_cursorIndexOfQuestionId == -1 || cursor.isNull(_cursorIndexOfQuestionId)) && (_cursorIndexOfQuestionEn == -1 || cursor.isNull(_cursorIndexOfQuestionEn)) && (_cursorIndexOfQuestionEs == -1 || cursor.isNull(_cursorIndexOfQuestionEs)) && (_cursorIndexOfQuestionPt == -1 || cursor.isNull(_cursorIndexOfQuestionPt)))) {
      final int _tmpQuestion_id;
      if (_cursorIndexOfQuestionId == -1) {
        _tmpQuestion_id = 0;
      } else {
        _tmpQuestion_id = cursor.getInt(_cursorIndexOfQuestionId);
      }
      final String _tmpQuestion_en;
      if (_cursorIndexOfQuestionEn == -1) {
        _tmpQuestion_en = null;
      } else {
        _tmpQuestion_en = cursor.getString(_cursorIndexOfQuestionEn);
      }
      final String _tmpQuestion_es;
      if (_cursorIndexOfQuestionEs == -1) {
        _tmpQuestion_es = null;
      } else {
        _tmpQuestion_es = cursor.getString(_cursorIndexOfQuestionEs);
      }
      final String _tmpQuestion_pt;
      if (_cursorIndexOfQuestionPt == -1) {
        _tmpQuestion_pt = null;
      } else {
        _tmpQuestion_pt = cursor.getString(_cursorIndexOfQuestionPt);
      }
      _tmpQuestion = new LALocalizedString(_tmpQuestion_id,_tmpQuestion_en,_tmpQuestion_es,_tmpQuestion_pt);
    }  else  {
      _tmpQuestion = null;
    }
    final LATest _tmpTest;
    // The embedded test is built if any one of its 37 prefixed columns holds a value. When the
    // result has none of these columns, every index is -1, the check is false and the test stays
    // null.
    if (!((_cursorIndexOfBackIDTest == -1 || cursor.isNull(_cursorIndexOfBackIDTest)) && (_cursorIndexOfIdTest == -1 || cursor.isNull(_cursorIndexOfIdTest)) && (_cursorIndexOfOrderingTest == -1 || cursor.isNull(_cursorIndexOfOrderingTest)) && (_cursorIndexOfImageTest == -1 || cursor.isNull(_cursorIndexOfImageTest)) && (_cursorIndexOfTypePunctuationTest == -1 || cursor.isNull(_cursorIndexOfTypePunctuationTest)) && (_cursorIndexOfModificationDateTest == -1 || cursor.isNull(_cursorIndexOfModificationDateTest)) && (_cursorIndexOfDeleteDateTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateTest)) && (_cursorIndexOfNameIdTest == -1 || cursor.isNull(_cursorIndexOfNameIdTest)) && (_cursorIndexOfNameEnTest == -1 || cursor.isNull(_cursorIndexOfNameEnTest)) && (_cursorIndexOfNameEsTest == -1 || cursor.isNull(_cursorIndexOfNameEsTest)) && (_cursorIndexOfNamePtTest == -1 || cursor.isNull(_cursorIndexOfNamePtTest)) && (_cursorIndexOfDescriptionIdTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdTest)) && (_cursorIndexOfDescriptionEnTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnTest)) && (_cursorIndexOfDescriptionEsTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsTest)) && (_cursorIndexOfDescriptionPtTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtTest)) && (_cursorIndexOfIndicationsIdTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdTest)) && (_cursorIndexOfIndicationsEnTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnTest)) && (_cursorIndexOfIndicationsEsTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsTest)) && (_cursorIndexOfIndicationsPtTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtTest)) && (_cursorIndexOfBackIDReplyTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyTest)) && (_cursorIndexOfIdReplyTest == -1 || cursor.isNull(_cursorIndexOfIdReplyTest)) && (_cursorIndexOfNumSatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyTest)) && (_cursorIndexOfNumInsatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyTest)) && (_cursorIndexOfPointsFromReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyTest)) && (_cursorIndexOfPointsToReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyTest)) && (_cursorIndexOfLettersMajorityReplyTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyTest)) && (_cursorIndexOfModificationDateReplyTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyTest)) && (_cursorIndexOfDeleteDateReplyTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyTest)) && (_cursorIndexOfTestIDReplyTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyTest)) && (_cursorIndexOfReplyReplyId == -1 || cursor.isNull(_cursorIndexOfReplyReplyId)) && (_cursorIndexOfReplyReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyReplyEn)) && (_cursorIndexOfReplyReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyReplyEs)) && (_cursorIndexOfReplyReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyReplyPt)) && (_cursorIndexOfReplyTestId == -1 || cursor.isNull(_cursorIndexOfReplyTestId)) && (_cursorIndexOfReplyTestEn == -1 || cursor.isNull(_cursorIndexOfReplyTestEn)) && (_cursorIndexOfReplyTestEs == -1 || cursor.isNull(_cursorIndexOfReplyTestEs)) && (_cursorIndexOfReplyTestPt == -1 || cursor.isNull(_cursorIndexOfReplyTestPt)))) {
      final LALocalizedString _tmpTest_Name;
      // The test's name, description and indications follow the same four-column rule as in
      // __readLATest, but under test_name_, test_description_ and test_indications_.
      if (!((_cursorIndexOfNameIdTest == -1 || cursor.isNull(_cursorIndexOfNameIdTest)) && (_cursorIndexOfNameEnTest == -1 || cursor.isNull(_cursorIndexOfNameEnTest)) && (_cursorIndexOfNameEsTest == -1 || cursor.isNull(_cursorIndexOfNameEsTest)) && (_cursorIndexOfNamePtTest == -1 || cursor.isNull(_cursorIndexOfNamePtTest)))) {
        final int _tmpTest_Name_id;
        if (_cursorIndexOfNameIdTest == -1) {
          _tmpTest_Name_id = 0;
        } else {
          _tmpTest_Name_id = cursor.getInt(_cursorIndexOfNameIdTest);
        }
        final String _tmpTest_Name_en;
        if (_cursorIndexOfNameEnTest == -1) {
          _tmpTest_Name_en = null;
        } else {
          _tmpTest_Name_en = cursor.getString(_cursorIndexOfNameEnTest);
        }
        final String _tmpTest_Name_es;
        if (_cursorIndexOfNameEsTest == -1) {
          _tmpTest_Name_es = null;
        } else {
          _tmpTest_Name_es = cursor.getString(_cursorIndexOfNameEsTest);
        }
        final String _tmpTest_Name_pt;
        if (_cursorIndexOfNamePtTest == -1) {
          _tmpTest_Name_pt = null;
        } else {
          _tmpTest_Name_pt = cursor.getString(_cursorIndexOfNamePtTest);
        }
        _tmpTest_Name = new LALocalizedString(_tmpTest_Name_id,_tmpTest_Name_en,_tmpTest_Name_es,_tmpTest_Name_pt);
      }  else  {
        _tmpTest_Name = null;
      }
      final LALocalizedString _tmpTest_Description;
      if (!((_cursorIndexOfDescriptionIdTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdTest)) && (_cursorIndexOfDescriptionEnTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnTest)) && (_cursorIndexOfDescriptionEsTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsTest)) && (_cursorIndexOfDescriptionPtTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtTest)))) {
        final int _tmpTest_Description_id;
        if (_cursorIndexOfDescriptionIdTest == -1) {
          _tmpTest_Description_id = 0;
        } else {
          _tmpTest_Description_id = cursor.getInt(_cursorIndexOfDescriptionIdTest);
        }
        final String _tmpTest_Description_en;
        if (_cursorIndexOfDescriptionEnTest == -1) {
          _tmpTest_Description_en = null;
        } else {
          _tmpTest_Description_en = cursor.getString(_cursorIndexOfDescriptionEnTest);
        }
        final String _tmpTest_Description_es;
        if (_cursorIndexOfDescriptionEsTest == -1) {
          _tmpTest_Description_es = null;
        } else {
          _tmpTest_Description_es = cursor.getString(_cursorIndexOfDescriptionEsTest);
        }
        final String _tmpTest_Description_pt;
        if (_cursorIndexOfDescriptionPtTest == -1) {
          _tmpTest_Description_pt = null;
        } else {
          _tmpTest_Description_pt = cursor.getString(_cursorIndexOfDescriptionPtTest);
        }
        _tmpTest_Description = new LALocalizedString(_tmpTest_Description_id,_tmpTest_Description_en,_tmpTest_Description_es,_tmpTest_Description_pt);
      }  else  {
        _tmpTest_Description = null;
      }
      final LALocalizedString _tmpTest_Indications;
      if (!((_cursorIndexOfIndicationsIdTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdTest)) && (_cursorIndexOfIndicationsEnTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnTest)) && (_cursorIndexOfIndicationsEsTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsTest)) && (_cursorIndexOfIndicationsPtTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtTest)))) {
        final int _tmpTest_Indications_id;
        if (_cursorIndexOfIndicationsIdTest == -1) {
          _tmpTest_Indications_id = 0;
        } else {
          _tmpTest_Indications_id = cursor.getInt(_cursorIndexOfIndicationsIdTest);
        }
        final String _tmpTest_Indications_en;
        if (_cursorIndexOfIndicationsEnTest == -1) {
          _tmpTest_Indications_en = null;
        } else {
          _tmpTest_Indications_en = cursor.getString(_cursorIndexOfIndicationsEnTest);
        }
        final String _tmpTest_Indications_es;
        if (_cursorIndexOfIndicationsEsTest == -1) {
          _tmpTest_Indications_es = null;
        } else {
          _tmpTest_Indications_es = cursor.getString(_cursorIndexOfIndicationsEsTest);
        }
        final String _tmpTest_Indications_pt;
        if (_cursorIndexOfIndicationsPtTest == -1) {
          _tmpTest_Indications_pt = null;
        } else {
          _tmpTest_Indications_pt = cursor.getString(_cursorIndexOfIndicationsPtTest);
        }
        _tmpTest_Indications = new LALocalizedString(_tmpTest_Indications_id,_tmpTest_Indications_en,_tmpTest_Indications_es,_tmpTest_Indications_pt);
      }  else  {
        _tmpTest_Indications = null;
      }
      final LATestReply _tmpTest_DefaultReply;
      // The test's default reply is built from the 18 test_default_ columns, under the same rule
      // and in the same order as the default_ columns in __readLATest.
      if (!((_cursorIndexOfBackIDReplyTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyTest)) && (_cursorIndexOfIdReplyTest == -1 || cursor.isNull(_cursorIndexOfIdReplyTest)) && (_cursorIndexOfNumSatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyTest)) && (_cursorIndexOfNumInsatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyTest)) && (_cursorIndexOfPointsFromReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyTest)) && (_cursorIndexOfPointsToReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyTest)) && (_cursorIndexOfLettersMajorityReplyTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyTest)) && (_cursorIndexOfModificationDateReplyTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyTest)) && (_cursorIndexOfDeleteDateReplyTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyTest)) && (_cursorIndexOfTestIDReplyTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyTest)) && (_cursorIndexOfReplyReplyId == -1 || cursor.isNull(_cursorIndexOfReplyReplyId)) && (_cursorIndexOfReplyReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyReplyEn)) && (_cursorIndexOfReplyReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyReplyEs)) && (_cursorIndexOfReplyReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyReplyPt)) && (_cursorIndexOfReplyTestId == -1 || cursor.isNull(_cursorIndexOfReplyTestId)) && (_cursorIndexOfReplyTestEn == -1 || cursor.isNull(_cursorIndexOfReplyTestEn)) && (_cursorIndexOfReplyTestEs == -1 || cursor.isNull(_cursorIndexOfReplyTestEs)) && (_cursorIndexOfReplyTestPt == -1 || cursor.isNull(_cursorIndexOfReplyTestPt)))) {
        final LALocalizedString _tmpTest_DefaultReply_Reply;
        // The index variables for the nested reply text reuse the names from __readLATest, but
        // here they point at test_default_reply_ columns.
        if (!((_cursorIndexOfReplyReplyId == -1 || cursor.isNull(_cursorIndexOfReplyReplyId)) && (_cursorIndexOfReplyReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyReplyEn)) && (_cursorIndexOfReplyReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyReplyEs)) && (_cursorIndexOfReplyReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyReplyPt)))) {
          final int _tmpTest_DefaultReply_Reply_id;
          if (_cursorIndexOfReplyReplyId == -1) {
            _tmpTest_DefaultReply_Reply_id = 0;
          } else {
            _tmpTest_DefaultReply_Reply_id = cursor.getInt(_cursorIndexOfReplyReplyId);
          }
          final String _tmpTest_DefaultReply_Reply_en;
          if (_cursorIndexOfReplyReplyEn == -1) {
            _tmpTest_DefaultReply_Reply_en = null;
          } else {
            _tmpTest_DefaultReply_Reply_en = cursor.getString(_cursorIndexOfReplyReplyEn);
          }
          final String _tmpTest_DefaultReply_Reply_es;
          if (_cursorIndexOfReplyReplyEs == -1) {
            _tmpTest_DefaultReply_Reply_es = null;
          } else {
            _tmpTest_DefaultReply_Reply_es = cursor.getString(_cursorIndexOfReplyReplyEs);
          }
          final String _tmpTest_DefaultReply_Reply_pt;
          if (_cursorIndexOfReplyReplyPt == -1) {
            _tmpTest_DefaultReply_Reply_pt = null;
          } else {
            _tmpTest_DefaultReply_Reply_pt = cursor.getString(_cursorIndexOfReplyReplyPt);
          }
          _tmpTest_DefaultReply_Reply = new LALocalizedString(_tmpTest_DefaultReply_Reply_id,_tmpTest_DefaultReply_Reply_en,_tmpTest_DefaultReply_Reply_es,_tmpTest_DefaultReply_Reply_pt);
        }  else  {
          _tmpTest_DefaultReply_Reply = null;
        }
        final LALocalizedString _tmpTest_DefaultReply_Test;
        // The reply's test text comes from test_default_test_, four levels of prefix deep, and is
        // a LALocalizedString.
        if (!((_cursorIndexOfReplyTestId == -1 || cursor.isNull(_cursorIndexOfReplyTestId)) && (_cursorIndexOfReplyTestEn == -1 || cursor.isNull(_cursorIndexOfReplyTestEn)) && (_cursorIndexOfReplyTestEs == -1 || cursor.isNull(_cursorIndexOfReplyTestEs)) && (_cursorIndexOfReplyTestPt == -1 || cursor.isNull(_cursorIndexOfReplyTestPt)))) {
          final int _tmpTest_DefaultReply_Test_id;
          if (_cursorIndexOfReplyTestId == -1) {
            _tmpTest_DefaultReply_Test_id = 0;
          } else {
            _tmpTest_DefaultReply_Test_id = cursor.getInt(_cursorIndexOfReplyTestId);
          }
          final String _tmpTest_DefaultReply_Test_en;
          if (_cursorIndexOfReplyTestEn == -1) {
            _tmpTest_DefaultReply_Test_en = null;
          } else {
            _tmpTest_DefaultReply_Test_en = cursor.getString(_cursorIndexOfReplyTestEn);
          }
          final String _tmpTest_DefaultReply_Test_es;
          if (_cursorIndexOfReplyTestEs == -1) {
            _tmpTest_DefaultReply_Test_es = null;
          } else {
            _tmpTest_DefaultReply_Test_es = cursor.getString(_cursorIndexOfReplyTestEs);
          }
          final String _tmpTest_DefaultReply_Test_pt;
          if (_cursorIndexOfReplyTestPt == -1) {
            _tmpTest_DefaultReply_Test_pt = null;
          } else {
            _tmpTest_DefaultReply_Test_pt = cursor.getString(_cursorIndexOfReplyTestPt);
          }
          _tmpTest_DefaultReply_Test = new LALocalizedString(_tmpTest_DefaultReply_Test_id,_tmpTest_DefaultReply_Test_en,_tmpTest_DefaultReply_Test_es,_tmpTest_DefaultReply_Test_pt);
        }  else  {
          _tmpTest_DefaultReply_Test = null;
        }
        // The nested reply is filled field by field with the same isNull handling as in
        // __readLATest; missing columns leave constructor values.
        _tmpTest_DefaultReply = new LATestReply();
        if (_cursorIndexOfBackIDReplyTest != -1) {
          if (cursor.isNull(_cursorIndexOfBackIDReplyTest)) {
            _tmpTest_DefaultReply.backID = null;
          } else {
            _tmpTest_DefaultReply.backID = cursor.getInt(_cursorIndexOfBackIDReplyTest);
          }
        }
        if (_cursorIndexOfIdReplyTest != -1) {
          final Integer _tmp;
          if (cursor.isNull(_cursorIndexOfIdReplyTest)) {
            _tmp = null;
          } else {
            _tmp = cursor.getInt(_cursorIndexOfIdReplyTest);
          }
          _tmpTest_DefaultReply.setId(_tmp);
        }
        if (_cursorIndexOfNumSatisfactionReplyTest != -1) {
          final Integer _tmp_1;
          if (cursor.isNull(_cursorIndexOfNumSatisfactionReplyTest)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = cursor.getInt(_cursorIndexOfNumSatisfactionReplyTest);
          }
          _tmpTest_DefaultReply.setNumSatisfaction(_tmp_1);
        }
        if (_cursorIndexOfNumInsatisfactionReplyTest != -1) {
          final Integer _tmp_2;
          if (cursor.isNull(_cursorIndexOfNumInsatisfactionReplyTest)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = cursor.getInt(_cursorIndexOfNumInsatisfactionReplyTest);
          }
          _tmpTest_DefaultReply.setNumInsatisfaction(_tmp_2);
        }
        if (_cursorIndexOfPointsFromReplyTest != -1) {
          final Integer _tmp_3;
          if (cursor.isNull(_cursorIndexOfPointsFromReplyTest)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = cursor.getInt(_cursorIndexOfPointsFromReplyTest);
          }
          _tmpTest_DefaultReply.setPointsFrom(_tmp_3);
        }
        if (_cursorIndexOfPointsToReplyTest != -1) {
          final Integer _tmp_4;
          if (cursor.isNull(_cursorIndexOfPointsToReplyTest)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = cursor.getInt(_cursorIndexOfPointsToReplyTest);
          }
          _tmpTest_DefaultReply.setPointsTo(_tmp_4);
        }
        // As elsewhere, lettersMajority is read without an isNull check.
        if (_cursorIndexOfLettersMajorityReplyTest != -1) {
          _tmpTest_DefaultReply.setLettersMajority(cursor.getString(_cursorIndexOfLettersMajorityReplyTest));
        }
        if (_cursorIndexOfModificationDateReplyTest != -1) {
          final Long _tmp_5;
          if (cursor.isNull(_cursorIndexOfModificationDateReplyTest)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = cursor.getLong(_cursorIndexOfModificationDateReplyTest);
          }
          _tmpTest_DefaultReply.setModificationDate(_tmp_5);
        }
        if (_cursorIndexOfDeleteDateReplyTest != -1) {
          final Long _tmp_6;
          if (cursor.isNull(_cursorIndexOfDeleteDateReplyTest)) {
            _tmp_6 = null;
          } else {
            _tmp_6 = cursor.getLong(_cursorIndexOfDeleteDateReplyTest);
          }
          _tmpTest_DefaultReply.setDeleteDate(_tmp_6);
        }
        if (_cursorIndexOfTestIDReplyTest != -1) {
          final Integer _tmp_7;
          if (cursor.isNull(_cursorIndexOfTestIDReplyTest)) {
            _tmp_7 = null;
          } else {
            _tmp_7 = cursor.getInt(_cursorIndexOfTestIDReplyTest);
          }
          _tmpTest_DefaultReply.setTestID(_tmp_7);
        }
        _tmpTest_DefaultReply.setReply(_tmpTest_DefaultReply_Reply);
        _tmpTest_DefaultReply.setTest(_tmpTest_DefaultReply_Test);
      }  else  {
        _tmpTest_DefaultReply = null;
      }
      // The embedded test is assembled only inside the branch where at least one test_ column held
      // data, so its scalar fields may all end up null while the object itself exists.
      _tmpTest = new LATest();
      if (_cursorIndexOfBackIDTest != -1) {
        if (cursor.isNull(_cursorIndexOfBackIDTest)) {
          _tmpTest.backID = null;
        } else {
          _tmpTest.backID = cursor.getInt(_cursorIndexOfBackIDTest);
        }
      }
      if (_cursorIndexOfIdTest != -1) {
        final Integer _tmp_8;
        if (cursor.isNull(_cursorIndexOfIdTest)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = cursor.getInt(_cursorIndexOfIdTest);
        }
        _tmpTest.setId(_tmp_8);
      }
      if (_cursorIndexOfOrderingTest != -1) {
        final Integer _tmp_9;
        if (cursor.isNull(_cursorIndexOfOrderingTest)) {
          _tmp_9 = null;
        } else {
          _tmp_9 = cursor.getInt(_cursorIndexOfOrderingTest);
        }
        _tmpTest.setOrdering(_tmp_9);
      }
      if (_cursorIndexOfImageTest != -1) {
        _tmpTest.setImage(cursor.getString(_cursorIndexOfImageTest));
      }
      if (_cursorIndexOfTypePunctuationTest != -1) {
        _tmpTest.setTypePunctuation(cursor.getString(_cursorIndexOfTypePunctuationTest));
      }
      if (_cursorIndexOfModificationDateTest != -1) {
        final Long _tmp_10;
        if (cursor.isNull(_cursorIndexOfModificationDateTest)) {
          _tmp_10 = null;
        } else {
          _tmp_10 = cursor.getLong(_cursorIndexOfModificationDateTest);
        }
        _tmpTest.setModificationDate(_tmp_10);
      }
      if (_cursorIndexOfDeleteDateTest != -1) {
        final Long _tmp_11;
        if (cursor.isNull(_cursorIndexOfDeleteDateTest)) {
          _tmp_11 = null;
        } else {
          _tmp_11 = cursor.getLong(_cursorIndexOfDeleteDateTest);
        }
        _tmpTest.setDeleteDate(_tmp_11);
      }
      _tmpTest.setName(_tmpTest_Name);
      _tmpTest.setDescription(_tmpTest_Description);
      _tmpTest.setIndications(_tmpTest_Indications);
      _tmpTest.setDefaultReply(_tmpTest_DefaultReply);
    }  else  {
      _tmpTest = null;
    }
    // The question itself is always created, whatever the embedded parts turned out to be.
    _result = new LATestQuestion();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _result.backID = null;
      } else {
        _result.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfId != -1) {
      final Integer _tmp_12;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmp_12 = null;
      } else {
        _tmp_12 = cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmp_12);
    }
    if (_cursorIndexOfOrdering != -1) {
      final Integer _tmp_13;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmp_13 = null;
      } else {
        _tmp_13 = cursor.getInt(_cursorIndexOfOrdering);
      }
      _result.setOrdering(_tmp_13);
    }
    // A question row carries a deleteDate but no modificationDate; only the columns read here are
    // mapped.
    if (_cursorIndexOfDeleteDate != -1) {
      final Long _tmp_14;
      if (cursor.isNull(_cursorIndexOfDeleteDate)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getLong(_cursorIndexOfDeleteDate);
      }
      _result.setDeleteDate(_tmp_14);
    }
    // testID becomes a nullable Integer via isNull, independently of whether the embedded test was
    // built.
    if (_cursorIndexOfTest != -1) {
      final Integer _tmp_15;
      if (cursor.isNull(_cursorIndexOfTest)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getInt(_cursorIndexOfTest);
      }
      _result.setTestID(_tmp_15);
    }
    // The question text and embedded test are attached last; either may be null.
    _result.setQuestion(_tmpQuestion);
    _result.setTest(_tmpTest);
    return _result;
  }

  /**
   * Maps a choice row with four embedded parts: the choice text under choice_, a final reply under
   * final_, a lone reply text under reply_, and a full question under question_. The question's
   * own test sits under question_test_, and that test's default reply under
   * question_test_default_, so eighty column names are resolved for every row.
   */
  private LATestChoice __readLATestChoice(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfPoints = cursor.getColumnIndex("points");
    final int _cursorIndexOfLetter = cursor.getColumnIndex("letter");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modificationDate");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfTestQuestionID = cursor.getColumnIndex("testQuestionID");
    final int _cursorIndexOfChoiceId = cursor.getColumnIndex("choice_id");
    final int _cursorIndexOfChoiceEn = cursor.getColumnIndex("choice_en");
    final int _cursorIndexOfChoiceEs = cursor.getColumnIndex("choice_es");
    final int _cursorIndexOfChoicePt = cursor.getColumnIndex("choice_pt");
    // The final_ columns hold a whole LATestReply, with its own reply and test texts under
    // final_reply_ and final_test_.
    final int _cursorIndexOfBackIDFinal = cursor.getColumnIndex("final_backID");
    final int _cursorIndexOfIdFinal = cursor.getColumnIndex("final_id");
    final int _cursorIndexOfNumSatisfactionFinal = cursor.getColumnIndex("final_numSatisfaction");
    final int _cursorIndexOfNumInsatisfactionFinal = cursor.getColumnIndex("final_numInsatisfaction");
    final int _cursorIndexOfPointsFromFinal = cursor.getColumnIndex("final_pointsFrom");
    final int _cursorIndexOfPointsToFinal = cursor.getColumnIndex("final_pointsTo");
    final int _cursorIndexOfLettersMajorityFinal = cursor.getColumnIndex("final_lettersMajority");
    final int _cursorIndexOfModificationDateFinal = cursor.getColumnIndex("final_modificationDate");
    final int _cursorIndexOfDeleteDateFinal = cursor.getColumnIndex("final_deleteDate");
    final int _cursorIndexOfTestIDFinal = cursor.getColumnIndex("final_testID");
    final int _cursorIndexOfReplyIdFinal = cursor.getColumnIndex("final_reply_id");
    final int _cursorIndexOfReplyEnFinal = cursor.getColumnIndex("final_reply_en");
    final int _cursorIndexOfReplyEsFinal = cursor.getColumnIndex("final_reply_es");
    final int _cursorIndexOfReplyPtFinal = cursor.getColumnIndex("final_reply_pt");
    final int _cursorIndexOfTestIdFinal = cursor.getColumnIndex("final_test_id");
    final int _cursorIndexOfTestEnFinal = cursor.getColumnIndex("final_test_en");
    final int _cursorIndexOfTestEsFinal = cursor.getColumnIndex("final_test_es");
    final int _cursorIndexOfTestPtFinal = cursor.getColumnIndex("final_test_pt");
    // reply_ is a separate localized string on the choice and is unrelated to the final reply's
    // final_reply_ group.
    final int _cursorIndexOfReplyId = cursor.getColumnIndex("reply_id");
    final int _cursorIndexOfReplyEn = cursor.getColumnIndex("reply_en");
    final int _cursorIndexOfReplyEs = cursor.getColumnIndex("reply_es");
    final int _cursorIndexOfReplyPt = cursor.getColumnIndex("reply_pt");
    // The question_ columns hold an embedded LATestQuestion. Its text uses question_question_,
    // because the question object's own text field is itself prefixed question_.
    final int _cursorIndexOfBackIDQuestion = cursor.getColumnIndex("question_backID");
    final int _cursorIndexOfIdQuestion = cursor.getColumnIndex("question_id");
    final int _cursorIndexOfOrderingQuestion = cursor.getColumnIndex("question_ordering");
    final int _cursorIndexOfDeleteDateQuestion = cursor.getColumnIndex("question_deleteDate");
    final int _cursorIndexOfTestIDQuestion = cursor.getColumnIndex("question_testID");
    final int _cursorIndexOfQuestionIdQuestion = cursor.getColumnIndex("question_question_id");
    final int _cursorIndexOfQuestionEnQuestion = cursor.getColumnIndex("question_question_en");
    final int _cursorIndexOfQuestionEsQuestion = cursor.getColumnIndex("question_question_es");
    final int _cursorIndexOfQuestionPtQuestion = cursor.getColumnIndex("question_question_pt");
    // The question's embedded test adds another level, question_test_, repeating every LATest
    // column, including its own default reply under question_test_default_.
    final int _cursorIndexOfBackIDQuestionTest = cursor.getColumnIndex("question_test_backID");
    final int _cursorIndexOfIdQuestionTest = cursor.getColumnIndex("question_test_id");
    final int _cursorIndexOfOrderingQuestionTest = cursor.getColumnIndex("question_test_ordering");
    final int _cursorIndexOfImageQuestionTest = cursor.getColumnIndex("question_test_image");
    final int _cursorIndexOfTypePunctuationQuestionTest = cursor.getColumnIndex("question_test_typePunctuation");
    final int _cursorIndexOfModificationDateQuestionTest = cursor.getColumnIndex("question_test_modificationDate");
    final int _cursorIndexOfDeleteDateQuestionTest = cursor.getColumnIndex("question_test_deleteDate");
    final int _cursorIndexOfNameIdQuestionTest = cursor.getColumnIndex("question_test_name_id");
    final int _cursorIndexOfNameEnQuestionTest = cursor.getColumnIndex("question_test_name_en");
    final int _cursorIndexOfNameEsQuestionTest = cursor.getColumnIndex("question_test_name_es");
    final int _cursorIndexOfNamePtQuestionTest = cursor.getColumnIndex("question_test_name_pt");
    final int _cursorIndexOfDescriptionIdQuestionTest = cursor.getColumnIndex("question_test_description_id");
    final int _cursorIndexOfDescriptionEnQuestionTest = cursor.getColumnIndex("question_test_description_en");
    final int _cursorIndexOfDescriptionEsQuestionTest = cursor.getColumnIndex("question_test_description_es");
    final int _cursorIndexOfDescriptionPtQuestionTest = cursor.getColumnIndex("question_test_description_pt");
    final int _cursorIndexOfIndicationsIdQuestionTest = cursor.getColumnIndex("question_test_indications_id");
    final int _cursorIndexOfIndicationsEnQuestionTest = cursor.getColumnIndex("question_test_indications_en");
    final int _cursorIndexOfIndicationsEsQuestionTest = cursor.getColumnIndex("question_test_indications_es");
    final int _cursorIndexOfIndicationsPtQuestionTest = cursor.getColumnIndex("question_test_indications_pt");
    final int _cursorIndexOfBackIDReplyQuestionTest = cursor.getColumnIndex("question_test_default_backID");
    final int _cursorIndexOfIdReplyQuestionTest = cursor.getColumnIndex("question_test_default_id");
    final int _cursorIndexOfNumSatisfactionReplyQuestionTest = cursor.getColumnIndex("question_test_default_numSatisfaction");
    final int _cursorIndexOfNumInsatisfactionReplyQuestionTest = cursor.getColumnIndex("question_test_default_numInsatisfaction");
    final int _cursorIndexOfPointsFromReplyQuestionTest = cursor.getColumnIndex("question_test_default_pointsFrom");
    final int _cursorIndexOfPointsToReplyQuestionTest = cursor.getColumnIndex("question_test_default_pointsTo");
    final int _cursorIndexOfLettersMajorityReplyQuestionTest = cursor.getColumnIndex("question_test_default_lettersMajority");
    final int _cursorIndexOfModificationDateReplyQuestionTest = cursor.getColumnIndex("question_test_default_modificationDate");
    final int _cursorIndexOfDeleteDateReplyQuestionTest = cursor.getColumnIndex("question_test_default_deleteDate");
    final int _cursorIndexOfTestIDReplyQuestionTest = cursor.getColumnIndex("question_test_default_testID");
    final int _cursorIndexOfReplyReplyIdQuestionTest = cursor.getColumnIndex("question_test_default_reply_id");
    final int _cursorIndexOfReplyReplyEnQuestionTest = cursor.getColumnIndex("question_test_default_reply_en");
    final int _cursorIndexOfReplyReplyEsQuestionTest = cursor.getColumnIndex("question_test_default_reply_es");
    final int _cursorIndexOfReplyReplyPtQuestionTest = cursor.getColumnIndex("question_test_default_reply_pt");
    final int _cursorIndexOfReplyTestIdQuestionTest = cursor.getColumnIndex("question_test_default_test_id");
    final int _cursorIndexOfReplyTestEnQuestionTest = cursor.getColumnIndex("question_test_default_test_en");
    final int _cursorIndexOfReplyTestEsQuestionTest = cursor.getColumnIndex("question_test_default_test_es");
    final int _cursorIndexOfReplyTestPtQuestionTest = cursor.getColumnIndex("question_test_default_test_pt");
    final LATestChoice _result;
    final LALocalizedString _tmpChoice;
    // The choice text is rebuilt from the choice_ group when any of its four columns has data.
    if (!((_cursorIndexOfChoiceId == -1 || cursor.isNull(_cursorIndexOfChoiceId)) && (_cursorIndexOfChoiceEn == -1 || cursor.isNull(_cursorIndexOfChoiceEn)) && (_cursorIndexOfChoiceEs == -1 || cursor.isNull(_cursorIndexOfChoiceEs)) && (_cursorIndexOfChoicePt == -1 || cursor.isNull(_cursorIndexOfChoicePt)))) {
      final int _tmpChoice_id;
      if (_cursorIndexOfChoiceId == -1) {
        _tmpChoice_id = 0;
      } else {
        _tmpChoice_id = cursor.getInt(_cursorIndexOfChoiceId);
      }
      final String _tmpChoice_en;
      if (_cursorIndexOfChoiceEn == -1) {
        _tmpChoice_en = null;
      } else {
        _tmpChoice_en = cursor.getString(_cursorIndexOfChoiceEn);
      }
      final String _tmpChoice_es;
      if (_cursorIndexOfChoiceEs == -1) {
        _tmpChoice_es = null;
      } else {
        _tmpChoice_es = cursor.getString(_cursorIndexOfChoiceEs);
      }
      final String _tmpChoice_pt;
      if (_cursorIndexOfChoicePt == -1) {
        _tmpChoice_pt = null;
      } else {
        _tmpChoice_pt = cursor.getString(_cursorIndexOfChoicePt);
      }
      _tmpChoice = new LALocalizedString(_tmpChoice_id,_tmpChoice_en,_tmpChoice_es,_tmpChoice_pt);
    }  else  {
      _tmpChoice = null;
    }
    final LATestReply _tmpFinalReply;
    // The final reply is built if any of its 18 final_ columns holds data, including its nested
    // reply and test texts.
    if (!((_cursorIndexOfBackIDFinal == -1 || cursor.isNull(_cursorIndexOfBackIDFinal)) && (_cursorIndexOfIdFinal == -1 || cursor.isNull(_cursorIndexOfIdFinal)) && (_cursorIndexOfNumSatisfactionFinal == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionFinal)) && (_cursorIndexOfNumInsatisfactionFinal == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionFinal)) && (_cursorIndexOfPointsFromFinal == -1 || cursor.isNull(_cursorIndexOfPointsFromFinal)) && (_cursorIndexOfPointsToFinal == -1 || cursor.isNull(_cursorIndexOfPointsToFinal)) && (_cursorIndexOfLettersMajorityFinal == -1 || cursor.isNull(_cursorIndexOfLettersMajorityFinal)) && (_cursorIndexOfModificationDateFinal == -1 || cursor.isNull(_cursorIndexOfModificationDateFinal)) && (_cursorIndexOfDeleteDateFinal == -1 || cursor.isNull(_cursorIndexOfDeleteDateFinal)) && (_cursorIndexOfTestIDFinal == -1 || cursor.isNull(_cursorIndexOfTestIDFinal)) && (_cursorIndexOfReplyIdFinal == -1 || cursor.isNull(_cursorIndexOfReplyIdFinal)) && (_cursorIndexOfReplyEnFinal == -1 || cursor.isNull(_cursorIndexOfReplyEnFinal)) && (_cursorIndexOfReplyEsFinal == -1 || cursor.isNull(_cursorIndexOfReplyEsFinal)) && (_cursorIndexOfReplyPtFinal == -1 || cursor.isNull(_cursorIndexOfReplyPtFinal)) && (_cursorIndexOfTestIdFinal == -1 || cursor.isNull(_cursorIndexOfTestIdFinal)) && (_cursorIndexOfTestEnFinal == -1 || cursor.isNull(_cursorIndexOfTestEnFinal)) && (_cursorIndexOfTestEsFinal == -1 || cursor.isNull(_cursorIndexOfTestEsFinal)) && (_cursorIndexOfTestPtFinal == -1 || cursor.isNull(_cursorIndexOfTestPtFinal)))) {
      final LALocalizedString _tmpFinalReply_Reply;
      // Each nested text of the final reply is checked on its own, so one may be null while the
      // other is set.
      if (!((_cursorIndexOfReplyIdFinal == -1 || cursor.isNull(_cursorIndexOfReplyIdFinal)) && (_cursorIndexOfReplyEnFinal == -1 || cursor.isNull(_cursorIndexOfReplyEnFinal)) && (_cursorIndexOfReplyEsFinal == -1 || cursor.isNull(_cursorIndexOfReplyEsFinal)) && (_cursorIndexOfReplyPtFinal == -1 || cursor.isNull(_cursorIndexOfReplyPtFinal)))) {
        final int _tmpFinalReply_Reply_id;
        if (_cursorIndexOfReplyIdFinal == -1) {
          _tmpFinalReply_Reply_id = 0;
        } else {
          _tmpFinalReply_Reply_id = cursor.getInt(_cursorIndexOfReplyIdFinal);
        }
        final String _tmpFinalReply_Reply_en;
        if (_cursorIndexOfReplyEnFinal == -1) {
          _tmpFinalReply_Reply_en = null;
        } else {
          _tmpFinalReply_Reply_en = cursor.getString(_cursorIndexOfReplyEnFinal);
        }
        final String _tmpFinalReply_Reply_es;
        if (_cursorIndexOfReplyEsFinal == -1) {
          _tmpFinalReply_Reply_es = null;
        } else {
          _tmpFinalReply_Reply_es = cursor.getString(_cursorIndexOfReplyEsFinal);
        }
        final String _tmpFinalReply_Reply_pt;
        if (_cursorIndexOfReplyPtFinal == -1) {
          _tmpFinalReply_Reply_pt = null;
        } else {
          _tmpFinalReply_Reply_pt = cursor.getString(_cursorIndexOfReplyPtFinal);
        }
        _tmpFinalReply_Reply = new LALocalizedString(_tmpFinalReply_Reply_id,_tmpFinalReply_Reply_en,_tmpFinalReply_Reply_es,_tmpFinalReply_Reply_pt);
      }  else  {
        _tmpFinalReply_Reply = null;
      }
      final LALocalizedString _tmpFinalReply_Test;
      // The final reply's test text comes from final_test_ and is a localized string, not a
      // LATest.
      if (!((_cursorIndexOfTestIdFinal == -1 || cursor.isNull(_cursorIndexOfTestIdFinal)) && (_cursorIndexOfTestEnFinal == -1 || cursor.isNull(_cursorIndexOfTestEnFinal)) && (_cursorIndexOfTestEsFinal == -1 || cursor.isNull(_cursorIndexOfTestEsFinal)) && (_cursorIndexOfTestPtFinal == -1 || cursor.isNull(_cursorIndexOfTestPtFinal)))) {
        final int _tmpFinalReply_Test_id;
        if (_cursorIndexOfTestIdFinal == -1) {
          _tmpFinalReply_Test_id = 0;
        } else {
          _tmpFinalReply_Test_id = cursor.getInt(_cursorIndexOfTestIdFinal);
        }
        final String _tmpFinalReply_Test_en;
        if (_cursorIndexOfTestEnFinal == -1) {
          _tmpFinalReply_Test_en = null;
        } else {
          _tmpFinalReply_Test_en = cursor.getString(_cursorIndexOfTestEnFinal);
        }
        final String _tmpFinalReply_Test_es;
        if (_cursorIndexOfTestEsFinal == -1) {
          _tmpFinalReply_Test_es = null;
        } else {
          _tmpFinalReply_Test_es = cursor.getString(_cursorIndexOfTestEsFinal);
        }
        final String _tmpFinalReply_Test_pt;
        if (_cursorIndexOfTestPtFinal == -1) {
          _tmpFinalReply_Test_pt = null;
        } else {
          _tmpFinalReply_Test_pt = cursor.getString(_cursorIndexOfTestPtFinal);
        }
        _tmpFinalReply_Test = new LALocalizedString(_tmpFinalReply_Test_id,_tmpFinalReply_Test_en,_tmpFinalReply_Test_es,_tmpFinalReply_Test_pt);
      }  else  {
        _tmpFinalReply_Test = null;
      }
      // The final reply is filled field by field; missing columns keep constructor values, and
      // present NULLs set null.
      _tmpFinalReply = new LATestReply();
      if (_cursorIndexOfBackIDFinal != -1) {
        if (cursor.isNull(_cursorIndexOfBackIDFinal)) {
          _tmpFinalReply.backID = null;
        } else {
          _tmpFinalReply.backID = cursor.getInt(_cursorIndexOfBackIDFinal);
        }
      }
      if (_cursorIndexOfIdFinal != -1) {
        final Integer _tmp;
        if (cursor.isNull(_cursorIndexOfIdFinal)) {
          _tmp = null;
        } else {
          _tmp = cursor.getInt(_cursorIndexOfIdFinal);
        }
        _tmpFinalReply.setId(_tmp);
      }
      if (_cursorIndexOfNumSatisfactionFinal != -1) {
        final Integer _tmp_1;
        if (cursor.isNull(_cursorIndexOfNumSatisfactionFinal)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = cursor.getInt(_cursorIndexOfNumSatisfactionFinal);
        }
        _tmpFinalReply.setNumSatisfaction(_tmp_1);
      }
      if (_cursorIndexOfNumInsatisfactionFinal != -1) {
        final Integer _tmp_2;
        if (cursor.isNull(_cursorIndexOfNumInsatisfactionFinal)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = cursor.getInt(_cursorIndexOfNumInsatisfactionFinal);
        }
        _tmpFinalReply.setNumInsatisfaction(_tmp_2);
      }
      if (_cursorIndexOfPointsFromFinal != -1) {
        final Integer _tmp_3;
        if (cursor.isNull(_cursorIndexOfPointsFromFinal)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = cursor.getInt(_cursorIndexOfPointsFromFinal);
        }
        _tmpFinalReply.setPointsFrom(_tmp_3);
      }
      if (_cursorIndexOfPointsToFinal != -1) {
        final Integer _tmp_4;
        if (cursor.isNull(_cursorIndexOfPointsToFinal)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = cursor.getInt(_cursorIndexOfPointsToFinal);
        }
        _tmpFinalReply.setPointsTo(_tmp_4);
      }
      // lettersMajority of the final reply is read with getString alone, with no isNull check.
      if (_cursorIndexOfLettersMajorityFinal != -1) {
        _tmpFinalReply.setLettersMajority(cursor.getString(_cursorIndexOfLettersMajorityFinal));
      }
      if (_cursorIndexOfModificationDateFinal != -1) {
        final Long _tmp_5;
        if (cursor.isNull(_cursorIndexOfModificationDateFinal)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = cursor.getLong(_cursorIndexOfModificationDateFinal);
        }
        _tmpFinalReply.setModificationDate(_tmp_5);
      }
      if (_cursorIndexOfDeleteDateFinal != -1) {
        final Long _tmp_6;
        if (cursor.isNull(_cursorIndexOfDeleteDateFinal)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = cursor.getLong(_cursorIndexOfDeleteDateFinal);
        }
        _tmpFinalReply.setDeleteDate(_tmp_6);
      }
      if (_cursorIndexOfTestIDFinal != -1) {
        final Integer _tmp_7;
        if (cursor.isNull(_cursorIndexOfTestIDFinal)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = cursor.getInt(_cursorIndexOfTestIDFinal);
        }
        _tmpFinalReply.setTestID(_tmp_7);
      }
      // The final reply's two texts are attached after its scalar fields.
      _tmpFinalReply.setReply(_tmpFinalReply_Reply);
      _tmpFinalReply.setTest(_tmpFinalReply_Test);
    }  else  {
      _tmpFinalReply = null;
    }
    final LALocalizedString _tmpReplyBlock;
    // The reply text is rebuilt from reply_id, reply_en, reply_es and reply_pt when any of them
    // holds data; it is stored through setReplyBlock.
    if (!((_cursorIndexOfReplyId == -1 || cursor.isNull(_cursorIndexOfReplyId)) && (_cursorIndexOfReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyEn)) && (_cursorIndexOfReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyEs)) && (_cursorIndexOfReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyPt)))) {
      final int _tmpReplyBlock_id;
      if (_cursorIndexOfReplyId == -1) {
        _tmpReplyBlock_id = 0;
      } else {
        _tmpReplyBlock_id = cursor.getInt(_cursorIndexOfReplyId);
      }
      final String _tmpReplyBlock_en;
      if (_cursorIndexOfReplyEn == -1) {
        _tmpReplyBlock_en = null;
      } else {
        _tmpReplyBlock_en = cursor.getString(_cursorIndexOfReplyEn);
      }
      final String _tmpReplyBlock_es;
      if (_cursorIndexOfReplyEs == -1) {
        _tmpReplyBlock_es = null;
      } else {
        _tmpReplyBlock_es = cursor.getString(_cursorIndexOfReplyEs);
      }
      final String _tmpReplyBlock_pt;
      if (_cursorIndexOfReplyPt == -1) {
        _tmpReplyBlock_pt = null;
      } else {
        _tmpReplyBlock_pt = cursor.getString(_cursorIndexOfReplyPt);
      }
      _tmpReplyBlock = new LALocalizedString(_tmpReplyBlock_id,_tmpReplyBlock_en,_tmpReplyBlock_es,_tmpReplyBlock_pt);
    }  else  {
      _tmpReplyBlock = null;
    }
    final LATestQuestion _tmpQuestion;
    // The question is built if any of its 46 columns has a value: its own nine plus the 37 of its
    // embedded test. With none present it stays null.
    if (!((_cursorIndexOfBackIDQuestion == -1 || cursor.isNull(_cursorIndexOfBackIDQuestion)) && (_cursorIndexOfIdQuestion == -1 || cursor.isNull(_cursorIndexOfIdQuestion)) && (_cursorIndexOfOrderingQuestion == -1 || cursor.isNull(_cursorIndexOfOrderingQuestion)) && (_cursorIndexOfDeleteDateQuestion == -1 || cursor.isNull(_cursorIndexOfDeleteDateQuestion)) && (_cursorIndexOfTestIDQuestion == -1 || cursor.isNull(_cursorIndexOfTestIDQuestion)) && (_cursorIndexOfQuestionIdQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionIdQuestion)) && (_cursorIndexOfQuestionEnQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionEnQuestion)) && (_cursorIndexOfQuestionEsQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionEsQuestion)) && (_cursorIndexOfQuestionPtQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionPtQuestion)) && (_cursorIndexOfBackIDQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDQuestionTest)) && (_cursorIndexOfIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdQuestionTest)) && (_cursorIndexOfOrderingQuestionTest == -1 || cursor.isNull(_cursorIndexOfOrderingQuestionTest)) && (_cursorIndexOfImageQuestionTest == -1 || cursor.isNull(_cursorIndexOfImageQuestionTest)) && (_cursorIndexOfTypePunctuationQuestionTest == -1 || cursor.isNull(_cursorIndexOfTypePunctuationQuestionTest)) && (_cursorIndexOfModificationDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateQuestionTest)) && (_cursorIndexOfDeleteDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateQuestionTest)) && (_cursorIndexOfNameIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameIdQuestionTest)) && (_cursorIndexOfNameEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEnQuestionTest)) && (_cursorIndexOfNameEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEsQuestionTest)) && (_cursorIndexOfNamePtQuestionTest == -1 || cursor.isNull(_cursorIndexOfNamePtQuestionTest)) && (_cursorIndexOfDescriptionIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdQuestionTest)) && (_cursorIndexOfDescriptionEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnQuestionTest)) && (_cursorIndexOfDescriptionEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsQuestionTest)) && (_cursorIndexOfDescriptionPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtQuestionTest)) && (_cursorIndexOfIndicationsIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdQuestionTest)) && (_cursorIndexOfIndicationsEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnQuestionTest)) && (_cursorIndexOfIndicationsEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsQuestionTest)) && (_cursorIndexOfIndicationsPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtQuestionTest)) && (_cursorIndexOfBackIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyQuestionTest)) && (_cursorIndexOfIdReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdReplyQuestionTest)) && (_cursorIndexOfNumSatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyQuestionTest)) && (_cursorIndexOfNumInsatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyQuestionTest)) && (_cursorIndexOfPointsFromReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyQuestionTest)) && (_cursorIndexOfPointsToReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyQuestionTest)) && (_cursorIndexOfLettersMajorityReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyQuestionTest)) && (_cursorIndexOfModificationDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyQuestionTest)) && (_cursorIndexOfDeleteDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyQuestionTest)) && (_cursorIndexOfTestIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyQuestionTest)) && (_cursorIndexOfReplyReplyIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyIdQuestionTest)) && (_cursorIndexOfReplyReplyEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEnQuestionTest)) && (_cursorIndexOfReplyReplyEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEsQuestionTest)) && (_cursorIndexOfReplyReplyPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyPtQuestionTest)) && (_cursorIndexOfReplyTestIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestIdQuestionTest)) && (_cursorIndexOfReplyTestEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEnQuestionTest)) && (_cursorIndexOfReplyTestEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEsQuestionTest)) && (_cursorIndexOfReplyTestPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestPtQuestionTest)))) {
      final LALocalizedString _tmpQuestion_Question;
      // The question's text comes from question_question_, under the same four-column rule as the
      // other localized strings.
      if (!((_cursorIndexOfQuestionIdQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionIdQuestion)) && (_cursorIndexOfQuestionEnQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionEnQuestion)) && (_cursorIndexOfQuestionEsQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionEsQuestion)) && (_cursorIndexOfQuestionPtQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionPtQuestion)))) {
        final int _tmpQuestion_Question_id;
        if (_cursorIndexOfQuestionIdQuestion == -1) {
          _tmpQuestion_Question_id = 0;
        } else {
          _tmpQuestion_Question_id = cursor.getInt(_cursorIndexOfQuestionIdQuestion);
        }
        final String _tmpQuestion_Question_en;
        if (_cursorIndexOfQuestionEnQuestion == -1) {
          _tmpQuestion_Question_en = null;
        } else {
          _tmpQuestion_Question_en = cursor.getString(_cursorIndexOfQuestionEnQuestion);
        }
        final String _tmpQuestion_Question_es;
        if (_cursorIndexOfQuestionEsQuestion == -1) {
          _tmpQuestion_Question_es = null;
        } else {
          _tmpQuestion_Question_es = cursor.getString(_cursorIndexOfQuestionEsQuestion);
        }
        final String _tmpQuestion_Question_pt;
        if (_cursorIndexOfQuestionPtQuestion == -1) {
          _tmpQuestion_Question_pt = null;
        } else {
          _tmpQuestion_Question_pt = cursor.getString(_cursorIndexOfQuestionPtQuestion);
        }
        _tmpQuestion_Question = new LALocalizedString(_tmpQuestion_Question_id,_tmpQuestion_Question_en,_tmpQuestion_Question_es,_tmpQuestion_Question_pt);
      }  else  {
        _tmpQuestion_Question = null;
      }
      final LATest _tmpQuestion_Test;
      // The question's test is built from the 37 question_test_ columns when any of them holds
      // data.
      if (!((_cursorIndexOfBackIDQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDQuestionTest)) && (_cursorIndexOfIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdQuestionTest)) && (_cursorIndexOfOrderingQuestionTest == -1 || cursor.isNull(_cursorIndexOfOrderingQuestionTest)) && (_cursorIndexOfImageQuestionTest == -1 || cursor.isNull(_cursorIndexOfImageQuestionTest)) && (_cursorIndexOfTypePunctuationQuestionTest == -1 || cursor.isNull(_cursorIndexOfTypePunctuationQuestionTest)) && (_cursorIndexOfModificationDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateQuestionTest)) && (_cursorIndexOfDeleteDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateQuestionTest)) && (_cursorIndexOfNameIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameIdQuestionTest)) && (_cursorIndexOfNameEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEnQuestionTest)) && (_cursorIndexOfNameEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEsQuestionTest)) && (_cursorIndexOfNamePtQuestionTest == -1 || cursor.isNull(_cursorIndexOfNamePtQuestionTest)) && (_cursorIndexOfDescriptionIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdQuestionTest)) && (_cursorIndexOfDescriptionEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnQuestionTest)) && (_cursorIndexOfDescriptionEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsQuestionTest)) && (_cursorIndexOfDescriptionPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtQuestionTest)) && (_cursorIndexOfIndicationsIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdQuestionTest)) && (_cursorIndexOfIndicationsEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnQuestionTest)) && (_cursorIndexOfIndicationsEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsQuestionTest)) && (_cursorIndexOfIndicationsPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtQuestionTest)) && (_cursorIndexOfBackIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyQuestionTest)) && (_cursorIndexOfIdReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdReplyQuestionTest)) && (_cursorIndexOfNumSatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyQuestionTest)) && (_cursorIndexOfNumInsatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyQuestionTest)) && (_cursorIndexOfPointsFromReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyQuestionTest)) && (_cursorIndexOfPointsToReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyQuestionTest)) && (_cursorIndexOfLettersMajorityReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyQuestionTest)) && (_cursorIndexOfModificationDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyQuestionTest)) && (_cursorIndexOfDeleteDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyQuestionTest)) && (_cursorIndexOfTestIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyQuestionTest)) && (_cursorIndexOfReplyReplyIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyIdQuestionTest)) && (_cursorIndexOfReplyReplyEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEnQuestionTest)) && (_cursorIndexOfReplyReplyEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEsQuestionTest)) && (_cursorIndexOfReplyReplyPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyPtQuestionTest)) && (_cursorIndexOfReplyTestIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestIdQuestionTest)) && (_cursorIndexOfReplyTestEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEnQuestionTest)) && (_cursorIndexOfReplyTestEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEsQuestionTest)) && (_cursorIndexOfReplyTestPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestPtQuestionTest)))) {
        final LALocalizedString _tmpQuestion_Test_Name;
        // The test's name, description and indications are rebuilt from question_test_name_,
        // question_test_description_ and question_test_indications_.
        if (!((_cursorIndexOfNameIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameIdQuestionTest)) && (_cursorIndexOfNameEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEnQuestionTest)) && (_cursorIndexOfNameEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEsQuestionTest)) && (_cursorIndexOfNamePtQuestionTest == -1 || cursor.isNull(_cursorIndexOfNamePtQuestionTest)))) {
          final int _tmpQuestion_Test_Name_id;
          if (_cursorIndexOfNameIdQuestionTest == -1) {
            _tmpQuestion_Test_Name_id = 0;
          } else {
            _tmpQuestion_Test_Name_id = cursor.getInt(_cursorIndexOfNameIdQuestionTest);
          }
          final String _tmpQuestion_Test_Name_en;
          if (_cursorIndexOfNameEnQuestionTest == -1) {
            _tmpQuestion_Test_Name_en = null;
          } else {
            _tmpQuestion_Test_Name_en = cursor.getString(_cursorIndexOfNameEnQuestionTest);
          }
          final String _tmpQuestion_Test_Name_es;
          if (_cursorIndexOfNameEsQuestionTest == -1) {
            _tmpQuestion_Test_Name_es = null;
          } else {
            _tmpQuestion_Test_Name_es = cursor.getString(_cursorIndexOfNameEsQuestionTest);
          }
          final String _tmpQuestion_Test_Name_pt;
          if (_cursorIndexOfNamePtQuestionTest == -1) {
            _tmpQuestion_Test_Name_pt = null;
          } else {
            _tmpQuestion_Test_Name_pt = cursor.getString(_cursorIndexOfNamePtQuestionTest);
          }
          _tmpQuestion_Test_Name = new LALocalizedString(_tmpQuestion_Test_Name_id,_tmpQuestion_Test_Name_en,_tmpQuestion_Test_Name_es,_tmpQuestion_Test_Name_pt);
        }  else  {
          _tmpQuestion_Test_Name = null;
        }
        final LALocalizedString _tmpQuestion_Test_Description;
        if (!((_cursorIndexOfDescriptionIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdQuestionTest)) && (_cursorIndexOfDescriptionEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnQuestionTest)) && (_cursorIndexOfDescriptionEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsQuestionTest)) && (_cursorIndexOfDescriptionPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtQuestionTest)))) {
          final int _tmpQuestion_Test_Description_id;
          if (_cursorIndexOfDescriptionIdQuestionTest == -1) {
            _tmpQuestion_Test_Description_id = 0;
          } else {
            _tmpQuestion_Test_Description_id = cursor.getInt(_cursorIndexOfDescriptionIdQuestionTest);
          }
          final String _tmpQuestion_Test_Description_en;
          if (_cursorIndexOfDescriptionEnQuestionTest == -1) {
            _tmpQuestion_Test_Description_en = null;
          } else {
            _tmpQuestion_Test_Description_en = cursor.getString(_cursorIndexOfDescriptionEnQuestionTest);
          }
          final String _tmpQuestion_Test_Description_es;
          if (_cursorIndexOfDescriptionEsQuestionTest == -1) {
            _tmpQuestion_Test_Description_es = null;
          } else {
            _tmpQuestion_Test_Description_es = cursor.getString(_cursorIndexOfDescriptionEsQuestionTest);
          }
          final String _tmpQuestion_Test_Description_pt;
          if (_cursorIndexOfDescriptionPtQuestionTest == -1) {
            _tmpQuestion_Test_Description_pt = null;
          } else {
            _tmpQuestion_Test_Description_pt = cursor.getString(_cursorIndexOfDescriptionPtQuestionTest);
          }
          _tmpQuestion_Test_Description = new LALocalizedString(_tmpQuestion_Test_Description_id,_tmpQuestion_Test_Description_en,_tmpQuestion_Test_Description_es,_tmpQuestion_Test_Description_pt);
        }  else  {
          _tmpQuestion_Test_Description = null;
        }
        final LALocalizedString _tmpQuestion_Test_Indications;
        if (!((_cursorIndexOfIndicationsIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdQuestionTest)) && (_cursorIndexOfIndicationsEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnQuestionTest)) && (_cursorIndexOfIndicationsEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsQuestionTest)) && (_cursorIndexOfIndicationsPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtQuestionTest)))) {
          final int _tmpQuestion_Test_Indications_id;
          if (_cursorIndexOfIndicationsIdQuestionTest == -1) {
            _tmpQuestion_Test_Indications_id = 0;
          } else {
            _tmpQuestion_Test_Indications_id = cursor.getInt(_cursorIndexOfIndicationsIdQuestionTest);
          }
          final String _tmpQuestion_Test_Indications_en;
          if (_cursorIndexOfIndicationsEnQuestionTest == -1) {
            _tmpQuestion_Test_Indications_en = null;
          } else {
            _tmpQuestion_Test_Indications_en = cursor.getString(_cursorIndexOfIndicationsEnQuestionTest);
          }
          final String _tmpQuestion_Test_Indications_es;
          if (_cursorIndexOfIndicationsEsQuestionTest == -1) {
            _tmpQuestion_Test_Indications_es = null;
          } else {
            _tmpQuestion_Test_Indications_es = cursor.getString(_cursorIndexOfIndicationsEsQuestionTest);
          }
          final String _tmpQuestion_Test_Indications_pt;
          if (_cursorIndexOfIndicationsPtQuestionTest == -1) {
            _tmpQuestion_Test_Indications_pt = null;
          } else {
            _tmpQuestion_Test_Indications_pt = cursor.getString(_cursorIndexOfIndicationsPtQuestionTest);
          }
          _tmpQuestion_Test_Indications = new LALocalizedString(_tmpQuestion_Test_Indications_id,_tmpQuestion_Test_Indications_en,_tmpQuestion_Test_Indications_es,_tmpQuestion_Test_Indications_pt);
        }  else  {
          _tmpQuestion_Test_Indications = null;
        }
        final LATestReply _tmpQuestion_Test_DefaultReply;
        // The test's default reply comes from the 18 question_test_default_ columns, the deepest
        // embedding this reader handles.
        if (!((_cursorIndexOfBackIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyQuestionTest)) && (_cursorIndexOfIdReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdReplyQuestionTest)) && (_cursorIndexOfNumSatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyQuestionTest)) && (_cursorIndexOfNumInsatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyQuestionTest)) && (_cursorIndexOfPointsFromReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyQuestionTest)) && (_cursorIndexOfPointsToReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyQuestionTest)) && (_cursorIndexOfLettersMajorityReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyQuestionTest)) && (_cursorIndexOfModificationDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyQuestionTest)) && (_cursorIndexOfDeleteDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyQuestionTest)) && (_cursorIndexOfTestIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyQuestionTest)) && (_cursorIndexOfReplyReplyIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyIdQuestionTest)) && (_cursorIndexOfReplyReplyEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEnQuestionTest)) && (_cursorIndexOfReplyReplyEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEsQuestionTest)) && (_cursorIndexOfReplyReplyPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyPtQuestionTest)) && (_cursorIndexOfReplyTestIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestIdQuestionTest)) && (_cursorIndexOfReplyTestEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEnQuestionTest)) && (_cursorIndexOfReplyTestEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEsQuestionTest)) && (_cursorIndexOfReplyTestPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestPtQuestionTest)))) {
          final LALocalizedString _tmpQuestion_Test_DefaultReply_Reply;
          if (!((_cursorIndexOfReplyReplyIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyIdQuestionTest)) && (_cursorIndexOfReplyReplyEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEnQuestionTest)) && (_cursorIndexOfReplyReplyEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEsQuestionTest)) && (_cursorIndexOfReplyReplyPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyPtQuestionTest)))) {
            final int _tmpQuestion_Test_DefaultReply_Reply_id;
            if (_cursorIndexOfReplyReplyIdQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Reply_id = 0;
            } else {
              _tmpQuestion_Test_DefaultReply_Reply_id = cursor.getInt(_cursorIndexOfReplyReplyIdQuestionTest);
            }
            final String _tmpQuestion_Test_DefaultReply_Reply_en;
            if (_cursorIndexOfReplyReplyEnQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Reply_en = null;
            } else {
              _tmpQuestion_Test_DefaultReply_Reply_en = cursor.getString(_cursorIndexOfReplyReplyEnQuestionTest);
            }
            final String _tmpQuestion_Test_DefaultReply_Reply_es;
            if (_cursorIndexOfReplyReplyEsQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Reply_es = null;
            } else {
              _tmpQuestion_Test_DefaultReply_Reply_es = cursor.getString(_cursorIndexOfReplyReplyEsQuestionTest);
            }
            final String _tmpQuestion_Test_DefaultReply_Reply_pt;
            if (_cursorIndexOfReplyReplyPtQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Reply_pt = null;
            } else {
              _tmpQuestion_Test_DefaultReply_Reply_pt = cursor.getString(_cursorIndexOfReplyReplyPtQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply_Reply = new LALocalizedString(_tmpQuestion_Test_DefaultReply_Reply_id,_tmpQuestion_Test_DefaultReply_Reply_en,_tmpQuestion_Test_DefaultReply_Reply_es,_tmpQuestion_Test_DefaultReply_Reply_pt);
          }  else  {
            _tmpQuestion_Test_DefaultReply_Reply = null;
          }
          final LALocalizedString _tmpQuestion_Test_DefaultReply_Test;
          if (!((_cursorIndexOfReplyTestIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestIdQuestionTest)) && (_cursorIndexOfReplyTestEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEnQuestionTest)) && (_cursorIndexOfReplyTestEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEsQuestionTest)) && (_cursorIndexOfReplyTestPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestPtQuestionTest)))) {
            final int _tmpQuestion_Test_DefaultReply_Test_id;
            if (_cursorIndexOfReplyTestIdQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Test_id = 0;
            } else {
              _tmpQuestion_Test_DefaultReply_Test_id = cursor.getInt(_cursorIndexOfReplyTestIdQuestionTest);
            }
            final String _tmpQuestion_Test_DefaultReply_Test_en;
            if (_cursorIndexOfReplyTestEnQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Test_en = null;
            } else {
              _tmpQuestion_Test_DefaultReply_Test_en = cursor.getString(_cursorIndexOfReplyTestEnQuestionTest);
            }
            final String _tmpQuestion_Test_DefaultReply_Test_es;
            if (_cursorIndexOfReplyTestEsQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Test_es = null;
            } else {
              _tmpQuestion_Test_DefaultReply_Test_es = cursor.getString(_cursorIndexOfReplyTestEsQuestionTest);
            }
            final String _tmpQuestion_Test_DefaultReply_Test_pt;
            if (_cursorIndexOfReplyTestPtQuestionTest == -1) {
              _tmpQuestion_Test_DefaultReply_Test_pt = null;
            } else {
              _tmpQuestion_Test_DefaultReply_Test_pt = cursor.getString(_cursorIndexOfReplyTestPtQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply_Test = new LALocalizedString(_tmpQuestion_Test_DefaultReply_Test_id,_tmpQuestion_Test_DefaultReply_Test_en,_tmpQuestion_Test_DefaultReply_Test_es,_tmpQuestion_Test_DefaultReply_Test_pt);
          }  else  {
            _tmpQuestion_Test_DefaultReply_Test = null;
          }
          // This innermost reply is filled exactly like the others. Its temporaries continue the
          // numbering used earlier in the method, and the numbers carry no meaning.
          _tmpQuestion_Test_DefaultReply = new LATestReply();
          if (_cursorIndexOfBackIDReplyQuestionTest != -1) {
            if (cursor.isNull(_cursorIndexOfBackIDReplyQuestionTest)) {
              _tmpQuestion_Test_DefaultReply.backID = null;
            } else {
              _tmpQuestion_Test_DefaultReply.backID = cursor.getInt(_cursorIndexOfBackIDReplyQuestionTest);
            }
          }
          if (_cursorIndexOfIdReplyQuestionTest != -1) {
            final Integer _tmp_8;
            if (cursor.isNull(_cursorIndexOfIdReplyQuestionTest)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = cursor.getInt(_cursorIndexOfIdReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setId(_tmp_8);
          }
          if (_cursorIndexOfNumSatisfactionReplyQuestionTest != -1) {
            final Integer _tmp_9;
            if (cursor.isNull(_cursorIndexOfNumSatisfactionReplyQuestionTest)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = cursor.getInt(_cursorIndexOfNumSatisfactionReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setNumSatisfaction(_tmp_9);
          }
          if (_cursorIndexOfNumInsatisfactionReplyQuestionTest != -1) {
            final Integer _tmp_10;
            if (cursor.isNull(_cursorIndexOfNumInsatisfactionReplyQuestionTest)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = cursor.getInt(_cursorIndexOfNumInsatisfactionReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setNumInsatisfaction(_tmp_10);
          }
          if (_cursorIndexOfPointsFromReplyQuestionTest != -1) {
            final Integer _tmp_11;
            if (cursor.isNull(_cursorIndexOfPointsFromReplyQuestionTest)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = cursor.getInt(_cursorIndexOfPointsFromReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setPointsFrom(_tmp_11);
          }
          if (_cursorIndexOfPointsToReplyQuestionTest != -1) {
            final Integer _tmp_12;
            if (cursor.isNull(_cursorIndexOfPointsToReplyQuestionTest)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = cursor.getInt(_cursorIndexOfPointsToReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setPointsTo(_tmp_12);
          }
          // lettersMajority at this depth is also read with getString and no isNull check.
          if (_cursorIndexOfLettersMajorityReplyQuestionTest != -1) {
            _tmpQuestion_Test_DefaultReply.setLettersMajority(cursor.getString(_cursorIndexOfLettersMajorityReplyQuestionTest));
          }
          if (_cursorIndexOfModificationDateReplyQuestionTest != -1) {
            final Long _tmp_13;
            if (cursor.isNull(_cursorIndexOfModificationDateReplyQuestionTest)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = cursor.getLong(_cursorIndexOfModificationDateReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setModificationDate(_tmp_13);
          }
          if (_cursorIndexOfDeleteDateReplyQuestionTest != -1) {
            final Long _tmp_14;
            if (cursor.isNull(_cursorIndexOfDeleteDateReplyQuestionTest)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = cursor.getLong(_cursorIndexOfDeleteDateReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setDeleteDate(_tmp_14);
          }
          if (_cursorIndexOfTestIDReplyQuestionTest != -1) {
            final Integer _tmp_15;
            if (cursor.isNull(_cursorIndexOfTestIDReplyQuestionTest)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = cursor.getInt(_cursorIndexOfTestIDReplyQuestionTest);
            }
            _tmpQuestion_Test_DefaultReply.setTestID(_tmp_15);
          }
          _tmpQuestion_Test_DefaultReply.setReply(_tmpQuestion_Test_DefaultReply_Reply);
          _tmpQuestion_Test_DefaultReply.setTest(_tmpQuestion_Test_DefaultReply_Test);
        }  else  {
          _tmpQuestion_Test_DefaultReply = null;
        }
        // The question's embedded test is created only in this branch, so when question_test_ data
        // is absent the question keeps a null test.
        _tmpQuestion_Test = new LATest();
        if (_cursorIndexOfBackIDQuestionTest != -1) {
          if (cursor.isNull(_cursorIndexOfBackIDQuestionTest)) {
            _tmpQuestion_Test.backID = null;
          } else {
            _tmpQuestion_Test.backID = cursor.getInt(_cursorIndexOfBackIDQuestionTest);
          }
        }
        if (_cursorIndexOfIdQuestionTest != -1) {
          final Integer _tmp_16;
          if (cursor.isNull(_cursorIndexOfIdQuestionTest)) {
            _tmp_16 = null;
          } else {
            _tmp_16 = cursor.getInt(_cursorIndexOfIdQuestionTest);
          }
          _tmpQuestion_Test.setId(_tmp_16);
        }
        if (_cursorIndexOfOrderingQuestionTest != -1) {
          final Integer _tmp_17;
          if (cursor.isNull(_cursorIndexOfOrderingQuestionTest)) {
            _tmp_17 = null;
          } else {
            _tmp_17 = cursor.getInt(_cursorIndexOfOrderingQuestionTest);
          }
          _tmpQuestion_Test.setOrdering(_tmp_17);
        }
        if (_cursorIndexOfImageQuestionTest != -1) {
          _tmpQuestion_Test.setImage(cursor.getString(_cursorIndexOfImageQuestionTest));
        }
        if (_cursorIndexOfTypePunctuationQuestionTest != -1) {
          _tmpQuestion_Test.setTypePunctuation(cursor.getString(_cursorIndexOfTypePunctuationQuestionTest));
        }
        if (_cursorIndexOfModificationDateQuestionTest != -1) {
          final Long _tmp_18;
          if (cursor.isNull(_cursorIndexOfModificationDateQuestionTest)) {
            _tmp_18 = null;
          } else {
            _tmp_18 = cursor.getLong(_cursorIndexOfModificationDateQuestionTest);
          }
          _tmpQuestion_Test.setModificationDate(_tmp_18);
        }
        if (_cursorIndexOfDeleteDateQuestionTest != -1) {
          final Long _tmp_19;
          if (cursor.isNull(_cursorIndexOfDeleteDateQuestionTest)) {
            _tmp_19 = null;
          } else {
            _tmp_19 = cursor.getLong(_cursorIndexOfDeleteDateQuestionTest);
          }
          _tmpQuestion_Test.setDeleteDate(_tmp_19);
        }
        _tmpQuestion_Test.setName(_tmpQuestion_Test_Name);
        _tmpQuestion_Test.setDescription(_tmpQuestion_Test_Description);
        _tmpQuestion_Test.setIndications(_tmpQuestion_Test_Indications);
        _tmpQuestion_Test.setDefaultReply(_tmpQuestion_Test_DefaultReply);
      }  else  {
        _tmpQuestion_Test = null;
      }
      // The embedded question is filled from the question_ columns, and its testID field is read
      // separately from its embedded test.
      _tmpQuestion = new LATestQuestion();
      if (_cursorIndexOfBackIDQuestion != -1) {
        if (cursor.isNull(_cursorIndexOfBackIDQuestion)) {
          _tmpQuestion.backID = null;
        } else {
          _tmpQuestion.backID = cursor.getInt(_cursorIndexOfBackIDQuestion);
        }
      }
      if (_cursorIndexOfIdQuestion != -1) {
        final Integer _tmp_20;
        if (cursor.isNull(_cursorIndexOfIdQuestion)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = cursor.getInt(_cursorIndexOfIdQuestion);
        }
        _tmpQuestion.setId(_tmp_20);
      }
      if (_cursorIndexOfOrderingQuestion != -1) {
        final Integer _tmp_21;
        if (cursor.isNull(_cursorIndexOfOrderingQuestion)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = cursor.getInt(_cursorIndexOfOrderingQuestion);
        }
        _tmpQuestion.setOrdering(_tmp_21);
      }
      if (_cursorIndexOfDeleteDateQuestion != -1) {
        final Long _tmp_22;
        if (cursor.isNull(_cursorIndexOfDeleteDateQuestion)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = cursor.getLong(_cursorIndexOfDeleteDateQuestion);
        }
        _tmpQuestion.setDeleteDate(_tmp_22);
      }
      if (_cursorIndexOfTestIDQuestion != -1) {
        final Integer _tmp_23;
        if (cursor.isNull(_cursorIndexOfTestIDQuestion)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = cursor.getInt(_cursorIndexOfTestIDQuestion);
        }
        _tmpQuestion.setTestID(_tmp_23);
      }
      _tmpQuestion.setQuestion(_tmpQuestion_Question);
      _tmpQuestion.setTest(_tmpQuestion_Test);
    }  else  {
      _tmpQuestion = null;
    }
    // The choice itself is always created, even when the row holds no data for any of its embedded
    // parts.
    _result = new LATestChoice();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _result.backID = null;
      } else {
        _result.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfId != -1) {
      final Integer _tmp_24;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmp_24 = null;
      } else {
        _tmp_24 = cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmp_24);
    }
    if (_cursorIndexOfOrdering != -1) {
      final Integer _tmp_25;
      if (cursor.isNull(_cursorIndexOfOrdering)) {
        _tmp_25 = null;
      } else {
        _tmp_25 = cursor.getInt(_cursorIndexOfOrdering);
      }
      _result.setOrdering(_tmp_25);
    }
    // points is read with getInt and no isNull check, unlike the nullable Integer fields, so the
    // setter always receives a number.
    if (_cursorIndexOfPoints != -1) {
      _result.setPoints(cursor.getInt(_cursorIndexOfPoints));
    }
    // letter is passed from getString with no isNull check.
    if (_cursorIndexOfLetter != -1) {
      _result.setLetter(cursor.getString(_cursorIndexOfLetter));
    }
    if (_cursorIndexOfModificationDate != -1) {
      final Long _tmp_26;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmp_26 = null;
      } else {
        _tmp_26 = cursor.getLong(_cursorIndexOfModificationDate);
      }
      _result.setModificationDate(_tmp_26);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final Long _tmp_27;
      if (cursor.isNull(_cursorIndexOfDeleteDate)) {
        _tmp_27 = null;
      } else {
        _tmp_27 = cursor.getLong(_cursorIndexOfDeleteDate);
      }
      _result.setDeleteDate(_tmp_27);
    }
    // testQuestionID is the column that getChoicesForQuestion filters on, and it is stored as a
    // nullable Integer.
    if (_cursorIndexOfTestQuestionID != -1) {
      final Integer _tmp_28;
      if (cursor.isNull(_cursorIndexOfTestQuestionID)) {
        _tmp_28 = null;
      } else {
        _tmp_28 = cursor.getInt(_cursorIndexOfTestQuestionID);
      }
      _result.setTestQuestionID(_tmp_28);
    }
    // All four embedded parts are attached last, and each of them may be null.
    _result.setChoice(_tmpChoice);
    _result.setFinalReply(_tmpFinalReply);
    _result.setReplyBlock(_tmpReplyBlock);
    _result.setQuestion(_tmpQuestion);
    return _result;
  }

  /**
   * Maps an unprefixed LATestReply row, as selected directly from the LATestReply table by the two
   * reply lookups. The same fields appear in the other readers under the default_, final_ and
   * deeper prefixes.
   */
  private LATestReply __readLATestReply(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfNumSatisfaction = cursor.getColumnIndex("numSatisfaction");
    final int _cursorIndexOfNumInsatisfaction = cursor.getColumnIndex("numInsatisfaction");
    final int _cursorIndexOfPointsFrom = cursor.getColumnIndex("pointsFrom");
    final int _cursorIndexOfPointsTo = cursor.getColumnIndex("pointsTo");
    final int _cursorIndexOfLettersMajority = cursor.getColumnIndex("lettersMajority");
    final int _cursorIndexOfModificationDate = cursor.getColumnIndex("modificationDate");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    final int _cursorIndexOfTestID = cursor.getColumnIndex("testID");
    final int _cursorIndexOfReplyId = cursor.getColumnIndex("reply_id");
    final int _cursorIndexOfReplyEn = cursor.getColumnIndex("reply_en");
    final int _cursorIndexOfReplyEs = cursor.getColumnIndex("reply_es");
    final int _cursorIndexOfReplyPt = cursor.getColumnIndex("reply_pt");
    final int _cursorIndexOfTestId = cursor.getColumnIndex("test_id");
    final int _cursorIndexOfTestEn = cursor.getColumnIndex("test_en");
    final int _cursorIndexOfTestEs = cursor.getColumnIndex("test_es");
    final int _cursorIndexOfTestPt = cursor.getColumnIndex("test_pt");
    final LATestReply _result;
    final LALocalizedString _tmpReply;
    // The reply text is rebuilt from the reply_ group when any of its four columns holds data.
    if (!((_cursorIndexOfReplyId == -1 || cursor.isNull(_cursorIndexOfReplyId)) && (_cursorIndexOfReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyEn)) && (_cursorIndexOfReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyEs)) && (_cursorIndexOfReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyPt)))) {
      final int _tmpReply_id;
      if (_cursorIndexOfReplyId == -1) {
        _tmpReply_id = 0;
      } else {
        _tmpReply_id = cursor.getInt(_cursorIndexOfReplyId);
      }
      final String _tmpReply_en;
      if (_cursorIndexOfReplyEn == -1) {
        _tmpReply_en = null;
      } else {
        _tmpReply_en = cursor.getString(_cursorIndexOfReplyEn);
      }
      final String _tmpReply_es;
      if (_cursorIndexOfReplyEs == -1) {
        _tmpReply_es = null;
      } else {
        _tmpReply_es = cursor.getString(_cursorIndexOfReplyEs);
      }
      final String _tmpReply_pt;
      if (_cursorIndexOfReplyPt == -1) {
        _tmpReply_pt = null;
      } else {
        _tmpReply_pt = cursor.getString(_cursorIndexOfReplyPt);
      }
      _tmpReply = new LALocalizedString(_tmpReply_id,_tmpReply_en,_tmpReply_es,_tmpReply_pt);
    }  else  {
      _tmpReply = null;
    }
    final LALocalizedString _tmpTest;
    // The test text comes from test_id, test_en, test_es and test_pt. It is a localized string,
    // not a LATest, so no test row is loaded.
    if (!((_cursorIndexOfTestId == -1 || cursor.isNull(_cursorIndexOfTestId)) && (_cursorIndexOfTestEn == -1 || cursor.isNull(_cursorIndexOfTestEn)) && (_cursorIndexOfTestEs == -1 || cursor.isNull(_cursorIndexOfTestEs)) && (_cursorIndexOfTestPt == -1 || cursor.isNull(_cursorIndexOfTestPt)))) {
      final int _tmpTest_id;
      if (_cursorIndexOfTestId == -1) {
        _tmpTest_id = 0;
      } else {
        _tmpTest_id = cursor.getInt(_cursorIndexOfTestId);
      }
      final String _tmpTest_en;
      if (_cursorIndexOfTestEn == -1) {
        _tmpTest_en = null;
      } else {
        _tmpTest_en = cursor.getString(_cursorIndexOfTestEn);
      }
      final String _tmpTest_es;
      if (_cursorIndexOfTestEs == -1) {
        _tmpTest_es = null;
      } else {
        _tmpTest_es = cursor.getString(_cursorIndexOfTestEs);
      }
      final String _tmpTest_pt;
      if (_cursorIndexOfTestPt == -1) {
        _tmpTest_pt = null;
      } else {
        _tmpTest_pt = cursor.getString(_cursorIndexOfTestPt);
      }
      _tmpTest = new LALocalizedString(_tmpTest_id,_tmpTest_en,_tmpTest_es,_tmpTest_pt);
    }  else  {
      _tmpTest = null;
    }
    // The reply is always created, even if only its key column is present; missing columns leave
    // constructor values.
    _result = new LATestReply();
    if (_cursorIndexOfBackID != -1) {
      if (cursor.isNull(_cursorIndexOfBackID)) {
        _result.backID = null;
      } else {
        _result.backID = cursor.getInt(_cursorIndexOfBackID);
      }
    }
    if (_cursorIndexOfId != -1) {
      final Integer _tmp;
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmp = null;
      } else {
        _tmp = cursor.getInt(_cursorIndexOfId);
      }
      _result.setId(_tmp);
    }
    if (_cursorIndexOfNumSatisfaction != -1) {
      final Integer _tmp_1;
      if (cursor.isNull(_cursorIndexOfNumSatisfaction)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getInt(_cursorIndexOfNumSatisfaction);
      }
      _result.setNumSatisfaction(_tmp_1);
    }
    if (_cursorIndexOfNumInsatisfaction != -1) {
      final Integer _tmp_2;
      if (cursor.isNull(_cursorIndexOfNumInsatisfaction)) {
        _tmp_2 = null;
      } else {
        _tmp_2 = cursor.getInt(_cursorIndexOfNumInsatisfaction);
      }
      _result.setNumInsatisfaction(_tmp_2);
    }
    // pointsFrom and pointsTo become null when NULL. Such a reply never matches the points lookup,
    // because comparisons with NULL are never true.
    if (_cursorIndexOfPointsFrom != -1) {
      final Integer _tmp_3;
      if (cursor.isNull(_cursorIndexOfPointsFrom)) {
        _tmp_3 = null;
      } else {
        _tmp_3 = cursor.getInt(_cursorIndexOfPointsFrom);
      }
      _result.setPointsFrom(_tmp_3);
    }
    if (_cursorIndexOfPointsTo != -1) {
      final Integer _tmp_4;
      if (cursor.isNull(_cursorIndexOfPointsTo)) {
        _tmp_4 = null;
      } else {
        _tmp_4 = cursor.getInt(_cursorIndexOfPointsTo);
      }
      _result.setPointsTo(_tmp_4);
    }
    // lettersMajority is read with getString and no isNull check; it is the value that the letter
    // lookup compared against.
    if (_cursorIndexOfLettersMajority != -1) {
      _result.setLettersMajority(cursor.getString(_cursorIndexOfLettersMajority));
    }
    if (_cursorIndexOfModificationDate != -1) {
      final Long _tmp_5;
      if (cursor.isNull(_cursorIndexOfModificationDate)) {
        _tmp_5 = null;
      } else {
        _tmp_5 = cursor.getLong(_cursorIndexOfModificationDate);
      }
      _result.setModificationDate(_tmp_5);
    }
    if (_cursorIndexOfDeleteDate != -1) {
      final Long _tmp_6;
      if (cursor.isNull(_cursorIndexOfDeleteDate)) {
        _tmp_6 = null;
      } else {
        _tmp_6 = cursor.getLong(_cursorIndexOfDeleteDate);
      }
      _result.setDeleteDate(_tmp_6);
    }
    // testID is the column both reply lookups filter on, and it is stored as a nullable Integer.
    if (_cursorIndexOfTestID != -1) {
      final Integer _tmp_7;
      if (cursor.isNull(_cursorIndexOfTestID)) {
        _tmp_7 = null;
      } else {
        _tmp_7 = cursor.getInt(_cursorIndexOfTestID);
      }
      _result.setTestID(_tmp_7);
    }
    // The two localized strings are attached last, and either may be null.
    _result.setReply(_tmpReply);
    _result.setTest(_tmpTest);
    return _result;
  }
}
