/*
 * Room open delegate for a database with a single table, FastingDay, which it creates and drops.
 * It checks the table stored in the file against an expected schema built by hand, and registers
 * each opened connection with the database's invalidation tracker. Room calls createAllTables on a
 * new file, onValidateSchema to check the stored table, and onPreMigrate before migrations run.
 */
package app.fasting6

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import com.jalvivo.obvibex.datafasting.database.FastingDatabase_Impl

import androidx.room.util.TableInfo

/**
 * Version 2 and the first hash string must equal the identity_hash inserted into room_master_table
 * in createAllTables, or the two will disagree.
 */
internal class FastingDatabaseOpenDelegate(
    val database: FastingDatabase_Impl,
) : RoomOpenDelegate(
    2,
    "c5c92b7a56db103b736c0b263531c56b",
    "6391c05fb44e907815a2a7578ac4f3d8",
) {

    override fun createAllTables(connection: SQLiteConnection) {
        // Column names, types and NOT NULL flags here must match the expectations built in onValidateSchema, or
        // validation fails.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `FastingDay` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fasting_start_time` TEXT NOT NULL, `eating_start_time` TEXT, `eating_end_time` TEXT, `recommended_fasting_duration` INTEGER NOT NULL, `recommended_eating_duration` INTEGER NOT NULL, `completed_fasting_phase` INTEGER NOT NULL, `full_session_end_time` TEXT)")
        // Room reads the stored identity hash back from this row when it opens the file later.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c5c92b7a56db103b736c0b263531c56b')")
    }

    /**
     * Only the entity table is removed; room_master_table is left in place.
     */
    override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `FastingDay`")
    }

    override fun onCreate(connection: SQLiteConnection) {
    }

    override fun onOpen(connection: SQLiteConnection) {
        // Runs on every open, so the invalidation tracker gets each new connection before the
        // database is used.
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: SQLiteConnection) {
    }

    override fun onPreMigrate(connection: SQLiteConnection) {
        // Removes any FTS content-sync triggers before migrating; this schema creates none of its
        // own.
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val _columnsFastingDay = LinkedHashMap<String, TableInfo.Column>()
        // The column arguments are name, type, not-null, primary key position and default; id is
        // the only key column, at position 1, and no column has a default.
        _columnsFastingDay.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsFastingDay.put("fasting_start_time", TableInfo.Column("fasting_start_time", "TEXT", true, 0, null, 1))
        // Nullable TEXT columns pass false for not-null, which matches the missing NOT NULL in the
        // CREATE statement.
        _columnsFastingDay.put("eating_start_time", TableInfo.Column("eating_start_time", "TEXT", false, 0, null, 1))
        _columnsFastingDay.put("eating_end_time", TableInfo.Column("eating_end_time", "TEXT", false, 0, null, 1))
        _columnsFastingDay.put("recommended_fasting_duration", TableInfo.Column("recommended_fasting_duration", "INTEGER", true, 0, null, 1))
        _columnsFastingDay.put("recommended_eating_duration", TableInfo.Column("recommended_eating_duration", "INTEGER", true, 0, null, 1))
        _columnsFastingDay.put("completed_fasting_phase", TableInfo.Column("completed_fasting_phase", "INTEGER", true, 0, null, 1))
        _columnsFastingDay.put("full_session_end_time", TableInfo.Column("full_session_end_time", "TEXT", false, 0, null, 1))
        // Empty foreign key and index sets.
        val _infoFastingDay = TableInfo("FastingDay", _columnsFastingDay, LinkedHashSet(), LinkedHashSet())
        // Reads the table as it now exists in the file, with its columns, foreign keys and
        // indices.
        val _existingFastingDay = TableInfo.read(connection, "FastingDay")
        if (!_infoFastingDay.equals(_existingFastingDay)) {
            // The message names the table and its entity and prints both descriptions, so a
            // mismatch can be found column by column.
            return RoomOpenDelegate.ValidationResult(false, "FastingDay(com.jalvivo.obvibex.datafasting.database.entities.FastingDayEntity).\n Expected:\n"    + _infoFastingDay    + "\n"    + " Found:\n"    + _existingFastingDay)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
