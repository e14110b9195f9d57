package app.database.setup

import ec.b_2
import app.sqlite.a_2

class DailyStepsMigration(startVersion: Int, endVersion: Int) : b_2(startVersion, endVersion) {
    override fun a(connection: kc.b_2) {
        a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `DailyStepsStats` (" +
                "`date` TEXT NOT NULL, " +
                "`uuid` TEXT NOT NULL, " +
                "`steps_count` INTEGER NOT NULL, " +
                "`is_synced_with_server` INTEGER NOT NULL, " +
                "PRIMARY KEY(`date`)" +
                ")"
        )
        a_2.a(
            connection,
            "CREATE UNIQUE INDEX IF NOT EXISTS `daily_stats_date_index` " +
                "ON `DailyStepsStats` (`date`)"
        )
        a_2.a(
            connection,
            "CREATE UNIQUE INDEX IF NOT EXISTS `daily_steps_uuid_index` " +
                "ON `DailyStepsStats` (`uuid`)"
        )
        // Not unique, because many days share the same sync flag.
        a_2.a(
            connection,
            "CREATE INDEX IF NOT EXISTS `daily_stats_synced_index` " +
                "ON `DailyStepsStats` (`is_synced_with_server`)"
        )
        // SQLite cannot change an existing table's key in place, so TotalSteps is rebuilt: create,
        // copy, drop, rename. Dropping before the copy would lose every row.
        a_2.a(
            connection,
            "CREATE TABLE IF NOT EXISTS `_new_TotalSteps` (`steps` INTEGER NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`created_at`))"
        )
        // created_at is now the primary key, so two old rows sharing a created_at make this insert
        // fail.
        a_2.a(
            connection,
            "INSERT INTO `_new_TotalSteps` (`steps`,`created_at`) SELECT `steps`,`created_at` FROM `TotalSteps`"
        )
        a_2.a(connection, "DROP TABLE `TotalSteps`")
        a_2.a(connection, "ALTER TABLE `_new_TotalSteps` RENAME TO `TotalSteps`")
        a_2.a(
            connection,
            "CREATE UNIQUE INDEX IF NOT EXISTS `total_steps_date_index` " +
                "ON `TotalSteps` (`created_at`)"
        )
    }
}
