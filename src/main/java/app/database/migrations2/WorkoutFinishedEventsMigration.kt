/*
 * Moves the database from version 20 to 21 by adding the WorkoutFinishedEvents table and an index
 * on its synced flag. As in the other steps, the six views are dropped before the change and
 * recreated afterwards with identical SQL. Because DROP VIEW is used without IF EXISTS, each view
 * must exist or the step throws and stops.
 */
package app.database.migrations2

import androidx.sqlite.execSQL
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * This class is registered for the single step from 20 to 21. Room chains it after the 19 to 20
 * step when upgrading from older versions.
 */
class WorkoutFinishedEventsMigration : Migration(20, 21) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // Each event is keyed by uuid. The utc, body_zones, duration and calories columns are
        // required, while distance and steps may be null. IF NOT EXISTS keeps an existing table as
        // it is.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutFinishedEvents` (`uuid` TEXT NOT NULL, `synced` INTEGER NOT NULL, `utc` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, `body_zones` TEXT NOT NULL, `duration` INTEGER NOT NULL, `calories_burned` INTEGER NOT NULL, `distance` REAL, `steps` INTEGER, PRIMARY KEY(`uuid`))")
        // This index on synced lets lookups by that flag avoid a scan of all events.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutFinishedEvents_synced` ON `WorkoutFinishedEvents` (`synced`)")

        // The view definitions are unchanged from before the drop. Room compares the stored view
        // SQL after migrating, so the text must match the view definitions.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC")
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")
        // This tag join maps collection ids to previews. A preview sharing several tags with one
        // collection appears once per tag.
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }
}
