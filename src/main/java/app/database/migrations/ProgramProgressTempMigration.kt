/*
 * Rebuilds VelreRixWorkoutsProgress through a temp table so that session_id becomes non-null and
 * part of the primary key, and date is renamed to date_time. The steps must run in this order:
 * create, copy, drop, rename.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class ProgramProgressTempMigration() : AppMigration(28, 29) {

    @Suppress("MaxLineLength")
    override fun migrate(db: SupportSQLiteDatabase) {
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `VelreRixWorkoutsProgress_temp` 
            (
            `program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL,
            `entry_day_id` TEXT NOT NULL, `entry_activity_id` TEXT NOT NULL,
            `duration` INTEGER, `date_time` TEXT, `session_id` TEXT NOT NULL, `synced` INTEGER NOT NULL,
             PRIMARY KEY(`program_key`, `program_revision`, `entry_day_id`, `entry_activity_id`, `session_id`)
             )
            """
        )

        // Null session_id values become empty strings because the new column is NOT NULL and part
        // of the key. The old date values are copied into date_time.
        db.execSQL(
            """
            INSERT INTO `VelreRixWorkoutsProgress_temp`
            (`program_key`, `program_revision`, `entry_day_id`, `entry_activity_id`, `duration`, `date_time`, `session_id`, `synced`)
            SELECT `program_key`, `program_revision`, `entry_day_id`, `entry_activity_id`, `duration`, `date`, IFNULL(`session_id`, ''), `synced`
            FROM VelreRixWorkoutsProgress
            """
        )

        db.execSQL(
            "DROP TABLE IF EXISTS VelreRixWorkoutsProgress"
        )

        db.execSQL(
            "ALTER TABLE VelreRixWorkoutsProgress_temp RENAME TO VelreRixWorkoutsProgress"
        )
    }

}
