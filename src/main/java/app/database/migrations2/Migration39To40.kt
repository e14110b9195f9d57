/*
 * Moves the schema from version 39 to 40 by adding a nullable integer activity_type column to
 * FitnessWorkouts. The seven views are dropped before the change and recreated after it with
 * unchanged names and SQL. None of them reads FitnessWorkouts, so their columns stay as they were.
 * Statements run one by one on the given connection, and the first one that fails throws and ends
 * the migration.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class Migration39To40 : Migration(39, 40) {
    override fun migrate(connection: SQLiteConnection) {
        // There is no IF EXISTS here, so a version-39 schema lacking any of these seven views
        // makes this step throw before the ALTER TABLE runs.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseSoundView")
        connection.execSQL(
            "DROP VIEW CollectionIdWithWorkoutPreviewsView"
        )
        // Rows already in FitnessWorkouts read NULL for activity_type. A value such as 3 appears
        // only where later code writes it.
        connection.execSQL(
            "ALTER TABLE `FitnessWorkouts` ADD COLUMN `activity_type` INTEGER DEFAULT NULL"
        )

        // Sorted by FitnessExerciseTypes.position ascending, so an exercise at position 0 comes
        // before one at position 2. Rows pair up only when both tables share the id.
        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessExerciseView` " +
                    "AS " +
                    "SELECT FitnessExercises.*, FitnessExerciseTypes.position, \n" +
                    "    FitnessExerciseTypes.exercise_type, FitnessExerciseTypes.phase_id, FitnessExerciseTypes.next_up_seconds,\n" +
                    "    FitnessExerciseTypes.exercise_raw_value, FitnessExerciseTypes.exercise_value_type\n" +
                    "    FROM FitnessExercises\n" +
                    "    INNER JOIN FitnessExerciseTypes ON FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    WHERE FitnessExercises.id = FitnessExerciseTypes.id\n" +
                    "    ORDER BY FitnessExerciseTypes.position ASC"
        )

        // The two WHERE tests repeat the ON conditions of the joins, so they keep the same rows
        // the joins already keep. An exercise linked to 2 workouts yields 2 rows.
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

        connection.execSQL(
            "CREATE VIEW " +
                    "`FitnessExerciseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, FitnessExerciseSoundEntry.fitness_exercise_id, FitnessExerciseSoundEntry.type\n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN FitnessExerciseSoundEntry ON FitnessExerciseSoundEntry.sound_id = TrainingSound.id"
        )
        // Yields one row per FitnessPhaseSoundEntry that points at an existing sound. Two phases
        // sharing one sound each get their own row, with their own fitness_phase_id and type.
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
        connection.execSQL(
            "CREATE VIEW " +
                    "`DistanceExerciseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id"
        )
        // WorkoutPreviews.* comes first and collection_id is appended last. A preview reached
        // through no collection tag does not appear at all.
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
