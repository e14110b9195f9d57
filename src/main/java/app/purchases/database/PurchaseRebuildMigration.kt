/*
 * Migration from 15 to 16 that runs four steps in a fixed order: create a staging table, copy into
 * it, drop the old table, rename. The resulting column set is the one the 16-to-17 migration later
 * extends with billing_period.
 */
package app.purchases.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Rebuilds the Purchase table by copying all rows into a freshly created table
 * with the version 16 schema.
 */
internal class PurchaseRebuildMigration : Migration(15, 16) {
    override fun migrate(connection: SQLiteConnection) {
        // The four-column primary key declared here is the same one that createAllTables and
        // onValidateSchema use for Purchase.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_Purchase` (`productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `purchaseType` INTEGER NOT NULL, `synced` INTEGER NOT NULL, `active` INTEGER NOT NULL, `group` TEXT NOT NULL, `pending` INTEGER NOT NULL, `purchaseDateMillis` INTEGER NOT NULL, `riskLevel` TEXT, `recurrent` TEXT, `flow_topic` TEXT, `invalidity_type` TEXT, `category` TEXT, `payment_status` INTEGER, PRIMARY KEY(`productId`, `purchaseDateMillis`, `group`, `purchaseToken`))")
        // Columns are copied by name, so the old table must already have all fifteen. Any row
        // whose key repeats another aborts the INSERT, and the migration fails with it.
        connection.execSQL("INSERT INTO `_new_Purchase` (`productId`,`orderId`,`purchaseToken`,`purchaseType`,`synced`,`active`,`group`,`pending`,`purchaseDateMillis`,`riskLevel`,`recurrent`,`flow_topic`,`invalidity_type`,`category`,`payment_status`) SELECT `productId`,`orderId`,`purchaseToken`,`purchaseType`,`synced`,`active`,`group`,`pending`,`purchaseDateMillis`,`riskLevel`,`recurrent`,`flow_topic`,`invalidity_type`,`category`,`payment_status` FROM `Purchase`")
        connection.execSQL("DROP TABLE `Purchase`")
        // The drop has to come before this rename, because the name Purchase must be free for the
        // new table.
        connection.execSQL("ALTER TABLE `_new_Purchase` RENAME TO `Purchase`")
    }
}
