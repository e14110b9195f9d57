/*
 * Rebuilds Purchase with orderId added to the primary key and a new nullable invalidity_type
 * column. Rows are copied through PurchaseTemp with a filter, then Purchase is dropped and
 * PurchaseTemp renamed to replace it, so the table name the rest of the code uses stays the same.
 */
package billing.purchase.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class PurchaseTempCopyMigration(
    from: Int,
    to: Int
) : PurchaseMigration(from, to) {

    override fun migrate(database: SQLiteConnection) {

        database.execSQL(
            """
            CREATE TABLE IF NOT EXISTS PurchaseTemp (productId TEXT NOT NULL, orderId TEXT NOT NULL, 
            purchaseToken TEXT NOT NULL, purchaseType INTEGER NOT NULL, synced INTEGER NOT NULL, 
            active INTEGER NOT NULL, `group` TEXT, pending INTEGER NOT NULL, isHuawei INTEGER NOT NULL, 
            purchaseDateMillis INTEGER NOT NULL, riskLevel TEXT, recurrent TEXT, flow_topic TEXT, 
            invalidity_type TEXT, PRIMARY KEY(productId, orderId, purchaseDateMillis))
            """.trimIndent()
        )

        // A row is kept if its orderId is empty, or if its orderId is non-empty and
        // purchaseDateMillis is nonzero. For example, orderId "A" with date 0 is dropped, while an
        // empty orderId with date 0 is kept. invalidity_type is not listed, so every copied row
        // gets NULL there.
        database.execSQL(
            """
            INSERT INTO PurchaseTemp (productId, orderId, purchaseToken, purchaseType,
                synced, active, `group`, pending, isHuawei, purchaseDateMillis, riskLevel,
                recurrent, flow_topic)
            SELECT productId, orderId, purchaseToken, purchaseType,
                synced, active, `group`, pending, isHuawei, purchaseDateMillis, riskLevel,
                recurrent, flow_topic 
            FROM Purchase
            WHERE (orderId != "" AND purchaseDateMillis != 0) OR orderId = ""
            """.trimIndent()
        )

        database.execSQL("DROP TABLE Purchase")

        database.execSQL("ALTER TABLE PurchaseTemp RENAME TO Purchase")
    }
}
