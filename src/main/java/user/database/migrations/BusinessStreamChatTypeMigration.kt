/*
 * Adds a NOT NULL `type` text column to `BusinessStreamChat` between caller-given versions. SQLite
 * needs the default so that existing rows get a value.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class BusinessStreamChatTypeMigration(startVersion: Int, endVersion: Int) : DatabaseMigration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) = connection.execSQL(
        "ALTER TABLE `BusinessStreamChat` ADD COLUMN `type` TEXT NOT NULL DEFAULT 'b2b_company'",
    )
}
