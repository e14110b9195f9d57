package user.database.migrations

import app.sqlite.SQLiteConnection
import app.sqlite.execute
import migration.DatabaseMigration

internal class BusinessUserPropertiesStatusMigration : DatabaseMigration(11, 12) {
    /**
     * Existing rows get an empty status, since SQLite needs a default for an added NOT NULL
     * column.
     */
    override fun migrate(connection: SQLiteConnection) = connection.execute(
        "ALTER TABLE `BusinessUserProperties` ADD COLUMN `status` TEXT NOT NULL DEFAULT ''",
    )
}
