package zaltadex.database.migrations

import androidx.room.migration.Migration
import app.sqlite.SQLiteConnection
import app.sqlite.execute

class Migration2To3 : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        // Nullable column, so rows that existed before version 3 read chat_id as NULL.
        connection.execute(
            "ALTER TABLE `ZaltaDexInfo` ADD COLUMN `chat_id` TEXT DEFAULT NULL"
        )
    }
}
