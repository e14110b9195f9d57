package app.database.migrations

import app.sqlite2.SqliteDatabase

class EquipmentImageMigration(startVersion: Int, endVersion: Int) : AppMigration(startVersion, endVersion) {
    override fun migrate(database: SqliteDatabase) {
        // SQLite needs a non-null default to add a NOT NULL column. Existing rows get an empty
        // image_url.
        database.execute("ALTER TABLE Equipment ADD COLUMN `image_url` TEXT NOT NULL DEFAULT ''")
    }
}
