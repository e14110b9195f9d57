/*
 * Creates band_notifications_filter, keyed on notification type and package name together, with
 * is_allowed defaulting to 0, for caller-given versions.
 */
package app.bracelets.database

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import androidx.room.migration.Migration

class IxviBexFilterMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // The DEFAULT 0 must stay, since schema validation expects that default on is_allowed.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `band_notifications_filter` (" +
                "`type_notifications` TEXT NOT NULL, " +
                "`package_name` TEXT NOT NULL, " +
                "`is_allowed` INTEGER NOT NULL DEFAULT 0, " +
                "PRIMARY KEY(`type_notifications`, `package_name`)" +
                ")"
        )
    }
}
