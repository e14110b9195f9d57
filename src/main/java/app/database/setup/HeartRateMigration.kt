/*
 * Creates a heart rate variability table and a two-level layout for heart rate samples: one
 * HeartRateSampleSetInfo row per set, and many HeartRateSample rows that point to it through
 * set_record_id. Samples are keyed by time and set together, so a set can hold a given time only
 * once.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class HeartRateMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `HeartRateVariability` " +
                "(`record_id` TEXT NOT NULL, " +
                "`time` TEXT NOT NULL, " +
                "`variability_millis` REAL NOT NULL, " +
                "`synced` INTEGER NOT NULL, " +
                "`source` TEXT NOT NULL, " +
                "`health_connect_id` TEXT, " +
                "PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `rmssd_record_index` " +
                "ON `HeartRateVariability` (`record_id`)"
        )
        // The foreign key can name HeartRateSampleSetInfo before that table is created, because
        // SQLite resolves the parent table only when rows are written. ON DELETE CASCADE removes a
        // set's samples along with the set when foreign keys are enabled on the connection.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `HeartRateSample` (" +
                "`time` TEXT NOT NULL, " +
                "`beats_per_minute` INTEGER NOT NULL, " +
                "`set_record_id` TEXT NOT NULL, " +
                "PRIMARY KEY(`time`, `set_record_id`), " +
                "FOREIGN KEY(`set_record_id`) REFERENCES `HeartRateSampleSetInfo`(`record_id`) ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `HeartRateSampleSetInfo` (" +
                "`record_id` TEXT NOT NULL, " +
                "`start_time` TEXT NOT NULL, " +
                "`end_time` TEXT NOT NULL, " +
                "`synced` INTEGER NOT NULL, " +
                "`source` TEXT NOT NULL, " +
                "`health_connect_id` TEXT, " +
                "PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE UNIQUE INDEX IF NOT EXISTS `bpm_record_index` " +
                "ON `HeartRateSampleSetInfo` (`record_id`)"
        )
    }
}
