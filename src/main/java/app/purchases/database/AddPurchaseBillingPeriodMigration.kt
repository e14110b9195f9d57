package app.purchases.database

import androidx.room.migration.Migration
import app.sqlite.SQLiteConnection
import app.sqlite.execute

internal class AddPurchaseBillingPeriodMigration : Migration(16, 17) {
    /**
     * The 17 here must match the version passed to PurchasesOpenDelegate.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execute("ALTER TABLE `Purchase` ADD COLUMN `billing_period` INTEGER DEFAULT NULL")
    }
}
