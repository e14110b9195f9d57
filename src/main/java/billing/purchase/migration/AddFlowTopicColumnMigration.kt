/*
 * Adds a nullable flow_topic text column to the Purchase table, so every existing row reads NULL
 * there.
 */
package billing.purchase.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddFlowTopicColumnMigration(from: Int, to: Int) : PurchaseMigration(from, to) {
    override fun migrate(database: SQLiteConnection) {
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `flow_topic` TEXT DEFAULT NULL")
    }
}
