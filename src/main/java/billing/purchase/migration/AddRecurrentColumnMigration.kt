/*
 * Adds a nullable recurrent text column to Purchase; both constructor ints pass unchanged to
 * PurchaseMigration.
 */
package billing.purchase.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddRecurrentColumnMigration(msk: Int, spb: Int) : PurchaseMigration(msk, spb) {
    override fun migrate(database: SQLiteConnection) {
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `recurrent` TEXT DEFAULT NULL")
    }
}
