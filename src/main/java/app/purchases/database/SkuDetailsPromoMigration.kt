/*
 * Migration for the versions passed in that adds nullable trial_period and billing_period text
 * columns to SkuDetails and then creates PromoProduct. The column additions fail if either column
 * already exists.
 */
package app.purchases.database

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class SkuDetailsPromoMigration constructor(
    startVersion: Int,
    endVersion: Int,
) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("ALTER TABLE `SkuDetails` ADD COLUMN `trial_period` TEXT DEFAULT NULL")
        connection.execSQL("ALTER TABLE `SkuDetails` ADD COLUMN `billing_period` TEXT DEFAULT NULL")
        connection.execSQL("CREATE TABLE IF NOT EXISTS `PromoProduct` (`id` TEXT NOT NULL, `promo_code` TEXT NOT NULL, PRIMARY KEY(`id`))")
    }
}
