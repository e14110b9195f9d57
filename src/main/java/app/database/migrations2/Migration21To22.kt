/*
 * Moves the schema from version 21 to 22 by adding the ProgramWorkoutsProgress table and two
 * unique indexes on it, between dropping and recreating six views. Room calls migrate with an open
 * connection when it upgrades a database at version 21. The statements run in order, and an
 * exception from any one of them stops the ones after it. The six view definitions are the same
 * text as those recreated by the other migrations in this package.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

// Views are dropped before the schema change and recreated afterwards.
class Migration21To22 : Migration(21, 22) {
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS here, so the upgrade throws unless all six views exist in the
        // version 21 database.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // Rows are unique on all four key columns. Only duration and date may be null, and synced
        // is stored as an INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ProgramWorkoutsProgress` (`program_key` TEXT NOT NULL, `program_revision` TEXT NOT NULL, `duration` INTEGER, `date` TEXT, `synced` INTEGER NOT NULL, `entry_workout_id` INTEGER NOT NULL, `entry_workout_kind` TEXT NOT NULL, PRIMARY KEY(`program_key`, `program_revision`, `entry_workout_id`, `entry_workout_kind`))")

        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `kree_progress_index` ON `ProgramWorkoutsProgress` (`program_key`, `program_revision`, `entry_workout_id`, `entry_workout_kind`)")
        // This index is narrower than the primary key. Rows ("p", "r1", 5, "A") and ("p", "r1", 5,
        // "B") have different primary keys, yet the second insert fails here. So each key,
        // revision and workout id holds at most one kind.
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `kre_progress_index` ON `ProgramWorkoutsProgress` (`program_key`, `program_revision`, `entry_workout_id`)")

        // Room validates views by comparing their stored SQL text with the expected schema, so the
        // spacing and line breaks inside these strings must stay as they are. The inner join drops
        // exercises that have no matching FitnessExerciseTypes row.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC")

        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")

        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")

        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")

        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")

        // A preview appears once for each tag it shares with a collection. For example, a preview
        // carrying two of collection 3's tags yields two rows with collection_id 3.
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }
}
