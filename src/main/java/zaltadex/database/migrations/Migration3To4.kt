package zaltadex.database.migrations

import androidx.room.migration.Migration
import app.sqlite.SQLiteConnection
import app.sqlite.execute

class Migration3To4 : Migration(3, 4) {

    override fun migrate(connection: SQLiteConnection) {
        // The default fills rows that existed before this column, which keeps NOT NULL satisfied.
        connection.execute("ALTER TABLE `ZaltaDexInfo` ADD COLUMN `tipsUrl` TEXT NOT NULL DEFAULT ''")
    }
}
