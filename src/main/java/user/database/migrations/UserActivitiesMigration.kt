/*
 * Moves from version 12 to 13 by adding a NOT NULL `activities` text column to `User`, and its
 * default fills existing rows.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class UserActivitiesMigration : DatabaseMigration(12, 13) {
    override fun migrate(connection: SQLiteConnection) = connection.execSQL(
        "ALTER TABLE `User` ADD COLUMN `activities` TEXT NOT NULL DEFAULT ''",
    )
}
