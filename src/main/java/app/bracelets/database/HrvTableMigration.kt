package app.bracelets.database

import app.sqlite.SQLiteConnection
import app.sqlite.execute
import migration.SchemaMigration

/**
 * Fixed to the step from 8 to 9. The version 9 delegate expects exactly this hrv table.
 */
class HrvTableMigration : SchemaMigration(8, 9) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execute(
            "CREATE TABLE IF NOT EXISTS `hrv` (" +
                "`date` TEXT NOT NULL, " +
                "`value` INTEGER NOT NULL, " +
                "PRIMARY KEY(`date`)" +
                ")"
        )
    }
}
