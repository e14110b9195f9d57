/*
 * Defines the SQLite schema behind the calorie tracker and hands out its single data-access
 * object. createOpenHelper wraps a delegate in RoomOpenHelper. RoomOpenHelper calls
 * createAllTables for an empty file, the pre- and post-migrate hooks around an upgrade, and
 * onValidateSchema to compare the on-disk schema with the expected one; onOpen then enables
 * foreign keys and starts change tracking. The schema is a dish catalog, a consumption history
 * that cascades from dishes, a table of custom entries, an FTS4 index over dish names, and two
 * read-only views joining history to dishes. The invalidation tracker is told which tables feed
 * each view, so a write to any of them also invalidates that view.
 */
package com.jalvivo.obvibex.datacalories.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import id.CalorieDao
import id.CalorieTrackerDaoImpl

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet

/**
 * Silences the unchecked cast of mCallbacks to List<RoomDatabase.Callback> in the open-helper
 * hooks.
 */
@Suppress("UNCHECKED_CAST")
class CalorieTrackerDatabase_Impl : CalorieTrackerDatabase() {
  @Volatile
  @JvmField
  var _calorieDao: CalorieTrackerDaoImpl? = null

  /**
   * Empties every table in one transaction, then checkpoints the write-ahead log and compacts the
   * file. assertNotMainThread throws when called on the main thread, unless main-thread queries
   * were allowed on the builder.
   */
  override fun clearAllTables() {
    super.assertNotMainThread()
    val _db = openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Defers foreign key checks to commit time, so no DELETE is rejected while references are
      // briefly dangling inside the transaction. By commit, both sides of the reference are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      // History is deleted before the dishes it references, so the later dish delete has no
      // cascading rows left to remove.
      _db.execSQL("DELETE FROM `CalorieTrackerDishHistory`")
      _db.execSQL("DELETE FROM `CalorieTrackerDishes`")
      _db.execSQL("DELETE FROM `CustomCaloriesEntries`")
      // Deleting dishes has already fired the BEFORE DELETE trigger for each dish. That trigger
      // removes the matching FTS rows; this statement clears any FTS row left without a dish.
      _db.execSQL("DELETE FROM `CalorieTrackerDishesFts`")
      super.setTransactionSuccessful()
    } finally {
      // endTransaction commits, or rolls back everything if a DELETE threw before
      // setTransactionSuccessful. The cleanup below runs in both cases.
      super.endTransaction()
      // A FULL checkpoint copies write-ahead log pages into the main database file. The cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction. When the caller wraps this call in an outer
      // transaction, the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Writes to the tables in the trailing list are tracked. The first map routes changes on the FTS
   * table to its content table, CalorieTrackerDishes. The second map gives each lowercased view
   * name the tables it reads, so a query on calorietrackerhistoryview is invalidated when either
   * history or dishes change.
   */
  public override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this,
      mapOf("CalorieTrackerDishesFts" to "CalorieTrackerDishes"), mapOf("calorietrackerhistoryview"
      to setOf("CalorieTrackerDishHistory", "CalorieTrackerDishes"),
      "calorietrackerrecentsearchresultview" to setOf("CalorieTrackerDishes",
      "CalorieTrackerDishHistory")), "CalorieTrackerDishHistory", "CalorieTrackerDishes",
      "CustomCaloriesEntries", "CalorieTrackerDishesFts")

  /**
   * Builds the SupportSQLiteOpenHelper that Room opens the file through. All schema knowledge
   * lives in the delegate, which RoomOpenHelper drives during create, upgrade and open.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Delegate(5) declares schema version 5. The identity hash passed after the delegate must
    // equal the one written into room_master_table by createAllTables, or RoomOpenHelper rejects
    // the file when it opens.
    val _openCallback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(5) {
      // Runs once on an empty database. The history table may name CalorieTrackerDishes before
      // that table exists, because SQLite checks a foreign key target only when rows are written.
      // The triggers, however, attach to CalorieTrackerDishes, so that table must be created
      // before them.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerDishHistory` (`entry_id` TEXT NOT NULL, `date` TEXT NOT NULL, `time_added` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `calories` REAL NOT NULL, `meal_type` TEXT NOT NULL, `sync_status` TEXT NOT NULL, PRIMARY KEY(`entry_id`), FOREIGN KEY(`dish_id`) REFERENCES `CalorieTrackerDishes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `calories_entry_inner_id_index` ON `CalorieTrackerDishHistory` (`entry_id`)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerDishes` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `image_url` TEXT, `calories_per_serving` REAL NOT NULL, `serving_size` REAL NOT NULL, `proteins` REAL NOT NULL, `fats` REAL NOT NULL, `carbs` REAL NOT NULL, `ingredients` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomCaloriesEntries` (`entry_id` TEXT NOT NULL, `time_added` INTEGER NOT NULL, `name` TEXT NOT NULL, `calories` REAL NOT NULL, `meal_type` TEXT NOT NULL, `date` TEXT NOT NULL, `sync_status` TEXT NOT NULL, PRIMARY KEY(`entry_id`))")
        // External-content FTS4 table: it keeps only the full-text index and reads id and name
        // from CalorieTrackerDishes. SQLite does not keep it in step by itself, so the four
        // triggers below do.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `CalorieTrackerDishesFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, content=`CalorieTrackerDishes`)")
        // Dishes.id has declared type INTEGER and is the primary key, so it aliases the rowid and
        // each docid equals a dish id. Updating dish 12 first deletes index entry 12 here, while
        // the content row still holds the old text the delete needs. The AFTER UPDATE trigger then
        // reinserts docid 12 with the new name.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_UPDATE BEFORE UPDATE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_DELETE BEFORE DELETE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_UPDATE AFTER UPDATE ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_INSERT AFTER INSERT ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
        // Pairs each history entry with its dish, placing consumed calories beside the dish's
        // per-serving values. The inner join omits any history row whose dish_id matches no dish.
        // onValidateSchema compares this exact SQL text, so the two strings must stay identical.
        db.execSQL("CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
        // One row per dish logged at least once; a dish logged three times yields a single row.
        // time_entry_updated and entry_date are bare columns under GROUP BY, so SQLite takes them
        // from one row of the group without fixing which one.
        db.execSQL("CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // A single row with a fixed id holds the identity hash, and INSERT OR REPLACE keeps it a
        // single row when rewritten.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0dd6734e3340ff96cd22e1029e06672a')")
      }

      // Called for destructive fallback: it drops both views and all four tables, then notifies
      // the registered callbacks. SQLite drops a table's triggers and indices along with it, so no
      // separate DROP TRIGGER is needed. room_master_table is not dropped here.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishHistory`")
        db.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishes`")
        db.execSQL("DROP TABLE IF EXISTS `CustomCaloriesEntries`")
        db.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishesFts`")
        db.execSQL("DROP VIEW IF EXISTS `CalorieTrackerHistoryView`")
        db.execSQL("DROP VIEW IF EXISTS `CalorieTrackerRecentSearchResultView`")
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as List<RoomDatabase.Callback>)) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // RoomOpenHelper runs this after createAllTables, so callbacks find the full schema in
      // place.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as List<RoomDatabase.Callback>)) {
            _callback.onCreate(db)
          }
        }
      }

      // mDatabase is assigned first, before the tracker setup and callbacks below. SQLite leaves
      // foreign key enforcement off by default, per connection, so it is enabled on every open.
      // Without it, neither the dish reference nor its ON DELETE CASCADE to history would take
      // effect.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        // Prepares the state the invalidation tracker uses to detect writes to the tables named in
        // createInvalidationTracker.
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback in (mCallbacks as List<RoomDatabase.Callback>)) {
            _callback.onOpen(db)
          }
        }
      }

      // Restores the four sync triggers that onPreMigrate removed. IF NOT EXISTS makes this
      // harmless if a migration already created them. These statements must stay identical to the
      // ones in createAllTables.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_UPDATE BEFORE UPDATE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_DELETE BEFORE DELETE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_UPDATE AFTER UPDATE ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_INSERT AFTER INSERT ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
      }

      // Removes the FTS sync triggers before migrations run, so statements that rewrite
      // CalorieTrackerDishes do not fire them mid-migration. onPostMigrate puts them back.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Checks, in order, history, dishes, custom entries, the FTS table and the two views. Each
      // expected description is compared with what SQLite reports, and the first mismatch returns
      // a failure carrying an Expected/Found message. Only a full pass reaches the success result
      // at the end.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsCalorieTrackerDishHistory: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        // The Column arguments are name, declared type, not-null flag, primary key position,
        // default value and origin. Position 1 makes entry_id the sole key column; position 0
        // marks every other column as outside the key.
        _columnsCalorieTrackerDishHistory.put("entry_id", TableInfo.Column("entry_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("time_added", TableInfo.Column("time_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("dish_id", TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("meal_type", TableInfo.Column("meal_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("sync_status", TableInfo.Column("sync_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalorieTrackerDishHistory: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
        // Must match the FOREIGN KEY clause in createAllTables: dish_id references dishes.id, with
        // CASCADE on both update and delete.
        _foreignKeysCalorieTrackerDishHistory.add(TableInfo.ForeignKey("CalorieTrackerDishes", "CASCADE", "CASCADE", listOf("dish_id"), listOf("id")))
        val _indicesCalorieTrackerDishHistory: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
        // Describes the unique ascending index on entry_id created right after the history table.
        _indicesCalorieTrackerDishHistory.add(TableInfo.Index("calories_entry_inner_id_index", true, listOf("entry_id"), listOf("ASC")))
        val _infoCalorieTrackerDishHistory: TableInfo = TableInfo("CalorieTrackerDishHistory", _columnsCalorieTrackerDishHistory, _foreignKeysCalorieTrackerDishHistory, _indicesCalorieTrackerDishHistory)
        val _existingCalorieTrackerDishHistory: TableInfo = read(db, "CalorieTrackerDishHistory")
        if (!_infoCalorieTrackerDishHistory.equals(_existingCalorieTrackerDishHistory)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CalorieTrackerDishHistory(com.jalvivo.obvibex.datacalories.database.entities.CalorieTrackerDishHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerDishHistory + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerDishHistory)
        }
        val _columnsCalorieTrackerDishes: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        _columnsCalorieTrackerDishes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // image_url is the only dish column with a false not-null flag, matching the lack of NOT
        // NULL on it in createAllTables.
        _columnsCalorieTrackerDishes.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("calories_per_serving", TableInfo.Column("calories_per_serving", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("serving_size", TableInfo.Column("serving_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("proteins", TableInfo.Column("proteins", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("fats", TableInfo.Column("fats", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("carbs", TableInfo.Column("carbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("ingredients", TableInfo.Column("ingredients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The empty sets declare that dishes has no foreign keys or indices of its own. The
        // history table's reference to dishes is checked with the history table.
        val _foreignKeysCalorieTrackerDishes: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCalorieTrackerDishes: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCalorieTrackerDishes: TableInfo = TableInfo("CalorieTrackerDishes", _columnsCalorieTrackerDishes, _foreignKeysCalorieTrackerDishes, _indicesCalorieTrackerDishes)
        val _existingCalorieTrackerDishes: TableInfo = read(db, "CalorieTrackerDishes")
        if (!_infoCalorieTrackerDishes.equals(_existingCalorieTrackerDishes)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CalorieTrackerDishes(com.jalvivo.obvibex.datacalories.database.entities.CalorieTrackerDishEntity).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerDishes + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerDishes)
        }
        val _columnsCustomCaloriesEntries: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
        _columnsCustomCaloriesEntries.put("entry_id", TableInfo.Column("entry_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("time_added", TableInfo.Column("time_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("meal_type", TableInfo.Column("meal_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("sync_status", TableInfo.Column("sync_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomCaloriesEntries: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesCustomCaloriesEntries: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoCustomCaloriesEntries: TableInfo = TableInfo("CustomCaloriesEntries", _columnsCustomCaloriesEntries, _foreignKeysCustomCaloriesEntries, _indicesCustomCaloriesEntries)
        val _existingCustomCaloriesEntries: TableInfo = read(db, "CustomCaloriesEntries")
        if (!_infoCustomCaloriesEntries.equals(_existingCustomCaloriesEntries)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CustomCaloriesEntries(com.jalvivo.obvibex.datacalories.database.entities.CustomCaloriesEntryEntity).
              | Expected:
              |""".trimMargin() + _infoCustomCaloriesEntries + """
              |
              | Found:
              |""".trimMargin() + _existingCustomCaloriesEntries)
        }
        // For the FTS table, only the column names and the options parsed from the creation SQL
        // are compared, so column types do not take part in this check.
        val _columnsCalorieTrackerDishesFts: HashSet<String> = HashSet<String>(2)
        _columnsCalorieTrackerDishesFts.add("id")
        _columnsCalorieTrackerDishesFts.add("name")
        val _ftsTableInfoCalorieTrackerDishesFts: FtsTableInfo = FtsTableInfo("CalorieTrackerDishesFts", _columnsCalorieTrackerDishesFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `CalorieTrackerDishesFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, content=`CalorieTrackerDishes`)")
        val _existingCalorieTrackerDishesFts: FtsTableInfo = FtsTableInfo.read(db, "CalorieTrackerDishesFts")
        if (!_ftsTableInfoCalorieTrackerDishesFts.equals(_existingCalorieTrackerDishesFts)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CalorieTrackerDishesFts(com.jalvivo.obvibex.datacalories.database.entities.CalorieTrackerDishFtsEntity).
              | Expected:
              |""".trimMargin() + _ftsTableInfoCalorieTrackerDishesFts + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerDishesFts)
        }
        // ViewInfo compares the stored CREATE VIEW text, so even a whitespace difference from the
        // statement in createAllTables fails validation.
        val _infoCalorieTrackerHistoryView: ViewInfo = ViewInfo("CalorieTrackerHistoryView", "CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
        val _existingCalorieTrackerHistoryView: ViewInfo = ViewInfo.read(db, "CalorieTrackerHistoryView")
        if (!_infoCalorieTrackerHistoryView.equals(_existingCalorieTrackerHistoryView)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CalorieTrackerHistoryView(com.jalvivo.obvibex.datacalories.database.entities.views.CalorieTrackerHistoryView).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerHistoryView + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerHistoryView)
        }
        val _infoCalorieTrackerRecentSearchResultView: ViewInfo = ViewInfo("CalorieTrackerRecentSearchResultView", "CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
        val _existingCalorieTrackerRecentSearchResultView: ViewInfo = ViewInfo.read(db, "CalorieTrackerRecentSearchResultView")
        if (!_infoCalorieTrackerRecentSearchResultView.equals(_existingCalorieTrackerRecentSearchResultView)) {
          return RoomOpenHelper.ValidationResult(false, """
              |CalorieTrackerRecentSearchResultView(com.jalvivo.obvibex.datacalories.database.entities.views.CalorieTrackerRecentSearchResultView).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerRecentSearchResultView + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerRecentSearchResultView)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "0dd6734e3340ff96cd22e1029e06672a", "867b146863a72764a30da091e8275a61")
    // Carries the context and file name from the Room configuration and installs RoomOpenHelper as
    // the callback. RoomOpenHelper forwards create, upgrade and open events to the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The factory supplied through the configuration picks the concrete SQLite implementation.
    // This method supplies only its configuration.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * No automatic migrations are declared, so a version change needs migrations added on the
   * builder or destructive fallback.
   */
  override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList<Migration>()

  /**
   * Maps the DAO class to the type converters it requires. The empty list leaves Room nothing to
   * verify for it.
   */
  override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(CalorieDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migration specs are required, matching the empty migration list above.
   */
  override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()

  /**
   * Double-checked creation. The unlocked read returns an existing DAO without locking. The second
   * null check inside the lock stops two threads that both saw null from building two instances.
   * Callers receive it typed as CalorieDao.
   */
  public override fun getCalorieDao(): CalorieDao {
    if (_calorieDao != null) {
      return _calorieDao!!
    }
    synchronized(this) {
      if (_calorieDao == null) {
        _calorieDao = CalorieTrackerDaoImpl(this)
      }
      return _calorieDao!!
    }
  }
}
