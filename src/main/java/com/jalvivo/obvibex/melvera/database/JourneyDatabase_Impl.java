/*
 * Builds and opens the SQLite schema for journeys, journey days, previews, categories, a
 * category-to-journey link table and per-day workout and task history, plus three views over them.
 * The method g wraps an anonymous RoomOpenHelper delegate whose methods create the schema, drop
 * it, turn on foreign keys when a connection opens, and check a stored schema against the expected
 * one, failing at the first difference. The method f maps each view to the tables it reads, so a
 * change to those tables also reaches observers of the view. The method d empties all seven tables
 * and then compacts the file. journeyDao builds one DAO for this database object and hands back
 * that same instance to every thread.
 */
package com.jalvivo.obvibex.melvera.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import app.melvera.dao.JourneyDao;
import app.melvera.dao.JourneyDaoImpl;

import androidx.room.InvalidationTracker;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the journey schema; the statements in the create step and the expected shapes
 * in the validation step describe the same tables and views and must change together.
 */
public final class JourneyDatabase_Impl extends JourneyDatabase {
  /**
   * Filled lazily by journeyDao; volatile so that a thread reading it outside the lock sees either
   * null or a fully constructed DAO.
   */
  public volatile JourneyDaoImpl _journeyDao;

  /**
   * Returns the open helper for this database, after checking that the configuration carries a
   * non-null context.
   */
  @Override
  public final androidx.sqlite.db.SupportSQLiteOpenHelper g(DatabaseConfiguration config) {
    // The 4 given to the Delegate is the schema version Room compares with the stored one. Of the
    // two strings passed after the delegate, the first is the same hash that the create step
    // writes into room_master_table, so both must be edited together.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      // Creates every table, index and view, then records the schema hash. Tables come before the
      // views that select from them.
      @Override
      public final void a(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // is_active is a plain INTEGER; JourneyDayWorkoutsView treats only the value 1 as active.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Journey` (`id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // ON DELETE CASCADE means deleting a Journey removes its days, and through the history
        // tables' own cascades it also removes those days' history rows. For example, deleting
        // journey 5 removes its days, and every workout or task history row that points at those
        // day ids. Cascades only fire while foreign keys are on, which the open step turns on.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyDay` (`id` INTEGER NOT NULL, `journey_id` INTEGER NOT NULL, `day_number` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `workouts_position` INTEGER NOT NULL, `workouts_ids` TEXT NOT NULL, `tasks_position` INTEGER NOT NULL, `tasks_ids` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`journey_id`) REFERENCES `Journey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        // The validation step expects an index with exactly this name and column, so renaming it
        // here without changing it there fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `jd_id_index` ON `JourneyDay` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyPreview` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `duration` INTEGER NOT NULL, `workouts_count` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyCategory` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The composite primary key allows each (journey, category) pair once. Deleting either the
        // preview or the category removes the link row, while updates to the parent ids take no
        // action.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CategoryJourneys` (`journey_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`journey_id`, `category_id`), FOREIGN KEY(`journey_id`) REFERENCES `JourneyPreview`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `JourneyCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // Same columns as the primary key but with category_id first, so lookups by category alone
        // can use this index; being UNIQUE it also rejects a repeated pair.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `pc_index` ON `CategoryJourneys` (`category_id`, `journey_id`)");
        // Only journey_day_id has a foreign key; journey_id is stored without one, so it is not
        // checked against Journey. journey_day_date is the only column here that may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyWorkoutHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journey_id` INTEGER NOT NULL, `journey_day_id` INTEGER NOT NULL, `journey_day_date` TEXT, `workout_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, FOREIGN KEY(`journey_day_id`) REFERENCES `JourneyDay`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `j_workout_history_id_index` ON `JourneyWorkoutHistory` (`id`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JourneyTaskHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journey_id` INTEGER NOT NULL, `journey_day_id` INTEGER NOT NULL, `journey_day_date` TEXT, `task_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, FOREIGN KEY(`journey_day_id`) REFERENCES `JourneyDay`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `j_task_history_id_index` ON `JourneyTaskHistory` (`id`)");
        // Rows for completed workouts and tasks only. UNION removes duplicates, so a workout and a
        // task completed for the same journey, day id and date produce one row. These CREATE VIEW
        // statements lack IF NOT EXISTS, so this step needs the views to be absent, as they are
        // after the drop step.
        _db.execSQL("CREATE VIEW `JourneyUserHistoryView` AS SELECT JourneyWorkoutHistory.journey_id AS journey_id,\n"
                + "    JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_day_date AS journey_day_date FROM JourneyWorkoutHistory\n"
                + "    WHERE JourneyWorkoutHistory.completed = 1\n"
                + "    UNION SELECT JourneyTaskHistory.journey_id AS journey_id,\n"
                + "    JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_day_date AS journey_day_date FROM JourneyTaskHistory\n"
                + "    WHERE JourneyTaskHistory.completed = 1");
        // Unlike the view above, there is no completed filter and no date: each distinct (day,
        // journey) pair that has any workout or task history row gives one row.
        _db.execSQL("CREATE VIEW `MelveRaView` AS SELECT JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_id AS journey_id FROM JourneyWorkoutHistory\n"
                + "    UNION SELECT JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_id AS journey_id FROM JourneyTaskHistory");
        // Lists the days of active journeys only; a day whose journey has is_active 0 is excluded
        // by the inner join filter. The column workouts_ids is exposed under the alias
        // workout_ids.
        _db.execSQL("CREATE VIEW `JourneyDayWorkoutsView` AS SELECT JourneyDay.id AS day_id, JourneyDay.day_number AS day_number,\n"
                + "    JourneyDay.program_id AS program_id, JourneyDay.workouts_ids AS workout_ids\n"
                + "    FROM JourneyDay\n"
                + "    INNER JOIN Journey ON JourneyDay.journey_id = Journey.id\n"
                + "    WHERE Journey.is_active = 1");
        // Holds one row with the schema hash; the fixed id together with INSERT OR REPLACE
        // overwrites that row instead of adding a second one.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '120f41f2a8c4ee1e771db8c388f62e07')");
      }

      // Drops all seven tables and all three views. IF EXISTS makes every statement harmless when
      // its object is missing, so this step also works on a partially built schema.
      @Override
      public final void b(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Journey`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyDay`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyPreview`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `CategoryJourneys`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyWorkoutHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `JourneyTaskHistory`");
        _db.execSQL("DROP VIEW IF EXISTS `JourneyUserHistoryView`");
        _db.execSQL("DROP VIEW IF EXISTS `MelveRaView`");
        _db.execSQL("DROP VIEW IF EXISTS `JourneyDayWorkoutsView`");
        if (JourneyDatabase_Impl.this.g != null) {
          // Only requires every registered callback to be non-null
          for (int _i = 0, _size = JourneyDatabase_Impl.this.g.size(); _i < _size; _i++) {
            JourneyDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // Issues no SQL; its only work is the walk over the registered callbacks.
      @Override
      public final void c() {
        if (JourneyDatabase_Impl.this.g != null) {
          // Only requires every registered callback to be non-null
          for (int _i = 0, _size = JourneyDatabase_Impl.this.g.size(); _i < _size; _i++) {
            JourneyDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      // Runs each time a connection opens. Foreign keys are turned on before the registered
      // callbacks get the database, so any writes they make already cascade.
      @Override
      public final void d(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        JourneyDatabase_Impl.this.a = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        JourneyDatabase_Impl.this.m(_db);
        // Each registered callback is handed this same open database, in list order.
        if (JourneyDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = JourneyDatabase_Impl.this.g.size(); _i < _size; _i++) {
            JourneyDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      // Removes FTS sync triggers; this schema declares no FTS tables, which is also why the
      // shadow-table map in f is empty.
      @Override
      public final void f(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      // Deliberately empty; nothing in this schema needs work at this step.
      @Override
      public final void e(androidx.sqlite.db.SupportSQLiteDatabase _db) {
      }

      // Compares each table and view as found in the database with the shape expected here, in
      // creation order. It returns on the first difference, so the tables and views after a
      // failing one are not checked in that run.
      @Override
      public final RoomOpenHelper.ValidationResult g(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJourney = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // Column arguments are name, declared type, NOT NULL flag, position in the primary key (0
        // when the column is not part of it), default value, and a final value that every column
        // here sets to 1.
        _columnsJourney.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJourney.put("is_active", new androidx.room.util.TableInfo.Column("is_active", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJourney = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesJourney = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoJourney = new androidx.room.util.TableInfo("Journey", _columnsJourney, _foreignKeysJourney, _indicesJourney);
        final androidx.room.util.TableInfo _existingJourney = androidx.room.util.TableInfo.read(_db, "Journey");
        // TableInfo.read takes columns, foreign keys and indices from the live database. On a
        // mismatch, the message carries both renderings as Expected and Found, which is the
        // quickest way to spot the differing column.
        if (!_infoJourney.equals(_existingJourney)) {
          return new RoomOpenHelper.ValidationResult(false, "Journey(com.jalvivo.obvibex.melvera.database.entities.JourneyEntity).\n"
                  + " Expected:\n" + _infoJourney + "\n"
                  + " Found:\n" + _existingJourney);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJourneyDay = new HashMap<String, androidx.room.util.TableInfo.Column>(8);
        _columnsJourneyDay.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJourneyDay.put("journey_id", new androidx.room.util.TableInfo.Column("journey_id", "INTEGER", true, 0, null, 1));
        _columnsJourneyDay.put("day_number", new androidx.room.util.TableInfo.Column("day_number", "INTEGER", true, 0, null, 1));
        _columnsJourneyDay.put("program_id", new androidx.room.util.TableInfo.Column("program_id", "INTEGER", true, 0, null, 1));
        _columnsJourneyDay.put("workouts_position", new androidx.room.util.TableInfo.Column("workouts_position", "INTEGER", true, 0, null, 1));
        _columnsJourneyDay.put("workouts_ids", new androidx.room.util.TableInfo.Column("workouts_ids", "TEXT", true, 0, null, 1));
        _columnsJourneyDay.put("tasks_position", new androidx.room.util.TableInfo.Column("tasks_position", "INTEGER", true, 0, null, 1));
        _columnsJourneyDay.put("tasks_ids", new androidx.room.util.TableInfo.Column("tasks_ids", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJourneyDay = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        // ForeignKey arguments are parent table, on-delete action, on-update action, child columns
        // and parent columns. The order is shown by the CategoryJourneys keys below, whose SQL
        // says ON UPDATE NO ACTION ON DELETE CASCADE and whose arguments read CASCADE, NO ACTION.
        _foreignKeysJourneyDay.add(new androidx.room.util.TableInfo.ForeignKey("Journey", "CASCADE", "CASCADE", Arrays.asList("journey_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesJourneyDay = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Index arguments are name, unique flag, columns and sort orders, one order for each
        // column.
        _indicesJourneyDay.add(new androidx.room.util.TableInfo.Index("jd_id_index", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoJourneyDay = new androidx.room.util.TableInfo("JourneyDay", _columnsJourneyDay, _foreignKeysJourneyDay, _indicesJourneyDay);
        final androidx.room.util.TableInfo _existingJourneyDay = androidx.room.util.TableInfo.read(_db, "JourneyDay");
        if (!_infoJourneyDay.equals(_existingJourneyDay)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyDay(com.jalvivo.obvibex.melvera.database.entities.JourneyDayEntity).\n"
                  + " Expected:\n" + _infoJourneyDay + "\n"
                  + " Found:\n" + _existingJourneyDay);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJourneyPreview = new HashMap<String, androidx.room.util.TableInfo.Column>(6);
        _columnsJourneyPreview.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJourneyPreview.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsJourneyPreview.put("image", new androidx.room.util.TableInfo.Column("image", "TEXT", true, 0, null, 1));
        _columnsJourneyPreview.put("duration", new androidx.room.util.TableInfo.Column("duration", "INTEGER", true, 0, null, 1));
        _columnsJourneyPreview.put("workouts_count", new androidx.room.util.TableInfo.Column("workouts_count", "INTEGER", true, 0, null, 1));
        _columnsJourneyPreview.put("recommended", new androidx.room.util.TableInfo.Column("recommended", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJourneyPreview = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesJourneyPreview = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoJourneyPreview = new androidx.room.util.TableInfo("JourneyPreview", _columnsJourneyPreview, _foreignKeysJourneyPreview, _indicesJourneyPreview);
        final androidx.room.util.TableInfo _existingJourneyPreview = androidx.room.util.TableInfo.read(_db, "JourneyPreview");
        if (!_infoJourneyPreview.equals(_existingJourneyPreview)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyPreview(com.jalvivo.obvibex.melvera.database.entities.JourneyPreviewEntity).\n"
                  + " Expected:\n" + _infoJourneyPreview + "\n"
                  + " Found:\n" + _existingJourneyPreview);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJourneyCategory = new HashMap<String, androidx.room.util.TableInfo.Column>(3);
        _columnsJourneyCategory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJourneyCategory.put("position", new androidx.room.util.TableInfo.Column("position", "INTEGER", true, 0, null, 1));
        _columnsJourneyCategory.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJourneyCategory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
        final HashSet<androidx.room.util.TableInfo.Index> _indicesJourneyCategory = new HashSet<androidx.room.util.TableInfo.Index>(0);
        final androidx.room.util.TableInfo _infoJourneyCategory = new androidx.room.util.TableInfo("JourneyCategory", _columnsJourneyCategory, _foreignKeysJourneyCategory, _indicesJourneyCategory);
        final androidx.room.util.TableInfo _existingJourneyCategory = androidx.room.util.TableInfo.read(_db, "JourneyCategory");
        if (!_infoJourneyCategory.equals(_existingJourneyCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyCategory(com.jalvivo.obvibex.melvera.database.entities.JourneyCategoryEntity).\n"
                  + " Expected:\n" + _infoJourneyCategory + "\n"
                  + " Found:\n" + _existingJourneyCategory);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsCategoryJourneys = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
        // Primary-key positions 1 and 2 follow the declared order PRIMARY KEY(journey_id,
        // category_id); swapping them here without swapping the SQL fails validation.
        _columnsCategoryJourneys.put("journey_id", new androidx.room.util.TableInfo.Column("journey_id", "INTEGER", true, 1, null, 1));
        _columnsCategoryJourneys.put("category_id", new androidx.room.util.TableInfo.Column("category_id", "INTEGER", true, 2, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysCategoryJourneys = new HashSet<androidx.room.util.TableInfo.ForeignKey>(2);
        // Matches ON DELETE CASCADE and ON UPDATE NO ACTION in the create statement.
        _foreignKeysCategoryJourneys.add(new androidx.room.util.TableInfo.ForeignKey("JourneyPreview", "CASCADE", "NO ACTION", Arrays.asList("journey_id"), Arrays.asList("id")));
        _foreignKeysCategoryJourneys.add(new androidx.room.util.TableInfo.ForeignKey("JourneyCategory", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesCategoryJourneys = new HashSet<androidx.room.util.TableInfo.Index>(1);
        // Unique flag true and column order (category_id, journey_id), matching CREATE UNIQUE
        // INDEX pc_index.
        _indicesCategoryJourneys.add(new androidx.room.util.TableInfo.Index("pc_index", true, Arrays.asList("category_id", "journey_id"), Arrays.asList("ASC", "ASC")));
        final androidx.room.util.TableInfo _infoCategoryJourneys = new androidx.room.util.TableInfo("CategoryJourneys", _columnsCategoryJourneys, _foreignKeysCategoryJourneys, _indicesCategoryJourneys);
        final androidx.room.util.TableInfo _existingCategoryJourneys = androidx.room.util.TableInfo.read(_db, "CategoryJourneys");
        if (!_infoCategoryJourneys.equals(_existingCategoryJourneys)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryJourneys(com.jalvivo.obvibex.melvera.database.entities.JourneyCategoryJoin).\n"
                  + " Expected:\n" + _infoCategoryJourneys + "\n"
                  + " Found:\n" + _existingCategoryJourneys);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJourneyWorkoutHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsJourneyWorkoutHistory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJourneyWorkoutHistory.put("journey_id", new androidx.room.util.TableInfo.Column("journey_id", "INTEGER", true, 0, null, 1));
        _columnsJourneyWorkoutHistory.put("journey_day_id", new androidx.room.util.TableInfo.Column("journey_day_id", "INTEGER", true, 0, null, 1));
        // NOT NULL is false here because the create statement declares journey_day_date TEXT
        // without NOT NULL; every other history column is true.
        _columnsJourneyWorkoutHistory.put("journey_day_date", new androidx.room.util.TableInfo.Column("journey_day_date", "TEXT", false, 0, null, 1));
        _columnsJourneyWorkoutHistory.put("workout_id", new androidx.room.util.TableInfo.Column("workout_id", "INTEGER", true, 0, null, 1));
        _columnsJourneyWorkoutHistory.put("completed", new androidx.room.util.TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        _columnsJourneyWorkoutHistory.put("synced", new androidx.room.util.TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJourneyWorkoutHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysJourneyWorkoutHistory.add(new androidx.room.util.TableInfo.ForeignKey("JourneyDay", "CASCADE", "CASCADE", Arrays.asList("journey_day_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesJourneyWorkoutHistory = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesJourneyWorkoutHistory.add(new androidx.room.util.TableInfo.Index("j_workout_history_id_index", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoJourneyWorkoutHistory = new androidx.room.util.TableInfo("JourneyWorkoutHistory", _columnsJourneyWorkoutHistory, _foreignKeysJourneyWorkoutHistory, _indicesJourneyWorkoutHistory);
        final androidx.room.util.TableInfo _existingJourneyWorkoutHistory = androidx.room.util.TableInfo.read(_db, "JourneyWorkoutHistory");
        if (!_infoJourneyWorkoutHistory.equals(_existingJourneyWorkoutHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyWorkoutHistory(com.jalvivo.obvibex.melvera.database.entities.JourneyWorkoutHistoryEntity).\n"
                  + " Expected:\n" + _infoJourneyWorkoutHistory + "\n"
                  + " Found:\n" + _existingJourneyWorkoutHistory);
        }
        final HashMap<String, androidx.room.util.TableInfo.Column> _columnsJourneyTaskHistory = new HashMap<String, androidx.room.util.TableInfo.Column>(7);
        _columnsJourneyTaskHistory.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsJourneyTaskHistory.put("journey_id", new androidx.room.util.TableInfo.Column("journey_id", "INTEGER", true, 0, null, 1));
        _columnsJourneyTaskHistory.put("journey_day_id", new androidx.room.util.TableInfo.Column("journey_day_id", "INTEGER", true, 0, null, 1));
        _columnsJourneyTaskHistory.put("journey_day_date", new androidx.room.util.TableInfo.Column("journey_day_date", "TEXT", false, 0, null, 1));
        _columnsJourneyTaskHistory.put("task_id", new androidx.room.util.TableInfo.Column("task_id", "INTEGER", true, 0, null, 1));
        _columnsJourneyTaskHistory.put("completed", new androidx.room.util.TableInfo.Column("completed", "INTEGER", true, 0, null, 1));
        _columnsJourneyTaskHistory.put("synced", new androidx.room.util.TableInfo.Column("synced", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysJourneyTaskHistory = new HashSet<androidx.room.util.TableInfo.ForeignKey>(1);
        _foreignKeysJourneyTaskHistory.add(new androidx.room.util.TableInfo.ForeignKey("JourneyDay", "CASCADE", "CASCADE", Arrays.asList("journey_day_id"), Arrays.asList("id")));
        final HashSet<androidx.room.util.TableInfo.Index> _indicesJourneyTaskHistory = new HashSet<androidx.room.util.TableInfo.Index>(1);
        _indicesJourneyTaskHistory.add(new androidx.room.util.TableInfo.Index("j_task_history_id_index", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final androidx.room.util.TableInfo _infoJourneyTaskHistory = new androidx.room.util.TableInfo("JourneyTaskHistory", _columnsJourneyTaskHistory, _foreignKeysJourneyTaskHistory, _indicesJourneyTaskHistory);
        final androidx.room.util.TableInfo _existingJourneyTaskHistory = androidx.room.util.TableInfo.read(_db, "JourneyTaskHistory");
        if (!_infoJourneyTaskHistory.equals(_existingJourneyTaskHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyTaskHistory(com.jalvivo.obvibex.melvera.database.entities.JourneyTaskHistoryEntity).\n"
                  + " Expected:\n" + _infoJourneyTaskHistory + "\n"
                  + " Found:\n" + _existingJourneyTaskHistory);
        }
        // ViewInfo.read fetches the stored CREATE VIEW text, and equality compares that text with
        // this string, so the statement here must match the create step character for character.
        final androidx.room.util.ViewInfo _infoJourneyUserHistoryView = new androidx.room.util.ViewInfo("JourneyUserHistoryView", "CREATE VIEW `JourneyUserHistoryView` AS SELECT JourneyWorkoutHistory.journey_id AS journey_id,\n"
                + "    JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_day_date AS journey_day_date FROM JourneyWorkoutHistory\n"
                + "    WHERE JourneyWorkoutHistory.completed = 1\n"
                + "    UNION SELECT JourneyTaskHistory.journey_id AS journey_id,\n"
                + "    JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_day_date AS journey_day_date FROM JourneyTaskHistory\n"
                + "    WHERE JourneyTaskHistory.completed = 1");
        // A view that is missing, or whose SQL was changed, yields a ViewInfo that differs from
        // the expected one and fails validation.
        final androidx.room.util.ViewInfo _existingJourneyUserHistoryView = androidx.room.util.ViewInfo.read(_db, "JourneyUserHistoryView");
        if (!_infoJourneyUserHistoryView.equals(_existingJourneyUserHistoryView)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyUserHistoryView(com.jalvivo.obvibex.melvera.database.entities.views.JourneyUserHistoryView).\n"
                  + " Expected:\n" + _infoJourneyUserHistoryView + "\n"
                  + " Found:\n" + _existingJourneyUserHistoryView);
        }
        // This must stay identical to the MelveRaView statement in the create step,
        // whitespace included.
        final androidx.room.util.ViewInfo _infoMelveRaView = new androidx.room.util.ViewInfo("MelveRaView", "CREATE VIEW `MelveRaView` AS SELECT JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_id AS journey_id FROM JourneyWorkoutHistory\n"
                + "    UNION SELECT JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_id AS journey_id FROM JourneyTaskHistory");
        final androidx.room.util.ViewInfo _existingMelveRaView = androidx.room.util.ViewInfo.read(_db, "MelveRaView");
        if (!_infoMelveRaView.equals(_existingMelveRaView)) {
          return new RoomOpenHelper.ValidationResult(false, "MelveRaView(com.jalvivo.obvibex.melvera.database.entities.views.MelveRaView).\n"
                  + " Expected:\n" + _infoMelveRaView + "\n"
                  + " Found:\n" + _existingMelveRaView);
        }
        // Must stay textually identical to the JourneyDayWorkoutsView statement in the create
        // step, including the line breaks and spacing inside the string.
        final androidx.room.util.ViewInfo _infoJourneyDayWorkoutsView = new androidx.room.util.ViewInfo("JourneyDayWorkoutsView", "CREATE VIEW `JourneyDayWorkoutsView` AS SELECT JourneyDay.id AS day_id, JourneyDay.day_number AS day_number,\n"
                + "    JourneyDay.program_id AS program_id, JourneyDay.workouts_ids AS workout_ids\n"
                + "    FROM JourneyDay\n"
                + "    INNER JOIN Journey ON JourneyDay.journey_id = Journey.id\n"
                + "    WHERE Journey.is_active = 1");
        final androidx.room.util.ViewInfo _existingJourneyDayWorkoutsView = androidx.room.util.ViewInfo.read(_db, "JourneyDayWorkoutsView");
        if (!_infoJourneyDayWorkoutsView.equals(_existingJourneyDayWorkoutsView)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyDayWorkoutsView(com.jalvivo.obvibex.melvera.database.entities.views.JourneyDayWorkoutsView).\n"
                  + " Expected:\n" + _infoJourneyDayWorkoutsView + "\n"
                  + " Found:\n" + _existingJourneyDayWorkoutsView);
        }
        // Reached only when all seven tables and three views match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "120f41f2a8c4ee1e771db8c388f62e07", "f0487db987a04edc6b1f5264d4e3cfd7");
    final Context context = config.b;
    final String name = config.c;
    // The context is checked only after the delegate has been built, and a null one stops
    // construction with IllegalArgumentException before any helper exists.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    // The helper configuration pairs the context and name read from config with the open callback
    // built above, so the database's create, open and validation work all goes through that
    // delegate.
    final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration = new androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration(context, name, _openCallback, false);
    return config.a.a(configuration);
  }

  /**
   * Builds the invalidation tracker over the seven tables, with each view linked to the tables it
   * reads.
   */
  @Override
  public final InvalidationTracker f() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // The view names are stored in lower case as keys. A change to any table in a view's set marks
    // the view as changed too.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(3);
    // Both history views read the same two tables, so a write to either history table marks both
    // views as changed.
    _viewTables.put("journeyuserhistoryview", new HashSet<String>(Arrays.asList("JourneyWorkoutHistory","JourneyTaskHistory")));
    _viewTables.put("melveraview", new HashSet<String>(Arrays.asList("JourneyWorkoutHistory","JourneyTaskHistory")));
    // Toggling Journey.is_active changes which rows the view returns, which is why Journey is in
    // this set as well as JourneyDay.
    _viewTables.put("journeydayworkoutsview", new HashSet<String>(Arrays.asList("JourneyDay","Journey")));
    // Must list every table from the create step; a table left out here would never notify
    // observers when it changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Journey","JourneyDay","JourneyPreview","JourneyCategory","CategoryJourneys","JourneyWorkoutHistory","JourneyTaskHistory");
  }

  /**
   * Deletes every row from all seven tables, leaves the schema in place, and then checkpoints and
   * compacts the file.
   */
  @Override
  public final void d() {
    super.a();
    // The writable database is fetched before the try block, so the cleanup in finally always has
    // a handle to use.
    final androidx.sqlite.db.SupportSQLiteDatabase _db = super.d.getWritableDatabase();
    try {
      super.c();
      // Defers foreign-key checks to the end of the enclosing transaction, so deleting parents
      // before children, as below, cannot fail part way through the sequence.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deleting Journey already cascades to JourneyDay and then to both history tables; the
      // explicit deletes afterward still clear the tables that have no parent link, such as
      // JourneyPreview and JourneyCategory.
      _db.execSQL("DELETE FROM `Journey`");
      _db.execSQL("DELETE FROM `JourneyDay`");
      _db.execSQL("DELETE FROM `JourneyPreview`");
      _db.execSQL("DELETE FROM `JourneyCategory`");
      _db.execSQL("DELETE FROM `CategoryJourneys`");
      _db.execSQL("DELETE FROM `JourneyWorkoutHistory`");
      _db.execSQL("DELETE FROM `JourneyTaskHistory`");
      super.p();
    } finally {
      // The finally block runs even when a delete throws, so this cleanup is not skipped.
      super.l();
      // A FULL checkpoint copies the write-ahead log into the main database file, so the cleared
      // pages are in the file before VACUUM rebuilds it.
      _db.L0("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM rebuilds the file to give back the space freed by the deletes; it runs only when
      // this check returns false.
      if (!_db.d1()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Returns a map with a single entry, JourneyDao mapped to an empty list.
   */
  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JourneyDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  /**
   * Returns an empty set; the schema declares no AutoMigrationSpec classes.
   */
  @Override
  public final Set<Class<? extends androidx.room.migration.AutoMigrationSpec>> i() {
    final HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends androidx.room.migration.AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List h() {
    // Arrays.asList over a zero-length array gives an empty fixed-size list, so a caller that
    // tries to add to it gets UnsupportedOperationException.
    final List<androidx.room.migration.Migration> _autoMigrations = Arrays.asList(new androidx.room.migration.Migration[0]);
    return _autoMigrations;
  }

  /**
   * Lazily creates the single DAO for this database using double-checked locking, so concurrent
   * first calls still construct only one JourneyDaoImpl.
   */
  @Override
  public final JourneyDao journeyDao() {
    // Fast path without the lock once the DAO exists; the volatile field makes this read safe
    // across threads.
    if (_journeyDao != null) {
      return _journeyDao;
    } else {
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO between
        // the first check and entering synchronized.
        if(_journeyDao == null) {
          _journeyDao = new JourneyDaoImpl(this);
        }
        return _journeyDao;
      }
    }
  }
}
