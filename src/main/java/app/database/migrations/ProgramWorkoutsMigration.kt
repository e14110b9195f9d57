/*
 * Moves the schema from 23 to 24 by clearing VersionedPrograms and replacing the program workout
 * tables. ProgramWorkouts is keyed by day_id and activity_id, and the VersionedProgramsWorkouts
 * link table joins programs to workouts, with unique indexes covering both key orders. A
 * VelreRixWorkoutsProgress table is created last.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class ProgramWorkoutsMigration : AppMigration(23, 24) {
    override fun migrate(db: SupportSQLiteDatabase) {

        // Rows are deleted rather than the table dropped, so the VersionedPrograms schema stays as
        // it was while its data is cleared.
        db.execSQL("DELETE FROM VersionedPrograms")
        db.execSQL("DROP TABLE IF EXISTS ProgramWorkouts")
        db.execSQL("DROP TABLE IF EXISTS VersionedProgramsWorkouts")

        // trimMargin strips leading whitespace up to the | on each line, so the SQL sent contains
        // no margin characters.
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS ProgramWorkouts 
            |(`day_id` TEXT NOT NULL,
            |`activity_id` TEXT NOT NULL,
            |`id` INTEGER NOT NULL,
            |`name` TEXT NOT NULL,
            |`position` INTEGER NOT NULL,
            |`image_url` TEXT NOT NULL,
            |`icon_url` TEXT NOT NULL,
            |`activity_type` INTEGER NOT NULL,
            |`workout_type` TEXT NOT NULL,
            |`level` TEXT NOT NULL,
            |`duration` INTEGER NOT NULL,
            |`has_equipment` INTEGER NOT NULL,
            |PRIMARY KEY(`day_id`, `activity_id`))
            """.trimMargin()
        )

        // This text has no | markers, so trimMargin only removes the blank first and last lines.
        // Both foreign keys delete link rows when the referenced program or workout row is
        // deleted.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `VersionedProgramsWorkouts` 
            (`program_key` TEXT NOT NULL,
            `program_revision` TEXT NOT NULL,
            `program_day_id` TEXT NOT NULL,
            `program_activity_id` TEXT NOT NULL,
            PRIMARY KEY(`program_key`, `program_revision`, `program_day_id`, `program_activity_id`), 
            FOREIGN KEY(`program_key`, `program_revision`)
            REFERENCES `VersionedPrograms`(`program_key`, `program_revision`)
            ON UPDATE NO ACTION ON DELETE CASCADE ,
            FOREIGN KEY(`program_day_id`, `program_activity_id`)
            REFERENCES `ProgramWorkouts`(`day_id`, `activity_id`)
            ON UPDATE NO ACTION ON DELETE CASCADE )
        """.trimMargin()
        )

        db.execSQL(
            """
            CREATE UNIQUE INDEX IF NOT EXISTS `dakr_index` ON `VersionedProgramsWorkouts` 
            (`program_day_id`, `program_activity_id`, `program_key`, `program_revision`)
        """.trimIndent()
        )

        db.execSQL(
            """
            CREATE UNIQUE INDEX IF NOT EXISTS `krda_index` ON `VersionedProgramsWorkouts` 
            (`program_key`, `program_revision`, `program_day_id`, `program_activity_id`)
        """.trimIndent()
        )

        // Created with IF NOT EXISTS, so an already existing VelreRixWorkoutsProgress table keeps
        // its previous columns.
        db.execSQL(
            """CREATE TABLE IF NOT EXISTS `VelreRixWorkoutsProgress` 
(`program_key` TEXT NOT NULL,
`program_revision` TEXT NOT NULL,
`duration` INTEGER,
`date` TEXT,
`synced` INTEGER NOT NULL,
`entry_day_id` TEXT NOT NULL,
`entry_activity_id` TEXT NOT NULL,
`entry_workout_id` INTEGER NOT NULL,
`entry_workout_kind` TEXT NOT NULL,
PRIMARY KEY(`program_key`, `program_revision`, `entry_day_id`, `entry_activity_id`))
            """.trimMargin()
        )
    }
}
