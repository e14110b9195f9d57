package billing.purchase.migration

import app.sqlite2.SqliteDatabase

class AddGroupColumnMigration(
    from: Int,
    to: Int
) : PurchaseMigration(from, to) {

    override fun migrate(database: SqliteDatabase) {
        // Existing rows get NULL; PurchaseBackupMigration rewrites such NULLs to 'none'.
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `group` TEXT DEFAULT NULL")
    }
}
