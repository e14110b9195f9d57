/*
 * Moves from version 15 to 16 by adding a NOT NULL integer `created_at` to `User`, so existing
 * rows get 0.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class UserCreatedAtMigration : DatabaseMigration(15, 16) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `User` ADD COLUMN `created_at` INTEGER NOT NULL DEFAULT 0")
    }
}
