/*
 * Creates, drops, opens, migrates and validates the SQLite schema for the calorie tracker's Room
 * database. The schema has a dish table, a dish history table and a servings table, plus a table
 * of AI image records. It also has an external-content FTS4 index over dish names and two
 * read-only views. createAllTables and onValidateSchema repeat the same DDL text, and
 * onPostMigrate repeats the FTS trigger text from createAllTables. All copies must change
 * together, or a freshly created database will fail its own validation. onOpen turns on foreign
 * keys on every connection, because the cascades declared here depend on it.
 */
package app.calories2

import androidx.room.RoomOpenDelegate
import androidx.room.util.FtsTableInfo
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import com.jalvivo.obvibex.data.calories.local.CalorieTrackerDatabase_Impl

/**
 * Passes Room the schema version 11 and two hash strings. The first hash is the same string
 * createAllTables writes into room_master_table, and Room compares the two when it opens the
 * database.
 */
public class CalorieTrackerOpenDelegate(
  public val database: CalorieTrackerDatabase_Impl,
) : RoomOpenDelegate(
  11,
  "d984d97e816f74033e741c669f8e8d67",
  "6ff21078cebe2b1afd5417fd1af4a763",
) {
  /**
   * Builds the whole schema on an empty database. CalorieTrackerDishHistory is declared before
   * CalorieTrackerDishes, which its foreign key references; SQLite accepts this because foreign
   * keys are only checked when rows change.
   */
  public override fun createAllTables(connection: SQLiteConnection): Unit {
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerDishHistory` (`entry_id` TEXT NOT NULL, `date` TEXT NOT NULL, `time_added` INTEGER NOT NULL, `dish_id` INTEGER NOT NULL, `calories` REAL NOT NULL, `meal_type` TEXT NOT NULL, `sync_status` TEXT NOT NULL, `serving_id` INTEGER DEFAULT NULL, PRIMARY KEY(`entry_id`), FOREIGN KEY(`dish_id`) REFERENCES `CalorieTrackerDishes`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
    // A unique ascending index on entry_id, which onValidateSchema expects by this exact name.
    connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `calories_entry_inner_id_index` ON `CalorieTrackerDishHistory` (`entry_id`)")
    // The id column is a single INTEGER primary key, so it serves as the rowid. The FTS triggers
    // below key their entries on that rowid.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerDishes` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `brand` TEXT NOT NULL, `image_url` TEXT, `calories_per_serving` REAL NOT NULL, `serving_size` REAL NOT NULL, `proteins` REAL NOT NULL, `fats` REAL NOT NULL, `carbs` REAL NOT NULL, `ingredients` TEXT NOT NULL, `isVerified` INTEGER NOT NULL DEFAULT 0, `default_serving_type` TEXT NOT NULL DEFAULT 'solid', PRIMARY KEY(`id`))")
    // An external-content FTS4 table stores only the index and reads text from
    // CalorieTrackerDishes. It does not update itself, so the four triggers that follow keep it in
    // step.
    connection.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `CalorieTrackerDishesFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, content=`CalorieTrackerDishes`)")
    // BEFORE UPDATE and BEFORE DELETE remove the old index entry while OLD.rowid still holds the
    // old text. For example, renaming dish rowid 7 removes docid 7 here, and the AFTER UPDATE
    // trigger then adds docid 7 back with the new name.
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_UPDATE BEFORE UPDATE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_DELETE BEFORE DELETE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
    // AFTER UPDATE and AFTER INSERT index the new row under its rowid, copying only id and name,
    // the two FTS columns.
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_UPDATE AFTER UPDATE ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_INSERT AFTER INSERT ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
    // Deleting a dish cascades to its servings, but changing a dish id does nothing to them.
    // onValidateSchema checks for this same pair of actions.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerServings` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `size` REAL NOT NULL, `dish_id` INTEGER NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`dish_id`) REFERENCES `CalorieTrackerDishes`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
    // rawId is AUTOINCREMENT, so SQLite hands out ids in rising order and never reuses the id of a
    // deleted row.
    connection.execSQL("CREATE TABLE IF NOT EXISTS `CalorieTrackerAiImages` (`rawId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT NOT NULL, `creation_time` TEXT NOT NULL, `meal_type` TEXT NOT NULL, `is_success` INTEGER NOT NULL, `is_barcode` INTEGER NOT NULL DEFAULT 0, `logging_time` INTEGER)")
    // Each history entry appears joined to its dish. The inner join leaves out any entry whose
    // dish_id matches no dish. The line breaks and indentation in this SQL are part of the text
    // that onValidateSchema compares.
    connection.execSQL("CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
    // Yields one row per dish that has at least one history entry. Because GROUP BY has no
    // aggregate, time_entry_updated and entry_date come from one of that dish's history rows, and
    // SQLite does not say which one.
    connection.execSQL("CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
    // Room reads the identity hash back from this table on later opens.
    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
    // INSERT OR REPLACE keeps exactly one row under key 42, so running this again overwrites the
    // hash instead of adding a row.
    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'd984d97e816f74033e741c669f8e8d67')")
  }

  /**
   * Removes every table and view the app schema defines, so createAllTables can start over.
   * room_master_table is not dropped here.
   */
  public override fun dropAllTables(connection: SQLiteConnection): Unit {
    // Dropping CalorieTrackerDishes also removes the FTS sync triggers, because SQLite drops a
    // table's triggers along with the table.
    connection.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishHistory`")
    connection.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishes`")
    connection.execSQL("DROP TABLE IF EXISTS `CalorieTrackerDishesFts`")
    connection.execSQL("DROP TABLE IF EXISTS `CalorieTrackerServings`")
    connection.execSQL("DROP TABLE IF EXISTS `CalorieTrackerAiImages`")
    connection.execSQL("DROP VIEW IF EXISTS `CalorieTrackerHistoryView`")
    connection.execSQL("DROP VIEW IF EXISTS `CalorieTrackerRecentSearchResultView`")
  }

  /**
   * No extra work is done after the first creation; all setup lives in createAllTables.
   */
  public override fun onCreate(connection: SQLiteConnection): Unit {
  }

  /**
   * Runs on each open, after any creation or migration.
   */
  public override fun onOpen(connection: SQLiteConnection): Unit {
    // SQLite leaves foreign key enforcement off on every new connection, so without this line none
    // of the CASCADE actions above would fire.
    connection.execSQL("PRAGMA foreign_keys = ON")
    // Hands the open connection to the database object's invalidation tracker, which Room uses to
    // notify observers of table changes.
    database.initInvalidationTracker(connection)
  }

  public override fun onPreMigrate(connection: SQLiteConnection): Unit {
    // Removes the FTS sync triggers before migration steps run, so that migration changes to
    // CalorieTrackerDishes do not write into the FTS index through them.
    dropFtsSyncTriggers(connection)
  }

  // Recreates the FTS content sync triggers that are dropped before a migration.
  public override fun onPostMigrate(connection: SQLiteConnection): Unit {
    // These four statements must match the trigger text in createAllTables, so that migrated and
    // freshly created databases end up with the same triggers.
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_UPDATE BEFORE UPDATE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_BEFORE_DELETE BEFORE DELETE ON `CalorieTrackerDishes` BEGIN DELETE FROM `CalorieTrackerDishesFts` WHERE `docid`=OLD.`rowid`; END")
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_UPDATE AFTER UPDATE ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
    connection.execSQL("CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_CalorieTrackerDishesFts_AFTER_INSERT AFTER INSERT ON `CalorieTrackerDishes` BEGIN INSERT INTO `CalorieTrackerDishesFts`(`docid`, `id`, `name`) VALUES (NEW.`rowid`, NEW.`id`, NEW.`name`); END")
  }

  /**
   * Compares the expected shape of each table and view with what the open database holds, in a
   * fixed order. It returns a failure at the first mismatch, with expected and found text in the
   * message, and reports success only if every check passes.
   */
  public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
    val _columnsCalorieTrackerDishHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // The arguments are name, type, not-null, primary key position and default. A position of 1
    // marks entry_id as the first and only primary key column, while 0 means the column is not
    // part of the key.
    _columnsCalorieTrackerDishHistory.put("entry_id", TableInfo.Column("entry_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishHistory.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishHistory.put("time_added", TableInfo.Column("time_added", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishHistory.put("dish_id", TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishHistory.put("calories", TableInfo.Column("calories", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishHistory.put("meal_type", TableInfo.Column("meal_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishHistory.put("sync_status", TableInfo.Column("sync_status", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // serving_id may be null, and its expected default is the text "NULL", matching DEFAULT NULL
    // in the CREATE statement.
    _columnsCalorieTrackerDishHistory.put("serving_id", TableInfo.Column("serving_id", "INTEGER", false, 0, "NULL", TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCalorieTrackerDishHistory: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // The arguments are referenced table, on-delete, on-update, local columns and referenced
    // columns. Here both actions are CASCADE.
    _foreignKeysCalorieTrackerDishHistory.add(TableInfo.ForeignKey("CalorieTrackerDishes", "CASCADE", "CASCADE", listOf("dish_id"), listOf("id")))
    val _indicesCalorieTrackerDishHistory: MutableSet<TableInfo.Index> = mutableSetOf()
    // The expected index is unique, covers entry_id alone, and sorts it ascending, as created in
    // createAllTables.
    _indicesCalorieTrackerDishHistory.add(TableInfo.Index("calories_entry_inner_id_index", true, listOf("entry_id"), listOf("ASC")))
    val _infoCalorieTrackerDishHistory: TableInfo = TableInfo("CalorieTrackerDishHistory",
        _columnsCalorieTrackerDishHistory, _foreignKeysCalorieTrackerDishHistory,
        _indicesCalorieTrackerDishHistory)
    // Reads the actual columns, foreign keys and indices from SQLite metadata, which are compared
    // with the expected values through equals.
    val _existingCalorieTrackerDishHistory: TableInfo = TableInfo.read(connection,
        "CalorieTrackerDishHistory")
    if (!_infoCalorieTrackerDishHistory.equals(_existingCalorieTrackerDishHistory)) {
      return RoomOpenDelegate.ValidationResult(false,
          "CalorieTrackerDishHistory(com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerDishHistoryEntity).\n Expected:\n" +
          _infoCalorieTrackerDishHistory + "\n Found:\n" + _existingCalorieTrackerDishHistory)
    }
    val _columnsCalorieTrackerDishes: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCalorieTrackerDishes.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("brand", TableInfo.Column("brand", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("image_url", TableInfo.Column("image_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("calories_per_serving", TableInfo.Column("calories_per_serving", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("serving_size", TableInfo.Column("serving_size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("proteins", TableInfo.Column("proteins", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("fats", TableInfo.Column("fats", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("carbs", TableInfo.Column("carbs", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("ingredients", TableInfo.Column("ingredients", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    // The defaults are compared as SQL text: "0" here and "'solid'" with its quotes below, exactly
    // as written in the CREATE statement.
    _columnsCalorieTrackerDishes.put("isVerified", TableInfo.Column("isVerified", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerDishes.put("default_serving_type", TableInfo.Column("default_serving_type", "TEXT", true, 0, "'solid'", TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCalorieTrackerDishes: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCalorieTrackerDishes: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCalorieTrackerDishes: TableInfo = TableInfo("CalorieTrackerDishes",
        _columnsCalorieTrackerDishes, _foreignKeysCalorieTrackerDishes,
        _indicesCalorieTrackerDishes)
    val _existingCalorieTrackerDishes: TableInfo = TableInfo.read(connection,
        "CalorieTrackerDishes")
    if (!_infoCalorieTrackerDishes.equals(_existingCalorieTrackerDishes)) {
      return RoomOpenDelegate.ValidationResult(false,
          "CalorieTrackerDishes(com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerDishEntity).\n Expected:\n" +
          _infoCalorieTrackerDishes + "\n Found:\n" + _existingCalorieTrackerDishes)
    }
    // For the FTS table, only the column names and the options in its CREATE statement are
    // checked, not column types.
    val _columnsCalorieTrackerDishesFts: MutableSet<String> = mutableSetOf()
    _columnsCalorieTrackerDishesFts.add("id")
    _columnsCalorieTrackerDishesFts.add("name")
    // The options, including content=`CalorieTrackerDishes`, are parsed from this SQL string,
    // which must match the one in createAllTables.
    val _infoCalorieTrackerDishesFts: FtsTableInfo = FtsTableInfo("CalorieTrackerDishesFts",
        _columnsCalorieTrackerDishesFts, "CREATE VIRTUAL TABLE IF NOT EXISTS `CalorieTrackerDishesFts` USING FTS4(`id` TEXT NOT NULL, `name` TEXT NOT NULL, content=`CalorieTrackerDishes`)")
    // Reads the stored CREATE statement of the virtual table from the database and derives its
    // columns and options from it.
    val _existingCalorieTrackerDishesFts: FtsTableInfo = FtsTableInfo.read(connection,
        "CalorieTrackerDishesFts")
    if (!_infoCalorieTrackerDishesFts.equals(_existingCalorieTrackerDishesFts)) {
      return RoomOpenDelegate.ValidationResult(false,
          "CalorieTrackerDishesFts(com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerDishFtsEntity).\n Expected:\n" +
          _infoCalorieTrackerDishesFts + "\n Found:\n" + _existingCalorieTrackerDishesFts)
    }
    val _columnsCalorieTrackerServings: MutableMap<String, TableInfo.Column> = mutableMapOf()
    _columnsCalorieTrackerServings.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerServings.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerServings.put("size", TableInfo.Column("size", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerServings.put("dish_id", TableInfo.Column("dish_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCalorieTrackerServings: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    // Onto the same argument order, this reads as delete CASCADE and update NO ACTION, matching ON
    // UPDATE NO ACTION ON DELETE CASCADE in the CREATE statement.
    _foreignKeysCalorieTrackerServings.add(TableInfo.ForeignKey("CalorieTrackerDishes", "CASCADE", "NO ACTION", listOf("dish_id"), listOf("id")))
    val _indicesCalorieTrackerServings: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCalorieTrackerServings: TableInfo = TableInfo("CalorieTrackerServings",
        _columnsCalorieTrackerServings, _foreignKeysCalorieTrackerServings,
        _indicesCalorieTrackerServings)
    val _existingCalorieTrackerServings: TableInfo = TableInfo.read(connection,
        "CalorieTrackerServings")
    if (!_infoCalorieTrackerServings.equals(_existingCalorieTrackerServings)) {
      return RoomOpenDelegate.ValidationResult(false,
          "CalorieTrackerServings(com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerServingEntity).\n Expected:\n" +
          _infoCalorieTrackerServings + "\n Found:\n" + _existingCalorieTrackerServings)
    }
    val _columnsCalorieTrackerAiImages: MutableMap<String, TableInfo.Column> = mutableMapOf()
    // rawId is expected as the integer primary key, at position 1.
    _columnsCalorieTrackerAiImages.put("rawId", TableInfo.Column("rawId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerAiImages.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerAiImages.put("creation_time", TableInfo.Column("creation_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerAiImages.put("meal_type", TableInfo.Column("meal_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerAiImages.put("is_success", TableInfo.Column("is_success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
    _columnsCalorieTrackerAiImages.put("is_barcode", TableInfo.Column("is_barcode", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
    // logging_time is the one nullable column in this table.
    _columnsCalorieTrackerAiImages.put("logging_time", TableInfo.Column("logging_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
    val _foreignKeysCalorieTrackerAiImages: MutableSet<TableInfo.ForeignKey> = mutableSetOf()
    val _indicesCalorieTrackerAiImages: MutableSet<TableInfo.Index> = mutableSetOf()
    val _infoCalorieTrackerAiImages: TableInfo = TableInfo("CalorieTrackerAiImages",
        _columnsCalorieTrackerAiImages, _foreignKeysCalorieTrackerAiImages,
        _indicesCalorieTrackerAiImages)
    val _existingCalorieTrackerAiImages: TableInfo = TableInfo.read(connection,
        "CalorieTrackerAiImages")
    if (!_infoCalorieTrackerAiImages.equals(_existingCalorieTrackerAiImages)) {
      return RoomOpenDelegate.ValidationResult(false,
          "CalorieTrackerAiImages(com.jalvivo.obvibex.data.calories.local.entities.CalorieTrackerAiImageRecordEntity).\n Expected:\n" +
          _infoCalorieTrackerAiImages + "\n Found:\n" + _existingCalorieTrackerAiImages)
    }
    // Views are checked by their stored SQL text. Any difference in spacing or line breaks from
    // the string in createAllTables makes this check fail.
    val _infoCalorieTrackerHistoryView: ViewInfo = ViewInfo("CalorieTrackerHistoryView", "CREATE VIEW `CalorieTrackerHistoryView` AS SELECT CalorieTrackerDishHistory.entry_id AS id, CalorieTrackerDishHistory.date AS date,\n    CalorieTrackerDishHistory.time_added AS time_added_millis,\n    CalorieTrackerDishHistory.dish_id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishHistory.calories AS calories_consumed, CalorieTrackerDishHistory.meal_type AS meal_type,\n    CalorieTrackerDishes.calories_per_serving AS calories_per_serving,\n    CalorieTrackerDishes.serving_size AS serving_size\n    FROM CalorieTrackerDishHistory\n    INNER JOIN CalorieTrackerDishes ON CalorieTrackerDishes.id = CalorieTrackerDishHistory.dish_id")
    val _existingCalorieTrackerHistoryView: ViewInfo = ViewInfo.read(connection,
        "CalorieTrackerHistoryView")
    if (!_infoCalorieTrackerHistoryView.equals(_existingCalorieTrackerHistoryView)) {
      return RoomOpenDelegate.ValidationResult(false,
          "CalorieTrackerHistoryView(com.jalvivo.obvibex.data.calories.local.views.CalorieTrackerHistoryView).\n Expected:\n" +
          _infoCalorieTrackerHistoryView + "\n Found:\n" + _existingCalorieTrackerHistoryView)
    }
    // This expected text must match the CREATE VIEW string for this view in createAllTables
    // character for character.
    val _infoCalorieTrackerRecentSearchResultView: ViewInfo = ViewInfo("CalorieTrackerRecentSearchResultView", "CREATE VIEW `CalorieTrackerRecentSearchResultView` AS SELECT CalorieTrackerDishes.id AS dish_id, CalorieTrackerDishes.name AS dish_name,\n    CalorieTrackerDishes.brand AS dish_brand, CalorieTrackerDishes.calories_per_serving AS dish_calories_per_serving,\n    CalorieTrackerDishes.serving_size AS dish_serving_size, CalorieTrackerDishes.image_url AS dish_image_url,\n    CalorieTrackerDishes.proteins AS dish_proteins, CalorieTrackerDishes.fats AS dish_fats,\n    CalorieTrackerDishes.carbs AS dish_carbs, CalorieTrackerDishHistory.time_added AS time_entry_updated,\n    CalorieTrackerDishHistory.date AS entry_date, CalorieTrackerDishes.ingredients AS ingredients\n    FROM CalorieTrackerDishes\n    INNER JOIN CalorieTrackerDishHistory ON CalorieTrackerDishHistory.dish_id = CalorieTrackerDishes.id\n    GROUP BY CalorieTrackerDishes.id")
    val _existingCalorieTrackerRecentSearchResultView: ViewInfo = ViewInfo.read(connection,
        "CalorieTrackerRecentSearchResultView")
    if (!_infoCalorieTrackerRecentSearchResultView.equals(_existingCalorieTrackerRecentSearchResultView)) {
      return RoomOpenDelegate.ValidationResult(false,
          "CalorieTrackerRecentSearchResultView(com.jalvivo.obvibex.data.calories.local.views.CalorieTrackerRecentSearchResultView).\n Expected:\n" +
          _infoCalorieTrackerRecentSearchResultView + "\n Found:\n" + _existingCalorieTrackerRecentSearchResultView)
    }
    // Reached only when all seven checks have passed.
    return RoomOpenDelegate.ValidationResult(true, null)
  }
}
