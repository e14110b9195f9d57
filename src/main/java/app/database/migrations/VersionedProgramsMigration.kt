/*
 * Moves the schema from 33 to 34 by dropping and recreating VersionedPrograms, ProgramWorkouts and
 * the VersionedProgramsWorkouts link table, together with their indexes. All rows in these three
 * tables are discarded. The new VersionedPrograms holds name, summary, a nullable real intensity
 * and image and icon URLs, keyed by program_key and program_revision.
 */
package app.database.migrations

import androidx.sqlite.db.SupportSQLiteDatabase

class VersionedProgramsMigration: AppMigration(33, 34) {
    @Suppress("MaxLineLength")
    override fun migrate(db: SupportSQLiteDatabase) {
        // Indexes are dropped first, and IF EXISTS lets each drop succeed when the object is
        // absent.
        db.execSQL(
            "DROP INDEX IF EXISTS index_VersionedPrograms_program_key"
        )

        db.execSQL(
            "DROP INDEX IF EXISTS index_VersionedPrograms_program_revision"
        )
        db.execSQL(
            "DROP INDEX IF EXISTS krda_index"
        )
        db.execSQL(
            "DROP INDEX IF EXISTS dakr_index"
        )
        // VersionedProgramsWorkouts references both tables dropped after it, so dropping it first
        // leaves no rows pointing at them while they go.
        db.execSQL(
            "DROP TABLE IF EXISTS VersionedProgramsWorkouts"
        )
        db.execSQL(
            "DROP TABLE IF EXISTS ProgramWorkouts"
        )
        db.execSQL(
            "DROP TABLE IF EXISTS VersionedPrograms"
        )

        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `VersionedPrograms` (
                `program_key` TEXT NOT NULL,
                `program_revision` TEXT NOT NULL,
                `name` TEXT NOT NULL,
                `summary` TEXT NOT NULL,
                `intensity` REAL,
                `image_url` TEXT NOT NULL,
                `icon_url` TEXT NOT NULL,
                PRIMARY KEY(`program_key`, `program_revision`)
            )
            """.trimIndent()
        )

        // Separate single-column indexes on program_key and program_revision, recreated under the
        // same names dropped above.
        db.execSQL(
            """
            CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_key` ON `VersionedPrograms` (`program_key`)
            """.trimIndent()
        )

        db.execSQL(
            """
            CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_revision` ON `VersionedPrograms` (`program_revision`)
            """.trimIndent()
        )

        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `ProgramWorkouts` (
                `day_id` TEXT NOT NULL,
                `activity_id` TEXT NOT NULL,
                `id` INTEGER NOT NULL,
                `name` TEXT NOT NULL,
                `position` INTEGER NOT NULL,
                `image_url` TEXT NOT NULL,
                `icon_url` TEXT NOT NULL,
                `activity_type` INTEGER NOT NULL,
                `workout_type` TEXT NOT NULL,
                `level` TEXT NOT NULL,
                `duration` INTEGER NOT NULL,
                `has_equipment` INTEGER NOT NULL,
                PRIMARY KEY(`day_id`, `activity_id`)
            )
            """.trimIndent()
        )

        // Each link row ties one program revision to one workout. Deleting either referenced row
        // cascades to delete the link, while changes to referenced keys are not propagated.
        db.execSQL(
            """
            CREATE TABLE IF NOT EXISTS `VersionedProgramsWorkouts` (
                `program_key` TEXT NOT NULL,
                `program_revision` TEXT NOT NULL,
                `program_day_id` TEXT NOT NULL,
                `program_activity_id` TEXT NOT NULL,
                PRIMARY KEY(
                    `program_key`,
                    `program_revision`,
                    `program_day_id`,
                    `program_activity_id`
                ),
                FOREIGN KEY(`program_key`, `program_revision`)
                    REFERENCES `VersionedPrograms`(`program_key`, `program_revision`)
                    ON UPDATE NO ACTION ON DELETE CASCADE,
                FOREIGN KEY(`program_day_id`, `program_activity_id`)
                    REFERENCES `ProgramWorkouts`(`day_id`, `activity_id`)
                    ON UPDATE NO ACTION ON DELETE CASCADE
            )
            """.trimIndent()
        )

        // krda_index and dakr_index cover the same four columns in two orders, one led by program
        // key and revision, the other by day and activity. Both are unique, like the primary key
        // over the same columns.
        db.execSQL(
            """
            CREATE UNIQUE INDEX IF NOT EXISTS `krda_index`
            ON `VersionedProgramsWorkouts` (
                `program_key`,
                `program_revision`,
                `program_day_id`,
                `program_activity_id`
            )
            """.trimIndent()
        )

        db.execSQL(
            """
            CREATE UNIQUE INDEX IF NOT EXISTS `dakr_index`
            ON `VersionedProgramsWorkouts` (
                `program_day_id`,
                `program_activity_id`,
                `program_key`,
                `program_revision`
            )
            """.trimIndent()
        )
    }
}
