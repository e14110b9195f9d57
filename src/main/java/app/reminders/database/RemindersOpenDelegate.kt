/*
 * Room open delegate for the reminders database at schema version 1. It creates the
 * WorkoutReminders table and records the identity hash in Room's master table. On open it starts
 * the database's invalidation tracker, and before migration it drops FTS sync triggers. Validation
 * compares the on-disk table against the expected columns.
 */
package app.reminders.database

import androidx.room.RoomOpenDelegate
import androidx.room.util.dropFtsSyncTriggers
import com.jalvivo.obvibex.datareminders.database.RemindersDatabase_Impl
import androidx.room.util.TableInfo
import androidx.sqlite.execSQL

/**
 * Takes the schema version and two hash strings; the first is the same string that createAllTables
 * writes into room_master_table.
 */
internal class RemindersOpenDelegate(private val database: RemindersDatabase_Impl) : RoomOpenDelegate(1, "804ae501dc4284159f8e05edbd5df163", "52bb516cdb9a9a4b45a31076c51c5d18") {
    override fun createAllTables(connection: androidx.sqlite.SQLiteConnection) {
        // day_of_week is the primary key, so each day_of_week value holds at most one
        // reminder_time row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutReminders` (`day_of_week` INTEGER NOT NULL, `reminder_time` TEXT NOT NULL, PRIMARY KEY(`day_of_week`))")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The fixed id with INSERT OR REPLACE keeps a single identity row, overwritten rather than
        // duplicated when tables are created again.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '804ae501dc4284159f8e05edbd5df163')")
    }

    override fun dropAllTables(connection: androidx.sqlite.SQLiteConnection) {
        // Only WorkoutReminders is dropped; room_master_table stays.
        connection.execSQL("DROP TABLE IF EXISTS `WorkoutReminders`")
    }

    override fun onCreate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onOpen(connection: androidx.sqlite.SQLiteConnection) {
        database.initInvalidationTracker(connection)
    }

    override fun onPostMigrate(connection: androidx.sqlite.SQLiteConnection) {
    }

    override fun onPreMigrate(connection: androidx.sqlite.SQLiteConnection) {
        dropFtsSyncTriggers(connection)
    }

    override fun onValidateSchema(connection: androidx.sqlite.SQLiteConnection): RoomOpenDelegate.ValidationResult {
        val columnsLcWorkoutReminders = LinkedHashMap<String, TableInfo.Column>()
        // The Column arguments are name, type, not-null, primary-key position, default value and
        // creation source. Position 0 on reminder_time means it is not part of the key.
        columnsLcWorkoutReminders.put("day_of_week", TableInfo.Column("day_of_week", "INTEGER", true, 1, null, 1))
        columnsLcWorkoutReminders.put("reminder_time", TableInfo.Column("reminder_time", "TEXT", true, 0, null, 1))
        // No foreign keys or indices are expected, so an extra index on disk fails the comparison.
        val infoLcWorkoutReminders: TableInfo = TableInfo("WorkoutReminders", columnsLcWorkoutReminders, LinkedHashSet(), LinkedHashSet())
        val existingLcWorkoutReminders: TableInfo = TableInfo.read(connection, "WorkoutReminders")
        if (!infoLcWorkoutReminders.equals(existingLcWorkoutReminders)) {
            // The failure message carries both table descriptions, expected first, then found.
            return RoomOpenDelegate.ValidationResult(false, """
                    |WorkoutReminders(com.jalvivo.obvibex.datareminders.database.entities.PelbeVikEntity).
                    | Expected:
                    |""".trimMargin() + infoLcWorkoutReminders + """
                    |
                    | Found:
                    |""".trimMargin() + existingLcWorkoutReminders)
        }
        return RoomOpenDelegate.ValidationResult(true, null)
    }
}
