package com.jalvivo.obvibex.melvera.database;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

import app.melvera.dao.JourneyDao;
import app.melvera.dao.JourneyDaoImpl;

import j5.l_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database implementation for the journey tables. It builds the open helper for schema
 * version 4, empties every table on demand, and hands out one shared JourneyDao.
 */
public final class JourneyDatabase_Impl extends JourneyDatabase {
  public volatile JourneyDaoImpl _journeyDao;

  @Override
  public final n5.b_2 g(DatabaseConfiguration config) {
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public final void a(o5.a_2 _db) {
        // Creates the whole schema in an empty file. Parent tables come before the tables whose
        // foreign keys point at them, and views come after every table they read.
        _db.e("CREATE TABLE IF NOT EXISTS `Journey` (`id` INTEGER NOT NULL, `is_active` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Deleting or renumbering a Journey cascades into its JourneyDay rows. From there it
        // cascades into both history tables through journey_day_id.
        _db.e("CREATE TABLE IF NOT EXISTS `JourneyDay` (`id` INTEGER NOT NULL, `journey_id` INTEGER NOT NULL, `day_number` INTEGER NOT NULL, `program_id` INTEGER NOT NULL, `workouts_position` INTEGER NOT NULL, `workouts_ids` TEXT NOT NULL, `tasks_position` INTEGER NOT NULL, `tasks_ids` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`journey_id`) REFERENCES `Journey`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.e("CREATE INDEX IF NOT EXISTS `jd_id_index` ON `JourneyDay` (`id`)");
        _db.e("CREATE TABLE IF NOT EXISTS `JourneyPreview` (`id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image` TEXT NOT NULL, `duration` INTEGER NOT NULL, `workouts_count` INTEGER NOT NULL, `recommended` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.e("CREATE TABLE IF NOT EXISTS `JourneyCategory` (`id` INTEGER NOT NULL, `position` INTEGER NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Unlike JourneyDay, updates to a referenced preview or category id are NO ACTION here, so
        // only deletes cascade.
        _db.e("CREATE TABLE IF NOT EXISTS `CategoryJourneys` (`journey_id` INTEGER NOT NULL, `category_id` INTEGER NOT NULL, PRIMARY KEY(`journey_id`, `category_id`), FOREIGN KEY(`journey_id`) REFERENCES `JourneyPreview`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`category_id`) REFERENCES `JourneyCategory`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        // This index covers the same pair as the primary key but puts category first, so lookups
        // by category_id can use it. UNIQUE rejects a repeated pair.
        _db.e("CREATE UNIQUE INDEX IF NOT EXISTS `pc_index` ON `CategoryJourneys` (`category_id`, `journey_id`)");
        // journey_day_date is the only nullable column. journey_id has no foreign key here, so it
        // is never checked against Journey.
        _db.e("CREATE TABLE IF NOT EXISTS `JourneyWorkoutHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journey_id` INTEGER NOT NULL, `journey_day_id` INTEGER NOT NULL, `journey_day_date` TEXT, `workout_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, FOREIGN KEY(`journey_day_id`) REFERENCES `JourneyDay`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.e("CREATE INDEX IF NOT EXISTS `j_workout_history_id_index` ON `JourneyWorkoutHistory` (`id`)");
        _db.e("CREATE TABLE IF NOT EXISTS `JourneyTaskHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `journey_id` INTEGER NOT NULL, `journey_day_id` INTEGER NOT NULL, `journey_day_date` TEXT, `task_id` INTEGER NOT NULL, `completed` INTEGER NOT NULL, `synced` INTEGER NOT NULL, FOREIGN KEY(`journey_day_id`) REFERENCES `JourneyDay`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        _db.e("CREATE INDEX IF NOT EXISTS `j_task_history_id_index` ON `JourneyTaskHistory` (`id`)");
        // UNION drops duplicate rows, so a day completed through both a workout and a task shows
        // once. For example, workout (journey 3, day 10, date X) plus task (3, 10, X) give one
        // row, while differing dates give two.
        _db.e("CREATE VIEW `JourneyUserHistoryView` AS SELECT JourneyWorkoutHistory.journey_id AS journey_id,\n"
                + "    JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_day_date AS journey_day_date FROM JourneyWorkoutHistory\n"
                + "    WHERE JourneyWorkoutHistory.completed = 1\n"
                + "    UNION SELECT JourneyTaskHistory.journey_id AS journey_id,\n"
                + "    JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_day_date AS journey_day_date FROM JourneyTaskHistory\n"
                + "    WHERE JourneyTaskHistory.completed = 1");
        // There is no completed filter here, so every logged day appears, finished or not. UNION
        // deduplicates on the (journey_day_id, journey_id) pair.
        _db.e("CREATE VIEW `MelveRaView` AS SELECT JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_id AS journey_id FROM JourneyWorkoutHistory\n"
                + "    UNION SELECT JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_id AS journey_id FROM JourneyTaskHistory");
        // Only days of journeys with is_active = 1 are included. The inner join also drops any day
        // whose journey row is absent.
        _db.e("CREATE VIEW `JourneyDayWorkoutsView` AS SELECT JourneyDay.id AS day_id, JourneyDay.day_number AS day_number,\n"
                + "    JourneyDay.program_id AS program_id, JourneyDay.workouts_ids AS workout_ids\n"
                + "    FROM JourneyDay\n"
                + "    INNER JOIN Journey ON JourneyDay.journey_id = Journey.id\n"
                + "    WHERE Journey.is_active = 1");
        _db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash string is the same one passed as the first hash to RoomOpenHelper below.
        // Change both together.
        _db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '120f41f2a8c4ee1e771db8c388f62e07')");
      }

      @Override
      public final void b(o5.a_2 _db) {
        _db.e("DROP TABLE IF EXISTS `Journey`");
        _db.e("DROP TABLE IF EXISTS `JourneyDay`");
        _db.e("DROP TABLE IF EXISTS `JourneyPreview`");
        _db.e("DROP TABLE IF EXISTS `JourneyCategory`");
        _db.e("DROP TABLE IF EXISTS `CategoryJourneys`");
        _db.e("DROP TABLE IF EXISTS `JourneyWorkoutHistory`");
        _db.e("DROP TABLE IF EXISTS `JourneyTaskHistory`");
        _db.e("DROP VIEW IF EXISTS `JourneyUserHistoryView`");
        _db.e("DROP VIEW IF EXISTS `MelveRaView`");
        _db.e("DROP VIEW IF EXISTS `JourneyDayWorkoutsView`");
        if (JourneyDatabase_Impl.this.g != null) {
          // Only requires every registered callback to be non-null
          for (int _i = 0, _size = JourneyDatabase_Impl.this.g.size(); _i < _size; _i++) {
            JourneyDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void c() {
        if (JourneyDatabase_Impl.this.g != null) {
          // Only requires every registered callback to be non-null
          for (int _i = 0, _size = JourneyDatabase_Impl.this.g.size(); _i < _size; _i++) {
            JourneyDatabase_Impl.this.g.get(_i).getClass();
          }
        }
      }

      @Override
      public final void d(o5.a_2 _db) {
        JourneyDatabase_Impl.this.a = _db;
        // SQLite enforces foreign keys per connection and starts with them off, so this has to run
        // on every open. Without it, none of the CASCADE clauses fire and the clearing below
        // leaves orphaned rows.
        _db.e("PRAGMA foreign_keys = ON");
        JourneyDatabase_Impl.this.m(_db);
        if (JourneyDatabase_Impl.this.g != null) {
          for (int _i = 0, _size = JourneyDatabase_Impl.this.g.size(); _i < _size; _i++) {
            JourneyDatabase_Impl.this.g.get(_i).a(_db);
          }
        }
      }

      @Override
      public final void f(o5.a_2 _db) {
        l5.c_2.a(_db);
      }

      @Override
      public final void e(o5.a_2 _db) {
      }

      @Override
      public final RoomOpenHelper.ValidationResult g(o5.a_2 _db) {
        // Compares each table and view against the live schema. It returns a failed result at the
        // first mismatch, naming the entity with the expected and found descriptions, and succeeds
        // only when all seven tables and three views match.
        final HashMap<String, l5.e_2.a_2> _columnsJourney = new HashMap<String, l5.e_2.a_2>(2);
        _columnsJourney.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsJourney.put("is_active", new l5.e_2.a_2(0, 1, "is_active", "INTEGER", null, true));
        final HashSet<l5.e_2.b_2> _foreignKeysJourney = new HashSet<l5.e_2.b_2>(0);
        final HashSet<l5.e_2.d_2> _indicesJourney = new HashSet<l5.e_2.d_2>(0);
        final l5.e_2 _infoJourney = new l5.e_2("Journey", _columnsJourney, _foreignKeysJourney, _indicesJourney);
        final l5.e_2 _existingJourney = l5.e_2.a(_db, "Journey");
        if (!_infoJourney.equals(_existingJourney)) {
          return new RoomOpenHelper.ValidationResult(false, "Journey(com.jalvivo.obvibex.melvera.database.entities.JourneyEntity).\n"
                  + " Expected:\n" + _infoJourney + "\n"
                  + " Found:\n" + _existingJourney);
        }
        final HashMap<String, l5.e_2.a_2> _columnsJourneyDay = new HashMap<String, l5.e_2.a_2>(8);
        _columnsJourneyDay.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsJourneyDay.put("journey_id", new l5.e_2.a_2(0, 1, "journey_id", "INTEGER", null, true));
        _columnsJourneyDay.put("day_number", new l5.e_2.a_2(0, 1, "day_number", "INTEGER", null, true));
        _columnsJourneyDay.put("program_id", new l5.e_2.a_2(0, 1, "program_id", "INTEGER", null, true));
        _columnsJourneyDay.put("workouts_position", new l5.e_2.a_2(0, 1, "workouts_position", "INTEGER", null, true));
        _columnsJourneyDay.put("workouts_ids", new l5.e_2.a_2(0, 1, "workouts_ids", "TEXT", null, true));
        _columnsJourneyDay.put("tasks_position", new l5.e_2.a_2(0, 1, "tasks_position", "INTEGER", null, true));
        _columnsJourneyDay.put("tasks_ids", new l5.e_2.a_2(0, 1, "tasks_ids", "TEXT", null, true));
        final HashSet<l5.e_2.b_2> _foreignKeysJourneyDay = new HashSet<l5.e_2.b_2>(1);
        // The first action string is ON DELETE and the second is ON UPDATE, as the
        // CategoryJourneys entries show against their SQL.
        _foreignKeysJourneyDay.add(new l5.e_2.b_2("Journey", "CASCADE", "CASCADE", Arrays.asList("journey_id"), Arrays.asList("id")));
        final HashSet<l5.e_2.d_2> _indicesJourneyDay = new HashSet<l5.e_2.d_2>(1);
        _indicesJourneyDay.add(new l5.e_2.d_2("jd_id_index", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final l5.e_2 _infoJourneyDay = new l5.e_2("JourneyDay", _columnsJourneyDay, _foreignKeysJourneyDay, _indicesJourneyDay);
        final l5.e_2 _existingJourneyDay = l5.e_2.a(_db, "JourneyDay");
        if (!_infoJourneyDay.equals(_existingJourneyDay)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyDay(com.jalvivo.obvibex.melvera.database.entities.JourneyDayEntity).\n"
                  + " Expected:\n" + _infoJourneyDay + "\n"
                  + " Found:\n" + _existingJourneyDay);
        }
        final HashMap<String, l5.e_2.a_2> _columnsJourneyPreview = new HashMap<String, l5.e_2.a_2>(6);
        _columnsJourneyPreview.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsJourneyPreview.put("title", new l5.e_2.a_2(0, 1, "title", "TEXT", null, true));
        _columnsJourneyPreview.put("image", new l5.e_2.a_2(0, 1, "image", "TEXT", null, true));
        _columnsJourneyPreview.put("duration", new l5.e_2.a_2(0, 1, "duration", "INTEGER", null, true));
        _columnsJourneyPreview.put("workouts_count", new l5.e_2.a_2(0, 1, "workouts_count", "INTEGER", null, true));
        _columnsJourneyPreview.put("recommended", new l5.e_2.a_2(0, 1, "recommended", "INTEGER", null, true));
        final HashSet<l5.e_2.b_2> _foreignKeysJourneyPreview = new HashSet<l5.e_2.b_2>(0);
        final HashSet<l5.e_2.d_2> _indicesJourneyPreview = new HashSet<l5.e_2.d_2>(0);
        final l5.e_2 _infoJourneyPreview = new l5.e_2("JourneyPreview", _columnsJourneyPreview, _foreignKeysJourneyPreview, _indicesJourneyPreview);
        final l5.e_2 _existingJourneyPreview = l5.e_2.a(_db, "JourneyPreview");
        if (!_infoJourneyPreview.equals(_existingJourneyPreview)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyPreview(com.jalvivo.obvibex.melvera.database.entities.JourneyPreviewEntity).\n"
                  + " Expected:\n" + _infoJourneyPreview + "\n"
                  + " Found:\n" + _existingJourneyPreview);
        }
        final HashMap<String, l5.e_2.a_2> _columnsJourneyCategory = new HashMap<String, l5.e_2.a_2>(3);
        _columnsJourneyCategory.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsJourneyCategory.put("position", new l5.e_2.a_2(0, 1, "position", "INTEGER", null, true));
        _columnsJourneyCategory.put("name", new l5.e_2.a_2(0, 1, "name", "TEXT", null, true));
        final HashSet<l5.e_2.b_2> _foreignKeysJourneyCategory = new HashSet<l5.e_2.b_2>(0);
        final HashSet<l5.e_2.d_2> _indicesJourneyCategory = new HashSet<l5.e_2.d_2>(0);
        final l5.e_2 _infoJourneyCategory = new l5.e_2("JourneyCategory", _columnsJourneyCategory, _foreignKeysJourneyCategory, _indicesJourneyCategory);
        final l5.e_2 _existingJourneyCategory = l5.e_2.a(_db, "JourneyCategory");
        if (!_infoJourneyCategory.equals(_existingJourneyCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyCategory(com.jalvivo.obvibex.melvera.database.entities.JourneyCategoryEntity).\n"
                  + " Expected:\n" + _infoJourneyCategory + "\n"
                  + " Found:\n" + _existingJourneyCategory);
        }
        final HashMap<String, l5.e_2.a_2> _columnsCategoryJourneys = new HashMap<String, l5.e_2.a_2>(2);
        _columnsCategoryJourneys.put("journey_id", new l5.e_2.a_2(1, 1, "journey_id", "INTEGER", null, true));
        _columnsCategoryJourneys.put("category_id", new l5.e_2.a_2(2, 1, "category_id", "INTEGER", null, true));
        final HashSet<l5.e_2.b_2> _foreignKeysCategoryJourneys = new HashSet<l5.e_2.b_2>(2);
        _foreignKeysCategoryJourneys.add(new l5.e_2.b_2("JourneyPreview", "CASCADE", "NO ACTION", Arrays.asList("journey_id"), Arrays.asList("id")));
        _foreignKeysCategoryJourneys.add(new l5.e_2.b_2("JourneyCategory", "CASCADE", "NO ACTION", Arrays.asList("category_id"), Arrays.asList("id")));
        final HashSet<l5.e_2.d_2> _indicesCategoryJourneys = new HashSet<l5.e_2.d_2>(1);
        _indicesCategoryJourneys.add(new l5.e_2.d_2("pc_index", true, Arrays.asList("category_id", "journey_id"), Arrays.asList("ASC", "ASC")));
        final l5.e_2 _infoCategoryJourneys = new l5.e_2("CategoryJourneys", _columnsCategoryJourneys, _foreignKeysCategoryJourneys, _indicesCategoryJourneys);
        final l5.e_2 _existingCategoryJourneys = l5.e_2.a(_db, "CategoryJourneys");
        if (!_infoCategoryJourneys.equals(_existingCategoryJourneys)) {
          return new RoomOpenHelper.ValidationResult(false, "CategoryJourneys(com.jalvivo.obvibex.melvera.database.entities.JourneyCategoryJoin).\n"
                  + " Expected:\n" + _infoCategoryJourneys + "\n"
                  + " Found:\n" + _existingCategoryJourneys);
        }
        final HashMap<String, l5.e_2.a_2> _columnsJourneyWorkoutHistory = new HashMap<String, l5.e_2.a_2>(7);
        _columnsJourneyWorkoutHistory.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsJourneyWorkoutHistory.put("journey_id", new l5.e_2.a_2(0, 1, "journey_id", "INTEGER", null, true));
        _columnsJourneyWorkoutHistory.put("journey_day_id", new l5.e_2.a_2(0, 1, "journey_day_id", "INTEGER", null, true));
        // The last argument is false only for journey_day_date, the one column created without NOT
        // NULL.
        _columnsJourneyWorkoutHistory.put("journey_day_date", new l5.e_2.a_2(0, 1, "journey_day_date", "TEXT", null, false));
        _columnsJourneyWorkoutHistory.put("workout_id", new l5.e_2.a_2(0, 1, "workout_id", "INTEGER", null, true));
        _columnsJourneyWorkoutHistory.put("completed", new l5.e_2.a_2(0, 1, "completed", "INTEGER", null, true));
        _columnsJourneyWorkoutHistory.put("synced", new l5.e_2.a_2(0, 1, "synced", "INTEGER", null, true));
        final HashSet<l5.e_2.b_2> _foreignKeysJourneyWorkoutHistory = new HashSet<l5.e_2.b_2>(1);
        _foreignKeysJourneyWorkoutHistory.add(new l5.e_2.b_2("JourneyDay", "CASCADE", "CASCADE", Arrays.asList("journey_day_id"), Arrays.asList("id")));
        final HashSet<l5.e_2.d_2> _indicesJourneyWorkoutHistory = new HashSet<l5.e_2.d_2>(1);
        _indicesJourneyWorkoutHistory.add(new l5.e_2.d_2("j_workout_history_id_index", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final l5.e_2 _infoJourneyWorkoutHistory = new l5.e_2("JourneyWorkoutHistory", _columnsJourneyWorkoutHistory, _foreignKeysJourneyWorkoutHistory, _indicesJourneyWorkoutHistory);
        final l5.e_2 _existingJourneyWorkoutHistory = l5.e_2.a(_db, "JourneyWorkoutHistory");
        if (!_infoJourneyWorkoutHistory.equals(_existingJourneyWorkoutHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyWorkoutHistory(com.jalvivo.obvibex.melvera.database.entities.JourneyWorkoutHistoryEntity).\n"
                  + " Expected:\n" + _infoJourneyWorkoutHistory + "\n"
                  + " Found:\n" + _existingJourneyWorkoutHistory);
        }
        final HashMap<String, l5.e_2.a_2> _columnsJourneyTaskHistory = new HashMap<String, l5.e_2.a_2>(7);
        _columnsJourneyTaskHistory.put("id", new l5.e_2.a_2(1, 1, "id", "INTEGER", null, true));
        _columnsJourneyTaskHistory.put("journey_id", new l5.e_2.a_2(0, 1, "journey_id", "INTEGER", null, true));
        _columnsJourneyTaskHistory.put("journey_day_id", new l5.e_2.a_2(0, 1, "journey_day_id", "INTEGER", null, true));
        _columnsJourneyTaskHistory.put("journey_day_date", new l5.e_2.a_2(0, 1, "journey_day_date", "TEXT", null, false));
        _columnsJourneyTaskHistory.put("task_id", new l5.e_2.a_2(0, 1, "task_id", "INTEGER", null, true));
        _columnsJourneyTaskHistory.put("completed", new l5.e_2.a_2(0, 1, "completed", "INTEGER", null, true));
        _columnsJourneyTaskHistory.put("synced", new l5.e_2.a_2(0, 1, "synced", "INTEGER", null, true));
        final HashSet<l5.e_2.b_2> _foreignKeysJourneyTaskHistory = new HashSet<l5.e_2.b_2>(1);
        _foreignKeysJourneyTaskHistory.add(new l5.e_2.b_2("JourneyDay", "CASCADE", "CASCADE", Arrays.asList("journey_day_id"), Arrays.asList("id")));
        final HashSet<l5.e_2.d_2> _indicesJourneyTaskHistory = new HashSet<l5.e_2.d_2>(1);
        _indicesJourneyTaskHistory.add(new l5.e_2.d_2("j_task_history_id_index", false, Arrays.asList("id"), Arrays.asList("ASC")));
        final l5.e_2 _infoJourneyTaskHistory = new l5.e_2("JourneyTaskHistory", _columnsJourneyTaskHistory, _foreignKeysJourneyTaskHistory, _indicesJourneyTaskHistory);
        final l5.e_2 _existingJourneyTaskHistory = l5.e_2.a(_db, "JourneyTaskHistory");
        if (!_infoJourneyTaskHistory.equals(_existingJourneyTaskHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyTaskHistory(com.jalvivo.obvibex.melvera.database.entities.JourneyTaskHistoryEntity).\n"
                  + " Expected:\n" + _infoJourneyTaskHistory + "\n"
                  + " Found:\n" + _existingJourneyTaskHistory);
        }
        // This text repeats the create step's CREATE VIEW statement character for character,
        // newlines and spaces included. Edit both copies together.
        final l5.f_2 _infoJourneyUserHistoryView = new l5.f_2("JourneyUserHistoryView", "CREATE VIEW `JourneyUserHistoryView` AS SELECT JourneyWorkoutHistory.journey_id AS journey_id,\n"
                + "    JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_day_date AS journey_day_date FROM JourneyWorkoutHistory\n"
                + "    WHERE JourneyWorkoutHistory.completed = 1\n"
                + "    UNION SELECT JourneyTaskHistory.journey_id AS journey_id,\n"
                + "    JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_day_date AS journey_day_date FROM JourneyTaskHistory\n"
                + "    WHERE JourneyTaskHistory.completed = 1");
        final l5.f_2 _existingJourneyUserHistoryView = l5.f_2.a(_db, "JourneyUserHistoryView");
        if (!_infoJourneyUserHistoryView.equals(_existingJourneyUserHistoryView)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyUserHistoryView(com.jalvivo.obvibex.melvera.database.entities.views.JourneyUserHistoryView).\n"
                  + " Expected:\n" + _infoJourneyUserHistoryView + "\n"
                  + " Found:\n" + _existingJourneyUserHistoryView);
        }
        // This must stay identical to the MelveRaView statement in the create step,
        // whitespace included.
        final l5.f_2 _infoMelveRaView = new l5.f_2("MelveRaView", "CREATE VIEW `MelveRaView` AS SELECT JourneyWorkoutHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyWorkoutHistory.journey_id AS journey_id FROM JourneyWorkoutHistory\n"
                + "    UNION SELECT JourneyTaskHistory.journey_day_id AS journey_day_id, \n"
                + "    JourneyTaskHistory.journey_id AS journey_id FROM JourneyTaskHistory");
        final l5.f_2 _existingMelveRaView = l5.f_2.a(_db, "MelveRaView");
        if (!_infoMelveRaView.equals(_existingMelveRaView)) {
          return new RoomOpenHelper.ValidationResult(false, "MelveRaView(com.jalvivo.obvibex.melvera.database.entities.views.MelveRaView).\n"
                  + " Expected:\n" + _infoMelveRaView + "\n"
                  + " Found:\n" + _existingMelveRaView);
        }
        // This must stay identical to the JourneyDayWorkoutsView statement in the create step,
        // whitespace included.
        final l5.f_2 _infoJourneyDayWorkoutsView = new l5.f_2("JourneyDayWorkoutsView", "CREATE VIEW `JourneyDayWorkoutsView` AS SELECT JourneyDay.id AS day_id, JourneyDay.day_number AS day_number,\n"
                + "    JourneyDay.program_id AS program_id, JourneyDay.workouts_ids AS workout_ids\n"
                + "    FROM JourneyDay\n"
                + "    INNER JOIN Journey ON JourneyDay.journey_id = Journey.id\n"
                + "    WHERE Journey.is_active = 1");
        final l5.f_2 _existingJourneyDayWorkoutsView = l5.f_2.a(_db, "JourneyDayWorkoutsView");
        if (!_infoJourneyDayWorkoutsView.equals(_existingJourneyDayWorkoutsView)) {
          return new RoomOpenHelper.ValidationResult(false, "JourneyDayWorkoutsView(com.jalvivo.obvibex.melvera.database.entities.views.JourneyDayWorkoutsView).\n"
                  + " Expected:\n" + _infoJourneyDayWorkoutsView + "\n"
                  + " Found:\n" + _existingJourneyDayWorkoutsView);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "120f41f2a8c4ee1e771db8c388f62e07", "f0487db987a04edc6b1f5264d4e3cfd7");
    final Context context = config.b;
    final String name = config.c;
    // Stops with IllegalArgumentException when the configuration carries no context. The name is
    // passed on without a check.
    if (context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }

    final n5.b_2.b_3 configuration = new n5.b_2.b_3(context, name, _openCallback, false);
    return config.a.a(configuration);
  }

  @Override
  public final l_2 f() {
    final HashMap<String, Set<String>> _shadowTablesMap = new HashMap<String, Set<String>>(0);
    // Keys are lower-cased view names, each mapped to the tables its SQL reads. For example,
    // journeydayworkoutsview reads JourneyDay and, through the join, Journey. A new or changed
    // view needs its entry updated here.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(3);
    _viewTables.put("journeyuserhistoryview", new HashSet<String>(Arrays.asList("JourneyWorkoutHistory","JourneyTaskHistory")));
    _viewTables.put("journeyhistoryview", new HashSet<String>(Arrays.asList("JourneyWorkoutHistory","JourneyTaskHistory")));
    _viewTables.put("journeydayworkoutsview", new HashSet<String>(Arrays.asList("JourneyDay","Journey")));
    // The trailing names are exactly the seven tables created above. Views are not listed among
    // them.
    return new l_2(this, _shadowTablesMap, _viewTables, "Journey","JourneyDay","JourneyPreview","JourneyCategory","CategoryJourneys","JourneyWorkoutHistory","JourneyTaskHistory");
  }

  @Override
  public final void d() {
    super.a();
    final n5.a_2 _db = super.d.getWritableDatabase();
    try {
      super.c();
      // Defers foreign-key checks until commit, so the tables can be emptied in any order without
      // a statement failing midway.
      _db.e("PRAGMA defer_foreign_keys = TRUE");
      // With foreign keys on, this delete already cascades through JourneyDay into both history
      // tables. The later deletes clear whatever tables the cascade does not reach.
      _db.e("DELETE FROM `Journey`");
      _db.e("DELETE FROM `JourneyDay`");
      _db.e("DELETE FROM `JourneyPreview`");
      _db.e("DELETE FROM `JourneyCategory`");
      _db.e("DELETE FROM `CategoryJourneys`");
      _db.e("DELETE FROM `JourneyWorkoutHistory`");
      _db.e("DELETE FROM `JourneyTaskHistory`");
      super.p();
    } finally {
      // Runs even when a delete throws, so the checkpoint and the conditional VACUUM also follow a
      // failed clear.
      super.l();
      // A FULL checkpoint copies the write-ahead log into the main file. The returned cursor is
      // closed at once because only the side effect is wanted.
      _db.L0("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.d1()) {
        // VACUUM rebuilds the file to give back the space freed by the deletes.
        _db.e("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> j() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // JourneyDao needs no type converters, hence the empty list.
    _typeConvertersMap.put(JourneyDao.class, Collections.<Class<?>>emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set<Class<? extends k5.a_2>> i() {
    // No auto-migration specs are declared.
    final HashSet<Class<? extends k5.a_2>> _autoMigrationSpecsSet = new HashSet<Class<? extends k5.a_2>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List h() {
    // No auto-migrations are declared. Arrays.asList gives a fixed-size list, so nothing can be
    // added to it later.
    final List<k5.b_2> _autoMigrations = Arrays.asList(new k5.b_2[0]);
    return _autoMigrations;
  }

  @Override
  public final JourneyDao journeyDao() {
    // Double-checked locking. The volatile field lets the unlocked read see a fully built DAO, and
    // the second check under the lock keeps it to one instance per database object.
    if (_journeyDao != null) {
      return _journeyDao;
    } else {
      synchronized(this) {
        if(_journeyDao == null) {
          _journeyDao = new JourneyDaoImpl(this);
        }
        return _journeyDao;
      }
    }
  }
}
