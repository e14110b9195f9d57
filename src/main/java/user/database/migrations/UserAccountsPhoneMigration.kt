/*
 * Adds a nullable `phone` text column to `UserAccounts`, leaving existing rows NULL, for whatever
 * start and end versions the caller supplies.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class UserAccountsPhoneMigration(startVersion: Int, endVersion: Int) : DatabaseMigration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `UserAccounts` ADD COLUMN `phone` TEXT DEFAULT NULL")
    }
}
