/*
 * Moves a stored database from schema 15 to 16 by deleting WelneNixSoundEntry and rebuilding the
 * exercise, phase and workout sound-entry tables. Each rebuilt table gets foreign keys to
 * TrainingSound and to its owner table, and these cascade on update and delete. Room passes one
 * connection to migrate, and every statement runs on it in the order written. The seven views are
 * dropped first, the tables are changed and checked, and then six views are created again from
 * fixed SQL. callback.onPostMigrate runs last.
 */
package com.jalvivo.obvibex.datatrainings.database

import androidx.room.migration.Migration
import androidx.room.util.foreignKeyCheck
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * Room uses this step only when the stored version is 15. After migrate returns, Room expects the
 * schema it generated for version 16, so every table, index and view below must match that schema
 * exactly.
 */
internal class MigrationFrom15To16 : Migration(15, 16) {

    @JvmField
    val callback: TrainingsDatabase.ViewRebuilder15To16 = TrainingsDatabase.ViewRebuilder15To16()

    override fun migrate(connection: SQLiteConnection) {
        with(connection) {
            // DROP VIEW has no IF EXISTS, so each of these views must exist at version 15 or the
            // migration throws. All views are removed before any table is touched, so no view
            // still refers to a table while that table is dropped or renamed.
            execSQL("DROP VIEW FitnessExerciseView")
            // WelneNixSoundView is not recreated below. Its table,
            // WelneNixSoundEntry, is dropped next.
            execSQL("DROP VIEW WelneNixSoundView")
            execSQL("DROP VIEW FitnessExerciseSoundView")
            execSQL("DROP VIEW FitnessPhaseSoundView")
            execSQL("DROP VIEW FitnessWorkoutSoundView")
            execSQL("DROP VIEW DistanceExerciseView")
            execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

            // Drop table
            execSQL("DROP TABLE `WelneNixSoundEntry`")

            // Alter table
            execSQL("CREATE TABLE IF NOT EXISTS `_new_FitnessExerciseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_exercise_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_exercise_id`) REFERENCES `FitnessExercises`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // Every row is copied with its id unchanged, so any value that stores one of these ids
            // still points at the same entry. The new foreign keys on the copied rows are checked
            // by foreignKeyCheck further down.
            execSQL("INSERT INTO `_new_FitnessExerciseSoundEntry` (`id`,`fitness_exercise_id`,`sound_id`,`type`) SELECT `id`,`fitness_exercise_id`,`sound_id`,`type` FROM `FitnessExerciseSoundEntry`")
            // SQLite cannot change a table's foreign keys in place, so the table is rebuilt by
            // copying, dropping and renaming. Dropping the old table also drops its indexes, which
            // is why they are created again after the rename.
            execSQL("DROP TABLE `FitnessExerciseSoundEntry`")
            execSQL("ALTER TABLE `_new_FitnessExerciseSoundEntry` RENAME TO `FitnessExerciseSoundEntry`")
            // Index names and columns must match what Room expects for version 16, or its schema
            // check after the migration fails.
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifes_index` ON `FitnessExerciseSoundEntry` (`id`, `fitness_exercise_id`, `sound_id`)")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isfe_index` ON `FitnessExerciseSoundEntry` (`id`, `sound_id`, `fitness_exercise_id`)")
            // The single-column indexes on each key column serve lookups by owner or by sound,
            // such as the joins in the sound views built below.
            execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessExerciseSoundEntry_fitness_exercise_id` ON `FitnessExerciseSoundEntry` (`fitness_exercise_id`)")
            execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessExerciseSoundEntry_sound_id` ON `FitnessExerciseSoundEntry` (`sound_id`)")

            // Alter table
            execSQL("CREATE TABLE IF NOT EXISTS `_new_FitnessPhaseSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_phase_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_phase_id`) REFERENCES `IxvaRen`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // This is the same copy, drop and rename sequence for phase sounds. In the new
            // definition, fitness_phase_id references IxvaRen.
            execSQL("INSERT INTO `_new_FitnessPhaseSoundEntry` (`id`,`fitness_phase_id`,`sound_id`,`type`) SELECT `id`,`fitness_phase_id`,`sound_id`,`type` FROM `FitnessPhaseSoundEntry`")
            execSQL("DROP TABLE `FitnessPhaseSoundEntry`")
            execSQL("ALTER TABLE `_new_FitnessPhaseSoundEntry` RENAME TO `FitnessPhaseSoundEntry`")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifps_index` ON `FitnessPhaseSoundEntry` (`id`, `fitness_phase_id`, `sound_id`)")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isfp_index` ON `FitnessPhaseSoundEntry` (`id`, `sound_id`, `fitness_phase_id`)")
            execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessPhaseSoundEntry_fitness_phase_id` ON `FitnessPhaseSoundEntry` (`fitness_phase_id`)")
            execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessPhaseSoundEntry_sound_id` ON `FitnessPhaseSoundEntry` (`sound_id`)")

            // Alter table
            execSQL("CREATE TABLE IF NOT EXISTS `_new_FitnessWorkoutSoundEntry` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `fitness_workout_id` INTEGER NOT NULL, `sound_id` INTEGER NOT NULL, `type` TEXT NOT NULL, FOREIGN KEY(`sound_id`) REFERENCES `TrainingSound`(`id`) ON UPDATE CASCADE ON DELETE CASCADE , FOREIGN KEY(`fitness_workout_id`) REFERENCES `FitnessWorkouts`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )")
            // This is the same sequence for workout sounds, with fitness_workout_id referencing
            // FitnessWorkouts.
            execSQL("INSERT INTO `_new_FitnessWorkoutSoundEntry` (`id`,`fitness_workout_id`,`sound_id`,`type`) SELECT `id`,`fitness_workout_id`,`sound_id`,`type` FROM `FitnessWorkoutSoundEntry`")
            execSQL("DROP TABLE `FitnessWorkoutSoundEntry`")
            execSQL("ALTER TABLE `_new_FitnessWorkoutSoundEntry` RENAME TO `FitnessWorkoutSoundEntry`")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `ifs_index` ON `FitnessWorkoutSoundEntry` (`id`, `fitness_workout_id`, `sound_id`)")
            execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `isf_index` ON `FitnessWorkoutSoundEntry` (`id`, `sound_id`, `fitness_workout_id`)")
            execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessWorkoutSoundEntry_fitness_workout_id` ON `FitnessWorkoutSoundEntry` (`fitness_workout_id`)")
            execSQL("CREATE INDEX IF NOT EXISTS `index_FitnessWorkoutSoundEntry_sound_id` ON `FitnessWorkoutSoundEntry` (`sound_id`)")
            // These checks run only after all three tables exist under their final names.
            // foreignKeyCheck throws if a row in the named table holds a key with no matching
            // parent, which stops the migration before any view is built.
            foreignKeyCheck(this, "FitnessExerciseSoundEntry")
            foreignKeyCheck(this, "FitnessPhaseSoundEntry")
            foreignKeyCheck(this, "FitnessWorkoutSoundEntry")

            // Views are created only after the renames, so each one binds to the final table
            // names. The join and the WHERE clause both need equal ids, so an exercise with no
            // FitnessExerciseTypes row is left out of this view.
            val rebuild = "CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC"

            // The view has one row per sound entry. A sound linked to two exercises appears twice,
            // once for each fitness_exercise_id, each with its own type.
            val FitnessExerciseSoundView_rebuild = "CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id"

            val FitnessPhaseSoundView_rebuild = "CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id"

            val FitnessWorkoutSoundView_rebuild = "CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id"

            // Each exercise appears once for every workout that links it, sorted by
            // position_in_workout. For example, an exercise used in three workouts gives three
            // rows. duration comes from the link table, not from DistanceExercises.
            val DistanceExerciseView_rebuild = "CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC"

            // The join runs through tags, so a preview that shares two tags with a collection
            // appears twice for that collection_id.
            val CollectionIdWithWorkoutPreviewsView_rebuild = "CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"
            execSQL(rebuild)
            execSQL(FitnessExerciseSoundView_rebuild)
            execSQL(FitnessPhaseSoundView_rebuild)
            execSQL(FitnessWorkoutSoundView_rebuild)
            execSQL(DistanceExerciseView_rebuild)
            execSQL(CollectionIdWithWorkoutPreviewsView_rebuild)
            // This is called last, with the same connection, once every table and view has its
            // version 16 shape.
            callback.onPostMigrate(this)
        }
    }
}
