package app.purchases.database

import androidx.room.migration.Migration
import app.sqlite.SQLiteConnection
import app.sqlite.execute

internal class AddPurchaseCategoryMigration constructor(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    /**
     * Existing rows read NULL in category. A second run fails because the column already exists.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execute("ALTER TABLE `Purchase` ADD COLUMN `category` TEXT DEFAULT NULL")
    }
}
