package user.database.migrations

import app.sqlite.SQLiteConnection
import app.sqlite.execute
import migration.DatabaseMigration

internal class UserWorkoutPlaceMigration : DatabaseMigration(18, 19) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execute("ALTER TABLE `User` ADD COLUMN `workout_place` TEXT DEFAULT NULL")
    }
}
