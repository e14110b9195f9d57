/*
 * Defines, creates and checks a SQLite schema holding dish history, dishes with a full-text index,
 * custom calorie entries, servings and two joined views. createOpenHelper wraps a version-6
 * RoomOpenHelper delegate that builds every object on a fresh database, drops them all on a
 * destructive migration, enables foreign keys and starts invalidation tracking on each open, and
 * compares the live schema with expected TableInfo, FtsTableInfo and ViewInfo objects.
 * createInvalidationTracker tells Room which tables exist and which tables each view and the FTS
 * table depend on, so observers hear about writes that reach them indirectly. The DAO is built
 * once, on first request, and shared.
 */
package com.jalvivo.obvibex.data.calories.local

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.RoomOpenHelper.ValidationResult
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import cd.CalorieTrackerDao
import cd.CalorieTrackerDao_Impl
import cd.Migration5To6
import androidx.room.InvalidationTracker
import o4.FtsHelper
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION"])
public class CalorieTrackerNewDatabase_Impl : CalorieTrackerNewDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls still yield one DAO instance;
   * passing this binds the DAO to this database for all its queries.
   */
  private val _dao: Lazy<CalorieTrackerDao> = lazy {
    CalorieTrackerDao_Impl(this)
  }

  protected override fun createInvalidationTracker(): InvalidationTracker {
    // Maps the FTS table to its content table, so an observer of CalorieTrackerDishesFts is driven
    // by writes to CalorieTrackerDishes, which the sync triggers mirror into the index.
    val _shadowTablesMap: MutableMap<String, String> = HashMap(1)
    _shadowTablesMap.put("CalorieTrackerDishesFts", "CalorieTrackerDishes")
    // Each view joins history and dishes, so each view's entry lists both tables; a write to
    // either table must invalidate queries that read the view.
    val _viewTables: HashMap<String, Set<String>> = HashMap(2)
    val _tmpViews: HashSet<String> = HashSet(2)
    _tmpViews.add("CalorieTrackerDishHistory")
    _tmpViews.add("CalorieTrackerDishes")
    // Keys are the lower-case view names, while the views themselves are created in mixed case.
    _viewTables.put("calorietrackerhistoryview", _tmpViews)
    val _tmpViews_1: HashSet<String> = HashSet(2)
    _tmpViews_1.add("CalorieTrackerDishes")
    _tmpViews_1.add("CalorieTrackerDishHistory")
    _viewTables.put("calorietrackerrecentsearchresultview", _tmpViews_1)
    // Lists every real and virtual table the tracker may observe; a table absent from this list
    // cannot be observed through this tracker.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "CalorieTrackerDishHistory",
        "CalorieTrackerDishes", "CustomCaloriesEntries", "CalorieTrackerDishesFts",
        "CalorieTrackerServings")
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // Version 6 here must match the target of the single registered auto-migration, Migration5To6.
    // The two strings after the delegate are identity hashes: the first is the one written into
    // room_master_table by createAllTables, and the second is an extra value the helper also
    // accepts. A stored hash matching neither makes opening the database fail.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(6) {
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        // Created before CalorieTrackerDishes even though it references that table; SQLite checks
        // foreign keys only when rows change, so creation order does not matter. Deleting or
        // re-keying a dish cascades to its history rows. serving_id is nullable and carries no
        // foreign key, so it may point at a missing serving.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerDishHistory` (`entry_id` TEXT NOT NULL, `date` TEXT NOT NULL, `time_added` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `calories` REAL NOT NULL, `meal_type` TEXT NOT NULL, `sync_status` TEXT NOT NULL, `serving_id` INTEGER DEFAULT NULL, PRIMARY KEY(`entry_id`), FOREIGN KEY(`dish_id`) REFERENCES `CalorieTrackerDishes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
        // entry_id is already the primary key; this unique index adds a second named index on it,
        // and onValidateSchema expects it by this exact name.
        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `calories_entry_inner_id_index` ON `CalorieTrackerDishHistory` (`entry_id`)")
        // isVerified defaults to 0, so an insert that omits it stores 0; onValidateSchema expects
        // that default as the string "0".
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerDishes` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `image_url` TEXT, `calories_per_serving` REAL NOT NULL, `serving_size` REAL NOT NULL, `proteins` REAL NOT NULL, `fats` REAL NOT NULL, `carbs` REAL NOT NULL, `ingredients` TEXT NOT NULL, `isVerified` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `CustomCaloriesEntries` (`entry_id` TEXT NOT NULL, `time_added` INTEGER NOT NULL, `name` TEXT NOT NULL, `calories` REAL NOT NULL, `meal_type` TEXT NOT NULL, `date` TEXT NOT NULL, `sync_status` TEXT NOT NULL, PRIMARY KEY(`entry_id`))")
        // FTS4 with content= keeps only the index and reads id and name from CalorieTrackerDishes.
        // The index's docid tracks the dish row's rowid, which is why the four triggers below key
        // on rowid.
        db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `CalorieTrackerDishesFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, content=`CalorieTrackerDishes`)")
        // The BEFORE triggers remove the old index entry and the AFTER triggers add the new one.
        // For example, renaming the dish at rowid 7 deletes docid 7 and then reinserts docid 7
        // with the new name.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_UPDATE BEFORE UPDATE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_DELETE BEFORE DELETE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_UPDATE AFTER UPDATE ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_INSERT AFTER INSERT ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
        // Deleting a dish cascades to its servings, but updates are NO ACTION. With foreign_keys
        // enabled in onOpen, changing a dish id that still has servings fails, while its history
        // rows would follow the new id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerServings` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` REAL NOT NULL, `dish_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dish_id`) REFERENCES `CalorieTrackerDishes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // The view has no IF NOT EXISTS, so running this on a database where the view already
        // exists raises an error. The inner join drops history rows whose dish is missing and
        // renames columns, such as calories to calories_consumed.
        db.execSQL("CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
        // Gives one row per dish that has at least one history row; dishes never logged are
        // excluded by the inner join. The history columns come from a row of that dish's group,
        // because no aggregate selects one.
        db.execSQL("CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
        // Row 42 stores the identity hash that RoomOpenHelper reads on later opens to check that
        // the schema belongs to this build.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd3c68f6ceb663b6eb3b7e420687fb70a')")
      }

      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        // Triggers on CalorieTrackerDishes go away with that table, so none are dropped by name;
        // views are dropped after the tables they read, which SQLite allows.
        db.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishHistory`")
        db.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishes`")
        db.execSQL("DROP TABLE IF EXISTS `CustomCaloriesEntries`")
        db.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishesFts`")
        db.execSQL("DROP TABLE IF EXISTS `CalorieTrackerServings`")
        db.execSQL("DROP VIEW IF EXISTS `CalorieTrackerHistoryView`")
        db.execSQL("DROP VIEW IF EXISTS `CalorieTrackerRecentSearchResultView`")
        // Registered callbacks learn of the destructive drop after every object is gone; null
        // callbacks in the list are skipped.
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback? in mCallbacks!!) {
            _callback?.onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a brand-new database, so callbacks can seed data into the
      // complete schema.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback? in mCallbacks!!) {
            _callback?.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportSQLiteDatabase) {
        // Stored before any callback runs, so callbacks that use the database already see this
        // connection.
        mDatabase = db
        // SQLite leaves foreign keys off per connection, so without this the cascades and NO
        // ACTION rules above would not be enforced.
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_callback: RoomDatabase.Callback? in mCallbacks!!) {
            _callback?.onOpen(db)
          }
        }
      }

      // Runs before migration steps touch the tables; onPostMigrate restores the four content-sync
      // triggers afterwards, so anything this removes is back once migration ends.
      public override fun onPreMigrate(db: SupportSQLiteDatabase) {
        FtsHelper.dropFtsSyncTriggers(db)
      }

      // Re-creates the FTS content sync triggers dropped before the migration.
      public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        // Same four statements as in createAllTables; IF NOT EXISTS makes them harmless if a
        // trigger survived the migration.
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_UPDATE BEFORE UPDATE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_DELETE BEFORE DELETE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_UPDATE AFTER UPDATE ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
        db.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_INSERT AFTER INSERT ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
      }

      // Checks each object in turn—history, dishes, custom entries, FTS, servings, then both
      // views—and returns on the first mismatch, so later objects go unchecked in that run. The
      // failure message names the object and its mapped class, then prints Expected and Found.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): ValidationResult {
        val _columnsCalorieTrackerDishHistory: HashMap<String, TableInfo.Column> = HashMap(8)
        // Column arguments are name, type, not-null flag, primary-key position (1 for the first
        // key column, 0 for none), default value and origin.
        _columnsCalorieTrackerDishHistory.put("entry_id", TableInfo.Column("entry_id", "TEXT", true,
            1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("time_added", TableInfo.Column("time_added",
            "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("dish_id", TableInfo.Column("dish_id", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("calories", TableInfo.Column("calories", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("meal_type", TableInfo.Column("meal_type", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishHistory.put("sync_status", TableInfo.Column("sync_status", "TEXT",
            true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // The only nullable history column; its expected default "NULL" matches DEFAULT NULL in
        // the CREATE statement.
        _columnsCalorieTrackerDishHistory.put("serving_id", TableInfo.Column("serving_id", "INTEGER",
            false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalorieTrackerDishHistory: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Arguments are referenced table, on-delete action, on-update action, local columns and
        // referenced columns, matching CASCADE on both actions in the DDL.
        _foreignKeysCalorieTrackerDishHistory.add(TableInfo.ForeignKey("CalorieTrackerDishes", "CASCADE",
            "CASCADE", listOf("dish_id"), listOf("id")))
        val _indicesCalorieTrackerDishHistory: HashSet<TableInfo.Index> = HashSet(1)
        // Expects the unique ascending index on entry_id; a missing index, or one created under
        // another name, fails validation.
        _indicesCalorieTrackerDishHistory.add(TableInfo.Index("calories_entry_inner_id_index", true,
            listOf("entry_id"), listOf("ASC")))
        val _infoCalorieTrackerDishHistory: TableInfo = TableInfo("CalorieTrackerDishHistory",
            _columnsCalorieTrackerDishHistory, _foreignKeysCalorieTrackerDishHistory,
            _indicesCalorieTrackerDishHistory)
        // Reads the actual columns, keys and indices from the open database for comparison with
        // the expected set above.
        val _existingCalorieTrackerDishHistory: TableInfo = TableInfo.read(db, "CalorieTrackerDishHistory")
        if (!_infoCalorieTrackerDishHistory.equals(_existingCalorieTrackerDishHistory)) {
          // trimMargin strips each leading "|" margin, so the message reads as the class name,
          // then Expected and Found on separate lines.
          return ValidationResult(false, """
              |CalorieTrackerDishHistory(com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerDishHistoryEntity).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerDishHistory + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerDishHistory)
        }
        val _columnsCalorieTrackerDishes: HashMap<String, TableInfo.Column> = HashMap(11)
        _columnsCalorieTrackerDishes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("calories_per_serving", TableInfo.Column("calories_per_serving",
            "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("serving_size", TableInfo.Column("serving_size", "REAL", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("proteins", TableInfo.Column("proteins", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("fats", TableInfo.Column("fats", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("carbs", TableInfo.Column("carbs", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerDishes.put("ingredients", TableInfo.Column("ingredients", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        // Defaults compare as text, so a column created with DEFAULT 0 must be expected with "0".
        _columnsCalorieTrackerDishes.put("isVerified", TableInfo.Column("isVerified", "INTEGER", true,
            0, "0", TableInfo.CREATED_FROM_ENTITY))
        // Empty sets mean any foreign key or index found on this table in the database makes
        // validation fail.
        val _foreignKeysCalorieTrackerDishes: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCalorieTrackerDishes: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCalorieTrackerDishes: TableInfo = TableInfo("CalorieTrackerDishes",
            _columnsCalorieTrackerDishes, _foreignKeysCalorieTrackerDishes,
            _indicesCalorieTrackerDishes)
        val _existingCalorieTrackerDishes: TableInfo = TableInfo.read(db, "CalorieTrackerDishes")
        if (!_infoCalorieTrackerDishes.equals(_existingCalorieTrackerDishes)) {
          return ValidationResult(false, """
              |CalorieTrackerDishes(com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerDishEntity).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerDishes + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerDishes)
        }
        val _columnsCustomCaloriesEntries: HashMap<String, TableInfo.Column> = HashMap(7)
        _columnsCustomCaloriesEntries.put("entry_id", TableInfo.Column("entry_id", "TEXT", true, 1,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("time_added", TableInfo.Column("time_added", "INTEGER", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("calories", TableInfo.Column("calories", "REAL", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("meal_type", TableInfo.Column("meal_type", "TEXT", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("date", TableInfo.Column("date", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCustomCaloriesEntries.put("sync_status", TableInfo.Column("sync_status", "TEXT", true,
            0, null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCustomCaloriesEntries: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesCustomCaloriesEntries: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCustomCaloriesEntries: TableInfo = TableInfo("CustomCaloriesEntries",
            _columnsCustomCaloriesEntries, _foreignKeysCustomCaloriesEntries,
            _indicesCustomCaloriesEntries)
        val _existingCustomCaloriesEntries: TableInfo = TableInfo.read(db, "CustomCaloriesEntries")
        if (!_infoCustomCaloriesEntries.equals(_existingCustomCaloriesEntries)) {
          return ValidationResult(false, """
              |CustomCaloriesEntries(com.jalvivo.obvibex.data.calorie.common.local.entities.CustomCaloriesEntryEntity).
              | Expected:
              |""".trimMargin() + _infoCustomCaloriesEntries + """
              |
              | Found:
              |""".trimMargin() + _existingCustomCaloriesEntries)
        }
        // Holds the column names the FTS table should have, id and name, not columns read from the
        // database.
        val _existingCalorieTrackerDishesFts: HashSet<String> = HashSet(2)
        _existingCalorieTrackerDishesFts.add("id")
        _existingCalorieTrackerDishesFts.add("name")
        // Compares the table name, the column set and the options of this CREATE statement,
        // including the content table, with what the database reports.
        val _infoCalorieTrackerDishesFts: FtsTableInfo = FtsTableInfo("CalorieTrackerDishesFts",
            _existingCalorieTrackerDishesFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `CalorieTrackerDishesFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, content=`CalorieTrackerDishes`)")
        val _existingCalorieTrackerDishesFtsInfo: FtsTableInfo =
            FtsTableInfo.read(db, "CalorieTrackerDishesFts")
        if (!_infoCalorieTrackerDishesFts.equals(_existingCalorieTrackerDishesFtsInfo)) {
          return ValidationResult(false, """
              |CalorieTrackerDishesFts(com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerDishFtsEntity).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerDishesFts + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerDishesFtsInfo)
        }
        // Servings has no nullable column and uses id as its only primary-key column.
        val _columnsCalorieTrackerServings: HashMap<String, TableInfo.Column> = HashMap(4)
        _columnsCalorieTrackerServings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerServings.put("name", TableInfo.Column("name", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerServings.put("size", TableInfo.Column("size", "REAL", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsCalorieTrackerServings.put("dish_id", TableInfo.Column("dish_id", "INTEGER", true, 0,
            null, TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysCalorieTrackerServings: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Here on-delete is CASCADE and on-update is NO ACTION, the reverse of what history gets
        // on update; the pair must match the DDL exactly.
        _foreignKeysCalorieTrackerServings.add(TableInfo.ForeignKey("CalorieTrackerDishes", "CASCADE",
            "NO ACTION", listOf("dish_id"), listOf("id")))
        val _indicesCalorieTrackerServings: HashSet<TableInfo.Index> = HashSet(0)
        val _infoCalorieTrackerServings: TableInfo = TableInfo("CalorieTrackerServings",
            _columnsCalorieTrackerServings, _foreignKeysCalorieTrackerServings,
            _indicesCalorieTrackerServings)
        val _existingCalorieTrackerServings: TableInfo = TableInfo.read(db, "CalorieTrackerServings")
        if (!_infoCalorieTrackerServings.equals(_existingCalorieTrackerServings)) {
          return ValidationResult(false, """
              |CalorieTrackerServings(com.jalvivo.obvibex.data.calorie.common.local.entities.CalorieTrackerServingEntity).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerServings + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerServings)
        }
        // Views compare by name and SQL text, so this string must match the CREATE VIEW in
        // createAllTables character for character, including its line breaks and indentation.
        val _infoCalorieTrackerHistoryView: ViewInfo = ViewInfo("CalorieTrackerHistoryView",
            "CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
        val _existingCalorieTrackerHistoryView: ViewInfo = ViewInfo.read(db, "CalorieTrackerHistoryView")
        if (!(_infoCalorieTrackerHistoryView == _existingCalorieTrackerHistoryView)) {
          return ValidationResult(false, """
              |CalorieTrackerHistoryView(com.jalvivo.obvibex.data.calorie.common.local.entities.views.CalorieTrackerHistoryView).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerHistoryView + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerHistoryView)
        }
        // The GROUP BY clause and the column aliases are part of the compared text, so changing
        // either here without changing the CREATE statement fails validation.
        val _infoCalorieTrackerRecentSearchResultView: ViewInfo =
            ViewInfo("CalorieTrackerRecentSearchResultView",
            "CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
        val _existingCalorieTrackerRecentSearchResultView: ViewInfo =
            ViewInfo.read(db, "CalorieTrackerRecentSearchResultView")
        if (!(_infoCalorieTrackerRecentSearchResultView ==
            _existingCalorieTrackerRecentSearchResultView)) {
          return ValidationResult(false, """
              |CalorieTrackerRecentSearchResultView(com.jalvivo.obvibex.data.calorie.common.local.entities.views.CalorieTrackerRecentSearchResultView).
              | Expected:
              |""".trimMargin() + _infoCalorieTrackerRecentSearchResultView + """
              |
              | Found:
              |""".trimMargin() + _existingCalorieTrackerRecentSearchResultView)
        }
        // Reached only after all seven objects have matched.
        return ValidationResult(true, null)
      }
    }, "d3c68f6ceb663b6eb3b7e420687fb70a", "72734c4f9614ed30d52daadca1380469")
    // Carries the configured database name and the RoomOpenHelper callback, so creation,
    // migration, validation and opening all run through the delegate above.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // Uses the factory from the database configuration rather than a fixed helper class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * The specs map is not read, because getRequiredAutoMigrationSpecs declares no spec classes.
   */
  protected override fun createAutoMigrations(autoMigrationSpecs: Map<Class<out
      AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    // The one automatic step covers version 5 to 6; databases at other older versions need
    // migrations supplied elsewhere or a destructive fallback.
    _autoMigrations.add(Migration5To6(5, 6))
    return _autoMigrations
  }

  /**
   * Empty, so no AutoMigrationSpec has to be supplied when the database is built.
   */
  protected override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _specsSet
  }

  /**
   * Declares that CalorieTrackerDao depends on no type converters.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(CalorieTrackerDao::class.java, emptyList())
    return _typeConvertersMap
  }

  /**
   * The first call constructs the DAO through the lazy delegate, and later calls return that same
   * instance.
   */
  public override fun getCalorieTrackerDao(): CalorieTrackerDao = _dao.value
}
