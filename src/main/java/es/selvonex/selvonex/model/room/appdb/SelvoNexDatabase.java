/*
 * Room database for the app: it registers the entity tables and exposes one DAO accessor per data
 * area. getDatabase(context) must run first, because it builds the single shared instance and, on
 * a fresh install, seeds it from a bundled asset file. getInstance() then returns that instance,
 * and it returns null if called earlier. DATABASE_WRITE_EXECUTOR is a shared one-thread pool, so
 * submitted tasks run one at a time in submission order.
 */
package es.selvonex.selvonex.model.room.appdb;

import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;
import androidx.sqlite.db.SupportSQLiteDatabase;

import es.selvonex.selvonex.model.room.converters.LATypeConverters;
import es.selvonex.selvonex.model.room.converters.LMRMediaConverter;
import es.selvonex.selvonex.model.room.daos.LALocalizedStringDao;
import es.selvonex.selvonex.model.room.daos.blog.LABlogPostDao;
import es.selvonex.selvonex.model.room.daos.common.LAFilterDao;
import es.selvonex.selvonex.model.room.daos.common.LAHistoricItemDao;
import es.selvonex.selvonex.model.room.daos.common.LAModelDao;
import es.selvonex.selvonex.model.room.daos.common.LANoticeDao;
import es.selvonex.selvonex.model.room.daos.common.LASymptomDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAChoiceDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAQuestionDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAReplyDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAScopeDao;
import es.selvonex.selvonex.model.room.daos.consultation.LAThemeDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanChoicesReplyDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanDao;
import es.selvonex.selvonex.model.room.daos.customplan.LACustomPlanReplyDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseBlockDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoDao;
import es.selvonex.selvonex.model.room.daos.plus.LPCourseVideoWatchedDao;
import es.selvonex.selvonex.model.room.daos.plus.LPPushUserDao;
import es.selvonex.selvonex.model.room.daos.services.LAServiceProviderDao;
import es.selvonex.selvonex.model.room.daos.test.LATestChoiceDao;
import es.selvonex.selvonex.model.room.daos.test.LATestDao;
import es.selvonex.selvonex.model.room.daos.test.LATestQuestionDao;
import es.selvonex.selvonex.model.room.daos.test.LATestReplyDao;
import es.selvonex.selvonex.model.room.daos.validation.LAValidatorFormDao;
import es.selvonex.selvonex.model.room.entities.blog.LABlogPost;
import es.selvonex.selvonex.model.room.entities.common.LAFilter;
import es.selvonex.selvonex.model.room.entities.common.LAHistoricItem;
import es.selvonex.selvonex.model.room.entities.common.LALocalizedString;
import es.selvonex.selvonex.model.room.entities.common.LAModel;
import es.selvonex.selvonex.model.room.entities.common.LANotice;
import es.selvonex.selvonex.model.room.entities.symptoms.LASymptom;
import es.selvonex.selvonex.model.room.entities.consultation.LAReply;
import es.selvonex.selvonex.model.room.entities.consultation.LAChoice;
import es.selvonex.selvonex.model.room.entities.consultation.LAQuestion;
import es.selvonex.selvonex.model.room.entities.consultation.LAScope;
import es.selvonex.selvonex.model.room.entities.consultation.LATheme;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlan;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanChoicesReply;
import es.selvonex.selvonex.model.room.entities.customplan.LACustomPlanReply;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourse;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseBlock;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideo;
import es.selvonex.selvonex.model.room.entities.plus.course.LPCourseVideoWatched;
import es.selvonex.selvonex.model.room.entities.plus.push.LPPushUser;
import es.selvonex.selvonex.model.room.entities.services.LAServiceProvider;
import es.selvonex.selvonex.model.room.entities.test.LATest;
import es.selvonex.selvonex.model.room.entities.test.LATestChoice;
import es.selvonex.selvonex.model.room.entities.test.LATestQuestion;
import es.selvonex.selvonex.model.room.entities.test.LATestReply;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Room generates the tables for each listed entity. The version here is compared with the version
 * stored on the device; no migrations are added, so a mismatch drops and recreates the tables
 * through the destructive fallback. exportSchema=false means no schema file is written at build
 * time.
 */
@Database(entities = {
        LAModel.class,
        LAFilter.class,
        LAHistoricItem.class,
        LANotice.class,
        LABlogPost.class,
        LATestQuestion.class,
        LATestChoice.class,
        LASymptom.class,
        LATheme.class,
        LAQuestion.class,
        LAScope.class,
        LAChoice.class,
        LAReply.class,
        LATest.class,
        LATestReply.class,
        LPCourse.class,
        LPCourseBlock.class,
        LPCourseVideo.class,
        LAServiceProvider.class,
        LACustomPlan.class,
        LACustomPlanReply.class,
        LACustomPlanChoicesReply.class,
        LPPushUser.class,
        LPCourseVideoWatched.class,
        LALocalizedString.class
}, version = 7, exportSchema = false)
@TypeConverters({LATypeConverters.class, LMRMediaConverter.class})
@SuppressWarnings({"ConstantConditions"})
public abstract class SelvoNexDatabase extends RoomDatabase {

    // A single thread keeps the executor serial: two submitted tasks never overlap.
    private static final int NUMBER_OF_THREADS = 1;
    // Created when the class initializes, independently of getDatabase().
    public static final ExecutorService DATABASE_WRITE_EXECUTOR =
            Executors.newFixedThreadPool(NUMBER_OF_THREADS);
    // volatile so that the double-checked locking in getDatabase() makes a fully built instance
    // visible to other threads.
    private static volatile SelvoNexDatabase instance = null;
    // Serves as the name of the database file on the device and as the asset path copied on first
    // creation.
    private static final String DB_NAME = "selvonexRoomNew.db";
    private static final String OLD_DB_NAME = "selvonexRoom.db";

    // Returns nothing; callers read the result with getInstance(). Calls after the first stop at
    // the null check.
    public static void getDatabase(final Context context) {
        // This first check, done without the lock, keeps later calls cheap once the instance
        // exists.
        if (instance == null) {
            synchronized (SelvoNexDatabase.class) {
                // This second check, done inside the lock, stops two threads that both passed the
                // first check from building two databases.
                if (instance == null) {


                    // Uses the application context, so the long-lived singleton does not hold on
                    // to a shorter-lived context passed in by the caller.
                    RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                        SelvoNexDatabase.class, DB_NAME)
                        .addCallback(new RoomDatabase.Callback() {
                            @Override
                            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                                // Runs when Room creates the database; apart from the log line,
                                // the callback inserts nothing.
                                super.onCreate(db);
                                Log.d("SelvoNexDatabase", "populating with data...");
                            }
                            @Override
                            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                                // Only delegates to the superclass, so opening the database adds
                                // no extra work.
                                super.onOpen(db);
                            }

                            @Override
                            public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
                                // Called after the destructive fallback has dropped and recreated
                                // the tables; it only delegates, so nothing restores the lost
                                // data.
                                super.onDestructiveMigration(db);

                            }
                        }).fallbackToDestructiveMigration();

                    // Si la base de datos aún no existe, se crea a partir del fichero incluido en assets
                    if (!context.getDatabasePath(DB_NAME).exists()) {
                        // On later launches the file exists, so this step is skipped and the asset
                        // is not copied again over existing data.
                        builder.createFromAsset(DB_NAME);
                    }

                    // The raw Builder type makes build() return RoomDatabase, hence the cast. Room
                    // opens the file, copies the asset and runs the callbacks on first real
                    // access, not here.
                    instance = (SelvoNexDatabase) builder.build();

                }
            }
        }



    }

    // Plain read of the volatile field: it stays null until a getDatabase() call has finished, so
    // that call must come first.
    public static SelvoNexDatabase getInstance(){
        return instance;
    }

    // Room generates each DAO implementation, and these accessors give callers their way to the
    // tables listed in @Database.
    public abstract  LAModelDao modelDao();
    public abstract LAFilterDao filterDao();
    public abstract LAHistoricItemDao historicItemDao();
    public abstract LANoticeDao noticeDao();
    public abstract LABlogPostDao blogDao();
    public abstract LATestQuestionDao testQuestionDao();
    public abstract LATestChoiceDao testChoiceDao();
    public abstract LASymptomDao symptomDao();
    public abstract LAThemeDao themeDao();
    public abstract LAQuestionDao questionDao();
    public abstract LAScopeDao scopeDao();
    public abstract LAChoiceDao choiceDao();
    public abstract LAReplyDao replyDao();
    public abstract LATestDao testDao();
    public abstract LATestReplyDao testReplyDao();
    public abstract LPCourseDao lpCourseDao();
    public abstract LPCourseBlockDao lpCourseBlockDao();
    public abstract LPCourseVideoDao lpCourseVideoDao();

    public abstract LACustomPlanDao customPlanDao();
    public abstract LACustomPlanReplyDao customPlanReplyDao();
    public abstract LACustomPlanChoicesReplyDao customPlanChoicesReplyDao();

    public abstract LPPushUserDao lpPushDao();
    public abstract LPCourseVideoWatchedDao lpCourseVideoWatchedDao();
    public abstract LAServiceProviderDao serviceProviderDao();
    public abstract LALocalizedStringDao localizedStringDao();
    public abstract LAValidatorFormDao validatorFormDao();
}
