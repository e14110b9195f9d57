/*
 * Runs the Room open lifecycle for a version 1 database that holds a single water tracking table.
 * createAllTables builds a fresh schema and dropAllTables removes it. onValidateSchema checks the
 * table on disk against a hard-coded description, and onOpen passes the connection to the
 * generated database implementation. Room calls these hooks itself, so the table text in
 * createAllTables and the column map in onValidateSchema must stay in step.
 */
package app.water.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import com.jalvivo.obvibex.datawatertracker.database.BriroRaDatabase_Impl
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class BriroRaDatabaseOpenDelegate(
    private val database: BriroRaDatabase_Impl,
) : RoomOpenDelegate(
    1,
    "41d560a590f4fd36f92047d399c99976",
    "56560abf43b218a84f095b13eb8852ec",
) {
    override fun createAllTables(connection: SQLiteConnection) {
        // Columns here must match the map built in onValidateSchema. Otherwise validation reports a mismatch.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `water_tracker_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `water_drunk_ml` INTEGER NOT NULL, `water_drunk_oz` INTEGER NOT NULL, `date_stamp` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // Row 42 stores the same identity hash that is passed to the constructor, so Room can
        // compare it on later opens. REPLACE keeps a single row if the tables are created again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '41d560a590f4fd36f92047d399c99976')")
    }

    /**
     * Only the water table is dropped here, and room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `water_tracker_table`")
    }

    override fun onCreate(connection:SQLiteConnection) {
        // No implementation
    }

    override fun onOpen(connection:SQLiteConnection) {
        database.internalOnOpen(connection)
    }

    override fun onPostMigrate(connection:SQLiteConnection) {
        // No implementation
    }

    override fun onPreMigrate(connection:SQLiteConnection) {
        // Clears any full-text-search sync triggers before a migration changes tables.
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection:SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsBriroRaTable: MutableMap<String, TableInfo.Column> =
            mutableMapOf<String, TableInfo.Column>()
        // The fourth argument is the primary-key position: 1 marks id as the first key column, and
        // the other columns pass 0. The third argument, true, matches NOT NULL.
        _columnsBriroRaTable.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsBriroRaTable.put("water_drunk_ml", TableInfo.Column("water_drunk_ml", "INTEGER", true, 0, null, 1))
        _columnsBriroRaTable.put("water_drunk_oz", TableInfo.Column("water_drunk_oz", "INTEGER", true, 0, null, 1))
        _columnsBriroRaTable.put("date_stamp", TableInfo.Column("date_stamp", "TEXT", true, 0, null, 1))

        // The two empty sets mean no foreign keys or indices are expected, so any that exist on
        // disk make the comparison below fail.
        val _infoBriroRaTable: TableInfo =
            TableInfo(
                "water_tracker_table",
                _columnsBriroRaTable,
                LinkedHashSet(),
                LinkedHashSet()
            ); val _existingBriroRaTable: TableInfo =
        TableInfo.read(
            connection,
            "water_tracker_table"
        )
        // On a mismatch the message prints both the expected and the found table info, so the
        // differing column can be read straight from it.
        if (!_infoBriroRaTable.equals(_existingBriroRaTable)) {
            return RoomOpenDelegate.ValidationResult(false, "water_tracker_table(com.jalvivo.obvibex.datawatertracker.database.entities.BriroRaEntity).\n Expected:\n" + _infoBriroRaTable + "\n" + " Found:\n" + _existingBriroRaTable)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
