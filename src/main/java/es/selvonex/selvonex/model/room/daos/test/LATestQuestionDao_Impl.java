/*
 * Stores and loads LATestQuestion rows through androidx Room. Each question is flattened into one
 * 46-column row together with its embedded test, that test's three localized texts, and its
 * default reply, which carries two localized texts of its own. The constructor builds three
 * statement adapters (insert-or-replace, delete by backID, and update-or-abort), and each public
 * write method runs one of them inside its own transaction. Every read goes through
 * __readLATestQuestion, which finds columns by name and rebuilds a nested object only when at
 * least one of its columns holds a value. The two list queries return LiveData that re-runs when
 * the LATestQuestion table is invalidated, while getFromID runs a query supplied by the caller at
 * once and returns the first row or null.
 */
package es.selvonex.selvonex.model.room.daos.test;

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

import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements LATestQuestionDao on top of one RoomDatabase. The three adapters are created once per
 * instance and shared by every later write call, so a single instance of this class serves all
 * question reads and writes against that database.
 */
public final class LATestQuestionDao_Impl implements LATestQuestionDao {
  /**
   * Database that every statement in this class runs against. It also supplies the transaction
   * calls used by the write methods, the query executor on which the LiveData queries compute, and
   * the invalidation tracker that tells them to refresh.
   */
  private final RoomDatabase __db;

  /**
   * Adapter holding the INSERT OR REPLACE statement that writes all 46 columns of a question. Both
   * insert overloads use it, so a change to its column list or binder affects both.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLATestQuestion;

  /**
   * Adapter whose statement removes a row matched only by backID. No other field of the passed
   * entity is read, so an entity with stale content but the right backID still deletes the stored
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLATestQuestion;

  /**
   * Adapter that rewrites all 46 columns of the row whose backID equals the entity's backID. Its
   * binder fills 47 parameters: the 46 values plus the key used by the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLATestQuestion;

  /**
   * Builds the three write adapters against the given database and keeps the database for the read
   * methods. No statement is executed here, so constructing the class does not touch stored data.
   */
  public LATestQuestionDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The insert statement lists columns in a fixed order. Positions 1–5 hold the question's own
    // scalars and 6–9 its question text. Positions 10–16 hold the test's scalars, 17–28 its name,
    // description and indications texts at four columns each, and 29–46 the default reply. The
    // bind method below must fill exactly these positions.
    this.__insertionAdapterOfLATestQuestion = new EntityInsertionAdapter<LATestQuestion>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes a row that conflicts on a unique or key column replace the stored one
        // instead of failing. Delete and update match rows by backID, so inserting a question
        // whose backID is already stored overwrites that row with the new values rather than
        // raising an error.
        return "INSERT OR REPLACE INTO `LATestQuestion`(`backID`,`id`,`ordering`,`deleteDate`,`testID`,`question_id`,`question_en`,`question_es`,`question_pt`,`test_backID`,`test_id`,`test_ordering`,`test_image`,`test_typePunctuation`,`test_modificationDate`,`test_deleteDate`,`test_name_id`,`test_name_en`,`test_name_es`,`test_name_pt`,`test_description_id`,`test_description_en`,`test_description_es`,`test_description_pt`,`test_indications_id`,`test_indications_en`,`test_indications_es`,`test_indications_pt`,`test_default_backID`,`test_default_id`,`test_default_numSatisfaction`,`test_default_numInsatisfaction`,`test_default_pointsFrom`,`test_default_pointsTo`,`test_default_lettersMajority`,`test_default_modificationDate`,`test_default_deleteDate`,`test_default_testID`,`test_default_reply_id`,`test_default_reply_en`,`test_default_reply_es`,`test_default_reply_pt`,`test_default_test_id`,`test_default_test_en`,`test_default_test_es`,`test_default_test_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Fills the 46 parameters from one entity. Boxed values that are null are bound as SQL NULL
      // instead of being unboxed, which would throw. An embedded object that is null writes NULL
      // into every one of its columns, so the reader later finds all of them empty and rebuilds
      // that object as null.
      @Override
      public void bind(SupportSQLiteStatement stmt, LATestQuestion value) {
        // backID is read as a public field here, while every other value goes through a getter. A
        // null backID is bound as NULL at position 1.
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
        if (value.getDeleteDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeleteDate());
        }
        if (value.getTestID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTestID());
        }
        // The localized text's id is bound with bindLong and has no null branch, unlike the boxed
        // fields above. Whenever the question text object exists, its id column is therefore
        // filled. On reading, that alone is enough to rebuild the object, even if all three
        // strings are null.
        final LALocalizedString _tmpQuestion = value.getQuestion();
        if (_tmpQuestion != null) {
          stmt.bindLong(6, _tmpQuestion.getId());
          if (_tmpQuestion.getEn() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpQuestion.getEn());
          }
          if (_tmpQuestion.getEs() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpQuestion.getEs());
          }
          if (_tmpQuestion.getPt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpQuestion.getPt());
          }
        } else {
          // A missing question text clears exactly its four positions, 6 to 9, so every later
          // parameter keeps its position.
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The embedded test spans positions 10 to 46, which includes its three texts and its whole
        // default reply. A missing test therefore nulls all 37 of those positions in the else
        // branch at the end of this method.
        final LATest _tmpTest = value.getTest();
        // The test's own scalars take positions 10–16: backID, id, ordering, image,
        // typePunctuation, modificationDate and deleteDate. Image and typePunctuation are bound as
        // strings and the rest as longs.
        if (_tmpTest != null) {
          if (_tmpTest.backID == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTest.backID);
          }
          if (_tmpTest.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpTest.getId());
          }
          if (_tmpTest.getOrdering() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpTest.getOrdering());
          }
          if (_tmpTest.getImage() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTest.getImage());
          }
          if (_tmpTest.getTypePunctuation() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTest.getTypePunctuation());
          }
          if (_tmpTest.getModificationDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpTest.getModificationDate());
          }
          if (_tmpTest.getDeleteDate() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpTest.getDeleteDate());
          }
          // Name, description and indications are bound in this order to 17–20, 21–24 and 25–28.
          // Each block starts with the text's id and continues with its en, es and pt strings, the
          // same layout as the question text.
          final LALocalizedString _tmpTest_Name = _tmpTest.getName();
          if (_tmpTest_Name != null) {
            stmt.bindLong(17, _tmpTest_Name.getId());
            if (_tmpTest_Name.getEn() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpTest_Name.getEn());
            }
            if (_tmpTest_Name.getEs() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpTest_Name.getEs());
            }
            if (_tmpTest_Name.getPt() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpTest_Name.getPt());
            }
          } else {
            // Only the name's own four positions are nulled, so description and indications are
            // still written when they exist.
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          final LALocalizedString _tmpTest_Description = _tmpTest.getDescription();
          if (_tmpTest_Description != null) {
            stmt.bindLong(21, _tmpTest_Description.getId());
            if (_tmpTest_Description.getEn() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpTest_Description.getEn());
            }
            if (_tmpTest_Description.getEs() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpTest_Description.getEs());
            }
            if (_tmpTest_Description.getPt() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpTest_Description.getPt());
            }
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final LALocalizedString _tmpTest_Indications = _tmpTest.getIndications();
          if (_tmpTest_Indications != null) {
            stmt.bindLong(25, _tmpTest_Indications.getId());
            if (_tmpTest_Indications.getEn() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpTest_Indications.getEn());
            }
            if (_tmpTest_Indications.getEs() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpTest_Indications.getEs());
            }
            if (_tmpTest_Indications.getPt() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpTest_Indications.getPt());
            }
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
          // The default reply fills 29–46: its ten scalars at 29–38, its reply text at 39–42 and
          // its test text at 43–46. Its column names carry the test_default_ prefix.
          final LATestReply _tmpTest_DefaultReply = _tmpTest.getDefaultReply();
          if (_tmpTest_DefaultReply != null) {
            if (_tmpTest_DefaultReply.backID == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpTest_DefaultReply.backID);
            }
            if (_tmpTest_DefaultReply.getId() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpTest_DefaultReply.getId());
            }
            if (_tmpTest_DefaultReply.getNumSatisfaction() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpTest_DefaultReply.getNumSatisfaction());
            }
            if (_tmpTest_DefaultReply.getNumInsatisfaction() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpTest_DefaultReply.getNumInsatisfaction());
            }
            if (_tmpTest_DefaultReply.getPointsFrom() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpTest_DefaultReply.getPointsFrom());
            }
            if (_tmpTest_DefaultReply.getPointsTo() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpTest_DefaultReply.getPointsTo());
            }
            // lettersMajority is the only text scalar of the reply and is bound as a string. The
            // other nine scalars are numbers and are bound as longs.
            if (_tmpTest_DefaultReply.getLettersMajority() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpTest_DefaultReply.getLettersMajority());
            }
            if (_tmpTest_DefaultReply.getModificationDate() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpTest_DefaultReply.getModificationDate());
            }
            if (_tmpTest_DefaultReply.getDeleteDate() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpTest_DefaultReply.getDeleteDate());
            }
            if (_tmpTest_DefaultReply.getTestID() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpTest_DefaultReply.getTestID());
            }
            // The reply's two nested texts follow the same id, en, es, pt layout as every other
            // localized text in the row.
            final LALocalizedString _tmpTest_DefaultReply_Reply = _tmpTest_DefaultReply.getReply();
            if (_tmpTest_DefaultReply_Reply != null) {
              stmt.bindLong(39, _tmpTest_DefaultReply_Reply.getId());
              if (_tmpTest_DefaultReply_Reply.getEn() == null) {
                stmt.bindNull(40);
              } else {
                stmt.bindString(40, _tmpTest_DefaultReply_Reply.getEn());
              }
              if (_tmpTest_DefaultReply_Reply.getEs() == null) {
                stmt.bindNull(41);
              } else {
                stmt.bindString(41, _tmpTest_DefaultReply_Reply.getEs());
              }
              if (_tmpTest_DefaultReply_Reply.getPt() == null) {
                stmt.bindNull(42);
              } else {
                stmt.bindString(42, _tmpTest_DefaultReply_Reply.getPt());
              }
            } else {
              stmt.bindNull(39);
              stmt.bindNull(40);
              stmt.bindNull(41);
              stmt.bindNull(42);
            }
            final LALocalizedString _tmpTest_DefaultReply_Test = _tmpTest_DefaultReply.getTest();
            if (_tmpTest_DefaultReply_Test != null) {
              stmt.bindLong(43, _tmpTest_DefaultReply_Test.getId());
              if (_tmpTest_DefaultReply_Test.getEn() == null) {
                stmt.bindNull(44);
              } else {
                stmt.bindString(44, _tmpTest_DefaultReply_Test.getEn());
              }
              if (_tmpTest_DefaultReply_Test.getEs() == null) {
                stmt.bindNull(45);
              } else {
                stmt.bindString(45, _tmpTest_DefaultReply_Test.getEs());
              }
              if (_tmpTest_DefaultReply_Test.getPt() == null) {
                stmt.bindNull(46);
              } else {
                stmt.bindString(46, _tmpTest_DefaultReply_Test.getPt());
              }
            } else {
              stmt.bindNull(43);
              stmt.bindNull(44);
              stmt.bindNull(45);
              stmt.bindNull(46);
            }
          } else {
            // Without a default reply, all 18 of its positions, 29 through 46, are set to NULL,
            // including those of its two nested texts. The test's own columns written above are
            // kept.
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
          }
        } else {
          // Without a test, every position from 10 to 46 is NULL. A question can therefore be
          // stored with only its five own scalars and its question text.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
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
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
      }
    };
    // Delete adapter with one parameter, the backID. If backID is null the statement becomes
    // backID = NULL, which SQL never evaluates as true, so no row is removed.
    this.__deletionAdapterOfLATestQuestion = new EntityDeletionOrUpdateAdapter<LATestQuestion>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LATestQuestion` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATestQuestion value) {
        // This is the same null handling as position 1 of the insert binder; no other field is
        // bound.
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // Update adapter. It binds the same 46 values in the same order as the insert binder, then
    // repeats backID at position 47 for the WHERE clause.
    this.__updateAdapterOfLATestQuestion = new EntityDeletionOrUpdateAdapter<LATestQuestion>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint failure abort this statement and raise an error instead of
        // replacing rows. A backID that matches no stored row simply updates nothing and raises no
        // error.
        return "UPDATE OR ABORT `LATestQuestion` SET `backID` = ?,`id` = ?,`ordering` = ?,`deleteDate` = ?,`testID` = ?,`question_id` = ?,`question_en` = ?,`question_es` = ?,`question_pt` = ?,`test_backID` = ?,`test_id` = ?,`test_ordering` = ?,`test_image` = ?,`test_typePunctuation` = ?,`test_modificationDate` = ?,`test_deleteDate` = ?,`test_name_id` = ?,`test_name_en` = ?,`test_name_es` = ?,`test_name_pt` = ?,`test_description_id` = ?,`test_description_en` = ?,`test_description_es` = ?,`test_description_pt` = ?,`test_indications_id` = ?,`test_indications_en` = ?,`test_indications_es` = ?,`test_indications_pt` = ?,`test_default_backID` = ?,`test_default_id` = ?,`test_default_numSatisfaction` = ?,`test_default_numInsatisfaction` = ?,`test_default_pointsFrom` = ?,`test_default_pointsTo` = ?,`test_default_lettersMajority` = ?,`test_default_modificationDate` = ?,`test_default_deleteDate` = ?,`test_default_testID` = ?,`test_default_reply_id` = ?,`test_default_reply_en` = ?,`test_default_reply_es` = ?,`test_default_reply_pt` = ?,`test_default_test_id` = ?,`test_default_test_en` = ?,`test_default_test_es` = ?,`test_default_test_pt` = ? WHERE `backID` = ?";
      }

      // Positions 1 to 46 must stay identical to the insert binder because both statements list
      // the columns in the same order. Only the extra parameter 47 differs between the two
      // binders.
      @Override
      public void bind(SupportSQLiteStatement stmt, LATestQuestion value) {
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
        if (value.getDeleteDate() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getDeleteDate());
        }
        if (value.getTestID() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getTestID());
        }
        // The question text goes to 6–9, with its id bound directly, exactly as in the insert
        // binder.
        final LALocalizedString _tmpQuestion = value.getQuestion();
        if (_tmpQuestion != null) {
          stmt.bindLong(6, _tmpQuestion.getId());
          if (_tmpQuestion.getEn() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpQuestion.getEn());
          }
          if (_tmpQuestion.getEs() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpQuestion.getEs());
          }
          if (_tmpQuestion.getPt() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpQuestion.getPt());
          }
        } else {
          stmt.bindNull(6);
          stmt.bindNull(7);
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
        // The test block covers 10–46 with the same nested layout as the insert binder: scalars,
        // then three texts, then the default reply.
        final LATest _tmpTest = value.getTest();
        if (_tmpTest != null) {
          if (_tmpTest.backID == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindLong(10, _tmpTest.backID);
          }
          if (_tmpTest.getId() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindLong(11, _tmpTest.getId());
          }
          if (_tmpTest.getOrdering() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindLong(12, _tmpTest.getOrdering());
          }
          if (_tmpTest.getImage() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpTest.getImage());
          }
          if (_tmpTest.getTypePunctuation() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpTest.getTypePunctuation());
          }
          if (_tmpTest.getModificationDate() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpTest.getModificationDate());
          }
          if (_tmpTest.getDeleteDate() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpTest.getDeleteDate());
          }
          final LALocalizedString _tmpTest_Name = _tmpTest.getName();
          if (_tmpTest_Name != null) {
            stmt.bindLong(17, _tmpTest_Name.getId());
            if (_tmpTest_Name.getEn() == null) {
              stmt.bindNull(18);
            } else {
              stmt.bindString(18, _tmpTest_Name.getEn());
            }
            if (_tmpTest_Name.getEs() == null) {
              stmt.bindNull(19);
            } else {
              stmt.bindString(19, _tmpTest_Name.getEs());
            }
            if (_tmpTest_Name.getPt() == null) {
              stmt.bindNull(20);
            } else {
              stmt.bindString(20, _tmpTest_Name.getPt());
            }
          } else {
            stmt.bindNull(17);
            stmt.bindNull(18);
            stmt.bindNull(19);
            stmt.bindNull(20);
          }
          final LALocalizedString _tmpTest_Description = _tmpTest.getDescription();
          if (_tmpTest_Description != null) {
            stmt.bindLong(21, _tmpTest_Description.getId());
            if (_tmpTest_Description.getEn() == null) {
              stmt.bindNull(22);
            } else {
              stmt.bindString(22, _tmpTest_Description.getEn());
            }
            if (_tmpTest_Description.getEs() == null) {
              stmt.bindNull(23);
            } else {
              stmt.bindString(23, _tmpTest_Description.getEs());
            }
            if (_tmpTest_Description.getPt() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpTest_Description.getPt());
            }
          } else {
            stmt.bindNull(21);
            stmt.bindNull(22);
            stmt.bindNull(23);
            stmt.bindNull(24);
          }
          final LALocalizedString _tmpTest_Indications = _tmpTest.getIndications();
          if (_tmpTest_Indications != null) {
            stmt.bindLong(25, _tmpTest_Indications.getId());
            if (_tmpTest_Indications.getEn() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpTest_Indications.getEn());
            }
            if (_tmpTest_Indications.getEs() == null) {
              stmt.bindNull(27);
            } else {
              stmt.bindString(27, _tmpTest_Indications.getEs());
            }
            if (_tmpTest_Indications.getPt() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpTest_Indications.getPt());
            }
          } else {
            stmt.bindNull(25);
            stmt.bindNull(26);
            stmt.bindNull(27);
            stmt.bindNull(28);
          }
          // The default reply again spans 29–46, so a reply set to null on the entity clears all
          // 18 of those columns in the stored row.
          final LATestReply _tmpTest_DefaultReply = _tmpTest.getDefaultReply();
          if (_tmpTest_DefaultReply != null) {
            if (_tmpTest_DefaultReply.backID == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindLong(29, _tmpTest_DefaultReply.backID);
            }
            if (_tmpTest_DefaultReply.getId() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindLong(30, _tmpTest_DefaultReply.getId());
            }
            if (_tmpTest_DefaultReply.getNumSatisfaction() == null) {
              stmt.bindNull(31);
            } else {
              stmt.bindLong(31, _tmpTest_DefaultReply.getNumSatisfaction());
            }
            if (_tmpTest_DefaultReply.getNumInsatisfaction() == null) {
              stmt.bindNull(32);
            } else {
              stmt.bindLong(32, _tmpTest_DefaultReply.getNumInsatisfaction());
            }
            if (_tmpTest_DefaultReply.getPointsFrom() == null) {
              stmt.bindNull(33);
            } else {
              stmt.bindLong(33, _tmpTest_DefaultReply.getPointsFrom());
            }
            if (_tmpTest_DefaultReply.getPointsTo() == null) {
              stmt.bindNull(34);
            } else {
              stmt.bindLong(34, _tmpTest_DefaultReply.getPointsTo());
            }
            if (_tmpTest_DefaultReply.getLettersMajority() == null) {
              stmt.bindNull(35);
            } else {
              stmt.bindString(35, _tmpTest_DefaultReply.getLettersMajority());
            }
            if (_tmpTest_DefaultReply.getModificationDate() == null) {
              stmt.bindNull(36);
            } else {
              stmt.bindLong(36, _tmpTest_DefaultReply.getModificationDate());
            }
            if (_tmpTest_DefaultReply.getDeleteDate() == null) {
              stmt.bindNull(37);
            } else {
              stmt.bindLong(37, _tmpTest_DefaultReply.getDeleteDate());
            }
            if (_tmpTest_DefaultReply.getTestID() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindLong(38, _tmpTest_DefaultReply.getTestID());
            }
            final LALocalizedString _tmpTest_DefaultReply_Reply = _tmpTest_DefaultReply.getReply();
            if (_tmpTest_DefaultReply_Reply != null) {
              stmt.bindLong(39, _tmpTest_DefaultReply_Reply.getId());
              if (_tmpTest_DefaultReply_Reply.getEn() == null) {
                stmt.bindNull(40);
              } else {
                stmt.bindString(40, _tmpTest_DefaultReply_Reply.getEn());
              }
              if (_tmpTest_DefaultReply_Reply.getEs() == null) {
                stmt.bindNull(41);
              } else {
                stmt.bindString(41, _tmpTest_DefaultReply_Reply.getEs());
              }
              if (_tmpTest_DefaultReply_Reply.getPt() == null) {
                stmt.bindNull(42);
              } else {
                stmt.bindString(42, _tmpTest_DefaultReply_Reply.getPt());
              }
            } else {
              stmt.bindNull(39);
              stmt.bindNull(40);
              stmt.bindNull(41);
              stmt.bindNull(42);
            }
            final LALocalizedString _tmpTest_DefaultReply_Test = _tmpTest_DefaultReply.getTest();
            if (_tmpTest_DefaultReply_Test != null) {
              stmt.bindLong(43, _tmpTest_DefaultReply_Test.getId());
              if (_tmpTest_DefaultReply_Test.getEn() == null) {
                stmt.bindNull(44);
              } else {
                stmt.bindString(44, _tmpTest_DefaultReply_Test.getEn());
              }
              if (_tmpTest_DefaultReply_Test.getEs() == null) {
                stmt.bindNull(45);
              } else {
                stmt.bindString(45, _tmpTest_DefaultReply_Test.getEs());
              }
              if (_tmpTest_DefaultReply_Test.getPt() == null) {
                stmt.bindNull(46);
              } else {
                stmt.bindString(46, _tmpTest_DefaultReply_Test.getPt());
              }
            } else {
              stmt.bindNull(43);
              stmt.bindNull(44);
              stmt.bindNull(45);
              stmt.bindNull(46);
            }
          } else {
            stmt.bindNull(29);
            stmt.bindNull(30);
            stmt.bindNull(31);
            stmt.bindNull(32);
            stmt.bindNull(33);
            stmt.bindNull(34);
            stmt.bindNull(35);
            stmt.bindNull(36);
            stmt.bindNull(37);
            stmt.bindNull(38);
            stmt.bindNull(39);
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
          }
        } else {
          // Clearing 10–46 here removes the stored test from the row, because the reader then
          // finds every test column NULL.
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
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
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
        }
        // Parameter 47 is the WHERE key and carries the same value as parameter 1, so the row
        // keeps its backID. If an entity's backID is changed in memory, this update looks for a
        // row with the new value, not the old one.
        if (value.backID == null) {
          stmt.bindNull(47);
        } else {
          stmt.bindLong(47, value.backID);
        }
      }
    };
  }

  /**
   * Inserts any number of questions in one transaction, so either all rows are written or, if one
   * fails, none are kept. An empty array opens and commits a transaction that writes nothing.
   */
  @Override
  public void insert(final LATestQuestion... entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATestQuestion.insert(entities);
      // This line is reached only if the insert did not throw. Marking the transaction successful
      // here is what lets endTransaction commit rather than roll back.
      __db.setTransactionSuccessful();
    } finally {
      // Runs on success and failure alike, so the transaction opened above is closed on every
      // path. It commits if the flag was set and rolls back otherwise.
      __db.endTransaction();
    }
  }

  /**
   * Single-entity insert with the same commit-or-roll-back handling as the array form above.
   */
  @Override
  public void insert(final LATestQuestion entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATestQuestion.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes the row with the entity's backID inside its own transaction. The adapter's row count
   * is dropped, so a call that removes nothing still returns normally.
   */
  @Override
  public void delete(final LATestQuestion entity) {
    __db.beginTransaction();
    try {
      // handle binds the entity with the delete binder and executes the statement once.
      __deletionAdapterOfLATestQuestion.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update in its own transaction. As with delete, the number of rows changed is not
   * reported to the caller, and a missing row is not an error.
   */
  @Override
  public void update(final LATestQuestion entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLATestQuestion.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns every stored question as LiveData. Its value is computed on the database's query
   * executor and recomputed when Room reports a change to the LATestQuestion table.
   */
  @Override
  public LiveData<List<LATestQuestion>> getAll() {
    // Selects every column, so each of the 46 names the reader looks up is present in the result.
    final String _sql = "SELECT * FROM LATestQuestion";
    // The query has no parameters (count 0). It is acquired once here and reused for every
    // recompute, and it is released only in finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new ComputableLiveData<List<LATestQuestion>>(__db.getQueryExecutor()) {
      // Kept in a field because the tracker holds the observer only weakly. This reference keeps
      // the observer alive as long as the computation object lives.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATestQuestion> compute() {
        // The observer is created and registered on the first compute only, so later recomputes do
        // not register it again.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATestQuestion") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Marks the LiveData stale, so compute runs again and a fresh list replaces the old
              // one after any write to LATestQuestion.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The query runs on the executor thread, not on the caller's thread, and a new cursor is
        // opened on each compute.
        final Cursor _cursor = __db.query(_statement);
        try {
          // The list is presized to the cursor's row count. An empty table yields an empty list,
          // not null.
          final List<LATestQuestion> _result = new ArrayList<LATestQuestion>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATestQuestion _item;
            // Each row is mapped by the shared reader, so both list queries and getFromID build
            // their objects from the same columns by the same rules.
            _item = __readLATestQuestion(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so the cursor is released even when mapping a row throws.
          _cursor.close();
        }
      }

      // Returns the acquired query to Room's pool once this computation object is collected. Until
      // then the same statement serves every recompute.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Returns LiveData with the questions whose backID is in the array. For example, {4, 9} gives
   * WHERE backID IN (?,?) with 4 bound at 1 and 9 at 2. A duplicate id only repeats a placeholder,
   * and a matching row still appears once.
   */
  @Override
  public LiveData<List<LATestQuestion>> loadAllLATestQuestionByIds(final int[] backIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LATestQuestion WHERE backID IN (");
    final int _inputSize = backIDs.length;
    // Appends one ? per element, separated by commas. The same _inputSize also sets the
    // statement's argument count below, so the placeholders and bound values stay in step.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Values are bound in array order starting at index 1, and each int is widened to long.
    for (int _item : backIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // The ids were copied into the statement before this LiveData exists, so later changes to the
    // caller's array do not alter the query.
    return new ComputableLiveData<List<LATestQuestion>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATestQuestion> compute() {
        // Uses the same lazy, one-time registration of a table observer as getAll. Invalidation of
        // LATestQuestion re-runs the IN query with the ids already bound.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATestQuestion") {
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
            final LATestQuestion _item_1;
            _item_1 = __readLATestQuestion(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the acquired statement, together with its bound ids, when this computation object
      // is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the caller's query synchronously on the calling thread, with no transaction and no
   * LiveData. Only the first row is mapped, extra rows are ignored, and an empty result returns
   * null.
   */
  @Override
  public LATestQuestion getFromID(final SimpleSQLiteQuery query) {
    // The reader matches columns by name, so the query may select only some of them. Absent
    // columns leave the related fields at the entity's defaults, or make embedded objects null.
    final Cursor _cursor = __db.query(query);
    try {
      if(_cursor.moveToFirst()) {
        final LATestQuestion _result;
        _result = __readLATestQuestion(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      // The cursor is closed in finally, on both the found and not-found paths and when mapping
      // throws.
      _cursor.close();
    }
  }

  /**
   * Maps the cursor's current row to a new LATestQuestion. Columns are found by name, and
   * getColumnIndex returns -1 for a name missing from the result; each later step treats -1 like a
   * NULL value. Objects are built from the innermost out (texts, then the default reply, then the
   * test, then the question), so each one exists before its parent's setter receives it.
   */
  private LATestQuestion __readLATestQuestion(Cursor cursor) {
    final int _cursorIndexOfBackID = cursor.getColumnIndex("backID");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfOrdering = cursor.getColumnIndex("ordering");
    final int _cursorIndexOfDeleteDate = cursor.getColumnIndex("deleteDate");
    // This index reads the testID column, which fills setTestID. The embedded test is read from
    // the test_ prefixed columns below.
    final int _cursorIndexOfTest = cursor.getColumnIndex("testID");
    final int _cursorIndexOfQuestionId = cursor.getColumnIndex("question_id");
    final int _cursorIndexOfQuestionEn = cursor.getColumnIndex("question_en");
    final int _cursorIndexOfQuestionEs = cursor.getColumnIndex("question_es");
    final int _cursorIndexOfQuestionPt = cursor.getColumnIndex("question_pt");
    // Columns with the test_ prefix belong to the embedded test, and those with the test_default_
    // prefix to that test's default reply. The prefixes keep them apart from the question's own
    // backID, id and deleteDate columns.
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
    // test_default_reply_ and test_default_test_ are the two localized texts nested inside the
    // default reply. Each is four columns, laid out as id, en, es, pt.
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
    // The question text is rebuilt only if at least one of its four columns exists and is
    // non-NULL. For example, question_id 0 with all three strings NULL still counts as present,
    // since 0 is not NULL, and yields a text with id 0 and null strings. All four NULL or absent
    // gives a null question text.
    if (!((_cursorIndexOfQuestionId == -1 || cursor.isNull(_cursorIndexOfQuestionId)) && (_cursorIndexOfQuestionEn == -1 || cursor.isNull(_cursorIndexOfQuestionEn)) && (_cursorIndexOfQuestionEs == -1 || cursor.isNull(_cursorIndexOfQuestionEs)) && (_cursorIndexOfQuestionPt == -1 || cursor.isNull(_cursorIndexOfQuestionPt)))) {
      final int _tmpQuestion_id;
      // A missing id column falls back to 0, because the id is held as a primitive int. Missing
      // string columns fall back to null.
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
      // The four values go to the constructor in id, en, es, pt order, matching the order in which
      // the binder wrote positions 6 to 9.
      _tmpQuestion = new LALocalizedString(_tmpQuestion_id,_tmpQuestion_en,_tmpQuestion_es,_tmpQuestion_pt);
    }  else  {
      // Leaves the question text null, which matches what the binder writes when getQuestion
      // returns null.
      _tmpQuestion = null;
    }
    final LATest _tmpTest;
    // The test is built if any of its 37 columns holds a value, including those of its default
    // reply and nested texts. For example, a row whose only non-NULL test_ column is
    // test_default_id still yields a test object with a default reply, and the test's numeric
    // fields are null.
    if (!((_cursorIndexOfBackIDTest == -1 || cursor.isNull(_cursorIndexOfBackIDTest)) && (_cursorIndexOfIdTest == -1 || cursor.isNull(_cursorIndexOfIdTest)) && (_cursorIndexOfOrderingTest == -1 || cursor.isNull(_cursorIndexOfOrderingTest)) && (_cursorIndexOfImageTest == -1 || cursor.isNull(_cursorIndexOfImageTest)) && (_cursorIndexOfTypePunctuationTest == -1 || cursor.isNull(_cursorIndexOfTypePunctuationTest)) && (_cursorIndexOfModificationDateTest == -1 || cursor.isNull(_cursorIndexOfModificationDateTest)) && (_cursorIndexOfDeleteDateTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateTest)) && (_cursorIndexOfNameIdTest == -1 || cursor.isNull(_cursorIndexOfNameIdTest)) && (_cursorIndexOfNameEnTest == -1 || cursor.isNull(_cursorIndexOfNameEnTest)) && (_cursorIndexOfNameEsTest == -1 || cursor.isNull(_cursorIndexOfNameEsTest)) && (_cursorIndexOfNamePtTest == -1 || cursor.isNull(_cursorIndexOfNamePtTest)) && (_cursorIndexOfDescriptionIdTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdTest)) && (_cursorIndexOfDescriptionEnTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnTest)) && (_cursorIndexOfDescriptionEsTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsTest)) && (_cursorIndexOfDescriptionPtTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtTest)) && (_cursorIndexOfIndicationsIdTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdTest)) && (_cursorIndexOfIndicationsEnTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnTest)) && (_cursorIndexOfIndicationsEsTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsTest)) && (_cursorIndexOfIndicationsPtTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtTest)) && (_cursorIndexOfBackIDReplyTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyTest)) && (_cursorIndexOfIdReplyTest == -1 || cursor.isNull(_cursorIndexOfIdReplyTest)) && (_cursorIndexOfNumSatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyTest)) && (_cursorIndexOfNumInsatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyTest)) && (_cursorIndexOfPointsFromReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyTest)) && (_cursorIndexOfPointsToReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyTest)) && (_cursorIndexOfLettersMajorityReplyTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyTest)) && (_cursorIndexOfModificationDateReplyTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyTest)) && (_cursorIndexOfDeleteDateReplyTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyTest)) && (_cursorIndexOfTestIDReplyTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyTest)) && (_cursorIndexOfReplyReplyId == -1 || cursor.isNull(_cursorIndexOfReplyReplyId)) && (_cursorIndexOfReplyReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyReplyEn)) && (_cursorIndexOfReplyReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyReplyEs)) && (_cursorIndexOfReplyReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyReplyPt)) && (_cursorIndexOfReplyTestId == -1 || cursor.isNull(_cursorIndexOfReplyTestId)) && (_cursorIndexOfReplyTestEn == -1 || cursor.isNull(_cursorIndexOfReplyTestEn)) && (_cursorIndexOfReplyTestEs == -1 || cursor.isNull(_cursorIndexOfReplyTestEs)) && (_cursorIndexOfReplyTestPt == -1 || cursor.isNull(_cursorIndexOfReplyTestPt)))) {
      final LALocalizedString _tmpTest_Name;
      // Name, description and indications each apply the same rule to their own four columns,
      // independently of one another. A test can therefore come back with a name but no
      // description.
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
      // The description is read from test_description_ columns 21–24 of the write layout, with the
      // same fallbacks of 0 for a missing id and null for missing strings.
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
      // Indications follow the same pattern, read from the test_indications_ columns.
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
      // The default reply is built when any of its 18 columns is present, its two nested texts
      // included. A reply whose ten scalars are all NULL but whose reply text exists is still
      // created.
      if (!((_cursorIndexOfBackIDReplyTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyTest)) && (_cursorIndexOfIdReplyTest == -1 || cursor.isNull(_cursorIndexOfIdReplyTest)) && (_cursorIndexOfNumSatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyTest)) && (_cursorIndexOfNumInsatisfactionReplyTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyTest)) && (_cursorIndexOfPointsFromReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyTest)) && (_cursorIndexOfPointsToReplyTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyTest)) && (_cursorIndexOfLettersMajorityReplyTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyTest)) && (_cursorIndexOfModificationDateReplyTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyTest)) && (_cursorIndexOfDeleteDateReplyTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyTest)) && (_cursorIndexOfTestIDReplyTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyTest)) && (_cursorIndexOfReplyReplyId == -1 || cursor.isNull(_cursorIndexOfReplyReplyId)) && (_cursorIndexOfReplyReplyEn == -1 || cursor.isNull(_cursorIndexOfReplyReplyEn)) && (_cursorIndexOfReplyReplyEs == -1 || cursor.isNull(_cursorIndexOfReplyReplyEs)) && (_cursorIndexOfReplyReplyPt == -1 || cursor.isNull(_cursorIndexOfReplyReplyPt)) && (_cursorIndexOfReplyTestId == -1 || cursor.isNull(_cursorIndexOfReplyTestId)) && (_cursorIndexOfReplyTestEn == -1 || cursor.isNull(_cursorIndexOfReplyTestEn)) && (_cursorIndexOfReplyTestEs == -1 || cursor.isNull(_cursorIndexOfReplyTestEs)) && (_cursorIndexOfReplyTestPt == -1 || cursor.isNull(_cursorIndexOfReplyTestPt)))) {
        final LALocalizedString _tmpTest_DefaultReply_Reply;
        // The reply's two texts are built before the reply object itself, so they can be attached
        // through setters at the end of this block.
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
        // The second nested text of the reply, read from the test_default_test_ columns with the
        // same rule and fallbacks as the other texts.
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
        // Created with the no-argument constructor and filled by setters. A field whose column is
        // absent keeps whatever value LATestReply starts with.
        _tmpTest_DefaultReply = new LATestReply();
        // backID is assigned directly as a field, and the other values go through setters. A NULL
        // column gives null rather than 0, because each number is boxed only when the column is
        // non-NULL.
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
        // The string is passed on without a separate isNull check, unlike the numeric columns,
        // which are set to null explicitly.
        if (_cursorIndexOfLettersMajorityReplyTest != -1) {
          _tmpTest_DefaultReply.setLettersMajority(cursor.getString(_cursorIndexOfLettersMajorityReplyTest));
        }
        // Dates are read with getLong into Long, and the other numbers with getInt into Integer,
        // mirroring the bindLong calls used on write.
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
        // The nested texts are attached last and may be null. A reply with neither text keeps null
        // for both.
        _tmpTest_DefaultReply.setReply(_tmpTest_DefaultReply_Reply);
        _tmpTest_DefaultReply.setTest(_tmpTest_DefaultReply_Test);
      }  else  {
        // Null here matches what the binder writes when getDefaultReply returns null: all 18 reply
        // columns NULL.
        _tmpTest_DefaultReply = null;
      }
      // The test's fields follow the same pattern as the reply: backID assigned directly, numbers
      // boxed, strings passed through, then the four nested objects set at the end.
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
      // Image and typePunctuation are the test's two text scalars. Like lettersMajority, they are
      // passed on from getString without an isNull check.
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
      // Each of these may be null independently, according to the presence checks above.
      _tmpTest.setName(_tmpTest_Name);
      _tmpTest.setDescription(_tmpTest_Description);
      _tmpTest.setIndications(_tmpTest_Indications);
      _tmpTest.setDefaultReply(_tmpTest_DefaultReply);
    }  else  {
      // When all 37 test columns are absent or NULL, the question gets no test. This is exactly
      // what the binder writes for a question whose test is null.
      _tmpTest = null;
    }
    // The question object is created unconditionally, even if every column is absent; its fields
    // then keep defaults or are null.
    _result = new LATestQuestion();
    // Only columns present in the result overwrite the object's fields. A query that selects some
    // of the columns leaves the rest at the entity's own starting values.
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
    if (_cursorIndexOfDeleteDate != -1) {
      final Long _tmp_14;
      if (cursor.isNull(_cursorIndexOfDeleteDate)) {
        _tmp_14 = null;
      } else {
        _tmp_14 = cursor.getLong(_cursorIndexOfDeleteDate);
      }
      _result.setDeleteDate(_tmp_14);
    }
    // testID and the embedded test are read from different columns and set independently of each
    // other.
    if (_cursorIndexOfTest != -1) {
      final Integer _tmp_15;
      if (cursor.isNull(_cursorIndexOfTest)) {
        _tmp_15 = null;
      } else {
        _tmp_15 = cursor.getInt(_cursorIndexOfTest);
      }
      _result.setTestID(_tmp_15);
    }
    // The question text and test built above, each possibly null, are attached last.
    _result.setQuestion(_tmpQuestion);
    _result.setTest(_tmpTest);
    // The returned object is never null. Callers invoke this method only after the cursor has
    // moved onto a row, and getFromID handles the no-row case itself.
    return _result;
  }
}
