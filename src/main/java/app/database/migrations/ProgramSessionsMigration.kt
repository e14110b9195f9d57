/*
 * Moves the schema from version 26 to 27. It drops ProgramWorkoutsProgress, adds a nullable
 * session_id to VelreRixWorkoutsProgress, and creates ProgramProgressSessions indexed on status
 * and program_key. It then rebuilds VelreRixWorkoutsProgress and recreates VersionedCalendarPlans
 * with a cascading foreign key to VersionedPrograms.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class ProgramSessionsMigration : AppMigration(start = 26, end = 27) {

    @Suppress("MaxLineLength")
    override fun migrate(db: SupportSQLiteDatabase) {

        db.execSQL(
            "DROP TABLE `ProgramWorkoutsProgress`"
        )

        // The rebuild below copies rows without listing session_id, so every copied row ends up
        // with session_id null regardless of this column's contents.
        db.execSQL(
            "ALTER TABLE `VelreRixWorkoutsProgress` ADD COLUMN `session_id` TEXT DEFAULT NULL"
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `ProgramProgressSessions`\n" +
                    "(`id` TEXT NOT NULL, `status` TEXT NOT NULL, `program_key` TEXT NOT NULL, \n" +
                    "`program_revision` TEXT NOT NULL, `created_at` TEXT NOT NULL, PRIMARY KEY(`id`))"
        )

        db.execSQL(
            "CREATE INDEX IF NOT EXISTS `spk_index` ON `ProgramProgressSessions` (`status`, `program_key`)"
        )

        // The rebuilt table keeps the same columns and the four-column key; only the columns named
        // in the INSERT carry their values over.
        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `_new_VelreRixWorkoutsProgress` \n" +
                    "(`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `entry_day_id` TEXT NOT NULL, \n" +
                    "`entry_activity_id` TEXT NOT NULL, `duration` INTEGER, `date` TEXT, `session_id` TEXT, `synced` INTEGER NOT NULL, \n" +
                    "PRIMARY KEY(`program_key`, `program_revision`, `entry_day_id`, `entry_activity_id`))"
        )

        db.execSQL(
            "INSERT INTO `_new_VelreRixWorkoutsProgress` \n" +
                    "(`program_key`,`program_revision`,`entry_day_id`,`entry_activity_id`,`duration`,`date`,`synced`) \n" +
                    "SELECT `program_key`,`program_revision`,`entry_day_id`,`entry_activity_id`,`duration`,`date`,`synced`\n" +
                    "FROM `VelreRixWorkoutsProgress` "
        )

        db.execSQL(
            "DROP TABLE `VelreRixWorkoutsProgress`"
        )

        db.execSQL(
            "ALTER TABLE `_new_VelreRixWorkoutsProgress` RENAME TO `VelreRixWorkoutsProgress`"
        )

        // VersionedCalendarPlans is dropped and recreated empty, so its existing rows are lost.
        // The new foreign key cascades updates and deletes from VersionedPrograms.
        db.execSQL(
            "DROP TABLE `VersionedCalendarPlans`"
        )

        db.execSQL(
            "CREATE TABLE IF NOT EXISTS `VersionedCalendarPlans` \n" +
                    "(`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `start_date` TEXT NOT NULL, \n" +
                    "PRIMARY KEY(`program_key`, `program_revision`), \n" +
                    "FOREIGN KEY(`program_key`, `program_revision`) REFERENCES `VersionedPrograms`(`program_key`, `program_revision`) \n" +
                    "ON UPDATE CASCADE ON DELETE CASCADE )"
        )
    }
}
