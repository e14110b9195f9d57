/*
 * Defines the app's Room database: the schema of 18 tables, how that schema is created, dropped
 * and checked, and lazily built DAO objects. The RoomOpenHelper callback does the file work. It
 * creates every table and the master-hash row on a fresh file, and drops them all for a
 * destructive rebuild. After migrations it compares each live table with the expected column
 * layout and fails loudly on any mismatch. On open, it hands the database to the base class before
 * user callbacks run. The invalidation tracker watches the same 18 table names. Each DAO getter
 * builds its object once, under a lock on this instance, and the cached object is returned on
 * every later call.
 */
package com.jalvivo.obvibex.data.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jalvivo.obvibex.data.db.dao.activity.ActivityDao;
import com.jalvivo.obvibex.data.db.dao.activity.ActivityDaoImpl;
import com.jalvivo.obvibex.data.db.dao.menu.MenuDao;
import com.jalvivo.obvibex.data.db.dao.menu.MenuDaoImpl;
import com.jalvivo.obvibex.data.db.dao.purchase.PurchaseDao;
import com.jalvivo.obvibex.data.db.dao.purchase.BriroRaDaoImpl;
import com.jalvivo.obvibex.data.db.dao.subscription.SubscriptionDao;
import com.jalvivo.obvibex.data.db.dao.subscription.UserDaoImpl;
import com.jalvivo.obvibex.data.db.dao.training.ExerciseDao;
import com.jalvivo.obvibex.data.db.dao.training.ExerciseDaoImpl;
import com.jalvivo.obvibex.data.db.dao.training.ProgramDao;
import com.jalvivo.obvibex.data.db.dao.training.ProgramWorkoutDao;
import com.jalvivo.obvibex.data.db.dao.training.ProgramWorkoutDaoImpl;
import com.jalvivo.obvibex.data.db.dao.training.WorkoutDao;
import com.jalvivo.obvibex.data.db.dao.food.FoodDao;
import com.jalvivo.obvibex.data.db.dao.food.ProgressDaoImpl;
import com.jalvivo.obvibex.data.db.dao.feedback.FeedbackDao;
import com.jalvivo.obvibex.data.db.dao.feedback.PurchaseDaoImpl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Unchecked warnings are suppressed for the whole class. The DAO fields below are all volatile
 * because each getter reads them outside the lock first. Without volatile, a thread could see a
 * non-null reference to a DAO that is not yet fully built.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cached ExerciseDao, null until workoutDao() first runs. After that it holds the one
   * ExerciseDaoImpl for this database instance.
   */
  private volatile ExerciseDao workoutDao;

  /**
   * Cached ProgramDao, filled on the first userDao() call with a WorkoutDao built on this
   * database, then reused.
   */
  private volatile ProgramDao userDao;

  /**
   * Cached ProgramWorkoutDao, set once by progressDao() to a ProgramWorkoutDaoImpl.
   */
  private volatile ProgramWorkoutDao progressDao;

  /**
   * Cached FoodDao, set once by foodDao() to a ProgressDaoImpl.
   */
  private volatile FoodDao foodDao;

  /**
   * Cached ActivityDao, set once by exerciseDao() to an ActivityDaoImpl.
   */
  private volatile ActivityDao exerciseDao;

  /**
   * Cached PurchaseDao, set once by purchaseDao() to a BriroRaDaoImpl.
   */
  private volatile PurchaseDao purchaseDao;

  /**
   * Cached MenuDao, set once by reminderDao() to a MenuDaoImpl.
   */
  private volatile MenuDao reminderDao;

  /**
   * Cached SubscriptionDao, set once by subscriptionDao() to a UserDaoImpl.
   */
  private volatile SubscriptionDao subscriptionDao;

  /**
   * Cached FeedbackDao, set once by feedbackDao() to a PurchaseDaoImpl.
   */
  private volatile FeedbackDao feedbackDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The delegate is given schema version 37. RoomOpenHelper is also given two hash strings after
    // the delegate: the current identity hash and a legacy one. It compares them with the hash
    // stored in room_master_table when an existing file opens. The first of them must stay
    // identical to the literal written into room_master_table in createAllTables, or a freshly
    // created file will not match itself on the next open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(37) {
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Order does not matter because no table declares a foreign key: the validation sets below
        // are all empty. So no drop can be blocked by a reference from another table.
        _db.execSQL("DROP TABLE IF EXISTS `program_table`");
        _db.execSQL("DROP TABLE IF EXISTS `workout_table`");
        _db.execSQL("DROP TABLE IF EXISTS `exercise_table`");
        _db.execSQL("DROP TABLE IF EXISTS `UserProperties`");
        _db.execSQL("DROP TABLE IF EXISTS `Dish`");
        _db.execSQL("DROP TABLE IF EXISTS `MenuInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `Device`");
        _db.execSQL("DROP TABLE IF EXISTS `Statistic`");
        _db.execSQL("DROP TABLE IF EXISTS `Subscription`");
        _db.execSQL("DROP TABLE IF EXISTS `FacebookUser`");
        _db.execSQL("DROP TABLE IF EXISTS `EmailUser`");
        _db.execSQL("DROP TABLE IF EXISTS `GiftSubscription`");
        _db.execSQL("DROP TABLE IF EXISTS `finished_workout_table`");
        _db.execSQL("DROP TABLE IF EXISTS `WeightHistoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SkuDetailsEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PurchaseEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `unlocked_workout_table`");
        _db.execSQL("DROP TABLE IF EXISTS `water_tracker_table`");
      }

      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // image_url is the only nullable column. The single-column key on id means a second insert
        // with the same id collides rather than adding a row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `program_table` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT, `workouts_count` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `color` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The key is the pair (id, program_id). So the same workout id may appear once under each
        // program. For example, (5, 1) and (5, 2) are two rows, while a second (5, 1) collides.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `workout_table` (`id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `status` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT, `exercise_count` INTEGER NOT NULL, `elapsed_time` TEXT NOT NULL, `caloric_effect` INTEGER NOT NULL, `position` INTEGER NOT NULL, `difficulty_id` INTEGER NOT NULL, `difficulty_name` TEXT NOT NULL, `survey_id` INTEGER NOT NULL, `survey_title` TEXT NOT NULL, `survey_answers` TEXT NOT NULL, PRIMARY KEY(`id`, `program_id`))");
        // Keyed by (id, workout_id), the same way workout_table pairs with its program. The audio
        // and muscle-group columns are the ones left nullable, so rows without them are allowed.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `exercise_table` (`id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT, `caloric_effect` INTEGER NOT NULL, `exercise_type` INTEGER NOT NULL, `elapsed_time` TEXT NOT NULL, `repeats_counts` INTEGER NOT NULL, `rest_duration` INTEGER NOT NULL, `video_title` TEXT NOT NULL, `video_link` TEXT NOT NULL, `video_width` INTEGER NOT NULL, `video_height` INTEGER NOT NULL, `video_files` TEXT NOT NULL, `audio_title` TEXT, `audio_link` TEXT, `muscle_group_id` INTEGER, `muscle_group_name` TEXT, `difficulty_id` INTEGER NOT NULL, `difficulty_name` TEXT NOT NULL, PRIMARY KEY(`id`, `workout_id`))");
        // REAL is used for the four weight and height figures. The flag and timestamp columns are
        // INTEGER NOT NULL, so booleans are stored as numbers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserProperties` (`id` INTEGER NOT NULL, `weight` REAL NOT NULL, `height` REAL NOT NULL, `target_weight` REAL NOT NULL, `initial_weight` REAL NOT NULL, `menu_type_id` INTEGER NOT NULL, `activity_statistic_sync_date` TEXT, `physically_activity` INTEGER, `problem_areas` TEXT, `isOnboardingFinished` INTEGER NOT NULL, `demo_workout_passed` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Every column except id may be null, including week, day and position. Readers of this
        // table cannot assume any of them is set.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Dish` (`id` INTEGER NOT NULL, `name` TEXT, `image` TEXT, `recipe` TEXT, `ingredients` TEXT, `week` INTEGER, `day` INTEGER, `stored_time` INTEGER, `position` INTEGER, `meal_timeid` INTEGER, `meal_timedescription` TEXT, `menu_typeid` INTEGER, `menu_typedescription` TEXT, PRIMARY KEY(`id`))");
        // Two columns: the id key and a nullable weeksCount.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MenuInfo` (`id` INTEGER NOT NULL, `weeksCount` INTEGER, PRIMARY KEY(`id`))");
        // auth_key is NOT NULL while token and the other device strings may be null. created_at
        // and updated_at are required integers.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Device` (`id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `auth_key` TEXT NOT NULL, `app_version` TEXT, `time_zone` TEXT, `hardware_id` TEXT, `adv_id` TEXT, `maximus_id` INTEGER NOT NULL, `device_type` INTEGER NOT NULL, `token` TEXT, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The three counters together form the primary key and there is no separate id. A row with
        // a different count is a new row, not an update of the old one: (3, 120, 2) and (4, 120,
        // 2) are distinct.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Statistic` (`used_days` INTEGER NOT NULL, `calories_burned` INTEGER NOT NULL, `finished_workouts` INTEGER NOT NULL, `elapsed_time` TEXT, PRIMARY KEY(`used_days`, `calories_burned`, `finished_workouts`))");
        // Keyed on the two flags, so at most one row can exist for each pair of was_subscribed and
        // is_active values. The expiry may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Subscription` (`was_subscribed` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, `expire` INTEGER, PRIMARY KEY(`was_subscribed`, `is_active`))");
        // Keyed by a TEXT client_id instead of an integer. All profile fields beside it may be
        // null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FacebookUser` (`client_id` TEXT NOT NULL, `first_name` TEXT, `last_name` TEXT, `photo_url` TEXT, `email` TEXT, PRIMARY KEY(`client_id`))");
        // Both name columns are NOT NULL here, unlike the client_id table above, and only email
        // may be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmailUser` (`id` INTEGER NOT NULL, `first_name` TEXT NOT NULL, `last_name` TEXT NOT NULL, `email` TEXT, PRIMARY KEY(`id`))");
        // Keyed on invited_count and active together, with a nullable expiry, following the
        // Subscription layout.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GiftSubscription` (`invited_count` INTEGER NOT NULL, `active` INTEGER NOT NULL, `expired_at` INTEGER, PRIMARY KEY(`invited_count`, `active`))");
        // The key is (program_id, workout_id), not id, even though id is NOT NULL. Recording the
        // same workout of the same program again collides, whatever id the new row carries.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `finished_workout_table` (`id` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `workout_id` INTEGER NOT NULL, `rate` INTEGER, `duration` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`program_id`, `workout_id`))");
        // date is the primary key and id is a nullable INTEGER outside the key. So one weight
        // entry exists per date string.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WeightHistoryEntity` (`id` INTEGER, `date` TEXT NOT NULL, `value` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, PRIMARY KEY(`date`))");
        // Adds the unique date_idx that validateMigration expects to find on this table. The key
        // already makes date unique, but the check compares indices too, so the index must exist
        // as well.
        _db.execSQL("CREATE UNIQUE INDEX `date_idx` ON `WeightHistoryEntity` (`date`)");
        // Keyed by a TEXT id. The price is held as an INTEGER amount_micros next to a currency
        // code, which keeps it a whole number.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SkuDetailsEntity` (`id` TEXT NOT NULL, `amount_micros` INTEGER NOT NULL, `currency_code` TEXT NOT NULL, `type` INTEGER NOT NULL, `app_version` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // One row per TEXT id. order_id, token, time and type are all required.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PurchaseEntity` (`id` TEXT NOT NULL, `order_id` TEXT NOT NULL, `token` TEXT NOT NULL, `time` INTEGER NOT NULL, `type` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Holds only workout ids, each at most once. The presence of a row is the whole record.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `unlocked_workout_table` (`workout_id` INTEGER NOT NULL, PRIMARY KEY(`workout_id`))");
        // This is the only table whose id is AUTOINCREMENT, so SQLite assigns ids on insert. An
        // inserted id is never reused, even after deletes. date_stamp is TEXT, and several rows
        // may share it because it is not unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `water_tracker_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `water_drunk_ml` INTEGER NOT NULL, `water_drunk_oz` INTEGER NOT NULL, `date_stamp` TEXT NOT NULL)");
        // Room's own bookkeeping table. It is not among the 18 entity tables and is not watched by
        // the invalidation tracker.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row at the fixed id. Running it again overwrites the
        // hash instead of adding a second row, and that stored hash is what later opens compare
        // against.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"361c802ea4ee06fd83c4ed85bedcf95d\")");
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open handle in the base class field, which the base class reads for later
        // queries and transactions.
        mDatabase = _db;
        // Lets the base class finish setup on this connection, such as preparing the invalidation
        // tracker, before any caller code runs.
        internalInit(_db);
        // mCallbacks is null when the builder registered none. Without this check the loop would
        // throw.
        if (mCallbacks != null) {
          // An index loop with the size read once, so callbacks run in the order they were added.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The initial capacity matches the number of columns put into the map: 8 for
        // program_table. Each later block sizes its map the same way.
        final HashMap<String, TableInfo.Column> _columnsProgramTable = new HashMap<String, TableInfo.Column>(8);
        // The Column arguments are name, SQL type, NOT NULL flag and primary-key position.
        // Position 0 means the column is outside the key. 1, 2, 3 give its place in a key of one
        // or more columns.
        _columnsProgramTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsProgramTable.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsProgramTable.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsProgramTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsProgramTable.put("workouts_count", new TableInfo.Column("workouts_count", "INTEGER", true, 0));
        _columnsProgramTable.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsProgramTable.put("color", new TableInfo.Column("color", "TEXT", true, 0));
        _columnsProgramTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        // No foreign keys and no indices are expected, so a live table with an extra index or
        // reference fails the equals check just as a missing column would.
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgramTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgramTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgramTable = new TableInfo("program_table", _columnsProgramTable, _foreignKeysProgramTable, _indicesProgramTable);
        // Reads the current columns, foreign keys and indices of program_table from the open
        // database, for comparison with the expected description.
        final TableInfo _existingProgramTable = TableInfo.read(_db, "program_table");
        if (! _infoProgramTable.equals(_existingProgramTable)) {
          // The message holds both descriptions, expected and found, so a failed upgrade shows
          // exactly which column or index differs.
          throw new IllegalStateException("Migration didn't properly handle program_table(com.jalvivo.obvibex.data.db.entity.training.ProgramEntity).\n"
                  + " Expected:\n" + _infoProgramTable + "\n"
                  + " Found:\n" + _existingProgramTable);
        }
        // Position 1 for id and 2 for program_id matches PRIMARY KEY(`id`, `program_id`) in
        // workout_table. Swapping the key order in the CREATE statement without swapping these
        // numbers would fail validation.
        final HashMap<String, TableInfo.Column> _columnsWorkoutTable = new HashMap<String, TableInfo.Column>(15);
        _columnsWorkoutTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsWorkoutTable.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 2));
        _columnsWorkoutTable.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        _columnsWorkoutTable.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsWorkoutTable.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsWorkoutTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsWorkoutTable.put("exercise_count", new TableInfo.Column("exercise_count", "INTEGER", true, 0));
        _columnsWorkoutTable.put("elapsed_time", new TableInfo.Column("elapsed_time", "TEXT", true, 0));
        _columnsWorkoutTable.put("caloric_effect", new TableInfo.Column("caloric_effect", "INTEGER", true, 0));
        _columnsWorkoutTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsWorkoutTable.put("difficulty_id", new TableInfo.Column("difficulty_id", "INTEGER", true, 0));
        _columnsWorkoutTable.put("difficulty_name", new TableInfo.Column("difficulty_name", "TEXT", true, 0));
        _columnsWorkoutTable.put("survey_id", new TableInfo.Column("survey_id", "INTEGER", true, 0));
        _columnsWorkoutTable.put("survey_title", new TableInfo.Column("survey_title", "TEXT", true, 0));
        _columnsWorkoutTable.put("survey_answers", new TableInfo.Column("survey_answers", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWorkoutTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWorkoutTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWorkoutTable = new TableInfo("workout_table", _columnsWorkoutTable, _foreignKeysWorkoutTable, _indicesWorkoutTable);
        final TableInfo _existingWorkoutTable = TableInfo.read(_db, "workout_table");
        if (! _infoWorkoutTable.equals(_existingWorkoutTable)) {
          throw new IllegalStateException("Migration didn't properly handle workout_table(com.jalvivo.obvibex.data.db.entity.training.WorkoutEntity).\n"
                  + " Expected:\n" + _infoWorkoutTable + "\n"
                  + " Found:\n" + _existingWorkoutTable);
        }
        // Twenty-two columns. image_url, audio_title, audio_link, muscle_group_id and
        // muscle_group_name are the five expected nullable. id and workout_id take key positions 1
        // and 2.
        final HashMap<String, TableInfo.Column> _columnsExerciseTable = new HashMap<String, TableInfo.Column>(22);
        _columnsExerciseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsExerciseTable.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 2));
        _columnsExerciseTable.put("position", new TableInfo.Column("position", "INTEGER", true, 0));
        _columnsExerciseTable.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsExerciseTable.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsExerciseTable.put("image_url", new TableInfo.Column("image_url", "TEXT", false, 0));
        _columnsExerciseTable.put("caloric_effect", new TableInfo.Column("caloric_effect", "INTEGER", true, 0));
        _columnsExerciseTable.put("exercise_type", new TableInfo.Column("exercise_type", "INTEGER", true, 0));
        _columnsExerciseTable.put("elapsed_time", new TableInfo.Column("elapsed_time", "TEXT", true, 0));
        _columnsExerciseTable.put("repeats_counts", new TableInfo.Column("repeats_counts", "INTEGER", true, 0));
        _columnsExerciseTable.put("rest_duration", new TableInfo.Column("rest_duration", "INTEGER", true, 0));
        _columnsExerciseTable.put("video_title", new TableInfo.Column("video_title", "TEXT", true, 0));
        _columnsExerciseTable.put("video_link", new TableInfo.Column("video_link", "TEXT", true, 0));
        _columnsExerciseTable.put("video_width", new TableInfo.Column("video_width", "INTEGER", true, 0));
        _columnsExerciseTable.put("video_height", new TableInfo.Column("video_height", "INTEGER", true, 0));
        _columnsExerciseTable.put("video_files", new TableInfo.Column("video_files", "TEXT", true, 0));
        _columnsExerciseTable.put("audio_title", new TableInfo.Column("audio_title", "TEXT", false, 0));
        _columnsExerciseTable.put("audio_link", new TableInfo.Column("audio_link", "TEXT", false, 0));
        _columnsExerciseTable.put("muscle_group_id", new TableInfo.Column("muscle_group_id", "INTEGER", false, 0));
        _columnsExerciseTable.put("muscle_group_name", new TableInfo.Column("muscle_group_name", "TEXT", false, 0));
        _columnsExerciseTable.put("difficulty_id", new TableInfo.Column("difficulty_id", "INTEGER", true, 0));
        _columnsExerciseTable.put("difficulty_name", new TableInfo.Column("difficulty_name", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExerciseTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExerciseTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExerciseTable = new TableInfo("exercise_table", _columnsExerciseTable, _foreignKeysExerciseTable, _indicesExerciseTable);
        final TableInfo _existingExerciseTable = TableInfo.read(_db, "exercise_table");
        if (! _infoExerciseTable.equals(_existingExerciseTable)) {
          throw new IllegalStateException("Migration didn't properly handle exercise_table(com.jalvivo.obvibex.data.db.entity.training.ExerciseEntity).\n"
                  + " Expected:\n" + _infoExerciseTable + "\n"
                  + " Found:\n" + _existingExerciseTable);
        }
        // Only id is in the key. The three columns passed false here must also lack NOT NULL in
        // the CREATE statement: activity_statistic_sync_date, physically_activity and
        // problem_areas.
        final HashMap<String, TableInfo.Column> _columnsUserProperties = new HashMap<String, TableInfo.Column>(12);
        _columnsUserProperties.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserProperties.put("weight", new TableInfo.Column("weight", "REAL", true, 0));
        _columnsUserProperties.put("height", new TableInfo.Column("height", "REAL", true, 0));
        _columnsUserProperties.put("target_weight", new TableInfo.Column("target_weight", "REAL", true, 0));
        _columnsUserProperties.put("initial_weight", new TableInfo.Column("initial_weight", "REAL", true, 0));
        _columnsUserProperties.put("menu_type_id", new TableInfo.Column("menu_type_id", "INTEGER", true, 0));
        _columnsUserProperties.put("activity_statistic_sync_date", new TableInfo.Column("activity_statistic_sync_date", "TEXT", false, 0));
        _columnsUserProperties.put("physically_activity", new TableInfo.Column("physically_activity", "INTEGER", false, 0));
        _columnsUserProperties.put("problem_areas", new TableInfo.Column("problem_areas", "TEXT", false, 0));
        _columnsUserProperties.put("isOnboardingFinished", new TableInfo.Column("isOnboardingFinished", "INTEGER", true, 0));
        _columnsUserProperties.put("demo_workout_passed", new TableInfo.Column("demo_workout_passed", "INTEGER", true, 0));
        _columnsUserProperties.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserProperties = new TableInfo("UserProperties", _columnsUserProperties, _foreignKeysUserProperties, _indicesUserProperties);
        final TableInfo _existingUserProperties = TableInfo.read(_db, "UserProperties");
        if (! _infoUserProperties.equals(_existingUserProperties)) {
          throw new IllegalStateException("Migration didn't properly handle UserProperties(com.jalvivo.obvibex.data.db.entity.user.UserProperties).\n"
                  + " Expected:\n" + _infoUserProperties + "\n"
                  + " Found:\n" + _existingUserProperties);
        }
        // Twelve of the thirteen columns are passed false for NOT NULL, mirroring the Dish CREATE
        // statement where only id is required.
        final HashMap<String, TableInfo.Column> _columnsDish = new HashMap<String, TableInfo.Column>(13);
        _columnsDish.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDish.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsDish.put("image", new TableInfo.Column("image", "TEXT", false, 0));
        _columnsDish.put("recipe", new TableInfo.Column("recipe", "TEXT", false, 0));
        _columnsDish.put("ingredients", new TableInfo.Column("ingredients", "TEXT", false, 0));
        _columnsDish.put("week", new TableInfo.Column("week", "INTEGER", false, 0));
        _columnsDish.put("day", new TableInfo.Column("day", "INTEGER", false, 0));
        _columnsDish.put("stored_time", new TableInfo.Column("stored_time", "INTEGER", false, 0));
        _columnsDish.put("position", new TableInfo.Column("position", "INTEGER", false, 0));
        _columnsDish.put("meal_timeid", new TableInfo.Column("meal_timeid", "INTEGER", false, 0));
        _columnsDish.put("meal_timedescription", new TableInfo.Column("meal_timedescription", "TEXT", false, 0));
        _columnsDish.put("menu_typeid", new TableInfo.Column("menu_typeid", "INTEGER", false, 0));
        _columnsDish.put("menu_typedescription", new TableInfo.Column("menu_typedescription", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDish = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDish = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDish = new TableInfo("Dish", _columnsDish, _foreignKeysDish, _indicesDish);
        final TableInfo _existingDish = TableInfo.read(_db, "Dish");
        if (! _infoDish.equals(_existingDish)) {
          throw new IllegalStateException("Migration didn't properly handle Dish(com.jalvivo.obvibex.data.db.entity.food.DishEntity).\n"
                  + " Expected:\n" + _infoDish + "\n"
                  + " Found:\n" + _existingDish);
        }
        // Expects id as key position 1 and a nullable weeksCount.
        final HashMap<String, TableInfo.Column> _columnsMenuInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsMenuInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsMenuInfo.put("weeksCount", new TableInfo.Column("weeksCount", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMenuInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMenuInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMenuInfo = new TableInfo("MenuInfo", _columnsMenuInfo, _foreignKeysMenuInfo, _indicesMenuInfo);
        final TableInfo _existingMenuInfo = TableInfo.read(_db, "MenuInfo");
        if (! _infoMenuInfo.equals(_existingMenuInfo)) {
          throw new IllegalStateException("Migration didn't properly handle MenuInfo(com.jalvivo.obvibex.data.db.entity.food.MenuInfo).\n"
                  + " Expected:\n" + _infoMenuInfo + "\n"
                  + " Found:\n" + _existingMenuInfo);
        }
        // Key position 1 on id only. auth_key, maximus_id, device_type, user_id and both
        // timestamps are expected NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsDevice = new HashMap<String, TableInfo.Column>(12);
        _columnsDevice.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDevice.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0));
        _columnsDevice.put("auth_key", new TableInfo.Column("auth_key", "TEXT", true, 0));
        _columnsDevice.put("app_version", new TableInfo.Column("app_version", "TEXT", false, 0));
        _columnsDevice.put("time_zone", new TableInfo.Column("time_zone", "TEXT", false, 0));
        _columnsDevice.put("hardware_id", new TableInfo.Column("hardware_id", "TEXT", false, 0));
        _columnsDevice.put("adv_id", new TableInfo.Column("adv_id", "TEXT", false, 0));
        _columnsDevice.put("maximus_id", new TableInfo.Column("maximus_id", "INTEGER", true, 0));
        _columnsDevice.put("device_type", new TableInfo.Column("device_type", "INTEGER", true, 0));
        _columnsDevice.put("token", new TableInfo.Column("token", "TEXT", false, 0));
        _columnsDevice.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        _columnsDevice.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDevice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDevice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDevice = new TableInfo("Device", _columnsDevice, _foreignKeysDevice, _indicesDevice);
        final TableInfo _existingDevice = TableInfo.read(_db, "Device");
        if (! _infoDevice.equals(_existingDevice)) {
          throw new IllegalStateException("Migration didn't properly handle Device(com.jalvivo.obvibex.data.db.entity.user.Device).\n"
                  + " Expected:\n" + _infoDevice + "\n"
                  + " Found:\n" + _existingDevice);
        }
        // used_days, calories_burned and finished_workouts hold positions 1, 2 and 3, in the order
        // of PRIMARY KEY(...) in the Statistic CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsStatistic = new HashMap<String, TableInfo.Column>(4);
        _columnsStatistic.put("used_days", new TableInfo.Column("used_days", "INTEGER", true, 1));
        _columnsStatistic.put("calories_burned", new TableInfo.Column("calories_burned", "INTEGER", true, 2));
        _columnsStatistic.put("finished_workouts", new TableInfo.Column("finished_workouts", "INTEGER", true, 3));
        _columnsStatistic.put("elapsed_time", new TableInfo.Column("elapsed_time", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatistic = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatistic = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatistic = new TableInfo("Statistic", _columnsStatistic, _foreignKeysStatistic, _indicesStatistic);
        final TableInfo _existingStatistic = TableInfo.read(_db, "Statistic");
        if (! _infoStatistic.equals(_existingStatistic)) {
          throw new IllegalStateException("Migration didn't properly handle Statistic(com.jalvivo.obvibex.data.db.entity.user.Statistic).\n"
                  + " Expected:\n" + _infoStatistic + "\n"
                  + " Found:\n" + _existingStatistic);
        }
        // Positions 1 and 2 go to was_subscribed and is_active. expire is outside the key and
        // nullable.
        final HashMap<String, TableInfo.Column> _columnsSubscription = new HashMap<String, TableInfo.Column>(3);
        _columnsSubscription.put("was_subscribed", new TableInfo.Column("was_subscribed", "INTEGER", true, 1));
        _columnsSubscription.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 2));
        _columnsSubscription.put("expire", new TableInfo.Column("expire", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSubscription = new TableInfo("Subscription", _columnsSubscription, _foreignKeysSubscription, _indicesSubscription);
        final TableInfo _existingSubscription = TableInfo.read(_db, "Subscription");
        if (! _infoSubscription.equals(_existingSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle Subscription(com.jalvivo.obvibex.data.db.entity.user.Subscription).\n"
                  + " Expected:\n" + _infoSubscription + "\n"
                  + " Found:\n" + _existingSubscription);
        }
        // client_id is a TEXT key at position 1, which is the only non-integer single-column key
        // besides the two purchase-related tables.
        final HashMap<String, TableInfo.Column> _columnsFacebookUser = new HashMap<String, TableInfo.Column>(5);
        _columnsFacebookUser.put("client_id", new TableInfo.Column("client_id", "TEXT", true, 1));
        _columnsFacebookUser.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0));
        _columnsFacebookUser.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0));
        _columnsFacebookUser.put("photo_url", new TableInfo.Column("photo_url", "TEXT", false, 0));
        _columnsFacebookUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFacebookUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFacebookUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFacebookUser = new TableInfo("FacebookUser", _columnsFacebookUser, _foreignKeysFacebookUser, _indicesFacebookUser);
        final TableInfo _existingFacebookUser = TableInfo.read(_db, "FacebookUser");
        if (! _infoFacebookUser.equals(_existingFacebookUser)) {
          throw new IllegalStateException("Migration didn't properly handle FacebookUser(com.jalvivo.obvibex.data.db.entity.user.FacebookUser).\n"
                  + " Expected:\n" + _infoFacebookUser + "\n"
                  + " Found:\n" + _existingFacebookUser);
        }
        // first_name and last_name are expected NOT NULL here, so a migration that left them
        // nullable would be rejected.
        final HashMap<String, TableInfo.Column> _columnsEmailUser = new HashMap<String, TableInfo.Column>(4);
        _columnsEmailUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmailUser.put("first_name", new TableInfo.Column("first_name", "TEXT", true, 0));
        _columnsEmailUser.put("last_name", new TableInfo.Column("last_name", "TEXT", true, 0));
        _columnsEmailUser.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmailUser = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmailUser = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmailUser = new TableInfo("EmailUser", _columnsEmailUser, _foreignKeysEmailUser, _indicesEmailUser);
        final TableInfo _existingEmailUser = TableInfo.read(_db, "EmailUser");
        if (! _infoEmailUser.equals(_existingEmailUser)) {
          throw new IllegalStateException("Migration didn't properly handle EmailUser(com.jalvivo.obvibex.data.db.entity.user.EmailUser).\n"
                  + " Expected:\n" + _infoEmailUser + "\n"
                  + " Found:\n" + _existingEmailUser);
        }
        // invited_count and active hold key positions 1 and 2. expired_at is nullable and outside
        // the key.
        final HashMap<String, TableInfo.Column> _columnsGiftSubscription = new HashMap<String, TableInfo.Column>(3);
        _columnsGiftSubscription.put("invited_count", new TableInfo.Column("invited_count", "INTEGER", true, 1));
        _columnsGiftSubscription.put("active", new TableInfo.Column("active", "INTEGER", true, 2));
        _columnsGiftSubscription.put("expired_at", new TableInfo.Column("expired_at", "INTEGER", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGiftSubscription = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGiftSubscription = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGiftSubscription = new TableInfo("GiftSubscription", _columnsGiftSubscription, _foreignKeysGiftSubscription, _indicesGiftSubscription);
        final TableInfo _existingGiftSubscription = TableInfo.read(_db, "GiftSubscription");
        if (! _infoGiftSubscription.equals(_existingGiftSubscription)) {
          throw new IllegalStateException("Migration didn't properly handle GiftSubscription(com.jalvivo.obvibex.data.db.entity.user.GiftSubscription).\n"
                  + " Expected:\n" + _infoGiftSubscription + "\n"
                  + " Found:\n" + _existingGiftSubscription);
        }
        // id is NOT NULL but has position 0, while program_id and workout_id take 1 and 2. This
        // matches the composite key declared for finished_workout_table.
        final HashMap<String, TableInfo.Column> _columnsFinishedWorkoutTable = new HashMap<String, TableInfo.Column>(6);
        _columnsFinishedWorkoutTable.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsFinishedWorkoutTable.put("program_id", new TableInfo.Column("program_id", "INTEGER", true, 1));
        _columnsFinishedWorkoutTable.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 2));
        _columnsFinishedWorkoutTable.put("rate", new TableInfo.Column("rate", "INTEGER", false, 0));
        _columnsFinishedWorkoutTable.put("duration", new TableInfo.Column("duration", "TEXT", true, 0));
        _columnsFinishedWorkoutTable.put("created_at", new TableInfo.Column("created_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFinishedWorkoutTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFinishedWorkoutTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFinishedWorkoutTable = new TableInfo("finished_workout_table", _columnsFinishedWorkoutTable, _foreignKeysFinishedWorkoutTable, _indicesFinishedWorkoutTable);
        final TableInfo _existingFinishedWorkoutTable = TableInfo.read(_db, "finished_workout_table");
        if (! _infoFinishedWorkoutTable.equals(_existingFinishedWorkoutTable)) {
          throw new IllegalStateException("Migration didn't properly handle finished_workout_table(com.jalvivo.obvibex.data.db.entity.progress.FinishedWorkoutEntity).\n"
                  + " Expected:\n" + _infoFinishedWorkoutTable + "\n"
                  + " Found:\n" + _existingFinishedWorkoutTable);
        }
        // Here date carries key position 1 while id is nullable with position 0, the reverse of
        // most tables in this schema.
        final HashMap<String, TableInfo.Column> _columnsWeightHistoryEntity = new HashMap<String, TableInfo.Column>(4);
        _columnsWeightHistoryEntity.put("id", new TableInfo.Column("id", "INTEGER", false, 0));
        _columnsWeightHistoryEntity.put("date", new TableInfo.Column("date", "TEXT", true, 1));
        _columnsWeightHistoryEntity.put("value", new TableInfo.Column("value", "TEXT", true, 0));
        _columnsWeightHistoryEntity.put("updated_at", new TableInfo.Column("updated_at", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWeightHistoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        // One expected index. Without it, the read-back set, which includes date_idx, would not
        // equal this one.
        final HashSet<TableInfo.Index> _indicesWeightHistoryEntity = new HashSet<TableInfo.Index>(1);
        // The Index arguments are its name, the unique flag and its column list. They must match
        // the CREATE UNIQUE INDEX statement for date_idx on `date`.
        _indicesWeightHistoryEntity.add(new TableInfo.Index("date_idx", true, Arrays.asList("date")));
        final TableInfo _infoWeightHistoryEntity = new TableInfo("WeightHistoryEntity", _columnsWeightHistoryEntity, _foreignKeysWeightHistoryEntity, _indicesWeightHistoryEntity);
        final TableInfo _existingWeightHistoryEntity = TableInfo.read(_db, "WeightHistoryEntity");
        if (! _infoWeightHistoryEntity.equals(_existingWeightHistoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle WeightHistoryEntity(com.jalvivo.obvibex.data.db.entity.history.WeightHistoryEntity).\n"
                  + " Expected:\n" + _infoWeightHistoryEntity + "\n"
                  + " Found:\n" + _existingWeightHistoryEntity);
        }
        // id is a TEXT key. amount_micros and type are INTEGER, and all five columns are expected
        // NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsSkuDetailsEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsSkuDetailsEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSkuDetailsEntity.put("amount_micros", new TableInfo.Column("amount_micros", "INTEGER", true, 0));
        _columnsSkuDetailsEntity.put("currency_code", new TableInfo.Column("currency_code", "TEXT", true, 0));
        _columnsSkuDetailsEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        _columnsSkuDetailsEntity.put("app_version", new TableInfo.Column("app_version", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSkuDetailsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSkuDetailsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSkuDetailsEntity = new TableInfo("SkuDetailsEntity", _columnsSkuDetailsEntity, _foreignKeysSkuDetailsEntity, _indicesSkuDetailsEntity);
        final TableInfo _existingSkuDetailsEntity = TableInfo.read(_db, "SkuDetailsEntity");
        if (! _infoSkuDetailsEntity.equals(_existingSkuDetailsEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SkuDetailsEntity(com.jalvivo.obvibex.data.db.entity.purchases.SkuDetailsEntity).\n"
                  + " Expected:\n" + _infoSkuDetailsEntity + "\n"
                  + " Found:\n" + _existingSkuDetailsEntity);
        }
        // Same shape as SkuDetailsEntity: a TEXT id key and four required columns.
        final HashMap<String, TableInfo.Column> _columnsPurchaseEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsPurchaseEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPurchaseEntity.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 0));
        _columnsPurchaseEntity.put("token", new TableInfo.Column("token", "TEXT", true, 0));
        _columnsPurchaseEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsPurchaseEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPurchaseEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPurchaseEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPurchaseEntity = new TableInfo("PurchaseEntity", _columnsPurchaseEntity, _foreignKeysPurchaseEntity, _indicesPurchaseEntity);
        final TableInfo _existingPurchaseEntity = TableInfo.read(_db, "PurchaseEntity");
        if (! _infoPurchaseEntity.equals(_existingPurchaseEntity)) {
          throw new IllegalStateException("Migration didn't properly handle PurchaseEntity(com.jalvivo.obvibex.data.db.entity.purchases.PurchaseEntity).\n"
                  + " Expected:\n" + _infoPurchaseEntity + "\n"
                  + " Found:\n" + _existingPurchaseEntity);
        }
        // A single INTEGER column that is both the key and the whole row.
        final HashMap<String, TableInfo.Column> _columnsUnlockedWorkoutTable = new HashMap<String, TableInfo.Column>(1);
        _columnsUnlockedWorkoutTable.put("workout_id", new TableInfo.Column("workout_id", "INTEGER", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUnlockedWorkoutTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUnlockedWorkoutTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUnlockedWorkoutTable = new TableInfo("unlocked_workout_table", _columnsUnlockedWorkoutTable, _foreignKeysUnlockedWorkoutTable, _indicesUnlockedWorkoutTable);
        final TableInfo _existingUnlockedWorkoutTable = TableInfo.read(_db, "unlocked_workout_table");
        if (! _infoUnlockedWorkoutTable.equals(_existingUnlockedWorkoutTable)) {
          throw new IllegalStateException("Migration didn't properly handle unlocked_workout_table(com.jalvivo.obvibex.data.db.entity.progress.UnlockedWorkoutEntity).\n"
                  + " Expected:\n" + _infoUnlockedWorkoutTable + "\n"
                  + " Found:\n" + _existingUnlockedWorkoutTable);
        }
        // The local names say BriroRa, but the table checked is water_tracker_table. AUTOINCREMENT
        // does not show up in TableInfo, so only the id key at position 1 and the three NOT NULL
        // columns are compared.
        final HashMap<String, TableInfo.Column> _columnsBriroRaTable = new HashMap<String, TableInfo.Column>(4);
        _columnsBriroRaTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsBriroRaTable.put("water_drunk_ml", new TableInfo.Column("water_drunk_ml", "INTEGER", true, 0));
        _columnsBriroRaTable.put("water_drunk_oz", new TableInfo.Column("water_drunk_oz", "INTEGER", true, 0));
        _columnsBriroRaTable.put("date_stamp", new TableInfo.Column("date_stamp", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBriroRaTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBriroRaTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBriroRaTable = new TableInfo("water_tracker_table", _columnsBriroRaTable, _foreignKeysBriroRaTable, _indicesBriroRaTable);
        final TableInfo _existingBriroRaTable = TableInfo.read(_db, "water_tracker_table");
        if (! _infoBriroRaTable.equals(_existingBriroRaTable)) {
          throw new IllegalStateException("Migration didn't properly handle water_tracker_table(com.jalvivo.obvibex.data.db.entity.water.BriroRaEntity).\n"
                  + " Expected:\n" + _infoBriroRaTable + "\n"
                  + " Found:\n" + _existingBriroRaTable);
        }
      }
    }, "361c802ea4ee06fd83c4ed85bedcf95d", "e1c8c5fb0a38750b3072e2c377b65e5a");
    // The helper configuration takes the app context, the database file name and the callback
    // built above. A null name gives an in-memory database under the SQLite open-helper rules.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the Room builder's configuration, so the SQLite implementation can be
    // swapped there without touching this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "program_table","workout_table","exercise_table","UserProperties","Dish","MenuInfo","Device","Statistic","Subscription","FacebookUser","EmailUser","GiftSubscription","finished_workout_table","WeightHistoryEntity","SkuDetailsEntity","PurchaseEntity","unlocked_workout_table","water_tracker_table");
  }

  @Override
  public ExerciseDao workoutDao() {
    if (workoutDao != null) {
      return workoutDao;
    } else {
      // Locks on this database object, the same monitor every getter uses. Two threads asking for
      // different DAOs for the first time therefore take turns.
      synchronized(this) {
        // Checks again inside the lock, because another thread may have built the DAO while this
        // one waited. Without it, two impl objects could be made and one handed out and then
        // dropped.
        if(workoutDao == null) {
          workoutDao = new ExerciseDaoImpl(this);
        }
        // Returns from inside the lock the value just written or found, so the caller never gets
        // null.
        return workoutDao;
      }
    }
  }

  @Override
  public ProgramDao userDao() {
    if (userDao != null) {
      return userDao;
    } else {
      synchronized(this) {
        if(userDao == null) {
          userDao = new WorkoutDao(this);
        }
        return userDao;
      }
    }
  }

  @Override
  public ProgramWorkoutDao progressDao() {
    if (progressDao != null) {
      return progressDao;
    } else {
      synchronized(this) {
        if(progressDao == null) {
          progressDao = new ProgramWorkoutDaoImpl(this);
        }
        return progressDao;
      }
    }
  }

  @Override
  public FoodDao foodDao() {
    if (foodDao != null) {
      return foodDao;
    } else {
      synchronized(this) {
        if(foodDao == null) {
          foodDao = new ProgressDaoImpl(this);
        }
        return foodDao;
      }
    }
  }

  @Override
  public ActivityDao exerciseDao() {
    if (exerciseDao != null) {
      return exerciseDao;
    } else {
      synchronized(this) {
        if(exerciseDao == null) {
          exerciseDao = new ActivityDaoImpl(this);
        }
        return exerciseDao;
      }
    }
  }

  @Override
  public PurchaseDao purchaseDao() {
    if (purchaseDao != null) {
      return purchaseDao;
    } else {
      synchronized(this) {
        if(purchaseDao == null) {
          purchaseDao = new BriroRaDaoImpl(this);
        }
        return purchaseDao;
      }
    }
  }

  @Override
  public MenuDao reminderDao() {
    if (reminderDao != null) {
      return reminderDao;
    } else {
      synchronized(this) {
        if(reminderDao == null) {
          reminderDao = new MenuDaoImpl(this);
        }
        return reminderDao;
      }
    }
  }

  @Override
  public SubscriptionDao subscriptionDao() {
    if (subscriptionDao != null) {
      return subscriptionDao;
    } else {
      synchronized(this) {
        if(subscriptionDao == null) {
          subscriptionDao = new UserDaoImpl(this);
        }
        return subscriptionDao;
      }
    }
  }

  @Override
  public FeedbackDao feedbackDao() {
    if (feedbackDao != null) {
      return feedbackDao;
    } else {
      synchronized(this) {
        if(feedbackDao == null) {
          feedbackDao = new PurchaseDaoImpl(this);
        }
        return feedbackDao;
      }
    }
  }
}
