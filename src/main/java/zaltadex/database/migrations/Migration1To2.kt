package zaltadex.database.migrations

import androidx.room.migration.Migration
import app.sqlite.SQLiteConnection
import app.sqlite.execute

class Migration1To2 : Migration(1, 2) {
    override fun migrate(connection: SQLiteConnection) {
        // SQLite needs a default to add a NOT NULL column, so existing rows get 0.
        connection.execute(
            "ALTER TABLE `ZaltaDexInfo` ADD COLUMN `requestedToChange` INTEGER NOT NULL DEFAULT 0"
        )
    }
}
