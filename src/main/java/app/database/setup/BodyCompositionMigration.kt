/*
 * Upgrades the health metrics schema by creating five per-metric history tables and rebuilding the
 * weight table, all in one migrate call that Room runs when it opens a database across the start
 * and end versions passed to the constructor. The five new tables share one layout: a text
 * record_id as primary key, an optional session_id, the measured value, a logged_at text, an
 * optional level, a synced flag defaulting to 0, a source and an optional health_connect_id. Each
 * table gets a unique index on record_id and a plain index on session_id.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class BodyCompositionMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        // IF NOT EXISTS leaves an existing BmiHistory unchanged, so its columns are not checked or
        // altered here; the same holds for each CREATE below.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `BmiHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `bmi` REAL NOT NULL, `logged_at` TEXT NOT NULL, `bmi_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `bmi_record_index` ON `BmiHistory` (`record_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `bmi_session_index` ON `BmiHistory` (`session_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `BodyFatHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `body_fat` REAL NOT NULL, `logged_at` TEXT NOT NULL, `body_fat_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `body_fat_record_index` ON `BodyFatHistory` (`record_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `body_fat_session_index` ON `BodyFatHistory` (`session_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `MuscleMassHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `muscle_kg` REAL NOT NULL, `logged_at` TEXT NOT NULL, `muscleMass_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `muscle_record_index` ON `MuscleMassHistory` (`record_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `muscle_session_index` ON `MuscleMassHistory` (`session_id`)"
        )
        // Unlike the other four tables, the value column here is INTEGER, so a visceral_fat
        // reading is stored as a whole number.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `ZaldeVioHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `visceral_fat` INTEGER NOT NULL, `logged_at` TEXT NOT NULL, `visceral_fat_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `visceral_fat_record_index` ON `ZaldeVioHistory` (`record_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `visceral_fat_session_index` ON `ZaldeVioHistory` (`session_id`)"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `FenmeToHistory` (`record_id` TEXT NOT NULL, `session_id` TEXT, `water_percentage` REAL NOT NULL, `logged_at` TEXT NOT NULL, `water_level` INTEGER, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL, `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `water_record_index` ON `FenmeToHistory` (`record_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `water_session_index` ON `FenmeToHistory` (`session_id`)"
        )
        // Weight is rebuilt by a copy, drop and rename sequence because SQLite cannot change
        // existing column definitions in place. The new table must exist before the copy, and the
        // old table must be dropped before the rename can take its name.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_WeightHistoryEntries` " +
                "(`record_id` TEXT NOT NULL, " +
                "`session_id` TEXT, " +
                "`weight_kg` REAL NOT NULL, " +
                "`logged_at` TEXT NOT NULL, " +
                "`synced` INTEGER NOT NULL DEFAULT 0, " +
                "`source` TEXT NOT NULL DEFAULT 'MANUAL', " +
                "`health_connect_id` TEXT, " +
                "PRIMARY KEY(`record_id`))"
        )
        // Only record_id, weight_kg and logged_at are copied. Every carried-over row therefore
        // gets NULL for session_id and health_connect_id, 0 for synced and 'MANUAL' for source,
        // from the defaults above.
        connection.execSQL(
            "INSERT INTO `_new_WeightHistoryEntries` (`record_id`,`weight_kg`,`logged_at`) SELECT `record_id`,`weight_kg`,`logged_at` FROM `WeightHistoryEntries`"
        )
        connection.execSQL("DROP TABLE `WeightHistoryEntries`")
        connection.execSQL(
            "ALTER TABLE `_new_WeightHistoryEntries` RENAME TO `WeightHistoryEntries`"
        )
        // Indexes are created after the rename so they attach to the final table name.
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `weight_record_index` " +
                "ON `WeightHistoryEntries` (`record_id`)"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `weight_session_index` " +
                "ON `WeightHistoryEntries` (`session_id`)"
        )
    }
}
