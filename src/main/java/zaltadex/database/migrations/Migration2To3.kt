/*
 * Room migration from schema 2 to 3 that adds the nullable chat_id column; existing rows get NULL.
 */
package zaltadex.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration2To3 : Migration(2, 3) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "ALTER TABLE `ZaltaDexInfo` ADD COLUMN `chat_id` TEXT DEFAULT NULL"
        )
    }
}
