/*
 * Adds a nullable `group` text column to Purchase; the backticks are needed because GROUP is an
 * SQL keyword.
 */
package billing.purchase.migration

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class AddGroupColumnMigration(
    from: Int,
    to: Int
) : PurchaseMigration(from, to) {

    override fun migrate(database: SQLiteConnection) {
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `group` TEXT DEFAULT NULL")
    }
}
