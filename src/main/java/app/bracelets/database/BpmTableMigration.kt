package app.bracelets.database

import app.sqlite.SQLiteConnection
import app.sqlite.execute
import migration.SchemaMigration

class BpmTableMigration(
    startVersion: Int,
    endVersion: Int
) : SchemaMigration(startVersion, endVersion) {

    override fun migrate(connection: SQLiteConnection) {
        // Keyed on date alone, so each date holds one row whatever its userid. Must match the bpm
        // definition in the open delegate.
        connection.execute(
            "CREATE TABLE IF NOT EXISTS `bpm` (" +
                "`date` TEXT NOT NULL, " +
                "`value` INTEGER NOT NULL, " +
                "`userid` TEXT NOT NULL, " +
                "PRIMARY KEY(`date`)" +
                ")"
        )
    }
}
