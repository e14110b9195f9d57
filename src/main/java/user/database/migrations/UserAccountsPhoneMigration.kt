package user.database.migrations

import app.sqlite.SQLiteConnection
import app.sqlite.execute
import migration.DatabaseMigration

/**
 * The versions come from the caller, unlike most migrations here; existing accounts get NULL for
 * phone.
 */
internal class UserAccountsPhoneMigration(startVersion: Int, endVersion: Int) : DatabaseMigration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execute("ALTER TABLE `UserAccounts` ADD COLUMN `phone` TEXT DEFAULT NULL")
    }
}
