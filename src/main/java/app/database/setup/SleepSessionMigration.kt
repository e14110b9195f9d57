/*
 * Creates sleep storage as a parent and child pair: one SleepSessionDataPoint row per session, and
 * SleepStage rows linked to it by session_id, each table with an index on its lookup key.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class SleepSessionMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SleepSessionDataPoint` (" +
                "`record_id` TEXT NOT NULL, " +
                "`health_connect_id` TEXT, " +
                "`start_time` TEXT NOT NULL, " +
                "`end_time` TEXT NOT NULL, " +
                "`source` TEXT NOT NULL, " +
                "`synced` INTEGER NOT NULL, " +
                "PRIMARY KEY(`record_id`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_SleepSessionDataPoint_record_id` " +
                "ON `SleepSessionDataPoint` (`record_id`)"
        )
        // Stages are keyed by start_time together with session_id, so a session can hold a given
        // start time only once. ON DELETE CASCADE deletes a session's stages along with the
        // session when foreign keys are enforced.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `SleepStage` (" +
                "`session_id` TEXT NOT NULL, " +
                "`start_time` TEXT NOT NULL, " +
                "`end_time` TEXT NOT NULL, " +
                "`stage_type` TEXT NOT NULL, " +
                "PRIMARY KEY(`start_time`, `session_id`), " +
                "FOREIGN KEY(`session_id`) " +
                "REFERENCES `SleepSessionDataPoint`(`record_id`) " +
                "ON UPDATE NO ACTION ON DELETE CASCADE )"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_SleepStage_session_id` " +
                "ON `SleepStage` (`session_id`)"
        )
    }
}
