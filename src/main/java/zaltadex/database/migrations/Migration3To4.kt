/*
 * Room migration from schema 3 to 4 that adds the non-null tipsUrl column, with a default so
 * existing rows meet NOT NULL.
 */
package zaltadex.database.migrations

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class Migration3To4 : Migration(3, 4) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `ZaltaDexInfo` ADD COLUMN `tipsUrl` TEXT NOT NULL DEFAULT ''")
    }
}
