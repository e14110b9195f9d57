/*
 * Adds a non-null image_url text column to Equipment, filling existing rows with the empty-string
 * default; the caller supplies the version pair.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class EquipmentImageMigration(startVersion: Int, endVersion: Int) : AppMigration(startVersion, endVersion) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL("ALTER TABLE Equipment ADD COLUMN `image_url` TEXT NOT NULL DEFAULT ''")
    }
}
