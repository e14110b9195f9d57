package brarorio

import androidx.sqlite.execSQL

import androidx.room.RoomOpenDelegate
import com.jalvivo.obvibex.datacbt.database.BraroRioDatabase_Impl
import gc.n_2

/**
 * Schema version 1. The first hash passed here must stay equal to the hash written in a(), or the
 * stored identity and the expected one diverge.
 */
public class BraroRioOpenDelegate internal constructor(
    public val database: BraroRioDatabase_Impl,
) : RoomOpenDelegate(
    1,
    "ddab35ad34b6f58f55b10c727afb39cb",
    "d0f6609d2e1df01ee13e5aead2c7e71d",
) {
    override fun f(connection: androidx.sqlite.SQLiteConnection) {
        gc.b_2.a(connection)
    }

    override fun d(connection: androidx.sqlite.SQLiteConnection) {
        database.v(connection)
    }

    override fun e(connection: androidx.sqlite.SQLiteConnection) {
    }

    /**
     * Drops all five tables created in a(). A table added there but not here would survive this
     * method.
     */
    override fun b(connection: androidx.sqlite.SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `ChapterStates`")
        connection.execSQL("DROP TABLE IF EXISTS `PageStates`")
        connection.execSQL("DROP TABLE IF EXISTS `QuestionStates`")
        connection.execSQL("DROP TABLE IF EXISTS `ScaleStates`")
        connection.execSQL("DROP TABLE IF EXISTS `SelectionStates`")
    }

    override fun c(connection: androidx.sqlite.SQLiteConnection) {
    }

    /**
     * IF NOT EXISTS lets these statements run against a database that already has the tables
     * without failing.
     */
    override fun a(connection: androidx.sqlite.SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ChapterStates` (`id` TEXT NOT NULL, `started_date` TEXT NOT NULL, `ended_date` TEXT, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PageStates` (`id` TEXT NOT NULL, `is_finished` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `QuestionStates` (`id` TEXT NOT NULL, `entered_text` TEXT NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ScaleStates` (`id` TEXT NOT NULL, `selected_scale` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // The composite key allows several rows per list_id, one per selected item, but the same
        // list and item pair can only be stored once.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `SelectionStates` (`list_id` TEXT NOT NULL, `selected_item_id` TEXT NOT NULL, `is_multi_selectable` INTEGER NOT NULL, PRIMARY KEY(`list_id`, `selected_item_id`))")
        // Holds a single row under the fixed id 42. INSERT OR REPLACE overwrites that row instead
        // of adding another.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ddab35ad34b6f58f55b10c727afb39cb')")
    }

    /**
     * Checks the five tables in order and returns at the first mismatch, with expected and found
     * text. The result is valid only if all five match.
     */
    override fun g(connection: androidx.sqlite.SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // These column entries must match the CREATE statements in a(). Changing one without the
        // other makes this check fail on databases that a() created.
        val _columnsChapterStates = LinkedHashMap<String, n_2.a_2>()
        _columnsChapterStates.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsChapterStates.put("started_date", n_2.a_2(0, 1, "started_date", "TEXT", null, true))
        // ended_date is the only column created without NOT NULL, so its entry differs from the
        // others.
        _columnsChapterStates.put("ended_date", n_2.a_2(0, 1, "ended_date", "TEXT", null, false))
        // no foreign keys and no indices
        val _infoChapterStates = n_2("ChapterStates", _columnsChapterStates, LinkedHashSet(), LinkedHashSet())
        // Reads the table as it exists on this connection, to compare with the expected
        // description above.
        val _existingChapterStates = n_2.b_2.a(connection, "ChapterStates")
        if (!_infoChapterStates.equals(_existingChapterStates)) {
            return RoomOpenDelegate.ValidationResult(false, "ChapterStates(com.jalvivo.obvibex.datacbt.database.entities.ChapterStateEntity).\n Expected:\n" + _infoChapterStates + "\n" + " Found:\n" + _existingChapterStates)
        }
        val _columnsPageStates = LinkedHashMap<String, n_2.a_2>()
        _columnsPageStates.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsPageStates.put("is_finished", n_2.a_2(0, 1, "is_finished", "INTEGER", null, true))
        val _infoPageStates = n_2("PageStates", _columnsPageStates, LinkedHashSet(), LinkedHashSet())
        val _existingPageStates = n_2.b_2.a(connection, "PageStates")
        if (!_infoPageStates.equals(_existingPageStates)) {
            return RoomOpenDelegate.ValidationResult(false, "PageStates(com.jalvivo.obvibex.datacbt.database.entities.PageStateEntity).\n Expected:\n" + _infoPageStates + "\n" + " Found:\n" + _existingPageStates)
        }
        val _columnsQuestionStates = LinkedHashMap<String, n_2.a_2>()
        _columnsQuestionStates.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsQuestionStates.put("entered_text", n_2.a_2(0, 1, "entered_text", "TEXT", null, true))
        val _infoQuestionStates = n_2("QuestionStates", _columnsQuestionStates, LinkedHashSet(), LinkedHashSet())
        val _existingQuestionStates = n_2.b_2.a(connection, "QuestionStates")
        if (!_infoQuestionStates.equals(_existingQuestionStates)) {
            return RoomOpenDelegate.ValidationResult(false, "QuestionStates(com.jalvivo.obvibex.datacbt.database.entities.QuestionStateEntity).\n Expected:\n" + _infoQuestionStates + "\n" + " Found:\n" + _existingQuestionStates)
        }
        val _columnsScaleStates = LinkedHashMap<String, n_2.a_2>()
        _columnsScaleStates.put("id", n_2.a_2(1, 1, "id", "TEXT", null, true))
        _columnsScaleStates.put("selected_scale", n_2.a_2(0, 1, "selected_scale", "INTEGER", null, true))
        val _infoScaleStates = n_2("ScaleStates", _columnsScaleStates, LinkedHashSet(), LinkedHashSet())
        val _existingScaleStates = n_2.b_2.a(connection, "ScaleStates")
        if (!_infoScaleStates.equals(_existingScaleStates)) {
            return RoomOpenDelegate.ValidationResult(false, "ScaleStates(com.jalvivo.obvibex.datacbt.database.entities.ScaleStateEntity).\n Expected:\n" + _infoScaleStates + "\n" + " Found:\n" + _existingScaleStates)
        }
        val _columnsSelectionStates = LinkedHashMap<String, n_2.a_2>()
        _columnsSelectionStates.put("list_id", n_2.a_2(1, 1, "list_id", "TEXT", null, true))
        _columnsSelectionStates.put("selected_item_id", n_2.a_2(2, 1, "selected_item_id", "TEXT", null, true))
        _columnsSelectionStates.put("is_multi_selectable", n_2.a_2(0, 1, "is_multi_selectable", "INTEGER", null, true))
        val _infoSelectionStates = n_2("SelectionStates", _columnsSelectionStates, LinkedHashSet(), LinkedHashSet())
        val _existingSelectionStates = n_2.b_2.a(connection, "SelectionStates")
        if (!_infoSelectionStates.equals(_existingSelectionStates)) {
            return RoomOpenDelegate.ValidationResult(false, "SelectionStates(com.jalvivo.obvibex.datacbt.database.entities.SelectionStateEntity).\n Expected:\n" + _infoSelectionStates + "\n" + " Found:\n" + _existingSelectionStates)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
