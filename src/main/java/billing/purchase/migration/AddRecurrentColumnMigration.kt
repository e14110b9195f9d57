package billing.purchase.migration

import app.sqlite2.SqliteDatabase

/**
 * msk and spb are the from and to versions given to PurchaseMigration.
 */
class AddRecurrentColumnMigration(msk: Int, spb: Int) : PurchaseMigration(msk, spb) {
    override fun migrate(database: SqliteDatabase) {
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `recurrent` TEXT DEFAULT NULL")
    }
}
