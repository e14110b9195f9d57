/*
 * Upgrades FitnessExerciseTypes by one column. migrate drops all seven views, adds
 * next_up_seconds, then recreates the views so that FitnessExerciseView exposes the new column.
 * Room supplies startVersion and endVersion through the constructor and calls migrate on the open
 * connection. The column is added before the views are rebuilt, so the recreated
 * FitnessExerciseView can select it.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

class NextUpSecondsMigration(
    startVersion: Int,
    endVersion: Int
) : Migration(startVersion, endVersion) {

    /**
     * None of the DROP VIEW statements uses IF EXISTS, so if a database at startVersion lacks any
     * of the seven views, that statement throws and the migration stops.
     */
    override fun migrate(connection: SQLiteConnection) {
        // Views are dropped first and recreated after the schema change
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW WelneNixSoundView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")

        // SQLite accepts a NOT NULL added column only when it has a non-null default. Every
        // existing row gets 5, so a type row written before the upgrade reads back next_up_seconds
        // = 5.
        connection.execSQL("ALTER TABLE `FitnessExerciseTypes` ADD COLUMN `next_up_seconds` INTEGER NOT NULL DEFAULT 5")
        // The inner join on id leaves out any exercise without a FitnessExerciseTypes row. Rows
        // come back ordered by position ascending, so stored positions 2, 0, 1 are returned as 0,
        // 1, 2.
        connection.execSQL("CREATE VIEW `FitnessExerciseView` AS SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n    FROM FitnessExercises\n    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n    ORDER BY FitnessExerciseTypes.position ASC")
        connection.execSQL("CREATE VIEW `WelneNixSoundView` AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessExerciseSoundView` AS SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n        FROM TrainingSound \n        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessPhaseSoundView` AS SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `FitnessWorkoutSoundView` AS SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n        FROM TrainingSound \n        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id")
        connection.execSQL("CREATE VIEW `DistanceExerciseView` AS SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n    FROM DistanceExercises\n    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n    ORDER BY position_in_workout ASC")
        // The collection view joins through tags with no DISTINCT, so a preview that shares two
        // tags with one collection appears twice under that collection_id.
        connection.execSQL("CREATE VIEW `CollectionIdWithWorkoutPreviewsView` AS SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id FROM Collections \n    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id")
    }

}
