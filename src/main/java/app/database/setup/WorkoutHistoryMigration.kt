package app.database.setup

import ec.b_2
import app.sqlite.a_2

class WorkoutHistoryMigration(startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(connection: kc.b_2) {
        // SQLite only adds a NOT NULL column if it has a non-null default. Existing workouts
        // therefore get synced = 0 and source 'MOBILE_DEVICE'.
        a_2.a(
            connection,
            "ALTER TABLE `WorkoutHistory` " +
                "ADD COLUMN `synced` INTEGER NOT NULL DEFAULT 0"
        )
        a_2.a(
            connection,
            "ALTER TABLE `WorkoutHistory` " +
                "ADD COLUMN `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE'"
        )
        a_2.a(
            connection,
            "ALTER TABLE `WorkoutHistory` " +
                "ADD COLUMN `health_connect_id` TEXT DEFAULT NULL"
        )
        // This table uses the same synced and source defaults, so inserts may leave out both.
        a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `BurntCaloriesHistory` (`record_id` TEXT NOT NULL, `started_at` TEXT NOT NULL, `calories` INTEGER NOT NULL, `finished_at` TEXT NOT NULL, `synced` INTEGER NOT NULL DEFAULT 0, `source` TEXT NOT NULL DEFAULT 'MOBILE_DEVICE', `health_connect_id` TEXT, PRIMARY KEY(`record_id`))"
        )
        a_2.a(
            connection,
            "CREATE UNIQUE INDEX IF NOT EXISTS `calories_record_index` ON `BurntCaloriesHistory` (`record_id`)"
        )
    }
}
