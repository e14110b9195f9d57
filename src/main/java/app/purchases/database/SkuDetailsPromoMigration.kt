package app.purchases.database

import androidx.room.migration.Migration
import app.sqlite.SQLiteConnection
import app.sqlite.execute

internal class SkuDetailsPromoMigration constructor(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // Existing SkuDetails rows get NULL in both new TEXT columns.
        connection.execute("ALTER TABLE `SkuDetails` ADD COLUMN `trial_period` TEXT DEFAULT NULL")
        connection.execute("ALTER TABLE `SkuDetails` ADD COLUMN `billing_period` TEXT DEFAULT NULL")
        // IF NOT EXISTS makes this step repeatable, unlike the two ALTERs above.
        connection.execute("CREATE TABLE IF NOT EXISTS `PromoProduct` (`id` TEXT NOT NULL, `promo_code` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
