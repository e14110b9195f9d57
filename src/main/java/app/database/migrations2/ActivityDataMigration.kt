/*
 * Upgrades the Room database from version 19 to 20 by adding three tables and one index inside a
 * single migrate call. The six views are dropped first and recreated last with unchanged SQL, so
 * the table changes run while no view is defined. The drops must come before the creates. Each
 * view must already exist, because DROP VIEW is used without IF EXISTS and would throw, which
 * stops the migration.
 */
package app.database.migrations2

import androidx.sqlite.execSQL
import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection

/**
 * Room runs this only when moving a database from version 19 to 20, and the two numbers must match
 * the step it is registered for.
 */
class ActivityDataMigration : Migration(19, 20) {

    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // The composite key (date, workout_id) lets the same workout recur on different dates, but
        // a second row for the same date and workout breaks the key. IF NOT EXISTS leaves an
        // existing table untouched, including its columns.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `WorkoutRecommendations` (`date` TEXT NOT NULL, `workout_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `image_url` TEXT NOT NULL, `activity_kind` INTEGER NOT NULL, `workout_kind` TEXT NOT NULL, `computed_duration` INTEGER NOT NULL, `level` INTEGER NOT NULL, `has_equipment` INTEGER NOT NULL, PRIMARY KEY(`date`, `workout_id`))")
        // The date alone is the key, so each day holds one history row. The planned and completed
        // counts sit on that row beside the user's weight, age, height and gender.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityHistoryDay` (`date` TEXT NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `planned_steps` INTEGER NOT NULL, `planned_calories` INTEGER NOT NULL, `completed_steps` INTEGER NOT NULL, `completed_calories` INTEGER NOT NULL, `user_weight` INTEGER NOT NULL, `user_age` INTEGER NOT NULL, `user_height` INTEGER NOT NULL, `user_gender` TEXT NOT NULL, PRIMARY KEY(`date`))")
        // The uuid is the key. The workout, collection, steps and distance columns are the only
        // nullable ones, so a row may carry none of them.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `ActivityData` (`uuid` TEXT NOT NULL, `synced` INTEGER NOT NULL, `date` TEXT NOT NULL, `duration` INTEGER NOT NULL, `calories` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `workout_id` INTEGER, `workout_title` TEXT, `collection_id` INTEGER, `collection_title` TEXT, `steps` INTEGER, `distance` REAL, PRIMARY KEY(`uuid`))")
        // This index on synced lets queries filtering by that flag avoid a scan of the whole
        // table.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_ActivityData_synced` ON `ActivityData` (`synced`)")

        // The views are recreated with the same text as before. Room compares the stored view SQL
        // with its expected schema after migrating, so any edit here must match the view
        // definition exactly.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC")
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")
        // This view links a collection to workout previews through shared tags. A preview matching
        // two tags of one collection yields two rows.
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }
}
