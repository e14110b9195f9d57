/*
 * Room migration from schema 1 to 2 that adds the non-null requestedToChange column; existing rows
 * take the default 0.
 */
package zaltadex.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration1To2 : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `ZaltaDexInfo` ADD COLUMN `requestedToChange` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
