/*
 * Creates StepsDataPoint keyed by the pair of start_time and end_time, so each interval can be
 * stored only once, plus an index on those two columns in that order.
 */
package app.database.setup

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class StepsDataPointMigration(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `StepsDataPoint` (`start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `steps_count` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `end_time`))"
        )
        connection.execSQL(
            "CREATE INDEX IF NOT EXISTS `index_StepsDataPoint_start_time_end_time` ON `StepsDataPoint` (`start_time`, `end_time`)"
        )
    }
}
