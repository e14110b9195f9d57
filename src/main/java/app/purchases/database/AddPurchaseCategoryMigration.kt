/*
 * Migration for the versions passed in that appends a nullable text category column to Purchase.
 * Existing rows read NULL, and a second run fails on the duplicate column.
 */
package app.purchases.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AddPurchaseCategoryMigration constructor(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Purchase` ADD COLUMN `category` TEXT DEFAULT NULL")
    }
}
