/*
 * Moves the schema from version 37 to 38 by adding nullable speed and incline columns to
 * DistanceExercises. All seven views are dropped first and rebuilt last under the same names.
 * Because DistanceExerciseView selects DistanceExercises.*, it also returns the two new columns.
 * Statements run in order on the given connection, and one that fails throws so the later ones do
 * not run.
 */
package app.database.migrations2

import androidx.room.migration.Migration
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

internal class Migration37To38 : Migration(37, 38) {
    override fun migrate(connection: SQLiteConnection) {
        // DROP VIEW has no IF EXISTS, so the version-37 schema must already hold each of the seven
        // views, or SQLite raises an error at that statement.
        connection.execSQL("DROP VIEW FitnessExerciseView")
        connection.execSQL("DROP VIEW DistanceExerciseView")
        connection.execSQL("DROP VIEW FitnessExerciseSoundView")
        connection.execSQL("DROP VIEW FitnessPhaseSoundView")
        connection.execSQL("DROP VIEW FitnessWorkoutSoundView")
        connection.execSQL("DROP VIEW DistanceExerciseSoundView")
        connection.execSQL(
            "DROP VIEW CollectionIdWithWorkoutPreviewsView"
        )
        // With DEFAULT NULL, every row already in DistanceExercises reads NULL for speed, and so
        // does any later insert that leaves it out. Incline below works the same way.
        connection.execSQL(
            "ALTER TABLE `DistanceExercises` ADD COLUMN `speed` INTEGER DEFAULT NULL"
        )
        connection.execSQL(
            "ALTER TABLE `DistanceExercises` ADD COLUMN `incline` INTEGER DEFAULT NULL"
        )

        // The inner join keeps only exercises that have a FitnessExerciseTypes row with the same
        // id. The WHERE repeats the ON test, so it drops no further rows. Results are sorted by
        // position, lowest first.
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

        // Yields one row per DistanceWorkoutsExercises link. An exercise used in 2 workouts
        // appears twice, each time with that link's workout_id, duration and position_in_workout,
        // while an exercise in no workout is absent.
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

        // Each sound view joins TrainingSound to its entry table on sound_id. A sound therefore
        // shows up once per entry, with that entry's owner id and type, and a sound with no entry
        // is left out.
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
        connection.execSQL(
            "CREATE VIEW " +
                    "`DistanceExerciseSoundView` " +
                    "AS " +
                    "SELECT TrainingSound.*, DistanceExerciseSoundEntry.distance_exercise_id, DistanceExerciseSoundEntry.type\n" +
                    "        FROM TrainingSound \n" +
                    "        JOIN DistanceExerciseSoundEntry ON DistanceExerciseSoundEntry.sound_id = TrainingSound.id"
        )
        // A preview is listed once per matching tag. If a collection has 2 tags that both point to
        // the same preview, that preview appears twice with that collection_id.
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
