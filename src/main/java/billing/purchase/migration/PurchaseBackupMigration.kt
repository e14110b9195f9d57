/*
 * Rebuilds Purchase so that `group` is NOT NULL and part of a four-column primary key (productId,
 * orderId, purchaseDateMillis, group). The isHuawei column is dropped because the copy leaves it
 * out. Null groups are rewritten first; then PurchaseBackup is created, filled from Purchase and
 * swapped in with a drop and a rename.
 */
package billing.purchase.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class PurchaseBackupMigration(
    from: Int,
    to: Int
) : PurchaseMigration(from, to) {

    override fun migrate(database: SQLiteConnection) {

        // This must run before the copy, because PurchaseBackup declares `group` NOT NULL and any
        // NULL left here would make the insert fail.
        database.execSQL(
            """
                UPDATE Purchase
                SET `group` = 'none'
                WHERE `group` IS NULL
            """.trimIndent()
        )

        database.execSQL(
            """
                CREATE TABLE IF NOT EXISTS PurchaseBackup (
                `productId` TEXT NOT NULL,
                `orderId` TEXT NOT NULL,
                `purchaseToken` TEXT NOT NULL,
                `purchaseType` INTEGER NOT NULL,
                `synced` INTEGER NOT NULL,
                `active` INTEGER NOT NULL,
                `group` TEXT NOT NULL,
                `pending` INTEGER NOT NULL,
                `purchaseDateMillis` INTEGER NOT NULL,
                `riskLevel` TEXT,
                `recurrent` TEXT,
                `flow_topic` TEXT,
                `invalidity_type` TEXT,
                `category` TEXT,
                `payment_status` INTEGER,
                PRIMARY KEY(`productId`, `orderId`, `purchaseDateMillis`, `group`)
                )
            """.trimIndent()
        )

        // This reads invalidity_type, category and payment_status from Purchase, so those columns
        // must already exist at the starting version; a duplicate of the four-column key would
        // abort the copy.
        database.execSQL(
            """
                INSERT INTO PurchaseBackup (
                `productId`, `orderId`, `purchaseToken`, `purchaseType`, `synced`, `active`, `group`, `pending`,
                `purchaseDateMillis`, `riskLevel`, `recurrent`, `flow_topic`, `invalidity_type`, `category`,`payment_status`
                ) SELECT
                `productId`, `orderId`, `purchaseToken`, `purchaseType`, `synced`, `active`, `group`, `pending`,
                `purchaseDateMillis`, `riskLevel`, `recurrent`, `flow_topic`, `invalidity_type`, `category`,`payment_status`
                FROM Purchase
            """.trimIndent()
        )

        database.execSQL("DROP TABLE Purchase")
        database.execSQL("ALTER TABLE PurchaseBackup RENAME TO Purchase")
    }
}
