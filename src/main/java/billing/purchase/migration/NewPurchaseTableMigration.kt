/*
 * Rebuilds Purchase with a purchaseDateMillis column and a composite key of productId plus
 * purchaseDateMillis, because SQLite's ALTER TABLE cannot change a primary key. The migration
 * creates NewPurchase, copies the old columns into it, drops Purchase and renames NewPurchase to
 * take its place, so the four statements must run in this order.
 */
package billing.purchase.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class NewPurchaseTableMigration(
    from: Int,
    to: Int
) : PurchaseMigration(from, to) {

    override fun migrate(database: SQLiteConnection) {
        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS NewPurchase (`productId` TEXT NOT NULL, `orderId` TEXT NOT NULL, 
            `purchaseToken` TEXT NOT NULL, `purchaseType` INTEGER NOT NULL, `synced` INTEGER NOT NULL, 
            `active` INTEGER NOT NULL, `group` TEXT, `pending` INTEGER NOT NULL, `isHuawei` INTEGER NOT NULL, 
            `purchaseDateMillis` INTEGER NOT NULL DEFAULT 0, `riskLevel` TEXT, PRIMARY KEY(`productId`, `purchaseDateMillis`))
            """.trimIndent()
        )

        // purchaseDateMillis and riskLevel are not copied, so each row gets 0 and NULL; two old
        // rows sharing a productId would then share the key (productId, 0), and the insert would
        // fail on the constraint.
        database.execSQL(
            """
            INSERT INTO NewPurchase (`productId`, `orderId`, `purchaseToken`, `purchaseType`, 
            `synced`, `active`, `group`, `pending`, `isHuawei`) SELECT `productId`, `orderId`, 
            `purchaseToken`, `purchaseType`, `synced`, `active`, `group`, `pending`, `isHuawei` 
            FROM Purchase
            """.trimIndent()
        )

        database.execSQL("DROP TABLE Purchase")
        database.execSQL("ALTER TABLE NewPurchase RENAME TO Purchase")
    }
}
