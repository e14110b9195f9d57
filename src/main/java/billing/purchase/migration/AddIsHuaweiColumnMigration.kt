package billing.purchase.migration

import app.sqlite2.SqliteDatabase

class AddIsHuaweiColumnMigration(
    from: Int,
    to: Int
) : PurchaseMigration(from, to) {

    override fun migrate(database: SqliteDatabase) {
        // SQLite needs a non-null default to add a NOT NULL column; existing rows get 0.
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `isHuawei` INTEGER NOT NULL DEFAULT 0")
    }
}
