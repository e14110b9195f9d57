package billing.purchase.migration

import app.sqlite2.SqliteDatabase

class AddFlowTopicColumnMigration(from: Int, to: Int) : PurchaseMigration(from, to) {
    override fun migrate(database: SqliteDatabase) {
        // The column is nullable, so existing rows just get NULL flow_topic.
        database.execSQL("ALTER TABLE Purchase ADD COLUMN `flow_topic` TEXT DEFAULT NULL")
    }
}
