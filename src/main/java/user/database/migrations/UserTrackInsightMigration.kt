/*
 * Moves from version 14 to 15 by adding a nullable integer `track_insight` to `User`, so existing
 * rows start as NULL.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class UserTrackInsightMigration : DatabaseMigration(14, 15) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `User` ADD COLUMN `track_insight` INTEGER DEFAULT NULL")
    }
}
