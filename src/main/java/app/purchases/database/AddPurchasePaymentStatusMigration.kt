/*
 * Migration for the versions passed in that appends a nullable integer payment_status column to
 * Purchase, leaving NULL in every existing row.
 */
package app.purchases.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AddPurchasePaymentStatusMigration constructor(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Purchase` ADD COLUMN `payment_status` INTEGER DEFAULT NULL")
    }
}
