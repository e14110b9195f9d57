/*
 * Creates the hrv table keyed by date with an integer value; fixed to the 8 to 9 upgrade, the
 * delegate's final version.
 */
package app.bracelets.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration

class HrvTableMigration : Migration(8, 9) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `hrv` (" +
                "`date` TEXT NOT NULL, " +
                "`value` INTEGER NOT NULL, " +
                "PRIMARY KEY(`date`)" +
                ")"
        )
    }
}
