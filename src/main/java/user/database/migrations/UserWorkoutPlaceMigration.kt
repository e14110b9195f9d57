/*
 * Moves from version 18 to 19 by adding a nullable `workout_place` text column to `User`, so
 * existing rows start as NULL.
 */
package user.database.migrations

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import migration.DatabaseMigration

internal class UserWorkoutPlaceMigration : DatabaseMigration(18, 19) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `User` ADD COLUMN `workout_place` TEXT DEFAULT NULL")
    }
}
