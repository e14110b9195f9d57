/*
 * Creates the bpm table keyed by date, holding an integer value and a user id, between
 * caller-given versions.
 */
package app.bracelets.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration

class BpmTableMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // This DDL must match the bpm table in the open delegate exactly, or schema validation
        // fails after the upgrade.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `bpm` (" +
                "`date` TEXT NOT NULL, " +
                "`value` INTEGER NOT NULL, " +
                "`userid` TEXT NOT NULL, " +
                "PRIMARY KEY(`date`)" +
                ")"
        )
    }
}
