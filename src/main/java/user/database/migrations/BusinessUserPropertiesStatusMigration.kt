/*
 * Moves from version 11 to 12 by adding a NOT NULL `status` text column to
 * `BusinessUserProperties`, and the default fills existing rows.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class BusinessUserPropertiesStatusMigration : DatabaseMigration(11, 12) {
    override fun migrate(connection: SQLiteConnection) = connection.execSQL(
        "ALTER TABLE `BusinessUserProperties` ADD COLUMN `status` TEXT NOT NULL DEFAULT ''",
    )
}
