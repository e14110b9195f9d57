/*
 * Migration from version 16 to 17 that appends a nullable integer billing_period column to
 * Purchase, so existing rows read NULL there.
 */
package app.purchases.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class AddPurchaseBillingPeriodMigration : Migration(16, 17) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `Purchase` ADD COLUMN `billing_period` INTEGER DEFAULT NULL")
    }
}
