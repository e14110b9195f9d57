package app.database.setup

import ec.b_2
import app.sqlite.a_2

class StepsDataPointMigration(startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(connection: kc.b_2) {
        // A data point is keyed by its start_time and end_time pair, so inserting the same
        // interval twice violates the primary key.
        a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `StepsDataPoint` (`start_time` TEXT NOT NULL, `end_time` TEXT NOT NULL, `steps_count` INTEGER NOT NULL, `synced` INTEGER NOT NULL, PRIMARY KEY(`start_time`, `end_time`))"
        )
        a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `index_StepsDataPoint_start_time_end_time` ON `StepsDataPoint` (`start_time`, `end_time`)"
        )
    }
}
