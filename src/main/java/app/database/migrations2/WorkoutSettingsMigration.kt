/*
 * Adds a WorkoutSettings table, with an index on id, between whatever versions the caller passes
 * in. The seven views are removed, the table and index are created, and the views are built again.
 * This FitnessExerciseView has no next_up_seconds column. WelneNixSoundView carries
 * distance_workout_id from its entry table.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/**
 * The version range comes from the caller. The view set dropped and rebuilt here includes
 * WelneNixSoundView but not DistanceExerciseSoundView, so the start schema must contain
 * exactly these seven views.
 */
internal class WorkoutSettingsMigration(startVersion: Int, endVersion: Int) :
    Migration(startVersion, endVersion) {
    /**
     * No rows are read or copied. A newly created WorkoutSettings starts empty, and the existing
     * tables keep their data.
     */
    override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW WelneNixSoundView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW CollectionIdWithWorkoutPreviewsView")
        // IF NOT EXISTS leaves a WorkoutSettings table that is already there untouched, with its
        // own columns and rows. Only id and workout_id are NOT NULL; the four flag columns and
        // exercise_progress may hold NULL. AUTOINCREMENT keeps the highest id in sqlite_sequence,
        // so an id freed by a delete is not handed out again.
        connection.execSQL(
            "CREATE TABLE IF NOT EXISTS `WorkoutSettings` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `workout_id` INTEGER NOT NULL, `no_music` INTEGER, `no_signals` INTEGER, `demo_workout` INTEGER, `landscape_only` INTEGER, `exercise_progress` TEXT)"
        )
        // Because of IF NOT EXISTS, an index already present under this name is left as is. The
        // index covers the id column only.
        connection.execSQL("CREATE INDEX IF NOT EXISTS `index_WorkoutSettings_id` ON `WorkoutSettings` (`id`)")
        // Takes five columns from FitnessExerciseTypes, from position through exercise_value_type,
        // and leaves out next_up_seconds, so rows from this view carry no such column.
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessExerciseView` " +
                    "AS " +
                    "SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                    "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, \n" +
                    "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                    "    FROM FitnessExercises\n" +
                    "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    ORDER BY FitnessExerciseTypes.position ASC"
        )

        // Inner join: a sound with no WelneNixSoundEntry row is absent, and a sound used by
        // 2 workouts appears twice.
        connection.execSQL(
            "CREATE VIEW `WelneNixSoundView` " +
                    "AS SELECT TrainingSound.*, WelneNixSoundEntry.distance_workout_id, WelneNixSoundEntry.type FROM TrainingSound \n" +
                    "        JOIN WelneNixSoundEntry ON WelneNixSoundEntry.sound_id = TrainingSound.id"
        )
        // Each sound view joins on sound_id with one row per entry. With 2 exercises using one
        // sound, that sound appears twice with different fitness_exercise_id values.
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessExerciseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id"
        )
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessPhaseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, FitnessPhaseSoundEntry.fitness_phase_id , FitnessPhaseSoundEntry.type \n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN FitnessPhaseSoundEntry ON FitnessPhaseSoundEntry.sound_id = TrainingSound.id"
        )
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessWorkoutSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, FitnessWorkoutSoundEntry.fitness_workout_id, FitnessWorkoutSoundEntry.type \n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN FitnessWorkoutSoundEntry ON FitnessWorkoutSoundEntry.sound_id = TrainingSound.id"
        )
        // Only links whose exercise and workout both exist produce a row, and duration is taken
        // from the link, not the exercise.
        connection.execSQL(
            "CREATE VIEW " +
                    "`DistanceExerciseView` " +
                    "AS " +
                    "SELECT DistanceExercises.*, DistanceWorkouts.id AS workout_id, \n" +
                    "    DistanceWorkoutsExercises.duration AS duration, DistanceWorkoutsExercises.position_in_workout\n" +
                    "    FROM DistanceExercises\n" +
                    "    INNER JOIN DistanceWorkoutsExercises ON DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                    "    INNER JOIN DistanceWorkouts ON DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id\n" +
                    "    WHERE DistanceWorkoutsExercises.workout_id = DistanceWorkouts.id \n" +
                    "    AND DistanceWorkoutsExercises.exercise_id = DistanceExercises.id\n" +
                    "    ORDER BY position_in_workout ASC"
        )
        // None of the seven views selects from another of them, so the order in which they are
        // created here has no effect on the result.
        connection.execSQL(
            "CREATE VIEW " +
                    "`CollectionIdWithWorkoutPreviewsView` " +
                    "AS " +
                    "SELECT WorkoutPreviews.*, CollectionTags.collection_id AS collection_id " +
                    "FROM Collections \n" +
                    "    INNER JOIN CollectionTags ON CollectionTags.collection_id = Collections.id\n" +
                    "    INNER JOIN CaltaTixTags ON CaltaTixTags.tag = CollectionTags.tag\n" +
                    "    INNER JOIN WorkoutPreviews ON WorkoutPreviews.id = CaltaTixTags.workout_preview_id"
        )
    }
}
