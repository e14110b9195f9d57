/*
 * Upgrades version 22 to 23 by creating the versioned program tables. VersionedPrograms holds one
 * row per program key and revision. VersionedCalendarPlans and VersionedProgramsWorkouts reference
 * it through that composite key, and ProgramWorkouts holds workouts by integer id.
 * VersionedProgramsWorkouts links programs and workouts many to many. As in the other migrations
 * in this package, the six views are dropped first and recreated last with the same text.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Views are dropped before the schema change and recreated afterwards.
class Migration22To23 : Migration(22, 23) {
    override fun migrate(connection: SQLiteConnection) {
        // Each DROP VIEW lacks IF EXISTS, so the upgrade throws unless all six views exist at
        // version 22.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        connection.execSQL("CREATE TABLE IF NOT EXISTS `VersionedPrograms` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `name` TEXT NOT NULL, `summary` TEXT NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, PRIMARY KEY(`program_key`, `program_revision`))")

        // The composite primary key only serves lookups that start with program_key. These two
        // single-column indexes also let queries filter on program_key alone or on
        // program_revision alone.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_key` ON `VersionedPrograms` (`program_key`)")
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_VersionedPrograms_program_revision` ON `VersionedPrograms` (`program_revision`)")

        // Plans are keyed by the same pair as VersionedPrograms, so each program revision has at
        // most one calendar plan. Both actions cascade: changing a program's key or revision
        // updates its plan, and deleting the program row deletes the plan.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VersionedCalendarPlans` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `start_date` TEXT NOT NULL, `is_restarted` INTEGER NOT NULL, PRIMARY KEY(`program_key`, `program_revision`), FOREIGN KEY(`program_key`, `program_revision`) REFERENCES `VersionedPrograms`(`program_key`, `program_revision`) ON UPDATE CASCADE ON DELETE CASCADE )")

        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProgramWorkouts` (`id` INTEGER NOT NULL, `name` TEXT NOT NULL, `position` INTEGER NOT NULL, `image_url` TEXT NOT NULL, `icon_url` TEXT NOT NULL, `activity_type` INTEGER NOT NULL, `workout_type` TEXT NOT NULL, `level` TEXT NOT NULL, `duration` INTEGER NOT NULL, `has_equipment` INTEGER NOT NULL, PRIMARY KEY(`id`))")

        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ProgramWorkouts_id` ON `ProgramWorkouts` (`id`)")

        // Unlike the calendar plans, updates here use NO ACTION, while deletes cascade from either
        // parent. Deleting the VersionedPrograms row ("k", "r2") removes all of its workout links,
        // and deleting ProgramWorkouts id 7 removes every link to workout 7.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `VersionedProgramsWorkouts` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, PRIMARY KEY(`program_key`, `program_revision`, `workout_id`), FOREIGN KEY(`program_key`, `program_revision`) REFERENCES `VersionedPrograms`(`program_key`, `program_revision`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`workout_id`) REFERENCES `ProgramWorkouts`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")

        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `krw_index` ON `VersionedProgramsWorkouts` (`program_key`, `program_revision`, `workout_id`)")
        // This index has the same columns as krw_index in another order. Because it leads with
        // workout_id, a query can find every program revision that includes a given workout
        // without scanning the table.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `wkr_index` ON `VersionedProgramsWorkouts` (`workout_id`, `program_key`, `program_revision`)")

        // Room validates each view by its stored SQL text, so these strings must keep their exact
        // spacing and line breaks.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC")

        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")

        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")

        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")

        // workout_id comes from DistanceWorkouts.id and duration from the link table. An exercise
        // used in two workouts therefore appears twice, once per workout, ordered by
        // position_in_workout.
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")

        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }
}
