/*
 * Adds a non-null integer pending column to Purchase; existing rows get 0 from the default, as NOT
 * NULL demands.
 */
package billing.purchase.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddPendingColumnMigration(
    from: Int,
    to: Int
) : PurchaseMigration(from, to) {

    override fun migrate(database: SQLiteConnection) {
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `pending` INTEGER NOT NULL DEFAULT 0")
    }
}
