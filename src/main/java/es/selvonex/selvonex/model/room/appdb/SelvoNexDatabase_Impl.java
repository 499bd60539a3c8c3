/*
 * Implements the Room database declared by SelvoNexDatabase: it builds the SQLite open helper, and
 * the helper's callback creates, drops and, after migrations, checks 33 entity tables plus Room's
 * room_master_table at schema version 8. The same 33 table names recur in createAllTables,
 * dropAllTables, validateMigration, createInvalidationTracker and clearAllTables, so adding,
 * renaming or removing a table means changing all five places together. onOpen stores the opened
 * connection and starts the invalidation tracker before the registered callbacks run. Each of the
 * 26 DAO getters builds its DAO on first use, passing this database, and caches it in a volatile
 * field under double-checked locking on this instance. clearAllTables empties every entity table
 * in one transaction, then checkpoints the write-ahead log and vacuums the file.
 */
package es.selvonex.selvonex.model.room.appdb;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import es.selvonex.selvonex.model.room.daos.LALocalizedStringDao;
import es.selvonex.selvonex.model.room.daos.LALocalizedStringDao_Impl;
import es.selvonex.selvonex.model.room.daos.blog.LABlogPostDao;
import es.selvonex.selvonex.model.room.daos.blog.LABlogPostDao_Impl;
import es.selvonex.selvonex.model.room.daos.common.LAFilterDao;
import es.selvonex.selvonex.model.room.daos.common.LAFilterDao_Impl;
import es.selvonex.selvonex.model.room.daos.common.LAHistoricItemDao;
import es.selvonex.selvonex.model.room.daos.common.LAHistoricItemDao_Impl;
import es.selvonex.selvonex.model.room.daos.common.LAModelDao;
import es.selvonex.selvonex.model.room.daos.common.LAModelDao_Impl;
import es.selvonex.selvonex.model.room.daos.common.LANoticeDao;
import es.selvonex.selvonex.model.room.daos.common.LANoticeDao_Impl;
import es.selvonex.selvonex.model.room.daos.common.LASymptomDao;
import es.selvonex.selvonex.model.room.daos.common.LASymptomDao_Impl;
import es.selvonex.selvonex.model.room.daos.consultation.LAChoiceDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAChoiceDao_Impl;
import es.selvonex.selvonex.model.room.daos.consultation.LAQuestionDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAQuestionDao_Impl;
import es.selvonex.selvonex.model.room.daos.consultation.LAReplyDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAReplyDao_Impl;
import es.selvonex.selvonex.model.room.daos.consultation.LAScopeDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAScopeDao_Impl;
import es.selvonex.selvonex.model.room.daos.consultation.LAThemeDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAThemeDao_Impl;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanChoicesReplyDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanChoicesReplyDao_Impl;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanDao_Impl;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanReplyDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanReplyDao_Impl;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseBlockDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseBlockDao_Impl;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseDao_Impl;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoDao_Impl;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoWatchedDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoWatchedDao_Impl;
import es.selvonex.selvonex.model.room.daos.plus.LPPushUserDao;
import es.selvonex.selvonex.model.room.daos.plus.LPPushUserDao_Impl;
import es.selvonex.selvonex.model.room.daos.services.LAServiceProviderDao;
import es.selvonex.selvonex.model.room.daos.services.LAServiceProviderDao_Impl;
import es.selvonex.selvonex.model.room.daos.test.LATestChoiceDao;
import es.selvonex.selvonex.model.room.daos.test.LATestChoiceDao_Impl;
import es.selvonex.selvonex.model.room.daos.test.LATestDao;
import es.selvonex.selvonex.model.room.daos.test.LATestDao_Impl;
import es.selvonex.selvonex.model.room.daos.test.LATestQuestionDao;
import es.selvonex.selvonex.model.room.daos.test.LATestQuestionDao_Impl;
import es.selvonex.selvonex.model.room.daos.test.LATestReplyDao;
import es.selvonex.selvonex.model.room.daos.test.LATestReplyDao_Impl;
import es.selvonex.selvonex.model.room.daos.validation.LAValidatorFormDao;
import es.selvonex.selvonex.model.room.daos.validation.LAValidatorFormDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Concrete subclass of SelvoNexDatabase that Room's builder finds by adding _Impl to the abstract
 * class name. It supplies the open helper, the invalidation tracker, table clearing and one getter
 * per DAO. The annotation silences unchecked and deprecation warnings raised by the library calls
 * below, such as the loops over mCallbacks; it changes nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelvoNexDatabase_Impl extends SelvoNexDatabase {
  // Cache for modelDao(); null until its first call. volatile makes a value written inside the
  // synchronized block visible to threads that read it on the unlocked fast path, so no thread can
  // see a reference to a half-built DAO.
  private volatile LAModelDao _lAModelDao;

  // Cache for blogDao(); follows the same lazy, volatile pattern as every DAO field here, and each
  // field is written by exactly one getter.
  private volatile LABlogPostDao _lABlogPostDao;

  // Cache for testDao(); set once and never reset, not even by clearAllTables, which deletes rows
  // but leaves DAO objects in place.
  private volatile LATestDao _lATestDao;

  // Cache for testQuestionDao(); written only while holding the lock on this database instance.
  private volatile LATestQuestionDao _lATestQuestionDao;

  // Cache for testChoiceDao(); stays null if that getter is never called, so no DAO object is
  // built for unused tables.
  private volatile LATestChoiceDao _lATestChoiceDao;

  // Cache for testReplyDao(); one instance per database object, shared by every thread that calls
  // the getter.
  private volatile LATestReplyDao _lATestReplyDao;

  // Cache for customPlanDao(); null until first requested.
  private volatile LACustomPlanDao _lACustomPlanDao;

  // Cache for customPlanReplyDao(); filled lazily under the instance lock.
  private volatile LACustomPlanReplyDao _lACustomPlanReplyDao;

  // Cache for customPlanChoicesReplyDao(); read without locking once non-null.
  private volatile LACustomPlanChoicesReplyDao _lACustomPlanChoicesReplyDao;

  // Cache for scopeDao(); written at most once for the life of this object.
  private volatile LAScopeDao _lAScopeDao;

  // Cache for themeDao(); volatile so the unlocked read in the getter sees the fully constructed
  // DAO.
  private volatile LAThemeDao _lAThemeDao;

  // Cache for questionDao(); null until first use.
  private volatile LAQuestionDao _lAQuestionDao;

  // Cache for choiceDao(); built on demand and kept afterwards.
  private volatile LAChoiceDao _lAChoiceDao;

  // Cache for replyDao(); shared by all callers after its first creation.
  private volatile LAReplyDao _lAReplyDao;

  // Cache for filterDao(); created under the same monitor as the other DAO fields.
  private volatile LAFilterDao _lAFilterDao;

  // Cache for noticeDao(); null until the getter runs once.
  private volatile LANoticeDao _lANoticeDao;

  // Cache for validatorFormDao(); lazily created and then reused.
  private volatile LAValidatorFormDao _lAValidatorFormDao;

  // Cache for historicItemDao(); once set, the getter returns it without synchronizing.
  private volatile LAHistoricItemDao _lAHistoricItemDao;

  // Cache for lpPushDao(); the getter name differs from the field and type names, so search for
  // lpPushDao when tracing callers.
  private volatile LPPushUserDao _lPPushUserDao;

  // Cache for lpCourseDao(); null until first requested.
  private volatile LPCourseDao _lPCourseDao;

  // Cache for lpCourseBlockDao(); written at most once per database instance.
  private volatile LPCourseBlockDao _lPCourseBlockDao;

  // Cache for lpCourseVideoDao(); lazily filled under the instance lock.
  private volatile LPCourseVideoDao _lPCourseVideoDao;

  // Cache for lpCourseVideoWatchedDao(); reused by every later call.
  private volatile LPCourseVideoWatchedDao _lPCourseVideoWatchedDao;

  // Cache for localizedStringDao(); volatile for safe publication to the unlocked fast path.
  private volatile LALocalizedStringDao _lALocalizedStringDao;

  // Cache for symptomDao(); null until its getter first runs.
  private volatile LASymptomDao _lASymptomDao;

  // Cache for serviceProviderDao(); the last of the 26 lazily created DAO caches.
  private volatile LAServiceProviderDao _lAServiceProviderDao;

  // Called by RoomDatabase while it initialises from the builder's configuration; returns the
  // helper that every read and write later goes through. All schema knowledge sits in the
  // RoomOpenHelper callback built here, so the framework helper only needs the context, the file
  // name and that callback.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper drives the file's life cycle: on a new file it calls createAllTables and then
    // onCreate; on a file at an older version it runs the configured migrations and then
    // validateMigration; when no migration path exists and destructive fallback is allowed, it
    // calls dropAllTables and then createAllTables; on every open it calls onOpen. 8 is the schema
    // version the open helper writes to the file and upgrades older files towards.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(8) {
      // Builds the full schema on a brand-new file, or rebuilds it after a destructive fallback
      // has dropped the tables. IF NOT EXISTS lets each statement run over a file that already
      // holds that table without failing. The column names, types and NOT NULL flags here have to
      // agree exactly with the expectations in validateMigration, because a migrated file is
      // checked against those expectations, not against this DDL.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A single-column table. Wherever a key column is declared INTEGER and named in PRIMARY
        // KEY, as here, SQLite makes it an alias of the rowid, so inserting NULL as the key lets
        // SQLite pick one, normally the largest existing key plus one: with keys 1 to 5 present,
        // the new row gets 6.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAModel` (`backID` INTEGER, PRIMARY KEY(`backID`))");
        // Twelve columns, all nullable, with backID the only key column; author and featuredMedia
        // hold integers, while authorName and imageURL hold text, and validateMigration expects
        // exactly these 12.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LABlogPost` (`backID` INTEGER, `date` TEXT, `link` TEXT, `title` TEXT, `content` TEXT, `excerpt` TEXT, `slug` TEXT, `author` INTEGER, `featuredMedia` INTEGER, `imageURL` TEXT, `authorName` TEXT, `postTags` TEXT, PRIMARY KEY(`backID`))");
        // The name_, description_ and indications_ prefixes each group an id/en/es/pt quartet, the
        // same shape as the LALocalizedString table. The default_ columns are the 18 columns of an
        // LATestReply row with a prefix added, so the count is 7 plain + 12 localized + 18 default
        // = 37.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LATest` (`backID` INTEGER, `id` INTEGER, `ordering` INTEGER, `image` TEXT, `typePunctuation` TEXT, `modificationDate` INTEGER, `deleteDate` INTEGER, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, `description_id` INTEGER, `description_en` TEXT, `description_es` TEXT, `description_pt` TEXT, `indications_id` INTEGER, `indications_en` TEXT, `indications_es` TEXT, `indications_pt` TEXT, `default_backID` INTEGER, `default_id` INTEGER, `default_numSatisfaction` INTEGER, `default_numInsatisfaction` INTEGER, `default_pointsFrom` INTEGER, `default_pointsTo` INTEGER, `default_lettersMajority` TEXT, `default_modificationDate` INTEGER, `default_deleteDate` INTEGER, `default_testID` INTEGER, `default_reply_id` INTEGER, `default_reply_en` TEXT, `default_reply_es` TEXT, `default_reply_pt` TEXT, `default_test_id` INTEGER, `default_test_en` TEXT, `default_test_es` TEXT, `default_test_pt` TEXT, PRIMARY KEY(`backID`))");
        // Holds 9 columns of its own plus a copy of all 37 LATest columns under the test_ prefix,
        // 46 in total. The test_ block matches LATest column for column, so a change to one list
        // stays consistent only if it is made to the other, and to LATestChoice's question_test_
        // block, at the same time.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LATestQuestion` (`backID` INTEGER, `id` INTEGER, `ordering` INTEGER, `deleteDate` INTEGER, `testID` INTEGER, `question_id` INTEGER, `question_en` TEXT, `question_es` TEXT, `question_pt` TEXT, `test_backID` INTEGER, `test_id` INTEGER, `test_ordering` INTEGER, `test_image` TEXT, `test_typePunctuation` TEXT, `test_modificationDate` INTEGER, `test_deleteDate` INTEGER, `test_name_id` INTEGER, `test_name_en` TEXT, `test_name_es` TEXT, `test_name_pt` TEXT, `test_description_id` INTEGER, `test_description_en` TEXT, `test_description_es` TEXT, `test_description_pt` TEXT, `test_indications_id` INTEGER, `test_indications_en` TEXT, `test_indications_es` TEXT, `test_indications_pt` TEXT, `test_default_backID` INTEGER, `test_default_id` INTEGER, `test_default_numSatisfaction` INTEGER, `test_default_numInsatisfaction` INTEGER, `test_default_pointsFrom` INTEGER, `test_default_pointsTo` INTEGER, `test_default_lettersMajority` TEXT, `test_default_modificationDate` INTEGER, `test_default_deleteDate` INTEGER, `test_default_testID` INTEGER, `test_default_reply_id` INTEGER, `test_default_reply_en` TEXT, `test_default_reply_es` TEXT, `test_default_reply_pt` TEXT, `test_default_test_id` INTEGER, `test_default_test_en` TEXT, `test_default_test_es` TEXT, `test_default_test_pt` TEXT, PRIMARY KEY(`backID`))");
        // The widest table: 12 own columns, an 18-column final_ copy of a reply row, a 4-column
        // reply_ quartet and a 46-column question_ copy of an LATestQuestion row, 80 in all.
        // points is the only column declared NOT NULL, so an insert that leaves it NULL fails with
        // a constraint error and is not stored.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LATestChoice` (`backID` INTEGER, `id` INTEGER, `ordering` INTEGER, `points` INTEGER NOT NULL, `letter` TEXT, `modificationDate` INTEGER, `deleteDate` INTEGER, `testQuestionID` INTEGER, `choice_id` INTEGER, `choice_en` TEXT, `choice_es` TEXT, `choice_pt` TEXT, `final_backID` INTEGER, `final_id` INTEGER, `final_numSatisfaction` INTEGER, `final_numInsatisfaction` INTEGER, `final_pointsFrom` INTEGER, `final_pointsTo` INTEGER, `final_lettersMajority` TEXT, `final_modificationDate` INTEGER, `final_deleteDate` INTEGER, `final_testID` INTEGER, `final_reply_id` INTEGER, `final_reply_en` TEXT, `final_reply_es` TEXT, `final_reply_pt` TEXT, `final_test_id` INTEGER, `final_test_en` TEXT, `final_test_es` TEXT, `final_test_pt` TEXT, `reply_id` INTEGER, `reply_en` TEXT, `reply_es` TEXT, `reply_pt` TEXT, `question_backID` INTEGER, `question_id` INTEGER, `question_ordering` INTEGER, `question_deleteDate` INTEGER, `question_testID` INTEGER, `question_question_id` INTEGER, `question_question_en` TEXT, `question_question_es` TEXT, `question_question_pt` TEXT, `question_test_backID` INTEGER, `question_test_id` INTEGER, `question_test_ordering` INTEGER, `question_test_image` TEXT, `question_test_typePunctuation` TEXT, `question_test_modificationDate` INTEGER, `question_test_deleteDate` INTEGER, `question_test_name_id` INTEGER, `question_test_name_en` TEXT, `question_test_name_es` TEXT, `question_test_name_pt` TEXT, `question_test_description_id` INTEGER, `question_test_description_en` TEXT, `question_test_description_es` TEXT, `question_test_description_pt` TEXT, `question_test_indications_id` INTEGER, `question_test_indications_en` TEXT, `question_test_indications_es` TEXT, `question_test_indications_pt` TEXT, `question_test_default_backID` INTEGER, `question_test_default_id` INTEGER, `question_test_default_numSatisfaction` INTEGER, `question_test_default_numInsatisfaction` INTEGER, `question_test_default_pointsFrom` INTEGER, `question_test_default_pointsTo` INTEGER, `question_test_default_lettersMajority` TEXT, `question_test_default_modificationDate` INTEGER, `question_test_default_deleteDate` INTEGER, `question_test_default_testID` INTEGER, `question_test_default_reply_id` INTEGER, `question_test_default_reply_en` TEXT, `question_test_default_reply_es` TEXT, `question_test_default_reply_pt` TEXT, `question_test_default_test_id` INTEGER, `question_test_default_test_en` TEXT, `question_test_default_test_es` TEXT, `question_test_default_test_pt` TEXT, PRIMARY KEY(`backID`))");
        // Its 18 columns are the same as LATest's default_ block and LATestChoice's final_ block
        // once the prefix is removed. pointsFrom and pointsTo are separate nullable integers; the
        // DDL places no CHECK constraint on how they relate.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LATestReply` (`backID` INTEGER, `id` INTEGER, `numSatisfaction` INTEGER, `numInsatisfaction` INTEGER, `pointsFrom` INTEGER, `pointsTo` INTEGER, `lettersMajority` TEXT, `modificationDate` INTEGER, `deleteDate` INTEGER, `testID` INTEGER, `reply_id` INTEGER, `reply_en` TEXT, `reply_es` TEXT, `reply_pt` TEXT, `test_id` INTEGER, `test_en` TEXT, `test_es` TEXT, `test_pt` TEXT, PRIMARY KEY(`backID`))");
        // ordering is declared NOT NULL, while every other column, including the name_ and
        // description_ quartets, may hold NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LACustomPlan` (`backID` INTEGER, `code` TEXT, `ordering` INTEGER NOT NULL, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, `description_id` INTEGER, `description_en` TEXT, `description_es` TEXT, `description_pt` TEXT, PRIMARY KEY(`backID`))");
        // customPlanID and filterID are plain nullable integers; no foreign key ties them to
        // LACustomPlan or LAFilter, so SQLite does not stop a row from naming an id that is not
        // present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LACustomPlanReply` (`backID` INTEGER, `code` TEXT, `name` TEXT, `customPlanID` INTEGER, `filterID` INTEGER, `filters` TEXT, `description_id` INTEGER, `description_en` TEXT, `description_es` TEXT, `description_pt` TEXT, PRIMARY KEY(`backID`))");
        // Three columns only: a key, the id of a custom plan reply and a single TEXT value,
        // choicesIDs, kept as one string per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LACustomPlanChoicesReply` (`backID` INTEGER, `customPlanReplyID` INTEGER, `choicesIDs` TEXT, PRIMARY KEY(`backID`))");
        // ordering is NOT NULL here. deleteDate is declared TEXT in this table and in LATheme,
        // LAQuestion, LAChoice and LAReply, but INTEGER in the LATest family, so the two groups
        // store it with different column types.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAScope` (`backID` INTEGER, `image` TEXT, `ordering` INTEGER NOT NULL, `onlySpanish` INTEGER, `deleteDate` TEXT, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, PRIMARY KEY(`backID`))");
        // scopeID and noticeID are nullable integers without foreign keys, so removing a scope or
        // a notice leaves rows here unchanged. normalizedName and normalizedNameEn are separate
        // TEXT columns next to the name_ quartet.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LATheme` (`backID` INTEGER, `code` TEXT, `ordering` INTEGER NOT NULL, `image` TEXT, `noticeID` INTEGER, `normalizedName` TEXT, `normalizedNameEn` TEXT, `keywords` TEXT, `deleteDate` TEXT, `scopeID` INTEGER, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, PRIMARY KEY(`backID`))");
        // alertBaby is a nullable INTEGER and text_ is an id/en/es/pt quartet; title is a single
        // TEXT column, not localized.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LANotice` (`backID` INTEGER, `code` TEXT, `title` TEXT, `alertBaby` INTEGER, `text_id` INTEGER, `text_en` TEXT, `text_es` TEXT, `text_pt` TEXT, PRIMARY KEY(`backID`))");
        // ordering is nullable here, unlike in LAScope and LATheme, where it is NOT NULL; themeID
        // and noticeID carry no foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAQuestion` (`backID` INTEGER, `code` TEXT, `ordering` INTEGER, `image` TEXT, `keywords` TEXT, `deleteDate` TEXT, `themeID` INTEGER, `noticeID` INTEGER, `filters` TEXT, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, PRIMARY KEY(`backID`))");
        // A choice can point onward through four nullable columns, goToQuestionID, goToReplyID,
        // goToPlanID and goToThemeID, next to the integer goTo; no constraint in the DDL limits
        // how many of them are set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAChoice` (`backID` INTEGER, `ordering` INTEGER, `code` TEXT, `goTo` INTEGER, `image` TEXT, `keywords` TEXT, `deleteDate` TEXT, `noticeID` INTEGER, `goToQuestionID` INTEGER, `goToReplyID` INTEGER, `goToPlanID` INTEGER, `goToThemeID` INTEGER, `questionID` INTEGER, `filters` TEXT, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, PRIMARY KEY(`backID`))");
        // relatedThemes, relatedQuestions and relatedTests are each a single TEXT value per row,
        // not link tables, so SQLite itself keeps no relation between them and other tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAReply` (`backID` INTEGER, `code` TEXT, `name` TEXT, `googleTranslation` INTEGER, `image` TEXT, `link` TEXT, `attachment` TEXT, `keywords` TEXT, `deleteDate` TEXT, `relatedThemes` TEXT, `relatedQuestions` TEXT, `relatedTests` TEXT, `description_id` INTEGER, `description_en` TEXT, `description_es` TEXT, `description_pt` TEXT, PRIMARY KEY(`backID`))");
        // Holds two value bounds and two value types as nullable integers plus a name_ quartet;
        // nothing in the DDL requires iniFilterValue to be below endFilterValue.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAFilter` (`backID` INTEGER, `iniFilterValue` INTEGER, `endFilterValue` INTEGER, `iniValueType` INTEGER, `endValueType` INTEGER, `typeFilterID` INTEGER, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, PRIMARY KEY(`backID`))");
        // Unlike most tables, the key column id is declared NOT NULL, which is why
        // validateMigration expects notNull true together with key position 1 for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAValidationPath` (`id` INTEGER NOT NULL, `path` TEXT, PRIMARY KEY(`id`))");
        // Seven nullable columns; pathID and pathString appear side by side, and no foreign key
        // ties pathID to LAValidationPath.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAValidatorForm` (`backID` INTEGER, `userID` INTEGER, `pathID` INTEGER, `pathString` TEXT, `value` INTEGER, `validationRound` INTEGER, `comments` TEXT, PRIMARY KEY(`backID`))");
        // type is NOT NULL; localized_title_ is an id/en/es/pt quartet kept next to the plain
        // title column, so each row can carry both forms.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAHistoricItem` (`backID` INTEGER, `type` INTEGER NOT NULL, `title` TEXT, `dateTime` TEXT, `text` TEXT, `navigationPath` TEXT, `themeID` INTEGER, `replyID` INTEGER, `localized_title_id` INTEGER, `localized_title_en` TEXT, `localized_title_es` TEXT, `localized_title_pt` TEXT, PRIMARY KEY(`backID`))");
        // The four columns id, en, es and pt are the same shape that the _id/_en/_es/_pt quartets
        // copy inline in the other tables; id is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LALocalizedString` (`id` INTEGER NOT NULL, `en` TEXT, `es` TEXT, `pt` TEXT, PRIMARY KEY(`id`))");
        // Keyed by id rather than backID. stage_stage_title_ shows a localized quartet nested two
        // prefixes deep, giving 2 plain + 12 localized + 3 stage + 4 stage title = 21 columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LPPushUser` (`id` INTEGER, `currentCard` INTEGER, `title_id` INTEGER, `title_en` TEXT, `title_es` TEXT, `title_pt` TEXT, `text_id` INTEGER, `text_en` TEXT, `text_es` TEXT, `text_pt` TEXT, `link_id` INTEGER, `link_en` TEXT, `link_es` TEXT, `link_pt` TEXT, `stage_id` INTEGER, `stage_daysFromBirthdate` INTEGER, `stage_daysDuration` INTEGER, `stage_stage_title_id` INTEGER, `stage_stage_title_en` TEXT, `stage_stage_title_es` TEXT, `stage_stage_title_pt` TEXT, PRIMARY KEY(`id`))");
        // isFeatured is the only NOT NULL column besides none of the other 26; resources, blocks
        // and the four related lists are each one TEXT value per row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LPCourse` (`id` INTEGER, `sorting` INTEGER, `keywords` TEXT, `minutes` INTEGER, `resources` TEXT, `blocks` TEXT, `relatedThemes` TEXT, `relatedTests` TEXT, `relatedSymptoms` TEXT, `relatedReplies` TEXT, `isFeatured` INTEGER NOT NULL, `title_id` INTEGER, `title_en` TEXT, `title_es` TEXT, `title_pt` TEXT, `desc_id` INTEGER, `desc_en` TEXT, `desc_es` TEXT, `desc_pt` TEXT, `learning_desc_id` INTEGER, `learning_desc_en` TEXT, `learning_desc_es` TEXT, `learning_desc_pt` TEXT, `learning_goals_id` INTEGER, `learning_goals_en` TEXT, `learning_goals_es` TEXT, `learning_goals_pt` TEXT, PRIMARY KEY(`id`))");
        // videos is one TEXT value per row; sorting is a nullable integer, so rows without it can
        // exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LPCourseBlock` (`id` INTEGER, `sorting` INTEGER, `videos` TEXT, `title_id` INTEGER, `title_en` TEXT, `title_es` TEXT, `title_pt` TEXT, PRIMARY KEY(`id`))");
        // The watched_ columns repeat the five LPCourseVideoWatched columns with a prefix, giving
        // 5 plain + 12 localized + 5 watched = 22 columns; courseID has no foreign key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LPCourseVideo` (`id` INTEGER, `sorting` INTEGER, `secDuration` INTEGER, `image` TEXT, `courseID` INTEGER, `title_id` INTEGER, `title_en` TEXT, `title_es` TEXT, `title_pt` TEXT, `desc_id` INTEGER, `desc_en` TEXT, `desc_es` TEXT, `desc_pt` TEXT, `url_id` INTEGER, `url_en` TEXT, `url_es` TEXT, `url_pt` TEXT, `watched_id` INTEGER, `watched_userID` INTEGER, `watched_lpCourseVideo` INTEGER, `watched_lastView` INTEGER, `watched_secondsWatched` INTEGER, PRIMARY KEY(`id`))");
        // Only a key and a post_url_ quartet, five columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LPCourseResource` (`id` INTEGER, `post_url_id` INTEGER, `post_url_en` TEXT, `post_url_es` TEXT, `post_url_pt` TEXT, PRIMARY KEY(`id`))");
        // Five nullable columns; lpCourseVideo is a plain integer with no foreign key to
        // LPCourseVideo.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LPCourseVideoWatched` (`id` INTEGER, `userID` INTEGER, `lpCourseVideo` INTEGER, `lastView` INTEGER, `secondsWatched` INTEGER, PRIMARY KEY(`id`))");
        // Three columns are NOT NULL here, id, compatibility and ordering, and each needs notNull
        // true in validateMigration; consultations, relatedSymptoms, bibliography and keywords are
        // single TEXT values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LASymptom` (`id` INTEGER NOT NULL, `code` TEXT, `compatibility` INTEGER NOT NULL, `consultations` TEXT, `relatedSymptoms` TEXT, `bibliography` TEXT, `keywords` TEXT, `ordering` INTEGER NOT NULL, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, `desc_id` INTEGER, `desc_en` TEXT, `desc_es` TEXT, `desc_pt` TEXT, `comp_text_id` INTEGER, `comp_text_en` TEXT, `comp_text_es` TEXT, `comp_text_pt` TEXT, PRIMARY KEY(`id`))");
        // Only a key and a user_type_ quartet.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LASymptomUserType` (`backID` INTEGER, `user_type_id` INTEGER, `user_type_en` TEXT, `user_type_es` TEXT, `user_type_pt` TEXT, PRIMARY KEY(`backID`))");
        // A key plus a name_ quartet, five columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LASpecialist` (`backID` INTEGER, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, PRIMARY KEY(`backID`))");
        // userType and specialist are single TEXT values; no foreign key links them to
        // LASymptomUserType or LASpecialist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LASpecialistConsultation` (`backID` INTEGER, `userType` TEXT, `specialist` TEXT, PRIMARY KEY(`backID`))");
        // A key plus name_ and link_ quartets, nine columns in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LABibliography` (`backID` INTEGER, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, `link_id` INTEGER, `link_en` TEXT, `link_es` TEXT, `link_pt` TEXT, PRIMARY KEY(`backID`))");
        // currentServices and currentBenefits are TEXT NOT NULL, so a row without them is refused
        // by SQLite; the four localized quartets after them are all nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAServiceProvider` (`id` INTEGER, `itemOrder` INTEGER, `currentServices` TEXT NOT NULL, `currentBenefits` TEXT NOT NULL, `logo_id` INTEGER, `logo_en` TEXT, `logo_es` TEXT, `logo_pt` TEXT, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, `desc_id` INTEGER, `desc_en` TEXT, `desc_es` TEXT, `desc_pt` TEXT, `benefitsTitle_id` INTEGER, `benefitsTitle_en` TEXT, `benefitsTitle_es` TEXT, `benefitsTitle_pt` TEXT, PRIMARY KEY(`id`))");
        // showInPlus is NOT NULL; six localized quartets follow the four plain columns, 28 columns
        // in all.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LAService` (`id` INTEGER, `itemOrder` INTEGER, `labelColor` TEXT, `showInPlus` INTEGER NOT NULL, `image_id` INTEGER, `image_en` TEXT, `image_es` TEXT, `image_pt` TEXT, `name_id` INTEGER, `name_en` TEXT, `name_es` TEXT, `name_pt` TEXT, `desc_id` INTEGER, `desc_en` TEXT, `desc_es` TEXT, `desc_pt` TEXT, `labelString_id` INTEGER, `labelString_en` TEXT, `labelString_es` TEXT, `labelString_pt` TEXT, `action_id` INTEGER, `action_en` TEXT, `action_es` TEXT, `action_pt` TEXT, `background_image_id` INTEGER, `background_image_en` TEXT, `background_image_es` TEXT, `background_image_pt` TEXT, PRIMARY KEY(`id`))");
        // Room's own bookkeeping table, written by this code but absent from the tracker, drop and
        // clear lists. Its row holds the schema identity hash, which RoomOpenHelper compares with
        // the expected hash on each open, failing the open when they differ.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps exactly one row under key 42 even if this runs more than once.
        // The literal must equal the first hash string passed to RoomOpenHelper below, since that
        // is the value the stored row is compared with.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"10a3466e1a1c46710ab2e8b503ff4391\")");
      }

      // Used when the version changes with no migration path and destructive fallback is enabled;
      // removes the 33 entity tables so createAllTables can build them again empty.
      // room_master_table is not dropped here; createAllTables rewrites its row afterwards.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // No table declares foreign keys, so the drop order does not matter; IF EXISTS lets a drop
        // succeed on a file where that table never existed.
        _db.execSQL("DROP TABLE IF EXISTS `LAModel`");
        _db.execSQL("DROP TABLE IF EXISTS `LABlogPost`");
        _db.execSQL("DROP TABLE IF EXISTS `LATest`");
        _db.execSQL("DROP TABLE IF EXISTS `LATestQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `LATestChoice`");
        _db.execSQL("DROP TABLE IF EXISTS `LATestReply`");
        _db.execSQL("DROP TABLE IF EXISTS `LACustomPlan`");
        _db.execSQL("DROP TABLE IF EXISTS `LACustomPlanReply`");
        _db.execSQL("DROP TABLE IF EXISTS `LACustomPlanChoicesReply`");
        _db.execSQL("DROP TABLE IF EXISTS `LAScope`");
        _db.execSQL("DROP TABLE IF EXISTS `LATheme`");
        _db.execSQL("DROP TABLE IF EXISTS `LANotice`");
        _db.execSQL("DROP TABLE IF EXISTS `LAQuestion`");
        _db.execSQL("DROP TABLE IF EXISTS `LAChoice`");
        _db.execSQL("DROP TABLE IF EXISTS `LAReply`");
        _db.execSQL("DROP TABLE IF EXISTS `LAFilter`");
        _db.execSQL("DROP TABLE IF EXISTS `LAValidationPath`");
        _db.execSQL("DROP TABLE IF EXISTS `LAValidatorForm`");
        _db.execSQL("DROP TABLE IF EXISTS `LAHistoricItem`");
        _db.execSQL("DROP TABLE IF EXISTS `LALocalizedString`");
        _db.execSQL("DROP TABLE IF EXISTS `LPPushUser`");
        _db.execSQL("DROP TABLE IF EXISTS `LPCourse`");
        _db.execSQL("DROP TABLE IF EXISTS `LPCourseBlock`");
        _db.execSQL("DROP TABLE IF EXISTS `LPCourseVideo`");
        _db.execSQL("DROP TABLE IF EXISTS `LPCourseResource`");
        _db.execSQL("DROP TABLE IF EXISTS `LPCourseVideoWatched`");
        _db.execSQL("DROP TABLE IF EXISTS `LASymptom`");
        _db.execSQL("DROP TABLE IF EXISTS `LASymptomUserType`");
        _db.execSQL("DROP TABLE IF EXISTS `LASpecialist`");
        _db.execSQL("DROP TABLE IF EXISTS `LASpecialistConsultation`");
        _db.execSQL("DROP TABLE IF EXISTS `LABibliography`");
        _db.execSQL("DROP TABLE IF EXISTS `LAServiceProvider`");
        _db.execSQL("DROP TABLE IF EXISTS `LAService`");
      }

      // Runs once, after createAllTables, when the file is first created, and forwards to each
      // RoomDatabase.Callback registered on the builder in list order, so code there sees the new,
      // empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks is null when the builder registered no callbacks; the check skips the loop
        // instead of throwing.
        if (mCallbacks != null) {
          // The list size is read once before looping, so a callback added during the loop is not
          // called in this pass.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after creation or migration has finished, so the schema is final when
      // this code starts.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the connection in RoomDatabase's mDatabase before the tracker starts and before
        // callbacks run, so both see an open database.
        mDatabase = _db;
        // Sets up the invalidation tracker on this connection, so later writes to the tables
        // listed in createInvalidationTracker can notify observers.
        internalInitInvalidationTracker(_db);
        // Same null guard and fixed-size loop as in onCreate, but calling onOpen, which runs on
        // every open instead of only on creation.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called by RoomOpenHelper after migrations have run, to confirm each migrated table matches
      // the schema this code expects. For each table it builds the expected TableInfo, reads the
      // real one from the file, and throws IllegalStateException on the first difference, naming
      // the table and printing both descriptions. Tables are checked in the same order as
      // createAllTables, so a mismatch in an early table hides any later one until that early
      // table passes.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The HashMap capacity, 1 here, matches the column count; it only sizes the map, so the
        // comparison does not depend on it.
        final HashMap<String, TableInfo.Column> _columnsLAModel = new HashMap<String, TableInfo.Column>(1);
        // Column arguments are name, declared type, notNull and key position: 1 marks the first
        // key column and 0 a column outside the key. backID is expected nullable because its DDL
        // has no NOT NULL.
        _columnsLAModel.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        // An empty set means the table is expected to have no foreign keys; every table in this
        // method gets an empty set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAModel = new HashSet<TableInfo.ForeignKey>(0);
        // The expected index set is empty as well, in line with createAllTables, which creates no
        // indices.
        final HashSet<TableInfo.Index> _indicesLAModel = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAModel = new TableInfo("LAModel", _columnsLAModel, _foreignKeysLAModel, _indicesLAModel);
        // TableInfo.read inspects the live file, so the check covers what the migration actually
        // produced, not what createAllTables would produce on a new file.
        final TableInfo _existingLAModel = TableInfo.read(_db, "LAModel");
        // Equality compares the table name, columns and foreign keys; a migration that, for
        // example, leaves backID typed TEXT or adds an extra column fails here.
        if (! _infoLAModel.equals(_existingLAModel)) {
          // The message carries both table descriptions so a crash log shows which column differs;
          // throwing aborts the open, so the file stays unusable until a migration produces a
          // matching table.
          throw new IllegalStateException("Migration didn't properly handle LAModel(es.selvonex.selvonex.model.room.entities.common.LAModel).\n"
                  + " Expected:\n" + _infoLAModel + "\n"
                  + " Found:\n" + _existingLAModel);
        }
        // LABlogPost: 12 expected columns, all nullable, with backID the only key column, matching
        // the DDL in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsLABlogPost = new HashMap<String, TableInfo.Column>(12);
        _columnsLABlogPost.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLABlogPost.put("date", new TableInfo.Column("date", "TEXT", false, 0));
        _columnsLABlogPost.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsLABlogPost.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsLABlogPost.put("content", new TableInfo.Column("content", "TEXT", false, 0));
        _columnsLABlogPost.put("excerpt", new TableInfo.Column("excerpt", "TEXT", false, 0));
        _columnsLABlogPost.put("slug", new TableInfo.Column("slug", "TEXT", false, 0));
        _columnsLABlogPost.put("author", new TableInfo.Column("author", "INTEGER", false, 0));
        _columnsLABlogPost.put("featuredMedia", new TableInfo.Column("featuredMedia", "INTEGER", false, 0));
        _columnsLABlogPost.put("imageURL", new TableInfo.Column("imageURL", "TEXT", false, 0));
        _columnsLABlogPost.put("authorName", new TableInfo.Column("authorName", "TEXT", false, 0));
        _columnsLABlogPost.put("postTags", new TableInfo.Column("postTags", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLABlogPost = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLABlogPost = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLABlogPost = new TableInfo("LABlogPost", _columnsLABlogPost, _foreignKeysLABlogPost, _indicesLABlogPost);
        final TableInfo _existingLABlogPost = TableInfo.read(_db, "LABlogPost");
        if (! _infoLABlogPost.equals(_existingLABlogPost)) {
          throw new IllegalStateException("Migration didn't properly handle LABlogPost(es.selvonex.selvonex.model.room.entities.blog.LABlogPost).\n"
                  + " Expected:\n" + _infoLABlogPost + "\n"
                  + " Found:\n" + _existingLABlogPost);
        }
        // LATest: 37 columns, 7 plain + 12 in three localized quartets + 18 in the default_ block;
        // none is expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsLATest = new HashMap<String, TableInfo.Column>(37);
        _columnsLATest.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLATest.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsLATest.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0));
        _columnsLATest.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsLATest.put("typePunctuation", new TableInfo.Column("typePunctuation", "TEXT", false, 0));
        _columnsLATest.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", false, 0));
        _columnsLATest.put("deleteDate", new TableInfo.Column("deleteDate", "INTEGER", false, 0));
        _columnsLATest.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLATest.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLATest.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLATest.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        _columnsLATest.put("description_id", new TableInfo.Column("description_id", "INTEGER", false, 0));
        _columnsLATest.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0));
        _columnsLATest.put("description_es", new TableInfo.Column("description_es", "TEXT", false, 0));
        _columnsLATest.put("description_pt", new TableInfo.Column("description_pt", "TEXT", false, 0));
        _columnsLATest.put("indications_id", new TableInfo.Column("indications_id", "INTEGER", false, 0));
        _columnsLATest.put("indications_en", new TableInfo.Column("indications_en", "TEXT", false, 0));
        _columnsLATest.put("indications_es", new TableInfo.Column("indications_es", "TEXT", false, 0));
        _columnsLATest.put("indications_pt", new TableInfo.Column("indications_pt", "TEXT", false, 0));
        _columnsLATest.put("default_backID", new TableInfo.Column("default_backID", "INTEGER", false, 0));
        _columnsLATest.put("default_id", new TableInfo.Column("default_id", "INTEGER", false, 0));
        _columnsLATest.put("default_numSatisfaction", new TableInfo.Column("default_numSatisfaction", "INTEGER", false, 0));
        _columnsLATest.put("default_numInsatisfaction", new TableInfo.Column("default_numInsatisfaction", "INTEGER", false, 0));
        _columnsLATest.put("default_pointsFrom", new TableInfo.Column("default_pointsFrom", "INTEGER", false, 0));
        _columnsLATest.put("default_pointsTo", new TableInfo.Column("default_pointsTo", "INTEGER", false, 0));
        _columnsLATest.put("default_lettersMajority", new TableInfo.Column("default_lettersMajority", "TEXT", false, 0));
        _columnsLATest.put("default_modificationDate", new TableInfo.Column("default_modificationDate", "INTEGER", false, 0));
        _columnsLATest.put("default_deleteDate", new TableInfo.Column("default_deleteDate", "INTEGER", false, 0));
        _columnsLATest.put("default_testID", new TableInfo.Column("default_testID", "INTEGER", false, 0));
        _columnsLATest.put("default_reply_id", new TableInfo.Column("default_reply_id", "INTEGER", false, 0));
        _columnsLATest.put("default_reply_en", new TableInfo.Column("default_reply_en", "TEXT", false, 0));
        _columnsLATest.put("default_reply_es", new TableInfo.Column("default_reply_es", "TEXT", false, 0));
        _columnsLATest.put("default_reply_pt", new TableInfo.Column("default_reply_pt", "TEXT", false, 0));
        _columnsLATest.put("default_test_id", new TableInfo.Column("default_test_id", "INTEGER", false, 0));
        _columnsLATest.put("default_test_en", new TableInfo.Column("default_test_en", "TEXT", false, 0));
        _columnsLATest.put("default_test_es", new TableInfo.Column("default_test_es", "TEXT", false, 0));
        _columnsLATest.put("default_test_pt", new TableInfo.Column("default_test_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLATest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLATest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLATest = new TableInfo("LATest", _columnsLATest, _foreignKeysLATest, _indicesLATest);
        final TableInfo _existingLATest = TableInfo.read(_db, "LATest");
        if (! _infoLATest.equals(_existingLATest)) {
          throw new IllegalStateException("Migration didn't properly handle LATest(es.selvonex.selvonex.model.room.entities.test.LATest).\n"
                  + " Expected:\n" + _infoLATest + "\n"
                  + " Found:\n" + _existingLATest);
        }
        // LATestQuestion: 46 columns, 9 own plus the 37 LATest columns under test_, so any change
        // to LATest's expected list has to be mirrored here.
        final HashMap<String, TableInfo.Column> _columnsLATestQuestion = new HashMap<String, TableInfo.Column>(46);
        _columnsLATestQuestion.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLATestQuestion.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0));
        _columnsLATestQuestion.put("deleteDate", new TableInfo.Column("deleteDate", "INTEGER", false, 0));
        _columnsLATestQuestion.put("testID", new TableInfo.Column("testID", "INTEGER", false, 0));
        _columnsLATestQuestion.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("question_en", new TableInfo.Column("question_en", "TEXT", false, 0));
        _columnsLATestQuestion.put("question_es", new TableInfo.Column("question_es", "TEXT", false, 0));
        _columnsLATestQuestion.put("question_pt", new TableInfo.Column("question_pt", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_backID", new TableInfo.Column("test_backID", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_ordering", new TableInfo.Column("test_ordering", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_image", new TableInfo.Column("test_image", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_typePunctuation", new TableInfo.Column("test_typePunctuation", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_modificationDate", new TableInfo.Column("test_modificationDate", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_deleteDate", new TableInfo.Column("test_deleteDate", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_name_id", new TableInfo.Column("test_name_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_name_en", new TableInfo.Column("test_name_en", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_name_es", new TableInfo.Column("test_name_es", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_name_pt", new TableInfo.Column("test_name_pt", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_description_id", new TableInfo.Column("test_description_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_description_en", new TableInfo.Column("test_description_en", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_description_es", new TableInfo.Column("test_description_es", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_description_pt", new TableInfo.Column("test_description_pt", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_indications_id", new TableInfo.Column("test_indications_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_indications_en", new TableInfo.Column("test_indications_en", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_indications_es", new TableInfo.Column("test_indications_es", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_indications_pt", new TableInfo.Column("test_indications_pt", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_default_backID", new TableInfo.Column("test_default_backID", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_id", new TableInfo.Column("test_default_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_numSatisfaction", new TableInfo.Column("test_default_numSatisfaction", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_numInsatisfaction", new TableInfo.Column("test_default_numInsatisfaction", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_pointsFrom", new TableInfo.Column("test_default_pointsFrom", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_pointsTo", new TableInfo.Column("test_default_pointsTo", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_lettersMajority", new TableInfo.Column("test_default_lettersMajority", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_default_modificationDate", new TableInfo.Column("test_default_modificationDate", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_deleteDate", new TableInfo.Column("test_default_deleteDate", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_testID", new TableInfo.Column("test_default_testID", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_reply_id", new TableInfo.Column("test_default_reply_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_reply_en", new TableInfo.Column("test_default_reply_en", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_default_reply_es", new TableInfo.Column("test_default_reply_es", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_default_reply_pt", new TableInfo.Column("test_default_reply_pt", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_default_test_id", new TableInfo.Column("test_default_test_id", "INTEGER", false, 0));
        _columnsLATestQuestion.put("test_default_test_en", new TableInfo.Column("test_default_test_en", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_default_test_es", new TableInfo.Column("test_default_test_es", "TEXT", false, 0));
        _columnsLATestQuestion.put("test_default_test_pt", new TableInfo.Column("test_default_test_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLATestQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLATestQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLATestQuestion = new TableInfo("LATestQuestion", _columnsLATestQuestion, _foreignKeysLATestQuestion, _indicesLATestQuestion);
        final TableInfo _existingLATestQuestion = TableInfo.read(_db, "LATestQuestion");
        if (! _infoLATestQuestion.equals(_existingLATestQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle LATestQuestion(es.selvonex.selvonex.model.room.entities.test.LATestQuestion).\n"
                  + " Expected:\n" + _infoLATestQuestion + "\n"
                  + " Found:\n" + _existingLATestQuestion);
        }
        // LATestChoice: 80 columns, worked as 12 own + 18 final_ + 4 reply_ + 46 question_ = 80;
        // the capacity passed to the map is the same 80.
        final HashMap<String, TableInfo.Column> _columnsLATestChoice = new HashMap<String, TableInfo.Column>(80);
        _columnsLATestChoice.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLATestChoice.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsLATestChoice.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0));
        // The only notNull true entry for this table, matching points INTEGER NOT NULL in the DDL;
        // a migration that created points as nullable fails this check.
        _columnsLATestChoice.put("points", new TableInfo.Column("points", "INTEGER", true, 0));
        _columnsLATestChoice.put("letter", new TableInfo.Column("letter", "TEXT", false, 0));
        _columnsLATestChoice.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("deleteDate", new TableInfo.Column("deleteDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("testQuestionID", new TableInfo.Column("testQuestionID", "INTEGER", false, 0));
        _columnsLATestChoice.put("choice_id", new TableInfo.Column("choice_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("choice_en", new TableInfo.Column("choice_en", "TEXT", false, 0));
        _columnsLATestChoice.put("choice_es", new TableInfo.Column("choice_es", "TEXT", false, 0));
        _columnsLATestChoice.put("choice_pt", new TableInfo.Column("choice_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("final_backID", new TableInfo.Column("final_backID", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_id", new TableInfo.Column("final_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_numSatisfaction", new TableInfo.Column("final_numSatisfaction", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_numInsatisfaction", new TableInfo.Column("final_numInsatisfaction", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_pointsFrom", new TableInfo.Column("final_pointsFrom", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_pointsTo", new TableInfo.Column("final_pointsTo", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_lettersMajority", new TableInfo.Column("final_lettersMajority", "TEXT", false, 0));
        _columnsLATestChoice.put("final_modificationDate", new TableInfo.Column("final_modificationDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_deleteDate", new TableInfo.Column("final_deleteDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_testID", new TableInfo.Column("final_testID", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_reply_id", new TableInfo.Column("final_reply_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_reply_en", new TableInfo.Column("final_reply_en", "TEXT", false, 0));
        _columnsLATestChoice.put("final_reply_es", new TableInfo.Column("final_reply_es", "TEXT", false, 0));
        _columnsLATestChoice.put("final_reply_pt", new TableInfo.Column("final_reply_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("final_test_id", new TableInfo.Column("final_test_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("final_test_en", new TableInfo.Column("final_test_en", "TEXT", false, 0));
        _columnsLATestChoice.put("final_test_es", new TableInfo.Column("final_test_es", "TEXT", false, 0));
        _columnsLATestChoice.put("final_test_pt", new TableInfo.Column("final_test_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("reply_id", new TableInfo.Column("reply_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("reply_en", new TableInfo.Column("reply_en", "TEXT", false, 0));
        _columnsLATestChoice.put("reply_es", new TableInfo.Column("reply_es", "TEXT", false, 0));
        _columnsLATestChoice.put("reply_pt", new TableInfo.Column("reply_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("question_backID", new TableInfo.Column("question_backID", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_id", new TableInfo.Column("question_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_ordering", new TableInfo.Column("question_ordering", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_deleteDate", new TableInfo.Column("question_deleteDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_testID", new TableInfo.Column("question_testID", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_question_id", new TableInfo.Column("question_question_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_question_en", new TableInfo.Column("question_question_en", "TEXT", false, 0));
        _columnsLATestChoice.put("question_question_es", new TableInfo.Column("question_question_es", "TEXT", false, 0));
        _columnsLATestChoice.put("question_question_pt", new TableInfo.Column("question_question_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_backID", new TableInfo.Column("question_test_backID", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_id", new TableInfo.Column("question_test_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_ordering", new TableInfo.Column("question_test_ordering", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_image", new TableInfo.Column("question_test_image", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_typePunctuation", new TableInfo.Column("question_test_typePunctuation", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_modificationDate", new TableInfo.Column("question_test_modificationDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_deleteDate", new TableInfo.Column("question_test_deleteDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_name_id", new TableInfo.Column("question_test_name_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_name_en", new TableInfo.Column("question_test_name_en", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_name_es", new TableInfo.Column("question_test_name_es", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_name_pt", new TableInfo.Column("question_test_name_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_description_id", new TableInfo.Column("question_test_description_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_description_en", new TableInfo.Column("question_test_description_en", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_description_es", new TableInfo.Column("question_test_description_es", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_description_pt", new TableInfo.Column("question_test_description_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_indications_id", new TableInfo.Column("question_test_indications_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_indications_en", new TableInfo.Column("question_test_indications_en", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_indications_es", new TableInfo.Column("question_test_indications_es", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_indications_pt", new TableInfo.Column("question_test_indications_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_default_backID", new TableInfo.Column("question_test_default_backID", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_id", new TableInfo.Column("question_test_default_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_numSatisfaction", new TableInfo.Column("question_test_default_numSatisfaction", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_numInsatisfaction", new TableInfo.Column("question_test_default_numInsatisfaction", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_pointsFrom", new TableInfo.Column("question_test_default_pointsFrom", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_pointsTo", new TableInfo.Column("question_test_default_pointsTo", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_lettersMajority", new TableInfo.Column("question_test_default_lettersMajority", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_default_modificationDate", new TableInfo.Column("question_test_default_modificationDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_deleteDate", new TableInfo.Column("question_test_default_deleteDate", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_testID", new TableInfo.Column("question_test_default_testID", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_reply_id", new TableInfo.Column("question_test_default_reply_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_reply_en", new TableInfo.Column("question_test_default_reply_en", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_default_reply_es", new TableInfo.Column("question_test_default_reply_es", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_default_reply_pt", new TableInfo.Column("question_test_default_reply_pt", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_default_test_id", new TableInfo.Column("question_test_default_test_id", "INTEGER", false, 0));
        _columnsLATestChoice.put("question_test_default_test_en", new TableInfo.Column("question_test_default_test_en", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_default_test_es", new TableInfo.Column("question_test_default_test_es", "TEXT", false, 0));
        _columnsLATestChoice.put("question_test_default_test_pt", new TableInfo.Column("question_test_default_test_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLATestChoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLATestChoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLATestChoice = new TableInfo("LATestChoice", _columnsLATestChoice, _foreignKeysLATestChoice, _indicesLATestChoice);
        final TableInfo _existingLATestChoice = TableInfo.read(_db, "LATestChoice");
        if (! _infoLATestChoice.equals(_existingLATestChoice)) {
          throw new IllegalStateException("Migration didn't properly handle LATestChoice(es.selvonex.selvonex.model.room.entities.test.LATestChoice).\n"
                  + " Expected:\n" + _infoLATestChoice + "\n"
                  + " Found:\n" + _existingLATestChoice);
        }
        // LATestReply: 18 columns, the same set that appears prefixed as default_ in LATest and as
        // final_ in LATestChoice.
        final HashMap<String, TableInfo.Column> _columnsLATestReply = new HashMap<String, TableInfo.Column>(18);
        _columnsLATestReply.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLATestReply.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsLATestReply.put("numSatisfaction", new TableInfo.Column("numSatisfaction", "INTEGER", false, 0));
        _columnsLATestReply.put("numInsatisfaction", new TableInfo.Column("numInsatisfaction", "INTEGER", false, 0));
        _columnsLATestReply.put("pointsFrom", new TableInfo.Column("pointsFrom", "INTEGER", false, 0));
        _columnsLATestReply.put("pointsTo", new TableInfo.Column("pointsTo", "INTEGER", false, 0));
        _columnsLATestReply.put("lettersMajority", new TableInfo.Column("lettersMajority", "TEXT", false, 0));
        _columnsLATestReply.put("modificationDate", new TableInfo.Column("modificationDate", "INTEGER", false, 0));
        _columnsLATestReply.put("deleteDate", new TableInfo.Column("deleteDate", "INTEGER", false, 0));
        _columnsLATestReply.put("testID", new TableInfo.Column("testID", "INTEGER", false, 0));
        _columnsLATestReply.put("reply_id", new TableInfo.Column("reply_id", "INTEGER", false, 0));
        _columnsLATestReply.put("reply_en", new TableInfo.Column("reply_en", "TEXT", false, 0));
        _columnsLATestReply.put("reply_es", new TableInfo.Column("reply_es", "TEXT", false, 0));
        _columnsLATestReply.put("reply_pt", new TableInfo.Column("reply_pt", "TEXT", false, 0));
        _columnsLATestReply.put("test_id", new TableInfo.Column("test_id", "INTEGER", false, 0));
        _columnsLATestReply.put("test_en", new TableInfo.Column("test_en", "TEXT", false, 0));
        _columnsLATestReply.put("test_es", new TableInfo.Column("test_es", "TEXT", false, 0));
        _columnsLATestReply.put("test_pt", new TableInfo.Column("test_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLATestReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLATestReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLATestReply = new TableInfo("LATestReply", _columnsLATestReply, _foreignKeysLATestReply, _indicesLATestReply);
        final TableInfo _existingLATestReply = TableInfo.read(_db, "LATestReply");
        if (! _infoLATestReply.equals(_existingLATestReply)) {
          throw new IllegalStateException("Migration didn't properly handle LATestReply(es.selvonex.selvonex.model.room.entities.test.LATestReply).\n"
                  + " Expected:\n" + _infoLATestReply + "\n"
                  + " Found:\n" + _existingLATestReply);
        }
        // LACustomPlan: 11 columns, 3 plain plus the name_ and description_ quartets.
        final HashMap<String, TableInfo.Column> _columnsLACustomPlan = new HashMap<String, TableInfo.Column>(11);
        _columnsLACustomPlan.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLACustomPlan.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        // ordering expects notNull true, matching its NOT NULL DDL; it is the one non-key column
        // of this table that must not be NULL.
        _columnsLACustomPlan.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0));
        _columnsLACustomPlan.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLACustomPlan.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLACustomPlan.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLACustomPlan.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        _columnsLACustomPlan.put("description_id", new TableInfo.Column("description_id", "INTEGER", false, 0));
        _columnsLACustomPlan.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0));
        _columnsLACustomPlan.put("description_es", new TableInfo.Column("description_es", "TEXT", false, 0));
        _columnsLACustomPlan.put("description_pt", new TableInfo.Column("description_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLACustomPlan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLACustomPlan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLACustomPlan = new TableInfo("LACustomPlan", _columnsLACustomPlan, _foreignKeysLACustomPlan, _indicesLACustomPlan);
        final TableInfo _existingLACustomPlan = TableInfo.read(_db, "LACustomPlan");
        if (! _infoLACustomPlan.equals(_existingLACustomPlan)) {
          throw new IllegalStateException("Migration didn't properly handle LACustomPlan(es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan).\n"
                  + " Expected:\n" + _infoLACustomPlan + "\n"
                  + " Found:\n" + _existingLACustomPlan);
        }
        // LACustomPlanReply: 10 columns, 6 plain plus the description_ quartet, all nullable.
        final HashMap<String, TableInfo.Column> _columnsLACustomPlanReply = new HashMap<String, TableInfo.Column>(10);
        _columnsLACustomPlanReply.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLACustomPlanReply.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsLACustomPlanReply.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLACustomPlanReply.put("customPlanID", new TableInfo.Column("customPlanID", "INTEGER", false, 0));
        _columnsLACustomPlanReply.put("filterID", new TableInfo.Column("filterID", "INTEGER", false, 0));
        _columnsLACustomPlanReply.put("filters", new TableInfo.Column("filters", "TEXT", false, 0));
        _columnsLACustomPlanReply.put("description_id", new TableInfo.Column("description_id", "INTEGER", false, 0));
        _columnsLACustomPlanReply.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0));
        _columnsLACustomPlanReply.put("description_es", new TableInfo.Column("description_es", "TEXT", false, 0));
        _columnsLACustomPlanReply.put("description_pt", new TableInfo.Column("description_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLACustomPlanReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLACustomPlanReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLACustomPlanReply = new TableInfo("LACustomPlanReply", _columnsLACustomPlanReply, _foreignKeysLACustomPlanReply, _indicesLACustomPlanReply);
        final TableInfo _existingLACustomPlanReply = TableInfo.read(_db, "LACustomPlanReply");
        if (! _infoLACustomPlanReply.equals(_existingLACustomPlanReply)) {
          throw new IllegalStateException("Migration didn't properly handle LACustomPlanReply(es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply).\n"
                  + " Expected:\n" + _infoLACustomPlanReply + "\n"
                  + " Found:\n" + _existingLACustomPlanReply);
        }
        // LACustomPlanChoicesReply: 3 columns, backID as key plus customPlanReplyID and
        // choicesIDs.
        final HashMap<String, TableInfo.Column> _columnsLACustomPlanChoicesReply = new HashMap<String, TableInfo.Column>(3);
        _columnsLACustomPlanChoicesReply.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLACustomPlanChoicesReply.put("customPlanReplyID", new TableInfo.Column("customPlanReplyID", "INTEGER", false, 0));
        _columnsLACustomPlanChoicesReply.put("choicesIDs", new TableInfo.Column("choicesIDs", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLACustomPlanChoicesReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLACustomPlanChoicesReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLACustomPlanChoicesReply = new TableInfo("LACustomPlanChoicesReply", _columnsLACustomPlanChoicesReply, _foreignKeysLACustomPlanChoicesReply, _indicesLACustomPlanChoicesReply);
        final TableInfo _existingLACustomPlanChoicesReply = TableInfo.read(_db, "LACustomPlanChoicesReply");
        if (! _infoLACustomPlanChoicesReply.equals(_existingLACustomPlanChoicesReply)) {
          throw new IllegalStateException("Migration didn't properly handle LACustomPlanChoicesReply(es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply).\n"
                  + " Expected:\n" + _infoLACustomPlanChoicesReply + "\n"
                  + " Found:\n" + _existingLACustomPlanChoicesReply);
        }
        // LAScope: 9 columns, 5 plain plus the name_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLAScope = new HashMap<String, TableInfo.Column>(9);
        _columnsLAScope.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLAScope.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        // ordering expects notNull true, as in the DDL.
        _columnsLAScope.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0));
        _columnsLAScope.put("onlySpanish", new TableInfo.Column("onlySpanish", "INTEGER", false, 0));
        // deleteDate is expected as TEXT here; a migration that gives it INTEGER, as in the test
        // tables, would fail this table.
        _columnsLAScope.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0));
        _columnsLAScope.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLAScope.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLAScope.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLAScope.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAScope = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAScope = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAScope = new TableInfo("LAScope", _columnsLAScope, _foreignKeysLAScope, _indicesLAScope);
        final TableInfo _existingLAScope = TableInfo.read(_db, "LAScope");
        if (! _infoLAScope.equals(_existingLAScope)) {
          throw new IllegalStateException("Migration didn't properly handle LAScope(es.selvonex.selvonex.model.room.entities.consultation.LAScope).\n"
                  + " Expected:\n" + _infoLAScope + "\n"
                  + " Found:\n" + _existingLAScope);
        }
        // LATheme: 14 columns, 10 plain plus the name_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLATheme = new HashMap<String, TableInfo.Column>(14);
        _columnsLATheme.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLATheme.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        // Again ordering expects notNull true, matching the NOT NULL in the LATheme DDL.
        _columnsLATheme.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0));
        _columnsLATheme.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsLATheme.put("noticeID", new TableInfo.Column("noticeID", "INTEGER", false, 0));
        _columnsLATheme.put("normalizedName", new TableInfo.Column("normalizedName", "TEXT", false, 0));
        _columnsLATheme.put("normalizedNameEn", new TableInfo.Column("normalizedNameEn", "TEXT", false, 0));
        _columnsLATheme.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0));
        _columnsLATheme.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0));
        _columnsLATheme.put("scopeID", new TableInfo.Column("scopeID", "INTEGER", false, 0));
        _columnsLATheme.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLATheme.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLATheme.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLATheme.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLATheme = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLATheme = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLATheme = new TableInfo("LATheme", _columnsLATheme, _foreignKeysLATheme, _indicesLATheme);
        final TableInfo _existingLATheme = TableInfo.read(_db, "LATheme");
        if (! _infoLATheme.equals(_existingLATheme)) {
          throw new IllegalStateException("Migration didn't properly handle LATheme(es.selvonex.selvonex.model.room.entities.consultation.LATheme).\n"
                  + " Expected:\n" + _infoLATheme + "\n"
                  + " Found:\n" + _existingLATheme);
        }
        // LANotice: 8 columns, 4 plain plus the text_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLANotice = new HashMap<String, TableInfo.Column>(8);
        _columnsLANotice.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLANotice.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsLANotice.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsLANotice.put("alertBaby", new TableInfo.Column("alertBaby", "INTEGER", false, 0));
        _columnsLANotice.put("text_id", new TableInfo.Column("text_id", "INTEGER", false, 0));
        _columnsLANotice.put("text_en", new TableInfo.Column("text_en", "TEXT", false, 0));
        _columnsLANotice.put("text_es", new TableInfo.Column("text_es", "TEXT", false, 0));
        _columnsLANotice.put("text_pt", new TableInfo.Column("text_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLANotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLANotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLANotice = new TableInfo("LANotice", _columnsLANotice, _foreignKeysLANotice, _indicesLANotice);
        final TableInfo _existingLANotice = TableInfo.read(_db, "LANotice");
        if (! _infoLANotice.equals(_existingLANotice)) {
          throw new IllegalStateException("Migration didn't properly handle LANotice(es.selvonex.selvonex.model.room.entities.common.LANotice).\n"
                  + " Expected:\n" + _infoLANotice + "\n"
                  + " Found:\n" + _existingLANotice);
        }
        // LAQuestion: 13 columns; here ordering is expected nullable, unlike in LAScope and
        // LATheme.
        final HashMap<String, TableInfo.Column> _columnsLAQuestion = new HashMap<String, TableInfo.Column>(13);
        _columnsLAQuestion.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLAQuestion.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsLAQuestion.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0));
        _columnsLAQuestion.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsLAQuestion.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0));
        _columnsLAQuestion.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0));
        _columnsLAQuestion.put("themeID", new TableInfo.Column("themeID", "INTEGER", false, 0));
        _columnsLAQuestion.put("noticeID", new TableInfo.Column("noticeID", "INTEGER", false, 0));
        _columnsLAQuestion.put("filters", new TableInfo.Column("filters", "TEXT", false, 0));
        _columnsLAQuestion.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLAQuestion.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLAQuestion.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLAQuestion.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAQuestion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAQuestion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAQuestion = new TableInfo("LAQuestion", _columnsLAQuestion, _foreignKeysLAQuestion, _indicesLAQuestion);
        final TableInfo _existingLAQuestion = TableInfo.read(_db, "LAQuestion");
        if (! _infoLAQuestion.equals(_existingLAQuestion)) {
          throw new IllegalStateException("Migration didn't properly handle LAQuestion(es.selvonex.selvonex.model.room.entities.consultation.LAQuestion).\n"
                  + " Expected:\n" + _infoLAQuestion + "\n"
                  + " Found:\n" + _existingLAQuestion);
        }
        // LAChoice: 18 columns, 14 plain, including the four goTo target ids, plus the name_
        // quartet.
        final HashMap<String, TableInfo.Column> _columnsLAChoice = new HashMap<String, TableInfo.Column>(18);
        _columnsLAChoice.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLAChoice.put("ordering", new TableInfo.Column("ordering", "INTEGER", false, 0));
        _columnsLAChoice.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsLAChoice.put("goTo", new TableInfo.Column("goTo", "INTEGER", false, 0));
        _columnsLAChoice.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsLAChoice.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0));
        _columnsLAChoice.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0));
        _columnsLAChoice.put("noticeID", new TableInfo.Column("noticeID", "INTEGER", false, 0));
        _columnsLAChoice.put("goToQuestionID", new TableInfo.Column("goToQuestionID", "INTEGER", false, 0));
        _columnsLAChoice.put("goToReplyID", new TableInfo.Column("goToReplyID", "INTEGER", false, 0));
        _columnsLAChoice.put("goToPlanID", new TableInfo.Column("goToPlanID", "INTEGER", false, 0));
        _columnsLAChoice.put("goToThemeID", new TableInfo.Column("goToThemeID", "INTEGER", false, 0));
        _columnsLAChoice.put("questionID", new TableInfo.Column("questionID", "INTEGER", false, 0));
        _columnsLAChoice.put("filters", new TableInfo.Column("filters", "TEXT", false, 0));
        _columnsLAChoice.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLAChoice.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLAChoice.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLAChoice.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAChoice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAChoice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAChoice = new TableInfo("LAChoice", _columnsLAChoice, _foreignKeysLAChoice, _indicesLAChoice);
        final TableInfo _existingLAChoice = TableInfo.read(_db, "LAChoice");
        if (! _infoLAChoice.equals(_existingLAChoice)) {
          throw new IllegalStateException("Migration didn't properly handle LAChoice(es.selvonex.selvonex.model.room.entities.consultation.LAChoice).\n"
                  + " Expected:\n" + _infoLAChoice + "\n"
                  + " Found:\n" + _existingLAChoice);
        }
        // LAReply: 16 columns, 12 plain plus the description_ quartet, all nullable.
        final HashMap<String, TableInfo.Column> _columnsLAReply = new HashMap<String, TableInfo.Column>(16);
        _columnsLAReply.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLAReply.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsLAReply.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsLAReply.put("googleTranslation", new TableInfo.Column("googleTranslation", "INTEGER", false, 0));
        _columnsLAReply.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsLAReply.put("link", new TableInfo.Column("link", "TEXT", false, 0));
        _columnsLAReply.put("attachment", new TableInfo.Column("attachment", "TEXT", false, 0));
        _columnsLAReply.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0));
        _columnsLAReply.put("deleteDate", new TableInfo.Column("deleteDate", "TEXT", false, 0));
        _columnsLAReply.put("relatedThemes", new TableInfo.Column("relatedThemes", "TEXT", false, 0));
        _columnsLAReply.put("relatedQuestions", new TableInfo.Column("relatedQuestions", "TEXT", false, 0));
        _columnsLAReply.put("relatedTests", new TableInfo.Column("relatedTests", "TEXT", false, 0));
        _columnsLAReply.put("description_id", new TableInfo.Column("description_id", "INTEGER", false, 0));
        _columnsLAReply.put("description_en", new TableInfo.Column("description_en", "TEXT", false, 0));
        _columnsLAReply.put("description_es", new TableInfo.Column("description_es", "TEXT", false, 0));
        _columnsLAReply.put("description_pt", new TableInfo.Column("description_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAReply = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAReply = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAReply = new TableInfo("LAReply", _columnsLAReply, _foreignKeysLAReply, _indicesLAReply);
        final TableInfo _existingLAReply = TableInfo.read(_db, "LAReply");
        if (! _infoLAReply.equals(_existingLAReply)) {
          throw new IllegalStateException("Migration didn't properly handle LAReply(es.selvonex.selvonex.model.room.entities.consultation.LAReply).\n"
                  + " Expected:\n" + _infoLAReply + "\n"
                  + " Found:\n" + _existingLAReply);
        }
        // LAFilter: 10 columns, 6 plain plus the name_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLAFilter = new HashMap<String, TableInfo.Column>(10);
        _columnsLAFilter.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLAFilter.put("iniFilterValue", new TableInfo.Column("iniFilterValue", "INTEGER", false, 0));
        _columnsLAFilter.put("endFilterValue", new TableInfo.Column("endFilterValue", "INTEGER", false, 0));
        _columnsLAFilter.put("iniValueType", new TableInfo.Column("iniValueType", "INTEGER", false, 0));
        _columnsLAFilter.put("endValueType", new TableInfo.Column("endValueType", "INTEGER", false, 0));
        _columnsLAFilter.put("typeFilterID", new TableInfo.Column("typeFilterID", "INTEGER", false, 0));
        _columnsLAFilter.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLAFilter.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLAFilter.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLAFilter.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAFilter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAFilter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAFilter = new TableInfo("LAFilter", _columnsLAFilter, _foreignKeysLAFilter, _indicesLAFilter);
        final TableInfo _existingLAFilter = TableInfo.read(_db, "LAFilter");
        if (! _infoLAFilter.equals(_existingLAFilter)) {
          throw new IllegalStateException("Migration didn't properly handle LAFilter(es.selvonex.selvonex.model.room.entities.common.LAFilter).\n"
                  + " Expected:\n" + _infoLAFilter + "\n"
                  + " Found:\n" + _existingLAFilter);
        }
        // LAValidationPath: just 2 columns.
        final HashMap<String, TableInfo.Column> _columnsLAValidationPath = new HashMap<String, TableInfo.Column>(2);
        // notNull true with key position 1, matching id INTEGER NOT NULL in the DDL, unlike the
        // nullable backID keys of most other tables.
        _columnsLAValidationPath.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLAValidationPath.put("path", new TableInfo.Column("path", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAValidationPath = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAValidationPath = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAValidationPath = new TableInfo("LAValidationPath", _columnsLAValidationPath, _foreignKeysLAValidationPath, _indicesLAValidationPath);
        final TableInfo _existingLAValidationPath = TableInfo.read(_db, "LAValidationPath");
        if (! _infoLAValidationPath.equals(_existingLAValidationPath)) {
          throw new IllegalStateException("Migration didn't properly handle LAValidationPath(es.selvonex.selvonex.model.room.entities.validation.LAValidationPath).\n"
                  + " Expected:\n" + _infoLAValidationPath + "\n"
                  + " Found:\n" + _existingLAValidationPath);
        }
        // LAValidatorForm: 7 columns, all nullable.
        final HashMap<String, TableInfo.Column> _columnsLAValidatorForm = new HashMap<String, TableInfo.Column>(7);
        _columnsLAValidatorForm.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLAValidatorForm.put("userID", new TableInfo.Column("userID", "INTEGER", false, 0));
        _columnsLAValidatorForm.put("pathID", new TableInfo.Column("pathID", "INTEGER", false, 0));
        _columnsLAValidatorForm.put("pathString", new TableInfo.Column("pathString", "TEXT", false, 0));
        _columnsLAValidatorForm.put("value", new TableInfo.Column("value", "INTEGER", false, 0));
        _columnsLAValidatorForm.put("validationRound", new TableInfo.Column("validationRound", "INTEGER", false, 0));
        _columnsLAValidatorForm.put("comments", new TableInfo.Column("comments", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAValidatorForm = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAValidatorForm = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAValidatorForm = new TableInfo("LAValidatorForm", _columnsLAValidatorForm, _foreignKeysLAValidatorForm, _indicesLAValidatorForm);
        final TableInfo _existingLAValidatorForm = TableInfo.read(_db, "LAValidatorForm");
        if (! _infoLAValidatorForm.equals(_existingLAValidatorForm)) {
          throw new IllegalStateException("Migration didn't properly handle LAValidatorForm(es.selvonex.selvonex.model.room.entities.validation.LAValidatorForm).\n"
                  + " Expected:\n" + _infoLAValidatorForm + "\n"
                  + " Found:\n" + _existingLAValidatorForm);
        }
        // LAHistoricItem: 12 columns, 8 plain plus the localized_title_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLAHistoricItem = new HashMap<String, TableInfo.Column>(12);
        _columnsLAHistoricItem.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        // type expects notNull true, matching its NOT NULL DDL.
        _columnsLAHistoricItem.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsLAHistoricItem.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsLAHistoricItem.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0));
        _columnsLAHistoricItem.put("text", new TableInfo.Column("text", "TEXT", false, 0));
        _columnsLAHistoricItem.put("navigationPath", new TableInfo.Column("navigationPath", "TEXT", false, 0));
        _columnsLAHistoricItem.put("themeID", new TableInfo.Column("themeID", "INTEGER", false, 0));
        _columnsLAHistoricItem.put("replyID", new TableInfo.Column("replyID", "INTEGER", false, 0));
        _columnsLAHistoricItem.put("localized_title_id", new TableInfo.Column("localized_title_id", "INTEGER", false, 0));
        _columnsLAHistoricItem.put("localized_title_en", new TableInfo.Column("localized_title_en", "TEXT", false, 0));
        _columnsLAHistoricItem.put("localized_title_es", new TableInfo.Column("localized_title_es", "TEXT", false, 0));
        _columnsLAHistoricItem.put("localized_title_pt", new TableInfo.Column("localized_title_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAHistoricItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAHistoricItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAHistoricItem = new TableInfo("LAHistoricItem", _columnsLAHistoricItem, _foreignKeysLAHistoricItem, _indicesLAHistoricItem);
        final TableInfo _existingLAHistoricItem = TableInfo.read(_db, "LAHistoricItem");
        if (! _infoLAHistoricItem.equals(_existingLAHistoricItem)) {
          throw new IllegalStateException("Migration didn't properly handle LAHistoricItem(es.selvonex.selvonex.model.room.entities.common.LAHistoricItem).\n"
                  + " Expected:\n" + _infoLAHistoricItem + "\n"
                  + " Found:\n" + _existingLAHistoricItem);
        }
        // LALocalizedString: 4 columns.
        final HashMap<String, TableInfo.Column> _columnsLALocalizedString = new HashMap<String, TableInfo.Column>(4);
        // id is expected NOT NULL and first key column, as in the DDL.
        _columnsLALocalizedString.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLALocalizedString.put("en", new TableInfo.Column("en", "TEXT", false, 0));
        _columnsLALocalizedString.put("es", new TableInfo.Column("es", "TEXT", false, 0));
        _columnsLALocalizedString.put("pt", new TableInfo.Column("pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLALocalizedString = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLALocalizedString = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLALocalizedString = new TableInfo("LALocalizedString", _columnsLALocalizedString, _foreignKeysLALocalizedString, _indicesLALocalizedString);
        final TableInfo _existingLALocalizedString = TableInfo.read(_db, "LALocalizedString");
        if (! _infoLALocalizedString.equals(_existingLALocalizedString)) {
          throw new IllegalStateException("Migration didn't properly handle LALocalizedString(es.selvonex.selvonex.model.room.entities.common.LALocalizedString).\n"
                  + " Expected:\n" + _infoLALocalizedString + "\n"
                  + " Found:\n" + _existingLALocalizedString);
        }
        // LPPushUser: 21 columns keyed by id, worked as 2 plain + title_, text_ and link_ quartets
        // (12) + 3 stage_ + 4 stage_stage_title_ = 21.
        final HashMap<String, TableInfo.Column> _columnsLPPushUser = new HashMap<String, TableInfo.Column>(21);
        _columnsLPPushUser.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLPPushUser.put("currentCard", new TableInfo.Column("currentCard", "INTEGER", false, 0));
        _columnsLPPushUser.put("title_id", new TableInfo.Column("title_id", "INTEGER", false, 0));
        _columnsLPPushUser.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
        _columnsLPPushUser.put("title_es", new TableInfo.Column("title_es", "TEXT", false, 0));
        _columnsLPPushUser.put("title_pt", new TableInfo.Column("title_pt", "TEXT", false, 0));
        _columnsLPPushUser.put("text_id", new TableInfo.Column("text_id", "INTEGER", false, 0));
        _columnsLPPushUser.put("text_en", new TableInfo.Column("text_en", "TEXT", false, 0));
        _columnsLPPushUser.put("text_es", new TableInfo.Column("text_es", "TEXT", false, 0));
        _columnsLPPushUser.put("text_pt", new TableInfo.Column("text_pt", "TEXT", false, 0));
        _columnsLPPushUser.put("link_id", new TableInfo.Column("link_id", "INTEGER", false, 0));
        _columnsLPPushUser.put("link_en", new TableInfo.Column("link_en", "TEXT", false, 0));
        _columnsLPPushUser.put("link_es", new TableInfo.Column("link_es", "TEXT", false, 0));
        _columnsLPPushUser.put("link_pt", new TableInfo.Column("link_pt", "TEXT", false, 0));
        _columnsLPPushUser.put("stage_id", new TableInfo.Column("stage_id", "INTEGER", false, 0));
        _columnsLPPushUser.put("stage_daysFromBirthdate", new TableInfo.Column("stage_daysFromBirthdate", "INTEGER", false, 0));
        _columnsLPPushUser.put("stage_daysDuration", new TableInfo.Column("stage_daysDuration", "INTEGER", false, 0));
        _columnsLPPushUser.put("stage_stage_title_id", new TableInfo.Column("stage_stage_title_id", "INTEGER", false, 0));
        _columnsLPPushUser.put("stage_stage_title_en", new TableInfo.Column("stage_stage_title_en", "TEXT", false, 0));
        _columnsLPPushUser.put("stage_stage_title_es", new TableInfo.Column("stage_stage_title_es", "TEXT", false, 0));
        _columnsLPPushUser.put("stage_stage_title_pt", new TableInfo.Column("stage_stage_title_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLPPushUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLPPushUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLPPushUser = new TableInfo("LPPushUser", _columnsLPPushUser, _foreignKeysLPPushUser, _indicesLPPushUser);
        final TableInfo _existingLPPushUser = TableInfo.read(_db, "LPPushUser");
        if (! _infoLPPushUser.equals(_existingLPPushUser)) {
          throw new IllegalStateException("Migration didn't properly handle LPPushUser(es.selvonex.selvonex.model.room.entities.plus.push.LPPushUser).\n"
                  + " Expected:\n" + _infoLPPushUser + "\n"
                  + " Found:\n" + _existingLPPushUser);
        }
        // LPCourse: 27 columns, 11 plain plus four localized quartets.
        final HashMap<String, TableInfo.Column> _columnsLPCourse = new HashMap<String, TableInfo.Column>(27);
        _columnsLPCourse.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLPCourse.put("sorting", new TableInfo.Column("sorting", "INTEGER", false, 0));
        _columnsLPCourse.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0));
        _columnsLPCourse.put("minutes", new TableInfo.Column("minutes", "INTEGER", false, 0));
        _columnsLPCourse.put("resources", new TableInfo.Column("resources", "TEXT", false, 0));
        _columnsLPCourse.put("blocks", new TableInfo.Column("blocks", "TEXT", false, 0));
        _columnsLPCourse.put("relatedThemes", new TableInfo.Column("relatedThemes", "TEXT", false, 0));
        _columnsLPCourse.put("relatedTests", new TableInfo.Column("relatedTests", "TEXT", false, 0));
        _columnsLPCourse.put("relatedSymptoms", new TableInfo.Column("relatedSymptoms", "TEXT", false, 0));
        _columnsLPCourse.put("relatedReplies", new TableInfo.Column("relatedReplies", "TEXT", false, 0));
        // isFeatured expects notNull true; every other column of this table is nullable.
        _columnsLPCourse.put("isFeatured", new TableInfo.Column("isFeatured", "INTEGER", true, 0));
        _columnsLPCourse.put("title_id", new TableInfo.Column("title_id", "INTEGER", false, 0));
        _columnsLPCourse.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
        _columnsLPCourse.put("title_es", new TableInfo.Column("title_es", "TEXT", false, 0));
        _columnsLPCourse.put("title_pt", new TableInfo.Column("title_pt", "TEXT", false, 0));
        _columnsLPCourse.put("desc_id", new TableInfo.Column("desc_id", "INTEGER", false, 0));
        _columnsLPCourse.put("desc_en", new TableInfo.Column("desc_en", "TEXT", false, 0));
        _columnsLPCourse.put("desc_es", new TableInfo.Column("desc_es", "TEXT", false, 0));
        _columnsLPCourse.put("desc_pt", new TableInfo.Column("desc_pt", "TEXT", false, 0));
        _columnsLPCourse.put("learning_desc_id", new TableInfo.Column("learning_desc_id", "INTEGER", false, 0));
        _columnsLPCourse.put("learning_desc_en", new TableInfo.Column("learning_desc_en", "TEXT", false, 0));
        _columnsLPCourse.put("learning_desc_es", new TableInfo.Column("learning_desc_es", "TEXT", false, 0));
        _columnsLPCourse.put("learning_desc_pt", new TableInfo.Column("learning_desc_pt", "TEXT", false, 0));
        _columnsLPCourse.put("learning_goals_id", new TableInfo.Column("learning_goals_id", "INTEGER", false, 0));
        _columnsLPCourse.put("learning_goals_en", new TableInfo.Column("learning_goals_en", "TEXT", false, 0));
        _columnsLPCourse.put("learning_goals_es", new TableInfo.Column("learning_goals_es", "TEXT", false, 0));
        _columnsLPCourse.put("learning_goals_pt", new TableInfo.Column("learning_goals_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLPCourse = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLPCourse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLPCourse = new TableInfo("LPCourse", _columnsLPCourse, _foreignKeysLPCourse, _indicesLPCourse);
        final TableInfo _existingLPCourse = TableInfo.read(_db, "LPCourse");
        if (! _infoLPCourse.equals(_existingLPCourse)) {
          throw new IllegalStateException("Migration didn't properly handle LPCourse(es.selvonex.selvonex.model.room.entities.plus.course.LPCourse).\n"
                  + " Expected:\n" + _infoLPCourse + "\n"
                  + " Found:\n" + _existingLPCourse);
        }
        // LPCourseBlock: 7 columns, 3 plain plus the title_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLPCourseBlock = new HashMap<String, TableInfo.Column>(7);
        _columnsLPCourseBlock.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLPCourseBlock.put("sorting", new TableInfo.Column("sorting", "INTEGER", false, 0));
        _columnsLPCourseBlock.put("videos", new TableInfo.Column("videos", "TEXT", false, 0));
        _columnsLPCourseBlock.put("title_id", new TableInfo.Column("title_id", "INTEGER", false, 0));
        _columnsLPCourseBlock.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
        _columnsLPCourseBlock.put("title_es", new TableInfo.Column("title_es", "TEXT", false, 0));
        _columnsLPCourseBlock.put("title_pt", new TableInfo.Column("title_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLPCourseBlock = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLPCourseBlock = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLPCourseBlock = new TableInfo("LPCourseBlock", _columnsLPCourseBlock, _foreignKeysLPCourseBlock, _indicesLPCourseBlock);
        final TableInfo _existingLPCourseBlock = TableInfo.read(_db, "LPCourseBlock");
        if (! _infoLPCourseBlock.equals(_existingLPCourseBlock)) {
          throw new IllegalStateException("Migration didn't properly handle LPCourseBlock(es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock).\n"
                  + " Expected:\n" + _infoLPCourseBlock + "\n"
                  + " Found:\n" + _existingLPCourseBlock);
        }
        // LPCourseVideo: 22 columns, 5 plain + 12 in three quartets + 5 watched_.
        final HashMap<String, TableInfo.Column> _columnsLPCourseVideo = new HashMap<String, TableInfo.Column>(22);
        _columnsLPCourseVideo.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLPCourseVideo.put("sorting", new TableInfo.Column("sorting", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("secDuration", new TableInfo.Column("secDuration", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsLPCourseVideo.put("courseID", new TableInfo.Column("courseID", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("title_id", new TableInfo.Column("title_id", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("title_en", new TableInfo.Column("title_en", "TEXT", false, 0));
        _columnsLPCourseVideo.put("title_es", new TableInfo.Column("title_es", "TEXT", false, 0));
        _columnsLPCourseVideo.put("title_pt", new TableInfo.Column("title_pt", "TEXT", false, 0));
        _columnsLPCourseVideo.put("desc_id", new TableInfo.Column("desc_id", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("desc_en", new TableInfo.Column("desc_en", "TEXT", false, 0));
        _columnsLPCourseVideo.put("desc_es", new TableInfo.Column("desc_es", "TEXT", false, 0));
        _columnsLPCourseVideo.put("desc_pt", new TableInfo.Column("desc_pt", "TEXT", false, 0));
        _columnsLPCourseVideo.put("url_id", new TableInfo.Column("url_id", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("url_en", new TableInfo.Column("url_en", "TEXT", false, 0));
        _columnsLPCourseVideo.put("url_es", new TableInfo.Column("url_es", "TEXT", false, 0));
        _columnsLPCourseVideo.put("url_pt", new TableInfo.Column("url_pt", "TEXT", false, 0));
        // The five watched_ entries repeat LPCourseVideoWatched's expected columns with a prefix,
        // so a change to that table's columns has to be repeated here.
        _columnsLPCourseVideo.put("watched_id", new TableInfo.Column("watched_id", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("watched_userID", new TableInfo.Column("watched_userID", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("watched_lpCourseVideo", new TableInfo.Column("watched_lpCourseVideo", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("watched_lastView", new TableInfo.Column("watched_lastView", "INTEGER", false, 0));
        _columnsLPCourseVideo.put("watched_secondsWatched", new TableInfo.Column("watched_secondsWatched", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLPCourseVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLPCourseVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLPCourseVideo = new TableInfo("LPCourseVideo", _columnsLPCourseVideo, _foreignKeysLPCourseVideo, _indicesLPCourseVideo);
        final TableInfo _existingLPCourseVideo = TableInfo.read(_db, "LPCourseVideo");
        if (! _infoLPCourseVideo.equals(_existingLPCourseVideo)) {
          throw new IllegalStateException("Migration didn't properly handle LPCourseVideo(es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo).\n"
                  + " Expected:\n" + _infoLPCourseVideo + "\n"
                  + " Found:\n" + _existingLPCourseVideo);
        }
        // LPCourseResource: 5 columns, the key plus the post_url_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLPCourseResource = new HashMap<String, TableInfo.Column>(5);
        _columnsLPCourseResource.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLPCourseResource.put("post_url_id", new TableInfo.Column("post_url_id", "INTEGER", false, 0));
        _columnsLPCourseResource.put("post_url_en", new TableInfo.Column("post_url_en", "TEXT", false, 0));
        _columnsLPCourseResource.put("post_url_es", new TableInfo.Column("post_url_es", "TEXT", false, 0));
        _columnsLPCourseResource.put("post_url_pt", new TableInfo.Column("post_url_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLPCourseResource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLPCourseResource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLPCourseResource = new TableInfo("LPCourseResource", _columnsLPCourseResource, _foreignKeysLPCourseResource, _indicesLPCourseResource);
        final TableInfo _existingLPCourseResource = TableInfo.read(_db, "LPCourseResource");
        if (! _infoLPCourseResource.equals(_existingLPCourseResource)) {
          throw new IllegalStateException("Migration didn't properly handle LPCourseResource(es.selvonex.selvonex.model.room.entities.plus.course.LPCourseResource).\n"
                  + " Expected:\n" + _infoLPCourseResource + "\n"
                  + " Found:\n" + _existingLPCourseResource);
        }
        // LPCourseVideoWatched: 5 columns, all nullable, keyed by id.
        final HashMap<String, TableInfo.Column> _columnsLPCourseVideoWatched = new HashMap<String, TableInfo.Column>(5);
        _columnsLPCourseVideoWatched.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLPCourseVideoWatched.put("userID", new TableInfo.Column("userID", "INTEGER", false, 0));
        _columnsLPCourseVideoWatched.put("lpCourseVideo", new TableInfo.Column("lpCourseVideo", "INTEGER", false, 0));
        _columnsLPCourseVideoWatched.put("lastView", new TableInfo.Column("lastView", "INTEGER", false, 0));
        _columnsLPCourseVideoWatched.put("secondsWatched", new TableInfo.Column("secondsWatched", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLPCourseVideoWatched = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLPCourseVideoWatched = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLPCourseVideoWatched = new TableInfo("LPCourseVideoWatched", _columnsLPCourseVideoWatched, _foreignKeysLPCourseVideoWatched, _indicesLPCourseVideoWatched);
        final TableInfo _existingLPCourseVideoWatched = TableInfo.read(_db, "LPCourseVideoWatched");
        if (! _infoLPCourseVideoWatched.equals(_existingLPCourseVideoWatched)) {
          throw new IllegalStateException("Migration didn't properly handle LPCourseVideoWatched(es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched).\n"
                  + " Expected:\n" + _infoLPCourseVideoWatched + "\n"
                  + " Found:\n" + _existingLPCourseVideoWatched);
        }
        // LASymptom: 20 columns, 8 plain plus the name_, desc_ and comp_text_ quartets.
        final HashMap<String, TableInfo.Column> _columnsLASymptom = new HashMap<String, TableInfo.Column>(20);
        // id expects notNull true and key position 1; compatibility and ordering below also expect
        // notNull true, three NOT NULL columns in all.
        _columnsLASymptom.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsLASymptom.put("code", new TableInfo.Column("code", "TEXT", false, 0));
        _columnsLASymptom.put("compatibility", new TableInfo.Column("compatibility", "INTEGER", true, 0));
        _columnsLASymptom.put("consultations", new TableInfo.Column("consultations", "TEXT", false, 0));
        _columnsLASymptom.put("relatedSymptoms", new TableInfo.Column("relatedSymptoms", "TEXT", false, 0));
        _columnsLASymptom.put("bibliography", new TableInfo.Column("bibliography", "TEXT", false, 0));
        _columnsLASymptom.put("keywords", new TableInfo.Column("keywords", "TEXT", false, 0));
        _columnsLASymptom.put("ordering", new TableInfo.Column("ordering", "INTEGER", true, 0));
        _columnsLASymptom.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLASymptom.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLASymptom.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLASymptom.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        _columnsLASymptom.put("desc_id", new TableInfo.Column("desc_id", "INTEGER", false, 0));
        _columnsLASymptom.put("desc_en", new TableInfo.Column("desc_en", "TEXT", false, 0));
        _columnsLASymptom.put("desc_es", new TableInfo.Column("desc_es", "TEXT", false, 0));
        _columnsLASymptom.put("desc_pt", new TableInfo.Column("desc_pt", "TEXT", false, 0));
        _columnsLASymptom.put("comp_text_id", new TableInfo.Column("comp_text_id", "INTEGER", false, 0));
        _columnsLASymptom.put("comp_text_en", new TableInfo.Column("comp_text_en", "TEXT", false, 0));
        _columnsLASymptom.put("comp_text_es", new TableInfo.Column("comp_text_es", "TEXT", false, 0));
        _columnsLASymptom.put("comp_text_pt", new TableInfo.Column("comp_text_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLASymptom = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLASymptom = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLASymptom = new TableInfo("LASymptom", _columnsLASymptom, _foreignKeysLASymptom, _indicesLASymptom);
        final TableInfo _existingLASymptom = TableInfo.read(_db, "LASymptom");
        if (! _infoLASymptom.equals(_existingLASymptom)) {
          throw new IllegalStateException("Migration didn't properly handle LASymptom(es.selvonex.selvonex.model.room.entities.symptoms.LASymptom).\n"
                  + " Expected:\n" + _infoLASymptom + "\n"
                  + " Found:\n" + _existingLASymptom);
        }
        // LASymptomUserType: 5 columns, backID plus the user_type_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLASymptomUserType = new HashMap<String, TableInfo.Column>(5);
        _columnsLASymptomUserType.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLASymptomUserType.put("user_type_id", new TableInfo.Column("user_type_id", "INTEGER", false, 0));
        _columnsLASymptomUserType.put("user_type_en", new TableInfo.Column("user_type_en", "TEXT", false, 0));
        _columnsLASymptomUserType.put("user_type_es", new TableInfo.Column("user_type_es", "TEXT", false, 0));
        _columnsLASymptomUserType.put("user_type_pt", new TableInfo.Column("user_type_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLASymptomUserType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLASymptomUserType = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLASymptomUserType = new TableInfo("LASymptomUserType", _columnsLASymptomUserType, _foreignKeysLASymptomUserType, _indicesLASymptomUserType);
        final TableInfo _existingLASymptomUserType = TableInfo.read(_db, "LASymptomUserType");
        if (! _infoLASymptomUserType.equals(_existingLASymptomUserType)) {
          throw new IllegalStateException("Migration didn't properly handle LASymptomUserType(es.selvonex.selvonex.model.room.entities.symptoms.LASymptomUserType).\n"
                  + " Expected:\n" + _infoLASymptomUserType + "\n"
                  + " Found:\n" + _existingLASymptomUserType);
        }
        // LASpecialist: 5 columns, backID plus the name_ quartet.
        final HashMap<String, TableInfo.Column> _columnsLASpecialist = new HashMap<String, TableInfo.Column>(5);
        _columnsLASpecialist.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLASpecialist.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLASpecialist.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLASpecialist.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLASpecialist.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLASpecialist = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLASpecialist = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLASpecialist = new TableInfo("LASpecialist", _columnsLASpecialist, _foreignKeysLASpecialist, _indicesLASpecialist);
        final TableInfo _existingLASpecialist = TableInfo.read(_db, "LASpecialist");
        if (! _infoLASpecialist.equals(_existingLASpecialist)) {
          throw new IllegalStateException("Migration didn't properly handle LASpecialist(es.selvonex.selvonex.model.room.entities.symptoms.LASpecialist).\n"
                  + " Expected:\n" + _infoLASpecialist + "\n"
                  + " Found:\n" + _existingLASpecialist);
        }
        // LASpecialistConsultation: 3 columns, with userType and specialist as TEXT.
        final HashMap<String, TableInfo.Column> _columnsLASpecialistConsultation = new HashMap<String, TableInfo.Column>(3);
        _columnsLASpecialistConsultation.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLASpecialistConsultation.put("userType", new TableInfo.Column("userType", "TEXT", false, 0));
        _columnsLASpecialistConsultation.put("specialist", new TableInfo.Column("specialist", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLASpecialistConsultation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLASpecialistConsultation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLASpecialistConsultation = new TableInfo("LASpecialistConsultation", _columnsLASpecialistConsultation, _foreignKeysLASpecialistConsultation, _indicesLASpecialistConsultation);
        final TableInfo _existingLASpecialistConsultation = TableInfo.read(_db, "LASpecialistConsultation");
        if (! _infoLASpecialistConsultation.equals(_existingLASpecialistConsultation)) {
          throw new IllegalStateException("Migration didn't properly handle LASpecialistConsultation(es.selvonex.selvonex.model.room.entities.symptoms.LASpecialistConsultation).\n"
                  + " Expected:\n" + _infoLASpecialistConsultation + "\n"
                  + " Found:\n" + _existingLASpecialistConsultation);
        }
        // LABibliography: 9 columns, backID plus the name_ and link_ quartets.
        final HashMap<String, TableInfo.Column> _columnsLABibliography = new HashMap<String, TableInfo.Column>(9);
        _columnsLABibliography.put("backID", new TableInfo.Column("backID", "INTEGER", false, 1));
        _columnsLABibliography.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLABibliography.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLABibliography.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLABibliography.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        _columnsLABibliography.put("link_id", new TableInfo.Column("link_id", "INTEGER", false, 0));
        _columnsLABibliography.put("link_en", new TableInfo.Column("link_en", "TEXT", false, 0));
        _columnsLABibliography.put("link_es", new TableInfo.Column("link_es", "TEXT", false, 0));
        _columnsLABibliography.put("link_pt", new TableInfo.Column("link_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLABibliography = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLABibliography = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLABibliography = new TableInfo("LABibliography", _columnsLABibliography, _foreignKeysLABibliography, _indicesLABibliography);
        final TableInfo _existingLABibliography = TableInfo.read(_db, "LABibliography");
        if (! _infoLABibliography.equals(_existingLABibliography)) {
          throw new IllegalStateException("Migration didn't properly handle LABibliography(es.selvonex.selvonex.model.room.entities.symptoms.LABibliography).\n"
                  + " Expected:\n" + _infoLABibliography + "\n"
                  + " Found:\n" + _existingLABibliography);
        }
        // LAServiceProvider: 20 columns, 4 plain plus four localized quartets.
        final HashMap<String, TableInfo.Column> _columnsLAServiceProvider = new HashMap<String, TableInfo.Column>(20);
        _columnsLAServiceProvider.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLAServiceProvider.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", false, 0));
        // currentServices and currentBenefits both expect TEXT with notNull true, matching the NOT
        // NULL in the DDL.
        _columnsLAServiceProvider.put("currentServices", new TableInfo.Column("currentServices", "TEXT", true, 0));
        _columnsLAServiceProvider.put("currentBenefits", new TableInfo.Column("currentBenefits", "TEXT", true, 0));
        _columnsLAServiceProvider.put("logo_id", new TableInfo.Column("logo_id", "INTEGER", false, 0));
        _columnsLAServiceProvider.put("logo_en", new TableInfo.Column("logo_en", "TEXT", false, 0));
        _columnsLAServiceProvider.put("logo_es", new TableInfo.Column("logo_es", "TEXT", false, 0));
        _columnsLAServiceProvider.put("logo_pt", new TableInfo.Column("logo_pt", "TEXT", false, 0));
        _columnsLAServiceProvider.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLAServiceProvider.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLAServiceProvider.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLAServiceProvider.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        _columnsLAServiceProvider.put("desc_id", new TableInfo.Column("desc_id", "INTEGER", false, 0));
        _columnsLAServiceProvider.put("desc_en", new TableInfo.Column("desc_en", "TEXT", false, 0));
        _columnsLAServiceProvider.put("desc_es", new TableInfo.Column("desc_es", "TEXT", false, 0));
        _columnsLAServiceProvider.put("desc_pt", new TableInfo.Column("desc_pt", "TEXT", false, 0));
        _columnsLAServiceProvider.put("benefitsTitle_id", new TableInfo.Column("benefitsTitle_id", "INTEGER", false, 0));
        _columnsLAServiceProvider.put("benefitsTitle_en", new TableInfo.Column("benefitsTitle_en", "TEXT", false, 0));
        _columnsLAServiceProvider.put("benefitsTitle_es", new TableInfo.Column("benefitsTitle_es", "TEXT", false, 0));
        _columnsLAServiceProvider.put("benefitsTitle_pt", new TableInfo.Column("benefitsTitle_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAServiceProvider = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAServiceProvider = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAServiceProvider = new TableInfo("LAServiceProvider", _columnsLAServiceProvider, _foreignKeysLAServiceProvider, _indicesLAServiceProvider);
        final TableInfo _existingLAServiceProvider = TableInfo.read(_db, "LAServiceProvider");
        if (! _infoLAServiceProvider.equals(_existingLAServiceProvider)) {
          throw new IllegalStateException("Migration didn't properly handle LAServiceProvider(es.selvonex.selvonex.model.room.entities.services.LAServiceProvider).\n"
                  + " Expected:\n" + _infoLAServiceProvider + "\n"
                  + " Found:\n" + _existingLAServiceProvider);
        }
        // LAService: 28 columns, 4 plain plus six localized quartets, the last table checked.
        final HashMap<String, TableInfo.Column> _columnsLAService = new HashMap<String, TableInfo.Column>(28);
        _columnsLAService.put("id", new TableInfo.Column("id", "INTEGER", false, 1));
        _columnsLAService.put("itemOrder", new TableInfo.Column("itemOrder", "INTEGER", false, 0));
        _columnsLAService.put("labelColor", new TableInfo.Column("labelColor", "TEXT", false, 0));
        // showInPlus expects notNull true; the other 27 columns are nullable.
        _columnsLAService.put("showInPlus", new TableInfo.Column("showInPlus", "INTEGER", true, 0));
        _columnsLAService.put("image_id", new TableInfo.Column("image_id", "INTEGER", false, 0));
        _columnsLAService.put("image_en", new TableInfo.Column("image_en", "TEXT", false, 0));
        _columnsLAService.put("image_es", new TableInfo.Column("image_es", "TEXT", false, 0));
        _columnsLAService.put("image_pt", new TableInfo.Column("image_pt", "TEXT", false, 0));
        _columnsLAService.put("name_id", new TableInfo.Column("name_id", "INTEGER", false, 0));
        _columnsLAService.put("name_en", new TableInfo.Column("name_en", "TEXT", false, 0));
        _columnsLAService.put("name_es", new TableInfo.Column("name_es", "TEXT", false, 0));
        _columnsLAService.put("name_pt", new TableInfo.Column("name_pt", "TEXT", false, 0));
        _columnsLAService.put("desc_id", new TableInfo.Column("desc_id", "INTEGER", false, 0));
        _columnsLAService.put("desc_en", new TableInfo.Column("desc_en", "TEXT", false, 0));
        _columnsLAService.put("desc_es", new TableInfo.Column("desc_es", "TEXT", false, 0));
        _columnsLAService.put("desc_pt", new TableInfo.Column("desc_pt", "TEXT", false, 0));
        _columnsLAService.put("labelString_id", new TableInfo.Column("labelString_id", "INTEGER", false, 0));
        _columnsLAService.put("labelString_en", new TableInfo.Column("labelString_en", "TEXT", false, 0));
        _columnsLAService.put("labelString_es", new TableInfo.Column("labelString_es", "TEXT", false, 0));
        _columnsLAService.put("labelString_pt", new TableInfo.Column("labelString_pt", "TEXT", false, 0));
        _columnsLAService.put("action_id", new TableInfo.Column("action_id", "INTEGER", false, 0));
        _columnsLAService.put("action_en", new TableInfo.Column("action_en", "TEXT", false, 0));
        _columnsLAService.put("action_es", new TableInfo.Column("action_es", "TEXT", false, 0));
        _columnsLAService.put("action_pt", new TableInfo.Column("action_pt", "TEXT", false, 0));
        _columnsLAService.put("background_image_id", new TableInfo.Column("background_image_id", "INTEGER", false, 0));
        _columnsLAService.put("background_image_en", new TableInfo.Column("background_image_en", "TEXT", false, 0));
        _columnsLAService.put("background_image_es", new TableInfo.Column("background_image_es", "TEXT", false, 0));
        _columnsLAService.put("background_image_pt", new TableInfo.Column("background_image_pt", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLAService = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLAService = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLAService = new TableInfo("LAService", _columnsLAService, _foreignKeysLAService, _indicesLAService);
        final TableInfo _existingLAService = TableInfo.read(_db, "LAService");
        // Passing this final check means every table matched, so RoomOpenHelper can finish the
        // upgrade and write the new identity hash.
        if (! _infoLAService.equals(_existingLAService)) {
          throw new IllegalStateException("Migration didn't properly handle LAService(es.selvonex.selvonex.model.room.entities.services.LAService).\n"
                  + " Expected:\n" + _infoLAService + "\n"
                  + " Found:\n" + _existingLAService);
        }
      }
    }, "10a3466e1a1c46710ab2e8b503ff4391", "ca0b5300d262a33a3fa3bebe8b440cb2");
    // The context and file name come from the builder, and the callback is the RoomOpenHelper
    // above, so opening the file triggers creation, migration, validation and onOpen. A null name
    // gives an in-memory database instead of a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the builder configuration; the returned helper does not open the file
    // yet, which happens on the first getWritableDatabase or getReadableDatabase call.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes are tracked; observers and observable queries are notified only
  // about tables named here. All 33 entity tables appear, while room_master_table does not.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // Each name must equal a CREATE TABLE name exactly; the tracker rejects an observer that names
    // a table missing from this list with an IllegalArgumentException.
    return new InvalidationTracker(this, "LAModel","LABlogPost","LATest","LATestQuestion","LATestChoice","LATestReply","LACustomPlan","LACustomPlanReply","LACustomPlanChoicesReply","LAScope","LATheme","LANotice","LAQuestion","LAChoice","LAReply","LAFilter","LAValidationPath","LAValidatorForm","LAHistoricItem","LALocalizedString","LPPushUser","LPCourse","LPCourseBlock","LPCourseVideo","LPCourseResource","LPCourseVideoWatched","LASymptom","LASymptomUserType","LASpecialist","LASpecialistConsultation","LABibliography","LAServiceProvider","LAService");
  }

  // Deletes every row from the 33 entity tables while keeping their structure, room_master_table
  // and the schema version, then shrinks the file on disk.
  @Override
  public void clearAllTables() {
    // Throws IllegalStateException on the main thread unless the builder allowed main-thread
    // queries, since the deletes plus VACUUM can take long.
    super.assertNotMainThread();
    // Opens the file if it is not open yet; all deletes below run on this writable connection.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Starting the transaction through RoomDatabase instead of on _db keeps Room's invalidation
      // tracker in step with it, so observers hear about the cleared tables once it ends.
      super.beginTransaction();
      // A DELETE with no WHERE empties one table, and with no foreign keys the order is free. If
      // any statement throws, setTransactionSuccessful is skipped and endTransaction rolls back
      // every delete, so the tables are never left half cleared.
      _db.execSQL("DELETE FROM `LAModel`");
      _db.execSQL("DELETE FROM `LABlogPost`");
      _db.execSQL("DELETE FROM `LATest`");
      _db.execSQL("DELETE FROM `LATestQuestion`");
      _db.execSQL("DELETE FROM `LATestChoice`");
      _db.execSQL("DELETE FROM `LATestReply`");
      _db.execSQL("DELETE FROM `LACustomPlan`");
      _db.execSQL("DELETE FROM `LACustomPlanReply`");
      _db.execSQL("DELETE FROM `LACustomPlanChoicesReply`");
      _db.execSQL("DELETE FROM `LAScope`");
      _db.execSQL("DELETE FROM `LATheme`");
      _db.execSQL("DELETE FROM `LANotice`");
      _db.execSQL("DELETE FROM `LAQuestion`");
      _db.execSQL("DELETE FROM `LAChoice`");
      _db.execSQL("DELETE FROM `LAReply`");
      _db.execSQL("DELETE FROM `LAFilter`");
      _db.execSQL("DELETE FROM `LAValidationPath`");
      _db.execSQL("DELETE FROM `LAValidatorForm`");
      _db.execSQL("DELETE FROM `LAHistoricItem`");
      _db.execSQL("DELETE FROM `LALocalizedString`");
      _db.execSQL("DELETE FROM `LPPushUser`");
      _db.execSQL("DELETE FROM `LPCourse`");
      _db.execSQL("DELETE FROM `LPCourseBlock`");
      _db.execSQL("DELETE FROM `LPCourseVideo`");
      _db.execSQL("DELETE FROM `LPCourseResource`");
      _db.execSQL("DELETE FROM `LPCourseVideoWatched`");
      _db.execSQL("DELETE FROM `LASymptom`");
      _db.execSQL("DELETE FROM `LASymptomUserType`");
      _db.execSQL("DELETE FROM `LASpecialist`");
      _db.execSQL("DELETE FROM `LASpecialistConsultation`");
      _db.execSQL("DELETE FROM `LABibliography`");
      _db.execSQL("DELETE FROM `LAServiceProvider`");
      _db.execSQL("DELETE FROM `LAService`");
      // Reached only when all 33 deletes succeeded; without this call endTransaction would roll
      // them back.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back, depending on whether the call above ran, and lets the tracker
      // refresh observers of the tables that changed.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so when clearAllTables is called within an outer
      // transaction this check is false and the file is not compacted. Being in finally, this also
      // runs after a failed, rolled-back clear, before the exception carries on upward.
      if (!_db.inTransaction()) {
        // Rebuilds the file without the pages freed by the deletes, so its size on disk drops.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Returns the one LAModelDao for this database, creating it on first call. The unlocked read
  // serves every call after the first; only when the field is null does the thread lock this
  // instance and check again, so two threads racing on the first call build a single
  // LAModelDao_Impl and both receive it.
  @Override
  public LAModelDao modelDao() {
    // Fast path without locking; safe to read because the field is volatile and is written only
    // once.
    if (_lAModelDao != null) {
      return _lAModelDao;
    } else {
      // The lock is this database object, shared by all 26 getters, so first-time construction in
      // one getter briefly blocks first-time calls to the others.
      synchronized(this) {
        // Second check: another thread may have created the DAO while this one waited for the
        // lock.
        if(_lAModelDao == null) {
          // The DAO receives this database to run its statements through; writing the volatile
          // field publishes it to other threads.
          _lAModelDao = new LAModelDao_Impl(this);
        }
        // Returning inside the lock yields whichever instance was stored, by this thread or by the
        // one that won the race.
        return _lAModelDao;
      }
    }
  }

  // Same double-checked pattern as modelDao; after the first call it returns the cached
  // LABlogPostDao_Impl without taking the lock.
  @Override
  public LABlogPostDao blogDao() {
    if (_lABlogPostDao != null) {
      return _lABlogPostDao;
    } else {
      synchronized(this) {
        if(_lABlogPostDao == null) {
          // Constructed at most once per database object; a second database instance keeps its
          // own, separate DAO.
          _lABlogPostDao = new LABlogPostDao_Impl(this);
        }
        return _lABlogPostDao;
      }
    }
  }

  // Builds LATestDao_Impl lazily; later calls from any thread get the same instance, so any state
  // that DAO holds is shared by all of them.
  @Override
  public LATestDao testDao() {
    if (_lATestDao != null) {
      return _lATestDao;
    } else {
      synchronized(this) {
        if(_lATestDao == null) {
          _lATestDao = new LATestDao_Impl(this);
        }
        return _lATestDao;
      }
    }
  }

  // Lazily creates the LATestQuestionDao under the instance lock and caches it in
  // _lATestQuestionDao.
  @Override
  public LATestQuestionDao testQuestionDao() {
    if (_lATestQuestionDao != null) {
      return _lATestQuestionDao;
    } else {
      synchronized(this) {
        if(_lATestQuestionDao == null) {
          _lATestQuestionDao = new LATestQuestionDao_Impl(this);
        }
        return _lATestQuestionDao;
      }
    }
  }

  // Returns the cached LATestChoiceDao, building it only when the volatile field is still null.
  @Override
  public LATestChoiceDao testChoiceDao() {
    if (_lATestChoiceDao != null) {
      return _lATestChoiceDao;
    } else {
      synchronized(this) {
        if(_lATestChoiceDao == null) {
          _lATestChoiceDao = new LATestChoiceDao_Impl(this);
        }
        return _lATestChoiceDao;
      }
    }
  }

  // Same lazy construction as the getters above, for LATestReplyDao; the re-check inside the lock
  // keeps it to one instance.
  @Override
  public LATestReplyDao testReplyDao() {
    if (_lATestReplyDao != null) {
      return _lATestReplyDao;
    } else {
      synchronized(this) {
        if(_lATestReplyDao == null) {
          _lATestReplyDao = new LATestReplyDao_Impl(this);
        }
        return _lATestReplyDao;
      }
    }
  }

  // Creates LACustomPlanDao_Impl on first call and then returns the cached one without locking.
  @Override
  public LACustomPlanDao customPlanDao() {
    if (_lACustomPlanDao != null) {
      return _lACustomPlanDao;
    } else {
      synchronized(this) {
        if(_lACustomPlanDao == null) {
          _lACustomPlanDao = new LACustomPlanDao_Impl(this);
        }
        return _lACustomPlanDao;
      }
    }
  }

  // Double-checked creation of the LACustomPlanReplyDao; the field stays set for the life of this
  // database object.
  @Override
  public LACustomPlanReplyDao customPlanReplyDao() {
    if (_lACustomPlanReplyDao != null) {
      return _lACustomPlanReplyDao;
    } else {
      synchronized(this) {
        if(_lACustomPlanReplyDao == null) {
          _lACustomPlanReplyDao = new LACustomPlanReplyDao_Impl(this);
        }
        return _lACustomPlanReplyDao;
      }
    }
  }

  // Lazily builds the LACustomPlanChoicesReplyDao; racing first calls end with one shared
  // instance.
  @Override
  public LACustomPlanChoicesReplyDao customPlanChoicesReplyDao() {
    if (_lACustomPlanChoicesReplyDao != null) {
      return _lACustomPlanChoicesReplyDao;
    } else {
      synchronized(this) {
        if(_lACustomPlanChoicesReplyDao == null) {
          _lACustomPlanChoicesReplyDao = new LACustomPlanChoicesReplyDao_Impl(this);
        }
        return _lACustomPlanChoicesReplyDao;
      }
    }
  }

  // Returns the single LAScopeDao for this database, created on first use under the shared
  // monitor.
  @Override
  public LAScopeDao scopeDao() {
    if (_lAScopeDao != null) {
      return _lAScopeDao;
    } else {
      synchronized(this) {
        if(_lAScopeDao == null) {
          _lAScopeDao = new LAScopeDao_Impl(this);
        }
        return _lAScopeDao;
      }
    }
  }

  // Builds LAThemeDao_Impl once; later calls read the volatile field and return at once.
  @Override
  public LAThemeDao themeDao() {
    if (_lAThemeDao != null) {
      return _lAThemeDao;
    } else {
      synchronized(this) {
        if(_lAThemeDao == null) {
          _lAThemeDao = new LAThemeDao_Impl(this);
        }
        return _lAThemeDao;
      }
    }
  }

  // Lazily creates the LAQuestionDao, re-checking the field inside the lock so only one instance
  // is made.
  @Override
  public LAQuestionDao questionDao() {
    if (_lAQuestionDao != null) {
      return _lAQuestionDao;
    } else {
      synchronized(this) {
        if(_lAQuestionDao == null) {
          _lAQuestionDao = new LAQuestionDao_Impl(this);
        }
        return _lAQuestionDao;
      }
    }
  }

  // Returns the cached LAChoiceDao, constructing it with this database only on the first call.
  @Override
  public LAChoiceDao choiceDao() {
    if (_lAChoiceDao != null) {
      return _lAChoiceDao;
    } else {
      synchronized(this) {
        if(_lAChoiceDao == null) {
          _lAChoiceDao = new LAChoiceDao_Impl(this);
        }
        return _lAChoiceDao;
      }
    }
  }

  // Same pattern for LAReplyDao; the DAO remains cached after clearAllTables, since clearing
  // touches rows only.
  @Override
  public LAReplyDao replyDao() {
    if (_lAReplyDao != null) {
      return _lAReplyDao;
    } else {
      synchronized(this) {
        if(_lAReplyDao == null) {
          _lAReplyDao = new LAReplyDao_Impl(this);
        }
        return _lAReplyDao;
      }
    }
  }

  // Creates the LAFilterDao on first request and reuses it afterwards.
  @Override
  public LAFilterDao filterDao() {
    if (_lAFilterDao != null) {
      return _lAFilterDao;
    } else {
      synchronized(this) {
        if(_lAFilterDao == null) {
          _lAFilterDao = new LAFilterDao_Impl(this);
        }
        return _lAFilterDao;
      }
    }
  }

  // Double-checked lazy creation of the LANoticeDao under the lock on this instance.
  @Override
  public LANoticeDao noticeDao() {
    if (_lANoticeDao != null) {
      return _lANoticeDao;
    } else {
      synchronized(this) {
        if(_lANoticeDao == null) {
          _lANoticeDao = new LANoticeDao_Impl(this);
        }
        return _lANoticeDao;
      }
    }
  }

  // Returns the one LAValidatorFormDao, built on the first call and cached in _lAValidatorFormDao.
  @Override
  public LAValidatorFormDao validatorFormDao() {
    if (_lAValidatorFormDao != null) {
      return _lAValidatorFormDao;
    } else {
      synchronized(this) {
        if(_lAValidatorFormDao == null) {
          _lAValidatorFormDao = new LAValidatorFormDao_Impl(this);
        }
        return _lAValidatorFormDao;
      }
    }
  }

  // Lazily builds LAHistoricItemDao_Impl; the unlocked read returns it on every later call.
  @Override
  public LAHistoricItemDao historicItemDao() {
    if (_lAHistoricItemDao != null) {
      return _lAHistoricItemDao;
    } else {
      synchronized(this) {
        if(_lAHistoricItemDao == null) {
          _lAHistoricItemDao = new LAHistoricItemDao_Impl(this);
        }
        return _lAHistoricItemDao;
      }
    }
  }

  // The getter for LPPushUserDao, named lpPushDao; it fills _lPPushUserDao on first call with the
  // same double-checked locking.
  @Override
  public LPPushUserDao lpPushDao() {
    if (_lPPushUserDao != null) {
      return _lPPushUserDao;
    } else {
      synchronized(this) {
        if(_lPPushUserDao == null) {
          _lPPushUserDao = new LPPushUserDao_Impl(this);
        }
        return _lPPushUserDao;
      }
    }
  }

  // Creates the LPCourseDao once per database object and returns the cached instance thereafter.
  @Override
  public LPCourseDao lpCourseDao() {
    if (_lPCourseDao != null) {
      return _lPCourseDao;
    } else {
      synchronized(this) {
        if(_lPCourseDao == null) {
          _lPCourseDao = new LPCourseDao_Impl(this);
        }
        return _lPCourseDao;
      }
    }
  }

  // Lazily builds the LPCourseBlockDao; concurrent first calls share the single instance stored
  // under the lock.
  @Override
  public LPCourseBlockDao lpCourseBlockDao() {
    if (_lPCourseBlockDao != null) {
      return _lPCourseBlockDao;
    } else {
      synchronized(this) {
        if(_lPCourseBlockDao == null) {
          _lPCourseBlockDao = new LPCourseBlockDao_Impl(this);
        }
        return _lPCourseBlockDao;
      }
    }
  }

  // Returns the cached LPCourseVideoDao, constructing LPCourseVideoDao_Impl only while the field
  // is null.
  @Override
  public LPCourseVideoDao lpCourseVideoDao() {
    if (_lPCourseVideoDao != null) {
      return _lPCourseVideoDao;
    } else {
      synchronized(this) {
        if(_lPCourseVideoDao == null) {
          _lPCourseVideoDao = new LPCourseVideoDao_Impl(this);
        }
        return _lPCourseVideoDao;
      }
    }
  }

  // Same lazy pattern for LPCourseVideoWatchedDao, caching it in _lPCourseVideoWatchedDao.
  @Override
  public LPCourseVideoWatchedDao lpCourseVideoWatchedDao() {
    if (_lPCourseVideoWatchedDao != null) {
      return _lPCourseVideoWatchedDao;
    } else {
      synchronized(this) {
        if(_lPCourseVideoWatchedDao == null) {
          _lPCourseVideoWatchedDao = new LPCourseVideoWatchedDao_Impl(this);
        }
        return _lPCourseVideoWatchedDao;
      }
    }
  }

  // Builds the LALocalizedStringDao on first call; the volatile field lets later unlocked reads
  // see the complete object.
  @Override
  public LALocalizedStringDao localizedStringDao() {
    if (_lALocalizedStringDao != null) {
      return _lALocalizedStringDao;
    } else {
      synchronized(this) {
        if(_lALocalizedStringDao == null) {
          _lALocalizedStringDao = new LALocalizedStringDao_Impl(this);
        }
        return _lALocalizedStringDao;
      }
    }
  }

  // Lazily creates LASymptomDao_Impl under the shared monitor and returns the cached instance
  // afterwards.
  @Override
  public LASymptomDao symptomDao() {
    if (_lASymptomDao != null) {
      return _lASymptomDao;
    } else {
      synchronized(this) {
        if(_lASymptomDao == null) {
          _lASymptomDao = new LASymptomDao_Impl(this);
        }
        return _lASymptomDao;
      }
    }
  }

  // The last DAO getter: creates the LAServiceProviderDao on first use, re-checking under the lock
  // so only one instance exists per database object.
  @Override
  public LAServiceProviderDao serviceProviderDao() {
    if (_lAServiceProviderDao != null) {
      return _lAServiceProviderDao;
    } else {
      synchronized(this) {
        if(_lAServiceProviderDao == null) {
          _lAServiceProviderDao = new LAServiceProviderDao_Impl(this);
        }
        return _lAServiceProviderDao;
      }
    }
  }
}
