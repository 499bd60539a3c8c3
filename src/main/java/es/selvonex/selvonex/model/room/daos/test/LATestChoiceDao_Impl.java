/*
 * Room data access for the LATestChoice table, where each choice is one flat row. The row holds
 * the choice's own fields, then its text, final reply and reply block, then its question with that
 * question's test and the test's default reply, all spread into prefixed columns. Three adapters
 * built in the constructor write those columns in a fixed parameter order, and each write runs in
 * its own transaction. Every read goes through __readLATestChoice. getAll and
 * loadAllLATestChoiceByIds wrap it in LiveData that recomputes on table changes; getFromID runs a
 * caller's query once.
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
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implements LATestChoiceDao over one RoomDatabase. The three adapters are created once and reused
 * by every call, and all read paths share the single row reader at the end of the class. A column
 * added to LATestChoice must therefore appear in three places kept in step by hand: the insertion
 * bind, the update bind and __readLATestChoice.
 */
public final class LATestChoiceDao_Impl implements LATestChoiceDao {
  /**
   * The database behind every statement. It supplies the transactions used by the write methods,
   * the invalidation tracker the LiveData queries listen to, and the executor they compute on.
   */
  private final RoomDatabase __db;

  /**
   * Runs INSERT OR REPLACE. Inserting a choice whose key is already stored overwrites that row
   * instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter __insertionAdapterOfLATestChoice;

  /**
   * Deletes by backID alone; the other values of the entity passed in play no part in choosing the
   * row.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfLATestChoice;

  /**
   * UPDATE OR ABORT that binds the same values as the insert in 1-80, plus the WHERE key as
   * parameter 81.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfLATestChoice;

  /**
   * Only builds the three adapters and runs no SQL. Their statements are executed when a write
   * method hands them an entity.
   */
  public LATestChoiceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The column list in createQuery and the index in each bind call must stay in step: parameter
    // n receives the n-th listed column. Adding or moving a field of LATestChoice or of any
    // embedded type shifts every later index, both here and in the update adapter, which repeats
    // this numbering and adds the key at 81.
    this.__insertionAdapterOfLATestChoice = new EntityInsertionAdapter<LATestChoice>(__db) {
      @Override
      public String createQuery() {
        // On a key conflict, SQLite deletes the old row before inserting this one. The stored row
        // afterwards holds exactly the values bound below, none carried over from the previous
        // version.
        return "INSERT OR REPLACE INTO `LATestChoice`(`backID`,`id`,`ordering`,`points`,`letter`,`modificationDate`,`deleteDate`,`testQuestionID`,`choice_id`,`choice_en`,`choice_es`,`choice_pt`,`final_backID`,`final_id`,`final_numSatisfaction`,`final_numInsatisfaction`,`final_pointsFrom`,`final_pointsTo`,`final_lettersMajority`,`final_modificationDate`,`final_deleteDate`,`final_testID`,`final_reply_id`,`final_reply_en`,`final_reply_es`,`final_reply_pt`,`final_test_id`,`final_test_en`,`final_test_es`,`final_test_pt`,`reply_id`,`reply_en`,`reply_es`,`reply_pt`,`question_backID`,`question_id`,`question_ordering`,`question_deleteDate`,`question_testID`,`question_question_id`,`question_question_en`,`question_question_es`,`question_question_pt`,`question_test_backID`,`question_test_id`,`question_test_ordering`,`question_test_image`,`question_test_typePunctuation`,`question_test_modificationDate`,`question_test_deleteDate`,`question_test_name_id`,`question_test_name_en`,`question_test_name_es`,`question_test_name_pt`,`question_test_description_id`,`question_test_description_en`,`question_test_description_es`,`question_test_description_pt`,`question_test_indications_id`,`question_test_indications_en`,`question_test_indications_es`,`question_test_indications_pt`,`question_test_default_backID`,`question_test_default_id`,`question_test_default_numSatisfaction`,`question_test_default_numInsatisfaction`,`question_test_default_pointsFrom`,`question_test_default_pointsTo`,`question_test_default_lettersMajority`,`question_test_default_modificationDate`,`question_test_default_deleteDate`,`question_test_default_testID`,`question_test_default_reply_id`,`question_test_default_reply_en`,`question_test_default_reply_es`,`question_test_default_reply_pt`,`question_test_default_test_id`,`question_test_default_test_en`,`question_test_default_test_es`,`question_test_default_test_pt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATestChoice value) {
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
        // Points has no null branch; its getter's value goes straight to bindLong. This adapter
        // therefore never writes NULL to the points column, and the reader later reads it without
        // an isNull test.
        stmt.bindLong(4, value.getPoints());
        if (value.getLetter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLetter());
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
        if (value.getTestQuestionID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTestQuestionID());
        }
        // The choice text fills 9-12. Its id is bound without a null test, so any present text
        // writes a number. Example: a text with id 0 and no strings is stored as 0, NULL, NULL,
        // NULL. It reads back as an object, not null, because choice_id is not NULL. Only a
        // missing text writes four NULLs, which the reader turns back into null.
        final LALocalizedString _tmpChoice = value.getChoice();
        if (_tmpChoice != null) {
          stmt.bindLong(9, _tmpChoice.getId());
          if (_tmpChoice.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpChoice.getEn());
          }
          if (_tmpChoice.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpChoice.getEs());
          }
          if (_tmpChoice.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpChoice.getPt());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // The final reply takes 13-30: its ten fields in 13-22, its reply text in 23-26 and its
        // test text in 27-30. A reply whose fields and texts are all null writes eighteen NULLs,
        // the same as a missing reply, so both read back as a null final reply.
        final LATestReply _tmpFinalReply = value.getFinalReply();
        if (_tmpFinalReply != null) {
          if (_tmpFinalReply.backID == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpFinalReply.backID);
          }
          if (_tmpFinalReply.getId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpFinalReply.getId());
          }
          if (_tmpFinalReply.getNumSatisfaction() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpFinalReply.getNumSatisfaction());
          }
          if (_tmpFinalReply.getNumInsatisfaction() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpFinalReply.getNumInsatisfaction());
          }
          if (_tmpFinalReply.getPointsFrom() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpFinalReply.getPointsFrom());
          }
          if (_tmpFinalReply.getPointsTo() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpFinalReply.getPointsTo());
          }
          // lettersMajority is a string, so it is written with bindString; only numeric fields use
          // bindLong.
          if (_tmpFinalReply.getLettersMajority() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpFinalReply.getLettersMajority());
          }
          if (_tmpFinalReply.getModificationDate() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpFinalReply.getModificationDate());
          }
          if (_tmpFinalReply.getDeleteDate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpFinalReply.getDeleteDate());
          }
          if (_tmpFinalReply.getTestID() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpFinalReply.getTestID());
          }
          // The reply's two texts follow the same four-column pattern as the choice text. The id
          // is again written whenever the text object exists.
          final LALocalizedString _tmpFinalReply_Reply = _tmpFinalReply.getReply();
          if (_tmpFinalReply_Reply != null) {
            stmt.bindLong(23, _tmpFinalReply_Reply.getId());
            if (_tmpFinalReply_Reply.getEn() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpFinalReply_Reply.getEn());
            }
            if (_tmpFinalReply_Reply.getEs() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpFinalReply_Reply.getEs());
            }
            if (_tmpFinalReply_Reply.getPt() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpFinalReply_Reply.getPt());
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          final LALocalizedString _tmpFinalReply_Test = _tmpFinalReply.getTest();
          if (_tmpFinalReply_Test != null) {
            stmt.bindLong(27, _tmpFinalReply_Test.getId());
            if (_tmpFinalReply_Test.getEn() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpFinalReply_Test.getEn());
            }
            if (_tmpFinalReply_Test.getEs() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpFinalReply_Test.getEs());
            }
            if (_tmpFinalReply_Test.getPt() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpFinalReply_Test.getPt());
            }
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
        } else {
          // With no final reply, every column of the group is cleared, nested texts included.
          // Because the statement writes a whole row, nothing of an earlier final reply stays
          // stored.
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
        }
        // The reply block is a standalone text in the reply_ columns, 31-34. It is separate from
        // the final reply's final_reply_ columns at 23-26 despite the similar names.
        final LALocalizedString _tmpReplyBlock = value.getReplyBlock();
        if (_tmpReplyBlock != null) {
          stmt.bindLong(31, _tmpReplyBlock.getId());
          if (_tmpReplyBlock.getEn() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpReplyBlock.getEn());
          }
          if (_tmpReplyBlock.getEs() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpReplyBlock.getEs());
          }
          if (_tmpReplyBlock.getPt() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpReplyBlock.getPt());
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // The question fills the rest of the row, 35-80: its five fields in 35-39, its text in
        // 40-43 and its test from 44 on. Example: for a choice whose question is null, the else
        // branch at the end binds NULL to all forty-six parameters from 35 to 80.
        final LATestQuestion _tmpQuestion = value.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.backID == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpQuestion.backID);
          }
          if (_tmpQuestion.getId() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpQuestion.getId());
          }
          if (_tmpQuestion.getOrdering() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpQuestion.getOrdering());
          }
          if (_tmpQuestion.getDeleteDate() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmpQuestion.getDeleteDate());
          }
          if (_tmpQuestion.getTestID() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpQuestion.getTestID());
          }
          final LALocalizedString _tmpQuestion_Question = _tmpQuestion.getQuestion();
          if (_tmpQuestion_Question != null) {
            stmt.bindLong(40, _tmpQuestion_Question.getId());
            if (_tmpQuestion_Question.getEn() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpQuestion_Question.getEn());
            }
            if (_tmpQuestion_Question.getEs() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpQuestion_Question.getEs());
            }
            if (_tmpQuestion_Question.getPt() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpQuestion_Question.getPt());
            }
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          // The question's test nests one level deeper. Its seven fields take 44-50, its name,
          // description and indications texts take 51-54, 55-58 and 59-62, and its default reply
          // takes 63-80.
          final LATest _tmpQuestion_Test = _tmpQuestion.getTest();
          if (_tmpQuestion_Test != null) {
            if (_tmpQuestion_Test.backID == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindLong(44, _tmpQuestion_Test.backID);
            }
            if (_tmpQuestion_Test.getId() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindLong(45, _tmpQuestion_Test.getId());
            }
            if (_tmpQuestion_Test.getOrdering() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindLong(46, _tmpQuestion_Test.getOrdering());
            }
            // image and typePunctuation are strings and go through bindString, with the same null
            // test as the numbers.
            if (_tmpQuestion_Test.getImage() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpQuestion_Test.getImage());
            }
            if (_tmpQuestion_Test.getTypePunctuation() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpQuestion_Test.getTypePunctuation());
            }
            if (_tmpQuestion_Test.getModificationDate() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmpQuestion_Test.getModificationDate());
            }
            if (_tmpQuestion_Test.getDeleteDate() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmpQuestion_Test.getDeleteDate());
            }
            final LALocalizedString _tmpQuestion_Test_Name = _tmpQuestion_Test.getName();
            if (_tmpQuestion_Test_Name != null) {
              stmt.bindLong(51, _tmpQuestion_Test_Name.getId());
              if (_tmpQuestion_Test_Name.getEn() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, _tmpQuestion_Test_Name.getEn());
              }
              if (_tmpQuestion_Test_Name.getEs() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpQuestion_Test_Name.getEs());
              }
              if (_tmpQuestion_Test_Name.getPt() == null) {
                stmt.bindNull(54);
              } else {
                stmt.bindString(54, _tmpQuestion_Test_Name.getPt());
              }
            } else {
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
            final LALocalizedString _tmpQuestion_Test_Description = _tmpQuestion_Test.getDescription();
            if (_tmpQuestion_Test_Description != null) {
              stmt.bindLong(55, _tmpQuestion_Test_Description.getId());
              if (_tmpQuestion_Test_Description.getEn() == null) {
                stmt.bindNull(56);
              } else {
                stmt.bindString(56, _tmpQuestion_Test_Description.getEn());
              }
              if (_tmpQuestion_Test_Description.getEs() == null) {
                stmt.bindNull(57);
              } else {
                stmt.bindString(57, _tmpQuestion_Test_Description.getEs());
              }
              if (_tmpQuestion_Test_Description.getPt() == null) {
                stmt.bindNull(58);
              } else {
                stmt.bindString(58, _tmpQuestion_Test_Description.getPt());
              }
            } else {
              stmt.bindNull(55);
              stmt.bindNull(56);
              stmt.bindNull(57);
              stmt.bindNull(58);
            }
            final LALocalizedString _tmpQuestion_Test_Indications = _tmpQuestion_Test.getIndications();
            if (_tmpQuestion_Test_Indications != null) {
              stmt.bindLong(59, _tmpQuestion_Test_Indications.getId());
              if (_tmpQuestion_Test_Indications.getEn() == null) {
                stmt.bindNull(60);
              } else {
                stmt.bindString(60, _tmpQuestion_Test_Indications.getEn());
              }
              if (_tmpQuestion_Test_Indications.getEs() == null) {
                stmt.bindNull(61);
              } else {
                stmt.bindString(61, _tmpQuestion_Test_Indications.getEs());
              }
              if (_tmpQuestion_Test_Indications.getPt() == null) {
                stmt.bindNull(62);
              } else {
                stmt.bindString(62, _tmpQuestion_Test_Indications.getPt());
              }
            } else {
              stmt.bindNull(59);
              stmt.bindNull(60);
              stmt.bindNull(61);
              stmt.bindNull(62);
            }
            // The default reply repeats the final reply's layout, shifted by fifty. Fields 63-72
            // mirror 13-22, the reply text 73-76 mirrors 23-26, and the test text 77-80 mirrors
            // 27-30.
            final LATestReply _tmpQuestion_Test_DefaultReply = _tmpQuestion_Test.getDefaultReply();
            if (_tmpQuestion_Test_DefaultReply != null) {
              if (_tmpQuestion_Test_DefaultReply.backID == null) {
                stmt.bindNull(63);
              } else {
                stmt.bindLong(63, _tmpQuestion_Test_DefaultReply.backID);
              }
              if (_tmpQuestion_Test_DefaultReply.getId() == null) {
                stmt.bindNull(64);
              } else {
                stmt.bindLong(64, _tmpQuestion_Test_DefaultReply.getId());
              }
              if (_tmpQuestion_Test_DefaultReply.getNumSatisfaction() == null) {
                stmt.bindNull(65);
              } else {
                stmt.bindLong(65, _tmpQuestion_Test_DefaultReply.getNumSatisfaction());
              }
              if (_tmpQuestion_Test_DefaultReply.getNumInsatisfaction() == null) {
                stmt.bindNull(66);
              } else {
                stmt.bindLong(66, _tmpQuestion_Test_DefaultReply.getNumInsatisfaction());
              }
              if (_tmpQuestion_Test_DefaultReply.getPointsFrom() == null) {
                stmt.bindNull(67);
              } else {
                stmt.bindLong(67, _tmpQuestion_Test_DefaultReply.getPointsFrom());
              }
              if (_tmpQuestion_Test_DefaultReply.getPointsTo() == null) {
                stmt.bindNull(68);
              } else {
                stmt.bindLong(68, _tmpQuestion_Test_DefaultReply.getPointsTo());
              }
              if (_tmpQuestion_Test_DefaultReply.getLettersMajority() == null) {
                stmt.bindNull(69);
              } else {
                stmt.bindString(69, _tmpQuestion_Test_DefaultReply.getLettersMajority());
              }
              if (_tmpQuestion_Test_DefaultReply.getModificationDate() == null) {
                stmt.bindNull(70);
              } else {
                stmt.bindLong(70, _tmpQuestion_Test_DefaultReply.getModificationDate());
              }
              if (_tmpQuestion_Test_DefaultReply.getDeleteDate() == null) {
                stmt.bindNull(71);
              } else {
                stmt.bindLong(71, _tmpQuestion_Test_DefaultReply.getDeleteDate());
              }
              if (_tmpQuestion_Test_DefaultReply.getTestID() == null) {
                stmt.bindNull(72);
              } else {
                stmt.bindLong(72, _tmpQuestion_Test_DefaultReply.getTestID());
              }
              final LALocalizedString _tmpQuestion_Test_DefaultReply_Reply = _tmpQuestion_Test_DefaultReply.getReply();
              if (_tmpQuestion_Test_DefaultReply_Reply != null) {
                stmt.bindLong(73, _tmpQuestion_Test_DefaultReply_Reply.getId());
                if (_tmpQuestion_Test_DefaultReply_Reply.getEn() == null) {
                  stmt.bindNull(74);
                } else {
                  stmt.bindString(74, _tmpQuestion_Test_DefaultReply_Reply.getEn());
                }
                if (_tmpQuestion_Test_DefaultReply_Reply.getEs() == null) {
                  stmt.bindNull(75);
                } else {
                  stmt.bindString(75, _tmpQuestion_Test_DefaultReply_Reply.getEs());
                }
                if (_tmpQuestion_Test_DefaultReply_Reply.getPt() == null) {
                  stmt.bindNull(76);
                } else {
                  stmt.bindString(76, _tmpQuestion_Test_DefaultReply_Reply.getPt());
                }
              } else {
                stmt.bindNull(73);
                stmt.bindNull(74);
                stmt.bindNull(75);
                stmt.bindNull(76);
              }
              final LALocalizedString _tmpQuestion_Test_DefaultReply_Test = _tmpQuestion_Test_DefaultReply.getTest();
              if (_tmpQuestion_Test_DefaultReply_Test != null) {
                stmt.bindLong(77, _tmpQuestion_Test_DefaultReply_Test.getId());
                if (_tmpQuestion_Test_DefaultReply_Test.getEn() == null) {
                  stmt.bindNull(78);
                } else {
                  stmt.bindString(78, _tmpQuestion_Test_DefaultReply_Test.getEn());
                }
                if (_tmpQuestion_Test_DefaultReply_Test.getEs() == null) {
                  stmt.bindNull(79);
                } else {
                  stmt.bindString(79, _tmpQuestion_Test_DefaultReply_Test.getEs());
                }
                if (_tmpQuestion_Test_DefaultReply_Test.getPt() == null) {
                  stmt.bindNull(80);
                } else {
                  stmt.bindString(80, _tmpQuestion_Test_DefaultReply_Test.getPt());
                }
              } else {
                stmt.bindNull(77);
                stmt.bindNull(78);
                stmt.bindNull(79);
                stmt.bindNull(80);
              }
            } else {
              // No default reply: its eighteen parameters, 63-80, are cleared.
              stmt.bindNull(63);
              stmt.bindNull(64);
              stmt.bindNull(65);
              stmt.bindNull(66);
              stmt.bindNull(67);
              stmt.bindNull(68);
              stmt.bindNull(69);
              stmt.bindNull(70);
              stmt.bindNull(71);
              stmt.bindNull(72);
              stmt.bindNull(73);
              stmt.bindNull(74);
              stmt.bindNull(75);
              stmt.bindNull(76);
              stmt.bindNull(77);
              stmt.bindNull(78);
              stmt.bindNull(79);
              stmt.bindNull(80);
            }
          } else {
            // No test on the question: all thirty-seven parameters from 44 to 80 are cleared. This
            // covers the test's fields, its three texts and its whole default reply.
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
            stmt.bindNull(67);
            stmt.bindNull(68);
            stmt.bindNull(69);
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
            stmt.bindNull(73);
            stmt.bindNull(74);
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
          }
        } else {
          // No question: the forty-six parameters 35-80 are cleared. The row keeps only the
          // choice's own fields, text, final reply and reply block.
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
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
        }
      }
    };
    // Deletes match on backID only. A choice with a null backID binds NULL, and backID = NULL is
    // never true in SQL, so such a delete removes nothing and raises no error.
    this.__deletionAdapterOfLATestChoice = new EntityDeletionOrUpdateAdapter<LATestChoice>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `LATestChoice` WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATestChoice value) {
        if (value.backID == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.backID);
        }
      }
    };
    // Rewrites all eighty value columns of the row found by backID. UPDATE OR ABORT makes a
    // constraint violation abort the statement. The exception then leaves update() before
    // setTransactionSuccessful, so the transaction is rolled back.
    this.__updateAdapterOfLATestChoice = new EntityDeletionOrUpdateAdapter<LATestChoice>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `LATestChoice` SET `backID` = ?,`id` = ?,`ordering` = ?,`points` = ?,`letter` = ?,`modificationDate` = ?,`deleteDate` = ?,`testQuestionID` = ?,`choice_id` = ?,`choice_en` = ?,`choice_es` = ?,`choice_pt` = ?,`final_backID` = ?,`final_id` = ?,`final_numSatisfaction` = ?,`final_numInsatisfaction` = ?,`final_pointsFrom` = ?,`final_pointsTo` = ?,`final_lettersMajority` = ?,`final_modificationDate` = ?,`final_deleteDate` = ?,`final_testID` = ?,`final_reply_id` = ?,`final_reply_en` = ?,`final_reply_es` = ?,`final_reply_pt` = ?,`final_test_id` = ?,`final_test_en` = ?,`final_test_es` = ?,`final_test_pt` = ?,`reply_id` = ?,`reply_en` = ?,`reply_es` = ?,`reply_pt` = ?,`question_backID` = ?,`question_id` = ?,`question_ordering` = ?,`question_deleteDate` = ?,`question_testID` = ?,`question_question_id` = ?,`question_question_en` = ?,`question_question_es` = ?,`question_question_pt` = ?,`question_test_backID` = ?,`question_test_id` = ?,`question_test_ordering` = ?,`question_test_image` = ?,`question_test_typePunctuation` = ?,`question_test_modificationDate` = ?,`question_test_deleteDate` = ?,`question_test_name_id` = ?,`question_test_name_en` = ?,`question_test_name_es` = ?,`question_test_name_pt` = ?,`question_test_description_id` = ?,`question_test_description_en` = ?,`question_test_description_es` = ?,`question_test_description_pt` = ?,`question_test_indications_id` = ?,`question_test_indications_en` = ?,`question_test_indications_es` = ?,`question_test_indications_pt` = ?,`question_test_default_backID` = ?,`question_test_default_id` = ?,`question_test_default_numSatisfaction` = ?,`question_test_default_numInsatisfaction` = ?,`question_test_default_pointsFrom` = ?,`question_test_default_pointsTo` = ?,`question_test_default_lettersMajority` = ?,`question_test_default_modificationDate` = ?,`question_test_default_deleteDate` = ?,`question_test_default_testID` = ?,`question_test_default_reply_id` = ?,`question_test_default_reply_en` = ?,`question_test_default_reply_es` = ?,`question_test_default_reply_pt` = ?,`question_test_default_test_id` = ?,`question_test_default_test_en` = ?,`question_test_default_test_es` = ?,`question_test_default_test_pt` = ? WHERE `backID` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LATestChoice value) {
        // Parameters 1-80 are bound exactly as in the insertion adapter. A change to one bind
        // method must be copied to the other, or updates will put values under the wrong column
        // names.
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
        stmt.bindLong(4, value.getPoints());
        if (value.getLetter() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getLetter());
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
        if (value.getTestQuestionID() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTestQuestionID());
        }
        // Choice text at 9-12. As in the insert, the id is bound unconditionally whenever the text
        // exists.
        final LALocalizedString _tmpChoice = value.getChoice();
        if (_tmpChoice != null) {
          stmt.bindLong(9, _tmpChoice.getId());
          if (_tmpChoice.getEn() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpChoice.getEn());
          }
          if (_tmpChoice.getEs() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpChoice.getEs());
          }
          if (_tmpChoice.getPt() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpChoice.getPt());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
        }
        // Final reply at 13-30, then the reply block at 31-34, in the same order and with the same
        // null handling as the insert.
        final LATestReply _tmpFinalReply = value.getFinalReply();
        if (_tmpFinalReply != null) {
          if (_tmpFinalReply.backID == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpFinalReply.backID);
          }
          if (_tmpFinalReply.getId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindLong(14, _tmpFinalReply.getId());
          }
          if (_tmpFinalReply.getNumSatisfaction() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindLong(15, _tmpFinalReply.getNumSatisfaction());
          }
          if (_tmpFinalReply.getNumInsatisfaction() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindLong(16, _tmpFinalReply.getNumInsatisfaction());
          }
          if (_tmpFinalReply.getPointsFrom() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindLong(17, _tmpFinalReply.getPointsFrom());
          }
          if (_tmpFinalReply.getPointsTo() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindLong(18, _tmpFinalReply.getPointsTo());
          }
          if (_tmpFinalReply.getLettersMajority() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpFinalReply.getLettersMajority());
          }
          if (_tmpFinalReply.getModificationDate() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpFinalReply.getModificationDate());
          }
          if (_tmpFinalReply.getDeleteDate() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmpFinalReply.getDeleteDate());
          }
          if (_tmpFinalReply.getTestID() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpFinalReply.getTestID());
          }
          final LALocalizedString _tmpFinalReply_Reply = _tmpFinalReply.getReply();
          if (_tmpFinalReply_Reply != null) {
            stmt.bindLong(23, _tmpFinalReply_Reply.getId());
            if (_tmpFinalReply_Reply.getEn() == null) {
              stmt.bindNull(24);
            } else {
              stmt.bindString(24, _tmpFinalReply_Reply.getEn());
            }
            if (_tmpFinalReply_Reply.getEs() == null) {
              stmt.bindNull(25);
            } else {
              stmt.bindString(25, _tmpFinalReply_Reply.getEs());
            }
            if (_tmpFinalReply_Reply.getPt() == null) {
              stmt.bindNull(26);
            } else {
              stmt.bindString(26, _tmpFinalReply_Reply.getPt());
            }
          } else {
            stmt.bindNull(23);
            stmt.bindNull(24);
            stmt.bindNull(25);
            stmt.bindNull(26);
          }
          final LALocalizedString _tmpFinalReply_Test = _tmpFinalReply.getTest();
          if (_tmpFinalReply_Test != null) {
            stmt.bindLong(27, _tmpFinalReply_Test.getId());
            if (_tmpFinalReply_Test.getEn() == null) {
              stmt.bindNull(28);
            } else {
              stmt.bindString(28, _tmpFinalReply_Test.getEn());
            }
            if (_tmpFinalReply_Test.getEs() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpFinalReply_Test.getEs());
            }
            if (_tmpFinalReply_Test.getPt() == null) {
              stmt.bindNull(30);
            } else {
              stmt.bindString(30, _tmpFinalReply_Test.getPt());
            }
          } else {
            stmt.bindNull(27);
            stmt.bindNull(28);
            stmt.bindNull(29);
            stmt.bindNull(30);
          }
        } else {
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
        }
        final LALocalizedString _tmpReplyBlock = value.getReplyBlock();
        if (_tmpReplyBlock != null) {
          stmt.bindLong(31, _tmpReplyBlock.getId());
          if (_tmpReplyBlock.getEn() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpReplyBlock.getEn());
          }
          if (_tmpReplyBlock.getEs() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpReplyBlock.getEs());
          }
          if (_tmpReplyBlock.getPt() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpReplyBlock.getPt());
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Question, its test and the test's default reply at 35-80, numbered as in the insertion
        // adapter.
        final LATestQuestion _tmpQuestion = value.getQuestion();
        if (_tmpQuestion != null) {
          if (_tmpQuestion.backID == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindLong(35, _tmpQuestion.backID);
          }
          if (_tmpQuestion.getId() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindLong(36, _tmpQuestion.getId());
          }
          if (_tmpQuestion.getOrdering() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindLong(37, _tmpQuestion.getOrdering());
          }
          if (_tmpQuestion.getDeleteDate() == null) {
            stmt.bindNull(38);
          } else {
            stmt.bindLong(38, _tmpQuestion.getDeleteDate());
          }
          if (_tmpQuestion.getTestID() == null) {
            stmt.bindNull(39);
          } else {
            stmt.bindLong(39, _tmpQuestion.getTestID());
          }
          final LALocalizedString _tmpQuestion_Question = _tmpQuestion.getQuestion();
          if (_tmpQuestion_Question != null) {
            stmt.bindLong(40, _tmpQuestion_Question.getId());
            if (_tmpQuestion_Question.getEn() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpQuestion_Question.getEn());
            }
            if (_tmpQuestion_Question.getEs() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpQuestion_Question.getEs());
            }
            if (_tmpQuestion_Question.getPt() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpQuestion_Question.getPt());
            }
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
            stmt.bindNull(42);
            stmt.bindNull(43);
          }
          final LATest _tmpQuestion_Test = _tmpQuestion.getTest();
          if (_tmpQuestion_Test != null) {
            if (_tmpQuestion_Test.backID == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindLong(44, _tmpQuestion_Test.backID);
            }
            if (_tmpQuestion_Test.getId() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindLong(45, _tmpQuestion_Test.getId());
            }
            if (_tmpQuestion_Test.getOrdering() == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindLong(46, _tmpQuestion_Test.getOrdering());
            }
            if (_tmpQuestion_Test.getImage() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpQuestion_Test.getImage());
            }
            if (_tmpQuestion_Test.getTypePunctuation() == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindString(48, _tmpQuestion_Test.getTypePunctuation());
            }
            if (_tmpQuestion_Test.getModificationDate() == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmpQuestion_Test.getModificationDate());
            }
            if (_tmpQuestion_Test.getDeleteDate() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindLong(50, _tmpQuestion_Test.getDeleteDate());
            }
            final LALocalizedString _tmpQuestion_Test_Name = _tmpQuestion_Test.getName();
            if (_tmpQuestion_Test_Name != null) {
              stmt.bindLong(51, _tmpQuestion_Test_Name.getId());
              if (_tmpQuestion_Test_Name.getEn() == null) {
                stmt.bindNull(52);
              } else {
                stmt.bindString(52, _tmpQuestion_Test_Name.getEn());
              }
              if (_tmpQuestion_Test_Name.getEs() == null) {
                stmt.bindNull(53);
              } else {
                stmt.bindString(53, _tmpQuestion_Test_Name.getEs());
              }
              if (_tmpQuestion_Test_Name.getPt() == null) {
                stmt.bindNull(54);
              } else {
                stmt.bindString(54, _tmpQuestion_Test_Name.getPt());
              }
            } else {
              stmt.bindNull(51);
              stmt.bindNull(52);
              stmt.bindNull(53);
              stmt.bindNull(54);
            }
            final LALocalizedString _tmpQuestion_Test_Description = _tmpQuestion_Test.getDescription();
            if (_tmpQuestion_Test_Description != null) {
              stmt.bindLong(55, _tmpQuestion_Test_Description.getId());
              if (_tmpQuestion_Test_Description.getEn() == null) {
                stmt.bindNull(56);
              } else {
                stmt.bindString(56, _tmpQuestion_Test_Description.getEn());
              }
              if (_tmpQuestion_Test_Description.getEs() == null) {
                stmt.bindNull(57);
              } else {
                stmt.bindString(57, _tmpQuestion_Test_Description.getEs());
              }
              if (_tmpQuestion_Test_Description.getPt() == null) {
                stmt.bindNull(58);
              } else {
                stmt.bindString(58, _tmpQuestion_Test_Description.getPt());
              }
            } else {
              stmt.bindNull(55);
              stmt.bindNull(56);
              stmt.bindNull(57);
              stmt.bindNull(58);
            }
            final LALocalizedString _tmpQuestion_Test_Indications = _tmpQuestion_Test.getIndications();
            if (_tmpQuestion_Test_Indications != null) {
              stmt.bindLong(59, _tmpQuestion_Test_Indications.getId());
              if (_tmpQuestion_Test_Indications.getEn() == null) {
                stmt.bindNull(60);
              } else {
                stmt.bindString(60, _tmpQuestion_Test_Indications.getEn());
              }
              if (_tmpQuestion_Test_Indications.getEs() == null) {
                stmt.bindNull(61);
              } else {
                stmt.bindString(61, _tmpQuestion_Test_Indications.getEs());
              }
              if (_tmpQuestion_Test_Indications.getPt() == null) {
                stmt.bindNull(62);
              } else {
                stmt.bindString(62, _tmpQuestion_Test_Indications.getPt());
              }
            } else {
              stmt.bindNull(59);
              stmt.bindNull(60);
              stmt.bindNull(61);
              stmt.bindNull(62);
            }
            final LATestReply _tmpQuestion_Test_DefaultReply = _tmpQuestion_Test.getDefaultReply();
            if (_tmpQuestion_Test_DefaultReply != null) {
              if (_tmpQuestion_Test_DefaultReply.backID == null) {
                stmt.bindNull(63);
              } else {
                stmt.bindLong(63, _tmpQuestion_Test_DefaultReply.backID);
              }
              if (_tmpQuestion_Test_DefaultReply.getId() == null) {
                stmt.bindNull(64);
              } else {
                stmt.bindLong(64, _tmpQuestion_Test_DefaultReply.getId());
              }
              if (_tmpQuestion_Test_DefaultReply.getNumSatisfaction() == null) {
                stmt.bindNull(65);
              } else {
                stmt.bindLong(65, _tmpQuestion_Test_DefaultReply.getNumSatisfaction());
              }
              if (_tmpQuestion_Test_DefaultReply.getNumInsatisfaction() == null) {
                stmt.bindNull(66);
              } else {
                stmt.bindLong(66, _tmpQuestion_Test_DefaultReply.getNumInsatisfaction());
              }
              if (_tmpQuestion_Test_DefaultReply.getPointsFrom() == null) {
                stmt.bindNull(67);
              } else {
                stmt.bindLong(67, _tmpQuestion_Test_DefaultReply.getPointsFrom());
              }
              if (_tmpQuestion_Test_DefaultReply.getPointsTo() == null) {
                stmt.bindNull(68);
              } else {
                stmt.bindLong(68, _tmpQuestion_Test_DefaultReply.getPointsTo());
              }
              if (_tmpQuestion_Test_DefaultReply.getLettersMajority() == null) {
                stmt.bindNull(69);
              } else {
                stmt.bindString(69, _tmpQuestion_Test_DefaultReply.getLettersMajority());
              }
              if (_tmpQuestion_Test_DefaultReply.getModificationDate() == null) {
                stmt.bindNull(70);
              } else {
                stmt.bindLong(70, _tmpQuestion_Test_DefaultReply.getModificationDate());
              }
              if (_tmpQuestion_Test_DefaultReply.getDeleteDate() == null) {
                stmt.bindNull(71);
              } else {
                stmt.bindLong(71, _tmpQuestion_Test_DefaultReply.getDeleteDate());
              }
              if (_tmpQuestion_Test_DefaultReply.getTestID() == null) {
                stmt.bindNull(72);
              } else {
                stmt.bindLong(72, _tmpQuestion_Test_DefaultReply.getTestID());
              }
              final LALocalizedString _tmpQuestion_Test_DefaultReply_Reply = _tmpQuestion_Test_DefaultReply.getReply();
              if (_tmpQuestion_Test_DefaultReply_Reply != null) {
                stmt.bindLong(73, _tmpQuestion_Test_DefaultReply_Reply.getId());
                if (_tmpQuestion_Test_DefaultReply_Reply.getEn() == null) {
                  stmt.bindNull(74);
                } else {
                  stmt.bindString(74, _tmpQuestion_Test_DefaultReply_Reply.getEn());
                }
                if (_tmpQuestion_Test_DefaultReply_Reply.getEs() == null) {
                  stmt.bindNull(75);
                } else {
                  stmt.bindString(75, _tmpQuestion_Test_DefaultReply_Reply.getEs());
                }
                if (_tmpQuestion_Test_DefaultReply_Reply.getPt() == null) {
                  stmt.bindNull(76);
                } else {
                  stmt.bindString(76, _tmpQuestion_Test_DefaultReply_Reply.getPt());
                }
              } else {
                stmt.bindNull(73);
                stmt.bindNull(74);
                stmt.bindNull(75);
                stmt.bindNull(76);
              }
              final LALocalizedString _tmpQuestion_Test_DefaultReply_Test = _tmpQuestion_Test_DefaultReply.getTest();
              if (_tmpQuestion_Test_DefaultReply_Test != null) {
                stmt.bindLong(77, _tmpQuestion_Test_DefaultReply_Test.getId());
                if (_tmpQuestion_Test_DefaultReply_Test.getEn() == null) {
                  stmt.bindNull(78);
                } else {
                  stmt.bindString(78, _tmpQuestion_Test_DefaultReply_Test.getEn());
                }
                if (_tmpQuestion_Test_DefaultReply_Test.getEs() == null) {
                  stmt.bindNull(79);
                } else {
                  stmt.bindString(79, _tmpQuestion_Test_DefaultReply_Test.getEs());
                }
                if (_tmpQuestion_Test_DefaultReply_Test.getPt() == null) {
                  stmt.bindNull(80);
                } else {
                  stmt.bindString(80, _tmpQuestion_Test_DefaultReply_Test.getPt());
                }
              } else {
                stmt.bindNull(77);
                stmt.bindNull(78);
                stmt.bindNull(79);
                stmt.bindNull(80);
              }
            } else {
              stmt.bindNull(63);
              stmt.bindNull(64);
              stmt.bindNull(65);
              stmt.bindNull(66);
              stmt.bindNull(67);
              stmt.bindNull(68);
              stmt.bindNull(69);
              stmt.bindNull(70);
              stmt.bindNull(71);
              stmt.bindNull(72);
              stmt.bindNull(73);
              stmt.bindNull(74);
              stmt.bindNull(75);
              stmt.bindNull(76);
              stmt.bindNull(77);
              stmt.bindNull(78);
              stmt.bindNull(79);
              stmt.bindNull(80);
            }
          } else {
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
            stmt.bindNull(65);
            stmt.bindNull(66);
            stmt.bindNull(67);
            stmt.bindNull(68);
            stmt.bindNull(69);
            stmt.bindNull(70);
            stmt.bindNull(71);
            stmt.bindNull(72);
            stmt.bindNull(73);
            stmt.bindNull(74);
            stmt.bindNull(75);
            stmt.bindNull(76);
            stmt.bindNull(77);
            stmt.bindNull(78);
            stmt.bindNull(79);
            stmt.bindNull(80);
          }
        } else {
          // With no question, 35-80 are set to NULL. An update that removes the question therefore
          // also erases every stored value of its test and default reply.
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
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
          stmt.bindNull(65);
          stmt.bindNull(66);
          stmt.bindNull(67);
          stmt.bindNull(68);
          stmt.bindNull(69);
          stmt.bindNull(70);
          stmt.bindNull(71);
          stmt.bindNull(72);
          stmt.bindNull(73);
          stmt.bindNull(74);
          stmt.bindNull(75);
          stmt.bindNull(76);
          stmt.bindNull(77);
          stmt.bindNull(78);
          stmt.bindNull(79);
          stmt.bindNull(80);
        }
        // Parameter 81 feeds the WHERE clause from the same backID as parameter 1. The row is
        // found by its current key, and the key is rewritten unchanged. A null backID matches no
        // row, so the update changes nothing.
        if (value.backID == null) {
          stmt.bindNull(81);
        } else {
          stmt.bindLong(81, value.backID);
        }
      }
    };
  }

  /**
   * All entities share one transaction. If the adapter throws on any of them,
   * setTransactionSuccessful is skipped and endTransaction in the finally block rolls back those
   * already written, so the call stores all or none. When one array holds two entities with the
   * same key, the later one is what stays stored, because each REPLACE overwrites the row before
   * it.
   */
  @Override
  public void insert(final LATestChoice... entities) {
    // If the caller already has a transaction open, this one nests inside it. The rows commit only
    // with the outer transaction, and a failure here makes the outer one roll back as well.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATestChoice.insert(entities);
      // Marked successful only after every entity was written. Reaching endTransaction without
      // this mark rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same transaction handling for one entity. A key conflict is settled inside the statement by
   * REPLACE, so it does not throw and the transaction commits.
   */
  @Override
  public void insert(final LATestChoice entities) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfLATestChoice.insert(entities);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the backID delete in a transaction. The count of removed rows returned by handle is
   * discarded, so deleting a choice that is not stored looks the same to the caller as a real
   * delete.
   */
  @Override
  public void delete(final LATestChoice entity) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfLATestChoice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Runs the update in a transaction. handle's matched-row count is discarded, so updating a
   * choice with no stored row changes nothing and returns normally; it does not insert the choice.
   */
  @Override
  public void update(final LATestChoice entity) {
    __db.beginTransaction();
    try {
      __updateAdapterOfLATestChoice.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * LiveData over every row of the table. The SQL has no ORDER BY, so the list comes in whatever
   * order SQLite yields. The statement is acquired once here and reused by every recomputation
   * until the computable is finalized.
   */
  @Override
  public LiveData<List<LATestChoice>> getAll() {
    final String _sql = "SELECT * FROM LATestChoice";
    // A pooled statement with no arguments. It goes back to the pool in finalize rather than after
    // each query, because the same statement runs again on every invalidation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // ComputableLiveData runs compute on the database's query executor, not the main thread. It
    // does so when the LiveData becomes active and again after each invalidate().
    return new ComputableLiveData<List<LATestChoice>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATestChoice> compute() {
        // The observer is created and registered on the first computation only. It is added as a
        // weak observer, so the invalidation tracker does not keep this LiveData alive once
        // nothing else refers to it.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATestChoice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              // Any write to LATestChoice through this database, from this DAO or elsewhere, marks
              // the result stale and queues a new computation.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each computation queries outside a transaction and sees the table as it is at that
        // moment.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Sized to the cursor's row count before reading. An empty table yields an empty list,
          // never null.
          final List<LATestChoice> _result = new ArrayList<LATestChoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATestChoice _item;
            _item = __readLATestChoice(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally, so a failure while reading a row does not leak the cursor.
          _cursor.close();
        }
      }

      // Hands the pooled statement back only when this computable is garbage collected, since the
      // statement outlives each single query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Same LiveData mechanism as getAll, restricted to a set of backIDs. Example: for {3, 7, 9} the
   * SQL becomes SELECT * FROM LATestChoice WHERE backID IN (?,?,?), with 3, 7 and 9 bound at
   * indexes 1, 2 and 3. A repeated id does not repeat rows, because IN only tests membership. Rows
   * come in SQLite's order, not the array's. A null array throws NullPointerException when its
   * length is read.
   */
  @Override
  public LiveData<List<LATestChoice>> loadAllLATestChoiceByIds(final int[] backIDs) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM LATestChoice WHERE backID IN (");
    final int _inputSize = backIDs.length;
    // Writes one placeholder per id, comma separated. An empty array writes none and leaves the
    // parentheses empty. The same _inputSize sizes the statement below, so placeholder count and
    // argument count always agree.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _inputSize + 0);
    int _argIndex = 1;
    // Ids are bound here, at call time, from index 1 upward. compute never reads backIDs again, so
    // changing the array after this call does not change what the LiveData queries.
    for (int _item : backIDs) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // Recomputes when LATestChoice changes, like getAll. A row inserted later with one of the
    // listed ids appears on the next computation.
    return new ComputableLiveData<List<LATestChoice>>(__db.getQueryExecutor()) {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<LATestChoice> compute() {
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("LATestChoice") {
            @Override
            public void onInvalidated(Set<String> tables) {
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // Each computation reruns the statement with the ids bound above.
        final Cursor _cursor = __db.query(_statement);
        try {
          final List<LATestChoice> _result = new ArrayList<LATestChoice>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LATestChoice _item_1;
            _item_1 = __readLATestChoice(_cursor);
            _result.add(_item_1);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the statement, and with it the bound ids, once this computable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Runs the caller's query once, synchronously on the calling thread, with no transaction and no
   * change tracking. Only the first row is mapped; later rows are ignored. Because the query comes
   * from the caller, it may select only some columns, which is why __readLATestChoice checks every
   * column index for -1.
   */
  @Override
  public LATestChoice getFromID(final SimpleSQLiteQuery query) {
    final Cursor _cursor = __db.query(query);
    try {
      // moveToFirst is false on an empty result, the only case that returns null here.
      if(_cursor.moveToFirst()) {
        final LATestChoice _result;
        _result = __readLATestChoice(_cursor);
        return _result;
      } else {
        return null;
      }
    } finally {
      // Closed on both paths, the null one included.
      _cursor.close();
    }
  }

  /**
   * Builds one LATestChoice from the cursor's current row without moving the cursor. Columns are
   * found by name, so the result does not depend on column order. A column the query left out has
   * index -1 and is skipped or defaulted below. Nested objects are built first, innermost first,
   * and attached to the choice at the end.
   */
  private LATestChoice __readLATestChoice(Cursor cursor) {
    // All eighty column indexes are looked up on every call, because this method receives only the
    // cursor. getColumnIndex returns -1 for a name the result does not contain.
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
    final int _cursorIndexOfReplyId = cursor.getColumnIndex("reply_id");
    final int _cursorIndexOfReplyEn = cursor.getColumnIndex("reply_en");
    final int _cursorIndexOfReplyEs = cursor.getColumnIndex("reply_es");
    final int _cursorIndexOfReplyPt = cursor.getColumnIndex("reply_pt");
    final int _cursorIndexOfBackIDQuestion = cursor.getColumnIndex("question_backID");
    final int _cursorIndexOfIdQuestion = cursor.getColumnIndex("question_id");
    final int _cursorIndexOfOrderingQuestion = cursor.getColumnIndex("question_ordering");
    final int _cursorIndexOfDeleteDateQuestion = cursor.getColumnIndex("question_deleteDate");
    final int _cursorIndexOfTestIDQuestion = cursor.getColumnIndex("question_testID");
    final int _cursorIndexOfQuestionIdQuestion = cursor.getColumnIndex("question_question_id");
    final int _cursorIndexOfQuestionEnQuestion = cursor.getColumnIndex("question_question_en");
    final int _cursorIndexOfQuestionEsQuestion = cursor.getColumnIndex("question_question_es");
    final int _cursorIndexOfQuestionPtQuestion = cursor.getColumnIndex("question_question_pt");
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
    // _result is created only after every nested object exists. Each nested value is final and
    // assigned once, in one branch of its if.
    final LATestChoice _result;
    final LALocalizedString _tmpChoice;
    // The choice text exists when at least one of its four columns is present and not NULL; when
    // all four are absent or NULL, it is null. Example: choice_id 12 with the three text columns
    // NULL still gives an object, with id 12 and three null strings.
    if (!((_cursorIndexOfChoiceId == -1 || cursor.isNull(_cursorIndexOfChoiceId)) && (_cursorIndexOfChoiceEn == -1 || cursor.isNull(_cursorIndexOfChoiceEn)) && (_cursorIndexOfChoiceEs == -1 || cursor.isNull(_cursorIndexOfChoiceEs)) && (_cursorIndexOfChoicePt == -1 || cursor.isNull(_cursorIndexOfChoicePt)))) {
      final int _tmpChoice_id;
      // An absent id column gives 0, the same value a stored id of 0 reads back as, so the two
      // cases look alike afterwards.
      if (_cursorIndexOfChoiceId == -1) {
        _tmpChoice_id = 0;
      } else {
        _tmpChoice_id = cursor.getInt(_cursorIndexOfChoiceId);
      }
      final String _tmpChoice_en;
      // Text columns are read with getString and no isNull test, unlike the Integer and Long
      // fields further down, whose boxed types need the test to keep NULL apart from 0.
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
      // Constructor arguments are id, en, es, pt, the same order in which the adapters bind these
      // four columns.
      _tmpChoice = new LALocalizedString(_tmpChoice_id,_tmpChoice_en,_tmpChoice_es,_tmpChoice_pt);
    }  else  {
      _tmpChoice = null;
    }
    final LATestReply _tmpFinalReply;
    // The final reply exists when any of its eighteen columns, 13-30 with the nested texts
    // included, holds a value. Example: a row whose reply fields are all NULL but whose
    // final_reply_en holds text still gives a LATestReply, with its fields unset and only that
    // reply text filled.
    if (!((_cursorIndexOfBackIDFinal == -1 || cursor.isNull(_cursorIndexOfBackIDFinal)) && (_cursorIndexOfIdFinal == -1 || cursor.isNull(_cursorIndexOfIdFinal)) && (_cursorIndexOfNumSatisfactionFinal == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionFinal)) && (_cursorIndexOfNumInsatisfactionFinal == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionFinal)) && (_cursorIndexOfPointsFromFinal == -1 || cursor.isNull(_cursorIndexOfPointsFromFinal)) && (_cursorIndexOfPointsToFinal == -1 || cursor.isNull(_cursorIndexOfPointsToFinal)) && (_cursorIndexOfLettersMajorityFinal == -1 || cursor.isNull(_cursorIndexOfLettersMajorityFinal)) && (_cursorIndexOfModificationDateFinal == -1 || cursor.isNull(_cursorIndexOfModificationDateFinal)) && (_cursorIndexOfDeleteDateFinal == -1 || cursor.isNull(_cursorIndexOfDeleteDateFinal)) && (_cursorIndexOfTestIDFinal == -1 || cursor.isNull(_cursorIndexOfTestIDFinal)) && (_cursorIndexOfReplyIdFinal == -1 || cursor.isNull(_cursorIndexOfReplyIdFinal)) && (_cursorIndexOfReplyEnFinal == -1 || cursor.isNull(_cursorIndexOfReplyEnFinal)) && (_cursorIndexOfReplyEsFinal == -1 || cursor.isNull(_cursorIndexOfReplyEsFinal)) && (_cursorIndexOfReplyPtFinal == -1 || cursor.isNull(_cursorIndexOfReplyPtFinal)) && (_cursorIndexOfTestIdFinal == -1 || cursor.isNull(_cursorIndexOfTestIdFinal)) && (_cursorIndexOfTestEnFinal == -1 || cursor.isNull(_cursorIndexOfTestEnFinal)) && (_cursorIndexOfTestEsFinal == -1 || cursor.isNull(_cursorIndexOfTestEsFinal)) && (_cursorIndexOfTestPtFinal == -1 || cursor.isNull(_cursorIndexOfTestPtFinal)))) {
      final LALocalizedString _tmpFinalReply_Reply;
      // The reply's own text and its test text are decided separately; each is null unless one of
      // its four columns holds a value.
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
      // The reply is created empty and filled field by field. A column absent from the query is
      // not written at all, so that field keeps whatever value the LATestReply constructor gave it
      // rather than being set to null.
      _tmpFinalReply = new LATestReply();
      // backID is a public field and is assigned directly; every other field goes through its
      // setter.
      if (_cursorIndexOfBackIDFinal != -1) {
        if (cursor.isNull(_cursorIndexOfBackIDFinal)) {
          _tmpFinalReply.backID = null;
        } else {
          _tmpFinalReply.backID = cursor.getInt(_cursorIndexOfBackIDFinal);
        }
      }
      if (_cursorIndexOfIdFinal != -1) {
        // Numeric columns are tested with isNull first and read into a boxed Integer, so a stored
        // NULL stays null and is not turned into 0.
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
      // lettersMajority is a string and is taken from getString as it comes, with no isNull
      // branch.
      if (_cursorIndexOfLettersMajorityFinal != -1) {
        _tmpFinalReply.setLettersMajority(cursor.getString(_cursorIndexOfLettersMajorityFinal));
      }
      if (_cursorIndexOfModificationDateFinal != -1) {
        // Dates are read with getLong into a Long, the same long values the adapters bind, and
        // NULL is kept as null.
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
      // The two texts are attached last. Each may be null whether or not the reply's own fields
      // hold values.
      _tmpFinalReply.setReply(_tmpFinalReply_Reply);
      _tmpFinalReply.setTest(_tmpFinalReply_Test);
    }  else  {
      _tmpFinalReply = null;
    }
    final LALocalizedString _tmpReplyBlock;
    // The reply block reads the reply_ columns, not the final_reply_ ones, and is decided
    // independently of the final reply. A choice can come back with either, both or neither.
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
    // The question exists when any of its forty-six columns, 35-80, holds a value, including those
    // of its test and the test's default reply. Example: a row with only question_test_name_en set
    // still gives a LATestQuestion. Its own fields stay unset, and its test carries just that
    // name.
    if (!((_cursorIndexOfBackIDQuestion == -1 || cursor.isNull(_cursorIndexOfBackIDQuestion)) && (_cursorIndexOfIdQuestion == -1 || cursor.isNull(_cursorIndexOfIdQuestion)) && (_cursorIndexOfOrderingQuestion == -1 || cursor.isNull(_cursorIndexOfOrderingQuestion)) && (_cursorIndexOfDeleteDateQuestion == -1 || cursor.isNull(_cursorIndexOfDeleteDateQuestion)) && (_cursorIndexOfTestIDQuestion == -1 || cursor.isNull(_cursorIndexOfTestIDQuestion)) && (_cursorIndexOfQuestionIdQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionIdQuestion)) && (_cursorIndexOfQuestionEnQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionEnQuestion)) && (_cursorIndexOfQuestionEsQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionEsQuestion)) && (_cursorIndexOfQuestionPtQuestion == -1 || cursor.isNull(_cursorIndexOfQuestionPtQuestion)) && (_cursorIndexOfBackIDQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDQuestionTest)) && (_cursorIndexOfIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdQuestionTest)) && (_cursorIndexOfOrderingQuestionTest == -1 || cursor.isNull(_cursorIndexOfOrderingQuestionTest)) && (_cursorIndexOfImageQuestionTest == -1 || cursor.isNull(_cursorIndexOfImageQuestionTest)) && (_cursorIndexOfTypePunctuationQuestionTest == -1 || cursor.isNull(_cursorIndexOfTypePunctuationQuestionTest)) && (_cursorIndexOfModificationDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateQuestionTest)) && (_cursorIndexOfDeleteDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateQuestionTest)) && (_cursorIndexOfNameIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameIdQuestionTest)) && (_cursorIndexOfNameEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEnQuestionTest)) && (_cursorIndexOfNameEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEsQuestionTest)) && (_cursorIndexOfNamePtQuestionTest == -1 || cursor.isNull(_cursorIndexOfNamePtQuestionTest)) && (_cursorIndexOfDescriptionIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdQuestionTest)) && (_cursorIndexOfDescriptionEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnQuestionTest)) && (_cursorIndexOfDescriptionEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsQuestionTest)) && (_cursorIndexOfDescriptionPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtQuestionTest)) && (_cursorIndexOfIndicationsIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdQuestionTest)) && (_cursorIndexOfIndicationsEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnQuestionTest)) && (_cursorIndexOfIndicationsEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsQuestionTest)) && (_cursorIndexOfIndicationsPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtQuestionTest)) && (_cursorIndexOfBackIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyQuestionTest)) && (_cursorIndexOfIdReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdReplyQuestionTest)) && (_cursorIndexOfNumSatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyQuestionTest)) && (_cursorIndexOfNumInsatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyQuestionTest)) && (_cursorIndexOfPointsFromReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyQuestionTest)) && (_cursorIndexOfPointsToReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyQuestionTest)) && (_cursorIndexOfLettersMajorityReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyQuestionTest)) && (_cursorIndexOfModificationDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyQuestionTest)) && (_cursorIndexOfDeleteDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyQuestionTest)) && (_cursorIndexOfTestIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyQuestionTest)) && (_cursorIndexOfReplyReplyIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyIdQuestionTest)) && (_cursorIndexOfReplyReplyEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEnQuestionTest)) && (_cursorIndexOfReplyReplyEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEsQuestionTest)) && (_cursorIndexOfReplyReplyPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyPtQuestionTest)) && (_cursorIndexOfReplyTestIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestIdQuestionTest)) && (_cursorIndexOfReplyTestEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEnQuestionTest)) && (_cursorIndexOfReplyTestEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEsQuestionTest)) && (_cursorIndexOfReplyTestPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestPtQuestionTest)))) {
      final LALocalizedString _tmpQuestion_Question;
      // Question text, built from the question_question_ columns under the same rule as the choice
      // text.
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
      // The test covers columns 44-80: the question's condition without the question's own fields
      // and text. A question can therefore come back with its own values but no test.
      if (!((_cursorIndexOfBackIDQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDQuestionTest)) && (_cursorIndexOfIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdQuestionTest)) && (_cursorIndexOfOrderingQuestionTest == -1 || cursor.isNull(_cursorIndexOfOrderingQuestionTest)) && (_cursorIndexOfImageQuestionTest == -1 || cursor.isNull(_cursorIndexOfImageQuestionTest)) && (_cursorIndexOfTypePunctuationQuestionTest == -1 || cursor.isNull(_cursorIndexOfTypePunctuationQuestionTest)) && (_cursorIndexOfModificationDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateQuestionTest)) && (_cursorIndexOfDeleteDateQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateQuestionTest)) && (_cursorIndexOfNameIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameIdQuestionTest)) && (_cursorIndexOfNameEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEnQuestionTest)) && (_cursorIndexOfNameEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfNameEsQuestionTest)) && (_cursorIndexOfNamePtQuestionTest == -1 || cursor.isNull(_cursorIndexOfNamePtQuestionTest)) && (_cursorIndexOfDescriptionIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionIdQuestionTest)) && (_cursorIndexOfDescriptionEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEnQuestionTest)) && (_cursorIndexOfDescriptionEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionEsQuestionTest)) && (_cursorIndexOfDescriptionPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfDescriptionPtQuestionTest)) && (_cursorIndexOfIndicationsIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsIdQuestionTest)) && (_cursorIndexOfIndicationsEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEnQuestionTest)) && (_cursorIndexOfIndicationsEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsEsQuestionTest)) && (_cursorIndexOfIndicationsPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfIndicationsPtQuestionTest)) && (_cursorIndexOfBackIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfBackIDReplyQuestionTest)) && (_cursorIndexOfIdReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfIdReplyQuestionTest)) && (_cursorIndexOfNumSatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumSatisfactionReplyQuestionTest)) && (_cursorIndexOfNumInsatisfactionReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfNumInsatisfactionReplyQuestionTest)) && (_cursorIndexOfPointsFromReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsFromReplyQuestionTest)) && (_cursorIndexOfPointsToReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfPointsToReplyQuestionTest)) && (_cursorIndexOfLettersMajorityReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfLettersMajorityReplyQuestionTest)) && (_cursorIndexOfModificationDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfModificationDateReplyQuestionTest)) && (_cursorIndexOfDeleteDateReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfDeleteDateReplyQuestionTest)) && (_cursorIndexOfTestIDReplyQuestionTest == -1 || cursor.isNull(_cursorIndexOfTestIDReplyQuestionTest)) && (_cursorIndexOfReplyReplyIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyIdQuestionTest)) && (_cursorIndexOfReplyReplyEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEnQuestionTest)) && (_cursorIndexOfReplyReplyEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyEsQuestionTest)) && (_cursorIndexOfReplyReplyPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyReplyPtQuestionTest)) && (_cursorIndexOfReplyTestIdQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestIdQuestionTest)) && (_cursorIndexOfReplyTestEnQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEnQuestionTest)) && (_cursorIndexOfReplyTestEsQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestEsQuestionTest)) && (_cursorIndexOfReplyTestPtQuestionTest == -1 || cursor.isNull(_cursorIndexOfReplyTestPtQuestionTest)))) {
        final LALocalizedString _tmpQuestion_Test_Name;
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
        // The default reply mirrors the final reply above. It reads question_test_default_ columns
        // in place of final_ ones, with the same eighteen-column test and the same two nested
        // texts.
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
          // Filled in the same order as the final reply: backID directly, then the setters, then
          // the two texts.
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
        // The test is filled once its three texts and its default reply are ready. All four are
        // set on it even when null.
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
        // image and typePunctuation are strings and are passed from getString without an isNull
        // test.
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
      // The question itself is created only now, after its text and test. It is filled like the
      // other objects: backID directly, the rest through setters, each skipped when its column is
      // absent.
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
      // setTest is called only when a test was read. With all test columns absent or NULL, the
      // call is skipped and the question keeps the test value its constructor gave it. The
      // question text above, by contrast, is set even when null.
      if (_tmpQuestion_Test != null) {
        _tmpQuestion.setTest(_tmpQuestion_Test);
      }
    }  else  {
      _tmpQuestion = null;
    }
    // The choice is created last, once every nested object is ready.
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
    // Points is read with getInt and no isNull test, matching the adapters, neither of which ever
    // binds NULL to this column.
    if (_cursorIndexOfPoints != -1) {
      _result.setPoints(cursor.getInt(_cursorIndexOfPoints));
    }
    // letter is a string and comes straight from getString.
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
    // testQuestionID is its own column, read independently of question_id. This reader does not
    // compare the two.
    if (_cursorIndexOfTestQuestionID != -1) {
      final Integer _tmp_28;
      if (cursor.isNull(_cursorIndexOfTestQuestionID)) {
        _tmp_28 = null;
      } else {
        _tmp_28 = cursor.getInt(_cursorIndexOfTestQuestionID);
      }
      _result.setTestQuestionID(_tmp_28);
    }
    // All four nested values are set even when null, so a missing text, reply or question is
    // stored on the choice as null.
    _result.setChoice(_tmpChoice);
    _result.setFinalReply(_tmpFinalReply);
    _result.setReplyBlock(_tmpReplyBlock);
    _result.setQuestion(_tmpQuestion);
    // The cursor is left on the same row; moving to the next one is up to the caller, as the loops
    // in getAll and loadAllLATestChoiceByIds do.
    return _result;
  }
}
