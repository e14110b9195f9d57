/*
 * Gives Room the version-1 schema of five state tables: createAllTables builds them and stores the
 * identity hash, dropAllTables removes them, and onValidateSchema compares each live table with
 * the expected columns. Room calls the hooks around opening: onPreMigrate before migrations and
 * onOpen once the database is ready, where the invalidation tracker is started. The schema is
 * written three times, in the CREATE statements, the DROP list and the validation maps, so
 * changing a table means changing all three.
 */
package brarorio

import androidx.sqlite.execSQL
import androidx.room.util.dropFtsSyncTriggers

import androidx.room.RoomOpenDelegate
import com.jalvivo.obvibex.datacbt.database.BraroRioDatabase_Impl
import androidx.room.util.TableInfo

/**
 * Schema version 1. The first hash passed here must stay equal to the hash written in createAllTables(), or the
 * stored identity and the expected one diverge.
 */
public class BraroRioOpenDelegate internal constructor(
    public val database: BraroRioDatabase_Impl,
) : RoomOpenDelegate(
    1,
    "ddab35ad34b6f58f55b10c727afb39cb",
    "d0f6609d2e1df01ee13e5aead2c7e71d",
) {
    override fun onPreMigrate(connection: androidx.sqlite.SQLiteConnection) {
        // Runs before any migration step, so Room's FTS content-sync triggers are gone while
        // tables are altered; the library helper decides which triggers qualify.
        dropFtsSyncTriggers(connection)
    }

    override fun onOpen(connection: androidx.sqlite.SQLiteConnection) {
        // Runs on every open, not only the first, binding the invalidation tracker to this
        // connection so table observers hear about later writes.
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: androidx.sqlite.SQLiteConnection) {
    }

    /**
     * Drops all five tables created in createAllTables(). A table added there but not here would survive this
     * method.
     */
    override fun dropAllTables(connection: androidx.sqlite.SQLiteConnection) {
        // IF EXISTS lets this run on a partly built database without failing on a missing table;
        // room_master_table is left in place.
        connection.execSQL("DROP TABLE IF EXISTS `ChapterStates`")
        connection.execSQL("DROP TABLE IF EXISTS `PageStates`")
        connection.execSQL("DROP TABLE IF EXISTS `QuestionStates`")
        connection.execSQL("DROP TABLE IF EXISTS `ScaleStates`")
        connection.execSQL("DROP TABLE IF EXISTS `SelectionStates`")
    }

    /**
     * Empty: a new database needs nothing beyond what createAllTables wrote.
     */
    override fun onCreate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun createAllTables(connection: androidx.sqlite.SQLiteConnection) {
        // IF NOT EXISTS makes each statement a no-op when the table already exists, so a table of
        // a different shape is left untouched and only onValidateSchema would notice.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChapterStates` (`id` TEXT NOT NULL, `started_date` TEXT NOT NULL, `ended_date` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PageStates` (`id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestionStates` (`id` TEXT NOT NULL, `entered_text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScaleStates` (`id` TEXT NOT NULL, `selected_scale` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The key is the pair, so one list_id can hold many rows, one per selected_item_id.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SelectionStates` (`list_id` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `is_multi_selectable` INTEGER NOT NULL, PRIMARY KEY(`list_id`, `selected_item_id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on a fixed id keeps a single row, so a repeat call overwrites the
        // stored hash instead of adding another.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddab35ad34b6f58f55b10c727afb39cb')")
    }

    /**
     * Checks tables in creation order and returns at the first mismatch, leaving later ones
     * unchecked. For example, if PageStates lacked is_finished, TableInfo.read would return only
     * id, equals would fail, and QuestionStates onward would never be read.
     */
    override fun onValidateSchema(connection: androidx.sqlite.SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // These column entries must match the CREATE statements in createAllTables(). Changing one without the
        // other makes this check fail on databases that a() created.
        val _columnsChapterStates = LinkedHashMap<String, TableInfo.Column>()
        // Arguments are name, SQL type, not-null, primary-key position (0 means outside the key),
        // default value and origin.
        _columnsChapterStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsChapterStates.put("started_date", TableInfo.Column("started_date", "TEXT", true, 0, null, 1))
        // Not-null is false because the CREATE statement gives ended_date no NOT NULL, unlike
        // started_date.
        _columnsChapterStates.put("ended_date", TableInfo.Column("ended_date", "TEXT", false, 0, null, 1))
        // no foreign keys and no indices
        val _infoChapterStates = TableInfo("ChapterStates", _columnsChapterStates, LinkedHashSet(), LinkedHashSet())
        val _existingChapterStates = TableInfo.read(connection, "ChapterStates")
        if (!_infoChapterStates.equals(_existingChapterStates)) {
            // The message names the table and its entity, then prints expected before found, so
            // the differing column can be read off.
            return RoomOpenDelegate.ValidationResult(false, "ChapterStates(com.jalvivo.obvibex.datacbt.database.entities.ChapterStateEntity).\n Expected:\n" + _infoChapterStates + "\n" + " Found:\n" + _existingChapterStates)
        }
        val _columnsPageStates = LinkedHashMap<String, TableInfo.Column>()
        _columnsPageStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsPageStates.put("is_finished", TableInfo.Column("is_finished", "INTEGER", true, 0, null, 1))
        val _infoPageStates = TableInfo("PageStates", _columnsPageStates, LinkedHashSet(), LinkedHashSet())
        val _existingPageStates = TableInfo.read(connection, "PageStates")
        if (!_infoPageStates.equals(_existingPageStates)) {
            return RoomOpenDelegate.ValidationResult(false, "PageStates(com.jalvivo.obvibex.datacbt.database.entities.PageStateEntity).\n Expected:\n" + _infoPageStates + "\n" + " Found:\n" + _existingPageStates)
        }
        val _columnsQuestionStates = LinkedHashMap<String, TableInfo.Column>()
        _columnsQuestionStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsQuestionStates.put("entered_text", TableInfo.Column("entered_text", "TEXT", true, 0, null, 1))
        val _infoQuestionStates = TableInfo("QuestionStates", _columnsQuestionStates, LinkedHashSet(), LinkedHashSet())
        val _existingQuestionStates = TableInfo.read(connection, "QuestionStates")
        if (!_infoQuestionStates.equals(_existingQuestionStates)) {
            return RoomOpenDelegate.ValidationResult(false, "QuestionStates(com.jalvivo.obvibex.datacbt.database.entities.QuestionStateEntity).\n Expected:\n" + _infoQuestionStates + "\n" + " Found:\n" + _existingQuestionStates)
        }
        val _columnsScaleStates = LinkedHashMap<String, TableInfo.Column>()
        _columnsScaleStates.put("id", TableInfo.Column("id", "TEXT", true, 1, null, 1))
        _columnsScaleStates.put("selected_scale", TableInfo.Column("selected_scale", "INTEGER", true, 0, null, 1))
        val _infoScaleStates = TableInfo("ScaleStates", _columnsScaleStates, LinkedHashSet(), LinkedHashSet())
        val _existingScaleStates = TableInfo.read(connection, "ScaleStates")
        if (!_infoScaleStates.equals(_existingScaleStates)) {
            return RoomOpenDelegate.ValidationResult(false, "ScaleStates(com.jalvivo.obvibex.datacbt.database.entities.ScaleStateEntity).\n Expected:\n" + _infoScaleStates + "\n" + " Found:\n" + _existingScaleStates)
        }
        val _columnsSelectionStates = LinkedHashMap<String, TableInfo.Column>()
        _columnsSelectionStates.put("list_id", TableInfo.Column("list_id", "TEXT", true, 1, null, 1))
        // Positions 1 and 2 follow the column order in the composite PRIMARY KEY of the CREATE
        // statement.
        _columnsSelectionStates.put("selected_item_id", TableInfo.Column("selected_item_id", "TEXT", true, 2, null, 1))
        _columnsSelectionStates.put("is_multi_selectable", TableInfo.Column("is_multi_selectable", "INTEGER", true, 0, null, 1))
        val _infoSelectionStates = TableInfo("SelectionStates", _columnsSelectionStates, LinkedHashSet(), LinkedHashSet())
        val _existingSelectionStates = TableInfo.read(connection, "SelectionStates")
        if (!_infoSelectionStates.equals(_existingSelectionStates)) {
            return RoomOpenDelegate.ValidationResult(false, "SelectionStates(com.jalvivo.obvibex.datacbt.database.entities.SelectionStateEntity).\n Expected:\n" + _infoSelectionStates + "\n" + " Found:\n" + _existingSelectionStates)
        }
        // Reached only when all five tables matched; the null means no error message.
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
