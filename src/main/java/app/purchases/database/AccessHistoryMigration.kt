/*
 * Creates the AccessHistoryEntry table, keyed on the id and type pair, for whatever version step
 * the caller passes. IF NOT EXISTS lets it run on a database that already has the table.
 */
package app.purchases.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AccessHistoryMigration constructor(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AccessHistoryEntry` (`id` TEXT NOT NULL, `type` TEXT NOT NULL, `last_access_date` TEXT NOT NULL, PRIMARY KEY(`id`, `type`))")
    }
}
