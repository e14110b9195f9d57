package app.water.database

import androidx.room.RoomOpenDelegate
import com.jalvivo.obvibex.datawatertracker.database.BriroRaDatabase_Impl
import gc.n_2
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * The first hash must equal the identity hash written into room_master_table, or the stored schema
 * will not be recognised.
 */
internal class BriroRaDatabaseOpenDelegate(
    private val database: BriroRaDatabase_Impl,
) : RoomOpenDelegate(
    1,
    "41d560a590f4fd36f92047d399c99976",
    "56560abf43b218a84f095b13eb8852ec",
) {
    override fun a(connection: SQLiteConnection) {
        // Columns here must match the map built in g. Otherwise validation reports a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `water_tracker_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `water_drunk_ml` INTEGER NOT NULL, `water_drunk_oz` INTEGER NOT NULL, `date_stamp` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed row 42 holds the identity hash. INSERT OR REPLACE keeps a single row on
        // repeated creation.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41d560a590f4fd36f92047d399c99976')")
    }

    /**
     * Drops all user data in the table.
     */
    override fun b(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `water_tracker_table`")
    }

    override fun c(connection:SQLiteConnection) {
        // No implementation
    }

    override fun d(connection:SQLiteConnection) {
        // Open handling is left to the database class.
        database.internalOnOpen(connection)
    }

    override fun e(connection:SQLiteConnection) {
        // No implementation
    }

    override fun f(connection:SQLiteConnection) {
        gc.b_2.a(connection)
    }

    /**
     * Builds the expected table description and compares it with the one read from the connection.
     */
    override fun g(connection:SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBriroRaTable: MutableMap<String, n_2.a_2> =
            mutableMapOf<String, n_2.a_2>()
        _columnsBriroRaTable.put("id", n_2.a_2(1, 1, "id", "INTEGER", null, true))
        _columnsBriroRaTable.put("water_drunk_ml", n_2.a_2(0, 1, "water_drunk_ml", "INTEGER", null, true))
        _columnsBriroRaTable.put("water_drunk_oz", n_2.a_2(0, 1, "water_drunk_oz", "INTEGER", null, true))
        _columnsBriroRaTable.put("date_stamp", n_2.a_2(0, 1, "date_stamp", "TEXT", null, true))

        val _infoBriroRaTable: n_2 =
            n_2(
                "water_tracker_table",
                _columnsBriroRaTable,
                LinkedHashSet(),
                LinkedHashSet()
            ); val _existingBriroRaTable: n_2 =
        n_2.b_2.a(
            connection,
            "water_tracker_table"
        )
        if (!_infoBriroRaTable.equals(_existingBriroRaTable)) {
            // The message puts both descriptions side by side so a schema drift can be diagnosed.
            return RoomOpenDelegate.ValidationResult(false, "water_tracker_table(com.jalvivo.obvibex.datawatertracker.database.entities.BriroRaEntity).\n Expected:\n" + _infoBriroRaTable + "\n" + " Found:\n" + _existingBriroRaTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
